// Plain stand-in for the achartengine chart library, written from this project's callers.
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import java.util.Map;

import org.achartengine.model.CategorySeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.SimpleSeriesRenderer;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

/**
 * A chart view: an XY chart (one polyline per series, point k at slot k, the x text labels and the
 * title) or a pie (one wedge per value, labelled with its category). It draws from the live dataset
 * and renderer on every onDraw. A series or wedge without a renderer is drawn in grey.
 */
public class GraphicalView extends View {
	private final XYMultipleSeriesDataset dataset;
	private final XYMultipleSeriesRenderer xyRenderer;
	private final CategorySeries pieSeries;
	private final DefaultRenderer pieRenderer;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	/**
	 * Unlike achartengine's GraphicalView, which is built from a chart object and handles touch
	 * zoom and pan, this view takes the data and style directly and handles no touch input.
	 */
	GraphicalView(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer xyRenderer,
			CategorySeries pieSeries, DefaultRenderer pieRenderer) {
		super(context);
		this.dataset = dataset;
		this.xyRenderer = xyRenderer;
		this.pieSeries = pieSeries;
		this.pieRenderer = pieRenderer;
	}

	/** Redraws from the current data; safe from any thread and on a detached view. */
	public void repaint() {
		postInvalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		DefaultRenderer renderer = xyRenderer != null ? xyRenderer : pieRenderer;
		paint.setTypeface(renderer.getTextTypeface());
		int[] m = renderer.getMargins();
		float left = m[1], top = m[0], right = getWidth() - m[3], bottom = getHeight() - m[2];
		top = drawTitle(canvas, renderer, top);
		if (xyRenderer != null) {
			drawXY(canvas, left, top, right, bottom);
		} else {
			drawPie(canvas, left, top, right, bottom);
		}
	}

	/** Draws the title lines centred at the top and returns the y below them. */
	private float drawTitle(Canvas canvas, DefaultRenderer renderer, float top) {
		String title = renderer.getChartTitle();
		float size = renderer.getChartTitleTextSize();
		if (title == null || title.trim().length() == 0 || size <= 0) {
			return top;
		}
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(renderer.getLabelsColor());
		paint.setTextSize(size);
		paint.setTextAlign(Paint.Align.CENTER);
		for (String line : title.split("\n")) {
			top += size;
			canvas.drawText(line, getWidth() / 2f, top, paint);
		}
		return top + size / 2;
	}

	/**
	 * achartengine places each point by its x value and draws Y-axis labels and a grid when they
	 * are set; this stub spaces points evenly by index, ignoring x, and draws neither Y labels nor
	 * a grid.
	 */
	private void drawXY(Canvas canvas, float left, float top, float right, float bottom) {
		canvas.drawColor(xyRenderer.getMarginsColor());
		int slots = 0;
		double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
		for (int s = 0; s < dataset.getSeriesCount(); s++) {
			XYSeries series = dataset.getSeriesAt(s);
			slots = Math.max(slots, series.getItemCount());
			for (int k = 0; k < series.getItemCount(); k++) {
				min = Math.min(min, series.getY(k));
				max = Math.max(max, series.getY(k));
			}
		}
		if (!Double.isNaN(xyRenderer.getYAxisMin())) {
			min = xyRenderer.getYAxisMin();
		}
		if (!Double.isNaN(xyRenderer.getYAxisMax())) {
			max = xyRenderer.getYAxisMax();
		}
		if (slots == 0 || !(max > min)) {
			// no points, or a flat range (all zero): centre the values
			min = (slots == 0 || min > max) ? 0 : min - 1;
			max = min + 2;
		}

		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(1);
		paint.setColor(xyRenderer.getAxesColor());
		canvas.drawLine(left, bottom, right, bottom, paint);
		canvas.drawLine(left, top, left, bottom, paint);

		float labelSize = xyRenderer.getLabelsTextSize();
		// the first and last slots sit inside the axes so their labels are not cut off
		float inset = Math.max(labelSize * 1.5f, 5);
		left += inset;
		right -= inset;
		float step = slots > 1 ? (right - left) / (slots - 1) : 0;
		if (labelSize > 0) {
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(xyRenderer.getXLabelsColor());
			paint.setTextSize(labelSize);
			paint.setTextAlign(Paint.Align.CENTER);
			for (Map.Entry<Double, String> label : xyRenderer.getXTextLabels().entrySet()) {
				double slot = label.getKey();
				if (slot < 0 || slot > slots - 1 || label.getValue() == null) {
					continue;
				}
				float x = slots > 1 ? left + (float) slot * step : (left + right) / 2;
				float y = bottom + labelSize;
				for (String line : label.getValue().split("\n")) {
					canvas.drawText(line, x, y, paint);
					y += labelSize;
				}
			}
		}

		for (int s = 0; s < dataset.getSeriesCount(); s++) {
			XYSeries series = dataset.getSeriesAt(s);
			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(colorOf(xyRenderer, s));
			paint.setStrokeWidth(s < xyRenderer.getSeriesRendererCount()
					&& xyRenderer.getSeriesRendererAt(s) instanceof XYSeriesRenderer
					? ((XYSeriesRenderer) xyRenderer.getSeriesRendererAt(s)).getLineWidth() : 1);
			Path path = new Path();
			for (int k = 0; k < series.getItemCount(); k++) {
				float x = slots > 1 ? left + k * step : (left + right) / 2;
				float y = (float) (bottom - (series.getY(k) - min) / (max - min) * (bottom - top));
				if (k == 0) {
					path.moveTo(x, y);
				} else {
					path.lineTo(x, y);
				}
				canvas.drawCircle(x, y, 3, paint);
			}
			canvas.drawPath(path, paint);
		}
	}

	private void drawPie(Canvas canvas, float left, float top, float right, float bottom) {
		double total = 0;
		for (int i = 0; i < pieSeries.getItemCount(); i++) {
			total += Math.max(0, pieSeries.getValue(i));
		}
		float radius = Math.min(right - left, bottom - top) * 0.35f;
		if (total <= 0 || radius <= 0) {
			return;
		}
		float cx = (left + right) / 2, cy = (top + bottom) / 2;
		RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
		float labelSize = pieRenderer.getLabelsTextSize();
		float angle = 0;
		for (int i = 0; i < pieSeries.getItemCount(); i++) {
			float sweep = (float) (Math.max(0, pieSeries.getValue(i)) / total * 360);
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(colorOf(pieRenderer, i));
			canvas.drawArc(oval, angle, sweep, true, paint);
			if (pieRenderer.isShowLabels() && labelSize > 0 && pieSeries.getCategory(i) != null) {
				double mid = Math.toRadians(angle + sweep / 2);
				float x = (float) (cx + Math.cos(mid) * radius * 1.15);
				float y = (float) (cy + Math.sin(mid) * radius * 1.15);
				paint.setColor(pieRenderer.getLabelsColor());
				paint.setTextSize(labelSize);
				paint.setTextAlign(x < cx ? Paint.Align.RIGHT : Paint.Align.LEFT);
				canvas.drawText(pieSeries.getCategory(i), x, y + labelSize / 3, paint);
			}
			angle += sweep;
		}
	}

	private static int colorOf(DefaultRenderer renderer, int index) {
		if (index < renderer.getSeriesRendererCount()) {
			SimpleSeriesRenderer r = renderer.getSeriesRendererAt(index);
			return r.getColor();
		}
		return Color.GRAY;
	}
}
