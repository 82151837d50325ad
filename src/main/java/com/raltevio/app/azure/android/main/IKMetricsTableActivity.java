package com.raltevio.app.azure.android.main;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;

import com.raltevio.app.azure.android.constants.IKFileConstant;
import com.raltevio.app.azure.android.constants.IKMessageConstant;
import com.raltevio.app.azure.android.databaseconnections.IKLogConstants;
import com.raltevio.app.azure.android.databaseconnections.IKLogDatabase;
import com.raltevio.app.azure.android.networkconnection.IKNetworkConnectionDetector;
import com.raltevio.app.azure.android.networkconnection.IKSignalStrengths;
import com.raltevio.app.azure.android.storageaccount.IKStorageAccountConstant;
import com.microsoft.samples.windowsazure.android.accesscontrol.core.IAccessToken;
import com.microsoft.samples.windowsazure.android.accesscontrol.login.AccessControlLoginContext;
import com.microsoft.samples.windowsazure.android.accesscontrol.security.AccessControlSecuredActivity;
import com.garnelin.samples.android.storageclient.CloudClientAccount;
import com.garnelin.samples.android.storageclient.CloudStorageAccount;
import com.garnelin.samples.android.storageclient.StorageCredentialsAccountAndKey;
import com.garnelin.samples.android.storageclient.wazservice.WAZServiceAccountAcs;

import java.net.URI;
import java.util.Date;
import java.util.Map;

import org.json.JSONArray;

/**
 * Base activity providing common functionality
 * 
 */
public abstract class IKMetricsTableActivity extends AccessControlSecuredActivity {

	// access control claim type values
	private static final String CLAIM_TYPE_NAME_IDENTIFIER = "http://schemas.xmlsoap.org/ws/2005/05/identity/claims/nameidentifier";
	private static final String CLAIM_TYPE_IDENTITY_PROVIDER = "http://schemas.microsoft.com/accesscontrolservice/2010/07/claims/identityprovider";
	public SharedPreferences accountPreference;
	private JSONArray jsonArray;
	private Boolean isInternetPresent = false;	
	private IKLogDatabase logDB = new IKLogDatabase(this);

	/*
	 * onCreateCompleted
	 */
	@Override
	protected void onCreateCompleted(Bundle savedInstanceState) {
		// Window features must be requested before any content view is set, so this comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		try {
			getSampleApplication().getCloudClientAccount();
		} catch (Exception e) {}

		/* Initialize members */
		try {
			CloudClientAccount as = null;

			if (as == null) {
				switch (getSampleApplication().getConnectionType()) {
				case CLOUDREADYSIMPLE:				
					as = getSampleApplication().getCloudClientAccount();
					break;				
				case CLOUDREADYACS:
					/*
					 * Extract the Claims from the Access Token issued by ACS and
					 * pass them to a new WAZServiceAccount class.
					 */
					IAccessToken accessToken = getAccessControlToken();
					String nameIdentifier = accessToken
							.getClaimValue(CLAIM_TYPE_NAME_IDENTIFIER);
					String identityProvider = accessToken
							.getClaimValue(CLAIM_TYPE_IDENTITY_PROVIDER);
					String email = String.format("%s@%s.com", nameIdentifier,
							identityProvider);

					as = new WAZServiceAccountAcs(
							nameIdentifier,
							email,
							accessToken.getRawToken(),
							new URI(
									"{the service name where the Membership Cloud Ready package is deployed}"));
					break;
				case DIRECT:					
					// The statics keep their values across activities in the same process, so
					// preferences are scanned only while no account has been chosen yet.
					if(IKStorageAccountConstant.StorageAccount == null && IKStorageAccountConstant.AccessKey == null)
					{					
						accountPreference = getApplicationContext()
								.getSharedPreferences(IKFileConstant.preferenceName,
										0); // 0 -
										// for
										// private
										// mode
						Map<String, String> accountList= extracted(accountPreference);
						
						// Each preference value is a JSON array: index 1 is read as the access key
						// and index 2 as the account type, which marks the default. If several
						// entries match, the last one iterated wins.
						for (Map.Entry<String, String> e : accountList.entrySet()) {	
							 jsonArray = new JSONArray(accountPreference.getString(e.getKey(), "[]"));						
								// An entry with fewer than three elements makes getString throw
								// JSONException. The outer catch then skips setCloudClientAccount,
								// so no account is stored.
								if (jsonArray.getString(2)						
										.equals(IKStorageAccountConstant.defaultAccount)) {
									IKStorageAccountConstant.StorageAccount = e.getKey();
									IKStorageAccountConstant.AccessKey = jsonArray.getString(1);
									IKStorageAccountConstant.AccountType = jsonArray.getString(2);
								}					
												
						} 
					}
				
					/* Attempt to retrieve the Storage Account */
					String accountName = IKStorageAccountConstant.StorageAccount;
					String secretKey = IKStorageAccountConstant.AccessKey;					
					as = new CloudStorageAccount(new StorageCredentialsAccountAndKey(accountName, secretKey));
					break;
				}
				// The application object holds the account so that every activity built on this
				// base shares it. This is reached only if nothing above threw.
				getSampleApplication().setCloudClientAccount(as);
			}
		} catch (Exception ex) {}
	}

	/**
	 * Returns the sample application object
	 * 
	 * @return the application as AzureAndroidApplication
	 */
	protected AzureAndroidApplication getSampleApplication() {
		return (AzureAndroidApplication) getApplication();
	}


	/**
	 * retrieve the extra information stored in the Intent
	 * 
	 * @return the extras of the intent
	 */
	protected Bundle optionSet() {
		Intent intent = getIntent();
		// getExtras returns null when the intent carries no extras, so callers must handle null.
		Bundle extras = intent.getExtras();
		return extras;
	}

	/*
	 * On resume method: rebuilds the cloud client account and checks the
	 * network connection
	 */
	@Override
	public void onResume() {
	        super.onResume();   
	        try {
				CloudClientAccount as = null;

				if (as == null) {
					switch (getSampleApplication().getConnectionType()) {
					case CLOUDREADYSIMPLE:				
						as = getSampleApplication().getCloudClientAccount();
						break;				
					case CLOUDREADYACS:
						IAccessToken accessToken = getAccessControlToken();
						String nameIdentifier = accessToken
								.getClaimValue(CLAIM_TYPE_NAME_IDENTIFIER);
						String identityProvider = accessToken
								.getClaimValue(CLAIM_TYPE_IDENTITY_PROVIDER);
						String email = String.format("%s@%s.com", nameIdentifier,
								identityProvider);
						as = new WAZServiceAccountAcs(
								nameIdentifier,
								email,
								accessToken.getRawToken(),
								new URI(
										"{the service name where the Membership Cloud Ready package is deployed}"));
						break;
					case DIRECT:
						/*
						 * Load the default storage account credentials if none are set
						 */
						if(IKStorageAccountConstant.StorageAccount == null && IKStorageAccountConstant.AccessKey == null)
						{					
							accountPreference = getApplicationContext()
									.getSharedPreferences(IKFileConstant.preferenceName,
											0); // 0 -
											// for
											// private
											// mode
														
							Map<String, String> accountList= extracted(accountPreference);
							
							for (Map.Entry<String, String> e : accountList.entrySet()) {	
								 jsonArray = new JSONArray(accountPreference.getString(e.getKey(), "[]"));						
									if (jsonArray.getString(2)						
											.equals(IKStorageAccountConstant.defaultAccount)) {
										IKStorageAccountConstant.StorageAccount = e.getKey();
										IKStorageAccountConstant.AccessKey = jsonArray.getString(1);
										IKStorageAccountConstant.AccountType = jsonArray.getString(2);
									}					
													
							} 
						}
					
						/* Attempt to retrieve the Storage Account */
						String accountName = IKStorageAccountConstant.StorageAccount;
						String secretKey = IKStorageAccountConstant.AccessKey;					
						// A failure here is caught locally, so as stays null and the shared
						// account is still set to null below, clearing any earlier one. In
						// onCreateCompleted the same failure skips that update instead.
						try{
							as = new CloudStorageAccount(new StorageCredentialsAccountAndKey(accountName, secretKey));
						}
						catch(Exception ex)
						{
							
						}
						break;
					}
					getSampleApplication().setCloudClientAccount(as);
				}
			} catch (Exception ex) {
				
			}
		/*
		* For checking the Network Connection
		*/
		
		IKNetworkConnectionDetector ncd = new IKNetworkConnectionDetector(this.getApplicationContext());
				
		if (ncd != null){
			
			isInternetPresent = ncd.isConnectingToInternet();
			
			if (isInternetPresent){

				String extras = "";
				if (!(extras).equals("WIFI"))
					IKSignalStrengths.signalstrengthnetwork();					
			}					
			else
			{
				long timeData =new Date().getTime();
				
				if(IKLogConstants.count < 3)
				{
					if(IKStorageAccountConstant.StorageAccount ==null){
						IKLogConstants.count++;
						logDB.insertLogData(timeData,"",IKMessageConstant.networkMsg);				
					}
					else
					{
						if(IKLogConstants.AcountName != IKStorageAccountConstant.StorageAccount)
						{
							IKLogConstants.AcountName = IKStorageAccountConstant.StorageAccount;
							IKLogConstants.count = 0;
						}
						else
						{
							IKLogConstants.count++;
						}
						logDB.insertLogData(timeData,IKStorageAccountConstant.StorageAccount,IKMessageConstant.networkMsg);
					}	
						
				}
			}
		}			
	}

	/**
	 * Expires the access token and clears the cloud client account
	 */
	@Override
	protected void onTokenExpiredWarning() {
		// The account is cleared together with the token so that no activity keeps using an
		// account built from the expired token.
		getSampleApplication().expireAccessToken();
		getSampleApplication().setCloudClientAccount(null);
	}

	/**
	 * Whether the activity requires authentication: only for the ACS
	 * connection type.
	 * 
	 * @return true if the connection type is CLOUDREADYACS
	 */
	@Override
	protected boolean shouldAuthenticate() {
		// Only CLOUDREADYACS needs an access token, so the other connection types skip
		// authentication.
		return getSampleApplication().getConnectionType().equals(
				AzureAndroidApplication.ConnectionType.CLOUDREADYACS);
	}

	/**
	 * preference file name used by the ACS library to store session related
	 * data
	 */
	@Override
	protected String getPreferencesFileName() {
		return "simple.preferences";
	}

	/**
	 * preference key used by the ACS library to store session related data
	 */
	@Override
	protected String getPreferencesTokenKey() {
		// This returns the same string as getPreferencesFileName. Changing either one moves where
		// the ACS library keeps its session data.
		return "simple.preferences";
	}

	/**
	 * return the LoginContext to the base class; no login context is used
	 * here.
	 */
	@Override
	protected AccessControlLoginContext getLoginContext() {
		// No login context is supplied, and authentication is requested only for ACS.
		return null;
	}

	/**
	 * Shows an alert dialog with an error message extracted from the exception
	 * passed in
	 * 
	 * @param e
	 *            the exception
	 */
	void showErrorMessageIfAny(String task, Throwable e) {
		// A null throwable means no error, and no dialog is shown.
		if (e != null) {
			showErrorMessage(task, e);
		}
	}

	/**
	 * Shows an alert dialog with an error message extracted from the exception
	 * passed in
	 * 
	 * @param e
	 *            the exception
	 */
	void showErrorMessage(String task, Throwable e) {
		e.printStackTrace();
		AlertDialog.Builder dlg = dialogToShow(task, e);
		final AlertDialog alert = dlg.create();
		// The dialog can be dismissed by touching outside it or with back.
		alert.setCanceledOnTouchOutside(true);
		alert.show();
	}

	AlertDialog.Builder dialogToShow(String task, Throwable e) {
		AlertDialog.Builder ad = new AlertDialog.Builder(this);
		ad.setTitle(task);
		// getLocalizedMessage can be null for exceptions without a message, which gives a dialog
		// with a title only.
		ad.setMessage(e.getLocalizedMessage());
		ad.setCancelable(true);
		return ad;
	}

	AlertDialog.Builder dialogToShow(String task, String e) {
		AlertDialog.Builder ad = new AlertDialog.Builder(this);
		ad.setTitle(task);
		ad.setMessage(e);
		ad.setCancelable(true);
		return ad;
	}
	
	
	@Override
	public void onPause() {
		super.onPause();	
		
	}
	@Override
    public void onDestroy() {
        super.onDestroy();
    }
	
	private Map<String, String> extracted(SharedPreferences e) {
		// The cast is unchecked. A key holding a non-String value fails later in getString with
		// ClassCastException, not here.
		return (Map<String, String>) e.getAll();
	}
}
