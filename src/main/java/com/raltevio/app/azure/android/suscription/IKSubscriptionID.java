/*
 * Wraps one subscription ID string, the value shown by the subscription list adapters.
 */
package com.raltevio.app.azure.android.suscription;

/**
 *  Subscription Id  object
 */
public class IKSubscriptionID {

	public String subsID;

	public IKSubscriptionID(String name)
	{
		subsID = name;
	}

	public String getSubsID() {
		return subsID;
	}

	

	
}
