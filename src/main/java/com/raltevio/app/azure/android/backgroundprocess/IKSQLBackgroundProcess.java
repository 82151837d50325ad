/*
 * Runs a background sync as an Android started service. Each start command goes to a handler on
 * its own thread, which reads every saved subscription from shared preferences. For each
 * subscription it asks IKAzureSQLDBConnection for the servers and then each server's databases,
 * stamps each database record with server, subscription, location and fetch time, and stores the
 * records through IKSQLServerDatabase. onCreate must build the handler before onStartCommand posts
 * to it, and the handler's constructor loads the preferences that the pass reads. When a pass
 * ends, the service stops itself by start ID.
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
import android.util.Log;

import com.raltevio.app.azure.android.constants.IKFileConstant;
import com.raltevio.app.azure.android.databaseconnections.IKLogDatabase;
import com.raltevio.app.azure.android.databaseconnections.IKNotifyObserver;
import com.raltevio.app.azure.android.databaseconnections.IKSQLDatabaseData;
import com.raltevio.app.azure.android.databaseconnections.IKSQLServerData;
import com.raltevio.app.azure.android.databaseconnections.IKSQLServerDatabase;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import org.json.JSONArray;

public class IKSQLBackgroundProcess extends Service {
	private Looper mServiceLooper;
	private IKSQLServerDatabase sqlDB = new IKSQLServerDatabase(this);
	private IKLogDatabase logDB = new IKLogDatabase(this);
	private IKAzureSQLDBConnection azuresql = new IKAzureSQLDBConnection();
	public static IKNotifyObserver notify;
	private ServiceHandler mServiceHandler;
	private ArrayList<IKSQLServerData> serverDataList = new ArrayList<IKSQLServerData>();
	private ArrayList<IKSQLDatabaseData> databaseDataList = new ArrayList<IKSQLDatabaseData>();
	public SharedPreferences accountPreference;
	private SharedPreferences.Editor editor;
	private JSONArray jsonArray;
	private Date date;
	private int i, j;
	public IBinder onBind(Intent intent) {
		// Returns null, so the service cannot be bound and runs only through start commands.
		return null;
	}

	public void onCreate() {
		super.onCreate();
		// A dedicated HandlerThread keeps each pass's network and database work off the main
		// thread; its looper is kept so onDestroy can quit it.
		HandlerThread thread = new HandlerThread("ServiceStartArguments");
		thread.start();

		mServiceLooper = thread.getLooper();
		mServiceHandler = new ServiceHandler(mServiceLooper);
	}

	public int onStartCommand(Intent intent, int flags, int startId) {
		Message msg = mServiceHandler.obtainMessage();
		// The start ID travels in arg1 so handleMessage can hand it to stopSelf; START_STICKY asks
		// the system to recreate the service if its process is killed.
		msg.arg1 = startId;
		mServiceHandler.sendMessage(msg);
		return START_STICKY;
	}

	public void onDestroy() {
		Log.d("window", "des");
		// Quitting the looper ends the handler thread and drops any start message still queued.
		mServiceLooper.quit();
	}

	private Map<String, String> extracted(SharedPreferences pref) {
		// Every preference key is treated as a subscription ID, and the cast assumes each stored
		// value is a String holding a JSON array.
		return (Map<String, String>) pref.getAll();
	}

	public final class ServiceHandler extends Handler {
		public ServiceHandler(Looper looper) {
			super(looper);
			// Runs inside onCreate, so the outer fields accountPreference and editor are set
			// before any message reaches handleMessage.
			accountPreference = getApplicationContext().getSharedPreferences(
					IKFileConstant.preferenceNameSubscription,
					Context.MODE_PRIVATE);
			editor = accountPreference.edit();
		}

		@Override
		public void handleMessage(Message msg) {

			// Each message first waits out a one-second window: endTime = now + 1000 makes the
			// first wait about 1000 ms, and the while re-checks the deadline after each pass.
			long endTime = System.currentTimeMillis() + 1000;

			while (System.currentTimeMillis() < endTime) {
				synchronized (this) {
					try {
						this.wait(endTime - System.currentTimeMillis());

					} catch (Exception e) {
						// An interrupted or failed wait skips the pass and goes back to the
						// deadline check.
						continue;
					}
					try {
						Log.d("window","back");
					Map<String, String> map = extracted(accountPreference);
					for (Map.Entry<String, String> entry : map.entrySet()) {
						// Indexes 1 and 2 of the stored array go to every Azure call as the second
						// and third credentials; an array with fewer than three entries makes
						// getString throw, and the catch below then ends the pass for all
						// remaining subscriptions.
						jsonArray = new JSONArray(accountPreference.getString(entry.getKey(), "[]"));
						if (jsonArray != null) {
							// The lists are reused for every subscription and server, so each is
							// cleared before it is refilled.
							serverDataList.clear();
							serverDataList.addAll(azuresql.getAzureServers(entry.getKey(),jsonArray.getString(1),jsonArray.getString(2)));
							for (j = 0; j < serverDataList.size(); j++) {
								databaseDataList.clear();
								databaseDataList.addAll(azuresql.getAzureDatabases(entry.getKey(),
												jsonArray.getString(1),
												jsonArray.getString(2),
												serverDataList.get(j).serverName.trim()));
								// One timestamp per server, so all of that server's databases
								// share the same fetchTime.
								date = new Date();
												
								// A server without user databases has no logs to fetch
								if (!databaseDataList.isEmpty()) {
									azuresql.getAzureDatabaseLogs(entry.getKey(),jsonArray.getString(1),
												jsonArray.getString(2),serverDataList.get(j).serverName.trim(),databaseDataList.get(0).databaseName);
								}
								
								for (i = 0; i < databaseDataList.size(); i++) {
									// The database records come back without their owning server,
									// so the trimmed server name, its location and the
									// subscription key are copied onto each record before storage.
									databaseDataList.get(i).serverName = serverDataList.get(j).serverName.trim();
									databaseDataList.get(i).subsID = entry.getKey();
									databaseDataList.get(i).location = serverDataList.get(j).location.trim();
									databaseDataList.get(i).fetchTime = date.getTime();
									databaseDataList.get(i).appVersion = "2.2.4";
									databaseDataList.get(i).userID = "";
								}
								// Written once per server, keyed by the trimmed server name, after
								// all its databases are stamped.
								sqlDB.insertSQLDatabaseData(databaseDataList,serverDataList.get(j).serverName.trim());
									
							}
						}
					}
					}
					
					catch(Exception e){
						// The catch sits outside all the loops, so any failure ends the whole
						// pass, not just the current subscription.
						Log.e("window", "background pass failed", e);
					}
				}
			}
			// stopSelf with this start ID stops the service only if no newer start command has
			// arrived since.
			stopSelf(msg.arg1);
		}
	}
}
