/*
 * Converts Java objects into org.json JSONObject values and to and from flattened key maps. The
 * deprecated reflective overload visits public fields of the object's class and its direct
 * superclass, recursing into member-class fields and rewriting collection, array and Date entries
 * inside a JSONObject the caller supplies. The Jackson overload serializes with an ObjectMapper
 * and a date format, then reparses the text as a JSONObject. flattenAsMap builds on the Jackson
 * overload, and unFlattenMap turns flattened JSON text back into nested JSON.
 */
package com.galnoria.flex.common.ultility.json;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.galnoria.flex.common.ultility.Validator;
import com.galnoria.flex.common.utility.datetime.DateTimeUtils;
import com.github.wnameless.json.flattener.JsonFlattener;
import com.github.wnameless.json.unflattener.JsonUnflattener;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONUtil {
    
    /**
     * With a null dateFormat the result comes only from the JSONObject bean constructor; otherwise
     * jsonObj is modified in place and returned, and only public fields are visited, including
     * none from classes above the direct superclass.
     */
    @Deprecated
    public static JSONObject objectToJson(JSONObject jsonObj, Object object, String dateFormat)
    {
        if (Validator.isNull(dateFormat)) {
            return new JSONObject(object);
        }
        
        // Superclass fields are added to the list first, so the class's own fields are processed
        // after them.
        Field[] fields = object.getClass().getDeclaredFields();
        List<Field> lstField = new ArrayList<>();
        Class<?> superClass = object.getClass().getSuperclass();
        if (superClass != null) {
            Field[] superClassFields = superClass.getDeclaredFields();
            if (superClassFields != null)
                lstField.addAll(Arrays.asList(superClassFields));
        }
        
        if (Validator.isNotNull(fields))
            lstField.addAll(Arrays.asList(fields));
        
        lstField.forEach((field) -> {
            int modifiers = field.getModifiers();
            if (Modifier.isPublic(modifiers)) {
                String fieldName = field.getName();
                try {
                    Object subObject = field.get(object);
                    Class<?> clazz = field.getType();
                    
                    // getJSONObject needs jsonObj to already hold a nested object under fieldName,
                    // and that nested object is then patched in place by the recursive call.
                    if (clazz.isMemberClass()) {
                        JSONObject subJsonObj = jsonObj.getJSONObject(fieldName);
                        objectToJson(subJsonObj, subObject, dateFormat);
                    } else {
                        boolean isCollection = false;
                        try {
                            // asSubclass throws ClassCastException for a non-Collection type, so
                            // reaching the next line is the collection test.
                            clazz.asSubclass(Collection.class);
                            isCollection = true;
                        } catch (Exception e) {
                            // the field type is not a Collection
                        }
                        if (isCollection) {
                            JSONArray arrayObj = new JSONArray();
                            Collection<?> collections = (Collection<?>) subObject;
                            collections.forEach((collection) -> {
                                // Each element is first converted by the JSONObject bean
                                // constructor, then its public fields are patched recursively with
                                // the same dateFormat.
                                arrayObj.put(objectToJson(new JSONObject(collection), collection, dateFormat));
                            });
                            jsonObj.put(fieldName, arrayObj);
                        } else if (clazz.isArray()) {
                            JSONArray arrayObj = new JSONArray();
                            Object[] arrayObject = (Object[]) subObject;
                            Arrays.asList(arrayObject).forEach((arrayItem) -> {
                                if (arrayItem.getClass().isMemberClass()) {
                                    arrayObj.put(objectToJson(new JSONObject(arrayItem), arrayItem, dateFormat));
                                } else
                                    arrayObj.put(arrayItem);
                            });
                            jsonObj.put(fieldName, arrayObj);
                        } else if (clazz.getName().equals(Date.class.getName()) && jsonObj.has(fieldName)) {
                            jsonObj.put(fieldName, DateTimeUtils.dateToString((Date) subObject, dateFormat));
                        }
                    }
                } catch (IllegalArgumentException | IllegalAccessException e) {
                    // A failed field read is printed and skipped; the remaining fields are still
                    // processed.
                    e.printStackTrace();
                }
            }
        });
        
        return jsonObj;
    }
    
    /**
     * A null dateFormat falls back to a pattern with no time zone or milliseconds. Null input,
     * enums, annotations, interfaces, local classes and anonymous classes all give null instead of
     * a JSONObject.
     */
    public static <T> JSONObject objectToJson(T object, SimpleDateFormat dateFormat) throws JsonProcessingException, JSONException
    {
        if (Validator.isNull(dateFormat))
            dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        
        if (object == null)
            return null;
        
        if (object.getClass().isEnum() || object.getClass().isAnnotation() || object.getClass().isInterface())
            return null;
        else if (!object.getClass().isLocalClass() && !object.getClass().isAnonymousClass()) {
            // A new ObjectMapper is built on each call; pretty printing only adds whitespace to
            // the intermediate text that JSONObject reparses.
            ObjectMapper mapper = new ObjectMapper().setDateFormat(dateFormat);        
            return new JSONObject(mapper.writerWithDefaultPrettyPrinter().writeValueAsString(object));
        } else
            return null;
    }
    
    /**
     * Keys are JSON paths, so {"a":{"b":[1]}} gives the key "a.b[0]" with value 1. If objectToJson
     * returns null, jSource.toString() throws NullPointerException.
     */
    public static <T> Map<?, ?> flattenAsMap(T object) throws JsonProcessingException, JSONException {
        JSONObject jSource = JSONUtil.objectToJson(object, null);
        return JsonFlattener.flattenAsMap(jSource.toString());
    }

    public static <T> String unFlattenMap(JSONObject json) throws JSONException {
        // Reverses flattening on the JSON text, so {"a.b":1} becomes {"a":{"b":1}}.
        return JsonUnflattener.unflatten(json.toString());
    }

}
