/*
 * Turns lists of storage Metrics records into achartengine chart data and styles the renderers
 * that draw them. Each fill method first checks that a record's partitionKey is positive, then
 * adds that record's values to the series it was given, walking the list from last to first. All
 * but fillAvailabilityData also scan for per-line minimum and maximum values and leave them in
 * static fields for the caller to read afterwards. The label methods turn the same partitionKey
 * timestamps into x-axis text labels, while setRendererValue, setPieChartValues and SetColor style
 * line and pie charts from a fixed palette. The getInstance overloads hand out one lazily created
 * shared instance, so the palette arrays built in its constructor and the static bounds are shared
 * by every chart that uses it.
 */
package com.raltevio.app.azure.android.chart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.raltevio.app.azure.android.constants.IKMessageConstant;
import com.raltevio.app.azure.android.main.IKMetricsTableActivity;
import com.garnelin.samples.android.storageclient.Metrics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import org.achartengine.chart.PointStyle;
import org.achartengine.model.CategorySeries;
import org.achartengine.model.TimeSeries;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.SimpleSeriesRenderer;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class IKLineCharts extends IKMetricsTableActivity {




	public int i;
	/**
	 * Purpose codes for SetColor's second argument: 0 picks the fill colour, 1 the line colour and
	 * 2 the text colour. Any other purpose value makes SetColor return 0.
	 */
	public final int GraphColor_ForFill=0,GraphColor_ForLine=1,GraphColor_ForText=2 ;
	/**
	 * Set outside this class and read by setPieChartValues, which maps it to a text scale.
	 */
	public  static double density;
	/**
	 * Eight line colours taken from palette entries 13, 14, 15, 16, 17, 20, 19 and 18 in that
	 * order. setPieChartValues indexes this array by value position when it is given more than two
	 * values, so a ninth value would run past the end.
	 */
	public  int[] COLORSWIDGET;
	/**
	 * Two fill colours from palette entries 4 and 12, indexed by value position when
	 * setPieChartValues is given at most two values.
	 */
	private  int[] COLOR;
	
	public static String detailViewTitle,chartType,metricsType;
	public static int graphNumber;
	/**
	 * Written by the fill methods: each call overwrites whichever pairs it sets, so the values
	 * describe only the most recent call. Being static, they are shared by every instance and
	 * every chart that reads them.
	 */
	public static long firstLineChartMin,firstLineChartMax,secondLineChartMin,secondLineChartMax,thirdLineChartMin,thirdLineChartMax;
	/**
	 * Scratch value recomputed for each kept record inside fillAvailabilityData before being added
	 * to its third series.
	 */
	private  double percentAnonymousAthorization;
	
	/**
	 * Shared instance created on first use by whichever getInstance overload runs first.
	 */
	private static IKLineCharts lineCharts;
	
	/**
	 * Checks and sets the same static as the other two overloads, so all three return one object
	 * once any of them has run.
	 */
	public  static IKLineCharts getInstance(Context context){
		if(lineCharts==null){
			lineCharts=new IKLineCharts();
		}
		return lineCharts;
	}


	
	public String[] requestStatistics = {  "Success",
			"SuccessOutsideSLA", "ThrottlingError", "NetworkError",
			"ClientOtherError", "ServerOtherError", "AuthorizationError", "TimeoutError" };
	
	
	public IKLineCharts(){
		// SetColor can run here because the GraphColor_* fields are constant-initialised finals,
		// already set before the constructor body starts.
		COLORSWIDGET = new int[] { 
				SetColor(13,1), SetColor(14,1), SetColor(15,1),
				SetColor(16,1), SetColor(17,1),SetColor(20,1), SetColor(19,1), SetColor(18,1) };

		COLOR = new int[] { SetColor(4,0),SetColor(12,0) };
	}
	
	/**set the details value of XYMultiple renderer*/
	public void setRendererValue(XYMultipleSeriesRenderer mRenderer, int color, int widget) {
		// achartengine reads margins as top, left, bottom, right, so this leaves 25 pixels below
		// the plot for the slanted x labels and nothing on the other sides.
		int[] temp={0,0,25,0};
		// Zero numeric labels on both axes, so the x axis shows only the text labels added by
		// setXLabelValue and its variants.
		mRenderer.setYLabels(0);
		mRenderer.setChartTitleTextSize(30);
		mRenderer.setLabelsTextSize(21);
		mRenderer.setLegendTextSize(20);
		mRenderer.setPointSize(2);
		mRenderer.setMargins(temp);
		mRenderer.setXLabelsAlign(Paint.Align.RIGHT);

		// First series renderer, drawn in the line colour of palette entry color; its index pairs
		// it with the first series of the dataset.
		XYSeriesRenderer xyRenderer = new XYSeriesRenderer();
		setXYRendererValue(xyRenderer,color);
		mRenderer.addSeriesRenderer(xyRenderer);


		// The widget layout adds a second series renderer for a second series, keeps labels level
		// and uses a translucent dark margin. Other layouts slant labels and use a white margin.
		if (widget==1) {

			XYSeriesRenderer xyRenderers = new XYSeriesRenderer();
			// The second line is styled white with left-aligned values, so its value labels sit on
			// the opposite side from the first line's right-aligned ones.
			setXYRendererValues(xyRenderers,(color+1));
			mRenderer.addSeriesRenderer(xyRenderers);
			mRenderer.setXLabelsAngle(0);
			mRenderer.setMarginsColor(Color.argb(66, 51, 51, 51));
			

		}
		else{
			// 315 degrees slants each x label upward to the right so that longer time strings do
			// not overlap.
			mRenderer.setXLabelsAngle(315);
			mRenderer.setMarginsColor(Color.WHITE);
	
		}

		mRenderer.setShowGridX(true);
		mRenderer.setAxesColor(Color.rgb(204, 204, 204));
		// X labels use the text variant (purpose 2) of the same palette entry as the line, so
		// label and line colours match per graph number.
		mRenderer.setXLabelsColor(SetColor(color,2));
		mRenderer.setXLabels(0);	
		mRenderer.setDisplayValues(true);
		mRenderer.setClickEnabled(true);
		mRenderer.setShowLegend(false);	

	}//setRendererValue()	

	public void setXYRendererValue(XYSeriesRenderer xyRenderer, int color) {
		// Palette numbers outside 1–20 fall to SetColor's default branch instead of failing.
		xyRenderer.setColor(SetColor(color,1));
		// Hollow circles of stroke width 10 mark each point, and every value is drawn as text
		// beside its point.
		xyRenderer.setPointStyle(PointStyle.CIRCLE);
		xyRenderer.setPointStrokeWidth(10);
		xyRenderer.setFillPoints(false);	
		xyRenderer.setDisplayChartValues(true);		 
		xyRenderer.setChartValuesTextSize(23);        		
		xyRenderer.setChartValuesTextAlign(Paint.Align.RIGHT);
		xyRenderer.setLineWidth(4);
		xyRenderer.setChartValuesSpacing(20);
		xyRenderer.setDisplayChartValuesDistance(90);	
	}//setXYRendererValue()
	
	public void setXYRendererValues(XYSeriesRenderer xyRenderer, int color) {
		// Same styling as setXYRendererValue except for a fixed white colour and left-aligned
		// value text.
		xyRenderer.setColor(Color.WHITE);
		xyRenderer.setPointStyle(PointStyle.CIRCLE);
		xyRenderer.setPointStrokeWidth(10);
		xyRenderer.setFillPoints(false);	
		xyRenderer.setDisplayChartValues(true);		 
		xyRenderer.setChartValuesTextSize(23);        		
		xyRenderer.setChartValuesTextAlign(Paint.Align.LEFT);
		xyRenderer.setLineWidth(4);
		xyRenderer.setChartValuesSpacing(20);
		xyRenderer.setDisplayChartValuesDistance(90);	
	}//setXYRendererValues()
	
	/**fill the lineData in LineChart*/
	public void fillRequestData(ArrayList<Metrics> metricsObjects2,TimeSeries totalRequestSeries, TimeSeries billableSeries, TimeSeries successeries) {

		// Clearing first keeps repeated calls from piling new points onto those of an earlier
		// call.
		totalRequestSeries.clear();
		billableSeries.clear();
		successeries.clear();

		// Bounds are seeded from element 0, so the list must not be empty; get(0) throws
		// IndexOutOfBoundsException on an empty list.
		firstLineChartMin=metricsObjects2.get(0).requestMetrics.totalRequests;
		firstLineChartMax=metricsObjects2.get(0).requestMetrics.totalRequests;
		secondLineChartMin=metricsObjects2.get(0).requestMetrics.totalBillableRequest;
		secondLineChartMax=metricsObjects2.get(0).requestMetrics.totalBillableRequest;
		thirdLineChartMin=metricsObjects2.get(0).requestMetrics.success;
		thirdLineChartMax=metricsObjects2.get(0).requestMetrics.success;


		// Walks from the last record to the first. A record whose partitionKey is zero or negative
		// adds no point and leaves the bounds untouched.
		for (int i = metricsObjects2.size()-1; i >= 0; i--) {
			if(metricsObjects2.get(i).keyInformationMetrics.partitionKey>0){

				// Each kept record adds one point per series, in the order total requests,
				// billable requests, successes.
				totalRequestSeries.add(0, metricsObjects2.get(i).requestMetrics.totalRequests);
				billableSeries.add(0, metricsObjects2.get(i).requestMetrics.totalBillableRequest);
				successeries.add(0, metricsObjects2.get(i).requestMetrics.success);

				// Running minimum and maximum per line; for kept totals 5, 9 and 3 the pair ends
				// as min 3 and max 9.
				if (firstLineChartMin > metricsObjects2.get(i).requestMetrics.totalRequests) 
					firstLineChartMin = metricsObjects2.get(i).requestMetrics.totalRequests;
				if (firstLineChartMax < metricsObjects2.get(i).requestMetrics.totalRequests)
					firstLineChartMax = metricsObjects2.get(i).requestMetrics.totalRequests;

				if (secondLineChartMin > metricsObjects2.get(i).requestMetrics.totalBillableRequest)
					secondLineChartMin = metricsObjects2.get(i).requestMetrics.totalBillableRequest;
				if (secondLineChartMax < metricsObjects2.get(i).requestMetrics.totalBillableRequest)
					secondLineChartMax = metricsObjects2.get(i).requestMetrics.totalBillableRequest;

				if (thirdLineChartMin > metricsObjects2.get(i).requestMetrics.success) 
					thirdLineChartMin =  metricsObjects2.get(i).requestMetrics.success;
				if (thirdLineChartMax <  metricsObjects2.get(i).requestMetrics.success) 
					thirdLineChartMax =  metricsObjects2.get(i).requestMetrics.success;
			}
		}

	}/*fillRequestData()*/	


	/**fill the lineData in LineChart*/
	public void fillAvailabilityData(ArrayList<Metrics> metricsObjects2, TimeSeries totalRequestSeries, TimeSeries billableSeries, TimeSeries successeries, XYSeries test) {
		// An empty list returns at once: the series keep their old points and the static bounds
		// keep the values from the previous fill call.
		if(metricsObjects2.size()!=0){
			totalRequestSeries.clear();
			billableSeries.clear();
			successeries.clear();

			// Bounds are fixed at 0 to 120 rather than scanned, giving every percentage line the
			// same scale with headroom above 100.
			firstLineChartMin=0;
			firstLineChartMax=120;
			secondLineChartMin=0;
			secondLineChartMax=120;
			thirdLineChartMin=0;
			thirdLineChartMax=120;


			for (int i = metricsObjects2.size()-1; i >= 0; i--) {
				if(metricsObjects2.get(i).keyInformationMetrics.partitionKey>0){					

					// First line is the availability percentage; the second is the throttling
					// error percentage.
					totalRequestSeries.add(0, metricsObjects2.get(i).availabilityMetrics.availability);
					billableSeries.add(0, metricsObjects2.get(i).errorMetrics.percentThrottlingError);


					// Third line is whatever remains of 100 after availability and throttling
					// percentages. For availability 97.5 and throttling 1.25 this is 1.25, which
					// roundMyData keeps at two decimals.
					percentAnonymousAthorization=roundMyData((100-(metricsObjects2.get(i).availabilityMetrics.availability+metricsObjects2.get(i).errorMetrics.percentThrottlingError)),2);

					// Without this check a record whose three inputs are all 0 would plot 100 on
					// the third line; it plots 0 instead.
					if(metricsObjects2.get(i).errorMetrics.anonymousAuthorizationError==0 && metricsObjects2.get(i).availabilityMetrics.availability==0 && metricsObjects2.get(i).errorMetrics.percentThrottlingError==0)
						percentAnonymousAthorization=0;

					successeries.add(0, percentAnonymousAthorization);

				}

			}
		}
	}/*fillAvailabilityData()*/	


	/**fill the lineData in LineChart*/
	public void fillThrottlingData(ArrayList<Metrics> metricsObjects2,TimeSeries totalRequestSeries, TimeSeries billableSeries, TimeSeries successeries) {

		// Clears before refilling so points from an earlier call do not remain.
		totalRequestSeries.clear();
		billableSeries.clear();
		successeries.clear();

		// Same seeding and scan as fillRequestData, using the total, anonymous and SAS throttling
		// counts; an empty list throws from get(0).
		firstLineChartMin=metricsObjects2.get(0).errorMetrics.throttlingError;
		firstLineChartMax=metricsObjects2.get(0).errorMetrics.throttlingError;
		secondLineChartMin=metricsObjects2.get(0).errorMetrics.anonymousThrottlingError;
		secondLineChartMax=metricsObjects2.get(0).errorMetrics.anonymousThrottlingError;
		thirdLineChartMin=metricsObjects2.get(0).errorMetrics.SASThrottlingError;
		thirdLineChartMax=metricsObjects2.get(0).errorMetrics.SASThrottlingError;


		// Records with a non-positive partitionKey are skipped, both for points and for bounds.
		for (int i =  metricsObjects2.size()-1; i >= 0; i--) {
			if(metricsObjects2.get(i).keyInformationMetrics.partitionKey>0){

				totalRequestSeries.add(0, metricsObjects2.get(i).errorMetrics.throttlingError);
				billableSeries.add(0, metricsObjects2.get(i).errorMetrics.anonymousThrottlingError);
				successeries.add(0, metricsObjects2.get(i).errorMetrics.SASThrottlingError);

				if (firstLineChartMin> metricsObjects2.get(i).errorMetrics.throttlingError)
					firstLineChartMin=metricsObjects2.get(i).errorMetrics.throttlingError;
				if (firstLineChartMax< metricsObjects2.get(i).errorMetrics.throttlingError)
					firstLineChartMax=metricsObjects2.get(i).errorMetrics.throttlingError;

				if (secondLineChartMin>metricsObjects2.get(i).errorMetrics.anonymousThrottlingError) 
					secondLineChartMin=metricsObjects2.get(i).errorMetrics.anonymousThrottlingError;
				if (secondLineChartMax<metricsObjects2.get(i).errorMetrics.anonymousThrottlingError) 
					secondLineChartMax=metricsObjects2.get(i).errorMetrics.anonymousThrottlingError;

				if (thirdLineChartMin> metricsObjects2.get(i).errorMetrics.SASThrottlingError) 
					thirdLineChartMin=metricsObjects2.get(i).errorMetrics.SASThrottlingError;
				if (thirdLineChartMax< metricsObjects2.get(i).errorMetrics.SASThrottlingError) 
					thirdLineChartMax=metricsObjects2.get(i).errorMetrics.SASThrottlingError;

			}
		}
	}/*fillThrottlingData()*/	


	/**fill the lineData in LineChart*/
	public void fillClientTimeoutErrorData(ArrayList<Metrics> metricsObjects2,TimeSeries totalRequestSeries, TimeSeries billableSeries, TimeSeries successeries) {

		// Clears before refilling so points from an earlier call do not remain.
		totalRequestSeries.clear();
		billableSeries.clear();
		successeries.clear();

		// Seeds from element 0 and needs a non-empty list; lines are total, anonymous and SAS
		// client timeout counts.
		firstLineChartMin=metricsObjects2.get(0).errorMetrics.clientTimeoutError;
		firstLineChartMax=metricsObjects2.get(0).errorMetrics.clientTimeoutError;
		secondLineChartMin=metricsObjects2.get(0).errorMetrics.anonymousClientTimeoutError;
		secondLineChartMax=metricsObjects2.get(0).errorMetrics.anonymousClientTimeoutError;
		thirdLineChartMin=metricsObjects2.get(0).errorMetrics.SASClientTimeoutError;
		thirdLineChartMax=metricsObjects2.get(0).errorMetrics.SASClientTimeoutError;


		// Same reverse walk and partitionKey filter as the other fill methods.
		for (int i =  metricsObjects2.size()-1; i >= 0; i--) {
			if(metricsObjects2.get(i).keyInformationMetrics.partitionKey>0){

				totalRequestSeries.add(0, metricsObjects2.get(i).errorMetrics.clientTimeoutError);
				billableSeries.add(0, metricsObjects2.get(i).errorMetrics.anonymousClientTimeoutError);
				successeries.add(0, metricsObjects2.get(i).errorMetrics.SASClientTimeoutError);

				if (firstLineChartMin> metricsObjects2.get(i).errorMetrics.clientTimeoutError)
					firstLineChartMin=metricsObjects2.get(i).errorMetrics.clientTimeoutError;
				if (firstLineChartMax< metricsObjects2.get(i).errorMetrics.clientTimeoutError)
					firstLineChartMax=metricsObjects2.get(i).errorMetrics.clientTimeoutError;

				if (secondLineChartMin>metricsObjects2.get(i).errorMetrics.anonymousClientTimeoutError) 
					secondLineChartMin=metricsObjects2.get(i).errorMetrics.anonymousClientTimeoutError;
				if (secondLineChartMax<metricsObjects2.get(i).errorMetrics.anonymousClientTimeoutError) 
					secondLineChartMax=metricsObjects2.get(i).errorMetrics.anonymousClientTimeoutError;

				if (thirdLineChartMin> metricsObjects2.get(i).errorMetrics.SASClientTimeoutError) 
					thirdLineChartMin=metricsObjects2.get(i).errorMetrics.SASClientTimeoutError;
				if (thirdLineChartMax< metricsObjects2.get(i).errorMetrics.SASClientTimeoutError) 
					thirdLineChartMax=metricsObjects2.get(i).errorMetrics.SASClientTimeoutError;

			}
		}
	}/*fillClientTimeoutErrorData()*/	


	/**fill the lineData in LineChart*/
	public void fillServerTimeoutErrorData(ArrayList<Metrics> metricsObjects2,TimeSeries totalRequestSeries, TimeSeries billableSeries, TimeSeries successeries) {

		// Clears before refilling so points from an earlier call do not remain.
		totalRequestSeries.clear();
		billableSeries.clear();
		successeries.clear();

		// Seeds from element 0 and needs a non-empty list; lines are total, anonymous and SAS
		// server timeout counts.
		firstLineChartMin=metricsObjects2.get(0).errorMetrics.serverTimeoutError;
		firstLineChartMax=metricsObjects2.get(0).errorMetrics.serverTimeoutError;
		secondLineChartMin=metricsObjects2.get(0).errorMetrics.anonymousServerTimeoutError;
		secondLineChartMax=metricsObjects2.get(0).errorMetrics.anonymousServerTimeoutError;
		thirdLineChartMin=metricsObjects2.get(0).errorMetrics.SASServerTimeoutError;
		thirdLineChartMax=metricsObjects2.get(0).errorMetrics.SASServerTimeoutError;


		// Same reverse walk and partitionKey filter as the other fill methods.
		for (int i =  metricsObjects2.size()-1; i >= 0; i--) {
			if(metricsObjects2.get(i).keyInformationMetrics.partitionKey>0){
				totalRequestSeries.add(0, metricsObjects2.get(i).errorMetrics.serverTimeoutError);
				billableSeries.add(0, metricsObjects2.get(i).errorMetrics.anonymousServerTimeoutError);
				successeries.add(0, metricsObjects2.get(i).errorMetrics.SASServerTimeoutError);

				if (firstLineChartMin> metricsObjects2.get(i).errorMetrics.serverTimeoutError)
					firstLineChartMin=metricsObjects2.get(i).errorMetrics.serverTimeoutError;
				if (firstLineChartMax< metricsObjects2.get(i).errorMetrics.serverTimeoutError)
					firstLineChartMax=metricsObjects2.get(i).errorMetrics.serverTimeoutError;

				if (secondLineChartMin>metricsObjects2.get(i).errorMetrics.anonymousServerTimeoutError) 
					secondLineChartMin=metricsObjects2.get(i).errorMetrics.anonymousServerTimeoutError;
				if (secondLineChartMax<metricsObjects2.get(i).errorMetrics.anonymousServerTimeoutError) 
					secondLineChartMax=metricsObjects2.get(i).errorMetrics.anonymousServerTimeoutError;

				if (thirdLineChartMin> metricsObjects2.get(i).errorMetrics.SASServerTimeoutError) 
					thirdLineChartMin=metricsObjects2.get(i).errorMetrics.SASServerTimeoutError;
				if (thirdLineChartMax< metricsObjects2.get(i).errorMetrics.SASServerTimeoutError) 
					thirdLineChartMax=metricsObjects2.get(i).errorMetrics.SASServerTimeoutError;

			}
		}
	}/*fillServerTimeoutErrorData()*/

	/**fill the lineData in LineChart*/
	public void fillClientOtherErrorData(ArrayList<Metrics> metricsObjects2,TimeSeries totalRequestSeries, TimeSeries billableSeries, TimeSeries successeries) {

		// Clears before refilling so points from an earlier call do not remain.
		totalRequestSeries.clear();
		billableSeries.clear();
		successeries.clear();

		// Seeds from element 0 and needs a non-empty list; lines are total, anonymous and SAS
		// client other-error counts.
		firstLineChartMin=metricsObjects2.get(0).errorMetrics.clientOtherError;
		firstLineChartMax=metricsObjects2.get(0).errorMetrics.clientOtherError;
		secondLineChartMin=metricsObjects2.get(0).errorMetrics.anonymousClientOtherError;
		secondLineChartMax=metricsObjects2.get(0).errorMetrics.anonymousClientOtherError;
		thirdLineChartMin=metricsObjects2.get(0).errorMetrics.SASClientOtherError;
		thirdLineChartMax=metricsObjects2.get(0).errorMetrics.SASClientOtherError;


		// Same reverse walk and partitionKey filter as the other fill methods.
		for (int i =  metricsObjects2.size()-1; i >= 0; i--) {
			if(metricsObjects2.get(i).keyInformationMetrics.partitionKey>0){
				totalRequestSeries.add(0, metricsObjects2.get(i).errorMetrics.clientOtherError);
				billableSeries.add(0, metricsObjects2.get(i).errorMetrics.anonymousClientOtherError);
				successeries.add(0, metricsObjects2.get(i).errorMetrics.SASClientOtherError);

				if (firstLineChartMin> metricsObjects2.get(i).errorMetrics.clientOtherError)
					firstLineChartMin=metricsObjects2.get(i).errorMetrics.clientOtherError;
				if (firstLineChartMax< metricsObjects2.get(i).errorMetrics.clientOtherError)
					firstLineChartMax=metricsObjects2.get(i).errorMetrics.clientOtherError;

				if (secondLineChartMin>metricsObjects2.get(i).errorMetrics.anonymousClientOtherError) 
					secondLineChartMin=metricsObjects2.get(i).errorMetrics.anonymousClientOtherError;
				if (secondLineChartMax<metricsObjects2.get(i).errorMetrics.anonymousClientOtherError) 
					secondLineChartMax=metricsObjects2.get(i).errorMetrics.anonymousClientOtherError;

				if (thirdLineChartMin> metricsObjects2.get(i).errorMetrics.SASClientOtherError) 
					thirdLineChartMin=metricsObjects2.get(i).errorMetrics.SASClientOtherError;
				if (thirdLineChartMax< metricsObjects2.get(i).errorMetrics.SASClientOtherError) 
					thirdLineChartMax=metricsObjects2.get(i).errorMetrics.SASClientOtherError;

			}
		}
	}/*fillClientOtherErrorData()*/	


	/**fill the lineData in LineChart*/
	public void fillServerOtherErrorData(ArrayList<Metrics> metricsObjects2,TimeSeries totalRequestSeries, TimeSeries billableSeries, TimeSeries successeries) {

		// Clears before refilling so points from an earlier call do not remain.
		totalRequestSeries.clear();
		billableSeries.clear();
		successeries.clear();

		// Seeds from element 0 and needs a non-empty list; lines are total, anonymous and SAS
		// server other-error counts.
		firstLineChartMin=metricsObjects2.get(0).errorMetrics.serverOtherError;
		firstLineChartMax=metricsObjects2.get(0).errorMetrics.serverOtherError;
		secondLineChartMin=metricsObjects2.get(0).errorMetrics.anonymousServerOtherError;
		secondLineChartMax=metricsObjects2.get(0).errorMetrics.anonymousServerOtherError;
		thirdLineChartMin=metricsObjects2.get(0).errorMetrics.SASServerOtherError;
		thirdLineChartMax=metricsObjects2.get(0).errorMetrics.SASServerOtherError;


		// Same reverse walk and partitionKey filter as the other fill methods.
		for (int i =  metricsObjects2.size()-1; i >= 0; i--) {
			if(metricsObjects2.get(i).keyInformationMetrics.partitionKey>0){
				totalRequestSeries.add(0, metricsObjects2.get(i).errorMetrics.serverOtherError);
				billableSeries.add(0, metricsObjects2.get(i).errorMetrics.anonymousServerOtherError);
				successeries.add(0, metricsObjects2.get(i).errorMetrics.SASServerOtherError);

				if (firstLineChartMin> metricsObjects2.get(i).errorMetrics.serverOtherError)
					firstLineChartMin=metricsObjects2.get(i).errorMetrics.serverOtherError;
				if (firstLineChartMax< metricsObjects2.get(i).errorMetrics.serverOtherError)
					firstLineChartMax=metricsObjects2.get(i).errorMetrics.serverOtherError;

				if (secondLineChartMin>metricsObjects2.get(i).errorMetrics.anonymousServerOtherError) 
					secondLineChartMin=metricsObjects2.get(i).errorMetrics.anonymousServerOtherError;
				if (secondLineChartMax<metricsObjects2.get(i).errorMetrics.anonymousServerOtherError) 
					secondLineChartMax=metricsObjects2.get(i).errorMetrics.anonymousServerOtherError;

				if (thirdLineChartMin> metricsObjects2.get(i).errorMetrics.SASServerOtherError) 
					thirdLineChartMin=metricsObjects2.get(i).errorMetrics.SASServerOtherError;
				if (thirdLineChartMax< metricsObjects2.get(i).errorMetrics.SASServerOtherError) 
					thirdLineChartMax=metricsObjects2.get(i).errorMetrics.SASServerOtherError;

			}
		}
	}/*fillServerOtherErrorData()*/	


	/**fill the lineData in LineChart*/
	public void fillAuthorizationErrorData(ArrayList<Metrics> metricsObjects2,TimeSeries totalRequestSeries, TimeSeries billableSeries, TimeSeries successeries) {

		// Clears before refilling so points from an earlier call do not remain.
		totalRequestSeries.clear();
		billableSeries.clear();
		successeries.clear();

		// Seeds from element 0 and needs a non-empty list; lines are total, anonymous and SAS
		// authorization error counts.
		firstLineChartMin=metricsObjects2.get(0).errorMetrics.authorizationError;
		firstLineChartMax=metricsObjects2.get(0).errorMetrics.authorizationError;
		secondLineChartMin=metricsObjects2.get(0).errorMetrics.anonymousAuthorizationError;
		secondLineChartMax=metricsObjects2.get(0).errorMetrics.anonymousAuthorizationError;
		thirdLineChartMin=metricsObjects2.get(0).errorMetrics.SASAuthorizationError;
		thirdLineChartMax=metricsObjects2.get(0).errorMetrics.SASAuthorizationError;


		// Same reverse walk and partitionKey filter as the other fill methods.
		for (int i =  metricsObjects2.size()-1; i >= 0; i--) {
			if(metricsObjects2.get(i).keyInformationMetrics.partitionKey>0){
				totalRequestSeries.add(0, metricsObjects2.get(i).errorMetrics.authorizationError);
				billableSeries.add(0, metricsObjects2.get(i).errorMetrics.anonymousAuthorizationError);
				successeries.add(0, metricsObjects2.get(i).errorMetrics.SASAuthorizationError);

				if (firstLineChartMin> metricsObjects2.get(i).errorMetrics.authorizationError)
					firstLineChartMin=metricsObjects2.get(i).errorMetrics.authorizationError;
				if (firstLineChartMax< metricsObjects2.get(i).errorMetrics.authorizationError)
					firstLineChartMax=metricsObjects2.get(i).errorMetrics.authorizationError;

				if (secondLineChartMin>metricsObjects2.get(i).errorMetrics.anonymousAuthorizationError) 
					secondLineChartMin=metricsObjects2.get(i).errorMetrics.anonymousAuthorizationError;
				if (secondLineChartMax<metricsObjects2.get(i).errorMetrics.anonymousAuthorizationError) 
					secondLineChartMax=metricsObjects2.get(i).errorMetrics.anonymousAuthorizationError;

				if (thirdLineChartMin> metricsObjects2.get(i).errorMetrics.SASAuthorizationError) 
					thirdLineChartMin=metricsObjects2.get(i).errorMetrics.SASAuthorizationError;
				if (thirdLineChartMax< metricsObjects2.get(i).errorMetrics.SASAuthorizationError) 
					thirdLineChartMax=metricsObjects2.get(i).errorMetrics.SASAuthorizationError;

			}
		}
	}/*fillAuthorizationErrorData()*/	


	/**fill the lineData's in LineChart*/
	public void fillNetworkErrorData(ArrayList<Metrics> metricsObjects2,TimeSeries totalRequestSeries, TimeSeries billableSeries, TimeSeries successeries) {


		// Clears before refilling so points from an earlier call do not remain.
		totalRequestSeries.clear();
		billableSeries.clear();
		successeries.clear();

		// Seeds from element 0 and needs a non-empty list; lines are total, anonymous and SAS
		// network error counts.
		firstLineChartMin=metricsObjects2.get(0).errorMetrics.networkError;
		firstLineChartMax=metricsObjects2.get(0).errorMetrics.networkError;
		secondLineChartMin=metricsObjects2.get(0).errorMetrics.anonymousNetworkError;
		secondLineChartMax=metricsObjects2.get(0).errorMetrics.anonymousNetworkError;
		thirdLineChartMin=metricsObjects2.get(0).errorMetrics.SASNetworkError;
		thirdLineChartMax=metricsObjects2.get(0).errorMetrics.SASNetworkError;

		// Same reverse walk and partitionKey filter as the other fill methods.
		for (int i =  metricsObjects2.size()-1; i >= 0; i--) {
			if(metricsObjects2.get(i).keyInformationMetrics.partitionKey>0){

				totalRequestSeries.add(0, metricsObjects2.get(i).errorMetrics.networkError);
				billableSeries.add(0, metricsObjects2.get(i).errorMetrics.anonymousNetworkError);
				successeries.add(0, metricsObjects2.get(i).errorMetrics.SASNetworkError);
				
				if (firstLineChartMin> metricsObjects2.get(i).errorMetrics.networkError)
					firstLineChartMin=metricsObjects2.get(i).errorMetrics.networkError;
				if (firstLineChartMax< metricsObjects2.get(i).errorMetrics.networkError)
					firstLineChartMax=metricsObjects2.get(i).errorMetrics.networkError;

				if (secondLineChartMin>metricsObjects2.get(i).errorMetrics.anonymousNetworkError) 
					secondLineChartMin=metricsObjects2.get(i).errorMetrics.anonymousNetworkError;
				if (secondLineChartMax<metricsObjects2.get(i).errorMetrics.anonymousNetworkError) 
					secondLineChartMax=metricsObjects2.get(i).errorMetrics.anonymousNetworkError;

				if (thirdLineChartMin> metricsObjects2.get(i).errorMetrics.SASNetworkError) 
					thirdLineChartMin=metricsObjects2.get(i).errorMetrics.SASNetworkError;
				if (thirdLineChartMax< metricsObjects2.get(i).errorMetrics.SASNetworkError) 
					thirdLineChartMax=metricsObjects2.get(i).errorMetrics.SASNetworkError;

			}
		}
	}/*fillNetworkErrorData()*/	

	/*
	 * fill the lineData's in LineChart
	 */
	public void fillIngresEngresData(ArrayList<Metrics> metricsObjects2, TimeSeries ingresSeries, TimeSeries engresSeries, TimeSeries successeries) {

		// All three series are cleared, but only the first two are filled below, so the third is
		// left empty.
		ingresSeries.clear();
		engresSeries.clear();
		successeries.clear();

		// Only the first and second bound pairs are set here. The third pair keeps whatever the
		// previous fill call left in it.
		firstLineChartMin=metricsObjects2.get(0).requestMetrics.totalIngress;
		firstLineChartMax=metricsObjects2.get(0).requestMetrics.totalIngress;
		secondLineChartMin=metricsObjects2.get(0).requestMetrics.totalEgress;
		secondLineChartMax=metricsObjects2.get(0).requestMetrics.totalEgress;



		// Same reverse walk and partitionKey filter as the other fill methods; each kept record
		// adds its ingress total and its egress total.
		for (int i =  metricsObjects2.size()-1; i >= 0; i--) {
			if(metricsObjects2.get(i).keyInformationMetrics.partitionKey>0){

				ingresSeries.add(0, metricsObjects2.get(i).requestMetrics.totalIngress);
				engresSeries.add(0, metricsObjects2.get(i).requestMetrics.totalEgress);


				if (firstLineChartMin > metricsObjects2.get(i).requestMetrics.totalIngress) 
					firstLineChartMin = metricsObjects2.get(i).requestMetrics.totalIngress;
				if (firstLineChartMax < metricsObjects2.get(i).requestMetrics.totalIngress)
					firstLineChartMax = metricsObjects2.get(i).requestMetrics.totalIngress;

				if (secondLineChartMin > metricsObjects2.get(i).requestMetrics.totalEgress)
					secondLineChartMin = metricsObjects2.get(i).requestMetrics.totalEgress;
				if (secondLineChartMax < metricsObjects2.get(i).requestMetrics.totalEgress)
					secondLineChartMax = metricsObjects2.get(i).requestMetrics.totalEgress;

				
			}
		}
	}/*fillIngresEngresData()*/	


	/**Render of Pie Chart and Category*/
	public void setPieChartValues(DefaultRenderer mRenderer,
			CategorySeries mSeries, double[] value, int isWidget, String samplerLable) {

		/*For Device Compatibility*/
		double density = IKLineCharts.density;
		// Maps the screen density into a text scale: 3 or more becomes 1.8, from 2 up to 3 becomes
		// 1.6, and above 1 up to 2 becomes 1.4. A density of 1 or less is used unchanged. For
		// density 2.0 the label size becomes 20 × 1.6 = 32.
		if(density >=3)
			density=1.8;
		else if((density >=2) && (density<3))
			density=1.6;
		else if((density >1) && (density<2))
			density=1.4;

		/*
		 * set the piechart value
		 */
		mRenderer.setChartTitleTextSize(23);
		// Zoom buttons and legend are hidden and clicks enabled; the 50-pixel top margin leaves
		// room for the widget's title.
		mRenderer.setZoomButtonsVisible(false);
		mRenderer.setClickEnabled(true);
		mRenderer.setShowLabels(true);
		mRenderer.setShowLegend(false);
		mRenderer.setMargins(new int[] { 50, 10, 0, 0 });

		// The widget layout shows the passed label as a density-scaled title with white labels.
		// Other layouts keep the title size of 23 and use dark grey labels.
		if(isWidget==1){
			mRenderer.setLabelsTextSize((float) (20*density));
			mRenderer.setChartTitleTextSize((float) (18*density));//samplertitle text
			mRenderer.setChartTitle(samplerLable+"\n");
			mRenderer.setLabelsColor(Color.WHITE);
		}
		else{
			mRenderer.setLabelsTextSize((float) (20*density));
			mRenderer.setLegendTextSize(23);
			mRenderer.setLabelsColor(Color.DKGRAY);

		}

		mRenderer.setTextTypeface(Typeface.MONOSPACE);
		// More than two values take their colours from the eight-entry COLORSWIDGET; one or two
		// values use the two-entry COLOR.
		if(value.length>2){
			for (int j = 0; j < value.length; j++) {
				// Zero values get no slice, but the colour index is the value's position, not the
				// slice count. For values {3, 0, 5} the slices take COLORSWIDGET[0] and
				// COLORSWIDGET[2], so each position keeps its colour whether or not its neighbours
				// are zero.
				if (value[j] != 0) {
					// The slice label is the value's decimal text appended to
					// IKMessageConstant.emptyString, so labels show raw values rather than
					// percentages.
					mSeries.add(IKMessageConstant.emptyString + value[j], value[j]);
					SimpleSeriesRenderer renderer = new SimpleSeriesRenderer();
					if(isWidget==1)
						renderer.setColor(COLORSWIDGET[j]);					
					else
						renderer.setColor(COLORSWIDGET[j]);	
					mRenderer.addSeriesRenderer(renderer);
				}
			}
		}
		else{

			for (int j = 0; j < value.length; j++) {
				// Same zero skip as above; here slices are also highlighted, and position j
				// indexes COLOR, which has two entries.
				if (value[j] != 0.0) {
					mSeries.add(IKMessageConstant.emptyString + value[j], value[j]);
					SimpleSeriesRenderer renderer = new SimpleSeriesRenderer();
					renderer.setColor(COLOR[j]); 
					renderer.setHighlighted(true);
					mRenderer.addSeriesRenderer(renderer);
				}
			}
		}
	} 

	public int SetColor(int graph,int purpose){

		// Stays 0 unless the purpose is one of the three GraphColor_* codes.
		int colors=0;

		// Graph numbers 1 to 20 each have their own line, fill and text colours; any other number,
		// including 0 or a negative, uses the default entry.
		switch (graph) {

		case 1:if(purpose==GraphColor_ForLine)
			colors= Color.rgb(32, 103, 104);//For Line
		else if(purpose==GraphColor_ForFill)
			colors= Color.rgb(208, 235, 235);//For Fill
		else if(purpose==GraphColor_ForText)
			colors= Color.rgb(73, 143, 144);
		break;
		case 2:if(purpose==GraphColor_ForLine)
			colors= Color.rgb(137, 91, 203);
		else if(purpose==GraphColor_ForFill)
			colors= Color.rgb(255, 239, 255);
		else if(purpose==GraphColor_ForText)
			colors= Color.rgb(131, 72, 173);
		break;
		case 3:if(purpose==GraphColor_ForLine)
			colors= Color.rgb(224, 91, 41);
		else if(purpose==GraphColor_ForFill)
			colors= Color.rgb(253, 239, 181);
		else if(purpose==GraphColor_ForText)
			colors= Color.rgb(255, 128, 48);
		break;
		case 4:if(purpose==GraphColor_ForLine)
			colors= Color.rgb(225, 174, 83);
		else if(purpose==GraphColor_ForFill)
			colors= Color.rgb(142, 197, 134);
		else if(purpose==GraphColor_ForText)
			colors= Color.rgb(155, 110, 110);
		break;

		case 5:if(purpose==GraphColor_ForLine)
			colors= Color.rgb(215, 170, 170);
		else if(purpose==GraphColor_ForFill)
			colors= Color.rgb(124, 134, 141);
		else if(purpose==GraphColor_ForText)
			colors= Color.rgb(185, 134, 43);
		break;

		case 6:if(purpose==GraphColor_ForLine)
			colors= Color.rgb(179, 165, 205);
		else if(purpose==GraphColor_ForFill)
			colors= Color.rgb(199, 102, 123);
		else if(purpose==GraphColor_ForText)
			colors= Color.rgb(129, 115, 155);
		break;

		case 7:if(purpose==GraphColor_ForLine)
			colors= Color.rgb(154, 197, 211);
		else if(purpose==GraphColor_ForFill)
			colors= Color.rgb(151, 96, 54);
		else if(purpose==GraphColor_ForText)
			colors= Color.rgb(104, 147, 161);
		break;

		case 8:if(purpose==GraphColor_ForLine)
			colors= Color.rgb(154, 197, 211);
		else if(purpose==GraphColor_ForFill)
			colors= Color.rgb(90, 152, 161);
		else if(purpose==GraphColor_ForText)
			colors= Color.rgb(104, 147, 161);
		break;

		case 9:if(purpose==GraphColor_ForLine)
			colors= Color.rgb(154, 197, 211);
		else if(purpose==GraphColor_ForFill)
			colors= Color.rgb(219, 170, 0);
		else if(purpose==GraphColor_ForText)
			colors= Color.rgb(104, 147, 161);
		break;				

		case 10:if(purpose==GraphColor_ForLine)
			colors= Color.rgb(154, 197, 211);
		else if(purpose==GraphColor_ForFill)
			colors= Color.rgb(134, 108, 191);
		else if(purpose==GraphColor_ForText)
			colors= Color.rgb(104, 147, 161);
		break;

		case 11:if(purpose==GraphColor_ForLine)
			colors= Color.rgb(154, 197, 211);
		else if(purpose==GraphColor_ForFill)
			colors= Color.rgb(105, 142, 192);
		else if(purpose==GraphColor_ForText)
			colors= Color.rgb(104, 147, 161);
		break;

		case 12:if(purpose==GraphColor_ForLine)
			colors= Color.rgb(154, 197, 211);
		else if(purpose==GraphColor_ForFill)
			colors= Color.rgb(199, 79, 99);
		else if(purpose==GraphColor_ForText)
			colors= Color.rgb(104, 147, 161);
		break;

		case 13:if(purpose==GraphColor_ForLine)
			colors= Color.rgb(192, 226, 44);
		else if(purpose==GraphColor_ForFill)
			colors= Color.rgb(124, 134, 141);
		else if(purpose==GraphColor_ForText)
			colors= Color.rgb(185, 134, 43);
		break;		

		case 14:if(purpose==GraphColor_ForLine)
			colors= Color.rgb(67, 169, 238);
		else if(purpose==GraphColor_ForFill)
			colors= Color.rgb(199, 102, 123);
		else if(purpose==GraphColor_ForText)
			colors= Color.rgb(129, 115, 155);
		break;	
		case 15:if(purpose==GraphColor_ForLine)
			colors= Color.rgb(255, 162, 49);
		else if(purpose==GraphColor_ForFill)
			colors= Color.rgb(151, 96, 54);
		else if(purpose==GraphColor_ForText)
			colors= Color.rgb(104, 147, 161);
		break;	
		case 16:if(purpose==GraphColor_ForLine)
			colors= Color.rgb(198, 58, 206);
		else if(purpose==GraphColor_ForFill)
			colors= Color.rgb(90, 152, 161);
		else if(purpose==GraphColor_ForText)
			colors= Color.rgb(104, 147, 161);
		break;	
		case 17:if(purpose==GraphColor_ForLine)
			colors= Color.rgb(255, 211, 2);
		else if(purpose==GraphColor_ForFill)
			colors= Color.rgb(219, 170, 0);
		else if(purpose==GraphColor_ForText)
			colors= Color.rgb(104, 147, 161);
		break;	
		case 18:if(purpose==GraphColor_ForLine)
			colors= Color.rgb(252, 122, 195);
		else if(purpose==GraphColor_ForFill)
			colors= Color.rgb(134, 108, 191);
		else if(purpose==GraphColor_ForText)
			colors= Color.rgb(104, 147, 161);
		break;	
		case 19:if(purpose==GraphColor_ForLine)
			colors= Color.rgb(122, 56, 136);
		else if(purpose==GraphColor_ForFill)
			colors= Color.rgb(105, 142, 192);
		else if(purpose==GraphColor_ForText)
			colors= Color.rgb(104, 147, 161);
		break;	
		case 20:if(purpose==GraphColor_ForLine)
			colors= Color.rgb(199, 76, 71);
		else if(purpose==GraphColor_ForFill)
			colors= Color.rgb(199, 79, 99);
		else if(purpose==GraphColor_ForText)
			colors= Color.rgb(104, 147, 161);
		break;		

		default:if(purpose==GraphColor_ForLine)
			colors= Color.rgb(201, 168, 145);
		else if(purpose==GraphColor_ForFill)
			colors= Color.rgb(251, 218, 195);
		else if(purpose==GraphColor_ForText)
			colors= Color.rgb(161, 128, 105);





		}


		// Returns a packed ARGB int from Color.rgb, which is fully opaque, or 0 when no purpose
		// matched.
		return colors;
	}



	/**set the details of TimeSeries in XYMultiple Renderer*/
	public void setXLabelValue(ArrayList<Metrics> metricsObjects2, XYMultipleSeriesRenderer mRenderer) {
		// Label positions count down from the list size, and only kept records decrement the
		// counter. With 20 kept records the labels land at positions 19 down to 0.
		int count= metricsObjects2.size();



		for (int i = 0; i < metricsObjects2.size(); i++) {
			if(metricsObjects2.get(i).keyInformationMetrics.partitionKey>0){

				// partitionKey is read as milliseconds since the epoch and formatted in the
				// device's default time zone.
				Date dt=new Date(metricsObjects2.get(i).keyInformationMetrics.partitionKey);
				// hh is the hour on a 12-hour clock and the pattern has no AM/PM marker.
				SimpleDateFormat sdf = new SimpleDateFormat("hh:mm");
				String time= sdf.format(dt);

				// Long lists label only positions divisible by 4 and give the rest an empty label.
				// For 20 kept records, times appear at 16, 12, 8, 4 and 0. Lists of 15 or fewer
				// label every position.
				if (metricsObjects2.size()>15) {
						count--;
						if (count%4==0) {// display xlable text for every four text
							mRenderer.addXTextLabel(count, time);
						}
						else
							mRenderer.addXTextLabel(count,IKMessageConstant.emptyString);
					}
					else{
						count--;
						mRenderer.addXTextLabel(count, time);

					}


				}
			}

		}


		public void fillDoubleValue(ArrayList<Double> memoryUsage, TimeSeries timeSeries) {

			// Clears before refilling so points from an earlier call do not remain.
			timeSeries.clear();
			// Reverses the caller's list in place, so the caller sees it reversed after return,
			// and a second call on the same list flips it back.
			Collections.reverse(memoryUsage);
			for (int i = 0; i < memoryUsage.size(); i++) {
				// Each element becomes one point added with 0 as its first argument, in the
				// now-reversed order.
				timeSeries.add(0,memoryUsage.get(i));		
			}

		}


		//set x lable value
		public void setXLabelValues(ArrayList<Long> memoryUsage,
				XYMultipleSeriesRenderer mRenderer) {
			// Positions count down from the list size and drop by one for each positive timestamp.
			int count= memoryUsage.size();
			for (int i = 0; i < memoryUsage.size()-1; i++) {
				// Elements that are zero or negative get no label and do not move the counter.
				if(memoryUsage.get(i)>0){

					Date dt=new Date(memoryUsage.get(i));
					// Splits each label over lines: date, then time, then a trailing newline, to
					// which IKMessageConstant.newLine is appended below.
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd"+"\n"+"hh:mm:ss"+"\n");
					String time= sdf.format(dt);


					// Same every-fourth rule as setXLabelValue for lists longer than 15; shorter
					// lists label every position.
					if (memoryUsage.size()>15) {
						count--;
						if (count%4==0) {// display xlable text for every four text
							mRenderer.addXTextLabel(count, time+IKMessageConstant.newLine);
						}
						else
							mRenderer.addXTextLabel(count,IKMessageConstant.emptyString);
					}
					else{
						count--;
						mRenderer.addXTextLabel(count, time+IKMessageConstant.newLine);

					}


				}
			}

		}


		/**set the big chart details of XYMultiple renderer*/
		public void setXLabelValueBigChart(ArrayList<Metrics> metricsObjects2, XYMultipleSeriesRenderer mRenderer) {
			// Counts down from the list size like setXLabelValue, but adds labels only when there
			// are more than 15 records; shorter lists get no text labels here.
			int count= metricsObjects2.size();
				for (int i = 0; i < metricsObjects2.size(); i++) {

					if(metricsObjects2.get(i).keyInformationMetrics.partitionKey>0){

						Date dt=new Date(metricsObjects2.get(i).keyInformationMetrics.partitionKey);
						SimpleDateFormat sdf = new SimpleDateFormat("hh:mm");
						String time= sdf.format(dt);

						if (metricsObjects2.size()>15) {
							count--;
							// Every second position gets a time: for 20 kept records the labels
							// appear at 18, 16 and so on down to 0, and odd positions get empty
							// labels.
							if (count%2==0) {// display xlable text for every second text
								mRenderer.addXTextLabel(count, time);
							}
							else
								mRenderer.addXTextLabel(count,IKMessageConstant.emptyString);
						}


					}
				}

			}


			/**
			 * Returns the same shared instance as the other overloads, creating it first if
			 * needed.
			 */
			public static IKLineCharts getInstance(IKGraph ikGraph) {

				if(lineCharts==null){
					lineCharts=new IKLineCharts();
				}
				return lineCharts;
			}

			/**
			 * Returns the same shared instance as the other overloads, creating it first if
			 * needed.
			 */
			public static IKLineCharts getInstance(IKPiechartWidget ikGraph) {

				if(lineCharts==null){
					lineCharts=new IKLineCharts();
				}
				return lineCharts;
			}

			/**round the decimal points upto decimal places specified*/
			public static double roundMyData(double Rval, int numberOfDigitsAfterDecimal) {
				// 10 to the given power, passed through float. For two digits p is 100.
				double p = (float)Math.pow(10,numberOfDigitsAfterDecimal);
				// Floor truncates rather than rounds: 12.3456 becomes floor(1234.56) / 100 =
				// 12.34, and -1.234 becomes floor(-123.4) / 100 = -1.24, moving negative values
				// away from zero.
				double tmp = Math.floor(Rval * p);      
				return tmp/p;        
			}   


		}
