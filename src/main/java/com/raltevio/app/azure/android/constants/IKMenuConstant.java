/*
 * Defines the text labels for the storage-metrics charts, plus three static methods that record a
 * detail-view visit by incrementing one counter in IKAnalyticsData. Each method reads two pieces
 * of shared static state, IKStorageAccountConstant.metricsType and IKLineCharts.chartType. Each
 * method then walks an else-if chain over the three metrics kinds (table, blob, queue) crossed
 * with the chart types. The chart-type strings declared here are what chartType is compared
 * against with equals, so the branch taken depends on those exact texts. Callers must set both
 * static fields before calling, because the methods take no arguments and return nothing.
 */
package com.raltevio.app.azure.android.constants;

import com.raltevio.app.azure.android.chart.IKLineCharts;
import com.raltevio.app.azure.android.databaseconnections.IKAnalyticsData;
import com.raltevio.app.azure.android.storageaccount.IKStorageAccountConstant;

/**
 * Every member is static, so the class serves only as a holder of names and routines; it keeps no
 * state of its own, and the counters it changes live in IKAnalyticsData.
 */
public class IKMenuConstant {

	/**
	 * chart type constants
	 */
	public static final String availability = "AVAILABILITY STATISTICS";
	/**
	 * Each chart-type value is matched with String.equals against IKLineCharts.chartType in all
	 * three methods below. The text must therefore agree character for character with the value
	 * stored in chartType. If a value here changes while chartType is still set from a different
	 * literal, the matching branch silently stops firing.
	 */
	public static final String request = "REQUESTS' STATISTICS";
	/**
	 * Ingress/egress is the only chart type with just two titles. It is also the only one without
	 * a branch in thirdChartDetailView, so that method changes nothing when chartType holds this
	 * value.
	 */
	public static final String ingressEgress = "REQUEST INGRESS/EGRESS";
	/**
	 * This text is identical to throttlingErrorFirstTitle, so an equals comparison cannot tell the
	 * chart type from that title. The same holds for each of the other error types and its first
	 * title: client and server timeout, client and server other, authorization and network.
	 */
	public static final String throttlingError = "THROTTLING ERROR";
	/**
	 * Client timeout drives three counters per metrics kind: ClientTimeDetail from the first
	 * method, AnonymousClientTimeDetail from the second and SASClientTimeDetail from the third.
	 */
	public static final String clientTimeOutError = "CLIENT TIMEOUT ERROR";
	/**
	 * Server timeout follows the same three-counter pattern per kind: ServerTimeDetail,
	 * AnonymousServerTimeDetail and SASServerTimeDetail.
	 */
	public static final String serverTimeOutError = "SERVER TIMEOUT ERROR";
	/**
	 * Client other errors map to ClientOtherDetail, AnonymousClientOtherDetail and
	 * SASClientOtherDetail in the first, second and third methods.
	 */
	public static final String clientOtherError = "CLIENT OTHER ERROR";
	/**
	 * Server other errors map to ServerOtherDetail, AnonymousServerOtherDetail and
	 * SASServerOtherDetail in the first, second and third methods.
	 */
	public static final String serverOtherError = "SERVER OTHER ERROR";
	/**
	 * The counters this value selects are spelled Athorization (for example
	 * tableAthorizationDetail), so a search for the full spelling will not find them.
	 */
	public static final String authorizationError = "AUTHORIZATION ERROR";
	/**
	 * Network error is the last branch of each metrics-kind group in all three methods. A call
	 * with this chart type therefore passes every earlier test in its group before incrementing.
	 */
	public static final String networkError = "NETWORK ERROR";
	/**
	 * No branch in any of the three methods tests for this value, so none of them changes a
	 * counter while chartType is HOME.
	 */
	public static final String home = "HOME";

	/**
	 * chart title constants for every metric
	 */
	public static final String availabilityFirstTitle = "AVAILABILITY (%)";
	/**
	 * The first, second and third titles of each chart type line up with the counters that
	 * firstChartDetailView, secondChartDetailView and thirdChartDetailView increment. For
	 * availability, this throttling-percentage title pairs with the PercentThrottlingDetail
	 * counters.
	 */
	public static final String availabilitySecondTitle = "THROTTLING ERROR (%)";
	/**
	 * The value ends in four spaces, and they are part of the string, so any equals comparison or
	 * width measurement against this title includes them. This third availability title pairs with
	 * the PencentAnonymousDetail counters.
	 */
	public static final String availabilityThirdTitle = "ANONYMOUS AUTHORIZATION ERROR (%)    ";

	/**
	 * Request titles follow the same first, second, third order. This total-requests title pairs
	 * with the RequestDetail counters bumped by firstChartDetailView.
	 */
	public static final String requestFirstTitle = "TOTAL REQUESTS";
	/**
	 * Pairs with the BillableRequestDetail counters that secondChartDetailView increments when
	 * chartType is the request chart.
	 */
	public static final String requestSecondTitle = "TOTAL BILLABLE REQUESTS";
	/**
	 * Pairs with the SuccessDetail counters that thirdChartDetailView increments for the request
	 * chart.
	 */
	public static final String requestThirdTitle = "REQUESTS' SUCCESS";

	/**
	 * Only two titles exist here, matching the two methods that have an ingress/egress branch. The
	 * first method increments IngressDetail counters for this title.
	 */
	public static final String ingressEgressFirstTitle = "TOTAL INGRESS";
	/**
	 * The second method increments the EgressDetail counters for this title, and no third counter
	 * exists for ingress/egress.
	 */
	public static final String ingressEgressSecondTitle = "TOTAL EGRESS";

	/**
	 * Every error chart follows the same pattern. The first title is the plain count, the second
	 * the anonymous variant and the third the SAS variant. The second and third methods increment
	 * the Anonymous and SAS counters respectively.
	 */
	public static final String throttlingErrorFirstTitle = "THROTTLING ERROR";
	/**
	 * Pairs with the AnonymousThrottlingDetail counter of the current metrics kind.
	 */
	public static final String throttlingErrorSecondTitle = "ANONYMOUS THROTTLING ERROR";
	/**
	 * Pairs with the SASThrottlingDetail counter of the current metrics kind.
	 */
	public static final String throttlingErrorThirdTitle = "SAS THROTTLING ERROR";

	public static final String clientTimeOutErrorFirstTitle = "CLIENT TIMEOUT ERROR";
	/**
	 * Pairs with AnonymousClientTimeDetail. As with the other second titles, only the word
	 * ANONYMOUS distinguishes it from the first title.
	 */
	public static final String clientTimeOutErrorSecondTitle = "ANONYMOUS CLIENT TIMEOUT ERROR";
	/**
	 * Pairs with SASClientTimeDetail, which thirdChartDetailView increments.
	 */
	public static final String clientTimeOutErrorThirdTitle = "SAS CLIENT TIMEOUT ERROR";

	public static final String serverTimeOutErrorFirstTitle = "SERVER TIMEOUT ERROR";
	/**
	 * Pairs with AnonymousServerTimeDetail in secondChartDetailView.
	 */
	public static final String serverTimeOutErrorSecondTitle = "ANONYMOUS SERVER TIMEOUT ERROR";
	/**
	 * Pairs with SASServerTimeDetail in thirdChartDetailView.
	 */
	public static final String serverTimeOutErrorThirdTitle = "SAS SERVER TIMEOUT ERROR";

	public static final String clientOtherErrorFirstTitle = "CLIENT OTHER ERROR";
	/**
	 * Pairs with AnonymousClientOtherDetail in secondChartDetailView.
	 */
	public static final String clientOtherErrorSecondTitle = "ANONYMOUS CLIENT OTHER ERROR";
	/**
	 * Pairs with SASClientOtherDetail in thirdChartDetailView.
	 */
	public static final String clientOtherErrorThirdTitle = "SAS CLIENT OTHER ERROR";

	public static final String serverOtherErrorFirstTitle = "SERVER OTHER ERROR";
	/**
	 * Pairs with AnonymousServerOtherDetail in secondChartDetailView.
	 */
	public static final String serverOtherErrorSecondTitle = "ANONYMOUS SERVER OTHER ERROR";
	/**
	 * Pairs with SASServerOtherDetail in thirdChartDetailView.
	 */
	public static final String serverOtherErrorThirdTitle = "SAS SERVER OTHER ERROR";

	public static final String authorizationErrorFirstTitle = "AUTHORIZATION ERROR";
	/**
	 * Pairs with the AnonymousAthorizationDetail counters, which carry the shortened spelling.
	 */
	public static final String authorizationErrorSecondTitle = "ANONYMOUS AUTHORIZATION ERROR";
	/**
	 * Pairs with the SASAthorizationDetail counters, which carry the shortened spelling.
	 */
	public static final String authorizationErrorThirdTitle = "SAS AUTHORIZATION ERROR";

	public static final String networkErrorFirstTitle = "NETWORK ERROR";
	/**
	 * Pairs with AnonymousNetworkDetail, the last branch of each group in secondChartDetailView.
	 */
	public static final String networkErrorSecondTitle = "ANONYMOUS NETWORK ERROR";
	/**
	 * Pairs with SASNetworkDetail, the last branch of each group in thirdChartDetailView.
	 */
	public static final String networkErrorThirdTitle = "SAS NETWORK ERROR";

	/**
	 * for firstChart Data for different metric for detail view
	 */

	public static void firstChartDetailView() {
		// Branches are grouped by metrics kind: ten for table, then ten for blob, then ten for
		// queue. Each branch tests metricsType first and chartType second, and because this is an
		// else-if chain, at most one counter is incremented per call. Since && short-circuits,
		// chartType.equals is evaluated only once metricsType matches a kind, and then a null
		// chartType throws NullPointerException. Example: metricsType equal to metricsBlob with
		// chartType "REQUESTS' STATISTICS" fails all ten table tests on the first operand, fails
		// blob availability on equals, then increments blobRequestDetail. A metricsType matching
		// no kind changes nothing.
		if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsTable
				&& IKLineCharts.chartType.equals(availability))
			IKAnalyticsData.tableAvailDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsTable
				&& IKLineCharts.chartType.equals(request))
			IKAnalyticsData.tableRequestDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsTable
				&& IKLineCharts.chartType.equals(ingressEgress))
			IKAnalyticsData.tableIngressDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsTable
				&& IKLineCharts.chartType.equals(throttlingError))
			IKAnalyticsData.tableThrottlingDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsTable
				&& IKLineCharts.chartType.equals(clientTimeOutError))
			IKAnalyticsData.tableClientTimeDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsTable
				&& IKLineCharts.chartType.equals(serverTimeOutError))
			IKAnalyticsData.tableServerTimeDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsTable
				&& IKLineCharts.chartType.equals(clientOtherError))
			IKAnalyticsData.tableClientOtherDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsTable
				&& IKLineCharts.chartType.equals(serverOtherError))
			IKAnalyticsData.tableServerOtherDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsTable
				&& IKLineCharts.chartType.equals(authorizationError))
			IKAnalyticsData.tableAthorizationDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsTable
				&& IKLineCharts.chartType.equals(networkError))
			IKAnalyticsData.tableNetworkDetail++;

		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsBlob
				&& IKLineCharts.chartType.equals(availability))
			IKAnalyticsData.blobAvailDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsBlob
				&& IKLineCharts.chartType.equals(request))
			IKAnalyticsData.blobRequestDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsBlob
				&& IKLineCharts.chartType.equals(ingressEgress))
			IKAnalyticsData.blobIngressDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsBlob
				&& IKLineCharts.chartType.equals(throttlingError))
			IKAnalyticsData.blobThrottlingDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsBlob
				&& IKLineCharts.chartType.equals(clientTimeOutError))
			IKAnalyticsData.blobClientTimeDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsBlob
				&& IKLineCharts.chartType.equals(serverTimeOutError))
			IKAnalyticsData.blobServerTimeDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsBlob
				&& IKLineCharts.chartType.equals(clientOtherError))
			IKAnalyticsData.blobClientOtherDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsBlob
				&& IKLineCharts.chartType.equals(serverOtherError))
			IKAnalyticsData.blobServerOtherDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsBlob
				&& IKLineCharts.chartType.equals(authorizationError))
			IKAnalyticsData.blobAthorizationDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsBlob
				&& IKLineCharts.chartType.equals(networkError))
			IKAnalyticsData.blobNetworkDetail++;

		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsQueue
				&& IKLineCharts.chartType.equals(availability))
			IKAnalyticsData.queueAvailDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsQueue
				&& IKLineCharts.chartType.equals(request))
			IKAnalyticsData.queueRequestDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsQueue
				&& IKLineCharts.chartType.equals(ingressEgress))
			IKAnalyticsData.queueIngressDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsQueue
				&& IKLineCharts.chartType.equals(throttlingError))
			IKAnalyticsData.queueThrottlingDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsQueue
				&& IKLineCharts.chartType.equals(clientTimeOutError))
			IKAnalyticsData.queueClientTimeDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsQueue
				&& IKLineCharts.chartType.equals(serverTimeOutError))
			IKAnalyticsData.queueServerTimeDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsQueue
				&& IKLineCharts.chartType.equals(clientOtherError))
			IKAnalyticsData.queueClientOtherDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsQueue
				&& IKLineCharts.chartType.equals(serverOtherError))
			IKAnalyticsData.queueServerOtherDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsQueue
				&& IKLineCharts.chartType.equals(authorizationError))
			IKAnalyticsData.queueAthorizationDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsQueue
				&& IKLineCharts.chartType.equals(networkError))
			IKAnalyticsData.queueNetworkDetail++;
	}

	/**
	 * for Second Chart Data for different metric for detail view
	 */

	public static void secondChartDetailView() {
		// Uses the same three-by-ten layout as firstChartDetailView, but each branch increments
		// the counter for the second title. For availability that is the throttling-percentage
		// counter, for request the billable-request counter, for ingress/egress the egress
		// counter, and for each error type its Anonymous counter. Example: metricsQueue with
		// chartType "NETWORK ERROR" reaches the very last branch and increments
		// queueAnonymousNetworkDetail. A pair that matches no branch leaves every counter
		// unchanged.
		if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsTable
				&& IKLineCharts.chartType.equals(availability))
			IKAnalyticsData.tablePercentThrottlingDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsTable
				&& IKLineCharts.chartType.equals(request))
			IKAnalyticsData.tableBillableRequestDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsTable
				&& IKLineCharts.chartType.equals(ingressEgress))
			IKAnalyticsData.tableEgressDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsTable
				&& IKLineCharts.chartType.equals(throttlingError))
			IKAnalyticsData.tableAnonymousThrottlingDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsTable
				&& IKLineCharts.chartType.equals(clientTimeOutError))
			IKAnalyticsData.tableAnonymousClientTimeDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsTable
				&& IKLineCharts.chartType.equals(serverTimeOutError))
			IKAnalyticsData.tableAnonymousServerTimeDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsTable
				&& IKLineCharts.chartType.equals(clientOtherError))
			IKAnalyticsData.tableAnonymousClientOtherDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsTable
				&& IKLineCharts.chartType.equals(serverOtherError))
			IKAnalyticsData.tableAnonymousServerOtherDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsTable
				&& IKLineCharts.chartType.equals(authorizationError))
			IKAnalyticsData.tableAnonymousAthorizationDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsTable
				&& IKLineCharts.chartType.equals(networkError))
			IKAnalyticsData.tableAnonymousNetworkDetail++;

		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsBlob
				&& IKLineCharts.chartType.equals(availability))
			IKAnalyticsData.blobPercentThrottlingDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsBlob
				&& IKLineCharts.chartType.equals(request))
			IKAnalyticsData.blobBillableRequestDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsBlob
				&& IKLineCharts.chartType.equals(ingressEgress))
			IKAnalyticsData.blobEgressDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsBlob
				&& IKLineCharts.chartType.equals(throttlingError))
			IKAnalyticsData.blobAnonymousThrottlingDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsBlob
				&& IKLineCharts.chartType.equals(clientTimeOutError))
			IKAnalyticsData.blobAnonymousClientTimeDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsBlob
				&& IKLineCharts.chartType.equals(serverTimeOutError))
			IKAnalyticsData.blobAnonymousServerTimeDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsBlob
				&& IKLineCharts.chartType.equals(clientOtherError))
			IKAnalyticsData.blobAnonymousClientOtherDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsBlob
				&& IKLineCharts.chartType.equals(serverOtherError))
			IKAnalyticsData.blobAnonymousServerOtherDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsBlob
				&& IKLineCharts.chartType.equals(authorizationError))
			IKAnalyticsData.blobAnonymousAthorizationDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsBlob
				&& IKLineCharts.chartType.equals(networkError))
			IKAnalyticsData.blobAnonymousNetworkDetail++;

		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsQueue
				&& IKLineCharts.chartType.equals(availability))
			IKAnalyticsData.queuePercentThrottlingDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsQueue
				&& IKLineCharts.chartType.equals(request))
			IKAnalyticsData.queueBillableRequestDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsQueue
				&& IKLineCharts.chartType.equals(ingressEgress))
			IKAnalyticsData.queueEgressDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsQueue
				&& IKLineCharts.chartType.equals(throttlingError))
			IKAnalyticsData.queueAnonymousThrottlingDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsQueue
				&& IKLineCharts.chartType.equals(clientTimeOutError))
			IKAnalyticsData.queueAnonymousClientTimeDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsQueue
				&& IKLineCharts.chartType.equals(serverTimeOutError))
			IKAnalyticsData.queueAnonymousServerTimeDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsQueue
				&& IKLineCharts.chartType.equals(clientOtherError))
			IKAnalyticsData.queueAnonymousClientOtherDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsQueue
				&& IKLineCharts.chartType.equals(serverOtherError))
			IKAnalyticsData.queueAnonymousServerOtherDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsQueue
				&& IKLineCharts.chartType.equals(authorizationError))
			IKAnalyticsData.queueAnonymousAthorizationDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsQueue
				&& IKLineCharts.chartType.equals(networkError))
			IKAnalyticsData.queueAnonymousNetworkDetail++;
	}

	/**
	 * for Third Chart Data for different metric for detail view
	 */

	public static void thirdChartDetailView() {
		// Each metrics kind has nine branches here instead of ten, because ingress/egress has no
		// third title. A call with that chart type passes through all 27 tests and leaves every
		// counter as it was. Availability increments the PencentAnonymousDetail counter, request
		// increments SuccessDetail, and each error type increments its SAS counter. Example:
		// metricsTable with "AUTHORIZATION ERROR" stops at the eighth table branch and increments
		// tableSASAthorizationDetail.
		if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsTable
				&& IKLineCharts.chartType.equals(availability))
			IKAnalyticsData.tablePencentAnonymousDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsTable
				&& IKLineCharts.chartType.equals(request))
			IKAnalyticsData.tableSuccessDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsTable
				&& IKLineCharts.chartType.equals(throttlingError))
			IKAnalyticsData.tableSASThrottlingDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsTable
				&& IKLineCharts.chartType.equals(clientTimeOutError))
			IKAnalyticsData.tableSASClientTimeDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsTable
				&& IKLineCharts.chartType.equals(serverTimeOutError))
			IKAnalyticsData.tableSASServerTimeDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsTable
				&& IKLineCharts.chartType.equals(clientOtherError))
			IKAnalyticsData.tableSASClientOtherDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsTable
				&& IKLineCharts.chartType.equals(serverOtherError))
			IKAnalyticsData.tableSASServerOtherDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsTable
				&& IKLineCharts.chartType.equals(authorizationError))
			IKAnalyticsData.tableSASAthorizationDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsTable
				&& IKLineCharts.chartType.equals(networkError))
			IKAnalyticsData.tableSASNetworkDetail++;

		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsBlob
				&& IKLineCharts.chartType.equals(availability))
			IKAnalyticsData.blobPencentAnonymousDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsBlob
				&& IKLineCharts.chartType.equals(request))
			IKAnalyticsData.blobSuccessDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsBlob
				&& IKLineCharts.chartType.equals(throttlingError))
			IKAnalyticsData.blobSASThrottlingDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsBlob
				&& IKLineCharts.chartType.equals(clientTimeOutError))
			IKAnalyticsData.blobSASClientTimeDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsBlob
				&& IKLineCharts.chartType.equals(serverTimeOutError))
			IKAnalyticsData.blobSASServerTimeDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsBlob
				&& IKLineCharts.chartType.equals(clientOtherError))
			IKAnalyticsData.blobSASClientOtherDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsBlob
				&& IKLineCharts.chartType.equals(serverOtherError))
			IKAnalyticsData.blobSASServerOtherDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsBlob
				&& IKLineCharts.chartType.equals(authorizationError))
			IKAnalyticsData.blobSASAthorizationDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsBlob
				&& IKLineCharts.chartType.equals(networkError))
			IKAnalyticsData.blobSASNetworkDetail++;

		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsQueue
				&& IKLineCharts.chartType.equals(availability))
			IKAnalyticsData.queuePencentAnonymousDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsQueue
				&& IKLineCharts.chartType.equals(request))
			IKAnalyticsData.queueSuccessDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsQueue
				&& IKLineCharts.chartType.equals(throttlingError))
			IKAnalyticsData.queueSASThrottlingDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsQueue
				&& IKLineCharts.chartType.equals(clientTimeOutError))
			IKAnalyticsData.queueSASClientTimeDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsQueue
				&& IKLineCharts.chartType.equals(serverTimeOutError))
			IKAnalyticsData.queueSASServerTimeDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsQueue
				&& IKLineCharts.chartType.equals(clientOtherError))
			IKAnalyticsData.queueSASClientOtherDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsQueue
				&& IKLineCharts.chartType.equals(serverOtherError))
			IKAnalyticsData.queueSASServerOtherDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsQueue
				&& IKLineCharts.chartType.equals(authorizationError))
			IKAnalyticsData.queueSASAthorizationDetail++;
		else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsQueue
				&& IKLineCharts.chartType.equals(networkError))
			IKAnalyticsData.queueSASNetworkDetail++;
	}

}
