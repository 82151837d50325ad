/*
 * Home-screen widget showing request totals and availability from stored queue metrics for one
 * storage account. onEnabled starts a repeating one-minute alarm whose broadcast returns through
 * onReceive. Both that tick and onUpdate call updateAppWidget for each instance. updateAppWidget
 * resolves the account, falling back to getDefaultAccount, and loads metrics from the local
 * database. It fills three text views from the first row and then restyles the widget by day of
 * month.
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

public class IKQueueWidget extends AppWidgetProvider {
	/**
	 * Two fixed decimals with an optional integer digit: 99.5 prints as "99.50" and 0.5 as ".50".
	 * It uses the device locale's symbols, so the separator may be a comma.
	 */
	private static DecimalFormat df = new DecimalFormat("#.00");
	/**
	 * Shared by every updateAppWidget call and cleared before each load, so only the current
	 * account's rows are read.
	 */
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
			// The alarm carries no widget id, so every placed instance of this provider is
			// refreshed on each tick.
			int[] ids = appWidgetManager.getAppWidgetIds(thisAppWidget);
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
			// A bare layout is pushed first so the instance shows its layout before
			// updateAppWidget fills in the data.
			RemoteViews views = new RemoteViews(context.getPackageName(),R.layout.sample_widgets);
			appWidgetManager.updateAppWidget(appWidgetId, views);
			updateAppWidget(context, appWidgetManager, appWidgetId);
		}
	}

	public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
			int appWidgetId) {
		Typeface numberFonts = Typeface.createFromAsset(context.getAssets(), IKFileConstant.fontPath);
		IKDatabaseHandle db = new IKDatabaseHandle(context);
		RemoteViews dashboard = new RemoteViews(context.getPackageName(), R.layout.sample_widgets);
		String storageAccountName = IKWriteInternalFile.getAccountName(context);
		// An empty stored name means none is selected; the fallback can itself return an empty
		// string when no account is marked default.
		if(storageAccountName.equals("")){
			storageAccountName = getDefaultAccount(context);
		}
		metricsObjects.clear();
		metricsObjects.addAll(db.getAllData(storageAccountName,IKStorageAccountConstant.metricsQueue,1));
		if(metricsObjects.size() > 0){
			dashboard.setTextViewText(R.id.TotalReqWidgetValue, IKMessageConstant.emptyString + metricsObjects.get(0).requestMetrics.totalRequests);
			dashboard.setTextViewText(R.id.TotalBillReqWidgetValue, IKMessageConstant.emptyString + metricsObjects.get(0).requestMetrics.totalBillableRequest);
			dashboard.setTextViewText(R.id.AvailWidgetValue, IKMessageConstant.emptyString + df.format(metricsObjects.get(0).availabilityMetrics.availability));
		}
		else{
			dashboard.setTextViewText(R.id.TotalReqWidgetValue, IKMessageConstant.emptyString );
			dashboard.setTextViewText(R.id.TotalBillReqWidgetValue, IKMessageConstant.emptyString);
			dashboard.setTextViewText(R.id.AvailWidgetValue, IKMessageConstant.emptyString);
		}
        // The values are pushed here. Each colour branch below pushes the same views again with
        // styling added, so two updates reach the widget.
        appWidgetManager.updateAppWidget(appWidgetId,dashboard); 
        
        // Background and text colour rotate with the day of the month
        Calendar c = Calendar.getInstance();
        // This local df shadows the static number formatter; "dd" yields the day of the month, 1
        // to 31.
        SimpleDateFormat df = new SimpleDateFormat("dd");
        String strDate = df.format(c.getTime());
        int newStrDate = Integer.parseInt(strDate);
		// The remainder is always 0, 1 or 2, so exactly one branch runs. The 14th gives 14 % 3 =
		// 2, the widget_background_xmas_tree drawable with white text; the 1st gives 1,
		// widget_background_xmas_santa with black text.
		if(newStrDate%3 == 0){
			dashboard.setImageViewResource(R.id.backgroundImage, R.drawable.widget_background_xmas);
			dashboard.setTextColor(R.id.TotalReqWidgetValue, Color.WHITE);
			dashboard.setTextColor(R.id.TotalBillReqWidgetValue, Color.WHITE);
			dashboard.setTextColor(R.id.AvailWidgetValue, Color.WHITE);
			appWidgetManager.updateAppWidget(appWidgetId,dashboard); 
		}
		else if(newStrDate%3 == 1){
			dashboard.setImageViewResource(R.id.backgroundImage, R.drawable.widget_background_xmas_santa);
			dashboard.setTextColor(R.id.TotalReqWidgetValue, Color.BLACK);
			dashboard.setTextColor(R.id.TotalBillReqWidgetValue, Color.BLACK);
			dashboard.setTextColor(R.id.AvailWidgetValue, Color.BLACK);
			appWidgetManager.updateAppWidget(appWidgetId,dashboard); 
		}
		else if(newStrDate%3 == 2){
			dashboard.setImageViewResource(R.id.backgroundImage, R.drawable.widget_background_xmas_tree);
			dashboard.setTextColor(R.id.TotalReqWidgetValue,Color.WHITE);
			dashboard.setTextColor(R.id.TotalBillReqWidgetValue, Color.WHITE);
			dashboard.setTextColor(R.id.AvailWidgetValue, Color.WHITE);
			appWidgetManager.updateAppWidget(appWidgetId,dashboard); 
		}
	}
	
	private static Map<String, String> extracted(SharedPreferences preference) {
		return (Map<String, String>) preference.getAll();
	}

	/**
	 * Returns the key of the preference entry whose value, parsed as a JSON array, holds the
	 * default marker at index 2, or "" when none does. Entries that are not strings, not valid
	 * JSON or shorter than three elements throw and are skipped by the empty catch. If several
	 * match, the last in iteration order wins.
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
