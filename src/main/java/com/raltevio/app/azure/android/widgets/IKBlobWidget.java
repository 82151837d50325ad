/*
 * Keeps a home-screen widget showing total requests, billable requests and availability from one
 * storage account's stored blob metrics, over a background chosen by day of month. A one-minute
 * repeating alarm, set when the first instance is placed and cancelled when the last is removed,
 * broadcasts back into onReceive, which redraws every instance. The account comes from
 * IKWriteInternalFile.getAccountName or, when that is empty, from getDefaultAccount. The metrics
 * list and preference fields are static and shared by all calls.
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
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.RemoteViews;

import com.raltevio.app.azure.android.constants.IKFileConstant;
import com.raltevio.app.azure.android.constants.IKMessageConstant;
import com.raltevio.app.azure.android.databaseconnections.IKDatabaseHandle;
import com.raltevio.app.azure.android.free.R;
import com.raltevio.app.azure.android.main.IKWriteInternalFile;
import com.raltevio.app.azure.android.storageaccount.IKStorageAccountConstant;
import com.garnelin.samples.android.storageclient.Metrics;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;

import org.json.JSONArray;

public class IKBlobWidget extends AppWidgetProvider {

	/**
	 * Uses the default locale's symbols, so 99.5 shows as "99.50" or "99,50" depending on the
	 * locale, and 0.5 shows as ".50".
	 */
	private static DecimalFormat df = new DecimalFormat("#.00");
	private static ArrayList<Metrics> metricsObjects = new ArrayList<Metrics>();

	public static String CLOCK_WIDGET_UPDATE = "com.eightbitcloud.example.widget.8BITCLOCK_WIDGET_UPDATE";
	private static JSONArray jsonArray;
	public static SharedPreferences accountPreference;

	/**
	 * super.onReceive runs first to keep the standard widget broadcasts working. The tick action
	 * then redraws each placed instance of this class.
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
	 * Shared by onEnabled and onDisabled so that cancel finds the alarm that was set, matching it
	 * by action, class and request code 0.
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
	 * Runs when the first instance is placed. The first tick comes one second from now, then one
	 * every 60,000 ms, and RTC alarms wait for the device to wake.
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
					R.layout.sample_widgets);

			// Tell the AppWidgetManager to perform an update on the current app
			// widget
			appWidgetManager.updateAppWidget(appWidgetId, views);
			updateAppWidget(context, appWidgetManager, appWidgetId);

		}
	}

	/**
	 * Pushes the layout twice. The first push carries the text with the layout's own colours. The
	 * second adds a background and text colour picked from the day of month.
	 */
	public static void updateAppWidget(Context context,
			AppWidgetManager appWidgetManager, int appWidgetId) {

		Typeface.createFromAsset(context.getAssets(),
				IKFileConstant.fontPath);

		IKDatabaseHandle db = new IKDatabaseHandle(context);
		RemoteViews dashboard = new RemoteViews(context.getPackageName(),
				R.layout.sample_widgets);

		String accountName = IKWriteInternalFile.getAccountName(context);
		// An empty name falls back to the default-flagged preference entry.
		if (accountName.equals("")) {
			accountName = getDefaultAccount(context);
		}
		// The list is static, so it is cleared before refilling; only the first row is read.
		metricsObjects.clear();
		metricsObjects.addAll(db.getAllData(accountName,
				IKStorageAccountConstant.metricsBlob, 1L));

		// Get Metric details on blob object
		if (metricsObjects.size() > 0) {

			// Counts appear as stored, while availability goes through df and so shows two decimal
			// places.
			dashboard
					.setTextViewText(R.id.TotalReqWidgetValue,
							IKMessageConstant.emptyString
									+ metricsObjects.get(0).requestMetrics.totalRequests);
			dashboard
					.setTextViewText(
							R.id.TotalBillReqWidgetValue,
							IKMessageConstant.emptyString
									+ metricsObjects.get(0).requestMetrics.totalBillableRequest);
			dashboard
					.setTextViewText(
							R.id.AvailWidgetValue,
							IKMessageConstant.emptyString
									+ df.format(metricsObjects.get(0).availabilityMetrics.availability));

		} else {
			// With no row, all three fields still get a value: the same constant used as the
			// prefix above.
			dashboard.setTextViewText(R.id.TotalReqWidgetValue,
					IKMessageConstant.emptyString);
			dashboard.setTextViewText(R.id.TotalBillReqWidgetValue,
					IKMessageConstant.emptyString);
			dashboard.setTextViewText(R.id.AvailWidgetValue,
					IKMessageConstant.emptyString);
		}
		appWidgetManager.updateAppWidget(appWidgetId, dashboard);

		// Pick the background and text colour by day of month
		Calendar c = Calendar.getInstance();
		// Formatting the current time as "dd" and parsing it gives the day of month, 1 to 31, in
		// the default time zone.
		SimpleDateFormat sdf = new SimpleDateFormat("dd");
		String strDate = sdf.format(c.getTime());
		int day = Integer.parseInt(strDate);

		// day % 3 is always 0, 1 or 2, so one branch always runs. Day 3 or 30 gives the xmas
		// background with white text, day 1 or 31 the santa one with black text, and day 2 or 29
		// the tree one with white text.
		if (day % 3 == 0) {
			dashboard.setImageViewResource(R.id.backgroundImage,
					R.drawable.widget_background_xmas);
			dashboard.setTextColor(R.id.TotalReqWidgetValue, Color.WHITE);
			dashboard.setTextColor(R.id.TotalBillReqWidgetValue, Color.WHITE);
			dashboard.setTextColor(R.id.AvailWidgetValue, Color.WHITE);
			// Re-sending the same RemoteViews replaces the first push with text, background and
			// colours together.
			appWidgetManager.updateAppWidget(appWidgetId, dashboard);
		} else if (day % 3 == 1) {
			dashboard.setImageViewResource(R.id.backgroundImage,
					R.drawable.widget_background_xmas_santa);
			dashboard.setTextColor(R.id.TotalReqWidgetValue, Color.BLACK);
			dashboard.setTextColor(R.id.TotalBillReqWidgetValue, Color.BLACK);
			dashboard.setTextColor(R.id.AvailWidgetValue, Color.BLACK);
			appWidgetManager.updateAppWidget(appWidgetId, dashboard);

		} else if (day % 3 == 2) {
			dashboard.setImageViewResource(R.id.backgroundImage,
					R.drawable.widget_background_xmas_tree);
			dashboard.setTextColor(R.id.TotalReqWidgetValue, Color.WHITE);
			dashboard.setTextColor(R.id.TotalBillReqWidgetValue, Color.WHITE);
			dashboard.setTextColor(R.id.AvailWidgetValue, Color.WHITE);
			appWidgetManager.updateAppWidget(appWidgetId, dashboard);
		}

	}

	/**
	 * getAll is typed Map<String, ?>. No value is checked by this cast, and only the keys are
	 * used.
	 */
	@SuppressWarnings("unchecked")
	private static Map<String, String> extracted(SharedPreferences pref) {
		return (Map<String, String>) pref.getAll();
	}

	/**
	 * Scans every preference entry, reads its value as a JSON array and returns the key whose
	 * element 2 equals the default-account marker, or an empty string if none does. Entries that
	 * fail to read or parse, or that have fewer than three elements, are skipped by the empty
	 * catch. The last match in iteration order wins. The method also stores the preferences in
	 * accountPreference.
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
				if (jsonArray.getString(2).equals(
						IKStorageAccountConstant.defaultAccount))
					accountName = entry.getKey();

			} catch (Exception e) {
			}
		}
		return accountName;
	}

}
