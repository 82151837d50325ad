/*
 * Drives the storage-account activities under Robolectric and checks both what they save and the
 * static fields they leave set. Each test clears the statics, builds an activity, clicks its
 * views, and starts the next activity from the recorded intent through Screens.follow. It then
 * reads the preferences file, where each account is stored under its name as a JSON array: a
 * number at index 0, the access key at index 1 and a type at index 2 that is "Default" or empty.
 * The current account lives in static fields of IKStorageAccountConstant, and the editor takes its
 * account from the statics of IKStorageAccountItem, so tests set or assert those directly.
 */
package com.raltevio.app.azure.android.storageaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;


import com.garnelin.samples.android.storageclient.Metrics;
import com.raltevio.app.azure.android.Screens;
import com.raltevio.app.azure.android.chart.IKMetricsDetails;
import com.raltevio.app.azure.android.constants.IKContantsForLimits;
import com.raltevio.app.azure.android.constants.IKFileConstant;
import com.raltevio.app.azure.android.constants.IKMessageConstant;
import com.raltevio.app.azure.android.databaseconnections.IKAnalyticsData;
import com.raltevio.app.azure.android.databaseconnections.IKDatabaseHandle;
import com.raltevio.app.azure.android.free.R;
import com.raltevio.app.azure.android.main.IKNoConnectionPage;
import com.raltevio.app.azure.android.suscription.IKMainSubMenu;
import com.raltevio.app.azure.android.widgets.TestAccounts;

/**
 * The storage account screens: add, edit and delete an account, and choose the account and
 * service the dashboard shows.
 */
@RunWith(RobolectricTestRunner.class)
public class IKStorageAccountTest {

	/**
	 * Three distinct access keys, compared only for equality; KEY_C is the replacement key in the
	 * edit test.
	 */
	private static final String KEY_A = "a2V5IG9mIGFjY291bnQgQQ==";
	private static final String KEY_B = "a2V5IG9mIGFjY291bnQgQg==";
	private static final String KEY_C = "bmV3IGtleSBvZiBhY2NvdW50IEI=";

	@Before
	public void resetStatics() {
		// Runs before every test, because the screens keep state in static fields that would
		// otherwise carry over from one test into the next.
		Screens.resetStatics();
		IKDatabaseHandle.notify = null; // no dashboard has been opened yet
		// Restarts the analytics clock at this test's start instead of an earlier test's.
		IKAnalyticsData.startingTime = System.currentTimeMillis();
	}

	private static SharedPreferences accounts() {
		// The same preferences file the add page writes accounts into, keyed by account name; mode
		// 0 is Context.MODE_PRIVATE.
		return RuntimeEnvironment.getApplication().getSharedPreferences(IKFileConstant.preferenceName, 0);
	}

	/**
	 * Only fills the two fields; the caller clicks saveAccount itself, so a test can type and then
	 * check validation.
	 */
	private static void type(IKAddStorageAccount page, String name, String key) {
		((EditText) page.findViewById(R.id.name)).setText(name);
		((EditText) page.findViewById(R.id.key)).setText(key);
	}

	/** The row the list shows at a position (the list lays its rows out on screen). */
	private static View row(ListView list, int position) {
		// getChildAt counts only rows created by layout, so the list is measured and laid out at a
		// fixed 480x800 first; a position matches the child index only while all rows fit on that
		// first screen.
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 800);
		return list.getChildAt(position);
	}

	@Test
	public void addsAnAccountTheFirstOneAsDefaultAndCurrent() throws Exception {
		// setup() runs create, start and resume, so the buttons are wired before the click.
		IKStorageAccountList list = Robolectric.buildActivity(IKStorageAccountList.class).setup().get();
		list.findViewById(R.id.addAccountButton).performClick();
		// The click only records an intent; Screens.follow builds the add page from that intent.
		IKAddStorageAccount add = Screens.follow(list, IKAddStorageAccount.class).get();
		// With no account being edited, the save button reads ADD.
		assertEquals("ADD", Screens.text(add, R.id.saveAccount));
		// The trailing space is trimmed on save: the account is stored and made current as
		// "first", as the next asserts show.
		type(add, "first ", KEY_A);
		add.findViewById(R.id.saveAccount).performClick();

		assertEquals(IKMessageConstant.successMessage, ShadowToast.getTextOfLatestToast());
		assertTrue(add.isFinishing());
		// Each account is a preference keyed by its name; index 1 holds the key and index 2 the
		// type.
		JSONArray first = new JSONArray(accounts().getString("first", null));
		assertEquals(KEY_A, first.getString(1));
		assertEquals("Default", first.getString(2));
		// The first account is the current one, with its own key.
		assertEquals("first", IKStorageAccountConstant.StorageAccount);
		assertEquals(KEY_A, IKStorageAccountConstant.AccessKey);

		// The image button opens the same add page as addAccountButton above.
		list.findViewById(R.id.addAccountImageView).performClick();
		add = Screens.follow(list, IKAddStorageAccount.class).get();
		type(add, "second", KEY_B);
		add.findViewById(R.id.saveAccount).performClick();
		// A later account is stored with an empty type, and the default and current account stay
		// "first".
		assertEquals("", new JSONArray(accounts().getString("second", null)).getString(2));
		assertEquals("Default", new JSONArray(accounts().getString("first", null)).getString(2));
		assertEquals("first", IKStorageAccountConstant.StorageAccount);

		// adding the default account's name again replaces its key and keeps it the default
		list.findViewById(R.id.addAccountImageView).performClick();
		add = Screens.follow(list, IKAddStorageAccount.class).get();
		type(add, "first", KEY_B);
		add.findViewById(R.id.saveAccount).performClick();
		// Saving an existing name overwrites its key and keeps index 2 as "Default".
		assertEquals(KEY_B, new JSONArray(accounts().getString("first", null)).getString(1));
		assertEquals("Default", new JSONArray(accounts().getString("first", null)).getString(2));
	}

	@Test
	public void anEmptyFieldIsRefused() {
		// A blank key fails validation: a toast, nothing written, and the page stays open.
		IKAddStorageAccount add = Robolectric.buildActivity(IKAddStorageAccount.class).setup().get();
		type(add, "first", "");
		add.findViewById(R.id.saveAccount).performClick();

		assertEquals("Must Fill the Storage Account Name and Access Key", ShadowToast.getTextOfLatestToast());
		assertTrue(accounts().getAll().isEmpty());
		assertFalse(add.isFinishing());
	}

	@Test
	public void afterTheTrialOnlyOneAccountBesidesTheDemo() throws Exception {
		// expired = 1 puts the app past its trial, where the account limit applies.
		IKContantsForLimits.expired = 1;
		// Seeds the demo account as Default, so the one real account allowed past the trial is
		// added next without being refused.
		Screens.addAccount(IKMessageConstant.demoAccount, 1000L, IKMessageConstant.demoAccount, "Default");
		IKAddStorageAccount add = Robolectric.buildActivity(IKAddStorageAccount.class).setup().get();
		type(add, "first", KEY_A);
		add.findViewById(R.id.saveAccount).performClick();
		assertTrue(accounts().contains("first"));

		add = Robolectric.buildActivity(IKAddStorageAccount.class).setup().get();
		type(add, "second", KEY_B);
		// A second non-demo account is refused: nothing is written and a warning dialog offers the
		// upgrade instead.
		add.findViewById(R.id.saveAccount).performClick();
		assertFalse(accounts().contains("second"));
		Dialog warning = ShadowDialog.getLatestDialog();
		assertEquals(IKMessageConstant.ExpiredfeatureMsg, Screens.text(warning.getWindow().getDecorView(), R.id.love_app_msg));
		// Its YES button starts ACTION_VIEW on the upgrade URL, read back from the add page's
		// recorded intents.
		warning.findViewById(R.id.loveApp_YES_Button).performClick();
		Intent upgrade = shadowOf(add).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, upgrade.getAction());
		assertEquals(IKFileConstant.upgradeURL, upgrade.getDataString());

		// Only the Default account can be edited.
		IKStorageAccountItem.storageAccount = "first";
		// Sets the editor's statics as if "first" had been chosen for editing; the empty
		// defaultaccount marks it as not the default.
		IKStorageAccountItem.accountKey = KEY_A;
		IKStorageAccountItem.defaultaccount = "";
		// Built only after the statics are set, so the page opens as the editor of "first".
		IKAddStorageAccount edit = Robolectric.buildActivity(IKAddStorageAccount.class).setup().get();
		type(edit, "first", KEY_B);
		edit.findViewById(R.id.saveAccount).performClick();
		// The stored key is still KEY_A, so this edit was not applied, and a dialog other than the
		// earlier warning was shown.
		assertEquals(KEY_A, new JSONArray(accounts().getString("first", null)).getString(1));
		assertTrue(ShadowDialog.getLatestDialog() != warning);
	}

	@Test
	public void nameAndKeyDemoAddTheDemoDataEvenFromTheSubMenu() {
		IKMainSubMenu menu = Robolectric.buildActivity(IKMainSubMenu.class).setup().get();
		menu.findViewById(R.id.addStorageImage).performClick();
		IKAddStorageAccount add = Screens.follow(menu, IKAddStorageAccount.class).get();
		// "demo" as both name and key adds the demo account and its data, not an account named
		// demo, even when reached from the sub-menu.
		type(add, "demo", "demo");
		add.findViewById(R.id.saveAccount).performClick();

		assertTrue(accounts().contains(IKMessageConstant.demoAccount));
		IKDatabaseHandle db = new IKDatabaseHandle(add);
		// Each of the three metrics tables holds 24 rows for demo after the save.
		assertEquals(24, db.getAllData("demo", IKStorageAccountConstant.metricsTable, 100).size());
		assertEquals(24, db.getAllData("demo", IKStorageAccountConstant.metricsBlob, 100).size());
		assertEquals(24, db.getAllData("demo", IKStorageAccountConstant.metricsQueue, 100).size());
	}

	@Test
	public void editsAnAccountAndDeletesOneAfterConfirming() throws Exception {
		// Seeds two accounts directly and makes "first" current through the statics, as a
		// dashboard would find them.
		Screens.addAccount("first", 1000L, KEY_A, "Default");
		Screens.addAccount("second", 2000L, KEY_B, "");
		IKStorageAccountConstant.StorageAccount = "first";
		IKStorageAccountConstant.AccessKey = KEY_A;
		IKStorageAccountConstant.AccountType = "Default";
		IKStorageAccountList list = Robolectric.buildActivity(IKStorageAccountList.class).setup().get();
		list.findViewById(R.id.editAccountImageView).performClick();
		IKStorageAccountSettings settings = Screens.follow(list, IKStorageAccountSettings.class).get();
		ListView accountsShown = (ListView) settings.findViewById(R.id.listStorageAccount);

		// Row 1 holds "second", as the editor's name field confirms below.
		row(accountsShown, 1).findViewById(R.id.edit).performClick();
		IKAddStorageAccount edit = Screens.follow(settings, IKAddStorageAccount.class).get();
		assertEquals("second", Screens.text(edit, R.id.name));
		// The trailing space on the key is trimmed before saving, as the exact JSON below shows.
		type(edit, "second", KEY_C + " ");
		edit.findViewById(R.id.saveAccount).performClick();
		assertEquals(IKMessageConstant.savedMessage, ShadowToast.getTextOfLatestToast());
		// Compares the whole stored string: the edit keeps 2000 at index 0 and the empty type, and
		// replaces only the key.
		assertEquals("[2000,\"" + KEY_C + "\",\"\"]", accounts().getString("second", null));
		// After an edit, the sub-menu's add opens an empty add page, not the edited account.
		IKMainSubMenu menu = Robolectric.buildActivity(IKMainSubMenu.class).setup().get();
		menu.findViewById(R.id.addStorageImage).performClick();
		assertEquals("", Screens.text(Screens.follow(menu, IKAddStorageAccount.class).get(), R.id.name));

		// Deleting the default account asks first; the oldest remaining one becomes default and
		// current, with its own key.
		row(accountsShown, 0).findViewById(R.id.edit).performClick();
		// Row 0 is "first", the default account, whose delete is tested next.
		edit = Screens.follow(settings, IKAddStorageAccount.class).get();
		edit.findViewById(R.id.deleteAccount).performClick();
		// The delete button opens a confirmation dialog; its NO closes it and keeps the account.
		Dialog confirm = ShadowDialog.getLatestDialog();
		assertEquals(IKMessageConstant.deleteAccountTitle, Screens.text(confirm.getWindow().getDecorView(), R.id.love_app_title));
		confirm.findViewById(R.id.loveApp_NO_Button).performClick();
		assertTrue(accounts().contains("first"));
		// A second delete click opens a new dialog, and its YES removes the account and finishes
		// the editor.
		edit.findViewById(R.id.deleteAccount).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.loveApp_YES_Button).performClick();

		assertEquals(IKMessageConstant.deleteMessage, ShadowToast.getTextOfLatestToast());
		assertTrue(edit.isFinishing());
		assertFalse(accounts().contains("first"));
		// "second", the only account left, becomes Default and current with KEY_C, the key from
		// the edit above, not the old KEY_B.
		assertEquals("Default", new JSONArray(accounts().getString("second", null)).getString(2));
		assertEquals("second", IKStorageAccountConstant.StorageAccount);
		assertEquals(KEY_C, IKStorageAccountConstant.AccessKey);
		assertEquals("Default", IKStorageAccountConstant.AccountType);
		// So does the onboarding page's add after that delete.
		IKNoConnectionPage onboarding = Robolectric.buildActivity(IKNoConnectionPage.class).setup().get();
		onboarding.findViewById(R.id.add_account_page).performClick();
		assertEquals("", Screens.text(Screens.follow(onboarding, IKAddStorageAccount.class).get(), R.id.name));
	}

	@Test
	public void theChosenAccountAndServiceReachTheDashboard() {
		Screens.addAccount("first", 1000L, KEY_A, "Default");
		Screens.addAccount("second", 2000L, KEY_B, "");
		// With no account chosen, the dashboard shows the Default account "first" with the table
		// service; the label is the name, a newline, then the service.
		ActivityController<IKMetricsDetails> dashboard = Robolectric.buildActivity(IKMetricsDetails.class).setup();
		assertEquals("first\n" + IKMessageConstant.table, Screens.text(dashboard.get(), R.id.accountNameTextView));
		// Stores one queue metrics row for "second" with 4242 among its values, which the
		// dashboard should show after switching.
		new IKDatabaseHandle(dashboard.get()).insertMetricsData("second", IKStorageAccountConstant.metricsQueue,
				new ArrayList<Metrics>(Arrays.asList(TestAccounts.row(0, 4242, 1))));

		dashboard.get().findViewById(R.id.chartListMenu).performClick();
		IKStorageAccountList list = Screens.follow(dashboard.get(), IKStorageAccountList.class).get();
		// Row 1 of the account list is "second", checked by its name view before its button is
		// used.
		View second = row((ListView) list.findViewById(R.id.storagelist), 1);
		assertEquals("second", Screens.text(second, R.id.storage_account_name));
		// The row's queue button makes "second" current with its key and closes the list.
		second.findViewById(R.id.queueButton).performClick();
		assertTrue(list.isFinishing());
		assertEquals(KEY_B, IKStorageAccountConstant.AccessKey);

		// Pausing and resuming the dashboard makes it read the current account and service again,
		// as coming back from the list would.
		dashboard.pause().resume();
		assertEquals("second\n" + IKMessageConstant.queue, Screens.text(dashboard.get(), R.id.accountNameTextView));
		assertEquals("4242", Screens.text(dashboard.get(), R.id.total_Requests_Value));
	}

	@Test
	public void aRowClickMakesThatAccountCurrentWithItsKey() {
		Screens.addAccount("first", 1000L, KEY_A, "Default");
		Screens.addAccount("second", 2000L, KEY_B, "");
		IKStorageAccountList list = Robolectric.buildActivity(IKStorageAccountList.class).setup().get();
		ListView accountsShown = (ListView) list.findViewById(R.id.storagelist);
		// performItemClick fires the list's item click listener for position 1 the way a tap
		// would; the id argument is also 1.
		accountsShown.performItemClick(row(accountsShown, 1), 1, 1);

		assertEquals("second", IKStorageAccountConstant.StorageAccount);
		assertEquals(KEY_B, IKStorageAccountConstant.AccessKey);
	}
}
