/*
 * Checks the storage fetch end to end under Robolectric. It saves an account through the add
 * screen, opens the dashboard, captures the service the dashboard starts and runs it by hand, then
 * drives the loopers. The tests then read SQLite, the dashboard fields, the log page and the
 * no-data dialog. The shared statics are reset before each test, and AsyncTasks run inline so
 * their results wait on the main looper.
 */
package com.raltevio.app.azure.android.backgroundprocess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.garnelin.samples.android.storageclient.AzuriteRows;
import com.garnelin.samples.android.storageclient.Metrics;
import com.raltevio.app.azure.android.Screens;
import com.raltevio.app.azure.android.chart.IKMetricsDetails;
import com.raltevio.app.azure.android.databaseconnections.IKDatabaseHandle;
import com.raltevio.app.azure.android.free.R;
import com.raltevio.app.azure.android.logdata.IKLogDataItems;
import com.raltevio.app.azure.android.logdata.IKLogDetailsPage;
import com.raltevio.app.azure.android.storageaccount.IKAddStorageAccount;
import com.raltevio.app.azure.android.storageaccount.IKStorageAccountConstant;

/**
 * The background fetch the dashboard starts: the rows of the local Azure Table stand-in (Azurite)
 * land in SQLite and on the dashboard; a wrong key is logged.
 */
@RunWith(RobolectricTestRunner.class)
public class IKBackgroundProcessTest {

	@Before
	public void resetStatics() {
		// The screens keep account and log state in statics, so one test would otherwise leak into
		// the next.
		Screens.resetStatics();
		// AsyncTasks (the dashboard's redraw on a database change) run at once; their result is
		// posted to the main looper
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	/** Adds the account as the user does, opens the dashboard and runs the fetch it starts. */
	private static IKMetricsDetails addAccountAndFetch(String key) {
		return addAccountAndFetch(AzuriteRows.ACCOUNT, key);
	}

	private static IKMetricsDetails addAccountAndFetch(String account, String key) {
		// Saving through the real add screen stores the account exactly as the dashboard expects
		// to read it.
		IKAddStorageAccount add = Robolectric.buildActivity(IKAddStorageAccount.class).setup().get();
		((EditText) add.findViewById(R.id.name)).setText(account);
		((EditText) add.findViewById(R.id.key)).setText(key);
		add.findViewById(R.id.saveAccount).performClick();

		IKMetricsDetails dashboard = Robolectric.buildActivity(IKMetricsDetails.class).setup().get();
		// Two seconds of main-looper time let the dashboard's first refresh run, which is what
		// starts the service.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the first refresh
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(IKBackgroundProcess.class.getName(), started.getComponent().getClassName());
		// Robolectric records started services but does not run them, so the captured intent is
		// used to create the service and start it here.
		Robolectric.buildService(IKBackgroundProcess.class, started).create().startCommand(0, 1);
		// Every looper except the main one is idled so the service thread's one-second wait and
		// its fetch both complete.
		for (Looper looper : ShadowLooper.getAllLoopers()) {
			if (looper != Looper.getMainLooper()) {
				shadowOf(looper).idle(); // the service's thread: waits 1 s, then fetches
			}
		}
		return dashboard;
	}

	@Test
	public void theFetchStoresTheRowsAndTheDashboardShowsTheNewestHour() throws Exception {
		AzuriteRows.fill(1);
		IKMetricsDetails dashboard = addAccountAndFetch(AzuriteRows.key());

		IKDatabaseHandle db = new IKDatabaseHandle(dashboard);
		for (String table : new String[] { IKStorageAccountConstant.metricsTable,
				IKStorageAccountConstant.metricsBlob, IKStorageAccountConstant.metricsQueue }) {
			int rows = db.getAllData(AzuriteRows.ACCOUNT, table, 100).size();
			// One day of hourly rows gives about 24, and the edges of the window allow one more or
			// one fewer.
			assertTrue(table + ": " + rows, rows >= 23 && rows <= 25);
		}
		ArrayList<Metrics> newest = db.getAllData(AzuriteRows.ACCOUNT, IKStorageAccountConstant.metricsTable, 1);
		shadowOf(Looper.getMainLooper()).idle(); // the redraw the insert notified
		assertEquals("" + newest.get(0).requestMetrics.totalRequests,
				((TextView) dashboard.findViewById(R.id.total_Requests_Value)).getText().toString());
		// The expected text uses the default time zone, as the dashboard does.
		assertEquals(new SimpleDateFormat("yyyy/MM/dd\nHH:mm:ss").format(new Date(newest.get(0).keyInformationMetrics.partitionKey)),
				((TextView) dashboard.findViewById(R.id.current_Time)).getText().toString());
		// The dashboard shows the same billable count that was read back from SQLite.
		assertEquals("" + newest.get(0).requestMetrics.totalBillableRequest,
				((TextView) dashboard.findViewById(R.id.total_Billable_Request)).getText().toString());
	}

	@Test
	public void aWrongKeyIsLoggedAndTheLogPageShowsIt() {
		IKMetricsDetails dashboard = addAccountAndFetch("d3Jvbmcga2V5");

		// The fetch stored nothing for the wrong key.
		assertEquals(0, new IKDatabaseHandle(dashboard).getAllData(AzuriteRows.ACCOUNT, IKStorageAccountConstant.metricsTable, 100).size());
		dashboard.findViewById(R.id.log_message).performClick();
		IKLogDetailsPage log = Screens.follow(dashboard, IKLogDetailsPage.class).get();
		IKLogDataItems item = (IKLogDataItems) ((ListView) log.findViewById(R.id.Log_Details_list)).getAdapter().getItem(0);
		assertEquals(AzuriteRows.ACCOUNT, item.getLogAccountName());
		assertTrue(item.getLogError(), item.getLogError().contains("403 AuthorizationFailure"));
		// The log entry ends with the hint the app adds for authorization failures.
		assertTrue(item.getLogError().endsWith("\nCheck the Storage Account Name and Access Key"));
	}

	@Test
	public void anAccountWithoutRowsGetsTheNoDataDialog() throws Exception {
		// Zero days creates the metrics tables for the empty account without any rows, so the
		// fetch succeeds but finds nothing.
		AzuriteRows.fill("emptystore", 0);
		addAccountAndFetch("emptystore", AzuriteRows.key());
		shadowOf(Looper.getMainLooper()).idle(); // the dialog the empty fetch notified
		Dialog shown = ShadowDialog.getLatestDialog();
		assertTrue(((TextView) shown.findViewById(R.id.connMsg)).getText().toString()
				.startsWith("No data retrived from Azure"));
	}
}
