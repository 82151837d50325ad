package com.raltevio.app.azure.android.widgets;

import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.view.View;

import com.garnelin.samples.android.storageclient.Metrics;
import com.raltevio.app.azure.android.Screens;
import com.raltevio.app.azure.android.databaseconnections.IKDatabaseHandle;
import com.raltevio.app.azure.android.databaseconnections.IKNotifyObserver;
import com.raltevio.app.azure.android.free.R;
import com.raltevio.app.azure.android.main.IKNoConnectionPage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.SimpleTimeZone;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helper: storage accounts with stored metrics rows, made as the app's own screens make them. */
public class TestAccounts {

	/** The statics the storage screens share, as at a fresh start. */
	public static void reset() {
		Screens.resetStatics();
		// The dashboard sets this before it opens the no-connection page.
		IKDatabaseHandle.notify = new IKNotifyObserver();
	}

	/** The no-connection page's demo button: the demo account with 24 hourly rows per type. */
	public static void addDemo() {
		IKNoConnectionPage page = Robolectric.buildActivity(IKNoConnectionPage.class).setup().get();
		page.findViewById(R.id.check_demo_page).performClick();
	}

	/** An account as the add page stores it, with rows as the background process stores them. */
	public static void addAccount(String name, String type, Metrics... rows) {
		Screens.addAccount(name, System.currentTimeMillis(), "key", "");
		ArrayList<Metrics> list = new ArrayList<Metrics>();
		Collections.addAll(list, rows);
		new IKDatabaseHandle(RuntimeEnvironment.getApplication()).insertMetricsData(name, type, list);
	}

	/** A stored row: total requests, billable = total - 1, and every percentage set to percent. */
	public static Metrics row(long hoursAgo, long total, double percent) {
		Metrics m = new Metrics();
		m.keyInformationMetrics.partitionKey = System.currentTimeMillis() - hoursAgo * 3600000L;
		m.keyInformationMetrics.rowKey = "user;All";
		m.requestMetrics.totalRequests = total;
		m.requestMetrics.totalBillableRequest = total - 1;
		m.availabilityMetrics.availability = 99.5;
		m.requestMetrics.percentSuccess = percent;
		m.requestMetrics.percentSuccessOutsideSLA = percent;
		m.errorMetrics.percentThrottlingError = percent;
		m.errorMetrics.percentNetworkError = percent;
		m.errorMetrics.percentClientOtherError = percent;
		m.errorMetrics.percentServerOtherError = percent;
		m.errorMetrics.percentAuthorizationError = percent;
		m.errorMetrics.percentTimeoutError = percent;
		return m;
	}

	/** The newest row of a list, by partition key. */
	public static Metrics newest(ArrayList<Metrics> rows) {
		return Collections.max(rows, new Comparator<Metrics>() {
			public int compare(Metrics a, Metrics b) {
				return Long.compare(a.keyInformationMetrics.partitionKey, b.keyInformationMetrics.partitionKey);
			}
		});
	}

	/** Places one widget of the provider; the widget host calls its onUpdate. Returns its view. */
	public static View place(Class<? extends AppWidgetProvider> provider, int layout) {
		AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
		return shadowOf(manager).getViewFor(shadowOf(manager).createWidget(provider, layout));
	}

	/** Moves the device's clock zone by whole days until the day of the month % 3 is residue. */
	public static void dayOfMonthModThree(int residue) {
		for (int days = 0; days < 7; days++) {
			java.util.TimeZone.setDefault(new SimpleTimeZone(days * 86400000, "shift" + days));
			if (Calendar.getInstance().get(Calendar.DAY_OF_MONTH) % 3 == residue) {
				return;
			}
		}
	}
}
