/*
 * A settings screen that lists the saved storage accounts through IKStorageListViewAdapter and
 * shows the number of stored log entries in its header. It observes an IKNotifyObserver that
 * onResume places in IKLogDatabase.notify. Each notification runs a small AsyncTask whose
 * onPostExecute refreshes the count when IKLogConstants.logData is 1. onCreateCompleted resets the
 * static setFont flag, and the next onStart computes the title sizes once. onDestroy unregisters
 * the observer, clears the shared dialog reference if it still points here, and closes the
 * database.
 */
package com.raltevio.app.azure.android.storageaccount;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltevio.app.azure.android.chart.IKMetricsDetails;
import com.raltevio.app.azure.android.constants.IKFileConstant;
import com.raltevio.app.azure.android.constants.IKMessageConstant;
import com.raltevio.app.azure.android.constants.IKScreenPixels;
import com.raltevio.app.azure.android.databaseconnections.IKAnalyticsData;
import com.raltevio.app.azure.android.databaseconnections.IKLogConstants;
import com.raltevio.app.azure.android.databaseconnections.IKLogDatabase;
import com.raltevio.app.azure.android.databaseconnections.IKNotifyObserver;
import com.raltevio.app.azure.android.free.R;
import com.raltevio.app.azure.android.logdata.IKLogDetailsPage;
import com.raltevio.app.azure.android.main.IKMetricsTableActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Storage account settings page show the list of account in shared preference
 * 
 * 
 */
public class IKStorageAccountSettings extends IKMetricsTableActivity implements
		Observer {
	private List<IKStorageAccountItem> StorageAccountItems;
	public IKStorageListViewAdapter adapter;
	private SharedPreferences storagePreference;
	private int size;
	private Typeface font;
	private int orginalWidth;
	private int orginalHeight;
	private float density;
	private ImageView backButton;
	private int width;
	private int height;
	private TextView firstTitle;
	private TextView secondTitle;
	private RelativeLayout firstTitleBar;
	private TextView logCount;
	
	/** observer instances for the log database **/
	private IKLogDatabase logDB = new IKLogDatabase(this);
	private IKNotifyObserver notify = new IKNotifyObserver();
	private ImageView logMessage;
	/**
	 * Static flag: 0 means the text sizes still need computing, and setFontSize sets it to 1.
	 * Because it is static, all instances share it.
	 */
	public static int setFont;
	private ListView listView;
	private float fontpixel;
	private ImageView logoSettingPage;
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.raltevio.app.azure.android.main.IKMetricsTableActivity#
	 * onCreateCompleted(android.os.Bundle)
	 */
	@Override
	public void onCreateCompleted(Bundle savedInstanceState) {
		super.onCreateCompleted(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.storage_account_settings);

		// Registers before onResume hands notify to the database, so no notification is missed.
		notify.addObserver(this);
		firstTitle = (TextView) findViewById(R.id.firstTitleSettingPage);
		secondTitle = (TextView) findViewById(R.id.secondTitleSettingPage);
		firstTitleBar = (RelativeLayout) findViewById(R.id.header);
		logoSettingPage = (ImageView) findViewById(R.id.logoSettingsPage);
		logMessage = (ImageView) findViewById(R.id.log_message_settings);
		logCount = (TextView) findViewById(R.id.log_message_count_settings);
		logMessage.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				onLogMessageclick();
			}

		});

		font = Typeface.createFromAsset(getAssets(), "fonts/ColabLig.otf");
		// Set font

		backButton = (ImageView) findViewById(R.id.back_button);
		// Handle the button and set on click listener

		backButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				onBackButtonclick();
			}

		});

		// Get Instance of StorageAccountItems.
		StorageAccountItems = new ArrayList<IKStorageAccountItem>();
		listView = (ListView) findViewById(R.id.listStorageAccount);

		// Get the preference file
		storagePreference = getApplicationContext().getSharedPreferences(
				IKFileConstant.preferenceName, 0);

		
			// Applies the typefaces, then resets the flag so the following onStart recomputes the
			// text sizes for this new screen.
			setFont();
			setFont = 0;
		

	}

	@Override
	public void onStart() {
		super.onStart();
		// Get the orginal height and width of the screen
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		WindowManager w = getWindowManager();
		w.getDefaultDisplay();
		orginalWidth = metrics.widthPixels;
		orginalHeight = metrics.heightPixels;
		density = metrics.density;
		width = (int) (orginalWidth / density);
		height = (int) (orginalHeight / density);
		orginalHeight = height;
		if(width > height)
			height = width;
		
		 fontpixel = IKScreenPixels.getFontPixel(height);
		 
		 // setFontSize needs height, density and fontpixel, so it must run after they are set
		 // above. Later onStart calls skip it because the flag is 1.
		 if(setFont == 0)
			 setFontSize();
		 
		ViewGroup.LayoutParams lp = firstTitleBar.getLayoutParams();
		// The header is a twelfth of the long side: 640 dp gives 53 dp, times density 3 gives 159
		// px, then divided by fontpixel.
		lp.height = (int) ((height / 12) * density / fontpixel);
		firstTitleBar.setLayoutParams(lp);

		backButton.getLayoutParams().width = (int) ((height / 12) * density / fontpixel);
		backButton.getLayoutParams().height = (int) ((height / 12) * density / fontpixel);
		logMessage.getLayoutParams().width = (int) ((height / 12) * density / fontpixel);
		logMessage.getLayoutParams().height = (int) ((height / 12) * density / fontpixel);
		// The logo uses a thirtieth of the long side: 640/30 = 21 dp.
		logoSettingPage.getLayoutParams().width = (int) ((height / 30) * density / fontpixel);
		logoSettingPage.getLayoutParams().height = (int) ((height / 30) * density / fontpixel);
	}

	

	

	@Override
	public void onResume() {
		super.onResume();
		IKMetricsDetails.showNoDialog = this;
		// Puts this screen's observer into the database's static field, so log changes reach
		// update().
		IKLogDatabase.notify = notify;
		setLogCount();

		// Get map from the storagePreference
		Map<String, Long> map = extractedIndex(storagePreference);

		map = IKSharedPreference.sortByValue(map);
		// Clear array before adding new items. Otherwise we will get duplicate
		// entry
		StorageAccountItems.clear();

		// Gets an Iterator
		Iterator<Map.Entry<String, Long>> entries = map.entrySet().iterator();

		// Runs through all the elements in the MAP
		while (entries.hasNext()) {

			Map.Entry<String, Long> entry = entries.next();
			JSONArray jsonArray;
			try {
				jsonArray = new JSONArray(storagePreference.getString(
						entry.getKey(), "[]"));
				
				// Unlike the list screen, this passes index 0 as a long as well. An entry missing
				// any of the three values is skipped by the empty catch.
				IKStorageAccountItem item = new IKStorageAccountItem(
						entry.getKey(), jsonArray.getString(1), jsonArray
								.getString(2), jsonArray.getLong(0));
				
				StorageAccountItems.add(item);
			} catch (JSONException e) {
			}
		}

		size = map.size();

		adapter = new IKStorageListViewAdapter(this, R.layout.list_item,
				StorageAccountItems, size, font, height, width, density,fontpixel);

		listView.setAdapter(adapter);
	}

	/**
	 * Extract function converts Shared preference in to Map format
	 * 
	 * @return Map maps the values - String Key and String value form the shared
	 *         preference
	 */
	private Map<String, String> extracted(SharedPreferences pref) {
		return (Map<String, String>) pref.getAll();
	}

	private Map<String, Long> extractedIndex(SharedPreferences indexPreference) {

		return (Map<String, Long>) indexPreference.getAll();

	}

	/**
	 * Action on click of backbutton
	 */
	public void onBackButtonclick() {
		finish();
	}

	public void setFont() {
	
		Typeface fontSintony = Typeface.createFromAsset(getAssets(), IKFileConstant.titleFontPath);
		firstTitle.setTypeface(fontSintony);
		secondTitle.setTypeface(fontSintony);
		final Typeface ColabLig = Typeface
				.createFromAsset(getAssets(), IKFileConstant.fontPath);
		logCount.setTypeface(ColabLig);
	}
	
    /**
     * Logmessageclick is the button click event for logdetail
     */
    public void onLogMessageclick(){
    	
    	
    	IKAnalyticsData.logClick++;
    	Intent nextActivityIntent = new Intent(this,IKLogDetailsPage.class);
		startActivity(nextActivityIntent);
    }
    public void setFontSize() {
  		setFont = 1;
  			// Get the metric of the screen
  			DisplayMetrics metrics = new DisplayMetrics();
  			getWindowManager().getDefaultDisplay().getMetrics(metrics);
  			// getTextSize returns pixels, so length is how many current-size lines fit into 592.
  			final int phoneHeight = 592;

  			// Font size changed dynamically according to screen size.
  			int length = (int) (phoneHeight / firstTitle.getTextSize());
  			// Example: text size 48 px gives length 12; 640/12 = 53 by integer division, 53/3 ≈
  			// 17.7, then divided by fontpixel. setTextSize reads the float as sp.
  			float fontSize = height / length / density / fontpixel;
  					// Title sizes are capped at 20.
  					if(20.0 < fontSize){
  						firstTitle.setTextSize((float) 20.0);
  						secondTitle.setTextSize((float) 20.0);
  					}else{
  					firstTitle.setTextSize(fontSize);
  					secondTitle.setTextSize(fontSize);
  					}
  			length = (int) (phoneHeight / logCount.getTextSize());
  			
  		
  			// The log count uses the same formula but without the cap.
  			logCount.setTextSize(height / length / density / fontpixel);

  		}
    /**
     * doInBackground only returns the static string; the useful work happens in onPostExecute on
     * the main thread.
     */
    private class NotifyUpdate extends
	AsyncTask<String, Void, String> {

@Override
protected String doInBackground(String... params) {

 return IKMessageConstant.notify;
}

/*
 * (non-Javadoc)
 * 
 * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
 */
@Override
protected void onPostExecute(String result) {

super.onPostExecute(result);
// The count is refreshed only when logData is 1; otherwise the notification is ignored.
if (IKLogConstants.logData == 1) {
setLogCount();
}

}
}

@Override
public void update(Observable observable, Object data) {

// A fresh task is built for each notification because an AsyncTask instance can execute only once.
NotifyUpdate Notify = new NotifyUpdate();
 Notify.execute(IKMessageConstant.notify);

}

/**
* Set Log count, get no.of log entries stored in database
* 
* 
*/
public void setLogCount() {

// runOnUiThread runs the update at once on the main thread, or posts it there from any other
// thread.
runOnUiThread(new Runnable() {
public void run() {
	logCount.setText(IKLogConstants.setLogCount(logDB));
}
});
}

@Override
public void onDestroy() {
super.onDestroy();

notify.deleteObserver(this);
// Clears the shared reference only if it still points here, so a newer screen's registration is
// kept.
if (IKMetricsDetails.showNoDialog == this) {
	IKMetricsDetails.showNoDialog = null;
}
logDB.close();
}
}
