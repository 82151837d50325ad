/*
 * Holds log-type labels, messages and option labels as non-final static strings. LogsType,
 * settingSubsID, websiteName and subsID have no initializer, so they start as null and act as
 * shared state that any code can set and read.
 */
package com.raltevio.app.azure.android.constants;

public class IKWebStringConstants {

	public static String errorType = "Error";	
	public static String verboseType = "Verbose";
	public static String infoType = "Information";
	public static String warningType = "Warning";
	
	public static String noAppLogYet = "No Application Logs Yet";
	public static String noWebSiteYet = "No Website Names";
	
	public static String LogsType;
	
	public static String yes = "YES";
	public static String no = "NO";
	
	public static String settingSubsID;
	
	public static String dropBoxKey = "YOUR_DROPBOX_APP_KEY";
	public static String openFile = "Open from...";
	
	public static String dropbox = "DROPBOX";
	public static String external = "LOCAL FILES";
	
	public static String websiteName;
	
	public static String subsID;
	
	/**
	 * The code that sends a value and the code that reads it must use the same key string.
	 */
	public static String websiteNamePutExtra = "websiteName";
	public static String subsIDPutExtra = "subsID";
	
}
