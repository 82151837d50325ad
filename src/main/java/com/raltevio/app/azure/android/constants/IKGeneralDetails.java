/*
 * Static device and app details that the general-details upload reads field by field.
 */
package com.raltevio.app.azure.android.constants;

/**
 * Device and app details sent with the general details upload.
 */
public class IKGeneralDetails {

	/**
	 * Strings left unset stay null, and the upload's encode sends them as empty values.
	 */
	public static String networkType;
	public static String OSVersion;
	public static String SDKVersion;
	public static String language;
	public static String localeIdentifier;
	public static String deviceModel;
	public static String deviceProviderName;
	public static String country;
	public static String date;
	public static String appVersion;
	public static String appType;
	public static String userID;
	/**
	 * The ints default to 0 until something assigns them.
	 */
	public static int screenWidth;
	public static int screenHeight;
	public static int noOfAccount;
}
