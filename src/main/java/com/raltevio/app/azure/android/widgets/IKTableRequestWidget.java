/*
 * Home-screen widget that draws a pie chart of stored table-request percentages for one storage
 * account, with the date of the metrics row. onEnabled schedules a one-minute tick, onReceive and
 * onUpdate both route to updateAppWidget, and onDisabled cancels the tick. updateAppWidget
 * resolves the account, loads metrics and rounds eight percentages into doubleList. It then
 * renders them through IKPiechartWidget into the graph image, showing an overlay when every
 * percentage is zero.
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
import android.view.View;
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

public class IKTableRequestWidget extends AppWidgetProvider {
	// Output is parsed back with Double.valueOf, so the decimal separator must be '.'
	private static DecimalFormat df = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
	/**
	 * Chart slices in fixed order: success, success outside SLA, then throttling, network, client
	 * other, server other, authorization and timeout errors. The array is reused across calls and
	 * overwritten only when a metrics row exists.
	 */
	private static double doubleList[] = new double[8];
	private static ArrayList<Double> doubleListBill = new ArrayList<Double>();
	private static ArrayList<Long> longList = new ArrayList<Long>();
	private static int color=14;
	private static ArrayList<Metrics> metricsObjects = new ArrayList<Metrics>();
	public static SharedPreferences accountPreference;
	private static JSONArray jsonArray;
	public static String CLOCK_WIDGET_UPDATE = "com.eightbitcloud.example.widget.8BITCLOCK_WIDGET_UPDATE";
	@Override
	public void onReceive(Context context, Intent intent ) {
		super.onReceive(context, intent);
		if ( CLOCK_WIDGET_UPDATE.equals(intent.getAction())) {
			ComponentName thisAppWidget = new ComponentName( context.getPackageName(), this.getClass().getName() );
			AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context );
			int[] ids = appWidgetManager.getAppWidgetIds(thisAppWidget);
			// The alarm carries no widget id, so every placed instance of this provider is
			// refreshed on each tick.
			for (int appWidgetID: ids) {
				updateAppWidget(context, appWidgetManager, appWidgetID);
			}
		}
	}

	private PendingIntent createClockTickIntent( Context context ) {
		Intent intent = new Intent( CLOCK_WIDGET_UPDATE ).setClass(context, getClass());
		// The provider's own class makes this PendingIntent its own, so onDisabled cancels only
		// this provider's alarm and the tick reaches only this provider.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		return pendingIntent;
	}

	@Override
	public void onDisabled( Context context ) {
		super.onDisabled(context );
		AlarmManager alarmManager = ( AlarmManager ) context.getSystemService( Context.ALARM_SERVICE );
		// cancel matches an equal PendingIntent, so the intent must be rebuilt exactly as in
		// onEnabled for this alarm to stop.
		alarmManager.cancel(createClockTickIntent( context ));
	}

	@Override
	public void onEnabled(Context context) {
		super.onEnabled(context);
		AlarmManager alarmManager = ( AlarmManager ) context.getSystemService( Context.ALARM_SERVICE );
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		calendar.add(Calendar.SECOND, 1);
		// The first tick comes one second from now, then one every 60,000 ms. RTC does not wake
		// the device; a tick due during sleep is delivered once it wakes.
		alarmManager.setRepeating(AlarmManager.RTC, calendar.getTimeInMillis(), 1000 * 60,  createClockTickIntent( context ) );
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		final int N = appWidgetIds.length;
		for (int i=0; i<N; i++) {
			int appWidgetId = appWidgetIds[i];
			RemoteViews views = new RemoteViews(context.getPackageName(),R.layout.batch_request_widgets);
			appWidgetManager.updateAppWidget(appWidgetId, views);
			updateAppWidget(context, appWidgetManager, appWidgetId);
		}
	}

	public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
			int appWidgetId) {
		Typeface numberFonts = Typeface.createFromAsset(context.getAssets(), IKFileConstant.fontPath);
		IKDatabaseHandle db = new IKDatabaseHandle(context);
		RemoteViews dashboard = new RemoteViews(context.getPackageName(), R.layout.batch_request_widgets);
		String storageAccountName = IKWriteInternalFile.getAccountName(context);
		// An empty stored name means none is selected; the fallback can itself return an empty
		// string when no account is marked default.
		if(storageAccountName.equals("")){
			storageAccountName = getDefaultAccount(context);
		}
		metricsObjects.clear();
		// Rows come from the table metrics set and only the first is used. The static list is
		// cleared just before, so rows from an earlier call do not remain.
		metricsObjects.addAll(db.getAllData(storageAccountName,IKStorageAccountConstant.metricsTable,1));
		doubleListBill.clear();
		longList.clear();
		if(metricsObjects.size() > 0){
			// Formatting to two decimals and parsing back rounds each percentage: 33.3333 becomes
			// "33.33" and then 33.33.
			doubleList[0] = Double.valueOf(df.format(metricsObjects.get(0).requestMetrics.percentSuccess));
			// Outside-SLA success is clamped: a rounded value at or below zero, including a
			// negative one, is stored as 0.
			if(Double.valueOf(df.format(metricsObjects.get(0).requestMetrics.percentSuccessOutsideSLA))>0){
				doubleList[1] = Double.valueOf(df.format(metricsObjects.get(0).requestMetrics.percentSuccessOutsideSLA));
			}
			else{
				doubleList[1] = 0;
			}
			doubleList[2] = Double.valueOf(df.format(metricsObjects.get(0).errorMetrics.percentThrottlingError));
			doubleList[3] = Double.valueOf(df.format(metricsObjects.get(0).errorMetrics.percentNetworkError));
			doubleList[4] = Double.valueOf(df.format(metricsObjects.get(0).errorMetrics.percentClientOtherError));
			doubleList[5] = Double.valueOf(df.format(metricsObjects.get(0).errorMetrics.percentServerOtherError));
			doubleList[6] = Double.valueOf(df.format(metricsObjects.get(0).errorMetrics.percentAuthorizationError));
			doubleList[7] = Double.valueOf(df.format(metricsObjects.get(0).errorMetrics.percentTimeoutError));
			// The row's partition key becomes a Date, shown below as yyyy/MM/dd HH:mm:ss.
			Date d= new Date(metricsObjects.get(0).keyInformationMetrics.partitionKey);
			SimpleDateFormat sd = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
			IKPiechartWidget ypc = new IKPiechartWidget(context);
			ypc.generateChart(doubleList, longList, 3,"AZURE TABLE REQUEST STATISTICS");
			// The chart drawn from the eight values becomes the graph image's bitmap; longList is
			// passed in empty.
			Bitmap bm = ypc.getChartBitmap(doubleList, longList, 3,"AZURE TABLE REQUEST STATISTICS");
			dashboard.setImageViewBitmap(R.id.graphImage, bm);
			dashboard.setTextViewText(R.id.widgetGraphTitle,"AZURE TABLE REQUEST STATISTICS");
			dashboard.setTextViewText(R.id.widgetDate,sd.format(d));
			// The no-statistics overlay shows only when all eight raw values are exactly 0.0.
			// Because the raw values are checked, a value such as 0.001 hides the overlay even
			// though it rounds to 0 in the chart.
			if(metricsObjects.get(0).requestMetrics.percentSuccess  == 0.0 && metricsObjects.get(0).requestMetrics.percentSuccessOutsideSLA == 0.0 && metricsObjects.get(0).errorMetrics.percentThrottlingError == 0.0 && metricsObjects.get(0).errorMetrics.percentNetworkError == 0.0 && metricsObjects.get(0).errorMetrics.percentClientOtherError == 0.0 && metricsObjects.get(0).errorMetrics.percentServerOtherError == 0.0 && metricsObjects.get(0).errorMetrics.percentAuthorizationError == 0.0 && metricsObjects.get(0).errorMetrics.percentTimeoutError == 0.0){
				dashboard.setViewVisibility(R.id.noStatisticsWidget, View.VISIBLE);
			}
			else{
				dashboard.setViewVisibility(R.id.noStatisticsWidget, View.INVISIBLE);
			}
		}
		// With no metrics row the graph, title and date are never set, so the widget shows the
		// layout's defaults.
		appWidgetManager.updateAppWidget(appWidgetId,dashboard); 
		
	}
	private static Map<String, String> extracted(SharedPreferences preference) {
		return (Map<String, String>) preference.getAll();
	}

	/**
	 * Returns the key of the preference entry whose JSON array value holds the default marker at
	 * index 2, or "" when none does. Entries that are not strings, not valid JSON or shorter than
	 * three elements throw and are skipped; if several match, the last in iteration order wins.
	 */
	public static String getDefaultAccount(Context context){
		String storageAccountName ="";
		accountPreference = context.getApplicationContext().getSharedPreferences(IKFileConstant.preferenceName, Context.MODE_PRIVATE);
		Map<String,String> accountMap  =  extracted(accountPreference);
		for ( Map.Entry<String, String> entry : accountMap.entrySet()) {
			try{
				String accountList = entry.getKey();
				jsonArray = new JSONArray(accountPreference.getString(accountList,"[]"));
				if((jsonArray.getString(2)).equals(IKStorageAccountConstant.defaultAccount)){
					storageAccountName = entry.getKey();
				}
			}catch(Exception e){
			}
		}
		return storageAccountName;
	}
}
