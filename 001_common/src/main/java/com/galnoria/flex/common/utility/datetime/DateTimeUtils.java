package com.galnoria.flex.common.utility.datetime;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTimeUtils {

	/**
	 * Formats the date with a SimpleDateFormat pattern in the default time zone.
	 */
	public static String dateToString(Date date, String pattern) {
		// A new formatter on each call keeps this usable from many threads, since SimpleDateFormat
		// holds state.
		return new SimpleDateFormat(pattern).format(date);
	}
}
