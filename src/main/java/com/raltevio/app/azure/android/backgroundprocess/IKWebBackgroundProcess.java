/*
 * Runs a started Android service that, on a handler thread, walks each saved subscription's Azure
 * web spaces and their websites. For each site it fetches the publish profile and then each log
 * file over FTP, saving profiles and log entries through IKWebsiteDatabase. handleMessage drives
 * the loops over subscriptions, spaces and sites, while getAppLogs does the per-site work. Each
 * pass resets the static counters in IKWebsiteUsageDetails and adds subscriptions, websites and
 * files to them as it goes, so code reading the counters during a pass sees partial totals. After
 * the pass the service stops itself by start ID.
 */
package com.raltevio.app.azure.android.backgroundprocess;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.raltevio.app.azure.android.constants.IKFileConstant;
import com.raltevio.app.azure.android.constants.IKWebsiteUsageDetails;
import com.raltevio.app.azure.android.databaseconnections.IKLogDatabase;
import com.raltevio.app.azure.android.databaseconnections.IKNotifyObserver;
import com.raltevio.app.azure.android.databaseconnections.IKWebApplicationData;
import com.raltevio.app.azure.android.databaseconnections.IKWebProfileData;
import com.raltevio.app.azure.android.databaseconnections.IKWebsiteDatabase;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import org.json.JSONArray;

public class IKWebBackgroundProcess extends Service {
	private Looper mServiceLooper;
	private IKWebsiteDatabase websiteDB = new IKWebsiteDatabase(this);
	private IKLogDatabase logDB = new IKLogDatabase(this);
	private IKAzureWebSiteConnection azureWebsite = new IKAzureWebSiteConnection();
	private ServiceHandler mServiceHandler;
	/**
	 * The work lists are fields reused across iterations and cleared before each refill.
	 */
	private ArrayList<String> websiteDataList = new ArrayList<String>();
	private ArrayList<String> webSapceDataList = new ArrayList<String>();
	private ArrayList<String> webDBFileList = new ArrayList<String>();
	private ArrayList<String> websiteFileList = new ArrayList<String>();
	private ArrayList<IKWebApplicationData> WebApplicationDataList = new ArrayList<IKWebApplicationData>();
	private ArrayList<IKWebProfileData> webProfileData = new ArrayList<IKWebProfileData>();
	public SharedPreferences accountPreference;
	private SharedPreferences.Editor editor;
	private JSONArray jsonArray;
	private Date date;
	@SuppressWarnings("unused")
	private String subsID;
	@SuppressWarnings("unused")
	private String webSiteName;
	private int i, j, k;
	public static IKNotifyObserver notify;

	public IBinder onBind(Intent intent) {
		return null;
	}

	public void onCreate() {
		super.onCreate();
		HandlerThread thread = new HandlerThread("ServiceStartArguments");
		thread.start();

		mServiceLooper = thread.getLooper();
		// The handler must exist before onStartCommand posts to it; its constructor also loads
		// accountPreference.
		mServiceHandler = new ServiceHandler(mServiceLooper);
	}

	public int onStartCommand(Intent intent, int flags, int startId) {
		Message msg = mServiceHandler.obtainMessage();
		msg.arg1 = startId;
		mServiceHandler.sendMessage(msg);
		// Each start command queues one pass carrying its start ID; START_STICKY has the system
		// recreate the service after its process is killed.
		return START_STICKY;
	}

	public void onDestroy() {
		// Quitting the looper ends the handler thread and drops any pass still queued.
		mServiceLooper.quit();
	}

	private Map<String, String> extracted(SharedPreferences pref) {
		// Keys are read as subscription IDs whose values are JSON array strings.
		return (Map<String, String>) pref.getAll();
	}

	public final class ServiceHandler extends Handler {
		public ServiceHandler(Looper looper) {
			super(looper);
			accountPreference = getApplicationContext()
					.getSharedPreferences(
							IKFileConstant.preferenceNameSubscription,
							Context.MODE_PRIVATE);
			editor = accountPreference.edit();
		}

		@Override
		public void handleMessage(Message msg) {

			// The wait fills the rest of a one-second window from when the message arrives:
			// endTime = now + 1000 gives a first wait of about 1000 ms.
			long endTime = System.currentTimeMillis() + 1000;

			while (System.currentTimeMillis() < endTime) {
				synchronized (this) {
					try {
						this.wait(endTime - System.currentTimeMillis());

						// IKAzureWebSiteConnection gets the log database through a static field
						// before any Azure call below. This line and the counter resets run only
						// when the wait returns normally.
						IKAzureWebSiteConnection.logDB = logDB;
						IKWebsiteUsageDetails.noOfSubsID = 0;
						IKWebsiteUsageDetails.noOfWebsites = 0;
						IKWebsiteUsageDetails.noOfFiles = 0;

					} catch (Exception e) {
						continue;
					}
					try {
					Map<String, String> map = extracted(accountPreference);
					// Counts every stored key, including keys whose array is empty and is skipped
					// below.
					IKWebsiteUsageDetails.noOfSubsID = map.size();
					for (Map.Entry<String, String> entry : map.entrySet()) {
						jsonArray = new JSONArray(accountPreference.getString(
								entry.getKey(), "[]"));
						// An empty stored array skips the subscription. An array with one or two
						// entries still throws at getString, and the catch below then ends the
						// pass for all remaining subscriptions.
						if (jsonArray.length() > 0) {
							webSapceDataList.clear();
							webSapceDataList.addAll(azureWebsite
									.getAzureWebSpaces(entry.getKey(),
											jsonArray.getString(1),
											jsonArray.getString(2)));
							for (i = 0; i < webSapceDataList.size(); i++) {
								websiteDataList.clear();
								websiteDataList.addAll(azureWebsite
										.getAzureWebSiteNames(entry.getKey(),
												jsonArray.getString(1),
												jsonArray.getString(2),
												webSapceDataList.get(i)));
								// Sums across web spaces and subscriptions: 3 sites in one space
								// and 1 in another give noOfWebsites 4.
								IKWebsiteUsageDetails.noOfWebsites += websiteDataList
										.size();
								for (j = 0; j < websiteDataList.size(); j++) {
									// Indexes 1 and 2 of the stored array become the clientID and
									// tenantID arguments of getAppLogs.
									getAppLogs(entry.getKey(),
											jsonArray.getString(1),
											jsonArray.getString(2),
											webSapceDataList.get(i),
											websiteDataList.get(j));
								}
							}
						}
					}
					}

					catch (Exception e) {}
				}
			}
			// Stops the service only if this is the most recent start ID.
			stopSelf(msg.arg1);
		}
	}

	/**
	 * Fetches one site's publish profile and stores it, then uses its FTP URL, user name and
	 * password to list log files and store each file's entries. The local webProfileData hides the
	 * list field of the same name.
	 */
	private void getAppLogs(String subsID, String clientID, String tenantID,
			String webSpaceName, String webSiteName) {
		IKWebProfileData webProfileData = azureWebsite.getAzureWebSiteProfile(
				subsID, clientID, tenantID, webSpaceName, webSiteName);
		// A failed profile fetch returns null: skip this site, not the rest of the pass.
		if (webProfileData == null)
			return;
		// The profile is stored before any file is listed.
		websiteDB.insertWebProfileData(webProfileData);
		websiteFileList.clear();
		websiteFileList.addAll(azureWebsite.getWebApplicationFiles(
				webProfileData.FTP_URL, webProfileData.FTP_UserName,
				webProfileData.FTP_Password, subsID));
		// noOfFiles grows by each site's file count during the pass.
		IKWebsiteUsageDetails.noOfFiles += websiteFileList.size();
		for (k = 0; k < websiteFileList.size(); k++) {
			WebApplicationDataList.clear();
			// Each file's entries replace the list's previous contents and are written under the
			// subscription and the profile's websiteName before the next file is read.
			WebApplicationDataList.addAll(azureWebsite.getWebApplicationLogs(
					webProfileData.FTP_URL, webProfileData.FTP_UserName,
					webProfileData.FTP_Password, websiteFileList.get(k), subsID));
			websiteDB.insertWebAppLogData(subsID, webProfileData.websiteName,
					WebApplicationDataList);

		}

	}

}
