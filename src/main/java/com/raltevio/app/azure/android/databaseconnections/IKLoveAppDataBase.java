/*
 * Keeps the app's LoveApp records in a local SQLite file through SQLiteOpenHelper.
 * insertLoveAppData writes one IKLoveAppConstant as a row, getAllLoveAppData reads every row back
 * into new IKLoveAppConstant objects, and deleteLoveApp empties the table. The read depends on the
 * column order fixed in onCreate.
 */
package com.raltevio.app.azure.android.databaseconnections;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raltevio.app.azure.android.constants.IKLoveAppConstant;

import java.util.ArrayList;

public class IKLoveAppDataBase extends SQLiteOpenHelper {

    static final String DATABASE_NAME = "WindowsAzureAndroidLoveApp.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade the next time an existing file is
     * opened.
     */
    static final int DATABASE_VERSION = 4;
    static final String TABLE_NAME = "LoveApp";
    
    public IKLoveAppDataBase(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

    @Override
	public void onCreate(SQLiteDatabase db) {
    	
    	String CREATE_LOVEAPP_TABLE = "CREATE TABLE IF NOT EXISTS "
				+ TABLE_NAME + "(" 
    			+ "Date TEXT, "
				+ "Love_App_message TEXT, "
				+ "Love_App_Like TEXT, " 
				+ "user_id TEXT, " 
				+ "app_version TEXT);";
    	
		db.execSQL(CREATE_LOVEAPP_TABLE);
	}

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    	// Drops AzureMetricsDatas; because onCreate uses IF NOT EXISTS, an existing LoveApp table
    	// and its rows survive the upgrade.
    	db.execSQL("DROP TABLE IF EXISTS AzureMetricsDatas;");
        onCreate(db);
    }

    public void insertLoveAppData(IKLoveAppConstant loveAppObject) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("Date",
				loveAppObject.CurrentDate);
		values.put("Love_App_message", loveAppObject.loveAppMsgContent);
		values.put("Love_App_Like", loveAppObject.loveAppLikeContent);
		// user_id comes from the static IKLoveAppConstant.userid, not from the passed object.
		values.put("user_id", IKLoveAppConstant.userid);
		values.put("app_version", loveAppObject.appversion);
	
		db.insert(TABLE_NAME, null, values);
		// After this close, the next getWritableDatabase or getReadableDatabase call on the helper
		// opens the file again.
		db.close();
	}

    public ArrayList<IKLoveAppConstant> getAllLoveAppData() {
		ArrayList<IKLoveAppConstant> loveAppObjects = new ArrayList<IKLoveAppConstant>();

		String selectQuery = "SELECT * FROM " + TABLE_NAME + ";";

		SQLiteDatabase db = this.getReadableDatabase();

		Cursor cursor = db.rawQuery(selectQuery, null);

		// moveToFirst is false on an empty table, so an empty list is returned.
		if (cursor.moveToFirst()) {
			do {
				IKLoveAppConstant loveAppObject = new IKLoveAppConstant();
				// Indexes 0 to 4 follow the onCreate column order: Date, message, like, user_id,
				// app_version.
				loveAppObject.CurrentDate = cursor.getString(0);
				loveAppObject.loveAppMsgContent = cursor
						.getString(1);
				loveAppObject.loveAppLikeContent = cursor.getString(2);
				loveAppObject.userId = cursor.getString(3);
				loveAppObject.appversion = cursor.getString(4);

				loveAppObjects.add(loveAppObject);

			} while (cursor.moveToNext());
		}
		cursor.close();
		return loveAppObjects;
	}

    public void deleteLoveApp() {
		// Removes every row but keeps the table, so later inserts need no onCreate.
		String selectQuery = "DELETE FROM " + TABLE_NAME + ";";

		SQLiteDatabase db = this.getWritableDatabase();

		db.execSQL(selectQuery);
	}


}
