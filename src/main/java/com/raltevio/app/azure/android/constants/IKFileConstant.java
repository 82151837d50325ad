/*
 * Holds the names the app uses for assets and storage: font paths under assets, the
 * shared-preference file names, internal and external file and folder names, the CSV file name
 * parts and the store links. All fields are mutable statics with no logic of their own.
 */
package com.raltevio.app.azure.android.constants;

/**
 * Names of the fonts, preference files, internal and external files and the store links.
 */
public class IKFileConstant {

	public static String fontPath = "fonts/ColabLig.otf";
	public static String titleFontPath = "fonts/Sintony-Regular.ttf";
	public static String RobotoCondensedRegularPath = "fonts/RobotoCondensed-Regular.ttf";
	public static String QuicksandRegularPath = "fonts/Quicksand-Regular.otf";

	/**
	 * The test helper Screens.addAccount writes storage accounts into this preference file, one
	 * key per account name, each holding a JSON array of created time, key and marker.
	 */
	public static String preferenceName = "IKStorageAccountPreferences";
	public static String preferenceNameSubscription = "IKSubscriptionPreferences";

	public static String launchDateFile = "launchDate.txt";
	public static String featureMsgFile = "featureMessage.txt";
	public static String featureNumberFile = "featureNumber.txt";
	public static String notificationFile = "notification.txt";
	public static String storageAccountFile = "widgetStorageAccount.txt";

	public static String externalFolder = "/AzureAndroid";
	public static String generalDetailDateFile = "generalDetailDate.txt";
	/**
	 * The old folder keeps a launch file with the same name as the current one; only the folder
	 * differs.
	 */
	public static String oldExternalFolder = "/AzureAndroidApp";
	public static String oldLaunchDateFile = "launchDate.txt";

	public static String csvFileFolder = "/AzureAndroidCSV";
	public static String csvFileName = "_metrics_";
	public static String csvFiletype = ".csv";

	public static String upgradeURL = "market://details?id=com.raltevio.app.azure.android";
	public static String sendLoveFreeURL = "market://details?id=com.raltevio.app.azure.android.free";
	public static String sendLoveURL = "market://details?id=com.raltevio.app.azure.android";
}
