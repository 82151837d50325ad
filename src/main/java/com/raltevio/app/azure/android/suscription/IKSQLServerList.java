/*
 * Lists the keys of the subscription preferences file in a ListView, one IKServerData per key.
 * onCreate looks up the views and the preferences, onStart sizes the list container from the
 * screen, and onResume rebuilds the list each time the screen returns, ordered by
 * IKSharedPreference.sortByValue.
 */
package com.raltevio.app.azure.android.suscription;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.raltevio.app.azure.android.chart.IKMetricsDetails;
import com.raltevio.app.azure.android.constants.IKFileConstant;
import com.raltevio.app.azure.android.constants.IKScreenPixels;
import com.raltevio.app.azure.android.free.R;
import com.raltevio.app.azure.android.storageaccount.IKSharedPreference;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

@SuppressWarnings("deprecation")
public class IKSQLServerList extends Activity {

	private int width;
	private int height;
	private int size;
	private float density;
	private float fontpixel;
	private int orginalWidth;
	private int orginalHeight;
	private RelativeLayout mainMenuPage;
	private Typeface fontStyle;
	private List<IKServerData> serverData;
	private JSONArray jsonArray;
	public ListView serverListView;
	public IKSQLServerListAdapter adapter;
	private SharedPreferences storagePreference;

	 @Override
	 protected void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
      requestWindowFeature(Window.FEATURE_NO_TITLE);
	  setContentView(R.layout.activity_subscription_list);
	  
	  mainMenuPage = (RelativeLayout)findViewById(R.id.subsIDListLayout);
	  serverListView = (ListView) findViewById(R.id.subsIDList);
	  storagePreference = getApplicationContext().getSharedPreferences(IKFileConstant.preferenceNameSubscription, Context.MODE_PRIVATE);
	  fontStyle = Typeface.createFromAsset(getAssets(), IKFileConstant.fontPath);
	  serverData = new ArrayList<IKServerData>();
	  }
	 
	 @Override
	 public void onStart() {
		 super.onStart();
		 DisplayMetrics metrics = new DisplayMetrics();
		 getWindowManager().getDefaultDisplay().getMetrics(metrics);
		 WindowManager w = getWindowManager();
		 Display d = w.getDefaultDisplay();
		 
		 orginalWidth = d.getWidth();
		 orginalHeight=d.getHeight();
		 density = metrics.density;
		 width = (int) ((orginalWidth/density));
		 height = (int) ((orginalHeight/density));
		 orginalHeight = height;
		 if (width>height) {
			 height=width;
		 }
		 fontpixel = IKScreenPixels.getFontPixel(height);
		 ViewGroup.LayoutParams lp = mainMenuPage.getLayoutParams();
		 // The container takes three quarters of the dp width, converted back to pixels; e.g. 360
		 // dp at density 3 gives (360 - 90) * 3 = 810 px.
		 lp.width = (int) ((width-(width/4))*density);
		 mainMenuPage.setLayoutParams(lp);
	}
	 
	  @Override
	  public void onResume() {
	   super.onResume();
	   // Registers this activity in the static showNoDialog field before the list is rebuilt.
	   IKMetricsDetails.showNoDialog = this;
	   Map<String,Long> map = extractedIndex(storagePreference);
	   map = IKSharedPreference.sortByValue(map);
	   // Cleared first so each resume rebuilds the list rather than adding to it.
	   serverData.clear();
	   
     for (Map.Entry<String, Long> entry : map.entrySet()){
			try {
				// skip entries whose stored value is not a JSON array
				new JSONArray(storagePreference.getString(entry.getKey(), "[]"));
				IKServerData item = new IKServerData(entry.getKey());
				serverData.add(item);
			} catch (JSONException e) {
				
			}
		}
	  // size counts every preference entry, including any skipped above, so it can exceed
	  // serverData's length; the adapter receives both.
	  size = map.size();
	  adapter = new IKSQLServerListAdapter(this,R.layout.list_item,serverData,size,fontStyle,height,density,fontpixel);
	  serverListView.setAdapter(adapter);
 }
	  
	private static Map<String,Long> extractedIndex(SharedPreferences indexPreference) {
		// Casts the whole preference map without checking, so the Long value type is assumed here,
		// not verified.
		return (Map<String, Long>) indexPreference.getAll();
	}
}
