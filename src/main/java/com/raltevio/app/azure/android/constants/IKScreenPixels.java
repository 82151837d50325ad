/*
 * Turns an integer height into a scale factor from 1.0 to 2.0 in steps of 0.1, one step for each
 * 200 above 600. The final double and long fields hold those factors and range bounds.
 */
package com.raltevio.app.azure.android.constants;

public class IKScreenPixels {

	final public static double one = 1.0;
	final public static double onePointOne = 1.1;
	final public static double onePointTwo = 1.2;
	final public static double onePointThree = 1.3;
	final public static double onePointFour = 1.4;
	final public static double onePointFive = 1.5;
	final public static double onePointSix = 1.6;
	final public static double onePointSeven = 1.7;
	final public static double onePointEight = 1.8;
	final public static double onePointNine = 1.9;
	final public static double two = 2.0;
	
	final public static long threeZeroZero = 300;
	final public static long fourZeroZero = 400;
	final public static long sixZeroZero = 600;
	final public static long eightZeroZero = 800;
	final public static long oneZeroZeroZero = 1000;
	final public static long oneTwoZeroZero = 1200;
	final public static long oneFourZeroZero = 1400;
	final public static long oneSixZeroZero = 1600;
	final public static long oneEightZeroZero = 1800;
	final public static long twoZeroZeroZero = 2000;
	final public static long twoTwoZeroZero = 2200;
	final public static long twoFourZeroZero = 2400;
	final public static long twoSixZeroZero = 2600;
	
	/**
	 * Walks a chain of ranges, each with an exclusive lower bound and an inclusive upper bound,
	 * and widens the int to long for every comparison. A height of 600 or less, including zero and
	 * negative values, gives 1.0, and 601 to 800 gives 1.1. The steps continue up to 2201–2400,
	 * which gives 1.9, and anything above 2400 gives 2.0. For example, 1080 is above 1000 and at
	 * most 1200, so it returns 1.3.
	 */
	public static float getFontPixel(int getHeight) {

		// The ranges together cover every int, so some branch always overwrites this starting
		// value; it matters only if an edit leaves a gap in the chain.
		float fontPixel = (float) one;
		if (getHeight <= sixZeroZero) {
			fontPixel = (float) one;
		}
		else if (getHeight > sixZeroZero && getHeight <= eightZeroZero) {
			fontPixel = (float) onePointOne;
		}
		else if (getHeight > eightZeroZero && getHeight <= oneZeroZeroZero) {
			fontPixel = (float) onePointTwo;
		}
		else if (getHeight > oneZeroZeroZero && getHeight <= oneTwoZeroZero) {
			fontPixel = (float) onePointThree;
		}
		else if (getHeight > oneTwoZeroZero && getHeight <= oneFourZeroZero) {
			fontPixel = (float) onePointFour;
		}
		else if (getHeight > oneFourZeroZero && getHeight <= oneSixZeroZero) {
			fontPixel = (float) onePointFive;
		}
		else if (getHeight > oneSixZeroZero && getHeight <= oneEightZeroZero) {
			fontPixel = (float) onePointSix;
		}
		else if (getHeight > oneEightZeroZero && getHeight <= twoZeroZeroZero) {
			fontPixel = (float) onePointSeven;
		}
		else if (getHeight > twoZeroZeroZero && getHeight <= twoTwoZeroZero) {
			fontPixel = (float) onePointEight;
		}
		else if (getHeight > twoTwoZeroZero && getHeight <= twoFourZeroZero) {
			fontPixel = (float) onePointNine;
		}
		else if (getHeight > twoFourZeroZero) {
			fontPixel = (float) two;
		}

		return fontPixel;
	}
}
