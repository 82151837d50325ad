/*
 * Fetches SQL server lists, database lists and database operation records from the Azure
 * management endpoint over HTTPS, using a client certificate read from a keystore file. Each fetch
 * method builds a fresh SSLContext, has getSslContext load the keystore into it, sends a GET to a
 * URL built from the subscription ID and names, and hands the response stream to the
 * IKSQLConvertXMLToData instance. Results go into list fields that are cleared and refilled on
 * every call and returned directly, so a later call changes a list a caller already holds.
 * Exceptions are logged with Log.d rather than thrown.
 */
package com.raltevio.app.azure.android.backgroundprocess;

import android.util.Log;

import com.raltevio.app.azure.android.constants.IKSQLStringConstants;
import com.raltevio.app.azure.android.databaseconnections.IKSQLDatabaseData;
import com.raltevio.app.azure.android.databaseconnections.IKSQLServerData;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.security.KeyStore;
import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 *  
 * SQL Azure Class which gets the data from the server and returns the data to the 
 * database connection.
 *
 */

public class IKAzureSQLDBConnection {

	/**
	 * These are fields, not locals, so each call overwrites them; calls on one instance must not
	 * overlap.
	 */
	private InputStream is,resIS;
	private SSLContext sSL_Context;
	private URL url;
	private HttpsURLConnection urlConnection;
	private KeyManager[] keyManagers;
	private KeyManagerFactory kmf;
	private KeyStore ks;
	private File destinationFile;
	private String FilePath;
	
	private IKSQLConvertXMLToData convert = new IKSQLConvertXMLToData();
	/**
	 * Shared by getAzureServers and getAzureDatabaseLogs, so either call clears the list the other
	 * returned.
	 */
	private ArrayList<IKSQLServerData> serverDataList = new ArrayList<IKSQLServerData>();
	private ArrayList<IKSQLDatabaseData> databaseDataList = new ArrayList<IKSQLDatabaseData>();

	/**
	 * Method to get the data from server and return to the database connection 
	 * and the class will return the data as objects or array of objects.
	 */
	public ArrayList<IKSQLDatabaseData> getAzureDatabases(String subsID,
			String Path, String password, String serverName) {
		// Cleared first so a failed request returns an empty list, not the previous result.
		databaseDataList.clear();
		try {
			sSL_Context = SSLContext.getInstance(IKSQLStringConstants.tls);
			// If the keystore file is missing or fails to load, the context stays uninitialised,
			// getSocketFactory below throws IllegalStateException, and the catch yields an empty
			// list.
			getSslContext(sSL_Context, Path, password);
			// Subscription ID and server name are concatenated without URL encoding, so they must
			// be valid URL path text.
			url = new URL("https://management.core.windows.net:8443/"+ subsID + "/services/sqlservers/servers/"+ serverName + "/databases?contentview=generic");
			urlConnection = (HttpsURLConnection) url.openConnection();
			if (urlConnection instanceof HttpsURLConnection) {
				urlConnection.setSSLSocketFactory(sSL_Context.getSocketFactory());
			}
			urlConnection.setRequestMethod("GET");
			urlConnection.setDoInput(true);
			urlConnection.setRequestProperty("x-ms-version", "2012-03-01");
			urlConnection.connect();
			resIS = urlConnection.getInputStream();
			// addAll runs only after conversion returns, so a parse exception leaves the list
			// empty.
			databaseDataList.addAll(convert.convertStreamToDatabaseData(resIS));
			resIS.close();
			urlConnection.disconnect();
		} catch (Exception e) {
			Log.d("window", "DBE:" + e);
		}
		return databaseDataList;

	}

	/**
	 * Method to get the data from server and return to the database connection 
	 * and the class will return the data as objects or array of objects.	
	 */
	public ArrayList<IKSQLServerData> getAzureServers(String subsID,
			String Path, String password) {
		serverDataList.clear();
		try {
			sSL_Context = SSLContext.getInstance(IKSQLStringConstants.tls);
			getSslContext(sSL_Context, Path, password);
			url = new URL("https://management.core.windows.net:8443/"+subsID + "/services/sqlservers/servers");
			urlConnection = (HttpsURLConnection) url.openConnection();
			if (urlConnection instanceof HttpsURLConnection) {
				urlConnection.setSSLSocketFactory(sSL_Context.getSocketFactory());
			}
			urlConnection.setRequestMethod("GET");
			urlConnection.setDoInput(true);
			urlConnection.setRequestProperty("x-ms-version", "2012-03-01");
			urlConnection.connect();
			resIS = urlConnection.getInputStream();
			serverDataList.addAll(convert.convertStreamToServerData(resIS));
			resIS.close();
			urlConnection.disconnect();
		} catch (Exception e) {
			Log.d("window", "SRVE:" + e);

		}
		return serverDataList;
	}
	/**
	 * Method to get the data from server and return to the database connection 
	 * and the class will return the data as objects or array of objects.
	 */
	public ArrayList<IKSQLServerData> getAzureDatabaseLogs(String subsID,
			String Path, String password, String ServerName,String databaseName) {
		serverDataList.clear();
		try {
			sSL_Context = SSLContext.getInstance(IKSQLStringConstants.tls);
			getSslContext(sSL_Context, Path, password);
		// The database name enters the query string unencoded; for example, a name containing &
		// would be split into a second query parameter.
		url = new URL("https://management.core.windows.net:8443/"+ subsID + "/services/sqlservers/servers/"+ ServerName + "/databaseoperations?databaseName="+databaseName);
		urlConnection = (HttpsURLConnection) url.openConnection();
			if (urlConnection instanceof HttpsURLConnection) {
				urlConnection.setSSLSocketFactory(sSL_Context.getSocketFactory());
			}
			urlConnection.setRequestMethod("GET");
			urlConnection.setDoInput(true);
			urlConnection.setRequestProperty("x-ms-version", "2012-03-01");
			urlConnection.connect();
			resIS = urlConnection.getInputStream();
			serverDataList.addAll(convert.convertStreamToDatabaseLogsData(resIS));
			resIS.close();
			urlConnection.disconnect();
		} catch (Exception e) {
			Log.d("window", "LOGE:" + e);
		}
		return serverDataList;
	}
	
	/**
	 * SSL context
	 */
	public void getSslContext(SSLContext SSLcontext, String Path, String password) {
		// Uses password for both the keystore and its private keys, then initialises the caller's
		// context with the resulting key managers.
		try {
			ks = KeyStore.getInstance(IKSQLStringConstants.pkcsOneTwo);
			destinationFile = new File(Path);
			if (destinationFile != null) {
				// When no file exists at Path, the method returns with the context untouched.
				if (destinationFile.exists()) {
					is = new FileInputStream(destinationFile.getAbsolutePath());
					try {
						ks.load(is, password.toCharArray());
					} finally {
						// Closing in finally releases the file even when a wrong password makes
						// load throw.
						is.close();
					}
					kmf = KeyManagerFactory.getInstance(IKSQLStringConstants.xFiveZeroNine);
					kmf.init(ks, password.toCharArray());
					keyManagers = kmf.getKeyManagers();
					// Null trust managers and a null random source make the context use the
					// platform defaults.
					SSLcontext.init(keyManagers, null, null);
				}
			}
		} catch (Exception e) {
			Log.d("window", "SSLE:" + e);
		}

	}

}
