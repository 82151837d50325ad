/*
 * Drives the home screen, which shows the latest stored metrics of the selected storage account as
 * two pie charts: availability, and the split of request outcomes. It also shows request totals, a
 * log count and navigation icons. onCreateCompleted wires the views and hands one IKNotifyObserver
 * to the database and background-service classes. Their notifications arrive in update, which
 * moves to the UI thread through NotifyUpdate and redraws the account view, refreshes the log
 * count or shows a no-data dialog. onResume adopts the stored default account when none is set,
 * renders the tab for the current metrics type through setAccountName, sizes the chart boxes and
 * starts the pageRefresh loop. That loop restarts the background service once the newest entry is
 * old enough. Most sizes are rescaled against a 592-unit reference height, and much of the state
 * lives in static fields of other classes.
 */
package com.raltevio.app.azure.android.chart;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltevio.app.azure.android.backgroundprocess.IKBackgroundProcess;
import com.raltevio.app.azure.android.constants.IKContantsForLimits;
import com.raltevio.app.azure.android.constants.IKFileConstant;
import com.raltevio.app.azure.android.constants.IKMessageConstant;
import com.raltevio.app.azure.android.constants.IKPageNameConstants;
import com.raltevio.app.azure.android.constants.IKScreenPixels;
import com.raltevio.app.azure.android.constants.IKTimerConstants;
import com.raltevio.app.azure.android.databaseconnections.IKAnalyticsData;
import com.raltevio.app.azure.android.databaseconnections.IKAnalyticsDatabase;
import com.raltevio.app.azure.android.databaseconnections.IKDatabaseHandle;
import com.raltevio.app.azure.android.databaseconnections.IKLogConstants;
import com.raltevio.app.azure.android.databaseconnections.IKLogDatabase;
import com.raltevio.app.azure.android.databaseconnections.IKLoveAppDataBase;
import com.raltevio.app.azure.android.databaseconnections.IKNotifyObserver;
import com.raltevio.app.azure.android.databaseconnections.IKZohoCreator;
import com.raltevio.app.azure.android.free.R;
import com.raltevio.app.azure.android.logdata.IKLogDetailsPage;
import com.raltevio.app.azure.android.main.IKAlarmReceiver;
import com.raltevio.app.azure.android.main.IKDialogView;
import com.raltevio.app.azure.android.main.IKMetricsTableActivity;
import com.raltevio.app.azure.android.main.IKNoConnectionPage;
import com.raltevio.app.azure.android.main.IKWriteInternalFile;
import com.raltevio.app.azure.android.storageaccount.IKStorageAccountConstant;
import com.raltevio.app.azure.android.storageaccount.IKStorageAccountData;
import com.raltevio.app.azure.android.storageaccount.IKStorageAccountItem;
import com.raltevio.app.azure.android.storageaccount.IKStorageAccountList;
import com.garnelin.samples.android.storageclient.Metrics;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Observes the shared notify object; update can be reached from whichever thread raises the
 * notification, which is why its work is handed to an AsyncTask before any view is touched.
 */
@SuppressLint({ "SimpleDateFormat", "DefaultLocale" })
public class IKMetricsDetails extends IKMetricsTableActivity implements Observer {
	// Two pie slices: index 0 is the raw availability percentage and index 1 the remainder up to
	// 100, rounded to two decimals; each tab method refills both before its chart is built.
	private double[] availability_Values = new double[2];
	// Eight pie slices in fixed order: success, success outside SLA, then throttling, network,
	// client-other, server-other, authorization and timeout error percentages, each rounded by
	// roundMyData.
	private double[] success_Values = new double[8];
	static final String TITLE_NAMESPACE = "com.raltevio.ikosmikazure.storage_list.title";
	static final String TYPE_NAMESPACE = "com.raltevio.ikosmikazure.storage_list.type";
	private RelativeLayout availability_peichart, availability, success_peichart, firstTitleBar, secondTitleBar;
	private ArrayList<Metrics> metricsObjects = new ArrayList<Metrics>();
	private TextView firstTitle, secondTitle, total_Request, total_Billable_Request, avail, success, request, billable,
			no_transaction, no_transactionAvailability, dateTime, accountName, logCount, dialogFirstTitle, dialogSecondTitle,
			dialogThirdTitle;
	private TextView successColor, outSideColor, throttlingColor, networkColor, clientOtherColor, serverOtherColor,
	authorizationColor,timeOutColor;
	private View requestLine, billableLine, colorSuccess, colorOutSide, colorThrottling, colorNetwork, colorClientOther,
	colorServerOther,colorAuthorization, colorTimeOut;
	// phoneHeight is the reference for every text rescale: a size s becomes height / (int)(592 /
	// s) / density / fontpixel. width and height hold dp values set in onStart, with height raised
	// to the longer screen side; orginalHeight ends up as the dp height of the current
	// orientation.
	private int orginalWidth, orginalHeight, width, height,newPixel,phoneHeight = 592;
	private float density,fontpixel;
	private Dialog colorDialog,dialog;
	// Static, so it outlives one instance: onCreateCompleted resets it to 0 and setFontSize sets
	// it to 1. The main texts are then rescaled once per creation and not again on each onStart,
	// where a second pass would shrink them further because getTextSize returns the already scaled
	// size.
	private static int setFont;
	private IKLineCharts lineCharts = new IKLineCharts();
	private Typeface fontAvenir;
	private JSONArray jsonArray;
	private DecimalFormat twoDForm;
	// Static handle to the instance last resumed; NotifyUpdate uses it as the owner of the no-data
	// dialog.
	public static Activity showNoDialog;
	private Handler handler, notificationFeature;
	private ImageView details,storageAccount,requestDetails,logoHomePage,arrowImage,logMessage;
	private Button upgradeButton,nothingButton,sendLoveButton, talkUsButton,appSucksbutton;
	// db serves the metric queries in the tabs and pageRefresh; accountDB, loveAppDB, analyticsDB
	// and logDB are closed in onDestroy, and logDB also feeds the log count.
	private IKDatabaseHandle db = new IKDatabaseHandle(this);
	private IKAnalyticsDatabase analyticsDB = new IKAnalyticsDatabase(this);
	private IKLogDatabase logDB = new IKLogDatabase(this);
	private IKLoveAppDataBase loveAppDB = new IKLoveAppDataBase(this);
	private IKDatabaseHandle accountDB = new IKDatabaseHandle(this);
	// addPage is 1 after the add-account screen was opened for a missing account, so
	// setAccountName opens it only once, resetting to 0 when an account is present.
	private int addPage,expireDialog = 0;
	// One observable shared through static fields with IKDatabaseHandle, IKLogDatabase and
	// IKBackgroundProcess; this activity registers in onCreateCompleted and unregisters in
	// onDestroy.
	private IKNotifyObserver notify = new IKNotifyObserver();
	// Age of the newest metrics entry, in units of IKTimerConstants.millisecond *
	// IKTimerConstants.second, as computed by pageRefresh.
	private long difference;
	private IKZohoCreator zohoCreator = new IKZohoCreator();
	private AlarmManager alarmManager;

	// Creation hook called through IKMetricsTableActivity. The thread policy is relaxed first, so
	// disk and network work done later on the UI thread, such as reading the feature-number file,
	// is not reported by StrictMode. assignObjects must run after setContentView and before
	// setFont, because setFont styles the views and typeface it loads.
	@SuppressLint({ "NewApi", "NewApi" })
	@Override
	public void onCreateCompleted(Bundle savedInstanceState) {
		if (Build.VERSION.SDK_INT > 9) 
		{
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}
		super.onCreateCompleted(savedInstanceState);
		// Window features must be requested before setContentView installs the layout.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		assignObjects();
		notify.addObserver(this);

		handler = new Handler();
		setFont();
		setFont = 0;
		// Handing over the same observable lets changes made by these classes reach update on this
		// activity.
		IKDatabaseHandle.notify = notify;
		IKLogDatabase.notify = notify;
		IKBackgroundProcess.notify = notify;
		// Formats with at most two fraction digits. Example: 12.3456 gives "12.35".
		twoDForm = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
	}

	// Looks up the views of activity_main and routes the four icon taps to their handlers; the
	// chart containers are looked up later by the tab methods instead. The Avenir typeface is
	// loaded here because setFont, setUpgradeDialog and the later dialogs all read fontAvenir.
	public void assignObjects() 
	{
		details = (ImageView) findViewById(R.id.Details);
		storageAccount = (ImageView) findViewById(R.id.chartListMenu);
		requestDetails = (ImageView) findViewById(R.id.requestsDetails);
		logMessage = (ImageView) findViewById(R.id.log_message);
		logoHomePage = (ImageView) findViewById(R.id.logoHomeImageView);
		arrowImage = (ImageView) findViewById(R.id.arrow_image);
		firstTitle = (TextView) findViewById(R.id.home_first_title);
		secondTitle = (TextView) findViewById(R.id.home_second_title);
		dateTime = (TextView) findViewById(R.id.current_Time);
		accountName = (TextView) findViewById(R.id.accountNameTextView);
		logCount = (TextView) findViewById(R.id.log_msg_count);
		requestLine = (View) findViewById(R.id.view1);
		billableLine = (View) findViewById(R.id.view2);
		details.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				onDetailsclick();
			}
		});

		storageAccount.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				onStorageAccountclick();
			}
		});

		requestDetails.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				onRequestDetailsclick();
			}
		});
		logMessage.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				onLogMessageclick();
			}
		});
		total_Request = (TextView) findViewById(R.id.total_Requests_Value);
		total_Billable_Request = (TextView) findViewById(R.id.total_Billable_Request);
		avail = (TextView) findViewById(R.id.availability_percentage);
		success = (TextView) findViewById(R.id.Success_percentage);
		request = (TextView) findViewById(R.id.total_request);
		billable = (TextView) findViewById(R.id.total_Billable_Requests);
		no_transaction = (TextView) findViewById(R.id.No_transaction);
		no_transactionAvailability = (TextView) findViewById(R.id.No_transaction_availability);
		firstTitleBar = (RelativeLayout) findViewById(R.id.firstTitleBar);
		secondTitleBar = (RelativeLayout) findViewById(R.id.secondTitleBar);

		fontAvenir = Typeface.createFromAsset(getAssets(), IKFileConstant.fontPath);
	}

	// Computes dp screen sizes, scales the title bars and icons, then rebuilds the upgrade dialog
	// with those sizes. It runs before onResume, whose chart sizing reads width, orginalHeight and
	// density set here.
	@Override
	public void onStart() 
	{
		super.onStart();
		IKPageNameConstants.pageName = "HomePage";
		// Defaults to table metrics. The tab dispatch compares metricsType by reference (==), so
		// it has to hold one of the IKStorageAccountConstant objects themselves.
		if (IKStorageAccountConstant.metricsType == null)
			IKStorageAccountConstant.metricsType = IKStorageAccountConstant.metricsTable;
		DisplayMetrics metrics = new DisplayMetrics();
		WindowManager w = getWindowManager();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		Display d = w.getDefaultDisplay();
		orginalWidth = d.getWidth();
		orginalHeight = d.getHeight();
		density = metrics.density;
		// Pixel sizes divided by density give dp. Example: a 1080 x 1920 px portrait screen at
		// density 3 gives width 360 and height 640.
		width = (int) (orginalWidth / density);
		height = (int) (orginalHeight / density);
		// IKLineCharts reads this static density when sizing its charts.
		IKLineCharts.density = density;
		newPixel = (int) (phoneHeight /firstTitle.getTextSize());
		// orginalHeight now keeps the dp height of the current orientation, while height becomes
		// the longer side, so fonts and bars scale the same in portrait and landscape. Example:
		// landscape 640 x 360 dp keeps orginalHeight 360 and sets height 640.
		orginalHeight = height;
		if(width > height)
			height = width;
		// fontpixel comes from IKScreenPixels for this long side and divides every scaled size
		// below.
		fontpixel = IKScreenPixels.getFontPixel(height);
		// Only the first onStart after creation rescales the texts; see setFont.
		if(setFont == 0)
			setFontSize();
		// Scale title bars and icons relative to the screen height
		ViewGroup.LayoutParams lp;
		lp = firstTitleBar.getLayoutParams();
		// Bar height is a twelfth of the long side converted back to pixels. Example: height 640,
		// density 3 and fontpixel 1 give 640 / 12 = 53, then 53 * 3 = 159 px. The four icons below
		// use the same square size.
		lp.height = (int) ((((height/12)) * density)/fontpixel);
		firstTitleBar.setLayoutParams(lp);
		
		lp = secondTitleBar.getLayoutParams();
		lp.height = (int) ((((height/12)) * density)/fontpixel);
		secondTitleBar.setLayoutParams(lp);
		
		details.getLayoutParams().width = (int) ((((height/12)) * density)/fontpixel);
		details.getLayoutParams().height = (int) ((((height/12)) * density)/fontpixel);
		
		storageAccount.getLayoutParams().width = (int) ((((height/12)) * density)/fontpixel);
		storageAccount.getLayoutParams().height = (int) ((((height/12)) * density)/fontpixel);
		
		requestDetails.getLayoutParams().width = (int) ((((height/12)) * density)/fontpixel);
		requestDetails.getLayoutParams().height = (int) ((((height/12)) * density)/fontpixel);
		
		logMessage.getLayoutParams().width = (int) ((((height/12)) * density)/fontpixel);
		logMessage.getLayoutParams().height = (int) ((((height/12)) * density)/fontpixel);
		
		// The logo uses a thirtieth of the long side instead: with height 640, density 3 and
		// fontpixel 1 that is 21 * 3 = 63 px.
		logoHomePage.getLayoutParams().width = (int) ((((height/30)) * density)/fontpixel);
		logoHomePage.getLayoutParams().height = (int) ((((height/30)) * density)/fontpixel);
		
		// Rebuilt here so its sizes follow the height and fontpixel just computed.
		setUpgradeDialog();
	}

	// Returns every stored preference entry typed as String values; setAccount uses only the keys
	// from it and reads each value again with getString.
	public Map<String, String> extracted(final SharedPreferences pref) 
	{
		return (Map<String, String>) pref.getAll();
	}

	// Restarts the notification timer and the refresh loop, then redraws the metrics.
	// setAccountName runs before the layout sizing: called on the UI thread, runOnUiThread
	// executes its tab method at once, and that tab method looks up availability_peichart,
	// availability and success_peichart.
	@Override
	public void onResume() 
	{
		super.onResume();
		setNotificationTimer();
		// Published before any notification can arrive, so a no-data dialog attaches to this
		// instance.
		showNoDialog = this;
		setAccount();
		IKDatabaseHandle.notify = notify;
		IKLogDatabase.notify = notify;
		// Tracks which account the log counter belongs to; switching accounts clears
		// IKLogConstants.count, which startBackgroundThread requires to be below 3.
		if (IKLogConstants.AcountName == null)
			IKLogConstants.AcountName = IKStorageAccountConstant.StorageAccount;
		else if (!IKLogConstants.AcountName.equals(IKStorageAccountConstant.StorageAccount)) 
		{
			IKLogConstants.AcountName = IKStorageAccountConstant.StorageAccount;
			IKLogConstants.count = 0;
		}
		if (IKStorageAccountConstant.StorageAccount != null) 
		{
			// Removing first keeps a single pending refresh chain, however often onResume runs.
			handler.removeCallbacks(pageRefresh);
			handler.postDelayed(pageRefresh, IKTimerConstants.millisecond * IKTimerConstants.refreshTime);
		}
		setAccountName();
		ViewGroup.LayoutParams lp;
		lp = availability_peichart.getLayoutParams();
		// Chart boxes take the full dp width; availability gets a fifth of the current dp height
		// and success half of it. Example: width 360, orginalHeight 640 and density 3 give 1080 px
		// wide, 128 * 3 = 384 px and 320 * 3 = 960 px tall.
		lp.width = (int) (((width)) * density);
		lp.height = (int) (((orginalHeight/5)) * density);
		availability_peichart.setLayoutParams(lp);
		
		lp = availability.getLayoutParams();
		lp.width = (int) (((width)) * density);
		lp.height = (int) (((orginalHeight/5)) * density);
		availability.setLayoutParams(lp);
		
		lp = success_peichart.getLayoutParams();
		lp.width = (int) (((width)) * density);
		lp.height = (int) (((orginalHeight/2)) * density);
		success_peichart.setLayoutParams(lp);
		// Called for its side effect of storing the device id as the user id.
		getMailID();
	}

	// Reloads the metrics and schedules the next refresh depending on the age of the latest entry
	public Runnable pageRefresh = new Runnable() 
	{
		@Override
		public void run() 
		{
			// Always checks the table metrics rows, whatever metricsType holds, to judge how fresh
			// the data is.
			Date currentDate = new Date();
			metricsObjects.clear();
			metricsObjects.addAll(db.getAllData(IKStorageAccountConstant.StorageAccount, IKStorageAccountConstant.metricsTable, 1));
			if (metricsObjects != null && metricsObjects.size() > 0) 
			{
				// The partition key of the first returned row is read as epoch milliseconds.
				Date launchDate = new Date(metricsObjects.get(0).keyInformationMetrics.partitionKey);
				long timeOne = launchDate.getTime();
				long timeTwo = currentDate.getTime();
				long oneDay = IKTimerConstants.millisecond * IKTimerConstants.second;
				// Integer division in units of millisecond * second, so any part of a unit is
				// dropped.
				difference = (timeTwo - timeOne) / (oneDay);
				// Once the entry is at least oneTwoZero units old, the background service is asked
				// for new data and the check repeats after refreshTime units.
				if (IKTimerConstants.oneTwoZero <= difference) 
				{
					startBackgroundThread();
					handler.postDelayed(pageRefresh, IKTimerConstants.millisecond * IKTimerConstants.second * IKTimerConstants.refreshTime);
				} 
				else if (IKTimerConstants.oneTwoZero > difference) 
				{
					handler.postDelayed(pageRefresh, IKTimerConstants.millisecond * IKTimerConstants.second
							* (IKTimerConstants.oneTwoZero - difference));
				}
			} 
			else 
			{
				// With no stored rows the service is started at once to fetch the first data.
				startBackgroundThread();
				handler.postDelayed(pageRefresh, IKTimerConstants.millisecond * IKTimerConstants.second * IKTimerConstants.refreshTime);
			}
		}
	};

	// Starts IKBackgroundProcess only for a named, non-demo account whose IKLogConstants.count is
	// below 3. When IKContantsForLimits.expired is 1, the account type must also equal "Default";
	// for any other expired value, every account type qualifies.
	protected void startBackgroundThread() 
	{
		if (IKContantsForLimits.expired == 1) 
		{
			if(IKStorageAccountConstant.AccountType.equals("Default"))
			{
				if (IKLogConstants.AcountName != null && !IKLogConstants.AcountName.equals(IKMessageConstant.demoAccount) && IKLogConstants.count < 3) 
				{
					Intent intent = new Intent(this, IKBackgroundProcess.class);
					startService(intent);
				}
			}
		} 
		else 
		{
			if (IKLogConstants.AcountName != null && !IKLogConstants.AcountName.equals(IKMessageConstant.demoAccount) && IKLogConstants.count < 3) 
			{
				Intent intent = new Intent(this, IKBackgroundProcess.class);
				startService(intent);
			}
		}

	}
	// Sets the static chart title read by the line chart screen. It bumps the analytics counter
	// for the current metrics type, compared by reference so any other value counts nothing, then
	// opens IKMetricsLineCharts.
	public void onDetailsclick() 
	{
		IKLineCharts.chartType = "AVAILABILITY STATISTICS";
		if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsTable) 
		{
			IKAnalyticsData.tableDetails += 1;
		} 
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsBlob) 
		{
			IKAnalyticsData.blobDetails += 1;
		} 
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsQueue) 
		{
			IKAnalyticsData.queueDetails += 1;
		}
		Intent nextActivityIntent = new Intent(this, IKMetricsLineCharts.class);
		startActivity(nextActivityIntent);
	}

	// Counts the tap for analytics before opening the log list.
	public void onLogMessageclick() 
	{
		IKAnalyticsData.logClick += 1;
		Intent nextActivityIntent = new Intent(this, IKLogDetailsPage.class);
		startActivity(nextActivityIntent);
	}

	public void onStorageAccountclick() 
	{
		Intent nextActivityIntent = new Intent(this, IKStorageAccountList.class);
		startActivity(nextActivityIntent);
	}

	public void onRequestDetailsclick() 
	{
		// A fresh legend dialog is built and shown on every tap; its eight labels and color
		// swatches are then scaled to the screen.
		colorDialog = new Dialog(this, android.R.style.Theme_InputMethod);
		colorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		colorDialog.setContentView(R.layout.color_dialog);
		colorDialog.show();
		successColor = (TextView) colorDialog.findViewById(R.id.success_color);
		outSideColor = (TextView) colorDialog.findViewById(R.id.outside_color);
		throttlingColor = (TextView) colorDialog.findViewById(R.id.throttling_color);
		networkColor = (TextView) colorDialog.findViewById(R.id.network_color);
		clientOtherColor = (TextView) colorDialog.findViewById(R.id.clientother_color);
		serverOtherColor = (TextView) colorDialog.findViewById(R.id.serverother_color);
		authorizationColor = (TextView) colorDialog.findViewById(R.id.authorization_color);
		timeOutColor = (TextView) colorDialog.findViewById(R.id.timeout_color);
		colorSuccess = (View) colorDialog.findViewById(R.id.color_success);
		colorOutSide = (View) colorDialog.findViewById(R.id.color_outside);
		colorThrottling = (View) colorDialog.findViewById(R.id.color_throttling);
		colorNetwork = (View) colorDialog.findViewById(R.id.color_network);
		colorClientOther = (View) colorDialog.findViewById(R.id.color_clientOther);
		colorServerOther = (View) colorDialog.findViewById(R.id.color_serverOther);
		colorAuthorization = (View) colorDialog.findViewById(R.id.color_authorization);
		colorTimeOut = (View) colorDialog.findViewById(R.id.color_timeOut);		
		try {
			// Text rescale: newPixel = (int)(592 / size in px), and the new size in sp is height /
			// newPixel / density / fontpixel. Example: 24 px text gives newPixel 24; with height
			// 640, density 3 and fontpixel 1, 640 / 24 = 26 and 26 / 3 = 8.67 sp.
			newPixel = (int) (phoneHeight /successColor.getTextSize());
			successColor.setTextSize(height/newPixel/density/fontpixel);
			newPixel = (int) (phoneHeight /outSideColor.getTextSize());
			outSideColor.setTextSize(height/newPixel/density/fontpixel);
			newPixel = (int) (phoneHeight /throttlingColor.getTextSize());
			throttlingColor.setTextSize(height/newPixel/density/fontpixel);
			newPixel = (int) (phoneHeight /networkColor.getTextSize());
			networkColor.setTextSize(height/newPixel/density/fontpixel);
			newPixel = (int) (phoneHeight /clientOtherColor.getTextSize());
			clientOtherColor.setTextSize(height/newPixel/density/fontpixel);
			newPixel = (int) (phoneHeight /serverOtherColor.getTextSize());
			serverOtherColor.setTextSize(height/newPixel/density/fontpixel);
			newPixel = (int) (phoneHeight /authorizationColor.getTextSize());
			authorizationColor.setTextSize(height/newPixel/density/fontpixel);		
			newPixel = (int) (phoneHeight /timeOutColor.getTextSize());
			timeOutColor.setTextSize(height/newPixel/density/fontpixel);
			
			// Swatches are rescaled in pixels without density: a 20 px width gives newPixel 29 and
			// 640 / 29 = 22 px. A width or height of 0 throws ArithmeticException, which the empty
			// catch swallows, leaving the later swatches at their layout sizes.
			newPixel = (int) (phoneHeight /colorSuccess.getLayoutParams().width);
			colorSuccess.getLayoutParams().width = height/newPixel;
			newPixel = (int) (phoneHeight /colorSuccess.getLayoutParams().height);
			colorSuccess.getLayoutParams().height =height/newPixel;
			newPixel = (int) (phoneHeight /colorOutSide.getLayoutParams().width);
			colorOutSide.getLayoutParams().width = height/newPixel;
			newPixel = (int) (phoneHeight /colorOutSide.getLayoutParams().height);
			colorOutSide.getLayoutParams().height = height/newPixel;
			newPixel = (int) (phoneHeight /colorThrottling.getLayoutParams().width);
			colorThrottling.getLayoutParams().width = height/newPixel;
			newPixel = (int) (phoneHeight /colorThrottling.getLayoutParams().height);
			colorThrottling.getLayoutParams().height = height/newPixel;
			newPixel = (int) (phoneHeight /colorNetwork.getLayoutParams().width);
			colorNetwork.getLayoutParams().width = height/newPixel;
			newPixel = (int) (phoneHeight /colorNetwork.getLayoutParams().height);
			colorNetwork.getLayoutParams().height = height/newPixel;
			newPixel = (int) (phoneHeight /colorClientOther.getLayoutParams().width);
			colorClientOther.getLayoutParams().width = height/newPixel;
			newPixel = (int) (phoneHeight /colorClientOther.getLayoutParams().height);
			colorClientOther.getLayoutParams().height = height/newPixel;
			newPixel = (int) (phoneHeight /colorServerOther.getLayoutParams().width);
			colorServerOther.getLayoutParams().width = height/newPixel;
			newPixel = (int) (phoneHeight /colorServerOther.getLayoutParams().height);
			colorServerOther.getLayoutParams().height = height/newPixel;	
			newPixel = (int) (phoneHeight /colorAuthorization.getLayoutParams().width);
			colorAuthorization.getLayoutParams().width = height/newPixel;
			newPixel = (int) (phoneHeight /colorAuthorization.getLayoutParams().height);
			colorAuthorization.getLayoutParams().height = height/newPixel;
			newPixel = (int) (phoneHeight /colorTimeOut.getLayoutParams().width);
			colorTimeOut.getLayoutParams().width = height/newPixel;
			newPixel = (int) (phoneHeight /colorTimeOut.getLayoutParams().height);
			colorTimeOut.getLayoutParams().height = height/newPixel;
		} catch (Exception e) {
		}
		// Tapping outside the legend closes it.
		colorDialog.setCanceledOnTouchOutside(true);
	}
	// When the stored notification state is "ON", schedules appFeatureNotification 30 seconds
	// later on a new Handler, created on the UI thread in onResume and so bound to its looper.
	public void setNotificationTimer()
	{
		if(IKWriteInternalFile.getNotificationstates(this).equals("ON"))
		{
			notificationFeature = new Handler();
			notificationFeature.postDelayed(notificationFeatureTimer, 30*1000);
		}
	}
	public Runnable notificationFeatureTimer = new Runnable()
	{
		@Override
		public void run() 
		{
			appFeatureNotification();
		}
	};
	// Only when no feature message is stored, reads the feature number and fetches the matching
	// notification lines, appending each with a trailing newline. Example: lines "a" and "b" give
	// "a\nb\n".
	public void appFeatureNotification()
	{
		ArrayList<String> feature;
		String featureMsg = "";
		if(IKWriteInternalFile.getFeatureMsg(this).equals(""))
		{
			feature = new ArrayList<String>();
			long featureNumber = getFeatureNumber();
			feature.addAll(zohoCreator.getNotification(featureNumber));
			for(int i=0;i< feature.size();i++)
			{
				featureMsg = featureMsg + feature.get(i)+"\n";
			}
			if(feature.size() > 0)
			{
			}
		}
		// Drops any pending run of the timer posted by setNotificationTimer.
		notificationFeature.removeCallbacks(notificationFeatureTimer);
	}
	// Reads the feature number from an internal file and returns 0 when the text is not a number.
	// When the file does not exist, it is created holding "0" and a daily alarm to IKAlarmReceiver
	// is set, so the alarm is registered only when the file is first created.
	public long getFeatureNumber() 
	{
		File internalDateFile;
		BufferedReader bufferedReader;
		long number = 0;
		internalDateFile = new File(getFilesDir() + File.separator + IKFileConstant.featureNumberFile);
		if (internalDateFile.exists()) 
		{
			try
			{
				bufferedReader = new BufferedReader(new FileReader(internalDateFile));
				StringBuilder builder = new StringBuilder("");
				String read;
				while ((read = bufferedReader.readLine()) != null) 
				{
					builder.append(read);
				}
				// Lines are joined without separators before parsing; a parse failure falls into
				// the empty catch and leaves number at 0.
				number = Integer.parseInt(builder.toString());
				bufferedReader.close();
			}
			catch (Exception e)
			{
			}
		}
		else
		{
			try 
			{
				BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(internalDateFile));
				number = 0;
				bufferedWriter.write(number+"");
				bufferedWriter.close();
				
				// Daily alarm at 10:10 AM
				Calendar calendar = Calendar.getInstance();
				calendar.set(Calendar.HOUR_OF_DAY, 10);
				calendar.set(Calendar.MINUTE, 10);
				calendar.set(Calendar.SECOND, 0);
				Intent myIntent = new Intent(this, IKAlarmReceiver.class);
				// Request code 0 and flags 0 identify this broadcast. The interval is 1000 * 60 *
				// 60 * 24 = 86,400,000 ms, one day. RTC alarms do not wake a sleeping device, and
				// if 10:10 has already passed today, the first trigger time lies in the past.
				PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, myIntent, 0);
				alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
				alarmManager.setRepeating(AlarmManager.RTC, calendar.getTimeInMillis(), 1000 * 60 * 60 * 24,pendingIntent);
			} 
			catch (IOException e)
			{
			}
		}
		return number;
	}
	// Rounds to two decimals by formatting and parsing back. DecimalFormat rounds half-even by
	// default, and US symbols keep '.' as the separator, so Double.valueOf can parse the text on
	// any device locale. Example: 0.125 gives "0.12", and 100 - 99.987 gives "0.01".
	public double roundMyData(double Rval) 
	{
		return Double.valueOf(twoDForm.format(Rval));
	}

	// Renders the current account's table metrics from the first stored row: totals, timestamp,
	// and the availability and request-outcome pies, or grey no-transaction notices in their
	// place. blobTab and queueTab repeat the same steps for other metric sets.
	public void tableTab() 
	{
		// IKLineCharts keeps its own static copy of the metrics type.
		IKLineCharts.metricsType = IKStorageAccountConstant.metricsType;
		availability_peichart = (RelativeLayout) findViewById(R.id.AvailabilityLayout);
		availability = (RelativeLayout) findViewById(R.id.Availability);
		success_peichart = (RelativeLayout) findViewById(R.id.success);
		// Overwritten by setAccountName, which runs this method first and then sets the final
		// account label.
		accountName.setText(IKStorageAccountConstant.StorageAccount);
		metricsObjects.clear();
		metricsObjects.addAll(db.getAllData(IKStorageAccountConstant.StorageAccount,IKStorageAccountConstant.metricsTable, 1));
		if (metricsObjects.size() > 0) 
		{
			// IKStorageAccountConstant.validate runs on the rows before any value is read from
			// element 0.
			IKStorageAccountConstant.validate(metricsObjects);
			total_Request.setText(IKMessageConstant.emptyString+ metricsObjects.get(0).requestMetrics.totalRequests);
			total_Billable_Request.setText(IKMessageConstant.emptyString+ metricsObjects.get(0).requestMetrics.totalBillableRequest);
			try 
			{
				availability_Values[0] = metricsObjects.get(0).availabilityMetrics.availability;
				// The second slice completes the pie to 100. Example: availability 99.987 gives
				// slices 99.987 and 0.01.
				availability_Values[1] = roundMyData(100- metricsObjects.get(0).availabilityMetrics.availability);
			} 
			catch (NumberFormatException e) 
			{
				String number = "" + metricsObjects.get(0).availabilityMetrics.availability;
				number.replace(",", ".");
				double doublevalue = Double.parseDouble(number);
				availability_Values[0] = doublevalue;
				availability_Values[1] = roundMyData(100- doublevalue);
			}
			// A positive partition key is shown as the row's date and time on two lines, with the
			// totals in black at base size 20. Zero or less shows the no-transaction text in grey
			// at base size 16.
			if (metricsObjects.get(0).keyInformationMetrics.partitionKey > 0) 
			{
				Date currentDate = new Date(metricsObjects.get(0).keyInformationMetrics.partitionKey);
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd"+ IKMessageConstant.newLine+"HH:mm:ss");
				dateTime.setText(sdf.format(currentDate));
				total_Request.setTextColor(Color.rgb(0, 0, 0));
				total_Billable_Request.setTextColor(Color.rgb(0, 0, 0));
				// Setting a fixed base size before rescaling keeps repeated refreshes from
				// shrinking the text further each time. Example: 20 sp at density 3 is 60 px, so
				// newPixel is 592 / 60 = 9 and height 640 gives 71 / 3 = 23.7 sp at fontpixel 1.
				total_Request.setTextSize(20);
				total_Billable_Request.setTextSize(20);
				newPixel = (int) (phoneHeight /total_Billable_Request.getTextSize());
				total_Billable_Request.setTextSize(height/newPixel/density/fontpixel);
				newPixel = (int) (phoneHeight /total_Request.getTextSize());
				total_Request.setTextSize(height/newPixel/density/fontpixel);
			} 
			else 
			{
				total_Request.setText(IKMessageConstant.no_TransationRequests);
				total_Request.setTextColor(Color.rgb(120, 120, 120));
				total_Billable_Request.setText(IKMessageConstant.no_TransationRequests);
				total_Billable_Request.setTextColor(Color.rgb(120, 120, 120));
				total_Request.setTextSize(16);
				total_Billable_Request.setTextSize(16);
				newPixel = (int) (phoneHeight /total_Billable_Request.getTextSize());
				total_Billable_Request.setTextSize(height/newPixel/density/fontpixel);
				newPixel = (int) (phoneHeight /total_Request.getTextSize());
				total_Request.setTextSize(height/newPixel/density/fontpixel);
				
			}
			// Both pies start visible and both notices hidden, which undoes any no-data state left
			// by an earlier refresh.
			availability_peichart.setVisibility(View.VISIBLE);
			success_peichart.setVisibility(View.VISIBLE);
			no_transaction.setVisibility(View.INVISIBLE);
			no_transactionAvailability.setVisibility(View.INVISIBLE);
			// When all eight outcome percentages are exactly 0, the success pie gives way to the
			// notice, and the availability pie does too if availability is also 0. The charts
			// below are still built into the hidden containers.
			if (metricsObjects.get(0).requestMetrics.percentSuccess == 0.0 
					&& metricsObjects.get(0).requestMetrics.percentSuccessOutsideSLA == 0.0
					&& metricsObjects.get(0).errorMetrics.percentThrottlingError == 0.0 
					&& metricsObjects.get(0).errorMetrics.percentNetworkError == 0.0 
					&& metricsObjects.get(0).errorMetrics.percentClientOtherError == 0.0 
					&& metricsObjects.get(0).errorMetrics.percentServerOtherError == 0.0 
					&& metricsObjects.get(0).errorMetrics.percentAuthorizationError == 0.0 
					&& metricsObjects.get(0).errorMetrics.percentTimeoutError == 0.0) 
			{
				no_transaction.setText(IKMessageConstant.no_Transation);
				no_transaction.setVisibility(View.VISIBLE);
				success_peichart.setVisibility(View.INVISIBLE);
				no_transaction.setGravity(Gravity.CENTER);
				if (metricsObjects.get(0).availabilityMetrics.availability == 0.0) 
				{
					no_transactionAvailability.setText(IKMessageConstant.no_TransationAvailability);
					no_transactionAvailability.setVisibility(View.VISIBLE);
					availability_peichart.setVisibility(View.INVISIBLE);
					no_transactionAvailability.setGravity(Gravity.CENTER);
				}
			}
			success_Values[0] = roundMyData(metricsObjects.get(0).requestMetrics.percentSuccess);
			success_Values[1] = roundMyData(metricsObjects.get(0).requestMetrics.percentSuccessOutsideSLA);
			success_Values[2] = roundMyData(metricsObjects.get(0).errorMetrics.percentThrottlingError);
			success_Values[3] = roundMyData(metricsObjects.get(0).errorMetrics.percentNetworkError);
			success_Values[4] = roundMyData(metricsObjects.get(0).errorMetrics.percentClientOtherError);
			success_Values[5] = roundMyData(metricsObjects.get(0).errorMetrics.percentServerOtherError);
			success_Values[6] = roundMyData(metricsObjects.get(0).errorMetrics.percentAuthorizationError);
			success_Values[7] = roundMyData(metricsObjects.get(0).errorMetrics.percentTimeoutError);
			// A fresh renderer and series are made on each refresh and filled by
			// setPieChartValues. Each container's old chart view is removed before the new one is
			// added, so charts never pile up.
			DefaultRenderer mRendererAvailable = new DefaultRenderer();
			CategorySeries mSeriesAvailable = new CategorySeries(IKMessageConstant.emptyString);
			DefaultRenderer mRendererSuccess = new DefaultRenderer();
			CategorySeries mSeriesSuccess = new CategorySeries(IKMessageConstant.emptyString);

			mSeriesAvailable.clear();
			mSeriesSuccess.clear();

			lineCharts.setPieChartValues(mRendererAvailable, mSeriesAvailable, availability_Values, 0,"");
			lineCharts.setPieChartValues(mRendererSuccess, mSeriesSuccess, success_Values, 0,"");
			GraphicalView mChartViewAvailable = ChartFactory.getPieChartView(this, mSeriesAvailable, mRendererAvailable);
			GraphicalView mChartViewSuccess = ChartFactory.getPieChartView(this, mSeriesSuccess, mRendererSuccess);
			availability_peichart.removeAllViews();
			success_peichart.removeAllViews();
			availability_peichart.addView(mChartViewAvailable,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT));
			success_peichart.addView(mChartViewSuccess,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT));
			
		} 
		else 
		{
			total_Request.setText(IKMessageConstant.no_TransationRequests);
			total_Request.setTextColor(Color.rgb(120, 120, 120));
			total_Billable_Request.setText(IKMessageConstant.no_TransationRequests);
			total_Billable_Request.setTextColor(Color.rgb(120, 120, 120));
			no_transactionAvailability.setText(IKMessageConstant.no_TransationAvailability);
			no_transactionAvailability.setVisibility(View.VISIBLE);
			availability_peichart.setVisibility(View.INVISIBLE);
			no_transactionAvailability.setGravity(Gravity.CENTER);
			total_Request.setTextSize(16);
			total_Billable_Request.setTextSize(16);
			newPixel = (int) (phoneHeight /total_Billable_Request.getTextSize());
			total_Billable_Request.setTextSize(height/newPixel/density/fontpixel);
			newPixel = (int) (phoneHeight /total_Request.getTextSize());
			total_Request.setTextSize(height/newPixel/density/fontpixel);
			
			no_transaction.setText(IKMessageConstant.no_Transation);
			no_transaction.setVisibility(View.VISIBLE);
			success_peichart.setVisibility(View.INVISIBLE);
			no_transaction.setGravity(Gravity.CENTER);
		}
	}

	// Same rendering as tableTab, but it reads the blob metrics rows.
	public void blobTab() 
	{
		IKLineCharts.metricsType = IKStorageAccountConstant.metricsType;
		availability_peichart = (RelativeLayout) findViewById(R.id.AvailabilityLayout);
		availability = (RelativeLayout) findViewById(R.id.Availability);
		success_peichart = (RelativeLayout) findViewById(R.id.success);
		accountName.setText(IKStorageAccountConstant.StorageAccount);
		metricsObjects.clear();
		// Queries blob rows whatever metricsType holds; setAccountName calls this only when
		// metricsType is metricsBlob.
		metricsObjects.addAll(db.getAllData(IKStorageAccountConstant.StorageAccount,IKStorageAccountConstant.metricsBlob, 1));
		if (metricsObjects.size() > 0) 
		{
			IKStorageAccountConstant.validate(metricsObjects);
			total_Request.setText(IKMessageConstant.emptyString+ metricsObjects.get(0).requestMetrics.totalRequests);
			total_Billable_Request.setText(IKMessageConstant.emptyString+ metricsObjects.get(0).requestMetrics.totalBillableRequest);
			try 
			{
				availability_Values[0] = metricsObjects.get(0).availabilityMetrics.availability;
				availability_Values[1] = roundMyData(100- metricsObjects.get(0).availabilityMetrics.availability);
			} 
			catch (NumberFormatException e) 
			{
				String number = "" + metricsObjects.get(0).availabilityMetrics.availability;
				number.replace(",", ".");
				double doublevalue = Double.parseDouble(number);
				availability_Values[0] = doublevalue;
				availability_Values[1] = roundMyData(100 - doublevalue);
			}
			// Same timestamp-or-notice choice as in tableTab, with the same fixed base sizes of 20
			// and 16 before rescaling.
			if (metricsObjects.get(0).keyInformationMetrics.partitionKey > 0) 
			{
				Date currentDate = new Date(metricsObjects.get(0).keyInformationMetrics.partitionKey);
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd"+ IKMessageConstant.newLine+"HH:mm:ss");
				dateTime.setText(sdf.format(currentDate));
				total_Request.setTextColor(Color.rgb(0, 0, 0));
				total_Billable_Request.setTextColor(Color.rgb(0, 0, 0));
				total_Request.setTextSize(20);
				total_Billable_Request.setTextSize(20);
				newPixel = (int) (phoneHeight /total_Billable_Request.getTextSize());
				total_Billable_Request.setTextSize(height/newPixel/density/fontpixel);
				newPixel = (int) (phoneHeight /total_Request.getTextSize());
				total_Request.setTextSize(height/newPixel/density/fontpixel);
			} 
			else 
			{
				total_Request.setText(IKMessageConstant.no_TransationRequests);
				total_Billable_Request.setText(IKMessageConstant.no_TransationRequests);
				total_Request.setTextColor(Color.rgb(120, 120, 120));
				total_Billable_Request.setTextColor(Color.rgb(120, 120, 120));
				total_Request.setTextSize(16);
				total_Billable_Request.setTextSize(16);
				newPixel = (int) (phoneHeight /total_Billable_Request.getTextSize());
				total_Billable_Request.setTextSize(height/newPixel/density/fontpixel);
				newPixel = (int) (phoneHeight /total_Request.getTextSize());
				total_Request.setTextSize(height/newPixel/density/fontpixel);
			}
			availability_peichart.setVisibility(View.VISIBLE);
			success_peichart.setVisibility(View.VISIBLE);
			no_transaction.setVisibility(View.INVISIBLE);
			no_transactionAvailability.setVisibility(View.INVISIBLE);
			// All eight outcome percentages at exactly 0 hide the success pie, and the
			// availability pie too when availability is 0.
			if (metricsObjects.get(0).requestMetrics.percentSuccess == 0.0 
					&& metricsObjects.get(0).requestMetrics.percentSuccessOutsideSLA == 0.0
					&& metricsObjects.get(0).errorMetrics.percentThrottlingError == 0.0 
					&& metricsObjects.get(0).errorMetrics.percentNetworkError == 0.0 
					&& metricsObjects.get(0).errorMetrics.percentClientOtherError == 0.0 
					&& metricsObjects.get(0).errorMetrics.percentServerOtherError == 0.0 
					&& metricsObjects.get(0).errorMetrics.percentAuthorizationError == 0.0 
					&& metricsObjects.get(0).errorMetrics.percentTimeoutError == 0.0) 
			{
				no_transaction.setText(IKMessageConstant.no_Transation);
				no_transaction.setVisibility(View.VISIBLE);
				success_peichart.setVisibility(View.INVISIBLE);
				no_transaction.setGravity(Gravity.CENTER);
				if (metricsObjects.get(0).availabilityMetrics.availability == 0.0) 
				{
					no_transactionAvailability.setText(IKMessageConstant.no_TransationAvailability);
					no_transactionAvailability.setVisibility(View.VISIBLE);
					availability_peichart.setVisibility(View.INVISIBLE);
					no_transactionAvailability.setGravity(Gravity.CENTER);
				}
			}
			success_Values[0] = roundMyData(metricsObjects.get(0).requestMetrics.percentSuccess);
			success_Values[1] = roundMyData(metricsObjects.get(0).requestMetrics.percentSuccessOutsideSLA);
			success_Values[2] = roundMyData(metricsObjects.get(0).errorMetrics.percentThrottlingError);
			success_Values[3] = roundMyData(metricsObjects.get(0).errorMetrics.percentNetworkError);
			success_Values[4] = roundMyData(metricsObjects.get(0).errorMetrics.percentClientOtherError);
			success_Values[5] = roundMyData(metricsObjects.get(0).errorMetrics.percentServerOtherError);
			success_Values[6] = roundMyData(metricsObjects.get(0).errorMetrics.percentAuthorizationError);
			success_Values[7] = roundMyData(metricsObjects.get(0).errorMetrics.percentTimeoutError);
			DefaultRenderer mRendererAvailable = new DefaultRenderer();
			CategorySeries mSeriesAvailable = new CategorySeries(IKMessageConstant.emptyString);
			DefaultRenderer mRendererSuccess = new DefaultRenderer();
			CategorySeries mSeriesSuccess = new CategorySeries(IKMessageConstant.emptyString);

			mSeriesAvailable.clear();
			mSeriesSuccess.clear();

			lineCharts.setPieChartValues(mRendererAvailable, mSeriesAvailable, availability_Values, 0,"");
			lineCharts.setPieChartValues(mRendererSuccess, mSeriesSuccess, success_Values, 0,"");
			GraphicalView mChartViewAvailable = ChartFactory.getPieChartView(this, mSeriesAvailable, mRendererAvailable);
			GraphicalView mChartViewSuccess = ChartFactory.getPieChartView(this, mSeriesSuccess, mRendererSuccess);
			// Old chart views are cleared before the new pies are attached.
			availability_peichart.removeAllViews();
			success_peichart.removeAllViews();
			availability_peichart.addView(mChartViewAvailable,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT));
			success_peichart.addView(mChartViewSuccess,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT));
			
		} 
		else 
		{
			// No stored blob rows: totals, pies and notices switch to the grey no-transaction
			// state.
			total_Request.setText(IKMessageConstant.no_TransationRequests);
			total_Billable_Request.setText(IKMessageConstant.no_TransationRequests);
			no_transactionAvailability.setText(IKMessageConstant.no_TransationAvailability);
			no_transactionAvailability.setVisibility(View.VISIBLE);
			availability_peichart.setVisibility(View.INVISIBLE);
			no_transactionAvailability.setGravity(Gravity.CENTER);
			total_Request.setTextColor(Color.rgb(120, 120, 120));
			total_Billable_Request.setTextColor(Color.rgb(120, 120, 120));
			total_Request.setTextSize(16);
			total_Billable_Request.setTextSize(16);
			newPixel = (int) (phoneHeight /total_Billable_Request.getTextSize());
			total_Billable_Request.setTextSize(height/newPixel/density/fontpixel);
			newPixel = (int) (phoneHeight /total_Request.getTextSize());
			total_Request.setTextSize(height/newPixel/density/fontpixel);
			
			no_transaction.setText(IKMessageConstant.no_Transation);
			no_transaction.setVisibility(View.VISIBLE);
			success_peichart.setVisibility(View.INVISIBLE);
			no_transaction.setGravity(Gravity.CENTER);
		}
	}

	// Same rendering as tableTab, but it queries with metricsType itself; setAccountName calls it
	// only when that is metricsQueue.
	public void queueTab() 
	{
		IKLineCharts.metricsType = IKStorageAccountConstant.metricsType;
		availability_peichart = (RelativeLayout) findViewById(R.id.AvailabilityLayout);
		availability = (RelativeLayout) findViewById(R.id.Availability);
		success_peichart = (RelativeLayout) findViewById(R.id.success);
		accountName.setText(IKStorageAccountConstant.StorageAccount);
		metricsObjects.clear();
		metricsObjects.addAll(db.getAllData(IKStorageAccountConstant.StorageAccount, IKStorageAccountConstant.metricsType, 1));
		if (metricsObjects.size() > 0) 
		{
			IKStorageAccountConstant.validate(metricsObjects);
			total_Request.setText(IKMessageConstant.emptyString+ metricsObjects.get(0).requestMetrics.totalRequests);
			total_Billable_Request.setText(IKMessageConstant.emptyString+ metricsObjects.get(0).requestMetrics.totalBillableRequest);
			try 
			{
				availability_Values[0] = metricsObjects.get(0).availabilityMetrics.availability;
				availability_Values[1] = roundMyData(100- metricsObjects.get(0).availabilityMetrics.availability);
			} 
			catch (NumberFormatException e) 
			{
				String number = "" + metricsObjects.get(0).availabilityMetrics.availability;
				number.replace(",", ".");
				double doublevalue = Double.parseDouble(number);
				availability_Values[0] = doublevalue;
				availability_Values[1] = roundMyData(100- doublevalue);
			}
			// Positive partition key: timestamp and black totals at base 20; otherwise grey notice
			// text at base 16.
			if (metricsObjects.get(0).keyInformationMetrics.partitionKey > 0) 
			{
				Date currentDate = new Date(metricsObjects.get(0).keyInformationMetrics.partitionKey);
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd"+ IKMessageConstant.newLine+"HH:mm:ss");
				dateTime.setText(sdf.format(currentDate));
				total_Request.setTextColor(Color.rgb(0, 0, 0));
				total_Billable_Request.setTextColor(Color.rgb(0, 0, 0));
				total_Request.setTextSize(20);
				total_Billable_Request.setTextSize(20);
				newPixel = (int) (phoneHeight /total_Billable_Request.getTextSize());
				total_Billable_Request.setTextSize(height/newPixel/density/fontpixel);
				newPixel = (int) (phoneHeight /total_Request.getTextSize());
				total_Request.setTextSize(height/newPixel/density/fontpixel);
			} 
			else 
			{
				total_Request.setText(IKMessageConstant.no_TransationRequests);
				total_Billable_Request.setText(IKMessageConstant.no_TransationRequests);
				total_Request.setTextColor(Color.rgb(120, 120, 120));
				total_Billable_Request.setTextColor(Color.rgb(120, 120, 120));
				total_Request.setTextSize(16);
				total_Billable_Request.setTextSize(16);
				newPixel = (int) (phoneHeight /total_Billable_Request.getTextSize());
				total_Billable_Request.setTextSize(height/newPixel/density/fontpixel);
				newPixel = (int) (phoneHeight /total_Request.getTextSize());
				total_Request.setTextSize(height/newPixel/density/fontpixel);
			}
			availability_peichart.setVisibility(View.VISIBLE);
			success_peichart.setVisibility(View.VISIBLE);
			no_transaction.setVisibility(View.INVISIBLE);
			no_transactionAvailability.setVisibility(View.INVISIBLE);
			// Zero outcome percentages hide the success pie, and zero availability hides the
			// availability pie as well.
			if (metricsObjects.get(0).requestMetrics.percentSuccess == 0.0 
					&& metricsObjects.get(0).requestMetrics.percentSuccessOutsideSLA == 0.0
					&& metricsObjects.get(0).errorMetrics.percentThrottlingError == 0.0 
					&& metricsObjects.get(0).errorMetrics.percentNetworkError == 0.0 
					&& metricsObjects.get(0).errorMetrics.percentClientOtherError == 0.0 
					&& metricsObjects.get(0).errorMetrics.percentServerOtherError == 0.0 
					&& metricsObjects.get(0).errorMetrics.percentAuthorizationError == 0.0 
					&& metricsObjects.get(0).errorMetrics.percentTimeoutError == 0.0) 
			{
				no_transaction.setText(IKMessageConstant.no_Transation);
				no_transaction.setVisibility(View.VISIBLE);
				success_peichart.setVisibility(View.INVISIBLE);
				no_transaction.setGravity(Gravity.CENTER);
				if (metricsObjects.get(0).availabilityMetrics.availability == 0.0) 
				{
					no_transactionAvailability.setText(IKMessageConstant.no_TransationAvailability);
					no_transactionAvailability.setVisibility(View.VISIBLE);
					availability_peichart.setVisibility(View.INVISIBLE);
					no_transactionAvailability.setGravity(Gravity.CENTER);
				}
			}
			success_Values[0] = roundMyData(metricsObjects.get(0).requestMetrics.percentSuccess);
			success_Values[1] = roundMyData(metricsObjects.get(0).requestMetrics.percentSuccessOutsideSLA);
			success_Values[2] = roundMyData(metricsObjects.get(0).errorMetrics.percentThrottlingError);
			success_Values[3] = roundMyData(metricsObjects.get(0).errorMetrics.percentNetworkError);
			success_Values[4] = roundMyData(metricsObjects.get(0).errorMetrics.percentClientOtherError);
			success_Values[5] = roundMyData(metricsObjects.get(0).errorMetrics.percentServerOtherError);
			success_Values[6] = roundMyData(metricsObjects.get(0).errorMetrics.percentAuthorizationError);
			success_Values[7] = roundMyData(metricsObjects.get(0).errorMetrics.percentTimeoutError);
			DefaultRenderer mRendererAvailable = new DefaultRenderer();
			CategorySeries mSeriesAvailable = new CategorySeries(IKMessageConstant.emptyString);
			DefaultRenderer mRendererSuccess = new DefaultRenderer();
			CategorySeries mSeriesSuccess = new CategorySeries(IKMessageConstant.emptyString);

			mSeriesAvailable.clear();
			mSeriesSuccess.clear();
			lineCharts.setPieChartValues(mRendererAvailable, mSeriesAvailable, availability_Values, 0,"");
			lineCharts.setPieChartValues(mRendererSuccess, mSeriesSuccess, success_Values, 0,"");
			GraphicalView mChartViewAvailable = ChartFactory.getPieChartView(this, mSeriesAvailable, mRendererAvailable);
			GraphicalView mChartViewSuccess = ChartFactory.getPieChartView(this, mSeriesSuccess, mRendererSuccess);
			availability_peichart.removeAllViews();
			success_peichart.removeAllViews();
			availability_peichart.addView(mChartViewAvailable,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT));
			success_peichart.addView(mChartViewSuccess,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT));
		} 
		else 
		{
			// No stored queue rows: grey no-transaction notices replace totals and pies.
			total_Request.setText(IKMessageConstant.no_TransationRequests);
			total_Billable_Request.setText(IKMessageConstant.no_TransationRequests);
			no_transactionAvailability.setText(IKMessageConstant.no_TransationAvailability);
			no_transactionAvailability.setVisibility(View.VISIBLE);
			availability_peichart.setVisibility(View.INVISIBLE);
			no_transactionAvailability.setGravity(Gravity.CENTER);
			total_Request.setTextColor(Color.rgb(120, 120, 120));
			total_Billable_Request.setTextColor(Color.rgb(120, 120, 120));
			total_Request.setTextSize(16);
			total_Billable_Request.setTextSize(16);
			newPixel = (int) (phoneHeight /total_Billable_Request.getTextSize());
			total_Billable_Request.setTextSize(height/newPixel/density/fontpixel);
			newPixel = (int) (phoneHeight /total_Request.getTextSize());
			total_Request.setTextSize(height/newPixel/density/fontpixel);

			no_transaction.setText(IKMessageConstant.no_Transation);
			no_transaction.setVisibility(View.VISIBLE);
			success_peichart.setVisibility(View.INVISIBLE);
			no_transaction.setGravity(Gravity.CENTER);
		}
	}


	// Moves observer notifications onto the UI thread: doInBackground only returns the constant,
	// and onPostExecute acts on IKLogConstants.logData. A value of 0 redraws the account view, 1
	// refreshes the log count and 2 shows a no-data dialog on showNoDialog; any other value does
	// nothing.
	private class NotifyUpdate extends AsyncTask<String, Void, String> 
	{
		@Override
		protected String doInBackground(String... params) 
		{
			return IKMessageConstant.notify;
		}
		@Override
		protected void onPostExecute(String result) 
		{
			super.onPostExecute(result);
			if(IKLogConstants.logData== 0)
			{
				setAccountName();
			}
			else if(IKLogConstants.logData==1)
			{
				setLogCount();
			}
			else if(IKLogConstants.logData==2)
			{
				// Loads the same font asset as fontAvenir again for the dialog.
				Typeface fontColabig = Typeface.createFromAsset(getAssets(), IKFileConstant.fontPath);
				IKDialogView.showNoDataDialog(showNoDialog, "No data retrived from Azure\nCheck if monitoring is enabled for this Storage Account.", fontColabig,density, fontpixel, height);
			}
		}
	}

	// Applies the title typeface to the two titles and the Avenir typeface to the value labels; it
	// needs assignObjects to have run so both the views and fontAvenir are set.
	public void setFont() 
	{
		Typeface fontSintony = Typeface.createFromAsset(getAssets(), IKFileConstant.titleFontPath);
		firstTitle.setTypeface(fontSintony);
		secondTitle.setTypeface(fontSintony);
		dateTime.setTypeface(fontAvenir);
		accountName.setTypeface(fontAvenir);
		request.setTypeface(fontAvenir);
		total_Request.setTypeface(fontAvenir);
		logCount.setTypeface(fontAvenir);
		total_Billable_Request.setTypeface(fontAvenir);
		avail.setTypeface(fontAvenir);
		success.setTypeface(fontAvenir);
		request.setTypeface(fontAvenir);
		billable.setTypeface(fontAvenir);
		no_transaction.setTypeface(fontAvenir);
		no_transactionAvailability.setTypeface(fontAvenir);
	}

	// Builds the upgrade and feedback dialog with five buttons, each of which dismisses it or
	// opens something else. This method only builds it and rebuilds it on every onStart; it does
	// not call show.
	public void setUpgradeDialog() {
		dialog = new Dialog(this, android.R.style.Theme_InputMethod);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_view);
		dialog.setCanceledOnTouchOutside(true);
		dialogFirstTitle = (TextView) dialog.findViewById(R.id.firstTitle_Dialog);
		dialogSecondTitle = (TextView) dialog.findViewById(R.id.secondTitle_Dialog);
		dialogThirdTitle = (TextView) dialog.findViewById(R.id.thirdTitle_Dialog);
		dialogFirstTitle.setTypeface(fontAvenir);
		dialogSecondTitle.setTypeface(fontAvenir);
		dialogThirdTitle.setTypeface(fontAvenir);
		nothingButton = (Button) dialog.findViewById(R.id.nothing_now_button);
		nothingButton.setTypeface(fontAvenir);
		nothingButton.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		upgradeButton = (Button) dialog.findViewById(R.id.upgrade_Button);
		upgradeButton.setTypeface(fontAvenir);
		upgradeButton.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				dialog.dismiss();
				// Counts the upgrade tap, then opens the upgrade link in a browser.
				IKAnalyticsData.upgradeApp += 1;
				Intent browserIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(IKFileConstant.upgradeURL));
				startActivity(browserIntent);
			}
		});
		sendLoveButton = (Button) dialog.findViewById(R.id.send_love_button);
		sendLoveButton.setTypeface(fontAvenir);
		sendLoveButton.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				dialog.dismiss();
				// The link chosen depends on whether IKMessageConstant.freeApp equals "FREE".
				if("FREE".equals(IKMessageConstant.freeApp))
				{
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(IKFileConstant.sendLoveFreeURL));
					startActivity(browserIntent);
				}
				else
				{
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(IKFileConstant.sendLoveURL));
					startActivity(browserIntent);
				}
			}
		});
		talkUsButton = (Button) dialog.findViewById(R.id.talkto_button);
		talkUsButton.setTypeface(fontAvenir);
		talkUsButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v) 
			{
				// Opens a mail chooser with an empty recipient list and the feedback subject; the
				// message/rfc822 type asks for apps that handle mail.
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.putExtra(Intent.EXTRA_EMAIL, new String[] {});
				intent.putExtra(Intent.EXTRA_SUBJECT, IKMessageConstant.feedbackSubject);
				intent.putExtra(Intent.EXTRA_TEXT, " ");
				intent.setType("message/rfc822");
				startActivity(Intent.createChooser(intent, "Send Email"));
				// Lets the screen follow the device sensor again once the chooser has been
				// started.
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
				dialog.dismiss();
			}
		});
		appSucksbutton = (Button) dialog.findViewById(R.id.app_sucks_button);
		appSucksbutton.setTypeface(fontAvenir);
		appSucksbutton.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.putExtra(Intent.EXTRA_EMAIL, new String[] {});
				intent.putExtra(Intent.EXTRA_SUBJECT, "Example Azure Android App : Am Stuck");
				intent.putExtra(Intent.EXTRA_TEXT, "");
				intent.setType("message/rfc822");
				startActivity(Intent.createChooser(intent, "Send Email"));
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
				dialog.dismiss();
			}
		});
		try
		{
			// Same text rescale as elsewhere. Button heights take a fifteenth of the long side:
			// 640 / 15 = 42, times density 3 = 126 px at fontpixel 1. Any exception skips the rest
			// of the sizing.
			newPixel = (int) (phoneHeight /nothingButton.getTextSize());
			nothingButton.setTextSize(height/newPixel/density/fontpixel);
			newPixel = (int) (phoneHeight /upgradeButton.getTextSize());
			upgradeButton.setTextSize(height/newPixel/density/fontpixel);
			newPixel = (int) (phoneHeight /talkUsButton.getTextSize());
			talkUsButton.setTextSize(height/newPixel/density/fontpixel);
			newPixel = (int) (phoneHeight /sendLoveButton.getTextSize());
			sendLoveButton.setTextSize(height/newPixel/density/fontpixel);
			newPixel = (int) (phoneHeight /appSucksbutton.getTextSize());
			appSucksbutton.setTextSize(height/newPixel/density/fontpixel);
			newPixel = (int) (phoneHeight /dialogFirstTitle.getTextSize());
			dialogFirstTitle.setTextSize(height/newPixel/density/fontpixel);
			newPixel = (int) (phoneHeight /dialogSecondTitle.getTextSize());
			dialogSecondTitle.setTextSize(height/newPixel/density/fontpixel);
			newPixel = (int) (phoneHeight /dialogThirdTitle.getTextSize());
			dialogThirdTitle.setTextSize(height/newPixel/density/fontpixel);
			upgradeButton.getLayoutParams().height = (int) ((((height/15)) * density)/fontpixel);
			appSucksbutton.getLayoutParams().height = (int) ((((height/15)) * density)/fontpixel);
			talkUsButton.getLayoutParams().height = (int) ((((height/15)) * density)/fontpixel);
			sendLoveButton.getLayoutParams().height = (int) ((((height/15)) * density)/fontpixel);
			nothingButton.getLayoutParams().height = (int) ((((height/15)) * density)/fontpixel);
		} 
		catch (Exception e)
		{
		}
		
		// The upgrade button is hidden when IKMessageConstant.paidApp equals "FREE".
		if("FREE".equals(IKMessageConstant.paidApp))
			upgradeButton.setVisibility(View.GONE);
	}

	// Returns the device's Settings.Secure.ANDROID_ID, not an email address, and stores it as the
	// user id in IKStorageAccountData and IKAnalyticsData.
	public String getMailID() 
	{
		String possibleEmail = "";
		String androidId = Settings.Secure.getString(getBaseContext().getContentResolver(),Settings.Secure.ANDROID_ID);
		possibleEmail = androidId;
		IKStorageAccountData.userID = possibleEmail;
		IKAnalyticsData.userID = possibleEmail;

		return possibleEmail;
	}

	// Scales the home screen texts and marks setFont so this happens once per creation. Titles are
	// capped at 20 sp. Example: height 640, density 3, fontpixel 1 and 48 px title text give
	// newPixel 12, 640 / 12 = 53 and 53 / 3 = 17.7 sp, below the cap.
	public void setFontSize() {
		setFont = 1;
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		newPixel = (int) (phoneHeight /firstTitle.getTextSize());
		float fontsize = height/newPixel/density/fontpixel;
		if(20f<fontsize)
		{
			firstTitle.setTextSize(20);
			secondTitle.setTextSize(20);
		}
		else
		{
			firstTitle.setTextSize(height/newPixel/density/fontpixel);
			secondTitle.setTextSize(height/newPixel/density/fontpixel);
		}
		newPixel = (int) (phoneHeight /accountName.getTextSize());
		accountName.setTextSize(height/newPixel/density/fontpixel);

		newPixel = (int) (phoneHeight /dateTime.getTextSize());
		dateTime.setTextSize(height/newPixel/density/fontpixel);
		
		newPixel = (int) (phoneHeight /avail.getTextSize());
		avail.setTextSize(height/newPixel/density/fontpixel);
		newPixel = (int) (phoneHeight /success.getTextSize());
		success.setTextSize(height/newPixel/density/fontpixel);
		newPixel = (int) (phoneHeight /total_Billable_Request.getTextSize());
		total_Billable_Request.setTextSize(height/newPixel/density/fontpixel);
		newPixel = (int) (phoneHeight /total_Request.getTextSize());
		total_Request.setTextSize(height/newPixel/density/fontpixel);
		newPixel = (int) (phoneHeight /request.getTextSize());
		request.setTextSize(height/newPixel/density/fontpixel);
		newPixel = (int) (phoneHeight /billable.getTextSize());
		billable.setTextSize(height/newPixel/density/fontpixel);
		newPixel = (int) (phoneHeight /no_transaction.getTextSize());
		no_transaction.setTextSize(height/newPixel/density/fontpixel);
		newPixel = (int) (phoneHeight /no_transactionAvailability.getTextSize());
		no_transactionAvailability.setTextSize(height/newPixel/density/fontpixel);
		newPixel = (int) (phoneHeight /logCount.getTextSize());
		logCount.setTextSize(height/newPixel/density/fontpixel);
	}

	// Posts the log-count text to the UI thread, so callers on any thread can use it; the text
	// comes from IKLogConstants.setLogCount for the log database.
	public void setLogCount() 
	{
		runOnUiThread(new Runnable() {
			public void run() {
				logCount.setText(IKLogConstants.setLogCount(logDB));
			}
		});
	}

	// Clears the pending account name, key and setting flag, then opens IKNoConnectionPage to add
	// an account.
	public void onAddStorageAccountclick() 
	{
		IKStorageAccountItem.storageAccount = "";
		IKStorageAccountItem.accountKey = "";
		IKMessageConstant.setting = 0;
		Intent nextActivityIntent = new Intent(this, IKNoConnectionPage.class);
		startActivity(nextActivityIntent);
	}

	// Refreshes the log count, then on the UI thread renders the tab for metricsType and switches
	// between the no-account layout and the normal one.
	public void setAccountName()
	{
		setLogCount();
		runOnUiThread(new Runnable() 
		{
			@Override
			public void run() 
			{
				if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsTable) 
				{
					tableTab();
				} 
				else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsBlob) 
				{
					blobTab();
				} 
				else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsQueue) 
				{
					queueTab();
				}
				// No account: the data views are hidden, no_transaction and billable become
				// add-account instructions next to the arrow image, and the add-account screen
				// opens only the first time.
				if (IKStorageAccountConstant.StorageAccount == null)
				{
					accountName.setVisibility(View.INVISIBLE);
					availability_peichart.setVisibility(View.INVISIBLE);
					no_transactionAvailability.setVisibility(View.INVISIBLE);
					no_transaction.setText(IKMessageConstant.addAccountMsgSecond + IKMessageConstant.newLine+ IKMessageConstant.addAccountMsgThird + IKMessageConstant.newLine+ IKMessageConstant.newLine+ IKMessageConstant.addAccountMsgFourth + IKMessageConstant.newLine+ IKMessageConstant.addAccountMsgFifth);
					no_transaction.setGravity(Gravity.TOP| Gravity.CENTER_HORIZONTAL);
					no_transaction.setTextColor(Color.rgb(120, 120, 120));
					no_transaction.setVisibility(View.VISIBLE);

					total_Request.setVisibility(View.INVISIBLE);
					total_Billable_Request.setVisibility(View.INVISIBLE);
					request.setVisibility(View.INVISIBLE);
					billable.setGravity(Gravity.TOP| Gravity.CENTER_HORIZONTAL);
					billable.setText(IKMessageConstant.addAccountMsgFirst + IKMessageConstant.newLine+ IKMessageConstant.addAccountMsgsecondLine);
					billable.setVisibility(View.VISIBLE);
					success.setVisibility(View.INVISIBLE);
					avail.setVisibility(View.INVISIBLE);

					arrowImage.setVisibility(View.VISIBLE);
					requestLine.setVisibility(View.INVISIBLE);
					billableLine.setVisibility(View.INVISIBLE);
					requestDetails.setVisibility(View.INVISIBLE);
					if(addPage == 0)
					{
						onAddStorageAccountclick();
						addPage = 1;
					}
				} 
				else 
				{
					// With an account, restores the texts, gravity and visibility that the
					// no-account layout changed, then labels the account name with its metric type
					// on a second line.
					addPage = 0;
					no_transaction.setText(IKMessageConstant.no_Transation);
					no_transaction.setGravity(Gravity.CENTER);
					billable.setText(IKMessageConstant.billableRequest);
					billable.setGravity(Gravity.LEFT);

					arrowImage.setVisibility(View.INVISIBLE);
					total_Request.setVisibility(View.VISIBLE);
					total_Billable_Request.setVisibility(View.VISIBLE);
					request.setVisibility(View.VISIBLE);
					billable.setVisibility(View.VISIBLE);
					success.setVisibility(View.VISIBLE);
					avail.setVisibility(View.VISIBLE);
					requestLine.setVisibility(View.VISIBLE);
					billableLine.setVisibility(View.VISIBLE);
					requestDetails.setVisibility(View.VISIBLE);

					accountName.setVisibility(View.VISIBLE);
					accountName.setText(IKStorageAccountConstant.StorageAccount);
					if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsTable) 
					{
						accountName.setText(IKStorageAccountConstant.StorageAccount + IKMessageConstant.newLine+ IKMessageConstant.table);
					} 
					else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsBlob) 
					{
						accountName.setText(IKStorageAccountConstant.StorageAccount + IKMessageConstant.newLine+ IKMessageConstant.blob);
					} 
					else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsQueue) 
					{
						accountName.setText(IKStorageAccountConstant.StorageAccount + IKMessageConstant.newLine+ IKMessageConstant.queue);
					}
				}
			}
		});
	}

	// Observer callback from notify; each call starts a new NotifyUpdate task rather than touching
	// views directly.
	@Override
	public void update(Observable observable, Object data)
	{
		NotifyUpdate Notify = new NotifyUpdate();
		Notify.execute(IKMessageConstant.notify);
	}

	// Unregisters from notify so the shared observable stops calling this finished activity. It
	// also records the session length in millisecond * second units since
	// IKAnalyticsData.startingTime, closes the helpers and cancels the pending refresh.
	@Override
	public void onDestroy() 
	{
		super.onDestroy();
		notify.deleteObserver(this);
		Date startDate = new Date(IKAnalyticsData.startingTime);
		Date endDate = new Date();
		long oneDay = IKTimerConstants.millisecond * IKTimerConstants.second;
		IKAnalyticsData.duration = (endDate.getTime() - startDate.getTime()) / (oneDay);
		accountDB.close();
		loveAppDB.close();
		analyticsDB.close();
		logDB.close();
		handler.removeCallbacks(pageRefresh);
	}
	// Only when no account type is set, scans every stored preference entry. Each value is a JSON
	// array holding the access key at index 1 and the account type at index 2. The entry whose
	// type equals IKStorageAccountConstant.defaultAccount is adopted; if several match, the last
	// one iterated wins.
	public void setAccount() 
	{
		Map<String, String> map;
		if (IKStorageAccountConstant.AccountType == null) 
		{
			accountPreference = getApplicationContext().getSharedPreferences(IKFileConstant.preferenceName, 0);
			map = extracted(accountPreference);
			for (Map.Entry<String, String> entry : map.entrySet()) 
			{
				try 
				{
					// A missing value reads as "[]", whose getString(2) throws JSONException, so
					// such entries, like any that fail to parse, are skipped.
					jsonArray = new JSONArray(accountPreference.getString(entry.getKey(), "[]"));
					if (jsonArray.getString(2).equals(IKStorageAccountConstant.defaultAccount)) 
					{
						IKStorageAccountConstant.StorageAccount = entry.getKey();
						IKStorageAccountConstant.AccessKey = jsonArray.getString(1);
						IKStorageAccountConstant.AccountType = jsonArray.getString(2);
					}
				} 
				catch (JSONException e) 
				{
				}
			}
		}
	}
}
