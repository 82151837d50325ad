/*
 * Keeps counters and identifying strings as static fields shared by all code that uses the class.
 * The longs start at 0 and the strings at null, and nothing here resets them.
 */
package com.raltevio.app.azure.android.constants;

public class IKWebsiteUsageDetails {


	public static String appVersion;
	public static String userID;
	public static String date;
	public static long noOfSubsID;
	public static long noOfWebsites;
    public static long deploymentLogs;
    public static long detailedError;
    public static long failedRequest;
    public static long webServer;
    public static long noOfFiles;
    public static long noOfSQLClick;
    public static long helpCount;
}
