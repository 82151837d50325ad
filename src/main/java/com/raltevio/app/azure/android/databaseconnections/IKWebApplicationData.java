/*
 * Plain holder for one web app log entry, with fetch and log times as longs alongside text event
 * details.
 */
package com.raltevio.app.azure.android.databaseconnections;

public class IKWebApplicationData {

    public long fetchTime;
    public long appLogDate;
    public String userID;
    public String appVersion;

    public String pID;
    public String eventType;
    public String eventMessage;
    public String appFileName;
    public String profileFetchTime;

}
