package com.mivino.lang;

import java.nio.charset.Charset;

/**
 * Cursor over a byte array. Numbers are unsigned and widened (u8 -> short, u16 -> int, u32 -> long);
 * the constructor flag selects big-endian (network) order, which every caller uses. Strings are a u16
 * byte count followed by UTF-8 bytes. getOffset() is the cursor, tell() the end of the data, so
 * tell() - getOffset() is what is left to read.
 */
public class SGByteStream {
	private static final Charset UTF8 = Charset.forName("UTF-8");

	protected byte[] data;
	protected int pos;
	protected int end;
	protected final boolean bigEndian;

	public SGByteStream(byte[] buf, int offset, int length, boolean bigEndian) {
		this.data = buf;
		this.pos = offset;
		this.end = offset + length;
		this.bigEndian = bigEndian;
	}

	public int getOffset() {
		return pos;
	}

	public int tell() {
		return end;
	}

	public void skip(int n) {
		ensure(n);
		pos += n;
		if (pos > end)
			end = pos;
	}

	/** Grows nothing here; SGMemoryStream overrides it to grow its buffer. */
	protected void ensure(int n) {
		if (pos + n > data.length)
			throw new IndexOutOfBoundsException("stream full");
	}

	private long readN(int n) {
		if (pos + n > end)
			throw new IndexOutOfBoundsException("stream end");
		long v = 0;
		for (int i = 0; i < n; i++) {
			int b = data[pos + (bigEndian ? i : n - 1 - i)] & 0xff;
			v = (v << 8) | b;
		}
		pos += n;
		return v;
	}

	private void writeN(long v, int n) {
		ensure(n);
		for (int i = 0; i < n; i++)
			data[pos + (bigEndian ? n - 1 - i : i)] = (byte) (v >>> (8 * i));
		pos += n;
		if (pos > end)
			end = pos;
	}

	public short readUByte() {
		return (short) readN(1);
	}

	public int readUShort() {
		return (int) readN(2);
	}

	public long readUInt() {
		return readN(4);
	}

	public int readInt() {
		return (int) readN(4);
	}

	public String readString() {
		int n = readUShort();
		if (pos + n > end)
			throw new IndexOutOfBoundsException("stream end");
		String s = new String(data, pos, n, UTF8);
		pos += n;
		return s;
	}

	public void readBytes(byte[] dst, int off, int len) {
		if (pos + len > end)
			throw new IndexOutOfBoundsException("stream end");
		System.arraycopy(data, pos, dst, off, len);
		pos += len;
	}

	public void writeUByte(int v) {
		writeN(v, 1);
	}

	public void writeUShort(int v) {
		writeN(v, 2);
	}

	public void writeUInt(long v) {
		writeN(v, 4);
	}

	public void writeInt(int v) {
		writeN(v, 4);
	}

	public void writeString(String s) {
		byte[] b = s.getBytes(UTF8);
		writeUShort(b.length);
		writeBytes(b, 0, b.length);
	}

	public void writeBytes(byte[] src, int off, int len) {
		ensure(len);
		System.arraycopy(src, off, data, pos, len);
		pos += len;
		if (pos > end)
			end = pos;
	}

	/** Big-endian u16 at data[off], as the framing in SGAbstractNetSession needs. */
	public static void writeUShort(byte[] data, int off, int value) {
		data[off] = (byte) (value >>> 8);
		data[off + 1] = (byte) value;
	}

	public static void writeBool(byte[] data, int off, boolean v) {
		data[off] = (byte) (v ? 1 : 0);
	}
}
