/*
 * Renders a two-series line chart off screen into an 800x400 bitmap. generateChart builds the
 * chart view once, filling one series from each value list and the x labels from the time list,
 * and later calls only repaint it. loadBitmapFromView then measures, lays out and draws that view
 * onto a dark translucent canvas.
 */
package com.raltevio.app.azure.android.chart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.model.TimeSeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

public class IKGraph {
	private GraphicalView mChart;
	private Context context;
	private IKLineCharts lineChart = IKLineCharts.getInstance(this);
	private XYMultipleSeriesDataset mDataset = new XYMultipleSeriesDataset();
	private XYMultipleSeriesRenderer mRenderer = new XYMultipleSeriesRenderer();
	private TimeSeries mCurrentSeries;
	private TimeSeries mCurrentSeriesSecond;
	private XYMultipleSeriesDataset mDatasetSecond = new XYMultipleSeriesDataset();
	private XYMultipleSeriesRenderer mRendererSecond = new XYMultipleSeriesRenderer();
	private ArrayList<Double> minList = new ArrayList<Double>();
	private ArrayList<Double> maxList = new ArrayList<Double>();
	

	public IKGraph(Context ctxt) {
		context = ctxt;
	}

	private void initChart(int color) {
		mCurrentSeries = new TimeSeries("Sample Data");
		mCurrentSeriesSecond =  new TimeSeries("Sample");
		mDataset.addSeries(mCurrentSeries);
		mDataset.addSeries(mCurrentSeriesSecond);
		DecimalFormat df = new DecimalFormat("#.#####");
		lineChart.setRendererValue(mRenderer, color, 1);
		mRenderer.setYAxisMax(25000);
		mRenderer.setYAxisMin(0);
		
	}

	@SuppressWarnings("deprecation")
	public void generateChart(ArrayList<Double> doubleList,ArrayList<Double> doubleListBill, ArrayList<Long> longList,int color) {
		if (mChart == null) {
			initChart(color);
			lineChart.fillDoubleValue(doubleList, mCurrentSeries);
			lineChart.fillDoubleValue(doubleListBill, mCurrentSeriesSecond);
			lineChart.setXLabelValues(longList, mRenderer);
			mChart = org.achartengine.ChartFactory.getLineChartView(context,
					mDataset, mRenderer);
			minList.add(getMinValue(doubleList));
			minList.add(getMinValue(doubleListBill));
			maxList.add(getMaxValue(doubleList));
			maxList.add(getMaxValue(doubleListBill));
			double min = getMinValue(minList) ;
			double max = getMaxValue(maxList);
			mRenderer.setYAxisMax(max - min + max);
			mRenderer.setYAxisMin(min);
		} else {
			mChart.repaint();
		}
	}

	private Bitmap loadBitmapFromView(View v,ArrayList<Double> doubleList,ArrayList<Double> doubleListBill, ArrayList<Long> longList,int color) {
		generateChart(doubleList,doubleListBill,longList,color);
		// getChartBitmap passes mChart, which is null before the first call, so the view just
		// built is used.
		if (v == null) {
			v = mChart;
		}
		// Only an unmeasured view is drawn; once it has been measured and laid out, a later call
		// returns null.
		if (v.getMeasuredHeight() <= 0) {
			v.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
			Bitmap b = Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(b);
			// Alpha 166 over RGB 51 gives a translucent dark gray behind the chart.
			c.drawColor(Color.argb(166, 51, 51, 51));
			v.layout(0, 0, 800, 400);
			v.draw(c);
			return b;
		}
		return null;
	}

	public Bitmap getChartBitmap(ArrayList<Double> doubleList,ArrayList<Double> doubleListBill, ArrayList<Long> longList,int color) {
		Bitmap bitmap = loadBitmapFromView(mChart,doubleList,doubleListBill,longList,color);
		return bitmap;

	}
	/**
	 * Linear scan from the first element; an empty list makes get(0) throw
	 * IndexOutOfBoundsException.
	 */
	public double getMinValue(ArrayList<Double> doubleList) {
		double min = (double)doubleList.get(0);
		for (int i = 1; i < doubleList.size(); i++) {
			if(doubleList.get(i) < min) {
				min = doubleList.get(i);
			}
		}
		return min;
	}
	/**
	 * Same scan as getMinValue but for the largest value, with the same failure on an empty list.
	 */
	public double getMaxValue(ArrayList<Double> doubleList) {
		double max = (double)doubleList.get(0);
		for (int i = 1; i < doubleList.size(); i++) {
			if(doubleList.get(i) > max) {
				max = doubleList.get(i);
			}
		}
		return max;
	
	}

}
