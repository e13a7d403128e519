package com.galnoria.flex.common.constant;

/**
 * HTTP status codes by name; value() is the numeric code.
 */
public enum HttpStatus {
	/**
	 * JSONUtil.objectToJson gives null for this enum, as its test shows.
	 */
	OK(200);

	private final int value;

	HttpStatus(int value) {
		this.value = value;
	}

	public int value() {
		return value;
	}
}
