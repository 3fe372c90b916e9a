package com.mivino.ioframe;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One TCP socket of the IO framework: the socket, the bytes received and not yet consumed, and how
 * many bytes the owner waits for (0 = none). Identity is the object itself.
 */
public class IOSession {
	private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

	private final int id = NEXT_ID.getAndIncrement();
	public final Socket socket = new Socket();
	public byte[] buf = new byte[1024];
	public int len = 0;
	public long want = 0;

	public int getID() {
		return id;
	}

	public void append(byte[] b, int n) {
		if (len + n > buf.length)
			buf = Arrays.copyOf(buf, Math.max(buf.length * 2, len + n));
		System.arraycopy(b, 0, buf, len, n);
		len += n;
	}

	public void consume(int n) {
		System.arraycopy(buf, n, buf, 0, len - n);
		len -= n;
	}

	public boolean write(byte[] data, int off, int n) {
		try {
			OutputStream out = socket.getOutputStream();
			synchronized (this) {
				out.write(data, off, n);
			}
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	public void close() {
		try {
			socket.close();
		} catch (IOException ignored) {
		}
	}

	@Override
	public String toString() {
		return "IOSession#" + id;
	}
}
