/*
 * Holds shared string constants: field names for metric records (availability, latency, request
 * and traffic totals, and outcome counts split into plain, anonymous and SAS groups), app
 * identifiers, and path pieces and names for a database file. The constants have no behaviour.
 * Code that reads or writes a record must use these exact strings, because a difference in
 * spelling or case gives a different key.
 */
package com.raltevio.app.azure.android.databaseconnections;

public class IKDatabaseConstant {
	
	
	public final static String ACCOUNT_NAME = "AccountName";
	public final static String AVAILABILITY = "Availability";
	public final static String AVERAGEE2E_LATENCY = "AverageE2ELatency";
	public final static String AVERAGE_SERVER_LATENCY = "AverageServerLatency";
	
	/**
	 * PartitionKey, RowKey and Timestamp are the three system properties every Azure table entity
	 * carries. The names after them are count and traffic totals.
	 */
	public final static String PARTITION_KEY = "PartitionKey";
	public final static String ROW_KEY = "RowKey";
	public final static String TIMESTAMP = "Timestamp";
	public final static String TOTAL_BILLABLE_REQUEST = "TotalBillableRequests";
	public final static String TOTAL_EGRESS = "TotalEgress";
	public final static String TOTAL_INGRESS = "TotalIngress";
	public final static String TOTAL_REQUEST = "TotalRequests";
	/**
	 * Unlike its neighbours, this value is all upper case, so a lookup with "Version" would not
	 * match it.
	 */
	public final static String VERSION = "VERSION";
	public final static String METRICS_TYPE = "MetricsType";
	
	/**
	 * Outcome counts with no prefix. The Anonymous and SAS groups below repeat most of these
	 * categories for those kinds of request.
	 */
	public final static String SUCCESS = "Success";
	public final static String SUCCESS_OUTSIDESLA = "SuccessOutsideSLA";
	public final static String ATHORIZATION_ERROR = "AuthorizationError";
	public final static String NETWORK_ERROR = "NetworkError";
	public final static String THROTTLING_ERROR = "ThrottlingError";
	public final static String SERVER_TIMEOUT_ERROR = "ServerTimeoutError";
	public final static String ANONYMOUS_SUCCESS = "AnonymousSuccess";
	public final static String ANONYMOUS_SUCCESS_OUTSIDESLA = "AnonymousSuccessOutsideSLA";
	
	/**
	 * Percentage keys cannot be built by putting "Percent" in front of a count key. For example,
	 * SuccessOutsideSLA becomes PercentSuccessOutSideSLA, with a different case, and
	 * ServerTimeoutError pairs with PercentTimeOutError.
	 */
	public final static String PERCENT_SUCCESS = "PercentSuccess";
	public final static String PERCENT_SUCCESS_OUTSIDESLA = "PercentSuccessOutSideSLA";
	public final static String PERCENT_AUTHORIZATION_ERROR = "PercentAuthorizationError";
	public final static String PERCENT_NETWORK_ERROR = "PercentNetworkError";
	public final static String PERCENT_THROTTLING_ERROR = "PercentThrottlingError";
	public final static String PERCENT_TIMEOUT_ERROR = "PercentTimeOutError";
	
	/**
	 * The anonymous and unprefixed groups split timeouts into client and server keys, while
	 * PERCENT_TIMEOUT_ERROR has only one timeout key.
	 */
	public final static String ANONYMOUS_ATHORIZATION_ERROR = "AnonymousAuthorizationError";
	public final static String ANONYMOUS_NETWORK_ERROR = "AnonymousNetworkError";
	public final static String ANONYMOUS_THROTTLING_ERROR = "AnonymousThrottlingError";
	public final static String ANONYMOUSCLIENT_TIMEOUT_ERROR = "AnonymousClientTimeoutError";
	public final static String ANONYMOUSSERVER_TIMEOUT_ERROR = "AnonymousServerTimeoutError";
	public final static String CLIENT_TIMEOUT_ERROR = "ClientTimeoutError";
	public final static String CLIENT_OTHERERROR = "ClientOtherError";
	public final static String SERVER_OTHERERROR = "ServerOtherError";
	public final static String ANONYMOUS_CLIENT_OTHERERROR = "AnonymousClientOtherError";
	public final static String ANONYMOUS_SERVER_OTHERERROR = "AnonymousServerOtherError";
	
	/**
	 * The SAS group has no plain success key here. That key is SAS_SUCCESS further down.
	 */
	public final static String SASSUCCESS_OUTSIDESLA = "SASSuccessOutsideSLA";
	public final static String SASNETWORK_ERROR = "SASNetworkError";
	public final static String SASTHROTTLING_ERROR = "SASThrottlingError";
	public final static String SASSERVER_TIMEOUT_ERROR = "SASServerTimeoutError";
	public final static String SASCLIENT_TIMEOUT_ERROR = "SASClientTimeoutError";
	public final static String SASATHORIZATION_ERROR = "SASAuthorizationError";
	public final static String SASCLIENT_OTHERERROR = "SASClientOtherError";
	public final static String SASSERVER_OTHERERROR = "SASServerOtherError";
	
	public final static String PERCENT_SERVER_OTHERERROR = "PercentServerOtherError";
	public final static String PERCENT_CLIENT_OTHERERROR = "PercentClientOtherError";

	public final static String APP_VERSION = "2.2.4";
	public final static String APP_TYPE = "FREE";

	/**
	 * Its value is SASuccess, with one S, so it does not follow the SAS prefix pattern of the keys
	 * above and cannot be made by adding SAS to Success.
	 */
	public final static String SAS_SUCCESS = "SASuccess";
	

    /**
     * Unlike the final constants above, these four are plain mutable statics that any code can
     * reassign at run time. The two DB segments start and end with a slash, so they join to other
     * path pieces without extra separators, for example "/data/" + name + "/databases/".
     */
    public static String kConstantFileDirectory = "/sdcard/azuremonitoring/";
    public static String kConstantFileName = "azuremonitoring.db";
    public static String kConstantDBCurrentData = "/data/";
    public static String kConstantDBCurrentDatabase = "/databases/";
    
	/**
	 * This is a different table from the AndroidAzure table that IKAnalyticsDatabase creates.
	 */
	public final static String TABLE_CONTACTS = "AzureMetricsDatas";
	

	
}
