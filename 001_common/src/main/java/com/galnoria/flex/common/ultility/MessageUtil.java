package com.galnoria.flex.common.ultility;

import java.util.Locale;
import java.util.ResourceBundle;

public class MessageUtil {

	/**
	 * Looks up the vi_VN locale of the bundle.
	 */
	public static String getVietNameseMessageFromResourceBundle(String bundleName, String key) {
		return getMessageFromResourceBundle(bundleName, "vi_VN", key);
	}

	public static String getMessageFromResourceBundle(String bundleName, String localeId, String key) {
		// Throws MissingResourceException if no bundle of that name exists. An id such as "vi_VN"
		// names language and country, so it is read as a language tag.
		ResourceBundle resourceBundle = ResourceBundle.getBundle(bundleName,
				Locale.forLanguageTag(localeId.replace('_', '-')));
		if (resourceBundle.containsKey(key)) {
			key = resourceBundle.getString(key);
		}

		// An unknown key comes back as the key itself, not null.
		return key;
	}
}
