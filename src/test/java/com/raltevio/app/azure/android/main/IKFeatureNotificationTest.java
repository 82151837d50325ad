/*
 * Checks the feature-notification flow. A screen schedules a repeating daily alarm. Firing that
 * alarm, or broadcasting to IKAlarmReceiver directly, posts one notification per message numbered
 * above the serial in featureNumberFile and then stores the new serial. Each test starts from a
 * fresh device state set up by the test helper. awaitReceiver waits for the receiver's background
 * work to finish before the notifications and files are read. posted gathers the text of every
 * notification shown.
 */
package com.raltevio.app.azure.android.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.raltevio.app.azure.android.constants.IKFileConstant;
import com.raltevio.app.azure.android.chart.IKMetricsDetails;
import com.raltevio.app.azure.android.free.R;
import com.raltevio.app.azure.android.suscription.IKMainMenu;
import com.raltevio.app.azure.android.suscription.ZohoRuns;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;

/**
 * Feature notifications: the daily alarm the launcher registers and IKAlarmReceiver posting the
 * stand-in's messages (stubs/data/zoho/notifications.csv) numbered above the stored serial.
 */
@RunWith(RobolectricTestRunner.class)
public class IKFeatureNotificationTest {

	/**
	 * The application context from the helper, through which the files and system services are
	 * reached.
	 */
	private Context context;

	@Before
	public void setUp() throws Exception {
		ZohoRuns.newDevice();
		context = ZohoRuns.context();
	}

	@Test
	public void dailyAlarmPostsEachNewMessageAndStoresTheSerial() throws Exception {
		Robolectric.buildActivity(IKMainMenu.class).setup();
		// The screen registers the alarm 30 s after it resumes, so dailyAlarm advances the clock
		// before looking for it.
		ShadowAlarmManager.ScheduledAlarm daily = dailyAlarm();

		alarms().fireAlarm(daily);
		awaitReceiver();
		// Both messages are numbered above the starting serial, and the stored serial becomes 2,
		// the highest one posted.
		assertEquals(Arrays.asList("Welcome to the new charts", "SQL database metrics are coming soon"), posted());
		assertEquals("2", ZohoRuns.readFile(IKFileConstant.featureNumberFile));
	}

	@Test
	public void theDashboardRegistersTheDailyAlarmToo() throws Exception {
		Robolectric.buildActivity(IKMetricsDetails.class).setup();
		dailyAlarm();
		// Registering the alarm alone posts nothing, so the serial stays at 0.
		assertEquals("0", ZohoRuns.readFile(IKFileConstant.featureNumberFile));
	}

	private ShadowAlarmManager alarms() {
		return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
	}

	/** The repeating 10:10 alarm that a screen registers 30 s after it resumes. */
	private ShadowAlarmManager.ScheduledAlarm dailyAlarm() {
		// Advances the main looper's clock by 30 s to run the screen's delayed registration.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
		ShadowAlarmManager.ScheduledAlarm daily = alarms().peekNextScheduledAlarm();
		assertEquals(AlarmManager.RTC, daily.getType());
		// 86,400,000 ms is 24 hours, so the alarm repeats once a day.
		assertEquals(86400000L, daily.getIntervalMs());
		Calendar at = Calendar.getInstance();
		at.setTimeInMillis(daily.getTriggerAtMs());
		// The time is built from unpadded fields, so 10:10 passes, while a time of 9:05 would read
		// 9:5.
		assertEquals("10:10", at.get(Calendar.HOUR_OF_DAY) + ":" + at.get(Calendar.MINUTE));
		return daily;
	}

	@Test
	public void onlyMessagesAboveTheSerialAndNoneWhenTurnedOff() throws Exception {
		// A serial of 1 marks message 1 as already seen, so only message 2 should post.
		writeSerial("1");
		context.sendBroadcast(new Intent(context, IKAlarmReceiver.class));
		awaitReceiver();
		assertEquals(Arrays.asList("SQL database metrics are coming soon"), posted());
		assertEquals("2", ZohoRuns.readFile(IKFileConstant.featureNumberFile));

		IKNotification settings = Robolectric.buildActivity(IKNotification.class).setup().get();
		// The settings button turns notifications off and writes OFF to notificationFile.
		settings.findViewById(R.id.notificationButton).performClick();
		assertEquals("OFF", ZohoRuns.readFile(IKFileConstant.notificationFile));
		// The serial goes back to 0 and old notifications are cleared, so any new post would show;
		// none does, and the serial stays at 0.
		writeSerial("0");
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
		context.sendBroadcast(new Intent(context, IKAlarmReceiver.class));
		awaitReceiver();
		assertTrue(posted().isEmpty());
		assertEquals("0", ZohoRuns.readFile(IKFileConstant.featureNumberFile));
	}

	/** Runs the broadcast, which must leave the main thread for its fetch, and waits for its end. */
	private void awaitReceiver() throws Exception {
		// Runs the broadcast on the main looper; the receiver goes async and finishes its fetch on
		// another thread.
		shadowOf(Looper.getMainLooper()).idle();
		for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
			if (wrapper.broadcastReceiver instanceof IKAlarmReceiver) {
				assertTrue(shadowOf(wrapper.broadcastReceiver).wentAsync());
				// Blocks for up to 30 s on the receiver's pending result, so a receiver that never
				// finishes fails with a timeout.
				shadowOf(shadowOf(wrapper.broadcastReceiver).getOriginalPendingResult()).getFuture().get(30, TimeUnit.SECONDS);
			}
		}
	}

	private void writeSerial(String serial) throws Exception {
		// Overwrites the stored serial so the next broadcast compares message numbers against it.
		Files.write(new File(context.getFilesDir(), IKFileConstant.featureNumberFile).toPath(),
				serial.getBytes(StandardCharsets.UTF_8));
	}

	private List<String> posted() {
		List<String> texts = new ArrayList<String>();
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Collects the text of each posted notification; String.valueOf turns a missing text into
		// "null".
		for (Notification n : shadowOf(manager).getAllNotifications())
			texts.add(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
		return texts;
	}
}
