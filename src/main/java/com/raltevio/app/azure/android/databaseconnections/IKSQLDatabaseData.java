/*
 * Plain holder for one row of the AzureSQLDatabase table; insertSQLDatabaseData copies each field
 * into its matching column, maxsize into maxSize.
 */
package com.raltevio.app.azure.android.databaseconnections;

public class IKSQLDatabaseData {

    public long fetchTime;
    public String subsID;
    public String databaseName;
    public String serverName;
    public String location;
    public String edition;
    public String collationName;
    public double maxsize;
    public double usageSize;
    public long creationDate;
    public String userID;
    public String appVersion;

}
