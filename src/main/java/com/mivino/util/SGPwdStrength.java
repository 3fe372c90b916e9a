/*
 * Rates a password from 0 to 4 based on its length, how many of three character classes it uses
 * (digit, ASCII letter, other) and how many distinct characters it has. Example: "abc123!xyz" has
 * length 10, three classes and 10 distinct characters, so it rates HIGH. "aaaaaa11" has two
 * classes but only 2 distinct characters, so it rates LOWER.
 */
package com.mivino.util;

import java.util.ArrayList;
import java.util.List;

public final class SGPwdStrength {

	/**
	 * 非法密码
	 */
	public static final byte PWD_STRENGTH_INVALID = 0;
	/**
	 * 基本-有效密码
	 */
	public static final byte PWD_STRENGTH_BASE = 1;
	/**
	 * 低
	 */
	public static final byte PWD_STRENGTH_LOWER = 2;
	/**
	 * 中
	 */
	public static final byte PWD_STRENGTH_NORMAL = 3;
	/**
	 * 高
	 */
	public static final byte PWD_STRENGTH_HIGH = 4;

	
	private SGPwdStrength(){
		
	}
	public static byte check(String pwd) {
		int len = pwd.length();
		int X = 0, Y = 0;
		boolean num = false;
		boolean symbol = false;
		boolean letter = false;

		if (len > 32)
			return PWD_STRENGTH_INVALID;

		// Any length from 0 to 5, including the empty string, rates BASE before its characters are
		// examined; a null pwd throws at length().
		if (len < 6)
			return PWD_STRENGTH_BASE;

		List<Character> lst = new ArrayList<Character>();
		for (int i = 0; i < len; i++) {
			char ch = pwd.charAt(i);
			// Non-ASCII letters, spaces and punctuation all count as symbols.
			if (ch >= '0' && ch <= '9')
				num = true;
			else if ((ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z'))
				letter = true;
			else
				symbol = true;

			Character cc = new Character(ch);
			// Distinct characters are counted with a linear contains check, which is bounded by
			// the 32-character limit.
			if (!lst.contains(cc))
				lst.add(cc);
		}

		// X：字符种类数（数字、符号、字母）；Y：不同字符的个数
		if (num)
			X += 1;
		if (symbol)
			X += 1;
		if (letter)
			X += 1;

		Y = lst.size();

		if (3 <= X) {
			if (10 <= len) {
				if (6 <= Y)
					return PWD_STRENGTH_HIGH;
			}
		}

		if (2 <= X) {
			if (6 <= len) {
				if (3 <= Y)
					return PWD_STRENGTH_NORMAL;
			}
		}

		return PWD_STRENGTH_LOWER;
	}

}
