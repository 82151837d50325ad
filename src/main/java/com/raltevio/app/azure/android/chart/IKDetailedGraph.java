/*
 * Shows one enlarged time chart of stored storage-account metrics and redraws it whenever a shared
 * notifier reports a change. onCreateCompleted inflates the layout, creates the empty series and
 * registers this activity as an observer. onStart works out the screen size in density-independent
 * units and sizes the fonts once. onResume reloads the records, lets the chart helper fill the
 * series chosen by its chart type, and rebuilds the chart view. update() goes through an AsyncTask
 * and calls onResume again, so a notification repeats the whole reload and redraw when
 * IKLogConstants.logData is 0.
 */
package com.raltevio.app.azure.android.chart;

import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltevio.app.azure.android.constants.IKFileConstant;
import com.raltevio.app.azure.android.constants.IKMessageConstant;
import com.raltevio.app.azure.android.constants.IKScreenPixels;
import com.raltevio.app.azure.android.databaseconnections.IKDatabaseHandle;
import com.raltevio.app.azure.android.databaseconnections.IKLogConstants;
import com.raltevio.app.azure.android.databaseconnections.IKNotifyObserver;
import com.raltevio.app.azure.android.free.R;
import com.raltevio.app.azure.android.main.IKMetricsTableActivity;
import com.raltevio.app.azure.android.storageaccount.IKStorageAccountConstant;
import com.garnelin.samples.android.storageclient.Metrics;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.model.TimeSeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

public class IKDetailedGraph extends IKMetricsTableActivity implements Observer{
	private XYMultipleSeriesRenderer mRenderer = new XYMultipleSeriesRenderer();
	private XYMultipleSeriesDataset mDataset = new XYMultipleSeriesDataset();
	private GraphicalView mChartView;
	private IKDatabaseHandle db = new IKDatabaseHandle(this);
	private TimeSeries totalRequestSeries;
	private TimeSeries billableSeries;
	private TimeSeries successeries;
	private	XYSeries test;
	private RelativeLayout firstLayout;
	private TextView detailViewTitle;
	/**
	 * Static, so the once-only font sizing flag is shared across instances; onCreateCompleted
	 * resets it to 0 and setFontSize sets it to 1.
	 */
	public static int setFont;
	private float fontpixel;
	private Typeface fontAvenir;
	private int newPixel;
	private float density;
	private IKLineCharts lineCharts = new IKLineCharts();
	private TextView noTransaction;
	private ArrayList<Metrics> metricsObjects = new ArrayList<Metrics>();
	private int orginalHeight;
	private int orginalWidth;
	private int height;
	private int width;
	/**
	 * Reference screen height that setFontSize divides by a view's current text size to get a
	 * divisor.
	 */
	private int phoneHeight = 592;
	private IKNotifyObserver notify = new IKNotifyObserver();

	@Override
	public void onCreateCompleted(Bundle savedInstanceState) {
		super.onCreateCompleted(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.detailed_graph);
		// Registered here so that, once onResume hands this same notifier to the database handle,
		// changes reported through it reach update().
		notify.addObserver(this);
		firstLayout = (RelativeLayout) findViewById(R.id.line_chart_big);

		lineCharts.setRendererValue(mRenderer, 1, 2);
		noTransaction = (TextView) findViewById(R.id.No_transaction_detailView);
		detailViewTitle = (TextView) findViewById(R.id.DetailViewTitle);

		// All three series start unnamed; onResume shows only one of them, picked by the chart
		// helper's graph number.
		totalRequestSeries = new TimeSeries(IKMessageConstant.emptyString);
		billableSeries = new TimeSeries(IKMessageConstant.emptyString);
		successeries = new TimeSeries(IKMessageConstant.emptyString);
		test = new XYSeries(IKMessageConstant.emptyString);
		fontAvenir = Typeface.createFromAsset(getAssets(), IKFileConstant.fontPath);
		// Clearing the static flag makes the next onStart recompute font sizes for this instance.
		setFont = 0;
		setFontStyle();
	}


	@Override
	public void onStart() {
		super.onStart();
		// Falls back to the metrics table when no metrics type has been chosen yet.
		if(IKStorageAccountConstant.metricsType == null) {
			IKStorageAccountConstant.metricsType = IKStorageAccountConstant.metricsTable;
		}

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		WindowManager w = getWindowManager();
		Display d = w.getDefaultDisplay();
		orginalWidth = d.getWidth();
		orginalHeight = d.getHeight();
		density = metrics.density;
		// Converts pixels to density-independent units and keeps the longer side in height:
		// 1920x1080 px at density 3 gives width 640 and height 360, which then becomes 640, while
		// orginalHeight keeps the unswapped 360.
		width = (int)(orginalWidth/density);
		height = (int)(orginalHeight/density);
		orginalHeight = height;
		if(width > height ) {
			height = width;
		}

		if (setFont == 0) {
			setFontSize();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		IKMetricsDetails.showNoDialog = this;
		// Gives the database handle the same notifier this activity observes.
		db.notify = notify;
		WindowManager w = getWindowManager();
		Display d = w.getDefaultDisplay();
		detailViewTitle.setText(lineCharts.detailViewTitle);
		detailViewTitle.setTextColor(lineCharts.SetColor(1,1));
		ViewGroup.LayoutParams lp=firstLayout.getLayoutParams();					
		// Makes the chart container seven eighths of the display height; for example, 1920 px
		// becomes 1920 - 240 = 1680.
		lp.height = d.getHeight()-d.getHeight()/8;
		firstLayout.setLayoutParams(lp);

		// Reloads from the database on every call, passing 24, so repeated calls replace the list
		// rather than append to it.
		metricsObjects.clear();
		metricsObjects.addAll(db.getAllData(IKStorageAccountConstant.StorageAccount,lineCharts.metricsType,24));
		IKStorageAccountConstant.validate(metricsObjects);
		// The no-data label is hidden first and shown only when nothing was loaded; in that case
		// no series is filled, but the chart below is still rebuilt.
		noTransaction.setVisibility(View.INVISIBLE);
		if(metricsObjects.size()<=0)	{
			noTransaction.setText(IKMessageConstant.no_TransationAvailability);
			noTransaction.setGravity(Gravity.CENTER);
			noTransaction.setVisibility(View.VISIBLE);
		}
		else if(lineCharts.chartType.equals("AVAILABILITY STATISTICS")) {
			lineCharts.fillAvailabilityData(metricsObjects,totalRequestSeries,billableSeries,successeries,test);
		}
		else if(lineCharts.chartType.equals("REQUESTS' STATISTICS")){
			lineCharts.fillRequestData(metricsObjects,totalRequestSeries,billableSeries,successeries);
		}
		else if(lineCharts.chartType.equals("REQUEST INGRESS/EGRESS")) {
			lineCharts.fillIngresEngresData(metricsObjects,totalRequestSeries,billableSeries,successeries);
		}
		else if(lineCharts.chartType.equals("THROTTLING ERROR")) {
			lineCharts.fillThrottlingData(metricsObjects,totalRequestSeries,billableSeries,successeries);
		}
		else if(lineCharts.chartType.equals("CLIENT TIMEOUT ERROR")) {
			lineCharts.fillClientTimeoutErrorData(metricsObjects,totalRequestSeries,billableSeries,successeries);
		}
		else if(lineCharts.chartType.equals("SERVER TIMEOUT ERROR")) {
			lineCharts.fillServerTimeoutErrorData(metricsObjects,totalRequestSeries,billableSeries,successeries);
		}
		else if(lineCharts.chartType.equals("CLIENT OTHER ERROR")) {
			lineCharts.fillClientOtherErrorData(metricsObjects,totalRequestSeries,billableSeries,successeries);
		}
		else if(lineCharts.chartType.equals("SERVER OTHER ERROR")) {
			lineCharts.fillServerOtherErrorData(metricsObjects,totalRequestSeries,billableSeries,successeries);
		}
		else if(lineCharts.chartType.equals("AUTHORIZATION ERROR")) {
			lineCharts.fillAuthorizationErrorData(metricsObjects,totalRequestSeries,billableSeries,successeries);
		}
		else if(lineCharts.chartType.equals("NETWORK ERROR")) {
			lineCharts.fillNetworkErrorData(metricsObjects,totalRequestSeries,billableSeries,successeries);
		}
		// Clearing first keeps repeated onResume calls from stacking series; the graph number
		// picks one series, and the y range pads the top by half the maximum, rounded up, so a
		// maximum of 7 gives 7 + 4 = 11.
		mDataset.clear();
		if(lineCharts.graphNumber==1)	{
			mDataset.addSeries(totalRequestSeries);
			mRenderer.setYAxisMax(lineCharts.firstLineChartMax+Math.ceil(lineCharts.firstLineChartMax/2.0));
			mRenderer.setYAxisMin(lineCharts.firstLineChartMin);
		}
		else if(lineCharts.graphNumber==2){
			mDataset.addSeries(billableSeries);
			mRenderer.setYAxisMax(lineCharts.secondLineChartMax+Math.ceil(lineCharts.secondLineChartMax/2.0));
			mRenderer.setYAxisMin(lineCharts.secondLineChartMin);
		}
		else if(lineCharts.graphNumber==3){
			mDataset.addSeries(successeries);
			mRenderer.setYAxisMax(lineCharts.thirdLineChartMax +Math.ceil(lineCharts.thirdLineChartMax/2.0));
			mRenderer.setYAxisMin(lineCharts.thirdLineChartMin);
		}

		mRenderer.setClickEnabled(false);
		// A new view is built on each call and replaces the old one in the container, so only one
		// chart is shown.
		mChartView = ChartFactory.getTimeChartView(this, mDataset, mRenderer,"hh:mm");
		firstLayout.removeAllViews();
		firstLayout.addView(mChartView);
		// Runs after the view is created, but on the same renderer object the view was built with,
		// so these x labels apply to that chart.
		lineCharts.setXLabelValueBigChart(metricsObjects, mRenderer);
	}


	/**
	 * Scales each label from its current pixel size: at 30 px, newPixel = 592 / 30 = 19; with
	 * height 640 and density 3, 640 / 19 = 33 by integer division, then 33 / 3 / fontpixel = 11 /
	 * fontpixel. It relies on height and density having been set in onStart.
	 */
	public void setFontSize() {
		setFont = 1;
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);	
		fontpixel = IKScreenPixels.getFontPixel(height);
		newPixel = (int)( phoneHeight / noTransaction.getTextSize());
		noTransaction.setTextSize(height / newPixel / density / fontpixel);
		newPixel = (int)( phoneHeight / detailViewTitle.getTextSize());
		detailViewTitle.setTextSize(height / newPixel / density / fontpixel);
	}

	public void setFontStyle() {
		noTransaction.setTypeface(fontAvenir);
		detailViewTitle.setTypeface(fontAvenir);
	}

	public void update(Observable observable, Object data) {
		NotifyUpdate Notify = new NotifyUpdate();
		Notify.execute(IKMessageConstant.notify);
	}

	/**
	 * Does no background work; it exists to run onResume from onPostExecute on the UI thread, and
	 * it skips that when IKLogConstants.logData is not 0.
	 */
	private class NotifyUpdate extends AsyncTask<String, Void, String> {
		@Override
		protected String doInBackground(String... params) {
			return IKMessageConstant.notify;
		}
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if(IKLogConstants.logData==0) {
				onResume();
			}
		}
	}

	/**
	 * Closes the database handle and unregisters from the notifier so that it no longer calls back
	 * into this activity.
	 */
	public void onDestroy() {
		super.onDestroy();
		db.close();
		notify.deleteObserver(this);
	}
}
