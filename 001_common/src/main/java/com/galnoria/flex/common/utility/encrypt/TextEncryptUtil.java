/*
 * Encrypts text with the same three Jasypt password-based encryptor kinds that TextDecryptUtil
 * decrypts. Each call builds a new encryptor with digest as its password. Output is Base64 text,
 * and it differs between calls for equal input because of Jasypt's random salt.
 */
package com.galnoria.flex.common.utility.encrypt;

import org.jasypt.encryption.pbe.StandardPBEStringEncryptor;
import org.jasypt.util.text.BasicTextEncryptor;
import org.jasypt.util.text.StrongTextEncryptor;

public class TextEncryptUtil {
	
	public static String strongTextEncrypt (String digest, String value) {
		StrongTextEncryptor textEncryptor = new StrongTextEncryptor();
		textEncryptor.setPassword(digest);
		return textEncryptor.encrypt(value);
	}
	
	public static String basicTextEncrypt (String digest, String value) {
		BasicTextEncryptor textEncryptor = new BasicTextEncryptor();
		textEncryptor.setPassword(digest);
		return textEncryptor.encrypt(value);
	}
	
	public static String standardTextDataEncrypt (String digest, String value) {
		StandardPBEStringEncryptor textEncryptor = new StandardPBEStringEncryptor();
		textEncryptor.setPassword(digest);
		return textEncryptor.encrypt(value);
	}

}
