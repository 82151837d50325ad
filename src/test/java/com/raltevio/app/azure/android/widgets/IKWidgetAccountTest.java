package com.raltevio.app.azure.android.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import com.raltevio.app.azure.android.Screens;
import com.raltevio.app.azure.android.free.R;
import com.raltevio.app.azure.android.main.WidgetSettingsActivity;
import com.raltevio.app.azure.android.storageaccount.IKStorageAccountConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The widget account chooser: the spinner lists the accounts, OK makes the widgets show the pick. */
@RunWith(RobolectricTestRunner.class)
public class IKWidgetAccountTest {

	@Before
	public void setUp() {
		TestAccounts.reset();
	}

	@Test
	public void okStoresTheChosenAccountThatTheWidgetsThenShow() {
		TestAccounts.addDemo();
		TestAccounts.addAccount("samplestore", IKStorageAccountConstant.metricsTable, TestAccounts.row(1, 4242, 1));
		WidgetSettingsActivity settings = Robolectric.buildActivity(WidgetSettingsActivity.class).setup().get();
		Spinner accounts = (Spinner) settings.findViewById(R.id.spinner1);
		assertEquals(2, accounts.getCount());
		assertEquals("demo", accounts.getItemAtPosition(0));
		assertEquals("samplestore", accounts.getItemAtPosition(1));
		// Before a choice the widgets show the Default account, the demo.
		assertEquals("1500", Screens.text(
				TestAccounts.place(IKTableWidget.class, R.layout.sample_widgets), R.id.TotalReqWidgetValue));

		accounts.setSelection(1);
		settings.findViewById(R.id.widgetOKButton).performClick();
		assertTrue(settings.isFinishing());
		assertEquals("4242", Screens.text(
				TestAccounts.place(IKTableWidget.class, R.layout.sample_widgets), R.id.TotalReqWidgetValue));
		// The chosen account has no blob rows, so the blob widget stays empty.
		assertEquals("", Screens.text(
				TestAccounts.place(IKBlobWidget.class, R.layout.sample_widgets), R.id.TotalReqWidgetValue));

		settings = Robolectric.buildActivity(WidgetSettingsActivity.class).setup().get();
		assertEquals("samplestore", ((Spinner) settings.findViewById(R.id.spinner1)).getItemAtPosition(0));
	}
}
