/*
 * Plain holder of text fields describing one SQL server, with no behavior of its own.
 */
package com.raltevio.app.azure.android.databaseconnections;

public class IKSQLServerData {

    public String adminLogin;
    public String fullyQualifiedName;
    public String location;
    public String version;
    public String serverName;
    public String state;

}
