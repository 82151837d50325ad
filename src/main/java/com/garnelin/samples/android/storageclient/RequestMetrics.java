/*
 * Holds one set of request metrics as public counters and percentages, filled by parsing a map of
 * strings keyed by metric name; callers then read the fields directly.
 */
package com.garnelin.samples.android.storageclient;

import java.util.HashMap;

public class RequestMetrics 
{

	public long
		totalRequests,
		totalBillableRequest,
		
		success, // (number of successful request)
		anonymousSuccess, //(number of successful anonymous requests)
		SASSuccess, //(number of successful shared access signature requests)
		
		totalIngress,
		totalEgress,
		
		successOutsideSLA,
		anonymousSuccessOutsideSLA,
		SASSuccessOutsideSLA;
		
	
	public double
		percentSuccess,
		percentSuccessOutsideSLA;
	
	public RequestMetrics(){}
	
	/**
	 * Every listed key must be present and numeric, or parsing throws. Fields are set in order, so
	 * a failure partway leaves earlier fields updated and later ones unchanged.
	 */
	public void storeRequestMetricsData(HashMap<String, String> requestMetricsData)
	{
		totalRequests=Long.parseLong(requestMetricsData.get("TotalRequests"));
		totalBillableRequest=Long.parseLong(requestMetricsData.get("TotalBillableRequests"));
		success=Long.parseLong(requestMetricsData.get("Success"));
		anonymousSuccess=Long.parseLong(requestMetricsData.get("AnonymousSuccess"));
		SASSuccess=Long.parseLong(requestMetricsData.get("SASSuccess"));
		// Percentages are parsed as doubles, so "99.5" gives 99.5, while counts are parsed as
		// longs, where "99.5" would throw NumberFormatException.
		percentSuccess=Double.parseDouble(requestMetricsData.get("PercentSuccess"));
		percentSuccessOutsideSLA=Double.parseDouble(requestMetricsData.get("PercentSuccessOutsideSLA"));
		successOutsideSLA=Long.parseLong(requestMetricsData.get("SuccessOutsideSLA"));
		anonymousSuccessOutsideSLA=Long.parseLong(requestMetricsData.get("AnonymousSuccessOutsideSLA"));
		SASSuccessOutsideSLA=Long.parseLong(requestMetricsData.get("SASSuccessOutsideSLA"));
		
		totalIngress=Long.parseLong(requestMetricsData.get("TotalIngress"));
		totalEgress=Long.parseLong(requestMetricsData.get("TotalEgress"));
	}
	
	public void validateRequestMetrics()
	{
	}
	
}
