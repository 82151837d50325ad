/*
 * Walks the subscription chooser into the website log menu, using one stored subscription and one
 * website profile under it. It checks the shared statics that carry each choice from one screen to
 * the next. A click on the subscription row sets the chosen ID, finishes the list and opens the
 * log menu. There, every log type except application logs only toasts, while application logs
 * records the site and the log type and closes the menu.
 */
package com.raltevio.app.azure.android.suscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.raltevio.app.azure.android.constants.IKWebStringConstants;
import com.raltevio.app.azure.android.databaseconnections.IKWebProfileData;
import com.raltevio.app.azure.android.databaseconnections.IKWebsiteDatabase;
import com.raltevio.app.azure.android.free.R;

/** Choosing a subscription, then a website and its log type. */
@RunWith(RobolectricTestRunner.class)
public class IKSubscriptionIDListTest {

	/**
	 * The choices live in static fields that outlive a single test in the same process, so they
	 * are cleared first; otherwise an earlier test's values could satisfy the assertions without
	 * any click setting them.
	 */
	@Before
	public void setUp() {
		IKWebStringConstants.subsID = null;
		IKWebStringConstants.websiteName = null;
		IKWebStringConstants.LogsType = null;
	}

	@Test
	public void chooseSubscriptionThenWebsiteApplicationLogs() {
		// The subscription entry goes into preferences and the profile into the database under the
		// same ID, so the website can be listed under the chosen subscription.
		SampleSubscription.store(RuntimeEnvironment.getApplication(), SampleSubscription.PASSWORD);
		IKWebProfileData profile = new IKWebProfileData();
		profile.subscripsionID = SampleSubscription.ID;
		profile.workSpaceName = "westuswebspace";
		profile.websiteName = "sample-site";
		new IKWebsiteDatabase(RuntimeEnvironment.getApplication()).insertWebProfileData(profile);

		IKSubscriptionIDList list = Robolectric.buildActivity(IKSubscriptionIDList.class).setup().get();
		// Asking the adapter for row 0 gives a view with its click handlers attached without
		// laying out the list; position 0 is the only subscription stored.
		View row = list.subsIdListView.getAdapter().getView(0, null, list.subsIdListView);
		row.findViewById(R.id.subs_id_button).performClick();
		assertEquals(SampleSubscription.ID, IKWebStringConstants.subsID);
		assertTrue(list.isFinishing());
		Intent next = shadowOf(list).getNextStartedActivity();
		assertEquals(IKWebSiteLogMenu.class.getName(), next.getComponent().getClassName());

		IKWebSiteLogMenu menu = Robolectric.buildActivity(IKWebSiteLogMenu.class, next).setup().get();
		ListView sites = menu.findViewById(R.id.listWebLogs);
		row = sites.getAdapter().getView(0, null, sites);
		assertEquals("sample-site", ((TextView) row.findViewById(R.id.websiteName)).getText().toString());
		// The four other log types are clicked on the same row; the toast shadow is reset before
		// each click so the latest toast text is that click's own.
		for (int other : new int[] { R.id.failedRequestLog, R.id.detailedErrorLog, R.id.webServerLog, R.id.deploymentLog }) {
			ShadowToast.reset();
			row.findViewById(other).performClick();
			assertEquals("COMING SOON", ShadowToast.getTextOfLatestToast());
		}
		row.findViewById(R.id.applicationLog).performClick();
		assertEquals("sample-site", IKWebStringConstants.websiteName);
		assertEquals("Application Logs", IKWebStringConstants.LogsType);
		assertTrue(menu.isFinishing());
	}
}
