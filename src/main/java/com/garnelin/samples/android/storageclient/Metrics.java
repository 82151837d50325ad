/*
 * Aggregates account, error, request, availability and key metrics, feeding one request map to
 * each part in turn and running each part's validation.
 */
package com.garnelin.samples.android.storageclient;

import java.util.HashMap;

public class Metrics {
	
	/**
	 * Static, so one value is shared by every Metrics instance; nothing here assigns it.
	 */
	public static String metricsType;
	
	public StorageAccount storageAccount = new StorageAccount();
	
	public ErrorMetrics errorMetrics = new ErrorMetrics();
	
	public RequestMetrics requestMetrics = new RequestMetrics();
	
	public AvailabilityMetrics availabilityMetrics = new AvailabilityMetrics();
	
	public keyInformationMetrics keyInformationMetrics = new keyInformationMetrics();

	
	/**
	 * The account step takes no map; an exception in any part stops the later parts from being
	 * stored.
	 */
	public void storeMetricsData(HashMap<String, String> request){
		
		storageAccount.storeAccountData();	
		
		errorMetrics.storeErrorMetricsData(request);
		
		requestMetrics.storeRequestMetricsData(request);
		
		availabilityMetrics.storeAvailabilityMetricsData(request);
		
		keyInformationMetrics.storeKeyMetricsData(request);

		
		
	}
	
	public void validateMetrics(){
		
		storageAccount.validateAccount();	
		
		errorMetrics.validateErrorMetrics();
		
		requestMetrics.validateRequestMetrics();
		
		availabilityMetrics.validateAvailabilityMetrics();
		
		keyInformationMetrics.validateKeyMetrics();
		
	}

}
