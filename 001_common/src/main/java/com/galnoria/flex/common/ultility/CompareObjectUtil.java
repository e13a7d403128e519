/*
 * Diffs two objects of one type by serialising each with Jackson, with dates as
 * yyyy-MM-dd'T'HH:mm:ss, flattening the JSON into path keys and reporting each changed path as a
 * from/to pair. The two-argument form diffs through MapCompareUtil.compare and splits its "(a,b)"
 * strings; the three-argument form first drops the listed top-level attributes and uses
 * MapCompareUtil.compareJsonObjects. Serialisation failures print the stack trace and return null.
 */
package com.galnoria.flex.common.ultility;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.wnameless.json.flattener.JsonFlattener;
import com.github.wnameless.json.unflattener.JsonUnflattener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

@Deprecated
public class CompareObjectUtil {
	// input - Object source, Object target
	// output - JSONObject
	public static <T> JSONObject generateContent(T source, T target) {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		ObjectMapper mapper = new ObjectMapper().setDateFormat(dateFormat);
		JSONObject sourceJObj;
		JSONObject targetJObj;
		try {
			sourceJObj = new JSONObject(mapper.writerWithDefaultPrettyPrinter().writeValueAsString(source));
			targetJObj = new JSONObject(mapper.writerWithDefaultPrettyPrinter().writeValueAsString(target));
		} catch (JsonProcessingException ex) {
			ex.printStackTrace();
			return null;
		}

		// Keys become paths such as a.b or a[0], so only leaf values are compared.
		Map<String, Object> sourceJObj_Flat = JsonFlattener.flattenAsMap(sourceJObj.toString());
		Map<String, Object> targetJObj_Flat = JsonFlattener.flattenAsMap(targetJObj.toString());
		Map<String, Object> diff = MapCompareUtil.compare(sourceJObj_Flat, targetJObj_Flat);
		// compare never returns null, so this branch always runs and an unchanged pair yields an
		// empty JSONObject.
		if (Validator.isNotNull(diff)) {
			JSONObject diffJObj = new JSONObject();
			diff.forEach((key, value) -> {
				String value_String = value.toString();
				// Each value reads "(from,to)"; dropping the outer parentheses and splitting on
				// commas gives, for "(5,7)", from 5 and to 7.
				value_String = value_String.substring(1);
				value_String = value_String.substring(0, value_String.length() - 1);
				String[] differentValue = value_String.split(",");
				JSONObject fromTo = new JSONObject();
				fromTo.put("from", differentValue[0]);
				// Null or missing target values were stored as "", so "(5,)" splits into one
				// element, since trailing empties are dropped, and to becomes the text "null".
				fromTo.put("to", differentValue.length == 1 ? "null" : differentValue[1]);
				diffJObj.put(key, fromTo);
			});
			return diffJObj;
		}

		return null;
	}

	// input - Object source, Object target, List<String> removeFields - attributes
	// to not check
	// output - JSONObject
	public static <T> JSONObject generateContent(T source, T target, List<String> removeAttributes) {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		ObjectMapper mapper = new ObjectMapper().setDateFormat(dateFormat);
		JSONObject sourceJObj;
		JSONObject targetJObj;
		try {
			sourceJObj = new JSONObject(mapper.writerWithDefaultPrettyPrinter().writeValueAsString(source));
			targetJObj = new JSONObject(mapper.writerWithDefaultPrettyPrinter().writeValueAsString(target));
		} catch (JsonProcessingException ex) {
			ex.printStackTrace();
			return null;
		}

		// Only top-level keys are removed; nested attributes stay in the comparison.
		if (Validator.isNotNull(removeAttributes) && !removeAttributes.isEmpty()) {
			for (String attribute : removeAttributes) {
				if (sourceJObj.has(attribute)) {
					sourceJObj.remove(attribute);
				}
				if (targetJObj.has(attribute)) {
					targetJObj.remove(attribute);
				}
			}
		}
		// flatten returns a JSON string, which is re-read as a JsonNode so compareJsonObjects can
		// walk its fields.
		String sourceJObj_Flat_String = JsonFlattener.flatten(sourceJObj.toString());
		String targetJObj_Flat_String = JsonFlattener.flatten(targetJObj.toString());
		ObjectMapper objectMapper = new ObjectMapper();
		Map<String, Object> diff = null;
		try {
			JsonNode node1 = objectMapper.readTree(sourceJObj_Flat_String);
			JsonNode node2 = objectMapper.readTree(targetJObj_Flat_String);
			diff = MapCompareUtil.compareJsonObjects(node1, node2);
		} catch (Exception x) {
			x.printStackTrace();
			return null;
		}
		if (Validator.isNotNull(diff)) {

			Map<String, Object> result = new HashMap<String, Object>();
			Map<String, Object> result2 = new HashMap<String, Object>();
			result.putAll(diff);
			result2.putAll(diff);
			List<String> keyArr = new ArrayList<String>();

			for (Map.Entry<String, Object> entry : result.entrySet()) {
				keyArr.add(entry.getKey());
			}

			for (Map.Entry<String, Object> entry : result.entrySet()) {
				String key = entry.getKey();
				for (String keyToCheck : keyArr) {
					// A key that is the prefix of an indexed key, e.g. tags when tags[0] also
					// differs, is dropped, leaving only the element-level entries for unflatten.
					if (keyToCheck.startsWith(key + "[")) {
						result2.remove(key);
						break;
					}
				}
			}

			return new JSONObject(JsonUnflattener.unflatten(result2));
		}

		return null;
	}

}
