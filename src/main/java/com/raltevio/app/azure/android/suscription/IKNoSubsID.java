/*
 * Shows a screen with two actions, adding a subscription or opening help, each reachable from an
 * image and from its label. It repeats the main menu's sizing scheme: onStart converts the display
 * to dp, takes the longer side as height, scales the header bar, and scales the labels once per
 * creation, guarded by the static setFont flag that onCreate resets.
 */
package com.raltevio.app.azure.android.suscription;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltevio.app.azure.android.chart.IKMetricsDetails;
import com.raltevio.app.azure.android.constants.IKFileConstant;
import com.raltevio.app.azure.android.constants.IKScreenPixels;
import com.raltevio.app.azure.android.constants.IKWebStringConstants;
import com.raltevio.app.azure.android.constants.IKWebsiteUsageDetails;
import com.raltevio.app.azure.android.free.R;

/**
 * Purpose - Initialize the Activity to Display the no subscription ID screen
 * 
 */
public class IKNoSubsID extends Activity {

	/**
	 * Static one-pass guard: reset to 0 at the end of onCreate and set to 1 by setFontSize, so
	 * later onStart calls keep the sizes already applied.
	 */
	private static int setFont;
	private ImageView addSubsIDImage;
	private ImageView helpImage;
	private TextView addSubsID;
	private TextView helpText;
	private Typeface font;
	private int width;
	private int height;
	private int size;
	private int newPixel;
	private float density;
	private float fontpixel;
	private int orginalWidth;
	private int orginalHeight;
	private int phoneHeight=592;
	private TextView firstTitle,secondTitle;
	private RelativeLayout mainMenuTitleBar;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.web_no_sid_page);
		
		
	    mainMenuTitleBar = (RelativeLayout)findViewById(R.id.header);
		font = Typeface.createFromAsset(getAssets(), IKFileConstant.fontPath);
		
		addSubsIDImage=(ImageView) findViewById(R.id.addSubIDImage);
		helpImage=(ImageView) findViewById(R.id.helpImageView);
		firstTitle = (TextView) findViewById(R.id.firstTitleAddAccountPage);
		secondTitle = (TextView) findViewById(R.id.secondTitleAddAccountPage);
		addSubsID=(TextView) findViewById(R.id.addSubsIDText);
		helpText=(TextView) findViewById(R.id.helpButtonText);
		
		addSubsIDImage.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View view) {
			    	   onAddSubsClick();
			       }
			   });
		
		helpImage.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View view) {
			    	   onHelpClik();
			       }
			   });
		
		addSubsID.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View view) {
			    	   onAddSubsClick();
			       }
			   });
		
		helpText.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View view) {
			    	   onHelpClik();
			       }
			   });
		setFont();
		setFont=0;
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
		// Pixel sizes become dp and height takes the larger side; e.g. 1440x720 px in landscape at
		// density 2 gives width 720 and height 360 dp, so height becomes 720.
		height = (int) ((orginalHeight/density));
		orginalHeight = height;
		if (width>height) {
			height=width;
		}
		fontpixel = IKScreenPixels.getFontPixel(height);
		if (setFont == 0) {
			setFontSize();
        }
		ViewGroup.LayoutParams lp = mainMenuTitleBar.getLayoutParams();
		// Header height in pixels is (height / 12) * density / fontpixel, with the integer
		// division first; height 720 gives 60 before scaling.
		lp.height = (int) (((height/12)*density/fontpixel));
		mainMenuTitleBar.setLayoutParams(lp);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Registers this activity in the static showNoDialog field, replacing whichever screen set
		// it before.
		IKMetricsDetails.showNoDialog = this;
	}
	
	/**
	 * Divides 592 by the first title's pixel size to get newPixel, then gives all four labels
	 * height / newPixel / density / fontpixel, or 20 sp when that exceeds 20; only the capped
	 * branch also sets the first title's top edge to 3 px.
	 */
	public void setFontSize(){
		setFont = 1;
		newPixel = (int) (phoneHeight/firstTitle.getTextSize());
    	if (20<(height/newPixel/density/fontpixel)){
    		firstTitle.setTop(3);
    		firstTitle.setTextSize(20);
        	secondTitle.setTextSize(20);
        	addSubsID.setTextSize(20);
        	helpText.setTextSize(20);
        }else{
		firstTitle.setTextSize((height/newPixel/density/fontpixel));
		secondTitle.setTextSize(height/newPixel/density/fontpixel);
		addSubsID.setTextSize(height/newPixel/density/fontpixel);
		helpText.setTextSize(height/newPixel/density/fontpixel);
        }
	}
	
	public void setFont(){
		Typeface fontSintony = Typeface.createFromAsset(getAssets(), IKFileConstant.titleFontPath);
		firstTitle.setTypeface(fontSintony);
		secondTitle.setTypeface(fontSintony);
		addSubsID.setTypeface(fontSintony);
		helpText.setTypeface(fontSintony);
	}
	/**
	 * Method used to navigate from this Screen to AddSubscription Screen
	 */
	public void onAddSubsClick(){
		// Clears the static settingSubsID, opens IKAddSubscription and finishes this screen.
		IKWebStringConstants.settingSubsID=null;
	          Intent nextActivityIntent = new Intent(IKNoSubsID.this,IKAddSubscription.class);
	          startActivity(nextActivityIntent);
	          finish();
	    }
	/**
	 * Method used to navigate from this Screen to Help Screen
	 */
	public void onHelpClik(){
		// Counts each help visit in the static helpCount before opening IKWebHelp; this screen is
		// finished on both navigation paths.
		IKWebsiteUsageDetails.helpCount = IKWebsiteUsageDetails.helpCount + 1L;
		Intent nextActivityIntent = new Intent(IKNoSubsID.this,IKWebHelp.class);
		startActivity(nextActivityIntent);
		finish();
	}
}
