/*
 * Copies one set of error metrics from a string map into public fields, parsing each value by its
 * fixed key. The six percentages become doubles. Each error kind has a total count plus anonymous
 * and SAS counts, all parsed as longs. The validation step does nothing yet.
 */
package com.garnelin.samples.android.storageclient;

import android.util.Log;

import java.util.HashMap;

public class ErrorMetrics {

	public double percentThrottlingError;
	public double percentTimeoutError;
	public double percentServerOtherError;
	public double percentClientOtherError;
	public double percentAuthorizationError;
	public double percentNetworkError;
	public long throttlingError;
	public long anonymousThrottlingError;
	public long SASThrottlingError;
	public long clientTimeoutError;
	public long anonymousClientTimeoutError;
	public long SASClientTimeoutError;
	public long serverTimeoutError;
	public long anonymousServerTimeoutError;
	public long SASServerTimeoutError;
	public long clientOtherError;
	public long anonymousClientOtherError;
	public long SASClientOtherError;
	public long serverOtherError;
	public long anonymousServerOtherError;
	public long SASServerOtherError;
	public long authorizationError;
	public long anonymousAuthorizationError;
	public long SASAuthorizationError;
	public long networkError;
	public long anonymousNetworkError;
	public long SASNetworkError;
	/**
	 * Each key must be present with a numeric value: a missing key gives null, which makes
	 * Double.parseDouble throw NullPointerException and Long.parseLong throw
	 * NumberFormatException. Fields are assigned in order, so a failure partway leaves earlier
	 * fields updated and later ones holding their previous values.
	 */
	public void storeErrorMetricsData(
			HashMap<String, String> request) {

		// Percent values are parsed as given, with no check that they lie between 0 and 100.
		percentThrottlingError = Double.parseDouble(request.get("PercentThrottlingError"));
		percentTimeoutError  = Double.parseDouble(request.get("PercentTimeoutError"));
		percentServerOtherError = Double.parseDouble(request.get("PercentServerOtherError"));
		percentClientOtherError = Double.parseDouble(request.get("PercentClientOtherError"));
		percentAuthorizationError = Double.parseDouble(request.get("PercentAuthorizationError"));
		percentNetworkError = Double.parseDouble(request.get("PercentNetworkError"));
		
		// Each of the seven error kinds repeats the same pattern: the overall count, then its
		// anonymous and SAS counts.
		throttlingError = Long.parseLong(request.get("ThrottlingError"));
		anonymousThrottlingError = Long.parseLong(request.get("AnonymousThrottlingError"));
		SASThrottlingError = Long.parseLong(request.get("SASThrottlingError"));
		
		clientTimeoutError = Long.parseLong(request.get("ClientTimeoutError"));
		anonymousClientTimeoutError = Long.parseLong(request.get("AnonymousClientTimeoutError"));
		SASClientTimeoutError = Long.parseLong(request.get("SASClientTimeoutError"));
		
		serverTimeoutError = Long.parseLong(request.get("ServerTimeoutError"));
		anonymousServerTimeoutError = Long.parseLong(request.get("AnonymousServerTimeoutError"));
		SASServerTimeoutError = Long.parseLong(request.get("SASServerTimeoutError"));
		
		clientOtherError = Long.parseLong(request.get("ClientOtherError"));
		// The SAS count is read before the anonymous one here, unlike the other groups; the order
		// changes which fields are set if parsing fails.
		SASClientOtherError = Long.parseLong(request.get("SASClientOtherError"));
		anonymousClientOtherError = Long.parseLong(request.get("AnonymousClientOtherError"));
		
		serverOtherError = Long.parseLong(request.get("ServerOtherError"));
		anonymousServerOtherError = Long.parseLong(request.get("AnonymousServerOtherError"));
		SASServerOtherError = Long.parseLong(request.get("SASServerOtherError"));
		
		authorizationError = Long.parseLong(request.get("AuthorizationError"));
		anonymousAuthorizationError = Long.parseLong(request.get("AnonymousAuthorizationError"));
		SASAuthorizationError = Long.parseLong(request.get("SASAuthorizationError"));
		
		networkError = Long.parseLong(request.get("NetworkError"));
		anonymousNetworkError = Long.parseLong(request.get("AnonymousNetworkError"));
		SASNetworkError = Long.parseLong(request.get("SASNetworkError"));
		// Logs only the SAS network count, under the tag "window", as a debug trace once all
		// fields are set.
		Log.d("window","Network" +SASNetworkError);
		
	}
	public void validateErrorMetrics() {
		
	}

}
