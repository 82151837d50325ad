package com.raltevio.app.azure.android.constants;

/**
 * Trial state: expired is 1 once the 15-day trial is over.
 */
public class IKContantsForLimits {

	public static long expired = 0;
	public static long appUsedDays = 0;
	public static int firstLaunch = 0;
	public static final int mailMeDialog = 1;
	public static final int validatePromoDialog = 2;
}
