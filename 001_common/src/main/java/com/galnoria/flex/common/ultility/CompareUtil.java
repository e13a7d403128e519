/*
 * Compares two values either as maps, through Guava's Maps.difference, or as objects whose runtime
 * class names match. areEqual then falls back to equals, while getDiffMap serialises both through
 * JSONUtil, flattens the JSON into path keys and returns the Guava entries whose values differ.
 */
package com.galnoria.flex.common.ultility;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.galnoria.flex.common.ultility.json.JSONUtil;
import com.github.wnameless.json.flattener.JsonFlattener;
import com.google.common.collect.MapDifference;
import com.google.common.collect.Maps;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CompareUtil {

	public static <T> boolean areEqual(T source, T target)
			throws JsonProcessingException, JSONException {
		// A map against a non-map falls through to the class-name check; any null argument throws
		// NullPointerException at getClass.
		if (source instanceof Map && target instanceof Map) {
			MapDifference<?, ?> diff = Maps.difference((Map) source, (Map) target);
			return diff.areEqual();
		} else {
			if (source.getClass().getName().equals(target.getClass().getName())) {
				return source.equals(target);
			}
			return false;
		}
	}

	/**
	 * 
	 * @return the entries that differ between source and target
	 * @throws JSONException
	 * @throws JsonProcessingException
	 */
	public static <T> Map<?, ?> getDiffMap(T source, T target)
			throws JsonProcessingException, JSONException {

		// Only the both-null case is handled; a single null side throws NullPointerException at
		// getClass.
		if (source == null && target == null) {
			return Maps.newHashMap();
		}

		if (source instanceof Map && target instanceof Map) {
			MapDifference<?, ?> diff = Maps.difference((Map) source, (Map) target);
			// entriesDiffering skips keys present on one side only, so added or removed entries
			// are not reported.
			return diff.entriesDiffering();
		} else {
			if (source.getClass().getName().equals(target.getClass().getName())) {

				// Annotations, anonymous and local classes, arrays, enums and interfaces yield an
				// empty map; other classes are diffed field by field.
				if (source.getClass().isAnnotation() || source.getClass().isAnonymousClass()
						|| source.getClass().isArray() || source.getClass().isEnum()
						|| source.getClass().isInterface() || source.getClass().isLocalClass()) {
					return Maps.newHashMap();
				} else {
					JSONObject jSource = JSONUtil.objectToJson(source, null);
					JSONObject jTarget = JSONUtil.objectToJson(target, null);

					Map<?, ?> fmSource = JsonFlattener.flattenAsMap(jSource.toString());
					Map<?, ?> fmTarget = JsonFlattener.flattenAsMap(jTarget.toString());

					MapDifference<?, ?> diff = Maps.difference(fmSource, fmTarget);
					return diff.entriesDiffering();
				}

			}
			// Different classes give an empty map, indistinguishable from no differences.
			return Maps.newHashMap();
		}

	}

}
