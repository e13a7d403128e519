package com.galnoria.flex.common.exception;

/**
 * Unchecked exception for a request whose data is wrong; carries a response code and the message
 * code beside the message.
 */
public class BadRequestException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * StringCheck.validate sets code to "data_incorrect" and both messageCode and message to its
	 * key, per its test.
	 */
	private final String code;
	private final String messageCode;

	public BadRequestException(String code, String messageCode, String message) {
		super(message);
		this.code = code;
		this.messageCode = messageCode;
	}

	public String getCode() {
		return code;
	}

	public String getMessageCode() {
		return messageCode;
	}
}
