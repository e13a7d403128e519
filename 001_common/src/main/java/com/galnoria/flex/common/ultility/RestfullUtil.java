/*
 * Deprecated enum mapping each response outcome to a two-digit string code, with "-01" as the
 * fallback. Its mutable code, msgCode and msg fields work as in ResponseUtil: getCode and getMsg
 * compute their results instead of reading code or msg.
 */
package com.galnoria.flex.common.ultility;

@Deprecated
public class RestfullUtil {
	/**
	 * Unlike ResponseUtil's enum, there is no DAMAGED_DATA_ERROR here.
	 */
	public enum RespCode {
		SUCCESS, FIELD_NULL_OR_EMPRY_ERROR, NOT_FOUND_ENTRY_ERROR, UNAUTHORIZED_ERROR, FORBIDDEN_ERROR,
		INTERNAL_SERVER_ERROR, CONFLIC_ERROR, DATA_INCORRECT, CONNECTION_ERROR, PROCESSING_ERROR, REGISTER_ERROR,
		SERVICE_UNAVAILABLE_ERROR, UPDATE_USERNAME;

		public String code;
		public String msgCode;
		public String msg;

		/**
		 * Codes follow branch order, not declaration order, e.g. FIELD_NULL_OR_EMPRY_ERROR is
		 * declared second yet gets "09"; each of the 13 constants has a branch, so none reaches
		 * "-01".
		 */
		public String getCode() {
			if (this.toString().equals(SUCCESS.toString())) {
				return "00";
			} else if (this.toString().equals(NOT_FOUND_ENTRY_ERROR.toString())) {
				return "01";
			} else if (this.toString().equals(UNAUTHORIZED_ERROR.toString())) {
				return "02";
			} else if (this.toString().equals(FORBIDDEN_ERROR.toString())) {
				return "03";
			} else if (this.toString().equals(INTERNAL_SERVER_ERROR.toString())) {
				return "04";
			} else if (this.toString().equals(CONFLIC_ERROR.toString())) {
				return "05";
			} else if (this.toString().equals(DATA_INCORRECT.toString())) {
				return "06";
			} else if (this.toString().equals(CONNECTION_ERROR.toString())) {
				return "07";
			} else if (this.toString().equals(PROCESSING_ERROR.toString())) {
				return "08";
			} else if (this.toString().equals(FIELD_NULL_OR_EMPRY_ERROR.toString())) {
				return "09";
			} else if (this.toString().equals(REGISTER_ERROR.toString())) {
				return "10";
			} else if (this.toString().equals(SERVICE_UNAVAILABLE_ERROR.toString())) {
				return "11";
			}else if (this.toString().equals(UPDATE_USERNAME.toString())) {
				return "12";
			} else {
				return "-01";
			}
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
		 * Returns the constant name, not the msg field.
		 */
		public String getMsg() {
			return this.name();
		}

		public void setMsg(String msg) {
			this.msg = msg;
		}

	}
}
