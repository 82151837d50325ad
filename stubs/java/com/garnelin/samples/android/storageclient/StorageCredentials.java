// A plain stand-in for the storage library's StorageCredentials, written from this project's callers.
package com.garnelin.samples.android.storageclient;

import java.net.HttpURLConnection;

/**
 * Credentials that authorize a request to the Azure Table service.
 */
public abstract class StorageCredentials {

	/**
	 * Adds the Authorization header to a request whose method and headers (x-ms-date among them)
	 * are already set.
	 */
	public abstract void signTableRequest(HttpURLConnection connection) throws Exception;
}
