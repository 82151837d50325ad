/*
 * Places the table, blob and queue dashboard widgets through Robolectric's app-widget shadow and
 * compares their text with the newest demo row, as chosen by TestAccounts.newest. One test steps
 * the day of the month through each remainder mod 3 and checks the background image and text
 * colour for each. Another follows the minute alarm that enabling a widget schedules: it fires the
 * alarm to fill an empty widget, then checks the alarm is cancelled once the last kind is
 * disabled. Each test starts from TestAccounts.reset, and the default time zone is restored
 * afterwards in case a test changed it.
 */
package com.raltevio.app.azure.android.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnelin.samples.android.storageclient.Metrics;
import com.raltevio.app.azure.android.Screens;
import com.raltevio.app.azure.android.demo.IKAddDemoAccountValue;
import com.raltevio.app.azure.android.free.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** The three dashboard widgets: figures of the newest row, background by day, minute refresh. */
@RunWith(RobolectricTestRunner.class)
public class IKDashboardWidgetTest {
	/**
	 * Captured when each test instance is built, before its test runs, because JUnit creates a new
	 * instance for every test method.
	 */
	private final TimeZone zone = TimeZone.getDefault();

	@Before
	public void setUp() {
		TestAccounts.reset();
	}

	@After
	public void tearDown() {
		TimeZone.setDefault(zone);
	}

	@Test
	public void widgetsShowTheNewestRowOfTheDefaultAccount() {
		TestAccounts.addDemo();
		View table = TestAccounts.place(IKTableWidget.class, R.layout.sample_widgets);
		// The table figures are fixed numbers from the demo's newest table row, and availability
		// shows two decimals.
		assertEquals("1500", Screens.text(table, R.id.TotalReqWidgetValue));
		assertEquals("1478", Screens.text(table, R.id.TotalBillReqWidgetValue));
		assertEquals("98.50", Screens.text(table, R.id.AvailWidgetValue));
		// The blob and queue widgets are checked against their own demo rows through the same
		// newest-row rule rather than fixed numbers.
		assertFigures(TestAccounts.place(IKBlobWidget.class, R.layout.sample_widgets),
				IKAddDemoAccountValue.getDemoBlobValues());
		assertFigures(TestAccounts.place(IKQueueWidget.class, R.layout.sample_widgets),
				IKAddDemoAccountValue.getDemoQueueValues());
	}

	@Test
	public void backgroundAndTextColourFollowTheDayOfTheMonth() throws Exception {
		TestAccounts.addDemo();
		Context context = RuntimeEnvironment.getApplication();
		AppWidgetManager manager = AppWidgetManager.getInstance(context);
		// Both arrays are indexed by day mod 3: 0 is xmas, 1 is santa and 2 is tree, with white
		// text on 0 and 2 and black text on santa.
		int[] backgrounds = { R.drawable.widget_background_xmas, R.drawable.widget_background_xmas_santa,
				R.drawable.widget_background_xmas_tree };
		int[] colours = { Color.WHITE, Color.BLACK, Color.WHITE };
		for (Class<? extends AppWidgetProvider> widget : new Class[] { IKTableWidget.class,
				IKBlobWidget.class, IKQueueWidget.class }) {
			int id = shadowOf(manager).createWidget(widget, R.layout.sample_widgets);
			// One widget across three days: santa (black text), then xmas and tree (white).
			for (int day : new int[] { 1, 0, 2 }) {
				TestAccounts.dayOfMonthModThree(day);
				// A fresh provider is called directly with the same widget ID, so the view read
				// back is this update's result.
				widget.newInstance().onUpdate(context, manager, new int[] { id });
				View view = shadowOf(manager).getViewFor(id);
				ImageView background = (ImageView) view.findViewById(R.id.backgroundImage);
				String what = widget.getSimpleName() + " on a day " + day + " mod 3";
				// Compares the resource the drawable was created from, which identifies the image
				// without comparing bitmaps.
				assertEquals(what, backgrounds[day], shadowOf(background.getDrawable()).getCreatedFromResId());
				for (int value : new int[] { R.id.TotalReqWidgetValue, R.id.TotalBillReqWidgetValue, R.id.AvailWidgetValue }) {
					assertEquals(what, colours[day], ((TextView) view.findViewById(value)).getCurrentTextColor());
				}
			}
		}
	}

	@Test
	public void enabledWidgetsRefreshEveryMinuteUntilDisabled() {
		Context context = RuntimeEnvironment.getApplication();
		ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
		int id = shadowOf(AppWidgetManager.getInstance(context)).createWidget(IKTableWidget.class, R.layout.sample_widgets);
		// Before any account exists, the widget shows an empty total.
		assertEquals("", Screens.text(shadowOf(AppWidgetManager.getInstance(context)).getViewFor(id), R.id.TotalReqWidgetValue));
		IKTableWidget table = new IKTableWidget();
		IKBlobWidget blob = new IKBlobWidget();
		table.onReceive(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
		blob.onReceive(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
		// The last blob widget is removed; the table widget keeps its tick.
		blob.onReceive(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED));
		// After the blob widget is disabled, the next alarm is the table's: repeating every 60,000
		// ms with the RTC type, which does not wake the device.
		ShadowAlarmManager.ScheduledAlarm tick = alarms.peekNextScheduledAlarm();
		assertEquals(60000, tick.getIntervalMs());
		assertEquals(AlarmManager.RTC, tick.getType());

		TestAccounts.addDemo();
		// The kept alarm is fired after the demo is added, and the main looper is idled so the
		// posted update runs and fills the total with 1500.
		alarms.fireAlarm(tick);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("1500", Screens.text(shadowOf(AppWidgetManager.getInstance(context)).getViewFor(id), R.id.TotalReqWidgetValue));

		table.onReceive(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED));
		// Disabling the table widget as well leaves no alarm scheduled.
		assertTrue(alarms.getScheduledAlarms().isEmpty());
	}

	/**
	 * Totals are compared as concatenated strings, and availability through #.00, so for example
	 * 98.5 reads 98.50.
	 */
	private static void assertFigures(View widget, ArrayList<Metrics> rows) {
		Metrics newest = TestAccounts.newest(rows);
		assertEquals("" + newest.requestMetrics.totalRequests, Screens.text(widget, R.id.TotalReqWidgetValue));
		assertEquals("" + newest.requestMetrics.totalBillableRequest, Screens.text(widget, R.id.TotalBillReqWidgetValue));
		assertEquals(new DecimalFormat("#.00").format(newest.availabilityMetrics.availability),
				Screens.text(widget, R.id.AvailWidgetValue));
	}
}
