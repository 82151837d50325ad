/*
 * Checks the log page against rows written straight into IKLogDatabase: their order, the
 * empty-state text, the CLEAR confirmation, the row written when a screen opens with no network,
 * and trimming to 200 rows. Each test resets the accounts and opens a fresh IKLogDatabase on the
 * application context. A page built after the inserts sees the rows, because its list is loaded
 * when the activity is set up.
 */
package com.raltevio.app.azure.android.logdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.raltevio.app.azure.android.Screens;
import com.raltevio.app.azure.android.databaseconnections.IKLogDatabase;
import com.raltevio.app.azure.android.exportdata.IKExportData;
import com.raltevio.app.azure.android.free.R;
import com.raltevio.app.azure.android.widgets.TestAccounts;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The log page: rows newest first, the empty text, CLEAR after confirmation; the 200-row limit. */
@RunWith(RobolectricTestRunner.class)
public class IKLogDetailsPageTest {
	/**
	 * The same database the screens read, used here to seed rows and to count what remains.
	 */
	private IKLogDatabase logs;

	@Before
	public void setUp() {
		TestAccounts.reset();
		logs = new IKLogDatabase(RuntimeEnvironment.getApplication());
	}

	@Test
	public void logPageShowsNewestFirstAndClearsAfterConfirmation() {
		IKLogDetailsPage page = Robolectric.buildActivity(IKLogDetailsPage.class).setup().get();
		// With nothing logged yet, the empty-state text is visible.
		assertEquals(View.VISIBLE, page.findViewById(R.id.no_Log_data).getVisibility());

		long now = System.currentTimeMillis();
		// The rows are one second apart, so the newest-first order is unambiguous: third (now)
		// comes first and first (now - 2000) comes last.
		logs.insertLogData(now - 2000, "first", "Couldn't query entities");
		logs.insertLogData(now - 1000, "second", "Access key rejected");
		logs.insertLogData(now, "third", "No network");
		// A new page is built because the one above loaded before these rows existed.
		page = Robolectric.buildActivity(IKLogDetailsPage.class).setup().get();
		ListView list = (ListView) page.findViewById(R.id.Log_Details_list);
		assertEquals(3, list.getAdapter().getCount());
		View newest = list.getAdapter().getView(0, null, list);
		assertEquals("third", Screens.text(newest, R.id.log_account_name));
		assertEquals("No network", Screens.text(newest, R.id.log_error));
		assertEquals("first", Screens.text(list.getAdapter().getView(2, null, list), R.id.log_account_name));
		assertEquals(View.INVISIBLE, page.findViewById(R.id.no_Log_data).getVisibility());

		page.findViewById(R.id.log_clear_button).performClick();
		Dialog confirm = ShadowDialog.getLatestDialog();
		assertEquals("CONFIRM DELETION", Screens.text(confirm.getWindow().getDecorView(), R.id.love_app_title));
		// NO closes the dialog and leaves all three rows in place.
		confirm.findViewById(R.id.loveApp_NO_Button).performClick();
		assertFalse(confirm.isShowing());
		assertEquals(3, logs.getAllLogData().size());

		page.findViewById(R.id.log_clear_button).performClick();
		// YES deletes every row, empties the list and brings back the empty-state text.
		ShadowDialog.getLatestDialog().findViewById(R.id.loveApp_YES_Button).performClick();
		assertEquals(0, logs.getAllLogData().size());
		assertEquals(0, ((ListView) page.findViewById(R.id.Log_Details_list)).getAdapter().getCount());
		assertEquals(View.VISIBLE, page.findViewById(R.id.no_Log_data).getVisibility());
	}

	@Test
	public void aScreenOpenedWithoutNetworkLogsIt() {
		// With no active network, opening a screen writes a log row about it, which this page then
		// lists as its only row.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		IKLogDetailsPage page = Robolectric.buildActivity(IKLogDetailsPage.class).setup().get();
		ListView list = (ListView) page.findViewById(R.id.Log_Details_list);
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("Looks like no network connectivity", Screens.text(list.getAdapter().getView(0, null, list), R.id.log_error));
	}

	@Test
	public void logsAreTrimmedToTheNewest200() {
		long now = System.currentTimeMillis();
		// Makes 230 rows, the oldest at now - 230 s and the newest at now - 1 s.
		for (int i = 230; i > 0; i--) {
			logs.insertLogData(now - i * 1000L, "account" + i, "message " + i);
		}
		// The export screen's log badge trims the table and shows what is left.
		IKExportData export = Robolectric.buildActivity(IKExportData.class).setup().get();
		// Opening the export screen trims the table to the newest 200 and shows that count on its
		// badge.
		assertEquals("200", ((TextView) export.findViewById(R.id.log_message_count_export)).getText().toString());
		assertEquals(200, logs.getAllLogData().size());

		for (int i = 30; i > 0; i--) {
			// Adds 30 later rows: i = 30 gives now + 1 s and i = 1 gives now + 30 s, so late1 is
			// the newest.
			logs.insertLogData(now + 1000L * (31 - i), "late" + i, "message");
		}
		// The log page trims on the load after one that found 200 or more.
		ActivityController<IKLogDetailsPage> controller = Robolectric.buildActivity(IKLogDetailsPage.class).setup();
		ListView list = (ListView) controller.get().findViewById(R.id.Log_Details_list);
		// The first load lists all 230 rows (the 200 kept plus 30 new) without trimming.
		assertEquals(230, list.getAdapter().getCount());
		// Pausing and resuming loads the list again, and because the last load found at least 200
		// rows, this one trims to the newest 200 with late1 on top.
		controller.pause().resume();
		list = (ListView) controller.get().findViewById(R.id.Log_Details_list);
		assertEquals(200, list.getAdapter().getCount());
		assertEquals("late1", Screens.text(list.getAdapter().getView(0, null, list), R.id.log_account_name));
	}
}
