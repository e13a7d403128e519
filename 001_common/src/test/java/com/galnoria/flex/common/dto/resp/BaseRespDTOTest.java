/*
 * Checks what BaseRespDTO's constructors fill in by themselves: status 200, message "OK", a
 * timestamp, and the request as given.
 */
package com.galnoria.flex.common.dto.resp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import org.junit.jupiter.api.Test;

class BaseRespDTOTest {

	@Test
	void wrapsWithStatusOkAndFirstExtraMessage() {
		BaseRespDTO<String, Integer> plain = new BaseRespDTO<>("req", 1);
		assertEquals(200, plain.getStatus());
		assertEquals("OK", plain.getMessage());
		assertNotNull(plain.getTimestamp());
		assertEquals("req", plain.getReq());

		// With trailing message arguments, only the first becomes the message; "second" is
		// expected to be dropped.
		BaseRespDTO<String, Integer> withMessage = new BaseRespDTO<>("req", 1, "first", "second");
		assertEquals("first", withMessage.getMessage());
	}
}
