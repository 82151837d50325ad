/*
 * Parses fixed-layout date-time strings into epoch milliseconds by reading digits at set character
 * positions and building a GregorianCalendar from them.
 */
package com.garnelin.samples.android.storageclient;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Both methods overwrite the shared instance fields on each call, so concurrent calls on one
 * instance interfere.
 */
public class DateConvertion {
	private int year;
	private int month;
	private int day;
	private int seconds;
	private int minutes;
	private int hours;
	
	/**
	 * Index 8 is skipped as a separator, so the layout is four year digits, two month, two day,
	 * one separator character, two hour, two minute.
	 */
	public long dateToLong(String stringDate){
		
		// converting date (YYYYMMDD?hhmm) to long value
		String yearString = stringDate.substring(0, 4);
		this.year = Integer.parseInt(yearString);
		// Calendar months are zero-based, hence the month minus one when building the calendar.
		month = Integer.parseInt(stringDate.substring(4, 6));
		day = Integer.parseInt(stringDate.substring(6,8));
		hours = Integer.parseInt(stringDate.substring(9,11));
		minutes = Integer.parseInt(stringDate.substring(11,13));
		GregorianCalendar gcal = new GregorianCalendar(year, month -1 , day, hours, minutes  ); 
		gcal.setTimeZone(TimeZone.getTimeZone("America"));
		Date date = gcal.getTime(); 
		// Date.getTime yields milliseconds since the epoch; a short string throws
		// StringIndexOutOfBoundsException and non-digits throw NumberFormatException.
		Long dateLong = date.getTime();
		return dateLong;
	}
	
	/**
	 * Same as dateToLong but each field sits after one separator character, and seconds are read
	 * too.
	 */
	public long timeToLong(String stringDate){
		
		// converting date (YYYY-MM-DD?hh:mm:ss) to long value
		String yearString = stringDate.substring(0, 4);
		this.year = Integer.parseInt(yearString);
		month = Integer.parseInt(stringDate.substring(5, 7));
		day = Integer.parseInt(stringDate.substring(8,10));
		hours = Integer.parseInt(stringDate.substring(11,13));
		minutes = Integer.parseInt(stringDate.substring(14,16));
		seconds = Integer.parseInt(stringDate.substring(17,19));
		GregorianCalendar gcal = new GregorianCalendar(year, month -1 , day, hours, minutes, seconds  ); 
		gcal.setTimeZone(TimeZone.getTimeZone("America"));
		Date date = gcal.getTime(); 
		Long dateLong = date.getTime();
		return dateLong;
	}


}
