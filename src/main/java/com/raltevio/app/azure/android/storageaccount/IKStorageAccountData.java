/*
 * Mutable record pairing an account's old and new name, key, default marker and date; only userID
 * is static, so all instances share it.
 */
package com.raltevio.app.azure.android.storageaccount;

public class IKStorageAccountData {
	public static String userID;
	public String newAccountKey;
	public String oldDefaultAccount;
	public String oldAccountName;
	public long newAccountDate;
	public long oldDate;
	public String oldAccessKey;
	public String newDefaultaccount;
	public String newStorageAccount;
	public String app_version;

}
