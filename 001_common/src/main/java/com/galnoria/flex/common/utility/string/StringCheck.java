/*
 * Provides HTML escaping and unescaping helpers and a regex check. The check throws
 * BadRequestException, carrying the DATA_INCORRECT code and a message looked up by message_code,
 * when the pattern finds no match.
 */
package com.galnoria.flex.common.utility.string;

import com.galnoria.flex.common.exception.BadRequestException;
import com.galnoria.flex.common.ultility.MessageUtil;
import com.galnoria.flex.common.ultility.ResponseUtil;
import com.galnoria.flex.common.ultility.Validator;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.owasp.encoder.Encode;

public class StringCheck {
	public static final String LANGUAGE = "language";
	
	/**
	 * &amp; is decoded last, so "&amp;lt;" becomes "&lt;" and not "<". That keeps one level of
	 * escaping from being undone twice.
	 */
	public static String checkAndDecodeHTML(String input) {
		// Input that Validator.isNotNull rejects is returned unchanged. The replaceAll patterns
		// contain no regex metacharacters, so they act as literal replacements.
		if (Validator.isNotNull(input)) {
			String output = input.replaceAll("&lt;", "<");
			output = output.replaceAll("&gt;", ">");
			output = output.replaceAll("&#39;", "'");
			output = output.replaceAll("&quot;", "\"");
			output = output.replaceAll("&amp;", "&");
			return output;
		} else
			return input;
	}
	/**
	 * Passes when the regex matches anywhere in input, since find is used rather than matches:
	 * "[0-9]+" accepts "ab1". Whole-string rules need ^ and $. A null input throws
	 * NullPointerException from matcher.
	 */
	public static void validate(String input, String regex, String message_code) {
		Pattern pattern = Pattern.compile(regex);
		Matcher matcher = pattern.matcher(input);
		boolean status = false;
		while (matcher.find()) {
			status = true;
		}
		if (!status) {
			throw new BadRequestException(ResponseUtil.RespCode.DATA_INCORRECT.getCode(), message_code,
					MessageUtil.getVietNameseMessageFromResourceBundle(LANGUAGE, message_code));
		}
	}

	public static String checkAndEncodeHTML(String input) {
		// Encode.forHtml escapes &, <, >, " and ' as HTML entities; input rejected by
		// Validator.isNotNull is returned unchanged.
		if (Validator.isNotNull(input)) {
			return Encode.forHtml(input);
		} else
			return input;
	}

}
