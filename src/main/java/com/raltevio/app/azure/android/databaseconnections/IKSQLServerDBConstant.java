/*
 * Names the three SQL tables and their columns as strings, so IKSQLServerDatabase builds its
 * CREATE, INSERT, SELECT and DELETE statements from one place.
 */
package com.raltevio.app.azure.android.databaseconnections;

public class IKSQLServerDBConstant {

    /**
     * Changing a table name here points new SQL at a new table; files created under the old name
     * keep it.
     */
    public static String azureSQLServerTable = "AzureSQLServer";
    public static String azureSQLDatabaseTable = "AzureSQLDatabase";
    public static String azureSQLDatabaseLogTable = "AzureSQLDatabaseLog";

    // ServerTable names
    public static String subsID = "subsID";
    public static String serverName = "serverName";
    public static String serverState = "serverState";
    public static String adminLogin = "adminLogin";
    public static String location = "location";
    public static String serverVersion = "serverVersion";
    public static String fullyQualifiedName = "fullyQualifiedName";
    /**
     * fetchTime, subsID, appVersion and userID appear in all three tables; serverName appears only
     * in the server and database tables.
     */
    public static String fetchTime = "fetchTime";
    public static String appVersion = "appVersion";
    public static String userID = "userID";

    // SQLDatabase names
    public static String databaseName = "databaseName";
    public static String edition = "edition";
    public static String maxSize = "maxSize";
    public static String usageSize = "usageSize";
    public static String databaseState = "databaseState";
    /**
     * The value's capitalisation differs from the field name; SQLite column names ignore case, so
     * this still matches.
     */
    public static String collationName = "CollationName";
    public static String creationDate = "creationDate";

    // Log Table Names for SQLDatabase

    public static String logName = "logName";
    public static String logState = "logState";
    public static String percentageCompleted = "percentageCompleted";
    public static String startTime = "startTime";
    public static String errorStatus = "errorStatus";
    public static String errorMessage = "errorMessage";
    public static String errorSeverity = "errorSeverity";
    public static String errorCode = "errorCode";
    public static String lastModify = "lastModify";
}
