// Plain stand-in for the achartengine chart library, written from this project's callers.
package org.achartengine.renderer;

import android.graphics.Paint;

import org.achartengine.chart.PointStyle;

/**
 * Style of one line. The line width is drawn; the point and chart-value settings are accepted and
 * not drawn by this plain chart (points are plain circles, values are not written).
 */
public class XYSeriesRenderer extends SimpleSeriesRenderer {
	private float lineWidth = 1;

	public void setLineWidth(float lineWidth) {
		this.lineWidth = lineWidth;
	}

	public float getLineWidth() {
		return lineWidth;
	}

	public void setPointStyle(PointStyle style) {
	}

	public void setPointStrokeWidth(float width) {
	}

	public void setFillPoints(boolean fill) {
	}

	public void setDisplayChartValues(boolean display) {
	}

	public void setChartValuesTextSize(float size) {
	}

	public void setChartValuesTextAlign(Paint.Align align) {
	}

	public void setChartValuesSpacing(float spacing) {
	}

	public void setDisplayChartValuesDistance(int distance) {
	}
}
