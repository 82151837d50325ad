// Plain stand-in for the achartengine chart library, written from this project's callers.
package org.achartengine.renderer;

import android.graphics.Color;
import android.graphics.Paint;

import java.util.Map;
import java.util.TreeMap;

/**
 * Style of an XY chart. Only the x text labels are drawn as axis labels (the callers turn numeric
 * labels off); grid, label angle and alignment, point size and values settings are accepted and
 * not drawn. The Y range is the one set here, or the data's range when none is set.
 */
public class XYMultipleSeriesRenderer extends DefaultRenderer {
	private double yAxisMin = Double.NaN;
	private double yAxisMax = Double.NaN;
	private int marginsColor = Color.TRANSPARENT;
	private int axesColor = Color.LTGRAY;
	private int xLabelsColor = Color.LTGRAY;
	/** Text labels by x slot; a slot added again replaces its text. */
	private final Map<Double, String> xTextLabels = new TreeMap<Double, String>();

	public void setYAxisMin(double min) {
		yAxisMin = min;
	}

	public double getYAxisMin() {
		return yAxisMin;
	}

	public void setYAxisMax(double max) {
		yAxisMax = max;
	}

	public double getYAxisMax() {
		return yAxisMax;
	}

	public void setMarginsColor(int color) {
		marginsColor = color;
	}

	public int getMarginsColor() {
		return marginsColor;
	}

	public void setAxesColor(int color) {
		axesColor = color;
	}

	public int getAxesColor() {
		return axesColor;
	}

	public void setXLabelsColor(int color) {
		xLabelsColor = color;
	}

	public int getXLabelsColor() {
		return xLabelsColor;
	}

	public void addXTextLabel(double x, String text) {
		xTextLabels.put(x, text);
	}

	public Map<Double, String> getXTextLabels() {
		return xTextLabels;
	}

	public void setXLabels(int count) {
	}

	public void setYLabels(int count) {
	}

	public void setXLabelsAlign(Paint.Align align) {
	}

	public void setXLabelsAngle(float angle) {
	}

	public void setShowGridX(boolean show) {
	}

	public void setPointSize(float size) {
	}

	public void setDisplayValues(boolean display) {
	}
}
