/*
 * Converts a map of metric names to string values into a populated Metrics object, resets a
 * Metrics object to empty defaults, and checks whether a Metrics object holds any data.
 * convertDataToMetrics creates a new Metrics and calls initializeMetricsValue so every property
 * starts at its ConstantValues empty value. It then overwrites only the properties whose map entry
 * is present and non-empty, converting dates through DateConvertion and numbers through Long or
 * Double parsing. validateMetricsData first raises numeric values that lie below the empty value,
 * then returns true if at least one property differs from its empty value. Metrics.metricsType is
 * static, so each call that assigns it changes it for every Metrics instance.
 */
package com.garnelin.samples.android.storageclient;

import java.util.HashMap;

/**
 * Class converts, validates and initializes the metrics properties of
 * Metrics instances
 * 
 */

public class MetricsHandler {

	/**
	 * Supplies the empty string, long and double values that mark a property as unset. The reset,
	 * the clamping and the final check below all read these same fields, so changing one constant
	 * changes what counts as unset throughout this class.
	 */
	ConstantValues constantValues = new ConstantValues();
	/**
	 * Used only in convertDataToMetrics, to turn the PartitionKey and Timestamp strings into long
	 * values. It is the only conversion here that does not use Long.parseLong or
	 * Double.parseDouble.
	 */
	DateConvertion dateConvertion = new DateConvertion();

	/**
	 * 
	 * Function used to check whether metrics data properties are set to valid
	 * entries or not
	 * 
	 * @param : instance of Metrics class
	 * @return : true or false based on validation for metrics data properties
	 */
	public boolean validateMetricsData(Metrics metricsData) {

		// To check whether metrics data properties are set or not

		if (metricsData.storageAccount.storageAccountName
				.equals(constantValues.emptyString))
			metricsData.storageAccount.storageAccountName = constantValues.emptyString;

		// Like the storageAccountName check above, this calls equals on the field itself. A null
		// storageAccountKey therefore throws NullPointerException before any later check runs.
		if (metricsData.storageAccount.storageAccountKey
				.equals(constantValues.emptyString))
			metricsData.storageAccount.storageAccountKey = constantValues.emptyString;

		// metricsType is read through the class, so it is a static field. The value tested here is
		// whatever the most recent assignment left, for example from initializeMetricsValue or
		// convertDataToMetrics. It is not owned by metricsData.
		if (Metrics.metricsType.equals(constantValues.emptyString))
			Metrics.metricsType = constantValues.emptyString;

		// From here on, each numeric property is clamped from below. A value less than the empty
		// long or double value is raised to exactly that value, and anything equal or greater is
		// left alone. For example, if emptyLongValue is E, a partitionKey of E - 5 becomes E,
		// while E + 42 is kept.
		if (metricsData.keyInformationMetrics.partitionKey < constantValues.emptyLongValue)
			metricsData.keyInformationMetrics.partitionKey = constantValues.emptyLongValue;

		if (metricsData.keyInformationMetrics.rowKey
				.equals(constantValues.emptyString))
			metricsData.keyInformationMetrics.rowKey = constantValues.emptyString;

		// timeStamp holds the long that DateConvertion.timeToLong produced in
		// convertDataToMetrics. The clamp therefore applies to that converted number, not to the
		// original Timestamp text.
		if (metricsData.keyInformationMetrics.timeStamp < constantValues.emptyLongValue)
			metricsData.keyInformationMetrics.timeStamp = constantValues.emptyLongValue;

		// The four request totals are clamped separately and never compared with each other. A
		// totalBillableRequest larger than totalRequests passes through unchanged.
		if (metricsData.requestMetrics.totalRequests < constantValues.emptyLongValue)
			metricsData.requestMetrics.totalRequests = constantValues.emptyLongValue;

		if (metricsData.requestMetrics.totalBillableRequest < constantValues.emptyLongValue)
			metricsData.requestMetrics.totalBillableRequest = constantValues.emptyLongValue;

		if (metricsData.requestMetrics.totalIngress < constantValues.emptyLongValue)
			metricsData.requestMetrics.totalIngress = constantValues.emptyLongValue;

		if (metricsData.requestMetrics.totalEgress < constantValues.emptyLongValue)
			metricsData.requestMetrics.totalEgress = constantValues.emptyLongValue;

		// Availability and the latencies are doubles and use emptyDoubleValue as their floor. A
		// NaN value compares false with <, so it is never replaced here. In the final check it
		// also counts as differing from the empty value, which makes the method return true.
		if (metricsData.availabilityMetrics.availability < constantValues.emptyDoubleValue)
			metricsData.availabilityMetrics.availability = constantValues.emptyDoubleValue;

		if (metricsData.availabilityMetrics.averageE2ELatency < constantValues.emptyDoubleValue)
			metricsData.availabilityMetrics.averageE2ELatency = constantValues.emptyDoubleValue;

		if (metricsData.availabilityMetrics.averageServerLatency < constantValues.emptyDoubleValue)
			metricsData.availabilityMetrics.averageServerLatency = constantValues.emptyDoubleValue;

		// The percentage fields get only a lower bound. No upper limit such as 100 is enforced, so
		// a percentSuccess of 250.0 is kept as it is.
		if (metricsData.requestMetrics.percentSuccess < constantValues.emptyDoubleValue)
			metricsData.requestMetrics.percentSuccess = constantValues.emptyDoubleValue;

		if (metricsData.requestMetrics.percentSuccessOutsideSLA < constantValues.emptyDoubleValue)
			metricsData.requestMetrics.percentSuccessOutsideSLA = constantValues.emptyDoubleValue;

		if (metricsData.errorMetrics.percentThrottlingError < constantValues.emptyDoubleValue)
			metricsData.errorMetrics.percentThrottlingError = constantValues.emptyDoubleValue;

		if (metricsData.errorMetrics.percentTimeoutError < constantValues.emptyDoubleValue)
			metricsData.errorMetrics.percentTimeoutError = constantValues.emptyDoubleValue;

		if (metricsData.errorMetrics.percentServerOtherError < constantValues.emptyDoubleValue)
			metricsData.errorMetrics.percentServerOtherError = constantValues.emptyDoubleValue;

		if (metricsData.errorMetrics.percentClientOtherError < constantValues.emptyDoubleValue)
			metricsData.errorMetrics.percentClientOtherError = constantValues.emptyDoubleValue;

		if (metricsData.errorMetrics.percentAuthorizationError < constantValues.emptyDoubleValue)
			metricsData.errorMetrics.percentAuthorizationError = constantValues.emptyDoubleValue;

		if (metricsData.errorMetrics.percentNetworkError < constantValues.emptyDoubleValue)
			metricsData.errorMetrics.percentNetworkError = constantValues.emptyDoubleValue;

		// success and its anonymous and SAS splits are each clamped on their own. Nothing checks
		// that the splits add up to success.
		if (metricsData.requestMetrics.success < constantValues.emptyLongValue)
			metricsData.requestMetrics.success = constantValues.emptyLongValue;

		if (metricsData.requestMetrics.anonymousSuccess < constantValues.emptyLongValue)
			metricsData.requestMetrics.anonymousSuccess = constantValues.emptyLongValue;

		if (metricsData.requestMetrics.SASSuccess < constantValues.emptyLongValue)
			metricsData.requestMetrics.SASSuccess = constantValues.emptyLongValue;

		if (metricsData.requestMetrics.successOutsideSLA < constantValues.emptyLongValue)
			metricsData.requestMetrics.successOutsideSLA = constantValues.emptyLongValue;

		if (metricsData.requestMetrics.anonymousSuccessOutsideSLA < constantValues.emptyLongValue)
			metricsData.requestMetrics.anonymousSuccessOutsideSLA = constantValues.emptyLongValue;

		if (metricsData.requestMetrics.SASSuccessOutsideSLA < constantValues.emptyLongValue)
			metricsData.requestMetrics.SASSuccessOutsideSLA = constantValues.emptyLongValue;

		// The error counters follow one pattern in groups of three: the overall count, then the
		// anonymous and SAS variants. The groups cover throttling, client timeout, server timeout,
		// client other, server other, authorization and network errors.
		if (metricsData.errorMetrics.throttlingError < constantValues.emptyLongValue)
			metricsData.errorMetrics.throttlingError = constantValues.emptyLongValue;

		if (metricsData.errorMetrics.anonymousThrottlingError < constantValues.emptyLongValue)
			metricsData.errorMetrics.anonymousThrottlingError = constantValues.emptyLongValue;

		if (metricsData.errorMetrics.SASThrottlingError < constantValues.emptyLongValue)
			metricsData.errorMetrics.SASThrottlingError = constantValues.emptyLongValue;

		if (metricsData.errorMetrics.clientTimeoutError < constantValues.emptyLongValue)
			metricsData.errorMetrics.clientTimeoutError = constantValues.emptyLongValue;

		if (metricsData.errorMetrics.anonymousClientTimeoutError < constantValues.emptyLongValue)
			metricsData.errorMetrics.anonymousClientTimeoutError = constantValues.emptyLongValue;

		if (metricsData.errorMetrics.SASClientTimeoutError < constantValues.emptyLongValue)
			metricsData.errorMetrics.SASClientTimeoutError = constantValues.emptyLongValue;

		if (metricsData.errorMetrics.serverTimeoutError < constantValues.emptyLongValue)
			metricsData.errorMetrics.serverTimeoutError = constantValues.emptyLongValue;

		if (metricsData.errorMetrics.anonymousServerTimeoutError < constantValues.emptyLongValue)
			metricsData.errorMetrics.anonymousServerTimeoutError = constantValues.emptyLongValue;

		if (metricsData.errorMetrics.SASServerTimeoutError < constantValues.emptyLongValue)
			metricsData.errorMetrics.SASServerTimeoutError = constantValues.emptyLongValue;

		if (metricsData.errorMetrics.clientOtherError < constantValues.emptyLongValue)
			metricsData.errorMetrics.clientOtherError = constantValues.emptyLongValue;

		if (metricsData.errorMetrics.anonymousClientOtherError < constantValues.emptyLongValue)
			metricsData.errorMetrics.anonymousClientOtherError = constantValues.emptyLongValue;

		if (metricsData.errorMetrics.SASClientOtherError < constantValues.emptyLongValue)
			metricsData.errorMetrics.SASClientOtherError = constantValues.emptyLongValue;

		if (metricsData.errorMetrics.serverOtherError < constantValues.emptyLongValue)
			metricsData.errorMetrics.serverOtherError = constantValues.emptyLongValue;

		if (metricsData.errorMetrics.anonymousServerOtherError < constantValues.emptyLongValue)
			metricsData.errorMetrics.anonymousServerOtherError = constantValues.emptyLongValue;

		if (metricsData.errorMetrics.SASServerOtherError < constantValues.emptyLongValue)
			metricsData.errorMetrics.SASServerOtherError = constantValues.emptyLongValue;

		if (metricsData.errorMetrics.authorizationError < constantValues.emptyLongValue)
			metricsData.errorMetrics.authorizationError = constantValues.emptyLongValue;

		if (metricsData.errorMetrics.anonymousAuthorizationError < constantValues.emptyLongValue)
			metricsData.errorMetrics.anonymousAuthorizationError = constantValues.emptyLongValue;

		if (metricsData.errorMetrics.SASAuthorizationError < constantValues.emptyLongValue)
			metricsData.errorMetrics.SASAuthorizationError = constantValues.emptyLongValue;

		if (metricsData.errorMetrics.networkError < constantValues.emptyLongValue)
			metricsData.errorMetrics.networkError = constantValues.emptyLongValue;

		if (metricsData.errorMetrics.anonymousNetworkError < constantValues.emptyLongValue)
			metricsData.errorMetrics.anonymousNetworkError = constantValues.emptyLongValue;

		if (metricsData.errorMetrics.SASNetworkError < constantValues.emptyLongValue)
			metricsData.errorMetrics.SASNetworkError = constantValues.emptyLongValue;

		// After clamping, the result is true as soon as any single property differs from its empty
		// value, and the || chain stops at the first such property. A Metrics whose only data is
		// totalEgress = E + 10 returns true. Because negatives were already lifted to the floor,
		// only values above the empty value, or NaN doubles, can make a numeric comparison succeed
		// here.
		if (!(metricsData.storageAccount.storageAccountName
				.equals(constantValues.emptyString))
				|| !(metricsData.storageAccount.storageAccountKey
						.equals(constantValues.emptyString))
				|| !(Metrics.metricsType.equals(constantValues.emptyString))
				|| !(metricsData.keyInformationMetrics.partitionKey == constantValues.emptyLongValue)
				|| !(metricsData.keyInformationMetrics.rowKey == constantValues.emptyString)
				|| !(metricsData.keyInformationMetrics.timeStamp == constantValues.emptyLongValue)
				|| !(metricsData.requestMetrics.totalRequests == constantValues.emptyLongValue)
				|| !(metricsData.requestMetrics.totalBillableRequest == constantValues.emptyLongValue)
				|| !(metricsData.requestMetrics.totalIngress == constantValues.emptyLongValue)
				|| !(metricsData.requestMetrics.totalEgress == constantValues.emptyLongValue)
				|| !(metricsData.availabilityMetrics.availability == constantValues.emptyDoubleValue)
				|| !(metricsData.availabilityMetrics.averageE2ELatency == constantValues.emptyDoubleValue)
				|| !(metricsData.availabilityMetrics.averageServerLatency == constantValues.emptyDoubleValue)
				|| !(metricsData.requestMetrics.percentSuccess == constantValues.emptyDoubleValue)
				|| !(metricsData.requestMetrics.percentSuccessOutsideSLA == constantValues.emptyDoubleValue)
				|| !(metricsData.errorMetrics.percentThrottlingError == constantValues.emptyDoubleValue)
				|| !(metricsData.errorMetrics.percentTimeoutError == constantValues.emptyDoubleValue)
				|| !(metricsData.errorMetrics.percentServerOtherError == constantValues.emptyDoubleValue)
				|| !(metricsData.errorMetrics.percentClientOtherError == constantValues.emptyDoubleValue)
				|| !(metricsData.errorMetrics.percentAuthorizationError == constantValues.emptyDoubleValue)
				|| !(metricsData.errorMetrics.percentNetworkError == constantValues.emptyDoubleValue)
				|| !(metricsData.requestMetrics.success == constantValues.emptyLongValue)
				|| !(metricsData.requestMetrics.anonymousSuccess == constantValues.emptyLongValue)
				|| !(metricsData.requestMetrics.SASSuccess == constantValues.emptyLongValue)
				|| !(metricsData.requestMetrics.successOutsideSLA == constantValues.emptyLongValue)
				|| !(metricsData.requestMetrics.anonymousSuccessOutsideSLA == constantValues.emptyLongValue)
				|| !(metricsData.requestMetrics.SASSuccessOutsideSLA == constantValues.emptyLongValue)
				|| !(metricsData.errorMetrics.throttlingError == constantValues.emptyLongValue)
				|| !(metricsData.errorMetrics.anonymousThrottlingError == constantValues.emptyLongValue)
				|| !(metricsData.errorMetrics.SASThrottlingError == constantValues.emptyLongValue)
				|| !(metricsData.errorMetrics.clientTimeoutError == constantValues.emptyLongValue)
				|| !(metricsData.errorMetrics.anonymousClientTimeoutError == constantValues.emptyLongValue)
				|| !(metricsData.errorMetrics.SASClientTimeoutError == constantValues.emptyLongValue)
				|| !(metricsData.errorMetrics.serverTimeoutError == constantValues.emptyLongValue)
				|| !(metricsData.errorMetrics.anonymousServerTimeoutError == constantValues.emptyLongValue)
				|| !(metricsData.errorMetrics.SASServerTimeoutError == constantValues.emptyLongValue)
				|| !(metricsData.errorMetrics.clientOtherError == constantValues.emptyLongValue)
				|| !(metricsData.errorMetrics.anonymousClientOtherError == constantValues.emptyLongValue)
				|| !(metricsData.errorMetrics.SASClientOtherError == constantValues.emptyLongValue)
				|| !(metricsData.errorMetrics.serverOtherError == constantValues.emptyLongValue)
				|| !(metricsData.errorMetrics.anonymousServerOtherError == constantValues.emptyLongValue)
				|| !(metricsData.errorMetrics.SASServerOtherError == constantValues.emptyLongValue)
				|| !(metricsData.errorMetrics.authorizationError == constantValues.emptyLongValue)
				|| !(metricsData.errorMetrics.anonymousAuthorizationError == constantValues.emptyLongValue)
				|| !(metricsData.errorMetrics.SASAuthorizationError == constantValues.emptyLongValue)
				|| !(metricsData.errorMetrics.networkError == constantValues.emptyLongValue)
				|| !(metricsData.errorMetrics.anonymousNetworkError == constantValues.emptyLongValue)
				|| !(metricsData.errorMetrics.SASNetworkError == constantValues.emptyLongValue))
			return true;

		// Reached only when every compared property equals its empty value, meaning the Metrics
		// carries no data at all.
		return false;
	}

	/**
	 * 
	 * Function initializes the instance of Metrics class with default empty
	 * values
	 * 
	 * @param instance
	 *            of Metrics class
	 */
	public void initializeMetricsValue(Metrics metricsData) {
		// Overwrites every property that validateMetricsData examines with the matching empty
		// value. Strings get emptyString, counters and keys get emptyLongValue, and percentages
		// and latencies get emptyDoubleValue. These are the same values the final comparison in
		// validateMetricsData tests against.
		metricsData.storageAccount.storageAccountName = constantValues.emptyString;
		metricsData.storageAccount.storageAccountKey = constantValues.emptyString;
		// metricsType is static, so resetting it here also clears it for every other Metrics
		// instance. convertDataToMetrics assigns it again after calling this method, which is why
		// that assignment must come later.
		Metrics.metricsType = constantValues.emptyString;
		// partitionKey and timeStamp are longs because convertDataToMetrics stores both dates in
		// converted numeric form, while rowKey stays a string.
		metricsData.keyInformationMetrics.partitionKey = constantValues.emptyLongValue;
		metricsData.keyInformationMetrics.rowKey = constantValues.emptyString;
		metricsData.keyInformationMetrics.timeStamp = constantValues.emptyLongValue;
		metricsData.requestMetrics.totalRequests = constantValues.emptyLongValue;
		metricsData.requestMetrics.totalBillableRequest = constantValues.emptyLongValue;
		metricsData.requestMetrics.totalIngress = constantValues.emptyLongValue;
		metricsData.requestMetrics.totalEgress = constantValues.emptyLongValue;
		// All double-typed properties take emptyDoubleValue: availability, both latencies and
		// every percent field.
		metricsData.availabilityMetrics.availability = constantValues.emptyDoubleValue;
		metricsData.availabilityMetrics.averageE2ELatency = constantValues.emptyDoubleValue;
		metricsData.availabilityMetrics.averageServerLatency = constantValues.emptyDoubleValue;
		metricsData.requestMetrics.percentSuccess = constantValues.emptyDoubleValue;
		metricsData.requestMetrics.percentSuccessOutsideSLA = constantValues.emptyDoubleValue;
		metricsData.errorMetrics.percentThrottlingError = constantValues.emptyDoubleValue;
		metricsData.errorMetrics.percentTimeoutError = constantValues.emptyDoubleValue;
		metricsData.errorMetrics.percentServerOtherError = constantValues.emptyDoubleValue;
		metricsData.errorMetrics.percentClientOtherError = constantValues.emptyDoubleValue;
		metricsData.errorMetrics.percentAuthorizationError = constantValues.emptyDoubleValue;
		metricsData.errorMetrics.percentNetworkError = constantValues.emptyDoubleValue;
		// The success and error counters, each with anonymous and SAS splits, take emptyLongValue.
		metricsData.requestMetrics.success = constantValues.emptyLongValue;
		metricsData.requestMetrics.anonymousSuccess = constantValues.emptyLongValue;
		metricsData.requestMetrics.SASSuccess = constantValues.emptyLongValue;
		metricsData.requestMetrics.successOutsideSLA = constantValues.emptyLongValue;
		metricsData.requestMetrics.anonymousSuccessOutsideSLA = constantValues.emptyLongValue;
		metricsData.requestMetrics.SASSuccessOutsideSLA = constantValues.emptyLongValue;
		metricsData.errorMetrics.throttlingError = constantValues.emptyLongValue;
		metricsData.errorMetrics.anonymousThrottlingError = constantValues.emptyLongValue;
		metricsData.errorMetrics.SASThrottlingError = constantValues.emptyLongValue;
		metricsData.errorMetrics.clientTimeoutError = constantValues.emptyLongValue;
		metricsData.errorMetrics.anonymousClientTimeoutError = constantValues.emptyLongValue;
		metricsData.errorMetrics.SASClientTimeoutError = constantValues.emptyLongValue;
		metricsData.errorMetrics.serverTimeoutError = constantValues.emptyLongValue;
		metricsData.errorMetrics.anonymousServerTimeoutError = constantValues.emptyLongValue;
		metricsData.errorMetrics.SASServerTimeoutError = constantValues.emptyLongValue;
		metricsData.errorMetrics.clientOtherError = constantValues.emptyLongValue;
		metricsData.errorMetrics.anonymousClientOtherError = constantValues.emptyLongValue;
		metricsData.errorMetrics.SASClientOtherError = constantValues.emptyLongValue;
		metricsData.errorMetrics.serverOtherError = constantValues.emptyLongValue;
		metricsData.errorMetrics.anonymousServerOtherError = constantValues.emptyLongValue;
		metricsData.errorMetrics.SASServerOtherError = constantValues.emptyLongValue;
		metricsData.errorMetrics.authorizationError = constantValues.emptyLongValue;
		metricsData.errorMetrics.anonymousAuthorizationError = constantValues.emptyLongValue;
		metricsData.errorMetrics.SASAuthorizationError = constantValues.emptyLongValue;
		metricsData.errorMetrics.networkError = constantValues.emptyLongValue;
		metricsData.errorMetrics.anonymousNetworkError = constantValues.emptyLongValue;
		metricsData.errorMetrics.SASNetworkError = constantValues.emptyLongValue;
	}

	/**
	 * 
	 * Function converts the metrics data of String, long and double types from
	 * map containing metrics properties and their values to the instance of
	 * Metrics class in its respective metric data properties
	 * 
	 * @param HashMap
	 *            containing metrics properties and their values
	 * @return instance of Metrics class
	 */
	public Metrics convertDataToMetrics(HashMap<String, String> metricsData) {

		// A new Metrics is created on each call and returned to the caller. Initializing it right
		// away gives every property its empty value, so any key that is missing from the map, or
		// mapped to an empty string, leaves that property at its default.
		final Metrics metricsInstance = new Metrics();

		// Initializing the metrics instance data
		initializeMetricsValue(metricsInstance);

		// Set the data of metrics in its respective fields
		metricsInstance.storageAccount.storageAccountName = "";
		// Both assignments come after initializeMetricsValue, which would otherwise wipe them. The
		// table name is fixed here rather than taken from the map. Because metricsType is static,
		// this sets it for every Metrics, not only the one returned.
		Metrics.metricsType = "$MetricsTransactionsTable";

		// Set the data of metrics Key Information properties

		if ((metricsData.get("PartitionKey") != null)
				&& (!(metricsData.get("PartitionKey").equals("")))) {
			// Each map key is used only when it is present and its value is non-empty; a null or
			// empty value keeps the default. PartitionKey is passed to DateConvertion.dateToLong,
			// and the long it returns is stored.
			metricsInstance.keyInformationMetrics.partitionKey = dateConvertion.dateToLong(metricsData
					.get("PartitionKey"));
		}

		if ((metricsData.get("RowKey") != null)
				&& (!(metricsData.get("RowKey").equals("")))) {
			// RowKey is the only map value stored unchanged as a string. No parsing happens, so
			// any non-empty text is accepted.
			metricsInstance.keyInformationMetrics.rowKey = metricsData
					.get("RowKey");
		}

		if ((metricsData.get("Timestamp") != null)
				&& (!(metricsData.get("Timestamp").equals("")))) {
			// Timestamp goes through timeToLong rather than dateToLong, so the two date-like keys
			// use different converters in DateConvertion.
			metricsInstance.keyInformationMetrics.timeStamp = dateConvertion.timeToLong(metricsData
					.get("Timestamp"));
		}

		// Set the data of metrics Request Information properties

		if ((metricsData.get("TotalRequests") != null)
				&& (!(metricsData.get("TotalRequests").equals("")))) {
			// Counter keys go through Long.parseLong, which throws NumberFormatException for text
			// that is not a plain whole number, such as 12.5, 1,000 or a value padded with spaces,
			// or that exceeds the long range. Nothing catches the exception, so one bad value
			// aborts the whole conversion and no Metrics is returned. For example, TotalRequests
			// mapped to 120 gives totalRequests 120.
			metricsInstance.requestMetrics.totalRequests = Long
					.parseLong(metricsData.get("TotalRequests"));
		}

		if ((metricsData.get("TotalBillableRequests") != null)
				&& (!(metricsData.get("TotalBillableRequests").equals("")))) {
			// The map key is TotalBillableRequests, plural, while the field is
			// totalBillableRequest. A map that uses the singular spelling as its key leaves the
			// field at its default.
			metricsInstance.requestMetrics.totalBillableRequest = Long
					.parseLong(metricsData.get("TotalBillableRequests"));
		}

		if ((metricsData.get("TotalIngress") != null)
				&& (!(metricsData.get("TotalIngress").equals("")))) {
			metricsInstance.requestMetrics.totalIngress = Long
					.parseLong(metricsData.get("TotalIngress"));
		}

		if ((metricsData.get("TotalEgress") != null)
				&& (!(metricsData.get("TotalEgress").equals("")))) {
			metricsInstance.requestMetrics.totalEgress = Long
					.parseLong(metricsData.get("TotalEgress"));
		}

		// Set the data of metrics Availability Information properties

		if ((metricsData.get("Availability") != null)
				&& (!(metricsData.get("Availability").equals("")))) {
			// Availability and latency keys use Double.parseDouble, which accepts decimals and
			// exponents: 99.5 yields 99.5 and 1e2 yields 100.0. Unlike Long.parseLong, it ignores
			// surrounding whitespace and accepts NaN and Infinity, which are stored as given.
			metricsInstance.availabilityMetrics.availability = Double
					.parseDouble(metricsData.get("Availability"));
		}

		if ((metricsData.get("AverageE2ELatency") != null)
				&& (!(metricsData.get("AverageE2ELatency").equals("")))) {
			metricsInstance.availabilityMetrics.averageE2ELatency = Double
					.parseDouble(metricsData.get("AverageE2ELatency"));
		}

		if ((metricsData.get("AverageServerLatency") != null)
				&& (!(metricsData.get("AverageServerLatency").equals("")))) {
			metricsInstance.availabilityMetrics.averageServerLatency = Double
					.parseDouble(metricsData.get("AverageServerLatency"));
		}

		// Set the data of metrics Request Summary properties

		if ((metricsData.get("PercentSuccess") != null)
				&& (!(metricsData.get("PercentSuccess").equals("")))) {
			// Percent values are stored exactly as parsed, with no scaling or range check, so 250
			// is kept. validateMetricsData later raises only values that fall below the empty
			// value.
			metricsInstance.requestMetrics.percentSuccess = Double
					.parseDouble(metricsData.get("PercentSuccess"));
		}

		if ((metricsData.get("PercentSuccessOutsideSLA") != null)
				&& (!(metricsData.get("PercentSuccessOutsideSLA").equals("")))) {
			metricsInstance.requestMetrics.percentSuccessOutsideSLA = Double
					.parseDouble(metricsData.get("PercentSuccessOutsideSLA"));
		}

		// Set the data of metrics Error Summary properties

		if ((metricsData.get("PercentThrottlingError") != null)
				&& (!(metricsData.get("PercentThrottlingError").equals("")))) {
			// Error percentages follow the same parseDouble path. Each of the six percent keys is
			// read independently, and their sum is never checked.
			metricsInstance.errorMetrics.percentThrottlingError = Double
					.parseDouble(metricsData.get("PercentThrottlingError"));
		}

		if ((metricsData.get("PercentTimeoutError") != null)
				&& (!(metricsData.get("PercentTimeoutError").equals("")))) {
			metricsInstance.errorMetrics.percentTimeoutError = Double
					.parseDouble(metricsData.get("PercentTimeoutError"));
		}

		if ((metricsData.get("PercentServerOtherError") != null)
				&& (!(metricsData.get("PercentServerOtherError").equals("")))) {
			metricsInstance.errorMetrics.percentServerOtherError = Double
					.parseDouble(metricsData.get("PercentServerOtherError"));
		}

		if ((metricsData.get("PercentClientOtherError") != null)
				&& (!(metricsData.get("PercentClientOtherError").equals("")))) {
			metricsInstance.errorMetrics.percentClientOtherError = Double
					.parseDouble(metricsData.get("PercentClientOtherError"));
		}

		if ((metricsData.get("PercentAuthorizationError") != null)
				&& (!(metricsData.get("PercentAuthorizationError").equals("")))) {
			metricsInstance.errorMetrics.percentAuthorizationError = Double
					.parseDouble(metricsData.get("PercentAuthorizationError"));
		}

		if ((metricsData.get("PercentNetworkError") != null)
				&& (!(metricsData.get("PercentNetworkError").equals("")))) {
			metricsInstance.errorMetrics.percentNetworkError = Double
					.parseDouble(metricsData.get("PercentNetworkError"));
		}

		// Set the data of metrics Request Success properties

		if ((metricsData.get("Success") != null)
				&& (!(metricsData.get("Success").equals("")))) {
			// Success, AnonymousSuccess and SASSuccess are parsed independently. A map holding
			// only AnonymousSuccess sets that field and leaves success at its default; success is
			// not derived from the parts.
			metricsInstance.requestMetrics.success = Long
					.parseLong(metricsData.get("Success"));
		}

		if ((metricsData.get("AnonymousSuccess") != null)
				&& (!(metricsData.get("AnonymousSuccess").equals("")))) {
			metricsInstance.requestMetrics.anonymousSuccess = Long
					.parseLong(metricsData.get("AnonymousSuccess"));
		}

		if ((metricsData.get("SASSuccess") != null)
				&& (!(metricsData.get("SASSuccess").equals("")))) {
			metricsInstance.requestMetrics.SASSuccess = Long
					.parseLong(metricsData.get("SASSuccess"));
		}

		// Set the data of metrics Success Outside SLA properties

		if ((metricsData.get("SuccessOutsideSLA") != null)
				&& (!(metricsData.get("SuccessOutsideSLA").equals("")))) {
			// The outside-SLA counters repeat the same presence check and parseLong conversion for
			// the three success variants.
			metricsInstance.requestMetrics.successOutsideSLA = Long
					.parseLong(metricsData.get("SuccessOutsideSLA"));
		}

		if ((metricsData.get("AnonymousSuccessOutsideSLA") != null)
				&& (!(metricsData.get("AnonymousSuccessOutsideSLA").equals("")))) {
			metricsInstance.requestMetrics.anonymousSuccessOutsideSLA = Long
					.parseLong(metricsData.get("AnonymousSuccessOutsideSLA"));
		}

		if ((metricsData.get("SASSuccessOutsideSLA") != null)
				&& (!(metricsData.get("SASSuccessOutsideSLA").equals("")))) {
			metricsInstance.requestMetrics.SASSuccessOutsideSLA = Long
					.parseLong(metricsData.get("SASSuccessOutsideSLA"));
		}

		// Set the data of metrics Throttling Error properties

		if ((metricsData.get("ThrottlingError") != null)
				&& (!(metricsData.get("ThrottlingError").equals("")))) {
			// From here to the end, each error category is read as a triple of keys: the plain
			// name, then the Anonymous- and SAS-prefixed names. Each value is stored in the
			// errorMetrics field with the matching name.
			metricsInstance.errorMetrics.throttlingError = Long
					.parseLong(metricsData.get("ThrottlingError"));
		}

		if ((metricsData.get("AnonymousThrottlingError") != null)
				&& (!(metricsData.get("AnonymousThrottlingError").equals("")))) {
			metricsInstance.errorMetrics.anonymousThrottlingError = Long
					.parseLong(metricsData.get("AnonymousThrottlingError"));
		}

		if ((metricsData.get("SASThrottlingError") != null)
				&& (!(metricsData.get("SASThrottlingError").equals("")))) {
			metricsInstance.errorMetrics.SASThrottlingError = Long
					.parseLong(metricsData.get("SASThrottlingError"));
		}

		// Set the data of metrics Client Timeout properties

		if ((metricsData.get("ClientTimeoutError") != null)
				&& (!(metricsData.get("ClientTimeoutError").equals("")))) {
			// Client timeout counts are parsed with Long.parseLong, so a fractional value here
			// throws, just as it does for the other counters.
			metricsInstance.errorMetrics.clientTimeoutError = Long
					.parseLong(metricsData.get("ClientTimeoutError"));
		}

		if ((metricsData.get("AnonymousClientTimeoutError") != null)
				&& (!(metricsData.get("AnonymousClientTimeoutError")
						.equals("")))) {
			metricsInstance.errorMetrics.anonymousClientTimeoutError = Long
					.parseLong(metricsData.get("AnonymousClientTimeoutError"));
		}

		if ((metricsData.get("SASClientTimeoutError") != null)
				&& (!(metricsData.get("SASClientTimeoutError").equals("")))) {
			metricsInstance.errorMetrics.SASClientTimeoutError = Long
					.parseLong(metricsData.get("SASClientTimeoutError"));
		}

		// Set the data of metrics Server Timeout properties

		if ((metricsData.get("ServerTimeoutError") != null)
				&& (!(metricsData.get("ServerTimeoutError").equals("")))) {
			// Server timeout counts are stored in fields separate from the client timeout counts
			// above. Neither group is combined with percentTimeoutError.
			metricsInstance.errorMetrics.serverTimeoutError = Long
					.parseLong(metricsData.get("ServerTimeoutError"));
		}

		if ((metricsData.get("AnonymousServerTimeoutError") != null)
				&& (!(metricsData.get("AnonymousServerTimeoutError").equals("")))) {
			metricsInstance.errorMetrics.anonymousServerTimeoutError = Long
					.parseLong(metricsData.get("AnonymousServerTimeoutError"));
		}

		if ((metricsData.get("SASServerTimeoutError") != null)
				&& (!(metricsData.get("SASServerTimeoutError").equals("")))) {
			metricsInstance.errorMetrics.SASServerTimeoutError = Long
					.parseLong(metricsData.get("SASServerTimeoutError"));
		}

		// Set the data of metrics Client Other properties

		if ((metricsData.get("ClientOtherError") != null)
				&& (!(metricsData.get("ClientOtherError").equals("")))) {
			// Client-side errors of other kinds, with the same three-key layout and the same
			// empty-value skip.
			metricsInstance.errorMetrics.clientOtherError = Long
					.parseLong(metricsData.get("ClientOtherError"));
		}

		if ((metricsData.get("AnonymousClientOtherError") != null)
				&& (!(metricsData.get("AnonymousClientOtherError").equals("")))) {
			metricsInstance.errorMetrics.anonymousClientOtherError = Long
					.parseLong(metricsData.get("AnonymousClientOtherError"));
		}

		if ((metricsData.get("SASClientOtherError") != null)
				&& (!(metricsData.get("SASClientOtherError").equals("")))) {
			metricsInstance.errorMetrics.SASClientOtherError = Long
					.parseLong(metricsData.get("SASClientOtherError"));
		}

		// Set the data of metrics Server Other properties

		if ((metricsData.get("ServerOtherError") != null)
				&& (!(metricsData.get("ServerOtherError").equals("")))) {
			// Server-side errors of other kinds, read the same way as the client group above.
			metricsInstance.errorMetrics.serverOtherError = Long
					.parseLong(metricsData.get("ServerOtherError"));
		}

		if ((metricsData.get("AnonymousServerOtherError") != null)
				&& (!(metricsData.get("AnonymousServerOtherError").equals("")))) {
			metricsInstance.errorMetrics.anonymousServerOtherError = Long
					.parseLong(metricsData.get("AnonymousServerOtherError"));
		}

		if ((metricsData.get("SASServerOtherError") != null)
				&& (!(metricsData.get("SASServerOtherError").equals("")))) {
			metricsInstance.errorMetrics.SASServerOtherError = Long
					.parseLong(metricsData.get("SASServerOtherError"));
		}

		// Set the data of metrics Authorization Error properties

		if ((metricsData.get("AuthorizationError") != null)
				&& (!(metricsData.get("AuthorizationError").equals("")))) {
			// Authorization error counts: each of the three keys is checked for presence and
			// emptiness on its own before parsing.
			metricsInstance.errorMetrics.authorizationError = Long
					.parseLong(metricsData.get("AuthorizationError"));
		}

		if ((metricsData.get("AnonymousAuthorizationError") != null)
				&& (!(metricsData.get("AnonymousAuthorizationError").equals("")))) {
			metricsInstance.errorMetrics.anonymousAuthorizationError = Long
					.parseLong(metricsData.get("AnonymousAuthorizationError"));
		}

		if ((metricsData.get("SASAuthorizationError") != null)
				&& (!(metricsData.get("SASAuthorizationError").equals("")))) {
			metricsInstance.errorMetrics.SASAuthorizationError = Long
					.parseLong(metricsData.get("SASAuthorizationError"));
		}

		// Set the data of metrics Network Error properties

		if ((metricsData.get("NetworkError") != null)
				&& (!(metricsData.get("NetworkError").equals("")))) {
			// Network error keys are the last group read. Any map key that matches none of the
			// names checked above is ignored without error.
			metricsInstance.errorMetrics.networkError = Long
					.parseLong(metricsData.get("NetworkError"));
		}

		if ((metricsData.get("AnonymousNetworkError") != null)
				&& (!(metricsData.get("AnonymousNetworkError").equals("")))) {
			metricsInstance.errorMetrics.anonymousNetworkError = Long
					.parseLong(metricsData.get("AnonymousNetworkError"));
		}

		if ((metricsData.get("SASNetworkError") != null)
				&& (!(metricsData.get("SASNetworkError").equals("")))) {
			metricsInstance.errorMetrics.SASNetworkError = Long
					.parseLong(metricsData.get("SASNetworkError"));
		}
		// The returned Metrics holds parsed values for the keys that were found and empty defaults
		// for all others. storageAccountKey is never read from the map, so it keeps the value
		// initializeMetricsValue gave it.
		return metricsInstance;
	}

}
