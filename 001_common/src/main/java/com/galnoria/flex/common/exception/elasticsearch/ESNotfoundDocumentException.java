/*
 * Unchecked, message-only exception for an Elasticsearch document that cannot be found; chains no
 * cause.
 */
package com.galnoria.flex.common.exception.elasticsearch;

public class ESNotfoundDocumentException extends RuntimeException {
	
	private static final long serialVersionUID = 1L;

	public ESNotfoundDocumentException(String message) {
		super(message);
	}
}
