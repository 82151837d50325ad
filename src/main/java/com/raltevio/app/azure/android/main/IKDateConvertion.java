/*
 * Converts date-time strings in fixed layouts to epoch milliseconds, interpreting them in the
 * device's default time zone. The position-based parsers cut fields by character index into the
 * instance fields, which hold the parts of the last string parsed.
 */
package com.raltevio.app.azure.android.main;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

public class IKDateConvertion {
	
	private int year;
	private int month ;
	private int day;
	private int hours;
	private int minutes;
	private int seconds;

	//yyyy-MM-dd HH:mm:ss Date format
	//yyyyMMdd HHmm Date format

	public long dateToLong(String stringDate)
	{
		
		// Expects yyyyMMdd HHmm: the character at index 8 is skipped as the separator and seconds
		// stay 0; a shorter string throws StringIndexOutOfBoundsException.
		String yearString=stringDate.substring(0,4);
		year=Integer.parseInt(yearString);
		month=Integer.parseInt(stringDate.substring(4,6));
		day=Integer.parseInt(stringDate.substring(6,8));
		hours=Integer.parseInt(stringDate.substring(9,11));
		minutes=Integer.parseInt(stringDate.substring(11,13));
		// GregorianCalendar months are zero-based, so month 01 from the string becomes 0.
		GregorianCalendar gcal = new GregorianCalendar(year, month-1, day, hours, minutes);
        Date date = gcal.getTime();
        Long dateLong = date.getTime();
        return dateLong;
		
	}
	public long timeToLong(String stringDate)
	{
		
		// Expects yyyy-MM-dd HH:mm:ss, reading fixed positions, so the separator characters are
		// never checked.
		String yearString=stringDate.substring(0,4);
		year=Integer.parseInt(yearString);
		month=Integer.parseInt(stringDate.substring(5,7));
		day=Integer.parseInt(stringDate.substring(8,10));
		hours=Integer.parseInt(stringDate.substring(11,13));
		minutes=Integer.parseInt(stringDate.substring(14,16));
		seconds = Integer.parseInt(stringDate.substring(17,19));
		Long getMill =0L;	
		GregorianCalendar gcal = new GregorianCalendar(year, month-1, day, hours, minutes,seconds);
        Date date = gcal.getTime();
        return date.getTime();
		
	}
	
	/**
	 * Parses a layout with a literal T between date and time; any parse failure returns 0 rather
	 * than throwing.
	 */
	public long convertDateStringToLong(String dateString){
		
		 SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
			long date =0;
			try {
				date = sdf.parse(dateString).getTime();
			} catch (Exception e) {
				
			}
			return date;
	}
	
	/**
	 * Same layout and result as timeToLong.
	 */
	public long DateConvertToLong(String stringDate)
	{
		String yearString=stringDate.substring(0,4);
		year=Integer.parseInt(yearString);
		month=Integer.parseInt(stringDate.substring(5,7));
		day=Integer.parseInt(stringDate.substring(8,10));
		hours=Integer.parseInt(stringDate.substring(11,13));
		minutes=Integer.parseInt(stringDate.substring(14,16));
		seconds = Integer.parseInt(stringDate.substring(17,19));
		GregorianCalendar gcal = new GregorianCalendar(year, month-1, day, hours, minutes,seconds);
        Date date = gcal.getTime();
        Long dateLong = date.getTime();
        return dateLong;
	}
	
	
}
