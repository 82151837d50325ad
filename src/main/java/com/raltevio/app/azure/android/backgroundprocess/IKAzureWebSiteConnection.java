/*
 * Reads web space names, site names and site publishing profiles from the Azure management
 * endpoint over HTTPS with a client certificate, and lists and parses application log files from a
 * site's FTP server through Apache Commons Net. The HTTPS methods share one sequence: a fresh
 * SSLContext, getSslContext to load the certificate keystore into it, a GET carrying an
 * x-ms-version header, then the IKWebConvertXMLToData instance to turn the response into strings
 * or data objects. The application-log FTP methods connect to the host taken from the FTP URL, log
 * in, change to /LogFiles/application and close the client in finally. Exceptions are caught
 * rather than thrown, and most catch blocks write the time, subscription ID and message to the
 * static logDB when it is set.
 */
package com.raltevio.app.azure.android.backgroundprocess;

import android.util.Log;

import com.raltevio.app.azure.android.constants.IKSQLStringConstants;
import com.raltevio.app.azure.android.databaseconnections.IKLogDatabase;
import com.raltevio.app.azure.android.databaseconnections.IKWebApplicationData;
import com.raltevio.app.azure.android.databaseconnections.IKWebProfileData;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.URL;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Date;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;

/**
 * 
 * Web site connections class 
 * 
 */
public class IKAzureWebSiteConnection {

	/**
	 * State lives in fields shared by every method, so each call overwrites it; calls on one
	 * instance must not overlap.
	 */
	private InputStream is, resIS;
	private SSLContext sSL_Context;
	private URL url;
	private HttpsURLConnection urlConnection;
	private KeyManager[] keyManagers;
	private KeyManagerFactory kmf;
	private KeyStore ks;
	private File destinationFile;
	private String FilePath;

	private IKWebConvertXMLToData convert = new IKWebConvertXMLToData();
	private ArrayList<String> websiteDataList = new ArrayList<String>();
	/**
	 * Filled by getAzureWebSpaces and also cleared by getAzureMobile, so calling getAzureMobile
	 * empties a list that getAzureWebSpaces returned.
	 */
	private ArrayList<String> webSpaceDataList = new ArrayList<String>();
	/**
	 * Reused by getWebApplicationLogs, which clears it at the start of each call and returns it
	 * directly.
	 */
	private ArrayList<IKWebApplicationData> WebApplicationDataList = new ArrayList<IKWebApplicationData>();
	
	private IKWebProfileData webProfileData;
	private long currentTime;
	private Date date;

	/**
	 * Static and assigned from outside; while it is null, failures in this class are not recorded
	 * anywhere.
	 */
	public static IKLogDatabase logDB;

	public ArrayList<String> getAzureWebSpaces(String subsID, String Path,
			String password) {
		// Cleared first so a failed request returns an empty list rather than an earlier result.
		webSpaceDataList.clear();
		try {
			sSL_Context = SSLContext.getInstance(IKSQLStringConstants.tls);
			// If the keystore cannot be loaded, the context stays uninitialised, getSocketFactory
			// below throws IllegalStateException, and the catch returns the empty list.
			getSslContext(sSL_Context, Path, password,subsID);
			url = new URL("https://management.core.windows.net/" + subsID
					+ "/services/WebSpaces");
			urlConnection = (HttpsURLConnection) url.openConnection();
			if (urlConnection instanceof HttpsURLConnection) {
				urlConnection.setSSLSocketFactory(sSL_Context
						.getSocketFactory());
			}
			urlConnection.setRequestMethod("GET");
			urlConnection.setDoInput(true);
			urlConnection.setRequestProperty("x-ms-version", "2012-03-01");
			urlConnection.connect();
			resIS = urlConnection.getInputStream();
			webSpaceDataList
					.addAll(convert.convertStreamToWebspaceData(resIS));
			resIS.close();
			urlConnection.disconnect();
		} catch (Exception e) {
			date = new Date();
			currentTime = date.getTime();
			// Exceptions whose localized message is null are skipped, so they leave no log entry.
			if (logDB != null && e.getLocalizedMessage() != null) {
				logDB.insertLogData(
						currentTime,subsID,
						e.getLocalizedMessage()+" webspace");
				Log.d("test log", "test webspaces:" + e.getLocalizedMessage());
			}

		}
		return webSpaceDataList;
	}

	public ArrayList<String> getAzureWebSiteNames(String subsID, String Path,
			String password, String webSpace) {
		websiteDataList.clear();
		try {
			sSL_Context = SSLContext.getInstance(IKSQLStringConstants.tls);
			getSslContext(sSL_Context, Path, password,subsID);
			url = new URL("https://management.core.windows.net/" + subsID
					+ "/services/WebSpaces/" + webSpace + "/sites/");
			urlConnection = (HttpsURLConnection) url.openConnection();
			if (urlConnection instanceof HttpsURLConnection) {
				urlConnection.setSSLSocketFactory(sSL_Context
						.getSocketFactory());
			}
			urlConnection.setRequestMethod("GET");
			urlConnection.setDoInput(true);
			urlConnection.setRequestProperty("x-ms-version", "2013-08-01");
			urlConnection.connect();
			resIS = urlConnection.getInputStream();
			// addAll runs only after conversion returns, so a parse failure leaves the list empty.
			websiteDataList.addAll(convert.convertStreamToWebsiteData(resIS));
			resIS.close();
			urlConnection.disconnect();
		} catch (Exception e) {
			date = new Date();
			currentTime = date.getTime();
			if (logDB != null && e.getLocalizedMessage() != null) {
				logDB.insertLogData(currentTime,subsID,
								e.getLocalizedMessage()+" webspace");
			}
		}
		return websiteDataList;
	}

	public IKWebProfileData getAzureWebSiteProfile(String subsID, String Path,
			String password, String webSpace, String webSiteName) {
		// Reset so a failed call returns null instead of the profile from an earlier call; callers
		// must check for null.
		webProfileData = null;
		try {
			sSL_Context = SSLContext.getInstance(IKSQLStringConstants.tls);
			getSslContext(sSL_Context, Path, password,subsID);
			url = new URL("https://management.core.windows.net/" + subsID
					+ "/services/WebSpaces/" + webSpace + "/sites/"
					+ webSiteName + "/publishxml");
			urlConnection = (HttpsURLConnection) url.openConnection();
			if (urlConnection instanceof HttpsURLConnection) {
				urlConnection.setSSLSocketFactory(sSL_Context
						.getSocketFactory());
			}
			urlConnection.setRequestMethod("GET");
			urlConnection.setDoInput(true);
			urlConnection.setRequestProperty("x-ms-version", "2013-08-01");
			urlConnection.connect();
			resIS = urlConnection.getInputStream();
			webProfileData = new IKWebProfileData();
			// If the converter returns null, the assignments below throw NullPointerException and
			// the method returns null.
			webProfileData = convert.convertStreamToWebsiteProfileData(resIS);
			// The parsed profile is supplemented with the identifiers used to build the request
			// URL.
			webProfileData.subscripsionID = subsID;
			webProfileData.workSpaceName = webSpace;
			webProfileData.websiteName = webSiteName;
			webProfileData.appVersion = "2.2.4";
			webProfileData.userID = "";
			resIS.close();
			urlConnection.disconnect();

		} catch (Exception e) {
			date = new Date();
			currentTime = date.getTime();
			if (logDB != null && e.getLocalizedMessage() != null) {
				logDB.insertLogData(currentTime,subsID,
								e.getLocalizedMessage()+" webspace");
			}

		}
		return webProfileData;
	}

	

	public ArrayList<String> getAzureWebSiteLogData(String FTPURL,
			String userID, String password) {
		try {
			FTPClient mFTPClient = new FTPClient();
			FTPURL = FTPURL.replace("ftp://", "");
			mFTPClient.connect(FTPURL);

			mFTPClient.login(userID, password);
			mFTPClient.changeWorkingDirectory("/LogFiles/W3SVC1564857751/");
			FTPFile[] ftpDirs = mFTPClient.listFiles();
			InputStream inStream = mFTPClient
					.retrieveFileStream("fr000001.xml");
			InputStreamReader input = new InputStreamReader(inStream, "UTF8");
		} catch (Exception e) {

		}
		return websiteDataList;
	}

	public ArrayList<String> getWebApplicationFiles(String FTPURL,
			String userID, String password, String subsID) {
		// A new list per call, so results returned earlier are not altered by later calls.
		ArrayList<String> appFilesList = new ArrayList<String>();
		appFilesList.clear();
		FTPClient mFTPClient = new FTPClient();
		try {
			// After the scheme is stripped, the rest must be a bare host name, because
			// InetAddress.getByName resolves it directly.
			FTPURL = FTPURL.replace("ftp://", "");
			mFTPClient.connect(InetAddress.getByName(FTPURL));
			mFTPClient.login(userID, password);
			mFTPClient.changeWorkingDirectory("/LogFiles/application");

			FTPFile[] ftpDirs = mFTPClient.listFiles();
			// Example: files app1.txt, app2.log and notes.TXT yield only app1.txt, since endsWith
			// is case-sensitive.
			for (int i = 0; i < ftpDirs.length; i++) {
				if (ftpDirs[i].getName().endsWith(".txt")) {
					appFilesList.add(ftpDirs[i].getName());
				}
			}
		} catch (Exception e) {
			date = new Date();
			currentTime = date.getTime();
			if (logDB != null && e.getLocalizedMessage() != null) {
				logDB.insertLogData(currentTime,subsID,
								e.getLocalizedMessage()+" appfile");
			}
		} finally {
			// Runs on success and failure so the FTP control connection is not left open.
			closeFTPClient(mFTPClient);
		}
		return appFilesList;
	}

	public ArrayList<IKWebApplicationData> getWebApplicationLogs(String FTPURL,
			String userID, String password, String fileName, String subsID) {
		WebApplicationDataList.clear();
		FTPClient mFTPClient = new FTPClient();
		try {
			FTPURL = FTPURL.replace("ftp://", "");
			mFTPClient.connect(InetAddress.getByName(FTPURL));
			mFTPClient.login(userID, password);
			mFTPClient.changeWorkingDirectory("/LogFiles/application");

			// Commons Net returns null here when the transfer cannot be opened, so the converter
			// may receive null.
			InputStream inStream = mFTPClient.retrieveFileStream(fileName);
			WebApplicationDataList.addAll(convert.convertTxtToApplnData(
					inStream, fileName));
			if (inStream != null) {
				inStream.close();
				// Reads the server's transfer-complete reply after the stream is closed; without
				// it, that reply stays pending on the control connection.
				mFTPClient.completePendingCommand();
			}

		} catch (Exception e) {

			date = new Date();
			currentTime = date.getTime();
			if (logDB != null && e.getLocalizedMessage() != null) {
				logDB.insertLogData(currentTime,subsID,
								e.getLocalizedMessage()+" applogs");
				 }

		} finally {
			closeFTPClient(mFTPClient);
		}
		return WebApplicationDataList;
	}

	private void closeFTPClient(FTPClient client) {
		// Skipping unconnected clients avoids a logout on a client whose connect failed; logout
		// and disconnect are tried separately so a failed logout still closes the socket.
		if (client.isConnected()) {
			try {
				client.logout();
			} catch (Exception e) {
			}
			try {
				client.disconnect();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Loads the client certificate into the given SSL context.
	 * 
	 * @param Path path of the certificate file
	 * @param password password of the certificate
	 */
	public void getSslContext(SSLContext SSLcontext, String Path,
			String password, String subsID) {
		// subsID is used only for the logDB entry written on failure.
		try {
			ks = KeyStore.getInstance(IKSQLStringConstants.pkcsOneTwo);
			destinationFile = new File(Path);
			if (destinationFile != null) {
				// A missing file leaves the context untouched, so the caller's getSocketFactory
				// call fails.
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
			date = new Date();
			currentTime = date.getTime();
			if (logDB != null && e.getLocalizedMessage() != null) {
				logDB.insertLogData(currentTime,subsID,
								e.getLocalizedMessage()+" webspace");
			}
		}

	}

	public ArrayList<String> getAzureMobile(String subsID, String Path,
			String password) {
		webSpaceDataList.clear();
		try {
			sSL_Context = SSLContext.getInstance(IKSQLStringConstants.tls);
			getSslContext(sSL_Context, Path, password,subsID);
			url = new URL(
					"https://management.core.windows.net/" 
							+ subsID 
							+ "/services/mobileservices/ikosmikazureandroid/logs/insert.js");
			urlConnection = (HttpsURLConnection) url.openConnection();
			if (urlConnection instanceof HttpsURLConnection) {
				urlConnection.setSSLSocketFactory(sSL_Context
						.getSocketFactory());
			}
			urlConnection.setRequestMethod("GET");
			urlConnection.setDoInput(true);
			urlConnection.setRequestProperty("Content-Type", "application/xml");
			urlConnection.setRequestProperty("x-ms-version", "2012-03-01");
			urlConnection.connect();

		} catch (Exception e) {
			date = new Date();
			currentTime = date.getTime();
			if (logDB != null && e.getLocalizedMessage() != null) {
				// Unlike the other management calls, the message is stored without a suffix tag.
				logDB.insertLogData(currentTime,subsID,
								e.getLocalizedMessage());
			}

		}
		return webSpaceDataList;
	}

}
