/*
 * Holds table and column names for a web profile table and a web app log table as strings.
 */
package com.raltevio.app.azure.android.databaseconnections;

public class IKWebDBConstants {

    public static String azureWebProfileTable = "AzureWebProfile";
    public static String azureWebAppLogsTable = "AzureWebAppLogs";

    public static String subsID = "subsID";
    public static String webSpaceName = "webSpaceName";
    public static String websiteName = "websiteName";
    public static String ftpURL = "ftpURL";
    public static String ftpUserName = "ftpUserName";
    public static String ftpPassword = "ftpPassword";
    public static String fetchTime = "fetchTime";
    public static String appVersion = "appVersion";
    public static String userID = "userID";

    /**
     * The column string for appLogDate is "applLogDate"; SQL must use the string value, not the
     * field name.
     */
    public static String appLogDate = "applLogDate";
    public static String pID = "pID";
    public static String eventType = "eventType";
    public static String eventMessage = "eventMessage";
    public static String appFileName = "appFileName";
    public static String profileFetchTime = "profileFetchTime";
}
