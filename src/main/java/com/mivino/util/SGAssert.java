package com.mivino.util;

public final class SGAssert {

	private SGAssert(){

	}

	/**
	 * Stops the caller with an AssertionError when the condition it states does not hold.
	 */
	public static void isTrue(boolean expression) {
		if (!expression)
			throw new AssertionError("SGAssert failed");
	}
}
