// Plain stand-in for the achartengine chart library, written from this project's callers.
package org.achartengine.renderer;

import android.graphics.Color;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

/**
 * Chart-wide style: title, labels, margins (top, left, bottom, right) and one series renderer per
 * series or wedge. Zoom, click and legend settings are accepted and not used (no legend is drawn).
 */
public class DefaultRenderer {
	private String chartTitle = "";
	private float chartTitleTextSize = 15;
	private float labelsTextSize = 10;
	private int labelsColor = Color.LTGRAY;
	private boolean showLabels = true;
	private Typeface textTypeface;
	private int[] margins = { 20, 30, 10, 20 };
	private final List<SimpleSeriesRenderer> renderers = new ArrayList<SimpleSeriesRenderer>();

	public void setChartTitle(String title) {
		chartTitle = title;
	}

	public String getChartTitle() {
		return chartTitle;
	}

	public void setChartTitleTextSize(float size) {
		chartTitleTextSize = size;
	}

	public float getChartTitleTextSize() {
		return chartTitleTextSize;
	}

	public void setLabelsTextSize(float size) {
		labelsTextSize = size;
	}

	public float getLabelsTextSize() {
		return labelsTextSize;
	}

	public void setLabelsColor(int color) {
		labelsColor = color;
	}

	public int getLabelsColor() {
		return labelsColor;
	}

	public void setShowLabels(boolean show) {
		showLabels = show;
	}

	public boolean isShowLabels() {
		return showLabels;
	}

	public void setTextTypeface(Typeface typeface) {
		textTypeface = typeface;
	}

	public Typeface getTextTypeface() {
		return textTypeface;
	}

	public void setMargins(int[] margins) {
		this.margins = margins;
	}

	public int[] getMargins() {
		return margins;
	}

	public void addSeriesRenderer(SimpleSeriesRenderer renderer) {
		renderers.add(renderer);
	}

	public int getSeriesRendererCount() {
		return renderers.size();
	}

	public SimpleSeriesRenderer getSeriesRendererAt(int index) {
		return renderers.get(index);
	}

	public void setLegendTextSize(float size) {
	}

	public void setShowLegend(boolean show) {
	}

	public void setZoomButtonsVisible(boolean visible) {
	}

	public void setClickEnabled(boolean enabled) {
	}
}
