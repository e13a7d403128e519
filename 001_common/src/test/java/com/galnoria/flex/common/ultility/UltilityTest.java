/*
 * Checks the UID and UUID generators, message lookup from a resource bundle, and the two
 * response-code enums.
 */
package com.galnoria.flex.common.ultility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galnoria.flex.common.dto.resp.BaseRespDTO;

import org.junit.jupiter.api.Test;

class UltilityTest {

	@Test
	void uidHoldsUuidHexMillisAndClassCapitals() {
		long before = System.currentTimeMillis();
		String uid = UIDGenerator.generateUID(BaseRespDTO.class);
		String[] parts = uid.split("-");
		// The UID is expected to hold a dashed UUID, then 16 hex digits, then the current millis,
		// then the lower-cased capitals of the class name, so BaseRespDTO gives brdto.
		assertTrue(uid.matches("[0-9a-f]{8}(-[0-9a-f]{4}){3}-[0-9a-f]{12}-[0-9a-f]{16}-\\d+-brdto"), uid);
		assertTrue(Long.parseLong(parts[6]) >= before);
		// The 16-hex-digit part, at index 5 after splitting on dashes, must differ between two
		// calls.
		assertNotEquals(parts[5], UIDGenerator.generateUID(BaseRespDTO.class).split("-")[5]);
		assertEquals(36, UIDGenerator.generateUUID().length());
	}

	@Test
	void messageComesFromBundleOrIsTheKey() {
		assertEquals("Xin chào", MessageUtil.getVietNameseMessageFromResourceBundle("test_messages", "greeting"));
		assertEquals("Hello", MessageUtil.getMessageFromResourceBundle("test_messages", "en", "greeting"));
		// A key missing from the bundle comes back as the key itself.
		assertEquals("missing_code", MessageUtil.getMessageFromResourceBundle("test_messages", "en", "missing_code"));
	}

	@Test
	void respCodesOfEachConstant() {
		assertEquals("data_incorrect", ResponseUtil.RespCode.DATA_INCORRECT.getCode());
		assertEquals("damaged_data_error", ResponseUtil.RespCode.DAMAGED_DATA_ERROR.getCode());
		assertEquals("06", RestfullUtil.RespCode.DATA_INCORRECT.getCode());
		// Each ResponseUtil code is its constant's lower-cased name, and no RestfullUtil constant
		// uses -01.
		for (ResponseUtil.RespCode code : ResponseUtil.RespCode.values()) {
			assertEquals(code.name().toLowerCase(), code.getCode());
		}
		for (RestfullUtil.RespCode code : RestfullUtil.RespCode.values()) {
			assertNotEquals("-01", code.getCode());
		}
	}
}
