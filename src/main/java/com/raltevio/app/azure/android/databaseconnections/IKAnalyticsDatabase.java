/*
 * Keeps one local SQLite table of analytics rows, each with a start time, an operation type and a
 * count. SQLiteOpenHelper opens the database named DATABASE_NAME, calling onCreate when the file
 * is first created and onUpgrade when the stored version is lower than DATABASE_VERSION. Callers
 * then insert rows in batches, run a full-table query, or empty the table.
 */
package com.raltevio.app.azure.android.databaseconnections;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class IKAnalyticsDatabase extends SQLiteOpenHelper{

	/**
	 * Raising this number makes the helper call onUpgrade on the next open, which drops the table
	 * and so discards every stored row.
	 */
	static final int DATABASE_VERSION = 4;
	static final String DATABASE_NAME = "WindowsAzureAndroid";


	static final String TABLE_ANALYTICS = "AndroidAzure";

	public IKAnalyticsDatabase(Context context) { 
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		// IF NOT EXISTS lets this run straight after the drop in onUpgrade and also when the table
		// is already there.
		final String CREATE_METRICS_TABLE = "CREATE TABLE IF NOT EXISTS AndroidAzure(Starting_Time REAL, Operation_Type TEXT, Count REAL);";
		db.execSQL(CREATE_METRICS_TABLE);

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS AndroidAzure;");
		// Create tables again
		onCreate(db);
	}



	// Adding new analytics. Batch insertion	
	public void insertAnalyticsData(ArrayList<ContentValues> arrayOfContents) {

		// Each ContentValues becomes one row, so its keys must match the column names.
		// SQLiteDatabase.insert returns -1 instead of throwing on a failed row, so one bad entry
		// does not stop the rest. An empty list only opens and closes the database.
		SQLiteDatabase db = this.getWritableDatabase();
		for (int i = 0; i < arrayOfContents.size(); i++) {
			db.insert(TABLE_ANALYTICS, null, arrayOfContents.get(i));
		}
		db.close(); // Closing database connection
	}


	// Queries all analytics rows; the rows are only iterated, nothing is collected
	public void selectAnalyticsData() {
		String selectQuery = "SELECT * FROM "+ TABLE_ANALYTICS +";";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		// looping through all rows
		if (cursor.moveToFirst()) {
			do {
			} while (cursor.moveToNext());
		}
		cursor.close();

		db.close();
	}

	// Deleting all rows from the analytics table
	public void DeleteAllLogData() {
		SQLiteDatabase db = this.getWritableDatabase();
		// A DELETE with no WHERE clause removes every row but keeps the table and its columns.
		db.execSQL("DELETE FROM "+ TABLE_ANALYTICS +" ;");
	}


}
