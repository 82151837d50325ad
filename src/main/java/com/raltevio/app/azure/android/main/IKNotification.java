/*
 * Shows a notification on/off toggle and keeps its state as the text ON or OFF in a file in the
 * app's internal storage. onCreate binds the views and routes toggle changes to
 * writeNotificationstates. onStart measures the screen in dp, sizes the title bars and logo,
 * scales text once per process and applies typefaces. onResume reads the file through
 * getNotificationstates and sets the toggle to match. When the file is missing, both the reader
 * and the writer create it holding ON, so the toggle starts checked.
 */
package com.raltevio.app.azure.android.main;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.raltevio.app.azure.android.chart.IKLineCharts;
import com.raltevio.app.azure.android.chart.IKMetricsDetails;
import com.raltevio.app.azure.android.constants.IKFileConstant;
import com.raltevio.app.azure.android.constants.IKScreenPixels;
import com.raltevio.app.azure.android.free.R;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class IKNotification extends Activity {

	private RelativeLayout titleBar;
	private RelativeLayout secondTitleBar;
	private ImageView logoImage;
	private TextView firstTitle;
	private TextView secondTitle;
	private TextView title;
	private TextView notofication;
	private int width;
	private int height;
	private int orginalWidth;
	private int orginalHeight;
	private float density;
	private float fontpixel;
	private Typeface fontColabig;
	private Typeface fontSintony;
	private ToggleButton toggle;
	private int newPixel;
	private int phoneHeight=592;
	/**
	 * Static, so it outlives this activity: after the first onStart sets it to 1, later instances
	 * in the same process keep their layout text sizes.
	 */
	private static int setFont;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.notification_settings);

		titleBar = (RelativeLayout) findViewById(R.id.firstTitleBar);
		secondTitleBar = (RelativeLayout) findViewById(R.id.secondTitleBar);
		logoImage = (ImageView) findViewById(R.id.logoSettingsPage);
		firstTitle = (TextView) findViewById(R.id.firstTitleSettingPage);
		secondTitle = (TextView) findViewById(R.id.secondTitleSettingPage);
		title=(TextView) findViewById(R.id.notoficationTitle);
		notofication=(TextView) findViewById(R.id.notificationOn);
		

		toggle = (ToggleButton) findViewById(R.id.notificationButton);
		// The listener also fires when onResume calls setChecked with a new state, writing back
		// the value just read.
		toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked){
					writeNotificationstates("ON");
				}else{
					writeNotificationstates("OFF");
				}

			}
		});

		fontColabig = Typeface.createFromAsset(this.getAssets(), IKFileConstant.fontPath);
		fontSintony = Typeface.createFromAsset(this.getAssets(), IKFileConstant.titleFontPath);
		setFont=0;

	}

	@Override
	public void onStart() {
		super.onStart();
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		orginalWidth = dm.widthPixels;
		orginalHeight = dm.heightPixels;
		density = dm.density;
		width = (int) (orginalWidth / density);
		height = (int) (orginalHeight / density);
		
		// Shares the display density with the chart code through a static field.
		IKLineCharts.density=density;

		// From here orginalHeight holds the dp height, and height holds the longer dp side, so
		// sizes scale with the longer edge in either orientation.
		orginalHeight=height;
		if (width > height) {
			height = width;
		}
		
		fontpixel=IKScreenPixels.getFontPixel(height);

		if(setFont==0){
			setFontSize();
		}
		
		// Integer division comes first: on a 1080x1920 screen at density 3, height is 640 dp,
		// 640/12 is 53, and 53*3 gives 159 px before the fontpixel divisor.
		titleBar.getLayoutParams().height = (int) ((height / 12* density)/fontpixel);
		secondTitleBar.getLayoutParams().height = (int) ((height / 12* density)/fontpixel);
		logoImage.getLayoutParams().width = (int) ((height / 30 * density)/fontpixel);
		logoImage.getLayoutParams().height = (int) ((height / 30 * density)/fontpixel);

		setFontStyle();
	}
	
	@Override
	public void onResume(){
		super.onResume();

		// Registers this activity in a static field of the metrics code.
		IKMetricsDetails.showNoDialog=this;
		
		if(getNotificationstates().equals("ON")){
			toggle.setChecked(true);
		}else{
			toggle.setChecked(false);
		}
	}
	
	public void setFontStyle(){
		firstTitle.setTypeface(fontSintony);
		secondTitle.setTypeface(fontSintony);
		title.setTypeface(fontColabig);
		notofication.setTypeface(fontColabig);
		
	}
	
	public void setFontSize(){
		setFont=1;
	try{
	// Each view's size becomes height/(592/currentPx)/density/fontpixel. With 37 px text: newPixel
	// is 16, 640/16 is 40, and 40/3 is about 13.3 before fontpixel. Text above 592 px makes
	// newPixel 0, and the exception is swallowed, leaving that view and later views unscaled.
	newPixel=(int) (phoneHeight/firstTitle.getTextSize());
	firstTitle.setTextSize((height/newPixel) /density/fontpixel);
	newPixel=(int) (phoneHeight/secondTitle.getTextSize());
	secondTitle.setTextSize((height/newPixel) /density/fontpixel);
	newPixel=(int) (phoneHeight/title.getTextSize());
	title.setTextSize((height/newPixel) /density/fontpixel);
	newPixel=(int) (phoneHeight/notofication.getTextSize());
	notofication.setTextSize((height/newPixel) /density/fontpixel);
	
	}catch (Exception e) {
		
	}
	}
	
	public void writeNotificationstates(String msg) {
		File internalDateFile = new File(getFilesDir() + File.separator
				+ IKFileConstant.notificationFile);

		// Only an existing file receives msg. A first call creates the file holding ON, whatever
		// msg is.
		if (internalDateFile.exists()) {
			try {
				BufferedWriter bw = new BufferedWriter(new FileWriter(
						internalDateFile));
				try {
					bw.write(msg);
				} finally {
					bw.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			try {
				BufferedWriter bw = new BufferedWriter(new FileWriter(
						internalDateFile));
				bw.write("ON");
				bw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

	}
	
	public String getNotificationstates() {
		// Stays empty if reading fails, which onResume treats as OFF.
		String string = "";
		File internalDateFile = new File(getFilesDir() + File.separator
				+ IKFileConstant.notificationFile);
		if (internalDateFile.exists()) {
			try {
				BufferedReader br = new BufferedReader(new FileReader(
						internalDateFile));
				StringBuilder sb = new StringBuilder("");

				String receiveString = "";
				try {
					// Lines are joined with no separator, so a file holding ON reads back as
					// exactly ON.
					while ((receiveString = br.readLine()) != null) {
						sb.append(receiveString);
					}
					string = sb.toString();
				} finally {
					br.close();
				}
			} catch (Exception e) {

			}
		}else{

			// Creates the missing file holding ON and reports ON without reading it back.
			try {
				BufferedWriter bw = new BufferedWriter(new FileWriter(
						internalDateFile));
				bw.write("ON");
				string = "ON";
				bw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
		return string;
	}
}
