package com.raltevio.app.azure.android.databaseconnections;

import com.raltevio.app.azure.android.logdata.IKLogDataItems;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores All Database Constants
 *
 */
public class IKLogConstants 
{
	//Initializing Variables
	public static String logTime = "Log_Time";
	public static String logAccountName = "Account_Name";
	public static String errorMessage = "Log_Message";
	public static String LogTableName = "LogDatas";
	private static List<IKLogDataItems> StorageLogItems = new ArrayList<IKLogDataItems>();
	public static int count;
	public static String sizeString,AcountName;
	/**
	 * Set to 0 after a metrics insert and 1 after a log insert; observers read it to tell which
	 * changed.
	 */
	public static int logData;

	/**
	 * Set Log Data Count to Maximum 200 only
	 * @param logDB log database to trim
	 * @return number of remaining log entries as text
	 */
	public static String setLogCount(IKLogDatabase logDB)
	{
		StorageLogItems.clear();
		StorageLogItems.addAll(logDB.getAllLogData());

		int size = StorageLogItems.size();

		// At 200 or more rows, the table is trimmed to the newest 200. For example, 230 rows
		// become 200, or more if times tie.
		if(size >= 200)
		{
			logDB.DeleteLogData();
		}
		StorageLogItems.clear();
		StorageLogItems.addAll(logDB.getAllLogData());
		size = StorageLogItems.size();
		sizeString = ""+size;

		return sizeString;
	}
}
