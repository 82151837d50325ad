/*
 * Shows the log-category menu for the websites of the current subscription. onStart measures the
 * screen in dp and derives the sizing values. onResume runs after it, reloads the profiles and
 * builds a fresh adapter from those values. The adapter is kept in a static field so that refresh,
 * called from the adapter's click handlers, can make the list redraw.
 */
package com.raltevio.app.azure.android.suscription;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.raltevio.app.azure.android.chart.IKMetricsDetails;
import com.raltevio.app.azure.android.constants.IKFileConstant;
import com.raltevio.app.azure.android.constants.IKScreenPixels;
import com.raltevio.app.azure.android.constants.IKWebStringConstants;
import com.raltevio.app.azure.android.databaseconnections.IKWebProfileData;
import com.raltevio.app.azure.android.databaseconnections.IKWebsiteDatabase;
import com.raltevio.app.azure.android.free.R;

import java.util.ArrayList;
import java.util.List;

public class IKWebSiteLogMenu extends Activity 
{
	/**
	 * Built from this activity while fields initialise, before onCreate runs.
	 */
	private IKWebsiteDatabase websiteDB = new IKWebsiteDatabase(this);
	private List<IKWebProfileData> webProfileData;
	private ListView listView;
	/**
	 * Replaced on each resume; refresh acts on whichever adapter was built last.
	 */
	public static IKWebLogMenuAdapter adapter;
	private RelativeLayout leftsideBar;
	private Typeface font;
	private Typeface fontQuicksand;
	private int size;
	private int orginalWidth;
	private int  orginalHeight;
	public static int setFont;
	private int width;
	private int height;
	private float density;
	private float fontpixel;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.web_log_mainmenu);
		font=Typeface.createFromAsset(getAssets(),IKFileConstant.RobotoCondensedRegularPath);
		fontQuicksand=Typeface.createFromAsset(getAssets(),IKFileConstant.QuicksandRegularPath);
		webProfileData = new ArrayList<IKWebProfileData>();
		listView=(ListView)findViewById(R.id.listWebLogs);
		leftsideBar = (RelativeLayout) findViewById(R.id.leftBlackBorder);
	}

	@Override
	public void onStart() {
		super.onStart();

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		WindowManager w = getWindowManager();
		w.getDefaultDisplay();
		orginalWidth = metrics.widthPixels;
		orginalHeight = metrics.heightPixels;
		density = metrics.density;
		// Converts pixels to dp; orginalHeight then holds the dp height, and height becomes the
		// larger side. For example, 1280x720 px at density 2 gives width 640 and height 360, which
		// is then raised to 640.
		width = (int) (orginalWidth / density);
		height = (int) (orginalHeight /density);
		orginalHeight=height;
		if (width > height) {
			height = width;
		} 
		fontpixel=IKScreenPixels.getFontPixel(height);
		
		ViewGroup.LayoutParams layoutParams = leftsideBar.getLayoutParams();
		// height/10 is integer division before the result is scaled by density.
		layoutParams.width =(int)((density * (height/ 10)) / fontpixel);
		leftsideBar.setLayoutParams(layoutParams);
		
	}
	
	@Override
	public void onResume() 
	{
		super.onResume();
		IKMetricsDetails.showNoDialog = this;
		// Clearing first stops a repeated resume from adding the profiles again on top of the
		// previous load.
		webProfileData.clear();
		if(IKWebStringConstants.subsID !=null)
		{
		webProfileData.addAll(websiteDB.getAllwebProfileData(IKWebStringConstants.subsID));
		// With no profiles, the selected site is cleared, the bar is hidden and the screen
		// finishes. With no subsID, the list simply stays empty and the bar keeps its visibility.
		if(webProfileData.size()<=0){
			IKWebStringConstants.websiteName =null;
			leftsideBar.setVisibility(View.INVISIBLE);
			finish();
		}
		else{
			leftsideBar.setVisibility(View.VISIBLE);
		}
		}
		size = webProfileData.size();
		// A new adapter is built each time so it picks up the current item count and the sizing
		// values from onStart.
		adapter =new IKWebLogMenuAdapter(this, R.layout.website_log_menu, webProfileData, size, font,fontQuicksand,height,width,density,fontpixel);
		if(listView!=null)
		{
		listView.setAdapter(adapter);
		}
	}
	
	public static void refresh()
	{
		// Does nothing until onResume has built an adapter.
		if(adapter!=null){
			adapter.notifyDataSetChanged();
		}
	}

}
