/*
 * Asks the system connectivity service for the active network on each call, using the Context
 * given to the constructor; a missing active network yields false rather than an error.
 */
package com.raltevio.app.azure.android.networkconnection;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network.
 */
public class IKNetworkConnectionDetector {

    private Context _context;

    public IKNetworkConnectionDetector(Context context){
        this._context = context;
    }

    public boolean isConnectingToInternet(){
        NetworkInfo info = ((ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
