package com.galnoria.flex.common.ultility;

/**
 * Plain null tests; an empty string, array or map is not null.
 */
public class Validator {

	public static boolean isNull(Object object) {
		return object == null;
	}

	public static boolean isNotNull(Object object) {
		return object != null;
	}
}
