package com.garnelin.samples.android.storageclient;

import java.util.HashMap;

public class keyInformationMetrics 
{
	public long 
		partitionKey,
		timeStamp;
	
	public String
		rowKey;
	
	ConstantValues constantValues = new ConstantValues();
	
	public void storeKeyMetricsData(HashMap<String, String> keyInformationMetricsData)
	{
		rowKey=keyInformationMetricsData.get("RowKey");
	}
	
	public boolean validateKeyMetrics()
	{
		// Only zero or negative partitionKey and timeStamp values are replaced; positive values
		// are kept.
		if(this.partitionKey<=0)
			this.partitionKey=constantValues.emptyLongValue;
		
		if (this.timeStamp<=0)
			this.timeStamp=constantValues.emptyLongValue;
		
		// A null or empty rowKey, such as from a map stored without RowKey, is replaced
		// with the empty string value.
		if(this.rowKey==null || this.rowKey.equals(""))
			this.rowKey=constantValues.emptyString;
		
		// false only when every key value is unset
		return !(this.partitionKey==-1 && this.timeStamp==-1 && this.rowKey.equals(""));
	
	}
}
