/*
 * Names the app's screens with final string constants, and keeps one mutable static field,
 * pageName, that is shared by all callers and starts as null.
 */
package com.raltevio.app.azure.android.constants;

public class IKPageNameConstants {

	public static String pageName;
	
	public final static String homePage = "HomePage";
	public final static String logPage = "LogPage";
	public final static String lineChartPage = "LineChartPage";
	public final static String addAccountPage = "AddAccountPage";
	public final static String exportPage = "ExportPage";
	public final static String settingsPage = "SettingsAccountPage";
	
}
