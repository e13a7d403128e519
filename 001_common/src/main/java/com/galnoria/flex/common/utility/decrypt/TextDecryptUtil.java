/*
 * Decrypts text with three kinds of Jasypt password-based encryptor. Each call builds a fresh
 * encryptor and uses digest as its password. A value decrypts only with the TextEncryptUtil method
 * of the same kind and the same password; otherwise Jasypt throws
 * EncryptionOperationNotPossibleException.
 */
package com.galnoria.flex.common.utility.decrypt;

import org.jasypt.encryption.pbe.StandardPBEStringEncryptor;
import org.jasypt.util.text.BasicTextEncryptor;
import org.jasypt.util.text.StrongTextEncryptor;

public class TextDecryptUtil {
	public static String strongTextDecrypt(String digest, String value) {
		StrongTextEncryptor textDecryptor = new StrongTextEncryptor();
        textDecryptor.setPassword(digest);
        return textDecryptor.decrypt(value);
	}
	
	public static String basicTextDataDecryptor (String digest, String value) {
		BasicTextEncryptor textDataDecryptor = new BasicTextEncryptor();
		textDataDecryptor.setPassword(digest);
		return textDataDecryptor.decrypt(value);
	}
	
	public static String standardTextDataDecrypt (String digest, String value) {
		StandardPBEStringEncryptor textDataDecryptor = new StandardPBEStringEncryptor();
		textDataDecryptor.setPassword(digest);
		return textDataDecryptor.decrypt(value);
	}
}
