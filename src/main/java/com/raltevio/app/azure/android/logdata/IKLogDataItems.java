/*
 * Holds one log entry as three strings (date, account name, error text), which the log list
 * adapter reads through the getters to fill a row.
 */
package com.raltevio.app.azure.android.logdata;

public class IKLogDataItems {

	private String logDate;
	private String logAccountName;
	private String logError;
	
	public IKLogDataItems(String Date,String AccountName,String Error) {

		this.logDate=Date;
		this.logAccountName=AccountName;
		this.logError=Error;
	}
	
	/**
	 * Leaves all three fields null until the setters are called.
	 */
	public IKLogDataItems(){
		
	}

	public String getLogDate() {
		return logDate;
	}

	public void setLogDate(String logDate) {
		this.logDate = logDate;
	}

	public String getLogAccountName() {
		return logAccountName;
	}

	public void setLogAccountName(String logAccountName) {
		this.logAccountName = logAccountName;
	}

	public String getLogError() {
		return logError;
	}

	public void setLogError(String logError) {
		this.logError = logError;
	}
}
