package com.microsoft.windowsazure.samples;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
	public static final class drawable {
		public static final int ic_launcher=0x7f02001d;
	}
}
