/*
 * Starts the main menu under Robolectric with native graphics, checks its three tiles, follows
 * where each tile and the menu button leads, and prints the screen's texts and saves a screenshot.
 * Most targets are checked only by the class name in the recorded intent. The dashboard and the
 * sub-menu are built from that same intent so their own next screen can be checked. collectTexts
 * walks the view tree depth first and keeps only visible, non-empty texts.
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltevio.app.azure.android.backgroundprocess.IKSQLBackgroundProcess;
import com.raltevio.app.azure.android.chart.ChartScreens;
import com.raltevio.app.azure.android.chart.IKMetricsDetails;
import com.raltevio.app.azure.android.constants.IKFileConstant;
import com.raltevio.app.azure.android.free.R;
import com.raltevio.app.azure.android.main.IKNoConnectionPage;
import com.raltevio.app.azure.android.storageaccount.IKAddStorageAccount;

/**
 * The app's start: the launcher comes up from the manifest, prints the texts its screen shows
 * and saves a screenshot to target/main-menu.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IKMainMenuStartTest {

	@Before
	public void setUp() throws Exception {
		// Registers a fresh device, whose id these tests do not use.
		ZohoRuns.newDevice();
	}

	@Test
	public void launcherShowsTheMainMenuTiles() throws Exception {
		IKMainMenu menu = Robolectric.buildActivity(IKMainMenu.class).setup().get();
		// The decor view is the window's root, so texts from the whole window are collected.
		View root = menu.getWindow().getDecorView();
		StringBuilder texts = new StringBuilder();
		collectTexts(root, texts);
		System.out.println("Main menu shows:" + texts);

		assertEquals(View.VISIBLE, menu.findViewById(R.id.storageAccountImage).getVisibility());
		assertEquals(View.VISIBLE, menu.findViewById(R.id.websiteImage).getVisibility());
		assertEquals(View.VISIBLE, menu.findViewById(R.id.sqlDBImage).getVisibility());
		// The three labels must come one after another in tree order; on failure the message shows
		// everything collected.
		assertTrue(texts.toString(), texts.toString().contains("\n  STORAGE\n  WEBSITES\n  SQL DATABASES"));

		ChartScreens.screenshot(menu, "main-menu.png");
	}

	@Test
	public void tilesAndMenuOpenTheirScreens() {
		IKMainMenu menu = Robolectric.buildActivity(IKMainMenu.class).setup().get();

		menu.findViewById(R.id.storageAccountText).performClick();
		Intent storage = shadowOf(menu).getNextStartedActivity();
		assertEquals(IKMetricsDetails.class.getName(), storage.getComponent().getClassName());
		// With no storage account stored, the dashboard goes straight on to IKNoConnectionPage.
		IKMetricsDetails dashboard = Robolectric.buildActivity(IKMetricsDetails.class, storage).setup().get();
		assertEquals(IKNoConnectionPage.class.getName(),
				shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());

		// With no subscription stored, the website tile opens IKNoSubsID.
		menu.findViewById(R.id.websiteImage).performClick();
		assertEquals(IKNoSubsID.class.getName(), nextScreen(menu));
		// Any entry in the subscription file, here an ID with an empty array, makes the website
		// text open the list instead.
		menu.getSharedPreferences(IKFileConstant.preferenceNameSubscription, 0).edit()
				.putString("5b3f8d2e-4c1a-4e7b-9a6d-2f0c8e1b7a93", "[]").commit();
		menu.findViewById(R.id.websiteText).performClick();
		assertEquals(IKSubscriptionIDList.class.getName(), nextScreen(menu));
		// The same click also starts IKWebLogHome, recorded after the list.
		assertEquals(IKWebLogHome.class.getName(), nextScreen(menu));

		menu.findViewById(R.id.sqlDBImage).performClick();
		// The SQL tile shows a toast but still starts IKSQLBackgroundProcess, read as the last
		// started service.
		assertEquals("COMING SOON", ShadowToast.getTextOfLatestToast());
		java.util.List<Intent> services = shadowOf(menu).getAllStartedServices();
		assertEquals(IKSQLBackgroundProcess.class.getName(),
				services.get(services.size() - 1).getComponent().getClassName());

		menu.findViewById(R.id.menuImage).performClick();
		Intent subMenuIntent = shadowOf(menu).getNextStartedActivity();
		assertEquals(IKMainSubMenu.class.getName(), subMenuIntent.getComponent().getClassName());
		IKMainSubMenu subMenu = Robolectric.buildActivity(IKMainSubMenu.class, subMenuIntent).setup().get();
		subMenu.findViewById(R.id.addStorageImage).performClick();
		assertEquals(IKAddStorageAccount.class.getName(), nextScreen(subMenu));
		// A new sub-menu is built from the same intent, so the second click starts from a sub-menu
		// that has not been used.
		subMenu = Robolectric.buildActivity(IKMainSubMenu.class, subMenuIntent).setup().get();
		subMenu.findViewById(R.id.addSubIDImage).performClick();
		assertEquals(IKAddSubscription.class.getName(), nextScreen(subMenu));
	}

	private static String nextScreen(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	private static void collectTexts(View view, StringBuilder texts) {
		// A hidden view is skipped together with its whole subtree.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			// Each text is prefixed with a newline and two spaces, and the contains check in
			// launcherShowsTheMainMenuTiles depends on that format.
			texts.append("\n  ").append(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collectTexts(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
