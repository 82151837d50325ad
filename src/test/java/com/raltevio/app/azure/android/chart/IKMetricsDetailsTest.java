/*
 * Runs the dashboard on the demo account and on an account whose rows come from AzuriteRows. It
 * checks the account title, the time, the request counts, both pies and their placeholders, the
 * refresh timer's choice of whether to start IKBackgroundProcess, the legend dialog's swatches,
 * and the rounding and label-size rules. Each test resets statics first, because the dashboard
 * reads the account and trial state from static fields. The refresh test moves the timer on by
 * idling the main looper for set durations, then runs the requested service itself and polls until
 * the service stops itself before reading the rows.
 */
package com.raltevio.app.azure.android.chart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;

import org.achartengine.renderer.DefaultRenderer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.raltevio.app.azure.android.Screens;
import com.raltevio.app.azure.android.backgroundprocess.IKBackgroundProcess;
import com.raltevio.app.azure.android.constants.IKContantsForLimits;
import com.raltevio.app.azure.android.databaseconnections.IKDatabaseHandle;
import com.raltevio.app.azure.android.demo.IKAddDemoAccountValue;
import com.raltevio.app.azure.android.free.R;
import com.raltevio.app.azure.android.storageaccount.IKStorageAccountConstant;
import com.garnelin.samples.android.storageclient.AzuriteRows;
import com.garnelin.samples.android.storageclient.Metrics;

/**
 * The dashboard (IKMetricsDetails) on the demo account and on the Azure Table stand-in's account,
 * and the rules its pies rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class IKMetricsDetailsTest {
	@Before
	public void fresh() {
		ChartScreens.resetStatics();
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void dashboardShowsTheNewestDemoHourInTwoPies() throws Exception {
		// The newest demo row is the one both pies show.
		IKMetricsDetails dashboard = ChartScreens.dashboardOnDemo().get();
		Metrics newest = new IKDatabaseHandle(dashboard).getAllData("demo", IKStorageAccountConstant.metricsTable, 1).get(0);

		assertEquals("demo\nTable", Screens.text(dashboard, R.id.accountNameTextView));
		assertEquals(new SimpleDateFormat("yyyy/MM/dd\nHH:mm:ss").format(new Date(newest.keyInformationMetrics.partitionKey)),
				Screens.text(dashboard, R.id.current_Time));
		// The totals of the newest demo row, as the dashboard prints them.
		assertEquals("1500", Screens.text(dashboard, R.id.total_Requests_Value));
		assertEquals("1478", Screens.text(dashboard, R.id.total_Billable_Request));
		// Availability and what remains of 100: 98.5 and 1.5.
		assertArrayEquals(new double[] { 98.5, 1.5 }, ChartScreens.pieValues(dashboard, R.id.AvailabilityLayout), 0);
		// success, outside SLA, throttling, network, client other, server other, authorization, timeout
		assertArrayEquals(new double[] { 25, 10, 20, 10, 5, 10, 15, 5 }, ChartScreens.pieValues(dashboard, R.id.success), 0);
		// the placeholder is not laid over a pie that has values
		assertFalse(ChartScreens.shown(dashboard, R.id.No_transaction));
		assertFalse(ChartScreens.shown(dashboard, R.id.No_transaction_availability));

		// Native graphics mode lets the whole screen be drawn into a PNG under target.
		ChartScreens.screenshot(dashboard, "chart-dashboard.png");
	}

	@Test
	public void refreshFetchesTheAccountButNotTheDemoAndAfterTheTrialOnlyTheDefault() throws Exception {
		// the demo account is never fetched, even when its newest row is hours old
		IKMetricsDetails demo = ChartScreens.dashboardOnDemo().get();
		ArrayList<Metrics> old = IKAddDemoAccountValue.getDemoTableValues();
		for (Metrics row : old) {
			// Three hours older, so the age of the rows cannot be why no fetch starts; only the
			// account being the demo can be.
			row.keyInformationMetrics.partitionKey -= 3 * 3600000L;
		}
		new IKDatabaseHandle(demo).insertMetricsData("demo", IKStorageAccountConstant.metricsTable, old);
		// Idles through more than an hour of timer callbacks, and still no service may start for
		// the demo.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(61));
		assertNull(shadowOf(demo.getApplication()).getNextStartedService());

		// the stand-in's account has no local rows yet; after the trial a non-Default account is not fetched
		ChartScreens.resetStatics();
		// One row waiting to be fetched for the sample storage account.
		AzuriteRows.fill(1);
		Screens.addAccount(AzuriteRows.ACCOUNT, new Date().getTime(), AzuriteRows.key(), "Default");
		IKMetricsDetails dashboard = Robolectric.buildActivity(IKMetricsDetails.class).setup().get();
		assertEquals("No statistics yet", Screens.text(dashboard, R.id.No_transaction));
		assertTrue(ChartScreens.shown(dashboard, R.id.No_transaction));
		// Marks the trial as expired and the account as not Default, so the next check must not
		// fetch.
		IKContantsForLimits.expired = 1;
		IKStorageAccountConstant.AccountType = "";
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertNull(shadowOf(dashboard.getApplication()).getNextStartedService());

		// the Default account is fetched at the next check, and its rows then show
		IKStorageAccountConstant.AccountType = "Default";
		// Sixty seconds reaches the next check, which now fetches because the account is Default.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
		Intent fetch = shadowOf(dashboard.getApplication()).getNextStartedService();
		assertEquals(IKBackgroundProcess.class.getName(), fetch.getComponent().getClassName());
		// Robolectric only records a started service, so the test builds and starts it from the
		// recorded intent.
		IKBackgroundProcess service = Robolectric.buildService(IKBackgroundProcess.class, fetch).create().startCommand(0, 1).get();
		// Polls up to 300 times at 100 ms each, about 30 seconds in all, until the service stops
		// itself.
		for (int i = 0; i < 300 && !shadowOf(service).isStoppedBySelf(); i++) {
			Thread.sleep(100);
		}
		// Runs the dashboard redraw that was posted after the rows were stored.
		ChartScreens.idle();
		ArrayList<Metrics> fetched = new IKDatabaseHandle(dashboard).getAllData("samplestore", IKStorageAccountConstant.metricsTable, 1);
		assertEquals("rows fetched (the log page holds the reason if none)", 1, fetched.size());
		Metrics newest = fetched.get(0);
		assertEquals("samplestore\nTable", Screens.text(dashboard, R.id.accountNameTextView));
		assertEquals("" + newest.requestMetrics.totalRequests, Screens.text(dashboard, R.id.total_Requests_Value));
		// The success slice must equal the row's success percentage to within 0.01, which allows
		// for rounding to two decimals.
		assertEquals(newest.requestMetrics.percentSuccess, ChartScreens.pieValues(dashboard, R.id.success)[0], 0.01);
		assertFalse(ChartScreens.shown(dashboard, R.id.No_transaction));
	}

	@Test
	public void colourLegendMatchesTheRequestPie() {
		IKMetricsDetails dashboard = ChartScreens.dashboardOnDemo().get();
		// Tapping the requests details icon opens the colour legend dialog.
		dashboard.findViewById(R.id.requestsDetails).performClick();

		Dialog legend = ShadowDialog.getLatestDialog();
		assertTrue(legend.isShowing());
		// The swatches are listed in the same order as the request pie's slices, so swatch i must
		// match slice renderer i.
		int[] swatches = { R.id.color_success, R.id.color_outside, R.id.color_throttling, R.id.color_network,
				R.id.color_clientOther, R.id.color_serverOther, R.id.color_authorization, R.id.color_timeOut };
		DefaultRenderer pie = ChartScreens.field(dashboard, R.id.success, "pieRenderer");
		for (int i = 0; i < swatches.length; i++) {
			View swatch = legend.findViewById(swatches[i]);
			assertEquals(pie.getSeriesRendererAt(i).getColor(), ((ColorDrawable) swatch.getBackground()).getColor());
		}
		assertEquals("Timeout error", ((TextView) legend.findViewById(R.id.timeout_color)).getText().toString());
	}

	/** Rounding of the pie values to two decimals, where the decimal separator is a comma. */
	@Test
	@Config(qualifiers = "fr-rFR")
	public void roundingKeepsTwoDecimalsInACommaLocale() {
		// No demo account is needed here, because rounding is a plain method of the activity.
		IKMetricsDetails dashboard = Robolectric.buildActivity(IKMetricsDetails.class).setup().get();
		assertEquals(1.5, dashboard.roundMyData(1.5), 0);
		// 12.3456 rounds to 12.35 even though this locale writes decimals with a comma.
		assertEquals(12.35, dashboard.roundMyData(12.3456), 0);
		assertEquals(100, dashboard.roundMyData(100), 0);
	}

	/** Both pies of one refresh get the same label size, mapped once from the screen density. */
	@Test
	@Config(qualifiers = "xxhdpi")
	public void bothPiesGetTheSameLabelSize() {
		IKMetricsDetails dashboard = ChartScreens.dashboardOnDemo().get();
		// xxhdpi maps to 36, and both pies get that same size.
		assertEquals(36f, ChartScreens.<DefaultRenderer>field(dashboard, R.id.AvailabilityLayout, "pieRenderer").getLabelsTextSize(), 0.01);
		assertEquals(36f, ChartScreens.<DefaultRenderer>field(dashboard, R.id.success, "pieRenderer").getLabelsTextSize(), 0.01);
	}
}
