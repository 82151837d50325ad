package com.raltevio.app.azure.android.suscription;

import android.content.Context;
import android.provider.Settings;

import com.raltevio.app.azure.android.Screens;
import com.raltevio.app.azure.android.constants.IKContantsForLimits;
import com.raltevio.app.azure.android.constants.IKFileConstant;
import com.raltevio.app.azure.android.constants.IKLoveAppConstant;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Shared steps of the runs against the Zoho Creator stand-in: a fresh device id, the statics the
 * trial and dialogs keep, the internal files and the stand-in's uploads log.
 */
public final class ZohoRuns {

	static final long DAY = 86400000L;

	private ZohoRuns() {
	}

	/** Resets the statics the runs depend on and gives the device a new ANDROID_ID. */
	public static String newDevice() throws Exception {
		IKContantsForLimits.expired = 0;
		IKContantsForLimits.appUsedDays = 0;
		IKLoveAppConstant.loveAppCount = 0;
		IKLoveAppConstant.isLoveAppShowed = false;
		Screens.resetMessageDialog();
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		String id = "test-" + UUID.randomUUID();
		Settings.Secure.putString(context().getContentResolver(), Settings.Secure.ANDROID_ID, id);
		return id;
	}

	public static Context context() {
		return RuntimeEnvironment.getApplication();
	}

	public static void writeLaunchDate(String gmt) throws Exception {
		Files.write(launchDateFile().toPath(), gmt.getBytes(StandardCharsets.UTF_8));
	}

	public static String daysBack(long days) {
		return new Date(System.currentTimeMillis() - days * DAY).toGMTString();
	}

	public static String readFile(String name) throws Exception {
		return new String(Files.readAllBytes(new File(context().getFilesDir(), name).toPath()),
				StandardCharsets.UTF_8);
	}

	static File launchDateFile() {
		return new File(context().getFilesDir(), IKFileConstant.launchDateFile);
	}

	/** The lines of the stand-in's uploads log that name this device. */
	public static List<String> uploads(String deviceId) throws Exception {
		Path log = Paths.get("stubs/data/zoho/uploads.log");
		List<String> lines = new ArrayList<String>();
		if (Files.exists(log)) {
			for (String line : Files.readAllLines(log, StandardCharsets.UTF_8)) {
				if (line.contains(deviceId))
					lines.add(line);
			}
		}
		return lines;
	}

	public static List<String> uploads(String deviceId, String form) throws Exception {
		List<String> lines = new ArrayList<String>();
		for (String line : uploads(deviceId)) {
			if (line.contains(" " + form + "/record/"))
				lines.add(line);
		}
		return lines;
	}
}
