/*
 * Checks the application-log screen's empty message across three states of the website database
 * and the shared selection statics, then a pull-to-refresh gesture. With nothing selected, the
 * message says there are no website names. With a site selected but no entries, it says there are
 * no logs yet. After one entry is stored and the list is pulled down, the list holds that entry
 * and the message is hidden.
 */
package com.raltevio.app.azure.android.suscription;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.raltevio.app.azure.android.constants.IKContantsForLimits;
import com.raltevio.app.azure.android.constants.IKWebStringConstants;
import com.raltevio.app.azure.android.databaseconnections.IKWebApplicationData;
import com.raltevio.app.azure.android.databaseconnections.IKWebProfileData;
import com.raltevio.app.azure.android.databaseconnections.IKWebsiteDatabase;
import com.raltevio.app.azure.android.free.R;

/** The application-log page's empty texts and its pull to refresh. */
@RunWith(RobolectricTestRunner.class)
public class IKWebLogHomeTest {

	/**
	 * Statics persist across tests in one process, so firstLaunch and the selection are cleared to
	 * start with nothing chosen.
	 */
	@Before
	public void setUp() {
		IKContantsForLimits.firstLaunch = 0;
		IKWebStringConstants.subsID = null;
		IKWebStringConstants.websiteName = null;
	}

	@Test
	public void emptyTextsAndPullToRefreshReReadTheStoredLogs() {
		ActivityController<IKWebLogHome> controller = Robolectric.buildActivity(IKWebLogHome.class).setup();
		IKWebLogHome home = controller.get();
		TextView empty = home.findViewById(R.id.noWebLogs);
		// Right after setup the message is still invisible and only a later pause and resume shows
		// it, so each state change below is followed by one.
		assertEquals(View.INVISIBLE, empty.getVisibility());
		controller.pause().resume();
		assertEquals(View.VISIBLE, empty.getVisibility());
		assertEquals("No Website Names", empty.getText().toString());

		IKWebsiteDatabase db = new IKWebsiteDatabase(RuntimeEnvironment.getApplication());
		IKWebProfileData profile = new IKWebProfileData();
		profile.subscripsionID = SampleSubscription.ID;
		profile.websiteName = "sample-site";
		db.insertWebProfileData(profile);
		// The selection statics name the same subscription and site as the profile just inserted.
		IKWebStringConstants.subsID = SampleSubscription.ID;
		IKWebStringConstants.websiteName = "sample-site";
		controller.pause().resume();
		assertEquals("No Application Logs Yet", empty.getText().toString());
		assertEquals(View.VISIBLE, empty.getVisibility());

		IKWebApplicationData entry = new IKWebApplicationData();
		entry.appLogDate = 1000;
		entry.pID = "PID[7]";
		entry.eventType = "Warning";
		ArrayList<IKWebApplicationData> entries = new ArrayList<>();
		entries.add(entry);
		// The entry is stored without a resume, so only the pull below can make the list show it.
		db.insertWebAppLogData(SampleSubscription.ID, "sample-site", entries);
		pullDown(home.findViewById(R.id.web_log_list_relative_layout));
		// The toast shows the gesture reached the refresh handler before the list is counted.
		assertEquals("Refreshing...", ShadowToast.getTextOfLatestToast());
		ListView list = home.findViewById(R.id.web_log_list);
		assertEquals(1, list.getAdapter().getCount());
		assertEquals(View.INVISIBLE, empty.getVisibility());
	}

	/** A finger drawn down the list from its top. */
	private static void pullDown(View swipe) {
		// The gesture goes down at y=10 near the top, moves to y=700 and lifts there: a 690-pixel
		// drag over 200 ms. All three events share one down time, so they form a single gesture.
		long now = SystemClock.uptimeMillis();
		swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
		swipe.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 100, 700, 0));
		swipe.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, 100, 700, 0));
	}
}
