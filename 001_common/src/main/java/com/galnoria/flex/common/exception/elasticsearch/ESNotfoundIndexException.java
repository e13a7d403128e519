/*
 * Unchecked, message-only exception for a missing Elasticsearch index; chains no cause.
 */
package com.galnoria.flex.common.exception.elasticsearch;

public class ESNotfoundIndexException extends RuntimeException {
	
	private static final long serialVersionUID = 1L;

	public ESNotfoundIndexException(String message) {
		super(message);
	}
}
