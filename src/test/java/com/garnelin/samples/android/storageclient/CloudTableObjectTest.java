/*
 * Tests querys against the local Azurite table service using freshly filled rows, covering the
 * time window, ordering, paging past one page and the two error replies. A last test runs
 * MetricsHandler directly on a hand-built row to check how missing and empty properties map, and
 * how IKStorageAccountConstant.validate later shows them.
 */
package com.garnelin.samples.android.storageclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.util.Base64;

import com.raltevio.app.azure.android.storageaccount.IKStorageAccountConstant;

/**
 * CloudTableObject.querys against the local Azure Table stand-in (Azurite, the sample account),
 * and the row-to-Metrics mapping it hands each entity to.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudTableObjectTest {

	private static final long HOUR = 3600000L;

	/**
	 * Builds the client from the sample account and a key, so each test can choose the right key
	 * or a wrong one.
	 */
	private static ArrayList<Metrics> query(String key, String table, int days) throws Exception {
		CloudTableClient client = new CloudStorageAccount(
				new StorageCredentialsAccountAndKey(AzuriteRows.ACCOUNT, key)).createCloudTableClient();
		return CloudTableObject.querys(client.getEndpoint(), client.getCredentials(), table, days);
	}

	@Test
	public void returnsTheRowsOfTheWindowOldestFirst() throws Exception {
		AzuriteRows.fill(2);
		// Rounded down to the whole minute, because partition keys carry minutes and no seconds.
		long from = (System.currentTimeMillis() - 24 * HOUR) / 60000 * 60000;
		ArrayList<Metrics> rows = query(AzuriteRows.key(), IKStorageAccountConstant.metricsBlob, 1);

		// The oldest row is the first hour inside the window; the day before it is left out.
		long oldest = rows.get(0).keyInformationMetrics.partitionKey;
		// The extra 60,000 ms allows for the minute that passes between computing from here and
		// computing the window inside querys.
		assertTrue(oldest >= from && oldest < from + HOUR + 60000);
		for (int i = 0; i < rows.size(); i++) {
			Metrics row = rows.get(i);
			assertEquals("user;All", row.keyInformationMetrics.rowKey);
			// Strictly increasing, so no page repeats or reorders rows.
			assertTrue(i == 0 || row.keyInformationMetrics.partitionKey > rows.get(i - 1).keyInformationMetrics.partitionKey);
			assertTrue(row.requestMetrics.success <= row.requestMetrics.totalRequests);
			assertTrue(row.availabilityMetrics.availability > 0 && row.availabilityMetrics.availability <= 100);
		}
		// The newest row must fall within the last two hours, which shows the window reaches the
		// present.
		assertTrue(rows.get(rows.size() - 1).keyInformationMetrics.partitionKey > System.currentTimeMillis() - 2 * HOUR);
	}

	@Test
	public void followsTheContinuationPastOnePage() throws Exception {
		AzuriteRows.fill(43); // 1032 hourly rows; the service answers at most 1000 a page
		ArrayList<Metrics> rows = query(AzuriteRows.key(), IKStorageAccountConstant.metricsQueue, 43);

		// More than 1000 rows is only possible if the continuation headers were followed.
		assertTrue("rows: " + rows.size(), rows.size() > 1000);
		for (int i = 1; i < rows.size(); i++) {
			assertTrue(rows.get(i).keyInformationMetrics.partitionKey > rows.get(i - 1).keyInformationMetrics.partitionKey);
		}
	}

	@Test
	public void aReplyOtherThan200ThrowsWithStatusAndCode() throws Exception {
		// A well-formed Base64 key with the wrong bytes passes key parsing and fails only at the
		// service, which gives the 403.
		String wrongKey = Base64.encodeToString("not the key".getBytes(), Base64.NO_WRAP);
		try {
			query(wrongKey, IKStorageAccountConstant.metricsTable, 1);
			fail();
		} catch (Exception e) {
			assertTrue(e.getMessage(), e.getMessage().contains("403 AuthorizationFailure"));
		}
		try {
			// The account is valid but this table doesn't exist, which gives 404 with the
			// TableNotFound code.
			query(AzuriteRows.key(), "$MetricsTransactionsFile", 1);
			fail();
		} catch (Exception e) {
			assertTrue(e.getMessage(), e.getMessage().contains("404 TableNotFound"));
		}
	}

	@Test
	public void missingOrEmptyPropertiesKeepTheEmptyValue() {
		HashMap<String, String> row = new HashMap<String, String>();
		row.put("PartitionKey", "20240101T0100");
		row.put("RowKey", "user;All");
		row.put("TotalRequests", "956");
		// An empty value is kept on purpose; together with the absent properties, it should map to
		// -1.
		row.put("TotalBillableRequests", "");
		row.put("Availability", "99.5");
		Metrics metrics = new MetricsHandler().convertDataToMetrics(row);

		assertEquals(1704070800000L, metrics.keyInformationMetrics.partitionKey); // 2024-01-01 01:00 UTC
		assertEquals(956, metrics.requestMetrics.totalRequests);
		assertEquals(99.5, metrics.availabilityMetrics.availability, 0);
		assertEquals(-1, metrics.requestMetrics.totalBillableRequest);
		assertEquals(-1, metrics.availabilityMetrics.averageE2ELatency, 0);
		assertEquals(-1, metrics.keyInformationMetrics.timeStamp);

		// The screens validate what they read back: empty values show as 0.
		ArrayList<Metrics> shown = new ArrayList<Metrics>();
		shown.add(metrics);
		IKStorageAccountConstant.validate(shown);
		// validate turns the -1 markers into 0 and leaves real values such as 956 as they are.
		assertEquals(0, metrics.requestMetrics.totalBillableRequest);
		assertEquals(956, metrics.requestMetrics.totalRequests);
	}
}
