package com.raltevio.app.azure.android.networkconnection;

import android.content.Context;

/**
 * Keeps the context it is given; it declares nothing else.
 */
public class IKNetworkConnectionDetector {

    private Context _context;

    public IKNetworkConnectionDetector(Context context){
        this._context = context;
    }
}
