// A plain stand-in for the storage library's CloudClientAccount, written from this project's callers.
package com.garnelin.samples.android.storageclient;

/**
 * An account the app reads Azure Storage through.
 */
public abstract class CloudClientAccount {

	public abstract CloudTableClient createCloudTableClient();
}
