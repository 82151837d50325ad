/*
 * Drives the no-subscription landing screen under Robolectric, following each click into the
 * activity it starts and then building that activity from the captured intent. One path checks
 * that adding a subscription opens the add screen blank, even when a shared static still holds an
 * earlier edit's ID. The other walks the help screen's two mail links and its copy button, then
 * compares the clipboard with the steps shown on screen.
 */
package com.raltevio.app.azure.android.suscription;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.raltevio.app.azure.android.constants.IKWebStringConstants;
import com.raltevio.app.azure.android.free.R;

/** The websites' landing page without a subscription: add one, or get help. */
@RunWith(RobolectricTestRunner.class)
public class IKNoSubsIDTest {

	@Test
	public void addOpensAnEmptyAddSubscriptionScreen() {
		// A non-empty leftover in the shared static is the case under test: the add screen reached
		// from here must still come up with an empty ID field.
		IKWebStringConstants.settingSubsID = "left over from an edit";
		IKNoSubsID page = Robolectric.buildActivity(IKNoSubsID.class).setup().get();
		page.findViewById(R.id.addSubsIDText).performClick();

		Intent next = shadowOf(page).getNextStartedActivity();
		assertEquals(IKAddSubscription.class.getName(), next.getComponent().getClassName());
		assertTrue(page.isFinishing());
		// Building the add screen from the captured intent keeps whatever extras the landing page
		// put into it, so the button label and empty field checked below reflect this path and not
		// a cold start.
		IKAddSubscription add = Robolectric.buildActivity(IKAddSubscription.class, next).setup().get();
		assertEquals("CLEAR", ((TextView) add.findViewById(R.id.clearSubsDetails)).getText().toString());
		assertEquals("", ((TextView) add.findViewById(R.id.subsID)).getText().toString());
	}

	@Test
	public void helpMailsSupportAndCopiesTheSteps() {
		IKNoSubsID page = Robolectric.buildActivity(IKNoSubsID.class).setup().get();
		page.findViewById(R.id.helpImageView).performClick();
		Intent next = shadowOf(page).getNextStartedActivity();
		assertEquals(IKWebHelp.class.getName(), next.getComponent().getClassName());
		IKWebHelp help = Robolectric.buildActivity(IKWebHelp.class, next).setup().get();

		help.findViewById(R.id.helpText).performClick();
		// The started intent wraps the mail intent in its EXTRA_INTENT extra, as a chooser does,
		// so the mail intent is unwrapped before its action, recipients and subject are checked.
		Intent mail = shadowOf(help).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertArrayEquals(new String[] { "support@helpdesk.example" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Nimbus Azure Android App : Am Stuck", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		// The second link produces the same wrapped shape and differs only in its subject, so only
		// the subject is checked.
		help.findViewById(R.id.tellMeText).performClick();
		mail = shadowOf(help).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("Tell me more about Azure", mail.getStringExtra(Intent.EXTRA_SUBJECT));

		help.findViewById(R.id.copySubsSteps).performClick();
		ClipboardManager clipboard = (ClipboardManager) help.getSystemService(Context.CLIPBOARD_SERVICE);
		String steps = ((TextView) help.findViewById(R.id.helpSteps)).getText().toString();
		// The prefix check makes sure the compared text is the real steps; an empty view and an
		// empty clip would otherwise match each other.
		assertTrue(steps.startsWith("1. Sign in"));
		assertEquals(steps, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
	}
}
