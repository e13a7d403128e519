/*
 * Builds identifiers: a plain random UUID, or that UUID joined by hyphens with a RandomString
 * value, epoch milliseconds and the class's uppercase initials.
 */
package com.galnoria.flex.common.ultility;

import java.sql.Timestamp;
import java.util.UUID;

public class UIDGenerator {
	public static String generateUUID() {
		return UUID.randomUUID().toString();
	}

	public static String generateUID(Class<?> clazz) {
		String className = clazz.getSimpleName();
		String acronym = "";
		Timestamp timestamp = new Timestamp(System.currentTimeMillis());

		char[] chars = className.toCharArray();
		// Only uppercase letters are kept, e.g. UIDGenerator gives uidg once lowercased.
		for (int i = 0; i < chars.length; i++) {
			if (Character.isUpperCase(chars[i])) {
				acronym += chars[i];
			}
		}

		return UIDGenerator.generateUUID() + "-"
				+ new RandomString(16, "abcdef0123456789").nextString().toLowerCase() + "-"
				+ timestamp.getTime() + "-" + acronym.toLowerCase();
	}
}
