// A plain stand-in for the storage library's CloudStorageAccount, written from this project's callers.
package com.garnelin.samples.android.storageclient;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * A storage account reached directly with its name and access key. The Table service endpoint is
 * https://{account}.table.core.windows.net, or {azure.table.endpoint}/{account} (path style, as a
 * local Table service serves it) when the system property azure.table.endpoint is set.
 */
public class CloudStorageAccount extends CloudClientAccount {

	private final StorageCredentialsAccountAndKey credentials;
	private final URI tableEndpoint;

	public CloudStorageAccount(StorageCredentialsAccountAndKey credentials) throws URISyntaxException {
		this.credentials = credentials;
		String local = System.getProperty("azure.table.endpoint");
		if (local != null && local.length() > 0) {
			tableEndpoint = new URI(local + "/" + credentials.getAccountName());
		} else {
			tableEndpoint = new URI("https://" + credentials.getAccountName() + ".table.core.windows.net");
		}
	}

	@Override
	public CloudTableClient createCloudTableClient() {
		return new CloudTableClient(tableEndpoint, credentials);
	}
}
