/*
 * Unchecked, message-only exception for an already existing Elasticsearch index; chains no cause.
 */
package com.galnoria.flex.common.exception.elasticsearch;

public class ESDuplicateIndexException extends RuntimeException {
	
	private static final long serialVersionUID = 1L;

	public ESDuplicateIndexException(String message) {
		super(message);
	}
}
