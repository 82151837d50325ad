/*
 * Exercises the export screen end to end. Each test clicks a metrics choice and a time window and
 * presses YES. It then idles the main looper so the export task's result is delivered, and
 * inspects the chooser intent the screen starts along with the CSV file attached to it. Short
 * windows read the newest rows stored locally for the demo account. A real account's seven-day
 * window is read from the Azure Table service through AzuriteRows. The demo account and a rejected
 * key each end in a toast with no activity started. csv parses the attachment into maps keyed by
 * the header and checks that every line has 47 columns.
 */
package com.raltevio.app.azure.android.exportdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.garnelin.samples.android.storageclient.AzuriteRows;
import com.garnelin.samples.android.storageclient.Metrics;
import com.raltevio.app.azure.android.databaseconnections.IKDatabaseHandle;
import com.raltevio.app.azure.android.demo.IKAddDemoAccountValue;
import com.raltevio.app.azure.android.free.R;
import com.raltevio.app.azure.android.storageaccount.IKStorageAccountConstant;
import com.raltevio.app.azure.android.widgets.TestAccounts;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * The export screen as the line charts start it (no extras; the account in
 * IKStorageAccountConstant): the CSV of the chosen metrics and window, mailed through a chooser.
 */
@RunWith(RobolectricTestRunner.class)
public class IKExportDataTest {
	@Before
	public void setUp() {
		// fileName is a static on the screen, so it is cleared here to keep one export's name from
		// carrying into the next test.
		TestAccounts.reset();
		IKExportData.fileName = null;
		// The export task's background work runs in line; its result is posted to the main looper.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	@Test
	public void exportMailsTheCsvOfTheChosenMetrics() throws Exception {
		TestAccounts.addDemo();
		// Blob metrics over 24 hours.
		Intent chooser = export(R.id.blobTextView, R.id.twentyfourHourImage);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Send Email", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("message/rfc822", mail.getType());
		assertEquals("demo Blob from Acmesoft Azure Android App", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("CSV of the blob "));
		// The attachment is a local file whose path comes from the EXTRA_STREAM Uri.
		File file = new File(((Uri) mail.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
		assertTrue(file.getPath(), file.getName().startsWith("demo_blob_metrics_"));

		List<Map<String, String>> rows = csv(file);
		// The 24-hour window yields the demo's 24 stored blob rows, one per hour.
		assertEquals(24, rows.size());
		Metrics newest = TestAccounts.newest(IKAddDemoAccountValue.getDemoBlobValues());
		// Row 0 is the newest, so its total must match the newest demo blob value.
		assertEquals("" + newest.requestMetrics.totalRequests, rows.get(0).get("TOTAL REQUESTS"));
		assertEquals("$MetricsTransactionsBlob", rows.get(23).get("METRICS TYPE"));
	}

	@Test
	public void demoAccountCannotExportSevenDays() {
		TestAccounts.addDemo();
		IKExportData screen = Robolectric.buildActivity(IKExportData.class).setup().get();
		screen.findViewById(R.id.sevenDaysTextView).performClick();
		// The demo account is refused the seven-day export only once the looper runs, so the toast
		// is checked after idle; nothing is started and the screen stays open.
		screen.findViewById(R.id.exportYESButton).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Export option not available for 7 days in demo", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(screen).getNextStartedActivity());
		assertFalse(screen.isFinishing());
	}

	@Test
	public void csvColumnsLineUpAndWindowsTakeTheNewestLocalRowsOrSevenDaysFromAzure() throws Exception {
		TestAccounts.addDemo();
		// Table metrics over six hours give the six newest local rows, one hour apart to within a
		// second, because the demo's keys come from the clock.
		List<Map<String, String>> six = csv(attachment(export(R.id.tableImage, R.id.sixHourImage)));
		assertEquals(6, six.size());
		assertNewestFirst(six, 1);
		Map<String, String> row = six.get(0);
		// The stored row the export read (the demo's keys come from the clock when it was added).
		Metrics m = new IKDatabaseHandle(RuntimeEnvironment.getApplication())
				.getAllData("demo", IKStorageAccountConstant.metricsTable, 1).get(0);
		// Row 0 is the newest, so it must equal the single row that getAllData returns with a
		// count of 1.
		assertEquals("demo", row.get("ACCOUNT NAME"));
		assertEquals("$MetricsTransactionsTable", row.get("METRICS TYPE"));
		assertEquals(new Date(m.keyInformationMetrics.partitionKey).toString(), row.get("PARTITION KEY"));
		assertEquals("user;All", row.get("ROW KEY"));
		assertEquals(new Date(m.keyInformationMetrics.timeStamp).toString(), row.get("TIME STAMP"));
		// Numbers are compared as their Java string form, so the CSV must hold exactly that text
		// and not a rounded or reformatted one.
		assertEquals("" + m.requestMetrics.totalBillableRequest, row.get("TOTAL BILLABLE REQUESTS"));
		assertEquals("" + m.requestMetrics.totalEgress, row.get("TOTAL EGRESS"));
		assertEquals("" + m.availabilityMetrics.availability, row.get("AVAILABILITY (%)"));
		assertEquals("" + m.availabilityMetrics.averageServerLatency, row.get("AVERAGE SERVER LATENCY"));
		assertEquals("" + m.errorMetrics.percentTimeoutError, row.get("TIMEOUT ERRORS (%)"));
		assertEquals("" + m.errorMetrics.percentNetworkError, row.get("NETWORK ERRORS (%)"));
		assertEquals("" + m.requestMetrics.SASSuccess, row.get("SAS SUCCESS"));
		assertEquals("" + m.errorMetrics.clientTimeoutError, row.get("CLIENT TIMEOUT ERRORS"));
		assertEquals("" + m.errorMetrics.anonymousServerTimeoutError, row.get("ANONYMOUS SERVER TIMEOUT ERRORS"));
		assertEquals("" + m.errorMetrics.SASServerTimeoutError, row.get("SAS SERVER TIMEOUT ERRORS"));
		assertEquals("" + m.errorMetrics.serverOtherError, row.get("SERVER OTHER ERRORS"));
		assertEquals("" + m.errorMetrics.SASNetworkError, row.get("SAS NETWORK ERRORS"));

		// Seven days of a real account are read live from the Azure Table service.
		AzuriteRows.fill(7);
		// The screen gets no extras and takes its account from these statics, so pointing them at
		// the AzuriteRows account makes it query the service.
		IKStorageAccountConstant.StorageAccount = AzuriteRows.ACCOUNT;
		IKStorageAccountConstant.AccessKey = AzuriteRows.key();
		List<Map<String, String>> week = csv(attachment(export(R.id.queueTextView, R.id.sevenDaysImage)));
		// Seven days of hourly rows is 7 × 24 = 168; the check accepts anything from 167 to 169.
		assertTrue("rows: " + week.size(), week.size() >= 7 * 24 - 1 && week.size() <= 7 * 24 + 1);
		assertEquals("$MetricsTransactionsQueue", week.get(0).get("METRICS TYPE"));
		// Zero slack, because rows from the service sit exactly one hour apart.
		assertNewestFirst(week, 0);
	}

	@Test
	public void aSevenDayExportWhoseQueryFailsMailsNothing() {
		// The same account as above but with a key other than AzuriteRows.key(), so the seven-day
		// query fails and no mail is started.
		IKStorageAccountConstant.StorageAccount = AzuriteRows.ACCOUNT;
		IKStorageAccountConstant.AccessKey = "d3Jvbmcga2V5";
		IKExportData screen = Robolectric.buildActivity(IKExportData.class).setup().get();
		screen.findViewById(R.id.queueTextView).performClick();
		screen.findViewById(R.id.sevenDaysImage).performClick();
		screen.findViewById(R.id.exportYESButton).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Export failed", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	/** Each row is one hour before the row above it (to the second for the demo's clock-made keys). */
	private static void assertNewestFirst(List<Map<String, String>> rows, int slackSeconds) throws Exception {
		// Matches the output of Date.toString with fixed English day and month names, which is the
		// form the CSV uses for PARTITION KEY.
		SimpleDateFormat format = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);
		for (int i = 1; i < rows.size(); i++) {
			// Earlier row minus later row should be 3,600,000 ms; with a slack of 1, a gap of
			// 3,600,800 ms passes and one of 3,602,000 ms fails.
			long gap = format.parse(rows.get(i - 1).get("PARTITION KEY")).getTime()
					- format.parse(rows.get(i).get("PARTITION KEY")).getTime();
			assertTrue("gap " + gap, Math.abs(gap - 3600000) <= slackSeconds * 1000L);
		}
	}

	/**
	 * Runs one successful export: choose metrics and window, confirm, let the main looper deliver
	 * the task's result, then return the chooser the screen started.
	 */
	private static Intent export(int metrics, int window) {
		IKExportData screen = Robolectric.buildActivity(IKExportData.class).setup().get();
		screen.findViewById(metrics).performClick();
		screen.findViewById(window).performClick();
		screen.findViewById(R.id.exportYESButton).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Success finishes the screen, whereas the demo refusal leaves it open.
		assertTrue(screen.isFinishing());
		return shadowOf(screen).getNextStartedActivity();
	}

	private static File attachment(Intent chooser) {
		// The chooser wraps the actual mail intent in EXTRA_INTENT.
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		return new File(((Uri) mail.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
	}

	/** The rows of the CSV, each by its header's column names; every row has the header's width. */
	private static List<Map<String, String>> csv(File file) throws Exception {
		List<String> lines = Files.readAllLines(file.toPath());
		// Splits on plain commas, so a value that held a comma would shift its columns and fail
		// the width check below.
		List<String> header = Arrays.asList(lines.get(0).split(","));
		assertEquals(47, header.size());
		List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
		// Skips the header line; an export with no data rows yields an empty list.
		for (String line : lines.subList(1, lines.size())) {
			String[] values = line.split(",");
			assertEquals(header.size(), values.length);
			Map<String, String> row = new HashMap<String, String>();
			for (int i = 0; i < values.length; i++) {
				row.put(header.get(i), values[i]);
			}
			rows.add(row);
		}
		return rows;
	}
}
