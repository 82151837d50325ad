package com.raltevio.app.azure.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.json.JSONArray;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import com.raltevio.app.azure.android.constants.IKContantsForLimits;
import com.raltevio.app.azure.android.constants.IKFileConstant;
import com.raltevio.app.azure.android.databaseconnections.IKLogConstants;
import com.raltevio.app.azure.android.main.IKDialogView;
import com.raltevio.app.azure.android.storageaccount.IKStorageAccountConstant;
import com.raltevio.app.azure.android.storageaccount.IKStorageAccountItem;

/** Shared test steps: fresh statics, stored accounts, following screens and reading their texts. */
public final class Screens {
	private Screens() {
	}

	/** The statics of the storage screens and the log, as on a fresh start inside the trial. */
	public static void resetStatics() {
		IKStorageAccountConstant.StorageAccount = null;
		IKStorageAccountConstant.AccessKey = null;
		IKStorageAccountConstant.AccountType = null;
		IKStorageAccountConstant.metricsType = null;
		IKStorageAccountItem.storageAccount = "";
		IKStorageAccountItem.accountKey = "";
		IKStorageAccountItem.defaultaccount = "";
		IKContantsForLimits.expired = 0;
		IKLogConstants.AcountName = null;
		IKLogConstants.count = 0;
		IKLogConstants.logData = 0;
	}

	/** IKDialogView keeps its message dialog in a static field and reuses it while it shows. */
	public static void resetMessageDialog() {
		ReflectionHelpers.setStaticField(IKDialogView.class, "connDialog", null);
	}

	/** A storage account as the add page stores it: created, key and marker ("Default" or ""). */
	public static void addAccount(String name, long created, String key, String marker) {
		RuntimeEnvironment.getApplication().getSharedPreferences(IKFileConstant.preferenceName, 0).edit()
				.putString(name, new JSONArray().put(created).put(key).put(marker).toString()).commit();
	}

	/** Builds the activity that the given one started last. */
	public static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> type) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(type, next).setup();
	}

	public static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	public static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The text of a view of a dialog that shows. */
	public static String text(Dialog dialog, int id) {
		assertTrue(dialog != null && dialog.isShowing());
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}
}
