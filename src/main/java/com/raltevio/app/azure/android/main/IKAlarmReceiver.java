/*
 * Posts system notifications for new messages fetched from a remote CSV report when an alarm
 * broadcast arrives. onReceive first checks a stored on/off flag and reads the last-seen message
 * serial number. It then downloads the rows numbered above that serial number, saves the number
 * advanced by the count fetched, and builds notifications from the messages. State lives in small
 * files under the app's files directory: the notification flag, the serial number and a message
 * list. Network and file errors are swallowed, so a failed fetch posts nothing and leaves the
 * stored number unchanged.
 */
package com.raltevio.app.azure.android.main;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;

import com.raltevio.app.azure.android.chart.IKMetricsDetails;
import com.raltevio.app.azure.android.constants.IKFileConstant;
import com.raltevio.app.azure.android.free.R;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class IKAlarmReceiver extends BroadcastReceiver
{
	/**
	 * Messages gathered in onReceive; getNotification's results are appended here, and the list's
	 * size drives both the stored serial number and the notification loop.
	 */
	public ArrayList<String> feature  = new ArrayList<String>();
	@Override
	public void onReceive(final Context context, Intent intent)
	{
			
		// Permits everything on the thread that receives the broadcast.
		if (Build.VERSION.SDK_INT > 9) {
		       StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		       StrictMode.setThreadPolicy(policy);
		       }
		
		// getNotification may wait up to 25 s on the network, so the work runs on a thread of its
		// own and the broadcast stays open until it ends.
		final PendingResult pending = goAsync();
		new Thread() { public void run() {
		 Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		
		 // Only the exact text ON enables fetching. A missing flag file is created as ON, while an
		 // unreadable one yields an empty string and skips the work.
		 if(getNotificationstate(context).equals("ON")){
			 
			 	long serialNo = getFeatureNumber(context);
			 	feature.addAll(getNotification(serialNo));
			 	// The stored number grows by how many messages came back: stored 10 with 3 new
			 	// rows writes 13, and with no rows the same number is rewritten.
			 	writeFeatureNumber(context,feature.size()+serialNo);
	            for (int i = 0 ; i < feature.size() ; i++) {
	            	
	            	Notification.Builder  mBuilder =
	                   		
	            			new Notification.Builder(context)
	                        			.setSmallIcon(R.drawable.launcher_xmas)
	                        			.setContentTitle("AZURE NOTIFICATION")
	                        			.setContentText(feature.get(i))
	                        			.setSound(alarmSound);
	                        			
	            			// The stack builder object will contain an artificial back stack for the
	            			// started Activity.
	            			// This ensures that navigating backward from the Activity leads out of
	            			// your application to the Home screen.
	            			Intent resultIntent = new Intent(context, IKMetricsDetails.class);
	            			// This ensures that the back button follows the recommended convention for the back key.
	            			TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
	                       
	            			// Adds the back stack for the Intent (but not the Intent itself).
	            			stackBuilder.addParentStack(IKMetricsDetails.class);
	                       
	            			// Adds the Intent that starts the Activity to the top of the stack.
	            			stackBuilder.addNextIntent(resultIntent);
	            			// Request code 0 with FLAG_UPDATE_CURRENT means every notification
	            			// posted here maps to the same PendingIntent, opening IKMetricsDetails
	            			// over its parent stack.
	            			PendingIntent resultPendingIntent =
	            								stackBuilder.getPendingIntent(
	                                    0,
	                    				PendingIntent.FLAG_UPDATE_CURRENT
	            			);
	            			mBuilder.setContentIntent(resultPendingIntent);
	            			NotificationManager mNotificationManager =
	            								(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
	            
	            			// IDs start at 1, so a later run's notification with the same ID
	            			// replaces the earlier one instead of stacking.
	            			mNotificationManager.notify(i+1, mBuilder.build());
	            			// Pushing i to the end stops the loop after the first notification
	            			// when more than two messages arrived; with one or two messages, each
	            			// is posted. With 4 messages, i=0 posts ID 1, then i becomes 4 and the
	            			// loop exits.
	            			if(feature.size()>2)
	            				i=feature.size();
	            }
			}
		// Ends the goAsync broadcast on both the ON and off paths.
		pending.finish();
		} }.start();
	}
	
	/**
	 * Returns the non-empty lines of the message file and then truncates it to empty, so each
	 * stored message is handed out once. If the file did not exist, it is created empty.
	 */
	public  ArrayList<String> getNotificationstates(Context con) {
		
		ArrayList<String> feature  = new ArrayList<String>();
		
		File internalDateFile = new File(con.getFilesDir() + File.separator
		+ IKFileConstant.featureMsgFile);
		if (internalDateFile.exists() ) {
		try {
		BufferedReader br = new BufferedReader(new FileReader(
		internalDateFile));
		String str = "";
		StringBuilder data = new StringBuilder("");
		while ((str = br.readLine()) != null) {
		data.append(str);
		if(!str.equals(""))
			feature.add(str);
		}
		String resultFinal = data.toString();
	
		br.close();
		} catch (Exception e) {
		} 
		}
		
		try {
			String dateData = "";			
			BufferedWriter bw = new BufferedWriter(new FileWriter(
			internalDateFile));		
			bw.write(dateData);
			bw.close();
			} catch (IOException e) {
			e.printStackTrace();
			}
		
		
		return feature;
		}
	
	
	/**
	 * Downloads the CSV report over GET with a 15 s connect timeout and a 10 s read timeout. It
	 * returns the second column of each row whose first column parses as an integer greater than
	 * featureNo. Rows with a non-numeric first field, such as a header, are skipped, and an
	 * IOException ends the read, returning what was collected so far.
	 */
	public ArrayList<String> getNotification(long featureNo)
	{
		ArrayList<String> feature  = new ArrayList<String>();
		
		try{			
			String data = "authtoken="+"YOUR_AUTH_TOKEN"+"&scope=creatorapi";
			URL url =new URL("https://creator.zoho.com/api/csv/azure-android-app/view/notifications_Report?"+data);			
			HttpURLConnection con = (HttpURLConnection) url.openConnection();
		
			con.setRequestMethod("GET");
		    con.setDoInput(true);
		    con.setReadTimeout(10000);
		    con.setConnectTimeout(15000);
		    con.connect();
		    con.getResponseCode();
		    BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream()));
			String inputLine;
			StringBuffer response = new StringBuffer();
			
			while ((inputLine = in.readLine()) != null) {
				    	
				response.append(inputLine);
				// Only the text between the first and second comma becomes the message.
				String [] creatorString = inputLine.split(",");
				
				try {
					int num = Integer.parseInt(creatorString[0]);
					if(num>featureNo)
						feature.add(creatorString[1]);
					
				}catch(NumberFormatException nfe) {
					
				}
			}
									
		    con.getResponseCode();
	        BufferedReader r = new BufferedReader(new InputStreamReader(con.getInputStream()));
			String s;
			

			while ((s = r.readLine()) != null) {
				if(s.startsWith("Auth="))
				{
				
				}
			}
			
	}catch(MalformedURLException murlE) {

	}catch (IOException e) {

	}
		
		return feature;
	}
	
	
		
		

	/**
	 * Reads the stored serial number, joining all lines into one number. A missing file is created
	 * holding 0, and unreadable or non-numeric content also yields 0.
	 */
	public  long getFeatureNumber(Context con) {
		long serialNumber = 0;
		File internalDateFile = new File(con.getFilesDir() + File.separator
		+ IKFileConstant.featureNumberFile);
		if (internalDateFile.exists() ) {
		try {
		BufferedReader br = new BufferedReader(new FileReader(
		internalDateFile));
		String str = "";
		StringBuilder data = new StringBuilder("");
		while ((str = br.readLine()) != null) {
		data.append(str);
		}
		String resultFinal = data.toString();
		serialNumber = Integer.parseInt(resultFinal);
		br.close();
		} catch (Exception e) {
		} 
		} else {
		try {
			String dateData = "";
			dateData = serialNumber + "";
			BufferedWriter bw = new BufferedWriter(new FileWriter(
			internalDateFile));
			bw.write(dateData);
			bw.close();
			} catch (IOException e) {
			e.printStackTrace();
			}
		}
		return serialNumber;
		}
	
/**
 * Overwrites the serial-number file only when it exists; if it is absent, the file is created
 * holding 0 and the given number is not stored.
 */
public void writeFeatureNumber(Context con, long featureNumber) {
		
		File internalDateFile = new File(con.getFilesDir() + File.separator
		+ IKFileConstant.featureNumberFile);
		if (internalDateFile.exists() ) {
		try {
		
		String dateData = "";
		dateData = featureNumber + "";
		BufferedWriter bw = new BufferedWriter(new FileWriter(
		internalDateFile));
		bw.write(dateData);
		bw.close();
		} catch (IOException e) {
		e.printStackTrace();
		}
		} else {
		try {
		
		String dateData = "";
		dateData = "0";
		BufferedWriter bw = new BufferedWriter(new FileWriter(
		internalDateFile));
		bw.write(dateData);
		bw.close();
		} catch (IOException e) {
		e.printStackTrace();
		}
		}
		
		}
/**
 * Returns the notification flag text with its lines joined. With no flag file it writes and
 * returns ON, and a failed read returns an empty string.
 */
public static  String getNotificationstate(Context con) {
	String notification = "";
	File internalDateFile = new File(con.getFilesDir() + File.separator
			+ IKFileConstant.notificationFile);
	if (internalDateFile.exists()) {
		try {
			BufferedReader br = new BufferedReader(new FileReader(
					internalDateFile));
			String str = "";
			StringBuilder data = new StringBuilder("");
			while ((str = br.readLine()) != null) {
				data.append(str);
			}

			notification = data.toString();

			br.close();
		} catch (Exception e) {
		}
	} else {
		try {
			String dateData = "";
			dateData = "ON";
			notification=dateData;
			BufferedWriter bw = new BufferedWriter(new FileWriter(
					internalDateFile));
			bw.write(dateData);
			bw.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	return notification;
}

	
	
}
