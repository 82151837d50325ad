/*
 * Builds sample storage-metrics records, one for each of the 24 hours before the call. Each of the
 * 24 public static factories creates a new Metrics and writes its key group first. The partition
 * key is the epoch-millisecond time N+1 hours before the call, where N is the method's suffix (0
 * for demoData), and the timestamp is N hours before it. The row key is the string "user;All". The
 * request, availability and error groups are then filled with literal values. demoData covers the
 * newest hour and demoData23 the oldest. The four static time fields are scratch space that every
 * factory overwrites, so they only ever hold the instants of the latest call; the factories need
 * no calling order.
 */
package com.raltevio.app.azure.android.demo;

import com.garnelin.samples.android.storageclient.Metrics;

import java.util.Calendar;
import java.util.Date;

/**
 * Every member is static, so callers use the class name directly, for example
 * IKDemoTableData.demoData5(), and never need an instance.
 */
public class IKDemoTableData {

	/**
	 * Scratch calendar for the partition-key instant. Each factory replaces it with a fresh
	 * Calendar.getInstance() before shifting it, so a value left by an earlier call never feeds
	 * into the next call's hour arithmetic.
	 */
	static Calendar rowKey;
	/**
	 * Date snapshot of rowKey taken after the shift. Its getTime() in epoch milliseconds becomes
	 * keyInformationMetrics.partitionKey, not the rowKey string field of the same name.
	 */
	static Date rowKeyDate;
	/**
	 * Scratch calendar for the timestamp instant. Within one call it is always one hour later than
	 * rowKey, because every factory shifts it by one hour less.
	 */
	static Calendar timeStamp;
	/**
	 * Date snapshot of timeStamp after the shift. Because it is static, after demoData7 returns it
	 * still holds the instant seven hours back until another factory runs.
	 */
	static Date timeStampDate;

	/**
	 * Newest record: the partition key is about one hour before the call and the timestamp is the
	 * call time itself. Example: called at 10:00:00.000, partitionKey is the epoch-millisecond
	 * value for 09:00 and timeStamp the value for 10:00. They differ by 3,600,000 plus any
	 * milliseconds that pass between the two getInstance calls.
	 */
	public static Metrics demoData() {
		// demo data
		rowKey = Calendar.getInstance();
		// Calendar.add with a negative amount moves the instant back. The -1 here is one hour more
		// than the timestamp offset below, which is what keeps the partition key one hour earlier
		// than the timestamp.
		rowKey.add(Calendar.HOUR, -1);
		// getTime must come after the add, because the Date is a snapshot of the calendar at that
		// moment; taken earlier, it would carry the unshifted instant.
		rowKeyDate = rowKey.getTime();

		// A second getInstance reads the clock slightly later than the first. The timestamp can
		// therefore be a few milliseconds past rowKey plus one hour, rather than exactly one hour
		// later.
		timeStamp = Calendar.getInstance();
		// Adding zero hours leaves the instant unchanged, so this record's timestamp is the call
		// time. In demoDataN the same line subtracts N hours instead.
		timeStamp.add(Calendar.HOUR, 0);
		timeStampDate = timeStamp.getTime();

		// The code writes straight into keyInformationMetrics, requestMetrics, availabilityMetrics
		// and errorMetrics. It therefore relies on the Metrics constructor having created those
		// nested groups; a null group would throw NullPointerException on the first assignment.
		Metrics metrics = new Metrics();
		// Date.getTime gives milliseconds since the epoch in UTC. The stored key therefore does
		// not depend on the device time zone, even though Calendar.getInstance uses it to build
		// the calendar.
		metrics.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
		// Every factory uses this same row key string, so only partitionKey and timeStamp tell the
		// 24 records apart.
		metrics.keyInformationMetrics.rowKey = "user;All";
		metrics.keyInformationMetrics.timeStamp = timeStampDate.getTime();

		// Totals are fixed literals: 1500 requests, of which 1478 are billable, a gap of 22.
		metrics.requestMetrics.totalRequests = 1500;
		metrics.requestMetrics.totalBillableRequest = 1478;

		// Ingress 13247 and egress 4742943 are set independently; nothing in the class ties them
		// to the request counts above.
		metrics.requestMetrics.totalIngress = 13247;
		metrics.requestMetrics.totalEgress = 4742943;

		// Availability, the latencies and the percent fields below are not computed from the
		// counts. Changing success later in this method leaves percentSuccess at 25.
		metrics.availabilityMetrics.availability = 98.50;

		metrics.availabilityMetrics.averageE2ELatency = 8.5;
		metrics.availabilityMetrics.averageServerLatency = 5.5;

		metrics.requestMetrics.percentSuccess = 25;
		metrics.requestMetrics.percentSuccessOutsideSLA = 10;

		// The six error percentages are 20, 5, 10, 5, 15 and 10, summing to 65. Nothing checks
		// them against the per-category error counts further down.
		metrics.errorMetrics.percentThrottlingError = 20;
		metrics.errorMetrics.percentTimeoutError = 5;
		metrics.errorMetrics.percentServerOtherError = 10;
		metrics.errorMetrics.percentClientOtherError = 5;
		metrics.errorMetrics.percentAuthorizationError = 15;
		metrics.errorMetrics.percentNetworkError = 10;

		// Success is split into plain, anonymous and SAS variants, each set on its own line: 1344,
		// 7 and 7 here, with 0, 0 and 5 outside the SLA.
		metrics.requestMetrics.success = 1344;
		metrics.requestMetrics.anonymousSuccess = 7;
		metrics.requestMetrics.SASSuccess = 7;
		metrics.requestMetrics.successOutsideSLA = 0;
		metrics.requestMetrics.anonymousSuccessOutsideSLA = 0;
		metrics.requestMetrics.SASSuccessOutsideSLA = 5;

		// Error counts follow a fixed pattern of three fields per category (plain, anonymous,
		// SAS). The categories are throttling, client timeout, server timeout, client other,
		// server other, authorization and network, which makes 21 assignments in every factory.
		metrics.errorMetrics.throttlingError = 0;
		metrics.errorMetrics.anonymousThrottlingError = 0;
		metrics.errorMetrics.SASThrottlingError = 0;
		metrics.errorMetrics.clientTimeoutError = 35;
		metrics.errorMetrics.anonymousClientTimeoutError = 10;
		metrics.errorMetrics.SASClientTimeoutError = 5;
		metrics.errorMetrics.serverTimeoutError = 4;
		metrics.errorMetrics.anonymousServerTimeoutError = 2;
		metrics.errorMetrics.SASServerTimeoutError = 0;
		metrics.errorMetrics.clientOtherError = 12;
		metrics.errorMetrics.anonymousClientOtherError = 8;
		metrics.errorMetrics.SASClientOtherError = 4;
		metrics.errorMetrics.serverOtherError = 6;
		metrics.errorMetrics.anonymousServerOtherError = 4;
		metrics.errorMetrics.SASServerOtherError = 6;
		metrics.errorMetrics.authorizationError = 2;
		metrics.errorMetrics.anonymousAuthorizationError = 12;
		metrics.errorMetrics.SASAuthorizationError = 4;
		metrics.errorMetrics.networkError = 20;
		metrics.errorMetrics.anonymousNetworkError = 24;
		metrics.errorMetrics.SASNetworkError = 10;
		// Returns the new object; the static time fields keep this call's instants until the next
		// factory runs.
		return metrics;
	}

	/**
	 * Second record, with the partition key two hours back and the timestamp one hour back. It
	 * holds 8600 requests, 8592 billable, 8420 successes and availability 99.95.
	 */
	public static Metrics demoData1() {
		// demo data
		rowKey = Calendar.getInstance();
		// Minus two hours for the partition calendar, paired with minus one below. If demoData and
		// demoData1 are called at the same moment, this record's timestamp lands on the same hour
		// as demoData's partition key.
		rowKey.add(Calendar.HOUR, -2);
		rowKeyDate = rowKey.getTime();

		timeStamp = Calendar.getInstance();
		timeStamp.add(Calendar.HOUR, -1);
		timeStampDate = timeStamp.getTime();

		Metrics metrics = new Metrics();
		metrics.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
		metrics.keyInformationMetrics.rowKey = "user;All";
		metrics.keyInformationMetrics.timeStamp = timeStampDate.getTime();

		// 8600 total against 8592 billable leaves a gap of 8.
		metrics.requestMetrics.totalRequests = 8600;
		metrics.requestMetrics.totalBillableRequest = 8592;

		metrics.requestMetrics.totalIngress = 42943;
		metrics.requestMetrics.totalEgress = 7823644;

		metrics.availabilityMetrics.availability = 99.95;

		metrics.availabilityMetrics.averageE2ELatency = 9.55;
		metrics.availabilityMetrics.averageServerLatency = 39.55;

		// percentSuccess 9.55 and percentSuccessOutsideSLA 39.55 repeat the two latency literals
		// just above. They are separate assignments, so editing one pair does not move the other.
		metrics.requestMetrics.percentSuccess = 9.55;
		metrics.requestMetrics.percentSuccessOutsideSLA = 39.55;

		// Error percentages here run from 0 to 39.55. They are written by hand, not derived from
		// the error counts further down.
		metrics.errorMetrics.percentThrottlingError = 0.05;
		metrics.errorMetrics.percentTimeoutError = 0;
		metrics.errorMetrics.percentServerOtherError = 9.55;
		metrics.errorMetrics.percentClientOtherError = 3.69;
		metrics.errorMetrics.percentAuthorizationError = 39.55;
		metrics.errorMetrics.percentNetworkError = 2.91;

		// 8420 successful requests out of 8600, with single-digit anonymous and SAS success
		// counts.
		metrics.requestMetrics.success = 8420;
		metrics.requestMetrics.anonymousSuccess = 1;
		metrics.requestMetrics.SASSuccess = 1;
		metrics.requestMetrics.successOutsideSLA = 2;
		metrics.requestMetrics.anonymousSuccessOutsideSLA = 2;
		metrics.requestMetrics.SASSuccessOutsideSLA = 0;

		metrics.errorMetrics.throttlingError = 16;
		metrics.errorMetrics.anonymousThrottlingError = 1;
		metrics.errorMetrics.SASThrottlingError = 1;
		metrics.errorMetrics.clientTimeoutError = 3;
		metrics.errorMetrics.anonymousClientTimeoutError = 2;
		metrics.errorMetrics.SASClientTimeoutError = 0;
		metrics.errorMetrics.serverTimeoutError = 6;
		metrics.errorMetrics.anonymousServerTimeoutError = 6;
		metrics.errorMetrics.SASServerTimeoutError = 12;
		metrics.errorMetrics.clientOtherError = 3;
		metrics.errorMetrics.anonymousClientOtherError = 2;
		metrics.errorMetrics.SASClientOtherError = 1;
		metrics.errorMetrics.serverOtherError = 2;
		metrics.errorMetrics.anonymousServerOtherError = 8;
		metrics.errorMetrics.SASServerOtherError = 2;
		metrics.errorMetrics.authorizationError = 0;
		metrics.errorMetrics.anonymousAuthorizationError = 0;
		metrics.errorMetrics.SASAuthorizationError = 0;
		// networkError 60 is the largest error count in this record, ahead of throttlingError 16.
		metrics.errorMetrics.networkError = 60;
		metrics.errorMetrics.anonymousNetworkError = 13;
		metrics.errorMetrics.SASNetworkError = 17;
		return metrics;
	}
	
	/**
	 * Third record, spanning three to two hours back: 24550 requests, 24543 billable, 24500
	 * successes and availability 99.97.
	 */
	public static Metrics demoData2() {
		// demo data
		rowKey = Calendar.getInstance();
		// Minus three hours. Across the class the partition offset in demoDataN is always -(N+1);
		// here N is 2.
		rowKey.add(Calendar.HOUR, -3);
		rowKeyDate = rowKey.getTime();

		timeStamp = Calendar.getInstance();
		timeStamp.add(Calendar.HOUR, -2);
		timeStampDate = timeStamp.getTime();

		Metrics metrics = new Metrics();
		metrics.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
		metrics.keyInformationMetrics.rowKey = "user;All";
		metrics.keyInformationMetrics.timeStamp = timeStampDate.getTime();

		metrics.requestMetrics.totalRequests = 24550;
		metrics.requestMetrics.totalBillableRequest = 24543;

		// totalIngress uses the same literal as totalRequests, 24550. They are separate fields, so
		// editing one leaves the other unchanged.
		metrics.requestMetrics.totalIngress = 24550;
		metrics.requestMetrics.totalEgress = 324255;

		metrics.availabilityMetrics.availability = 99.97;

		metrics.availabilityMetrics.averageE2ELatency = 5.57;
		metrics.availabilityMetrics.averageServerLatency = 1.57;

		// The percent-success pair reuses the latency literals 5.57 and 1.57 set just above.
		metrics.requestMetrics.percentSuccess = 5.57;
		metrics.requestMetrics.percentSuccessOutsideSLA = 1.57;

		metrics.errorMetrics.percentThrottlingError = 0.02;
		metrics.errorMetrics.percentTimeoutError = 9.07;
		metrics.errorMetrics.percentServerOtherError = 5.57;
		metrics.errorMetrics.percentClientOtherError = 0.95;
		// percentAuthorizationError 22.55 is the largest of this record's six error percentages.
		metrics.errorMetrics.percentAuthorizationError = 22.55;
		metrics.errorMetrics.percentNetworkError = 1.00;

		metrics.requestMetrics.success = 24500;
		metrics.requestMetrics.anonymousSuccess = 5;
		metrics.requestMetrics.SASSuccess = 0;
		metrics.requestMetrics.successOutsideSLA = 7;
		metrics.requestMetrics.anonymousSuccessOutsideSLA = 4;
		metrics.requestMetrics.SASSuccessOutsideSLA = 1;

		metrics.errorMetrics.throttlingError = 0;
		metrics.errorMetrics.anonymousThrottlingError = 0;
		metrics.errorMetrics.SASThrottlingError = 0;
		metrics.errorMetrics.clientTimeoutError = 1;
		metrics.errorMetrics.anonymousClientTimeoutError = 0;
		metrics.errorMetrics.SASClientTimeoutError = 3;
		metrics.errorMetrics.serverTimeoutError = 1;
		metrics.errorMetrics.anonymousServerTimeoutError = 1;
		metrics.errorMetrics.SASServerTimeoutError = 2;
		metrics.errorMetrics.clientOtherError = 3;
		metrics.errorMetrics.anonymousClientOtherError = 1;
		metrics.errorMetrics.SASClientOtherError = 8;
		metrics.errorMetrics.serverOtherError = 0;
		metrics.errorMetrics.anonymousServerOtherError = 0;
		metrics.errorMetrics.SASServerOtherError = 0;
		metrics.errorMetrics.authorizationError = 5;
		metrics.errorMetrics.anonymousAuthorizationError = 3;				
		metrics.errorMetrics.SASAuthorizationError = 7;
		metrics.errorMetrics.networkError = 5;
		metrics.errorMetrics.anonymousNetworkError = 3;
		// Last error assignment. All 21 error count fields are written here, as in every factory,
		// so none keeps whatever value Metrics starts with.
		metrics.errorMetrics.SASNetworkError = 2;		
		
		return metrics;
	}
	
	/**
	 * Fourth record, spanning four to three hours back, with the lowest availability in the class:
	 * 465 requests, 417 billable, 350 successes, availability 89.67.
	 */
	public static Metrics demoData3() {
		// demo data
		rowKey = Calendar.getInstance();
		// Minus four hours for the partition key; the timestamp line below subtracts three.
		rowKey.add(Calendar.HOUR, -4);
		rowKeyDate = rowKey.getTime();

		timeStamp = Calendar.getInstance();
		timeStamp.add(Calendar.HOUR, -3);
		timeStampDate = timeStamp.getTime();

		Metrics metrics = new Metrics();
		metrics.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
		metrics.keyInformationMetrics.rowKey = "user;All";
		metrics.keyInformationMetrics.timeStamp = timeStampDate.getTime();

		// 465 minus 417 leaves 48 requests outside the billable count, about 10 percent of the
		// total.
		metrics.requestMetrics.totalRequests = 465;
		metrics.requestMetrics.totalBillableRequest = 417;

		// Ingress 828385 and egress 7525432 are large next to only 465 requests; they are
		// independent literals.
		metrics.requestMetrics.totalIngress = 828385;
		metrics.requestMetrics.totalEgress = 7525432;

		metrics.availabilityMetrics.availability = 89.67;

		metrics.availabilityMetrics.averageE2ELatency = 59.77;
		metrics.availabilityMetrics.averageServerLatency = 9.77;

		metrics.requestMetrics.percentSuccess = 59.77;
		metrics.requestMetrics.percentSuccessOutsideSLA = 9.77;

		metrics.errorMetrics.percentThrottlingError = 7.74;
		metrics.errorMetrics.percentTimeoutError = 22.78;
		metrics.errorMetrics.percentServerOtherError = 12.55;
		// 00 is an octal integer literal in Java and equals 0, so this field and
		// percentNetworkError below both store zero.
		metrics.errorMetrics.percentClientOtherError = 00;
		metrics.errorMetrics.percentAuthorizationError = 2.93;
		metrics.errorMetrics.percentNetworkError = 00;

		metrics.requestMetrics.success = 350;
		metrics.requestMetrics.anonymousSuccess = 0;
		metrics.requestMetrics.SASSuccess = 3;
		metrics.requestMetrics.successOutsideSLA = 1;
		metrics.requestMetrics.anonymousSuccessOutsideSLA = 0;
		metrics.requestMetrics.SASSuccessOutsideSLA = 0;

		metrics.errorMetrics.throttlingError = 3;
		metrics.errorMetrics.anonymousThrottlingError = 1;
		metrics.errorMetrics.SASThrottlingError = 0;
		metrics.errorMetrics.clientTimeoutError = 4;
		metrics.errorMetrics.anonymousClientTimeoutError = 0;
		metrics.errorMetrics.SASClientTimeoutError = 0;
		metrics.errorMetrics.serverTimeoutError = 1;
		metrics.errorMetrics.anonymousServerTimeoutError = 3;
		metrics.errorMetrics.SASServerTimeoutError = 0;
		metrics.errorMetrics.clientOtherError = 1;
		metrics.errorMetrics.anonymousClientOtherError = 0;
		metrics.errorMetrics.SASClientOtherError = 0;
		metrics.errorMetrics.serverOtherError = 3;
		metrics.errorMetrics.anonymousServerOtherError = 1;
		metrics.errorMetrics.SASServerOtherError = 0;
		// Authorization counts (10, 12, 8) and network counts two lines further down (10, 14, 11)
		// are the heaviest error groups in this record.
		metrics.errorMetrics.authorizationError = 10;
		metrics.errorMetrics.anonymousAuthorizationError = 12;				
		metrics.errorMetrics.SASAuthorizationError = 8;
		metrics.errorMetrics.networkError = 10;
		metrics.errorMetrics.anonymousNetworkError = 14;
		metrics.errorMetrics.SASNetworkError = 11;
		
		return metrics;
	}
	
	/**
	 * Fifth record, spanning five to four hours back: 40464 requests, 40420 billable, 39990
	 * successes, availability 99.89.
	 */
	public static Metrics demoData4() {
		// demo data
		rowKey = Calendar.getInstance();
		// Minus five hours, so the partition key sits one hour before this record's timestamp at
		// minus four.
		rowKey.add(Calendar.HOUR, -5);
		rowKeyDate = rowKey.getTime();

		timeStamp = Calendar.getInstance();
		timeStamp.add(Calendar.HOUR, -4);
		timeStampDate = timeStamp.getTime();

		Metrics metrics = new Metrics();
		metrics.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
		metrics.keyInformationMetrics.rowKey = "user;All";
		metrics.keyInformationMetrics.timeStamp = timeStampDate.getTime();

		metrics.requestMetrics.totalRequests = 40464;
		metrics.requestMetrics.totalBillableRequest = 40420;

		metrics.requestMetrics.totalIngress = 234535;
		// Egress 23458353 is written as a plain int literal and is well within the int range.
		metrics.requestMetrics.totalEgress = 23458353;

		metrics.availabilityMetrics.availability = 99.89;
			
		metrics.availabilityMetrics.averageE2ELatency = 23.89;
		metrics.availabilityMetrics.averageServerLatency = 2.89;

		metrics.requestMetrics.percentSuccess = 23.89;
		metrics.requestMetrics.percentSuccessOutsideSLA = 2.89;

		metrics.errorMetrics.percentThrottlingError = 0.10;
		metrics.errorMetrics.percentTimeoutError = 8.50;
		// percentServerOtherError 33.93 is the highest percentage in this record; the client-other
		// and network percentages are 0.
		metrics.errorMetrics.percentServerOtherError = 33.93;
		metrics.errorMetrics.percentClientOtherError = 0;
		metrics.errorMetrics.percentAuthorizationError = 9.77;
		metrics.errorMetrics.percentNetworkError = 0;

		metrics.requestMetrics.success = 39990;
		metrics.requestMetrics.anonymousSuccess = 0;
		metrics.requestMetrics.SASSuccess = 0;
		metrics.requestMetrics.successOutsideSLA = 0;
		metrics.requestMetrics.anonymousSuccessOutsideSLA = 1;
		metrics.requestMetrics.SASSuccessOutsideSLA = 0;

		metrics.errorMetrics.throttlingError =0;
		metrics.errorMetrics.anonymousThrottlingError = 0;
		metrics.errorMetrics.SASThrottlingError = 0;
		metrics.errorMetrics.clientTimeoutError = 0;
		metrics.errorMetrics.anonymousClientTimeoutError = 3;
		// SASClientTimeoutError is 150 while the plain clientTimeoutError is 0. The three counts
		// in a category are independent literals, not parts of one total.
		metrics.errorMetrics.SASClientTimeoutError = 150;
		metrics.errorMetrics.serverTimeoutError = 1;
		metrics.errorMetrics.anonymousServerTimeoutError = 4;
		metrics.errorMetrics.SASServerTimeoutError = 6;
		metrics.errorMetrics.clientOtherError = 40;
		metrics.errorMetrics.anonymousClientOtherError = 40;
		metrics.errorMetrics.SASClientOtherError = 20;
		metrics.errorMetrics.serverOtherError = 44;
		metrics.errorMetrics.anonymousServerOtherError = 6;
		metrics.errorMetrics.SASServerOtherError = 14;
		metrics.errorMetrics.authorizationError = 10;
		metrics.errorMetrics.anonymousAuthorizationError = 4;				
		metrics.errorMetrics.SASAuthorizationError = 6;
		// networkError 120 is the largest count here, with 40 each for the anonymous and SAS
		// variants.
		metrics.errorMetrics.networkError = 120;
		metrics.errorMetrics.anonymousNetworkError = 40;
		metrics.errorMetrics.SASNetworkError = 40;
			
		return metrics;
	}
	
	/**
	 * Sixth record, spanning six to five hours back: 2560 requests, 2552 billable, 2510 successes,
	 * availability 99.69.
	 */
	public static Metrics demoData5() {
		// demo data
		rowKey = Calendar.getInstance();
		// Minus six hours for the partition key; the timestamp line below uses minus five.
		rowKey.add(Calendar.HOUR, -6);
		rowKeyDate = rowKey.getTime();

		timeStamp = Calendar.getInstance();
		timeStamp.add(Calendar.HOUR, -5);
		timeStampDate = timeStamp.getTime();

		Metrics metrics = new Metrics();
		metrics.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
		metrics.keyInformationMetrics.rowKey = "user;All";
		metrics.keyInformationMetrics.timeStamp = timeStampDate.getTime();

		metrics.requestMetrics.totalRequests = 2560;
		metrics.requestMetrics.totalBillableRequest = 2552;

		metrics.requestMetrics.totalIngress = 51255;
		metrics.requestMetrics.totalEgress = 5245456;

		metrics.availabilityMetrics.availability = 99.69;
				
		// End-to-end latency 23.69 and server latency 3.69; the percent-success pair below repeats
		// these exact literals.
		metrics.availabilityMetrics.averageE2ELatency = 23.69;
		metrics.availabilityMetrics.averageServerLatency = 3.69;

		metrics.requestMetrics.percentSuccess = 23.69;
		metrics.requestMetrics.percentSuccessOutsideSLA = 3.69;

		// The throttling and network percentages are both 0 in this record.
		metrics.errorMetrics.percentThrottlingError = 0;
		metrics.errorMetrics.percentTimeoutError = 7.81;
		metrics.errorMetrics.percentServerOtherError = 32.91;
		metrics.errorMetrics.percentClientOtherError = 2.07;
		metrics.errorMetrics.percentAuthorizationError = 2.89;
		metrics.errorMetrics.percentNetworkError = 0;

		metrics.requestMetrics.success = 2510;
		metrics.requestMetrics.anonymousSuccess = 2;
		metrics.requestMetrics.SASSuccess = 0;
		metrics.requestMetrics.successOutsideSLA = 3;
		metrics.requestMetrics.anonymousSuccessOutsideSLA = 0;
		metrics.requestMetrics.SASSuccessOutsideSLA = 3;

		metrics.errorMetrics.throttlingError = 6;
		metrics.errorMetrics.anonymousThrottlingError = 0;
		// SASThrottlingError 40 sits against a plain throttlingError of 6 and an anonymous value
		// of 0.
		metrics.errorMetrics.SASThrottlingError = 40;
		metrics.errorMetrics.clientTimeoutError = 3;
		metrics.errorMetrics.anonymousClientTimeoutError = 5;
		metrics.errorMetrics.SASClientTimeoutError = 30;
		// serverTimeoutError 200 is the largest error count in this record.
		metrics.errorMetrics.serverTimeoutError = 200;
		metrics.errorMetrics.anonymousServerTimeoutError = 1;
		metrics.errorMetrics.SASServerTimeoutError = 6;
		metrics.errorMetrics.clientOtherError = 3;
		metrics.errorMetrics.anonymousClientOtherError = 2;
		metrics.errorMetrics.SASClientOtherError = 0;
		metrics.errorMetrics.serverOtherError = 0;
		metrics.errorMetrics.anonymousServerOtherError =0;
		metrics.errorMetrics.SASServerOtherError = 0;
		metrics.errorMetrics.authorizationError = 2;
		metrics.errorMetrics.anonymousAuthorizationError = 8;				
		metrics.errorMetrics.SASAuthorizationError = 10;
		metrics.errorMetrics.networkError = 5;
		metrics.errorMetrics.anonymousNetworkError = 0;
		metrics.errorMetrics.SASNetworkError = 0;
	
		return metrics;
	}
	
	/**
	 * Seventh record, spanning seven to six hours back, with the third-highest request total after
	 * demoData9 and demoData23: 74658 requests, 74625 billable, 74108 successes.
	 */
	public static Metrics demoData6() {
		// demo data
		rowKey = Calendar.getInstance();
		// Minus seven hours; together with minus six below, this keeps the usual one-hour spacing
		// between partition key and timestamp.
		rowKey.add(Calendar.HOUR, -7);
		rowKeyDate = rowKey.getTime();

		timeStamp = Calendar.getInstance();
		timeStamp.add(Calendar.HOUR, -6);
		timeStampDate = timeStamp.getTime();

		Metrics metrics = new Metrics();
		metrics.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
		metrics.keyInformationMetrics.rowKey = "user;All";
		metrics.keyInformationMetrics.timeStamp = timeStampDate.getTime();

		metrics.requestMetrics.totalRequests = 74658;
		metrics.requestMetrics.totalBillableRequest = 74625;

		metrics.requestMetrics.totalIngress = 43625;
		// Egress 46989236 is far above ingress 43625.
		metrics.requestMetrics.totalEgress = 46989236;

		metrics.availabilityMetrics.availability = 99.95;
	
		metrics.availabilityMetrics.averageE2ELatency = 23.95;
		metrics.availabilityMetrics.averageServerLatency = 0.95;

		metrics.requestMetrics.percentSuccess = 23.95;
		metrics.requestMetrics.percentSuccessOutsideSLA = 0.95;

		metrics.errorMetrics.percentThrottlingError = 0.03;
		metrics.errorMetrics.percentTimeoutError = 22.79;
		// Another octal 00 literal, whose value is zero.
		metrics.errorMetrics.percentServerOtherError = 00;
		metrics.errorMetrics.percentClientOtherError = 7.81;
		metrics.errorMetrics.percentAuthorizationError = 3.69;
		metrics.errorMetrics.percentNetworkError = 5.50;

		metrics.requestMetrics.success = 74108;
		// Every success breakdown field other than success itself is zero in this record.
		metrics.requestMetrics.anonymousSuccess = 0;
		metrics.requestMetrics.SASSuccess = 0;
		metrics.requestMetrics.successOutsideSLA = 0;
		metrics.requestMetrics.anonymousSuccessOutsideSLA = 0;
		metrics.requestMetrics.SASSuccessOutsideSLA = 0;

		metrics.errorMetrics.throttlingError = 16;
		metrics.errorMetrics.anonymousThrottlingError = 14;
		metrics.errorMetrics.SASThrottlingError = 6;
		metrics.errorMetrics.clientTimeoutError = 35;
		metrics.errorMetrics.anonymousClientTimeoutError = 1;
		metrics.errorMetrics.SASClientTimeoutError = 3;
		metrics.errorMetrics.serverTimeoutError = 1;
		metrics.errorMetrics.anonymousServerTimeoutError = 13;
		metrics.errorMetrics.SASServerTimeoutError = 5;
		metrics.errorMetrics.clientOtherError = 4;
		metrics.errorMetrics.anonymousClientOtherError = 6;
		metrics.errorMetrics.SASClientOtherError = 20;
		metrics.errorMetrics.serverOtherError = 8;
		metrics.errorMetrics.anonymousServerOtherError = 8;
		metrics.errorMetrics.SASServerOtherError = 14;
		metrics.errorMetrics.authorizationError = 13;
		metrics.errorMetrics.anonymousAuthorizationError = 13;				
		metrics.errorMetrics.SASAuthorizationError = 14;
		metrics.errorMetrics.networkError = 14;
		metrics.errorMetrics.anonymousNetworkError = 16;
		metrics.errorMetrics.SASNetworkError = 20;
		
		return metrics;
	}
	
	/**
	 * Eighth record, spanning eight to seven hours back. Every request is billable (3490 in both
	 * totals) and availability is 100.
	 */
	public static Metrics demoData7() {
		// demo data
		rowKey = Calendar.getInstance();
		// Minus eight hours for the partition key.
		rowKey.add(Calendar.HOUR, -8);
		rowKeyDate = rowKey.getTime();

		timeStamp = Calendar.getInstance();
		timeStamp.add(Calendar.HOUR, -7);
		timeStampDate = timeStamp.getTime();

		Metrics metrics = new Metrics();
		metrics.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
		metrics.keyInformationMetrics.rowKey = "user;All";
		metrics.keyInformationMetrics.timeStamp = timeStampDate.getTime();

		metrics.requestMetrics.totalRequests = 3490;
		metrics.requestMetrics.totalBillableRequest = 3490;

		metrics.requestMetrics.totalIngress = 8944;
		metrics.requestMetrics.totalEgress = 367658;

		// 100 is written as an int literal. Java widens it on assignment, as with the other whole
		// numbers given to percentage and latency fields.
		metrics.availabilityMetrics.availability = 100;
			
		// Latencies and success percentages are all 0 here. The error percentages that follow are
		// set separately and reach 39.55 for network.
		metrics.availabilityMetrics.averageE2ELatency = 0;
		metrics.availabilityMetrics.averageServerLatency = 0;

		metrics.requestMetrics.percentSuccess = 0;
		metrics.requestMetrics.percentSuccessOutsideSLA = 0;

		metrics.errorMetrics.percentThrottlingError = 0;
		metrics.errorMetrics.percentTimeoutError = 0;
		metrics.errorMetrics.percentServerOtherError = 0;
		metrics.errorMetrics.percentClientOtherError = 1.79;
		metrics.errorMetrics.percentAuthorizationError = 0.95;
		metrics.errorMetrics.percentNetworkError = 39.55;

		// 3380 successes out of 3490 requests.
		metrics.requestMetrics.success = 3380;
		metrics.requestMetrics.anonymousSuccess = 0;
		metrics.requestMetrics.SASSuccess = 2;
		metrics.requestMetrics.successOutsideSLA = 0;
		metrics.requestMetrics.anonymousSuccessOutsideSLA = 0;
		metrics.requestMetrics.SASSuccessOutsideSLA = 0;

		metrics.errorMetrics.throttlingError = 0;
		metrics.errorMetrics.anonymousThrottlingError = 0;
		metrics.errorMetrics.SASThrottlingError = 0;
		metrics.errorMetrics.clientTimeoutError = 1;
		metrics.errorMetrics.anonymousClientTimeoutError = 7;
		metrics.errorMetrics.SASClientTimeoutError = 4;
		metrics.errorMetrics.serverTimeoutError = 10;
		metrics.errorMetrics.anonymousServerTimeoutError = 3;
		metrics.errorMetrics.SASServerTimeoutError = 18;
		metrics.errorMetrics.clientOtherError = 8;
		metrics.errorMetrics.anonymousClientOtherError = 2;
		metrics.errorMetrics.SASClientOtherError =3;
		metrics.errorMetrics.serverOtherError = 3;
		metrics.errorMetrics.anonymousServerOtherError = 7;
		metrics.errorMetrics.SASServerOtherError = 2;
		metrics.errorMetrics.authorizationError = 0;
		metrics.errorMetrics.anonymousAuthorizationError = 0;				
		metrics.errorMetrics.SASAuthorizationError = 0;
		metrics.errorMetrics.networkError = 1;
		metrics.errorMetrics.anonymousNetworkError = 6;
		metrics.errorMetrics.SASNetworkError = 3;
		
		return metrics;
	}
	
	/**
	 * Ninth record, spanning nine to eight hours back and small: 156 requests, all billable, 145
	 * successes, availability 100.
	 */
	public static Metrics demoData8() {
		// demo data
		rowKey = Calendar.getInstance();
		// Minus nine hours for the partition key, minus eight below for the timestamp.
		rowKey.add(Calendar.HOUR, -9);
		rowKeyDate = rowKey.getTime();

		timeStamp = Calendar.getInstance();
		timeStamp.add(Calendar.HOUR, -8);
		timeStampDate = timeStamp.getTime();

		Metrics metrics = new Metrics();
		metrics.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
		metrics.keyInformationMetrics.rowKey = "user;All";
		metrics.keyInformationMetrics.timeStamp = timeStampDate.getTime();

		metrics.requestMetrics.totalRequests = 156;
		metrics.requestMetrics.totalBillableRequest = 156;

		// Unlike most records, ingress 436477 is larger than egress 36372 here.
		metrics.requestMetrics.totalIngress = 436477;
		metrics.requestMetrics.totalEgress = 36372;

		metrics.availabilityMetrics.availability = 100;
		
		metrics.availabilityMetrics.averageE2ELatency = 0;
		metrics.availabilityMetrics.averageServerLatency = 0;

		metrics.requestMetrics.percentSuccess = 0;
		metrics.requestMetrics.percentSuccessOutsideSLA = 0;

		metrics.errorMetrics.percentThrottlingError = 0;
		// Only the timeout (12.55) and network (22.55) error percentages are non-zero.
		metrics.errorMetrics.percentTimeoutError = 12.55;
		metrics.errorMetrics.percentServerOtherError = 0;
		metrics.errorMetrics.percentClientOtherError = 0;
		metrics.errorMetrics.percentAuthorizationError = 0;
		metrics.errorMetrics.percentNetworkError = 22.55;

		metrics.requestMetrics.success =145;
		metrics.requestMetrics.anonymousSuccess =0;
		metrics.requestMetrics.SASSuccess = 0;
		metrics.requestMetrics.successOutsideSLA = 0;
		metrics.requestMetrics.anonymousSuccessOutsideSLA = 5;
		metrics.requestMetrics.SASSuccessOutsideSLA = 0;

		metrics.errorMetrics.throttlingError = 7;
		metrics.errorMetrics.anonymousThrottlingError = 1;
		metrics.errorMetrics.SASThrottlingError = 2;
		metrics.errorMetrics.clientTimeoutError = 9;
		metrics.errorMetrics.anonymousClientTimeoutError = 6;
		metrics.errorMetrics.SASClientTimeoutError = 4;
		metrics.errorMetrics.serverTimeoutError = 10;
		metrics.errorMetrics.anonymousServerTimeoutError = 0;
		metrics.errorMetrics.SASServerTimeoutError = 0;
		// The client-other, server-other and authorization counts are all zero in this record.
		metrics.errorMetrics.clientOtherError = 0;
		metrics.errorMetrics.anonymousClientOtherError = 0;
		metrics.errorMetrics.SASClientOtherError = 0;
		metrics.errorMetrics.serverOtherError = 0;
		metrics.errorMetrics.anonymousServerOtherError = 0;
		metrics.errorMetrics.SASServerOtherError = 0;
		metrics.errorMetrics.authorizationError = 0;
		metrics.errorMetrics.anonymousAuthorizationError = 0;				
		metrics.errorMetrics.SASAuthorizationError = 0;
		metrics.errorMetrics.networkError = 4;
		metrics.errorMetrics.anonymousNetworkError = 3;
		metrics.errorMetrics.SASNetworkError = 4;
		
		return metrics;
	}
	
	/**
	 * Tenth record, spanning ten to nine hours back, with the largest request total in the class:
	 * 95679 requests, 95652 billable, 95279 successes.
	 */
	public static Metrics demoData9() {
		// demo data
		rowKey = Calendar.getInstance();
		// Minus ten hours for the partition key.
		rowKey.add(Calendar.HOUR, -10);
		rowKeyDate = rowKey.getTime();

		timeStamp = Calendar.getInstance();
		timeStamp.add(Calendar.HOUR, -9);
		timeStampDate = timeStamp.getTime();

		Metrics metrics = new Metrics();
		metrics.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
		metrics.keyInformationMetrics.rowKey = "user;All";
		metrics.keyInformationMetrics.timeStamp = timeStampDate.getTime();

		metrics.requestMetrics.totalRequests = 95679;
		metrics.requestMetrics.totalBillableRequest = 95652;

		metrics.requestMetrics.totalIngress = 4623627;
		// 326672324 is the largest literal in the class and is still below the int maximum of
		// 2,147,483,647, so it needs no long suffix.
		metrics.requestMetrics.totalEgress = 326672324;

		metrics.availabilityMetrics.availability = 99.97;
	
		metrics.availabilityMetrics.averageE2ELatency = 9.07;
		metrics.availabilityMetrics.averageServerLatency = 2.07;

		metrics.requestMetrics.percentSuccess = 9.07;
		metrics.requestMetrics.percentSuccessOutsideSLA = 2.07;

		metrics.errorMetrics.percentThrottlingError = 0.03;
		// Timeout 33.93 and client-other 22.55 are the only error percentages above 1 in this
		// record.
		metrics.errorMetrics.percentTimeoutError = 33.93;
		metrics.errorMetrics.percentServerOtherError = 0;
		metrics.errorMetrics.percentClientOtherError = 22.55;
		metrics.errorMetrics.percentAuthorizationError = 0;
		metrics.errorMetrics.percentNetworkError = 0;

		metrics.requestMetrics.success = 95279;
		metrics.requestMetrics.anonymousSuccess = 0;
		metrics.requestMetrics.SASSuccess = 5;
		metrics.requestMetrics.successOutsideSLA = 0;
		metrics.requestMetrics.anonymousSuccessOutsideSLA = 0;
		metrics.requestMetrics.SASSuccessOutsideSLA = 2;

		metrics.errorMetrics.throttlingError = 40;
		metrics.errorMetrics.anonymousThrottlingError = 0;
		metrics.errorMetrics.SASThrottlingError = 0;
		metrics.errorMetrics.clientTimeoutError = 12;
		metrics.errorMetrics.anonymousClientTimeoutError = 36;
		metrics.errorMetrics.SASClientTimeoutError = 14;
		// Server timeout counts of 30, 70 and 60 and server-other counts of 40, 40 and 30 are the
		// heaviest error groups here.
		metrics.errorMetrics.serverTimeoutError = 30;
		metrics.errorMetrics.anonymousServerTimeoutError = 70;
		metrics.errorMetrics.SASServerTimeoutError = 60;
		metrics.errorMetrics.clientOtherError = 8;
		metrics.errorMetrics.anonymousClientOtherError = 7;
		metrics.errorMetrics.SASClientOtherError = 5;
		metrics.errorMetrics.serverOtherError = 40;
		metrics.errorMetrics.anonymousServerOtherError = 40;
		metrics.errorMetrics.SASServerOtherError = 30;
		metrics.errorMetrics.authorizationError = 6;
		metrics.errorMetrics.anonymousAuthorizationError = 2;				
		metrics.errorMetrics.SASAuthorizationError = 4;
		metrics.errorMetrics.networkError = 12;
		metrics.errorMetrics.anonymousNetworkError = 1;
		metrics.errorMetrics.SASNetworkError = 7;
	
		return metrics;
	}
	
	/**
	 * Eleventh record, spanning eleven to ten hours back: 956 requests, 935 billable, 846
	 * successes, availability 97.81.
	 */
	public static Metrics demoData10() {
		// demo data
		rowKey = Calendar.getInstance();
		// Minus eleven hours for the partition key.
		rowKey.add(Calendar.HOUR, -11);
		rowKeyDate = rowKey.getTime();

		timeStamp = Calendar.getInstance();
		timeStamp.add(Calendar.HOUR, -10);
		timeStampDate = timeStamp.getTime();

		Metrics metrics = new Metrics();
		metrics.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
		metrics.keyInformationMetrics.rowKey = "user;All";
		metrics.keyInformationMetrics.timeStamp = timeStampDate.getTime();

		metrics.requestMetrics.totalRequests = 956;
		metrics.requestMetrics.totalBillableRequest = 935;

		metrics.requestMetrics.totalIngress = 4556277;
		metrics.requestMetrics.totalEgress = 45683;

		metrics.availabilityMetrics.availability = 97.81;

		// The same literal 7.81 fills both latencies and both success percentages.
		metrics.availabilityMetrics.averageE2ELatency = 7.81;
		metrics.availabilityMetrics.averageServerLatency = 7.81;

		metrics.requestMetrics.percentSuccess = 7.81;
		metrics.requestMetrics.percentSuccessOutsideSLA = 7.81;

		metrics.errorMetrics.percentThrottlingError = 1.26;
		metrics.errorMetrics.percentTimeoutError = 32.91;
		metrics.errorMetrics.percentServerOtherError = 0;
		metrics.errorMetrics.percentClientOtherError = 2.93;
		metrics.errorMetrics.percentAuthorizationError = 2.07;
		metrics.errorMetrics.percentNetworkError = 0;

		metrics.requestMetrics.success = 846;
		metrics.requestMetrics.anonymousSuccess = 2;
		metrics.requestMetrics.SASSuccess = 0;
		metrics.requestMetrics.successOutsideSLA = 2;
		metrics.requestMetrics.anonymousSuccessOutsideSLA = 1;
		metrics.requestMetrics.SASSuccessOutsideSLA = 7;

		metrics.errorMetrics.throttlingError = 2;
		metrics.errorMetrics.anonymousThrottlingError = 6;
		metrics.errorMetrics.SASThrottlingError = 4;
		// clientTimeoutError 48 and authorizationError 40 are the largest error counts in this
		// record.
		metrics.errorMetrics.clientTimeoutError = 48;
		metrics.errorMetrics.anonymousClientTimeoutError =1;
		metrics.errorMetrics.SASClientTimeoutError = 2;
		metrics.errorMetrics.serverTimeoutError = 2;
		metrics.errorMetrics.anonymousServerTimeoutError = 0;
		metrics.errorMetrics.SASServerTimeoutError = 0;
		metrics.errorMetrics.clientOtherError = 7;
		metrics.errorMetrics.anonymousClientOtherError=6;
		metrics.errorMetrics.SASClientOtherError=12 ;
		metrics.errorMetrics.serverOtherError = 5;
		metrics.errorMetrics.anonymousServerOtherError = 5;
		metrics.errorMetrics.SASServerOtherError = 3;
		metrics.errorMetrics.authorizationError = 40;
		metrics.errorMetrics.anonymousAuthorizationError = 7;				
		metrics.errorMetrics.SASAuthorizationError = 3;
		metrics.errorMetrics.networkError = 5;
		metrics.errorMetrics.anonymousNetworkError = 0;
		metrics.errorMetrics.SASNetworkError = 0;		
	
		return metrics;
	}
	
	/**
	 * Twelfth record, spanning twelve to eleven hours back: 55478 requests, 55363 billable (a gap
	 * of 115), 53368 successes, availability 99.79.
	 */
	public static Metrics demoData11() {
		// demo data
		rowKey = Calendar.getInstance();
		// Minus twelve hours, half of the one-day span the 24 factories cover.
		rowKey.add(Calendar.HOUR, -12);
		rowKeyDate = rowKey.getTime();

		timeStamp = Calendar.getInstance();
		timeStamp.add(Calendar.HOUR, -11);
		timeStampDate = timeStamp.getTime();

		Metrics metrics = new Metrics();
		metrics.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
		metrics.keyInformationMetrics.rowKey = "user;All";
		metrics.keyInformationMetrics.timeStamp = timeStampDate.getTime();

		metrics.requestMetrics.totalRequests = 55478;
		metrics.requestMetrics.totalBillableRequest = 55363;

		// As in demoData2, totalIngress reuses the totalRequests literal, here 55478.
		metrics.requestMetrics.totalIngress = 55478;
		metrics.requestMetrics.totalEgress = 975382;

		metrics.availabilityMetrics.availability = 99.79;
	
		metrics.availabilityMetrics.averageE2ELatency = 22.79;
		metrics.availabilityMetrics.averageServerLatency = 1.79;

		metrics.requestMetrics.percentSuccess = 22.79;
		metrics.requestMetrics.percentSuccessOutsideSLA = 1.79;

		metrics.errorMetrics.percentThrottlingError = 0.10;
		metrics.errorMetrics.percentTimeoutError = 0;
		metrics.errorMetrics.percentServerOtherError = 0;
		metrics.errorMetrics.percentClientOtherError = 2.91;
		metrics.errorMetrics.percentAuthorizationError = 7.81;
		metrics.errorMetrics.percentNetworkError = 2.78;

		metrics.requestMetrics.success = 53368;
		metrics.requestMetrics.anonymousSuccess = 2;
		metrics.requestMetrics.SASSuccess = 0;
		metrics.requestMetrics.successOutsideSLA = 4;
		metrics.requestMetrics.anonymousSuccessOutsideSLA = 0;
		metrics.requestMetrics.SASSuccessOutsideSLA = 1;

		metrics.errorMetrics.throttlingError = 7;
		metrics.errorMetrics.anonymousThrottlingError = 4;
		metrics.errorMetrics.SASThrottlingError = 9;
		metrics.errorMetrics.clientTimeoutError = 4;
		metrics.errorMetrics.anonymousClientTimeoutError = 22;
		metrics.errorMetrics.SASClientTimeoutError = 18;
		metrics.errorMetrics.serverTimeoutError = 80;
		// Server timeout counts climb to 80, 300 and 510 across the plain, anonymous and SAS
		// variants.
		metrics.errorMetrics.anonymousServerTimeoutError = 300;
		metrics.errorMetrics.SASServerTimeoutError = 510;
		metrics.errorMetrics.clientOtherError = 32;
		metrics.errorMetrics.anonymousClientOtherError = 10;
		metrics.errorMetrics.SASClientOtherError = 3;
		metrics.errorMetrics.serverOtherError = 120;
		metrics.errorMetrics.anonymousServerOtherError = 60;
		metrics.errorMetrics.SASServerOtherError = 120;
		metrics.errorMetrics.authorizationError = 45;
		metrics.errorMetrics.anonymousAuthorizationError = 65;				
		metrics.errorMetrics.SASAuthorizationError = 25;
		metrics.errorMetrics.networkError = 100;
		// anonymousNetworkError 1780 is the largest count in this record, well above plain network
		// 100 and SAS network 220.
		metrics.errorMetrics.anonymousNetworkError = 1780;
		metrics.errorMetrics.SASNetworkError = 220;
		
		return metrics;
	}

	
	/**
	 * Thirteenth record, spanning thirteen to twelve hours back: all 6480 requests billable, 6180
	 * successes, availability 100.
	 */
	public static Metrics demoData12() {
		// demo data
		rowKey = Calendar.getInstance();
		// Minus thirteen hours for the partition key.
		rowKey.add(Calendar.HOUR, -13);
		rowKeyDate = rowKey.getTime();

		timeStamp = Calendar.getInstance();
		timeStamp.add(Calendar.HOUR, -12);
		timeStampDate = timeStamp.getTime();

		Metrics metrics = new Metrics();
		metrics.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
		metrics.keyInformationMetrics.rowKey = "user;All";
		metrics.keyInformationMetrics.timeStamp = timeStampDate.getTime();

		metrics.requestMetrics.totalRequests = 6480;
		metrics.requestMetrics.totalBillableRequest = 6480;

		metrics.requestMetrics.totalIngress = 457731;
		metrics.requestMetrics.totalEgress = 6378834;

		metrics.availabilityMetrics.availability = 100;
	
		metrics.availabilityMetrics.averageE2ELatency = 0;
		metrics.availabilityMetrics.averageServerLatency = 0;

		// percentSuccess is 21 while both latencies above are 0; each is an independent literal.
		metrics.requestMetrics.percentSuccess = 21;
		metrics.requestMetrics.percentSuccessOutsideSLA = 0;

		metrics.errorMetrics.percentThrottlingError = 0;
		metrics.errorMetrics.percentTimeoutError = 0;
		metrics.errorMetrics.percentServerOtherError = 22.78;
		metrics.errorMetrics.percentClientOtherError = 1;
		metrics.errorMetrics.percentAuthorizationError = 1.79;
		metrics.errorMetrics.percentNetworkError = 2;

		metrics.requestMetrics.success = 6180;
		metrics.requestMetrics.anonymousSuccess = 1;
		metrics.requestMetrics.SASSuccess = 2;
		metrics.requestMetrics.successOutsideSLA = 0;
		metrics.requestMetrics.anonymousSuccessOutsideSLA = 0;
		metrics.requestMetrics.SASSuccessOutsideSLA = 0;

		metrics.errorMetrics.throttlingError = 1;
		metrics.errorMetrics.anonymousThrottlingError = 13;
		metrics.errorMetrics.SASThrottlingError = 1;
		metrics.errorMetrics.clientTimeoutError =30;
		metrics.errorMetrics.anonymousClientTimeoutError = 16;
		metrics.errorMetrics.SASClientTimeoutError = 20;
		metrics.errorMetrics.serverTimeoutError = 8;
		metrics.errorMetrics.anonymousServerTimeoutError = 10;
		metrics.errorMetrics.SASServerTimeoutError = 5;
		metrics.errorMetrics.clientOtherError = 20;
		metrics.errorMetrics.anonymousClientOtherError = 22;
		metrics.errorMetrics.SASClientOtherError = 18;
		metrics.errorMetrics.serverOtherError = 5;
		metrics.errorMetrics.anonymousServerOtherError = 6;
		metrics.errorMetrics.SASServerOtherError = 9;
		// Authorization counts are zero here, and networkError 115 is the largest count.
		metrics.errorMetrics.authorizationError = 0;
		metrics.errorMetrics.anonymousAuthorizationError = 0;				
		metrics.errorMetrics.SASAuthorizationError = 0;
		metrics.errorMetrics.networkError = 115;
		metrics.errorMetrics.anonymousNetworkError = 27;
		metrics.errorMetrics.SASNetworkError = 13;
		
		return metrics;
	}
	
	/**
	 * Fourteenth record, spanning fourteen to thirteen hours back: 4490 requests, 4470 billable,
	 * 4375 successes, availability 99.55.
	 */
	public static Metrics demoData13() {
		// demo data
		rowKey = Calendar.getInstance();
		// Minus fourteen hours for the partition key.
		rowKey.add(Calendar.HOUR, -14);
		rowKeyDate = rowKey.getTime();

		timeStamp = Calendar.getInstance();
		timeStamp.add(Calendar.HOUR, -13);
		timeStampDate = timeStamp.getTime();

		Metrics metrics = new Metrics();
		metrics.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
		metrics.keyInformationMetrics.rowKey = "user;All";
		metrics.keyInformationMetrics.timeStamp = timeStampDate.getTime();

		metrics.requestMetrics.totalRequests = 4490;
		metrics.requestMetrics.totalBillableRequest = 4470;

		metrics.requestMetrics.totalIngress = 365647;
		metrics.requestMetrics.totalEgress = 235467;

		metrics.availabilityMetrics.availability = 99.55;

		metrics.availabilityMetrics.averageE2ELatency = 12.55;
		metrics.availabilityMetrics.averageServerLatency = 22.55;

		metrics.requestMetrics.percentSuccess = 32.91;
		metrics.requestMetrics.percentSuccessOutsideSLA = 22.55;

		metrics.errorMetrics.percentThrottlingError = 0.45;
		metrics.errorMetrics.percentTimeoutError = 0;
		metrics.errorMetrics.percentServerOtherError = 21;
		metrics.errorMetrics.percentClientOtherError = 0;
		metrics.errorMetrics.percentAuthorizationError = 0;
		metrics.errorMetrics.percentNetworkError = 1.57;

		metrics.requestMetrics.success = 4375;
		metrics.requestMetrics.anonymousSuccess = 0;
		metrics.requestMetrics.SASSuccess = 4;
		metrics.requestMetrics.successOutsideSLA = 1;
		metrics.requestMetrics.anonymousSuccessOutsideSLA = 3;
		metrics.requestMetrics.SASSuccessOutsideSLA = 0;

		metrics.errorMetrics.throttlingError = 1;
		metrics.errorMetrics.anonymousThrottlingError = 2;
		metrics.errorMetrics.SASThrottlingError = 1;
		metrics.errorMetrics.clientTimeoutError = 9;
		metrics.errorMetrics.anonymousClientTimeoutError = 2;
		metrics.errorMetrics.SASClientTimeoutError = 0;
		metrics.errorMetrics.serverTimeoutError = 1;
		metrics.errorMetrics.anonymousServerTimeoutError = 1;
		metrics.errorMetrics.SASServerTimeoutError = 1;
		// The client-other count is 4 in all three variants.
		metrics.errorMetrics.clientOtherError = 4;
		metrics.errorMetrics.anonymousClientOtherError = 4;
		metrics.errorMetrics.SASClientOtherError = 4;
		metrics.errorMetrics.serverOtherError = 1;
		metrics.errorMetrics.anonymousServerOtherError = 4;
		metrics.errorMetrics.SASServerOtherError = 0;
		metrics.errorMetrics.authorizationError = 5;
		metrics.errorMetrics.anonymousAuthorizationError = 2;				
		metrics.errorMetrics.SASAuthorizationError = 3;
		// networkError 25, with 13 anonymous and 17 SAS, is the largest error group in this
		// record.
		metrics.errorMetrics.networkError = 25;
		metrics.errorMetrics.anonymousNetworkError =13;
		metrics.errorMetrics.SASNetworkError = 17;
		
		return metrics;
	}
	
	/**
	 * Fifteenth record, spanning fifteen to fourteen hours back: 9876 requests, 9869 billable,
	 * 9676 successes, availability 99.93.
	 */
	public static Metrics demoData14() {
		// demo data
		rowKey = Calendar.getInstance();
		// Minus fifteen hours for the partition key.
		rowKey.add(Calendar.HOUR, -15);
		rowKeyDate = rowKey.getTime();

		timeStamp = Calendar.getInstance();
		timeStamp.add(Calendar.HOUR, -14);
		timeStampDate = timeStamp.getTime();

		Metrics metrics = new Metrics();
		metrics.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
		metrics.keyInformationMetrics.rowKey = "user;All";
		metrics.keyInformationMetrics.timeStamp = timeStampDate.getTime();

		metrics.requestMetrics.totalRequests = 9876;
		metrics.requestMetrics.totalBillableRequest = 9869;

		metrics.requestMetrics.totalIngress = 437848;
		metrics.requestMetrics.totalEgress = 597475;

		metrics.availabilityMetrics.availability = 99.93;
			
		metrics.availabilityMetrics.averageE2ELatency = 33.93;
		metrics.availabilityMetrics.averageServerLatency = 2.93;

		// percentSuccess is 0 while percentSuccessOutsideSLA is 2.93, the same literal as the
		// server latency above.
		metrics.requestMetrics.percentSuccess = 0;
		metrics.requestMetrics.percentSuccessOutsideSLA = 2.93;

		metrics.errorMetrics.percentThrottlingError = 0.05;
		metrics.errorMetrics.percentTimeoutError = 0;
		// percentServerOtherError 59.77 is the highest error percentage in this record.
		metrics.errorMetrics.percentServerOtherError = 59.77;
		metrics.errorMetrics.percentClientOtherError = 0;
		metrics.errorMetrics.percentAuthorizationError = 5.50;
		metrics.errorMetrics.percentNetworkError = 9.77;

		metrics.requestMetrics.success = 9676;
		metrics.requestMetrics.anonymousSuccess = 3;
		metrics.requestMetrics.SASSuccess = 0;
		metrics.requestMetrics.successOutsideSLA = 0;
		metrics.requestMetrics.anonymousSuccessOutsideSLA = 0;
		metrics.requestMetrics.SASSuccessOutsideSLA = 2;

		// All three throttling counts are zero here.
		metrics.errorMetrics.throttlingError = 0;
		metrics.errorMetrics.anonymousThrottlingError = 0;
		metrics.errorMetrics.SASThrottlingError = 0;
		metrics.errorMetrics.clientTimeoutError = 3;
		metrics.errorMetrics.anonymousClientTimeoutError = 0;
		metrics.errorMetrics.SASClientTimeoutError = 0;
		metrics.errorMetrics.serverTimeoutError = 0;
		metrics.errorMetrics.anonymousServerTimeoutError = 14;
		metrics.errorMetrics.SASServerTimeoutError = 20;
		metrics.errorMetrics.clientOtherError = 6;
		metrics.errorMetrics.anonymousClientOtherError = 3;
		metrics.errorMetrics.SASClientOtherError = 3;
		metrics.errorMetrics.serverOtherError = 3;
		metrics.errorMetrics.anonymousServerOtherError = 8;
		metrics.errorMetrics.SASServerOtherError = 2;
		metrics.errorMetrics.authorizationError = 2;
		metrics.errorMetrics.anonymousAuthorizationError = 4;				
		metrics.errorMetrics.SASAuthorizationError = 0;
		// networkError 25, with 12 anonymous and 18 SAS, forms the largest error group.
		metrics.errorMetrics.networkError = 25;
		metrics.errorMetrics.anonymousNetworkError = 12;
		metrics.errorMetrics.SASNetworkError = 18;
		
		return metrics;
	}
	
	/**
	 * Sixteenth record, spanning sixteen to fifteen hours back: 45978 requests, 45938 billable,
	 * 45258 successes, availability 99.91.
	 */
	public static Metrics demoData15() {
		// demo data
		rowKey = Calendar.getInstance();
		// Minus sixteen hours for the partition key.
		rowKey.add(Calendar.HOUR, -16);
		rowKeyDate = rowKey.getTime();

		timeStamp = Calendar.getInstance();
		timeStamp.add(Calendar.HOUR, -15);
		timeStampDate = timeStamp.getTime();

		Metrics metrics = new Metrics();
		metrics.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
		metrics.keyInformationMetrics.rowKey = "user;All";
		metrics.keyInformationMetrics.timeStamp = timeStampDate.getTime();

		metrics.requestMetrics.totalRequests = 45978;
		metrics.requestMetrics.totalBillableRequest = 45938;

		metrics.requestMetrics.totalIngress = 435977;
		metrics.requestMetrics.totalEgress = 6783678;

		metrics.availabilityMetrics.availability = 99.91;

		// Latencies are 32.91 and 2.91; percentSuccessOutsideSLA below reuses 2.91.
		metrics.availabilityMetrics.averageE2ELatency = 32.91;
		metrics.availabilityMetrics.averageServerLatency = 2.91;

		metrics.requestMetrics.percentSuccess = 0;
		metrics.requestMetrics.percentSuccessOutsideSLA = 2.91;

		metrics.errorMetrics.percentThrottlingError = 0.09;
		metrics.errorMetrics.percentTimeoutError = 0;
		metrics.errorMetrics.percentServerOtherError = 23.89;
		metrics.errorMetrics.percentClientOtherError = 0;
		metrics.errorMetrics.percentAuthorizationError = 2.91;
		metrics.errorMetrics.percentNetworkError = 2.89;

		metrics.requestMetrics.success = 45258;
		metrics.requestMetrics.anonymousSuccess = 0;
		metrics.requestMetrics.SASSuccess = 1;
		metrics.requestMetrics.successOutsideSLA = 0;
		metrics.requestMetrics.anonymousSuccessOutsideSLA = 0;
		metrics.requestMetrics.SASSuccessOutsideSLA = 2;

		metrics.errorMetrics.throttlingError = 2;
		metrics.errorMetrics.anonymousThrottlingError = 0;
		metrics.errorMetrics.SASThrottlingError = 0;
		metrics.errorMetrics.clientTimeoutError = 0;
		metrics.errorMetrics.anonymousClientTimeoutError = 10;
		metrics.errorMetrics.SASClientTimeoutError = 4;
		metrics.errorMetrics.serverTimeoutError = 30;
		metrics.errorMetrics.anonymousServerTimeoutError = 7;
		metrics.errorMetrics.SASServerTimeoutError = 8;
		// Client-other counts of 200, 110 and 110 are the largest error group in this record.
		metrics.errorMetrics.clientOtherError = 200;
		metrics.errorMetrics.anonymousClientOtherError = 110;
		metrics.errorMetrics.SASClientOtherError = 110;
		metrics.errorMetrics.serverOtherError = 15;
		metrics.errorMetrics.anonymousServerOtherError = 20;
		metrics.errorMetrics.SASServerOtherError = 20;
		// All three authorization counts are zero.
		metrics.errorMetrics.authorizationError = 0;
		metrics.errorMetrics.anonymousAuthorizationError = 0;				
		metrics.errorMetrics.SASAuthorizationError = 0;
		metrics.errorMetrics.networkError = 30;
		metrics.errorMetrics.anonymousNetworkError = 80;
		metrics.errorMetrics.SASNetworkError = 50;
		
		return metrics;
	}
	
	/**
	 * Seventeenth record, spanning seventeen to sixteen hours back: 65785 requests, all billable,
	 * 65615 successes, availability 100.
	 */
	public static Metrics demoData16() {
		// demo data
		rowKey = Calendar.getInstance();
		// Minus seventeen hours for the partition key.
		rowKey.add(Calendar.HOUR, -17);
		rowKeyDate = rowKey.getTime();

		timeStamp = Calendar.getInstance();
		timeStamp.add(Calendar.HOUR, -16);
		timeStampDate = timeStamp.getTime();

		Metrics metrics = new Metrics();
		metrics.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
		metrics.keyInformationMetrics.rowKey = "user;All";
		metrics.keyInformationMetrics.timeStamp = timeStampDate.getTime();

		metrics.requestMetrics.totalRequests = 65785;
		metrics.requestMetrics.totalBillableRequest = 65785;

		metrics.requestMetrics.totalIngress = 564347;
		metrics.requestMetrics.totalEgress = 356477;

		metrics.availabilityMetrics.availability = 100;

		metrics.availabilityMetrics.averageE2ELatency = 0;
		// 1.00 here and 1 elsewhere are the same numeric value; the decimal form is only notation.
		metrics.availabilityMetrics.averageServerLatency = 1.00;

		metrics.requestMetrics.percentSuccess = 0;
		metrics.requestMetrics.percentSuccessOutsideSLA = 1;

		metrics.errorMetrics.percentThrottlingError =0;
		metrics.errorMetrics.percentTimeoutError = 0;
		metrics.errorMetrics.percentServerOtherError = 23.69;
		metrics.errorMetrics.percentClientOtherError = 0;
		metrics.errorMetrics.percentAuthorizationError = 1;
		metrics.errorMetrics.percentNetworkError = 3.69;

		metrics.requestMetrics.success = 65615;
		metrics.requestMetrics.anonymousSuccess = 0;
		metrics.requestMetrics.SASSuccess = 0;
		metrics.requestMetrics.successOutsideSLA = 0;
		metrics.requestMetrics.anonymousSuccessOutsideSLA = 0;
		metrics.requestMetrics.SASSuccessOutsideSLA = 1;

		// throttlingError is 8, with no anonymous or SAS throttling.
		metrics.errorMetrics.throttlingError = 8;
		metrics.errorMetrics.anonymousThrottlingError = 0;
		metrics.errorMetrics.SASThrottlingError = 0;
		metrics.errorMetrics.clientTimeoutError = 6;
		metrics.errorMetrics.anonymousClientTimeoutError = 6;
		metrics.errorMetrics.SASClientTimeoutError = 6;
		metrics.errorMetrics.serverTimeoutError = 32;
		metrics.errorMetrics.anonymousServerTimeoutError = 3;
		metrics.errorMetrics.SASServerTimeoutError = 2;
		metrics.errorMetrics.clientOtherError = 10;
		metrics.errorMetrics.anonymousClientOtherError = 14;
		metrics.errorMetrics.SASClientOtherError = 11;
		metrics.errorMetrics.serverOtherError = 32;
		metrics.errorMetrics.anonymousServerOtherError = 6;
		metrics.errorMetrics.SASServerOtherError = 2;
		metrics.errorMetrics.authorizationError = 0;
		metrics.errorMetrics.anonymousAuthorizationError = 0;				
		metrics.errorMetrics.SASAuthorizationError = 0;
		// networkError 60 is the largest error count in this record.
		metrics.errorMetrics.networkError = 60;
		metrics.errorMetrics.anonymousNetworkError = 4;
		metrics.errorMetrics.SASNetworkError = 6;
		
		return metrics;
	}
	
	/**
	 * Eighteenth record, spanning eighteen to seventeen hours back, the smallest with any traffic:
	 * 26 requests, all billable, all 26 counted in success.
	 */
	public static Metrics demoData17() {
		// demo data
		rowKey = Calendar.getInstance();
		// Minus eighteen hours for the partition key.
		rowKey.add(Calendar.HOUR, -18);
		rowKeyDate = rowKey.getTime();

		timeStamp = Calendar.getInstance();
		timeStamp.add(Calendar.HOUR, -17);
		timeStampDate = timeStamp.getTime();

		Metrics metrics = new Metrics();
		metrics.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
		metrics.keyInformationMetrics.rowKey = "user;All";
		metrics.keyInformationMetrics.timeStamp = timeStampDate.getTime();

		metrics.requestMetrics.totalRequests = 26;
		metrics.requestMetrics.totalBillableRequest = 26;

		metrics.requestMetrics.totalIngress = 4356;
		// Egress 4334 and ingress 4356 are close to each other in this record.
		metrics.requestMetrics.totalEgress =4334;

		metrics.availabilityMetrics.availability = 100;

		metrics.availabilityMetrics.averageE2ELatency = 0;
		metrics.availabilityMetrics.averageServerLatency = 0;

		metrics.requestMetrics.percentSuccess = 0;
		metrics.requestMetrics.percentSuccessOutsideSLA = 0;

		metrics.errorMetrics.percentThrottlingError = 0;
		metrics.errorMetrics.percentTimeoutError = 9.55;
		metrics.errorMetrics.percentServerOtherError = 23.95;
		metrics.errorMetrics.percentClientOtherError = 0;
		metrics.errorMetrics.percentAuthorizationError = 0;
		metrics.errorMetrics.percentNetworkError = 0.95;

		metrics.requestMetrics.success = 26;
		metrics.requestMetrics.anonymousSuccess = 0;
		metrics.requestMetrics.SASSuccess = 1;
		metrics.requestMetrics.successOutsideSLA = 5;
		metrics.requestMetrics.anonymousSuccessOutsideSLA = 2;
		metrics.requestMetrics.SASSuccessOutsideSLA = 0;

		// Only clientTimeoutError is non-zero (2); the other twenty error counts are zero.
		metrics.errorMetrics.throttlingError = 0;
		metrics.errorMetrics.anonymousThrottlingError = 0;
		metrics.errorMetrics.SASThrottlingError = 0;
		metrics.errorMetrics.clientTimeoutError = 2;
		metrics.errorMetrics.anonymousClientTimeoutError = 0;
		metrics.errorMetrics.SASClientTimeoutError = 0;
		metrics.errorMetrics.serverTimeoutError = 0;
		metrics.errorMetrics.anonymousServerTimeoutError = 0;
		metrics.errorMetrics.SASServerTimeoutError = 0;
		metrics.errorMetrics.clientOtherError = 0;
		metrics.errorMetrics.anonymousClientOtherError = 0;
		metrics.errorMetrics.SASClientOtherError = 0;
		metrics.errorMetrics.serverOtherError = 0;
		metrics.errorMetrics.anonymousServerOtherError = 0;
		metrics.errorMetrics.SASServerOtherError = 0;
		metrics.errorMetrics.authorizationError = 0;
		metrics.errorMetrics.anonymousAuthorizationError = 0;				
		metrics.errorMetrics.SASAuthorizationError = 0;
		metrics.errorMetrics.networkError = 0;
		metrics.errorMetrics.anonymousNetworkError = 0;
		metrics.errorMetrics.SASNetworkError = 0;
	
		return metrics;
	}
	
	/**
	 * Nineteenth record, spanning nineteen to eighteen hours back: 58 requests, 54 billable, 45
	 * successes.
	 */
	public static Metrics demoData18() {
		// demo data
		rowKey = Calendar.getInstance();
		// Minus nineteen hours for the partition key.
		rowKey.add(Calendar.HOUR, -19);
		rowKeyDate = rowKey.getTime();

		timeStamp = Calendar.getInstance();
		timeStamp.add(Calendar.HOUR, -18);
		timeStampDate = timeStamp.getTime();

		Metrics metrics = new Metrics();
		metrics.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
		metrics.keyInformationMetrics.rowKey = "user;All";
		metrics.keyInformationMetrics.timeStamp = timeStampDate.getTime();

		metrics.requestMetrics.totalRequests =58;
		metrics.requestMetrics.totalBillableRequest = 54;

		metrics.requestMetrics.totalIngress = 4356;
		metrics.requestMetrics.totalEgress =562374;

		// 93.10 is the second-lowest availability in the class, after demoData3's 89.67.
		metrics.availabilityMetrics.availability = 93.10;

		metrics.availabilityMetrics.averageE2ELatency = 0;
		metrics.availabilityMetrics.averageServerLatency = 0;

		metrics.requestMetrics.percentSuccess = 0;
		metrics.requestMetrics.percentSuccessOutsideSLA = 0;

		// Throttling at 6.90 and timeout at 5.57 lead the error percentages here; server-other,
		// authorization and network are 0.
		metrics.errorMetrics.percentThrottlingError = 6.90;
		metrics.errorMetrics.percentTimeoutError = 5.57;
		metrics.errorMetrics.percentServerOtherError = 0;
		metrics.errorMetrics.percentClientOtherError = 2.78;
		metrics.errorMetrics.percentAuthorizationError = 0;
		metrics.errorMetrics.percentNetworkError = 0;

		metrics.requestMetrics.success = 45;
		metrics.requestMetrics.anonymousSuccess = 2;
		metrics.requestMetrics.SASSuccess = 0;
		metrics.requestMetrics.successOutsideSLA = 0;
		metrics.requestMetrics.anonymousSuccessOutsideSLA = 7;
		metrics.requestMetrics.SASSuccessOutsideSLA = 0;

		// Throttling, with counts of 6, 5 and 1, is the largest error group in this record.
		metrics.errorMetrics.throttlingError = 6;
		metrics.errorMetrics.anonymousThrottlingError = 5;
		metrics.errorMetrics.SASThrottlingError = 1;
		metrics.errorMetrics.clientTimeoutError = 0;
		metrics.errorMetrics.anonymousClientTimeoutError = 0;
		metrics.errorMetrics.SASClientTimeoutError = 0;
		metrics.errorMetrics.serverTimeoutError = 5;
		metrics.errorMetrics.anonymousServerTimeoutError = 0;
		metrics.errorMetrics.SASServerTimeoutError = 0;
		metrics.errorMetrics.clientOtherError =2;
		metrics.errorMetrics.anonymousClientOtherError = 0;
		metrics.errorMetrics.SASClientOtherError = 0;
		metrics.errorMetrics.serverOtherError = 0;
		metrics.errorMetrics.anonymousServerOtherError = 0;
		metrics.errorMetrics.SASServerOtherError = 0;
		metrics.errorMetrics.authorizationError = 2;
		metrics.errorMetrics.anonymousAuthorizationError = 0;				
		metrics.errorMetrics.SASAuthorizationError = 0;
		metrics.errorMetrics.networkError = 4;
		metrics.errorMetrics.anonymousNetworkError = 0;
		metrics.errorMetrics.SASNetworkError = 0;
		
		return metrics;
	}
	
	/**
	 * Twentieth record, spanning twenty to nineteen hours back: 195 requests, 193 billable, 145
	 * successes, availability 98.97.
	 */
	public static Metrics demoData19() {
		// demo data
		rowKey = Calendar.getInstance();
		// Minus twenty hours for the partition key.
		rowKey.add(Calendar.HOUR, -20);
		rowKeyDate = rowKey.getTime();

		timeStamp = Calendar.getInstance();
		timeStamp.add(Calendar.HOUR, -19);
		timeStampDate = timeStamp.getTime();

		Metrics metrics = new Metrics();
		metrics.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
		metrics.keyInformationMetrics.rowKey = "user;All";
		metrics.keyInformationMetrics.timeStamp = timeStampDate.getTime();

		metrics.requestMetrics.totalRequests =195;
		metrics.requestMetrics.totalBillableRequest = 193;

		metrics.requestMetrics.totalIngress = 4357;
		// Egress 4377264 is large next to ingress 4357.
		metrics.requestMetrics.totalEgress =4377264;

		metrics.availabilityMetrics.availability = 98.97;

		metrics.availabilityMetrics.averageE2ELatency = 0;
		metrics.availabilityMetrics.averageServerLatency = 0;

		metrics.requestMetrics.percentSuccess = 0;
		metrics.requestMetrics.percentSuccessOutsideSLA = 0;

		metrics.errorMetrics.percentThrottlingError = 0;
		// percentTimeoutError 59.77 is the only error percentage above 2 in this record.
		metrics.errorMetrics.percentTimeoutError = 59.77;
		metrics.errorMetrics.percentServerOtherError = 0;
		metrics.errorMetrics.percentClientOtherError = 2;
		metrics.errorMetrics.percentAuthorizationError = 0;
		metrics.errorMetrics.percentNetworkError = 0;

		metrics.requestMetrics.success = 145;
		metrics.requestMetrics.anonymousSuccess = 0;
		metrics.requestMetrics.SASSuccess = 0;
		metrics.requestMetrics.successOutsideSLA = 1;
		metrics.requestMetrics.anonymousSuccessOutsideSLA = 1;
		metrics.requestMetrics.SASSuccessOutsideSLA = 0;

		metrics.errorMetrics.throttlingError = 7;
		metrics.errorMetrics.anonymousThrottlingError = 7;
		metrics.errorMetrics.SASThrottlingError = 6;
		metrics.errorMetrics.clientTimeoutError = 0;
		// anonymousClientTimeoutError is 80 while the plain clientTimeoutError is 0.
		metrics.errorMetrics.anonymousClientTimeoutError = 80;
		metrics.errorMetrics.SASClientTimeoutError = 6;
		metrics.errorMetrics.serverTimeoutError = 12;
		metrics.errorMetrics.anonymousServerTimeoutError = 1;
		metrics.errorMetrics.SASServerTimeoutError = 0;
		metrics.errorMetrics.clientOtherError =4;
		metrics.errorMetrics.anonymousClientOtherError = 2;
		metrics.errorMetrics.SASClientOtherError = 6;
		metrics.errorMetrics.serverOtherError = 4;
		metrics.errorMetrics.anonymousServerOtherError = 3;
		metrics.errorMetrics.SASServerOtherError = 4;
		metrics.errorMetrics.authorizationError = 1;
		metrics.errorMetrics.anonymousAuthorizationError = 2;				
		metrics.errorMetrics.SASAuthorizationError = 1;
		metrics.errorMetrics.networkError = 8;
		metrics.errorMetrics.anonymousNetworkError = 4;
		metrics.errorMetrics.SASNetworkError = 0;
		
		return metrics;
	}
	
	/**
	 * Twenty-first record, spanning twenty-one to twenty hours back: 50460 requests, 50442
	 * billable, 49960 successes, availability 99.96.
	 */
	public static Metrics demoData20() {
		// demo data
		rowKey = Calendar.getInstance();
		// Minus twenty-one hours for the partition key.
		rowKey.add(Calendar.HOUR, -21);
		rowKeyDate = rowKey.getTime();

		timeStamp = Calendar.getInstance();
		timeStamp.add(Calendar.HOUR, -20);
		timeStampDate = timeStamp.getTime();

		Metrics metrics = new Metrics();
		metrics.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
		metrics.keyInformationMetrics.rowKey = "user;All";
		metrics.keyInformationMetrics.timeStamp = timeStampDate.getTime();

		metrics.requestMetrics.totalRequests =50460;
		metrics.requestMetrics.totalBillableRequest = 50442;

		metrics.requestMetrics.totalIngress = 46356;
		metrics.requestMetrics.totalEgress =5738833;

		metrics.availabilityMetrics.availability = 99.96;

		// Both latencies are 0 here, while percentSuccess below is 22.78.
		metrics.availabilityMetrics.averageE2ELatency = 0;
		metrics.availabilityMetrics.averageServerLatency =0;

		metrics.requestMetrics.percentSuccess = 22.78;
		metrics.requestMetrics.percentSuccessOutsideSLA = 0;

		metrics.errorMetrics.percentThrottlingError = 0.03;
		metrics.errorMetrics.percentTimeoutError = 23.89;
		metrics.errorMetrics.percentServerOtherError =9.07;
		metrics.errorMetrics.percentClientOtherError = 5.50;
		metrics.errorMetrics.percentAuthorizationError = 0;
		metrics.errorMetrics.percentNetworkError =2.07;

		metrics.requestMetrics.success = 49960;
		metrics.requestMetrics.anonymousSuccess = 4;
		metrics.requestMetrics.SASSuccess = 0;
		metrics.requestMetrics.successOutsideSLA = 0;
		metrics.requestMetrics.anonymousSuccessOutsideSLA = 0;
		metrics.requestMetrics.SASSuccessOutsideSLA = 0;

		metrics.errorMetrics.throttlingError = 4;
		metrics.errorMetrics.anonymousThrottlingError = 6;
		metrics.errorMetrics.SASThrottlingError = 15;
		metrics.errorMetrics.clientTimeoutError = 70;
		metrics.errorMetrics.anonymousClientTimeoutError = 4;
		metrics.errorMetrics.SASClientTimeoutError = 6;
		metrics.errorMetrics.serverTimeoutError = 70;
		metrics.errorMetrics.anonymousServerTimeoutError = 0;
		metrics.errorMetrics.SASServerTimeoutError = 2;
		metrics.errorMetrics.clientOtherError = 1;
		metrics.errorMetrics.anonymousClientOtherError = 1;
		metrics.errorMetrics.SASClientOtherError = 2;
		metrics.errorMetrics.serverOtherError = 20;
		metrics.errorMetrics.anonymousServerOtherError = 50460;
		metrics.errorMetrics.SASServerOtherError = 24;
		metrics.errorMetrics.authorizationError = 13;
		metrics.errorMetrics.anonymousAuthorizationError = 6;				
		metrics.errorMetrics.SASAuthorizationError = 6;
		metrics.errorMetrics.networkError = 40;
		metrics.errorMetrics.anonymousNetworkError = 40;
		// SASNetworkError 210 sits alongside plain and anonymous network counts of 40 each.
		metrics.errorMetrics.SASNetworkError = 210;
		
		return metrics;
	}
	
	/**
	 * Twenty-second record, spanning twenty-two to twenty-one hours back. Request totals, ingress,
	 * egress and all success counts are 0, and availability is 100.
	 */
	public static Metrics demoData21() {
		// demo data
		rowKey = Calendar.getInstance();
		// Minus twenty-two hours for the partition key.
		rowKey.add(Calendar.HOUR, -22);
		rowKeyDate = rowKey.getTime();

		timeStamp = Calendar.getInstance();
		timeStamp.add(Calendar.HOUR, -21);
		timeStampDate = timeStamp.getTime();

		Metrics metrics = new Metrics();
		metrics.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
		metrics.keyInformationMetrics.rowKey = "user;All";
		metrics.keyInformationMetrics.timeStamp = timeStampDate.getTime();

		metrics.requestMetrics.totalRequests =0;
		metrics.requestMetrics.totalBillableRequest = 0;

		metrics.requestMetrics.totalIngress = 0;
		metrics.requestMetrics.totalEgress =0;

		metrics.availabilityMetrics.availability = 100;

		metrics.availabilityMetrics.averageE2ELatency = 0;
		metrics.availabilityMetrics.averageServerLatency =0;

		metrics.requestMetrics.percentSuccess = 8.50;
		metrics.requestMetrics.percentSuccessOutsideSLA = 0;

		metrics.errorMetrics.percentThrottlingError = 0;
		metrics.errorMetrics.percentTimeoutError = 23.69;
		metrics.errorMetrics.percentServerOtherError =7.81;
		metrics.errorMetrics.percentClientOtherError = 39.55;
		metrics.errorMetrics.percentAuthorizationError = 0;
		metrics.errorMetrics.percentNetworkError =7.81;

		metrics.requestMetrics.success = 0;
		metrics.requestMetrics.anonymousSuccess = 0;
		metrics.requestMetrics.SASSuccess = 0;
		metrics.requestMetrics.successOutsideSLA = 0;
		metrics.requestMetrics.anonymousSuccessOutsideSLA = 0;
		metrics.requestMetrics.SASSuccessOutsideSLA = 0;

		// Error counts are non-zero only for throttling (1, 4, 0), client timeout (3, 10, 20) and
		// server timeout (30, 0, 0).
		metrics.errorMetrics.throttlingError = 1;
		metrics.errorMetrics.anonymousThrottlingError = 4;
		metrics.errorMetrics.SASThrottlingError = 0;
		metrics.errorMetrics.clientTimeoutError = 3;
		metrics.errorMetrics.anonymousClientTimeoutError = 10;
		metrics.errorMetrics.SASClientTimeoutError = 20;
		metrics.errorMetrics.serverTimeoutError = 30;
		metrics.errorMetrics.anonymousServerTimeoutError = 0;
		metrics.errorMetrics.SASServerTimeoutError = 0;
		metrics.errorMetrics.clientOtherError = 0;
		metrics.errorMetrics.anonymousClientOtherError = 0;
		metrics.errorMetrics.SASClientOtherError = 0;
		metrics.errorMetrics.serverOtherError = 0;
		metrics.errorMetrics.anonymousServerOtherError = 0;
		metrics.errorMetrics.SASServerOtherError = 0;
		metrics.errorMetrics.authorizationError = 0;
		metrics.errorMetrics.anonymousAuthorizationError = 0;				
		metrics.errorMetrics.SASAuthorizationError =0;
		metrics.errorMetrics.networkError = 0;
		metrics.errorMetrics.anonymousNetworkError = 0;
		metrics.errorMetrics.SASNetworkError = 0;
		
		return metrics;
	}
	
	/**
	 * Twenty-third record, spanning twenty-three to twenty-two hours back: 9778 requests, 9756
	 * billable, 9478 successes, availability 99.78.
	 */
	public static Metrics demoData22() {
		// demo data
		rowKey = Calendar.getInstance();
		// Minus twenty-three hours for the partition key.
		rowKey.add(Calendar.HOUR, -23);
		rowKeyDate = rowKey.getTime();

		timeStamp = Calendar.getInstance();
		timeStamp.add(Calendar.HOUR, -22);
		timeStampDate = timeStamp.getTime();

		Metrics metrics = new Metrics();
		metrics.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
		metrics.keyInformationMetrics.rowKey = "user;All";
		metrics.keyInformationMetrics.timeStamp = timeStampDate.getTime();

		metrics.requestMetrics.totalRequests =9778;
		metrics.requestMetrics.totalBillableRequest = 9756;

		metrics.requestMetrics.totalIngress = 53737;
		metrics.requestMetrics.totalEgress =3457458;

		metrics.availabilityMetrics.availability = 99.78;

		metrics.availabilityMetrics.averageE2ELatency = 22.78;
		metrics.availabilityMetrics.averageServerLatency =2.78;

		metrics.requestMetrics.percentSuccess = 12.55;
		metrics.requestMetrics.percentSuccessOutsideSLA = 2.78;

		metrics.errorMetrics.percentThrottlingError = 0.15;
		metrics.errorMetrics.percentTimeoutError = 23.95;
		metrics.errorMetrics.percentServerOtherError =22.79;
		metrics.errorMetrics.percentClientOtherError = 1.57;
		metrics.errorMetrics.percentAuthorizationError = 2.78;
		metrics.errorMetrics.percentNetworkError =1.79;

		metrics.requestMetrics.success = 9478;
		metrics.requestMetrics.anonymousSuccess = 1;
		metrics.requestMetrics.SASSuccess = 2;
		// All three outside-SLA success counts are 2 in this record.
		metrics.requestMetrics.successOutsideSLA = 2;
		metrics.requestMetrics.anonymousSuccessOutsideSLA = 2;
		metrics.requestMetrics.SASSuccessOutsideSLA = 2;

		metrics.errorMetrics.throttlingError = 0;
		metrics.errorMetrics.anonymousThrottlingError = 0;
		metrics.errorMetrics.SASThrottlingError = 10;
		metrics.errorMetrics.clientTimeoutError = 25;
		metrics.errorMetrics.anonymousClientTimeoutError = 0;
		metrics.errorMetrics.SASClientTimeoutError = 0;
		metrics.errorMetrics.serverTimeoutError = 0;
		metrics.errorMetrics.anonymousServerTimeoutError = 7;
		metrics.errorMetrics.SASServerTimeoutError = 20;
		metrics.errorMetrics.clientOtherError = 5;
		metrics.errorMetrics.anonymousClientOtherError = 6;
		metrics.errorMetrics.SASClientOtherError = 14;
		metrics.errorMetrics.serverOtherError = 32;
		metrics.errorMetrics.anonymousServerOtherError = 18;
		metrics.errorMetrics.SASServerOtherError = 30;
		metrics.errorMetrics.authorizationError = 8;
		metrics.errorMetrics.anonymousAuthorizationError = 7;				
		metrics.errorMetrics.SASAuthorizationError =5;
		// networkError 57 is the largest error count in this record.
		metrics.errorMetrics.networkError = 57;
		metrics.errorMetrics.anonymousNetworkError = 13;
		metrics.errorMetrics.SASNetworkError = 10;
		
		return metrics;
	}
	
	/**
	 * Oldest record: the partition key is 24 hours back and the timestamp 23 hours back, so with
	 * demoData at the other end the factories span one day. It holds 85560 requests, 85521
	 * billable and 84890 successes.
	 */
	public static Metrics demoData23() {
		// demo data
		rowKey = Calendar.getInstance();
		// Minus twenty-four hours is the furthest offset in the class.
		rowKey.add(Calendar.HOUR, -24);
		rowKeyDate = rowKey.getTime();

		timeStamp = Calendar.getInstance();
		timeStamp.add(Calendar.HOUR, -23);
		timeStampDate = timeStamp.getTime();

		Metrics metrics = new Metrics();
		metrics.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
		metrics.keyInformationMetrics.rowKey = "user;All";
		metrics.keyInformationMetrics.timeStamp = timeStampDate.getTime();

		metrics.requestMetrics.totalRequests = 85560;
		metrics.requestMetrics.totalBillableRequest = 85521;

		metrics.requestMetrics.totalIngress = 3478479;
		metrics.requestMetrics.totalEgress = 95737633;

		metrics.availabilityMetrics.availability = 99.95;
	
		// Whole-number literals 21 and 2 are given to the latency fields in this record.
		metrics.availabilityMetrics.averageE2ELatency = 21;
		metrics.availabilityMetrics.averageServerLatency = 2;

		metrics.requestMetrics.percentSuccess = 33.93;
		metrics.requestMetrics.percentSuccessOutsideSLA = 2;

		metrics.errorMetrics.percentThrottlingError = 0.03;
		metrics.errorMetrics.percentTimeoutError = 21;
		metrics.errorMetrics.percentServerOtherError = 0;
		metrics.errorMetrics.percentClientOtherError = 9.77;
		metrics.errorMetrics.percentAuthorizationError = 2;
		metrics.errorMetrics.percentNetworkError = 0;

		metrics.requestMetrics.success = 84890;
		metrics.requestMetrics.anonymousSuccess = 0;
		metrics.requestMetrics.SASSuccess = 2;
		metrics.requestMetrics.successOutsideSLA = 2;
		metrics.requestMetrics.anonymousSuccessOutsideSLA = 2;
		metrics.requestMetrics.SASSuccessOutsideSLA = 2;

		metrics.errorMetrics.throttlingError = 2;
		// anonymousThrottlingError is 34, against plain 2 and SAS 4.
		metrics.errorMetrics.anonymousThrottlingError = 34;
		metrics.errorMetrics.SASThrottlingError = 4;
		metrics.errorMetrics.clientTimeoutError = 0;
		metrics.errorMetrics.anonymousClientTimeoutError =6;
		metrics.errorMetrics.SASClientTimeoutError = 8;
		metrics.errorMetrics.serverTimeoutError = 10;
		metrics.errorMetrics.anonymousServerTimeoutError = 70;
		metrics.errorMetrics.SASServerTimeoutError = 50;
		metrics.errorMetrics.clientOtherError = 14;
		metrics.errorMetrics.anonymousClientOtherError = 5;
		metrics.errorMetrics.SASClientOtherError = 6;
		metrics.errorMetrics.serverOtherError = 60;
		metrics.errorMetrics.anonymousServerOtherError = 45;
		metrics.errorMetrics.SASServerOtherError = 45;
		metrics.errorMetrics.authorizationError = 21;
		metrics.errorMetrics.anonymousAuthorizationError = 19;				
		metrics.errorMetrics.SASAuthorizationError = 10;
		// networkError 80 is the largest error count in this record.
		metrics.errorMetrics.networkError = 80;
		metrics.errorMetrics.anonymousNetworkError = 25;
		metrics.errorMetrics.SASNetworkError =45;
		
		// Returns the oldest record; after this call the static fields hold the instants 24 and 23
		// hours before it.
		return metrics;
	}

}
