/*
 * Unchecked, message-only exception for Elasticsearch connection failures; chains no cause.
 */
package com.galnoria.flex.common.exception.elasticsearch;

public class ESConnectionException extends RuntimeException {
	
	private static final long serialVersionUID = 1L;

	public ESConnectionException(String message) {
		super(message);
	}

}
