/*
 * Holds shared string values for the storage-account screens and a validate routine that cleans
 * fetched metrics. validate walks a list of Metrics records field by field across their key,
 * request, availability and error parts. It replaces any value at or below the empty marker from
 * ConstantValues with its zero counterpart, checking long fields against the long markers and
 * double fields against the double markers. The string fields are public, static and not final, so
 * any code may reassign them; the four without initializers start as null.
 */
package com.raltevio.app.azure.android.storageaccount;

import com.garnelin.samples.android.storageclient.ConstantValues;
import com.garnelin.samples.android.storageclient.Metrics;

import java.util.ArrayList;

public class IKStorageAccountConstant {

	/**
	 * Names of the storage service's transaction metrics tables for the table, blob and queue
	 * services.
	 */
	public static String metricsTable = "$MetricsTransactionsTable";
	public static String metricsBlob = "$MetricsTransactionsBlob";
	public static String metricsQueue = "$MetricsTransactionsQueue";
	/**
	 * No initializer, so this is null until some code assigns it, and the value is shared by the
	 * whole process.
	 */
	public static String StorageAccount;
	public static String AccessKey;
	/**
	 * Fixed action labels; because they are non-final statics, a reassignment anywhere changes
	 * them for every reader.
	 */
	public static String addAccount = "ADD";
	public static String saveAccount = "SAVE";
	public static String deleteAccount = "DELETE";
	public static String defaultAccount = "Default";
	public static String AccountType;
	public static String metricsType;
	public static String cancel = "CANCEL";
	public static String clear = "CLEAR";

	/**
	 * validate's loop index is this static field, not a local variable, so its value after a call
	 * equals the list size.
	 */
	private static int i = 0;

	/**
	 * Resets every metric value at or below the empty marker to zero.
	 */
	public static void validate(ArrayList<Metrics> arrayList) {
		// A fresh ConstantValues per call supplies the empty markers and the zero replacements.
		ConstantValues cons = new ConstantValues();

		// A null list fails here, and a record with a null key, request, availability or error
		// part fails at its first access below; an empty list changes nothing.
		for (i = 0; i < arrayList.size(); i++) {

			// The test is at-or-below, not equal: the marker itself and anything lower are reset,
			// while a value one above the marker is kept.
			if (arrayList.get(i).keyInformationMetrics.partitionKey <= cons.emptyLongValue) {
				arrayList.get(i).keyInformationMetrics.partitionKey = cons.zeroLongValue;
			}

			// The checks are independent of each other, so their order does not matter; each one
			// reads arrayList.get(i) afresh.
			if (arrayList.get(i).keyInformationMetrics.timeStamp <= cons.emptyLongValue) {
				arrayList.get(i).keyInformationMetrics.timeStamp = cons.zeroLongValue;
			}

			// Request totals are checked against the long markers.
			if (arrayList.get(i).requestMetrics.totalRequests <= cons.emptyLongValue) {
				arrayList.get(i).requestMetrics.totalRequests = cons.zeroLongValue;
			}

			if (arrayList.get(i).requestMetrics.totalBillableRequest <= cons.emptyLongValue) {
				arrayList.get(i).requestMetrics.totalBillableRequest = cons.zeroLongValue;
			}

			if (arrayList.get(i).requestMetrics.totalIngress <= cons.emptyLongValue) {
				arrayList.get(i).requestMetrics.totalIngress = cons.zeroLongValue;
			}

			if (arrayList.get(i).requestMetrics.totalEgress <= cons.emptyLongValue) {
				arrayList.get(i).requestMetrics.totalEgress = cons.zeroLongValue;
			}

			// Double fields compare against emptyDoubleValue; a NaN is never <= anything, so a NaN
			// value passes through unchanged.
			if (arrayList.get(i).availabilityMetrics.availability <= cons.emptyDoubleValue) {
				arrayList.get(i).availabilityMetrics.availability = cons.zeroDoubleValue;
			}

			if (arrayList.get(i).availabilityMetrics.averageE2ELatency <= cons.emptyDoubleValue) {
				arrayList.get(i).availabilityMetrics.averageE2ELatency = cons.zeroDoubleValue;
			}

			if (arrayList.get(i).availabilityMetrics.averageServerLatency <= cons.emptyDoubleValue) {
				arrayList.get(i).availabilityMetrics.averageServerLatency = cons.zeroDoubleValue;
			}

			// The percent fields are held in doubles, unlike the request counts around them.
			if (arrayList.get(i).requestMetrics.percentSuccess <= cons.emptyDoubleValue) {
				arrayList.get(i).requestMetrics.percentSuccess = cons.zeroDoubleValue;
			}

			if (arrayList.get(i).requestMetrics.percentSuccessOutsideSLA <= cons.emptyDoubleValue) {
				arrayList.get(i).requestMetrics.percentSuccessOutsideSLA = cons.zeroDoubleValue;
			}

			// Each error percentage is checked on its own; nothing requires the group to add up to
			// any total.
			if (arrayList.get(i).errorMetrics.percentThrottlingError <= cons.emptyDoubleValue) {
				arrayList.get(i).errorMetrics.percentThrottlingError = cons.zeroDoubleValue;
			}

			if (arrayList.get(i).errorMetrics.percentTimeoutError <= cons.emptyDoubleValue) {
				arrayList.get(i).errorMetrics.percentTimeoutError = cons.zeroDoubleValue;
			}

			if (arrayList.get(i).errorMetrics.percentServerOtherError <= cons.emptyDoubleValue) {
				arrayList.get(i).errorMetrics.percentServerOtherError = cons.zeroDoubleValue;
			}

			if (arrayList.get(i).errorMetrics.percentClientOtherError <= cons.emptyDoubleValue) {
				arrayList.get(i).errorMetrics.percentClientOtherError = cons.zeroDoubleValue;
			}

			if (arrayList.get(i).errorMetrics.percentAuthorizationError <= cons.emptyDoubleValue) {
				arrayList.get(i).errorMetrics.percentAuthorizationError = cons.zeroDoubleValue;
			}

			if (arrayList.get(i).errorMetrics.percentNetworkError <= cons.emptyDoubleValue) {
				arrayList.get(i).errorMetrics.percentNetworkError = cons.zeroDoubleValue;
			}

			// From here on every field is a long counter, checked against emptyLongValue.
			if (arrayList.get(i).requestMetrics.success <= cons.emptyLongValue) {
				arrayList.get(i).requestMetrics.success = cons.zeroLongValue;
			}

			if (arrayList.get(i).requestMetrics.anonymousSuccess <= cons.emptyLongValue) {
				arrayList.get(i).requestMetrics.anonymousSuccess = cons.zeroLongValue;
			}

			// Plain, anonymous and SAS variants of each counter are handled as three separate
			// fields.
			if (arrayList.get(i).requestMetrics.SASSuccess <= cons.emptyLongValue) {
				arrayList.get(i).requestMetrics.SASSuccess = cons.zeroLongValue;
			}

			if (arrayList.get(i).requestMetrics.successOutsideSLA <= cons.emptyLongValue) {
				arrayList.get(i).requestMetrics.successOutsideSLA = cons.zeroLongValue;
			}

			if (arrayList.get(i).requestMetrics.anonymousSuccessOutsideSLA <= cons.emptyLongValue) {
				arrayList.get(i).requestMetrics.anonymousSuccessOutsideSLA = cons.zeroLongValue;
			}

			if (arrayList.get(i).requestMetrics.SASSuccessOutsideSLA <= cons.emptyLongValue) {
				arrayList.get(i).requestMetrics.SASSuccessOutsideSLA = cons.zeroLongValue;
			}

			if (arrayList.get(i).errorMetrics.throttlingError <= cons.emptyLongValue) {
				arrayList.get(i).errorMetrics.throttlingError = cons.zeroLongValue;
			}

			if (arrayList.get(i).errorMetrics.anonymousThrottlingError <= cons.emptyLongValue) {
				arrayList.get(i).errorMetrics.anonymousThrottlingError = cons.zeroLongValue;
			}

			if (arrayList.get(i).errorMetrics.SASThrottlingError <= cons.emptyLongValue) {
				arrayList.get(i).errorMetrics.SASThrottlingError = cons.zeroLongValue;
			}

			// Client-side and server-side timeouts are separate groups of three.
			if (arrayList.get(i).errorMetrics.clientTimeoutError <= cons.emptyLongValue) {
				arrayList.get(i).errorMetrics.clientTimeoutError = cons.zeroLongValue;
			}

			if (arrayList.get(i).errorMetrics.anonymousClientTimeoutError <= cons.emptyLongValue) {
				arrayList.get(i).errorMetrics.anonymousClientTimeoutError = cons.zeroLongValue;
			}

			if (arrayList.get(i).errorMetrics.SASClientTimeoutError <= cons.emptyLongValue) {
				arrayList.get(i).errorMetrics.SASClientTimeoutError = cons.zeroLongValue;
			}

			if (arrayList.get(i).errorMetrics.serverTimeoutError <= cons.emptyLongValue) {
				arrayList.get(i).errorMetrics.serverTimeoutError = cons.zeroLongValue;
			}

			if (arrayList.get(i).errorMetrics.anonymousServerTimeoutError <= cons.emptyLongValue) {
				arrayList.get(i).errorMetrics.anonymousServerTimeoutError = cons.zeroLongValue;
			}

			if (arrayList.get(i).errorMetrics.SASServerTimeoutError <= cons.emptyLongValue) {
				arrayList.get(i).errorMetrics.SASServerTimeoutError = cons.zeroLongValue;
			}

			// Other client and server errors, then authorization and network errors, repeat the
			// three-variant check.
			if (arrayList.get(i).errorMetrics.clientOtherError <= cons.emptyLongValue) {
				arrayList.get(i).errorMetrics.clientOtherError = cons.zeroLongValue;
			}

			if (arrayList.get(i).errorMetrics.anonymousClientOtherError <= cons.emptyLongValue) {
				arrayList.get(i).errorMetrics.anonymousClientOtherError = cons.zeroLongValue;
			}

			if (arrayList.get(i).errorMetrics.SASClientOtherError <= cons.emptyLongValue) {
				arrayList.get(i).errorMetrics.SASClientOtherError = cons.zeroLongValue;
			}

			if (arrayList.get(i).errorMetrics.serverOtherError <= cons.emptyLongValue) {
				arrayList.get(i).errorMetrics.serverOtherError = cons.zeroLongValue;
			}

			if (arrayList.get(i).errorMetrics.anonymousServerOtherError <= cons.emptyLongValue) {
				arrayList.get(i).errorMetrics.anonymousServerOtherError = cons.zeroLongValue;
			}

			if (arrayList.get(i).errorMetrics.SASServerOtherError <= cons.emptyLongValue) {
				arrayList.get(i).errorMetrics.SASServerOtherError = cons.zeroLongValue;
			}

			if (arrayList.get(i).errorMetrics.authorizationError <= cons.emptyLongValue) {
				arrayList.get(i).errorMetrics.authorizationError = cons.zeroLongValue;
			}

			if (arrayList.get(i).errorMetrics.anonymousAuthorizationError <= cons.emptyLongValue) {
				arrayList.get(i).errorMetrics.anonymousAuthorizationError = cons.zeroLongValue;
			}

			if (arrayList.get(i).errorMetrics.SASAuthorizationError <= cons.emptyLongValue) {
				arrayList.get(i).errorMetrics.SASAuthorizationError = cons.zeroLongValue;
			}

			if (arrayList.get(i).errorMetrics.networkError <= cons.emptyLongValue) {
				arrayList.get(i).errorMetrics.networkError = cons.zeroLongValue;
			}

			if (arrayList.get(i).errorMetrics.anonymousNetworkError <= cons.emptyLongValue) {
				arrayList.get(i).errorMetrics.anonymousNetworkError = cons.zeroLongValue;
			}

			// This is the last check for the record; the loop then moves to the next one.
			if (arrayList.get(i).errorMetrics.SASNetworkError <= cons.emptyLongValue) {
				arrayList.get(i).errorMetrics.SASNetworkError = cons.zeroLongValue;
			}
		}

	}

}
