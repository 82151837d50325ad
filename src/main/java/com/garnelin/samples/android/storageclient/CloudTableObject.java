/*
 * Reads hourly Storage Analytics rows from the Azure Table service over plain HTTPS and turns each
 * row into a Metrics object. The caller passes an endpoint, credentials, a metrics table and a
 * number of days; querys builds an OData filter from those days and sends one signed GET per page.
 * Each JSON entity is flattened into a string map and handed to MetricsHandler. The paging headers
 * drive the loop until the service sends none. encode and read are the URL and body helpers that
 * querys uses.
 */
package com.garnelin.samples.android.storageclient;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the hourly Storage Analytics rows of a metrics table from the Azure Table service.
 */
public class CloudTableObject {

	/**
	 * Returns the "user;All" rows of the last noOfDays days, oldest first (the service answers in
	 * PartitionKey order). A reply other than 200 throws with the status and the service's error
	 * code.
	 */
	public static ArrayList<Metrics> querys(URI endpoint, StorageCredentials credentials,
			String tableName, int noOfDays) throws Exception {
		// The fixed-width digit layout of this pattern means that comparing partition keys as
		// strings ("ge" in the filter) gives the same order as comparing times.
		SimpleDateFormat partitionFormat = new SimpleDateFormat("yyyyMMdd'T'HHmm", Locale.US);
		partitionFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
		SimpleDateFormat headerFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
		headerFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

		// 24L makes the product a long, so large day counts can't overflow int; 30 days is
		// 2,592,000,000 ms, which is above Integer.MAX_VALUE.
		String from = partitionFormat.format(new Date(System.currentTimeMillis()
				- noOfDays * 24L * 60 * 60 * 1000));
		String query = "$filter=" + encode("PartitionKey ge '" + from + "' and RowKey eq 'user;All'");

		ArrayList<Metrics> metrics = new ArrayList<Metrics>();
		MetricsHandler handler = new MetricsHandler();
		// An empty string makes the first request carry no paging parameters. A null value ends
		// the loop.
		String continuation = "";
		while (continuation != null) {
			URL url = new URL(endpoint + "/" + tableName + "()?" + query + continuation);
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			try {
				connection.setRequestMethod("GET");
				connection.setRequestProperty("Accept", "application/json;odata=nometadata");
				connection.setRequestProperty("x-ms-version", "2019-02-02");
				connection.setRequestProperty("x-ms-date", headerFormat.format(new Date()));
				// The headers are set first, so they are already on the connection when the
				// signing call runs.
				credentials.signTableRequest(connection);

				// getResponseCode sends the request and waits for the reply, so any failure to
				// connect or sign surfaces here.
				int status = connection.getResponseCode();
				if (status != 200) {
					String code = connection.getHeaderField("x-ms-error-code");
					throw new Exception("Couldn't query entities on table '" + tableName + "': "
							+ status + " " + (code != null ? code : connection.getResponseMessage()));
				}
				JSONArray entities = new JSONObject(read(connection.getInputStream()))
						.getJSONArray("value");
				for (int i = 0; i < entities.length(); i++) {
					JSONObject entity = entities.getJSONObject(i);
					HashMap<String, String> row = new HashMap<String, String>();
					Iterator<String> keys = entity.keys();
					while (keys.hasNext()) {
						String key = keys.next();
						// Null properties and the "odata." metadata keys are left out, so
						// MetricsHandler sees such properties as missing.
						if (!entity.isNull(key) && !key.startsWith("odata.")) {
							// Numbers become their string form, for example 956 becomes "956" and
							// 99.5 becomes "99.5".
							row.put(key, String.valueOf(entity.get(key)));
						}
					}
					metrics.add(handler.convertDataToMetrics(row));
				}

				String nextPartition = connection.getHeaderField("x-ms-continuation-NextPartitionKey");
				String nextRow = connection.getHeaderField("x-ms-continuation-NextRowKey");
				// The continuation is reset on every page, so the loop stops on the first reply
				// without a NextPartitionKey header.
				continuation = null;
				if (nextPartition != null) {
					continuation = "&NextPartitionKey=" + encode(nextPartition)
							+ (nextRow != null ? "&NextRowKey=" + encode(nextRow) : "");
				}
			} finally {
				// The connection is released on every page, including when the non-200 check
				// throws.
				connection.disconnect();
			}
		}
		return metrics;
	}

	private static String encode(String value) throws Exception {
		// URLEncoder writes spaces as '+'; a literal '+' is already %2B, so this replace only
		// turns the filter's spaces into %20.
		return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
	}

	private static String read(InputStream in) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int n;
		while ((n = in.read(buffer)) != -1) {
			out.write(buffer, 0, n);
		}
		in.close();
		// The whole body is decoded at once, so a multi-byte character split across two 8192-byte
		// reads still decodes correctly.
		return out.toString("UTF-8");
	}
}
