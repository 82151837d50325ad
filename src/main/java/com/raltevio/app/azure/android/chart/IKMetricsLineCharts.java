/*
 * Shows three time-series line charts of stored storage-account metrics, loaded from the local
 * database for either the last 6 or the last 24 records, with a chart type that decides which
 * metric family the three series plot. onCreateCompleted finds the views, wires the clicks and
 * attaches one series to each of three datasets; onStart scales the title bars, icons and text to
 * the screen; onResume reloads rows through IKDatabaseHandle.getAllData and rebuilds the series,
 * the axes and the chart views. setTitle is the shared step that resets the layout, fills the
 * series for the current IKLineCharts.chartType and sets the chart titles, and the reload paths
 * call it both before and after loading. State is shared through static fields of IKLineCharts,
 * IKStorageAccountConstant and this class, so the chosen record range and chart type outlive a
 * single instance. Database changes reach the screen through the Observer callback, which either
 * repeats the onResume reload or only refreshes the log count.
 */
package com.raltevio.app.azure.android.chart;

import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ContextMenu;
import android.view.Display;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.raltevio.app.azure.android.constants.IKContantsForLimits;
import com.raltevio.app.azure.android.constants.IKFileConstant;
import com.raltevio.app.azure.android.constants.IKMenuConstant;
import com.raltevio.app.azure.android.constants.IKMessageConstant;
import com.raltevio.app.azure.android.constants.IKScreenPixels;
import com.raltevio.app.azure.android.databaseconnections.IKAnalyticsData;
import com.raltevio.app.azure.android.databaseconnections.IKDatabaseHandle;
import com.raltevio.app.azure.android.databaseconnections.IKLogConstants;
import com.raltevio.app.azure.android.databaseconnections.IKLogDatabase;
import com.raltevio.app.azure.android.databaseconnections.IKNotifyObserver;
import com.raltevio.app.azure.android.exportdata.IKExportData;
import com.raltevio.app.azure.android.free.R;
import com.raltevio.app.azure.android.logdata.IKLogDetailsPage;
import com.raltevio.app.azure.android.main.IKMetricsTableActivity;
import com.raltevio.app.azure.android.storageaccount.IKStorageAccountConstant;
import com.garnelin.samples.android.storageclient.Metrics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Observable;
import java.util.Observer;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.model.TimeSeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

/**
 * Observes its own IKNotifyObserver, which onResume hands to both database classes, so update()
 * runs when they report changes.
 */
public class IKMetricsLineCharts extends IKMetricsTableActivity implements Observer {

	double[] values = new double[21];
	private XYMultipleSeriesDataset mDataset = new XYMultipleSeriesDataset();
	private XYMultipleSeriesDataset mDatasetBillable = new XYMultipleSeriesDataset();
	private XYMultipleSeriesDataset mDatasetSuccess = new XYMultipleSeriesDataset();
	private XYMultipleSeriesRenderer mRenderer = new XYMultipleSeriesRenderer();
	private XYMultipleSeriesRenderer mRendererBillable = new XYMultipleSeriesRenderer();
	private XYMultipleSeriesRenderer mRendererSuccess = new XYMultipleSeriesRenderer();
	/**
	 * Helper that styles the renderers, fills the three series from metric rows and exposes axis
	 * limits through its static fields.
	 */
	private IKLineCharts lineCharts = new IKLineCharts();
	/**
	 * Views for the first, second and third chart; setLayoutValue replaces them with new instances
	 * each time it runs.
	 */
	private GraphicalView mChartView, mChartView1, mChartView2;
	private IKDatabaseHandle db = new IKDatabaseHandle(this);
	/**
	 * Set to 0 on creation and to 1 by setFontSize, so onStart scales text only once per creation;
	 * scaling again would compound, because setFontSize starts from each view's current size.
	 */
	public static int setFont;
	/**
	 * Number of records per query, either 6 or 24; being static, the last chosen range carries
	 * over to the next instance of this screen, starting at 6.
	 */
	private static long records = 6;
	/**
	 * Rows for the current account, metrics type and range; index 0 is treated as the newest row
	 * (end date and shown time) and the last index as the oldest (start date).
	 */
	private ArrayList<Metrics> metricsObjects = new ArrayList<Metrics>();
	private TextView firstTitle;
	private TextView secondTitle;
	private TextView dateTime;
	private TextView accountName;
	private TextView sixHours, twentyfourHours;

	private Dialog warningDialog;
	private TextView logCount;
	private TextView warningTitle;
	private EditText waringMsg;
	private Button warningUpgrade, warningNotNow;
	/**
	 * The single series in each of the three datasets; they stay attached and setTitle refills
	 * them, so chart views built later draw the new points.
	 */
	private TimeSeries totalRequestSeries;
	private TimeSeries billableSeries;
	private TimeSeries successeries;
	/**
	 * Extra series passed only to the availability fill; setTitle clears it on every call, and it
	 * is never added to a dataset here.
	 */
	private XYSeries test;
	private TextView firstGraphTitle, secondGraphTitle, thirdGraphTitle;
	private TextView firstGraphStartDate;
	private TextView firstGraphEndDate;
	private TextView secondGraphStartDate;
	private TextView secondGraphEndDate;
	private TextView thirdGraphStartDate;
	private TextView thirdGraphEndDate;
	private TextView noTransactionFirst, noTransactionSecond,
			noTransactionThird;
	private View line;
	private RelativeLayout firstLayout;
	private RelativeLayout secondLayout;
	private RelativeLayout thirdLayout;
	private ImageView firstGraphView, secondGraphView, thirdGraphView;
	private ImageView sixHoursButton, twentyfourHoursButton, logoLineChartPage;
	private ImageView logMessage, listOfMenu, exportButton;

	private RelativeLayout firstTitleBar;

	private RelativeLayout secondTitleBar;

	private RelativeLayout thirdTitleBar, firstGraph, secondGraph, thirdGraph;

	/**
	 * Screen width and height in density-independent pixels, set in onStart; in landscape height
	 * is raised to the width, so it always holds the longer side.
	 */
	private int width;

	private int height;

	/**
	 * Raw display size in pixels; onStart later overwrites orginalHeight with the dp height.
	 */
	private int orginalWidth;

	private int orginalHeight;

	/**
	 * Display density and the IKScreenPixels factor for the current height; both are divisors in
	 * every size formula below.
	 */
	private float density;
	private float fontpixel;

	final int MENU_COLOR_RED = 1;
	final int MENU_COLOR_GREEN = 2;
	final int MENU_COLOR_BLUE = 3;
	final int MENU_SIZE_22 = 4;
	final int MENU_SIZE_26 = 5;
	final int MENU_SIZE_30 = 6;

	/**
	 * Scratch value used by setFontSize and warningForTrial: the reference height divided by a
	 * view's current text size.
	 */
	int newPixel;
	private IKLogDatabase logDB = new IKLogDatabase(this);

	/**
	 * Notifier this screen observes; onResume installs it in both database classes.
	 */
	private IKNotifyObserver notify = new IKNotifyObserver();

	/**
	 * Reference height in the text-size formula: a view's new size is height divided by
	 * (phoneHeight / current size).
	 */
	int phoneHeight = 592;

	/**
	 * Builds the screen once. It inflates the layout, subscribes to the notifier, finds the views,
	 * wires the click handlers, sizes the chart containers and attaches one empty series per
	 * dataset.
	 */
	@Override
	public void onCreateCompleted(Bundle savedInstanceState) {
		super.onCreateCompleted(savedInstanceState);
		setContentView(R.layout.metrics_line_charts);
		notify.addObserver(this);

		firstTitle = (TextView) findViewById(R.id.detail_first_title);
		secondTitle = (TextView) findViewById(R.id.detail_second_title);
		dateTime = (TextView) findViewById(R.id.current_Time);
		accountName = (TextView) findViewById(R.id.accountNameTextView);
		sixHours = (TextView) findViewById(R.id.sixHour_textview);
		twentyfourHours = (TextView) findViewById(R.id.twentyfourhour_textview);
		logCount = (TextView) findViewById(R.id.log_message_count_Details);
		noTransactionFirst = (TextView) findViewById(R.id.No_transaction_firstGraph);
		noTransactionSecond = (TextView) findViewById(R.id.No_transaction_secondGraph);
		noTransactionThird = (TextView) findViewById(R.id.No_transaction_thirdGraph);

		line = (View) findViewById(R.id.View01);

		logMessage = (ImageView) findViewById(R.id.log_message_details);
		listOfMenu = (ImageView) findViewById(R.id.menuListSettingButton);
		exportButton = (ImageView) findViewById(R.id.exportImageView);
		logoLineChartPage = (ImageView) findViewById(R.id.logoLineChartPage);

		sixHoursButton = (ImageView) findViewById(R.id.sixhour);
		twentyfourHoursButton = (ImageView) findViewById(R.id.back_button);

		firstGraphView = (ImageView) findViewById(R.id.first_Graph_DetailView);
		secondGraphView = (ImageView) findViewById(R.id.second_Graph_DetailView);
		thirdGraphView = (ImageView) findViewById(R.id.third_Graph_DetailView);

		listOfMenu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				onMenuclick(view);

			}

		});

		exportButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				onExportButtonclick();

			}

		});

		logMessage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				onLogMessageclick();

			}

		});

		// For each range, the text label and the dot icon share one handler, so tapping either one
		// switches the range.
		sixHours.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				onsixHoursButtonclick();
			}

		});
		sixHoursButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				onsixHoursButtonclick();
			}

		});

		twentyfourHours.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				ontwentyfourHoursButtonclick();
			}

		});
		twentyfourHoursButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				ontwentyfourHoursButtonclick();
			}

		});

		sixHours.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				onsixHoursButtonclick();
			}

		});
		twentyfourHours.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				ontwentyfourHoursButtonclick();
			}

		});

		// A tapped detail icon stores its chart number and current title in IKLineCharts static
		// fields, then opens IKDetailedGraph; the intent carries no extras, so those statics are
		// the only values this screen sets for the choice.
		firstGraphView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				IKLineCharts.graphNumber = 1;
				IKLineCharts.detailViewTitle = (String) firstGraphTitle
						.getText();
				IKMenuConstant.firstChartDetailView();

				onDetailView();

			}
		});
		secondGraphView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				IKLineCharts.graphNumber = 2;
				IKLineCharts.detailViewTitle = (String) secondGraphTitle
						.getText();
				IKMenuConstant.secondChartDetailView();

				onDetailView();

			}
		});
		thirdGraphView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				IKLineCharts.graphNumber = 3;
				IKLineCharts.detailViewTitle = (String) thirdGraphTitle
						.getText();
				IKMenuConstant.thirdChartDetailView();
				onDetailView();
			}
		});
		firstTitleBar = (RelativeLayout) findViewById(R.id.firstTitleBar);
		secondTitleBar = (RelativeLayout) findViewById(R.id.secondTitleBar);
		thirdTitleBar = (RelativeLayout) findViewById(R.id.menuBar);
		// Container widths are the raw pixel width less one fifteenth; a 720 px wide screen gives
		// 720 - 48 = 672 px.
		WindowManager w = getWindowManager();
		Display screenDisplay = w.getDefaultDisplay();
		firstLayout = (RelativeLayout) findViewById(R.id.firstChart);
		secondLayout = (RelativeLayout) findViewById(R.id.secondChart);
		thirdLayout = (RelativeLayout) findViewById(R.id.thirdChart);
		firstGraph = (RelativeLayout) findViewById(R.id.chart);
		secondGraph = (RelativeLayout) findViewById(R.id.chart1);
		thirdGraph = (RelativeLayout) findViewById(R.id.chart2);

		ViewGroup.LayoutParams lp = firstLayout.getLayoutParams();

		lp.width = screenDisplay.getWidth() - screenDisplay.getWidth() / 15;
		firstLayout.setLayoutParams(lp);

		lp = secondLayout.getLayoutParams();
		lp.width = screenDisplay.getWidth() - screenDisplay.getWidth() / 15;
		secondLayout.setLayoutParams(lp);

		lp = thirdLayout.getLayoutParams();

		lp.width = screenDisplay.getWidth() - screenDisplay.getWidth() / 15;
		thirdLayout.setLayoutParams(lp);

		// Renderers are styled before any data exists; setXLabelValue and setGraphYaxisValue later
		// add labels and limits to these same objects.
		lineCharts.setRendererValue(mRenderer, 1, 2);
		lineCharts.setRendererValue(mRendererBillable, 2, 2);
		lineCharts.setRendererValue(mRendererSuccess, 3, 2);

		firstGraphTitle = (TextView) findViewById(R.id.first_graph_title);
		secondGraphTitle = (TextView) findViewById(R.id.second_graph_title);
		thirdGraphTitle = (TextView) findViewById(R.id.third_graph_title);

		firstGraphStartDate = (TextView) findViewById(R.id.first_graphs_start_date);
		firstGraphEndDate = (TextView) findViewById(R.id.first_graphs_end_date);

		secondGraphStartDate = (TextView) findViewById(R.id.second_graph_start_date);
		secondGraphEndDate = (TextView) findViewById(R.id.second_graph_end_date);
		thirdGraphStartDate = (TextView) findViewById(R.id.third_graph_start_date);
		thirdGraphEndDate = (TextView) findViewById(R.id.third_graph_end_date);
		// Series are created with empty titles and attached once here; setTitle later refills
		// these objects rather than replacing them.
		totalRequestSeries = new TimeSeries(IKMessageConstant.emptyString);
		billableSeries = new TimeSeries(IKMessageConstant.emptyString);
		successeries = new TimeSeries(IKMessageConstant.emptyString);
		test = new XYSeries(IKMessageConstant.emptyString);

		mDataset.addSeries(totalRequestSeries);
		mDatasetBillable.addSeries(billableSeries);
		mDatasetSuccess.addSeries(successeries);

		// setFont only applies typefaces; clearing the static flag makes the next onStart run
		// setFontSize on this new set of views.
		setFont();
		setFont = 0;
		// Each new instance starts on the availability charts, whatever type was chosen before.
		IKLineCharts.chartType = "AVAILABILITY STATISTICS";

	}

	/**
	 * Reloads rows for the current account, metrics type and range, then rebuilds the charts or
	 * shows the no-data message in all three slots. NotifyUpdate also calls it directly to refresh
	 * after a database change.
	 */
	@Override
	public void onResume() {
		super.onResume();

		// Publishes this instance and its notifier in static fields so other classes can reach
		// them; onDestroy clears the first one again.
		IKMetricsDetails.showNoDialog = this;
		IKDatabaseHandle.notify = notify;
		IKLogDatabase.notify = notify;

		logCount.setText(IKLogConstants.setLogCount(logDB));

		// With no account selected the name label is hidden. Otherwise a second line names the
		// metrics type (table, blob or queue), and any other type shows the account name alone.
		if (IKStorageAccountConstant.StorageAccount == null) {
			accountName.setVisibility(View.INVISIBLE);
		} else {
			accountName.setText(IKStorageAccountConstant.StorageAccount);

			if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsTable) {
				accountName.setText(IKStorageAccountConstant.StorageAccount
						+ IKMessageConstant.newLine
						+ IKMessageConstant.table);
			} else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsBlob) {
				accountName.setText(IKStorageAccountConstant.StorageAccount
						+ IKMessageConstant.newLine
						+ IKMessageConstant.blob);
			} else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsQueue) {
				accountName.setText(IKStorageAccountConstant.StorageAccount
						+ IKMessageConstant.newLine
						+ IKMessageConstant.queue);
			}

		}

		// Restores sizes and visibility that an earlier empty result may have hidden; the series
		// fill here still uses the rows from the previous load.
		setTitle();

		// Range 6 hides the three detail icons and range 24 shows them, and the dot images mark
		// the active range.
		if (records == 6) {
			sixHoursButton.setImageResource(R.drawable.icon_dot_selected);
			twentyfourHoursButton
					.setImageResource(R.drawable.icon_dot_deselected);
			firstGraphView.setVisibility(View.INVISIBLE);
			secondGraphView.setVisibility(View.INVISIBLE);
			thirdGraphView.setVisibility(View.INVISIBLE);
		} else if (records == 24) {
			sixHoursButton.setImageResource(R.drawable.icon_dot_deselected);
			twentyfourHoursButton
					.setImageResource(R.drawable.icon_dot_selected);
			firstGraphView.setVisibility(View.VISIBLE);
			secondGraphView.setVisibility(View.VISIBLE);
			thirdGraphView.setVisibility(View.VISIBLE);

		}

		// On a SQLiteException the list stays empty after the toast, so the screen falls through
		// to the no-data branch.
		metricsObjects.clear();
		try {
			metricsObjects
					.addAll(db.getAllData(
							IKStorageAccountConstant.StorageAccount,
							IKLineCharts.metricsType, records));
		} catch (SQLiteException e) {
			Toast.makeText(IKMetricsLineCharts.this,
					IKMessageConstant.databaseError, Toast.LENGTH_SHORT).show();
		}
		
		if (metricsObjects.size() > 0) {
			IKStorageAccountConstant.validate(metricsObjects);
			
			// partitionKey is read as epoch milliseconds; a zero or negative key leaves the
			// previous time text in place.
			if(metricsObjects.get(0).keyInformationMetrics.partitionKey > 0){
			Date currentDate = new Date(
					metricsObjects.get(0).keyInformationMetrics.partitionKey);
			// The pattern puts the date and the time on two separate lines.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd\nHH:mm:ss");
			String nowTime = sdf.format(currentDate);
			dateTime.setText(nowTime);
			}
	
			// setTitle refills the series from the new rows, the Y limits are applied, and fresh
			// chart views are built from the updated datasets and renderers; the X labels are then
			// set on those same renderer objects.
			setStartEndDate(metricsObjects);
			setTitle();
			setGraphYaxisValue();
			setLayoutValue();

			lineCharts.setXLabelValue(metricsObjects, mRenderer);
			lineCharts.setXLabelValue(metricsObjects, mRendererBillable);
			lineCharts.setXLabelValue(metricsObjects, mRendererSuccess);
		} else {
			// setTitle made the charts visible and hid the messages, so this branch reverses both
			// for the empty case.
			firstLayout.setVisibility(View.INVISIBLE);
			secondLayout.setVisibility(View.INVISIBLE);
			thirdLayout.setVisibility(View.INVISIBLE);
			
			noTransactionSecond.setText(IKMessageConstant.no_TransationAvailability);
			noTransactionSecond.setGravity(Gravity.CENTER);
			noTransactionFirst.setText(IKMessageConstant.no_TransationAvailability);
			noTransactionFirst.setGravity(Gravity.CENTER);
			noTransactionThird.setText(IKMessageConstant.no_TransationAvailability);
			noTransactionThird.setGravity(Gravity.CENTER);
			noTransactionFirst.setVisibility(View.VISIBLE);
			noTransactionSecond.setVisibility(View.VISIBLE);
			noTransactionThird.setVisibility(View.VISIBLE);
		}
		
	}

	/**
	 * Converts the display size to dp and sizes the title bars and icons from it; onStart runs
	 * before onResume, so setTitle there sees the current height.
	 */
	@Override
	public void onStart() {
		super.onStart();

		// Example: 720 x 1280 px at density 2.0 gives a width of 360 and a height of 640.
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		density = metrics.density;
		WindowManager w = getWindowManager();
		Display d = w.getDefaultDisplay();
		orginalWidth = d.getWidth();
		orginalHeight = d.getHeight();

		density = metrics.density;

		// Screen size in density-independent pixels
		width = (int) (orginalWidth / density);
		height = (int) (orginalHeight / density);

		orginalHeight = height;

		// In landscape the width is the longer side and height takes it, so sizes depend on the
		// long side in both orientations.
		if (width > height) {
			height = width;
		}

		fontpixel = IKScreenPixels.getFontPixel(height);

		// Text is scaled only on the first start after creation; see the setFont field.
		if (setFont == 0) {
			setFontSize();
		}

		// Bars and icons get one twelfth of the dp height, turned back into pixels and divided by
		// fontpixel: 640 / 12 = 53 (integer division), and 53 x 2.0 = 106 px before the fontpixel
		// division.
		ViewGroup.LayoutParams lp = firstTitleBar.getLayoutParams();
		lp.height = (int) (((height / 12)) * density / fontpixel);
		firstTitleBar.setLayoutParams(lp);

		lp = secondTitleBar.getLayoutParams();
		lp.height = (int) (((height / 12)) * density / fontpixel);
		secondTitleBar.setLayoutParams(lp);

		lp = thirdTitleBar.getLayoutParams();
		lp.height = (int) (((height / 12)) * density / fontpixel);
		thirdTitleBar.setLayoutParams(lp);

		listOfMenu.getLayoutParams().width = (int) (((height / 12)) * density / fontpixel);
		listOfMenu.getLayoutParams().height = (int) (((height / 12)) * density / fontpixel);

		exportButton.getLayoutParams().width = (int) (((height / 12)) * density / fontpixel);
		exportButton.getLayoutParams().height = (int) (((height / 12)) * density / fontpixel);

		sixHoursButton.getLayoutParams().width = (int) (((height / 12)) * density / fontpixel);
		sixHoursButton.getLayoutParams().height = (int) (((height / 12)) * density / fontpixel);

		twentyfourHoursButton.getLayoutParams().width = (int) (((height / 12))
				* density / fontpixel);
		twentyfourHoursButton.getLayoutParams().height = (int) (((height / 12))
				* density / fontpixel);

		logMessage.getLayoutParams().width = (int) (((height / 12)) * density / fontpixel);
		logMessage.getLayoutParams().height = (int) (((height / 12)) * density / fontpixel);

		firstGraphView.getLayoutParams().width = (int) (((height / 12)) * density / fontpixel);
		firstGraphView.getLayoutParams().height = (int) (((height / 12)) * density / fontpixel);

		secondGraphView.getLayoutParams().width = (int) (((height / 12)) * density / fontpixel);
		secondGraphView.getLayoutParams().height = (int) (((height / 12)) * density / fontpixel);

		thirdGraphView.getLayoutParams().width = (int) (((height / 12)) * density / fontpixel);
		thirdGraphView.getLayoutParams().height = (int) (((height / 12)) * density / fontpixel);

		// The logo uses one thirtieth instead: 640 / 30 = 21, so 42 px at density 2.0 before
		// dividing by fontpixel.
		logoLineChartPage.getLayoutParams().width = (int) (((height / 30)) * density / fontpixel);
		logoLineChartPage.getLayoutParams().height = (int) (((height / 30)) * density / fontpixel);

	}

	/**
	 * Sets each chart's Y range from the limits held in IKLineCharts. The minimum is used as is,
	 * and the maximum gets half of itself rounded up added as headroom above the top point. A
	 * maximum of 7 ends the axis at 7 + ceil(3.5) = 11, and a maximum of 10 ends it at 15.
	 */
	public void setGraphYaxisValue() {
		mRenderer.setYAxisMax(IKLineCharts.firstLineChartMax
				+ Math.ceil(IKLineCharts.firstLineChartMax / 2.0));
		mRenderer.setYAxisMin(IKLineCharts.firstLineChartMin);
		mRendererBillable.setYAxisMax(IKLineCharts.secondLineChartMax
				+ Math.ceil(IKLineCharts.secondLineChartMax / 2.0));
		mRendererBillable.setYAxisMin(IKLineCharts.secondLineChartMin);
		mRendererSuccess.setYAxisMax(IKLineCharts.thirdLineChartMax
				+ Math.ceil(IKLineCharts.thirdLineChartMax / 2.0));
		mRendererSuccess.setYAxisMin(IKLineCharts.thirdLineChartMin);
	}

	/**
	 * Writes the same end date (first row) and start date (last row) under all three charts, as
	 * day, short month name and four-digit year. A row with a zero or negative key leaves its
	 * label unchanged, and with a single row both labels show the same date.
	 */
	public void setStartEndDate(ArrayList<Metrics> metricsObjects) {
		Date startDate;
		Date endDate;
		if (metricsObjects.size() != 0) {
			
			if(metricsObjects.get(0).keyInformationMetrics.partitionKey > 0){
			endDate = new Date(
					metricsObjects.get(0).keyInformationMetrics.partitionKey);
			firstGraphEndDate.setText(String.format("%1$td %1$tb %1$tY",
					endDate));
			secondGraphEndDate.setText(String.format("%1$td %1$tb %1$tY",
					endDate));
			thirdGraphEndDate.setText(String.format("%1$td %1$tb %1$tY",
					endDate));
			}

			
			if(metricsObjects.get(metricsObjects.size() - 1).keyInformationMetrics.partitionKey > 0){
			startDate = new Date(
					metricsObjects.get(metricsObjects.size() - 1).keyInformationMetrics.partitionKey);
			firstGraphStartDate.setText(String.format("%1$td %1$tb %1$tY",
					startDate));
			secondGraphStartDate.setText(String.format("%1$td %1$tb %1$tY",
					startDate));
			thirdGraphStartDate.setText(String.format("%1$td %1$tb %1$tY",
					startDate));
			
			}
		}
	}

	/**
	 * Opens the chart menu screen without passing any data.
	 */
	public void onMenuclick(View v) {
		Intent nextActivityIntent = new Intent(this, IKChartMenu.class);
		startActivity(nextActivityIntent);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);

	}

	/**
	 * Applies a chart type picked from a context menu. When the condition holds, it stores the
	 * item title as the static chart type, refills the series, resets the Y limits and rebuilds
	 * the chart views, and only then returns true.
	 */
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		boolean changedValue = false;
		if (item.getTitle() != IKLineCharts.chartType) {
			IKLineCharts.chartType = (String) item.getTitle();
			setTitle();
			setGraphYaxisValue();
			setLayoutValue();

			changedValue = true;
		}

		return changedValue;

	}

	/**
	 * Despite its name, rebuilds the whole chart area for the current chart type: it fixes
	 * container heights, resets visibility, refills the three series from metricsObjects and sets
	 * the three chart titles. An empty list leaves the series as they were, and an unmatched type
	 * only resets the layout and clears the extra series.
	 */
	public void setTitle() {

		ViewGroup.LayoutParams lp;
		// Containers are 400 px tall when the dp height is at least 1200, and 300 px otherwise.
		if (height >= 1200) {
			lp = firstLayout.getLayoutParams();
			lp.height = 400;
			firstLayout.setLayoutParams(lp);
			lp = secondLayout.getLayoutParams();
			lp.height = 400;
			secondLayout.setLayoutParams(lp);
			lp = thirdLayout.getLayoutParams();
			lp.height = 400;
			thirdLayout.setLayoutParams(lp);

			lp = firstGraph.getLayoutParams();
			lp.height = 400;
			firstGraph.setLayoutParams(lp);

			lp = secondGraph.getLayoutParams();
			lp.height = 400;
			secondGraph.setLayoutParams(lp);
			lp = thirdGraph.getLayoutParams();
			lp.height = 400;
			thirdGraph.setLayoutParams(lp);
		} else {
			lp = firstLayout.getLayoutParams();
			lp.height = 300;
			firstLayout.setLayoutParams(lp);
			lp = secondLayout.getLayoutParams();
			lp.height = 300;
			secondLayout.setLayoutParams(lp);
			lp = thirdLayout.getLayoutParams();
			lp.height = 300;
			thirdLayout.setLayoutParams(lp);

			lp = firstGraph.getLayoutParams();
			lp.height = 300;
			firstGraph.setLayoutParams(lp);

			lp = secondGraph.getLayoutParams();
			lp.height = 300;
			secondGraph.setLayoutParams(lp);

			lp = thirdGraph.getLayoutParams();
			lp.height = 300;
			thirdGraph.setLayoutParams(lp);
		}

		// Shows everything that the ingress/egress case or an empty load may have hidden; callers
		// with no rows hide the charts again afterwards.
		thirdLayout.setVisibility(View.VISIBLE);
		thirdGraphStartDate.setVisibility(View.VISIBLE);
		thirdGraphEndDate.setVisibility(View.VISIBLE);
		thirdGraphTitle.setVisibility(View.VISIBLE);
		noTransactionThird.setVisibility(View.VISIBLE);
		line.setVisibility(View.VISIBLE);

		firstLayout.setVisibility(View.VISIBLE);
		secondLayout.setVisibility(View.VISIBLE);
		thirdLayout.setVisibility(View.VISIBLE);
		noTransactionFirst.setVisibility(View.INVISIBLE);
		noTransactionSecond.setVisibility(View.INVISIBLE);
		noTransactionThird.setVisibility(View.INVISIBLE);

		// Only the third detail icon is shown again here, and only for the 24-record range; the
		// other two keep what the range handlers set.
		if (records == 24) {
		
			thirdGraphView.setVisibility(View.VISIBLE);
		}

		test.clear();
		// Choosing HOME closes this screen instead of drawing.
		if (IKLineCharts.chartType.equals("HOME")) {
			finish();
		} else if (IKLineCharts.chartType.equals("AVAILABILITY STATISTICS")) {

			if (metricsObjects.size() > 0) {
				lineCharts.fillAvailabilityData(metricsObjects,
						totalRequestSeries, billableSeries, successeries, test);
			}

			firstGraphTitle.setText("AVAILABILITY (%)");
			firstGraphTitle.setTextColor(lineCharts.SetColor(1, 1));
			secondGraphTitle.setTextColor(lineCharts.SetColor(2, 1));
			thirdGraphTitle.setTextColor(lineCharts.SetColor(3, 1));

			secondGraphTitle.setText("THROTTLING ERROR (%)");
			thirdGraphTitle.setText("ANONYMOUS AUTHORIZATION ERROR (%)    ");
		} else if (IKLineCharts.chartType.equals("REQUESTS' STATISTICS")) {
			if (metricsObjects.size() > 0) {
				lineCharts.fillRequestData(metricsObjects, totalRequestSeries,
						billableSeries, successeries);
			}

			firstGraphTitle.setText("TOTAL REQUESTS");
			secondGraphTitle.setText("TOTAL BILLABLE REQUESTS");
			thirdGraphTitle.setText("REQUESTS' SUCCESS");
		} else if (IKLineCharts.chartType.equals("REQUEST INGRESS/EGRESS")) {

			// Ingress/egress shows only two charts. The first two containers get 400 px, and the
			// third collapses to zero height and is hidden with its labels, detail icon and
			// divider.
			lp = secondLayout.getLayoutParams();
			lp.height = 400;
			secondLayout.setLayoutParams(lp);
			lp = firstLayout.getLayoutParams();
			lp.height = 400;
			firstLayout.setLayoutParams(lp);
			lp = thirdLayout.getLayoutParams();
			lp.height = 0;
			thirdLayout.setLayoutParams(lp);
			line.setVisibility(View.INVISIBLE);
			if (metricsObjects.size() > 0) {
				lineCharts.fillIngresEngresData(metricsObjects,
						totalRequestSeries, billableSeries, successeries);
			}

			firstGraphTitle.setText("TOTAL INGRESS");
			secondGraphTitle
					.setText("TOTAL EGRESS");
			thirdLayout.setVisibility(View.INVISIBLE);
			thirdGraphStartDate.setVisibility(View.INVISIBLE);
			thirdGraphEndDate.setVisibility(View.INVISIBLE);
			thirdGraphTitle.setVisibility(View.INVISIBLE);
			thirdGraphView.setVisibility(View.INVISIBLE);
			noTransactionThird.setVisibility(View.INVISIBLE);
		} else if (IKLineCharts.chartType.equals("THROTTLING ERROR")) {

			if (metricsObjects.size() > 0) {
				lineCharts.fillThrottlingData(metricsObjects,
						totalRequestSeries, billableSeries, successeries);
			}

			firstGraphTitle.setText("THROTTLING ERROR");
			secondGraphTitle.setText("ANONYMOUS THROTTLING ERROR");
			thirdGraphTitle.setText("SAS THROTTLING ERROR");
		} else if (IKLineCharts.chartType.equals("CLIENT TIMEOUT ERROR")) {

			if (metricsObjects.size() > 0) {
				lineCharts.fillClientTimeoutErrorData(metricsObjects,
						totalRequestSeries, billableSeries, successeries);
			}

			firstGraphTitle.setText("CLIENT TIMEOUT ERROR");
			secondGraphTitle.setText("ANONYMOUS CLIENT TIMEOUT ERROR");
			thirdGraphTitle.setText("SAS CLIENT TIMEOUT ERROR");
		} else if (IKLineCharts.chartType.equals("SERVER TIMEOUT ERROR")) {
			if (metricsObjects.size() > 0) {
				lineCharts.fillServerTimeoutErrorData(metricsObjects,
						totalRequestSeries, billableSeries, successeries);
			}
			firstGraphTitle.setText("SERVER TIMEOUT ERROR");
			secondGraphTitle.setText("ANONYMOUS SERVER TIMEOUT ERROR");
			thirdGraphTitle.setText("SAS SERVER TIMEOUT ERROR");
		} else if (IKLineCharts.chartType.equals("CLIENT OTHER ERROR")) {
			if (metricsObjects.size() > 0) {
				lineCharts.fillClientOtherErrorData(metricsObjects,
						totalRequestSeries, billableSeries, successeries);
			}

			firstGraphTitle.setText("CLIENT OTHER ERROR");
			secondGraphTitle.setText("ANONYMOUS CLIENT OTHER ERROR");
			thirdGraphTitle.setText("SAS CLIENT OTHER ERROR");
		} else if (IKLineCharts.chartType.equals("SERVER OTHER ERROR")) {
			if (metricsObjects.size() > 0) {
				lineCharts.fillServerOtherErrorData(metricsObjects,
						totalRequestSeries, billableSeries, successeries);
			}

			firstGraphTitle.setText("SERVER OTHER ERROR");
			secondGraphTitle.setText("ANONYMOUS SERVER OTHER ERROR");
			thirdGraphTitle.setText("SAS SERVER OTHER ERROR");

		} else if (IKLineCharts.chartType.equals("AUTHORIZATION ERROR")) {
			if (metricsObjects.size() > 0) {
				lineCharts.fillAuthorizationErrorData(metricsObjects,
						totalRequestSeries, billableSeries, successeries);
			}

			firstGraphTitle.setText("AUTHORIZATION ERROR");
			secondGraphTitle.setText("ANONYMOUS AUTHORIZATION ERROR");
			thirdGraphTitle.setText("SAS AUTHORIZATION ERROR");
		} else if (IKLineCharts.chartType.equals("NETWORK ERROR")) {
			if (metricsObjects.size() > 0) {
				lineCharts.fillNetworkErrorData(metricsObjects,
						totalRequestSeries, billableSeries, successeries);
			}

			firstGraphTitle.setText("NETWORK ERROR");
			secondGraphTitle.setText("ANONYMOUS NETWORK ERROR");
			thirdGraphTitle.setText("SAS NETWORK ERROR");

		}

	}

	/**
	 * When IKContantsForLimits.expired is 1, export is blocked and the upgrade dialog is shown.
	 * Otherwise rows for the current range are added to the list; a non-empty list opens the
	 * export screen with no extras, and an empty one shows a toast.
	 */
	public void onExportButtonclick() {
		
		if(IKContantsForLimits.expired==1){
			warningForTrial(IKMessageConstant.ExpiredfeatureMsg); 
			
		}else{

		metricsObjects
				.addAll(db.getAllData(IKStorageAccountConstant.StorageAccount,
						IKLineCharts.metricsType, records));

		if (metricsObjects.size() > 0) {

			Intent nextActivityIntent = new Intent(this, IKExportData.class);
			startActivity(nextActivityIntent);
		} else {

			Toast.makeText(IKMetricsLineCharts.this,
					IKMessageConstant.noAccountData, Toast.LENGTH_LONG)
					.show();

		}
	}
	}

	/**
	 * Opens the detailed graph screen; the chart choice was already stored in IKLineCharts static
	 * fields by the tapped icon.
	 */
	public void onDetailView() {
		Intent nextActivityIntent = new Intent(this, IKDetailedGraph.class);

		startActivity(nextActivityIntent);
	}

	/**
	 * Counts the click in IKAnalyticsData before opening the log details screen.
	 */
	public void onLogMessageclick() {

		IKAnalyticsData.logClick = ++IKAnalyticsData.logClick;
		Intent nextActivityIntent = new Intent(this, IKLogDetailsPage.class);
		startActivity(nextActivityIntent);
	}

	/**
	 * Builds three new time-chart views with an hour, minute and AM/PM X format and swaps them
	 * into the containers. Removing the old views first keeps one chart per container. This must
	 * run after the datasets and renderers are updated, because the views draw from them.
	 */
	public void setLayoutValue() {

		mChartView = ChartFactory.getTimeChartView(this, mDataset, mRenderer,
				"hh:mm aa");
		mChartView1 = ChartFactory.getTimeChartView(this, mDatasetBillable,
				mRendererBillable, "hh:mm aa");
		mChartView2 = ChartFactory.getTimeChartView(this, mDatasetSuccess,
				mRendererSuccess, "hh:mm aa");

		firstLayout.removeAllViews();
		secondLayout.removeAllViews();
		thirdLayout.removeAllViews();

		firstLayout.addView(mChartView);
		secondLayout.addView(mChartView1);
		thirdLayout.addView(mChartView2);
	}

	/**
	 * Applies the title typeface to the two header titles and the app typeface to every other
	 * label; sizes are handled separately by setFontSize.
	 */
	public void setFont() {
		Typeface fontSintony = Typeface.createFromAsset(getAssets(),
				IKFileConstant.titleFontPath);
		firstTitle.setTypeface(fontSintony);
		secondTitle.setTypeface(fontSintony);

		// App Font //
		Typeface fontAvenir = Typeface.createFromAsset(getAssets(),
				IKFileConstant.fontPath);

		dateTime.setTypeface(fontAvenir);
		accountName.setTypeface(fontAvenir);
		sixHours.setTypeface(fontAvenir);
		twentyfourHours.setTypeface(fontAvenir);
		firstGraphTitle.setTypeface(fontAvenir);
		secondGraphTitle.setTypeface(fontAvenir);
		thirdGraphTitle.setTypeface(fontAvenir);
		firstGraphEndDate.setTypeface(fontAvenir);
		firstGraphStartDate.setTypeface(fontAvenir);
		secondGraphEndDate.setTypeface(fontAvenir);
		secondGraphStartDate.setTypeface(fontAvenir);
		thirdGraphEndDate.setTypeface(fontAvenir);
		thirdGraphStartDate.setTypeface(fontAvenir);
		logCount.setTypeface(fontAvenir);
		noTransactionFirst.setTypeface(fontAvenir);
		noTransactionSecond.setTypeface(fontAvenir);
		noTransactionThird.setTypeface(fontAvenir);

	}

	/**
	 * When the expired flag is 1, this shows only the upgrade dialog and changes nothing.
	 * Otherwise it switches to the 24-record range, counts the switch for the current metrics
	 * type, shows the detail icons, then reloads and redraws the same way as onResume.
	 */
	public void ontwentyfourHoursButtonclick() {
		
		if(IKContantsForLimits.expired==1){
			warningForTrial(IKMessageConstant.ExpiredfeatureMsg);
		}else{
		records = 24;

		if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsTable) {
			IKAnalyticsData.tableDetailsTwentyFourHours = ++IKAnalyticsData.tableDetailsTwentyFourHours;
		} else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsBlob) {
			++IKAnalyticsData.blobDetailsTwentyFourHours;
		} else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsQueue) {
			++IKAnalyticsData.queueDetailsTwentyFourHours;
		}

		sixHoursButton.setImageResource(R.drawable.icon_dot_deselected);
		twentyfourHoursButton.setImageResource(R.drawable.icon_dot_selected);
		firstGraphView.setVisibility(View.VISIBLE);
		secondGraphView.setVisibility(View.VISIBLE);
		thirdGraphView.setVisibility(View.VISIBLE);

		// The first setTitle restores the layout before the reload; the second, after the X labels
		// are set, fills the series from the new rows.
		setTitle();

		metricsObjects.clear();
		metricsObjects
				.addAll(db.getAllData(IKStorageAccountConstant.StorageAccount,
						IKLineCharts.metricsType, records));
		if (metricsObjects.size() > 0) {
			IKStorageAccountConstant.validate(metricsObjects);
			lineCharts.setXLabelValue(metricsObjects, mRenderer);
			lineCharts.setXLabelValue(metricsObjects, mRendererBillable);
			lineCharts.setXLabelValue(metricsObjects, mRendererSuccess);
			setTitle();
			setGraphYaxisValue();
			setLayoutValue();
			setStartEndDate(metricsObjects);
			if (metricsObjects.get(0).keyInformationMetrics.partitionKey > 0) {
				Date currentDate = new Date(
						metricsObjects.get(0).keyInformationMetrics.partitionKey);
				SimpleDateFormat sdf = new SimpleDateFormat(
						"yyyy/MM/dd\nHH:mm:ss");
				String nowTime = sdf.format(currentDate);
				dateTime.setText(nowTime);
			}

			// Ingress/egress draws no third chart, so its detail icon stays hidden.
			if (IKLineCharts.chartType.equals("REQUEST INGRESS/EGRESS")) {
				thirdGraphView.setVisibility(View.INVISIBLE);

			}
		} else {
			// Same empty-result handling as onResume: charts hidden and the message centred in all
			// three slots.
			firstLayout.setVisibility(View.INVISIBLE);
			secondLayout.setVisibility(View.INVISIBLE);
			thirdLayout.setVisibility(View.INVISIBLE);
			noTransactionSecond.setText(IKMessageConstant.no_TransationAvailability);
			noTransactionSecond.setGravity(Gravity.CENTER);
			noTransactionFirst.setText(IKMessageConstant.no_TransationAvailability);
			noTransactionFirst.setGravity(Gravity.CENTER);
			noTransactionThird.setText(IKMessageConstant.no_TransationAvailability);
			noTransactionThird.setGravity(Gravity.CENTER);
			noTransactionFirst.setVisibility(View.VISIBLE);
			noTransactionSecond.setVisibility(View.VISIBLE);
			noTransactionThird.setVisibility(View.VISIBLE);
		}
		}

	}

	/**
	 * Switches to the 6-record range, and unlike the 24-record switch it does not check the
	 * expired flag. It counts the switch for the current metrics type, hides the detail icons,
	 * then reloads and redraws.
	 */
	public void onsixHoursButtonclick() {
		records = 6;

		if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsTable) {
			++IKAnalyticsData.tableDetailsSixHours;
		} else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsBlob) {
			++IKAnalyticsData.blobDetailsSixHours;
		} else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsQueue) {
			++IKAnalyticsData.queueDetailsSixHours;
		}

		sixHoursButton.setImageResource(R.drawable.icon_dot_selected);
		twentyfourHoursButton.setImageResource(R.drawable.icon_dot_deselected);
		firstGraphView.setVisibility(View.INVISIBLE);
		secondGraphView.setVisibility(View.INVISIBLE);
		thirdGraphView.setVisibility(View.INVISIBLE);

		setTitle();
		metricsObjects.clear();
		metricsObjects
				.addAll(db.getAllData(IKStorageAccountConstant.StorageAccount,
						IKLineCharts.metricsType, records));
		if (metricsObjects.size() > 0) {
			IKStorageAccountConstant.validate(metricsObjects);

			lineCharts.setXLabelValue(metricsObjects, mRenderer);
			lineCharts.setXLabelValue(metricsObjects, mRendererBillable);
			lineCharts.setXLabelValue(metricsObjects, mRendererSuccess);
			setTitle();
			setGraphYaxisValue();
			setLayoutValue();
			setStartEndDate(metricsObjects);
			if (metricsObjects.get(0).keyInformationMetrics.partitionKey > 0) {
				Date currentDate = new Date(
						metricsObjects.get(0).keyInformationMetrics.partitionKey);
				SimpleDateFormat sdf = new SimpleDateFormat(
						"yyyy/MM/dd\nHH:mm:ss");
				String nowTime = sdf.format(currentDate);
				dateTime.setText(nowTime);
			}
		} else {
			firstLayout.setVisibility(View.INVISIBLE);
			secondLayout.setVisibility(View.INVISIBLE);
			thirdLayout.setVisibility(View.INVISIBLE);

			noTransactionSecond.setText(IKMessageConstant.no_TransationAvailability);
			noTransactionSecond.setGravity(Gravity.CENTER);
			noTransactionFirst.setText(IKMessageConstant.no_TransationAvailability);
			noTransactionFirst.setGravity(Gravity.CENTER);
			noTransactionThird.setText(IKMessageConstant.no_TransationAvailability);
			noTransactionThird.setGravity(Gravity.CENTER);
			noTransactionFirst.setVisibility(View.VISIBLE);
			noTransactionSecond.setVisibility(View.VISIBLE);
			noTransactionThird.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Scales each label's text so it keeps its share of the screen height. newPixel is 592 over
	 * the current size, and the new size is height / newPixel / density / fontpixel. For a 32 px
	 * label with height 640 and density 2.0: 592 / 32 gives 18, 640 / 18 = 35 (integer division),
	 * and 35 / 2.0 = 17.5, which is then divided by fontpixel.
	 */
	public void setFontSize() {
		setFont = 1;
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		// getTextSize returns pixels while setTextSize(float) takes scaled pixels, so each call
		// starts from the size left by the previous one.
		newPixel = (int) (phoneHeight / firstTitle.getTextSize());
		float fontsize = (float) (height / newPixel) / density / fontpixel;
		// Only the two header titles are capped, at 20; every other label takes the formula result
		// as is.
		if (20 < fontsize) {
			firstTitle.setTextSize(20);
			secondTitle.setTextSize(20);
		} else {
			firstTitle.setTextSize((height / newPixel) / (density) / fontpixel);
			secondTitle.setTextSize((height / newPixel) / (density) / fontpixel);
		}

		newPixel = (int) (phoneHeight / accountName.getTextSize());
		accountName
				.setTextSize((height / newPixel) / (density) / fontpixel);
		newPixel = (int) (phoneHeight / dateTime.getTextSize());
		dateTime.setTextSize((height / newPixel) / (density) / fontpixel);

		newPixel = (int) (phoneHeight / logCount.getTextSize());
		logCount.setTextSize((height / newPixel) / (density) / fontpixel);

		newPixel = (int) (phoneHeight / firstGraphTitle.getTextSize());
		firstGraphTitle
				.setTextSize((height / newPixel) / (density) / fontpixel);
		newPixel = (int) (phoneHeight / secondGraphTitle.getTextSize());
		secondGraphTitle.setTextSize((height / newPixel) / (density)
				/ fontpixel);
		newPixel = (int) (phoneHeight / thirdGraphTitle.getTextSize());
		thirdGraphTitle.setTextSize((height / newPixel) / (density)
				/ fontpixel);

		newPixel = (int) (phoneHeight / firstGraphEndDate.getTextSize());
		firstGraphEndDate.setTextSize((height / newPixel) / (density)
				/ fontpixel);
		newPixel = (int) (phoneHeight / firstGraphStartDate.getTextSize());
		firstGraphStartDate.setTextSize((height / newPixel) / (density)
				/ fontpixel);

		newPixel = (int) (phoneHeight / secondGraphEndDate.getTextSize());
		secondGraphEndDate.setTextSize((height / newPixel) / (density)
				/ fontpixel);
		newPixel = (int) (phoneHeight / secondGraphStartDate.getTextSize());
		secondGraphStartDate.setTextSize((height / newPixel) / (density)
				/ fontpixel);

		newPixel = (int) (phoneHeight / thirdGraphEndDate.getTextSize());
		thirdGraphEndDate.setTextSize((height / newPixel) / (density)
				/ fontpixel);
		newPixel = (int) (phoneHeight / thirdGraphStartDate.getTextSize());
		thirdGraphStartDate.setTextSize((height / newPixel) / (density)
				/ fontpixel);

		newPixel = (int) (phoneHeight / sixHours.getTextSize());
		sixHours.setTextSize((height / newPixel) / (density) / fontpixel);
		newPixel = (int) (phoneHeight / twentyfourHours.getTextSize());
		twentyfourHours.setTextSize((height / newPixel) / (density)
				/ fontpixel);

		newPixel = (int) (phoneHeight / noTransactionFirst.getTextSize());
		noTransactionFirst.setTextSize((height / newPixel) / (density)
				/ fontpixel);
		newPixel = (int) (phoneHeight / noTransactionSecond
				.getTextSize());
		noTransactionSecond.setTextSize((height / newPixel) / (density)
				/ fontpixel);
		newPixel = (int) (phoneHeight / noTransactionThird.getTextSize());
		noTransactionThird.setTextSize((height / newPixel) / (density)
				/ fontpixel);
	}

	/**
	 * Updates the log badge through runOnUiThread, so it can be called from a non-UI thread.
	 */
	public void setLogCount() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				logCount.setText(IKLogConstants.setLogCount(logDB));

			}
		});

	}

	/**
	 * Shows the upgrade prompt: a title-less dialog whose message sits in a non-editable,
	 * transparent EditText, sized with the same formula as setFontSize. A new dialog is built on
	 * every call.
	 */
	public void warningForTrial(String msg)
	{
			Typeface fontAvenir = Typeface.createFromAsset(getAssets(),IKFileConstant.fontPath);

						warningDialog = new Dialog(this,android.R.style.Theme_InputMethod);
						warningDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						warningDialog.setContentView(R.layout.love_app);
						// The dialog is shown before its views are looked up; setContentView has
						// already inflated them, so the lookups still find them.
						warningDialog.show();
						warningDialog.setCanceledOnTouchOutside(true);
			
						waringMsg = (EditText) warningDialog.findViewById(R.id.love_app_msg);
						// Multi-line and non-focusable settings make the EditText act as a
						// wrapped, read-only message.
						waringMsg.setSingleLine(false);// Set to false for Multi-line
						warningTitle = (TextView) warningDialog.findViewById(R.id.love_app_title);

						warningUpgrade = (Button) warningDialog.findViewById(R.id.loveApp_YES_Button);
			
						warningNotNow = (Button) warningDialog.findViewById(R.id.loveApp_NO_Button);

						warningTitle.setTypeface(fontAvenir);
						waringMsg.setTypeface(fontAvenir);
						waringMsg.setFocusableInTouchMode(true);
						
						warningUpgrade.setTypeface(fontAvenir);
						warningNotNow.setTypeface(fontAvenir);
			
						
						warningUpgrade.setText("UPGRADE NOW!");
						warningNotNow.setText("NOT NOW");
						waringMsg.setGravity(Gravity.CENTER);
						waringMsg.setBackgroundColor(Color.argb(0, 0, 0, 0)); 
						waringMsg.setText(msg);
						waringMsg.setFocusable(false);
						
						warningTitle.setVisibility(View.INVISIBLE);
						
						newPixel = (int)(phoneHeight/waringMsg.getTextSize());
						waringMsg.setTextSize((height/newPixel)/(density)/fontpixel);
						newPixel = (int)(phoneHeight/warningUpgrade.getTextSize());
						warningUpgrade.setTextSize((height/newPixel)/(density)/fontpixel);
						newPixel = (int)(phoneHeight/warningNotNow.getTextSize());
						warningNotNow.setTextSize((height/newPixel)/(density)/fontpixel);
						
																														
							// NOT NOW only dismisses the dialog. UPGRADE NOW dismisses it and
							// opens IKFileConstant.upgradeURL through an ACTION_VIEW intent.
							warningNotNow.setOnClickListener(new View.OnClickListener() {
								
								@Override
								public void onClick(View v) {
									warningDialog.dismiss();
									
								}
							});
							
							
							
							warningUpgrade.setOnClickListener(new View.OnClickListener() {
								
								@Override
								public void onClick(View v) {
									warningDialog.dismiss();
									Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(IKFileConstant.upgradeURL));

									startActivity(browserIntent);
									
								}
							});
	}

	/**
	 * Observer callback, which runs on whichever thread notified. It hands off to NotifyUpdate,
	 * whose onPostExecute runs on the UI thread.
	 */
	@Override
	public void update(Observable observable, Object data) {
		NotifyUpdate Notify = new NotifyUpdate();
		Notify.execute(new String[] { IKMessageConstant.notify });
	}
	
	/**
	 * Undoes the registrations made in onCreateCompleted and onResume, clearing the static dialog
	 * reference only if no newer screen replaced it, then closes the database handle after
	 * super.onDestroy.
	 */
	@Override
	public void onDestroy() {
		notify.deleteObserver(this);
		if (IKMetricsDetails.showNoDialog == this) {
			IKMetricsDetails.showNoDialog = null;
		}
		super.onDestroy();
		db.close();
	}
	

	/**
	 * The background step only returns a constant; the real work happens in onPostExecute on the
	 * UI thread.
	 */
	private class NotifyUpdate extends AsyncTask<String, Void, String> {
		@Override
		protected String doInBackground(String... notify) {
			return IKMessageConstant.notify;
		}

		@Override
		protected void onPostExecute(String keyValue) {
			super.onPostExecute(keyValue);
			// logData 0 runs the full onResume reload directly, outside the lifecycle; 1 only
			// refreshes the log count; any other value does nothing.
			if (IKLogConstants.logData == 0) {
				onResume();

			} else if (IKLogConstants.logData == 1) {
				setLogCount();
			}
		}
	}
	


}
