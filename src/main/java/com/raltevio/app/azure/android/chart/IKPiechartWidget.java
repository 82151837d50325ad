/*
 * Renders a pie chart off screen into a bitmap. generateChart builds the pie view once from the
 * given values and title, and afterwards only repaints it. loadBitmapFromView draws that view on a
 * dark translucent canvas the first time, while the view is still unmeasured.
 */
package com.raltevio.app.azure.android.chart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.raltevio.app.azure.android.constants.IKMessageConstant;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.model.CategorySeries;
import org.achartengine.model.TimeSeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

public class IKPiechartWidget {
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
	private GraphicalView mChartViewSuccess;
	private DefaultRenderer mRendererSuccess = new DefaultRenderer();
	private CategorySeries mSeriesSuccess = new CategorySeries(IKMessageConstant.emptyString);

	public IKPiechartWidget(Context ctxt) {
		context = ctxt;
	}

	@SuppressWarnings("unused")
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

	@SuppressWarnings("unused")
	public void generateChart(double[] values, ArrayList<Long> longList,int color,String title) {
		if (mChartViewSuccess == null) {
			initChart(color);
			lineChart.setPieChartValues(mRendererSuccess, mSeriesSuccess, values, 1,title);
			org.achartengine.GraphicalView mChartViewNew = org.achartengine.ChartFactory.getPieChartView(context, mSeriesSuccess, mRendererSuccess);
			mChartViewSuccess= mChartViewNew;
		} else {
			mChartViewSuccess.repaint();
		}
	}

	private Bitmap loadBitmapFromView(View v,double[] values, ArrayList<Long> longList,int color,String title) {
		generateChart(values, longList,color,title);
		// getChartBitmap passes the field, which is null on the first call, so the newly created
		// view is used.
		if (v == null) {
			v = mChartViewSuccess;
		}
		// The view is laid out at 500x400 but drawn on a 900x500 bitmap, so the pie fills the
		// top-left area and the rest keeps the gray fill; a view that is already measured yields
		// null.
		if (v.getMeasuredHeight() <= 0) {
			v.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
			Bitmap b = Bitmap.createBitmap(900, 500, Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(b);
			c.drawColor(Color.argb(166, 51, 51, 51));
			v.layout(0, 0, 500, 400);
			v.draw(c);
			return b;
		}
		return null;
	}

	public Bitmap getChartBitmap(double[] values, ArrayList<Long> longList,int color,String title) {
		Bitmap bitmap = loadBitmapFromView(mChartViewSuccess,values, longList,color,title);
		return bitmap;

	}
	/**
	 * Returns the smallest element by a linear scan; an empty list throws on get(0).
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
	 * Returns the largest element by the same scan; an empty list throws here too.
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
