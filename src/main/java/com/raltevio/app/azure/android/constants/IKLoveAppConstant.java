package com.raltevio.app.azure.android.constants;

/**
 * One love-the-app answer; the statics count the resumes before the dialog shows.
 */
public class IKLoveAppConstant {

	public String CurrentDate;
	public String loveAppMsgContent;
	public String loveAppLikeContent;
	public String appversion;
	public String userId;

	public static String userid;
	public static int loveAppCount = 0;
	public static boolean isLoveAppShowed = false;
}
