package com.garnelin.samples.android.storageclient;

public class StorageAccount {
	
	/** 
	 * The storage account name
	 */
	public  String storageAccountName;
	
	/** 
	 * One of the access keys for the storage account, in standard Base64 encoding.
	 */
	public  String storageAccountKey;
	
	ConstantValues constantValues = new ConstantValues();
	
	public StorageAccount(){}
	
	public void storeAccountData(){
	}
	
	/**
	 * Replaces empty account name or key with the configured empty value.
	 * @return false when both the account name and the key are empty, true otherwise
	 */
	public boolean validateAccount(){
		
		// Name and key must both be non-null before this call, since a null value throws
		// NullPointerException here.
		if(storageAccountName.equals(""))
			this.storageAccountName=constantValues.emptyString;
		if(storageAccountKey.equals(""))
			this.storageAccountKey=constantValues.emptyString; 
		
		return !(this.storageAccountName.equals("") && this.storageAccountKey.equals(""));
	
	}
	
	
	
}
