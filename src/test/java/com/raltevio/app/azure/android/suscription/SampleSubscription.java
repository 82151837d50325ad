package com.raltevio.app.azure.android.suscription;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;

import org.json.JSONArray;

import android.app.Service;
import android.content.Context;

import com.raltevio.app.azure.android.constants.IKFileConstant;

/** The sample subscription of stubs/data, stored as IKAddSubscription stores it (for the tests). */
public final class SampleSubscription {

	public static final String ID = "5b3f8d2e-4c1a-4e7b-9a6d-2f0c8e1b7a93";
	public static final String PASSWORD = "sample-pfx-pass";
	public static final File PFX = new File("stubs/data/sample-subscription.pfx");

	private SampleSubscription() {
	}

	/** Copies the sample .pfx into the app's files and stores an entry for it under ID. */
	public static void store(Context context, String password) {
		store(context, ID, password);
	}

	/** Copies the sample .pfx into the app's files and stores an entry for it under the given ID. */
	public static void store(Context context, String id, String password) {
		JSONArray entry = new JSONArray().put(System.currentTimeMillis()).put(certificate(context)).put(password);
		context.getSharedPreferences(IKFileConstant.preferenceNameSubscription, Context.MODE_PRIVATE).edit()
				.putString(id, entry.toString()).commit();
	}

	/** Copies the sample .pfx into the app's files, as IKAddSubscription does, and returns the copy's path. */
	public static String certificate(Context context) {
		File cert = new File(context.getFilesDir(), PFX.getName());
		assertTrue(IKAddSubscription.copyFile(PFX, cert));
		return cert.getAbsolutePath();
	}

	/** Waits until the started service's pass on its own thread has ended (it then stops itself). */
	public static void awaitPass(Service service) throws InterruptedException {
		for (int i = 0; i < 600 && !shadowOf(service).isStoppedBySelf(); i++) {
			Thread.sleep(100);
		}
		assertTrue("the service's pass did not end", shadowOf(service).isStoppedBySelf());
	}
}
