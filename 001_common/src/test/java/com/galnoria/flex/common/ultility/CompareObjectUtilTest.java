/*
 * Pins down the diff helpers by their output. CompareObjectUtil.generateContent gives each changed
 * leaf a from/to pair of strings. CompareUtil tells equality and lists the differing paths, and
 * MapCompareUtil compares maps and Jackson trees. Person holds a flat name and age plus a
 * one-entry address map, so each diff has both a top-level leaf and a nested one.
 */
package com.galnoria.flex.common.ultility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.galnoria.flex.common.dto.resp.BaseRespDTO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;

class CompareObjectUtilTest {

	public static class Person {
		public String name;
		public int age;
		public Map<String, String> address;

		public Person() {
		}

		Person(String name, int age, String city) {
			this.name = name;
			this.age = age;
			this.address = Map.of("city", city);
		}
	}

	@Test
	void flatDiffGivesFromAndToByPath() {
		// Age shows as the strings "3" and "4", not as numbers, and the city appears under the
		// dotted key address.city; the unchanged name gets no entry at all.
		JSONObject diff = CompareObjectUtil.generateContent(new Person("ann", 3, "Hue"), new Person("ann", 4, "Hanoi"));
		assertEquals(Map.of("age", Map.of("from", "3", "to", "4"), "address.city", Map.of("from", "Hue", "to", "Hanoi")),
				diff.toMap());
		assertTrue(CompareObjectUtil.generateContent(new Person("ann", 3, "Hue"), new Person("ann", 3, "Hue")).isEmpty());
	}

	@Test
	void nestedDiffLeavesOutRemovedTopLevelAttributes() {
		// The listed age is left out even though it changed, and address comes back as a nested
		// map rather than as a dotted key.
		JSONObject diff = CompareObjectUtil.generateContent(new Person("ann", 3, "Hue"), new Person("bob", 4, "Hanoi"),
				List.of("age"));
		assertEquals(Map.of("name", Map.of("from", "ann", "to", "bob"),
				"address", Map.of("city", Map.of("from", "Hue", "to", "Hanoi"))), diff.toMap());
	}

	@Test
	void compareUtilTellsEqualityAndDifferingEntries() throws Exception {
		assertTrue(CompareUtil.areEqual(Map.of("a", 1), Map.of("a", 1)));
		assertFalse(CompareUtil.areEqual(Map.of("a", 1), Map.of("a", 2)));
		// The string "1" and the number 1 count as not equal.
		assertFalse(CompareUtil.areEqual("1", 1));
		assertEquals(List.of("a"), List.copyOf(CompareUtil.getDiffMap(Map.of("a", 1, "b", 2), Map.of("a", 2, "b", 2)).keySet()));
		Map<?, ?> diff = CompareUtil.getDiffMap(new Person("ann", 3, "Hue"), new Person("ann", 3, "Hanoi"));
		assertEquals(List.of("address.city"), List.copyOf(diff.keySet()));
		BaseRespDTO<String, String> ping = new BaseRespDTO<>("ping", "pong");
		BaseRespDTO<String, String> pang = new BaseRespDTO<>("ping", "pang");
		// Copying the timestamp leaves resp as the only key that differs.
		pang.setTimestamp(ping.getTimestamp());
		assertEquals(List.of("resp"), List.copyOf(CompareUtil.getDiffMap(ping, pang).keySet()));
		assertTrue(CompareUtil.getDiffMap(null, null).isEmpty());
	}

	@Test
	void mapAndJsonNodeDiffsCoverKeysOnEitherSide() throws Exception {
		Map<String, Object> left = new HashMap<>(Map.of("a", 1, "b", "x"));
		left.put("n", null);
		Map<String, Object> right = new HashMap<>(Map.of("a", "1", "b", "x", "n", ""));
		// Only a is reported: the number 1 against the string "1" gives "(1,1)", while n, which is
		// null on one side and an empty string on the other, gives no entry.
		assertEquals(Map.of("a", "(1,1)"), MapCompareUtil.compare(left, right));

		ObjectMapper mapper = new ObjectMapper();
		Map<String, Object> diff = MapCompareUtil.compareJsonObjects(mapper.readTree("{\"a\":1,\"b\":2}"),
				mapper.readTree("{\"b\":3,\"c\":4}"));
		// A key present on one side only gets an empty string for the other side: from is empty
		// for c, and to is empty for a.
		assertEquals(Map.of("from", "1", "to", ""), ((JSONObject) diff.get("a")).toMap());
		assertEquals(Map.of("from", "2", "to", "3"), ((JSONObject) diff.get("b")).toMap());
		assertEquals(Map.of("from", "", "to", "4"), ((JSONObject) diff.get("c")).toMap());
	}
}
