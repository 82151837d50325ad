package com.raltevio.app.azure.android.chart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.achartengine.model.CategorySeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import com.raltevio.app.azure.android.Screens;
import com.raltevio.app.azure.android.free.R;
import com.raltevio.app.azure.android.main.IKNoConnectionPage;

/** Shared steps of the chart tests: fresh statics, the demo account, reading the screens. */
public final class ChartScreens {
	private ChartScreens() {
	}

	/** The statics the chart screens read, as on a fresh start inside the trial. */
	static void resetStatics() {
		Screens.resetStatics();
		IKLineCharts.chartType = null;
		IKLineCharts.metricsType = null;
		IKLineCharts.graphNumber = 0;
		IKLineCharts.detailViewTitle = null;
		ReflectionHelpers.setStaticField(IKMetricsLineCharts.class, "records", 6L);
		// AsyncTasks (the screens' redraw on a database change) run at once; their result is
		// posted to the main looper
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	/**
	 * Opens the dashboard with no account: it opens the add-account page, where the user picks the
	 * demo; the page closes and the dashboard comes back showing the demo rows.
	 */
	static ActivityController<IKMetricsDetails> dashboardOnDemo() {
		ActivityController<IKMetricsDetails> dashboard = Robolectric.buildActivity(IKMetricsDetails.class).setup();
		Intent addAccount = shadowOf(dashboard.get()).getNextStartedActivity();
		assertEquals(IKNoConnectionPage.class.getName(), addAccount.getComponent().getClassName());
		IKNoConnectionPage page = Robolectric.buildActivity(IKNoConnectionPage.class, addAccount).setup().get();
		page.findViewById(R.id.check_demo_page).performClick();
		idle();
		dashboard.pause().resume();
		idle();
		return dashboard;
	}

	/** The dashboard on the demo account, then its Details icon: the line charts. */
	static ActivityController<IKMetricsLineCharts> lineChartsOnDemo() {
		IKMetricsDetails dashboard = dashboardOnDemo().get();
		dashboard.findViewById(R.id.Details).performClick();
		return Screens.follow(dashboard, IKMetricsLineCharts.class);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A field of the chart view that a screen put into the given container. */
	static <T> T field(Activity activity, int containerId, String field) {
		return ReflectionHelpers.getField(((ViewGroup) activity.findViewById(containerId)).getChildAt(0), field);
	}

	/** The values of the pie in the given container, in slice order. */
	static double[] pieValues(Activity activity, int containerId) {
		CategorySeries pie = field(activity, containerId, "pieSeries");
		double[] values = new double[pie.getItemCount()];
		for (int i = 0; i < values.length; i++) {
			values[i] = pie.getValue(i);
		}
		return values;
	}

	/** The points of the first line of the chart in the given container, oldest first. */
	static double[] lineValues(Activity activity, int containerId) {
		XYSeries line = ChartScreens.<XYMultipleSeriesDataset>field(activity, containerId, "dataset").getSeriesAt(0);
		double[] values = new double[line.getItemCount()];
		for (int i = 0; i < values.length; i++) {
			values[i] = line.getY(i);
		}
		return values;
	}

	/** Draws the whole screen into target/{name}. */
	public static void screenshot(Activity activity, String name) throws Exception {
		View root = activity.getWindow().getDecorView();
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		new File("target").mkdirs();
		try (FileOutputStream out = new FileOutputStream("target/" + name)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	static boolean shown(Activity activity, int id) {
		return activity.findViewById(id).getVisibility() == View.VISIBLE;
	}
}
