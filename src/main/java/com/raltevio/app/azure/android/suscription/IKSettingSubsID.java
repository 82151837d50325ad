/*
 * Lists the saved subscription IDs for editing, one row per key in the subscription
 * SharedPreferences file, through IKSubsIDSetttingAdapter. onCreate finds the views, wires the add
 * and settings icons and their touch areas, and opens the preferences and font. onStart sizes the
 * bottom bar and icons from dp screen metrics and then hides the bar. onResume rebuilds the list
 * on every return, so changes made on other screens appear. Add leaves for IKAddSubscription and
 * finishes this screen, while settings opens IKMetricsLineCharts on top of it.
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
import com.raltevio.app.azure.android.chart.IKMetricsLineCharts;
import com.raltevio.app.azure.android.constants.IKFileConstant;
import com.raltevio.app.azure.android.constants.IKScreenPixels;
import com.raltevio.app.azure.android.constants.IKWebStringConstants;
import com.raltevio.app.azure.android.free.R;
import com.raltevio.app.azure.android.storageaccount.IKSharedPreference;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class IKSettingSubsID extends Activity{

	public ListView subsIdListView;
	private List<IKSubscriptionID> subscriptionIDItems;
	public IKSubsIDSetttingAdapter adapter;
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


		// Each action is bound to both its icon and the wider touch view, so a tap on either runs
		// the same handler.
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

		// The keys of this file are the subscription IDs that onResume lists.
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
		
		// Pixels become dp here; for example, 1920 by 1080 px at density 3 gives width 640 and
		// height 360.
		width = (int) (orginalWidth / density);
		height = (int) (orginalHeight / density);
		orginalHeight = height;
		
		// height becomes the longer side, 640 in that example, so the sizes below match in either
		// orientation. orginalHeight keeps the dp height from before this step.
		if (width > height) {
			height = width;
		}

		fontpixel = IKScreenPixels.getFontPixel(height);
		
		ViewGroup.LayoutParams lp;

		lp = buttomLayout.getLayoutParams();
		// The bar and icons are a twelfth of that side: 640/12 = 53 dp, times density 3 = 159,
		// divided by fontpixel.
		lp.height = (int) (density * (height/12)/fontpixel);
		buttomLayout.setLayoutParams(lp);
		
		settingImage.getLayoutParams().width=(int)(density*(height/12 )/fontpixel);
		settingImage.getLayoutParams().height=(int)(density*(height/12 )/fontpixel);
		
		addImage.getLayoutParams().width=(int)(density*(height/12 )/fontpixel);
		addImage.getLayoutParams().height=(int)(density*(height/12 )/fontpixel);
		
		// Touch areas are a sixth of the side wide, which is twice the icon width, at the same
		// height.
		settingImageTouch.getLayoutParams().width=(int)(density*(height/6 )/fontpixel);
		settingImageTouch.getLayoutParams().height=(int)(density*(height/12 )/fontpixel);
		
		addImageTouch.getLayoutParams().width=(int)(density*(height/6 )/fontpixel);
		addImageTouch.getLayoutParams().height=(int)(density*(height/12 )/fontpixel);	
		
		

		// The bar is sized but then made invisible, so its add and settings icons are not shown on
		// this screen.
		buttomLayout.setVisibility(View.INVISIBLE);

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

			IKSubscriptionID item = new IKSubscriptionID(entry.getKey());

			subscriptionIDItems.add(item);
			
			
		}

		size = map.size();

		// A new adapter is built each time, using the dp height and width that onStart set before
		// onResume ran.
		adapter = new IKSubsIDSetttingAdapter(this, R.layout.list_item, subscriptionIDItems, size,fontStyle, height,width,density,fontpixel);
		subsIdListView.setAdapter(adapter);

	}

	public void onAddSubsClick(){

		// Edit buttons in IKSubsIDSetttingAdapter set this static field to a row's ID before
		// opening IKAddSubscription; clearing it keeps an earlier ID from carrying into an add.
		IKWebStringConstants.settingSubsID= null;
		Intent nextActivityIntent = new Intent(this, IKAddSubscription.class);
		startActivity(nextActivityIntent);

		finish();
	}

	public void onSettingClik(){

		Intent nextActivityIntent = new Intent(this, IKMetricsLineCharts.class);
		startActivity(nextActivityIntent);
				
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Long> extractedIndex(SharedPreferences indexPreference) {
		return (Map<String, Long>) indexPreference.getAll();
	}

	

}
