/*
 * Wraps Observable so one call marks it changed, then notifies its observers.
 */
package com.raltevio.app.azure.android.databaseconnections;

import java.util.Observable;

public class IKNotifyObserver extends Observable {

    public void triggerObservers() {
        setChanged();
        notifyObservers();
    }
}
