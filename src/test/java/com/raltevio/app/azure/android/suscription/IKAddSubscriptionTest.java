/*
 * Tests the subscription editor, which stores each subscription in its own preferences file under
 * the subscription ID as a JSON array, with the certificate path at index 1 and the password at
 * index 2. Clicking the certificate field opens a dialog that offers either a local file list,
 * browsed in an AlertDialog with an Up entry, or a content picker. Either way the chosen .pfx is
 * copied into the app's files directory and the copy's path fills certName. Saving with the trial
 * running also starts IKWebBackgroundProcess; past the trial it only stores. startEdit reaches the
 * editor through the list, the settings page and a row's edit button.
 */
package com.raltevio.app.azure.android.suscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.raltevio.app.azure.android.Screens;
import com.raltevio.app.azure.android.backgroundprocess.IKWebBackgroundProcess;
import com.raltevio.app.azure.android.constants.IKContantsForLimits;
import com.raltevio.app.azure.android.constants.IKFileConstant;
import com.raltevio.app.azure.android.constants.IKWebStringConstants;
import com.raltevio.app.azure.android.free.R;

/** Adding, editing and deleting a subscription. */
@RunWith(RobolectricTestRunner.class)
public class IKAddSubscriptionTest {

	@Before
	public void setUp() throws Exception {
		// expired = 0 means the trial is running, so a save also starts the background service.
		IKContantsForLimits.expired = 0;
		// Clears this static so a value from an earlier test does not carry over.
		IKWebStringConstants.settingSubsID = null;
		Screens.resetMessageDialog();
	}

	@Test
	public void addPicksThePfxFromLocalFilesAndStartsTheWebsiteService() throws Exception {
		// Builds a certs folder on external storage with one .pfx and one other file, so the
		// picker has both kinds to list.
		File certs = new File(Environment.getExternalStorageDirectory(), "certs");
		certs.mkdirs();
		// copyFile must report true here, or the listing below would be missing the sample file.
		assertTrue(IKAddSubscription.copyFile(SampleSubscription.PFX, new File(certs, "sample-subscription.pfx")));
		assertTrue(new File(certs, "notes.txt").createNewFile());
		IKAddSubscription add = Robolectric.buildActivity(IKAddSubscription.class).setup().get();
		type(add, R.id.subsID, SampleSubscription.ID);

		// After certs is opened, the list shows its files plus an Up entry.
		openLocalFiles(add);
		choose("certs");
		// Sorted before comparing, so only the entries are checked and not their order.
		assertEquals(List.of("Up", "notes.txt", "sample-subscription.pfx"), sorted(items()));
		choose("notes.txt");
		// Picking a file that is not a .pfx shows this message, and the local list has to be
		// opened again.
		assertEquals("Choose a .pfx file", messageShown());
		// Reopening starts in certs, the folder last browsed, so Up is offered; going up reaches
		// the starting folder, which lists certs and has no Up.
		openLocalFiles(add);
		choose("Up");
		assertTrue(items().contains("certs") && !items().contains("Up"));
		choose("certs");
		choose("sample-subscription.pfx");
		// Picking the .pfx copies it under the same name into the files directory; certName shows
		// the copy's path and the lengths match.
		File copy = new File(add.getFilesDir(), "sample-subscription.pfx");
		assertEquals(copy.getAbsolutePath(), Screens.text(add, R.id.certName));
		assertEquals(SampleSubscription.PFX.length(), copy.length());
		type(add, R.id.certPassword, SampleSubscription.PASSWORD);
		// Saving stores the copy's path and the password under the ID, finishes the page and
		// starts IKWebBackgroundProcess.
		add.findViewById(R.id.addSubsDetails).performClick();

		// The "[]" default keeps the parse working if nothing was saved, so a missing entry fails
		// at getString(1) instead.
		JSONArray entry = new JSONArray(prefs(add).getString(SampleSubscription.ID, "[]"));
		assertEquals(copy.getAbsolutePath(), entry.getString(1));
		assertEquals(SampleSubscription.PASSWORD, entry.getString(2));
		assertTrue(add.isFinishing());
		assertEquals(IKWebBackgroundProcess.class.getName(),
				shadowOf(add).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void emptyFieldWarnsAndAnExpiredTrialStoresWithoutFetching() {
		IKAddSubscription add = Robolectric.buildActivity(IKAddSubscription.class).setup().get();
		type(add, R.id.subsID, SampleSubscription.ID);
		// certName is typed into directly, which skips the picker; the password stays empty.
		type(add, R.id.certName, "/data/cert.pfx");
		// addSubsIDImage saves like addSubsDetails; with a field empty it shows the message,
		// writes nothing and stays open.
		add.findViewById(R.id.addSubsIDImage).performClick();
		assertEquals("Must fill the all fields", messageShown());
		assertFalse(prefs(add).contains(SampleSubscription.ID));
		assertFalse(add.isFinishing());

		// Past the trial a complete form is stored and the page finishes, but no service is
		// started.
		IKContantsForLimits.expired = 1;
		type(add, R.id.certPassword, "pw");
		add.findViewById(R.id.addSubsDetails).performClick();
		assertTrue(prefs(add).contains(SampleSubscription.ID));
		assertTrue(add.isFinishing());
		assertNull(shadowOf(add).getNextStartedService());
	}

	@Test
	public void editSavesACertificateNewlyPickedFromDropbox() throws Exception {
		ActivityController<IKAddSubscription> controller = startEdit();
		IKAddSubscription add = controller.get();
		// The editor labels its save button SAVE and loads the stored password.
		assertEquals("SAVE", Screens.text(add, R.id.addSubsDetails));
		assertEquals(SampleSubscription.PASSWORD, Screens.text(add, R.id.certPassword));
		File renewed = new File(Environment.getExternalStorageDirectory(), "renewed.pfx");
		assertTrue(IKAddSubscription.copyFile(SampleSubscription.PFX, renewed));

		// Clicking certName opens the source dialog; send_love_button in it starts the content
		// picker instead of the local list.
		add.findViewById(R.id.certName).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.send_love_button).performClick();
		// The request intent is kept because receiveResult matches the result to it.
		Intent chooser = shadowOf(add).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
		// The activity is paused and stopped before the result arrives and restarted after, as
		// happens around a picker in another app.
		controller.pause().stop();
		// The result carries a file Uri pointing at renewed.pfx.
		shadowOf(add).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(renewed)));
		controller.restart().resume();
		// The picked file is copied under its own name into the files directory, and the copy's
		// path is what gets saved, not the Uri.
		File copy = new File(add.getFilesDir(), "renewed.pfx");
		assertEquals(copy.getAbsolutePath(), Screens.text(add, R.id.certName));
		add.findViewById(R.id.addSubsDetails).performClick();

		assertEquals(copy.getAbsolutePath(), new JSONArray(prefs(add).getString(SampleSubscription.ID, "[]")).getString(1));
		assertTrue(copy.exists());
	}

	@Test
	public void deleteAsksForConfirmation() {
		IKAddSubscription add = startEdit().get();
		// The editor labels its clear button DELETE.
		assertEquals("DELETE", Screens.text(add, R.id.clearSubsDetails));
		add.findViewById(R.id.clearSubsDetails).performClick();
		Dialog confirm = ShadowDialog.getLatestDialog();
		// button() picks by label, so the test does not depend on which id holds YES or NO.
		button(confirm, "NO").performClick();
		assertTrue(prefs(add).contains(SampleSubscription.ID));
		// the subscription being edited goes, whatever the ID field holds by then
		type(add, R.id.subsID, "edited");
		// clearSubsImage asks for confirmation the same way as clearSubsDetails.
		add.findViewById(R.id.clearSubsImage).performClick();
		confirm = ShadowDialog.getLatestDialog();
		assertEquals("CONFIRM DELETION", ((TextView) confirm.findViewById(R.id.love_app_title)).getText().toString());
		button(confirm, "YES").performClick();
		// YES removes the stored sample ID even though the field now holds another value, and
		// finishes the page.
		assertFalse(prefs(add).contains(SampleSubscription.ID));
		assertTrue(add.isFinishing());
	}

	/** The stored sample subscription, opened for editing from the list's settings page. */
	private static ActivityController<IKAddSubscription> startEdit() {
		// Stores the sample subscription before the list is built, so the list has one entry to
		// edit.
		SampleSubscription.store(RuntimeEnvironment.getApplication(), SampleSubscription.PASSWORD);
		IKSubscriptionIDList list = Robolectric.buildActivity(IKSubscriptionIDList.class).setup().get();
		list.findViewById(R.id.settingSubsImage).performClick();
		IKSettingSubsID settings = Robolectric.buildActivity(IKSettingSubsID.class,
				shadowOf(list).getNextStartedActivity()).setup().get();
		// The row is built through the adapter's getView rather than by layout, since only its
		// views and click listeners are needed.
		View row = settings.subsIdListView.getAdapter().getView(0, null, settings.subsIdListView);
		assertEquals(SampleSubscription.ID, ((TextView) row.findViewById(R.id.subsid_button)).getText().toString());
		// The row's edit button starts IKAddSubscription; that same intent builds the editor, so
		// it gets whatever the settings page put in it.
		row.findViewById(R.id.subsIDEditButton).performClick();
		Intent next = shadowOf(settings).getNextStartedActivity();
		assertEquals(IKAddSubscription.class.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(IKAddSubscription.class, next).setup();
	}

	private static void openLocalFiles(IKAddSubscription add) {
		// certName opens the source dialog; talkto_button in it opens the local file list as an
		// AlertDialog.
		add.findViewById(R.id.certName).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.talkto_button).performClick();
	}

	/**
	 * Labels of the latest AlertDialog's entries, read through its adapter in the order shown.
	 */
	private static List<String> items() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		List<String> names = new ArrayList<>();
		for (int i = 0; i < dialog.getListView().getAdapter().getCount(); i++) {
			names.add(dialog.getListView().getAdapter().getItem(i).toString());
		}
		return names;
	}

	private static void choose(String name) {
		// Clicks the entry whose label matches, by its index in items().
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(items().indexOf(name));
	}

	private static List<String> sorted(List<String> names) {
		// Sorts in place by natural order, as a null comparator means, and returns the same list.
		names.sort(null);
		return names;
	}

	private static Button button(Dialog dialog, String label) {
		// Uses the YES-id button if its label matches and otherwise the NO-id button, so it still
		// works if the labels sit under the other ids.
		Button first = dialog.findViewById(R.id.loveApp_YES_Button);
		return first.getText().toString().equals(label) ? first : dialog.findViewById(R.id.loveApp_NO_Button);
	}

	/** The text of the message dialog (IKDialogView) shown last. */
	private static String messageShown() {
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.connMsg)).getText().toString();
	}

	/**
	 * Sets the text directly, without key events; certName is filled this way too, which skips its
	 * picker.
	 */
	private static void type(Activity activity, int id, String value) {
		((EditText) activity.findViewById(id)).setText(value);
	}

	private static SharedPreferences prefs(Context context) {
		// The subscription file is separate from the storage-account preferences file.
		return context.getSharedPreferences(IKFileConstant.preferenceNameSubscription, Context.MODE_PRIVATE);
	}
}
