/*
 * Builds a fixed series of twenty-four Metrics records filled with hard-coded figures and returns
 * one record per public static factory method, each stamped relative to the current clock.
 * demoData covers the hour ending at the call, and each demoDataK reaches one more hour back, so
 * demoData23 covers the hour from 24 to 23 hours ago. Every method takes the same path: it
 * computes two instants with Calendar, copies their epoch milliseconds into the key group of a new
 * Metrics, assigns literal values to the request, availability and error groups, and returns the
 * object. The four static Calendar and Date fields are scratch space shared by every method and
 * overwritten on each call, and the methods can be called in any order.
 */
package com.raltevio.app.azure.android.demo;

import com.garnelin.samples.android.storageclient.Metrics;

import java.util.Calendar;
import java.util.Date;

/**
 * Holds no instance state and declares no instance methods. Each factory returns a Metrics created
 * inside that call, and the class keeps no reference to the objects it returns.
 */
public class IKDemoBlobData {

	/**
	 * Scratch Calendar for the earlier instant of a record's hour window. Every factory replaces
	 * it with a fresh Calendar.getInstance() before using it, so a value left by an earlier call
	 * never affects a result.
	 */
	static Calendar rowKey;
	/**
	 * Date form of rowKey, whose getTime() becomes partitionKey. The field is static and
	 * package-visible, so after a factory returns it still holds that call's window start, for
	 * example one hour before the call for demoData.
	 */
	static Date rowKeyDate;
	/**
	 * Scratch Calendar for the later instant of the window, one hour after rowKey's instant. Like
	 * rowKey, every call rebuilds it from the current clock.
	 */
	static Calendar timeStamp;
	/**
	 * Date form of timeStamp; its epoch milliseconds fill the key group's timeStamp. getTime()
	 * returns a long, so the value copied out does not change when a later call overwrites this
	 * field, and records already returned keep their stamps.
	 */
	static Date timeStampDate;

	/**
	 * Returns the record for the most recent hour: rowKey moves back one hour and timeStamp does
	 * not move. Called at 12:00:00, it sets partitionKey to the epoch-millisecond value for
	 * 11:00:00 and timeStamp to the value for 12:00:00. This window ends at the call time, and
	 * demoData1's window ends where this one starts.
	 */
	public static Metrics demoData() {

		// Each Calendar.getInstance() reads the clock separately, so the two instants are one hour
		// apart plus the few milliseconds that pass between the two reads. Code that compares
		// partitionKey with timeStamp should not expect an exact hour.
		rowKey = Calendar.getInstance();
		rowKey.add(Calendar.HOUR, -1);
		rowKeyDate = rowKey.getTime();

		timeStamp = Calendar.getInstance();
		// Adding zero hours leaves the current instant, so this record's timeStamp is the moment
		// of the call. In every other factory this offset is the negative of the method's numeric
		// suffix.
		timeStamp.add(Calendar.HOUR, 0);
		timeStampDate = timeStamp.getTime();

		// The key, request, availability and error groups are written to directly and are not
		// created here, so this code relies on the Metrics constructor having populated them. If a
		// group were null, the first assignment to it would throw NullPointerException.
		Metrics metric = new Metrics();
		// Date.getTime() gives milliseconds since the Unix epoch. The result does not depend on
		// the default time zone that Calendar.getInstance() used, so the same instant yields the
		// same key in any zone.
		metric.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
		// The static Calendar named rowKey does not feed this string; it feeds partitionKey above.
		// Every factory assigns the same row-key literal, so records differ in their key group
		// only by partitionKey and timeStamp.
		metric.keyInformationMetrics.rowKey = "user;All";
		metric.keyInformationMetrics.timeStamp = timeStampDate.getTime();

		// The four totals are plain literals. Here 956 total against 935 billable leaves a gap of
		// 21, and nothing in this class checks that the billable count stays at or below the
		// total.
		metric.requestMetrics.totalRequests = 956;
		metric.requestMetrics.totalBillableRequest = 935;
		metric.requestMetrics.totalIngress = 4556277;
		metric.requestMetrics.totalEgress = 45683;

		// These fields take decimal literals such as 97.81 with no suffix, which makes them
		// double. Other factories assign int literals such as 100 or 0 to the same fields, and
		// Java widens those to 100.0 and 0.0.
		metric.availabilityMetrics.availability = 97.81;
		metric.availabilityMetrics.averageE2ELatency = 7.81;
		metric.availabilityMetrics.averageServerLatency = 7.81;

		// The percentages are typed in independently of the counts assigned further down. Changing
		// success or any error count does not update these fields, and changing a percentage does
		// not update the counts.
		metric.requestMetrics.percentSuccess = 50.00;
		metric.requestMetrics.percentSuccessOutsideSLA = 10.00;

		// A single percentTimeoutError field stands beside separate client-timeout and
		// server-timeout count triples below, so a percentage does not map one-to-one onto a count
		// triple.
		metric.errorMetrics.percentThrottlingError = 2.00;
		metric.errorMetrics.percentTimeoutError = 15.00;
		metric.errorMetrics.percentServerOtherError = 8.00;
		metric.errorMetrics.percentClientOtherError = 5.00;
		metric.errorMetrics.percentAuthorizationError = 7.00;
		metric.errorMetrics.percentNetworkError = 3.00;

		// 846 successes against 956 total requests leaves 110. The anonymous and SAS success
		// counts are separate literals and are not added into success.
		metric.requestMetrics.success = 846;
		metric.requestMetrics.anonymousSuccess = 2;
		metric.requestMetrics.SASSuccess = 0;

		// The outside-SLA counts form their own triple, separate from the success triple above; no
		// field here is derived from the others.
		metric.requestMetrics.successOutsideSLA = 2;
		metric.requestMetrics.anonymousSuccessOutsideSLA = 1;
		metric.requestMetrics.SASSuccessOutsideSLA = 7;

		// Each error category is set as a triple of plain, anonymous and SAS counts, and none of
		// the three is computed from the others. In this record the client-timeout triple adds up
		// to 48 + 1 + 2 = 51 and the authorization triple to 40 + 7 + 3 = 50, the two largest
		// categories.
		metric.errorMetrics.throttlingError = 2;
		metric.errorMetrics.anonymousThrottlingError = 6;
		metric.errorMetrics.SASThrottlingError = 4;

		metric.errorMetrics.clientTimeoutError = 48;
		metric.errorMetrics.anonymousClientTimeoutError = 1;
		metric.errorMetrics.SASClientTimeoutError = 2;

		metric.errorMetrics.serverTimeoutError = 2;
		metric.errorMetrics.anonymousServerTimeoutError = 0;
		metric.errorMetrics.SASServerTimeoutError = 0;

		metric.errorMetrics.clientOtherError = 7;
		metric.errorMetrics.anonymousClientOtherError = 6;
		metric.errorMetrics.SASClientOtherError = 12;

		metric.errorMetrics.serverOtherError = 5;
		metric.errorMetrics.anonymousServerOtherError = 5;
		metric.errorMetrics.SASServerOtherError = 3;

		metric.errorMetrics.authorizationError = 40;
		metric.errorMetrics.anonymousAuthorizationError = 7;
		metric.errorMetrics.SASAuthorizationError = 3;

		metric.errorMetrics.networkError = 5;
		metric.errorMetrics.anonymousNetworkError = 0;
		metric.errorMetrics.SASNetworkError = 0;

		// Only the caller holds a reference to the record; the class stores it nowhere.
		return metric;
	}

	/**
	 * Covers the hour from two hours ago to one hour ago. With a call at 12:00, partitionKey is
	 * the value for 10:00 and timeStamp the value for 11:00, which is the same instant (to within
	 * milliseconds) as demoData's partitionKey, so the two windows meet without a gap.
	 */
	public static Metrics demoData1() {

		rowKey = Calendar.getInstance();
		// The offsets -2 and -1 follow the rule used by every demoDataK from 1 to 23: rowKey moves
		// back K + 1 hours and timeStamp moves back K hours.
		rowKey.add(Calendar.HOUR, -2);
		rowKeyDate = rowKey.getTime();

		timeStamp = Calendar.getInstance();
		timeStamp.add(Calendar.HOUR, -1);
		timeStampDate = timeStamp.getTime();

		Metrics metric = new Metrics();
		metric.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
		metric.keyInformationMetrics.rowKey = "user;All";
		metric.keyInformationMetrics.timeStamp = timeStampDate.getTime();

		// In this record totalIngress repeats the totalRequests value 55478, and
		// totalBillableRequest is 115 lower at 55363.
		metric.requestMetrics.totalRequests = 55478;
		metric.requestMetrics.totalBillableRequest = 55363;
		metric.requestMetrics.totalIngress = 55478;
		metric.requestMetrics.totalEgress = 975382;

		metric.availabilityMetrics.availability = 99.79;
		metric.availabilityMetrics.averageE2ELatency = 22.79;
		metric.availabilityMetrics.averageServerLatency = 1.79;

		metric.requestMetrics.percentSuccess = 22.79;
		metric.requestMetrics.percentSuccessOutsideSLA = 1.79;

		metric.errorMetrics.percentThrottlingError = 0.10;
		metric.errorMetrics.percentTimeoutError = 0.00;
		metric.errorMetrics.percentServerOtherError = 0.00;
		metric.errorMetrics.percentClientOtherError = 2.91;
		metric.errorMetrics.percentAuthorizationError = 7.81;
		metric.errorMetrics.percentNetworkError = 2.78;

		// 53368 successes against the 55478 total leaves a difference of 2110.
		metric.requestMetrics.success = 53368;
		metric.requestMetrics.anonymousSuccess = 2;
		metric.requestMetrics.SASSuccess = 0;

		metric.requestMetrics.successOutsideSLA = 4;
		metric.requestMetrics.anonymousSuccessOutsideSLA = 0;
		metric.requestMetrics.SASSuccessOutsideSLA = 1;

		metric.errorMetrics.throttlingError = 7;
		metric.errorMetrics.anonymousThrottlingError = 4;
		metric.errorMetrics.SASThrottlingError = 9;

		metric.errorMetrics.clientTimeoutError = 4;
		metric.errorMetrics.anonymousClientTimeoutError = 22;
		metric.errorMetrics.SASClientTimeoutError = 18;

		metric.errorMetrics.serverTimeoutError = 80;
		metric.errorMetrics.anonymousServerTimeoutError = 300;
		metric.errorMetrics.SASServerTimeoutError = 510;

		metric.errorMetrics.clientOtherError = 32;
		metric.errorMetrics.anonymousClientOtherError = 10;
		metric.errorMetrics.SASClientOtherError = 3;

		metric.errorMetrics.serverOtherError = 120;
		metric.errorMetrics.anonymousServerOtherError = 60;
		metric.errorMetrics.SASServerOtherError = 120;

		metric.errorMetrics.authorizationError = 45;
		metric.errorMetrics.anonymousAuthorizationError = 65;
		metric.errorMetrics.SASAuthorizationError = 25;

		// The anonymous network-error count of 1780 is far above the plain count of 100. The three
		// variants are independent, so no ordering among them can be assumed.
		metric.errorMetrics.networkError = 100;
		metric.errorMetrics.anonymousNetworkError = 1780;
		metric.errorMetrics.SASNetworkError = 220;

		return metric;
	}

	/**
	 * Covers three to two hours ago, 09:00 to 10:00 for a call at 12:00. This is the first record
	 * in the series whose totalRequests equals totalBillableRequest (6480 each), and it sets
	 * availability to exactly 100.0 with both latency averages at zero.
	 */
	public static Metrics demoData2() {

		rowKey = Calendar.getInstance();
		rowKey.add(Calendar.HOUR, -3);
		rowKeyDate = rowKey.getTime();

		timeStamp = Calendar.getInstance();
		timeStamp.add(Calendar.HOUR, -2);
		timeStampDate = timeStamp.getTime();

		Metrics metric = new Metrics();
		metric.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
		metric.keyInformationMetrics.rowKey = "user;All";
		metric.keyInformationMetrics.timeStamp = timeStampDate.getTime();

		metric.requestMetrics.totalRequests = 6480;
		metric.requestMetrics.totalBillableRequest = 6480;
		metric.requestMetrics.totalIngress = 457731;
		metric.requestMetrics.totalEgress = 6378834;

		metric.availabilityMetrics.availability = 100.0;
		metric.availabilityMetrics.averageE2ELatency = 0.00;
		metric.availabilityMetrics.averageServerLatency = 0.00;

		// percentSuccess 21.00 and percentServerOtherError 22.78 are separate literals. The
		// percentages are not scaled to any common total, and no code here normalises them.
		metric.requestMetrics.percentSuccess = 21.00;
		metric.requestMetrics.percentSuccessOutsideSLA = 0.00;

		metric.errorMetrics.percentThrottlingError = 0.00;
		metric.errorMetrics.percentTimeoutError = 0.00;
		metric.errorMetrics.percentServerOtherError = 22.78;
		metric.errorMetrics.percentClientOtherError = 1.00;
		metric.errorMetrics.percentAuthorizationError = 1.79;
		metric.errorMetrics.percentNetworkError = 2.00;

		// 6180 successes against the 6480 total leaves a difference of 300.
		metric.requestMetrics.success = 6180;
		metric.requestMetrics.anonymousSuccess = 1;
		metric.requestMetrics.SASSuccess = 2;

		metric.requestMetrics.successOutsideSLA = 0;
		metric.requestMetrics.anonymousSuccessOutsideSLA = 0;
		metric.requestMetrics.SASSuccessOutsideSLA = 0;

		metric.errorMetrics.throttlingError = 1;
		metric.errorMetrics.anonymousThrottlingError = 13;
		metric.errorMetrics.SASThrottlingError = 1;

		metric.errorMetrics.clientTimeoutError = 30;
		metric.errorMetrics.anonymousClientTimeoutError = 16;
		metric.errorMetrics.SASClientTimeoutError = 20;

		metric.errorMetrics.serverTimeoutError = 8;
		metric.errorMetrics.anonymousServerTimeoutError = 10;
		metric.errorMetrics.SASServerTimeoutError = 5;

		metric.errorMetrics.clientOtherError = 20;
		metric.errorMetrics.anonymousClientOtherError = 22;
		metric.errorMetrics.SASClientOtherError = 18;

		metric.errorMetrics.serverOtherError = 5;
		metric.errorMetrics.anonymousServerOtherError = 6;
		metric.errorMetrics.SASServerOtherError = 9;

		// The authorization triple is all zero here, which gives an empty-category case to any
		// code that reads the series.
		metric.errorMetrics.authorizationError = 0;
		metric.errorMetrics.anonymousAuthorizationError = 0;
		metric.errorMetrics.SASAuthorizationError = 0;

		metric.errorMetrics.networkError = 115;
		metric.errorMetrics.anonymousNetworkError = 27;
		metric.errorMetrics.SASNetworkError = 13;

		return metric;
	}

	/**
	 * Covers four to three hours ago, 08:00 to 09:00 for a call at 12:00.
	 */
	public static Metrics demoData3() {

		rowKey = Calendar.getInstance();
		rowKey.add(Calendar.HOUR, -4);
		rowKeyDate = rowKey.getTime();

		timeStamp = Calendar.getInstance();
		timeStamp.add(Calendar.HOUR, -3);
		timeStampDate = timeStamp.getTime();

		Metrics metric = new Metrics();
		metric.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
		metric.keyInformationMetrics.rowKey = "user;All";
		metric.keyInformationMetrics.timeStamp = timeStampDate.getTime();

		// 4490 total against 4470 billable is a gap of 20, and the 4375 successes assigned below
		// are 115 under the total.
		metric.requestMetrics.totalRequests = 4490;
		metric.requestMetrics.totalBillableRequest = 4470;
		metric.requestMetrics.totalIngress = 365647;
		metric.requestMetrics.totalEgress = 235467;

		metric.availabilityMetrics.availability = 99.55;
		// Here averageServerLatency (22.55) is set higher than averageE2ELatency (12.55). Both are
		// literals, and no relation between the two is enforced.
		metric.availabilityMetrics.averageE2ELatency = 12.55;
		metric.availabilityMetrics.averageServerLatency = 22.55;

		metric.requestMetrics.percentSuccess = 32.91;
		metric.requestMetrics.percentSuccessOutsideSLA = 22.55;

		metric.errorMetrics.percentThrottlingError = 0.45;
		metric.errorMetrics.percentTimeoutError = 0.00;
		metric.errorMetrics.percentServerOtherError = 21.00;
		metric.errorMetrics.percentClientOtherError = 0.00;
		metric.errorMetrics.percentAuthorizationError = 0.00;
		metric.errorMetrics.percentNetworkError = 1.57;

		metric.requestMetrics.success = 4375;
		metric.requestMetrics.anonymousSuccess = 0;
		metric.requestMetrics.SASSuccess = 4;

		metric.requestMetrics.successOutsideSLA = 1;
		metric.requestMetrics.anonymousSuccessOutsideSLA = 3;
		metric.requestMetrics.SASSuccessOutsideSLA = 0;

		metric.errorMetrics.throttlingError = 1;
		metric.errorMetrics.anonymousThrottlingError = 2;
		metric.errorMetrics.SASThrottlingError = 1;

		metric.errorMetrics.clientTimeoutError = 9;
		metric.errorMetrics.anonymousClientTimeoutError = 2;
		metric.errorMetrics.SASClientTimeoutError = 0;

		metric.errorMetrics.serverTimeoutError = 1;
		metric.errorMetrics.anonymousServerTimeoutError = 1;
		metric.errorMetrics.SASServerTimeoutError = 1;

		// The client-other triple has the same count, 4, for all three variants.
		metric.errorMetrics.clientOtherError = 4;
		metric.errorMetrics.anonymousClientOtherError = 4;
		metric.errorMetrics.SASClientOtherError = 4;

		metric.errorMetrics.serverOtherError = 1;
		metric.errorMetrics.anonymousServerOtherError = 4;
		metric.errorMetrics.SASServerOtherError = 0;

		metric.errorMetrics.authorizationError = 5;
		metric.errorMetrics.anonymousAuthorizationError = 2;
		metric.errorMetrics.SASAuthorizationError = 3;

		metric.errorMetrics.networkError = 25;
		metric.errorMetrics.anonymousNetworkError = 13;
		metric.errorMetrics.SASNetworkError = 17;

		return metric;
	}

	/**
	 * Covers five to four hours ago, 07:00 to 08:00 for a call at 12:00.
	 */
	public static Metrics demoData4() {

		rowKey = Calendar.getInstance();
		rowKey.add(Calendar.HOUR, -5);
		rowKeyDate = rowKey.getTime();

		timeStamp = Calendar.getInstance();
		timeStamp.add(Calendar.HOUR, -4);
		timeStampDate = timeStamp.getTime();

		Metrics metric = new Metrics();
		metric.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
		metric.keyInformationMetrics.rowKey = "user;All";
		metric.keyInformationMetrics.timeStamp = timeStampDate.getTime();

		// 45978 total and 45938 billable differ by 40, and the 45258 successes below fall 720
		// short of the total.
		metric.requestMetrics.totalRequests = 45978;
		metric.requestMetrics.totalBillableRequest = 45938;
		metric.requestMetrics.totalIngress = 435977;
		metric.requestMetrics.totalEgress = 6783678;

		metric.availabilityMetrics.availability = 99.91;
		metric.availabilityMetrics.averageE2ELatency = 32.91;
		metric.availabilityMetrics.averageServerLatency = 2.91;

		metric.requestMetrics.percentSuccess = 0.00;
		metric.requestMetrics.percentSuccessOutsideSLA = 2.91;

		metric.errorMetrics.percentThrottlingError = 0.09;
		metric.errorMetrics.percentTimeoutError = 0.00;
		metric.errorMetrics.percentServerOtherError = 23.89;
		metric.errorMetrics.percentClientOtherError = 0.00;
		metric.errorMetrics.percentAuthorizationError = 2.91;
		metric.errorMetrics.percentNetworkError = 2.89;

		metric.requestMetrics.success = 45258;
		metric.requestMetrics.anonymousSuccess = 0;
		metric.requestMetrics.SASSuccess = 1;

		metric.requestMetrics.successOutsideSLA = 0;
		metric.requestMetrics.anonymousSuccessOutsideSLA = 0;
		metric.requestMetrics.SASSuccessOutsideSLA = 2;

		metric.errorMetrics.throttlingError = 2;
		metric.errorMetrics.anonymousThrottlingError = 0;
		metric.errorMetrics.SASThrottlingError = 0;

		metric.errorMetrics.clientTimeoutError = 0;
		metric.errorMetrics.anonymousClientTimeoutError = 10;
		metric.errorMetrics.SASClientTimeoutError = 4;

		metric.errorMetrics.serverTimeoutError = 30;
		metric.errorMetrics.anonymousServerTimeoutError = 7;
		metric.errorMetrics.SASServerTimeoutError = 8;

		// The client-other triple (200, 110, 110) adds up to 420, the largest category in this
		// record. The authorization triple further down is all zero.
		metric.errorMetrics.clientOtherError = 200;
		metric.errorMetrics.anonymousClientOtherError = 110;
		metric.errorMetrics.SASClientOtherError = 110;

		metric.errorMetrics.serverOtherError = 15;
		metric.errorMetrics.anonymousServerOtherError = 20;
		metric.errorMetrics.SASServerOtherError = 20;

		metric.errorMetrics.authorizationError = 0;
		metric.errorMetrics.anonymousAuthorizationError = 0;
		metric.errorMetrics.SASAuthorizationError = 0;

		metric.errorMetrics.networkError = 30;
		metric.errorMetrics.anonymousNetworkError = 80;
		metric.errorMetrics.SASNetworkError = 50;

		return metric;
	}

	/**
	 * Covers six to five hours ago, 06:00 to 07:00 for a call at 12:00. Its literals match
	 * demoData21's field for field and only the hour offsets differ, so editing one record does
	 * not change the other.
	 */
	public static Metrics demoData5() {

		rowKey = Calendar.getInstance();
		rowKey.add(Calendar.HOUR, -6);
		rowKeyDate = rowKey.getTime();

		timeStamp = Calendar.getInstance();
		timeStamp.add(Calendar.HOUR, -5);
		timeStampDate = timeStamp.getTime();

		Metrics metric = new Metrics();
		metric.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
		metric.keyInformationMetrics.rowKey = "user;All";
		metric.keyInformationMetrics.timeStamp = timeStampDate.getTime();

		metric.requestMetrics.totalRequests = 156;
		metric.requestMetrics.totalBillableRequest = 156;
		metric.requestMetrics.totalIngress = 436477;
		metric.requestMetrics.totalEgress = 36372;

		// Availability 100 and the zero latencies are int literals widened to double. The same
		// fields hold values such as 97.81 elsewhere.
		metric.availabilityMetrics.availability = 100;
		metric.availabilityMetrics.averageE2ELatency = 0;
		metric.availabilityMetrics.averageServerLatency = 0;

		metric.requestMetrics.percentSuccess = 0;
		metric.requestMetrics.percentSuccessOutsideSLA = 0;

		metric.errorMetrics.percentThrottlingError = 0;
		metric.errorMetrics.percentTimeoutError = 12.55;
		metric.errorMetrics.percentServerOtherError = 0;
		metric.errorMetrics.percentClientOtherError = 0;
		metric.errorMetrics.percentAuthorizationError = 0;
		metric.errorMetrics.percentNetworkError = 22.55;

		// 145 successes against 156 total requests leaves 11.
		metric.requestMetrics.success = 145;
		metric.requestMetrics.anonymousSuccess = 0;
		metric.requestMetrics.SASSuccess = 0;

		metric.requestMetrics.successOutsideSLA = 0;
		metric.requestMetrics.anonymousSuccessOutsideSLA = 5;
		metric.requestMetrics.SASSuccessOutsideSLA = 0;

		metric.errorMetrics.throttlingError = 7;
		metric.errorMetrics.anonymousThrottlingError = 1;
		metric.errorMetrics.SASThrottlingError = 2;

		metric.errorMetrics.clientTimeoutError = 9;
		metric.errorMetrics.anonymousClientTimeoutError = 6;
		metric.errorMetrics.SASClientTimeoutError = 4;

		metric.errorMetrics.serverTimeoutError = 10;
		metric.errorMetrics.anonymousServerTimeoutError = 0;
		metric.errorMetrics.SASServerTimeoutError = 0;

		// The client-other, server-other and authorization triples are all zero, which leaves
		// throttling, the two timeout kinds and network errors as the only non-zero categories.
		metric.errorMetrics.clientOtherError = 0;
		metric.errorMetrics.anonymousClientOtherError = 0;
		metric.errorMetrics.SASClientOtherError = 0;

		metric.errorMetrics.serverOtherError = 0;
		metric.errorMetrics.anonymousServerOtherError = 0;
		metric.errorMetrics.SASServerOtherError = 0;

		metric.errorMetrics.authorizationError = 0;
		metric.errorMetrics.anonymousAuthorizationError = 0;
		metric.errorMetrics.SASAuthorizationError = 0;

		metric.errorMetrics.networkError = 4;
		metric.errorMetrics.anonymousNetworkError = 3;
		metric.errorMetrics.SASNetworkError = 4;

		return metric;
	}

	/**
	 * Covers seven to six hours ago, 05:00 to 06:00 for a call at 12:00. Its 26 requests tie
	 * demoData14 for the smallest non-zero traffic in the series, and all its literals are
	 * identical to demoData14's.
	 */
	public static Metrics demoData6() {

		rowKey = Calendar.getInstance();
		rowKey.add(Calendar.HOUR, -7);
		rowKeyDate = rowKey.getTime();

		timeStamp = Calendar.getInstance();
		timeStamp.add(Calendar.HOUR, -6);
		timeStampDate = timeStamp.getTime();

		Metrics metric = new Metrics();
		metric.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
		metric.keyInformationMetrics.rowKey = "user;All";
		metric.keyInformationMetrics.timeStamp = timeStampDate.getTime();

		metric.requestMetrics.totalRequests = 26;
		metric.requestMetrics.totalBillableRequest = 26;
		metric.requestMetrics.totalIngress = 4356;
		metric.requestMetrics.totalEgress = 4334;

		metric.availabilityMetrics.availability = 100;
		metric.availabilityMetrics.averageE2ELatency = 0;
		metric.availabilityMetrics.averageServerLatency = 0;

		metric.requestMetrics.percentSuccess = 0;
		metric.requestMetrics.percentSuccessOutsideSLA = 0;

		metric.errorMetrics.percentThrottlingError = 0;
		metric.errorMetrics.percentTimeoutError = 9.55;
		metric.errorMetrics.percentServerOtherError = 23.95;
		metric.errorMetrics.percentClientOtherError = 0;
		metric.errorMetrics.percentAuthorizationError = 0;
		metric.errorMetrics.percentNetworkError = 0.95;

		// success equals totalRequests at 26, so no requests are left over against the total.
		metric.requestMetrics.success = 26;
		metric.requestMetrics.anonymousSuccess = 0;
		metric.requestMetrics.SASSuccess = 1;

		metric.requestMetrics.successOutsideSLA = 5;
		metric.requestMetrics.anonymousSuccessOutsideSLA = 2;
		metric.requestMetrics.SASSuccessOutsideSLA = 0;

		// Every error triple in this record is zero except client timeouts (2, 0, 0).
		metric.errorMetrics.throttlingError = 0;
		metric.errorMetrics.anonymousThrottlingError = 0;
		metric.errorMetrics.SASThrottlingError = 0;

		metric.errorMetrics.clientTimeoutError = 2;
		metric.errorMetrics.anonymousClientTimeoutError = 0;
		metric.errorMetrics.SASClientTimeoutError = 0;

		metric.errorMetrics.serverTimeoutError = 0;
		metric.errorMetrics.anonymousServerTimeoutError = 0;
		metric.errorMetrics.SASServerTimeoutError = 0;

		metric.errorMetrics.clientOtherError = 0;
		metric.errorMetrics.anonymousClientOtherError = 0;
		metric.errorMetrics.SASClientOtherError = 0;

		metric.errorMetrics.serverOtherError = 0;
		metric.errorMetrics.anonymousServerOtherError = 0;
		metric.errorMetrics.SASServerOtherError = 0;

		metric.errorMetrics.authorizationError = 0;
		metric.errorMetrics.anonymousAuthorizationError = 0;
		metric.errorMetrics.SASAuthorizationError = 0;

		metric.errorMetrics.networkError = 0;
		metric.errorMetrics.anonymousNetworkError = 0;
		metric.errorMetrics.SASNetworkError = 0;

		return metric;
	}

	/**
	 * Covers eight to seven hours ago, 04:00 to 05:00 for a call at 12:00.
	 */
	public static Metrics demoData7() {

		rowKey = Calendar.getInstance();
		rowKey.add(Calendar.HOUR, -8);
		rowKeyDate = rowKey.getTime();

		timeStamp = Calendar.getInstance();
		timeStamp.add(Calendar.HOUR, -7);
		timeStampDate = timeStamp.getTime();

		Metrics metric = new Metrics();
		metric.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
		metric.keyInformationMetrics.rowKey = "user;All";
		metric.keyInformationMetrics.timeStamp = timeStampDate.getTime();

		// 58 total and 54 billable differ by 4, and the 45 successes below are 13 under the total.
		metric.requestMetrics.totalRequests = 58;
		metric.requestMetrics.totalBillableRequest = 54;
		metric.requestMetrics.totalIngress = 4356;
		metric.requestMetrics.totalEgress = 562374;

		metric.availabilityMetrics.availability = 93.10;
		metric.availabilityMetrics.averageE2ELatency = 0;
		metric.availabilityMetrics.averageServerLatency = 0;

		metric.requestMetrics.percentSuccess = 0;
		metric.requestMetrics.percentSuccessOutsideSLA = 0;

		metric.errorMetrics.percentThrottlingError = 6.90;
		metric.errorMetrics.percentTimeoutError = 5.57;
		metric.errorMetrics.percentServerOtherError = 0;
		metric.errorMetrics.percentClientOtherError = 2.78;
		metric.errorMetrics.percentAuthorizationError = 0;
		metric.errorMetrics.percentNetworkError = 0;

		metric.requestMetrics.success = 45;
		metric.requestMetrics.anonymousSuccess = 2;
		metric.requestMetrics.SASSuccess = 0;

		metric.requestMetrics.successOutsideSLA = 0;
		metric.requestMetrics.anonymousSuccessOutsideSLA = 7;
		metric.requestMetrics.SASSuccessOutsideSLA = 0;

		// Throttling (6, 5, 1) and server timeouts (5, 0, 0) are the larger triples here. The
		// client-timeout and server-other triples are zero.
		metric.errorMetrics.throttlingError = 6;
		metric.errorMetrics.anonymousThrottlingError = 5;
		metric.errorMetrics.SASThrottlingError = 1;

		metric.errorMetrics.clientTimeoutError = 0;
		metric.errorMetrics.anonymousClientTimeoutError = 0;
		metric.errorMetrics.SASClientTimeoutError = 0;

		metric.errorMetrics.serverTimeoutError = 5;
		metric.errorMetrics.anonymousServerTimeoutError = 0;
		metric.errorMetrics.SASServerTimeoutError = 0;

		metric.errorMetrics.clientOtherError = 2;
		metric.errorMetrics.anonymousClientOtherError = 0;
		metric.errorMetrics.SASClientOtherError = 0;

		metric.errorMetrics.serverOtherError = 0;
		metric.errorMetrics.anonymousServerOtherError = 0;
		metric.errorMetrics.SASServerOtherError = 0;

		metric.errorMetrics.authorizationError = 2;
		metric.errorMetrics.anonymousAuthorizationError = 0;
		metric.errorMetrics.SASAuthorizationError = 0;

		metric.errorMetrics.networkError = 4;
		metric.errorMetrics.anonymousNetworkError = 0;
		metric.errorMetrics.SASNetworkError = 0;

		return metric;
	}

	/**
	 * Covers nine to eight hours ago, 03:00 to 04:00 for a call at 12:00.
	 */
	public static Metrics demoData8() {

		rowKey = Calendar.getInstance();
		rowKey.add(Calendar.HOUR, -9);
		rowKeyDate = rowKey.getTime();

		timeStamp = Calendar.getInstance();
		timeStamp.add(Calendar.HOUR, -8);
		timeStampDate = timeStamp.getTime();

		Metrics metric = new Metrics();
		metric.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
		metric.keyInformationMetrics.rowKey = "user;All";
		metric.keyInformationMetrics.timeStamp = timeStampDate.getTime();

		// 195 total and 193 billable differ by 2, and the 145 successes below are 50 under the
		// total.
		metric.requestMetrics.totalRequests = 195;
		metric.requestMetrics.totalBillableRequest = 193;
		metric.requestMetrics.totalIngress = 4357;
		metric.requestMetrics.totalEgress = 4377264;

		metric.availabilityMetrics.availability = 98.97;
		metric.availabilityMetrics.averageE2ELatency = 0;
		metric.availabilityMetrics.averageServerLatency = 0;

		metric.requestMetrics.percentSuccess = 0;
		metric.requestMetrics.percentSuccessOutsideSLA = 0;

		metric.errorMetrics.percentThrottlingError = 0;
		metric.errorMetrics.percentTimeoutError = 59.77;
		metric.errorMetrics.percentServerOtherError = 0;
		metric.errorMetrics.percentClientOtherError = 2.00;
		metric.errorMetrics.percentAuthorizationError = 0;
		metric.errorMetrics.percentNetworkError = 0;

		metric.requestMetrics.success = 145;
		metric.requestMetrics.anonymousSuccess = 0;
		metric.requestMetrics.SASSuccess = 0;

		metric.requestMetrics.successOutsideSLA = 1;
		metric.requestMetrics.anonymousSuccessOutsideSLA = 1;
		metric.requestMetrics.SASSuccessOutsideSLA = 0;

		metric.errorMetrics.throttlingError = 7;
		metric.errorMetrics.anonymousThrottlingError = 7;
		metric.errorMetrics.SASThrottlingError = 6;

		metric.errorMetrics.clientTimeoutError = 0;
		// The anonymous client-timeout count of 80 exceeds the plain count of 0 in the same
		// triple, because each variant is its own literal.
		metric.errorMetrics.anonymousClientTimeoutError = 80;
		metric.errorMetrics.SASClientTimeoutError = 6;

		metric.errorMetrics.serverTimeoutError = 12;
		metric.errorMetrics.anonymousServerTimeoutError = 1;
		metric.errorMetrics.SASServerTimeoutError = 0;

		metric.errorMetrics.clientOtherError = 4;
		metric.errorMetrics.anonymousClientOtherError = 2;
		metric.errorMetrics.SASClientOtherError = 6;

		metric.errorMetrics.serverOtherError = 4;
		metric.errorMetrics.anonymousServerOtherError = 3;
		metric.errorMetrics.SASServerOtherError = 4;

		metric.errorMetrics.authorizationError = 1;
		metric.errorMetrics.anonymousAuthorizationError = 2;
		metric.errorMetrics.SASAuthorizationError = 1;

		metric.errorMetrics.networkError = 8;
		metric.errorMetrics.anonymousNetworkError = 4;
		metric.errorMetrics.SASNetworkError = 0;

		return metric;
	}

	/**
	 * Covers ten to nine hours ago, 02:00 to 03:00 for a call at 12:00. demoData10 repeats every
	 * value assigned here and differs only in sitting one hour earlier.
	 */
	public static Metrics demoData9() {

		rowKey = Calendar.getInstance();
		rowKey.add(Calendar.HOUR, -10);
		rowKeyDate = rowKey.getTime();

		timeStamp = Calendar.getInstance();
		timeStamp.add(Calendar.HOUR, -9);
		timeStampDate = timeStamp.getTime();

		Metrics metric = new Metrics();
		metric.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
		metric.keyInformationMetrics.rowKey = "user;All";
		metric.keyInformationMetrics.timeStamp = timeStampDate.getTime();

		// 50460 total and 50442 billable differ by 18, and the 49960 successes below are 500 under
		// the total.
		metric.requestMetrics.totalRequests = 50460;
		metric.requestMetrics.totalBillableRequest = 50442;
		metric.requestMetrics.totalIngress = 46356;
		metric.requestMetrics.totalEgress = 5738833;

		metric.availabilityMetrics.availability = 99.96;
		metric.availabilityMetrics.averageE2ELatency = 0;
		metric.availabilityMetrics.averageServerLatency = 0;

		metric.requestMetrics.percentSuccess = 22.78;
		metric.requestMetrics.percentSuccessOutsideSLA = 0;

		metric.errorMetrics.percentThrottlingError = 0.03;
		metric.errorMetrics.percentTimeoutError = 23.89;
		metric.errorMetrics.percentServerOtherError = 9.07;
		metric.errorMetrics.percentClientOtherError = 5.50;
		metric.errorMetrics.percentAuthorizationError = 0;
		metric.errorMetrics.percentNetworkError = 2.07;

		metric.requestMetrics.success = 49960;
		metric.requestMetrics.anonymousSuccess = 4;
		metric.requestMetrics.SASSuccess = 0;

		metric.requestMetrics.successOutsideSLA = 0;
		metric.requestMetrics.anonymousSuccessOutsideSLA = 0;
		metric.requestMetrics.SASSuccessOutsideSLA = 0;

		metric.errorMetrics.throttlingError = 4;
		metric.errorMetrics.anonymousThrottlingError = 6;
		metric.errorMetrics.SASThrottlingError = 15;

		metric.errorMetrics.clientTimeoutError = 70;
		metric.errorMetrics.anonymousClientTimeoutError = 4;
		metric.errorMetrics.SASClientTimeoutError = 6;

		metric.errorMetrics.serverTimeoutError = 70;
		metric.errorMetrics.anonymousServerTimeoutError = 0;
		metric.errorMetrics.SASServerTimeoutError = 2;

		metric.errorMetrics.clientOtherError = 1;
		metric.errorMetrics.anonymousClientOtherError = 1;
		metric.errorMetrics.SASClientOtherError = 2;

		metric.errorMetrics.serverOtherError = 20;
		// The anonymous server-other count holds the same number as totalRequests, 50460. The two
		// are separate literals, so changing one leaves the other unchanged.
		metric.errorMetrics.anonymousServerOtherError = 50460;
		metric.errorMetrics.SASServerOtherError = 24;

		metric.errorMetrics.authorizationError = 13;
		metric.errorMetrics.anonymousAuthorizationError = 6;
		metric.errorMetrics.SASAuthorizationError = 6;

		metric.errorMetrics.networkError = 40;
		metric.errorMetrics.anonymousNetworkError = 40;
		metric.errorMetrics.SASNetworkError = 210;

		return metric;
	}

	/**
	 * Covers eleven to ten hours ago with the same literals as demoData9. For a call at 12:00 its
	 * window is 01:00 to 02:00, directly before demoData9's 02:00 to 03:00, so the two records
	 * differ only in partitionKey and timeStamp.
	 */
	public static Metrics demoData10() {

		rowKey = Calendar.getInstance();
		rowKey.add(Calendar.HOUR, -11);
		rowKeyDate = rowKey.getTime();

		timeStamp = Calendar.getInstance();
		timeStamp.add(Calendar.HOUR, -10);
		timeStampDate = timeStamp.getTime();

		Metrics metric = new Metrics();
		metric.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
		metric.keyInformationMetrics.rowKey = "user;All";
		metric.keyInformationMetrics.timeStamp = timeStampDate.getTime();

		metric.requestMetrics.totalRequests = 50460;
		metric.requestMetrics.totalBillableRequest = 50442;
		metric.requestMetrics.totalIngress = 46356;
		metric.requestMetrics.totalEgress = 5738833;

		metric.availabilityMetrics.availability = 99.96;
		metric.availabilityMetrics.averageE2ELatency = 0;
		metric.availabilityMetrics.averageServerLatency = 0;

		metric.requestMetrics.percentSuccess = 22.78;
		metric.requestMetrics.percentSuccessOutsideSLA = 0;

		metric.errorMetrics.percentThrottlingError = 0.03;
		metric.errorMetrics.percentTimeoutError = 23.89;
		metric.errorMetrics.percentServerOtherError = 9.07;
		metric.errorMetrics.percentClientOtherError = 5.50;
		metric.errorMetrics.percentAuthorizationError = 0;
		metric.errorMetrics.percentNetworkError = 2.07;

		metric.requestMetrics.success = 49960;
		metric.requestMetrics.anonymousSuccess = 4;
		metric.requestMetrics.SASSuccess = 0;

		metric.requestMetrics.successOutsideSLA = 0;
		metric.requestMetrics.anonymousSuccessOutsideSLA = 0;
		metric.requestMetrics.SASSuccessOutsideSLA = 0;

		metric.errorMetrics.throttlingError = 4;
		metric.errorMetrics.anonymousThrottlingError = 6;
		metric.errorMetrics.SASThrottlingError = 15;

		metric.errorMetrics.clientTimeoutError = 70;
		metric.errorMetrics.anonymousClientTimeoutError = 4;
		metric.errorMetrics.SASClientTimeoutError = 6;

		metric.errorMetrics.serverTimeoutError = 70;
		metric.errorMetrics.anonymousServerTimeoutError = 0;
		metric.errorMetrics.SASServerTimeoutError = 2;

		metric.errorMetrics.clientOtherError = 1;
		metric.errorMetrics.anonymousClientOtherError = 1;
		metric.errorMetrics.SASClientOtherError = 2;

		metric.errorMetrics.serverOtherError = 20;
		metric.errorMetrics.anonymousServerOtherError = 50460;
		metric.errorMetrics.SASServerOtherError = 24;

		metric.errorMetrics.authorizationError = 13;
		metric.errorMetrics.anonymousAuthorizationError = 6;
		metric.errorMetrics.SASAuthorizationError = 6;

		metric.errorMetrics.networkError = 40;
		metric.errorMetrics.anonymousNetworkError = 40;
		metric.errorMetrics.SASNetworkError = 210;

		return metric;
	}

	/**
	 * Covers twelve to eleven hours ago, 00:00 to 01:00 for a call at 12:00. It is the only record
	 * whose request totals, ingress, egress and success counts are all zero.
	 */
	public static Metrics demoData11() {

		rowKey = Calendar.getInstance();
		rowKey.add(Calendar.HOUR, -12);
		rowKeyDate = rowKey.getTime();

		timeStamp = Calendar.getInstance();
		timeStamp.add(Calendar.HOUR, -11);
		timeStampDate = timeStamp.getTime();

		Metrics metric = new Metrics();
		metric.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
		metric.keyInformationMetrics.rowKey = "user;All";
		metric.keyInformationMetrics.timeStamp = timeStampDate.getTime();

		metric.requestMetrics.totalRequests = 0;
		metric.requestMetrics.totalBillableRequest = 0;
		metric.requestMetrics.totalIngress = 0;
		metric.requestMetrics.totalEgress = 0;

		metric.availabilityMetrics.availability = 100;
		metric.availabilityMetrics.averageE2ELatency = 0;
		metric.availabilityMetrics.averageServerLatency = 0;

		// The percentages here are non-zero literals even though every total above is zero, so
		// readers of the series cannot infer a zero percentage from zero traffic.
		metric.requestMetrics.percentSuccess = 8.50;
		metric.requestMetrics.percentSuccessOutsideSLA = 0;

		metric.errorMetrics.percentThrottlingError = 0;
		metric.errorMetrics.percentTimeoutError = 23.69;
		metric.errorMetrics.percentServerOtherError = 7.81;
		metric.errorMetrics.percentClientOtherError = 39.55;
		metric.errorMetrics.percentAuthorizationError = 0;
		metric.errorMetrics.percentNetworkError = 7.81;

		metric.requestMetrics.success = 0;
		metric.requestMetrics.anonymousSuccess = 0;
		metric.requestMetrics.SASSuccess = 0;

		metric.requestMetrics.successOutsideSLA = 0;
		metric.requestMetrics.anonymousSuccessOutsideSLA = 0;
		metric.requestMetrics.SASSuccessOutsideSLA = 0;

		// Only throttling (1, 4, 0), client timeouts (3, 10, 20) and server timeouts (30, 0, 0)
		// carry non-zero counts; every other triple is zero.
		metric.errorMetrics.throttlingError = 1;
		metric.errorMetrics.anonymousThrottlingError = 4;
		metric.errorMetrics.SASThrottlingError = 0;

		metric.errorMetrics.clientTimeoutError = 3;
		metric.errorMetrics.anonymousClientTimeoutError = 10;
		metric.errorMetrics.SASClientTimeoutError = 20;

		metric.errorMetrics.serverTimeoutError = 30;
		metric.errorMetrics.anonymousServerTimeoutError = 0;
		metric.errorMetrics.SASServerTimeoutError = 0;

		metric.errorMetrics.clientOtherError = 0;
		metric.errorMetrics.anonymousClientOtherError = 0;
		metric.errorMetrics.SASClientOtherError = 0;

		metric.errorMetrics.serverOtherError = 0;
		metric.errorMetrics.anonymousServerOtherError = 0;
		metric.errorMetrics.SASServerOtherError = 0;

		metric.errorMetrics.authorizationError = 0;
		metric.errorMetrics.anonymousAuthorizationError = 0;
		metric.errorMetrics.SASAuthorizationError = 0;

		metric.errorMetrics.networkError = 0;
		metric.errorMetrics.anonymousNetworkError = 0;
		metric.errorMetrics.SASNetworkError = 0;

		return metric;
	}

	/**
	 * Covers thirteen to twelve hours ago. For a call at 12:00 that is 23:00 to 00:00, so
	 * partitionKey falls on the previous calendar day while timeStamp falls on the day of the
	 * call. This is the first record whose window crosses midnight in that example.
	 */
	public static Metrics demoData12() {

		rowKey = Calendar.getInstance();
		rowKey.add(Calendar.HOUR, -13);
		rowKeyDate = rowKey.getTime();

		timeStamp = Calendar.getInstance();
		timeStamp.add(Calendar.HOUR, -12);
		timeStampDate = timeStamp.getTime();

		Metrics metric = new Metrics();
		metric.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
		metric.keyInformationMetrics.rowKey = "user;All";
		metric.keyInformationMetrics.timeStamp = timeStampDate.getTime();

		// 9778 total and 9756 billable differ by 22, and the 9478 successes below are 300 under
		// the total.
		metric.requestMetrics.totalRequests = 9778;
		metric.requestMetrics.totalBillableRequest = 9756;
		metric.requestMetrics.totalIngress = 53737;
		metric.requestMetrics.totalEgress = 3457458;

		metric.availabilityMetrics.availability = 99.78;
		metric.availabilityMetrics.averageE2ELatency = 22.78;
		metric.availabilityMetrics.averageServerLatency = 2.78;

		metric.requestMetrics.percentSuccess = 12.55;
		metric.requestMetrics.percentSuccessOutsideSLA = 2.78;

		metric.errorMetrics.percentThrottlingError = 0.15;
		metric.errorMetrics.percentTimeoutError = 23.95;
		metric.errorMetrics.percentServerOtherError = 22.79;
		metric.errorMetrics.percentClientOtherError = 1.57;
		metric.errorMetrics.percentAuthorizationError = 2.78;
		metric.errorMetrics.percentNetworkError = 1.79;

		metric.requestMetrics.success = 9478;
		metric.requestMetrics.anonymousSuccess = 1;
		metric.requestMetrics.SASSuccess = 2;

		// The success-outside-SLA triple is 2 for all three variants.
		metric.requestMetrics.successOutsideSLA = 2;
		metric.requestMetrics.anonymousSuccessOutsideSLA = 2;
		metric.requestMetrics.SASSuccessOutsideSLA = 2;

		metric.errorMetrics.throttlingError = 0;
		metric.errorMetrics.anonymousThrottlingError = 0;
		metric.errorMetrics.SASThrottlingError = 10;

		metric.errorMetrics.clientTimeoutError = 25;
		metric.errorMetrics.anonymousClientTimeoutError = 0;
		metric.errorMetrics.SASClientTimeoutError = 0;

		metric.errorMetrics.serverTimeoutError = 0;
		metric.errorMetrics.anonymousServerTimeoutError = 7;
		metric.errorMetrics.SASServerTimeoutError = 20;

		metric.errorMetrics.clientOtherError = 5;
		metric.errorMetrics.anonymousClientOtherError = 6;
		metric.errorMetrics.SASClientOtherError = 14;

		// Server-other errors (32, 18, 30) add up to 80, the largest triple in this record next to
		// network errors (57, 13, 10), which also add up to 80.
		metric.errorMetrics.serverOtherError = 32;
		metric.errorMetrics.anonymousServerOtherError = 18;
		metric.errorMetrics.SASServerOtherError = 30;

		metric.errorMetrics.authorizationError = 8;
		metric.errorMetrics.anonymousAuthorizationError = 7;
		metric.errorMetrics.SASAuthorizationError = 5;

		metric.errorMetrics.networkError = 57;
		metric.errorMetrics.anonymousNetworkError = 13;
		metric.errorMetrics.SASNetworkError = 10;

		return metric;
	}

	/**
	 * Covers fourteen to thirteen hours ago, 22:00 to 23:00 on the previous day for a call at
	 * 12:00. Its totalRequests of 85560 is the second largest in the series, behind demoData23's
	 * 95679.
	 */
	public static Metrics demoData13() {

		rowKey = Calendar.getInstance();
		rowKey.add(Calendar.HOUR, -14);
		rowKeyDate = rowKey.getTime();

		timeStamp = Calendar.getInstance();
		timeStamp.add(Calendar.HOUR, -13);
		timeStampDate = timeStamp.getTime();

		Metrics metric = new Metrics();
		metric.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
		metric.keyInformationMetrics.rowKey = "user;All";
		metric.keyInformationMetrics.timeStamp = timeStampDate.getTime();

		// 85560 total and 85521 billable differ by 39, and the 84890 successes below are 670 under
		// the total.
		metric.requestMetrics.totalRequests = 85560;
		metric.requestMetrics.totalBillableRequest = 85521;
		metric.requestMetrics.totalIngress = 3478479;
		metric.requestMetrics.totalEgress = 95737633;

		metric.availabilityMetrics.availability = 99.95;
		metric.availabilityMetrics.averageE2ELatency = 21;
		metric.availabilityMetrics.averageServerLatency = 2;

		metric.requestMetrics.percentSuccess = 33.93;
		metric.requestMetrics.percentSuccessOutsideSLA = 2;

		metric.errorMetrics.percentThrottlingError = 0.03;
		metric.errorMetrics.percentTimeoutError = 21;
		metric.errorMetrics.percentServerOtherError = 0;
		metric.errorMetrics.percentClientOtherError = 9.77;
		metric.errorMetrics.percentAuthorizationError = 2;
		metric.errorMetrics.percentNetworkError = 0;

		metric.requestMetrics.success = 84890;
		metric.requestMetrics.anonymousSuccess = 0;
		metric.requestMetrics.SASSuccess = 2;

		metric.requestMetrics.successOutsideSLA = 2;
		metric.requestMetrics.anonymousSuccessOutsideSLA = 2;
		metric.requestMetrics.SASSuccessOutsideSLA = 2;

		metric.errorMetrics.throttlingError = 2;
		metric.errorMetrics.anonymousThrottlingError = 34;
		metric.errorMetrics.SASThrottlingError = 4;

		metric.errorMetrics.clientTimeoutError = 0;
		metric.errorMetrics.anonymousClientTimeoutError = 6;
		metric.errorMetrics.SASClientTimeoutError = 8;

		metric.errorMetrics.serverTimeoutError = 10;
		metric.errorMetrics.anonymousServerTimeoutError = 70;
		metric.errorMetrics.SASServerTimeoutError = 50;

		metric.errorMetrics.clientOtherError = 14;
		metric.errorMetrics.anonymousClientOtherError = 5;
		metric.errorMetrics.SASClientOtherError = 6;

		// Server-other (60, 45, 45) and network (80, 25, 45) triples each add up to 150, the
		// largest categories in this record.
		metric.errorMetrics.serverOtherError = 60;
		metric.errorMetrics.anonymousServerOtherError = 45;
		metric.errorMetrics.SASServerOtherError = 45;

		metric.errorMetrics.authorizationError = 21;
		metric.errorMetrics.anonymousAuthorizationError = 19;
		metric.errorMetrics.SASAuthorizationError = 10;

		metric.errorMetrics.networkError = 80;
		metric.errorMetrics.anonymousNetworkError = 25;
		metric.errorMetrics.SASNetworkError = 45;

		return metric;
	}

	/**
	 * Covers fifteen to fourteen hours ago, 21:00 to 22:00 on the previous day for a call at
	 * 12:00. Its literals match demoData6's exactly, eight hours further back in the series.
	 */
	public static Metrics demoData14() {

		rowKey = Calendar.getInstance();
		rowKey.add(Calendar.HOUR, -15);
		rowKeyDate = rowKey.getTime();

		timeStamp = Calendar.getInstance();
		timeStamp.add(Calendar.HOUR, -14);
		timeStampDate = timeStamp.getTime();

		Metrics metric = new Metrics();
		metric.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
		metric.keyInformationMetrics.rowKey = "user;All";
		metric.keyInformationMetrics.timeStamp = timeStampDate.getTime();

		metric.requestMetrics.totalRequests = 26;
		metric.requestMetrics.totalBillableRequest = 26;
		metric.requestMetrics.totalIngress = 4356;
		metric.requestMetrics.totalEgress = 4334;

		metric.availabilityMetrics.availability = 100;
		metric.availabilityMetrics.averageE2ELatency = 0;
		metric.availabilityMetrics.averageServerLatency = 0;

		metric.requestMetrics.percentSuccess = 0;
		metric.requestMetrics.percentSuccessOutsideSLA = 0;

		metric.errorMetrics.percentThrottlingError = 0;
		metric.errorMetrics.percentTimeoutError = 9.55;
		metric.errorMetrics.percentServerOtherError = 23.95;
		metric.errorMetrics.percentClientOtherError = 0;
		metric.errorMetrics.percentAuthorizationError = 0;
		metric.errorMetrics.percentNetworkError = 0.95;

		metric.requestMetrics.success = 26;
		metric.requestMetrics.anonymousSuccess = 0;
		metric.requestMetrics.SASSuccess = 1;

		metric.requestMetrics.successOutsideSLA = 5;
		metric.requestMetrics.anonymousSuccessOutsideSLA = 2;
		metric.requestMetrics.SASSuccessOutsideSLA = 0;

		metric.errorMetrics.throttlingError = 0;
		metric.errorMetrics.anonymousThrottlingError = 0;
		metric.errorMetrics.SASThrottlingError = 0;

		metric.errorMetrics.clientTimeoutError = 2;
		metric.errorMetrics.anonymousClientTimeoutError = 0;
		metric.errorMetrics.SASClientTimeoutError = 0;

		metric.errorMetrics.serverTimeoutError = 0;
		metric.errorMetrics.anonymousServerTimeoutError = 0;
		metric.errorMetrics.SASServerTimeoutError = 0;

		metric.errorMetrics.clientOtherError = 0;
		metric.errorMetrics.anonymousClientOtherError = 0;
		metric.errorMetrics.SASClientOtherError = 0;

		metric.errorMetrics.serverOtherError = 0;
		metric.errorMetrics.anonymousServerOtherError = 0;
		metric.errorMetrics.SASServerOtherError = 0;

		metric.errorMetrics.authorizationError = 0;
		metric.errorMetrics.anonymousAuthorizationError = 0;
		metric.errorMetrics.SASAuthorizationError = 0;

		metric.errorMetrics.networkError = 0;
		metric.errorMetrics.anonymousNetworkError = 0;
		metric.errorMetrics.SASNetworkError = 0;

		return metric;
	}

	/**
	 * Covers sixteen to fifteen hours ago, 20:00 to 21:00 on the previous day for a call at 12:00.
	 */
	public static Metrics demoData15() {

		rowKey = Calendar.getInstance();
		rowKey.add(Calendar.HOUR, -16);
		rowKeyDate = rowKey.getTime();

		timeStamp = Calendar.getInstance();
		timeStamp.add(Calendar.HOUR, -15);
		timeStampDate = timeStamp.getTime();

		Metrics metric = new Metrics();
		metric.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
		metric.keyInformationMetrics.rowKey = "user;All";
		metric.keyInformationMetrics.timeStamp = timeStampDate.getTime();

		// 8600 total and 8592 billable differ by 8, and the 8420 successes below are 180 under the
		// total.
		metric.requestMetrics.totalRequests = 8600;
		metric.requestMetrics.totalBillableRequest = 8592;
		metric.requestMetrics.totalIngress = 42943;
		metric.requestMetrics.totalEgress = 7823644;

		metric.availabilityMetrics.availability = 99.95;
		metric.availabilityMetrics.averageE2ELatency = 9.55;
		// averageServerLatency 39.55 is set above averageE2ELatency 9.55; as in demoData3, the two
		// are independent literals.
		metric.availabilityMetrics.averageServerLatency = 39.55;

		metric.requestMetrics.percentSuccess = 9.55;
		metric.requestMetrics.percentSuccessOutsideSLA = 39.55;

		metric.errorMetrics.percentThrottlingError = 0.05;
		metric.errorMetrics.percentTimeoutError = 0;
		metric.errorMetrics.percentServerOtherError = 9.55;
		metric.errorMetrics.percentClientOtherError = 3.69;
		metric.errorMetrics.percentAuthorizationError = 39.55;
		metric.errorMetrics.percentNetworkError = 2.91;

		metric.requestMetrics.success = 8420;
		metric.requestMetrics.anonymousSuccess = 1;
		metric.requestMetrics.SASSuccess = 1;

		metric.requestMetrics.successOutsideSLA = 2;
		metric.requestMetrics.anonymousSuccessOutsideSLA = 2;
		metric.requestMetrics.SASSuccessOutsideSLA = 0;

		metric.errorMetrics.throttlingError = 16;
		metric.errorMetrics.anonymousThrottlingError = 1;
		metric.errorMetrics.SASThrottlingError = 1;

		metric.errorMetrics.clientTimeoutError = 3;
		metric.errorMetrics.anonymousClientTimeoutError = 2;
		metric.errorMetrics.SASClientTimeoutError = 0;

		metric.errorMetrics.serverTimeoutError = 6;
		metric.errorMetrics.anonymousServerTimeoutError = 6;
		metric.errorMetrics.SASServerTimeoutError = 12;

		metric.errorMetrics.clientOtherError = 3;
		metric.errorMetrics.anonymousClientOtherError = 2;
		metric.errorMetrics.SASClientOtherError = 1;

		metric.errorMetrics.serverOtherError = 2;
		metric.errorMetrics.anonymousServerOtherError = 8;
		metric.errorMetrics.SASServerOtherError = 2;

		metric.errorMetrics.authorizationError = 0;
		metric.errorMetrics.anonymousAuthorizationError = 0;
		metric.errorMetrics.SASAuthorizationError = 0;

		// The plain network-error count of 60 is the largest single error field in this record.
		metric.errorMetrics.networkError = 60;
		metric.errorMetrics.anonymousNetworkError = 13;
		metric.errorMetrics.SASNetworkError = 17;

		return metric;
	}

	/**
	 * Covers seventeen to sixteen hours ago, 19:00 to 20:00 on the previous day for a call at
	 * 12:00. totalIngress equals totalRequests at 24550, as it does in demoData1 at 55478.
	 */
	public static Metrics demoData16() {

		rowKey = Calendar.getInstance();
		rowKey.add(Calendar.HOUR, -17);
		rowKeyDate = rowKey.getTime();

		timeStamp = Calendar.getInstance();
		timeStamp.add(Calendar.HOUR, -16);
		timeStampDate = timeStamp.getTime();

		Metrics metric = new Metrics();
		metric.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
		metric.keyInformationMetrics.rowKey = "user;All";
		metric.keyInformationMetrics.timeStamp = timeStampDate.getTime();

		// 24550 total and 24543 billable differ by 7, and the 24500 successes below are 50 under
		// the total.
		metric.requestMetrics.totalRequests = 24550;
		metric.requestMetrics.totalBillableRequest = 24543;
		metric.requestMetrics.totalIngress = 24550;
		metric.requestMetrics.totalEgress = 324255;

		metric.availabilityMetrics.availability = 99.97;
		metric.availabilityMetrics.averageE2ELatency = 5.57;
		metric.availabilityMetrics.averageServerLatency = 1.57;

		metric.requestMetrics.percentSuccess = 5.57;
		metric.requestMetrics.percentSuccessOutsideSLA = 1.57;

		metric.errorMetrics.percentThrottlingError = 0.02;
		metric.errorMetrics.percentTimeoutError = 9.07;
		metric.errorMetrics.percentServerOtherError = 5.57;
		metric.errorMetrics.percentClientOtherError = 0.95;
		metric.errorMetrics.percentAuthorizationError = 22.55;
		metric.errorMetrics.percentNetworkError = 1.00;

		metric.requestMetrics.success = 24500;
		metric.requestMetrics.anonymousSuccess = 5;
		metric.requestMetrics.SASSuccess = 0;

		metric.requestMetrics.successOutsideSLA = 7;
		metric.requestMetrics.anonymousSuccessOutsideSLA = 4;
		metric.requestMetrics.SASSuccessOutsideSLA = 1;

		metric.errorMetrics.throttlingError = 0;
		metric.errorMetrics.anonymousThrottlingError = 0;
		metric.errorMetrics.SASThrottlingError = 0;

		metric.errorMetrics.clientTimeoutError = 1;
		metric.errorMetrics.anonymousClientTimeoutError = 0;
		metric.errorMetrics.SASClientTimeoutError = 3;

		metric.errorMetrics.serverTimeoutError = 1;
		metric.errorMetrics.anonymousServerTimeoutError = 1;
		metric.errorMetrics.SASServerTimeoutError = 2;

		metric.errorMetrics.clientOtherError = 3;
		metric.errorMetrics.anonymousClientOtherError = 1;
		metric.errorMetrics.SASClientOtherError = 8;

		// The server-other and throttling triples are both all zero in this record.
		metric.errorMetrics.serverOtherError = 0;
		metric.errorMetrics.anonymousServerOtherError = 0;
		metric.errorMetrics.SASServerOtherError = 0;

		metric.errorMetrics.authorizationError = 5;
		metric.errorMetrics.anonymousAuthorizationError = 3;
		metric.errorMetrics.SASAuthorizationError = 7;

		metric.errorMetrics.networkError = 5;
		metric.errorMetrics.anonymousNetworkError = 3;
		metric.errorMetrics.SASNetworkError = 2;

		return metric;
	}

	/**
	 * Covers eighteen to seventeen hours ago, 18:00 to 19:00 on the previous day for a call at
	 * 12:00. Its availability of 89.67 is the lowest in the series.
	 */
	public static Metrics demoData17() {

		rowKey = Calendar.getInstance();
		rowKey.add(Calendar.HOUR, -18);
		rowKeyDate = rowKey.getTime();

		timeStamp = Calendar.getInstance();
		timeStamp.add(Calendar.HOUR, -17);
		timeStampDate = timeStamp.getTime();

		Metrics metric = new Metrics();
		metric.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
		metric.keyInformationMetrics.rowKey = "user;All";
		metric.keyInformationMetrics.timeStamp = timeStampDate.getTime();

		// 465 total and 417 billable differ by 48, about 10.3 percent of the total and the largest
		// such share in the series. The 350 successes below are 115 under the total.
		metric.requestMetrics.totalRequests = 465;
		metric.requestMetrics.totalBillableRequest = 417;
		metric.requestMetrics.totalIngress = 828385;
		metric.requestMetrics.totalEgress = 7525432;

		metric.availabilityMetrics.availability = 89.67;
		metric.availabilityMetrics.averageE2ELatency = 59.77;
		metric.availabilityMetrics.averageServerLatency = 9.77;

		metric.requestMetrics.percentSuccess = 59.77;
		metric.requestMetrics.percentSuccessOutsideSLA = 9.77;

		metric.errorMetrics.percentThrottlingError = 7.74;
		metric.errorMetrics.percentTimeoutError = 22.78;
		metric.errorMetrics.percentServerOtherError = 12.55;
		metric.errorMetrics.percentClientOtherError = 0.00;
		metric.errorMetrics.percentAuthorizationError = 2.93;
		metric.errorMetrics.percentNetworkError = 0.00;

		metric.requestMetrics.success = 350;
		metric.requestMetrics.anonymousSuccess = 0;
		metric.requestMetrics.SASSuccess = 3;

		metric.requestMetrics.successOutsideSLA = 1;
		metric.requestMetrics.anonymousSuccessOutsideSLA = 0;
		metric.requestMetrics.SASSuccessOutsideSLA = 0;

		metric.errorMetrics.throttlingError = 3;
		metric.errorMetrics.anonymousThrottlingError = 1;
		metric.errorMetrics.SASThrottlingError = 0;

		metric.errorMetrics.clientTimeoutError = 4;
		metric.errorMetrics.anonymousClientTimeoutError = 0;
		metric.errorMetrics.SASClientTimeoutError = 0;

		metric.errorMetrics.serverTimeoutError = 1;
		metric.errorMetrics.anonymousServerTimeoutError = 3;
		metric.errorMetrics.SASServerTimeoutError = 0;

		metric.errorMetrics.clientOtherError = 1;
		metric.errorMetrics.anonymousClientOtherError = 0;
		metric.errorMetrics.SASClientOtherError = 0;

		metric.errorMetrics.serverOtherError = 3;
		metric.errorMetrics.anonymousServerOtherError = 1;
		metric.errorMetrics.SASServerOtherError = 0;

		// The authorization (10, 12, 8) and network (10, 14, 11) triples add up to 30 and 35, the
		// two largest categories here.
		metric.errorMetrics.authorizationError = 10;
		metric.errorMetrics.anonymousAuthorizationError = 12;
		metric.errorMetrics.SASAuthorizationError = 8;

		metric.errorMetrics.networkError = 10;
		metric.errorMetrics.anonymousNetworkError = 14;
		metric.errorMetrics.SASNetworkError = 11;

		return metric;
	}

	/**
	 * Covers nineteen to eighteen hours ago, 17:00 to 18:00 on the previous day for a call at
	 * 12:00.
	 */
	public static Metrics demoData18() {

		rowKey = Calendar.getInstance();
		rowKey.add(Calendar.HOUR, -19);
		rowKeyDate = rowKey.getTime();

		timeStamp = Calendar.getInstance();
		timeStamp.add(Calendar.HOUR, -18);
		timeStampDate = timeStamp.getTime();

		Metrics metric = new Metrics();
		metric.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
		metric.keyInformationMetrics.rowKey = "user;All";
		metric.keyInformationMetrics.timeStamp = timeStampDate.getTime();

		// 40464 total and 40420 billable differ by 44, and the 39990 successes below are 474 under
		// the total.
		metric.requestMetrics.totalRequests = 40464;
		metric.requestMetrics.totalBillableRequest = 40420;
		metric.requestMetrics.totalIngress = 234535;
		metric.requestMetrics.totalEgress = 23458353;

		metric.availabilityMetrics.availability = 99.89;
		metric.availabilityMetrics.averageE2ELatency = 23.89;
		metric.availabilityMetrics.averageServerLatency = 2.89;

		metric.requestMetrics.percentSuccess = 23.89;
		metric.requestMetrics.percentSuccessOutsideSLA = 2.89;

		metric.errorMetrics.percentThrottlingError = 0.10;
		metric.errorMetrics.percentTimeoutError = 8.50;
		metric.errorMetrics.percentServerOtherError = 33.93;
		metric.errorMetrics.percentClientOtherError = 0.00;
		metric.errorMetrics.percentAuthorizationError = 9.77;
		metric.errorMetrics.percentNetworkError = 0.00;

		metric.requestMetrics.success = 39990;
		metric.requestMetrics.anonymousSuccess = 0;
		metric.requestMetrics.SASSuccess = 0;

		metric.requestMetrics.successOutsideSLA = 0;
		metric.requestMetrics.anonymousSuccessOutsideSLA = 1;
		metric.requestMetrics.SASSuccessOutsideSLA = 0;

		metric.errorMetrics.throttlingError = 0;
		metric.errorMetrics.anonymousThrottlingError = 0;
		metric.errorMetrics.SASThrottlingError = 0;

		metric.errorMetrics.clientTimeoutError = 0;
		metric.errorMetrics.anonymousClientTimeoutError = 3;
		// The SAS client-timeout count of 150 stands beside a plain count of 0; the variants in a
		// triple are unrelated literals.
		metric.errorMetrics.SASClientTimeoutError = 150;

		metric.errorMetrics.serverTimeoutError = 1;
		metric.errorMetrics.anonymousServerTimeoutError = 4;
		metric.errorMetrics.SASServerTimeoutError = 6;

		metric.errorMetrics.clientOtherError = 40;
		metric.errorMetrics.anonymousClientOtherError = 40;
		metric.errorMetrics.SASClientOtherError = 20;

		metric.errorMetrics.serverOtherError = 44;
		metric.errorMetrics.anonymousServerOtherError = 6;
		metric.errorMetrics.SASServerOtherError = 14;

		metric.errorMetrics.authorizationError = 10;
		metric.errorMetrics.anonymousAuthorizationError = 4;
		metric.errorMetrics.SASAuthorizationError = 6;

		// Network errors (120, 40, 40) add up to 200, the largest triple in this record, ahead of
		// client timeouts at 153.
		metric.errorMetrics.networkError = 120;
		metric.errorMetrics.anonymousNetworkError = 40;
		metric.errorMetrics.SASNetworkError = 40;

		return metric;
	}

	/**
	 * Covers twenty to nineteen hours ago, 16:00 to 17:00 on the previous day for a call at 12:00.
	 */
	public static Metrics demoData19() {

		rowKey = Calendar.getInstance();
		rowKey.add(Calendar.HOUR, -20);
		rowKeyDate = rowKey.getTime();

		timeStamp = Calendar.getInstance();
		timeStamp.add(Calendar.HOUR, -19);
		timeStampDate = timeStamp.getTime();

		Metrics metric = new Metrics();
		metric.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
		metric.keyInformationMetrics.rowKey = "user;All";
		metric.keyInformationMetrics.timeStamp = timeStampDate.getTime();

		// 9876 total and 9869 billable differ by 7, and the 9676 successes below are 200 under the
		// total.
		metric.requestMetrics.totalRequests = 9876;
		metric.requestMetrics.totalBillableRequest = 9869;
		metric.requestMetrics.totalIngress = 437848;
		metric.requestMetrics.totalEgress = 597475;

		metric.availabilityMetrics.availability = 99.93;
		metric.availabilityMetrics.averageE2ELatency = 33.93;
		metric.availabilityMetrics.averageServerLatency = 2.93;

		metric.requestMetrics.percentSuccess = 0;
		metric.requestMetrics.percentSuccessOutsideSLA = 2.93;

		metric.errorMetrics.percentThrottlingError = 0.05;
		metric.errorMetrics.percentTimeoutError = 0;
		metric.errorMetrics.percentServerOtherError = 59.77;
		metric.errorMetrics.percentClientOtherError = 0;
		metric.errorMetrics.percentAuthorizationError = 5.50;
		metric.errorMetrics.percentNetworkError = 9.77;

		metric.requestMetrics.success = 9676;
		metric.requestMetrics.anonymousSuccess = 3;
		metric.requestMetrics.SASSuccess = 0;

		metric.requestMetrics.successOutsideSLA = 0;
		metric.requestMetrics.anonymousSuccessOutsideSLA = 0;
		metric.requestMetrics.SASSuccessOutsideSLA = 2;

		metric.errorMetrics.throttlingError = 0;
		metric.errorMetrics.anonymousThrottlingError = 0;
		metric.errorMetrics.SASThrottlingError = 0;

		metric.errorMetrics.clientTimeoutError = 3;
		metric.errorMetrics.anonymousClientTimeoutError = 0;
		metric.errorMetrics.SASClientTimeoutError = 0;

		// Server timeouts (0, 14, 20) add up to 34, the largest triple apart from network errors
		// (25, 12, 18) at 55.
		metric.errorMetrics.serverTimeoutError = 0;
		metric.errorMetrics.anonymousServerTimeoutError = 14;
		metric.errorMetrics.SASServerTimeoutError = 20;

		metric.errorMetrics.clientOtherError = 6;
		metric.errorMetrics.anonymousClientOtherError = 3;
		metric.errorMetrics.SASClientOtherError = 3;

		metric.errorMetrics.serverOtherError = 3;
		metric.errorMetrics.anonymousServerOtherError = 8;
		metric.errorMetrics.SASServerOtherError = 2;

		metric.errorMetrics.authorizationError = 2;
		metric.errorMetrics.anonymousAuthorizationError = 4;
		metric.errorMetrics.SASAuthorizationError = 0;

		metric.errorMetrics.networkError = 25;
		metric.errorMetrics.anonymousNetworkError = 12;
		metric.errorMetrics.SASNetworkError = 18;

		return metric;
	}

	/**
	 * Covers twenty-one to twenty hours ago, 15:00 to 16:00 on the previous day for a call at
	 * 12:00.
	 */
	public static Metrics demoData20() {

		rowKey = Calendar.getInstance();
		rowKey.add(Calendar.HOUR, -21);
		rowKeyDate = rowKey.getTime();

		timeStamp = Calendar.getInstance();
		timeStamp.add(Calendar.HOUR, -20);
		timeStampDate = timeStamp.getTime();

		Metrics metric = new Metrics();
		metric.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
		metric.keyInformationMetrics.rowKey = "user;All";
		metric.keyInformationMetrics.timeStamp = timeStampDate.getTime();

		// 74658 total and 74625 billable differ by 33, and the 74108 successes below are 550 under
		// the total.
		metric.requestMetrics.totalRequests = 74658;
		metric.requestMetrics.totalBillableRequest = 74625;
		metric.requestMetrics.totalIngress = 43625;
		metric.requestMetrics.totalEgress = 46989236;

		metric.availabilityMetrics.availability = 99.95;
		metric.availabilityMetrics.averageE2ELatency = 23.95;
		metric.availabilityMetrics.averageServerLatency = 0.95;

		metric.requestMetrics.percentSuccess = 23.95;
		metric.requestMetrics.percentSuccessOutsideSLA = 0.95;

		metric.errorMetrics.percentThrottlingError = 0.03;
		metric.errorMetrics.percentTimeoutError = 22.79;
		metric.errorMetrics.percentServerOtherError = 0;
		metric.errorMetrics.percentClientOtherError = 7.81;
		metric.errorMetrics.percentAuthorizationError = 3.69;
		metric.errorMetrics.percentNetworkError = 5.50;

		metric.requestMetrics.success = 74108;
		metric.requestMetrics.anonymousSuccess = 0;
		metric.requestMetrics.SASSuccess = 0;

		// All three success-outside-SLA fields are zero, as are the anonymous and SAS success
		// counts above.
		metric.requestMetrics.successOutsideSLA = 0;
		metric.requestMetrics.anonymousSuccessOutsideSLA = 0;
		metric.requestMetrics.SASSuccessOutsideSLA = 0;

		// Every error triple in this record is non-zero in all three variants, unlike most other
		// records, which contain some all-zero categories.
		metric.errorMetrics.throttlingError = 16;
		metric.errorMetrics.anonymousThrottlingError = 14;
		metric.errorMetrics.SASThrottlingError = 6;

		metric.errorMetrics.clientTimeoutError = 35;
		metric.errorMetrics.anonymousClientTimeoutError = 1;
		metric.errorMetrics.SASClientTimeoutError = 3;

		metric.errorMetrics.serverTimeoutError = 1;
		metric.errorMetrics.anonymousServerTimeoutError = 13;
		metric.errorMetrics.SASServerTimeoutError = 5;

		metric.errorMetrics.clientOtherError = 4;
		metric.errorMetrics.anonymousClientOtherError = 6;
		metric.errorMetrics.SASClientOtherError = 20;

		metric.errorMetrics.serverOtherError = 8;
		metric.errorMetrics.anonymousServerOtherError = 8;
		metric.errorMetrics.SASServerOtherError = 14;

		metric.errorMetrics.authorizationError = 13;
		metric.errorMetrics.anonymousAuthorizationError = 13;
		metric.errorMetrics.SASAuthorizationError = 14;

		metric.errorMetrics.networkError = 14;
		metric.errorMetrics.anonymousNetworkError = 16;
		metric.errorMetrics.SASNetworkError = 20;

		return metric;
	}

	/**
	 * Covers twenty-two to twenty-one hours ago, 14:00 to 15:00 on the previous day for a call at
	 * 12:00. Its literals are identical to demoData5's, sixteen hours further back in the series.
	 */
	public static Metrics demoData21() {

		rowKey = Calendar.getInstance();
		rowKey.add(Calendar.HOUR, -22);
		rowKeyDate = rowKey.getTime();

		timeStamp = Calendar.getInstance();
		timeStamp.add(Calendar.HOUR, -21);
		timeStampDate = timeStamp.getTime();

		Metrics metric = new Metrics();
		metric.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
		metric.keyInformationMetrics.rowKey = "user;All";
		metric.keyInformationMetrics.timeStamp = timeStampDate.getTime();

		metric.requestMetrics.totalRequests = 156;
		metric.requestMetrics.totalBillableRequest = 156;
		metric.requestMetrics.totalIngress = 436477;
		metric.requestMetrics.totalEgress = 36372;

		metric.availabilityMetrics.availability = 100;
		metric.availabilityMetrics.averageE2ELatency = 0;
		metric.availabilityMetrics.averageServerLatency = 0;

		metric.requestMetrics.percentSuccess = 0;
		metric.requestMetrics.percentSuccessOutsideSLA = 0;

		metric.errorMetrics.percentThrottlingError = 0;
		metric.errorMetrics.percentTimeoutError = 12.55;
		metric.errorMetrics.percentServerOtherError = 0;
		metric.errorMetrics.percentClientOtherError = 0;
		metric.errorMetrics.percentAuthorizationError = 0;
		metric.errorMetrics.percentNetworkError = 22.55;

		metric.requestMetrics.success = 145;
		metric.requestMetrics.anonymousSuccess = 0;
		metric.requestMetrics.SASSuccess = 0;

		metric.requestMetrics.successOutsideSLA = 0;
		metric.requestMetrics.anonymousSuccessOutsideSLA = 5;
		metric.requestMetrics.SASSuccessOutsideSLA = 0;

		metric.errorMetrics.throttlingError = 7;
		metric.errorMetrics.anonymousThrottlingError = 1;
		metric.errorMetrics.SASThrottlingError = 2;

		metric.errorMetrics.clientTimeoutError = 9;
		metric.errorMetrics.anonymousClientTimeoutError = 6;
		metric.errorMetrics.SASClientTimeoutError = 4;

		metric.errorMetrics.serverTimeoutError = 10;
		metric.errorMetrics.anonymousServerTimeoutError = 0;
		metric.errorMetrics.SASServerTimeoutError = 0;

		metric.errorMetrics.clientOtherError = 0;
		metric.errorMetrics.anonymousClientOtherError = 0;
		metric.errorMetrics.SASClientOtherError = 0;

		metric.errorMetrics.serverOtherError = 0;
		metric.errorMetrics.anonymousServerOtherError = 0;
		metric.errorMetrics.SASServerOtherError = 0;

		metric.errorMetrics.authorizationError = 0;
		metric.errorMetrics.anonymousAuthorizationError = 0;
		metric.errorMetrics.SASAuthorizationError = 0;

		metric.errorMetrics.networkError = 4;
		metric.errorMetrics.anonymousNetworkError = 3;
		metric.errorMetrics.SASNetworkError = 4;

		return metric;
	}

	/**
	 * Covers twenty-three to twenty-two hours ago, 13:00 to 14:00 on the previous day for a call
	 * at 12:00. All 65785 requests are billable and availability is 100.
	 */
	public static Metrics demoData22() {

		rowKey = Calendar.getInstance();
		rowKey.add(Calendar.HOUR, -23);
		rowKeyDate = rowKey.getTime();

		timeStamp = Calendar.getInstance();
		timeStamp.add(Calendar.HOUR, -22);
		timeStampDate = timeStamp.getTime();

		Metrics metric = new Metrics();
		metric.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
		metric.keyInformationMetrics.rowKey = "user;All";
		metric.keyInformationMetrics.timeStamp = timeStampDate.getTime();

		metric.requestMetrics.totalRequests = 65785;
		metric.requestMetrics.totalBillableRequest = 65785;
		metric.requestMetrics.totalIngress = 564347;
		metric.requestMetrics.totalEgress = 356477;

		metric.availabilityMetrics.availability = 100;
		metric.availabilityMetrics.averageE2ELatency = 0;
		// averageServerLatency is 1 while averageE2ELatency is 0, another pairing the code does
		// not constrain.
		metric.availabilityMetrics.averageServerLatency = 1;

		metric.requestMetrics.percentSuccess = 0;
		metric.requestMetrics.percentSuccessOutsideSLA = 1;

		metric.errorMetrics.percentThrottlingError = 0;
		metric.errorMetrics.percentTimeoutError = 0;
		metric.errorMetrics.percentServerOtherError = 23.69;
		metric.errorMetrics.percentClientOtherError = 0;
		metric.errorMetrics.percentAuthorizationError = 1;
		metric.errorMetrics.percentNetworkError = 3.69;

		// 65615 successes are 170 below the 65785 total.
		metric.requestMetrics.success = 65615;
		metric.requestMetrics.anonymousSuccess = 0;
		metric.requestMetrics.SASSuccess = 0;

		metric.requestMetrics.successOutsideSLA = 0;
		metric.requestMetrics.anonymousSuccessOutsideSLA = 0;
		metric.requestMetrics.SASSuccessOutsideSLA = 1;

		metric.errorMetrics.throttlingError = 8;
		metric.errorMetrics.anonymousThrottlingError = 0;
		metric.errorMetrics.SASThrottlingError = 0;

		metric.errorMetrics.clientTimeoutError = 6;
		metric.errorMetrics.anonymousClientTimeoutError = 6;
		metric.errorMetrics.SASClientTimeoutError = 6;

		metric.errorMetrics.serverTimeoutError = 32;
		metric.errorMetrics.anonymousServerTimeoutError = 3;
		metric.errorMetrics.SASServerTimeoutError = 2;

		metric.errorMetrics.clientOtherError = 10;
		metric.errorMetrics.anonymousClientOtherError = 14;
		metric.errorMetrics.SASClientOtherError = 11;

		metric.errorMetrics.serverOtherError = 32;
		metric.errorMetrics.anonymousServerOtherError = 6;
		metric.errorMetrics.SASServerOtherError = 2;

		// The authorization triple is zero, and network errors (60, 4, 6) add up to 70, the
		// largest category in this record.
		metric.errorMetrics.authorizationError = 0;
		metric.errorMetrics.anonymousAuthorizationError = 0;
		metric.errorMetrics.SASAuthorizationError = 0;

		metric.errorMetrics.networkError = 60;
		metric.errorMetrics.anonymousNetworkError = 4;
		metric.errorMetrics.SASNetworkError = 6;

		return metric;
	}

	/**
	 * Covers the oldest hour, twenty-four to twenty-three hours ago. For a call at 12:00,
	 * partitionKey is 12:00 on the previous day, so the series spans exactly one day back from
	 * demoData's timeStamp. This record holds the largest totalRequests (95679), totalIngress
	 * (4623627) and totalEgress (326672324) in the series.
	 */
	public static Metrics demoData23() {

		rowKey = Calendar.getInstance();
		rowKey.add(Calendar.HOUR, -24);
		rowKeyDate = rowKey.getTime();

		timeStamp = Calendar.getInstance();
		timeStamp.add(Calendar.HOUR, -23);
		timeStampDate = timeStamp.getTime();

		Metrics metric = new Metrics();
		metric.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
		metric.keyInformationMetrics.rowKey = "user;All";
		metric.keyInformationMetrics.timeStamp = timeStampDate.getTime();

		// 95679 total and 95652 billable differ by 27, and the 95279 successes below are 400 under
		// the total.
		metric.requestMetrics.totalRequests = 95679;
		metric.requestMetrics.totalBillableRequest = 95652;
		metric.requestMetrics.totalIngress = 4623627;
		metric.requestMetrics.totalEgress = 326672324;

		metric.availabilityMetrics.availability = 99.97;
		metric.availabilityMetrics.averageE2ELatency = 9.07;
		metric.availabilityMetrics.averageServerLatency = 2.07;

		metric.requestMetrics.percentSuccess = 9.07;
		metric.requestMetrics.percentSuccessOutsideSLA = 2.07;

		metric.errorMetrics.percentThrottlingError = 0.03;
		metric.errorMetrics.percentTimeoutError = 33.93;
		metric.errorMetrics.percentServerOtherError = 0;
		metric.errorMetrics.percentClientOtherError = 22.55;
		metric.errorMetrics.percentAuthorizationError = 0;
		metric.errorMetrics.percentNetworkError = 0;

		metric.requestMetrics.success = 95279;
		metric.requestMetrics.anonymousSuccess = 0;
		metric.requestMetrics.SASSuccess = 5;

		metric.requestMetrics.successOutsideSLA = 0;
		metric.requestMetrics.anonymousSuccessOutsideSLA = 0;
		metric.requestMetrics.SASSuccessOutsideSLA = 2;

		metric.errorMetrics.throttlingError = 40;
		metric.errorMetrics.anonymousThrottlingError = 0;
		metric.errorMetrics.SASThrottlingError = 0;

		metric.errorMetrics.clientTimeoutError = 12;
		metric.errorMetrics.anonymousClientTimeoutError = 36;
		metric.errorMetrics.SASClientTimeoutError = 14;

		// Server timeouts (30, 70, 60) add up to 160, the largest triple here. Throttling is
		// concentrated in the plain field at 40, with both variants zero.
		metric.errorMetrics.serverTimeoutError = 30;
		metric.errorMetrics.anonymousServerTimeoutError = 70;
		metric.errorMetrics.SASServerTimeoutError = 60;

		metric.errorMetrics.clientOtherError = 8;
		metric.errorMetrics.anonymousClientOtherError = 7;
		metric.errorMetrics.SASClientOtherError = 5;

		metric.errorMetrics.serverOtherError = 40;
		metric.errorMetrics.anonymousServerOtherError = 40;
		metric.errorMetrics.SASServerOtherError = 30;

		metric.errorMetrics.authorizationError = 6;
		metric.errorMetrics.anonymousAuthorizationError = 2;
		metric.errorMetrics.SASAuthorizationError = 4;

		metric.errorMetrics.networkError = 12;
		metric.errorMetrics.anonymousNetworkError = 1;
		metric.errorMetrics.SASNetworkError = 7;

		// This is the final and oldest record. No method here gathers the twenty-four records into
		// a collection, so the caller decides how to order or combine them.
		return metric;
	}

}
