/*
 * Builds a CSV export of storage metrics under a folder on external storage. writeData names the
 * file after the account, the metrics service and the current GMT time, and publishes that name in
 * IKExportData.fileName. It then writes one header line, followed by one comma-separated line per
 * Metrics object, with values drawn from that object's key, request, availability and error parts.
 * On an IOException the partial file is deleted and the published name is set back to null.
 */
package com.raltevio.app.azure.android.writecsvfile;

import android.os.Environment;

import com.raltevio.app.azure.android.constants.IKFileConstant;
import com.raltevio.app.azure.android.constants.IKMessageConstant;
import com.raltevio.app.azure.android.exportdata.IKExportData;
import com.raltevio.app.azure.android.storageaccount.IKStorageAccountConstant;
import com.garnelin.samples.android.storageclient.Metrics;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

/**
 * writeData never reads the static metricsObjects list, because its parameter of the same name
 * shadows it; rows come only from the list passed in.
 */
public class IKWriteDataToCSV {

/** The metrics objects. */
public static ArrayList<Metrics> metricsObjects = new ArrayList<Metrics>();

/**
 * Write data.
 *
 * @param StorageAccountName the storage account name
 * @param metricsObjects the metrics objects
 * @param secondaryService the secondary service
 */
public static void writeData(final String StorageAccountName, ArrayList<Metrics> metricsObjects,String secondaryService)  {
	
	File sdCard = Environment.getExternalStoragePublicDirectory(
			Environment.MEDIA_MOUNTED);
	File dir = new File (sdCard.getAbsolutePath()+IKFileConstant.csvFileFolder);
	// mkdirs creates the whole folder chain. Its result is ignored, so a folder that already
	// exists is fine, and a folder that could not be made shows up later as an IOException from
	// FileWriter.
	dir.mkdirs();
	java.util.Date date= new java.util.Date();
	// This default name has no account or service part and stays in use when secondaryService is
	// none of the three metrics constants. The date is taken once, so every branch embeds the same
	// timestamp.
	String fileNameTemp = IKFileConstant.csvFileName+date.toGMTString()+IKFileConstant.csvFiletype;
	
	// For example, account "acct" with the table constant gives "acct_" + smallTable + csvFileName
	// + GMT date + csvFiletype; the blob and queue branches differ only in the middle constant.
	if (secondaryService==IKStorageAccountConstant.metricsTable) {
		fileNameTemp = StorageAccountName+"_"+IKMessageConstant.smallTable+IKFileConstant.csvFileName+date.toGMTString()+IKFileConstant.csvFiletype;
	}
	else if(secondaryService==IKStorageAccountConstant.metricsBlob){
		fileNameTemp = StorageAccountName+"_"+IKMessageConstant.smallBlob+IKFileConstant.csvFileName+date.toGMTString()+IKFileConstant.csvFiletype;
	}else if(secondaryService==IKStorageAccountConstant.metricsQueue){
		fileNameTemp = StorageAccountName+"_"+IKMessageConstant.smallQueue+IKFileConstant.csvFileName+date.toGMTString()+IKFileConstant.csvFiletype;
	}
	// IKExportData.fileName is set before anything is written, and is cleared again if writing
	// then fails.
	IKExportData.fileName =fileNameTemp;
	File file = new File(dir, fileNameTemp);
	try {
		// FileWriter truncates any existing file of the same name. Because names differ only by
		// the GMT time text, two exports for the same account and service within one second
		// overwrite each other.
		FileWriter filewriter = new FileWriter(file);
		BufferedWriter out = new BufferedWriter(filewriter);
		// The rows written below must keep this column order and count, or values will sit under
		// the wrong headings.
		out.write( "ACCOUNT NAME"+","+"METRICS TYPE"+","+"PARTITION KEY"+","+"ROW KEY"+","+"TIME STAMP"+","
	+"TOTAL REQUESTS"+","+"TOTAL BILLABLE REQUESTS"+","+"TOTAL INGRESS"+","+"TOTAL EGRESS"+","+"AVAILABILITY (%)"+","+"AVERAGE E2E LATENCY"+","
				+"AVERAGE SERVER LATENCY"+","+"SUCCESS (%)"+","+"SUCCESS OUTSIDESLA (%)"+","+"THROTTLING ERRORS (%)"+","
				+"TIMEOUT ERRORS (%)"+","+"SERVER OTHERERRORS (%)"+","+"CLIENT OTHERERRORS (%)"+","+"AUTHORIZATION ERRORS (%)"+","
				+"NETWORK ERRORS (%)"+","+"SUCCESS"+","+"ANONYMOUS SUCCESS"+","+"SAS SUCCESS"+","+"SUCCESS OUTSIDE SLA"+","
				+"ANONYMOUS SUCCESS OUTSIDE SLA"+","+"SAS SUCCESS OUTSIDE SLA"+","+"THROTTLING ERRORS"+","+"ANONYMOUS THROTTLING ERRORS"+","
				+"SAS THROTTLING ERRORS"+","+"CLIENT TIMEOUT ERRORS"+","+"ANONYMOUS CLIENT TIMEOUT ERRORS"+","+"SAS CLIENT TIMEOUT ERRORS"+","
				+"SERVER TIMEOUT ERRORS"+","+"ANONYMOUS SERVER TIMEOUT ERRORS"+","+"SAS SERVER TIMEOUT ERRORS"+","+"CLIENT OTHER ERRORS"+","
				+"ANONYMOUS CLIENT OTHER ERRORS"+","+"SAS CLIENT OTHER ERRORS"+","+"SERVER OTHER ERRORS"+","+"ANONYMOUS SERVER OTHER ERRORS"+","
				+"SAS SERVER OTHER ERRORS"+","+"AUTHORIZATION ERRORS"+","+"ANONYMOUS AUTHORIZATION ERRORS"+","+"SAS AUTHORIZATION ERRORS"+","
				+"NETWORK ERRORS"+","+"ANONYMOUS NETWORK ERRORS"+","+"SAS NETWORK ERRORS"+"\n");
		// An empty list yields a file holding only the header line.
		for (int i = 0; i < metricsObjects.size(); i++)
		{
		// Partition key and timestamp pass through java.util.Date, so the row shows Date.toString
		// text in the device's default time zone rather than the stored value.
		Date  partitionkey=new Date(metricsObjects.get(i).keyInformationMetrics.partitionKey);  
		Date  timeStamp=new Date(metricsObjects.get(i).keyInformationMetrics.timeStamp);
		// The metrics type column repeats secondaryService as given. Values are joined with bare
		// commas and never quoted, so a value containing a comma would spill into the next column.
		out.write(""+StorageAccountName+","+secondaryService+","+partitionkey+","+metricsObjects.get(i).keyInformationMetrics.rowKey+","+timeStamp+","+metricsObjects.get(i).requestMetrics.totalRequests+","+metricsObjects.get(i).requestMetrics.totalBillableRequest+","+metricsObjects.get(i).requestMetrics.totalIngress+","+metricsObjects.get(i).requestMetrics.totalEgress+","+metricsObjects.get(i).availabilityMetrics.availability+","+metricsObjects.get(i).availabilityMetrics.averageE2ELatency+","+metricsObjects.get(i).availabilityMetrics.averageServerLatency+","+metricsObjects.get(i).requestMetrics.percentSuccess+","+metricsObjects.get(i).requestMetrics.percentSuccessOutsideSLA+","+metricsObjects.get(i).errorMetrics.percentThrottlingError+","+metricsObjects.get(i).errorMetrics.percentTimeoutError+","+metricsObjects.get(i).errorMetrics.percentServerOtherError+","+metricsObjects.get(i).errorMetrics.percentClientOtherError+","+metricsObjects.get(i).errorMetrics.percentAuthorizationError+","+metricsObjects.get(i).errorMetrics.percentNetworkError+","+metricsObjects.get(i).requestMetrics.success+","+metricsObjects.get(i).requestMetrics.anonymousSuccess+","+metricsObjects.get(i).requestMetrics.SASSuccess+","+metricsObjects.get(i).requestMetrics.successOutsideSLA+","+metricsObjects.get(i).requestMetrics.anonymousSuccessOutsideSLA+","+metricsObjects.get(i).requestMetrics.SASSuccessOutsideSLA+","+metricsObjects.get(i).errorMetrics.throttlingError+","+metricsObjects.get(i).errorMetrics.anonymousThrottlingError+","+metricsObjects.get(i).errorMetrics.SASThrottlingError+","+metricsObjects.get(i).errorMetrics.clientTimeoutError+","+metricsObjects.get(i).errorMetrics.anonymousClientTimeoutError+","+metricsObjects.get(i).errorMetrics.SASClientTimeoutError+","+metricsObjects.get(i).errorMetrics.serverTimeoutError+","+metricsObjects.get(i).errorMetrics.anonymousServerTimeoutError+","+metricsObjects.get(i).errorMetrics.SASServerTimeoutError+","+metricsObjects.get(i).errorMetrics.clientOtherError+","+metricsObjects.get(i).errorMetrics.anonymousClientOtherError+","+metricsObjects.get(i).errorMetrics.SASClientOtherError+","+metricsObjects.get(i).errorMetrics.serverOtherError+","+metricsObjects.get(i).errorMetrics.anonymousServerOtherError+","+metricsObjects.get(i).errorMetrics.SASServerOtherError+","+metricsObjects.get(i).errorMetrics.authorizationError+","+metricsObjects.get(i).errorMetrics.anonymousAuthorizationError+","+metricsObjects.get(i).errorMetrics.SASAuthorizationError+","+metricsObjects.get(i).errorMetrics.networkError+","+metricsObjects.get(i).errorMetrics.anonymousNetworkError+","+metricsObjects.get(i).errorMetrics.SASNetworkError+""+"\n");

		}

		// Closing flushes the buffered text, so the file is complete on disk only after this call.
		out.close();
		BufferedReader br = new BufferedReader(new FileReader(file));
		String line;
		while ((line = br.readLine()) != null) {

		}

		br.close();
		} catch (IOException e) {
			e.printStackTrace();
			// Removes whatever was written before the failure, including a file whose write
			// succeeded but whose read-back threw.
			file.delete();
			IKExportData.fileName = null;
		}
}
}
