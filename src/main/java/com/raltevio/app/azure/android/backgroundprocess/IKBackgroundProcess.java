package com.raltevio.app.azure.android.backgroundprocess;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.raltevio.app.azure.android.constants.IKContantsForLimits;
import com.raltevio.app.azure.android.constants.IKMessageConstant;
import com.raltevio.app.azure.android.databaseconnections.IKDatabaseHandle;
import com.raltevio.app.azure.android.databaseconnections.IKLogConstants;
import com.raltevio.app.azure.android.databaseconnections.IKLogDatabase;
import com.raltevio.app.azure.android.databaseconnections.IKNotifyObserver;
import com.raltevio.app.azure.android.main.AzureAndroidApplication;
import com.raltevio.app.azure.android.storageaccount.IKStorageAccountConstant;
import com.garnelin.samples.android.storageclient.CloudTableClient;
import com.garnelin.samples.android.storageclient.CloudTableObject;
import com.garnelin.samples.android.storageclient.Metrics;
import com.garnelin.samples.android.storageclient.StorageCredentials;

import java.util.ArrayList;
import java.util.Date;

public class IKBackgroundProcess extends Service{
	/**
	 *  
	 * Background process for collecting data log files from the server.
	 *
	 */
	
	private int noOfdays = 1 ;// fetch one day data.
	private IKDatabaseHandle db = new IKDatabaseHandle(this);
	private IKLogDatabase logDB = new IKLogDatabase(this);
	private long currentTime;
	private long defaultAccount = 0;
	
	public static String accountName;
	
	//To notify the UI to add data into class.
	public static IKNotifyObserver notify;
	
	public SharedPreferences accountPreference;

	@Override
	public IBinder onBind(Intent paramIntent) {
		return null;
	}

	// Define how the handler will process messages
	public final class ServiceHandler extends Handler {
		
		public ServiceHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message message) {
			long endTime = System.currentTimeMillis() + 1 * 1000;
			while (System.currentTimeMillis() < endTime) {
				
				synchronized (this) {
					try {
						// Thread sleep for 1 sec
						wait(endTime - System.currentTimeMillis());
						// connect to Azure table storage.
						try{
							//Checking the limit expired.
							if(IKContantsForLimits.expired == 1){
								defaultAccount = 1;//Limit expired
								if(IKStorageAccountConstant.AccountType.equals("Default")){
									defaultAccount = 0; //Not Limit expired.
								}
							}
							if(defaultAccount == 0){
							 accountName = IKStorageAccountConstant.StorageAccount;
							CloudTableClient tableClient = getSampleApplication()
									.getCloudClientAccount()
									.createCloudTableClient();
							StorageCredentials credentials = tableClient
									.getCredentials();
							
							//Fetch the details from the metrics Table.
							ArrayList<Metrics> metricsObjects = new ArrayList<Metrics>();
	                        metricsObjects
										.addAll(CloudTableObject.querys(
												tableClient.getEndpoint(),
												credentials,IKStorageAccountConstant.metricsTable,noOfdays));
							if (metricsObjects.size() > 0) {
								db.insertMetricsData(accountName,IKStorageAccountConstant.metricsTable,
										metricsObjects);
								if(metricsObjects.size()<23){
									IKLogConstants.logData = 2;
									notify.triggerObservers();
								}
							} else {
								IKLogConstants.logData = 2;// No metrics table
															// entries
								notify.triggerObservers();
							}
						
							//Fetch the details from the metrics blob Table.
							ArrayList<Metrics> metricsObjectsBlob = new ArrayList<Metrics>();
							metricsObjectsBlob
									.addAll(CloudTableObject.querys(
											tableClient.getEndpoint(),
											credentials,IKStorageAccountConstant.metricsBlob,noOfdays));
							if (metricsObjectsBlob.size() > 0) {
								db.insertMetricsData(accountName,IKStorageAccountConstant.metricsBlob,
										metricsObjectsBlob);
								if(metricsObjectsBlob.size()<23){
									IKLogConstants.logData = 2;
									notify.triggerObservers();
								}
							} else {
								IKLogConstants.logData = 2;// No metrics table
								// entries
								notify.triggerObservers();
							}
							
							// Metrics queue objects
							ArrayList<Metrics> metricsObjectsQueue = new ArrayList<Metrics>();
							metricsObjectsQueue.addAll(CloudTableObject.querys(
											tableClient.getEndpoint(),
											credentials,IKStorageAccountConstant.metricsQueue,noOfdays));
							// Insert the queue Table values from the metrics
							// tables.
							if (metricsObjectsQueue.size() > 0) {
								db.insertMetricsData(accountName, IKStorageAccountConstant.metricsQueue,
										metricsObjectsQueue);
								if(metricsObjectsQueue.size()<23){
									IKLogConstants.logData = 2;
									notify.triggerObservers();
								}
							} else {
								IKLogConstants.logData = 2;// No metrics table
															// entries
								notify.triggerObservers();
							}
							
						}
						}catch (Exception e) {
							
							if (!IKLogConstants.AcountName
									.equals(IKStorageAccountConstant.StorageAccount)) {
								IKLogConstants.AcountName = IKStorageAccountConstant.StorageAccount;
								IKLogConstants.count = 0;
							}
							else {
								IKLogConstants.count++;
							}
							
							Date date = new Date();
							currentTime = date.getTime();
							logDB.insertLogData(
									currentTime,
									accountName,
									e.getMessage()
											+ "" + IKMessageConstant.newLine 
											+"Check the Storage Account Name and Access Key");
						} 
						
					} catch (Exception e) {
						
					}
				}
			}
			
			// Stop the service using the startId, so that we don't stop
			// the service in the middle of handling another job
			stopSelf(message.arg1);
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Start up the thread running the service. Note that we create a
		// separate thread because the service normally runs in the process's
		// main thread, which we don't want to block.
		HandlerThread thread = new HandlerThread("ServiceStartArguments");
		thread.start();
		// Get the HandlerThread's Looper and use it for our Handler
		mServiceLooper = thread.getLooper();
		mServiceHandler = new ServiceHandler(mServiceLooper);
	}

	private Looper mServiceLooper;
	private ServiceHandler mServiceHandler;

	@Override
	public int onStartCommand(Intent paramIntent, int paramInt1, int paramInt2) {

		// For each start request, send a message to start a job and deliver the
		// start ID so we know which request we're stopping when we finish the
		// job
		Message msg = mServiceHandler.obtainMessage();
		msg.arg1 = paramInt2;
		mServiceHandler.sendMessage(msg);

		// If we get killed, after returning from here, restart
		return START_STICKY;

	}

	@Override
	public void onDestroy() {
		mServiceLooper.quit();
		
	}

	protected AzureAndroidApplication getSampleApplication() {
		return (AzureAndroidApplication) getApplication();
	}
}
