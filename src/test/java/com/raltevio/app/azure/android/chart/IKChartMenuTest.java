/*
 * Drives the chart menu, opened from the line charts on the demo account, and checks that each
 * menu button's choice makes the first line chart show the matching title and metric values. Each
 * test starts with ChartScreens.resetStatics, because the chart choice passes through IKLineCharts
 * statics. A choice only takes effect once the line charts go through pause and resume, and the
 * tests drive that cycle themselves. The home button likewise closes the line charts only on their
 * next resume.
 */
package com.raltevio.app.azure.android.chart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.function.ToDoubleFunction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.raltevio.app.azure.android.Screens;
import com.raltevio.app.azure.android.databaseconnections.IKDatabaseHandle;
import com.raltevio.app.azure.android.free.R;
import com.raltevio.app.azure.android.storageaccount.IKStorageAccountConstant;
import com.garnelin.samples.android.storageclient.Metrics;

/** The chart menu (IKChartMenu), opened from the line charts; the line charts redraw for its choice. */
@RunWith(RobolectricTestRunner.class)
public class IKChartMenuTest {

	@Before
	public void fresh() {
		// Clears the chart statics so that a choice made in a previous test cannot carry over into
		// the line charts.
		ChartScreens.resetStatics();
	}

	@Test
	public void eachMenuButtonRedrawsTheLineChartsForItsChart() {
		ActivityController<IKMetricsLineCharts> controller = ChartScreens.lineChartsOnDemo();
		IKMetricsLineCharts charts = controller.get();
		// The six newest demo rows, the count the line charts draw, reversed so they run oldest
		// first like the chart's points.
		ArrayList<Metrics> rows = new IKDatabaseHandle(charts).getAllData("demo", IKStorageAccountConstant.metricsTable, 6);
		Collections.reverse(rows);

		// Each entry holds a menu button id, the title the first chart must show, and the metric
		// whose values its line must carry.
		Object[][] menu = {
				{ R.id.graph_requests_button, "TOTAL REQUESTS", (ToDoubleFunction<Metrics>) m -> m.requestMetrics.totalRequests },
				{ R.id.graph_ingress_button, "TOTAL INGRESS", (ToDoubleFunction<Metrics>) m -> m.requestMetrics.totalIngress },
				{ R.id.graph_throttling_button, "THROTTLING ERROR", (ToDoubleFunction<Metrics>) m -> m.errorMetrics.throttlingError },
				{ R.id.graph_client_timeout_button, "CLIENT TIMEOUT ERROR", (ToDoubleFunction<Metrics>) m -> m.errorMetrics.clientTimeoutError },
				{ R.id.graph_server_timeout_button, "SERVER TIMEOUT ERROR", (ToDoubleFunction<Metrics>) m -> m.errorMetrics.serverTimeoutError },
				{ R.id.graph_client_othererror_button, "CLIENT OTHER ERROR", (ToDoubleFunction<Metrics>) m -> m.errorMetrics.clientOtherError },
				{ R.id.graph_server_othererror_button, "SERVER OTHER ERROR", (ToDoubleFunction<Metrics>) m -> m.errorMetrics.serverOtherError },
				{ R.id.graph_athorization_button, "AUTHORIZATION ERROR", (ToDoubleFunction<Metrics>) m -> m.errorMetrics.authorizationError },
				{ R.id.graph_network_error_button, "NETWORK ERROR", (ToDoubleFunction<Metrics>) m -> m.errorMetrics.networkError },
				{ R.id.graph_available_button, "AVAILABILITY (%)", (ToDoubleFunction<Metrics>) m -> m.availabilityMetrics.availability } };
		for (Object[] item : menu) {
			// The menu is opened again each round, because every choice finishes it.
			charts.findViewById(R.id.menuListSettingButton).performClick();
			IKChartMenu chartMenu = Screens.follow(charts, IKChartMenu.class).get();
			chartMenu.findViewById((Integer) item[0]).performClick();
			assertTrue(chartMenu.isFinishing());
			// The line charts pick up the choice when they resume; without this cycle the previous
			// chart would still be shown.
			controller.pause().resume();

			assertEquals(item[1], Screens.text(charts, R.id.first_graph_title));
			// An exact match (delta 0) is required, because the points are copied from the rows
			// rather than computed.
			assertArrayEquals((String) item[1], rows.stream().mapToDouble((ToDoubleFunction<Metrics>) item[2]).toArray(),
					ChartScreens.lineValues(charts, R.id.firstChart), 0);
			// ingress and egress take two charts
			assertEquals(!"TOTAL INGRESS".equals(item[1]), ChartScreens.shown(charts, R.id.thirdChart));
		}
	}

	@Test
	public void homeClosesTheLineCharts() {
		ActivityController<IKMetricsLineCharts> controller = ChartScreens.lineChartsOnDemo();
		controller.get().findViewById(R.id.menuListSettingButton).performClick();
		IKChartMenu chartMenu = Screens.follow(controller.get(), IKChartMenu.class).get();
		chartMenu.findViewById(R.id.graph_home_button).performClick();
		assertTrue(chartMenu.isFinishing());
		// At first Home finishes only the menu; the line charts close on their next resume.
		assertFalse(controller.get().isFinishing());
		controller.pause().resume();
		assertTrue(controller.get().isFinishing());
	}

	@Test
	public void returningToTheMenuKeepsItsButtonHeights() {
		ActivityController<IKMetricsLineCharts> controller = ChartScreens.lineChartsOnDemo();
		controller.get().findViewById(R.id.menuListSettingButton).performClick();
		ActivityController<IKChartMenu> menu = Screens.follow(controller.get(), IKChartMenu.class);
		// The height set when the menu was first built, used as the baseline.
		int height = menu.get().findViewById(R.id.graph_home_button).getLayoutParams().height;
		for (int i = 0; i < 10; i++) {
			// Ten full stop-and-restart cycles, so any sizing the menu does on each return runs
			// ten times; the height must still equal the baseline.
			menu.pause().stop().restart().start().resume();
		}
		assertEquals(height, menu.get().findViewById(R.id.graph_home_button).getLayoutParams().height);
	}
}
