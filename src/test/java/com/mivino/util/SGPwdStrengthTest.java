/*
 * Pins what SGPwdStrength.check returns for sample passwords, first at the length limits, then by
 * mix of character kinds and number of distinct characters.
 */
package com.mivino.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SGPwdStrengthTest {

	@Test
	public void lengthBoundsDecideInvalidAndBase() {
		// The 33-character password is invalid while the 32-character one below rates high, so 32
		// is the longest accepted length.
		assertEquals(SGPwdStrength.PWD_STRENGTH_INVALID, SGPwdStrength.check("a1!a1!a1!a1!a1!a1!a1!a1!a1!a1!a1!"));
		assertEquals(SGPwdStrength.PWD_STRENGTH_HIGH, SGPwdStrength.check("a1!b2@c3#d4$e5%f6^g7&h8*i9(j0)kl"));
		// Empty and five-character inputs both give BASE, while the six-character inputs in the
		// next test already rate higher.
		assertEquals(SGPwdStrength.PWD_STRENGTH_BASE, SGPwdStrength.check(""));
		assertEquals(SGPwdStrength.PWD_STRENGTH_BASE, SGPwdStrength.check("a1!b2"));
	}

	@Test
	public void kindsLengthAndDistinctCharactersDecideTheLevel() {
		assertEquals(SGPwdStrength.PWD_STRENGTH_LOWER, SGPwdStrength.check("abcdef"));
		// "aaaaa1" has two kinds yet rates LOWER while "abcde1" rates NORMAL, so few distinct
		// characters pull the level down.
		assertEquals(SGPwdStrength.PWD_STRENGTH_LOWER, SGPwdStrength.check("aaaaa1"));
		assertEquals(SGPwdStrength.PWD_STRENGTH_NORMAL, SGPwdStrength.check("abcde1"));
		assertEquals(SGPwdStrength.PWD_STRENGTH_NORMAL, SGPwdStrength.check("abc1!x"));
		assertEquals(SGPwdStrength.PWD_STRENGTH_NORMAL, SGPwdStrength.check("aaaa1!aaa!"));
		assertEquals(SGPwdStrength.PWD_STRENGTH_HIGH, SGPwdStrength.check("abc123!@#x"));
	}
}
