/*
 * Lets the user choose a subscription by listing the keys of the subscription SharedPreferences
 * file through IKSubscriptionIDAdapter, whose row tap stores the chosen ID and moves on. onCreate
 * finds the views, wires the add and settings icons and their touch areas, and opens the
 * preferences and font. onStart sizes the panel, the bottom bar and the icons from dp screen
 * metrics. onResume rebuilds the list each time. Add goes to IKAddSubscription and settings goes
 * to IKSettingSubsID, and both close this screen.
 */
package com.raltevio.app.azure.android.suscription;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.raltevio.app.azure.android.chart.IKMetricsDetails;
import com.raltevio.app.azure.android.constants.IKFileConstant;
import com.raltevio.app.azure.android.constants.IKScreenPixels;
import com.raltevio.app.azure.android.constants.IKWebStringConstants;
import com.raltevio.app.azure.android.free.R;
import com.raltevio.app.azure.android.storageaccount.IKSharedPreference;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class IKSubscriptionIDList extends Activity{

	public ListView subsIdListView;
	private List<IKSubscriptionID> subscriptionIDItems;
	public IKSubscriptionIDAdapter adapter;
	private JSONArray jsonArray;
	private int size;
	private Typeface fontStyle;
	private SharedPreferences storagePreference;
	private ImageView settingImage,addImage,settingImageTouch,addImageTouch;
	private RelativeLayout mainMenuPage,buttomLayout;
	private int orginalWidth,orginalHeight;
	private float density,fontpixel;
	private int width;
	private int height;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_subscription_list);

		
		mainMenuPage = (RelativeLayout) findViewById(R.id.subsIDListLayout);
		buttomLayout = (RelativeLayout) findViewById(R.id.buttomSubsList);
		subsIdListView = (ListView) findViewById(R.id .subsIDList);

		settingImage = (ImageView) findViewById(R.id.settingSubsImage);
		addImage = (ImageView) findViewById(R.id.addSubsImage);
		settingImageTouch = (ImageView) findViewById(R.id.settingSubsTouch);
		addImageTouch = (ImageView) findViewById(R.id.addSubsTouch);


		// Each icon and its wider touch area share one handler per action.
		addImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onAddSubsClick();

			}
		}); 

		settingImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onSettingClik();
			}
		});

		settingImageTouch.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onSettingClik();

			}
		});
		addImageTouch.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onAddSubsClick();

			}
		}); 

		storagePreference =  this.getApplicationContext().getSharedPreferences(IKFileConstant.preferenceNameSubscription, MODE_PRIVATE);
		fontStyle = Typeface.createFromAsset(getAssets(), IKFileConstant.fontPath);
		subscriptionIDItems = new ArrayList<IKSubscriptionID>();
	
	}
	
	@Override
	public void onStart() {

		super.onStart();

		DisplayMetrics metrics = new DisplayMetrics();
		
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		WindowManager w = getWindowManager();
		Display d = w.getDefaultDisplay();
		orginalWidth = d.getWidth();
		orginalHeight = d.getHeight();

		density = metrics.density;
		
		// Pixels become dp here; 1080 by 1920 px at density 3 gives width 360 and height 640.
		width = (int) (orginalWidth / density);
		height = (int) (orginalHeight / density);
		orginalHeight = height;
		
		// height becomes the longer side, so the vertical sizes below match in both orientations.
		// width keeps the real dp width.
		if (width > height) {
			height = width;
		}

		fontpixel = IKScreenPixels.getFontPixel(height);
		
		ViewGroup.LayoutParams lp;

		lp = mainMenuPage.getLayoutParams();
		// The panel takes three quarters of the dp width, in pixels: 360 - 90 = 270 dp, times
		// density 3 = 810 px.
		lp.width = (int) ((width - (width / 4)) * density);
		mainMenuPage.setLayoutParams(lp);
		
		lp = buttomLayout.getLayoutParams();
		// The bar and icons are a twelfth of the long side: 640/12 = 53, times 3 = 159, over
		// fontpixel.
		lp.height = (int) (density * (height/12)/fontpixel);
		buttomLayout.setLayoutParams(lp);

		settingImage.getLayoutParams().width=(int)(density*(height/12 )/fontpixel);
		settingImage.getLayoutParams().height=(int)(density*(height/12 )/fontpixel);
		
		addImage.getLayoutParams().width=(int)(density*(height/12 )/fontpixel);
		addImage.getLayoutParams().height=(int)(density*(height/12 )/fontpixel);
		
		// Touch areas are twice the icon width, a sixth of the long side, at the same height.
		settingImageTouch.getLayoutParams().width=(int)(density*(height/6 )/fontpixel);
		settingImageTouch.getLayoutParams().height=(int)(density*(height/12 )/fontpixel);
		
		addImageTouch.getLayoutParams().width=(int)(density*(height/6 )/fontpixel);
		addImageTouch.getLayoutParams().height=(int)(density*(height/12 )/fontpixel);	

	}

	public void onResume(){
		super.onResume();
		// Stores this activity in the static IKMetricsDetails.showNoDialog on every resume.
		IKMetricsDetails.showNoDialog = this;
		Map<String, Long> map = extractedIndex(storagePreference);
		map	=IKSharedPreference.sortByValue(map);	
		// The list is cleared before it is refilled, so repeated resumes do not duplicate rows.
		subscriptionIDItems.clear();

		for (Map.Entry<String, Long> entry : map.entrySet()) {

			// only list entries whose stored value parses as a JSON array
			try {

				// The parsed array is not kept; parsing only decides whether the key gets a row,
				// and a key that fails is dropped without notice.
				new JSONArray(storagePreference.getString(entry.getKey(), "[]"));

				IKSubscriptionID item = new IKSubscriptionID(entry.getKey());

				subscriptionIDItems.add(item);


			}
			catch(JSONException e)
			{

			}
		}

		// size counts every preference entry, including any that failed the parse, so it can
		// exceed the number of rows.
		size = map.size();

		adapter = new IKSubscriptionIDAdapter(this, R.layout.list_item, subscriptionIDItems, size,fontStyle, height,density,fontpixel);
		subsIdListView.setAdapter(adapter);

	}

	public void onAddSubsClick(){

		// Clears the static ID that edit buttons in IKSubsIDSetttingAdapter set, so it does not
		// carry into an add.
		IKWebStringConstants.settingSubsID= null;
		Intent nextActivityIntent = new Intent(this, IKAddSubscription.class);
		startActivity(nextActivityIntent);

		finish();
	}

	public void onSettingClik(){

		// finish only marks this activity to close once the method returns, so the intent below
		// still starts.
		finish();
		Intent nextActivityIntent = new Intent(this, IKSettingSubsID.class);
		startActivity(nextActivityIntent);
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Long> extractedIndex(SharedPreferences indexPreference) {
		// getAll returns every entry under an unchecked cast, so value types are not verified
		// here.
		return (Map<String, Long>) indexPreference.getAll();
	}

	

}
