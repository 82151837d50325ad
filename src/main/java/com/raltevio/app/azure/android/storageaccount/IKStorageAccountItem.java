/*
 * Account record with per-instance name, key, default marker and date behind getters and setters,
 * alongside static fields that every instance shares; the no-argument constructor only resets
 * those static fields to empty and zero.
 */
package com.raltevio.app.azure.android.storageaccount;

public class IKStorageAccountItem {

	public static String storageAccount;
	public static String accountKey;
	public static String defaultaccount;
	public static long accountDate = 0;
	public static long days;
	private String accessKey;
	private String accountName;
	private String defaultAccount;
	private long date;

	public IKStorageAccountItem(String accountName, String accessKey,
			String defaultAccount, long date) {
		this.accountName = accountName;
		this.accessKey = accessKey;
		this.defaultAccount = defaultAccount;
		this.date = date;

	}

	/**
	 * Touches only the static fields, so the new instance's own name, key, default and date stay
	 * null and 0.
	 */
	public IKStorageAccountItem() {
		storageAccount = "";
		accountKey = "";
		defaultaccount = "";
		accountDate = 0;
	}

	/**
	 * Leaves date at 0.
	 */
	public IKStorageAccountItem(String accountName, String accessKey,
			String defaultAccount) {
		this.accountName = accountName;
		this.accessKey = accessKey;
		this.defaultAccount = defaultAccount;

	}

	public String getaccessKey() {
		return accessKey;
	}

	public void setaccessKey(String accessKey) {
		this.accessKey = accessKey;
	}

	public String getaccountName() {
		return accountName;
	}

	public void setaccountName(String accountName) {
		this.accountName = accountName;
	}

	public long getdate() {
		return date;
	}

	public void setdate(long date) {
		this.date = date;
	}

	public String getdefaultAccount() {
		return defaultAccount;
	}

	public void setdefaultAccount(String defaultAccount) {
		this.defaultAccount = defaultAccount;
	}

	@Override
	public String toString() {
		// Name and key on two lines; a null field prints as "null".
		return accountName + "\n" + accessKey;
	}
}
