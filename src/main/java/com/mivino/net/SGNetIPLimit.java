/*
 * Turns a numeric IPv4 or IPv6 address into its text form.
 */
package com.mivino.net;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;

public final class SGNetIPLimit {
	private SGNetIPLimit() {
	}

	/** An IPv4 (up to 32 bits) or IPv6 number as address text, e.g. 2130706433 -> "127.0.0.1". */
	public static String BigIntToString(BigInteger ip) {
		// Up to 32 bits gives 4 bytes, otherwise 16; the low bytes of toByteArray, leaving out any
		// extra sign byte, are copied right-aligned with zero padding.
		int n = ip.bitLength() <= 32 ? 4 : 16;
		byte[] raw = ip.toByteArray();
		byte[] b = new byte[n];
		for (int i = 0; i < n && i < raw.length; i++)
			b[n - 1 - i] = raw[raw.length - 1 - i];
		try {
			return InetAddress.getByAddress(b).getHostAddress();
		} catch (UnknownHostException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
