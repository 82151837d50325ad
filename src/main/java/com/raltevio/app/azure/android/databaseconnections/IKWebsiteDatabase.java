/*
 * Keeps a local SQLite cache of website profiles and their application log entries in two tables,
 * which onCreate makes and onUpgrade drops and rebuilds. A profile row is keyed by subscription ID
 * and website name, and each log row points back to a profile through profileFetchTime, which
 * holds that profile's fetchTime. insertWebProfileData must run for a site before
 * insertWebAppLogData, because logs for a site with no profile row are not written. The read
 * methods find a site's logs by matching profileFetchTime against the fetchTime values of that
 * site's profile rows.
 */
package com.raltevio.app.azure.android.databaseconnections;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Date;

public class IKWebsiteDatabase extends SQLiteOpenHelper {
	// Database Version
	static final int DATABASE_VERSION = 4;
	
	// Database Name
	public static final String DATABASE_NAME = "WindowsAzureWebsite.db";
	
	/**
	 * Scratch list shared by insertWebProfileData, insertWebAppLogData and getAllFileNames, each
	 * of which clears it and refills it from getAllwebProfileData(subsID, websiteName), so it
	 * holds only the result of the latest of those calls.
	 */
	private ArrayList<IKWebProfileData> webProfileDataList = new ArrayList<IKWebProfileData>();
	
	public static IKNotifyObserver notify;
	public IKWebsiteDatabase(Context context) {
		// A change to DATABASE_VERSION makes the helper call onUpgrade on the next open, and
		// onUpgrade discards every stored row.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		// Column order matters because the read methods use SELECT * and read by index: positions
		// 0 to 5 must stay fetchTime, subsID, webSpaceName, websiteName, appVersion and userID.
		String CREATE_PROFILE_TABLE = "CREATE TABLE IF NOT EXISTS "
			+ IKWebDBConstants.azureWebProfileTable + "("
			+ IKWebDBConstants.fetchTime	+ " INT, "
			+ IKWebDBConstants.subsID	+ " TEXT, "
			+ IKWebDBConstants.webSpaceName	+ " TEXT, "
			+ IKWebDBConstants.websiteName	+ " TEXT, "
			+ IKWebDBConstants.appVersion 	+ " TEXT, "
			+ IKWebDBConstants.userID		+ " TEXT);";
		db.execSQL(CREATE_PROFILE_TABLE);
		// Index 1 (appLogDate) is read by getLastAppLogTime and index 6 (profileFetchTime) links a
		// row to its profile; IF NOT EXISTS keeps a rerun from failing when a table is already
		// present.
		String CREATE_APPLOG_TABLE = "CREATE TABLE IF NOT EXISTS "
			+ IKWebDBConstants.azureWebAppLogsTable + "("
			+ IKWebDBConstants.fetchTime	+ " INT, "
			+ IKWebDBConstants.appLogDate	+ " TEXT, "
			+ IKWebDBConstants.pID	+ " TEXT, "
			+ IKWebDBConstants.eventType	+ " TEXT, "
			+ IKWebDBConstants.eventMessage	+ " TEXT, "
			+ IKWebDBConstants.appFileName	+ " TEXT, "
			+ IKWebDBConstants.profileFetchTime	+ " TEXT, "
			+ IKWebDBConstants.appVersion 	+ " TEXT, "
			+ IKWebDBConstants.userID		+ " TEXT);";
		db.execSQL(CREATE_APPLOG_TABLE);
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion,int newVersion) {
		// No migration is done: both tables are dropped and created again empty, whatever
		// oldVersion and newVersion are.
		db.execSQL("DROP TABLE IF EXISTS " + IKWebDBConstants.azureWebProfileTable + ";");
		db.execSQL("DROP TABLE IF EXISTS " + IKWebDBConstants.azureWebAppLogsTable + ";");
		onCreate(db);
	}
	
	/**
	 * Adds a profile only when no row exists yet for the same subscription and website. A later
	 * call with the same pair and a newer fetchTime is ignored, so the stored fetchTime stays the
	 * first one written and earlier log rows keep matching it.
	 */
	public void insertWebProfileData(IKWebProfileData webProfileData) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		webProfileDataList.clear();
		webProfileDataList.addAll(getAllwebProfileData(webProfileData.subscripsionID,webProfileData.websiteName));
		if (webProfileDataList.size() == 0) {
			values.put(IKWebDBConstants.fetchTime, webProfileData.fetchTime);
			values.put(IKWebDBConstants.subsID, webProfileData.subscripsionID);
			values.put(IKWebDBConstants.webSpaceName, webProfileData.workSpaceName);
			values.put(IKWebDBConstants.websiteName, webProfileData.websiteName);
			values.put(IKWebDBConstants.appVersion,webProfileData.appVersion);
			values.put(IKWebDBConstants.userID,webProfileData.userID);
			db.insert(IKWebDBConstants.azureWebProfileTable, null, values);
		}
		db.close();
	}
	/**
	 * Appends only entries newer than the newest log already stored for the site. Example: if the
	 * newest stored appLogDate is 1000 and the list holds dates 900, 1000 and 1200, only the 1200
	 * entry is inserted. With no stored logs getLastAppLogTime returns 0 and every entry is
	 * inserted.
	 */
	public void insertWebAppLogData(String subsID ,String webSiteName,ArrayList<IKWebApplicationData> WebApplicationDataList) {
		SQLiteDatabase db = this.getWritableDatabase();
		// One ContentValues is reused across rows; each row puts all nine columns, so no field
		// carries over from the previous entry.
		ContentValues values = new ContentValues();
		webProfileDataList.clear();
		webProfileDataList.addAll(getAllwebProfileData(subsID, webSiteName));
		long appLogRecentTime = getLastAppLogTime(subsID, webSiteName);
		if(webProfileDataList.size() > 0) {
			for (int i = 0; i < WebApplicationDataList.size(); i++) {
				if (appLogRecentTime == 0 || appLogRecentTime < WebApplicationDataList.get(i).appLogDate) {
					values.put(IKWebDBConstants.fetchTime, WebApplicationDataList.get(i).fetchTime);
					values.put(IKWebDBConstants.appLogDate, WebApplicationDataList.get(i).appLogDate);
					values.put(IKWebDBConstants.pID, WebApplicationDataList.get(i).pID);
					values.put(IKWebDBConstants.eventType, WebApplicationDataList.get(i).eventType);
					values.put(IKWebDBConstants.eventMessage, WebApplicationDataList.get(i).eventMessage);
					values.put(IKWebDBConstants.appFileName, WebApplicationDataList.get(i).appFileName);
					// Ties the row to the first profile in the list, which has the largest
					// fetchTime because getAllwebProfileData(subsID, websiteName) sorts
					// descending.
					values.put(IKWebDBConstants.profileFetchTime, webProfileDataList.get(0).fetchTime);
					values.put(IKWebDBConstants.appVersion,WebApplicationDataList.get(i).appVersion);
					values.put(IKWebDBConstants.userID,WebApplicationDataList.get(i).userID);
					db.insert(IKWebDBConstants.azureWebAppLogsTable, null, values);
				}
			}
		}
		db.close();
	}
	
	/**
	 * Returns every profile of a subscription whatever its website, in the table's own order,
	 * since the query has no ORDER BY.
	 */
	public ArrayList<IKWebProfileData> getAllwebProfileData(String subsID) {
		String selectQuery = "SELECT * FROM " + IKWebDBConstants.azureWebProfileTable + 
				" WHERE " + IKWebDBConstants.subsID + "=?;";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(subsID) });
		ArrayList<IKWebProfileData> DatabaseDataList = new ArrayList<IKWebProfileData>();
		DatabaseDataList.clear();
		if (cursor.moveToFirst()) {
			do {
				Date date = new Date(cursor.getLong(0));
				IKWebProfileData webProfileData = new IKWebProfileData();
				webProfileData.fetchTime = cursor.getLong(0);
				webProfileData.subscripsionID = cursor.getString(1);
				webProfileData.workSpaceName = cursor.getString(2);
				webProfileData.websiteName = cursor.getString(3);
				webProfileData.appVersion = cursor.getString(4);
				webProfileData.userID = cursor.getString(5);
				DatabaseDataList.add(webProfileData);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return DatabaseDataList;
	}
	/**
	 * Returns appLogDate (column 1) of the newest log row belonging to any profile of the site, or
	 * 0 when there is none. The bind order is website name, then subscription, to match the
	 * subquery's placeholders.
	 */
	private long getLastAppLogTime(String subsID , String webSiteName) {
		long lastAppLogTime = 0;
		String selectQuery = "SELECT * FROM " + IKWebDBConstants.azureWebAppLogsTable + 
				" WHERE " + IKWebDBConstants.profileFetchTime + " IN (SELECT "+ IKWebDBConstants.fetchTime + 
				" FROM " + IKWebDBConstants.azureWebProfileTable + " WHERE " + 
				IKWebDBConstants.websiteName + "=? AND " + 
				IKWebDBConstants.subsID + "=?) ORDER BY " + 
				IKWebDBConstants.appLogDate + " DESC LIMIT 1;";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(webSiteName), String.valueOf(subsID) });
		if (cursor.moveToFirst()) {
			do {
				lastAppLogTime = cursor.getLong(1);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return lastAppLogTime;
	}
	/**
	 * Sorted by fetchTime descending, so index 0 is the newest profile; insertWebAppLogData and
	 * getAllFileNames rely on that.
	 */
	public ArrayList<IKWebProfileData> getAllwebProfileData(String subsID, String websiteName) {
		String selectQuery = "SELECT * FROM " + IKWebDBConstants.azureWebProfileTable + " WHERE "
				+ IKWebDBConstants.subsID + "=? AND " + 
				IKWebDBConstants.websiteName + "=? ORDER BY " + 
				IKWebDBConstants.fetchTime + " DESC;";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(subsID), String.valueOf(websiteName) });
		ArrayList<IKWebProfileData> WebProfileDataList = new ArrayList<IKWebProfileData>();
		if (cursor.moveToFirst()) {
			do {
				IKWebProfileData ProfileData = new IKWebProfileData();
				ProfileData.fetchTime = cursor.getLong(0);
				ProfileData.subscripsionID = cursor.getString(1);
				ProfileData.workSpaceName = cursor.getString(2);
				ProfileData.websiteName = cursor.getString(3);
				ProfileData.appVersion = cursor.getString(4);
				ProfileData.userID = cursor.getString(5);
				WebProfileDataList.add(ProfileData);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return WebProfileDataList;
	}
	
	/**
	 * Returns every log row of the site across all its profile rows, with the newest appLogDate
	 * first, reading columns by their CREATE TABLE position.
	 */
	public ArrayList<IKWebApplicationData> getAllAppLogData(String subsID,String webSiteName) {
		String selectQuery = "SELECT * FROM " + IKWebDBConstants.azureWebAppLogsTable + 
				" WHERE " + IKWebDBConstants.profileFetchTime + " IN (SELECT " + 
				IKWebDBConstants.fetchTime + " FROM "+ IKWebDBConstants.azureWebProfileTable + 
				" WHERE " + IKWebDBConstants.websiteName + "=? AND " + 
				IKWebDBConstants.subsID + "=?) ORDER BY " + 
				IKWebDBConstants.appLogDate + " DESC;";
		SQLiteDatabase db = this.getReadableDatabase();
		ArrayList<IKWebApplicationData> WebApplicationDataList = new ArrayList<IKWebApplicationData>();
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(webSiteName), String.valueOf(subsID) });
		if (cursor.moveToFirst()) {
			do {
				Date date = new Date(cursor.getLong(6));
				IKWebApplicationData LogData = new IKWebApplicationData();
				LogData.fetchTime = cursor.getLong(0);
				LogData.appLogDate = cursor.getLong(1);
				LogData.pID = cursor.getString(2);
				LogData.eventType = cursor.getString(3);
				LogData.eventMessage = cursor.getString(4);
				LogData.appFileName = cursor.getString(5);
				LogData.profileFetchTime = cursor.getString(6);
				LogData.appVersion = cursor.getString(7);
				LogData.userID = cursor.getString(8);
				WebApplicationDataList.add(LogData);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return WebApplicationDataList;
	}
	
	/**
	 * Lists the distinct file names of logs tied only to the site's newest profile. When the site
	 * has no profile, it returns an empty list without querying the log table.
	 */
	public ArrayList<String> getAllFileNames(String subsID ,String webSiteName ) {
		ArrayList<String> fileList = new ArrayList<String>();
		fileList.clear();
		webProfileDataList.clear();
		webProfileDataList.addAll(getAllwebProfileData(subsID, webSiteName));
		if(webProfileDataList.size() > 0) {
			String selectQuery = "SELECT DISTINCT "+ IKWebDBConstants.appFileName + 
				" FROM " + IKWebDBConstants.azureWebAppLogsTable +	" WHERE "+ 
				IKWebDBConstants.profileFetchTime + "=" + webProfileDataList.get(0).fetchTime + ";";
			SQLiteDatabase db = this.getReadableDatabase();
			Cursor cursor = db.rawQuery(selectQuery, null);
			if (cursor.moveToFirst()) {
				do {
					fileList.add(cursor.getString(0));
				} while (cursor.moveToNext());
			}
			cursor.close();
		}
		return fileList;
	}
	
	/**
	 * Removes the profile rows for the pair, with website name passed first. Log rows stay in the
	 * table, but the read queries reach logs through the profile table, so they stop being
	 * returned.
	 */
	public void DeleteWebProfileData(String websiteName, String subsID) {
		SQLiteDatabase database = this.getWritableDatabase();
		database.execSQL("DELETE FROM " + IKWebDBConstants.azureWebProfileTable + " WHERE "
				+  IKWebDBConstants.websiteName + "=? AND "
				+ IKWebDBConstants.subsID + "=?;",
				new Object[] { String.valueOf(websiteName), String.valueOf(subsID) });
	}
	/**
	 * Empties the profile table; log rows are untouched.
	 */
	public void DeleteAllWebProfileData() {
		SQLiteDatabase database = this.getWritableDatabase();
		database.execSQL("DELETE FROM " + IKWebDBConstants.azureWebProfileTable + ";");
	}
	/**
	 * Empties the log table; used with DeleteAllWebProfileData, it clears the whole cache.
	 */
	public void DeleteAllWebAppLogData() {
		SQLiteDatabase database = this.getWritableDatabase();
		database.execSQL("DELETE FROM " + IKWebDBConstants.azureWebAppLogsTable + ";");
	}
}
