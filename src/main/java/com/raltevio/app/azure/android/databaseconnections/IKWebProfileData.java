/*
 * Plain holder for one web profile: subscription, workspace and site names plus FTP connection
 * details, stamped with a fetch time.
 */
package com.raltevio.app.azure.android.databaseconnections;

public class IKWebProfileData {

    public long fetchTime;
    public String appVersion;
    public String userID;
    public String subscripsionID;
    public String workSpaceName;
    public String websiteName;
    public String FTP_URL;
    public String FTP_UserName;
    public String FTP_Password;


}
