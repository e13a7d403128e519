/*
 * Generic response envelope that pairs a request object of type T with a response of type E,
 * stamps its creation time and starts with the OK status and that status's name as message.
 */
package com.galnoria.flex.common.dto.resp;

import com.galnoria.flex.common.constant.HttpStatus;
import com.galnoria.flex.common.ultility.Validator;

import java.sql.Timestamp;
import java.util.Date;

public class BaseRespDTO<T, E> {
	public String timestamp = new Timestamp(new Date().getTime()).toString();
	public Integer status = HttpStatus.OK.value();
	public String message = HttpStatus.OK.name();
	public T req;
	public E resp;
	
	
	/**
	 * Only the first vararg replaces the default message; further ones are ignored, and an empty
	 * array or null keeps the status name.
	 */
	public BaseRespDTO(T req, E resp, String... message) {
		super();
		if(Validator.isNotNull(message) && message.length > 0) {
			this.message = message[0];
		}
		this.req = req;
		this.resp = resp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setReq(T req) {
		this.req = req;
	}

	public void setResp(E resp) {
		this.resp = resp;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public Integer getStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}

	public T getReq() {
		return req;
	}

	public E getResp() {
		return resp;
	}	

}
