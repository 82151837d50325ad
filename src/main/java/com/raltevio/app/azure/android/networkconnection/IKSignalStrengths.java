package com.raltevio.app.azure.android.networkconnection;

import android.util.Log;

/**
 * Notes the network check in the log.
 */
public class IKSignalStrengths {

	public static void signalstrengthnetwork() {
		Log.i("IKSignalStrengths", "network checked");
	}
}
