/*
 * Checks the main menu's upgrade dialog buttons, the love dialog shown on its seventh resume, and
 * the reports uploaded when the menu is destroyed. Each test registers a new device and keeps its
 * id. Sent reports are read back by that id and a report kind: love_app, analytics, web_usage or
 * general_details. Love answers are kept in a local database until exit and deleted once sent, and
 * the upgradeApp counter reads zero after upload.
 */
package com.raltevio.app.azure.android.suscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;

import com.raltevio.app.azure.android.Screens;
import com.raltevio.app.azure.android.constants.IKFileConstant;
import com.raltevio.app.azure.android.constants.IKLoveAppConstant;
import com.raltevio.app.azure.android.constants.IKMessageConstant;
import com.raltevio.app.azure.android.constants.IKWebsiteUsageDetails;
import com.raltevio.app.azure.android.databaseconnections.IKAnalyticsData;
import com.raltevio.app.azure.android.databaseconnections.IKLoveAppDataBase;
import com.raltevio.app.azure.android.free.R;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The upgrade/feedback dialog, the love-the-app dialog and the reports the launcher sends on exit
 * to the Zoho Creator stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class IKFeedbackTest {

	/**
	 * Uploads and love rows are matched against this id.
	 */
	private String deviceId;

	@Before
	public void setUp() throws Exception {
		deviceId = ZohoRuns.newDevice();
	}

	@Test
	public void upgradeDialogButtons() {
		IKMainMenu menu = Robolectric.buildActivity(IKMainMenu.class).setup().get();
		// Counted relative to the current value, since this static counter may hold clicks from
		// earlier tests.
		long upgrades = IKAnalyticsData.upgradeApp;

		// Each button closes the dialog, and all except nothing_now start an activity.
		assertEquals(IKFileConstant.upgradeURL, clickInUpgradeDialog(menu, R.id.upgrade_Button).getDataString());
		assertEquals(upgrades + 1, IKAnalyticsData.upgradeApp);
		assertEquals(IKFileConstant.sendLoveFreeURL, clickInUpgradeDialog(menu, R.id.send_love_button).getDataString());
		// The talk-to intent carries another intent under EXTRA_INTENT, and that inner intent
		// holds the feedback subject.
		Intent talk = clickInUpgradeDialog(menu, R.id.talkto_button).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(IKMessageConstant.feedbackSubject, talk.getStringExtra(Intent.EXTRA_SUBJECT));
		// nothing_now only closes the dialog, so no intent is recorded.
		assertNull(clickInUpgradeDialog(menu, R.id.nothing_now_button));
	}

	private static Intent clickInUpgradeDialog(IKMainMenu menu, int button) {
		// The dialog is reopened for every click because each button closes it; the method returns
		// the started intent, or null when there is none.
		menu.findViewById(R.id.upgrade_image_button).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(button).performClick();
		assertFalse(dialog.isShowing());
		return shadowOf(menu).getNextStartedActivity();
	}

	@Test
	public void loveDialogOnTheSeventhResumeIsStoredThenSentOnExit() throws Exception {
		ActivityController<IKMainMenu> menu = Robolectric.buildActivity(IKMainMenu.class).setup();
		// setup() is the first resume; five more make six, and still no dialog.
		for (int resume = 2; resume <= 6; resume++)
			menu.pause().resume();
		assertNull(ShadowDialog.getLatestDialog());
		// The seventh resume shows the love dialog.
		menu.pause().resume();

		Dialog love = ShadowDialog.getLatestDialog();
		assertEquals("DO YOU LOVE THE APP?", Screens.text(love, R.id.love_app_title));
		((EditText) love.findViewById(R.id.love_app_msg)).setText("Great charts");
		// YES stores one row with the answer, the message and this device's id.
		love.findViewById(R.id.loveApp_YES_Button).performClick();
		IKLoveAppDataBase loveAppDB = new IKLoveAppDataBase(menu.get());
		List<IKLoveAppConstant> rows = loveAppDB.getAllLoveAppData();
		assertEquals(1, rows.size());
		assertEquals("YES", rows.get(0).loveAppLikeContent);
		assertEquals("Great charts", rows.get(0).loveAppMsgContent);
		assertEquals(deviceId, rows.get(0).userId);

		// Destroying the menu uploads the stored love rows and then deletes them locally.
		menu.pause().stop().destroy();
		List<String> sent = ZohoRuns.uploads(deviceId, "love_app");
		assertEquals(1, sent.size());
		// The upload holds both fields as key=value pairs.
		assertTrue(sent.get(0).contains("Love_App_message=Great charts, Love_App_Like=YES"));
		assertEquals(0, loveAppDB.getAllLoveAppData().size());
	}

	@Test
	public void exitSendsTheSessionReportsAndGeneralDetailsAtMostDaily() throws Exception {
		// Deletes the file that records the last general-details send, so this exit sends them.
		new File(Environment.getExternalStorageDirectory() + IKFileConstant.externalFolder,
				IKFileConstant.generalDetailDateFile).delete();
		ActivityController<IKMainMenu> menu = Robolectric.buildActivity(IKMainMenu.class).setup();
		// A relative base again, since this counter is static.
		long sqlClicks = IKWebsiteUsageDetails.noOfSQLClick;
		menu.get().findViewById(R.id.sqlDBImage).performClick();
		// The counters are set directly so their values can be looked for in the report.
		IKAnalyticsData.upgradeApp = 2;
		IKAnalyticsData.tableDetails = 3;
		menu.pause().stop().destroy();

		List<String> analytics = ZohoRuns.uploads(deviceId, "analytics");
		// Analytics goes out as two uploads: the first without the _DetailView entries and the
		// second with them.
		assertEquals(2, analytics.size());
		assertTrue(analytics.get(0).contains("Operation_Type=Duration, Count=0"));
		assertTrue(analytics.get(0).contains("Operation_Type=Upgrade_App, Count=2"));
		assertTrue(analytics.get(0).contains("Operation_Type=Table_Details_Page, Count=3"));
		assertFalse(analytics.get(0).contains("_DetailView"));
		assertTrue(analytics.get(1).contains("_DetailView"));
		// The counter is zeroed once sent.
		assertEquals(0, IKAnalyticsData.upgradeApp);
		List<String> web = ZohoRuns.uploads(deviceId, "web_usage");
		assertEquals(1, web.size());
		assertTrue(web.get(0).contains("appVersion=2.2.4, userID=" + deviceId));
		assertTrue(web.get(0).contains("noOfSQLClick=" + (sqlClicks + 1)));
		List<String> general = ZohoRuns.uploads(deviceId, "general_details");
		assertEquals(1, general.size());
		assertTrue(general.get(0).contains("appType=FREE"));

		// A second launch and exit in the same run sends no new general details, since the date
		// file now exists, but sends analytics again: two more uploads, four in all.
		Robolectric.buildActivity(IKMainMenu.class).setup().pause().stop().destroy();
		assertEquals(1, ZohoRuns.uploads(deviceId, "general_details").size());
		assertEquals(4, ZohoRuns.uploads(deviceId, "analytics").size());
	}
}
