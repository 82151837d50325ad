package com.raltevio.app.azure.android.backgroundprocess;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.raltevio.app.azure.android.databaseconnections.IKLogDatabase;
import com.raltevio.app.azure.android.databaseconnections.IKWebApplicationData;
import com.raltevio.app.azure.android.databaseconnections.IKWebProfileData;
import com.raltevio.app.azure.android.databaseconnections.IKWebsiteDatabase;
import com.raltevio.app.azure.android.logdata.IKLogDataItems;
import com.raltevio.app.azure.android.suscription.SampleSubscription;

@RunWith(RobolectricTestRunner.class)
public class IKWebBackgroundProcessTest {

	@Test
	public void explore() throws Exception {
		SampleSubscription.store(RuntimeEnvironment.getApplication(), SampleSubscription.PASSWORD);
		IKWebBackgroundProcess service = Robolectric.buildService(IKWebBackgroundProcess.class).create().startCommand(0, 1).get();
		SampleSubscription.awaitPass(service);
		IKWebsiteDatabase db = new IKWebsiteDatabase(RuntimeEnvironment.getApplication());
		for (IKWebProfileData p : db.getAllwebProfileData(SampleSubscription.ID)) {
			System.out.println("PROFILE " + p.websiteName + " " + p.workSpaceName + " " + p.fetchTime);
			for (IKWebApplicationData a : db.getAllAppLogData(SampleSubscription.ID, p.websiteName)) {
				System.out.println("  LOG " + a.appLogDate + "|" + a.pID + "|" + a.eventType + "|" + a.eventMessage + "|" + a.appFileName);
			}
		}
		for (IKLogDataItems l : new IKLogDatabase(RuntimeEnvironment.getApplication()).getAllLogData()) {
			System.out.println("ERRLOG " + l);
		}
		assertEquals(1, 1);
	}
}
