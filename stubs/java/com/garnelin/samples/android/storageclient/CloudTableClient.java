// A plain stand-in for the storage library's CloudTableClient, written from this project's callers.
package com.garnelin.samples.android.storageclient;

import java.net.URI;

/**
 * The Table service endpoint of an account and the credentials that sign its requests.
 */
public class CloudTableClient {

	private final URI endpoint;
	private final StorageCredentials credentials;

	public CloudTableClient(URI endpoint, StorageCredentials credentials) {
		this.endpoint = endpoint;
		this.credentials = credentials;
	}

	public URI getEndpoint() {
		return endpoint;
	}

	public StorageCredentials getCredentials() {
		return credentials;
	}
}
