// Stand-in for the P2P relay server (TCP, eRelay 1), on loopback: pairs the two peers' SYNs and forwards bytes between them.
package com.mivino.net.p2p;

import com.mivino.lang.SGByteStream;
import com.mivino.net.p2p.structs.SGTcpSYN;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;

/**
 * Accepts connections on a loopback port, holds each one until a SYN naming the reverse direction
 * on the same channel arrives, then gives each side the other's SYN frame and copies bytes both
 * ways.
 */
class LoopbackRelay implements AutoCloseable {
	private final ServerSocket server;
	/**
	 * Key is source>destination#channel of an unmatched SYN; the value holds its socket and raw
	 * frame. Access is guarded by locking the map itself.
	 */
	private final Map<String, Object[]> waiting = new HashMap<String, Object[]>();

	LoopbackRelay() throws IOException {
		// Port 0 lets the system choose a free port, which port() reports; the backlog is 8.
		server = new ServerSocket(0, 8, InetAddress.getLoopbackAddress());
		Thread t = new Thread(new Runnable() {
			public void run() {
				try {
					// Connections are paired on the accept thread, so a slow SYN holds up later
					// connections; the loop ends when close() makes accept throw.
					while (true)
						pair(server.accept());
				} catch (IOException ignored) {
				}
			}
		});
		// Daemon, so the accept loop does not keep the JVM running after the tests.
		t.setDaemon(true);
		t.start();
	}

	int port() {
		return server.getLocalPort();
	}

	/** Reads the SYN frame; when the opposite SYN is waiting, forwards each to the other and pipes. */
	private void pair(Socket s) throws IOException {
		DataInputStream in = new DataInputStream(s.getInputStream());
		// The frame's first two bytes are a big-endian length that counts themselves;
		// readUnsignedShort consumes them, so they are written back to keep the frame whole for
		// forwarding. Example: length 40 means 38 more bytes are read.
		byte[] frame = new byte[in.readUnsignedShort()];
		frame[0] = (byte) (frame.length >> 8);
		frame[1] = (byte) frame.length;
		in.readFully(frame, 2, frame.length - 2);
		// The SYN body is read from offset 3, past the length and one more byte.
		SGByteStream bs = new SGByteStream(frame, 3, frame.length - 3, true);
		SGTcpSYN syn = new SGTcpSYN();
		syn.serializeFrom(bs);
		Object[] other;
		synchronized (waiting) {
			// Looks up the key with source and destination swapped: alice>bob#3, waiting, matches
			// bob's SYN naming alice on channel 3.
			other = waiting.remove(syn.des_user + ">" + syn.src_user + "#" + syn.ChannelId);
			if (other == null) {
				waiting.put(syn.src_user + ">" + syn.des_user + "#" + syn.ChannelId, new Object[] { s, frame });
				return;
			}
		}
		Socket o = (Socket) other[0];
		// Each side receives the other's SYN before any piped bytes.
		o.getOutputStream().write(frame);
		s.getOutputStream().write((byte[]) other[1]);
		pipe(s, o);
		pipe(o, s);
	}

	private static void pipe(final Socket from, final Socket to) {
		Thread t = new Thread(new Runnable() {
			public void run() {
				byte[] buf = new byte[8192];
				try {
					InputStream in = from.getInputStream();
					OutputStream out = to.getOutputStream();
					// Copies until end of stream or a read error, then closes the destination so
					// the other side also sees the end.
					for (int n; (n = in.read(buf)) > 0;)
						out.write(buf, 0, n);
				} catch (IOException ignored) {
				}
				try {
					to.close();
				} catch (IOException ignored) {
				}
			}
		});
		t.setDaemon(true);
		t.start();
	}

	@Override
	public void close() throws IOException {
		// Only the listening socket is closed; paired sockets end through their pipe threads.
		server.close();
	}
}
