/*
 * Opens the dashboard with no account, which makes it move on to IKNoConnectionPage, then follows
 * each of that page's three choices: adding an account, the key help screen and the demo account.
 * Screens.follow takes the activity the previous screen started and builds it. Before each test,
 * Screens' statics and IKHowToGetAccessKey.counter are reset, because statics keep their values
 * from one test to the next.
 */
package com.raltevio.app.azure.android.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltevio.app.azure.android.Screens;
import com.raltevio.app.azure.android.chart.IKMetricsDetails;
import com.raltevio.app.azure.android.constants.IKFileConstant;
import com.raltevio.app.azure.android.constants.IKMessageConstant;
import com.raltevio.app.azure.android.databaseconnections.IKDatabaseHandle;
import com.raltevio.app.azure.android.free.R;
import com.raltevio.app.azure.android.storageaccount.IKAddStorageAccount;
import com.raltevio.app.azure.android.storageaccount.IKStorageAccountConstant;

/**
 * The onboarding page the dashboard opens while there is no account: add an account, how to get
 * the access key, and the demo account.
 */
@RunWith(RobolectricTestRunner.class)
public class IKOnboardingTest {

	@Before
	public void resetStatics() {
		Screens.resetStatics();
		IKHowToGetAccessKey.counter = 0;
	}

	private static IKNoConnectionPage onboarding() {
		// With no stored account the dashboard starts the onboarding page instead, and follow
		// builds that page.
		IKMetricsDetails dashboard = Robolectric.buildActivity(IKMetricsDetails.class).setup().get();
		return Screens.follow(dashboard, IKNoConnectionPage.class).get();
	}

	/**
	 * Compares constant states because the view's drawable and a freshly loaded one are different
	 * objects even when they come from the same resource.
	 */
	private static boolean shows(ImageView view, int drawable) {
		return view.getDrawable().getConstantState()
				.equals(view.getContext().getDrawable(drawable).getConstantState());
	}

	@Test
	public void addAccountOpensTheAddPage() {
		IKNoConnectionPage page = onboarding();
		page.findViewById(R.id.add_account_page).performClick();

		IKAddStorageAccount add = Screens.follow(page, IKAddStorageAccount.class).get();
		assertEquals("ADD", ((TextView) add.findViewById(R.id.saveAccount)).getText().toString());
		// The onboarding page finishes once it hands over to the add page.
		assertTrue(page.isFinishing());
	}

	@Test
	public void howToGetTheKeyShowsSlidesStepsAndVideo() {
		IKNoConnectionPage page = onboarding();
		page.findViewById(R.id.how_get_key_page).performClick();
		IKHowToGetAccessKey help = Screens.follow(page, IKHowToGetAccessKey.class).get();
		ImageView slide = (ImageView) help.findViewById(R.id.howGetImage);

		// The slide reached depends on the counter reset to 0 above, which is why six right clicks
		// land on a predictable drawable.
		for (int i = 0; i < 6; i++) {
			help.findViewById(R.id.rightGetImage).performClick();
		}
		assertTrue(shows(slide, R.drawable.sixth));
		help.findViewById(R.id.leftGetImage).performClick();
		assertTrue(shows(slide, R.drawable.fifth));

		help.findViewById(R.id.textButton).performClick();
		assertEquals(View.VISIBLE, help.findViewById(R.id.howGetTextLayout).getVisibility());
		assertEquals(View.GONE, help.findViewById(R.id.howGetImageLayout).getVisibility());
		// Copy puts exactly the steps text on the clipboard as its first item.
		help.findViewById(R.id.copyToClipBoard).performClick();
		ClipboardManager clipboard = (ClipboardManager) help.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(((TextView) help.findViewById(R.id.stepsForGetAccessKey)).getText().toString(),
				clipboard.getPrimaryClip().getItemAt(0).getText().toString());

		// The video button loads a fixed video page into the screen's own WebView rather than
		// starting another app.
		help.findViewById(R.id.videoButton).performClick();
		assertEquals("http://www.youtube.com/watch?v=KMjeSDa_2AE",
				shadowOf((WebView) help.findViewById(R.id.webview1)).getLastLoadedUrl());
	}

	@Test
	public void tryTheDemoAddsTheDemoAccountWith24RowsAService() throws Exception {
		IKNoConnectionPage page = onboarding();
		page.findViewById(R.id.check_demo_page).performClick();

		assertTrue(page.isFinishing());
		// The demo account is stored in shared preferences as a JSON array string, and its entry
		// at index 2 must be Default.
		JSONArray demo = new JSONArray(page.getSharedPreferences(IKFileConstant.preferenceName, 0)
				.getString(IKMessageConstant.demoAccount, null));
		assertEquals("Default", demo.getString(2));
		IKDatabaseHandle db = new IKDatabaseHandle(page);
		// A limit of 100 is above 24, so each count shows every demo row stored for table, blob
		// and queue metrics.
		assertEquals(24, db.getAllData("demo", IKStorageAccountConstant.metricsTable, 100).size());
		assertEquals(24, db.getAllData("demo", IKStorageAccountConstant.metricsBlob, 100).size());
		assertEquals(24, db.getAllData("demo", IKStorageAccountConstant.metricsQueue, 100).size());
	}
}
