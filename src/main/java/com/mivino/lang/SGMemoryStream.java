package com.mivino.lang;

import java.util.Arrays;

/**
 * Growable output stream in network order. getData() returns exactly the bytes written, and tell()
 * their count.
 */
public class SGMemoryStream extends SGByteStream {

	public SGMemoryStream() {
		super(new byte[64], 0, 0, true);
	}

	public void init() {
		pos = 0;
		end = 0;
	}

	@Override
	protected void ensure(int n) {
		if (pos + n > data.length)
			data = Arrays.copyOf(data, Math.max(data.length * 2, pos + n));
	}

	public byte[] getData() {
		return Arrays.copyOf(data, end);
	}
}
