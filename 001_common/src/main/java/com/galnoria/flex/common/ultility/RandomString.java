package com.galnoria.flex.common.ultility;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Random strings of a fixed length, each character drawn from the given symbols.
 */
public class RandomString {
	private final Random random = new SecureRandom();
	private final char[] symbols;
	/**
	 * Shared by every call; each call overwrites all of it before copying it into a new String.
	 */
	private final char[] buf;

	public RandomString(int length, String symbols) {
		this.symbols = symbols.toCharArray();
		this.buf = new char[length];
	}

	public String nextString() {
		for (int i = 0; i < buf.length; i++) {
			// Empty symbols make nextInt(0) throw IllegalArgumentException; length 0 gives ""
			// without drawing.
			buf[i] = symbols[random.nextInt(symbols.length)];
		}
		return new String(buf);
	}
}
