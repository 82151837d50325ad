/*
 * Lists the storage accounts saved in the shared preference file and lets the user pick one or
 * move on to add, edit or widget screens. Each preference key is treated as an account name whose
 * value is read as a JSON array. onCreateCompleted finds the views and wires the click listeners.
 * onStart sizes the panel and buttons from the screen density, and onResume rebuilds the list
 * every time the screen comes back. Tapping a row writes the account name and its key (array index
 * 1) into static fields of IKStorageAccountConstant.
 */
package com.raltevio.app.azure.android.storageaccount;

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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.raltevio.app.azure.android.chart.IKMetricsDetails;
import com.raltevio.app.azure.android.constants.IKFileConstant;
import com.raltevio.app.azure.android.constants.IKMessageConstant;
import com.raltevio.app.azure.android.constants.IKScreenPixels;
import com.raltevio.app.azure.android.free.R;
import com.raltevio.app.azure.android.main.IKMetricsTableActivity;
import com.raltevio.app.azure.android.main.WidgetSettingsActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class IKStorageAccountList extends IKMetricsTableActivity {

	public IKStorageListAdapter adapter;
	public ListView storageList;
	private JSONArray jsonArray;
	public Button setStorageAccount;
	private SharedPreferences storagePreference;
	/**
	 * Rows shown by the adapter. The list is created once in onCreateCompleted and refilled in
	 * onResume, so it must exist before the first onResume.
	 */
	private List<IKStorageAccountItem> StorageAccountItems;
	public ImageView addAccount;
	private int size;
	public ArrayList<String> AccountNameList;
	private Typeface font;
	/**
	 * orginalWidth and orginalHeight hold raw pixels, while width and height hold the same sizes
	 * in dp.
	 */
	private int orginalWidth;
	private int orginalHeight;
	private float density;
	public ImageView settingAccount;
	private int width;
	private int height;
	private ImageView addAccountView;
	private ImageView editAccountView;
	private RelativeLayout accountListPage;
	public ImageView widgetSetting;
	public ImageView widgetSettingTouch;
	/**
	 * Scale divisor from IKScreenPixels.getFontPixel, applied to every size computed in onStart.
	 */
	private float fontpixel;
	@Override
	public void onCreateCompleted(Bundle savedInstanceState) {
		super.onCreateCompleted(savedInstanceState);
		// Android requires the window feature to be requested before setContentView adds content.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.storageaccounts);

		font = Typeface.createFromAsset(getAssets(), IKFileConstant.fontPath);
	// Set font colab.lig

	
		storageList = (ListView) findViewById(R.id.storagelist); // get the handle to the list

		StorageAccountItems = new ArrayList<IKStorageAccountItem>(); // create new arraylist to hold the storage account items

		/* Handle the button and set on click listener */

		addAccount = (ImageView) findViewById(R.id.addAccountButton);
		settingAccount = (ImageView) findViewById(R.id.back_button);
		addAccountView = (ImageView) findViewById(R.id.addAccountImageView);
		editAccountView = (ImageView) findViewById(R.id.editAccountImageView);
		widgetSetting = (ImageView) findViewById(R.id.widgetSetting);
		widgetSettingTouch = (ImageView) findViewById(R.id.widgetSettingTouch);
		accountListPage = (RelativeLayout) findViewById(R.id.account_list_page);
        
		storagePreference = getApplicationContext().getSharedPreferences(
				IKFileConstant.preferenceName, 0);											// Get the preference file

		AccountNameList = new ArrayList<String>();
		
		
		addAccount.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				onAddStorageAccountclick();
			}
		});
		addAccountView.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				onAddStorageAccountclick();
			}
		});

		settingAccount.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				onSetStorageAccountclick();
			}
		});
		editAccountView.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				onSetStorageAccountclick();
			}
		});

		widgetSetting.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				onWidgetSettingclick();
			}

		});
		
		widgetSettingTouch.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				onWidgetSettingclick();
			}

		});
		
		// Click listener for list item in a list
		storageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, final View view,
					int position, long id) {
				// Reopens the preference file on each tap, because the value is read fresh for the
				// chosen account.
				accountPreference = getApplicationContext()
						.getSharedPreferences(IKFileConstant.preferenceName, 0);

				// Publishes the tapped row's account name in a static field.
				IKStorageAccountConstant.StorageAccount = ((IKStorageAccountItem) storageList
						.getItemAtPosition(position)).getaccountName();

				try {
					// If the key is missing, the "[]" default makes getString(1) throw. The empty
					// catch then leaves AccessKey holding its previous value.
					jsonArray = new JSONArray(
							accountPreference.getString(
									IKStorageAccountConstant.StorageAccount,
									"[]"));

					// Index 1 of the stored array is the key; onResume passes the same index as
					// the item's second field.
					IKStorageAccountConstant.AccessKey = jsonArray.getString(1);

				} catch (JSONException e) {

				}
			}
		});

		getApplicationContext().getSharedPreferences(IKFileConstant.preferenceName, 0);

	}

	private Map<String, String> extracted(SharedPreferences pref) {
		return (Map<String, String>) pref.getAll();
	}

	@Override
	public void onRestart() {
		super.onRestart();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onStart() {
		super.onStart();
		
		
		// Get the metric of the screen
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		WindowManager w = getWindowManager();
		Display d = w.getDefaultDisplay();
				orginalWidth = d.getWidth();
				orginalHeight = d.getHeight();
		density  = metrics.density;
		// Converts pixels to dp. For example, 1080x1920 px at density 3 gives 360x640 dp.
		width = (int) (orginalWidth/density);
		height = (int) (orginalHeight/density);
		orginalHeight = height;
		// Uses the larger dimension as height, so landscape sizes follow the long side.
		if(width > height)
			height = width;
		
		 fontpixel = IKScreenPixels.getFontPixel(height);
		 
		 ViewGroup.LayoutParams lp = accountListPage.getLayoutParams();
			// The panel is three quarters of the dp width, converted back to pixels: 360 - 360/4 =
			// 270 dp, times 3 = 810 px.
			lp.width = (int) ((width-(width/4))*density);
			accountListPage.setLayoutParams(lp);
	
		// Buttons are a twelfth of the long side, using integer division: 640/12 = 53 dp, times
		// density 3 = 159, then divided by fontpixel.
		addAccount.getLayoutParams().width = (int) ((height/12)*density/fontpixel);
		addAccount.getLayoutParams().height =(int)( (height/12)*density/fontpixel);
		settingAccount.getLayoutParams().width = (int)((height/12)*density/fontpixel);
		settingAccount.getLayoutParams().height =(int) ((height/12)*density/fontpixel);

		// The labelled image views are twice as wide as they are tall.
		addAccountView.getLayoutParams().width = (int)((height/12)*2*density/fontpixel);
		addAccountView.getLayoutParams().height = (int)((height/12)*density/fontpixel);
		editAccountView.getLayoutParams().width = (int)((height/12)*2*density/fontpixel);
		editAccountView.getLayoutParams().height =(int) ((height/12)*density/fontpixel);
	}

	@Override
	public void onResume() {
		super.onResume();
		IKMetricsDetails.showNoDialog = this;
		// Every entry in the preference file becomes a candidate row, ordered by
		// IKSharedPreference.sortByValue.
		Map<String, Long> map = extractedIndex(storagePreference);
		
		map =IKSharedPreference.sortByValue(map);
		
		// onResume runs on each return to this screen, so without clearing, rows would be appended
		// again.
		StorageAccountItems.clear(); // clear all the elemet of the listview

		Iterator<Map.Entry<String, Long>> entries = map.entrySet().iterator();

		while (entries.hasNext()) {

			Map.Entry<String, Long> entry = entries.next();
			JSONArray jsonArray2;
			try {
				jsonArray2 = new JSONArray(storagePreference.getString(
						entry.getKey(), "[]"));
				// Entries whose JSON lacks index 1 or 2 throw and are skipped silently by the
				// empty catch.
				IKStorageAccountItem item = new IKStorageAccountItem(
						entry.getKey(), jsonArray2.get(1).toString(), jsonArray2
								.get(2).toString());
				StorageAccountItems.add(item);
			} catch (JSONException e) {
			}
		}
		
		// Counts map entries, not added items, so it includes entries skipped above.
		size = map.size();
	// A new adapter is built on every resume, using the sizes from onStart, which runs before
	// onResume.
	adapter = new IKStorageListAdapter(IKStorageAccountList.this,R.layout.storageaccounts, StorageAccountItems,size,font,height,width,density,fontpixel);
		storageList.setAdapter(adapter); // Set the adapter to the list

	}

	/**
	 * Clears the current account details and moves to IKAddStorageAccount
	 */
	public void onAddStorageAccountclick() {

		// Empties the static account fields and sets the mode flag to 0 so the add screen starts
		// blank; the settings path sets the flag to 1 instead.
		IKStorageAccountItem.storageAccount = "";
		IKStorageAccountItem.accountKey = "";
		IKMessageConstant.setting = 0;
		Intent nextActivityIntent = new Intent(this, IKAddStorageAccount.class);
		startActivity(nextActivityIntent);
	}

	/**
	 * Moves to StorageAccountSettings
	 * 
	 */
	public void onSetStorageAccountclick() {
	
		// Go to the IKStorageAccountSettings Activity
		IKMessageConstant.setting = 1;
		Intent nextActivityIntent = new Intent(this,
				IKStorageAccountSettings.class);
		startActivity(nextActivityIntent);

	}

	public void onBackButtonclick() {
	}

	public void onWidgetSettingclick() {
		Intent nextActivityIntent = new Intent(this,
				WidgetSettingsActivity.class);
		startActivity(nextActivityIntent);
	}

	private static Map<String, Long> extractedIndex(SharedPreferences indexPreference) { // Extract function to convert sharedpreference to MAP
		return (Map<String, Long>) indexPreference.getAll();
	}

	public void setFont() {
	}

	

	@Override
	public void onBackPressed() {		
		// Finishes this screen directly rather than using the default back handling.
		finish();
	}
}
