/*
 * Drives the line-chart screen, built on the demo account, through Robolectric and checks what it
 * plots against rows read straight from the local database. The first test reads the six newest
 * metrics rows itself and reverses them to oldest-first. It then compares each chart's values,
 * titles, date labels, hour labels and y-axis limit with those rows. The other tests click the
 * 24-hour, back and export controls with IKContantsForLimits.expired set to 1 and then 0, and
 * expect either the upgrade dialog or the fuller view. ChartScreens.resetStatics runs before each
 * test so no static state carries over from the one before.
 */
package com.raltevio.app.azure.android.chart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.raltevio.app.azure.android.Screens;
import com.raltevio.app.azure.android.constants.IKContantsForLimits;
import com.raltevio.app.azure.android.constants.IKFileConstant;
import com.raltevio.app.azure.android.constants.IKMessageConstant;
import com.raltevio.app.azure.android.databaseconnections.IKDatabaseHandle;
import com.raltevio.app.azure.android.exportdata.IKExportData;
import com.raltevio.app.azure.android.free.R;
import com.raltevio.app.azure.android.storageaccount.IKStorageAccountConstant;
import com.garnelin.samples.android.storageclient.Metrics;

/** The line charts (IKMetricsLineCharts), opened from the dashboard's Details icon. */
@RunWith(RobolectricTestRunner.class)
public class IKMetricsLineChartsTest {

	@Before
	public void fresh() {
		// Runs before every test because the tests write static fields such as
		// IKContantsForLimits.expired, which otherwise keep their values into the next test in the
		// same sandbox.
		ChartScreens.resetStatics();
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void detailsShowsThreeAvailabilityChartsOfTheLastSixHours() throws Exception {
		IKMetricsLineCharts charts = ChartScreens.lineChartsOnDemo().get();
		// Oldest first, so index i lines up with chart slot i, whose slot 0 is the oldest hour.
		ArrayList<Metrics> rows = oldestFirst(charts, 6);

		assertEquals("AVAILABILITY (%)", Screens.text(charts, R.id.first_graph_title));
		assertEquals("THROTTLING ERROR (%)", Screens.text(charts, R.id.second_graph_title));
		double[] availability = new double[6], throttling = new double[6], rest = new double[6];
		for (int i = 0; i < 6; i++) {
			availability[i] = rows.get(i).availabilityMetrics.availability;
			throttling[i] = rows.get(i).errorMetrics.percentThrottlingError;
			// The third chart plots what is left of 100 after availability and throttling, rounded
			// to 2 places with the screen's own helper; for example, 99.5 and 0.25 give 0.25.
			rest[i] = IKLineCharts.roundMyData(100 - (availability[i] + throttling[i]), 2);
		}
		assertArrayEquals(availability, ChartScreens.lineValues(charts, R.id.firstChart), 0);
		assertArrayEquals(throttling, ChartScreens.lineValues(charts, R.id.secondChart), 0);
		// The third chart gets a tiny tolerance because its values come from subtraction and
		// rounding; the first two are copied from the rows and must match exactly.
		assertArrayEquals(rest, ChartScreens.lineValues(charts, R.id.thirdChart), 1e-9);

		// The start label is day, short month and year of the oldest row's partition key, and the
		// end label is the same for the newest row.
		String startDate = String.format("%1$td %1$tb %1$tY", new Date(rows.get(0).keyInformationMetrics.partitionKey));
		String endDate = String.format("%1$td %1$tb %1$tY", new Date(rows.get(5).keyInformationMetrics.partitionKey));
		assertEquals(startDate, Screens.text(charts, R.id.first_graphs_start_date));
		assertEquals(endDate, Screens.text(charts, R.id.third_graph_end_date));
		// each point is labelled with its hour, oldest at slot 0
		XYMultipleSeriesRenderer renderer = ChartScreens.field(charts, R.id.firstChart, "xyRenderer");
		// The renderer comes from the chart's xyRenderer field; x slot i carries row i's time as
		// hh:mm, a 12-hour clock with no am/pm marker.
		for (int i = 0; i < 6; i++) {
			assertEquals(new SimpleDateFormat("hh:mm").format(new Date(rows.get(i).keyInformationMetrics.partitionKey)),
					renderer.getXTextLabels().get((double) i));
		}
		// availability keeps its fixed axis, 0..120 with half again as headroom
		assertEquals(180, renderer.getYAxisMax(), 0);

		// Saves a picture of the screen; the NATIVE graphics mode on this test is what lets the
		// charts really draw.
		ChartScreens.screenshot(charts, "chart-line-charts.png");
	}

	@Test
	public void twentyFourHoursNeedsTheTrialOrShowsTheUpgradeDialog() {
		IKMetricsLineCharts charts = ChartScreens.lineChartsOnDemo().get();
		// With expired at 1 the 24-hour click is refused, and the upgrade dialog appears instead.
		IKContantsForLimits.expired = 1;
		charts.findViewById(R.id.twentyfourhour_textview).performClick();
		Dialog upgrade = ShadowDialog.getLatestDialog();
		assertTrue(upgrade.isShowing());
		assertEquals(IKMessageConstant.ExpiredfeatureMsg, ((TextView) upgrade.findViewById(R.id.love_app_msg)).getText().toString());
		// The refused click leaves the chart at its six points.
		assertEquals(6, ChartScreens.lineValues(charts, R.id.firstChart).length);
		// YES starts an ACTION_VIEW intent on the upgrade address.
		upgrade.findViewById(R.id.loveApp_YES_Button).performClick();
		Intent store = shadowOf(charts).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(IKFileConstant.upgradeURL, store.getDataString());

		// With expired back at 0 the same click switches to 24 points and shows the detail view.
		IKContantsForLimits.expired = 0;
		charts.findViewById(R.id.twentyfourhour_textview).performClick();
		assertEquals(24, ChartScreens.lineValues(charts, R.id.firstChart).length);
		assertTrue(ChartScreens.shown(charts, R.id.first_Graph_DetailView));
	}

	@Test
	public void sixHoursGoesBackToTheLastSixRows() {
		IKMetricsLineCharts charts = ChartScreens.lineChartsOnDemo().get();
		// Back, then six hours: the chart returns to six points and the detail view is hidden.
		charts.findViewById(R.id.back_button).performClick();
		charts.findViewById(R.id.sixHour_textview).performClick();
		assertEquals(6, ChartScreens.lineValues(charts, R.id.firstChart).length);
		assertFalse(ChartScreens.shown(charts, R.id.first_Graph_DetailView));
	}

	@Test
	public void exportNeedsTheTrialOrShowsTheUpgradeDialog() {
		IKMetricsLineCharts charts = ChartScreens.lineChartsOnDemo().get();
		IKContantsForLimits.expired = 1;
		charts.findViewById(R.id.exportImageView).performClick();
		Dialog upgrade = ShadowDialog.getLatestDialog();
		assertTrue(upgrade.isShowing());
		assertEquals("UPGRADE NOW!", ((TextView) upgrade.findViewById(R.id.loveApp_YES_Button)).getText().toString());
		// A blocked export shows only the dialog and starts no activity.
		assertEquals(null, shadowOf(charts).getNextStartedActivity());

		IKContantsForLimits.expired = 0;
		// An allowed export opens IKExportData, which must still be running.
		charts.findViewById(R.id.exportImageView).performClick();
		assertFalse(Screens.follow(charts, IKExportData.class).get().isFinishing());
	}

	/**
	 * getAllData returns up to count rows for the demo metrics table, newest first, so reversing
	 * them puts the oldest at index 0 to match the chart's slot order.
	 */
	private static ArrayList<Metrics> oldestFirst(IKMetricsLineCharts charts, int count) {
		ArrayList<Metrics> rows = new IKDatabaseHandle(charts).getAllData("demo", IKStorageAccountConstant.metricsTable, count);
		Collections.reverse(rows);
		return rows;
	}
}
