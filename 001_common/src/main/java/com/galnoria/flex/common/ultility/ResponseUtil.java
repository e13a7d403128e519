/*
 * Maps each response outcome to a lowercase string code. The enum also carries public mutable
 * code, msgCode and msg fields, but getCode and getMsg compute their results and never read code
 * or msg, so those two setters do not change what the getters return.
 */
package com.galnoria.flex.common.ultility;

public class ResponseUtil {
	public enum RespCode {
		SUCCESS, FIELD_NULL_OR_EMPRY_ERROR, NOT_FOUND_ENTRY_ERROR, UNAUTHORIZED_ERROR, FORBIDDEN_ERROR,
		INTERNAL_SERVER_ERROR, CONFLIC_ERROR, DATA_INCORRECT, CONNECTION_ERROR, PROCESSING_ERROR, REGISTER_ERROR,
		SERVICE_UNAVAILABLE_ERROR, UPDATE_USERNAME, DAMAGED_DATA_ERROR;

		/**
		 * Enum constants are singletons, so values set here are shared by every user of the
		 * constant.
		 */
		public String code;
		public String msgCode;
		public String msg;

		public String getCode() {
			// Each code is the constant's name in lower case, e.g. CONFLIC_ERROR gives
			// conflic_error; all fourteen constants have a branch, so a new constant needs one or
			// it reports unknown_error.
			if (this.toString().equals(SUCCESS.toString())) {
				return "success";
			} else if (this.toString().equals(NOT_FOUND_ENTRY_ERROR.toString())) {
				return "not_found_entry_error";
			} else if (this.toString().equals(UNAUTHORIZED_ERROR.toString())) {
				return "unauthorized_error";
			} else if (this.toString().equals(DAMAGED_DATA_ERROR.toString())) {
				return "damaged_data_error";
			} else if (this.toString().equals(FORBIDDEN_ERROR.toString())) {
				return "forbidden_error";
			} else if (this.toString().equals(INTERNAL_SERVER_ERROR.toString())) {
				return "internal_server_error";
			} else if (this.toString().equals(CONFLIC_ERROR.toString())) {
				return "conflic_error";
			} else if (this.toString().equals(DATA_INCORRECT.toString())) {
				return "data_incorrect";
			} else if (this.toString().equals(CONNECTION_ERROR.toString())) {
				return "connection_error";
			} else if (this.toString().equals(PROCESSING_ERROR.toString())) {
				return "processing_error";
			} else if (this.toString().equals(FIELD_NULL_OR_EMPRY_ERROR.toString())) {
				return "field_null_or_empry_error";
			} else if (this.toString().equals(REGISTER_ERROR.toString())) {
				return "register_error";
			} else if (this.toString().equals(SERVICE_UNAVAILABLE_ERROR.toString())) {
				return "service_unavailable_error";
			} else if (this.toString().equals(UPDATE_USERNAME.toString())) {
				return "update_username";
			}

			return "unknown_error";
		}

		public void setCode(String code) {
			this.code = code;
		}

		public String getMsgCode() {
			return msgCode;
		}

		public void setMsgCode(String msgCode) {
			this.msgCode = msgCode;
		}

		/**
		 * Returns the constant name, e.g. NOT_FOUND_ENTRY_ERROR, rather than the msg field.
		 */
		public String getMsg() {
			return this.name();
		}

		public void setMsg(String msg) {
			this.msg = msg;
		}

	}
}
