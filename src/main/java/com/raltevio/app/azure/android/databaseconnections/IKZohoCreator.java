package com.raltevio.app.azure.android.databaseconnections;

import android.content.ContentValues;

import com.raltevio.app.azure.android.constants.IKGeneralDetails;
import com.raltevio.app.azure.android.constants.IKLoveAppConstant;
import com.raltevio.app.azure.android.constants.IKWebStringConstants;
import com.raltevio.app.azure.android.constants.IKWebsiteUsageDetails;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;

/**
 * Talks to the app's Zoho Creator application: trial launch date per device, promo codes,
 * feature notifications and usage uploads. Reports are read as CSV lines, forms are posted
 * URL-encoded. No method throws: any failure gives null, an empty list or false.
 */
public class IKZohoCreator {

	public static final String creatorURL = "https://creator.zoho.com/api/";
	public static final String authData = "authtoken=" + "YOUR_AUTH_TOKEN" + "&scope=creatorapi";

	static final String appLink = "azure-android-app";

	private boolean analyticsSent;

	public IKZohoCreator() {
	}

	/**
	 * This device's launch date in Date.toGMTString() form, or null when the server has no record
	 * or cannot be read. Never "".
	 */
	public String getLaunghDate(String deviceId) {
		String[] row = getRow("launch_Report", "deviceID", deviceId);
		try {
			return new Date(row[1]).toGMTString();
		} catch (Exception e) {
			return null;
		}
	}

	public void uploadLaunchDate(String deviceId, String gmtDate, String extendedFlag) {
		post("launch", "add", "&deviceID=" + encode(deviceId) + "&launchDate=" + encode(gmtDate)
				+ "&extended=" + encode(extendedFlag));
	}

	/**
	 * "YES" once this device's trial was extended, "NO" before; null when unknown.
	 */
	public String getExtendedDate(String deviceId) {
		String[] row = getRow("launch_Report", "deviceID", deviceId);
		return row != null && row.length > 2 ? row[2] : null;
	}

	/**
	 * null for an unknown code and on any failure; otherwise the code's expired column ("yes" once
	 * used).
	 */
	public String validatePromoCode(String code) {
		String[] row = getRow("promo_Report", "promoCode", code);
		return row != null && row.length > 1 && !row[1].equals("") ? row[1] : null;
	}

	public void updatePromoDate(String deviceId, String gmtDate) {
		post("launch", "update", "&criteria=" + encode("(deviceID==\"" + deviceId + "\")")
				+ "&launchDate=" + encode(gmtDate) + "&extended=" + encode(IKWebStringConstants.yes));
	}

	public void updatePromoExpired(String code) {
		post("promo", "update", "&criteria=" + encode("(promoCode==\"" + code + "\")") + "&expired=yes");
	}

	/**
	 * The messages numbered above lastNumber, from "number,text" lines; never null.
	 */
	public ArrayList<String> getNotification(long lastNumber) {
		ArrayList<String> feature = new ArrayList<String>();
		ArrayList<String> lines = get("notifications_Report", "");
		if (lines != null) {
			for (String line : lines) {
				String[] creatorString = line.split(",", 2);
				try {
					if (Long.parseLong(creatorString[0].trim()) > lastNumber)
						feature.add(creatorString[1]);
				} catch (Exception e) {
				}
			}
		}
		return feature;
	}

	public void uploadGeneralDetails() {
		post("general_details", "add", "&networkType=" + encode(IKGeneralDetails.networkType)
				+ "&OSVersion=" + encode(IKGeneralDetails.OSVersion)
				+ "&SDKVersion=" + encode(IKGeneralDetails.SDKVersion)
				+ "&language=" + encode(IKGeneralDetails.language)
				+ "&localeIdentifier=" + encode(IKGeneralDetails.localeIdentifier)
				+ "&deviceModel=" + encode(IKGeneralDetails.deviceModel)
				+ "&deviceProviderName=" + encode(IKGeneralDetails.deviceProviderName)
				+ "&country=" + encode(IKGeneralDetails.country)
				+ "&screenWidth=" + IKGeneralDetails.screenWidth
				+ "&screenHeight=" + IKGeneralDetails.screenHeight
				+ "&date=" + encode(IKGeneralDetails.date)
				+ "&appVersion=" + encode(IKGeneralDetails.appVersion)
				+ "&appType=" + encode(IKGeneralDetails.appType)
				+ "&noOfAccount=" + IKGeneralDetails.noOfAccount
				+ "&userID=" + encode(IKGeneralDetails.userID));
	}

	/**
	 * Sends every stored love-the-app row, then deletes the rows once all were taken.
	 */
	public void uploadLoveMessage(IKLoveAppDataBase loveAppDB) {
		try {
			boolean sent = true;
			for (IKLoveAppConstant love : loveAppDB.getAllLoveAppData()) {
				sent &= post("love_app", "add", "&Date=" + encode(love.CurrentDate)
						+ "&Love_App_message=" + encode(love.loveAppMsgContent)
						+ "&Love_App_Like=" + encode(love.loveAppLikeContent)
						+ "&user_id=" + encode(love.userId)
						+ "&app_version=" + encode(love.appversion));
			}
			if (sent)
				loveAppDB.deleteLoveApp();
		} catch (Exception e) {
		}
	}

	/**
	 * Session and counter rows (all but the "_DetailView" ones) with the user id.
	 */
	public void uploadAnalyticalData() {
		analyticsSent = postAnalytics(false);
	}

	/**
	 * The "_DetailView" rows; once both uploads went through the counters start again from 0.
	 */
	public void uploadAnalyticalDetailPageData() {
		if (postAnalytics(true) && analyticsSent)
			IKAnalyticsData.printData();
		analyticsSent = false;
	}

	public void uploadWebLogsData() {
		post("web_usage", "add", "&appVersion=" + encode(IKWebsiteUsageDetails.appVersion)
				+ "&userID=" + encode(IKWebsiteUsageDetails.userID)
				+ "&date=" + encode(IKWebsiteUsageDetails.date)
				+ "&noOfSubsID=" + IKWebsiteUsageDetails.noOfSubsID
				+ "&noOfWebsites=" + IKWebsiteUsageDetails.noOfWebsites
				+ "&deploymentLogs=" + IKWebsiteUsageDetails.deploymentLogs
				+ "&detailedError=" + IKWebsiteUsageDetails.detailedError
				+ "&failedRequest=" + IKWebsiteUsageDetails.failedRequest
				+ "&webServer=" + IKWebsiteUsageDetails.webServer
				+ "&noOfFiles=" + IKWebsiteUsageDetails.noOfFiles
				+ "&noOfSQLClick=" + IKWebsiteUsageDetails.noOfSQLClick
				+ "&helpCount=" + IKWebsiteUsageDetails.helpCount);
	}

	private boolean postAnalytics(boolean detailView) {
		try {
			StringBuilder data = new StringBuilder("&user_id=" + encode(IKAnalyticsData.userID));
			for (ContentValues row : IKAnalyticsData.insertAnalyticsData()) {
				String type = row.getAsString("Operation_Type");
				if (type.endsWith("_DetailView") == detailView)
					data.append("&Starting_Time=").append(encode(row.getAsString("Starting_Time")))
							.append("&Operation_Type=").append(encode(type))
							.append("&Count=").append(encode(row.getAsString("Count")));
			}
			return post("analytics", "add", data.toString());
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * The report row (below its header line) whose first column equals value, or null.
	 */
	private String[] getRow(String report, String field, String value) {
		ArrayList<String> lines = get(report,
				"&criteria=" + encode("(" + field + "==\"" + value + "\")"));
		if (lines != null) {
			for (int i = 1; i < lines.size(); i++) {
				String[] row = lines.get(i).split(",", -1);
				if (row[0].equals(value))
					return row;
			}
		}
		return null;
	}

	/**
	 * The lines of a CSV report, or null on any failure.
	 */
	private ArrayList<String> get(String report, String criteria) {
		try {
			URL url = new URL(creatorURL + "csv/" + appLink + "/view/" + report + "?" + authData + criteria);
			HttpURLConnection con = (HttpURLConnection) url.openConnection();
			con.setRequestMethod("GET");
			con.setDoInput(true);
			con.setReadTimeout(5000);
			con.setConnectTimeout(5000);
			BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream(), "UTF-8"));
			ArrayList<String> lines = new ArrayList<String>();
			String inputLine;
			while ((inputLine = in.readLine()) != null)
				lines.add(inputLine);
			in.close();
			return lines;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Posts a form record; true when the server took it.
	 */
	private boolean post(String form, String action, String fields) {
		try {
			URL url = new URL(creatorURL + "json/" + appLink + "/form/" + form + "/record/" + action + "/");
			HttpURLConnection con = (HttpURLConnection) url.openConnection();
			con.setRequestMethod("POST");
			con.setDoOutput(true);
			con.setReadTimeout(5000);
			con.setConnectTimeout(5000);
			con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = con.getOutputStream();
			out.write((authData + fields).getBytes("UTF-8"));
			out.close();
			int code = con.getResponseCode();
			con.getInputStream().close();
			return code < 300;
		} catch (Exception e) {
			return false;
		}
	}

	private static String encode(String value) {
		try {
			return URLEncoder.encode(value == null ? "" : value, "UTF-8");
		} catch (Exception e) {
			return "";
		}
	}
}
