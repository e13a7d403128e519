/*
 * Round-trips one text through each of the three encrypt/decrypt pairs, giving the same first
 * argument to both sides. It then checks that decrypting with a different first argument fails.
 */
package com.galnoria.flex.common.utility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.galnoria.flex.common.utility.decrypt.TextDecryptUtil;
import com.galnoria.flex.common.utility.encrypt.TextEncryptUtil;

import org.jasypt.exceptions.EncryptionOperationNotPossibleException;
import org.junit.jupiter.api.Test;

class TextEncryptUtilTest {

	@Test
	void eachPairDecryptsWithTheSameDigestOnly() {
		String strong = TextEncryptUtil.strongTextEncrypt("digest", "secret text");
		String basic = TextEncryptUtil.basicTextEncrypt("digest", "secret text");
		// Each pair's output is fed back only to its own decryptor, since the test pairs them by
		// method.
		String standard = TextEncryptUtil.standardTextDataEncrypt("digest", "secret text");
		assertNotEquals("secret text", strong);
		assertEquals("secret text", TextDecryptUtil.strongTextDecrypt("digest", strong));
		assertEquals("secret text", TextDecryptUtil.basicTextDataDecryptor("digest", basic));
		assertEquals("secret text", TextDecryptUtil.standardTextDataDecrypt("digest", standard));

		// With a different first argument, each decrypt is expected to throw jasypt's exception
		// rather than return some other text.
		assertThrows(EncryptionOperationNotPossibleException.class, () -> TextDecryptUtil.strongTextDecrypt("other", strong));
		assertThrows(EncryptionOperationNotPossibleException.class, () -> TextDecryptUtil.basicTextDataDecryptor("other", basic));
		assertThrows(EncryptionOperationNotPossibleException.class,
				() -> TextDecryptUtil.standardTextDataDecrypt("other", standard));
	}
}
