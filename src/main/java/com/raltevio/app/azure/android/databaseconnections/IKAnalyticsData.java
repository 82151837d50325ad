/*
 * Holds one shared set of static counters and turns them into a list of key-value rows. Code
 * elsewhere sets or increments the public static fields. insertAnalyticsData reads each counter
 * once and builds one ContentValues per counter, each tagged with the shared startingTime, a fixed
 * Operation_Type label and the value under Count. printData sets every long field back to zero and
 * leaves the two String fields as they are. Build the list before zeroing: in the reverse order
 * the 145 rows all hold zero, except the App_version row.
 */
package com.raltevio.app.azure.android.databaseconnections;

import android.content.ContentValues;

import java.util.ArrayList;

/**
 * All state is static and public, so there is one set of counters per loaded class, read and
 * written from anywhere without an instance. The class declares no instance members, so creating
 * an instance gives nothing beyond the default constructor.
 */
public class IKAnalyticsData
{
    /**
     * The one field that insertAnalyticsData stores as text: it fills the Count slot of the
     * App_version row, so that row's Count holds a String while every other row's Count holds a
     * Long. printData never assigns it, so its value survives every reset.
     */
    static public String appVersion = "2.2.4";
    static public String userID;
    
    /**
     * Not a counter of its own, since it never gets a row. It is copied into the Starting_Time
     * slot of every row, so all 145 rows of one list share this value and can be grouped by it.
     * printData sets it back to 0 together with the counters.
     */
    static public long startingTime = 0;
    /**
     * Emitted first, at list index 0, under the label Duration. Like every long here it starts at
     * 0, and printData sets it to 0 again.
     */
    static public long duration = 0;
    
    /**
     * Reported as Table_Details_Page, Blob_Details_Page and Queue_Details_Page. Each one is the
     * second row of its service's block, right after the bare Table, Blob or Queue row.
     */
    static public long tableDetails = 0;
    static public long blobDetails = 0;
    static public long queueDetails = 0;
    
    /**
     * These nine fields, together with the blob and queue trios below, form a grid of three
     * windows by three services. In the row list each trio closes its service's block. Their
     * labels put the window first, as in SixHours_Table_Export, unlike the service-first labels
     * used everywhere else.
     */
    static public long sixHoursTableExport = 0;
    static public long twentyFourHoursTableExport = 0;
    static public long sevenDaysTableExport = 0;
    
    static public long sixHoursBlobExport = 0;
    static public long twentyFourHoursBlobExport = 0;
    static public long sevenDaysBlobExport = 0;
    
    static public long sixHoursQueueExport = 0;
    static public long twentyFourHoursQueueExport = 0;
    static public long sevenDaysQueueExport = 0;
    
    /**
     * Each of these opens its service's block in the row list, under the bare label Table, Blob or
     * Queue.
     */
    static public long table = 0;
    static public long blob = 0;
    static public long queue = 0;
    
    /**
     * Emitted after the three service blocks in the order Add_Account, Edit_Account,
     * Delete_Account, which differs from the declaration order here. Row order comes only from the
     * sequence of statements in insertAnalyticsData, never from the order of these declarations.
     */
    static public long addAccount = 0;
    static public long deleteAccount = 0;
    static public long editAccount = 0;
    
    /**
     * Ten table counters, matched field for field by the blob and queue groups below. Each maps to
     * one label in the Table block. The throttling one is written as Table_Throuttling_Error, and
     * the other error counters carry an _Error suffix. Labels are stored exactly as typed, so any
     * code matching rows by Operation_Type depends on these exact strings.
     */
    static public long tableAvailability = 0;
    static public long tableRequests = 0;
    static public long tableIngressEgress = 0;
    static public long tableThrottling = 0;
    static public long tableClientTimeOut = 0;
    static public long tableServerTimeOut = 0;
    static public long tableClientOtherError = 0;
    static public long tableServerOtherError = 0;
    static public long tableAuthorization = 0;
    static public long tableNetwork = 0;
    
    /**
     * Same ten slots as the table group, emitted with the Blob_ prefix. Both methods list every
     * field by hand. To add a metric, add a field to each service group, add a row block in
     * insertAnalyticsData and add a zeroing line in printData. A field missing from the builder
     * never reaches the list. A field missing from printData keeps its count across resets.
     */
    static public long blobAvailability = 0;
    static public long blobRequests = 0;
    static public long blobIngressEgress = 0;
    static public long blobThrottling = 0;
    static public long blobClientTimeOut = 0;
    static public long blobServerTimeOut = 0;
    static public long blobClientOtherError = 0;
    static public long blobServerOtherError = 0;
    static public long blobAuthorization = 0;
    static public long blobNetwork = 0;
    
    /**
     * Queue version of the two groups above, emitted with the Queue_ prefix in the same order
     * within the Queue block.
     */
    static public long queueAvailability = 0;
    static public long queueRequests = 0;
    static public long queueIngressEgress = 0;
    static public long queueThrottling = 0;
    static public long queueClientTimeOut = 0;
    static public long queueServerTimeOut = 0;
    static public long queueClientOtherError = 0;
    static public long queueServerOtherError = 0;
    static public long queueAuthorization = 0;
    static public long queueNetwork = 0;
    
    /**
     * Emitted as Table_Details_SixHours and Table_Details_TwentyFourHours, between the network
     * error row and the export trio of the Table block. The blob and queue pairs below take the
     * same place in their own blocks.
     */
    static public long tableDetailsSixHours = 0;
    static public long tableDetailsTwentyFourHours = 0;
    
    static public long blobDetailsSixHours = 0;
    static public long blobDetailsTwentyFourHours = 0;
    
    static public long queueDetailsSixHours = 0;
    static public long queueDetailsTwentyFourHours = 0;
    
    /**
     * Both go to the general section that follows the three service blocks: LogClick at list index
     * 55 and Upgrade_App at 57, with the App_version row between them.
     */
    static public long logClick = 0;
    static public long upgradeApp = 0;
    
    /**
     * From here to the end of the declarations, 87 counters in 29 trios of table, blob and queue
     * feed the detail-view section. insertAnalyticsData groups these rows by metric rather than by
     * service, so for each metric the rows go Table, Blob, Queue, and every label ends in
     * _DetailView.
     */
    static public long tableAvailDetail = 0;
    static public long blobAvailDetail = 0;
    static public long queueAvailDetail = 0;
    
    static public long tablePercentThrottlingDetail = 0;
    static public long blobPercentThrottlingDetail = 0;
    static public long queuePercentThrottlingDetail = 0;
    
    static public long tablePencentAnonymousDetail = 0;
    static public long blobPencentAnonymousDetail = 0;
    static public long queuePencentAnonymousDetail = 0;
    
    static public long tableRequestDetail = 0;
    static public long blobRequestDetail = 0;
    static public long queueRequestDetail = 0;
    
    static public long tableBillableRequestDetail = 0;
    static public long blobBillableRequestDetail = 0;
    static public long queueBillableRequestDetail = 0;
    
    static public long tableSuccessDetail = 0;
    static public long blobSuccessDetail = 0;
    static public long queueSuccessDetail = 0;
    
    static public long tableIngressDetail = 0;
    static public long blobIngressDetail = 0;
    static public long queueIngressDetail = 0;
    
    static public long tableEgressDetail = 0;
    static public long blobEgressDetail = 0;
    static public long queueEgressDetail = 0;
    
    static public long tableThrottlingDetail = 0;
    static public long blobThrottlingDetail = 0;
    static public long queueThrottlingDetail = 0;
    
    /**
     * From throttling onward, each metric except the plain ones has three trios: plain, Anonymous
     * and SAS. In the row list these stay in that order, each trio in table, blob, queue order,
     * which gives nine rows per metric.
     */
    static public long tableAnonymousThrottlingDetail = 0;
    static public long blobAnonymousThrottlingDetail = 0;
    static public long queueAnonymousThrottlingDetail = 0;
    
    static public long tableSASThrottlingDetail = 0;
    static public long blobSASThrottlingDetail = 0;
    static public long queueSASThrottlingDetail = 0;
    
    /**
     * Field names here say ClientTime, but the emitted labels say ClientTimeOutError, as in
     * Table_ClientTimeOutError_DetailView. The ServerTime fields below are shortened the same way.
     */
    static public long tableClientTimeDetail = 0;
    static public long blobClientTimeDetail = 0;
    static public long queueClientTimeDetail = 0;
    
    static public long tableAnonymousClientTimeDetail = 0;
    static public long blobAnonymousClientTimeDetail = 0;
    static public long queueAnonymousClientTimeDetail = 0;
    
    static public long tableSASClientTimeDetail = 0;
    static public long blobSASClientTimeDetail = 0;
    static public long queueSASClientTimeDetail = 0;
    
    static public long tableServerTimeDetail = 0;
    static public long blobServerTimeDetail = 0;
    static public long queueServerTimeDetail = 0;
    
    static public long tableAnonymousServerTimeDetail = 0;
    static public long blobAnonymousServerTimeDetail = 0;
    static public long queueAnonymousServerTimeDetail = 0;
    
    static public long tableSASServerTimeDetail = 0;
    static public long blobSASServerTimeDetail = 0;
    static public long queueSASServerTimeDetail = 0;
    
    static public long tableClientOtherDetail = 0;
    static public long blobClientOtherDetail = 0;
    static public long queueClientOtherDetail = 0;
    
    static public long tableAnonymousClientOtherDetail = 0;
    static public long blobAnonymousClientOtherDetail = 0;
    static public long queueAnonymousClientOtherDetail = 0;
    
    static public long tableSASClientOtherDetail = 0;
    static public long blobSASClientOtherDetail = 0;
    static public long queueSASClientOtherDetail = 0;
    
    static public long tableServerOtherDetail = 0;
    static public long blobServerOtherDetail = 0;
    static public long queueServerOtherDetail = 0;
    
    static public long tableAnonymousServerOtherDetail = 0;
    static public long blobAnonymousServerOtherDetail = 0;
    static public long queueAnonymousServerOtherDetail = 0;
    
    static public long tableSASServerOtherDetail = 0;
    static public long blobSASServerOtherDetail = 0;
    static public long queueSASServerOtherDetail = 0;
    
    /**
     * Both the field names and the emitted labels spell this Athorization. The summary counters
     * above spell it Authorization and emit Table_Authorization_Error, so the two label families
     * are different strings and never collide in the stored rows.
     */
    static public long tableAthorizationDetail = 0;
    static public long blobAthorizationDetail = 0;
    static public long queueAthorizationDetail = 0;
    
    static public long tableAnonymousAthorizationDetail = 0;
    static public long blobAnonymousAthorizationDetail = 0;
    static public long queueAnonymousAthorizationDetail = 0;
    
    static public long tableSASAthorizationDetail = 0;
    static public long blobSASAthorizationDetail = 0;
    static public long queueSASAthorizationDetail = 0;
    
    static public long tableNetworkDetail = 0;
    static public long blobNetworkDetail = 0;
    static public long queueNetworkDetail = 0;
    
    static public long tableAnonymousNetworkDetail = 0;
    static public long blobAnonymousNetworkDetail = 0;
    static public long queueAnonymousNetworkDetail = 0;
    
    static public long tableSASNetworkDetail = 0;
    static public long blobSASNetworkDetail = 0;
    static public long queueSASNetworkDetail = 0;
    
	
	/**
	 * Builds a new list of 145 rows from the current static values on every call. It never writes
	 * to a counter, so two calls with no reset or increment between them give lists with equal
	 * contents. Order is fixed: Duration at index 0, then the Table, Blob and Queue blocks of 17
	 * rows each (1 to 51), then six general rows (52 to 57), then 87 detail-view rows (58 to 144).
	 */
	public static ArrayList<ContentValues> insertAnalyticsData() {
		
		ArrayList<ContentValues> temp = new ArrayList<ContentValues>();
		// Points at a new instance before each row. The list stores references, so reusing one
		// ContentValues would leave all 145 entries pointing at the same map, holding only the
		// last row's values.
		ContentValues contentValues;
		
		// Every row has the same three keys: Starting_Time, Operation_Type and Count. Only the
		// label and the counter change from row to row.
		contentValues = new ContentValues();
		// A long argument has no primitive overload in ContentValues, so it is boxed and stored
		// through put(String, Long). The same holds for each Count value below except App_version.
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Duration");
		contentValues.put("Count", duration);
		temp.add(contentValues);
		
		// The Table block holds 17 rows at list indices 1 to 17: the bare counter, the details
		// page, the ten summary metrics, the two details windows and the three export windows.
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Table");
		contentValues.put("Count", table);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Table_Details_Page");
		contentValues.put("Count", tableDetails);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Table_Availability");
		contentValues.put("Count", tableAvailability);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Table_Requests");
		contentValues.put("Count", tableRequests);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Table_IngressEgress");
		contentValues.put("Count", tableIngressEgress);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		// The label carries Throuttling while the field read is tableThrottling. Matching code
		// must use the label text, because the field name does not appear in the stored row.
		contentValues.put("Operation_Type", "Table_Throuttling_Error");
		contentValues.put("Count", tableThrottling);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Table_ClientTimeOut_Error");
		contentValues.put("Count", tableClientTimeOut);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Table_ServerTimeOut_Error");
		contentValues.put("Count", tableServerTimeOut);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Table_ClientOther_Error");
		contentValues.put("Count", tableClientOtherError);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Table_ServerOther_Error");
		contentValues.put("Count", tableServerOtherError);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Table_Authorization_Error");
		contentValues.put("Count", tableAuthorization);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Table_Network_Error");
		contentValues.put("Count", tableNetwork);
		temp.add(contentValues);
		
		// The details windows sit at offsets 12 and 13 of each 17-row block. So
		// Table_Details_SixHours is at list index 13, and the Blob and Queue versions fall at 30
		// and 47.
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Table_Details_SixHours");
		contentValues.put("Count", tableDetailsSixHours);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Table_Details_TwentyFourHours");
		contentValues.put("Count", tableDetailsTwentyFourHours);
		temp.add(contentValues);
		
		
		// The export trio fills offsets 14 to 16 of the block: list indices 15 to 17 here, 32 to
		// 34 for blob and 49 to 51 for queue.
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "SixHours_Table_Export");
		contentValues.put("Count", sixHoursTableExport);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "TwentyFourHours_Table_Export");
		contentValues.put("Count", twentyFourHoursTableExport);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "SevenDays_Table_Export");
		contentValues.put("Count", sevenDaysTableExport);
		temp.add(contentValues);
		
		// The Blob block starts at list index 18, after Duration at 0 and the 17 Table rows. It
		// repeats the Table layout exactly, using Blob_ labels and blob fields.
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Blob");
		contentValues.put("Count", blob);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Blob_Details_Page");
		contentValues.put("Count", blobDetails);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Blob_Availability");
		contentValues.put("Count", blobAvailability);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Blob_Requests");
		contentValues.put("Count", blobRequests);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Blob_IngressEgress");
		contentValues.put("Count", blobIngressEgress);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		// The Blob block reuses the Throuttling spelling, so readers matching these rows need it
		// too.
		contentValues.put("Operation_Type", "Blob_Throuttling_Error");
		contentValues.put("Count", blobThrottling);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Blob_ClientTimeOut_Error");
		contentValues.put("Count", blobClientTimeOut);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Blob_ServerTimeOut_Error");
		contentValues.put("Count", blobServerTimeOut);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Blob_ClientOther_Error");
		contentValues.put("Count", blobClientOtherError);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Blob_ServerOther_Error");
		contentValues.put("Count", blobServerOtherError);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Blob_Authorization_Error");
		contentValues.put("Count", blobAuthorization);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Blob_Network_Error");
		contentValues.put("Count", blobNetwork);
		temp.add(contentValues);
		
		// Blob_Details_SixHours lands at list index 30 and Blob_Details_TwentyFourHours at 31, the
		// same offsets as in the Table block.
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Blob_Details_SixHours");
		contentValues.put("Count", blobDetailsSixHours);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Blob_Details_TwentyFourHours");
		contentValues.put("Count", blobDetailsTwentyFourHours);
		temp.add(contentValues);
		
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "SixHours_Blob_Export");
		contentValues.put("Count", sixHoursBlobExport);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "TwentyFourHours_Blob_Export");
		contentValues.put("Count", twentyFourHoursBlobExport);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "SevenDays_Blob_Export");
		contentValues.put("Count", sevenDaysBlobExport);
		temp.add(contentValues);
		
		// The Queue block starts at list index 35 and runs to 51. After it come the rows that
		// belong to no single service.
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Queue");
		contentValues.put("Count", queue);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Queue_Details_Page");
		contentValues.put("Count", queueDetails);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Queue_Availability");
		contentValues.put("Count", queueAvailability);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Queue_Requests");
		contentValues.put("Count", queueRequests);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Queue_IngressEgress");
		contentValues.put("Count", queueIngressEgress);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Queue_Throuttling_Error");
		contentValues.put("Count", queueThrottling);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Queue_ClientTimeOut_Error");
		contentValues.put("Count", queueClientTimeOut);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Queue_ServerTimeOut_Error");
		contentValues.put("Count", queueServerTimeOut);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Queue_ClientOther_Error");
		contentValues.put("Count", queueClientOtherError);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Queue_ServerOther_Error");
		contentValues.put("Count", queueServerOtherError);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Queue_Authorization_Error");
		contentValues.put("Count", queueAuthorization);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Queue_Network_Error");
		contentValues.put("Count", queueNetwork);
		temp.add(contentValues);
		
		// Queue_Details_SixHours and Queue_Details_TwentyFourHours sit at list indices 47 and 48.
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Queue_Details_SixHours");
		contentValues.put("Count", queueDetailsSixHours);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Queue_Details_TwentyFourHours");
		contentValues.put("Count", queueDetailsTwentyFourHours);
		temp.add(contentValues);
		
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "SixHours_Queue_Export");
		contentValues.put("Count", sixHoursQueueExport);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "TwentyFourHours_Queue_Export");
		contentValues.put("Count", twentyFourHoursQueueExport);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "SevenDays_Queue_Export");
		contentValues.put("Count", sevenDaysQueueExport);
		temp.add(contentValues);
		
		// The general section covers list indices 52 to 57 in this order: Add_Account,
		// Edit_Account, Delete_Account, LogClick, App_version, Upgrade_App.
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Add_Account");
		contentValues.put("Count", addAccount);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Edit_Account");
		contentValues.put("Count", editAccount);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Delete_Account");
		contentValues.put("Count", deleteAccount);
		temp.add(contentValues);

		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "LogClick");
		contentValues.put("Count", logClick);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "App_version");
		// Unlike every other row, Count here gets a String through put(String, String). Code that
		// reads Count as a number must handle this row on its own. Since printData never changes
		// appVersion, this row keeps the same text after a reset.
		contentValues.put("Count", appVersion);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Upgrade_App");
		contentValues.put("Count", upgradeApp);
		temp.add(contentValues);
		
		// The detail-view section runs from list index 58 to 144. Up to egress, each metric is a
		// single trio in table, blob, queue order: Table_Availability_DetailView at 58, Blob at
		// 59, Queue at 60, then PercentThrottling at 61 to 63.
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Table_Availability_DetailView");
		contentValues.put("Count", tableAvailDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Blob_Availability_DetailView");
		contentValues.put("Count", blobAvailDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Queue_Availability_DetailView");
		contentValues.put("Count", queueAvailDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Table_PercentThrottling_DetailView");
		contentValues.put("Count", tablePercentThrottlingDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Blob_PercentThrottling_DetailView");
		contentValues.put("Count", blobPercentThrottlingDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Queue_PercentThrottling_DetailView");
		contentValues.put("Count", queuePercentThrottlingDetail);
		temp.add(contentValues);
		
		// These rows read the fields spelled Pencent, and the labels add AnonymousAthorization,
		// words the field names lack. Search stored rows by the label text shown here, not by the
		// field name.
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Table_PencentAnonymousAthorization_DetailView");
		contentValues.put("Count", tablePencentAnonymousDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Blob_PencentAnonymousAthorization_DetailView");
		contentValues.put("Count", blobPencentAnonymousDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Queue_PencentAnonymousAthorization_DetailView");
		contentValues.put("Count", queuePencentAnonymousDetail);
		temp.add(contentValues);
		
		// The labels add Total: TotalRequest rows read the RequestDetail fields at 67 to 69, and
		// TotalBillableRequest rows read the BillableRequestDetail fields at 70 to 72.
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Table_TotalRequest_DetailView");
		contentValues.put("Count", tableRequestDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Blob_TotalRequest_DetailView");
		contentValues.put("Count", blobRequestDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Queue_TotalRequest_DetailView");
		contentValues.put("Count", queueRequestDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Table_TotalBillableRequest_DetailView");
		contentValues.put("Count", tableBillableRequestDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Blob_TotalBillableRequest_DetailView");
		contentValues.put("Count", blobBillableRequestDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Queue_TotalBillableRequest_DetailView");
		contentValues.put("Count", queueBillableRequestDetail);
		temp.add(contentValues);
		
		
		// Success, Ingress and Egress each form one trio, at indices 73 to 75, 76 to 78 and 79 to
		// 81. Ingress and egress get separate rows here, while the summary blocks above report
		// them as one IngressEgress count.
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Table_Success_DetailView");
		contentValues.put("Count", tableSuccessDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Blob_Success_DetailView");
		contentValues.put("Count", blobSuccessDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Queue_Success_DetailView");
		contentValues.put("Count", queueSuccessDetail);
		temp.add(contentValues);
		
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Table_Ingress_DetailView");
		contentValues.put("Count", tableIngressDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Blob_Ingress_DetailView");
		contentValues.put("Count", blobIngressDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Queue_Ingress_DetailView");
		contentValues.put("Count", queueIngressDetail);
		temp.add(contentValues);
		
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Table_Egress_DetailView");
		contentValues.put("Count", tableEgressDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Blob_Egress_DetailView");
		contentValues.put("Count", blobEgressDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Queue_Egress_DetailView");
		contentValues.put("Count", queueEgressDetail);
		temp.add(contentValues);
		
		
		// Throttling is the first metric split three ways: the plain ThrottlingError trio at
		// indices 82 to 84, then the Anonymous trio and the SAS trio, nine rows in all.
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Table_ThrottlingError_DetailView");
		contentValues.put("Count", tableThrottlingDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Blob_ThrottlingError_DetailView");
		contentValues.put("Count", blobThrottlingDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Queue_ThrottlingError_DetailView");
		contentValues.put("Count", queueThrottlingDetail);
		temp.add(contentValues);
		
		
		// The Anonymous trio, indices 85 to 87, reads the AnonymousThrottlingDetail fields. The
		// SAS trio after it fills 88 to 90.
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Table_AnonymousThrottlingError_DetailView");
		contentValues.put("Count", tableAnonymousThrottlingDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Blob_AnonymousThrottlingError_DetailView");
		contentValues.put("Count", blobAnonymousThrottlingDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Queue_AnonymousThrottlingError_DetailView");
		contentValues.put("Count", queueAnonymousThrottlingDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Table_SASThrottlingError_DetailView");
		contentValues.put("Count", tableSASThrottlingDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Blob_SASThrottlingError_DetailView");
		contentValues.put("Count", blobSASThrottlingDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Queue_SASThrottlingError_DetailView");
		contentValues.put("Count", queueSASThrottlingDetail);
		temp.add(contentValues);
		
		
		// The client time-out group covers indices 91 to 99. It reads the ClientTime fields under
		// ClientTimeOutError labels: plain, then Anonymous, then SAS.
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Table_ClientTimeOutError_DetailView");
		contentValues.put("Count", tableClientTimeDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Blob_ClientTimeOutError_DetailView");
		contentValues.put("Count", blobClientTimeDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Queue_ClientTimeOutError_DetailView");
		contentValues.put("Count", queueClientTimeDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Table_AnonymousClientTimeOutError_DetailView");
		contentValues.put("Count", tableAnonymousClientTimeDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Blob_AnonymousClientTimeOutError_DetailView");
		contentValues.put("Count", blobAnonymousClientTimeDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Queue_AnonymousClientTimeOutError_DetailView");
		contentValues.put("Count", queueAnonymousClientTimeDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Table_SASClientTimeOutError_DetailView");
		contentValues.put("Count", tableSASClientTimeDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Blob_SASClientTimeOutError_DetailView");
		contentValues.put("Count", blobSASClientTimeDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Queue_SASClientTimeOutError_DetailView");
		contentValues.put("Count", queueSASClientTimeDetail);
		temp.add(contentValues);
		
		
		// The server time-out group covers indices 100 to 108, with the same three-way split and
		// the same naming as the client time-out group.
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Table_ServerTimeOutError_DetailView");
		contentValues.put("Count", tableServerTimeDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Blob_ServerTimeOutError_DetailView");
		contentValues.put("Count", blobServerTimeDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Queue_ServerTimeOutError_DetailView");
		contentValues.put("Count", queueServerTimeDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Table_AnonymousServerTimeOutError_DetailView");
		contentValues.put("Count", tableAnonymousServerTimeDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Blob_AnonymousServerTimeOutError_DetailView");
		contentValues.put("Count", blobAnonymousServerTimeDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Queue_AnonymousServerTimeOutError_DetailView");
		contentValues.put("Count", queueAnonymousServerTimeDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Table_SASServerTimeOutError_DetailView");
		contentValues.put("Count", tableSASServerTimeDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Blob_SASServerTimeOutError_DetailView");
		contentValues.put("Count", blobSASServerTimeDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Queue_SASServerTimeOutError_DetailView");
		contentValues.put("Count", queueSASServerTimeDetail);
		temp.add(contentValues);
		
		
		// The client other-error group covers indices 109 to 117. Its labels end in
		// ClientOtherError_DetailView and differ from the summary label Table_ClientOther_Error in
		// the Table block, so the two counts never share a key.
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Table_ClientOtherError_DetailView");
		contentValues.put("Count", tableClientOtherDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Blob_ClientOtherError_DetailView");
		contentValues.put("Count", blobClientOtherDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Queue_ClientOtherError_DetailView");
		contentValues.put("Count", queueClientOtherDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Table_AnonymousClientOtherError_DetailView");
		contentValues.put("Count", tableAnonymousClientOtherDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Blob_AnonymousClientOtherError_DetailView");
		contentValues.put("Count", blobAnonymousClientOtherDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Queue_AnonymousClientOtherError_DetailView");
		contentValues.put("Count", queueAnonymousClientOtherDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Table_SASClientOtherError_DetailView");
		contentValues.put("Count", tableSASClientOtherDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Blob_SASClientOtherError_DetailView");
		contentValues.put("Count", blobSASClientOtherDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Queue_SASClientOtherError_DetailView");
		contentValues.put("Count", queueSASClientOtherDetail);
		temp.add(contentValues);
		
		
		// The server other-error group covers indices 118 to 126, ordered plain, Anonymous, SAS as
		// before.
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Table_ServerOtherError_DetailView");
		contentValues.put("Count", tableServerOtherDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Blob_ServerOtherError_DetailView");
		contentValues.put("Count", blobServerOtherDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Queue_ServerOtherError_DetailView");
		contentValues.put("Count", queueServerOtherDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Table_AnonymousServerOtherError_DetailView");
		contentValues.put("Count", tableAnonymousServerOtherDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Blob_AnonymousServerOtherError_DetailView");
		contentValues.put("Count", blobAnonymousServerOtherDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Queue_AnonymousServerOtherError_DetailView");
		contentValues.put("Count", queueAnonymousServerOtherDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Table_SASServerOtherError_DetailView");
		contentValues.put("Count", tableSASServerOtherDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Blob_SASServerOtherError_DetailView");
		contentValues.put("Count", blobSASServerOtherDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Queue_SASServerOtherError_DetailView");
		contentValues.put("Count", queueSASServerOtherDetail);
		temp.add(contentValues);
		
		
		// The authorization group covers indices 127 to 135. Its labels use Athorization, matching
		// its field names, and differ from the Authorization spelling used by the summary rows.
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Table_AthorizationError_DetailView");
		contentValues.put("Count", tableAthorizationDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Blob_AthorizationError_DetailView");
		contentValues.put("Count", blobAthorizationDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Queue_AthorizationError_DetailView");
		contentValues.put("Count", queueAthorizationDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Table_AnonymousAthorizationError_DetailView");
		contentValues.put("Count", tableAnonymousAthorizationDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Blob_AnonymousAthorizationError_DetailView");
		contentValues.put("Count", blobAnonymousAthorizationDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Queue_AnonymousAthorizationError_DetailView");
		contentValues.put("Count", queueAnonymousAthorizationDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Table_SASAthorizationError_DetailView");
		contentValues.put("Count", tableSASAthorizationDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Blob_SASAthorizationError_DetailView");
		contentValues.put("Count", blobSASAthorizationDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Queue_SASAthorizationError_DetailView");
		contentValues.put("Count", queueSASAthorizationDetail);
		temp.add(contentValues);
		
		
		// The network group closes the list at indices 136 to 144. Index 144 is the last row,
		// which makes 145 rows in all.
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Table_NetworkError_DetailView");
		contentValues.put("Count", tableNetworkDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Blob_NetworkError_DetailView");
		contentValues.put("Count", blobNetworkDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Queue_NetworkError_DetailView");
		contentValues.put("Count", queueNetworkDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Table_AnonymousNetworkError_DetailView");
		contentValues.put("Count", tableAnonymousNetworkDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Blob_AnonymousNetworkError_DetailView");
		contentValues.put("Count", blobAnonymousNetworkDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Queue_AnonymousNetworkError_DetailView");
		contentValues.put("Count", queueAnonymousNetworkDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Table_SASNetworkError_DetailView");
		contentValues.put("Count", tableSASNetworkDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Blob_SASNetworkError_DetailView");
		contentValues.put("Count", blobSASNetworkDetail);
		temp.add(contentValues);
		
		contentValues = new ContentValues();
		contentValues.put("Starting_Time",startingTime);
		contentValues.put("Operation_Type", "Queue_SASNetworkError_DetailView");
		contentValues.put("Count", queueSASNetworkDetail);
		temp.add(contentValues);
		
		
		// Each call returns a new list owned by the caller. The ContentValues in it hold boxed
		// copies of the longs, so editing them afterwards never changes the static counters.
		return temp;
    }
	
	/**
	 * Sets every long field to zero, including startingTime, and returns nothing. It prints and
	 * logs nothing. appVersion is never assigned, so it survives. The zeroing order groups detail
	 * fields by service, while insertAnalyticsData groups them by metric, so when adding or
	 * removing a field, match the two methods by field name, not by position.
	 */
	public static void printData() {
		// startingTime is zeroed with the counters. A list built right after this call has 0 in
		// Starting_Time on every row until a caller assigns a new value.
		startingTime = 0;        
        duration = 0;
        tableDetails = 0;
        blobDetails = 0;
        queueDetails = 0;
        sixHoursTableExport = 0;
        twentyFourHoursTableExport = 0;
        sevenDaysTableExport = 0;
        sixHoursBlobExport = 0;
        twentyFourHoursBlobExport = 0;
        sevenDaysBlobExport = 0;
        sixHoursQueueExport = 0;
        twentyFourHoursQueueExport = 0;
        sevenDaysQueueExport = 0;
        // The bare service counters and the account counters come next, followed by the thirty
        // summary-metric fields in table, blob, queue order.
        table = 0;
        blob = 0;
        queue = 0;
        addAccount = 0;
        deleteAccount = 0;
        editAccount = 0;
        tableAvailability = 0;
        tableRequests = 0;
        tableIngressEgress = 0;
        tableThrottling = 0;
        tableClientTimeOut = 0;
        tableServerTimeOut = 0;
        tableClientOtherError = 0;
        tableServerOtherError = 0;
        tableAuthorization = 0;
        tableNetwork = 0;
        blobAvailability = 0;
        blobRequests = 0;
        blobIngressEgress = 0;
        blobThrottling = 0;
        blobClientTimeOut = 0;
        blobServerTimeOut = 0;
        blobClientOtherError = 0;
        blobServerOtherError = 0;
        blobAuthorization = 0;
        blobNetwork = 0;
        queueAvailability = 0;
        queueRequests = 0;
        queueIngressEgress = 0;
        queueThrottling = 0;
        queueClientTimeOut = 0;
        queueServerTimeOut = 0;
        queueClientOtherError = 0;
        queueServerOtherError = 0;
        queueAuthorization = 0;
        queueNetwork = 0;
        // All six details-window fields are zeroed together here, whereas the builder places each
        // pair inside its own service block.
        tableDetailsSixHours = 0;
        tableDetailsTwentyFourHours = 0;
        blobDetailsSixHours = 0;
        blobDetailsTwentyFourHours = 0;
        queueDetailsSixHours = 0;
        queueDetailsTwentyFourHours = 0;
        // logClick and upgradeApp are cleared, but appVersion, which the builder emits between
        // their rows, is not.
        logClick = 0;   
        upgradeApp = 0;
        // Detail-view fields are zeroed one service at a time: 29 table fields here, then 29 blob
        // and 29 queue. Within each run, the plain, Anonymous and SAS variants of a metric sit
        // next to each other.
        tableAvailDetail = 0;
        tablePercentThrottlingDetail = 0;
        tablePencentAnonymousDetail = 0;
        tableRequestDetail = 0;
        tableBillableRequestDetail = 0;
        tableSuccessDetail = 0;
        tableIngressDetail = 0;
        tableEgressDetail = 0;
        tableThrottlingDetail = 0;
        tableAnonymousThrottlingDetail = 0;
        tableSASThrottlingDetail = 0;
        tableClientTimeDetail = 0;
        tableAnonymousClientTimeDetail = 0;
        tableSASClientTimeDetail = 0;
        tableServerTimeDetail = 0;
        tableAnonymousServerTimeDetail = 0;
        tableSASServerTimeDetail = 0;
        tableClientOtherDetail = 0;
        tableAnonymousClientOtherDetail = 0;
        tableSASClientOtherDetail = 0;
        tableServerOtherDetail = 0;
        tableAnonymousServerOtherDetail = 0;
        tableSASServerOtherDetail = 0;
        tableAthorizationDetail = 0;
        tableAnonymousAthorizationDetail = 0;
        tableSASAthorizationDetail = 0;
        tableNetworkDetail = 0;
        tableAnonymousNetworkDetail = 0;
        tableSASNetworkDetail = 0;
        // The blob detail fields, the same 29 metrics in the same order as the table run above.
        blobAvailDetail = 0;
        blobPercentThrottlingDetail = 0;
        blobPencentAnonymousDetail = 0;
        blobRequestDetail = 0;
        blobBillableRequestDetail = 0;
        blobSuccessDetail = 0;
        blobIngressDetail = 0;
        blobEgressDetail = 0;
        blobThrottlingDetail = 0;
        blobAnonymousThrottlingDetail = 0;
        blobSASThrottlingDetail = 0;
        blobClientTimeDetail = 0;
        blobAnonymousClientTimeDetail = 0;
        blobSASClientTimeDetail = 0;
        blobServerTimeDetail = 0;
        blobAnonymousServerTimeDetail = 0;
        blobSASServerTimeDetail = 0;
        blobClientOtherDetail = 0;
        blobAnonymousClientOtherDetail = 0;
        blobSASClientOtherDetail = 0;
        blobServerOtherDetail = 0;
        blobAnonymousServerOtherDetail = 0;
        blobSASServerOtherDetail = 0;
        blobAthorizationDetail = 0;
        blobAnonymousAthorizationDetail = 0;
        blobSASAthorizationDetail = 0;
        blobNetworkDetail = 0;
        blobAnonymousNetworkDetail = 0;
        blobSASNetworkDetail = 0;
        // The queue detail fields, last of the three runs. After these, every one of the 145 long
        // fields is zero, and only the two String fields keep their values.
        queueAvailDetail = 0;
        queuePercentThrottlingDetail = 0;
        queuePencentAnonymousDetail = 0;
        queueRequestDetail = 0;
        queueBillableRequestDetail = 0;
        queueSuccessDetail = 0;
        queueIngressDetail = 0;
        queueEgressDetail = 0;
        queueThrottlingDetail = 0;
        queueAnonymousThrottlingDetail = 0;
        queueSASThrottlingDetail = 0;
        queueClientTimeDetail = 0;
        queueAnonymousClientTimeDetail = 0;
        queueSASClientTimeDetail = 0;
        queueServerTimeDetail = 0;
        queueAnonymousServerTimeDetail = 0;
        queueSASServerTimeDetail = 0;
        queueClientOtherDetail = 0;
        queueAnonymousClientOtherDetail = 0;
        queueSASClientOtherDetail = 0;
        queueServerOtherDetail = 0;
        queueAnonymousServerOtherDetail = 0;
        queueSASServerOtherDetail = 0;
        queueAthorizationDetail = 0;
        queueAnonymousAthorizationDetail = 0;
        queueSASAthorizationDetail = 0;
        queueNetworkDetail = 0;
        queueAnonymousNetworkDetail = 0;
        queueSASNetworkDetail = 0;
	}
}
