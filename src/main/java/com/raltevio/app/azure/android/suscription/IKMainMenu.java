/*
 * Runs the app's main menu screen: it binds the menu icons and labels, scales their text and sizes
 * from the screen height in dp, and sends taps to the storage metrics, website logs, sub-menu or
 * SQL notice. On each resume it counts toward a one-time feedback dialog. In the free build it
 * also works out trial days from a launch date kept in an internal file, falling back to an older
 * external file and then to a date fetched from or uploaded through zohoCreator. Promo codes are
 * checked on a background task that can move the stored launch date forward, which later resumes
 * read as extra trial time. onStart must run before any dialog is built, because the height,
 * density and fontpixel it sets feed every text-size formula. onDestroy uploads usage, feedback
 * and device details before closing the feedback database.
 */
package com.raltevio.app.azure.android.suscription;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.raltevio.app.azure.android.backgroundprocess.IKSQLBackgroundProcess;
import com.raltevio.app.azure.android.backgroundprocess.IKWebBackgroundProcess;
import com.raltevio.app.azure.android.chart.IKMetricsDetails;
import com.raltevio.app.azure.android.constants.IKContantsForLimits;
import com.raltevio.app.azure.android.constants.IKFileConstant;
import com.raltevio.app.azure.android.constants.IKGeneralDetails;
import com.raltevio.app.azure.android.constants.IKLoveAppConstant;
import com.raltevio.app.azure.android.constants.IKMessageConstant;
import com.raltevio.app.azure.android.constants.IKScreenPixels;
import com.raltevio.app.azure.android.constants.IKTimerConstants;
import com.raltevio.app.azure.android.constants.IKWebStringConstants;
import com.raltevio.app.azure.android.constants.IKWebsiteUsageDetails;
import com.raltevio.app.azure.android.databaseconnections.IKAnalyticsData;
import com.raltevio.app.azure.android.databaseconnections.IKDatabaseConstant;
import com.raltevio.app.azure.android.databaseconnections.IKLoveAppDataBase;
import com.raltevio.app.azure.android.databaseconnections.IKZohoCreator;
import com.raltevio.app.azure.android.free.R;
import com.raltevio.app.azure.android.main.IKAlarmReceiver;
import com.raltevio.app.azure.android.main.IKDialogView;
import com.raltevio.app.azure.android.main.IKUtility;
import com.raltevio.app.azure.android.main.IKWriteInternalFile;
import com.raltevio.app.azure.android.storageaccount.IKStorageAccountData;
import com.raltevio.app.azure.android.storageaccount.IKStorageAccountItem;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Keeps every view, dialog and scaling value in fields because listeners, dialog builders and the
 * two AsyncTask inner classes read them after onCreate and onStart have set them.
 */
public class IKMainMenu extends Activity {
	
	private ImageView menuImage;
	private ImageView storageAccount;
	private ImageView webSites;
	private ImageView sqlDB;
	private ImageView upgradeImageView;
	private ImageView iconPromo;

	private Typeface font;
	private Typeface RobotoFont;
	private TextView firstTitle;
	private TextView secondTitle;

	private TextView storageAccountText;
	private TextView webSitesText;
	private TextView sqlDBText;
	private TextView appExtendText;
	private TextView dateLoveText;
	private Button appExtendButton;
	private Button dateMailMe;
	private Button askMePromoCode;
	private Dialog extendDateDialog;
	private TextView warningTitle;
	private Button warningUpgrade;
	private Button warningNotNow;
	private EditText dateLoveEdit;
	private Dialog loveAppDialog;
	private EditText loveAppMsg;
	private TextView loveAppTitle;
	private Button loveAppYESButton;
	private Button loveAppNOButton;
	public SharedPreferences accountPreference;
	private ProgressBar progressBar;
	private Dialog dialog;
	private RelativeLayout appExtendBar;
	private RelativeLayout mainMenuTitleBar;
	private Button appSucksbutton;
	private Button upgradeButton;
	private Button talkUsButton;
	private Button sendLoveButton;
	private Button nothingButton;
	/**
	 * Reference height against which text sizes are scaled; each formula divides it by a view's
	 * current pixel text size to get the divisor stored in newPixel.
	 */
	private int phoneHeight = 592;
	/**
	 * Last divisor in every size formula, taken from IKScreenPixels.getFontPixel for the adjusted
	 * height in onStart.
	 */
	private float fontpixel;
	private float density;
	/**
	 * Starts as the raw pixel height, then holds the height in dp before the landscape adjustment
	 * in onStart.
	 */
	private int orginalHeight;
	/**
	 * Longer screen side in dp after onStart, so sizes come out the same in portrait and
	 * landscape.
	 */
	private int height;
	private int orginalWidth;
	private int width;
	/**
	 * Scratch divisor shared by all resizing code; each use overwrites it, so it carries no value
	 * between calls.
	 */
	private int newPixel;
	private int size;
	/**
	 * Whole days since a launch or upload date; several checks write it, and each also copies it
	 * into IKContantsForLimits.appUsedDays.
	 */
	private long usedDays;
	/**
	 * Set to 1 after a trial warning is shown, so later resumes of this same activity instance do
	 * not show it again.
	 */
	private int expireDialog = 0;
	private EditText waringMsg;
	private Dialog warningDialog;
	private IKZohoCreator zohoCreator = new IKZohoCreator();
	private TextView dialogFirstTitle;
	private TextView dialogSecondTitle;
	private TextView dialogThirdTitle;
	private Dialog newYearDialog;
	/**
	 * Local store for feedback answers; the rows the feedback dialog inserts are sent by
	 * zohoCreator.uploadLoveMessage in onDestroy, just before this store is closed.
	 */
	private IKLoveAppDataBase loveAppDB = new IKLoveAppDataBase(this);
	/**
	 * One record object shared by both feedback buttons; its fields are overwritten on each answer
	 * before insertion.
	 */
	private IKLoveAppConstant LoveAppObject = new IKLoveAppConstant();

	/**
	 * Static, so it outlives this instance: 0 asks onStart to scale the main labels, and 1 (set by
	 * setFontSize) stops later onStart calls from scaling them again from their already scaled
	 * sizes.
	 */
	static private int setFont;

	/**
	 * Created by setNotificationTimer only when notifications are on, which is why onDestroy
	 * checks it for null.
	 */
	private Handler notificationFeature;
	private Boolean showDialog = false;

	private AlarmManager alarmManager;
	/**
	 * Default preferences holding the last version code for which the offer dialog was shown.
	 */
	private SharedPreferences preferenceAppCodeFile;
	private int oldVersionCode;
	private int newVersionCode;

	
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		 // Permits every operation on the main thread, so the disk reads, file writes and
		 // zohoCreator calls made from lifecycle methods and click handlers here run without
		 // StrictMode reporting or stopping them.
		 if (Build.VERSION.SDK_INT > 9) {
		        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		         StrictMode.setThreadPolicy(policy);
		    }
		
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because window features cannot be requested once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main_menu);
		/* assign all the imageview with corresponding Imageview objects */

		mainMenuTitleBar = (RelativeLayout) findViewById(R.id.header);
		appExtendBar = (RelativeLayout) findViewById(R.id.bottomMainMenu);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		font = Typeface.createFromAsset(getAssets(),
				IKFileConstant.fontPath);

		RobotoFont = Typeface.createFromAsset(getAssets(),
				IKFileConstant.RobotoCondensedRegularPath);

		menuImage = (ImageView) findViewById(R.id.menuImage);
		storageAccount = (ImageView) findViewById(R.id.storageAccountImage);
		webSites = (ImageView) findViewById(R.id.websiteImage);
		sqlDB = (ImageView) findViewById(R.id.sqlDBImage);
		upgradeImageView = (ImageView) findViewById(R.id.upgrade_image_button);
		iconPromo = (ImageView) findViewById(R.id.iconPromo);

		firstTitle = (TextView) findViewById(R.id.firstTitleAddAccountPage);
		secondTitle = (TextView) findViewById(R.id.secondTitleAddAccountPage);

		storageAccountText = (TextView) findViewById(R.id.storageAccountText);
		webSitesText = (TextView) findViewById(R.id.websiteText);
		sqlDBText = (TextView) findViewById(R.id.sqlDBText);
		appExtendText = (TextView) findViewById(R.id.appExtendText);
		appExtendButton = (Button) findViewById(R.id.appExtendButton);
		preferenceAppCodeFile = PreferenceManager
				.getDefaultSharedPreferences(this);
		// The bottom bar's text and its button both open the dialog in mail-me mode, where the
		// typed text is mailed rather than validated.
		appExtendText.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				validatePromoCodeDialog(IKContantsForLimits.mailMeDialog);
			}
		});

		appExtendButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				validatePromoCodeDialog(IKContantsForLimits.mailMeDialog);
			}
		});

		/* Goto Storage Account metrics on tap icon */
		storageAccount.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onStorageclick();
			}
		});
		/* Goto Website Page on tap icon */
		webSites.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onWebSiteclick();
			}
		});
		/* SQL DB notice on tap icon */
		sqlDB.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onSQLDBclick();
			}
		});
		// Each label repeats its icon's action, so either part of a menu row responds to a tap.
		storageAccountText.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				onStorageclick();
			}
		});
		/* Goto Website Page on tap icon */
		webSitesText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onWebSiteclick();
			}
		});
		/* SQL DB notice on tap icon */
		sqlDBText.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				onSQLDBclick();
			}
		});

		menuImage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onMenuImageClick();
			}
		});

		upgradeImageView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				setUpgradeDialog();
			}
		});
		// The promo icon opens the same dialog in validate mode; onResume makes the icon visible
		// only in the free build.
		iconPromo.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				validatePromoCodeDialog(IKContantsForLimits.validatePromoDialog);
			}
		});
		// Applies typefaces before the size pass in onStart, and resets the static flag so this
		// new instance gets its labels scaled once.
		setFont();
		setFont = 0;
		Date date = new Date();
		// Session start time; onDestroy turns the gap between this and its own time into
		// IKAnalyticsData.duration.
		IKAnalyticsData.startingTime = date.getTime();
		// Subscription preferences; onWebSiteclick picks its screen by whether this file has any
		// entries, and setGeneralDetails later points this field at a different file.
		accountPreference = getApplicationContext().getSharedPreferences(
				IKFileConstant.preferenceNameSubscription, 0);

	}

	@Override
	public void onStart() {
		super.onStart();
		// Converts the display size to dp: for example, 1080 by 1920 pixels at density 3 gives
		// width 360 and height 640.
		DisplayMetrics metrics = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(metrics);

		WindowManager w = getWindowManager();
		Display d = w.getDefaultDisplay();
		orginalWidth = d.getWidth();
		orginalHeight = d.getHeight();
		density = metrics.density;

		width = (int) (orginalWidth / density);
		height = (int) (orginalHeight / density);
		orginalHeight = height;
		// In landscape, for example 640 by 360 dp, height takes the width, so height always ends
		// as the longer side.
		if (width > height) {
			height = width;

		}
		// fontpixel comes from the adjusted height, so it is the same in both orientations.
		fontpixel = IKScreenPixels.getFontPixel(height);

		// Only the first onStart after onCreate scales the labels, because setFontSize flips the
		// static flag.
		if (setFont == 0) {
			setFontSize();
		}
		ViewGroup.LayoutParams lp = mainMenuTitleBar.getLayoutParams();
		// Bar height in pixels: with height 640 and density 3, integer 640 / 12 is 53, times 3 is
		// 159, then divided by fontpixel. The menu icon gets the same square size.
		lp.height = (int) ((density * (height / 12)) / fontpixel);
		mainMenuTitleBar.setLayoutParams(lp);
		menuImage.getLayoutParams().width = (int) ((density * (height / 12)) / fontpixel);
		menuImage.getLayoutParams().height = (int) ((density * (height / 12)) / fontpixel);

		// The upgrade icon uses height / 17, so it is smaller than the menu icon: 640 / 17 is 37,
		// times density 3 gives 111 before dividing by fontpixel.
		upgradeImageView.getLayoutParams().width = (int) ((density * (height / 17)) / fontpixel);
		upgradeImageView.getLayoutParams().height = (int) ((density * (height / 17)) / fontpixel);
	}

	@Override
	public void onResume() {

		super.onResume();
		// Publishes this activity as the context that promoBackgroundProcess later hands to
		// IKDialogView for its result dialog.
		IKMetricsDetails.showNoDialog = this;

		// Hidden on every resume; the trial check below shows the bar again only once the trial
		// has run out.
		appExtendBar.setVisibility(View.INVISIBLE);
		// The counter and flag are static, so the count survives across activities in the process.
		// The seventh resume shows the feedback dialog, resets the count and blocks further
		// showings while the flag stays true.
		if (!IKLoveAppConstant.isLoveAppShowed) {
			IKLoveAppConstant.loveAppCount++;
			if (IKLoveAppConstant.loveAppCount >= 7) {
				loveTheAppDialog();
				IKLoveAppConstant.loveAppCount = 0;
				IKLoveAppConstant.isLoveAppShowed = true;
			}

		}
		// Trial checks run only in the free build, and the promo icon is shown there too.
		if ("FREE".equals(IKMessageConstant.freeApp)) {

			iconPromo.setVisibility(View.VISIBLE);
			checkInternalExpiredDate();
		}
		setNotificationTimer();
		// Order matters: this test runs after the trial check, so if that check has just set
		// expired to 1, the web background service is not started on this resume.
		if(IKContantsForLimits.expired!=1){
			startService(new Intent(IKMainMenu.this,
					IKWebBackgroundProcess.class));
		}

	}

	public void setFontSize() {

		// Marks scaling as done first, so onStart skips it from then on even if a step below
		// throws.
		setFont = 1;
		DisplayMetrics metrics = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Worked example: a title text of 48 px gives 592 / 48 = 12 after truncation; with height
		// 640, integer 640 / 12 is 53, and 53 / density 3 is about 17.7, which is then divided by
		// fontpixel.
		newPixel = (int) (phoneHeight / firstTitle.getTextSize());
		float fontsize = (float) (((height / newPixel) / density) / fontpixel);
		// The cap is decided from the first title's result only; when that is over 20, every label
		// gets 20 sp instead of its own result.
		if (20f < fontsize) {

			firstTitle.setTextSize(20);
			secondTitle.setTextSize(20);
			storageAccountText.setTextSize(20);
			webSitesText.setTextSize(20);
			sqlDBText.setTextSize(20);
			appExtendText.setTextSize(20);
			appExtendButton.setTextSize(20);

		} else {

			// Both titles share the divisor computed from the first title; the labels below each
			// recompute it from their own current pixel size, so they keep their relative
			// proportions.
			firstTitle.setTextSize((float) ((height / newPixel) / density)
					/ fontpixel);
			secondTitle.setTextSize((float) ((height / newPixel) / density)
					/ fontpixel);
			newPixel = (int) (phoneHeight / storageAccountText.getTextSize());
			storageAccountText.setTextSize((float) ((height / newPixel) / density)
					/ fontpixel);
			newPixel = (int) (phoneHeight / webSitesText.getTextSize());
			webSitesText.setTextSize((float) ((height / newPixel) / density)
					/ fontpixel);
			newPixel = (int) (phoneHeight / sqlDBText.getTextSize());
			sqlDBText.setTextSize((float) ((height / newPixel) / density)
					/ fontpixel);
			newPixel = (int) (phoneHeight / appExtendText.getTextSize());
			appExtendText.setTextSize((float) ((height / newPixel) / density)
					/ fontpixel);
			newPixel = (int) (phoneHeight / appExtendButton.getTextSize());
			appExtendButton.setTextSize((float) ((height / newPixel) / density)
					/ fontpixel);
		}

	}

	/**
	 * Applies the title font to the headings and the three menu labels, and the condensed font
	 * loaded in onCreate to the extend bar, so RobotoFont must be loaded before this runs.
	 */
	public void setFont() {

		/* set different kind of fonts */
		Typeface fontSintony = Typeface.createFromAsset(getAssets(),
				IKFileConstant.titleFontPath);
		firstTitle.setTypeface(fontSintony);
		secondTitle.setTypeface(fontSintony);
		storageAccountText.setTypeface(fontSintony);
		webSitesText.setTypeface(fontSintony);
		sqlDBText.setTypeface(fontSintony);

		appExtendText.setTypeface(RobotoFont);
		appExtendButton.setTypeface(RobotoFont);
	}

	/* assign object with layout reference */
	public void assignObjectValue() {

		// Rebinds the same views and click handlers as onCreate, but leaves progressBar,
		// iconPromo, its promo handler and the preference fields untouched and applies no
		// typefaces, so those keep whatever onCreate set.
		mainMenuTitleBar = (RelativeLayout) findViewById(R.id.header);
		appExtendBar = (RelativeLayout) findViewById(R.id.bottomMainMenu);

		font = Typeface.createFromAsset(getAssets(),
				IKFileConstant.fontPath);
		RobotoFont = Typeface.createFromAsset(getAssets(),
				IKFileConstant.RobotoCondensedRegularPath);

		menuImage = (ImageView) findViewById(R.id.menuImage);
		storageAccount = (ImageView) findViewById(R.id.storageAccountImage);
		webSites = (ImageView) findViewById(R.id.websiteImage);
		sqlDB = (ImageView) findViewById(R.id.sqlDBImage);
		upgradeImageView = (ImageView) findViewById(R.id.upgrade_image_button);

		firstTitle = (TextView) findViewById(R.id.firstTitleAddAccountPage);
		secondTitle = (TextView) findViewById(R.id.secondTitleAddAccountPage);

		storageAccountText = (TextView) findViewById(R.id.storageAccountText);
		webSitesText = (TextView) findViewById(R.id.websiteText);
		sqlDBText = (TextView) findViewById(R.id.sqlDBText);
		appExtendText = (TextView) findViewById(R.id.appExtendText);
		appExtendButton = (Button) findViewById(R.id.appExtendButton);

		appExtendText.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				validatePromoCodeDialog(IKContantsForLimits.mailMeDialog);
			}
		});

		appExtendButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				validatePromoCodeDialog(IKContantsForLimits.mailMeDialog);
			}
		});

		/* Goto Storage Account metrics on tap icon */
		storageAccount.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				onStorageclick();
			}
		});
		/* Goto Website Page on tap icon */
		webSites.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				onWebSiteclick();
			}
		});
		/* SQL DB notice on tap icon */
		sqlDB.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				onSQLDBclick();
			}
		});
		storageAccountText.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				onStorageclick();
			}
		});
		/* Goto Website Page on tap icon */
		webSitesText.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				onWebSiteclick();
			}
		});
		/* SQL DB notice on tap icon */
		sqlDBText.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				onSQLDBclick();
			}
		});

		menuImage.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				onMenuImageClick();
			}
		});

		upgradeImageView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				setUpgradeDialog();
			}
		});

	}

	/**
	 * Opens the storage metrics screen without checking for any saved account.
	 */
	public void onStorageclick() {
		Intent nextActivityIntent = new Intent(this, IKMetricsDetails.class);
		startActivity(nextActivityIntent);
	}

	/**
	 * Sets the static IKContantsForLimits.firstLaunch to 0 before either website screen is
	 * started, so both read the reset value.
	 */
	public void onWebSiteclick() {
		IKContantsForLimits.firstLaunch = 0;
		Map<String, String> map = extracted(accountPreference);

		Intent nextActivityIntent;
		// With saved subscriptions it starts IKWebLogHome and then IKSubscriptionIDList, so the
		// subscription list is launched last; with none it opens only IKNoSubsID.
		if (map.size() > 0) {
			nextActivityIntent = new Intent(this, IKSubscriptionIDList.class);
			Intent nextActivity = new Intent(this, IKWebLogHome.class);
			startActivity(nextActivity);
		} else {
			nextActivityIntent = new Intent(this, IKNoSubsID.class);
		}

		if (nextActivityIntent != null)
			startActivity(nextActivityIntent);
	}

	/**
	 * Each tap counts in IKWebsiteUsageDetails.noOfSQLClick, shows the coming-soon toast and
	 * starts IKSQLBackgroundProcess again.
	 */
	public void onSQLDBclick() {
		IKWebsiteUsageDetails.noOfSQLClick++;
		Toast.makeText(this, IKMessageConstant.comingsoon, Toast.LENGTH_LONG)
				.show();
		startService(new Intent(IKMainMenu.this, IKSQLBackgroundProcess.class));
	}

	public void onMenuImageClick() {
		Intent nextActivityIntent = new Intent(this, IKMainSubMenu.class);
		startActivity(nextActivityIntent);
	}

	/**
	 * Unchecked cast of getAll; the callers here read only keys and size, so values of other types
	 * never reach a String cast.
	 */
	private Map<String, String> extracted(SharedPreferences pref) {
		return (Map<String, String>) pref.getAll();
	}

	/**
	 * Builds the feedback dialog from love_app. The dialog is shown before its views are looked up
	 * and scaled, and tapping outside it dismisses it without saving anything.
	 */
	public void loveTheAppDialog() {

		loveAppDialog = new Dialog(this, android.R.style.Theme_InputMethod);
		loveAppDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		loveAppDialog.setContentView(R.layout.love_app);
		loveAppDialog.show();
		loveAppDialog.setCanceledOnTouchOutside(true);

		loveAppMsg = (EditText) loveAppDialog.findViewById(R.id.love_app_msg);
		loveAppMsg.setSingleLine(false);
		loveAppTitle = (TextView) loveAppDialog
				.findViewById(R.id.love_app_title);
		loveAppYESButton = (Button) loveAppDialog
				.findViewById(R.id.loveApp_YES_Button);
		loveAppNOButton = (Button) loveAppDialog
				.findViewById(R.id.loveApp_NO_Button);

		loveAppTitle.setTypeface(font);
		loveAppMsg.setTypeface(font);
		loveAppMsg.setFocusableInTouchMode(true);
		loveAppYESButton.setTypeface(font);
		loveAppNOButton.setTypeface(font);

		try {

			// Text scaling works as in setFontSize. Any exception, such as a zero divisor when a
			// text size exceeds 592 px, skips the remaining steps but leaves the dialog showing.
			newPixel = (int) (phoneHeight / loveAppYESButton.getTextSize());
			loveAppYESButton.setTextSize((float) (((height / newPixel) / density))
					/ fontpixel);
			newPixel = (int) (phoneHeight / loveAppNOButton.getTextSize());
			loveAppNOButton.setTextSize((float) (((height / newPixel) / density))
					/ fontpixel);
			newPixel = (int) (phoneHeight / loveAppMsg.getTextSize());
			loveAppMsg.setTextSize((float) (((height / newPixel) / density))
					/ fontpixel);
			newPixel = (int) (phoneHeight / loveAppTitle.getTextSize());
			loveAppTitle.setTextSize((float) (((height / newPixel) / density))
					/ fontpixel);
			// The message box's layout width and height are scaled from their pixel values: a 296
			// px width gives 592 / 296 = 2, so the width becomes height / 2.
			newPixel = (phoneHeight / loveAppMsg.getLayoutParams().width);
			loveAppMsg.getLayoutParams().width = height / newPixel;
			newPixel = (phoneHeight / loveAppMsg.getLayoutParams().height);
			loveAppMsg.getLayoutParams().height = height / newPixel;
		} catch (Exception e) {
		}

		loveAppNOButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				loveAppDialog.dismiss();
				// Stores the button's own label as the answer, so renaming the button changes what
				// is recorded.
				LoveAppObject.loveAppLikeContent = loveAppNOButton.getText()
						.toString();
				Date date = new Date();
				LoveAppObject.CurrentDate = date.toGMTString();
				LoveAppObject.appversion = "2.2.4";
				// getMailID also fills the static user IDs of IKStorageAccountData and
				// IKAnalyticsData as a side effect.
				IKLoveAppConstant.userid = getMailID();
				LoveAppObject.loveAppMsgContent = loveAppMsg.getText()
						.toString();
				loveAppDB.insertLoveAppData(LoveAppObject);
				// Only the NO path reads all stored rows back after inserting.
				loveAppDB.getAllLoveAppData();
			}
		});

		loveAppYESButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				loveAppDialog.dismiss();
				LoveAppObject.loveAppLikeContent = loveAppYESButton.getText()
						.toString();
				Date date = new Date();
				IKLoveAppConstant.userid = getMailID();
				LoveAppObject.CurrentDate = date.toGMTString();
				LoveAppObject.appversion = "2.2.4";
				LoveAppObject.loveAppMsgContent = loveAppMsg.getText()
						.toString();
				loveAppDB.insertLoveAppData(LoveAppObject);
			}
		});
	}

	/**
	 * enterPromoCode picks the mode: mailMeDialog keeps the layout's texts and hides the ask
	 * button, while any other value relabels the dialog for entering and validating a code.
	 */
	public void validatePromoCodeDialog(final int enterPromoCode) {
		extendDateDialog = new Dialog(this,
				android.R.style.Theme_InputMethod);
		extendDateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		extendDateDialog.setContentView(R.layout.extend_data_dialog);
		extendDateDialog.show();
		extendDateDialog.setCanceledOnTouchOutside(true);

		dateLoveEdit = (EditText) extendDateDialog.findViewById(R.id.love_app_Edit);
		dateLoveEdit.setSingleLine(false);
		dateLoveText = (TextView) extendDateDialog.findViewById(R.id.dateLove_text);
		dateMailMe = (Button) extendDateDialog.findViewById(R.id.mailmeButton);
		askMePromoCode = (Button) extendDateDialog
				.findViewById(R.id.askMePromoCode);
		
		// Keeps the soft keyboard open while the dialog is shown, since the dialog exists to take
		// typed text.
		extendDateDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		dateLoveText.setTypeface(RobotoFont);
		dateLoveEdit.setTypeface(RobotoFont);
		dateLoveEdit.setFocusableInTouchMode(true);
		dateMailMe.setTypeface(RobotoFont);
		askMePromoCode.setTypeface(RobotoFont);

		if (enterPromoCode == IKContantsForLimits.mailMeDialog) {
			askMePromoCode.setVisibility(View.GONE);
			
		} else {
			dateLoveEdit.setHint("Enter Promo Code");
			dateLoveText.setText("ENTER PROMO CODE");
			dateMailMe.setText("VALIDATE PROMO CODE");
			askMePromoCode.setVisibility(View.VISIBLE);
		}
		try {

			newPixel = (int) (phoneHeight / dateMailMe.getTextSize());
			dateMailMe.setTextSize((float) (((height / newPixel) / density))
					/ fontpixel);
			newPixel = (int) (phoneHeight / askMePromoCode.getTextSize());
			askMePromoCode.setTextSize((float) (((height / newPixel) / density))
					/ fontpixel);
			newPixel = (int) (phoneHeight / dateLoveEdit.getTextSize());
			dateLoveEdit.setTextSize((float) (((height / newPixel) / density))
					/ fontpixel);
			newPixel = (int) (phoneHeight / dateLoveText.getTextSize());
			dateLoveText.setTextSize((float) (((height / newPixel) / density))
					/ fontpixel);
		} catch (Exception e) {
		}

		dateMailMe.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// In validate mode a blank or whitespace-only code does nothing and the dialog
				// stays open. A non-blank code closes the dialog and starts the background check,
				// whose result arrives later as a separate dialog.
				if (enterPromoCode == IKContantsForLimits.validatePromoDialog
						&& dateLoveEdit != null
						&& !dateLoveEdit.getText().toString().trim()
								.equals("")) {
					extendDateDialog.dismiss();
					IKUtility.makeCustomToast(
							getApplicationContext(),
							"Validating promo code.\nOnce done, we'll show a dialog with the status.",
							Toast.LENGTH_LONG).show();
					validatePromoCode();
				} else if (enterPromoCode == IKContantsForLimits.mailMeDialog) {
					extendDateDialog.dismiss();
					mailForPromoCode(IKMessageConstant.extendateBody
							+ IKMessageConstant.newLine
							+ IKMessageConstant.newLine
							+ dateLoveEdit.getText().toString().trim());
				}
			}

		});
		// The ask button is visible only in validate mode; it mails the fixed ask-me body instead
		// of the typed text.
		askMePromoCode.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				extendDateDialog.dismiss();
				mailForPromoCode(IKMessageConstant.askMeBody);
			}
		});

	}

	/**
	 * The message/rfc822 type narrows the chooser to apps that handle email; the subject is always
	 * the extend-date one, whatever the body.
	 */
	public void mailForPromoCode(String mailBody) {

		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_EMAIL,
				new String[] { "support@vendor.example" });
		intent.putExtra(Intent.EXTRA_SUBJECT,
				IKMessageConstant.extendateSubject);
		intent.putExtra(Intent.EXTRA_TEXT, mailBody);
		intent.setType("message/rfc822");
		startActivity(Intent.createChooser(intent, "Send Email"));
	}

	/**
	 * The null argument is ignored by promoBackgroundProcess, which reads the code directly from
	 * dateLoveEdit.
	 */
	public void validatePromoCode() {
		String file_url = null;
		promoBackgroundProcess updateMetrics = new promoBackgroundProcess();
		updateMetrics.execute(file_url);
	}

	/**
	 * Fills the static IKGeneralDetails record that zohoCreator.uploadGeneralDetails sends; the
	 * network type keeps its previous value when no network is active.
	 */
	public void setGeneralDetails() {
		ConnectivityManager cm = (ConnectivityManager) this
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo info = cm.getActiveNetworkInfo();
		if (info != null) {
			IKGeneralDetails.networkType = info.getTypeName();
		}
		IKGeneralDetails.OSVersion = android.os.Build.VERSION.RELEASE;
		IKGeneralDetails.SDKVersion = android.os.Build.VERSION.SDK;
		IKGeneralDetails.language = this.getResources().getConfiguration().locale
				.getDisplayLanguage();
		IKGeneralDetails.localeIdentifier = this.getResources()
				.getConfiguration().locale.getDisplayName();
		IKGeneralDetails.deviceModel = Build.MODEL;
		IKGeneralDetails.deviceProviderName = Build.MANUFACTURER;
		TelephonyManager tm = (TelephonyManager) this
				.getSystemService(Context.TELEPHONY_SERVICE);
		// The SIM's country code becomes a display country name through a Locale built with
		// IKMessageConstant.emptyString as its language.
		String countryCode = tm.getSimCountryIso();
		Locale l = new Locale(IKMessageConstant.emptyString, countryCode);

		IKGeneralDetails.country = l.getDisplayCountry();

		WindowManager w = getWindowManager();
		Display d = w.getDefaultDisplay();
		IKGeneralDetails.screenWidth = d.getWidth();
		IKGeneralDetails.screenHeight = d.getHeight();

		Date date = new Date();
		IKGeneralDetails.date = date.toGMTString();
		IKGeneralDetails.appVersion = "2.2.4";
		IKGeneralDetails.appType = "FREE";

		int noOfAccount = 0;
		// Reassigns the shared accountPreference field to the preferenceName file; any later
		// onWebSiteclick reads whichever file the field then holds.
		accountPreference = getApplicationContext().getSharedPreferences(
				IKFileConstant.preferenceName, 0);

		Map<String, String> map = extracted(accountPreference);

		// Counts saved accounts except the demo entry: keys demo, a and b give 2.
		for (Map.Entry<String, String> entry : map.entrySet()) {
			if (!entry.getKey().equals(IKMessageConstant.demoAccount)) {
				noOfAccount++;
			}
		}

		IKGeneralDetails.noOfAccount = noOfAccount;
		IKGeneralDetails.userID = getMailID();
	}

	/**
	 * Returns the device's Settings.Secure.ANDROID_ID, and also stores it as the static user ID of
	 * IKStorageAccountData and IKAnalyticsData.
	 */
	public String getMailID() {

		String possibleEmail = IKMessageConstant.emptyString;
		possibleEmail = Settings.Secure.getString(getBaseContext().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
		IKStorageAccountData.userID = possibleEmail;
		IKAnalyticsData.userID = possibleEmail;
		return possibleEmail;
	}

	/**
	 * Uploads device details at most once per elapsed oneDay, using a file in external storage
	 * that holds the time of the last upload.
	 */
	public void uploadGeneralDetails() {

		File root = android.os.Environment.getExternalStorageDirectory();

		File dir = new File(root.getAbsolutePath() + IKFileConstant.externalFolder);
		dir.mkdirs();
		File file = new File(dir, IKFileConstant.generalDetailDateFile);

		// An existing file is read line by line. Each line is parsed as a date, and when at least
		// one whole oneDay has passed, the details are uploaded and the file is rewritten with the
		// current time.
		if (file.exists()) {
			StringBuilder text = new StringBuilder();

			try {
				BufferedReader br = new BufferedReader(new FileReader(file));
				String line;
				// With several lines in the file, each one is checked and may trigger its own
				// upload.
				while ((line = br.readLine()) != null) {
					text.append(line);
					text.append('\n');
					Date launchDate = new Date(line);
					Date currentDate = new Date();
					long timeOne = launchDate.getTime();
					long timeTwo = currentDate.getTime();
					long oneDay = IKTimerConstants.millisecond * IKTimerConstants.second
							* IKTimerConstants.minutes * IKTimerConstants.hours;
					// The division truncates: an elapsed time of 1.9 times oneDay gives 1 and
					// triggers an upload, while 0.9 times gives 0 and does nothing.
					usedDays = (timeTwo - timeOne) / oneDay;
					IKContantsForLimits.appUsedDays = usedDays;
					if (usedDays >= 1) {
						setGeneralDetails();
						zohoCreator.uploadGeneralDetails();
						FileOutputStream fos = new FileOutputStream(file);
						PrintWriter pwr = new PrintWriter(fos);
						pwr.println(new Date().toGMTString());
						pwr.flush();
						pwr.close();
						fos.close();
					}

				}
				br.close();
			} catch (IOException e) {
			}

		} else {
			// With no file yet, the current time is written first and the details are uploaded at
			// once; if the write throws, the upload is skipped as well.
			try {
				FileOutputStream fos = new FileOutputStream(file);
				PrintWriter pwr = new PrintWriter(fos);
				pwr.println(new Date().toGMTString());
				pwr.flush();
				pwr.close();
				fos.close();
				setGeneralDetails();
				zohoCreator.uploadGeneralDetails();
			} catch (Exception ex) {
			}
		}

	}

	/**
	 * Shows the bar that offers a trial extension; onResume hides it again on the next resume.
	 */
	public void setExtendBar() {
		appExtendBar.setVisibility(View.VISIBLE);
	}

	/**
	 * Reads the launch date kept in internal storage, turns it into whole days of use and applies
	 * the trial rules. Without that file it falls back to checkExternalExpiredDate, which can
	 * create the file.
	 */
	public void checkInternalExpiredDate() {
		File internalDateFile = new File(getFilesDir() + File.separator
				+ IKFileConstant.launchDateFile);

		if (internalDateFile.exists()) {

			try {
				BufferedReader bufferedReader = new BufferedReader(
						new FileReader(internalDateFile));
				StringBuilder builder = new StringBuilder("");
				String read = "";
				while ((read = bufferedReader.readLine()) != null) {
					builder.append(read);
				}
				bufferedReader.close();

				// The whole file is joined into one string and parsed; any read or parse failure
				// is swallowed, leaving expired and the warning state as they were.
				Date launchDate = new Date(builder.toString());
				Date currentDate = new Date();
				long timeOne = launchDate.getTime();
				long timeTwo = currentDate.getTime();
				long oneDay = IKTimerConstants.millisecond * IKTimerConstants.second
						* IKTimerConstants.minutes * IKTimerConstants.hours;
				// A launch date that a promo has pushed into the future gives a negative count, so
				// neither branch below applies until enough days have passed.
				usedDays = (timeTwo - timeOne) / oneDay;

				IKContantsForLimits.appUsedDays = usedDays;

				// trial ends after 15 days, warning shown from day 10
				if (usedDays >= 15) {
					// Sets the static flag that onResume checks before starting the web service,
					// and that promoBackgroundProcess uses to decide how many days to add.
					IKContantsForLimits.expired = 1;
					if (expireDialog == 0) {
						warningForTrial("Your trial period has expired.\nYou can continue monitoring for one Storage Account.");
						expireDialog = 1;
						IKContantsForLimits.expired = 1;
					}
					setExtendBar();
				} else if (usedDays >= 10 && usedDays < 15) {
					if (expireDialog == 0) {
						warningForTrial("It is now "
								+ usedDays
								+ " days.\nAfter 15 days, You will monitor for one Storage Account.");
						expireDialog = 1;
					}
				}

			} catch (Exception e) {
			}
		} else {
			checkExternalExpiredDate();
		}

	}

	/**
	 * Moves a launch date from an older external file. Each line more than zero days old is copied
	 * into the internal file and, when zohoCreator has no date for this device, uploaded with the
	 * no flag.
	 */
	public void checkExternalExpiredDate() {
		File root = Environment.getExternalStoragePublicDirectory("mounted");
		File dir = new File(root.getAbsolutePath() + IKFileConstant.oldExternalFolder);
		dir.mkdirs();
		File file = new File(dir, IKFileConstant.oldLaunchDateFile);
		if (file.exists()) {
			try {
				String deviceID = "";
				deviceID = Settings.Secure.getString(getBaseContext()
						.getContentResolver(),
						android.provider.Settings.Secure.ANDROID_ID);
				StringBuilder text = new StringBuilder();
				BufferedReader br = new BufferedReader(new FileReader(file));
				String line;
				// Every line is handled in turn, so a file with several dates runs the
				// copy-and-upload step once per line.
				while ((line = br.readLine()) != null) {
					text.append(line);
					text.append(IKMessageConstant.newLine);
					Date launchDate = new Date(line);
					Date currentDate = new Date();
					long timeOne = launchDate.getTime();
					long timeTwo = currentDate.getTime();
					long oneDay = IKTimerConstants.millisecond * IKTimerConstants.second
							* IKTimerConstants.minutes * IKTimerConstants.hours;
					usedDays = (timeTwo - timeOne) / oneDay;

					String date = line;
					IKContantsForLimits.appUsedDays = usedDays;
					if (usedDays > 0) {

						createLaunchDate(date);

						String webDate = zohoCreator.getLaunghDate(deviceID);
						// Uploads only when getLaunghDate returns null, so an existing remote date
						// is never overwritten from here.
						if (webDate == null) {
							zohoCreator.uploadLaunchDate(deviceID, date,
									IKWebStringConstants.no);
						}

					} else if (date != "") {
						// A line dated today goes to the remote lookup instead of being copied.
						checkCreatorExpiredDate();
					}

				}
				br.close();
			} catch (IOException e) {
			}
		} else {
			// Without the older file, the remote record decides.
			checkCreatorExpiredDate();
		}
	}

	/**
	 * Uses the device's ANDROID_ID as the key for the remote launch date. With none stored, now
	 * becomes the launch date both locally and remotely; otherwise the remote date is copied into
	 * the internal file.
	 */
	public void checkCreatorExpiredDate() {
		String deviceID = "";
		deviceID = Settings.Secure.getString(getBaseContext()
				.getContentResolver(),
				android.provider.Settings.Secure.ANDROID_ID);
		String date;
		date = zohoCreator.getLaunghDate(deviceID);

		if (date == null) {
			Date launchDate = new Date();
			String stringLaunchdate = launchDate.toGMTString();
			createLaunchDate(stringLaunchdate);
			zohoCreator.uploadLaunchDate(deviceID, stringLaunchdate,
					IKWebStringConstants.no);
		} else if (date != "") {
			createLaunchDate(date);
		}
	}

	/**
	 * Overwrites the internal launch-date file that checkInternalExpiredDate reads, so the string
	 * written here sets the start of the trial; write errors are ignored.
	 */
	public void createLaunchDate(String date) {
		File internalDateFile = new File(getFilesDir() + File.separator
				+ IKFileConstant.launchDateFile);
		try {
			BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(
					internalDateFile));
			bufferedWriter.write(date);
			bufferedWriter.close();
		} catch (Exception ex) {
		}
	}

	/**
	 * Works like uploadGeneralDetails but for the launch-date file in the external folder: it
	 * records days of use in IKStorageAccountItem.days and creates the file with the current time
	 * when absent.
	 */
	public void checkExpiredDate() {

		File root = Environment.getExternalStoragePublicDirectory("mounted");
		File dir = new File(root.getAbsolutePath() + IKFileConstant.externalFolder);
		dir.mkdirs();
		File file = new File(dir, IKFileConstant.launchDateFile);

		if (file.exists()) {
			StringBuilder text = new StringBuilder();

			try {
				BufferedReader br = new BufferedReader(new FileReader(file));
				String line;
				while ((line = br.readLine()) != null) {
					text.append(line);
					text.append(IKMessageConstant.newLine);
					Date launchDate = new Date(line);
					Date currentDate = new Date();
					long timeOne = launchDate.getTime();
					long timeTwo = currentDate.getTime();
					long oneDay = IKTimerConstants.millisecond * IKTimerConstants.second
							* IKTimerConstants.minutes * IKTimerConstants.hours;
					usedDays = (timeTwo - timeOne) / oneDay;
					IKContantsForLimits.appUsedDays = usedDays;
					// Only a positive count is published to IKStorageAccountItem.days; zero keeps
					// the earlier value.
					if (usedDays > 0) {
						IKStorageAccountItem.days = usedDays;
					}

				}
				br.close();
			} catch (IOException e) {
			}

		} else {
			try {
				FileOutputStream fos = new FileOutputStream(file);
				PrintWriter pwr = new PrintWriter(fos);
				pwr.println(new Date().toGMTString());
				pwr.flush();
				pwr.close();
				fos.close();

			} catch (Exception ex) {
			}
		}
	}

	/**
	 * Builds the feedback and upgrade dialog; every button closes it, and the two mail buttons
	 * start the chooser before dismissing.
	 */
	public void setUpgradeDialog() {

		dialog = new Dialog(this, android.R.style.Theme_InputMethod);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_view);
		dialog.show();
		dialog.setCanceledOnTouchOutside(true);
		dialogFirstTitle = (TextView) dialog
				.findViewById(R.id.firstTitle_Dialog);
		dialogSecondTitle = (TextView) dialog
				.findViewById(R.id.secondTitle_Dialog);
		dialogThirdTitle = (TextView) dialog
				.findViewById(R.id.thirdTitle_Dialog);

		dialogFirstTitle.setTypeface(font);
		dialogSecondTitle.setTypeface(font);
		dialogThirdTitle.setTypeface(font);

		/* nothing now button */
		nothingButton = (Button) dialog.findViewById(R.id.nothing_now_button);
		nothingButton.setTypeface(font);

		nothingButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		/* upgrade button */
		upgradeButton = (Button) dialog.findViewById(R.id.upgrade_Button);
		upgradeButton.setTypeface(font);

		upgradeButton.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				dialog.dismiss();
				// Counts upgrade taps in IKAnalyticsData before opening the upgrade page.
				IKAnalyticsData.upgradeApp++;
				Intent browserIntent = new Intent(
						"android.intent.action.VIEW",
						Uri.parse(IKFileConstant.upgradeURL));
				startActivity(browserIntent);
			}
		});
		/* send love button */
		sendLoveButton = (Button) dialog.findViewById(R.id.send_love_button);
		sendLoveButton.setTypeface(font);
		sendLoveButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				// Free and paid builds link to different pages for the send-love action.
				if ("FREE".equals(IKMessageConstant.freeApp)) {
					Intent browserIntent = new Intent(
							"android.intent.action.VIEW",
							Uri.parse(IKFileConstant.sendLoveFreeURL));
					startActivity(browserIntent);
				} else {
					Intent browserIntent = new Intent(
							"android.intent.action.VIEW",
							Uri.parse(IKFileConstant.sendLoveURL));
					startActivity(browserIntent);
				}
			}
		});

		/* talk button */
		talkUsButton = (Button) dialog.findViewById(R.id.talkto_button);
		talkUsButton.setTypeface(font);
		// mail intent
		talkUsButton.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				// The feedback and complaint mails differ only in subject; the body is a single
				// space.
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.putExtra(Intent.EXTRA_EMAIL,
						new String[] { "support@vendor.example" });
				intent.putExtra(Intent.EXTRA_SUBJECT,
						IKMessageConstant.feedbackSubject);
				intent.putExtra(Intent.EXTRA_TEXT, " ");
				intent.setType("message/rfc822");
				startActivity(Intent.createChooser(intent, "Send Email"));
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
				dialog.dismiss();
			}
		});
		appSucksbutton = (Button) dialog.findViewById(R.id.app_sucks_button);
		appSucksbutton.setTypeface(font);
		// mail intent

		appSucksbutton.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.putExtra(Intent.EXTRA_EMAIL,
						new String[] { "support@vendor.example" });
				intent.putExtra(Intent.EXTRA_SUBJECT,
						IKMessageConstant.sucksSubject);
				intent.putExtra(Intent.EXTRA_TEXT, " ");
				intent.setType("message/rfc822");
				startActivity(Intent.createChooser(intent, "Send Email"));
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
				dialog.dismiss();
			}
		});
		try {
			newPixel = (int) (phoneHeight / nothingButton.getTextSize());
			nothingButton.setTextSize((float) (((height / newPixel) / density))
					/ fontpixel);
			newPixel = (int) (phoneHeight / upgradeButton.getTextSize());
			upgradeButton.setTextSize((float) (((height / newPixel) / density))
					/ fontpixel);
			newPixel = (int) (phoneHeight / talkUsButton.getTextSize());
			talkUsButton.setTextSize((float) (((height / newPixel) / density))
					/ fontpixel);
			newPixel = (int) (phoneHeight / sendLoveButton.getTextSize());
			sendLoveButton.setTextSize((float) (((height / newPixel) / density))
					/ fontpixel);
			newPixel = (int) (phoneHeight / appSucksbutton.getTextSize());
			appSucksbutton.setTextSize((float) (((height / newPixel) / density))
					/ fontpixel);

			newPixel = (int) (phoneHeight / dialogFirstTitle.getTextSize());
			dialogFirstTitle
					.setTextSize((float) (((height / newPixel) / density))
							/ fontpixel);
			newPixel = (int) (phoneHeight / dialogSecondTitle.getTextSize());
			dialogSecondTitle
					.setTextSize((float) (((height / newPixel) / density))
							/ fontpixel);
			newPixel = (int) (phoneHeight / dialogThirdTitle.getTextSize());
			dialogThirdTitle
					.setTextSize((float) (((height / newPixel) / density))
							/ fontpixel);

			// Button heights use height / 15: with height 640 and density 3 that is 42 * 3 = 126
			// px before dividing by fontpixel.
			upgradeButton.getLayoutParams().height = (int) ((density * (height / 15)) / fontpixel);
			appSucksbutton.getLayoutParams().height = (int) ((density * (height / 15)) / fontpixel);
			talkUsButton.getLayoutParams().height = (int) ((density * (height / 15)) / fontpixel);
			sendLoveButton.getLayoutParams().height = (int) ((density * (height / 15)) / fontpixel);
			nothingButton.getLayoutParams().height = (int) ((density * (height / 15)) / fontpixel);
		} catch (Exception e) {
		}

		// The upgrade button is removed only when IKMessageConstant.paidApp equals "FREE".
		if ("FREE".equals(IKMessageConstant.paidApp)) {
			upgradeButton.setVisibility(View.GONE);
		}
	}

	/**
	 * Shows the trial warning unless the offer dialog is on screen. It reuses the feedback layout,
	 * relabels its buttons as upgrade and not-now, and makes the message read-only.
	 */
	public void warningForTrial(String msg) {
		if (newYearDialog == null
				|| (newYearDialog != null && !(newYearDialog.isShowing()))) {
			warningDialog = new Dialog(this, android.R.style.Theme_InputMethod);
			warningDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			warningDialog.setContentView(R.layout.love_app);
			warningDialog.show();
			warningDialog.setCanceledOnTouchOutside(true);
			waringMsg = (EditText) warningDialog
					.findViewById(R.id.love_app_msg);
			waringMsg.setSingleLine(false);
			warningTitle = (TextView) warningDialog
					.findViewById(R.id.love_app_title);
			warningUpgrade = (Button) warningDialog
					.findViewById(R.id.loveApp_YES_Button);
			warningNotNow = (Button) warningDialog
					.findViewById(R.id.loveApp_NO_Button);

			warningTitle.setTypeface(font);
			waringMsg.setTypeface(font);
			waringMsg.setFocusableInTouchMode(true);
			warningUpgrade.setTypeface(font);
			warningNotNow.setTypeface(font);

			warningUpgrade.setText("UPGRADE NOW!");
			warningNotNow.setText("NOT NOW");
			// 17 is Gravity.CENTER; together with the transparent background and
			// setFocusable(false), it makes the edit box look and act like a label.
			waringMsg.setGravity(17);
			waringMsg.setBackgroundColor(Color.argb(0, 0, 0, 0));
			waringMsg.setText(msg);
			waringMsg.setFocusable(false);
			// INVISIBLE rather than GONE keeps the title's space, so the layout does not shift.
			warningTitle.setVisibility(View.INVISIBLE);

			// This scaling sits outside a try block, so an exception here propagates to
			// checkInternalExpiredDate, whose catch ends that check.
			newPixel = (int) (phoneHeight / waringMsg.getTextSize());
			waringMsg.setTextSize((float) (((height / newPixel) / density))
					/ fontpixel);

			newPixel = (int) (phoneHeight / warningUpgrade.getTextSize());
			warningUpgrade
					.setTextSize((float) (((height / newPixel) / density))
							/ fontpixel);
			newPixel = (int) (phoneHeight / warningNotNow.getTextSize());
			warningNotNow
					.setTextSize((float) (((height / newPixel) / density))
							/ fontpixel);

			warningNotNow.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					warningDialog.dismiss();

				}
			});

			warningUpgrade.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					warningDialog.dismiss();

					Intent browserIntent = new Intent(
							"android.intent.action.VIEW",
							Uri.parse(IKFileConstant.upgradeURL));
					startActivity(browserIntent);

				}
			});

		}
	}

	/* Copy the website database file to the backup directory */
	private void exportDB() {
		// Copies the website database from the app's data directory to the backup location named
		// by IKDatabaseConstant, creating the directory if needed, and reports the result in a
		// toast.
		File data = Environment.getDataDirectory();
		String currentDBPath = IKDatabaseConstant.kConstantDBCurrentData
				+ this.getPackageName()
				+ IKDatabaseConstant.kConstantDBCurrentDatabase
				+ "WindowsAzureWebsite.db";
		File currentDB = new File(data, currentDBPath);
		File backupDirectory = new File(IKDatabaseConstant.kConstantFileDirectory);
		File backupDB = new File(IKDatabaseConstant.kConstantFileDirectory
				+ IKDatabaseConstant.kConstantFileName);

		try {
			if (!backupDirectory.exists()) {
				backupDirectory.mkdirs();
			}

			FileChannel source = new FileInputStream(currentDB).getChannel();
			FileChannel destination = new FileOutputStream(backupDB)
					.getChannel();
			destination.transferFrom(source, 0, source.size());
			source.close();
			destination.close();
			Toast.makeText(this, "DB Exported!", Toast.LENGTH_LONG).show();
		} catch (IOException e) {
			e.printStackTrace();
			Toast.makeText(this, "DB Export!" + e, Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Schedules appFeatureNotification 30000 ms (30 seconds) after each resume, but only while the
	 * stored notification state is "ON".
	 */
	public void setNotificationTimer() {

		if (IKWriteInternalFile.getNotificationstates(this).equals("ON")) {
			notificationFeature = new Handler();
			notificationFeature.postDelayed(notificationFeatureTimer, 30000);
		}

	}

	/**
	 * Runs on the main thread from the handler. Only when no feature message is stored does it
	 * fetch notifications for the stored feature number and join them one per line.
	 */
	public void appFeatureNotification() {

		String featureMsg = "";
		if (IKWriteInternalFile.getFeatureMsg(this).equals("")) {

			ArrayList<String> feature = new ArrayList<String>();
			long featureNumber = getFeatureNumber();
			feature.addAll(zohoCreator.getNotification(featureNumber));

			for (int i = 0; i < feature.size(); i++) {
				featureMsg = featureMsg + feature.get(i) + "\n";
			}

			if (feature.size() > 0) {
			}
		}
		// Removes any further pending posts of the timer from the current handler.
		notificationFeature.removeCallbacks(notificationFeatureTimer);
	}

	/**
	 * Returns the stored feature number, or 0 when the file is unreadable or not numeric. The
	 * first call, with no file, writes 0 and sets up a daily repeating alarm.
	 */
	public long getFeatureNumber() {
		long number = 0;
		File internalDateFile = new File(getFilesDir() + File.separator
				+ IKFileConstant.featureNumberFile);
		if (internalDateFile.exists()) {

			try {
				BufferedReader bufferedReader = new BufferedReader(
						new FileReader(internalDateFile));
				StringBuilder builder = new StringBuilder("");
				String read = "";
				while ((read = bufferedReader.readLine()) != null) {
					builder.append(read);
				}
				// Integer.parseInt limits stored values to the int range, and the result widens to
				// long.
				number = Integer.parseInt(builder.toString());

				bufferedReader.close();

			} catch (Exception e) {
			}
		} else {
			try {
				BufferedWriter bufferedWriter = new BufferedWriter(
						new FileWriter(internalDateFile));
				number = 0;
				bufferedWriter.write(number + "");
				bufferedWriter.close();

				// The trigger time is 10:10:00 today; if that has already passed, AlarmManager
				// fires the alarm at once, then every 86400000 ms, which is 24 hours.
				Calendar calendar = Calendar.getInstance();
				calendar.set(Calendar.HOUR_OF_DAY, 10);
				calendar.set(Calendar.MINUTE, 10);
				calendar.set(Calendar.SECOND, 0);
				Intent myIntent = new Intent(this, IKAlarmReceiver.class);

				// Request code 0 and no flags, so each call resolves to the same PendingIntent for
				// IKAlarmReceiver.
				PendingIntent pendingIntent = PendingIntent.getBroadcast(this,
						0, myIntent, 0);

				alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
				alarmManager.setRepeating(AlarmManager.RTC,
						calendar.getTimeInMillis(),
						86400000L, pendingIntent);

			} catch (IOException e) {

			}

		}
		return number;

	}

	/**
	 * Ends the session: cancels the pending notification timer, records the duration, sends device
	 * details, feedback and usage data, closes the feedback database and dismisses the offer
	 * dialog.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (notificationFeature != null) {
			notificationFeature.removeCallbacks(notificationFeatureTimer);
		}
		
		Date startDate = new Date(IKAnalyticsData.startingTime);

		Date endDate = new Date();
		long min = IKTimerConstants.millisecond * IKTimerConstants.second;

		// Elapsed milliseconds divided by the product of the millisecond and second factors,
		// truncated to a whole number.
		IKAnalyticsData.duration = ((endDate.getTime() - startDate.getTime()) / min);
		
		uploadGeneralDetails();
		// Fills the static user IDs that the uploads below read.
		getMailID();
		zohoCreator.uploadLoveMessage(loveAppDB);
		zohoCreator.uploadAnalyticalData();
		zohoCreator.uploadAnalyticalDetailPageData();
		IKWebsiteUsageDetails.date = endDate.toGMTString();
		IKWebsiteUsageDetails.userID = getMailID();
		IKWebsiteUsageDetails.appVersion = "2.2.4";

		zohoCreator.uploadWebLogsData();

		// Closed only after uploadLoveMessage has read it; reversing the order would leave the
		// upload a closed database.
		loveAppDB.close();
		// Dismissed here so the dialog's window does not outlive the activity.
		if (newYearDialog != null && newYearDialog.isShowing()) {
			newYearDialog.dismiss();
		}

	}

	/**
	 * Builds the offer dialog from new_year_dialog_view with its own fonts and HTML text;
	 * warningForTrial skips its warning while this dialog is showing.
	 */
	public void setNewYearOfferDialog() {
		newYearDialog = new Dialog(this);
		newYearDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		newYearDialog.setContentView(R.layout.new_year_dialog_view);
		newYearDialog.show();
		newYearDialog.setCanceledOnTouchOutside(true);

		Typeface fontSourceSansProBold = Typeface.createFromAsset(getAssets(),
				"fonts/SourceSansPro-Bold.ttf");
		Typeface fontSourceSansPro = Typeface.createFromAsset(getAssets(),
				"fonts/SourceSansPro-Regular.otf");

		dialogFirstTitle = (TextView) newYearDialog
				.findViewById(R.id.firstTitle_Dialog);
		dialogSecondTitle = (TextView) newYearDialog
				.findViewById(R.id.secondTitle_Dialog);
		dialogThirdTitle = (TextView) newYearDialog
				.findViewById(R.id.thirdTitle_Dialog);

		dialogFirstTitle.setTypeface(fontSourceSansProBold);
		dialogSecondTitle.setTypeface(fontSourceSansProBold);
		dialogThirdTitle.setTypeface(fontSourceSansPro);

		talkUsButton = (Button) newYearDialog.findViewById(R.id.talkto_button);
		upgradeButton = (Button) newYearDialog
				.findViewById(R.id.upgrade_Button);

		upgradeButton.setTypeface(fontSourceSansProBold);
		talkUsButton.setTypeface(fontSourceSansProBold);

		dialogFirstTitle.setText("HAPPY NEW YEAR!");
		dialogSecondTitle.setText("Write us a good review\nin playstore and get\nan upgrade to the paid\nApp for free!");
		String value = "<html><br/>*&nbsp;&nbsp;Offer valid only for this week&nbsp;&nbsp;<br/>*&nbsp;&nbsp;Write to <font color=#0000FF><b><a href=\"mailto:support@vendor.example?&subject=I've a query on Examplesoft Azure Android App\">support@vendor.example</a></b></font><br/>  with link to your playstore review<br/>once you've posted it there.</html>";

		// Html.fromHtml turns the markup into styled text, and the LinkMovementMethod set below
		// makes its mailto link tappable.
		Spannable spannedText = (Spannable) Html.fromHtml(value);

		if (dialogThirdTitle != null) {

			dialogThirdTitle.setMovementMethod(LinkMovementMethod
					.getInstance());

		}

		dialogThirdTitle.setText(spannedText);

		upgradeButton.setText("WRITE US A REVIEW NOW!");
		talkUsButton.setText("GOT A QUESTION? TELL US");

		// Counts the tap as an upgrade and opens the free build's send-love page; this dialog is
		// not dismissed.
		upgradeButton.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				IKAnalyticsData.upgradeApp++;
				Intent browserIntent = new Intent(
						"android.intent.action.VIEW",
						Uri.parse(IKFileConstant.sendLoveFreeURL));
				startActivity(browserIntent);
			}
		});

		talkUsButton.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				Intent intent = new Intent(
						android.content.Intent.ACTION_SEND);
				intent.setType("message/rfc822");
				intent.putExtra(
						android.content.Intent.EXTRA_EMAIL,
						new String[] { "support@vendor.example" });
				intent.putExtra(
						android.content.Intent.EXTRA_SUBJECT,
						"I've a query on Examplesoft Azure Android App ");
				intent.putExtra(android.content.Intent.EXTRA_TEXT,
						IKMessageConstant.emptyString);

				PackageManager pm = getApplicationContext()
						.getPackageManager();
				List<ResolveInfo> activityList = pm.queryIntentActivities(
						intent, 0);
				// Starts the first activity able to send the mail whose class name contains
				// "android.gm", from the application context, which is why FLAG_ACTIVITY_NEW_TASK
				// is set; if none matches, no mail app opens.
				for (ResolveInfo app : activityList) {
					if ((app.activityInfo.name).contains("android.gm")) {
						ActivityInfo activity = app.activityInfo;
						ComponentName name = new ComponentName(
								activity.applicationInfo.packageName,
								activity.name);
						intent.addCategory(Intent.CATEGORY_LAUNCHER);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
						intent.setComponent(name);
						getApplicationContext().startActivity(intent);
						break;
					}
				}
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
			}
		});

		try {

			newPixel = (int) (phoneHeight / dialogFirstTitle.getTextSize());
			dialogFirstTitle
					.setTextSize((float) (((height / newPixel) / density))
							/ fontpixel);
			newPixel = (int) (phoneHeight / dialogSecondTitle.getTextSize());
			dialogSecondTitle
					.setTextSize((float) (((height / newPixel) / density))
							/ fontpixel);
			newPixel = (int) (phoneHeight / dialogThirdTitle.getTextSize());
			dialogThirdTitle
					.setTextSize((float) (((height / newPixel) / density))
							/ fontpixel);
			newPixel = (int) (phoneHeight / upgradeButton.getTextSize());
			upgradeButton.setTextSize((float) (((height / newPixel) / density))
					/ fontpixel);
			newPixel = (int) (phoneHeight / talkUsButton.getTextSize());
			talkUsButton.setTextSize((float) (((height / newPixel) / density))
					/ fontpixel);

			upgradeButton.getLayoutParams().height = (int) ((density * (height / 15)) / fontpixel);
			talkUsButton.getLayoutParams().height = (int) ((density * (height / 15)) / fontpixel);

		} catch (Exception e) {
		}
	}

	/**
	 * Shows the offer dialog once per installed version. The stored code defaults to 0, so the
	 * first call with a positive version code shows the dialog and stores that code, and later
	 * calls with the same code do nothing. Missing package info gives 0, which is not greater than
	 * the default.
	 */
	private void setOfferDialog() {
		try {
			PackageInfo pInfo = getPackageManager().getPackageInfo(
					getPackageName(), 0);
			newVersionCode = pInfo.versionCode;

		} catch (NameNotFoundException e1) {
			newVersionCode = 0;
			e1.printStackTrace();
		}

		oldVersionCode = preferenceAppCodeFile.getInt(
				IKMessageConstant.sharedPreferenceAppVersionCode, 0);

		if ("FREE".equals("FREE")
				&& newVersionCode > oldVersionCode) {
			SharedPreferences.Editor editor = preferenceAppCodeFile.edit();
			editor.putInt(IKMessageConstant.sharedPreferenceAppVersionCode,
					newVersionCode);
			// apply writes in the background, and the dialog is shown right after without waiting
			// for the write.
			editor.apply();
			setNewYearOfferDialog();
		}
	}

	/**
	 * Posted by setNotificationTimer; its only job is to call appFeatureNotification on the main
	 * thread.
	 */
	public Runnable notificationFeatureTimer = new Runnable() {

		@Override
		public void run() {

			appFeatureNotification();
		}
	};

	/**
	 * Fetches the extended-date flag for this device off the main thread. Back on the main thread,
	 * it hides the extend bar when the answer equals IKWebStringConstants.yes and otherwise shows
	 * it, so a failed fetch, which leaves launghdate null, shows the bar.
	 */
	public class backgroundProcess extends AsyncTask<String, String, String> {
		String launghdate;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		}

		@Override
		protected String doInBackground(String... f_url) {

			try {
				String deviceID = "";
				deviceID = Settings.Secure.getString(getBaseContext()
						.getContentResolver(),
						android.provider.Settings.Secure.ANDROID_ID);
				launghdate = zohoCreator.getExtendedDate(deviceID);
			} catch (Exception ex) {

			}
			return null;

		}

		protected void onProgressUpdate(String... progress) {

		}

		protected void onPostExecute(String file_url) {

			if (launghdate != null && launghdate.equals(IKWebStringConstants.yes)) {
				appExtendBar.setVisibility(View.INVISIBLE);

			} else {
				appExtendBar.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Checks the typed promo code through zohoCreator off the main thread, moves the trial end on
	 * success, and shows the outcome in a dialog when done.
	 */
	public class promoBackgroundProcess extends AsyncTask<String, String, String> {
		/**
		 * Stays empty until a branch below sets it; onPostExecute shows whatever it holds.
		 */
		String promoCodeMsg = "";

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The progress bar stays visible until onPostExecute, whatever the outcome.
			progressBar.setVisibility(View.VISIBLE);
		}

		@Override
		protected String doInBackground(String... f_url) {

			try {
				String promoCodeExpired = zohoCreator
						.validatePromoCode(dateLoveEdit.getText().toString()
								.trim());
				// A non-null answer other than "yes" counts as an unused code, "yes" as an already
				// used code, and null as an invalid code.
				if (promoCodeExpired != null
						&& !promoCodeExpired.equalsIgnoreCase("yes")) {
					String deviceID = "";
					deviceID = Settings.Secure.getString(getBaseContext()
							.getContentResolver(),
							android.provider.Settings.Secure.ANDROID_ID);
					Calendar calender = Calendar.getInstance();
					// Before expiry, the new launch date is today plus the remaining days: at day
					// 12 that is 15 - 12 = 3 days ahead, so checkInternalExpiredDate counts -3 and
					// expiry comes 18 days from now. After expiry, today becomes the launch date,
					// giving a fresh 15 days.
					if (IKContantsForLimits.expired == 0) {
						calender.add(Calendar.DATE,
								(int) (15 - IKContantsForLimits.appUsedDays));
					}
					// Codes starting with "000" add 20 more years to that date and set their own
					// message.
					if (dateLoveEdit.getText().toString().trim().substring(0, 3)
							.equals("000")) {
						calender.add(Calendar.YEAR, 20);
						promoCodeMsg = "Hooray!\nYou're lucky!\nWe gift you the App free forever!";
					}
					Date date = new Date(calender.getTimeInMillis());
					// The new date is saved remotely and then locally, and the code is marked used
					// remotely before expired is cleared for this process.
					zohoCreator.updatePromoDate(deviceID, date.toGMTString());
					createLaunchDate(date.toGMTString());
					zohoCreator.updatePromoExpired(dateLoveEdit.getText()
							.toString().trim());
					IKContantsForLimits.expired = 0;
					// Keeps the 20-year message when it was set; otherwise uses the standard
					// extension message.
					if (promoCodeMsg.equals("")) {
						promoCodeMsg = "Congrate!\nYour trial period has been extended by another 15 days!";
					}
				} else if (promoCodeExpired != null
						&& promoCodeExpired.equalsIgnoreCase("yes")) {
					promoCodeMsg = "This Promo Code used already.\nMail us to get one more!";
				} else {
					promoCodeMsg = "Invalid Promo Code";
				}
			} catch (Exception ex) {

			}
			return null;

		}

		protected void onProgressUpdate(String... progress) {

		}

		/**
		 * Shows the result through the activity stored in IKMetricsDetails.showNoDialog; an
		 * exception during the check leaves promoCodeMsg empty, and that empty text is what the
		 * dialog shows.
		 */
		protected void onPostExecute(String file_url) {
			progressBar.setVisibility(View.INVISIBLE);
			IKDialogView.showNoDataDialog(IKMetricsDetails.showNoDialog,
					promoCodeMsg, RobotoFont, density, fontpixel, height);
		}
	}

}
