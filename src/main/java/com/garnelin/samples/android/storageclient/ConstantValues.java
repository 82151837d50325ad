/*
 * Instance fields hold fixed numbers: -1 for the empty long and double, 0 for the zero ones.
 */
package com.garnelin.samples.android.storageclient;

public class ConstantValues {
	
	public long emptyLongValue = -1;
	public double emptyDoubleValue = -1;
	public String emptyString = "";
	public long zeroLongValue = 0;
	public double zeroDoubleValue = 0;
	
}
