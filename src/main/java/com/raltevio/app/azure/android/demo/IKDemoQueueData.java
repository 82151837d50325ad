/*
 * Builds twenty-four fixed Metrics records, each stamped relative to the current clock and filled
 * with hard-coded request, availability and error figures. Each demoData method makes a fresh
 * Metrics and sets its partition key to some hours before now and its timestamp one hour later,
 * both in epoch milliseconds. Every record gets the row key "user;All", and the methods differ
 * only in the hour offset and the constants. The methods share four static Calendar and Date
 * fields as scratch space, and each call overwrites them. No call order is required: calling
 * demoData through demoData23 yields one record per hour covering the last twenty-four hours,
 * newest first.
 */
package com.raltevio.app.azure.android.demo;

import com.garnelin.samples.android.storageclient.Metrics;

import java.util.Calendar;
import java.util.Date;

/**
 * All members are static and the class holds no instance state, so callers reach it through the
 * class name; an instance would give the methods nothing they use.
 */
public class IKDemoQueueData {
	/**
	 * Scratch Calendar reused by every method: each call replaces it with a fresh instance moved
	 * back one hour more than the timestamp, and its instant becomes the record's partitionKey.
	 * After any call it holds only the most recent call's value.
	 */
	static Calendar rowKey;
	/**
	 * Date snapshot of rowKey taken right after the shift; its getTime() millisecond value is what
	 * goes into partitionKey. It is overwritten on every call, so reading it later reflects
	 * whichever method ran last.
	 */
	static Date rowKeyDate;
	
	/**
	 * Second scratch Calendar, moved back one hour less than rowKey, so each record's timestamp
	 * lies one hour after its partition key.
	 */
	static Calendar timeStamp;
	/**
	 * Date snapshot of timeStamp whose millisecond value becomes keyInformationMetrics.timeStamp;
	 * like the other three static fields it is shared by all methods and replaced on each call.
	 */
	static Date timeStampDate;
	
	/**
	 * Newest record, covering the hour that ends now: partitionKey is one hour before the call and
	 * timeStamp is the call time itself. Called at 09:30, it yields a partition key of 08:30 and a
	 * timestamp of 09:30, both as epoch milliseconds.
	 */
	public static Metrics demoData() {
		Metrics m;
		 // getInstance builds a new Calendar set to the current time in the default zone and
		 // locale; because a new one is made on every call, the hour shift never piles up across
		 // repeated calls.
		 rowKey = Calendar.getInstance();
	     // add with Calendar.HOUR moves the instant by whole hours and carries into the date when
	     // it crosses midnight, so a call at 00:20 yields 23:20 on the previous day.
	     rowKey.add(Calendar.HOUR, -1);
	     rowKeyDate = rowKey.getTime();
	     
	     // The clock is read a second time here, so the gap between timestamp and partition key is
	     // one hour plus the milliseconds that pass between the two getInstance calls, not exactly
	     // 3,600,000 ms.
	     timeStamp = Calendar.getInstance();
	     // Adding zero hours leaves the instant unchanged, so timeStamp stays at the moment of the
	     // second clock read; the older records put their shift in this same place.
	     timeStamp.add(Calendar.HOUR, 0);
	     timeStampDate = timeStamp.getTime();
			
			// A new Metrics per call means callers can change the returned object without touching
			// records from other calls. The writes below go straight into its four sub-objects, so
			// they rely on the constructor having created them; a null sub-object would throw
			// NullPointerException at the first write.
			m = new Metrics();
			// Date.getTime() yields milliseconds since the Unix epoch in UTC, so the stored key
			// does not shift with the device time zone; being a primitive long, it is unaffected
			// when later calls overwrite the static fields.
			m.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
			// The same literal row key goes into all twenty-four records, so within this set the
			// records are told apart only by partitionKey and timeStamp.
			m.keyInformationMetrics.rowKey = "user;All";
			m.keyInformationMetrics.timeStamp = timeStampDate.getTime();
			// Total and billable requests are both 65785, so this record has no non-billable
			// requests.
			m.requestMetrics.totalRequests = 65785;
			m.requestMetrics.totalBillableRequest =65785;
			m.requestMetrics.totalIngress =564347;
			m.requestMetrics.totalEgress =356477;
			
			// Availability and the two latencies are plain constants; nothing in this class
			// computes them from the request or error counts.
			m.availabilityMetrics.availability = 100;
			m.availabilityMetrics.averageE2ELatency = 0;
			m.availabilityMetrics.averageServerLatency = 1;
			
			// Percentages are written directly instead of being divided out of the counts, so
			// changing success or an error count never updates these figures.
			m.requestMetrics.percentSuccess = 30;
			m.requestMetrics.percentSuccessOutsideSLA = 10;
			
			// The six error percentages are independent constants; no code here checks that they
			// add up with percentSuccess or stay below 100.
			m.errorMetrics.percentThrottlingError = 13;
			m.errorMetrics.percentTimeoutError = 7;
			m.errorMetrics.percentServerOtherError = 6;
			m.errorMetrics.percentClientOtherError = 4;
			m.errorMetrics.percentAuthorizationError = 10;
			m.errorMetrics.percentNetworkError = 20;
			
			// Request and error counts come in triples of plain, anonymous and SAS fields, each
			// assigned on its own. Here success is 65615 of 65785 total requests, leaving 170
			// outside that count.
			m.requestMetrics.success = 65615;
			m.requestMetrics.anonymousSuccess = 0;
			m.requestMetrics.SASSuccess = 0;
			
			m.requestMetrics.successOutsideSLA = 0;
			m.requestMetrics.anonymousSuccessOutsideSLA = 0;
			m.requestMetrics.SASSuccessOutsideSLA = 1;
			
			// Error counts follow the category order throttling, client timeout, server timeout,
			// client other, server other, authorization, network, and every later method repeats
			// that order; here the throttling triple 8, 0, 0 sums to 8.
			m.errorMetrics.throttlingError = 8;
			m.errorMetrics.anonymousThrottlingError = 0;
			m.errorMetrics.SASThrottlingError = 0;
			
			m.errorMetrics.clientTimeoutError = 6;
			// Anonymous and SAS client-timeout counts are both 6, like the plain count; the three
			// fields are unrelated assignments, so equal values carry no link between them.
			m.errorMetrics.anonymousClientTimeoutError = 6;
			m.errorMetrics.SASClientTimeoutError = 6;
			
			m.errorMetrics.serverTimeoutError = 32;
			m.errorMetrics.anonymousServerTimeoutError = 3;
			m.errorMetrics.SASServerTimeoutError = 2;
			
			m.errorMetrics.clientOtherError = 10;
			m.errorMetrics.anonymousClientOtherError = 14;
			m.errorMetrics.SASClientOtherError = 11;
			
			m.errorMetrics.serverOtherError = 32;
			m.errorMetrics.anonymousServerOtherError = 6;
			m.errorMetrics.SASServerOtherError = 2;
			
			m.errorMetrics.authorizationError = 0;
			m.errorMetrics.anonymousAuthorizationError = 0;
			m.errorMetrics.SASAuthorizationError = 0;
			
			m.errorMetrics.networkError = 60;
			m.errorMetrics.anonymousNetworkError = 4;
			m.errorMetrics.SASNetworkError = 6;


		// The filled object goes back to the caller and nothing here keeps a reference to it,
		// since the static fields hold only Calendar and Date values.
		return m;
	}
	
	/**
	 * Record for the window from two hours back to one hour back. Called at 15:00, partitionKey is
	 * 13:00 and timeStamp 14:00; its partition key sits 3,600,000 ms before demoData's when both
	 * run at nearly the same moment.
	 */
	public static Metrics demoData1() {
		Metrics m;
		 rowKey = Calendar.getInstance();
	     // Shifting by -2 rather than -1 places this record one hour earlier than demoData; the
	     // partition offset stays one larger than the timestamp offset below, which keeps the
	     // one-hour gap inside the record.
	     rowKey.add(Calendar.HOUR, -2);
	     rowKeyDate = rowKey.getTime();
	     
	     timeStamp = Calendar.getInstance();
	     timeStamp.add(Calendar.HOUR, -1);
	     timeStampDate = timeStamp.getTime();
			
			m = new Metrics();
			m.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
			m.keyInformationMetrics.rowKey = "user;All";
			m.keyInformationMetrics.timeStamp = timeStampDate.getTime();
			// Small record: 26 total and 26 billable requests, with success also 26, so no request
			// falls outside the success count.
			m.requestMetrics.totalRequests = 26;
			m.requestMetrics.totalBillableRequest =26;
			// Ingress 4356 exceeds egress 4334 by 22 here; the two traffic totals are set
			// separately with no check between them.
			m.requestMetrics.totalIngress =4356;
			m.requestMetrics.totalEgress =4334;
			
			m.availabilityMetrics.availability = 100;
			m.availabilityMetrics.averageE2ELatency = 0;
			m.availabilityMetrics.averageServerLatency = 0;
			
			m.requestMetrics.percentSuccess = 0;
			m.requestMetrics.percentSuccessOutsideSLA = 0;
			
			m.errorMetrics.percentThrottlingError = 0;
			// Percentages here carry decimals such as 9.55 and 23.95; a double literal assigned
			// straight to the field means the field accepts double values.
			m.errorMetrics.percentTimeoutError = 9.55;
			m.errorMetrics.percentServerOtherError = 23.95;
			m.errorMetrics.percentClientOtherError = 0;
			m.errorMetrics.percentAuthorizationError = 0;
			m.errorMetrics.percentNetworkError = 0.95;
			
			m.requestMetrics.success = 26;
			m.requestMetrics.anonymousSuccess = 0;
			m.requestMetrics.SASSuccess = 1;
			
			m.requestMetrics.successOutsideSLA = 5;
			m.requestMetrics.anonymousSuccessOutsideSLA = 2;
			m.requestMetrics.SASSuccessOutsideSLA = 0;
			
			m.errorMetrics.throttlingError = 0;
			m.errorMetrics.anonymousThrottlingError = 0;
			m.errorMetrics.SASThrottlingError = 0;
			
			// Only the plain client-timeout count is non-zero in this record, at 2; every other
			// error count is zero.
			m.errorMetrics.clientTimeoutError = 2;
			m.errorMetrics.anonymousClientTimeoutError = 0;
			m.errorMetrics.SASClientTimeoutError = 0;
			
			m.errorMetrics.serverTimeoutError = 0;
			m.errorMetrics.anonymousServerTimeoutError = 0;
			m.errorMetrics.SASServerTimeoutError = 0;
			
			m.errorMetrics.clientOtherError = 0;
			m.errorMetrics.anonymousClientOtherError = 0;
			m.errorMetrics.SASClientOtherError = 0;
			
			m.errorMetrics.serverOtherError = 0;
			m.errorMetrics.anonymousServerOtherError = 0;
			m.errorMetrics.SASServerOtherError = 0;
			
			m.errorMetrics.authorizationError = 0;
			m.errorMetrics.anonymousAuthorizationError = 0;
			m.errorMetrics.SASAuthorizationError = 0;
			
			m.errorMetrics.networkError = 0;
			m.errorMetrics.anonymousNetworkError = 0;
			m.errorMetrics.SASNetworkError = 0;

		return m;
	}
	
	/**
	 * Third-newest record, three to two hours back. A call at 01:00 gives a partition key of 22:00
	 * on the previous day and a timestamp of 23:00, because the hour shift carries across
	 * midnight.
	 */
	public static Metrics demoData2() {
		Metrics m;
		 rowKey = Calendar.getInstance();
	     rowKey.add(Calendar.HOUR, -3);
	     rowKeyDate = rowKey.getTime();
	     
	     timeStamp = Calendar.getInstance();
	     timeStamp.add(Calendar.HOUR, -2);
	     timeStampDate = timeStamp.getTime();
			
			m = new Metrics();
			m.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
			m.keyInformationMetrics.rowKey = "user;All";
			m.keyInformationMetrics.timeStamp = timeStampDate.getTime();
			// 58 total against 54 billable leaves 4 non-billable requests; 45 successes leave 13
			// of the 58 outside the success count.
			m.requestMetrics.totalRequests = 58;
			m.requestMetrics.totalBillableRequest =54;
			m.requestMetrics.totalIngress =4356;
			m.requestMetrics.totalEgress =562374;
			
			// Availability 93.1 is a fractional constant written straight into the field, with no
			// rounding applied in this class.
			m.availabilityMetrics.availability = 93.1;
			m.availabilityMetrics.averageE2ELatency = 0;
			m.availabilityMetrics.averageServerLatency = 0;
			
			m.requestMetrics.percentSuccess = 0;
			m.requestMetrics.percentSuccessOutsideSLA = 0;
			
			m.errorMetrics.percentThrottlingError = 6.9;
			m.errorMetrics.percentTimeoutError = 5.57;
			m.errorMetrics.percentServerOtherError = 0;
			m.errorMetrics.percentClientOtherError = 2.78;
			m.errorMetrics.percentAuthorizationError = 0;
			m.errorMetrics.percentNetworkError = 0;
			
			m.requestMetrics.success = 45;
			m.requestMetrics.anonymousSuccess = 2;
			m.requestMetrics.SASSuccess = 0;
			
			m.requestMetrics.successOutsideSLA = 0;
			m.requestMetrics.anonymousSuccessOutsideSLA = 7;
			m.requestMetrics.SASSuccessOutsideSLA = 0;
			
			// The throttling triple 6, 5 and 1 sums to 12 across plain, anonymous and SAS; nothing
			// stores that sum.
			m.errorMetrics.throttlingError = 6;
			m.errorMetrics.anonymousThrottlingError = 5;
			m.errorMetrics.SASThrottlingError = 1;
			
			m.errorMetrics.clientTimeoutError = 0;
			m.errorMetrics.anonymousClientTimeoutError = 0;
			m.errorMetrics.SASClientTimeoutError = 0;
			
			m.errorMetrics.serverTimeoutError = 5;
			m.errorMetrics.anonymousServerTimeoutError = 0;
			m.errorMetrics.SASServerTimeoutError = 0;
			
			m.errorMetrics.clientOtherError = 2;
			m.errorMetrics.anonymousClientOtherError = 0;
			m.errorMetrics.SASClientOtherError = 0;
			
			m.errorMetrics.serverOtherError = 0;
			m.errorMetrics.anonymousServerOtherError = 0;
			m.errorMetrics.SASServerOtherError = 0;
			
			m.errorMetrics.authorizationError = 2;
			m.errorMetrics.anonymousAuthorizationError = 0;
			m.errorMetrics.SASAuthorizationError = 0;
			
			m.errorMetrics.networkError = 4;
			m.errorMetrics.anonymousNetworkError = 0;
			m.errorMetrics.SASNetworkError = 0;

		return m;
	}
	/**
	 * Record for four to three hours back; called at 12:45, it stamps 08:45 as partition key and
	 * 09:45 as timestamp.
	 */
	public static Metrics demoData3() {
		Metrics m;
		 rowKey = Calendar.getInstance();
	     rowKey.add(Calendar.HOUR, -4);
	     rowKeyDate = rowKey.getTime();
	     
	     timeStamp = Calendar.getInstance();
	     timeStamp.add(Calendar.HOUR, -3);
	     timeStampDate = timeStamp.getTime();
			
			m = new Metrics();
			m.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
			m.keyInformationMetrics.rowKey = "user;All";
			m.keyInformationMetrics.timeStamp = timeStampDate.getTime();
			// 195 total and 193 billable differ by 2; success 145 leaves 50 requests outside it.
			m.requestMetrics.totalRequests = 195;
			m.requestMetrics.totalBillableRequest =193;
			m.requestMetrics.totalIngress =4357;
			// Egress 4377264 is about a thousand times ingress 4357; both are literals well inside
			// the 32-bit int range.
			m.requestMetrics.totalEgress =4377264;
			
			m.availabilityMetrics.availability = 98.97;
			m.availabilityMetrics.averageE2ELatency = 0;
			m.availabilityMetrics.averageServerLatency = 0;
			
			m.requestMetrics.percentSuccess = 0;
			m.requestMetrics.percentSuccessOutsideSLA = 0;
			
			m.errorMetrics.percentThrottlingError = 0;
			m.errorMetrics.percentTimeoutError = 59.77;
			m.errorMetrics.percentServerOtherError = 0;
			m.errorMetrics.percentClientOtherError = 2.0;
			m.errorMetrics.percentAuthorizationError = 0;
			m.errorMetrics.percentNetworkError = 0;
			
			m.requestMetrics.success = 145;
			m.requestMetrics.anonymousSuccess = 0;
			m.requestMetrics.SASSuccess = 0;
			
			m.requestMetrics.successOutsideSLA = 1;
			m.requestMetrics.anonymousSuccessOutsideSLA = 1;
			m.requestMetrics.SASSuccessOutsideSLA = 0;
			
			m.errorMetrics.throttlingError = 7;
			m.errorMetrics.anonymousThrottlingError = 7;
			m.errorMetrics.SASThrottlingError = 6;
			
			m.errorMetrics.clientTimeoutError = 0;
			// The anonymous client-timeout count, 80, exceeds the plain count of 0; the triple is
			// set field by field, so no field bounds another.
			m.errorMetrics.anonymousClientTimeoutError = 80;
			m.errorMetrics.SASClientTimeoutError = 6;
			
			m.errorMetrics.serverTimeoutError = 12;
			m.errorMetrics.anonymousServerTimeoutError = 1;
			m.errorMetrics.SASServerTimeoutError = 0;
			
			m.errorMetrics.clientOtherError = 4;
			m.errorMetrics.anonymousClientOtherError = 2;
			m.errorMetrics.SASClientOtherError = 6;
			
			m.errorMetrics.serverOtherError = 4;
			m.errorMetrics.anonymousServerOtherError = 3;
			m.errorMetrics.SASServerOtherError = 4;
			
			m.errorMetrics.authorizationError = 1;
			m.errorMetrics.anonymousAuthorizationError = 2;
			m.errorMetrics.SASAuthorizationError = 1;
			
			m.errorMetrics.networkError = 8;
			m.errorMetrics.anonymousNetworkError = 4;
			m.errorMetrics.SASNetworkError = 0;

		return m;
	}
	/**
	 * Five to four hours back; a call at 20:10 gives 15:10 as partition key and 16:10 as
	 * timestamp.
	 */
	public static Metrics demoData4() {
		Metrics m;
		 rowKey = Calendar.getInstance();
	     rowKey.add(Calendar.HOUR, -5);
	     rowKeyDate = rowKey.getTime();
	     
	     timeStamp = Calendar.getInstance();
	     timeStamp.add(Calendar.HOUR, -4);
	     timeStampDate = timeStamp.getTime();
			
			m = new Metrics();
			m.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
			m.keyInformationMetrics.rowKey = "user;All";
			m.keyInformationMetrics.timeStamp = timeStampDate.getTime();
			// 50460 total minus 50442 billable is 18; success 49960 leaves 500 requests outside
			// the success count.
			m.requestMetrics.totalRequests = 50460;
			m.requestMetrics.totalBillableRequest =50442;
			m.requestMetrics.totalIngress =46356;
			m.requestMetrics.totalEgress =5738833;
			
			m.availabilityMetrics.availability = 99.96;
			m.availabilityMetrics.averageE2ELatency = 0;
			m.availabilityMetrics.averageServerLatency = 0;
			
			m.requestMetrics.percentSuccess = 22.78;
			m.requestMetrics.percentSuccessOutsideSLA = 0;
			
			// A throttling share of 0.03 is small but non-zero; such fractional percentages are
			// stored exactly as written.
			m.errorMetrics.percentThrottlingError = 0.03;
			m.errorMetrics.percentTimeoutError = 23.89;
			m.errorMetrics.percentServerOtherError = 9.07;
			m.errorMetrics.percentClientOtherError = 5.5;
			m.errorMetrics.percentAuthorizationError = 0;
			m.errorMetrics.percentNetworkError = 2.07;
			
			m.requestMetrics.success = 49960;
			m.requestMetrics.anonymousSuccess = 4;
			m.requestMetrics.SASSuccess = 0;
			
			m.requestMetrics.successOutsideSLA = 0;
			m.requestMetrics.anonymousSuccessOutsideSLA = 0;
			m.requestMetrics.SASSuccessOutsideSLA = 0;
			
			m.errorMetrics.throttlingError = 4;
			m.errorMetrics.anonymousThrottlingError = 6;
			m.errorMetrics.SASThrottlingError = 15;
			
			m.errorMetrics.clientTimeoutError = 70;
			m.errorMetrics.anonymousClientTimeoutError = 4;
			m.errorMetrics.SASClientTimeoutError = 6;
			
			m.errorMetrics.serverTimeoutError = 70;
			m.errorMetrics.anonymousServerTimeoutError = 0;
			m.errorMetrics.SASServerTimeoutError = 2;
			
			m.errorMetrics.clientOtherError = 1;
			m.errorMetrics.anonymousClientOtherError = 1;
			m.errorMetrics.SASClientOtherError = 2;
			
			m.errorMetrics.serverOtherError = 20;
			m.errorMetrics.anonymousServerOtherError = 50460;
			m.errorMetrics.SASServerOtherError = 24;
			
			m.errorMetrics.authorizationError = 13;
			m.errorMetrics.anonymousAuthorizationError = 6;
			m.errorMetrics.SASAuthorizationError = 6;
			
			// The network triple 40, 40 and 210 sums to 290, with the SAS field holding the
			// largest share.
			m.errorMetrics.networkError = 40;
			m.errorMetrics.anonymousNetworkError = 40;
			m.errorMetrics.SASNetworkError = 210;

		return m;
	}
	/**
	 * Six to five hours back; a call at 06:00 yields a partition key of midnight and a timestamp
	 * of 01:00 on the same day.
	 */
	public static Metrics demoData5() {
		Metrics m;
		 rowKey = Calendar.getInstance();
	     rowKey.add(Calendar.HOUR, -6);
	     rowKeyDate = rowKey.getTime();
	     
	     timeStamp = Calendar.getInstance();
	     timeStamp.add(Calendar.HOUR, -5);
	     timeStampDate = timeStamp.getTime();
			
			m = new Metrics();
			m.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
			m.keyInformationMetrics.rowKey = "user;All";
			m.keyInformationMetrics.timeStamp = timeStampDate.getTime();
			// All four totals are zero in this record. No division happens anywhere in this class,
			// so zero totals cannot raise an error here.
			m.requestMetrics.totalRequests = 0;
			m.requestMetrics.totalBillableRequest =0;
			m.requestMetrics.totalIngress =0;
			m.requestMetrics.totalEgress =0;
			
			m.availabilityMetrics.availability = 100;
			m.availabilityMetrics.averageE2ELatency = 0;
			m.availabilityMetrics.averageServerLatency = 0;
			
			// percentSuccess 8.5 and the error percentages are set regardless of the zero totals,
			// because each field is an unrelated assignment.
			m.requestMetrics.percentSuccess = 8.5;
			m.requestMetrics.percentSuccessOutsideSLA = 0;
			
			m.errorMetrics.percentThrottlingError = 0;
			m.errorMetrics.percentTimeoutError = 23.69;
			m.errorMetrics.percentServerOtherError = 7.81;
			m.errorMetrics.percentClientOtherError = 39.55;
			m.errorMetrics.percentAuthorizationError = 0;
			m.errorMetrics.percentNetworkError = 7.81;
			
			m.requestMetrics.success = 0;
			m.requestMetrics.anonymousSuccess = 0;
			m.requestMetrics.SASSuccess = 0;
			
			m.requestMetrics.successOutsideSLA = 0;
			m.requestMetrics.anonymousSuccessOutsideSLA = 0;
			m.requestMetrics.SASSuccessOutsideSLA = 0;
			
			// Only throttling, client timeout and server timeout hold non-zero counts here: 1+4+0,
			// 3+10+20 and 30+0+0, which total 68.
			m.errorMetrics.throttlingError = 1;
			m.errorMetrics.anonymousThrottlingError = 4;
			m.errorMetrics.SASThrottlingError = 0;
			
			m.errorMetrics.clientTimeoutError = 3;
			m.errorMetrics.anonymousClientTimeoutError = 10;
			m.errorMetrics.SASClientTimeoutError = 20;
			
			m.errorMetrics.serverTimeoutError = 30;
			m.errorMetrics.anonymousServerTimeoutError = 0;
			m.errorMetrics.SASServerTimeoutError = 0;
			
			m.errorMetrics.clientOtherError = 0;
			m.errorMetrics.anonymousClientOtherError = 0;
			m.errorMetrics.SASClientOtherError = 0;
			
			m.errorMetrics.serverOtherError = 0;
			m.errorMetrics.anonymousServerOtherError = 0;
			m.errorMetrics.SASServerOtherError = 0;
			
			m.errorMetrics.authorizationError = 0;
			m.errorMetrics.anonymousAuthorizationError = 0;
			m.errorMetrics.SASAuthorizationError = 0;
			
			m.errorMetrics.networkError = 0;
			m.errorMetrics.anonymousNetworkError = 0;
			m.errorMetrics.SASNetworkError = 0;

		return m;
	}
	/**
	 * Seven to six hours back; a call at 18:30 gives 11:30 and 12:30.
	 */
	public static Metrics demoData6() {
		Metrics m;
		 rowKey = Calendar.getInstance();
	     rowKey.add(Calendar.HOUR, -7);
	     rowKeyDate = rowKey.getTime();
	     
	     timeStamp = Calendar.getInstance();
	     timeStamp.add(Calendar.HOUR, -6);
	     timeStampDate = timeStamp.getTime();
			
			m = new Metrics();
			m.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
			m.keyInformationMetrics.rowKey = "user;All";
			m.keyInformationMetrics.timeStamp = timeStampDate.getTime();
			// 9778 total and 9756 billable are 22 apart; success 9478 leaves 300.
			m.requestMetrics.totalRequests = 9778;
			m.requestMetrics.totalBillableRequest =9756;
			m.requestMetrics.totalIngress =53737;
			m.requestMetrics.totalEgress =3457458;
			
			m.availabilityMetrics.availability = 99.78;
			// End-to-end latency 22.78 and server latency 2.78 differ by exactly 20.00; both are
			// literals, not values measured by this code.
			m.availabilityMetrics.averageE2ELatency = 22.78;
			m.availabilityMetrics.averageServerLatency = 2.78;
			
			m.requestMetrics.percentSuccess = 12.55;
			m.requestMetrics.percentSuccessOutsideSLA = 2.78;
			
			m.errorMetrics.percentThrottlingError = 0.15;
			m.errorMetrics.percentTimeoutError = 23.95;
			m.errorMetrics.percentServerOtherError = 22.79;
			m.errorMetrics.percentClientOtherError = 1.57;
			m.errorMetrics.percentAuthorizationError = 2.78;
			m.errorMetrics.percentNetworkError = 1.79;
			
			m.requestMetrics.success = 9478;
			m.requestMetrics.anonymousSuccess = 1;
			m.requestMetrics.SASSuccess = 2;
			
			m.requestMetrics.successOutsideSLA = 2;
			m.requestMetrics.anonymousSuccessOutsideSLA = 2;
			m.requestMetrics.SASSuccessOutsideSLA = 2;
			
			m.errorMetrics.throttlingError = 0;
			m.errorMetrics.anonymousThrottlingError = 0;
			// SAS throttling holds 10 while plain and anonymous are 0, so throttling across the
			// triple totals 10.
			m.errorMetrics.SASThrottlingError = 10;
			
			m.errorMetrics.clientTimeoutError = 25;
			m.errorMetrics.anonymousClientTimeoutError = 0;
			m.errorMetrics.SASClientTimeoutError = 0;
			
			m.errorMetrics.serverTimeoutError = 0;
			m.errorMetrics.anonymousServerTimeoutError = 7;
			m.errorMetrics.SASServerTimeoutError = 20;
			
			m.errorMetrics.clientOtherError = 5;
			m.errorMetrics.anonymousClientOtherError = 6;
			m.errorMetrics.SASClientOtherError = 14;
			
			m.errorMetrics.serverOtherError = 32;
			m.errorMetrics.anonymousServerOtherError = 18;
			m.errorMetrics.SASServerOtherError = 30;
			
			m.errorMetrics.authorizationError = 8;
			m.errorMetrics.anonymousAuthorizationError = 7;
			m.errorMetrics.SASAuthorizationError = 5;
			
			m.errorMetrics.networkError = 57;
			m.errorMetrics.anonymousNetworkError = 13;
			m.errorMetrics.SASNetworkError = 10;

		return m;
	}
	/**
	 * Eight to seven hours back: a call at 10:00 gives 02:00 as partition key and 03:00 as
	 * timestamp.
	 */
	public static Metrics demoData7() {
		Metrics m;
		 rowKey = Calendar.getInstance();
	     rowKey.add(Calendar.HOUR, -8);
	     rowKeyDate = rowKey.getTime();
	     
	     timeStamp = Calendar.getInstance();
	     timeStamp.add(Calendar.HOUR, -7);
	     timeStampDate = timeStamp.getTime();
			
			m = new Metrics();
			m.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
			m.keyInformationMetrics.rowKey = "user;All";
			m.keyInformationMetrics.timeStamp = timeStampDate.getTime();
			// 85560 total and 85521 billable differ by 39; 84890 successes leave 670.
			m.requestMetrics.totalRequests = 85560;
			m.requestMetrics.totalBillableRequest =85521;
			m.requestMetrics.totalIngress =3478479;
			// Egress 95737633 is below the 32-bit int limit of 2147483647, so the literal compiles
			// as an int.
			m.requestMetrics.totalEgress =95737633;
			
			m.availabilityMetrics.availability = 99.95;
			m.availabilityMetrics.averageE2ELatency = 21;
			m.availabilityMetrics.averageServerLatency = 2;
			
			m.requestMetrics.percentSuccess = 33.93;
			m.requestMetrics.percentSuccessOutsideSLA = 2;
			
			m.errorMetrics.percentThrottlingError = 0.03;
			m.errorMetrics.percentTimeoutError = 21;
			m.errorMetrics.percentServerOtherError = 0;
			m.errorMetrics.percentClientOtherError = 9.77;
			m.errorMetrics.percentAuthorizationError = 2;
			m.errorMetrics.percentNetworkError = 0;
			
			m.requestMetrics.success = 84890;
			m.requestMetrics.anonymousSuccess = 0;
			m.requestMetrics.SASSuccess = 2;
			
			m.requestMetrics.successOutsideSLA = 2;
			m.requestMetrics.anonymousSuccessOutsideSLA = 2;
			m.requestMetrics.SASSuccessOutsideSLA = 2;
			
			m.errorMetrics.throttlingError = 2;
			m.errorMetrics.anonymousThrottlingError = 34;
			m.errorMetrics.SASThrottlingError = 4;
			
			m.errorMetrics.clientTimeoutError = 0;
			m.errorMetrics.anonymousClientTimeoutError = 6;
			m.errorMetrics.SASClientTimeoutError = 8;
			
			m.errorMetrics.serverTimeoutError = 10;
			m.errorMetrics.anonymousServerTimeoutError = 70;
			m.errorMetrics.SASServerTimeoutError = 50;
			
			m.errorMetrics.clientOtherError = 14;
			m.errorMetrics.anonymousClientOtherError = 5;
			m.errorMetrics.SASClientOtherError = 6;
			
			// The server-other triple 60, 45 and 45 adds to 150, with anonymous and SAS set to the
			// same value.
			m.errorMetrics.serverOtherError = 60;
			m.errorMetrics.anonymousServerOtherError = 45;
			m.errorMetrics.SASServerOtherError = 45;
			
			m.errorMetrics.authorizationError = 21;
			m.errorMetrics.anonymousAuthorizationError = 19;
			m.errorMetrics.SASAuthorizationError = 10;
			
			m.errorMetrics.networkError = 80;
			m.errorMetrics.anonymousNetworkError = 25;
			m.errorMetrics.SASNetworkError = 45;

		return m;
	}
	/**
	 * Nine to eight hours back: called at 09:00 it gives midnight as partition key and 01:00 as
	 * timestamp.
	 */
	public static Metrics demoData8() {
		Metrics m;
		 rowKey = Calendar.getInstance();
	     rowKey.add(Calendar.HOUR, -9);
	     rowKeyDate = rowKey.getTime();
	     
	     timeStamp = Calendar.getInstance();
	     timeStamp.add(Calendar.HOUR, -8);
	     timeStampDate = timeStamp.getTime();
			
			m = new Metrics();
			m.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
			m.keyInformationMetrics.rowKey = "user;All";
			m.keyInformationMetrics.timeStamp = timeStampDate.getTime();
			// 1500 total and 1478 billable are 22 apart; success 1344 is 156 short of the total.
			m.requestMetrics.totalRequests = 1500;
			m.requestMetrics.totalBillableRequest =1478;
			m.requestMetrics.totalIngress =13247;
			m.requestMetrics.totalEgress =4742943;
			
			// Availability 98.5, end-to-end latency 8.5 and server latency 5.5 are three separate
			// constants; editing one leaves the others as they are.
			m.availabilityMetrics.availability = 98.5;
			m.availabilityMetrics.averageE2ELatency = 8.5;
			m.availabilityMetrics.averageServerLatency = 5.5;
			
			m.requestMetrics.percentSuccess = 0;
			m.requestMetrics.percentSuccessOutsideSLA = 5.5;
			
			m.errorMetrics.percentThrottlingError = 0.66;
			m.errorMetrics.percentTimeoutError = 0;
			m.errorMetrics.percentServerOtherError = 8.5;
			m.errorMetrics.percentClientOtherError = 2.89;
			m.errorMetrics.percentAuthorizationError = 1.57;
			m.errorMetrics.percentNetworkError = 2.93;
			
			m.requestMetrics.success = 1344;
			m.requestMetrics.anonymousSuccess = 7;
			m.requestMetrics.SASSuccess = 7;
			
			m.requestMetrics.successOutsideSLA = 0;
			m.requestMetrics.anonymousSuccessOutsideSLA = 0;
			m.requestMetrics.SASSuccessOutsideSLA = 5;
			
			m.errorMetrics.throttlingError = 0;
			m.errorMetrics.anonymousThrottlingError = 0;
			m.errorMetrics.SASThrottlingError = 0;
			
			m.errorMetrics.clientTimeoutError = 35;
			m.errorMetrics.anonymousClientTimeoutError = 10;
			m.errorMetrics.SASClientTimeoutError = 5;
			
			m.errorMetrics.serverTimeoutError = 4;
			m.errorMetrics.anonymousServerTimeoutError = 2;
			m.errorMetrics.SASServerTimeoutError = 0;
			
			m.errorMetrics.clientOtherError = 12;
			m.errorMetrics.anonymousClientOtherError = 8;
			m.errorMetrics.SASClientOtherError = 4;
			
			m.errorMetrics.serverOtherError = 6;
			m.errorMetrics.anonymousServerOtherError = 4;
			m.errorMetrics.SASServerOtherError = 6;
			
			m.errorMetrics.authorizationError = 2;
			m.errorMetrics.anonymousAuthorizationError = 12;
			m.errorMetrics.SASAuthorizationError = 4;
			
			// The network triple 20, 24 and 10 sums to 54.
			m.errorMetrics.networkError = 20;
			m.errorMetrics.anonymousNetworkError = 24;
			m.errorMetrics.SASNetworkError = 10;

		return m;
	}
	/**
	 * Ten to nine hours back; a call at 23:15 yields 13:15 and 14:15.
	 */
	public static Metrics demoData9() {
		Metrics m;
		 rowKey = Calendar.getInstance();
	     rowKey.add(Calendar.HOUR, -10);
	     rowKeyDate = rowKey.getTime();
	     
	     timeStamp = Calendar.getInstance();
	     timeStamp.add(Calendar.HOUR, -9);
	     timeStampDate = timeStamp.getTime();
			
			m = new Metrics();
			m.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
			m.keyInformationMetrics.rowKey = "user;All";
			m.keyInformationMetrics.timeStamp = timeStampDate.getTime();
			// 8600 total and 8592 billable are 8 apart; success 8420 leaves 180.
			m.requestMetrics.totalRequests = 8600;
			m.requestMetrics.totalBillableRequest =8592;
			m.requestMetrics.totalIngress =42943;
			m.requestMetrics.totalEgress =7823644;
			
			m.availabilityMetrics.availability = 99.95;
			m.availabilityMetrics.averageE2ELatency = 9.55;
			// Server latency 39.55 is set above end-to-end latency 9.55; nothing in this class
			// orders the two.
			m.availabilityMetrics.averageServerLatency = 39.55;
			
			m.requestMetrics.percentSuccess = 9.55;
			m.requestMetrics.percentSuccessOutsideSLA = 39.55;
			
			m.errorMetrics.percentThrottlingError = 0.05;
			m.errorMetrics.percentTimeoutError = 0;
			m.errorMetrics.percentServerOtherError = 9.55;
			m.errorMetrics.percentClientOtherError = 3.69;
			m.errorMetrics.percentAuthorizationError = 39.55;
			m.errorMetrics.percentNetworkError = 2.91;
			
			m.requestMetrics.success = 8420;
			m.requestMetrics.anonymousSuccess = 1;
			m.requestMetrics.SASSuccess = 1;
			
			m.requestMetrics.successOutsideSLA = 2;
			m.requestMetrics.anonymousSuccessOutsideSLA = 2;
			m.requestMetrics.SASSuccessOutsideSLA = 0;
			
			// The throttling count 16 plus 1 anonymous and 1 SAS gives 18 across the triple.
			m.errorMetrics.throttlingError = 16;
			m.errorMetrics.anonymousThrottlingError = 1;
			m.errorMetrics.SASThrottlingError = 1;
			
			m.errorMetrics.clientTimeoutError = 3;
			m.errorMetrics.anonymousClientTimeoutError = 2;
			m.errorMetrics.SASClientTimeoutError = 0;
			
			m.errorMetrics.serverTimeoutError = 6;
			m.errorMetrics.anonymousServerTimeoutError = 6;
			m.errorMetrics.SASServerTimeoutError = 12;
			
			m.errorMetrics.clientOtherError = 3;
			m.errorMetrics.anonymousClientOtherError = 2;
			m.errorMetrics.SASClientOtherError = 1;
			
			m.errorMetrics.serverOtherError = 2;
			m.errorMetrics.anonymousServerOtherError = 8;
			m.errorMetrics.SASServerOtherError = 2;
			
			m.errorMetrics.authorizationError = 0;
			m.errorMetrics.anonymousAuthorizationError = 0;
			m.errorMetrics.SASAuthorizationError = 0;
			
			m.errorMetrics.networkError = 60;
			m.errorMetrics.anonymousNetworkError = 13;
			m.errorMetrics.SASNetworkError = 17;

		return m;
	}
	/**
	 * Eleven to ten hours back; a call at 11:00 gives midnight and 01:00.
	 */
	public static Metrics demoData10() {
		Metrics m;
		 rowKey = Calendar.getInstance();
	     rowKey.add(Calendar.HOUR, -11);
	     rowKeyDate = rowKey.getTime();
	     
	     timeStamp = Calendar.getInstance();
	     timeStamp.add(Calendar.HOUR, -10);
	     timeStampDate = timeStamp.getTime();
			
			m = new Metrics();
			m.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
			m.keyInformationMetrics.rowKey = "user;All";
			m.keyInformationMetrics.timeStamp = timeStampDate.getTime();
			// 24550 total and 24543 billable differ by 7; success 24500 leaves 50.
			m.requestMetrics.totalRequests = 24550;
			m.requestMetrics.totalBillableRequest =24543;
			// Ingress repeats the totalRequests number, 24550; they are separate assignments, so
			// changing one leaves the other untouched.
			m.requestMetrics.totalIngress =24550;
			m.requestMetrics.totalEgress =324255;
			
			m.availabilityMetrics.availability = 99.97;
			m.availabilityMetrics.averageE2ELatency = 5.57;
			m.availabilityMetrics.averageServerLatency = 1.57;
			
			m.requestMetrics.percentSuccess = 5.57;
			m.requestMetrics.percentSuccessOutsideSLA = 1.57;
			
			m.errorMetrics.percentThrottlingError = 0.02;
			m.errorMetrics.percentTimeoutError = 9.07;
			m.errorMetrics.percentServerOtherError = 5.57;
			m.errorMetrics.percentClientOtherError = 0.95;
			m.errorMetrics.percentAuthorizationError = 22.55;
			m.errorMetrics.percentNetworkError = 1.0;
			
			m.requestMetrics.success = 24500;
			m.requestMetrics.anonymousSuccess = 5;
			m.requestMetrics.SASSuccess = 0;
			
			m.requestMetrics.successOutsideSLA = 7;
			m.requestMetrics.anonymousSuccessOutsideSLA = 4;
			m.requestMetrics.SASSuccessOutsideSLA = 1;
			
			m.errorMetrics.throttlingError = 0;
			m.errorMetrics.anonymousThrottlingError = 0;
			m.errorMetrics.SASThrottlingError = 0;
			
			m.errorMetrics.clientTimeoutError = 1;
			m.errorMetrics.anonymousClientTimeoutError = 0;
			m.errorMetrics.SASClientTimeoutError = 3;
			
			m.errorMetrics.serverTimeoutError = 1;
			m.errorMetrics.anonymousServerTimeoutError = 1;
			m.errorMetrics.SASServerTimeoutError = 2;
			
			m.errorMetrics.clientOtherError = 3;
			m.errorMetrics.anonymousClientOtherError = 1;
			m.errorMetrics.SASClientOtherError = 8;
			
			m.errorMetrics.serverOtherError = 0;
			m.errorMetrics.anonymousServerOtherError = 0;
			m.errorMetrics.SASServerOtherError = 0;
			
			// The authorization triple 5, 3 and 7 sums to 15.
			m.errorMetrics.authorizationError = 5;
			m.errorMetrics.anonymousAuthorizationError = 3;
			m.errorMetrics.SASAuthorizationError = 7;
			
			m.errorMetrics.networkError = 5;
			m.errorMetrics.anonymousNetworkError = 3;
			m.errorMetrics.SASNetworkError = 2;

		return m;
	}
	/**
	 * Twelve to eleven hours back, so the partition key lies half a day before the call: at 12:00
	 * it is midnight, with timestamp 01:00.
	 */
	public static Metrics demoData11() {
		Metrics m;
		 rowKey = Calendar.getInstance();
	     rowKey.add(Calendar.HOUR, -12);
	     rowKeyDate = rowKey.getTime();
	     
	     timeStamp = Calendar.getInstance();
	     timeStamp.add(Calendar.HOUR, -11);
	     timeStampDate = timeStamp.getTime();
			
			m = new Metrics();
			m.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
			m.keyInformationMetrics.rowKey = "user;All";
			m.keyInformationMetrics.timeStamp = timeStampDate.getTime();
			// 465 total and 417 billable differ by 48; success 350 leaves 115.
			m.requestMetrics.totalRequests = 465;
			m.requestMetrics.totalBillableRequest =417;
			m.requestMetrics.totalIngress =828385;
			m.requestMetrics.totalEgress =7525432;
			
			// Availability 89.67 is the lowest among the twenty-four records.
			m.availabilityMetrics.availability = 89.67;
			m.availabilityMetrics.averageE2ELatency = 59.77;
			m.availabilityMetrics.averageServerLatency = 9.77;
			
			m.requestMetrics.percentSuccess = 59.77;
			m.requestMetrics.percentSuccessOutsideSLA = 9.77;
			
			m.errorMetrics.percentThrottlingError = 7.74;
			m.errorMetrics.percentTimeoutError = 22.78;
			m.errorMetrics.percentServerOtherError = 12.55;
			m.errorMetrics.percentClientOtherError = 0;
			m.errorMetrics.percentAuthorizationError = 2.93;
			m.errorMetrics.percentNetworkError = 0;
			
			m.requestMetrics.success = 350;
			m.requestMetrics.anonymousSuccess = 0;
			m.requestMetrics.SASSuccess = 3;
			
			m.requestMetrics.successOutsideSLA = 1;
			m.requestMetrics.anonymousSuccessOutsideSLA = 0;
			m.requestMetrics.SASSuccessOutsideSLA = 0;
			
			m.errorMetrics.throttlingError = 3;
			m.errorMetrics.anonymousThrottlingError = 1;
			m.errorMetrics.SASThrottlingError = 0;
			
			m.errorMetrics.clientTimeoutError = 4;
			m.errorMetrics.anonymousClientTimeoutError = 0;
			m.errorMetrics.SASClientTimeoutError = 0;
			
			m.errorMetrics.serverTimeoutError = 1;
			m.errorMetrics.anonymousServerTimeoutError = 3;
			m.errorMetrics.SASServerTimeoutError = 0;
			
			m.errorMetrics.clientOtherError = 1;
			m.errorMetrics.anonymousClientOtherError = 0;
			m.errorMetrics.SASClientOtherError = 0;
			
			m.errorMetrics.serverOtherError = 3;
			m.errorMetrics.anonymousServerOtherError = 1;
			m.errorMetrics.SASServerOtherError = 0;
			
			// The authorization triple 10, 12, 8 and the network triple 10, 14, 11 below give 30
			// and 35.
			m.errorMetrics.authorizationError = 10;
			m.errorMetrics.anonymousAuthorizationError = 12;
			m.errorMetrics.SASAuthorizationError = 8;
			
			m.errorMetrics.networkError = 10;
			m.errorMetrics.anonymousNetworkError = 14;
			m.errorMetrics.SASNetworkError = 11;

		return m;
	}
	/**
	 * Thirteen to twelve hours back; called at 13:00 it stamps midnight as partition key and 01:00
	 * as timestamp.
	 */
	public static Metrics demoData12() {
		Metrics m;
		 rowKey = Calendar.getInstance();
	     rowKey.add(Calendar.HOUR, -13);
	     rowKeyDate = rowKey.getTime();
	     
	     timeStamp = Calendar.getInstance();
	     timeStamp.add(Calendar.HOUR, -12);
	     timeStampDate = timeStamp.getTime();
			
			m = new Metrics();
			m.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
			m.keyInformationMetrics.rowKey = "user;All";
			m.keyInformationMetrics.timeStamp = timeStampDate.getTime();
			// 40464 total minus 40420 billable is 44; success 39990 leaves 474.
			m.requestMetrics.totalRequests = 40464;
			m.requestMetrics.totalBillableRequest =40420;
			m.requestMetrics.totalIngress =234535;
			m.requestMetrics.totalEgress =23458353;
			
			m.availabilityMetrics.availability = 99.89;
			m.availabilityMetrics.averageE2ELatency = 23.89;
			m.availabilityMetrics.averageServerLatency = 2.89;
			
			m.requestMetrics.percentSuccess = 23.89;
			m.requestMetrics.percentSuccessOutsideSLA = 2.89;
			
			m.errorMetrics.percentThrottlingError = 0.1;
			m.errorMetrics.percentTimeoutError = 8.5;
			m.errorMetrics.percentServerOtherError = 33.93;
			m.errorMetrics.percentClientOtherError = 0;
			m.errorMetrics.percentAuthorizationError = 9.77;
			m.errorMetrics.percentNetworkError = 0;
			
			m.requestMetrics.success = 39990;
			m.requestMetrics.anonymousSuccess = 0;
			m.requestMetrics.SASSuccess = 0;
			
			m.requestMetrics.successOutsideSLA = 0;
			m.requestMetrics.anonymousSuccessOutsideSLA = 1;
			m.requestMetrics.SASSuccessOutsideSLA = 0;
			
			m.errorMetrics.throttlingError = 0;
			m.errorMetrics.anonymousThrottlingError = 0;
			m.errorMetrics.SASThrottlingError = 0;
			
			m.errorMetrics.clientTimeoutError = 0;
			m.errorMetrics.anonymousClientTimeoutError = 3;
			// The SAS client-timeout count 150 far exceeds the plain 0 and anonymous 3, for 153 in
			// the triple.
			m.errorMetrics.SASClientTimeoutError = 150;
			
			m.errorMetrics.serverTimeoutError = 1;
			m.errorMetrics.anonymousServerTimeoutError = 4;
			m.errorMetrics.SASServerTimeoutError = 6;
			
			m.errorMetrics.clientOtherError = 40;
			m.errorMetrics.anonymousClientOtherError = 40;
			m.errorMetrics.SASClientOtherError = 20;
			
			m.errorMetrics.serverOtherError = 44;
			m.errorMetrics.anonymousServerOtherError = 6;
			m.errorMetrics.SASServerOtherError = 14;
			
			m.errorMetrics.authorizationError = 10;
			m.errorMetrics.anonymousAuthorizationError = 4;
			m.errorMetrics.SASAuthorizationError = 6;
			
			// The network triple 120, 40 and 40 sums to 200.
			m.errorMetrics.networkError = 120;
			m.errorMetrics.anonymousNetworkError = 40;
			m.errorMetrics.SASNetworkError = 40;

		return m;
	}
	/**
	 * Fourteen to thirteen hours back; a call at 16:20 gives 02:20 and 03:20.
	 */
	public static Metrics demoData13() {
		Metrics m;
		 rowKey = Calendar.getInstance();
	     rowKey.add(Calendar.HOUR, -14);
	     rowKeyDate = rowKey.getTime();
	     
	     timeStamp = Calendar.getInstance();
	     timeStamp.add(Calendar.HOUR, -13);
	     timeStampDate = timeStamp.getTime();
			
			m = new Metrics();
			m.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
			m.keyInformationMetrics.rowKey = "user;All";
			m.keyInformationMetrics.timeStamp = timeStampDate.getTime();
			// 2560 total and 2552 billable are 8 apart; success 2510 is 50 short.
			m.requestMetrics.totalRequests = 2560;
			m.requestMetrics.totalBillableRequest =2552;
			m.requestMetrics.totalIngress =51255;
			m.requestMetrics.totalEgress =5245456;
			
			m.availabilityMetrics.availability = 99.69;
			m.availabilityMetrics.averageE2ELatency = 23.69;
			m.availabilityMetrics.averageServerLatency = 3.69;
			
			m.requestMetrics.percentSuccess = 23.69;
			m.requestMetrics.percentSuccessOutsideSLA = 3.69;
			
			m.errorMetrics.percentThrottlingError = 0;
			m.errorMetrics.percentTimeoutError = 7.81;
			m.errorMetrics.percentServerOtherError = 32.91;
			m.errorMetrics.percentClientOtherError = 2.07;
			m.errorMetrics.percentAuthorizationError = 2.89;
			m.errorMetrics.percentNetworkError = 0;
			
			m.requestMetrics.success = 2510;
			m.requestMetrics.anonymousSuccess = 2;
			m.requestMetrics.SASSuccess = 0;
			
			m.requestMetrics.successOutsideSLA = 3;
			m.requestMetrics.anonymousSuccessOutsideSLA = 0;
			m.requestMetrics.SASSuccessOutsideSLA = 3;
			
			m.errorMetrics.throttlingError = 6;
			m.errorMetrics.anonymousThrottlingError = 0;
			m.errorMetrics.SASThrottlingError = 40;
			
			m.errorMetrics.clientTimeoutError = 3;
			m.errorMetrics.anonymousClientTimeoutError = 5;
			m.errorMetrics.SASClientTimeoutError = 30;
			
			// serverTimeoutError 200 plus 1 anonymous and 6 SAS gives 207 server timeouts across
			// the triple.
			m.errorMetrics.serverTimeoutError = 200;
			m.errorMetrics.anonymousServerTimeoutError = 1;
			m.errorMetrics.SASServerTimeoutError = 6;
			
			m.errorMetrics.clientOtherError = 3;
			m.errorMetrics.anonymousClientOtherError = 2;
			m.errorMetrics.SASClientOtherError = 0;
			
			m.errorMetrics.serverOtherError = 0;
			m.errorMetrics.anonymousServerOtherError = 0;
			m.errorMetrics.SASServerOtherError = 0;
			
			m.errorMetrics.authorizationError = 2;
			m.errorMetrics.anonymousAuthorizationError = 8;
			m.errorMetrics.SASAuthorizationError = 10;
			
			m.errorMetrics.networkError = 5;
			m.errorMetrics.anonymousNetworkError = 0;
			m.errorMetrics.SASNetworkError = 0;

		return m;
	}
	/**
	 * Fifteen to fourteen hours back; a call at 07:00 gives 16:00 and 17:00 on the previous day.
	 */
	public static Metrics demoData14() {
		Metrics m;
		 rowKey = Calendar.getInstance();
	     rowKey.add(Calendar.HOUR, -15);
	     rowKeyDate = rowKey.getTime();
	     
	     timeStamp = Calendar.getInstance();
	     timeStamp.add(Calendar.HOUR, -14);
	     timeStampDate = timeStamp.getTime();
			
			m = new Metrics();
			m.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
			m.keyInformationMetrics.rowKey = "user;All";
			m.keyInformationMetrics.timeStamp = timeStampDate.getTime();
			// 74658 total and 74625 billable differ by 33; success 74108 leaves 550.
			m.requestMetrics.totalRequests = 74658;
			m.requestMetrics.totalBillableRequest =74625;
			// Ingress 43625 is far below egress 46989236; the class does not relate the two
			// totals.
			m.requestMetrics.totalIngress =43625;
			m.requestMetrics.totalEgress =46989236;
			
			m.availabilityMetrics.availability = 99.95;
			m.availabilityMetrics.averageE2ELatency = 23.95;
			m.availabilityMetrics.averageServerLatency = 0.95;
			
			m.requestMetrics.percentSuccess = 23.95;
			m.requestMetrics.percentSuccessOutsideSLA = 0.95;
			
			m.errorMetrics.percentThrottlingError = 0.03;
			m.errorMetrics.percentTimeoutError = 22.79;
			m.errorMetrics.percentServerOtherError = 0;
			m.errorMetrics.percentClientOtherError = 7.81;
			m.errorMetrics.percentAuthorizationError = 3.69;
			m.errorMetrics.percentNetworkError = 5.5;
			
			m.requestMetrics.success = 74108;
			m.requestMetrics.anonymousSuccess = 0;
			m.requestMetrics.SASSuccess = 0;
			
			m.requestMetrics.successOutsideSLA = 0;
			m.requestMetrics.anonymousSuccessOutsideSLA = 0;
			m.requestMetrics.SASSuccessOutsideSLA = 0;
			
			m.errorMetrics.throttlingError = 16;
			m.errorMetrics.anonymousThrottlingError = 14;
			m.errorMetrics.SASThrottlingError = 6;
			
			m.errorMetrics.clientTimeoutError = 35;
			m.errorMetrics.anonymousClientTimeoutError = 1;
			m.errorMetrics.SASClientTimeoutError = 3;
			
			m.errorMetrics.serverTimeoutError = 1;
			m.errorMetrics.anonymousServerTimeoutError = 13;
			m.errorMetrics.SASServerTimeoutError = 5;
			
			m.errorMetrics.clientOtherError = 4;
			m.errorMetrics.anonymousClientOtherError = 6;
			m.errorMetrics.SASClientOtherError = 20;
			
			m.errorMetrics.serverOtherError = 8;
			m.errorMetrics.anonymousServerOtherError = 8;
			m.errorMetrics.SASServerOtherError = 14;
			
			// The authorization triple 13, 13 and 14 sums to 40.
			m.errorMetrics.authorizationError = 13;
			m.errorMetrics.anonymousAuthorizationError = 13;
			m.errorMetrics.SASAuthorizationError = 14;
			
			m.errorMetrics.networkError = 14;
			m.errorMetrics.anonymousNetworkError = 16;
			m.errorMetrics.SASNetworkError = 20;

		return m;
	}
	/**
	 * Sixteen to fifteen hours back; a call at 20:00 gives 04:00 and 05:00.
	 */
	public static Metrics demoData15() {
		Metrics m;
		 rowKey = Calendar.getInstance();
	     rowKey.add(Calendar.HOUR, -16);
	     rowKeyDate = rowKey.getTime();
	     
	     timeStamp = Calendar.getInstance();
	     timeStamp.add(Calendar.HOUR, -15);
	     timeStampDate = timeStamp.getTime();
			
			m = new Metrics();
			m.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
			m.keyInformationMetrics.rowKey = "user;All";
			m.keyInformationMetrics.timeStamp = timeStampDate.getTime();
			// 3490 total equals billable, so no request is non-billable; success 3380 leaves 110.
			m.requestMetrics.totalRequests = 3490;
			m.requestMetrics.totalBillableRequest =3490;
			m.requestMetrics.totalIngress =8944;
			m.requestMetrics.totalEgress =367658;
			
			m.availabilityMetrics.availability = 100;
			m.availabilityMetrics.averageE2ELatency = 0;
			m.availabilityMetrics.averageServerLatency = 0;
			
			m.requestMetrics.percentSuccess = 0;
			m.requestMetrics.percentSuccessOutsideSLA = 0;
			
			m.errorMetrics.percentThrottlingError = 0;
			m.errorMetrics.percentTimeoutError = 0;
			m.errorMetrics.percentServerOtherError = 0;
			m.errorMetrics.percentClientOtherError = 1.79;
			m.errorMetrics.percentAuthorizationError = 0.95;
			// A network share of 39.55 is the largest of the six error percentages in this record.
			m.errorMetrics.percentNetworkError = 39.55;
			
			m.requestMetrics.success = 3380;
			m.requestMetrics.anonymousSuccess = 0;
			m.requestMetrics.SASSuccess = 2;
			
			m.requestMetrics.successOutsideSLA = 0;
			m.requestMetrics.anonymousSuccessOutsideSLA = 0;
			m.requestMetrics.SASSuccessOutsideSLA = 0;
			
			m.errorMetrics.throttlingError = 0;
			m.errorMetrics.anonymousThrottlingError = 0;
			m.errorMetrics.SASThrottlingError = 0;
			
			m.errorMetrics.clientTimeoutError = 1;
			m.errorMetrics.anonymousClientTimeoutError = 7;
			m.errorMetrics.SASClientTimeoutError = 4;
			
			m.errorMetrics.serverTimeoutError = 10;
			m.errorMetrics.anonymousServerTimeoutError = 3;
			m.errorMetrics.SASServerTimeoutError = 18;
			
			m.errorMetrics.clientOtherError = 8;
			m.errorMetrics.anonymousClientOtherError = 2;
			m.errorMetrics.SASClientOtherError = 3;
			
			m.errorMetrics.serverOtherError = 3;
			m.errorMetrics.anonymousServerOtherError = 7;
			m.errorMetrics.SASServerOtherError = 2;
			
			m.errorMetrics.authorizationError = 0;
			m.errorMetrics.anonymousAuthorizationError = 0;
			m.errorMetrics.SASAuthorizationError = 0;
			
			m.errorMetrics.networkError = 1;
			m.errorMetrics.anonymousNetworkError = 6;
			m.errorMetrics.SASNetworkError = 3;

		return m;
	}
	/**
	 * Seventeen to sixteen hours back; a call at 17:00 gives midnight and 01:00.
	 */
	public static Metrics demoData16() {
		Metrics m;
		 rowKey = Calendar.getInstance();
	     rowKey.add(Calendar.HOUR, -17);
	     rowKeyDate = rowKey.getTime();
	     
	     timeStamp = Calendar.getInstance();
	     timeStamp.add(Calendar.HOUR, -16);
	     timeStampDate = timeStamp.getTime();
			
			m = new Metrics();
			m.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
			m.keyInformationMetrics.rowKey = "user;All";
			m.keyInformationMetrics.timeStamp = timeStampDate.getTime();
			// 156 total and 156 billable, with success 145, leave 11 requests outside the success
			// count.
			m.requestMetrics.totalRequests = 156;
			m.requestMetrics.totalBillableRequest =156;
			// Ingress 436477 exceeds egress 36372 by 400105 in this record.
			m.requestMetrics.totalIngress =436477;
			m.requestMetrics.totalEgress =36372;
			
			m.availabilityMetrics.availability = 100;
			m.availabilityMetrics.averageE2ELatency = 0;
			m.availabilityMetrics.averageServerLatency = 0;
			
			m.requestMetrics.percentSuccess = 0;
			m.requestMetrics.percentSuccessOutsideSLA = 0;
			
			m.errorMetrics.percentThrottlingError = 0;
			m.errorMetrics.percentTimeoutError = 12.55;
			m.errorMetrics.percentServerOtherError = 0;
			m.errorMetrics.percentClientOtherError = 0;
			m.errorMetrics.percentAuthorizationError = 0;
			m.errorMetrics.percentNetworkError = 22.55;
			
			m.requestMetrics.success = 145;
			m.requestMetrics.anonymousSuccess = 0;
			m.requestMetrics.SASSuccess = 0;
			
			m.requestMetrics.successOutsideSLA = 0;
			m.requestMetrics.anonymousSuccessOutsideSLA = 5;
			m.requestMetrics.SASSuccessOutsideSLA = 0;
			
			m.errorMetrics.throttlingError = 7;
			m.errorMetrics.anonymousThrottlingError = 1;
			m.errorMetrics.SASThrottlingError = 2;
			
			m.errorMetrics.clientTimeoutError = 9;
			m.errorMetrics.anonymousClientTimeoutError = 6;
			m.errorMetrics.SASClientTimeoutError = 4;
			
			m.errorMetrics.serverTimeoutError = 10;
			m.errorMetrics.anonymousServerTimeoutError = 0;
			m.errorMetrics.SASServerTimeoutError = 0;
			
			m.errorMetrics.clientOtherError = 0;
			m.errorMetrics.anonymousClientOtherError = 0;
			m.errorMetrics.SASClientOtherError = 0;
			
			m.errorMetrics.serverOtherError = 0;
			m.errorMetrics.anonymousServerOtherError = 0;
			m.errorMetrics.SASServerOtherError = 0;
			
			m.errorMetrics.authorizationError = 0;
			m.errorMetrics.anonymousAuthorizationError = 0;
			m.errorMetrics.SASAuthorizationError = 0;
			
			// The network triple 4, 3 and 4 sums to 11.
			m.errorMetrics.networkError = 4;
			m.errorMetrics.anonymousNetworkError = 3;
			m.errorMetrics.SASNetworkError = 4;

		return m;
	}
	/**
	 * Eighteen to seventeen hours back; a call at 18:00 gives midnight and 01:00.
	 */
	public static Metrics demoData17() {
		Metrics m;
		 rowKey = Calendar.getInstance();
	     rowKey.add(Calendar.HOUR, -18);
	     rowKeyDate = rowKey.getTime();
	     
	     timeStamp = Calendar.getInstance();
	     timeStamp.add(Calendar.HOUR, -17);
	     timeStampDate = timeStamp.getTime();
			
			m = new Metrics();
			m.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
			m.keyInformationMetrics.rowKey = "user;All";
			m.keyInformationMetrics.timeStamp = timeStampDate.getTime();
			// 95679 is the largest request total in the set, with 95652 billable (27 apart) and
			// 95279 successes (400 short).
			m.requestMetrics.totalRequests = 95679;
			m.requestMetrics.totalBillableRequest =95652;
			m.requestMetrics.totalIngress =4623627;
			// Egress 326672324 is the largest traffic figure here and still below 2147483647, so
			// it fits an int literal.
			m.requestMetrics.totalEgress =326672324;
			
			m.availabilityMetrics.availability = 99.97;
			m.availabilityMetrics.averageE2ELatency = 9.07;
			m.availabilityMetrics.averageServerLatency = 2.07;
			
			m.requestMetrics.percentSuccess = 9.07;
			m.requestMetrics.percentSuccessOutsideSLA = 2.07;
			
			m.errorMetrics.percentThrottlingError = 0.03;
			m.errorMetrics.percentTimeoutError = 33.93;
			m.errorMetrics.percentServerOtherError = 0;
			m.errorMetrics.percentClientOtherError = 22.55;
			m.errorMetrics.percentAuthorizationError = 0;
			m.errorMetrics.percentNetworkError = 0;
			
			m.requestMetrics.success = 95279;
			m.requestMetrics.anonymousSuccess = 0;
			m.requestMetrics.SASSuccess = 5;
			
			m.requestMetrics.successOutsideSLA = 0;
			m.requestMetrics.anonymousSuccessOutsideSLA = 0;
			m.requestMetrics.SASSuccessOutsideSLA = 2;
			
			m.errorMetrics.throttlingError = 40;
			m.errorMetrics.anonymousThrottlingError = 0;
			m.errorMetrics.SASThrottlingError = 0;
			
			m.errorMetrics.clientTimeoutError = 12;
			m.errorMetrics.anonymousClientTimeoutError = 36;
			m.errorMetrics.SASClientTimeoutError = 14;
			
			// The server-timeout triple 30, 70 and 60 sums to 160.
			m.errorMetrics.serverTimeoutError = 30;
			m.errorMetrics.anonymousServerTimeoutError = 70;
			m.errorMetrics.SASServerTimeoutError = 60;
			
			m.errorMetrics.clientOtherError = 8;
			m.errorMetrics.anonymousClientOtherError = 7;
			m.errorMetrics.SASClientOtherError = 5;
			
			m.errorMetrics.serverOtherError = 40;
			m.errorMetrics.anonymousServerOtherError = 40;
			m.errorMetrics.SASServerOtherError = 30;
			
			m.errorMetrics.authorizationError = 6;
			m.errorMetrics.anonymousAuthorizationError = 2;
			m.errorMetrics.SASAuthorizationError = 4;
			
			m.errorMetrics.networkError = 12;
			m.errorMetrics.anonymousNetworkError = 1;
			m.errorMetrics.SASNetworkError = 7;

		return m;
	}
	/**
	 * Nineteen to eighteen hours back; called at 21:30 it gives 02:30 and 03:30.
	 */
	public static Metrics demoData18() {
		Metrics m;
		 rowKey = Calendar.getInstance();
	     rowKey.add(Calendar.HOUR, -19);
	     rowKeyDate = rowKey.getTime();
	     
	     timeStamp = Calendar.getInstance();
	     timeStamp.add(Calendar.HOUR, -18);
	     timeStampDate = timeStamp.getTime();
			
			m = new Metrics();
			m.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
			m.keyInformationMetrics.rowKey = "user;All";
			m.keyInformationMetrics.timeStamp = timeStampDate.getTime();
			// 956 total and 935 billable differ by 21; success 846 leaves 110.
			m.requestMetrics.totalRequests = 956;
			m.requestMetrics.totalBillableRequest =935;
			m.requestMetrics.totalIngress =4556277;
			m.requestMetrics.totalEgress =45683;
			
			m.availabilityMetrics.availability = 97.81;
			// Both latencies and both request percentages in this record hold 7.81; they are four
			// separate constants, so editing one leaves the rest.
			m.availabilityMetrics.averageE2ELatency = 7.81;
			m.availabilityMetrics.averageServerLatency = 7.81;
			
			m.requestMetrics.percentSuccess = 7.81;
			m.requestMetrics.percentSuccessOutsideSLA = 7.81;
			
			m.errorMetrics.percentThrottlingError = 1.26;
			m.errorMetrics.percentTimeoutError = 32.91;
			m.errorMetrics.percentServerOtherError = 0;
			m.errorMetrics.percentClientOtherError = 2.93;
			m.errorMetrics.percentAuthorizationError = 2.07;
			m.errorMetrics.percentNetworkError = 0;
			
			m.requestMetrics.success = 846;
			m.requestMetrics.anonymousSuccess = 2;
			m.requestMetrics.SASSuccess = 0;
			
			m.requestMetrics.successOutsideSLA = 2;
			m.requestMetrics.anonymousSuccessOutsideSLA = 1;
			m.requestMetrics.SASSuccessOutsideSLA = 7;
			
			m.errorMetrics.throttlingError = 2;
			m.errorMetrics.anonymousThrottlingError = 6;
			m.errorMetrics.SASThrottlingError = 4;
			
			m.errorMetrics.clientTimeoutError = 48;
			m.errorMetrics.anonymousClientTimeoutError = 1;
			m.errorMetrics.SASClientTimeoutError = 2;
			
			m.errorMetrics.serverTimeoutError = 2;
			m.errorMetrics.anonymousServerTimeoutError = 0;
			m.errorMetrics.SASServerTimeoutError = 0;
			
			m.errorMetrics.clientOtherError = 7;
			m.errorMetrics.anonymousClientOtherError = 6;
			m.errorMetrics.SASClientOtherError = 12;
			
			m.errorMetrics.serverOtherError = 5;
			m.errorMetrics.anonymousServerOtherError = 5;
			m.errorMetrics.SASServerOtherError = 3;
			
			// An authorization count of 40 with 7 anonymous and 3 SAS makes 50.
			m.errorMetrics.authorizationError = 40;
			m.errorMetrics.anonymousAuthorizationError = 7;
			m.errorMetrics.SASAuthorizationError = 3;
			
			m.errorMetrics.networkError = 5;
			m.errorMetrics.anonymousNetworkError = 0;
			m.errorMetrics.SASNetworkError = 0;

		return m;
	}
	/**
	 * Twenty to nineteen hours back; a call at 22:00 gives 02:00 and 03:00.
	 */
	public static Metrics demoData19() {
		Metrics m;
		 rowKey = Calendar.getInstance();
	     rowKey.add(Calendar.HOUR, -20);
	     rowKeyDate = rowKey.getTime();
	     
	     timeStamp = Calendar.getInstance();
	     timeStamp.add(Calendar.HOUR, -19);
	     timeStampDate = timeStamp.getTime();
			
			m = new Metrics();
			m.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
			m.keyInformationMetrics.rowKey = "user;All";
			m.keyInformationMetrics.timeStamp = timeStampDate.getTime();
			// 55478 total and 55363 billable differ by 115; success 53368 leaves 2110, the largest
			// gap between total and success in the set.
			m.requestMetrics.totalRequests = 55478;
			m.requestMetrics.totalBillableRequest =55363;
			// Ingress repeats the totalRequests number, 55478, as two independent assignments.
			m.requestMetrics.totalIngress =55478;
			m.requestMetrics.totalEgress =975382;
			
			m.availabilityMetrics.availability = 99.79;
			m.availabilityMetrics.averageE2ELatency = 22.79;
			m.availabilityMetrics.averageServerLatency = 1.79;
			
			m.requestMetrics.percentSuccess = 22.79;
			m.requestMetrics.percentSuccessOutsideSLA = 1.79;
			
			m.errorMetrics.percentThrottlingError = 0.1;
			m.errorMetrics.percentTimeoutError = 0;
			m.errorMetrics.percentServerOtherError = 0;
			m.errorMetrics.percentClientOtherError = 2.91;
			m.errorMetrics.percentAuthorizationError = 7.81;
			m.errorMetrics.percentNetworkError = 2.78;
			
			m.requestMetrics.success = 53368;
			m.requestMetrics.anonymousSuccess = 2;
			m.requestMetrics.SASSuccess = 0;
			
			m.requestMetrics.successOutsideSLA = 4;
			m.requestMetrics.anonymousSuccessOutsideSLA = 0;
			m.requestMetrics.SASSuccessOutsideSLA = 1;
			
			m.errorMetrics.throttlingError = 7;
			m.errorMetrics.anonymousThrottlingError = 4;
			m.errorMetrics.SASThrottlingError = 9;
			
			m.errorMetrics.clientTimeoutError = 4;
			m.errorMetrics.anonymousClientTimeoutError = 22;
			m.errorMetrics.SASClientTimeoutError = 18;
			
			m.errorMetrics.serverTimeoutError = 80;
			m.errorMetrics.anonymousServerTimeoutError = 300;
			m.errorMetrics.SASServerTimeoutError = 510;
			
			m.errorMetrics.clientOtherError = 32;
			m.errorMetrics.anonymousClientOtherError = 10;
			m.errorMetrics.SASClientOtherError = 3;
			
			m.errorMetrics.serverOtherError = 120;
			m.errorMetrics.anonymousServerOtherError = 60;
			m.errorMetrics.SASServerOtherError = 120;
			
			m.errorMetrics.authorizationError = 45;
			m.errorMetrics.anonymousAuthorizationError = 65;
			m.errorMetrics.SASAuthorizationError = 25;
			
			// The anonymous network count 1780 dominates the triple 100, 1780, 220, which sums to
			// 2100.
			m.errorMetrics.networkError = 100;
			m.errorMetrics.anonymousNetworkError = 1780;
			m.errorMetrics.SASNetworkError = 220;

		return m;
	}
	
	
	/**
	 * Twenty-one to twenty hours back; a call at 23:00 gives 02:00 and 03:00.
	 */
	public static Metrics demoData20() {
		Metrics m;
		 rowKey = Calendar.getInstance();
	     rowKey.add(Calendar.HOUR, -21);
	     rowKeyDate = rowKey.getTime();
	     
	     timeStamp = Calendar.getInstance();
	     timeStamp.add(Calendar.HOUR, -20);
	     timeStampDate = timeStamp.getTime();
			
			m = new Metrics();
			m.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
			m.keyInformationMetrics.rowKey = "user;All";
			m.keyInformationMetrics.timeStamp = timeStampDate.getTime();
			// 6480 total equals billable; success 6180 leaves 300.
			m.requestMetrics.totalRequests = 6480;
			m.requestMetrics.totalBillableRequest =6480;
			m.requestMetrics.totalIngress =457731;
			m.requestMetrics.totalEgress =6378834;
			
			m.availabilityMetrics.availability = 100;
			m.availabilityMetrics.averageE2ELatency = 0;
			m.availabilityMetrics.averageServerLatency = 0;
			
			m.requestMetrics.percentSuccess = 21;
			m.requestMetrics.percentSuccessOutsideSLA = 0;
			
			m.errorMetrics.percentThrottlingError = 0;
			m.errorMetrics.percentTimeoutError = 0;
			m.errorMetrics.percentServerOtherError = 22.78;
			m.errorMetrics.percentClientOtherError = 1;
			m.errorMetrics.percentAuthorizationError = 1.79;
			m.errorMetrics.percentNetworkError = 2;
			
			m.requestMetrics.success = 6180;
			m.requestMetrics.anonymousSuccess = 1;
			m.requestMetrics.SASSuccess = 2;
			
			m.requestMetrics.successOutsideSLA = 0;
			m.requestMetrics.anonymousSuccessOutsideSLA = 0;
			m.requestMetrics.SASSuccessOutsideSLA = 0;
			
			m.errorMetrics.throttlingError = 1;
			m.errorMetrics.anonymousThrottlingError = 13;
			m.errorMetrics.SASThrottlingError = 1;
			
			m.errorMetrics.clientTimeoutError = 30;
			m.errorMetrics.anonymousClientTimeoutError = 16;
			m.errorMetrics.SASClientTimeoutError = 20;
			
			m.errorMetrics.serverTimeoutError = 8;
			m.errorMetrics.anonymousServerTimeoutError = 10;
			m.errorMetrics.SASServerTimeoutError = 5;
			
			m.errorMetrics.clientOtherError = 20;
			m.errorMetrics.anonymousClientOtherError = 22;
			m.errorMetrics.SASClientOtherError = 18;
			
			m.errorMetrics.serverOtherError = 5;
			m.errorMetrics.anonymousServerOtherError = 6;
			m.errorMetrics.SASServerOtherError = 9;
			
			m.errorMetrics.authorizationError = 0;
			m.errorMetrics.anonymousAuthorizationError = 0;
			m.errorMetrics.SASAuthorizationError = 0;
			
			// The network triple 115, 27 and 13 sums to 155.
			m.errorMetrics.networkError = 115;
			m.errorMetrics.anonymousNetworkError = 27;
			m.errorMetrics.SASNetworkError = 13;

		return m;
	}
	
	/**
	 * Twenty-two to twenty-one hours back; a call at 22:00 gives midnight and 01:00.
	 */
	public static Metrics demoData21() {
		Metrics m;
		 rowKey = Calendar.getInstance();
	     rowKey.add(Calendar.HOUR, -22);
	     rowKeyDate = rowKey.getTime();
	     
	     timeStamp = Calendar.getInstance();
	     timeStamp.add(Calendar.HOUR, -21);
	     timeStampDate = timeStamp.getTime();
			
			m = new Metrics();
			m.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
			m.keyInformationMetrics.rowKey = "user;All";
			m.keyInformationMetrics.timeStamp = timeStampDate.getTime();
			// 4490 total and 4470 billable are 20 apart; success 4375 is 115 short.
			m.requestMetrics.totalRequests = 4490;
			m.requestMetrics.totalBillableRequest =4470;
			m.requestMetrics.totalIngress =365647;
			m.requestMetrics.totalEgress =235467;
			
			m.availabilityMetrics.availability = 99.55;
			m.availabilityMetrics.averageE2ELatency = 12.55;
			// Server latency 22.55 is set above end-to-end latency 12.55 by 10.00.
			m.availabilityMetrics.averageServerLatency = 22.55;
			
			m.requestMetrics.percentSuccess = 32.91;
			m.requestMetrics.percentSuccessOutsideSLA = 22.55;
			
			m.errorMetrics.percentThrottlingError = 0.45;
			m.errorMetrics.percentTimeoutError = 0;
			m.errorMetrics.percentServerOtherError = 21;
			m.errorMetrics.percentClientOtherError = 0;
			m.errorMetrics.percentAuthorizationError = 0;
			m.errorMetrics.percentNetworkError = 1.57;
			
			m.requestMetrics.success = 4375;
			m.requestMetrics.anonymousSuccess = 0;
			m.requestMetrics.SASSuccess = 4;
			
			m.requestMetrics.successOutsideSLA = 1;
			m.requestMetrics.anonymousSuccessOutsideSLA = 3;
			m.requestMetrics.SASSuccessOutsideSLA = 0;
			
			m.errorMetrics.throttlingError = 1;
			m.errorMetrics.anonymousThrottlingError = 2;
			m.errorMetrics.SASThrottlingError = 1;
			
			m.errorMetrics.clientTimeoutError = 9;
			m.errorMetrics.anonymousClientTimeoutError = 2;
			m.errorMetrics.SASClientTimeoutError = 0;
			
			m.errorMetrics.serverTimeoutError = 1;
			m.errorMetrics.anonymousServerTimeoutError = 1;
			m.errorMetrics.SASServerTimeoutError = 1;
			
			// The client-other triple holds 4 in each of its three fields, 12 in all.
			m.errorMetrics.clientOtherError = 4;
			m.errorMetrics.anonymousClientOtherError = 4;
			m.errorMetrics.SASClientOtherError = 4;
			
			m.errorMetrics.serverOtherError = 1;
			m.errorMetrics.anonymousServerOtherError = 4;
			m.errorMetrics.SASServerOtherError = 0;
			
			m.errorMetrics.authorizationError = 5;
			m.errorMetrics.anonymousAuthorizationError = 2;
			m.errorMetrics.SASAuthorizationError = 3;
			
			m.errorMetrics.networkError = 25;
			m.errorMetrics.anonymousNetworkError = 13;
			m.errorMetrics.SASNetworkError = 17;

		return m;
	}
	
	/**
	 * Twenty-three to twenty-two hours back; a call at 23:00 gives midnight and 01:00.
	 */
	public static Metrics demoData22() {
		Metrics m;
		 rowKey = Calendar.getInstance();
	     rowKey.add(Calendar.HOUR, -23);
	     rowKeyDate = rowKey.getTime();
	     
	     timeStamp = Calendar.getInstance();
	     timeStamp.add(Calendar.HOUR, -22);
	     timeStampDate = timeStamp.getTime();
			
			m = new Metrics();
			m.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
			m.keyInformationMetrics.rowKey = "user;All";
			m.keyInformationMetrics.timeStamp = timeStampDate.getTime();
			// 9876 total and 9869 billable differ by 7; success 9676 leaves 200.
			m.requestMetrics.totalRequests = 9876;
			m.requestMetrics.totalBillableRequest =9869;
			m.requestMetrics.totalIngress =437848;
			m.requestMetrics.totalEgress =597475;
			
			m.availabilityMetrics.availability = 99.93;
			m.availabilityMetrics.averageE2ELatency = 33.93;
			m.availabilityMetrics.averageServerLatency = 2.93;
			
			m.requestMetrics.percentSuccess = 0;
			m.requestMetrics.percentSuccessOutsideSLA = 2.93;
			
			m.errorMetrics.percentThrottlingError = 0.05;
			m.errorMetrics.percentTimeoutError = 0;
			// A server-other share of 59.77 is the largest error percentage in this record.
			m.errorMetrics.percentServerOtherError = 59.77;
			m.errorMetrics.percentClientOtherError = 0;
			m.errorMetrics.percentAuthorizationError = 5.5;
			m.errorMetrics.percentNetworkError = 9.77;
			
			m.requestMetrics.success = 9676;
			m.requestMetrics.anonymousSuccess = 3;
			m.requestMetrics.SASSuccess = 0;
			
			m.requestMetrics.successOutsideSLA = 0;
			m.requestMetrics.anonymousSuccessOutsideSLA = 0;
			m.requestMetrics.SASSuccessOutsideSLA = 2;
			
			m.errorMetrics.throttlingError = 0;
			m.errorMetrics.anonymousThrottlingError = 0;
			m.errorMetrics.SASThrottlingError = 0;
			
			m.errorMetrics.clientTimeoutError = 3;
			m.errorMetrics.anonymousClientTimeoutError = 0;
			m.errorMetrics.SASClientTimeoutError = 0;
			
			m.errorMetrics.serverTimeoutError = 0;
			m.errorMetrics.anonymousServerTimeoutError = 14;
			m.errorMetrics.SASServerTimeoutError = 20;
			
			m.errorMetrics.clientOtherError = 6;
			m.errorMetrics.anonymousClientOtherError = 3;
			m.errorMetrics.SASClientOtherError = 3;
			
			m.errorMetrics.serverOtherError = 3;
			m.errorMetrics.anonymousServerOtherError = 8;
			m.errorMetrics.SASServerOtherError = 2;
			
			m.errorMetrics.authorizationError = 2;
			m.errorMetrics.anonymousAuthorizationError = 4;
			m.errorMetrics.SASAuthorizationError = 0;
			
			// The network triple 25, 12 and 18 sums to 55.
			m.errorMetrics.networkError = 25;
			m.errorMetrics.anonymousNetworkError = 12;
			m.errorMetrics.SASNetworkError = 18;

		return m;
	}
	
	/**
	 * Oldest record, covering 24 to 23 hours back: called at 08:00, its partition key is 08:00 the
	 * previous day and its timestamp 09:00 that previous day.
	 */
	public static Metrics demoData23() {
		Metrics m;
		 rowKey = Calendar.getInstance();
	     // -24 is the largest shift used; with demoData's -1, the twenty-four partition keys run
	     // from one to twenty-four hours back, 3,600,000 ms apart apart from the small delay
	     // between calls.
	     rowKey.add(Calendar.HOUR, -24);
	     rowKeyDate = rowKey.getTime();
	     
	     timeStamp = Calendar.getInstance();
	     timeStamp.add(Calendar.HOUR, -23);
	     timeStampDate = timeStamp.getTime();
			
			m = new Metrics();
			m.keyInformationMetrics.partitionKey = rowKeyDate.getTime();
			m.keyInformationMetrics.rowKey = "user;All";
			m.keyInformationMetrics.timeStamp = timeStampDate.getTime();
			// 45978 total and 45938 billable are 40 apart; success 45258 is 720 short.
			m.requestMetrics.totalRequests = 45978;
			m.requestMetrics.totalBillableRequest =45938;
			m.requestMetrics.totalIngress =435977;
			m.requestMetrics.totalEgress =6783678;
			
			m.availabilityMetrics.availability = 99.91;
			m.availabilityMetrics.averageE2ELatency = 32.91;
			m.availabilityMetrics.averageServerLatency = 2.91;
			
			m.requestMetrics.percentSuccess = 0;
			m.requestMetrics.percentSuccessOutsideSLA = 2.91;
			
			m.errorMetrics.percentThrottlingError = 0.09;
			m.errorMetrics.percentTimeoutError = 0;
			m.errorMetrics.percentServerOtherError = 23.89;
			m.errorMetrics.percentClientOtherError = 0;
			m.errorMetrics.percentAuthorizationError = 2.91;
			m.errorMetrics.percentNetworkError = 2.89;
			
			m.requestMetrics.success = 45258;
			m.requestMetrics.anonymousSuccess = 0;
			m.requestMetrics.SASSuccess = 1;
			
			m.requestMetrics.successOutsideSLA = 0;
			m.requestMetrics.anonymousSuccessOutsideSLA = 0;
			m.requestMetrics.SASSuccessOutsideSLA = 2;
			
			m.errorMetrics.throttlingError = 2;
			m.errorMetrics.anonymousThrottlingError = 0;
			m.errorMetrics.SASThrottlingError = 0;
			
			m.errorMetrics.clientTimeoutError = 0;
			m.errorMetrics.anonymousClientTimeoutError = 10;
			m.errorMetrics.SASClientTimeoutError = 4;
			
			m.errorMetrics.serverTimeoutError = 30;
			m.errorMetrics.anonymousServerTimeoutError = 7;
			m.errorMetrics.SASServerTimeoutError = 8;
			
			// The client-other triple 200, 110 and 110 adds to 420, the largest client-other total
			// in the set.
			m.errorMetrics.clientOtherError = 200;
			m.errorMetrics.anonymousClientOtherError = 110;
			m.errorMetrics.SASClientOtherError = 110;
			
			m.errorMetrics.serverOtherError = 15;
			m.errorMetrics.anonymousServerOtherError = 20;
			m.errorMetrics.SASServerOtherError = 20;
			
			m.errorMetrics.authorizationError = 0;
			m.errorMetrics.anonymousAuthorizationError = 0;
			m.errorMetrics.SASAuthorizationError = 0;
			
			m.errorMetrics.networkError = 30;
			m.errorMetrics.anonymousNetworkError = 80;
			m.errorMetrics.SASNetworkError = 50;

		// As in the other methods, the record goes back by value of its reference only; the static
		// Calendar and Date fields keep this call's instants until the next call replaces them.
		return m;
	}
	
}
