/*
 * Places each request widget for the demo account and checks its pie bitmap size, its title, its
 * date label, and the hidden no-statistics note for the newest row of its kind. A separate account
 * whose row has only zero percentages is then made the widget account by writing its name to the
 * internal file, and that widget shows the note instead.
 */
package com.raltevio.app.azure.android.widgets;

import static org.junit.Assert.assertEquals;

import android.appwidget.AppWidgetProvider;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.garnelin.samples.android.storageclient.Metrics;
import com.raltevio.app.azure.android.Screens;
import com.raltevio.app.azure.android.demo.IKAddDemoAccountValue;
import com.raltevio.app.azure.android.free.R;
import com.raltevio.app.azure.android.main.IKWriteInternalFile;
import com.raltevio.app.azure.android.storageaccount.IKStorageAccountConstant;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The three request widgets: pie bitmap, title and date of the newest row, "no statistics". */
@RunWith(RobolectricTestRunner.class)
public class IKRequestWidgetTest {

	@Before
	public void setUp() {
		TestAccounts.reset();
	}

	@Test
	public void requestWidgetsDrawTheNewestRowAsAPie() {
		TestAccounts.addDemo();
		check(IKTableRequestWidget.class, "AZURE TABLE REQUEST STATISTICS", IKAddDemoAccountValue.getDemoTableValues());
		check(IKBlobRequestWidget.class, "AZURE BLOB REQUEST STATISTICS", IKAddDemoAccountValue.getDemoBlobValues());
		check(IKQueueRequestWidget.class, "AZURE QUEUE REQUEST STATISTICS", IKAddDemoAccountValue.getDemoQueueValues());

		// A row whose eight percentages are all zero shows the "no statistics" note.
		TestAccounts.addAccount("idle", IKStorageAccountConstant.metricsTable, TestAccounts.row(0, 10, 0));
		// Writing the account name switches the widgets from the default demo account to idle.
		IKWriteInternalFile.writeAccountName(RuntimeEnvironment.getApplication(), "idle");
		View idle = TestAccounts.place(IKTableRequestWidget.class, R.layout.batch_request_widgets);
		assertEquals(View.VISIBLE, idle.findViewById(R.id.noStatisticsWidget).getVisibility());
	}

	/**
	 * Shared by the three kinds: the pie must be a 900 by 500 bitmap, and the date is the newest
	 * row's partition key, read as milliseconds and formatted yyyy/MM/dd HH:mm:ss in the default
	 * zone.
	 */
	private static void check(Class<? extends AppWidgetProvider> widget, String title, ArrayList<Metrics> rows) {
		View view = TestAccounts.place(widget, R.layout.batch_request_widgets);
		Bitmap pie = ((BitmapDrawable) ((ImageView) view.findViewById(R.id.graphImage)).getDrawable()).getBitmap();
		assertEquals(900, pie.getWidth());
		assertEquals(500, pie.getHeight());
		assertEquals(title, Screens.text(view, R.id.widgetGraphTitle));
		assertEquals(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(
				new Date(TestAccounts.newest(rows).keyInformationMetrics.partitionKey)),
				Screens.text(view, R.id.widgetDate));
		// A row with data keeps the no-statistics note invisible.
		assertEquals(View.INVISIBLE, view.findViewById(R.id.noStatisticsWidget).getVisibility());
	}
}
