package org.belbeno.android.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils
{
	/**
	 * No timezone in the pattern, so input is read in the device's default zone. Locale.US keeps
	 * month and AM/PM names in English on any device.
	 */
	private static final SimpleDateFormat ISO8601 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
	private static final SimpleDateFormat TIMESTAMP = new SimpleDateFormat("h:mm a 'on' MMM d", Locale.US);
	private static final SimpleDateFormat TIMESTAMP_TIME = new SimpleDateFormat("h:mm a", Locale.US);
	/**
	 * dd zero-pads the day: "2016-05-02T09:05:00" ends in "May 02", while TIMESTAMP gives "May 2".
	 */
	private static final SimpleDateFormat TIMESTAMP_DAY = new SimpleDateFormat("EEEE MMM dd", Locale.US);

	/**
	 * Convert ISO-8601 date to text time and date (e.g. 6:25 PM on May 16)
	 * @param s ISO-8601 date, without a timezone offset
	 * @return String formatted as 'h:mm a on MMM d'
	 */
	public static String getTimestamp(String s)
	{
		// Stays the current time if parsing fails; only ParseException is caught.
		Date date = new Date();
		try
		{
			date = ISO8601.parse(s);
		}
		catch (ParseException e)
		{
			e.printStackTrace();
		}

		return TIMESTAMP.format(date);
	}

	/**
	 * Convert ISO-8601 date to text time (e.g. 6:25 PM)
	 * @param s ISO-8601 date, without a timezone offset
	 * @return String formatted as 'h:mm a'
	 */
	public static String getTime(String s)
	{
		Date date = new Date();
		try
		{
			date = ISO8601.parse(s);
		}
		catch (ParseException e)
		{
			e.printStackTrace();
		}

		return TIMESTAMP_TIME.format(date);
	}

	/**
	 * Convert ISO-8601 date to text date (e.g. Sunday May 16)
	 * @param s ISO-8601 date, without a timezone offset
	 * @return String formatted as 'EEEE MMM dd'
	 */
	public static String getDatestamp(String s)
	{
		Date date = new Date();
		try
		{
			date = ISO8601.parse(s);
		}
		catch (ParseException e)
		{
			e.printStackTrace();
		}

		return TIMESTAMP_DAY.format(date);
	}

	/**
	 * Calendar in the default zone set to the parsed time, or to now if s cannot be parsed.
	 */
	public static Calendar getCalendar(String s)
	{
		Date date = new Date();
		try
		{
			date = ISO8601.parse(s);
		}
		catch (ParseException e)
		{
			e.printStackTrace();
		}

		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return calendar;
	}
}
