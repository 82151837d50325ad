/*
 * Builds six fixed sample Metrics objects, one per static method, so code that displays or stores
 * metrics can be given ready-made values without a live source. Each method creates a new Metrics,
 * fills its four nested groups (key information, request, availability and error metrics) with
 * literal numbers, and returns it. The methods share no state, so the order of calls does not
 * matter. The partitionKey counts down from 10 in complexdata to 5 in complexdata5 and is the only
 * key field that differs in every fixture. Many values are negative, zero or far above 100 for
 * percentages, and nothing here checks that totals and their breakdowns agree.
 */
package com.raltevio.app.azure.android.main;

import com.garnelin.samples.android.storageclient.Metrics;

/**
 * Holds only static builders and no fields, so it is used without creating an instance.
 */
public class IKTestData {
	
	/**
	 * Produces the first fixture: partitionKey 10, and the only fixture whose timeStamp is not 0
	 * (it is 123).
	 */
	public static Metrics complexdata()
	{

		// Every later line writes into a nested group object, so this relies on the Metrics
		// constructor creating those groups; if one were null, the first assignment into it would
		// throw NullPointerException.
		Metrics ikdata = new Metrics();

		// The rowKey is the same in all six fixtures, so the partitionKey is what tells two
		// fixtures apart.
		ikdata.keyInformationMetrics.partitionKey = 10;
		ikdata.keyInformationMetrics.rowKey = "";
		ikdata.keyInformationMetrics.timeStamp =  123;

		// Totals for traffic; totalEgress is negative here, so a consumer of this fixture sees a
		// negative byte count.
		ikdata.requestMetrics.totalRequests = 3;
		ikdata.requestMetrics.totalBillableRequest = 2;
		ikdata.requestMetrics.totalIngress =277777677;
		ikdata.requestMetrics.totalEgress = -987763;
		

		// Percentage fields from both requestMetrics and errorMetrics are set together here; the
		// six error percentages add up to 32+43+4+23+45+12 = 159, so nothing ties them to a 100
		// total.
		ikdata.availabilityMetrics.availability = 46;
		ikdata.availabilityMetrics.averageE2ELatency = 23;
		ikdata.availabilityMetrics.averageServerLatency = 43;
		ikdata.requestMetrics.percentSuccess = 10;
		ikdata.requestMetrics.percentSuccessOutsideSLA = 18;
		ikdata.errorMetrics.percentThrottlingError = 32;
		ikdata.errorMetrics.percentTimeoutError = 43;
		ikdata.errorMetrics.percentServerOtherError = 4;
		ikdata.errorMetrics.percentClientOtherError = 23;
		ikdata.errorMetrics.percentAuthorizationError = 45;
		ikdata.errorMetrics.percentNetworkError = 12;

		// Success counts come as a total plus anonymous and SAS parts; here the parts add up to
		// 76+47 = 123, more than the total of 90.
		ikdata.requestMetrics.success = 90;
		ikdata.requestMetrics.anonymousSuccess = 76;
		ikdata.requestMetrics.SASSuccess = 47;
		ikdata.requestMetrics.successOutsideSLA = 55;
		ikdata.requestMetrics.anonymousSuccessOutsideSLA = 56;
		ikdata.requestMetrics.SASSuccessOutsideSLA = 89;

		// Each error category is set as a triple of total, anonymous and SAS counts, in the order
		// throttling, client timeout, server timeout, client other, server other, authorization
		// and network; the same order repeats in every fixture.
		ikdata.errorMetrics.throttlingError = 777776;
		ikdata.errorMetrics.anonymousThrottlingError =  -9;
		ikdata.errorMetrics.SASThrottlingError =0;
		ikdata.errorMetrics.clientTimeoutError = -9;
		ikdata.errorMetrics.anonymousClientTimeoutError = 4;
		ikdata.errorMetrics.SASClientTimeoutError = 0;
		ikdata.errorMetrics.serverTimeoutError = 87;
		ikdata.errorMetrics.anonymousServerTimeoutError = 9;
		ikdata.errorMetrics.SASServerTimeoutError = 78;
		ikdata.errorMetrics.clientOtherError = -10;
		ikdata.errorMetrics.anonymousClientOtherError = 54;
		ikdata.errorMetrics.SASClientOtherError = -78;
		ikdata.errorMetrics.serverOtherError = 38;
		ikdata.errorMetrics.anonymousServerOtherError = 39;
		ikdata.errorMetrics.SASServerOtherError = 40;
		ikdata.errorMetrics.authorizationError = 879687;
		ikdata.errorMetrics.anonymousAuthorizationError = 42;
		ikdata.errorMetrics.SASAuthorizationError = 8790;
		ikdata.errorMetrics.networkError = -44;
		ikdata.errorMetrics.anonymousNetworkError = 45;
		ikdata.errorMetrics.SASNetworkError = 46;

		return ikdata;
	}
	
	/**
	 * Produces the second fixture: partitionKey 9 and timeStamp 0, with negative request totals
	 * (totalRequests -70).
	 */
	public static Metrics complexdata1()
	{

		Metrics ikdata = new Metrics();

		ikdata.keyInformationMetrics.partitionKey = 9;
		ikdata.keyInformationMetrics.rowKey = "";
		ikdata.keyInformationMetrics.timeStamp =  0;

		ikdata.requestMetrics.totalRequests = -70;
		ikdata.requestMetrics.totalBillableRequest = -3002;
		ikdata.requestMetrics.totalIngress =277777777;
		ikdata.requestMetrics.totalEgress = 0;

		ikdata.availabilityMetrics.availability = 10;
		ikdata.availabilityMetrics.averageE2ELatency = 23;
		ikdata.availabilityMetrics.averageServerLatency = 43;
		// Only percentSuccess and percentTimeoutError are non-zero here, at 50 each, so these
		// percentages sum to exactly 100.
		ikdata.requestMetrics.percentSuccess = 50;
		ikdata.requestMetrics.percentSuccessOutsideSLA = 0;
		ikdata.errorMetrics.percentThrottlingError = 0;
		ikdata.errorMetrics.percentTimeoutError = 50;
		ikdata.errorMetrics.percentServerOtherError = 0;
		ikdata.errorMetrics.percentClientOtherError = 0;
		ikdata.errorMetrics.percentAuthorizationError = 0;
		ikdata.errorMetrics.percentNetworkError = 0;

		// success is 670000 although totalRequests is -70, so the success count is not bounded by
		// the request total in this fixture.
		ikdata.requestMetrics.success = 670000;
		ikdata.requestMetrics.anonymousSuccess = 0;
		ikdata.requestMetrics.SASSuccess = 0;
		ikdata.requestMetrics.successOutsideSLA = 55;
		ikdata.requestMetrics.anonymousSuccessOutsideSLA = 56;
		ikdata.requestMetrics.SASSuccessOutsideSLA = 89;

		// The throttling triple mixes a negative total (-900000) with much larger positive
		// anonymous and SAS parts.
		ikdata.errorMetrics.throttlingError = -900000;
		ikdata.errorMetrics.anonymousThrottlingError =  9888888;
		ikdata.errorMetrics.SASThrottlingError =77777788;
		ikdata.errorMetrics.clientTimeoutError = 987652;
		ikdata.errorMetrics.anonymousClientTimeoutError = 987094;
		ikdata.errorMetrics.SASClientTimeoutError = 7654360;
		ikdata.errorMetrics.serverTimeoutError = 0;
		ikdata.errorMetrics.anonymousServerTimeoutError = 0;
		ikdata.errorMetrics.SASServerTimeoutError = 7896550;
		ikdata.errorMetrics.clientOtherError = 788886;
		ikdata.errorMetrics.anonymousClientOtherError = 534;
		ikdata.errorMetrics.SASClientOtherError = 767778;
		ikdata.errorMetrics.serverOtherError = 38;
		ikdata.errorMetrics.anonymousServerOtherError = 39;
		ikdata.errorMetrics.SASServerOtherError = 40;
		// All three authorization counts are negative in this fixture (-41, -42, -43).
		ikdata.errorMetrics.authorizationError = -41;
		ikdata.errorMetrics.anonymousAuthorizationError = -42;
		ikdata.errorMetrics.SASAuthorizationError = -43;
		ikdata.errorMetrics.networkError = 869544;
		ikdata.errorMetrics.anonymousNetworkError = 78699;
		ikdata.errorMetrics.SASNetworkError = 234;

		return ikdata;
	}
	
/**
 * Produces the third fixture: partitionKey 8, with percentages well outside 0 to 100 and many
 * negative counts.
 */
public static Metrics complexdata2()
{	
	Metrics ikdata = new Metrics();

	ikdata.keyInformationMetrics.partitionKey = 8;
	ikdata.keyInformationMetrics.rowKey = "";
	ikdata.keyInformationMetrics.timeStamp =  0;

	// totalIngress is negative here, while totalEgress is positive.
	ikdata.requestMetrics.totalRequests = 5656560;
	ikdata.requestMetrics.totalBillableRequest = 298765;
	ikdata.requestMetrics.totalIngress =-65432;
	ikdata.requestMetrics.totalEgress = 543993;

	ikdata.availabilityMetrics.availability = 79;
	ikdata.availabilityMetrics.averageE2ELatency = 293;
	ikdata.availabilityMetrics.averageServerLatency = 439;
	// percentSuccess is 540 and percentSuccessOutsideSLA is 899990; error percentages range from
	// -400 to 650.
	ikdata.requestMetrics.percentSuccess = 540;
	ikdata.requestMetrics.percentSuccessOutsideSLA = 899990;
	ikdata.errorMetrics.percentThrottlingError = 10;
	ikdata.errorMetrics.percentTimeoutError = 50;
	ikdata.errorMetrics.percentServerOtherError = -400;
	ikdata.errorMetrics.percentClientOtherError = -4;
	ikdata.errorMetrics.percentAuthorizationError = 22;
	ikdata.errorMetrics.percentNetworkError = 650;

	// success is negative (-3000) while its anonymous and SAS parts are 0 and 760.
	ikdata.requestMetrics.success = -3000;
	ikdata.requestMetrics.anonymousSuccess = 0;
	ikdata.requestMetrics.SASSuccess = 760;
	ikdata.requestMetrics.successOutsideSLA = 5577;
	ikdata.requestMetrics.anonymousSuccessOutsideSLA = 53456;
	ikdata.requestMetrics.SASSuccessOutsideSLA = 812349;

	// Negative values appear in the anonymous or SAS part of several error triples here, for
	// example anonymousThrottlingError -999934 and SASClientTimeoutError -666660.
	ikdata.errorMetrics.throttlingError = 7888676;
	ikdata.errorMetrics.anonymousThrottlingError =  -999934;
	ikdata.errorMetrics.SASThrottlingError =50;
	ikdata.errorMetrics.clientTimeoutError = 2777;
	ikdata.errorMetrics.anonymousClientTimeoutError = -4;
	ikdata.errorMetrics.SASClientTimeoutError = -666660;
	ikdata.errorMetrics.serverTimeoutError = 8453117;
	ikdata.errorMetrics.anonymousServerTimeoutError = 7659;
	ikdata.errorMetrics.SASServerTimeoutError = 723458;
	ikdata.errorMetrics.clientOtherError = 768766;
	ikdata.errorMetrics.anonymousClientOtherError = -70;
	ikdata.errorMetrics.SASClientOtherError = 75648;
	ikdata.errorMetrics.serverOtherError = 39998;
	ikdata.errorMetrics.anonymousServerOtherError = 39999;
	ikdata.errorMetrics.SASServerOtherError = 555780;
	ikdata.errorMetrics.authorizationError = 40001;
	ikdata.errorMetrics.anonymousAuthorizationError = 2;
	ikdata.errorMetrics.SASAuthorizationError = 47773;
	ikdata.errorMetrics.networkError = 44888;
	ikdata.errorMetrics.anonymousNetworkError = -44445;
	ikdata.errorMetrics.SASNetworkError = -7746;

	return ikdata;
}

/**
 * Produces the fourth fixture: partitionKey 7, with small request totals and error percentages
 * that sum past 100.
 */
public static Metrics complexdata3()
{

	Metrics ikdata = new Metrics();

	ikdata.keyInformationMetrics.partitionKey = 7;
	ikdata.keyInformationMetrics.rowKey = "";
	ikdata.keyInformationMetrics.timeStamp =  0;

	ikdata.requestMetrics.totalRequests = 65;
	ikdata.requestMetrics.totalBillableRequest = 255;
	ikdata.requestMetrics.totalIngress =2657888;
	ikdata.requestMetrics.totalEgress = 666666;

	// The six error percentages add up to 30+50+20+60+70+0 = 230.
	ikdata.availabilityMetrics.availability = 58;
	ikdata.availabilityMetrics.averageE2ELatency = 23;
	ikdata.availabilityMetrics.averageServerLatency = 43;
	ikdata.requestMetrics.percentSuccess = 50;
	ikdata.requestMetrics.percentSuccessOutsideSLA = 10;
	ikdata.errorMetrics.percentThrottlingError = 30;
	ikdata.errorMetrics.percentTimeoutError = 50;
	ikdata.errorMetrics.percentServerOtherError = 20;
	ikdata.errorMetrics.percentClientOtherError = 60;
	ikdata.errorMetrics.percentAuthorizationError = 70;
	ikdata.errorMetrics.percentNetworkError = 0;

	// success is 70 while both the anonymous and SAS parts are 0.
	ikdata.requestMetrics.success = 70;
	ikdata.requestMetrics.anonymousSuccess = 0;
	ikdata.requestMetrics.SASSuccess = 0;
	ikdata.requestMetrics.successOutsideSLA = 55;
	ikdata.requestMetrics.anonymousSuccessOutsideSLA = 56;
	ikdata.requestMetrics.SASSuccessOutsideSLA = 89;

	// The throttling triple is all zeros in this fixture, while other error categories include
	// negatives such as clientOtherError -765666.
	ikdata.errorMetrics.throttlingError = 0;
	ikdata.errorMetrics.anonymousThrottlingError =  0;
	ikdata.errorMetrics.SASThrottlingError =0;
	ikdata.errorMetrics.clientTimeoutError = 222222;
	ikdata.errorMetrics.anonymousClientTimeoutError = 444044;
	ikdata.errorMetrics.SASClientTimeoutError = 9660000;
	ikdata.errorMetrics.serverTimeoutError = 0;
	ikdata.errorMetrics.anonymousServerTimeoutError = -9999;
	ikdata.errorMetrics.SASServerTimeoutError = -7778;
	ikdata.errorMetrics.clientOtherError = -765666;
	ikdata.errorMetrics.anonymousClientOtherError = 5666664;
	ikdata.errorMetrics.SASClientOtherError = 0;
	ikdata.errorMetrics.serverOtherError = 38;
	ikdata.errorMetrics.anonymousServerOtherError = 39;
	ikdata.errorMetrics.SASServerOtherError = 40;
	ikdata.errorMetrics.authorizationError = 5;
	ikdata.errorMetrics.anonymousAuthorizationError = 4;
	ikdata.errorMetrics.SASAuthorizationError = 7;
	ikdata.errorMetrics.networkError = 99;
	ikdata.errorMetrics.anonymousNetworkError = 88;
	ikdata.errorMetrics.SASNetworkError = 90;

	return ikdata;

}

/**
 * Produces the fifth fixture: partitionKey 6 and totalRequests 0, and the only fixture that uses
 * fractional values.
 */
public static Metrics complexdata4()
{
	Metrics ikdata = new Metrics();

	ikdata.keyInformationMetrics.partitionKey = 6;
	ikdata.keyInformationMetrics.rowKey = "";
	ikdata.keyInformationMetrics.timeStamp =  0;

	// totalRequests is 0 while totalBillableRequest is 98765, and totalEgress is negative.
	ikdata.requestMetrics.totalRequests = 0;
	ikdata.requestMetrics.totalBillableRequest = 98765;
	ikdata.requestMetrics.totalIngress =87652;
	ikdata.requestMetrics.totalEgress = -7777777;

	// The literal 99.99 is a double, so availability must be a double field for this line to
	// compile; the other fixtures store whole numbers in it.
	ikdata.availabilityMetrics.availability = 99.99;
	ikdata.availabilityMetrics.averageE2ELatency = 23;
	ikdata.availabilityMetrics.averageServerLatency = 43;
	ikdata.requestMetrics.percentSuccess = 50;
	ikdata.requestMetrics.percentSuccessOutsideSLA = 0;
	// percentThrottlingError takes 0.01 here, so it is also a double field.
	ikdata.errorMetrics.percentThrottlingError = 0.01;
	ikdata.errorMetrics.percentTimeoutError = 50;
	ikdata.errorMetrics.percentServerOtherError = 0;
	ikdata.errorMetrics.percentClientOtherError = 0;
	ikdata.errorMetrics.percentAuthorizationError = 0;
	ikdata.errorMetrics.percentNetworkError = 0;

	// success is 5478880 although totalRequests is 0.
	ikdata.requestMetrics.success = 5478880;
	ikdata.requestMetrics.anonymousSuccess = 0;
	ikdata.requestMetrics.SASSuccess = 0;
	ikdata.requestMetrics.successOutsideSLA = 55;
	ikdata.requestMetrics.anonymousSuccessOutsideSLA = 56;
	ikdata.requestMetrics.SASSuccessOutsideSLA = 89;

	// Every error count in this fixture is zero or positive, up to SASThrottlingError at 66666666.
	ikdata.errorMetrics.throttlingError = 65432;
	ikdata.errorMetrics.anonymousThrottlingError =  967890;
	ikdata.errorMetrics.SASThrottlingError =66666666;
	ikdata.errorMetrics.clientTimeoutError = 2;
	ikdata.errorMetrics.anonymousClientTimeoutError = 4;
	ikdata.errorMetrics.SASClientTimeoutError = 0;
	ikdata.errorMetrics.serverTimeoutError = 7;
	ikdata.errorMetrics.anonymousServerTimeoutError = 999;
	ikdata.errorMetrics.SASServerTimeoutError = 6098798;
	ikdata.errorMetrics.clientOtherError = 745456;
	ikdata.errorMetrics.anonymousClientOtherError = 7888874;
	ikdata.errorMetrics.SASClientOtherError = 7866668;
	ikdata.errorMetrics.serverOtherError = 387778;
	ikdata.errorMetrics.anonymousServerOtherError = 366679;
	ikdata.errorMetrics.SASServerOtherError = 403435;
	ikdata.errorMetrics.authorizationError = 476541;
	ikdata.errorMetrics.anonymousAuthorizationError = 432;
	ikdata.errorMetrics.SASAuthorizationError = 48973;
	ikdata.errorMetrics.networkError = 678998;
	ikdata.errorMetrics.anonymousNetworkError = 8845;
	ikdata.errorMetrics.SASNetworkError = 6746;

	return ikdata;

}

/**
 * Produces the sixth fixture: partitionKey 5, availability exactly 100, and error percentages in
 * the tens and hundreds of thousands.
 */
public static Metrics complexdata5()
{	
	Metrics ikdata = new Metrics();

	ikdata.keyInformationMetrics.partitionKey = 5;
	ikdata.keyInformationMetrics.rowKey = "";
	ikdata.keyInformationMetrics.timeStamp =  0;

	// totalRequests and totalIngress are negative, while totalBillableRequest and totalEgress are
	// positive.
	ikdata.requestMetrics.totalRequests = -450000;
	ikdata.requestMetrics.totalBillableRequest = 28000;
	ikdata.requestMetrics.totalIngress =-900002;
	ikdata.requestMetrics.totalEgress = 8999993;

	ikdata.availabilityMetrics.availability = 100;
	ikdata.availabilityMetrics.averageE2ELatency = 23;
	ikdata.availabilityMetrics.averageServerLatency = 43;
	ikdata.requestMetrics.percentSuccess = 50;
	ikdata.requestMetrics.percentSuccessOutsideSLA = 0;
	ikdata.errorMetrics.percentThrottlingError = 0;
	ikdata.errorMetrics.percentTimeoutError = 50;
	// percentServerOtherError, percentClientOtherError and percentAuthorizationError are 87560,
	// 634560 and 78650, far beyond 100.
	ikdata.errorMetrics.percentServerOtherError = 87560;
	ikdata.errorMetrics.percentClientOtherError = 634560;
	ikdata.errorMetrics.percentAuthorizationError = 78650;
	ikdata.errorMetrics.percentNetworkError = 7;

	ikdata.requestMetrics.success = 2;
	ikdata.requestMetrics.anonymousSuccess = 0;
	ikdata.requestMetrics.SASSuccess = 0;
	ikdata.requestMetrics.successOutsideSLA = 55;
	ikdata.requestMetrics.anonymousSuccessOutsideSLA = 56;
	ikdata.requestMetrics.SASSuccessOutsideSLA = 89;

	// All three throttling counts are negative (-788, -9, -1), as are several authorization and
	// network counts below.
	ikdata.errorMetrics.throttlingError = -788;
	ikdata.errorMetrics.anonymousThrottlingError =  -9;
	ikdata.errorMetrics.SASThrottlingError =-1;
	ikdata.errorMetrics.clientTimeoutError = 200000;
	ikdata.errorMetrics.anonymousClientTimeoutError = 498799;
	ikdata.errorMetrics.SASClientTimeoutError = 70;
	ikdata.errorMetrics.serverTimeoutError = 87;
	ikdata.errorMetrics.anonymousServerTimeoutError = 9;
	ikdata.errorMetrics.SASServerTimeoutError = 7668;
	ikdata.errorMetrics.clientOtherError = 4114;
	ikdata.errorMetrics.anonymousClientOtherError = 300222;
	ikdata.errorMetrics.SASClientOtherError = 0;
	ikdata.errorMetrics.serverOtherError = 38;
	ikdata.errorMetrics.anonymousServerOtherError = 39;
	ikdata.errorMetrics.SASServerOtherError = 40;
	ikdata.errorMetrics.authorizationError = -9041;
	ikdata.errorMetrics.anonymousAuthorizationError = 0;
	ikdata.errorMetrics.SASAuthorizationError = -43;
	ikdata.errorMetrics.networkError = 4444;
	ikdata.errorMetrics.anonymousNetworkError = 4995;
	ikdata.errorMetrics.SASNetworkError = -9906;

	return ikdata;
	}
}
