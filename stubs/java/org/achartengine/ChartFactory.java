// Plain stand-in for the achartengine chart library, written from this project's callers.
package org.achartengine;

import android.content.Context;

import org.achartengine.model.CategorySeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

/** Builds chart views that keep the given data and style and draw them as they are at draw time. */
public class ChartFactory {

	/** The format is not used: the time axis shows the renderer's x text labels. */
	public static GraphicalView getTimeChartView(Context context, XYMultipleSeriesDataset dataset,
			XYMultipleSeriesRenderer renderer, String format) {
		return new GraphicalView(context, dataset, renderer, null, null);
	}

	public static GraphicalView getLineChartView(Context context, XYMultipleSeriesDataset dataset,
			XYMultipleSeriesRenderer renderer) {
		return new GraphicalView(context, dataset, renderer, null, null);
	}

	public static GraphicalView getPieChartView(Context context, CategorySeries series,
			DefaultRenderer renderer) {
		return new GraphicalView(context, null, null, series, renderer);
	}
}
