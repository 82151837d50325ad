package com.raltevio.app.azure.android.databaseconnections;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raltevio.app.azure.android.logdata.IKLogDataItems;

import java.util.ArrayList;
import java.util.Date;

/**
 * All Log Database Operations are Handled in IKLogDatabase class.
 *
 */
public class IKLogDatabase extends SQLiteOpenHelper 
{
	   // Database Version
	   final static int DATABASE_VERSION = 4;

	   // Database Name
	   final static String DATABASE_NAME = "WindowsAzureAndroidLog.db";

	   /**
	    * Triggered by insertLogData after every insert; the screens replace it with their own.
	    */
	   public static IKNotifyObserver notify = new IKNotifyObserver();

	   public IKLogDatabase(Context context) 
	   {
	      // This is a separate file from the metrics database, versioned on its own; raising the
	      // version drops all log rows.
	      super(context, DATABASE_NAME, null, DATABASE_VERSION);
	   }

	   @Override
	   public void onCreate(SQLiteDatabase db) 
	   {
	      String CREATE_LOG_TABLE = "CREATE TABLE IF NOT EXISTS " 
	      + IKLogConstants.LogTableName + "(" 
	      + IKLogConstants.logTime + " REAL, " 
	      + IKLogConstants.logAccountName + " TEXT, " 
	      + IKLogConstants.errorMessage + " TEXT);";
	      
	      db.execSQL(CREATE_LOG_TABLE);
	   }

	   @Override
	   public void onUpgrade(SQLiteDatabase db, int oldVersion,
	   int newVersion) 
	   {
	      // Drop older table if existed
	      db.execSQL("DROP TABLE IF EXISTS " + IKLogConstants.LogTableName + ";");
	      // Create tables again
	      onCreate(db);
	   }

	   /**
	    * All CRUD(Create, Read, Update, Delete) Operations
	    */
	   // Insert Log Data
	   public void insertLogData(long currentTime,String accountName,String message) 
	   {
	      SQLiteDatabase db = this.getWritableDatabase();
	      ContentValues values = new ContentValues();
	      // Stored as a number and read back through new Date(long), so currentTime must be epoch
	      // milliseconds.
	      values.put(IKLogConstants.logTime,currentTime);
	      values.put(IKLogConstants.logAccountName, accountName);
	      values.put(IKLogConstants.errorMessage, message);	 
	      // Inserting Row
	      db.insert(IKLogConstants.LogTableName, null, values);
	      // 1 marks a log change for observers; it is set before triggering them.
	      IKLogConstants.logData = 1;
	      notify.triggerObservers();
	      db.close(); // Closing database connection
	   }
	   
	   public ArrayList<IKLogDataItems> getAllLogData() 
	   {
		    // Select All Query
		    String selectQuery = "SELECT * FROM "+ IKLogConstants.LogTableName+";";
		    SQLiteDatabase db = this.getReadableDatabase();
		    Cursor cursor = db.rawQuery(selectQuery, null);
		    ArrayList<IKLogDataItems> logDataObjects = new ArrayList<IKLogDataItems>();

		    // looping through all rows and adding to list
		    if (cursor.moveToFirst()) 
		    {
		      do {
			        // Adding data to list
			    	Date date=new Date(cursor.getLong(0));
			    	// Columns are read by position: 0 time, 1 account, 2 message, matching
			    	// CREATE_LOG_TABLE.
			    	IKLogDataItems LogData = new IKLogDataItems(date.toLocaleString(),cursor.getString(1),							
			        cursor.getString(2));		     
			        logDataObjects.add(LogData);		       
		      } 
		      while (cursor.moveToNext());
		    }
		    cursor.close();
		    // closing connection
		    db.close();
		    // return log list
		    return logDataObjects;
	   }
	   
		 // Deleting All Log Data
		   public void DeleteAllLogData() 
		   {
		      SQLiteDatabase db = this.getWritableDatabase();
		      // Removes every row and, unlike insertLogData, does not notify observers.
		      db.execSQL("DELETE FROM " + IKLogConstants.LogTableName + " ;");
		   }
	   
	   //Deleting all but the 200 newest Log Data
	   public void DeleteLogData() 
	   {
	      SQLiteDatabase db = this.getWritableDatabase();
	      // Keeps rows whose Log_Time is among the 200 newest times. Rows that tie with a kept
	      // time also survive, so more than 200 can remain.
	      db.execSQL("DELETE FROM "+IKLogConstants.LogTableName+" WHERE "+IKLogConstants.logTime+
	    		  	" NOT IN (SELECT "+IKLogConstants.logTime+" FROM "+IKLogConstants.LogTableName
	    		  	+" ORDER BY "+IKLogConstants.logTime+" DESC LIMIT 200);");
	   }
}
