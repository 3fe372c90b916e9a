/*
 * Pins the lenient parsers of DataUtils, which fall back to zero instead of throwing, and what
 * EmptyUtils counts as empty.
 */
package com.prinetra.baselibrary.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.junit.Test;

public class DataAndEmptyUtilsTest {

	@Test
	public void numbersParseLenientlyToZero() {
		// Surrounding spaces are trimmed before parsing.
		assertEquals(42, DataUtils.str2Int(" 42 "));
		assertEquals(0, DataUtils.str2Int(null));
		assertEquals(0, DataUtils.str2Int(""));
		// A decimal gives 0, as does a value above Integer.MAX_VALUE (2147483647) on the next
		// line, rather than a truncated or wrapped number.
		assertEquals(0, DataUtils.str2Int("12.5"));
		assertEquals(0, DataUtils.str2Int("99999999999"));
		assertEquals(1600000000L, DataUtils.str2Long("1600000000"));
		assertEquals(0L, DataUtils.str2Long("abc"));
		assertEquals(12.5, DataUtils.str2Double("12.5"), 0);
		assertEquals(0, DataUtils.str2Double(null), 0);
	}

	@Test
	public void emptyCoversNullBlankAndEmptyContainers() {
		assertTrue(EmptyUtils.isEmpty(null));
		assertTrue(EmptyUtils.isEmpty(""));
		assertTrue(EmptyUtils.isEmpty("  "));
		assertTrue(EmptyUtils.isEmpty(new ArrayList<String>()));
		assertTrue(EmptyUtils.isEmpty(new HashMap<String, String>()));
		assertTrue(EmptyUtils.isEmpty(new int[0]));
		assertTrue(EmptyUtils.isNotEmpty("a"));
		assertTrue(EmptyUtils.isNotEmpty(Collections.singletonList(1)));
		// An array with one null element is not empty: only its length counts.
		assertTrue(EmptyUtils.isNotEmpty(new String[]{null}));
		// A zero number is not empty; only null, blank text and empty containers or arrays are.
		assertTrue(EmptyUtils.isNotEmpty(0));
		assertFalse(EmptyUtils.isNotEmpty(null));
	}
}
