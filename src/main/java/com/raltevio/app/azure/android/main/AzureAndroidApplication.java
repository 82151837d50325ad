/*
 * The Application subclass that keeps one CloudClientAccount for all storage screens, with a
 * connection-type switch that is fixed to a single value.
 */
package com.raltevio.app.azure.android.main;

import android.app.Application;

import com.garnelin.samples.android.storageclient.CloudClientAccount;

/**
 * The application: holds the storage account client that the storage screens share.
 */
public class AzureAndroidApplication extends Application {

	public enum ConnectionType {
		CLOUDREADYSIMPLE, CLOUDREADYACS, DIRECT
	}

	private CloudClientAccount cloudClientAccount;

	public ConnectionType getConnectionType() {
		// Always DIRECT, whatever account is held.
		return ConnectionType.DIRECT;
	}

	public CloudClientAccount getCloudClientAccount() {
		return cloudClientAccount;
	}

	public void setCloudClientAccount(CloudClientAccount cloudClientAccount) {
		this.cloudClientAccount = cloudClientAccount;
	}

	public void expireAccessToken() {
		// Clearing the account makes getCloudClientAccount return null until setCloudClientAccount
		// is called again.
		cloudClientAccount = null;
	}
}
