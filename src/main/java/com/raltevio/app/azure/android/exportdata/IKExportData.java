/*
 * Shows a screen where the user picks a storage metrics type (table, blob or queue) and a time
 * range (six hours, one day or seven days), exports the matching metrics to a CSV file, and offers
 * that file through an email chooser. The selection handlers only record the choice in metricsType
 * and hours and swap the dot icons. The export itself runs in backgroundProcess: six and
 * twenty-four hours are read from the local database, seven days are queried through the cloud
 * table client, and the result is then written to CSV. onStart scales the icons to the screen
 * height on every call, and the text sizes only once per creation. The activity also observes log
 * notifications so the log-message badge count stays current, and it stops observing in onDestroy.
 */
package com.raltevio.app.azure.android.exportdata;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.raltevio.app.azure.android.chart.IKMetricsDetails;
import com.raltevio.app.azure.android.constants.IKFileConstant;
import com.raltevio.app.azure.android.constants.IKMessageConstant;
import com.raltevio.app.azure.android.constants.IKScreenPixels;
import com.raltevio.app.azure.android.databaseconnections.IKAnalyticsData;
import com.raltevio.app.azure.android.databaseconnections.IKDatabaseHandle;
import com.raltevio.app.azure.android.databaseconnections.IKLogConstants;
import com.raltevio.app.azure.android.databaseconnections.IKLogDatabase;
import com.raltevio.app.azure.android.databaseconnections.IKNotifyObserver;
import com.raltevio.app.azure.android.free.R;
import com.raltevio.app.azure.android.logdata.IKLogDetailsPage;
import com.raltevio.app.azure.android.main.IKMetricsTableActivity;
import com.raltevio.app.azure.android.storageaccount.IKStorageAccountConstant;
import com.raltevio.app.azure.android.writecsvfile.IKWriteDataToCSV;
import com.garnelin.samples.android.storageclient.CloudTableClient;
import com.garnelin.samples.android.storageclient.CloudTableObject;
import com.garnelin.samples.android.storageclient.Metrics;
import com.garnelin.samples.android.storageclient.StorageCredentials;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Observable;
import java.util.Observer;

public class IKExportData extends IKMetricsTableActivity implements Observer {

	/**
	 * Reused by every export run. Each branch of doInBackground clears it before filling it, so
	 * rows from an earlier export never carry into the next CSV.
	 */
	private ArrayList<Metrics> metricsObjects = new ArrayList<Metrics>();
	private ProgressBar myProgressBar;
	private TextView thirdTitle,firstTitle,secondTitle;
	private TextView metricsTextview;
	private TextView timeTextview;
	private TextView noteTextview;
	private TextView tableTextView,blobTextView,queueTextView,sixHoursTextView,onedayTextView,sevendaysTextView,logMessageCount;
	private Button exportButton,exportNoButton;
	private RelativeLayout firstTitleBar;

	private ImageView logMessage;
	/**
	 * Screen size in density-independent pixels, computed in onStart. height is then raised to the
	 * larger of the two, so sizing uses the long side in either orientation.
	 */
	private int width,height;
	/**
	 * Assigned only in the seven-day branch of doInBackground, where it is passed to the cloud
	 * query as the day count.
	 */
	private int days;
	/**
	 * Time-range selection. 6 and 24 are hour counts for the local database query, while 7 marks
	 * the seven-day choice and is not used as an hour count.
	 */
	private int hours = 6;
	private IKDatabaseHandle db;
	private IKLogDatabase logDB = new IKLogDatabase(this);
	private IKNotifyObserver notify = new IKNotifyObserver();
	private String metricsType ;
	private float fontpixel;
	private float density;
	/**
	 * Gate for setFontSize: it is reset to 0 in onCreateCompleted and set to 1 inside setFontSize.
	 * setFontSize scales from each view's current text size, so running it on every onStart would
	 * compound the scaling.
	 */
	public static int setFont;
	private ImageView blobImageView;
	private ImageView tableImageView;
	private ImageView queueImageView;
	private ImageView sixHoursImageView;
	private ImageView oneDayImageView;
	private ImageView sevenDayImageView;
	private int orginalWidth;
	private int orginalHeight;
	/**
	 * Name of the CSV file attached to the email. It is not assigned in this class, and a null
	 * value at the end of an export is treated as failure.
	 */
	public static String fileName;
	private String possibleEmail;
	private ImageView logoExportPage;

	/**
	 * Binds views, wires listeners and opens the metrics database. Table is the default metrics
	 * type, matching the six-hour default held in hours.
	 */
	public void onCreateCompleted(Bundle savedInstanceState){
		super.onCreateCompleted(savedInstanceState);
		setContentView(R.layout.export);

		// Hands this activity's observable to IKLogDatabase through its static field and registers
		// this activity with it, so notifications sent through it reach update().
		IKLogDatabase.notify = notify;
		notify.addObserver(this);

		firstTitle = (TextView)findViewById(R.id.firstTitleTextView);
		secondTitle = (TextView)findViewById(R.id.SecondtitleText_Export);

		thirdTitle = (TextView)findViewById(R.id.firstTitleAddPage);
		metricsType = IKStorageAccountConstant.metricsTable;// default Table metric Type Export 

		tableImageView  = (ImageView)findViewById(R.id.tableImage);
		blobImageView = (ImageView)findViewById(R.id.blobImage);
		queueImageView = (ImageView)findViewById(R.id.queueImage);

		sixHoursImageView = (ImageView)findViewById(R.id.sixHourImage);
		oneDayImageView = (ImageView)findViewById(R.id.twentyfourHourImage);
		sevenDayImageView = (ImageView)findViewById(R.id.sevenDaysImage);

		exportButton = (Button) findViewById(R.id.exportYESButton);
		exportNoButton = (Button) findViewById(R.id.exportNOButton);
        tableTextView = (TextView) findViewById(R.id.tableTextView);  
        blobTextView = (TextView) findViewById(R.id.blobTextView);  
        queueTextView = (TextView) findViewById(R.id.queueTextView); 
        sixHoursTextView = (TextView) findViewById(R.id.sixHoursTextView); 
        onedayTextView = (TextView) findViewById(R.id.twentyfourHoursTextView); 
        sevendaysTextView = (TextView) findViewById(R.id.sevenDaysTextView); 


		myProgressBar = (ProgressBar) findViewById(R.id.pbHeaderProgress);
	    myProgressBar.setVisibility(View.INVISIBLE);

		metricsTextview = (TextView) findViewById(R.id.secondTitleAddPage);
		timeTextview = (TextView) findViewById(R.id.duration);
		noteTextview = (TextView) findViewById(R.id.noteTextView);
		logMessageCount= (TextView) findViewById(R.id.log_message_count_export);
		logMessage = (ImageView) findViewById(R.id.log_message_export);
		logoExportPage = (ImageView) findViewById(R.id.logoExportPage);
		firstTitleBar =(RelativeLayout) findViewById(R.id.header);

		// The icon and the label of each option call the same handler, so tapping either one
		// selects that option.
		exportButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				onExportClick();
			}
		});
		
		exportNoButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		
		tableImageView.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				onTableClick();
			}
		});
       
        blobImageView.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				onBlobClick();
			}
		});

        queueImageView.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				onQueueClick();
			}
		});
        
        sixHoursImageView.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				onSixHoursClick();
			}
		});

        oneDayImageView.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				onOneDayClick();
			}
		});

        sevenDayImageView.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				onSevenDayClick();
			}
		});
      //================================Text Clicks
        tableTextView.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				onTableClick();
			}
		});
       
        blobTextView.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				onBlobClick();
			}
		});

       
        queueTextView.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				onQueueClick();
			}
		});
        
        sixHoursTextView.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				onSixHoursClick();
			}
		});

        onedayTextView.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				onOneDayClick();
			}
		});

        sevendaysTextView.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				onSevenDayClick();
			}
		});

		logMessage.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				onLogMessageclick();
			}
		});
		// Resetting the static gate here makes the next onStart scale the text sizes of this new
		// set of views.
		db = new IKDatabaseHandle(this);
		setFont();
		setFont = 0;
	}

	@Override
	public void onResume(){
		super.onResume();
		// Registers this activity in a static field of IKMetricsDetails each time it comes to the
		// front.
		IKMetricsDetails.showNoDialog = this;
		// The log count may have changed while another screen was showing, so it is reread here.
		logMessageCount.setText(IKLogConstants.setLogCount(logDB));
	}

	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	public void onStart(){
		super.onStart();

		 // metrics supplies the density, while the display width and height below are raw pixels.
		 DisplayMetrics metrics = new DisplayMetrics();
		 getWindowManager().getDefaultDisplay().getMetrics(metrics);
		
		 WindowManager w = getWindowManager();
		 Display d = w.getDefaultDisplay();
		 orginalWidth = d.getWidth();
		 orginalHeight = d.getHeight();
		 density=metrics.density;
		
		// Converts pixels to dp: a 720x1280 display at density 2.0 gives width 360 and height 640.
		width = (int) (orginalWidth / density);
		height = (int)(orginalHeight/ density);

		 // From here on, orginalHeight holds the dp height rather than raw pixels.
		 orginalHeight = height;
		    
		 // In landscape, for example 640x360 dp, height becomes 640, so sizes match portrait.
		 if((width) > (height)){
		    	height = width;
		 }
	 
		 fontpixel = IKScreenPixels.getFontPixel(height);
		 // Only the first onStart after onCreateCompleted resizes text, because setFontSize sets
		 // the gate to 1.
		 if(setFont == 0)
		 setFontSize();

		// The header bar height and each selection icon's side are density*(height/12)/fontpixel
		// pixels. With height 640 and density 2.0, 640/12 is 53 by integer division, giving 106
		// divided by fontpixel.
		ViewGroup.LayoutParams lp = firstTitleBar.getLayoutParams();
		lp.height=(int)(density *(height/12)/fontpixel);
	    firstTitleBar.setLayoutParams(lp);
	    
	    logMessage.getLayoutParams().width=(int)(density *(height/12)/fontpixel);
	    logMessage.getLayoutParams().height=(int)(density  *(height/12)/fontpixel);

	    // The logo uses height/30 instead, which is 21 for height 640, so it is smaller than the
	    // selection icons.
	    logoExportPage.getLayoutParams().width = (int)(density *(height/30)/fontpixel);
	    logoExportPage.getLayoutParams().height = (int)(density  * (height/30)/fontpixel);

	    tableImageView.getLayoutParams().width = (int)(density *(height/12)/fontpixel);
	    tableImageView.getLayoutParams().height = (int)(density  *(height/12)/fontpixel);

	    blobImageView.getLayoutParams().width = (int)(density *(height/12)/fontpixel);
	    blobImageView.getLayoutParams().height = (int)(density  * (height/12)/fontpixel);

	    queueImageView.getLayoutParams().width = (int)(density *(height/12)/fontpixel);
	    queueImageView.getLayoutParams().height = (int)(density  * (height/12)/fontpixel);

	    sixHoursImageView.getLayoutParams().width = (int)(density *(height/12)/fontpixel);
	    sixHoursImageView.getLayoutParams().height = (int)(density  * (height/12)/fontpixel);

	    oneDayImageView.getLayoutParams().width = (int)(density *(height/12)/fontpixel);
	    oneDayImageView.getLayoutParams().height = (int)(density  * (height/12)/fontpixel);

	    sevenDayImageView.getLayoutParams().width = (int)(density *(height/12)/fontpixel);
	    sevenDayImageView.getLayoutParams().height = (int)(density  * (height/12)/fontpixel);


	}

	/**
	 * Starts the export, except when the demo account asks for seven days, which only shows a
	 * message.
	 */
	public void onExportClick(){ 
		
		String file_url = null;
		// hours == 7 is the seven-day selection.
		if(IKStorageAccountConstant.StorageAccount.equals(IKMessageConstant.demoAccount) && hours == 7){
			Toast.makeText(this, IKMessageConstant.sevendaysMsg, Toast.LENGTH_LONG).show();
		}else{
			// file_url is always null here, and doInBackground does not read its argument.
			new backgroundProcess().execute(file_url);
		}
	}
	/**
	 * The three metrics-type handlers act like a radio group: each stores its type, marks its own
	 * dot selected and marks the other two deselected.
	 */
	public void onTableClick(){
		metricsType =IKStorageAccountConstant.metricsTable ;
		tableImageView.setImageResource(R.drawable.icon_dot_selected_20x20);
		blobImageView.setImageResource(R.drawable.icon_dot_deselected_20x20);
		queueImageView.setImageResource(R.drawable.icon_dot_deselected_20x20);
	}
	public void onBlobClick(){
		metricsType = IKStorageAccountConstant.metricsBlob;
		blobImageView.setImageResource(R.drawable.icon_dot_selected_20x20);
		tableImageView.setImageResource(R.drawable.icon_dot_deselected_20x20);
		queueImageView.setImageResource(R.drawable.icon_dot_deselected_20x20);
	}
	public void onQueueClick(){
		metricsType = IKStorageAccountConstant.metricsQueue;
		queueImageView.setImageResource(R.drawable.icon_dot_selected_20x20);
		tableImageView.setImageResource(R.drawable.icon_dot_deselected_20x20);
		blobImageView.setImageResource(R.drawable.icon_dot_deselected_20x20);
	}
	/**
	 * The three time-range handlers work the same way on hours. The seven-day handler stores 7,
	 * which doInBackground reads as its seven-day branch.
	 */
	public void onSixHoursClick(){
		hours = 6;
		sixHoursImageView.setImageResource(R.drawable.icon_dot_selected_20x20);
		oneDayImageView.setImageResource(R.drawable.icon_dot_deselected_20x20);
		sevenDayImageView.setImageResource(R.drawable.icon_dot_deselected_20x20);
	}
	public  void onOneDayClick(){
		hours = 24;
		oneDayImageView.setImageResource(R.drawable.icon_dot_selected_20x20);
		sixHoursImageView.setImageResource(R.drawable.icon_dot_deselected_20x20);
		sevenDayImageView.setImageResource(R.drawable.icon_dot_deselected_20x20);
	}
	public void onSevenDayClick(){
		hours = 7;
		sevenDayImageView.setImageResource(R.drawable.icon_dot_selected_20x20);
		oneDayImageView.setImageResource(R.drawable.icon_dot_deselected_20x20);
		sixHoursImageView.setImageResource(R.drawable.icon_dot_deselected_20x20);
	}
	/**
	 * Counts the tap in the shared analytics counter before opening the log details screen.
	 */
	public void onLogMessageclick(){
	   IKAnalyticsData.logClick = IKAnalyticsData.logClick+1;
	   Intent nextActivityIntent = new Intent(this,IKLogDetailsPage.class);
	   startActivity(nextActivityIntent);
	}
	/**
	 * Loads two typefaces from assets: the title font for the first two titles, and the other font
	 * for every remaining label and both buttons.
	 */
	public void setFont(){
	    Typeface fontSintony = Typeface.createFromAsset(this.getAssets(),
	            							    IKFileConstant.titleFontPath);
		firstTitle.setTypeface(fontSintony);
		secondTitle.setTypeface(fontSintony);
		
	    Typeface fontAvenir = Typeface.createFromAsset(this.getAssets(),
        							 				   IKFileConstant.fontPath);

	   thirdTitle.setTypeface(fontAvenir);
		metricsTextview.setTypeface(fontAvenir);
		timeTextview.setTypeface(fontAvenir);
		noteTextview.setTypeface(fontAvenir);
		exportButton.setTypeface(fontAvenir);
		exportNoButton.setTypeface(fontAvenir);

		thirdTitle.setTypeface(fontAvenir);
		tableTextView.setTypeface(fontAvenir);
        blobTextView.setTypeface(fontAvenir);
        queueTextView.setTypeface(fontAvenir);
        sixHoursTextView.setTypeface(fontAvenir);
        onedayTextView.setTypeface(fontAvenir);
        sevendaysTextView.setTypeface(fontAvenir);
        logMessageCount.setTypeface(fontAvenir);
}
	 /**
	  * Rescales each text view in proportion to screen height. newPixel is 592 divided by the
	  * view's current text size in pixels, and the new size is height/newPixel/density/fontpixel.
	  * Example: a 24 px text size gives newPixel 24; height 640 gives 640/24 = 26 by integer
	  * division; density 2.0 makes that 13.0, which is then divided by fontpixel.
	  */
	 public void setFontSize(){
	    	// Set first, so later onStart calls skip this method until onCreateCompleted resets
	    	// the gate.
	    	setFont =1;
	    	int phoneHeight;
		    DisplayMetrics metrics = new DisplayMetrics();
		    getWindowManager().getDefaultDisplay().getMetrics(metrics);
		    phoneHeight = 592;

		    int newPixel =(int) (phoneHeight / firstTitle.getTextSize());
			float fontsize = height/newPixel/density/fontpixel ;
	        
	        // The two header titles are capped at size 20, while the other views have no cap.
	        if ( 20 < fontsize){
	        	firstTitle.setTextSize(20);
	        	secondTitle.setTextSize(20);
	        	
	        }else{
	        	firstTitle.setTextSize(height/newPixel/density/fontpixel);
		    	secondTitle.setTextSize(height/newPixel/density/fontpixel);

	        }
	        newPixel = (int) (phoneHeight / thirdTitle.getTextSize());
	       thirdTitle.setTextSize(height/newPixel/density/fontpixel);

	        newPixel = (int) (phoneHeight / logMessageCount.getTextSize());
	        logMessageCount.setTextSize(height/newPixel/density/fontpixel);

	         newPixel = (int) (phoneHeight / metricsTextview.getTextSize());
	        metricsTextview.setTextSize(height/newPixel/density/fontpixel);

	        newPixel = (int) (phoneHeight / timeTextview.getTextSize());
	        timeTextview.setTextSize(height/newPixel/density/fontpixel);

	        newPixel = (int) (phoneHeight / noteTextview.getTextSize());
	       noteTextview.setTextSize(height/newPixel/density/fontpixel);

	        newPixel = (int) (phoneHeight / tableTextView.getTextSize());
		    tableTextView.setTextSize(height/newPixel/density/fontpixel);

	        newPixel = (int) (phoneHeight / blobTextView.getTextSize());
		    blobTextView.setTextSize(height/newPixel/density/fontpixel);

	        newPixel = (int) (phoneHeight / queueTextView.getTextSize());
		    queueTextView.setTextSize(height/newPixel/density/fontpixel);

	        newPixel = (int) (phoneHeight / sixHoursTextView.getTextSize());
		    sixHoursTextView.setTextSize(height/newPixel/density/fontpixel);

	        newPixel = (int) (phoneHeight / onedayTextView.getTextSize());
		    onedayTextView.setTextSize(height/newPixel/density/fontpixel);

	        newPixel = (int) (phoneHeight / sevendaysTextView.getTextSize());
		    sevendaysTextView.setTextSize(height/newPixel/density/fontpixel);

	        newPixel = (int) (phoneHeight / exportButton.getTextSize());
	        exportButton.setTextSize(height/newPixel/density/fontpixel);

	        newPixel = (int) (phoneHeight / exportNoButton.getTextSize());
	        exportNoButton.setTextSize(height/newPixel/density/fontpixel);

    }
	/**
	 * Reads the chosen metrics and writes the CSV in the background, then re-enables the controls
	 * and, if the export succeeded, opens the email chooser. Exceptions in doInBackground are
	 * caught, so onPostExecute runs in every case.
	 */
	public class backgroundProcess extends AsyncTask<String, String, String>  {

		/**
		 * Set when any step of doInBackground throws. onPostExecute reads it to skip the email
		 * step.
		 */
		private boolean exportFailed;

		/**
		 * Disables the selection icons, three text views and the export button, then shows the
		 * progress bar.
		 */
		protected void onPreExecute() {
			super.onPreExecute();
			metricsTextview.setEnabled(false);
			timeTextview.setEnabled(false);
			noteTextview.setEnabled(false);
		    tableImageView.setEnabled(false);
			blobImageView.setEnabled(false);
			queueImageView.setEnabled(false);
			sixHoursImageView.setEnabled(false);
			oneDayImageView.setEnabled(false);
			sevenDayImageView.setEnabled(false);
			exportButton.setEnabled(false);
			
			myProgressBar.setVisibility(View.VISIBLE);
		    myProgressBar.setProgress(0);
		   
		    // Stops sensor-driven rotation during the export. Both exit paths of onPostExecute set
		    // it back to SENSOR.
		    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
		}

		/**
		 * Counters are bumped before any data is read, so an export that later fails is still
		 * counted.
		 */
		protected String doInBackground(String... f_url) {

		    try{
		    	// Six and twenty-four hours come from the local database, filtered by account,
		    	// type and hour count.
		    	if(hours == 6){
		    		hours = 6;
		    		if(metricsType == IKStorageAccountConstant.metricsTable){
		    			IKAnalyticsData.sixHoursTableExport = IKAnalyticsData.sixHoursTableExport + 1;
		    		}else if(metricsType == IKStorageAccountConstant.metricsBlob){
		    			IKAnalyticsData.sixHoursBlobExport = IKAnalyticsData.sixHoursBlobExport + 1;
		    		}else if(metricsType == IKStorageAccountConstant.metricsQueue){
		    			IKAnalyticsData.sixHoursQueueExport = IKAnalyticsData.sixHoursQueueExport + 1;
		    		}
		    		metricsObjects.clear();
		    		metricsObjects.addAll(db.getAllData(IKStorageAccountConstant.StorageAccount,
		    				metricsType, hours));
		    	}else if(hours == 24){
		    		hours = 24;
		    		if(metricsType == IKStorageAccountConstant.metricsTable){
		    			IKAnalyticsData.twentyFourHoursTableExport = IKAnalyticsData.twentyFourHoursTableExport + 1;
		    		}else if(metricsType == IKStorageAccountConstant.metricsBlob){
		    			IKAnalyticsData.twentyFourHoursBlobExport = IKAnalyticsData.twentyFourHoursBlobExport + 1;
		    		}else if(metricsType == IKStorageAccountConstant.metricsQueue){
		    			IKAnalyticsData.twentyFourHoursQueueExport = IKAnalyticsData.twentyFourHoursQueueExport + 1;
		    		}
		    		metricsObjects.clear();
		    		metricsObjects.addAll(db.getAllData(IKStorageAccountConstant.StorageAccount, 
		    				metricsType, hours));
		    	}else if(hours == 7){
		    		// The seven-day range comes from the cloud table service instead, asking for
		    		// days = 7.
		    		days = 7;//if user chooses seven
		    		if(metricsType == IKStorageAccountConstant.metricsTable){
		    			IKAnalyticsData.sevenDaysTableExport = IKAnalyticsData.sevenDaysTableExport + 1;
		    		}else if(metricsType == IKStorageAccountConstant.metricsBlob){
		    			IKAnalyticsData.sevenDaysBlobExport = IKAnalyticsData.sevenDaysBlobExport + 1;
		    		}else if(metricsType == IKStorageAccountConstant.metricsQueue){
		    			IKAnalyticsData.sevenDaysQueueExport = IKAnalyticsData.sevenDaysQueueExport + 1;
		    		}

						    
						 // Builds a table client from the application's cloud account and passes
						 // its endpoint and credentials to the query.
						 CloudTableClient tableClient =
								getSampleApplication().
								getCloudClientAccount()
										.createCloudTableClient();
						 StorageCredentials tableCredentials = tableClient.getCredentials();
						 // The static Metrics.metricsType is set before querying, so it holds the
						 // type of the most recent seven-day export.
						 Metrics.metricsType  = metricsType;
						 metricsObjects.clear();
					     metricsObjects.addAll(CloudTableObject.querys(tableClient.getEndpoint(),
							         tableCredentials , metricsType, days));
						 Collections.reverse(metricsObjects); //shows latest data as first .
					    
		    	}

		    	  
                // Runs for all three ranges on the filled list. The CSV is then written for the
                // current account and type.
                IKStorageAccountConstant.validate(metricsObjects);

				IKWriteDataToCSV.writeData(IKStorageAccountConstant.StorageAccount,metricsObjects,metricsType);
				
			   
		    }catch(Exception e){
		    	// Any exception from the query, validation or CSV writing lands here. The returned
		    	// value stays null either way, so onPostExecute decides by this flag.
		    	exportFailed = true;
		    				
		    }
		    
			return null;
		}

		/**
		 * Left empty and publishProgress is never called, so the bar shown in onPreExecute stays
		 * at 0 as a busy indicator.
		 */
		protected void onProgressUpdate(String... progress) {
		}

		@Override
		protected void onPostExecute(String file_url) {
			// Runs on the UI thread and first re-enables everything onPreExecute disabled.
			myProgressBar.setVisibility(View.INVISIBLE);
			metricsTextview.setEnabled(true);
			timeTextview.setEnabled(true);
			noteTextview.setEnabled(true);
			tableImageView.setEnabled(true);
			blobImageView.setEnabled(true);
			queueImageView.setEnabled(true);
			sixHoursImageView.setEnabled(true);
			oneDayImageView.setEnabled(true);
			sevenDayImageView.setEnabled(true);
			exportButton.setEnabled(true);
			// Without a file name there is nothing to attach, so this also counts as failure.
			if(exportFailed || fileName == null){
				Toast.makeText(IKExportData.this, "Export failed", Toast.LENGTH_LONG).show();
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
				return;
			}

			//Saving path 
			 File root = android.os.Environment.
					 		getExternalStoragePublicDirectory("mounted");
			 // The CSV folder is the csvFileFolder path under the public external directory named
			 // "mounted". mkdirs creates it when absent.
			 File fileDir = new File(root.getAbsolutePath()+ 
					                 IKFileConstant.csvFileFolder);
			    fileDir.mkdirs();
			    
			    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
			    // These defaults cover a type matching none of the three constants: the plain
			    // export subject and an empty metrics word.
			    String subject = IKMessageConstant.exportSubject;
			    String metrics = IKMessageConstant.emptyString;
				if(metricsType == IKStorageAccountConstant.metricsTable){
					// The subject reads the account, the type word and the export subject,
					// separated by spaces.
					subject = IKStorageAccountConstant.StorageAccount + " " +
							  IKMessageConstant.table+" " +
					          IKMessageConstant.exportSubject;
					metrics = IKMessageConstant.smallTable;
				}else if(metricsType == IKStorageAccountConstant.metricsBlob){ 
					subject = IKStorageAccountConstant.StorageAccount + " " +
							  IKMessageConstant.blob + " "  + 
							  IKMessageConstant.exportSubject;
					metrics = IKMessageConstant.smallBlob;
				}else if(metricsType == IKStorageAccountConstant.metricsQueue){ 
					subject = IKStorageAccountConstant.StorageAccount + " " +
							  IKMessageConstant.queue + " "  + 
							  IKMessageConstant.exportSubject;
					metrics = IKMessageConstant.smallQueue;
				}
			    intent.putExtra(Intent.EXTRA_SUBJECT, subject);
			    // The body is bodyPart1, the small type word and bodyPart2, separated by spaces.
			    intent.putExtra(Intent.EXTRA_TEXT, IKMessageConstant.bodyPart1 +
			    		                           " "                         +
			    		           metrics                       + 
			    		                           " "                         +
			    		           IKMessageConstant.bodyPart2);
			    // message/rfc822 makes the chooser offer email apps.
			    intent.setType("message/rfc822");
			    // Attaches the file as a file URI built from the folder path and fileName.
			    Uri uri = Uri.fromFile(new File(fileDir.toString(), fileName));
			    intent.putExtra(Intent.EXTRA_STREAM, uri);
			    startActivity(Intent.createChooser(intent, "Send Email"));
			    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
			    // Closes the export screen once the chooser has been launched.
			    finish();
		}
     }
	/**
	 * Called through IKNotifyObserver when it notifies observers. The work is handed to an
	 * AsyncTask, so the badge update happens in onPostExecute on the UI thread.
	 */
	@Override
	public void update(Observable arg0, Object arg1) {	
		NotifyUpdate Notify = new NotifyUpdate();
		Notify.execute(IKMessageConstant.notify);
	}
	/**
	 * Its background step does no work and only returns the notify constant.
	 */
	private class NotifyUpdate extends AsyncTask<String, Void, String>
	{
		@Override
		protected String doInBackground(String... params) {
		
			return IKMessageConstant.notify;
		}
		
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// Refreshes the badge only when the IKLogConstants.logData flag is 1.
			if (IKLogConstants.logData == 1)
			{
				setLogCount();
			}
			
		}
		
	}
	
	/**
	 * Posts the refresh with runOnUiThread so it can be called from any thread; when called on the
	 * UI thread it runs at once.
	 */
	public void setLogCount () {
		runOnUiThread(new Runnable() {
		      public void run() {
		    	  logMessageCount.setText(IKLogConstants.setLogCount(logDB));		    	 
		      }
		});
		
		
	}
	/**
	 * Closes both databases and stops observing, so later notifications no longer reach this
	 * destroyed activity.
	 */
	public void onDestroy() {
		super.onDestroy();
		db.close();
		logDB.close();
		notify.deleteObserver(this);
	}
}
