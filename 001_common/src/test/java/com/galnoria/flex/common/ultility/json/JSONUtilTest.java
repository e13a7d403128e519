/*
 * Checks that JSONUtil turns beans into JSON with dates formatted, and that it flattens nested
 * objects to dotted keys and rebuilds them.
 */
package com.galnoria.flex.common.ultility.json;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.galnoria.flex.common.constant.HttpStatus;
import com.galnoria.flex.common.dto.resp.BaseRespDTO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;

class JSONUtilTest {

	/**
	 * Only title and at have getters, so the getter-based org.json conversion below finds those
	 * two fields but not seats.
	 */
	public static class Event {
		public String title;
		public Date at;
		public Map<String, Integer> seats = Map.of("vip", 2);

		public String getTitle() {
			return title;
		}

		public Date getAt() {
			return at;
		}
	}

	private static Event event() throws Exception {
		Event event = new Event();
		event.title = "launch";
		event.at = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2024-01-05 13:45");
		return event;
	}

	@Test
	void objectToJsonFormatsDates() throws Exception {
		Event event = event();
		// Without a pattern, the date comes out in ISO local form with seconds, and the seats map
		// stays nested.
		assertEquals(Map.of("title", "launch", "at", "2024-01-05T13:45:00", "seats", Map.of("vip", 2)),
				JSONUtil.objectToJson(event, null).toMap());
		// An enum constant gives null instead of a JSON object.
		assertNull(JSONUtil.objectToJson(HttpStatus.OK, null));

		JSONObject reflective = JSONUtil.objectToJson(new JSONObject(event), event, "dd/MM/yyyy");
		assertEquals(Map.of("title", "launch", "at", "05/01/2024"), reflective.toMap());
	}

	@Test
	void flattensAndUnflattens() throws Exception {
		assertEquals(Map.of("title", "launch", "at", "2024-01-05T13:45:00", "seats.vip", 2), JSONUtil.flattenAsMap(event()));
		Map<?, ?> flat = JSONUtil.flattenAsMap(new BaseRespDTO<>("ping", "pong"));
		assertEquals(List.of("pong", 200), List.of(flat.get("resp"), flat.get("status")));
		// Indexed keys such as a.b[0] and a.b[1] rebuild an array under a.
		assertEquals("{\"a\":{\"b\":[1,2]}}", JSONUtil.unFlattenMap(new JSONObject("{\"a.b[0]\":1,\"a.b[1]\":2}")));
	}
}
