/*
 * Keeps a home-screen widget showing a pie chart of blob request outcomes for one storage account,
 * refreshed once a minute. Placing the first instance schedules a repeating alarm whose broadcast
 * returns through onReceive and redraws every instance, and removing the last instance cancels it.
 * Each redraw resolves the account, loads the stored blob metrics, rounds eight percentages into a
 * shared static array and draws them with IKPiechartWidget. All state is static, so every call
 * reuses and overwrites the same fields.
 */
package com.raltevio.app.azure.android.widgets;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.widget.RemoteViews;

import com.raltevio.app.azure.android.chart.IKPiechartWidget;
import com.raltevio.app.azure.android.constants.IKFileConstant;
import com.raltevio.app.azure.android.databaseconnections.IKDatabaseHandle;
import com.raltevio.app.azure.android.free.R;
import com.raltevio.app.azure.android.main.IKWriteInternalFile;
import com.raltevio.app.azure.android.storageaccount.IKStorageAccountConstant;
import com.garnelin.samples.android.storageclient.Metrics;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;

public class IKBlobRequestWidget extends AppWidgetProvider {
	// Fixed symbols so that the formatted text can be parsed back with Double.valueOf
	private static DecimalFormat df = new DecimalFormat("#.00",
			new DecimalFormatSymbols(Locale.US));
	/**
	 * Chart values in a fixed order: success, success outside SLA, then throttling, network,
	 * client-other, server-other, authorization and timeout errors. All eight are overwritten
	 * whenever a metrics row exists.
	 */
	private static double[] doubleList = new double[8];
	private static ArrayList<Double> doubleListBill = new ArrayList<Double>();
	/**
	 * Cleared on every redraw and never filled, so the chart always gets an empty list.
	 */
	private static ArrayList<Long> longList = new ArrayList<Long>();
	private static int color = 14;
	private static ArrayList<Metrics> metricsObjects = new ArrayList<Metrics>();

	public static String CLOCK_WIDGET_UPDATE = "com.eightbitcloud.example.widget.8BITCLOCK_WIDGET_UPDATE";
	private static JSONArray jsonArray;
	public static SharedPreferences accountPreference;

	/**
	 * super.onReceive runs first so the standard broadcasts still reach onUpdate, onEnabled and
	 * onDisabled. The tick action then redraws each placed instance of this provider, or does
	 * nothing if none is placed.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);

		if (CLOCK_WIDGET_UPDATE.equals(intent.getAction())) {
			ComponentName thisAppWidget = new ComponentName(
					context.getPackageName(), getClass().getName());
			AppWidgetManager appWidgetManager = AppWidgetManager
					.getInstance(context);
			int[] ids = appWidgetManager.getAppWidgetIds(thisAppWidget);
			for (int appWidgetID : ids) {
				updateAppWidget(context, appWidgetManager, appWidgetID);
			}
		}
	}

	/**
	 * onEnabled and onDisabled both build the intent here, so cancel matches the alarm that was
	 * set by the same action, target class and request code 0.
	 */
	private PendingIntent createClockTickIntent(Context context) {
		Intent intent = new Intent(CLOCK_WIDGET_UPDATE).setClass(context, getClass());
		// The provider's own class makes this PendingIntent its own, so onDisabled cancels only
		// this provider's alarm and the tick reaches only this provider.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0,
				intent, PendingIntent.FLAG_UPDATE_CURRENT);
		return pendingIntent;
	}

	@Override
	public void onDisabled(Context context) {
		super.onDisabled(context);
		AlarmManager alarmManager = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);
		alarmManager.cancel(createClockTickIntent(context));
	}
	
	/**
	 * Runs when the first instance is placed. The alarm fires one second from now, then every
	 * 60,000 ms. RTC alarms do not wake a sleeping device, so a tick that falls due during sleep
	 * arrives when the device wakes.
	 */
	@Override
	public void onEnabled(Context context) {
		super.onEnabled(context);
		AlarmManager alarmManager = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		calendar.add(Calendar.SECOND, 1);
		alarmManager.setRepeating(AlarmManager.RTC, calendar.getTimeInMillis(),
				1000 * 60, createClockTickIntent(context));
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		// Perform this loop procedure for each App Widget that belongs to this
		// provider
		final int N = appWidgetIds.length;

		for (int i = 0; i < N; i++) {

			int appWidgetId = appWidgetIds[i];

			// Get the layout for the App Widget
			RemoteViews views = new RemoteViews(context.getPackageName(),
					R.layout.batch_request_widgets);

			// Tell the AppWidgetManager to perform an update on the current app
			// widget
			appWidgetManager.updateAppWidget(appWidgetId, views);
			updateAppWidget(context, appWidgetManager, appWidgetId);
		}
	}

	/**
	 * Builds a new layout for one widget id and pushes it once at the end. With no metrics row,
	 * the layout goes out without a chart, title or date.
	 */
	public static void updateAppWidget(Context context,
			AppWidgetManager appWidgetManager, int appWidgetId) {

		Typeface.createFromAsset(context.getAssets(),
				IKFileConstant.fontPath);
		IKDatabaseHandle db = new IKDatabaseHandle(context);
		RemoteViews dashboard = new RemoteViews(context.getPackageName(),
				R.layout.batch_request_widgets);

		String accountName = IKWriteInternalFile.getAccountName(context);
		// An empty name falls back to the preference entry flagged as default, and stays empty if
		// there is none.
		if (accountName.equals("")) {
			accountName = getDefaultAccount(context);
		}
		// The list is static, so it must be cleared before refilling; only element 0 is read
		// afterwards.
		metricsObjects.clear();
		metricsObjects.addAll(db.getAllData(accountName,
				IKStorageAccountConstant.metricsBlob, 1L));
		doubleListBill.clear();
		longList.clear();
		if (metricsObjects.size() > 0) {
			// Formatting to two decimals and parsing back rounds each share: 12.3456 becomes
			// "12.35", then 12.35, and 0.5 becomes ".50", which still reads as 0.5.
			doubleList[0] = Double.valueOf(df.format(metricsObjects.get(0).requestMetrics.percentSuccess));
			// Slot 1 keeps only a rounded value above zero; anything else is stored as 0.0.
			if (Double
					.valueOf(df
							.format(metricsObjects.get(0).requestMetrics.percentSuccessOutsideSLA)) > 0) {
				doubleList[1] = Double.valueOf(df
						.format(metricsObjects.get(0).requestMetrics.percentSuccessOutsideSLA));
			}
			else{
				doubleList[1] = 0.0;
			}
			doubleList[2] = Double.valueOf(df
					.format(metricsObjects.get(0).errorMetrics.percentThrottlingError));
			doubleList[3] = Double.valueOf(df
					.format(metricsObjects.get(0).errorMetrics.percentNetworkError));
			doubleList[4] = Double.valueOf(df
					.format(metricsObjects.get(0).errorMetrics.percentClientOtherError));
			doubleList[5] = Double.valueOf(df
					.format(metricsObjects.get(0).errorMetrics.percentServerOtherError));
			doubleList[6] = Double.valueOf(df
					.format(metricsObjects.get(0).errorMetrics.percentAuthorizationError));
			doubleList[7] = Double.valueOf(df
					.format(metricsObjects.get(0).errorMetrics.percentTimeoutError));

			// The first row's partition key gives the shown timestamp, printed in the default time
			// zone.
			Date date = new Date(
					metricsObjects.get(0).keyInformationMetrics.partitionKey);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

			
			// Both chart calls get the same arguments; only the bitmap from getChartBitmap reaches
			// the layout.
			IKPiechartWidget newChart = new IKPiechartWidget(context);
			newChart.generateChart(doubleList, longList, 3,
					"AZURE BLOB REQUEST STATISTICS");

			Bitmap img = newChart.getChartBitmap(doubleList, longList, 3,
					"AZURE BLOB REQUEST STATISTICS");
			dashboard.setImageViewBitmap(R.id.graphImage, img);
			dashboard.setTextViewText(R.id.widgetGraphTitle,
					"AZURE BLOB REQUEST STATISTICS");

			dashboard.setTextViewText(R.id.widgetDate, sdf.format(date));

			// The test reads the raw fields, so a share of 0.001, which is drawn as 0.0, keeps the
			// overlay hidden. The values 0 and 4 are View.VISIBLE and View.INVISIBLE.
			if ((metricsObjects.get(0).requestMetrics.percentSuccess==0)
					&&(metricsObjects.get(0).requestMetrics.percentSuccessOutsideSLA==0)
					&&(metricsObjects.get(0).errorMetrics.percentThrottlingError==0)
					&&(metricsObjects.get(0).errorMetrics.percentNetworkError==0)
					&&(metricsObjects.get(0).errorMetrics.percentClientOtherError==0)
					&&(metricsObjects.get(0).errorMetrics.percentServerOtherError==0)
					&&(metricsObjects.get(0).errorMetrics.percentAuthorizationError==0)
					&&(metricsObjects.get(0).errorMetrics.percentTimeoutError==0)){
				
				dashboard.setViewVisibility(R.id.noStatisticsWidget, 0);
			}
			else{
				dashboard.setViewVisibility(R.id.noStatisticsWidget, 4);
			}
		}

		appWidgetManager.updateAppWidget(appWidgetId, dashboard);

	}

	/**
	 * getAll returns Map<String, ?>. The cast checks no value, and the caller uses only the keys.
	 */
	@SuppressWarnings("unchecked")
	private static Map<String, String> extracted(SharedPreferences pref) {
		return (Map<String, String>) pref.getAll();
	}

	/**
	 * Returns the key of the entry whose value parses as a JSON array with the default-account
	 * marker at index 2, or else an empty string. Non-string values, bad JSON and arrays of fewer
	 * than three elements throw inside the try and are skipped. If several entries match, the last
	 * in iteration order wins. The method also sets accountPreference.
	 */
	public static String getDefaultAccount(Context context) {
		String accountName = "";
		accountPreference = context.getApplicationContext()
				.getSharedPreferences(IKFileConstant.preferenceName,
						Context.MODE_PRIVATE);

		Map<String, String> map = extracted(accountPreference);

		for (Map.Entry<String, String> entry : map.entrySet()) {
			try {
				jsonArray = new JSONArray(accountPreference.getString(
						entry.getKey(), "[]"));
				if (jsonArray.getString(2).equals(IKStorageAccountConstant.defaultAccount))
					accountName = entry.getKey();

			} catch (Exception e) {
			}
		}
		return accountName;
	}

}
