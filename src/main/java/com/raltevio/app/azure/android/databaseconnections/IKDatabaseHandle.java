/*
 * Keeps downloaded storage metrics in a local SQLite table, one row per Metrics sample, tagged
 * with the account name and metrics type it belongs to. insertMetricsData replaces an
 * account/type's rows with a new batch, then sets IKLogConstants.logData to 0 and fires the static
 * notify observer. getLastData and getAllData read the newest rows back by PartitionKey order,
 * rebuilding Metrics objects by column position. Those positions depend on the column order in
 * onCreate, so the schema and both readers must change together. notify is never assigned here, so
 * it must be set before any insert runs.
 */
package com.raltevio.app.azure.android.databaseconnections;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raltevio.app.azure.android.chart.IKMetricsDetails;
import com.garnelin.samples.android.storageclient.Metrics;

import java.util.ArrayList;
import java.util.List;

/**
* All Metrics Database Operations are Handled in IKDatabaseHandle class.
*/
public class IKDatabaseHandle extends SQLiteOpenHelper 
	{
	   // Database Version
	   final static int DATABASE_VERSION = 4;

	   // Database Name
	   final static String DATABASE_NAME = "WindowsAzureAndroid.db";
	   
	   public static IKMetricsDetails metricsPage;

		/**
		 * Size of the most recent batch passed to insertMetricsData; it stays 0 until the first
		 * insert.
		 */
		public int length = 0;
		
		/**
		 * Observer fired at the end of every insertMetricsData call. It has no initial value, so
		 * calling triggerObservers on it throws a NullPointerException until another class assigns
		 * it.
		 */
		public static IKNotifyObserver notify;
	    
	   public IKDatabaseHandle(Context context) 
	   {
	      // The version number is what drives onUpgrade: opening a database created with a lower
	      // version drops and rebuilds the metrics table.
	      super(context, DATABASE_NAME, null,DATABASE_VERSION);
	   }
	   @Override
	   public void onCreate(SQLiteDatabase db) 
	   {
	      // Column order is part of the contract. Readers fetch by index: AccountName is 0,
	      // MetricsType 1, PartitionKey 2, RowKey 3, Timestamp 4, and so on through
	      // SASNetworkError at 46, with VERSION last at 47 and never read back. IF NOT EXISTS lets
	      // onUpgrade call this again after dropping the table.
	      String CREATE_METRICS_TABLE = "CREATE TABLE IF NOT EXISTS "
	    		  + "AzureMetricsDatas" + "(" 
	    	
	    		  + "AccountName" + " TEXT, " 
	    		  + "MetricsType" + " TEXT, " 
	    		  
	    		  + "PartitionKey" + " REAL, "
	    		  + "RowKey" + " TEXT, "
	    		  + "Timestamp" + " REAL, "
	    	
	    		  + "TotalRequests" + " INTEGER, "
	    		  + "TotalBillableRequests" + " INTEGER, "
	    		  + "TotalIngress" + " INTEGER, "
	    		  + "TotalEgress" + " INTEGER, "
	    	
	    		  + "Availability" + " REAL, "
	    		  + "AverageE2ELatency" + " REAL, "
	    		  + "AverageServerLatency" + " REAL, "

	    	      + "PercentSuccess" + " REAL, "
	    	      + "PercentSuccessOutSideSLA" + " REAL, "
	    	      + "PercentThrottlingError" + " REAL, "
	    	      + "PercentTimeOutError" + " REAL, "
	    	      + "PercentServerOtherError" + " REAL, "
	    	      + "PercentClientOtherError" + " REAL, "
	    	      + "PercentAuthorizationError" + " REAL, "
	    	      + "PercentNetworkError" + " REAL, "

	    	      + "Success" + " INTEGER, "
	    	      + "AnonymousSuccess" + " INTEGER, "
	    	      + "SASuccess" + " INTEGER, "

	    	      + "SuccessOutsideSLA" + " INTEGER, "
	    	      + "AnonymousSuccessOutsideSLA" + " INTEGER, "
	    	      + "SASSuccessOutsideSLA" + " INTEGER, "

	    	      + "ThrottlingError" + " INTEGER, "
	    	      + "AnonymousThrottlingError" + " INTEGER, "
	    	      + "SASThrottlingError" + " INTEGER, "

	    	      + "ClientTimeoutError" + " INTEGER, "
	    	      + "AnonymousClientTimeoutError" + " INTEGER, "
	    	      + "SASClientTimeoutError" + " INTEGER, "

	    	      + "ServerTimeoutError" + " INTEGER, "
	    	      + "AnonymousServerTimeoutError" + " INTEGER, "
	    	      + "SASServerTimeoutError" + " INTEGER, "

	    	      + "ClientOtherError" + " INTEGER, "
	    	      + "AnonymousClientOtherError" + " INTEGER, "
	    	      + "SASClientOtherError" + " INTEGER, "

	    	      + "ServerOtherError" + " INTEGER, "
	    	      + "AnonymousServerOtherError" + " INTEGER, "
	    	      + "SASServerOtherError" + " INTEGER, "

	    	      + "AuthorizationError" + " INTEGER, "
	    	      + "AnonymousAuthorizationError" + " INTEGER, "
	    	      + "SASAuthorizationError" + " INTEGER, "

	    	      + "NetworkError" + " INTEGER, "
	    	      + "AnonymousNetworkError" + " INTEGER, "
	    	      + "SASNetworkError" + " INTEGER, "
	    	      + "VERSION" + " TEXT" + ");";
	    		
	      db.execSQL(CREATE_METRICS_TABLE);
	   }

	   /**
	    * Any version change throws away every cached metrics row rather than migrating it; the
	    * table comes back empty with the current schema.
	    */
	   @Override
	   public void onUpgrade(SQLiteDatabase db, int oldVersion,int newVersion) 
	   {
	      // Drop older table if existed
	      db.execSQL("DROP TABLE IF EXISTS " + "AzureMetricsDatas" + ";");
	 
	      // Create tables again
	      onCreate(db);
	   }
	  
	   /**
	    * All CRUD(Create, Read, Update, Delete) Operations
	    */
	   // Insert Metrics Data
	   public void insertMetricsData(String accountName,String metricsType,
			ArrayList<Metrics> metricsobjects) 
	   {
	      // The connection is opened before the delete, and deleteMetricsData opens its own
	      // through the same helper, so both work on the same database file.
	      SQLiteDatabase db = this.getWritableDatabase();
	      // Stored in the field, so length keeps this batch size after the call returns.
	      length = metricsobjects.size();
	      
	      // An empty batch leaves the existing rows for this account and type untouched, so
	      // earlier data is not wiped by an empty download.
	      if(metricsobjects.size() > 0) 
	  		{
	    	  // Existing rows for this account and type are removed first, so after the loop the
	    	  // table holds exactly this batch for them rather than old rows mixed with new.
	    	  deleteMetricsData(accountName,metricsType);
	  		}
	      
	      // Rows are inserted one at a time in list order; the stored order does not matter
	      // because every reader sorts by PartitionKey.
	      for(int i = 0; i < length; i++)
	      {
	         // A fresh ContentValues per row keeps values from one sample from leaking into the
	         // next.
	         ContentValues values = new ContentValues();
	         Metrics metrics = metricsobjects.get(i);
	      
		     values.put("AccountName",accountName);
		     values.put("MetricsType",metricsType);
		     
			 // PartitionKey goes into a REAL column and is the sort key for every query below, so
			 // its numeric value decides which rows count as newest.
			 values.put("PartitionKey",metrics.keyInformationMetrics.partitionKey);
			 values.put("RowKey",metrics.keyInformationMetrics.rowKey);
			 values.put("Timestamp",metrics.keyInformationMetrics.timeStamp);
		
			 values.put("TotalRequests",metrics.requestMetrics.totalRequests);
		     values.put("TotalBillableRequests",metrics.requestMetrics.totalBillableRequest);
		     values.put("TotalIngress",metrics.requestMetrics.totalIngress);
		     values.put("TotalEgress",metrics.requestMetrics.totalEgress);
		
			 values.put("Availability",metrics.availabilityMetrics.availability);
		     values.put("AverageE2ELatency",metrics.availabilityMetrics.averageE2ELatency);
		     values.put("AverageServerLatency",metrics.availabilityMetrics.averageServerLatency);

		     values.put("PercentSuccess",metrics.requestMetrics.percentSuccess);
		     values.put("PercentSuccessOutSideSLA",metrics.requestMetrics.percentSuccessOutsideSLA);
		     values.put("PercentThrottlingError",metrics.errorMetrics.percentThrottlingError);
		     values.put("PercentTimeOutError",metrics.errorMetrics.percentTimeoutError);
		     values.put("PercentServerOtherError",metrics.errorMetrics.percentServerOtherError);
		     values.put("PercentClientOtherError",metrics.errorMetrics.percentClientOtherError);
		     values.put("PercentAuthorizationError",metrics.errorMetrics.percentAuthorizationError);
		     values.put("PercentNetworkError",metrics.errorMetrics.percentNetworkError);
		    
			 values.put("Success",metrics.requestMetrics.success);
		     values.put("AnonymousSuccess",metrics.requestMetrics.anonymousSuccess);
		     // The column is spelled SASuccess while the field is SASSuccess; readers use index
		     // 22, so the spelling only matters to code that queries by name.
		     values.put("SASuccess",metrics.requestMetrics.SASSuccess);
		
			 values.put("SuccessOutsideSLA",metrics.requestMetrics.successOutsideSLA);
		     values.put("AnonymousSuccessOutsideSLA",metrics.requestMetrics.anonymousSuccessOutsideSLA);
		     values.put("SASSuccessOutsideSLA",metrics.requestMetrics.SASSuccessOutsideSLA);
		    
			 values.put("ThrottlingError",metrics.errorMetrics.throttlingError);
		     values.put("AnonymousThrottlingError",metrics.errorMetrics.anonymousThrottlingError);
		     values.put("SASThrottlingError",metrics.errorMetrics.SASThrottlingError);
		    
			 values.put("ClientTimeoutError",metrics.errorMetrics.clientTimeoutError);
		     values.put("AnonymousClientTimeoutError",metrics.errorMetrics.anonymousClientTimeoutError);
		     values.put("SASClientTimeoutError",metrics.errorMetrics.SASClientTimeoutError);
		    
			 values.put("ServerTimeoutError",metrics.errorMetrics.serverTimeoutError);
		     values.put("AnonymousServerTimeoutError",metrics.errorMetrics.anonymousServerTimeoutError);
		     values.put("SASServerTimeoutError",metrics.errorMetrics.SASServerTimeoutError);
		    
			 values.put("ClientOtherError",metrics.errorMetrics.clientOtherError);
		     values.put("AnonymousClientOtherError",metrics.errorMetrics.anonymousClientOtherError);
		     values.put("SASClientOtherError",metrics.errorMetrics.SASClientOtherError);
		    
			 values.put("ServerOtherError",metrics.errorMetrics.serverOtherError);
		     values.put("AnonymousServerOtherError",metrics.errorMetrics.anonymousServerOtherError);
		     values.put("SASServerOtherError",metrics.errorMetrics.SASServerOtherError);
		    
			 values.put("AuthorizationError",metrics.errorMetrics.authorizationError);
		     values.put("AnonymousAuthorizationError",metrics.errorMetrics.anonymousAuthorizationError);
		     values.put("SASAuthorizationError",metrics.errorMetrics.SASAuthorizationError);
		    
			 values.put("NetworkError",metrics.errorMetrics.networkError);
		     values.put("AnonymousNetworkError",metrics.errorMetrics.anonymousNetworkError);
		     values.put("SASNetworkError",metrics.errorMetrics.SASNetworkError);
		     // Every row is stamped with the same fixed text; neither reader copies this column
		     // back into Metrics.
		     values.put("VERSION","2.2.4");

		     //Inserting Row
		     db.insert("AzureMetricsDatas", null, values);
		 
	      }
	      // IKLogDatabase.insertLogData sets this flag to 1 before firing its own observer, so the
	      // value shows whether the last change came from metrics (0) or from the log (1).
	      IKLogConstants.logData = 0;
	     
	      // Observers run after every row is inserted but before the connection closes, so any
	      // reads they make see the whole batch.
	      notify.triggerObservers();
	      db.close(); // Closing database connection
	   }
	   
	   /**
	    * Opens and closes a writable connection without changing any rows. Opening still creates
	    * or upgrades the table if needed.
	    */
	   public void updateMetricsData() 
	   {
		      SQLiteDatabase db = this.getWritableDatabase();
		      db.close(); // Closing database connection
	   }
	   
	   // Delete the Metrics Data of an account and metrics type
	   public void deleteMetricsData(String accountName,String metricsType)
	   {
		    // The empty list is replaced straight away by the query result on the next line.
		    List<String> metricsDatas = new ArrayList<String>();
		    // The check filters only by metrics type. If any account has a row of this type, the
		    // delete below runs for the given account.
		    metricsDatas = getAllMetricsData(metricsType);

		    // With no rows of this type at all, the given account has none either, so skipping the
		    // delete changes nothing.
		    if(!metricsDatas.isEmpty())
		    {
		      SQLiteDatabase db = this.getWritableDatabase();
		      // Bound parameters match exactly. A null name or type goes through String.valueOf
		      // and becomes the text "null", which only matches rows stored with that literal.
		      db.execSQL("DELETE FROM " + "AzureMetricsDatas" + " WHERE " 
		      + "AccountName" + "=? AND "+"MetricsType"
		      + "=?;", new Object[] { String.valueOf(accountName), String.valueOf(metricsType) });
		    }	   
	   }

	   /**
	    * Despite the name, this returns at most one element because of LIMIT 1: the AccountName of
	    * the row with the highest PartitionKey for this metrics type, across all accounts.
	    */
	   public ArrayList<String> getAllMetricsData(String metricsType)
	   {
		    ArrayList<String> contactList = new ArrayList<String>();
		    // Latest row of the metrics type
		    String selectQuery = "SELECT * FROM " 
		      + "AzureMetricsDatas"+ " WHERE "
		      + "MetricsType" + "=?" 
		      + " ORDER BY " 
		      + "PartitionKey"
		      + "  DESC LIMIT 1;";

		    SQLiteDatabase db = this.getReadableDatabase();
		    // The result is empty when no row has this type, and deleteMetricsData relies on that.
		    Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(metricsType) });

		    // looping through all rows and adding to list
		    if (cursor.moveToFirst()) 
		    {
		      do{
		        // Column 0 is AccountName, following the order in onCreate.
		        contactList.add(cursor.getString(0));
		      } while (cursor.moveToNext());
		    }

		    // closing cursor
		    cursor.close();
		     
		    // return contact list
		    return contactList;
	   }
	   
	   /**
	    * Returns the newest sample for one account and type. When nothing matches, it returns a
	    * fresh Metrics holding whatever defaults its constructor sets, not null.
	    */
	   public Metrics getLastData(String storageAccountName,String metricsType)
	   {
		   // Latest row of the account and metrics type
		    String selectQuery = "SELECT * FROM " + "AzureMetricsDatas"+ " WHERE " 
		      + "AccountName" + "=?" 
		      + " AND " + "MetricsType" + "=?" 
		      + " ORDER BY " + "PartitionKey" + " DESC LIMIT 1;";
		    SQLiteDatabase db = this.getReadableDatabase();
		    Cursor cursor = db.rawQuery(selectQuery,
		    		new String[] { String.valueOf(storageAccountName), String.valueOf(metricsType) });
		    // Created before the query, so the no-match case still returns an object.
		    Metrics metrics = new Metrics();

		    if (cursor.moveToFirst()) 
		    {
		      // LIMIT 1 means this body runs at most once; the loop form is only a pattern and
		      // never gathers more than one row.
		      do 
		      {
			      // getLong on a REAL column drops any fractional part. For example, a stored
			      // 1.5E12 comes back as 1500000000000. Columns 0 and 1 (account, type) are not
			      // copied here.
			      metrics.keyInformationMetrics.partitionKey = cursor.getLong(2);
			      metrics.keyInformationMetrics.rowKey = cursor.getString(3);
			      metrics.keyInformationMetrics.timeStamp = cursor.getLong(4);
							
			      metrics.requestMetrics.totalRequests = cursor.getLong(5);
			      metrics.requestMetrics.totalBillableRequest = cursor.getLong(6);
			      metrics.requestMetrics.totalIngress = cursor.getLong(7);
			      metrics.requestMetrics.totalEgress = cursor.getLong(8);
			        
			      metrics.availabilityMetrics.availability = cursor.getDouble(9);
			      metrics.availabilityMetrics.averageE2ELatency = cursor.getDouble(10);
			      metrics.availabilityMetrics.averageServerLatency = cursor.getDouble(11);

			      metrics.requestMetrics.percentSuccess = cursor.getDouble(12);
			      metrics.requestMetrics.percentSuccessOutsideSLA = cursor.getDouble(13);
			      metrics.errorMetrics.percentThrottlingError = cursor.getDouble(14);
			      metrics.errorMetrics.percentTimeoutError = cursor.getDouble(15);
			      metrics.errorMetrics.percentServerOtherError = cursor.getDouble(16);
			      metrics.errorMetrics.percentClientOtherError = cursor.getDouble(17);
			      metrics.errorMetrics.percentAuthorizationError = cursor.getDouble(18);
			      metrics.errorMetrics.percentNetworkError = cursor.getDouble(19);
			        
			      metrics.requestMetrics.success = cursor.getLong(20);
			      metrics.requestMetrics.anonymousSuccess = cursor.getLong(21);
			      metrics.requestMetrics.SASSuccess = cursor.getLong(22);
						
			      metrics.requestMetrics.successOutsideSLA = cursor.getLong(23);
			      metrics.requestMetrics.anonymousSuccessOutsideSLA = cursor.getLong(24);
			      metrics.requestMetrics.SASSuccessOutsideSLA = cursor.getLong(25);
			        
			      metrics.errorMetrics.throttlingError = cursor.getLong(26);
			      metrics.errorMetrics.anonymousThrottlingError = cursor.getLong(27);
			      metrics.errorMetrics.SASThrottlingError = cursor.getLong(28);
			        
			      metrics.errorMetrics.clientTimeoutError = cursor.getLong(29);
			      metrics.errorMetrics.anonymousClientTimeoutError = cursor.getLong(30);
			      metrics.errorMetrics.SASClientTimeoutError = cursor.getLong(31);
			        
			      metrics.errorMetrics.serverTimeoutError = cursor.getLong(32);
			      metrics.errorMetrics.anonymousServerTimeoutError = cursor.getLong(33);
			      metrics.errorMetrics.SASServerTimeoutError = cursor.getLong(34);
			        
			      metrics.errorMetrics.clientOtherError = cursor.getLong(35);
			      metrics.errorMetrics.anonymousClientOtherError = cursor.getLong(36);
			      metrics.errorMetrics.SASClientOtherError = cursor.getLong(37);
			        
			      metrics.errorMetrics.serverOtherError = cursor.getLong(38);
			      metrics.errorMetrics.anonymousServerOtherError = cursor.getLong(39);
			      metrics.errorMetrics.SASServerOtherError = cursor.getLong(40);
			        
			      metrics.errorMetrics.authorizationError = cursor.getLong(41);
			      metrics.errorMetrics.anonymousAuthorizationError = cursor.getLong(42);
			      metrics.errorMetrics.SASAuthorizationError = cursor.getLong(43);
			        
			      metrics.errorMetrics.networkError = cursor.getLong(44);
			      metrics.errorMetrics.anonymousNetworkError = cursor.getLong(45);
			      metrics.errorMetrics.SASNetworkError = cursor.getLong(46);     
		      } while (cursor.moveToNext());
		    }

		    // closing connection
		    db.close();
		    cursor.close();
		    // return the metrics
		    return metrics;
	   }
	   	   
	   // Getting All Data
	   public ArrayList<Metrics> getAllData(String storageAccountName,
			   String metricsType,long records) 
	   {
			    // Newest rows of the account and metrics type, up to the given count
			    String selectQuery = "SELECT * FROM " + "AzureMetricsDatas"+ " WHERE " 
			      + "AccountName" + "=? AND " + "MetricsType" 
			      + "=? ORDER BY " + "PartitionKey"
			      + " DESC LIMIT "+ records + ";";
			    // Filters by account and type, newest first. records goes straight into LIMIT: 30
			    // gives up to 30 rows, 0 gives none, and a negative value means no limit in
			    // SQLite.
			    SQLiteDatabase db = this.getReadableDatabase();
			    Cursor cursor = db.rawQuery(selectQuery,
			    		new String[] { String.valueOf(storageAccountName), String.valueOf(metricsType) });
			    // Returned empty, not null, when nothing matches.
			    ArrayList<Metrics> metricsobjects = new ArrayList<Metrics>();

			    // looping through all rows and adding to list
			    if (cursor.moveToFirst()) 
			    {
			      do {
				        // A new Metrics per row keeps the list entries independent of each other.
				        Metrics metrics = new Metrics();
				        // Column 0 fills the account name here, unlike getLastData, which leaves
				        // it unset.
				        metrics.storageAccount.storageAccountName = cursor.getString(0);
				        // metricsType is static on Metrics, so each row overwrites one shared
				        // value. Because the query filters by type, it ends up equal to the
				        // metricsType argument whenever at least one row is found.
				        Metrics.metricsType = cursor.getString(1);
							
				        metrics.keyInformationMetrics.partitionKey = cursor.getLong(2);
				        metrics.keyInformationMetrics.rowKey = cursor.getString(3);
				        metrics.keyInformationMetrics.timeStamp = cursor.getLong(4);
							
				        metrics.requestMetrics.totalRequests = cursor.getLong(5);
				        metrics.requestMetrics.totalBillableRequest = cursor.getLong(6);
				        metrics.requestMetrics.totalIngress = cursor.getLong(7);
				        metrics.requestMetrics.totalEgress = cursor.getLong(8);
				        
				        metrics.availabilityMetrics.availability = cursor.getDouble(9);
				        metrics.availabilityMetrics.averageE2ELatency = cursor.getDouble(10);
				        metrics.availabilityMetrics.averageServerLatency = cursor.getDouble(11);

				        metrics.requestMetrics.percentSuccess = cursor.getDouble(12);
				        metrics.requestMetrics.percentSuccessOutsideSLA = cursor.getDouble(13);
				        metrics.errorMetrics.percentThrottlingError = cursor.getDouble(14);
				        metrics.errorMetrics.percentTimeoutError = cursor.getDouble(15);
				        metrics.errorMetrics.percentServerOtherError = cursor.getDouble(16);
				        metrics.errorMetrics.percentClientOtherError = cursor.getDouble(17);
				        metrics.errorMetrics.percentAuthorizationError = cursor.getDouble(18);
				        metrics.errorMetrics.percentNetworkError = cursor.getDouble(19);
				        
				        metrics.requestMetrics.success = cursor.getLong(20);
				        metrics.requestMetrics.anonymousSuccess = cursor.getLong(21);
				        metrics.requestMetrics.SASSuccess = cursor.getLong(22);
							
				        metrics.requestMetrics.successOutsideSLA = cursor.getLong(23);
				        metrics.requestMetrics.anonymousSuccessOutsideSLA = cursor.getLong(24);
				        metrics.requestMetrics.SASSuccessOutsideSLA = cursor.getLong(25);
				        
				        metrics.errorMetrics.throttlingError = cursor.getLong(26);
				        metrics.errorMetrics.anonymousThrottlingError = cursor.getLong(27);
				        metrics.errorMetrics.SASThrottlingError = cursor.getLong(28);
				        
				        metrics.errorMetrics.clientTimeoutError = cursor.getLong(29);
				        metrics.errorMetrics.anonymousClientTimeoutError = cursor.getLong(30);
				        metrics.errorMetrics.SASClientTimeoutError = cursor.getLong(31);
				        
				        metrics.errorMetrics.serverTimeoutError = cursor.getLong(32);
				        metrics.errorMetrics.anonymousServerTimeoutError = cursor.getLong(33);
				        metrics.errorMetrics.SASServerTimeoutError = cursor.getLong(34);
				        
				        metrics.errorMetrics.clientOtherError = cursor.getLong(35);
				        metrics.errorMetrics.anonymousClientOtherError = cursor.getLong(36);
				        metrics.errorMetrics.SASClientOtherError = cursor.getLong(37);
				        
				        metrics.errorMetrics.serverOtherError = cursor.getLong(38);
				        metrics.errorMetrics.anonymousServerOtherError = cursor.getLong(39);
				        metrics.errorMetrics.SASServerOtherError = cursor.getLong(40);
				        
				        metrics.errorMetrics.authorizationError = cursor.getLong(41);
				        metrics.errorMetrics.anonymousAuthorizationError = cursor.getLong(42);
				        metrics.errorMetrics.SASAuthorizationError = cursor.getLong(43);
				        
				        metrics.errorMetrics.networkError = cursor.getLong(44);
				        metrics.errorMetrics.anonymousNetworkError = cursor.getLong(45);
				        metrics.errorMetrics.SASNetworkError = cursor.getLong(46);
							 
				        // Adding data to list
				        metricsobjects.add(metrics);
			      } while (cursor.moveToNext());
			    }

			    // The cursor is closed before the database, so its rows are fully read before the
			    // connection goes away.
			    cursor.close();
			    // closing connection
			    db.close(); 
			    // return metrics list
			    return metricsobjects;
			   }
}
