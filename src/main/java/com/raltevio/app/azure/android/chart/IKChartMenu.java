/*
 * Shows a chart menu whose buttons each pick a statistic to chart. A click writes a chart title
 * into the static IKLineCharts.chartType and bumps a usage counter in IKAnalyticsData for
 * whichever of table, blob or queue metrics IKStorageAccountConstant.metricsType names. It then
 * closes the screen with finish(). onCreateCompleted binds the views, applies the typeface and
 * resets the static setFont flag. onStart then measures the display in dp and sizes the menu to
 * three quarters of the screen width. It also scales text once per creation through setFontSize
 * and view heights once per instance against the constant phoneHeight of 592.
 */
package com.raltevio.app.azure.android.chart;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltevio.app.azure.android.constants.IKFileConstant;
import com.raltevio.app.azure.android.constants.IKScreenPixels;
import com.raltevio.app.azure.android.databaseconnections.IKAnalyticsData;
import com.raltevio.app.azure.android.free.R;
import com.raltevio.app.azure.android.main.IKMetricsTableActivity;
import com.raltevio.app.azure.android.storageaccount.IKStorageAccountConstant;

public class IKChartMenu extends IKMetricsTableActivity {

	private Button home;
	private Button availability;
	private Button requests;
	private Button ingress;
	private Button throttling;
	private Button clientTimeOut;
	private Button serverTimeOut;
	private Button clientOtherError;
	private Button serverOtherError;
	private Button athorization;
	private Button nerworkError;
	public TextView genericMenu;
	public TextView requestMenu;
	public TextView errorsMenu;	
	/**
	 * Density and the screen size in dp are filled by onStart and read by setFontSize, which
	 * therefore has to run after them.
	 */
	private float density;
	private int width;
	private int height;
	private float fontpixel;
	/**
	 * This flag is static, so every instance shares it: 0 means text still needs scaling and 1
	 * means setFontSize has run.
	 */
	public static int setFont;
	private int orginalWidth;
	private int orginalHeight;
	private RelativeLayout graphMenuPage;
	private Typeface fontAvenir;
	/**
	 * Set after the first height scaling, because scaling reads the current heights and repeating
	 * it would shrink or grow them again.
	 */
	private boolean heightsScaled;

	@Override
	public void onCreateCompleted(Bundle savedInstanceState) {

		super.onCreateCompleted(savedInstanceState);
		// Has to precede setContentView, since the platform refuses window features once content
		// has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.graph_menu);
		home = (Button) findViewById(R.id.graph_home_button);
		availability = (Button) findViewById(R.id.graph_available_button);
		requests = (Button) findViewById(R.id.graph_requests_button);
		ingress = (Button) findViewById(R.id.graph_ingress_button);
		throttling = (Button) findViewById(R.id.graph_throttling_button);
		clientTimeOut = (Button) findViewById(R.id.graph_client_timeout_button);
		serverTimeOut = (Button) findViewById(R.id.graph_server_timeout_button);
		clientOtherError = (Button) findViewById(R.id.graph_client_othererror_button);
		serverOtherError = (Button) findViewById(R.id.graph_server_othererror_button);
		athorization = (Button) findViewById(R.id.graph_athorization_button);
		nerworkError = (Button) findViewById(R.id.graph_network_error_button);
		genericMenu = (TextView) findViewById(R.id.generic_menu);
		requestMenu = (TextView) findViewById(R.id.requests_menu);
		errorsMenu = (TextView) findViewById(R.id.errors_menu);
		graphMenuPage=(RelativeLayout) findViewById(R.id.graph_menu_page);
		fontAvenir = Typeface.createFromAsset(getAssets(), IKFileConstant.fontPath);
		// Needs fontAvenir and all the views above to be bound first.
		setFontStyle();
		// Cleared on each creation so that the next onStart rescales text for this new set of
		// views.
		setFont = 0;
		// *******HOME ON CLICK LISTENER*********//
		home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				// Home only sets the title and closes; unlike every other button it counts no
				// usage.
				IKLineCharts.chartType = "HOME";
				finish();
			}
		});

		// ********* AVAILABILITY CLICKLISTENER********//

		availability.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				IKLineCharts.chartType = "AVAILABILITY STATISTICS";
				// Exactly one counter is bumped per click, chosen by the current metrics type. If
				// that type matches none of the three constants, no counter changes, but the title
				// is still set and the screen still closes. The same pattern repeats for each
				// button below.
				if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsTable)
					IKAnalyticsData.tableAvailability += 1L;
				else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsBlob)
					IKAnalyticsData.blobAvailability += 1L;
				else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsQueue)
					IKAnalyticsData.queueAvailability += 1L;
				// The choice outlives this activity only through the static fields set above,
				// since the activity ends here.
				finish();
			}
		});

		// ********** REQUEST ON CLICKLISTENER********//

		requests.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				IKLineCharts.chartType = "REQUESTS' STATISTICS";
				// The counters are static long fields of IKAnalyticsData, raised by one per click.
				if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsTable)
					IKAnalyticsData.tableRequests += 1L;
				else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsBlob)
					IKAnalyticsData.blobRequests += 1L;
				else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsQueue)
					IKAnalyticsData.queueRequests += 1L;
				finish();
			}
		});

		// ********* REQUEST INGRESS/EGRESS ON CLICKLISTENER*********//

		ingress.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				IKLineCharts.chartType = "REQUEST INGRESS/EGRESS";
				if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsTable)
					IKAnalyticsData.tableIngressEgress += 1L;
				else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsBlob)
					IKAnalyticsData.blobIngressEgress += 1L;
				else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsQueue)
					IKAnalyticsData.queueIngressEgress += 1L;
				finish();
			}
		});

		// ********** THROTTLING ERROR ON CLICKLISTENER*******//

		throttling.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				IKLineCharts.chartType = "THROTTLING ERROR";
				if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsTable)
					IKAnalyticsData.tableThrottling += 1L;
				else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsBlob)
					IKAnalyticsData.blobThrottling += 1L;
				else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsQueue)
					IKAnalyticsData.queueThrottling += 1L;
				finish();
			}
		});

		// ********** CLIENT TIMEOUT ERROR ON CLICKLISTENER*********//

		clientTimeOut.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				IKLineCharts.chartType = "CLIENT TIMEOUT ERROR";
				if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsTable)
					IKAnalyticsData.tableClientTimeOut += 1L;
				else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsBlob)
					IKAnalyticsData.blobClientTimeOut += 1L;
				else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsQueue)
					IKAnalyticsData.queueClientTimeOut += 1L;
				finish();
			}
		});

		// ************* SERVER TIMEOUT ERROR ON CLICKLISTENER****************//
		serverTimeOut.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				IKLineCharts.chartType = "SERVER TIMEOUT ERROR";
				if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsTable)
					IKAnalyticsData.tableServerTimeOut += 1L;
				else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsBlob)
					IKAnalyticsData.blobServerTimeOut += 1L;
				else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsQueue)
					IKAnalyticsData.queueServerTimeOut += 1L;
				finish();
			}
		});

		// ************ CLIENT OTHER ERROR ON CLICKLISTENER**************//

		clientOtherError.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				IKLineCharts.chartType = "CLIENT OTHER ERROR";
				if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsTable)
					IKAnalyticsData.tableClientOtherError += 1L;
				else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsBlob)
					IKAnalyticsData.blobClientOtherError += 1L;
				else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsQueue)
					IKAnalyticsData.queueClientOtherError += 1L;
				finish();
			}
		});

		// ****************SERVER OTHER ERROR ON CLICKLISTENER*****************//

		serverOtherError.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				IKLineCharts.chartType = "SERVER OTHER ERROR";
				if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsTable)
					IKAnalyticsData.tableServerOtherError += 1L;
				else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsBlob)
					IKAnalyticsData.blobServerOtherError += 1L;
				else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsQueue)
					IKAnalyticsData.queueServerOtherError += 1L;
				finish();
			}
		});

		// ************ AUTHORIZATION ERROR ON CLICKLISTENER*****************//

		athorization.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				IKLineCharts.chartType = "AUTHORIZATION ERROR";
				if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsTable)
					IKAnalyticsData.tableAuthorization += 1L;
				else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsBlob)
					IKAnalyticsData.blobAuthorization += 1L;
				else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsQueue)
					IKAnalyticsData.queueAuthorization += 1L;
				finish();
			}
		});

		// ********** NETWORK ERROR ON CLICKLISTENER*******************//

		nerworkError.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				IKLineCharts.chartType = "NETWORK ERROR";
				if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsTable)
					IKAnalyticsData.tableNetwork += 1L;
				else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsBlob)
					IKAnalyticsData.blobNetwork += 1L;
				else if (IKStorageAccountConstant.metricsType == IKStorageAccountConstant.metricsQueue)
					IKAnalyticsData.queueNetwork += 1L;
				finish();
			}
		});

	}

	/**
	 * Runs each time the screen becomes visible, so the width sizing below is applied on every return
	 * to this screen. View heights are scaled only on the first start of this instance.
	 */
	@Override
	public void onStart() {
		super.onStart();
		// Stores this activity in a static field of IKMetricsDetails on every start, replacing any
		// instance held there before.
		IKMetricsDetails.showNoDialog = IKChartMenu.this;

		DisplayMetrics metrics = new DisplayMetrics();
		// Only the density is taken from these metrics; the sizes come from the Display below.
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		WindowManager w = getWindowManager();
		Display d = w.getDefaultDisplay();
		orginalWidth = d.getWidth();
		orginalHeight = d.getHeight();

		// -------finding density------//
		density = metrics.density;
		// -------finding phone width in dp------//
		width = (int) (orginalWidth / density);

		// -------finding phone height in dp------//
		height = (int) (orginalHeight / density);
		// From here on orginalHeight holds the dp height rather than pixels. For example, a 1080 x
		// 1920 px screen at density 3.0 gives width 360 and height 640.
		orginalHeight = height;
		// -------finding higher value from height and width *****//
		if (width > height) {
			// Height becomes the larger of the two dp sizes, so fontpixel and all scaling follow
			// the longer side. At 1920 x 1080 px and density 3.0, height becomes 640, not 360.
			height = width;
		}

		// -------finding pixel value for different screen-----//
		fontpixel = IKScreenPixels.getFontPixel(height);

		// Text is scaled once per creation; setFontSize sets setFont to 1, so later starts skip
		// it.
		if (setFont == 0) {
			setFontSize();
		}

		ViewGroup.LayoutParams graphMenuPageLayout = graphMenuPage.getLayoutParams();
		// Three quarters of the dp width, converted back to pixels: at width 360 and density 3.0
		// this is (360 - 90) * 3 = 810 px. It is applied on every start.
		graphMenuPageLayout.width = (int) (((width-width/4) * density));		
		graphMenuPage.setLayoutParams(graphMenuPageLayout);
		
		if (heightsScaled) {
			return;
		}
		heightsScaled = true;
		// Each view's fixed layout height h becomes a divisor phoneHeight / h in integer math, and
		// the new height is height / divisor. For example, h = 74 with height 640 gives 592 / 74 =
		// 8 and then 640 / 8 = 80. A fixed height above 592 makes the divisor zero, and the
		// division then throws.
		int phoneHeight = 592;
		int newPixel = phoneHeight / home.getLayoutParams().height;
		home.getLayoutParams().height = height / newPixel;
		newPixel = phoneHeight / availability.getLayoutParams().height;
		availability.getLayoutParams().height = height / newPixel;
		newPixel = phoneHeight / requests.getLayoutParams().height;
		requests.getLayoutParams().height = height / newPixel;
		newPixel = phoneHeight / ingress.getLayoutParams().height;
		ingress.getLayoutParams().height = height / newPixel;
		newPixel = phoneHeight / throttling.getLayoutParams().height;
		throttling.getLayoutParams().height = height / newPixel;
		newPixel = phoneHeight / clientTimeOut.getLayoutParams().height;
		clientTimeOut.getLayoutParams().height = height / newPixel;
		newPixel = phoneHeight / serverTimeOut.getLayoutParams().height;
		serverTimeOut.getLayoutParams().height = height / newPixel;
		newPixel = phoneHeight / clientOtherError.getLayoutParams().height;
		clientOtherError.getLayoutParams().height = height / newPixel;
		newPixel = phoneHeight / serverOtherError.getLayoutParams().height;
		serverOtherError.getLayoutParams().height = height / newPixel;
		newPixel = phoneHeight / athorization.getLayoutParams().height;
		athorization.getLayoutParams().height = height / newPixel;
		newPixel = phoneHeight / nerworkError.getLayoutParams().height;
		nerworkError.getLayoutParams().height = height / newPixel;
		newPixel = phoneHeight / genericMenu.getLayoutParams().height;
		// The three section headings go through the same height scaling as the buttons.
		genericMenu.getLayoutParams().height=height / newPixel;
		newPixel = phoneHeight / requestMenu.getLayoutParams().height;
		requestMenu.getLayoutParams().height=height / newPixel;
		newPixel = phoneHeight / errorsMenu.getLayoutParams().height;
		errorsMenu.getLayoutParams().height=height / newPixel;
		}
	
	/**
	 * Scales each label's text from its current pixel size. The divisor is (int)(phoneHeight /
	 * textSizePx); height / divisor is then taken in integer math, divided by density and
	 * fontpixel, and set as sp. For example, 24 px text with height 640 and density 3.0 gives 592
	 * / 24 = 24.67, truncated to 24, then 640 / 24 = 26, then 26 / 3.0 ≈ 8.67, which is finally
	 * divided by fontpixel.
	 */
	public void setFontSize() {
		// Marked as done first, so onStart skips this until onCreateCompleted resets the flag.
		setFont = 1;

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int phoneHeight = 592;
		// Text larger than 592 px would make this divisor zero, and the integer division on the
		// next line would throw.
		int newPixel = (int) (phoneHeight / home.getTextSize());
		home.setTextSize(height / newPixel / density / fontpixel);
		newPixel = (int) (phoneHeight / availability.getTextSize());
		availability.setTextSize(height / newPixel / density / fontpixel);
		newPixel = (int) (phoneHeight / requests.getTextSize());
		requests.setTextSize(height / newPixel / density / fontpixel);
		newPixel = (int) (phoneHeight / ingress.getTextSize());
		ingress.setTextSize(height / newPixel / density / fontpixel);
		newPixel = (int) (phoneHeight / throttling.getTextSize());
		throttling.setTextSize(height / newPixel / density / fontpixel);
		newPixel = (int) (phoneHeight / clientTimeOut.getTextSize());
		clientTimeOut.setTextSize(height / newPixel / density / fontpixel);
		newPixel = (int) (phoneHeight / serverTimeOut.getTextSize());
		serverTimeOut.setTextSize(height / newPixel / density / fontpixel);
		newPixel = (int) (phoneHeight / clientOtherError.getTextSize());
		clientOtherError.setTextSize(height / newPixel / density / fontpixel);
		newPixel = (int) (phoneHeight / serverOtherError.getTextSize());
		serverOtherError.setTextSize(height / newPixel / density / fontpixel);
		newPixel = (int) (phoneHeight / athorization.getTextSize());
		athorization.setTextSize(height / newPixel / density / fontpixel);
		newPixel = (int) (phoneHeight / nerworkError.getTextSize());
		nerworkError.setTextSize(height / newPixel / density / fontpixel);		
		// The headings are sized by the same formula as the buttons.
		newPixel = (int) (phoneHeight / genericMenu.getTextSize());
		genericMenu.setTextSize(height / newPixel / density / fontpixel);		
		newPixel = (int) (phoneHeight / requestMenu.getTextSize());
		requestMenu.setTextSize(height / newPixel / density / fontpixel);
		newPixel = (int) (phoneHeight / errorsMenu.getTextSize());
		errorsMenu.setTextSize(height / newPixel / density / fontpixel);
	}


	/**
	 * Applies the typeface loaded in onCreateCompleted to the three headings and every button. It
	 * has to run after the views are bound and fontAvenir is created.
	 */
	public void setFontStyle(){
		genericMenu.setTypeface(fontAvenir);
		requestMenu.setTypeface(fontAvenir);
		errorsMenu.setTypeface(fontAvenir);
		home.setTypeface(fontAvenir);
		availability.setTypeface(fontAvenir);
		requests.setTypeface(fontAvenir);
		ingress.setTypeface(fontAvenir);
		throttling.setTypeface(fontAvenir);
		clientTimeOut.setTypeface(fontAvenir);
		serverTimeOut.setTypeface(fontAvenir);
		clientOtherError.setTypeface(fontAvenir);
		serverOtherError.setTypeface(fontAvenir);
		athorization.setTypeface(fontAvenir);
		nerworkError.setTypeface(fontAvenir);
	}
}
