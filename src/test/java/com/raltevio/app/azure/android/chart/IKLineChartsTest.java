/*
 * Calls the fill and label methods of IKLineCharts directly on demo rows, without a screen. It
 * checks the series they build, the min and max bounds they leave in IKLineCharts statics, the x
 * labels for each slot, and the pie slices with their colours. The fill methods write their bounds
 * to static fields, so each bound is read right after the call that set it.
 */
package com.raltevio.app.azure.android.chart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.achartengine.model.CategorySeries;
import org.achartengine.model.TimeSeries;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.raltevio.app.azure.android.demo.IKAddDemoAccountValue;
import com.garnelin.samples.android.storageclient.Metrics;

/** The rules the chart screens rest on: rows to series and bounds, x labels, pie slices. */
@RunWith(RobolectricTestRunner.class)
public class IKLineChartsTest {
	/**
	 * One instance serves all three tests; what they check sits in statics and in the series and
	 * renderers passed in.
	 */
	private final IKLineCharts lineCharts = new IKLineCharts();

	@Test
	public void rowsBecomeSeriesOldestFirstWithTheirBounds() {
		// The first three demo rows, copied into a new list so that rows can be appended below.
		ArrayList<Metrics> rows = new ArrayList<Metrics>(IKAddDemoAccountValue.getDemoTableValues().subList(0, 3));
		TimeSeries first = new TimeSeries(""), second = new TimeSeries(""), third = new TimeSeries("");
		lineCharts.fillRequestData(rows, first, second, third);
		// Rows arrive newest first and the series holds them reversed, so row 2 becomes point 0.
		double[] total = { rows.get(2).requestMetrics.totalRequests, rows.get(1).requestMetrics.totalRequests,
				rows.get(0).requestMetrics.totalRequests };
		assertArrayEquals(total, values(first), 0);
		assertEquals(3, third.getItemCount());
		// The bounds are the minimum and maximum of the first series.
		assertEquals(Math.min(total[0], Math.min(total[1], total[2])), IKLineCharts.firstLineChartMin, 0);
		assertEquals(Math.max(total[0], Math.max(total[1], total[2])), IKLineCharts.firstLineChartMax, 0);

		// availability is a percentage on a fixed 0..120 axis; the third line is what remains of
		// 100, floored to two decimals, and 0 for a row without any traffic; a row without a
		// partition key is left out
		rows.get(0).availabilityMetrics.availability = 97.5;
		// After the two extra rows, the row without a key is dropped and the rest are reversed:
		// the traffic-free row is point 0 and row 0 is point 3.
		rows.get(0).errorMetrics.percentThrottlingError = 1.25;
		Metrics empty = new Metrics();
		empty.keyInformationMetrics.partitionKey = 1;
		rows.add(empty);
		rows.add(new Metrics());
		lineCharts.fillAvailabilityData(rows, first, second, third, new XYSeries(""));
		// The availability axis is fixed, so the minimum is 0 and the third chart's top is 120
		// whatever the rows hold.
		assertEquals(0, IKLineCharts.firstLineChartMin);
		assertEquals(120, IKLineCharts.thirdLineChartMax);
		assertEquals(0, third.getY(0), 0);
		assertEquals(1.25, third.getY(3), 0);
		assertEquals(97.5, first.getY(3), 0);
	}

	@Test
	public void xLabelsNameEachSlotsHourAndThinOutOnLongCharts() {
		ArrayList<Metrics> day = IKAddDemoAccountValue.getDemoTableValues();
		ArrayList<Metrics> six = new ArrayList<Metrics>(day.subList(0, 6));
		XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();
		// With six rows every slot gets a label, and slot 0 shows the oldest row, at index 5.
		lineCharts.setXLabelValue(six, renderer);
		for (int slot = 0; slot < 6; slot++) {
			assertEquals(hour(six.get(5 - slot)), renderer.getXTextLabels().get((double) slot));
		}

		ArrayList<Metrics> twenty = new ArrayList<Metrics>(day.subList(0, 20));
		renderer = new XYMultipleSeriesRenderer();
		lineCharts.setXLabelValue(twenty, renderer);
		// With 20 rows the labels thin out: slot 16 shows row 3 (19 - 16) and slot 17 is blank.
		assertEquals(hour(twenty.get(19 - 16)), renderer.getXTextLabels().get(16.0));
		assertEquals("", renderer.getXTextLabels().get(17.0));

		// the big chart labels every second slot, and only when it has more than 15 rows
		renderer = new XYMultipleSeriesRenderer();
		lineCharts.setXLabelValueBigChart(twenty, renderer);
		// Slot 18 shows row 1 (19 - 18), and slot 19 is blank.
		assertEquals(hour(twenty.get(19 - 18)), renderer.getXTextLabels().get(18.0));
		assertEquals("", renderer.getXTextLabels().get(19.0));
		renderer = new XYMultipleSeriesRenderer();
		lineCharts.setXLabelValueBigChart(six, renderer);
		// Six rows is not more than 15, so the big chart gets no labels at all.
		assertTrue(renderer.getXTextLabels().isEmpty());
	}

	@Test
	public void pieSkipsEmptySlicesAndKeepsEachStatisticsColour() {
		// The label size is mapped from this density; 2.5 maps to 32, which is checked at the end.
		IKLineCharts.density = 2.5;
		DefaultRenderer renderer = new DefaultRenderer();
		CategorySeries series = new CategorySeries("");
		// Of eight values, five are zero, so only 90, 4 and 6 become slices, each keeping the
		// colour of its original index: 0, 2 and 6.
		lineCharts.setPieChartValues(renderer, series, new double[] { 90, 0, 4, 0, 0, 0, 6, 0 }, 0, "");
		assertEquals(3, series.getItemCount());
		// A slice's label is its value as text, so the third slice reads 6.0.
		assertEquals("6.0", series.getCategory(2));
		assertEquals(lineCharts.COLORSWIDGET[0], renderer.getSeriesRendererAt(0).getColor());
		assertEquals(lineCharts.COLORSWIDGET[2], renderer.getSeriesRendererAt(1).getColor());
		assertEquals(lineCharts.COLORSWIDGET[6], renderer.getSeriesRendererAt(2).getColor());
		assertEquals(32f, renderer.getLabelsTextSize(), 0.01);
	}

	private static String hour(Metrics row) {
		return new SimpleDateFormat("hh:mm").format(new Date(row.keyInformationMetrics.partitionKey));
	}

	private static double[] values(XYSeries series) {
		double[] values = new double[series.getItemCount()];
		for (int i = 0; i < values.length; i++) {
			values[i] = series.getY(i);
		}
		return values;
	}
}
