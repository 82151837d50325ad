/*
 * Opens the detailed graph from the first chart of the line charts after switching them to the
 * 24-hour view, and checks its title, line values and x labels against the 24 newest demo rows.
 * The second test inserts rows while the graph is open, then idles the main looper so that the
 * redraw posted after the database change runs, and checks the new values and the Y bound. Statics
 * are reset before each test, because the chart type is shared through IKLineCharts.
 */
package com.raltevio.app.azure.android.chart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.raltevio.app.azure.android.Screens;
import com.raltevio.app.azure.android.databaseconnections.IKDatabaseHandle;
import com.raltevio.app.azure.android.free.R;
import com.raltevio.app.azure.android.storageaccount.IKStorageAccountConstant;
import com.garnelin.samples.android.storageclient.Metrics;

/** The detailed graph (IKDetailedGraph), opened from a chart's detail icon in 24-hour mode. */
@RunWith(RobolectricTestRunner.class)
public class IKDetailedGraphTest {

	@Before
	public void fresh() {
		ChartScreens.resetStatics();
	}

	@Test
	public void detailIconShowsTheChartOverTwentyFourHours() {
		IKMetricsLineCharts charts = ChartScreens.lineChartsOnDemo().get();
		// Switches the line charts to 24 rows before opening the detail, so the detailed graph
		// gets the day view.
		charts.findViewById(R.id.twentyfourhour_textview).performClick();
		charts.findViewById(R.id.first_Graph_DetailView).performClick();
		IKDetailedGraph detail = Screens.follow(charts, IKDetailedGraph.class).get();

		// The same 24 rows, oldest first, to compare with the line's points.
		ArrayList<Metrics> rows = oldestFirst(detail);
		assertEquals("AVAILABILITY (%)", Screens.text(detail, R.id.DetailViewTitle));
		assertArrayEquals(rows.stream().mapToDouble(m -> m.availabilityMetrics.availability).toArray(),
				ChartScreens.lineValues(detail, R.id.line_chart_big), 0);
		// every second slot gets its hour
		XYMultipleSeriesRenderer renderer = ChartScreens.field(detail, R.id.line_chart_big, "xyRenderer");
		// Slot 22 carries its row's hour and slot 23 stays blank.
		assertEquals(new SimpleDateFormat("hh:mm").format(new Date(rows.get(22).keyInformationMetrics.partitionKey)),
				renderer.getXTextLabels().get(22.0));
		assertEquals("", renderer.getXTextLabels().get(23.0));
	}

	/** New rows arriving while the graph is open are drawn inside its Y axis. */
	@Test
	public void redrawTakesTheYAxisFromTheNewRows() {
		IKMetricsLineCharts charts = ChartScreens.lineChartsOnDemo().get();
		// Set before the 24-hour switch so that the first chart shows total requests.
		IKLineCharts.chartType = "REQUESTS' STATISTICS";
		charts.findViewById(R.id.twentyfourhour_textview).performClick();
		charts.findViewById(R.id.first_Graph_DetailView).performClick();
		IKDetailedGraph detail = Screens.follow(charts, IKDetailedGraph.class).get();

		ArrayList<Metrics> rows = oldestFirst(detail);
		for (Metrics row : rows) {
			// The tenfold values exceed the old axis, so the bound must be taken from the new
			// rows.
			row.requestMetrics.totalRequests *= 10;
		}
		// The insert starts the graph's redraw task, and idling runs the result it posts.
		new IKDatabaseHandle(detail).insertMetricsData("demo", IKStorageAccountConstant.metricsTable, rows);
		ChartScreens.idle();

		double top = rows.stream().mapToDouble(m -> m.requestMetrics.totalRequests).max().getAsDouble();
		assertEquals(rows.get(23).requestMetrics.totalRequests, ChartScreens.lineValues(detail, R.id.line_chart_big)[23], 0);
		XYMultipleSeriesRenderer renderer = ChartScreens.field(detail, R.id.line_chart_big, "xyRenderer");
		// The Y axis top is the maximum plus half of it rounded up: a maximum of 150 gives 150 +
		// 75 = 225, and 151 gives 151 + 76 = 227.
		assertEquals(top + Math.ceil(top / 2), renderer.getYAxisMax(), 0);
	}

	private static ArrayList<Metrics> oldestFirst(IKDetailedGraph detail) {
		// The database returns rows newest first, so they are reversed.
		ArrayList<Metrics> rows = new IKDatabaseHandle(detail).getAllData("demo", IKStorageAccountConstant.metricsTable, 24);
		Collections.reverse(rows);
		return rows;
	}
}
