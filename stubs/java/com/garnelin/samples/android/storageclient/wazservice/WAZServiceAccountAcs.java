// A plain stand-in for the storage library's WAZServiceAccountAcs, written from this project's callers.
package com.garnelin.samples.android.storageclient.wazservice;

import java.net.URI;

import com.garnelin.samples.android.storageclient.CloudClientAccount;
import com.garnelin.samples.android.storageclient.CloudTableClient;

/**
 * The account of the sign-in (access control) path. No such service is rebuilt here, so it
 * gives no table client.
 */
public class WAZServiceAccountAcs extends CloudClientAccount {

	public WAZServiceAccountAcs(String nameId, String email, String rawToken, URI service) {
	}

	@Override
	public CloudTableClient createCloudTableClient() {
		throw new UnsupportedOperationException("The sign-in service account has no table client here");
	}
}
