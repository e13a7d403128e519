/*
 * Unchecked, message-only exception for a failed Elasticsearch request; chains no cause.
 */
package com.galnoria.flex.common.exception.elasticsearch;

public class ESPerformRequestException extends RuntimeException {
	
	private static final long serialVersionUID = 1L;

	public ESPerformRequestException(String message) {
		super(message);
	}
}
