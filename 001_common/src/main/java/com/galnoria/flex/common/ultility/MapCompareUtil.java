/*
 * Computes per-key differences between two flat structures. compare walks only the first map's
 * keys and records "(a,b)" strings. compareJsonObjects walks the top-level fields of both
 * JsonNodes and records from/to JSONObjects, using "" for the side lacking a field.
 */
package com.galnoria.flex.common.ultility;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

@Deprecated
public class MapCompareUtil {

    public static Map<String,Object> compare(Map<String,Object> input1,Map<String,Object> input2){

        Map<String,Object> resultDiff = new HashMap<>();
        for (String key : input1.keySet()) {
            // Nulls are written back as "" into both caller maps, so the inputs are mutated and a
            // key missing from input2 gets added there.
            if(Validator.isNull(input1.get(key))) {
            	input1.put(key, "");
            }
            if(Validator.isNull(input2.get(key))) {
            	input2.put(key, "");
            }
            // Keys found only in input2 are never visited and never reported. A null input2 value
            // shows as empty, e.g. 5 against null gives "(5,)".
            if (!input1.get(key).equals(input2.get(key))) {
                String diff = "(" + input1.get(key) + "," + input2.get(key) + ")";
                resultDiff.put(key,diff);
            }
        }
        return resultDiff;
    }

    public static Map<String, Object> compareJsonObjects(JsonNode node1, JsonNode node2) {
        Map<String, Object> diff = new HashMap<>();
        
        Iterator<String> it = node1.fieldNames();
        while(it.hasNext()) {
        	String fieldName = it.next();
        	if(!node2.has(fieldName)) {
        		JSONObject attributeNode = new JSONObject();
            	attributeNode.put("from", node1.get(fieldName).asText());
            	attributeNode.put("to", "");
            	diff.put(fieldName, attributeNode);
        	}else {
        		// JsonNode equality is deep, but asText on an object or array node yields "", so
        		// nested changes appear with empty text.
        		if(!node1.get(fieldName).equals(node2.get(fieldName))) {
        			JSONObject attributeNode = new JSONObject();
        			attributeNode.put("from", node1.get(fieldName).asText());
        			attributeNode.put("to", node2.get(fieldName).asText());
        			diff.put(fieldName, attributeNode);
        		}
        	}
        }
        
        Iterator<String> it1 = node2.fieldNames();
        while(it1.hasNext()) {
        	String fieldName = it1.next();
        	// Adds only fields absent from node1; shared fields were settled above.
        	if(!node1.has(fieldName)) {
        		JSONObject attributeNode = new JSONObject();
        		attributeNode.put("from", "");
            	attributeNode.put("to", node2.get(fieldName).asText());
            	diff.put(fieldName, attributeNode);
        	}
        }

        return diff;
    }
}
