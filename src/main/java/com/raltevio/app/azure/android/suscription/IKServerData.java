/*
 * Holds one server name, read through getServerName for list display.
 */
package com.raltevio.app.azure.android.suscription;

public class IKServerData {

	
	public String serverName;
	
	public String getServerName() {
		return serverName;
	}

	IKServerData(String name)
	{
		serverName = name;
	
	}


}
