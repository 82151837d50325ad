/*
 * Holds time-unit counts as mutable static longs; for example, millisecond * second gives 60000,
 * the milliseconds in one minute.
 */
package com.raltevio.app.azure.android.constants;

public class IKTimerConstants {

	public static long oneTwoZero = 120;
	public static long millisecond =  1000;
	public static long second = 60;
	public static long refreshTime = 1;
	public static long minutes = 60;
	public static long hours = 24;
}
