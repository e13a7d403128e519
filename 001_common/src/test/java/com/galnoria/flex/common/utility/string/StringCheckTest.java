/*
 * Checks StringCheck's HTML escaping in both directions and its regex validation.
 */
package com.galnoria.flex.common.utility.string;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.galnoria.flex.common.exception.BadRequestException;

import org.junit.jupiter.api.Test;

class StringCheckTest {

	@Test
	void encodesSpecialCharactersAndDecodesOneLevel() {
		assertEquals("&lt;b&gt;a &amp; b&lt;/b&gt;", StringCheck.checkAndEncodeHTML("<b>a & b</b>"));
		// A double quote becomes the numeric entity &#34;, not &quot;.
		assertEquals("Tom &amp; &#34;Jerry&#34; &lt;3", StringCheck.checkAndEncodeHTML("Tom & \"Jerry\" <3"));
		// Decoding goes one level only: &amp;lt; ends as &lt;, and both &quot; and &#39; are
		// decoded.
		assertEquals("<b title=\"x\">'&lt;", StringCheck.checkAndDecodeHTML("&lt;b title=&quot;x&quot;&gt;&#39;&amp;lt;"));
	}

	@Test
	void validateThrowsBadRequestWhenRegexFindsNothing() {
		// The regex only has to be found somewhere in the input, so abc123 passes on its digits.
		assertDoesNotThrow(() -> StringCheck.validate("abc123", "\\d+", "phone_invalid"));
		BadRequestException ex = assertThrows(BadRequestException.class,
				() -> StringCheck.validate("abc", "\\d+", "phone_invalid"));
		assertEquals("data_incorrect", ex.getCode());
		assertEquals("phone_invalid", ex.getMessageCode());
		assertEquals("phone_invalid", ex.getMessage());
	}
}
