/*
 * Exercises the trial clock kept by the main menu. Each test gets a fresh device ID and reset
 * statics, then writes or leaves out the local launch-date file, builds the menu, and reads the
 * dialog it shows and the limit statics it sets. The local file, a launch date already uploaded
 * for the device, and the upload log filtered by device together show which date wins and whether
 * a new one is sent. The promo-code and help tests drive the same dialog layout, with its edit
 * field and mail button, and idle the main looper before checking results.
 */
package com.raltevio.app.azure.android.suscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.raltevio.app.azure.android.Screens;
import com.raltevio.app.azure.android.constants.IKContantsForLimits;
import com.raltevio.app.azure.android.constants.IKMessageConstant;
import com.raltevio.app.azure.android.databaseconnections.IKZohoCreator;
import com.raltevio.app.azure.android.free.R;

import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The 15-day trial and the promo code, run from the launcher against the Zoho Creator stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class IKTrialTest {

	/**
	 * Shared by the 16-day case and the day-15 boundary, so both are held to the same expiry text.
	 */
	private static final String EXPIRED = "Your trial period has expired.\nYou can continue monitoring for one Storage Account.";

	private String deviceId;

	@Before
	public void setUp() throws Exception {
		// A new ANDROID_ID per test keeps uploads from earlier tests out of this test's counts,
		// because the upload log is filtered by device ID.
		deviceId = ZohoRuns.newDevice();
	}

	@Test
	public void launchDate16DaysBackExpiresTheTrial() throws Exception {
		// Sixteen days back is past the 15-day limit, so the menu must set expired to 1, show the
		// expiry text, reveal the bottom extend bar and start no service.
		ZohoRuns.writeLaunchDate(ZohoRuns.daysBack(16));
		IKMainMenu menu = Robolectric.buildActivity(IKMainMenu.class).setup().get();

		assertEquals(1, IKContantsForLimits.expired);
		assertEquals(EXPIRED, Screens.text(ShadowDialog.getLatestDialog(), R.id.love_app_msg));
		assertEquals(View.VISIBLE, menu.findViewById(R.id.bottomMainMenu).getVisibility());
		assertNull("no website service once expired", shadowOf(menu).getNextStartedService());

		// The extend bar asks for more time by mail.
		menu.findViewById(R.id.appExtendButton).performClick();
		Dialog mailMe = ShadowDialog.getLatestDialog();
		((EditText) mailMe.findViewById(R.id.love_app_Edit)).setText("Need a week");
		mailMe.findViewById(R.id.mailmeButton).performClick();
		// The mail body checked below is the fixed extension text, then two newlines, then
		// whatever was typed into the field.
		Intent mail = shadowOf(menu).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(IKMessageConstant.extendateSubject, mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(IKMessageConstant.extendateBody + "\n\nNeed a week", mail.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void warningFromDay10ExpiryFromDay15() throws Exception {
		// These days sit on either side of both thresholds: 9 shows nothing, 10 and 14 show the
		// count-up warning, and 15 already counts as expired.
		long[] days = { 9, 10, 14, 15 };
		for (long used : days) {
			// The expired flag and the dialog shadow are reset each round so one menu's result
			// cannot carry into the next; day 9's null check depends on the dialog reset.
			IKContantsForLimits.expired = 0;
			ShadowDialog.reset();
			ZohoRuns.writeLaunchDate(ZohoRuns.daysBack(used));
			Robolectric.buildActivity(IKMainMenu.class).setup();
			Dialog shown = ShadowDialog.getLatestDialog();
			if (used < 10) {
				assertNull(shown);
			} else if (used < 15) {
				assertEquals("It is now " + used + " days.\nAfter 15 days, You will monitor for one Storage Account.",
						Screens.text(shown, R.id.love_app_msg));
			} else {
				assertEquals(EXPIRED, Screens.text(shown, R.id.love_app_msg));
			}
			// The stored date is exactly used × 86,400,000 ms back, written to the second, so for
			// 14 the count must come out as 14: the few extra milliseconds elapsed are rounded
			// down, not up.
			assertEquals(used, IKContantsForLimits.appUsedDays);
			assertEquals(used >= 15 ? 1 : 0, IKContantsForLimits.expired);
		}
	}

	@Test
	public void firstLaunchRecordsTheLaunchDateHereAndOnTheServer() throws Exception {
		// With no launch-date file, the first launch writes one near the current time and sends it
		// once with extended=NO; the 60-second tolerance covers the time between setup and the
		// check.
		Robolectric.buildActivity(IKMainMenu.class).setup();

		String launch = ZohoRuns.readFile("launchDate.txt");
		assertTrue(Math.abs(new Date(launch).getTime() - System.currentTimeMillis()) < 60000);
		List<String> sent = ZohoRuns.uploads(deviceId, "launch");
		assertEquals(1, sent.size());
		assertTrue(sent.get(0).contains("launchDate=" + launch + ", extended=NO"));
		assertEquals(0, IKContantsForLimits.expired);
	}

	@Test
	public void launchDateOnTheServerIsTakenOver() throws Exception {
		String installedBefore = ZohoRuns.daysBack(12);
		// A date already recorded for this device, 12 days back, must be copied into the missing
		// local file instead of a new one being made.
		new IKZohoCreator().uploadLaunchDate(deviceId, installedBefore, "NO");

		ActivityController<IKMainMenu> menu = Robolectric.buildActivity(IKMainMenu.class).setup();
		assertEquals(installedBefore, ZohoRuns.readFile("launchDate.txt"));
		// The warning is read after a pause and resume and must count 12 days, the age of the date
		// taken over.
		menu.pause().resume();
		assertEquals("It is now 12 days.\nAfter 15 days, You will monitor for one Storage Account.",
				Screens.text(ShadowDialog.getLatestDialog(), R.id.love_app_msg));
		// Still one launch record, the one uploaded above, so taking over the date sends nothing
		// further.
		assertEquals(1, ZohoRuns.uploads(deviceId, "launch").size());
	}

	@Test
	public void promoCodeIsRefused() throws Exception {
		IKMainMenu menu = Robolectric.buildActivity(IKMainMenu.class).setup().get();
		String launch = ZohoRuns.readFile("launchDate.txt");

		// "promoCode" is the promo report's header, not a code
		for (String code : new String[] { "SPRING-15", "promoCode" }) {
			menu.findViewById(R.id.iconPromo).performClick();
			Dialog promo = ShadowDialog.getLatestDialog();
			assertEquals("VALIDATE PROMO CODE", Screens.text(promo, R.id.mailmeButton));
			((EditText) promo.findViewById(R.id.love_app_Edit)).setText(code);
			promo.findViewById(R.id.mailmeButton).performClick();
			// Validation completes through the main looper, so the looper is idled before the
			// result dialog is read.
			shadowOf(Looper.getMainLooper()).idle();

			assertEquals(code, "Invalid Promo Code", Screens.text(ShadowDialog.getLatestDialog(), R.id.connMsg));
			ShadowDialog.getLatestDialog().dismiss();
		}
		// A refused code leaves the launch date unchanged and records nothing under the promo
		// form.
		assertEquals(launch, ZohoRuns.readFile("launchDate.txt"));
		assertEquals(0, ZohoRuns.uploads(deviceId, "promo").size());
	}

	@Test
	public void subMenuHelpIgnoresAnEmptyCodeAndMailsForOne() throws Exception {
		ActivityController<IKMainMenu> menu = Robolectric.buildActivity(IKMainMenu.class).setup();
		menu.get().findViewById(R.id.menuImage).performClick();
		IKMainSubMenu subMenu = Robolectric.buildActivity(IKMainSubMenu.class,
				shadowOf(menu.get()).getNextStartedActivity()).setup().get();

		subMenu.findViewById(R.id.helpImageView).performClick();
		Dialog promo = ShadowDialog.getLatestDialog();
		// Validating with the field left empty must keep the same dialog open and open no new one.
		promo.findViewById(R.id.mailmeButton).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue("an empty field does nothing", promo.isShowing());
		assertEquals(promo, ShadowDialog.getLatestDialog());

		subMenu.findViewById(R.id.helpButtonText).performClick();
		// The ask link in the help text dialog mails a request for a code, reusing the extension
		// subject with its own body.
		ShadowDialog.getLatestDialog().findViewById(R.id.askMePromoCode).performClick();
		Intent mail = shadowOf(subMenu).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(IKMessageConstant.extendateSubject, mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(IKMessageConstant.askMeBody, mail.getStringExtra(Intent.EXTRA_TEXT));
	}
}
