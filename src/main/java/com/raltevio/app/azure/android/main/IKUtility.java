/*
 * Thin static helpers for the screens: a plain Toast and a file copy.
 */
package com.raltevio.app.azure.android.main;

import java.io.File;

import android.content.Context;
import android.widget.Toast;

import com.raltevio.app.azure.android.suscription.IKAddSubscription;

/**
 * Small helpers shared by the screens.
 */
public class IKUtility {

	public static Toast makeCustomToast(Context context, String text, int duration) {
		return Toast.makeText(context, text, duration);
	}

	public static boolean copyFile(File sourceFile, File destFile) {
		// Passes the result of IKAddSubscription.copyFile through unchanged.
		return IKAddSubscription.copyFile(sourceFile, destFile);
	}
}
