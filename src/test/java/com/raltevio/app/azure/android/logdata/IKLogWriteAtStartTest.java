package com.raltevio.app.azure.android.logdata;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.raltevio.app.azure.android.databaseconnections.IKLogDatabase;
import com.raltevio.app.azure.android.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/**
 * A log row written before any screen has set IKLogDatabase.notify, as a background service does
 * at a fresh start. The LEGACY looper mode gives this class a sandbox of its own, so the app's
 * classes start here as in a new process, untouched by the screens other tests open.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.LEGACY)
public class IKLogWriteAtStartTest {

	@Test
	public void logRowWrittenBeforeAnyScreenIsKept() {
		new IKLogDatabase(RuntimeEnvironment.getApplication())
				.insertLogData(System.currentTimeMillis(), "samplestore", "No network");
		IKLogDetailsPage page = Robolectric.buildActivity(IKLogDetailsPage.class).setup().get();
		assertEquals(1, ((ListView) page.findViewById(R.id.Log_Details_list)).getAdapter().getCount());
	}
}
