/*
 * Connects the local user to remote users over plain UDP, RUDP on the same UDP socket, or TCP
 * relay sockets. Once a transport wins for a (user, channel), it keeps a P2PSocket that sends,
 * delivers received data and runs that pair's watchdogs and timers. Public calls go through call,
 * which runs them on the single engine thread. The UDP receive thread and each TCP reader thread
 * only post their data there, so the maps are touched from one thread. OnTick on the engine drives
 * the remote users, the RUDP session, the IoService timers and the socket timers.
 */
package com.mivino.net.p2p;

import com.mivino.ioframe.IOError;
import com.mivino.ioframe.IOService;
import com.mivino.ioframe.IOSession;
import com.mivino.lang.SGByteStream;
import com.mivino.lang.SGMemoryStream;
import com.mivino.net.SGSocketStatus;
import com.mivino.net.p2p.rudp.SGRudpError;
import com.mivino.net.p2p.rudp.SGRudpResult;
import com.mivino.net.p2p.rudp.SGRudpServiceListenterAdapter;
import com.mivino.net.p2p.rudp.SGRudpSession;
import com.mivino.net.p2p.rudp.structs.SGRudpAddrT;
import com.mivino.net.p2p.structs.SGChannelStatus;
import com.mivino.net.p2p.structs.SGChannelType;
import com.mivino.net.p2p.structs.SGP2PError;
import com.mivino.net.p2p.structs.SGP2PRelayInfo;
import com.mivino.net.p2p.structs.SGP2PSocketHandle;
import com.mivino.net.p2p.structs.SGP2PSocketKey;
import com.mivino.net.p2p.structs.SGP2PSocketType;
import com.mivino.net.p2p.structs.SGTcpPduType;
import com.mivino.net.p2p.structs.SGUnion;

import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The P2P engine. It owns one UDP socket (hole punching, UDP channel data and RUDP), the TCP relay
 * sockets, one SGRemoteUser per peer and the P2P sockets that carry each (user, channel) once a
 * transport has won. All state lives on one engine thread, which also runs the 100 ms tick; public
 * calls from other threads are run there and waited for. Events go to the SGP2PServiceListenter.
 */
public class SGDefaultP2PService implements SGP2PService {
	/**
	 * Timers and watchdogs are checked only at this step, so they can fire up to one tick late.
	 */
	public static final int TICK_MS = 100;
	/**
	 * Returned by GetTcpDelayConnCount; 10 ticks of 100 ms is one second.
	 */
	static final int TCP_DELAY_TICKS = 10;
	static final int TCP_CONNECT_TIMEOUT_MS = 5000;

	/**
	 * TCP socket to owning transport; a missing entry marks the socket closed, and the reader
	 * events posted later check for it before acting.
	 */
	public final Map<IOSession, SGTransportTcp> m_mapTcpConn = new HashMap<IOSession, SGTransportTcp>();
	/**
	 * RUDP handle to the transport connecting on it; onRudpError removes the entry.
	 */
	public final Map<Long, SGTransportRudp> m_mapRudpConn = new HashMap<Long, SGTransportRudp>();

	private final String m_strLocalUser;
	private final SGP2PServiceListenter m_Listenter;
	private final SGDefaultP2PSession m_Session;
	private final IOService m_IoService = new IOService();
	private final SGRudpSession m_RudpSession = new SGRudpSession(new RudpListenter());
	private final Map<String, SGRemoteUser> m_mapRemoteUser = new HashMap<String, SGRemoteUser>();
	/**
	 * Key builds a new key for every lookup, so a hit needs SGP2PSocketKey to compare by user and
	 * channel.
	 */
	private final Map<SGP2PSocketKey, P2PSocket> m_mapSocket = new HashMap<SGP2PSocketKey, P2PSocket>();
	private ScheduledExecutorService m_Engine = null;
	/**
	 * Set by the first engine task; volatile because call reads it on other threads to tell
	 * whether it is already on the engine.
	 */
	private volatile Thread m_EngineThread = null;
	private DatagramSocket m_Udp = null;

	/** A (user, channel) whose transport has won, with its watchdogs and timers. */
	private static class P2PSocket {
		SGP2PSocketKey key;
		SGP2PSocketHandle handle;
		long lastRecv = System.currentTimeMillis(), lastSend = lastRecv;
		/**
		 * Watchdog periods in ms; 0 switches a watchdog off.
		 */
		int unrecvMs, unsendMs;
		/**
		 * Timer id to {due time ms, period ms}; a period of 0 marks a one-shot timer.
		 */
		final Map<Integer, long[]> timers = new HashMap<Integer, long[]>();
		final Map<Integer, Object> timerParams = new HashMap<Integer, Object>();
	}

	public SGDefaultP2PService(String strLocalUser, SGP2PServiceListenter listenter) {
		m_strLocalUser = strLocalUser;
		m_Listenter = listenter;
		// The single facade session passed with every listenter event.
		m_Session = new SGDefaultP2PSession(this, 1);
	}

	public static void __Log__(String msg) {
		System.out.println("[p2p] " + msg);
	}

	/** Binds the UDP socket (port 0: any) and starts the engine. */
	public synchronized boolean Start(String strBindHost, int nPort) {
		// A second Start while the engine runs is refused.
		if (m_Engine != null)
			return false;
		try {
			m_Udp = new DatagramSocket(new InetSocketAddress(strBindHost, nPort));
		} catch (IOException e) {
			return false;
		}
		m_Engine = Executors.newSingleThreadScheduledExecutor();
		// Queued before the tick, and the executor runs tasks in order, so the engine thread is
		// known before any other engine work.
		m_Engine.execute(new Runnable() {
			public void run() {
				m_EngineThread = Thread.currentThread();
			}
		});
		m_Engine.scheduleAtFixedRate(new Runnable() {
			public void run() {
				OnTick();
			}
		}, TICK_MS, TICK_MS, TimeUnit.MILLISECONDS);
		final DatagramSocket udp = m_Udp;
		Thread t = new Thread(new Runnable() {
			public void run() {
				byte[] buf = new byte[65536];
				// The loop ends when Stop closes the socket and receive throws.
				while (!udp.isClosed()) {
					final DatagramPacket pkt = new DatagramPacket(buf, buf.length);
					try {
						udp.receive(pkt);
					} catch (IOException e) {
						return;
					}
					// Copied because buf is reused for the next datagram before the engine runs
					// the posted task.
					final byte[] data = Arrays.copyOf(pkt.getData(), pkt.getLength());
					final InetSocketAddress from = (InetSocketAddress) pkt.getSocketAddress();
					post(new Runnable() {
						public void run() {
							OnUdpRecv(from, data);
						}
					});
				}
			}
		}, "p2p-udp");
		t.setDaemon(true);
		t.start();
		return true;
	}

	/** Closes every connection and stops the engine. */
	public synchronized void Stop() {
		if (m_Engine == null)
			return;
		// Closes the channels while the engine still runs, so the closing is done on the engine
		// thread.
		P2PAllClose();
		m_Engine.shutdownNow();
		m_Engine = null;
		// Closing the socket also ends the UDP receive thread.
		m_Udp.close();
	}

	public SGP2PSession getP2PSession() {
		return m_Session;
	}

	public IOService getIoService() {
		return m_IoService;
	}

	public SGRudpSession getRudpSession() {
		return m_RudpSession;
	}

	public IOSession getTcpSession() {
		return new IOSession();
	}

	/** No proxy is configured. */
	public Object GetProxy() {
		return null;
	}

	public int GetTcpDelayConnCount() {
		return TCP_DELAY_TICKS;
	}

	// ---- facade targets (SGDefaultP2PSession) ----

	public boolean P2PConnect(final String user, final short ch, final SGP2PRelayInfo[] relays, final int n, final Object oParam, final long lParam) {
		return call(new Callable<Boolean>() {
			public Boolean call() {
				// The first channel for a user creates and registers its SGRemoteUser; later
				// channels join the same one.
				SGRemoteUser ru = m_mapRemoteUser.get(user);
				if (ru == null) {
					ru = new SGRemoteUser(SGDefaultP2PService.this);
					ru.Init(m_strLocalUser, user);
					m_mapRemoteUser.put(user, ru);
				}
				return ru.AddChannelId(ch, oParam, lParam, relays, n);
			}
		});
	}

	public boolean P2PClose(final String user, final short ch) {
		return call(new Callable<Boolean>() {
			public Boolean call() {
				SGRemoteUser ru = m_mapRemoteUser.get(user);
				if (ru == null)
					return false;
				// The socket goes before the channel, so no more data is delivered for the pair.
				m_mapSocket.remove(Key(user, ch));
				int left = ru.RemoveChannelId(ch);
				// A user with no channels left is shut down and forgotten; a negative count from
				// RemoveChannelId makes the call answer false.
				if (left == 0) {
					ru.UnInit();
					m_mapRemoteUser.remove(user);
				}
				return left >= 0;
			}
		});
	}

	public void P2PAllClose() {
		call(new Callable<Boolean>() {
			public Boolean call() {
				// Walks copies because P2PClose removes from these collections; the nested calls
				// run in place because this is already the engine thread.
				for (SGRemoteUser ru : new ArrayList<SGRemoteUser>(m_mapRemoteUser.values()))
					for (Short ch : new ArrayList<Short>(ru.m_mapChannelInfo.keySet()))
						P2PClose(ru.m_strRemoteUser, ch);
				return true;
			}
		});
	}

	/** The local addresses of the UDP socket: u8 count, then count x (string host, u16 port). */
	public byte[] GetLocalNetInfo(String user, short ch) {
		List<InetAddress> addrs = new ArrayList<InetAddress>();
		InetAddress bound = m_Udp.getLocalAddress();
		try {
			// A wildcard bind lists the IPv4 addresses of every interface, so two of them give a
			// count of 2 and then two (host, port) pairs with the same port. If the interfaces
			// cannot be read, only the bound address is sent.
			if (bound.isAnyLocalAddress()) {
				for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces()))
					for (InetAddress a : Collections.list(ni.getInetAddresses()))
						if (a.getAddress().length == 4)
							addrs.add(a);
			} else {
				addrs.add(bound);
			}
		} catch (IOException e) {
			addrs.add(bound);
		}
		SGMemoryStream ms = new SGMemoryStream();
		ms.init();
		ms.writeUByte(addrs.size());
		for (InetAddress a : addrs) {
			ms.writeString(a.getHostAddress());
			ms.writeUShort(m_Udp.getLocalPort());
		}
		return ms.getData();
	}

	public boolean OnLocalNetInfoReceived(final String user, final short ch) {
		return call(new Callable<Boolean>() {
			public Boolean call() {
				SGChannel c = Channel(user, ch);
				if (c == null)
					return false;
				c.OnLocalInfoRecevied();
				return true;
			}
		});
	}

	/** Takes the peer's net info (an empty one means no direct address) and relays. */
	public boolean SetRemoteNetInfo(final String user, final short ch, final byte[] info, final int off, final int size, final SGP2PRelayInfo[] relays, final int n) {
		return call(new Callable<Boolean>() {
			public Boolean call() {
				SGRemoteUser ru = m_mapRemoteUser.get(user);
				// A non-null channel is found through its SGRemoteUser, so ru is not null past
				// this check.
				SGChannel c = Channel(user, ch);
				if (c == null)
					return false;
				// Reads the format GetLocalNetInfo writes; addresses already known are not added
				// again.
				if (size > 0) {
					SGByteStream bs = new SGByteStream(info, off, size, true);
					for (int i = bs.readUByte(); i > 0; i--) {
						InetSocketAddress a = new InetSocketAddress(bs.readString(), bs.readUShort());
						if (!ru.m_arrPeerAddr.contains(a))
							ru.m_arrPeerAddr.add(a);
					}
				}
				if (relays != null)
					c.AddRelayInfo(relays, n);
				c.OnPeerInfoRecevied(ru.m_eStatus.ordinal());
				return true;
			}
		});
	}

	public SGP2PSocketType GetP2P_SOCKETType(final String user, final short ch) {
		P2PSocket s = Socket(user, ch);
		// Looked up on the engine thread; no socket gives P2P_SOCKET_NONE.
		return s == null ? SGP2PSocketType.P2P_SOCKET_NONE : s.handle.eType;
	}

	public boolean P2PPostReceive(String user, short ch, int n) {
		// Answers only whether a socket exists for the pair.
		return Socket(user, ch) != null;
	}

	public boolean P2PSend(final String user, final short ch, final byte[] data, final int off, final int size) {
		return call(new Callable<Boolean>() {
			public Boolean call() {
				P2PSocket s = m_mapSocket.get(Key(user, ch));
				if (s == null)
					return false;
				// Counts as a send for the unsent watchdog even if the send below fails.
				s.lastSend = System.currentTimeMillis();
				Object h = s.handle.union.getClassHandle();
				switch (s.handle.eType) {
				case P2P_SOCKET_TCP_SEND: {
					// TCP PDU: u16 total length (filled by SendPdu), u8 type, payload; a 5-byte
					// payload gives an 8-byte PDU starting 00 08.
					byte[] pdu = new byte[size + 3];
					pdu[2] = (byte) SGTcpPduType.TCP_PDU_DATA.ordinal();
					System.arraycopy(data, off, pdu, 3, size);
					return SendPdu((IOSession) h, pdu, pdu.length);
				}
				case P2P_SOCKET_RUDP:
					// The RUDP session sends on its current handle, so this socket's handle is set
					// just before the send.
					m_RudpSession.m_hCurrent = (Long) h;
					return m_RudpSession.send(data, off, size, true, 0);
				case P2P_SOCKET_UDP: {
					// UDP body is the channel as one byte, then the payload; SendUdp adds the type
					// and both user names, and the send fails while the user has no m_addrPeer.
					byte[] body = new byte[size + 1];
					body[0] = (byte) ch;
					System.arraycopy(data, off, body, 1, size);
					SGRemoteUser ru = m_mapRemoteUser.get(user);
					return ru != null && ru.m_addrPeer != null && SendUdp(SGTransportUdp.UDP_DATA, user, ru.m_addrPeer, body);
				}
				default:
					return false;
				}
			}
		});
	}

	public boolean P2PSetSocketTimer(final String user, final short ch, final int id, final int ms, final Object param, final boolean cycle) {
		return call(new Callable<Boolean>() {
			public Boolean call() {
				P2PSocket s = m_mapSocket.get(Key(user, ch));
				// ms must be positive; a cyclic timer keeps ms as its period, so 500 set at time T
				// is due at T+500 and then every 500 ms.
				if (s == null || ms <= 0)
					return false;
				s.timers.put(id, new long[] { System.currentTimeMillis() + ms, cycle ? ms : 0 });
				s.timerParams.put(id, param);
				return true;
			}
		});
	}

	public boolean P2PKillSocketTimer(final String user, final short ch, final int id) {
		return call(new Callable<Boolean>() {
			public Boolean call() {
				P2PSocket s = m_mapSocket.get(Key(user, ch));
				// False when there is no socket or no timer with that id.
				return s != null && s.timers.remove(id) != null;
			}
		});
	}

	public boolean P2PSetUnrecvTimer(String user, short ch, int ms) {
		return SetWatchdog(user, ch, ms, true);
	}

	public boolean P2PSetUnsendTimer(String user, short ch, int ms) {
		return SetWatchdog(user, ch, ms, false);
	}

	public boolean P2PKillUnrecvTimer(String user, short ch) {
		// Killing sets the period to 0, which TickSocket reads as off.
		return SetWatchdog(user, ch, 0, true);
	}

	public boolean P2PKillUnsendTimer(String user, short ch) {
		return SetWatchdog(user, ch, 0, false);
	}

	// ---- transport callbacks ----

	public void OnP2PConnect(IOError err, String user, short ch, Object oParam, long lParam) {
		// A failed connect drops any socket for the pair before the listenter hears of it.
		if (err != IOError.SUCCESS)
			m_mapSocket.remove(Key(user, ch));
		m_Listenter.onP2PConnect(err, user, ch, m_Session);
	}

	public void OnP2PConnectTcp(IOError err, String user, short ch, Object oParam, long lParam) {
		OnP2PConnect(err, user, ch, oParam, lParam);
	}

	public void OnP2PError(IOError err, String user, short ch, Object oParam, long lParam) {
		m_mapSocket.remove(Key(user, ch));
		m_Listenter.onP2PError(err, user, ch, m_Session);
	}

	/** The UDP channel chose plain UDP: its data goes in UDP_DATA datagrams. */
	public void ConnectUdp(SGTransportUdp udp, Object oParam, long lParam) {
		short ch = (short) SGChannelType.CHANNEL_UDP.value();
		SGP2PSocketHandle h = new SGP2PSocketHandle();
		h.eType = SGP2PSocketType.P2P_SOCKET_UDP;
		// A UDP socket's handle is the remote user name, which is why SocketOf skips UDP sockets
		// when it matches TCP and RUDP handles.
		h.union = new SGUnion<String>(udp.m_strRemoteUser);
		P2PSocketAdd(udp.m_strRemoteUser, ch, h);
		OnP2PConnect(IOError.SUCCESS, udp.m_strRemoteUser, ch, oParam, lParam);
	}

	public void P2PSocketAdd(String user, short ch, SGP2PSocketHandle handle) {
		P2PSocket s = new P2PSocket();
		s.key = Key(user, ch);
		s.handle = handle;
		// Replaces any socket already held for the same pair.
		m_mapSocket.put(s.key, s);
		if (handle.eType == SGP2PSocketType.P2P_SOCKET_RUDP) {
			// A new RUDP socket becomes the current handle and gets a receive posted at once.
			m_RudpSession.m_hCurrent = (Long) handle.union.getClassHandle();
			m_RudpSession.postReceive(0);
		}
	}

	public SGRudpAddrT CreateRudpAddr(String user) {
		SGRudpAddrT a = new SGRudpAddrT();
		SGRemoteUser ru = m_mapRemoteUser.get(user);
		// Null address when the user is unknown or has no peer address yet.
		a.socketaddress = ru == null ? null : ru.m_addrPeer;
		return a;
	}

	// ---- TCP sockets ----

	/** Connects in the background, then reads; results come back on the engine thread. */
	public boolean TcpConnect(final IOSession sock, final SGTransportTcp owner, final InetSocketAddress addr) {
		if (m_Engine == null)
			return false;
		// Registered before the thread starts, so the events it posts find their owner.
		m_mapTcpConn.put(sock, owner);
		Thread t = new Thread(new Runnable() {
			public void run() {
				try {
					sock.socket.setTcpNoDelay(true);
					// Blocking connect on this thread, limited by TCP_CONNECT_TIMEOUT_MS.
					sock.socket.connect(addr, TCP_CONNECT_TIMEOUT_MS);
				} catch (IOException e) {
					post(new Runnable() {
						public void run() {
							TcpError(sock);
						}
					});
					return;
				}
				post(new Runnable() {
					public void run() {
						// The socket may have been closed meanwhile; then the connect result is
						// dropped.
						SGTransportTcp o = m_mapTcpConn.get(sock);
						if (o != null)
							o.OnTcpConnect(SGP2PError.P2P_E_SUCCESS, sock, null, 0);
					}
				});
				byte[] buf = new byte[8192];
				try {
					InputStream in = sock.socket.getInputStream();
					for (int n; (n = in.read(buf)) > 0;) {
						// Each chunk is copied because buf is reused; the engine appends the
						// chunks in the order they were read.
						final byte[] b = Arrays.copyOf(buf, n);
						post(new Runnable() {
							public void run() {
								sock.append(b, b.length);
								Pump(sock);
							}
						});
					}
				} catch (IOException ignored) {
				}
				// End of stream and read errors both report a remote disconnect.
				post(new Runnable() {
					public void run() {
						TcpError(sock);
					}
				});
			}
		}, "p2p-tcp-" + sock.getID());
		t.setDaemon(true);
		t.start();
		return true;
	}

	/** Asks for the next frame: bytes > 0 hands the owner that many bytes once received. */
	public boolean PostReceive(final IOSession sock, long bytes) {
		if (!m_mapTcpConn.containsKey(sock))
			return false;
		// Only the wanted count is set here; the buffer is checked on the engine, so bytes that
		// already arrived are handed over without waiting for more.
		sock.want = bytes;
		post(new Runnable() {
			public void run() {
				Pump(sock);
			}
		});
		return true;
	}

	/** Writes the PDU after filling its u16 length word (offset 0). */
	public boolean SendPdu(IOSession sock, byte[] data, int len) {
		// Overwrites the first two bytes with len in big-endian order, so the caller leaves them
		// free.
		SGByteStream.writeUShort(data, 0, len);
		return sock.write(data, 0, len);
	}

	public void TcpDisconnect(IOSession sock) {
		CloseSocket(sock);
	}

	public void CloseSocket(IOSession sock) {
		// The owner goes first, so reader events still queued for this socket find none and do
		// nothing.
		m_mapTcpConn.remove(sock);
		// Drops every P2P socket whose handle is this TCP session.
		Iterator<P2PSocket> it = m_mapSocket.values().iterator();
		while (it.hasNext())
			if (it.next().handle.union.getClassHandle() == sock)
				it.remove();
		sock.close();
	}

	private void TcpError(IOSession sock) {
		// Reports nothing once the socket was closed locally.
		SGTransportTcp owner = m_mapTcpConn.get(sock);
		if (owner != null)
			owner.OnTcpError(SGP2PError.P2P_E_REMOTE_DISCONNECT, sock, SGSocketStatus.SOCKET_CLOSED, null, 0);
	}

	/** Hands received frames on: whole DATA frames to the listenter once the socket carries a channel, else the requested bytes to the transport. */
	private void Pump(IOSession sock) {
		while (true) {
			SGTransportTcp owner = m_mapTcpConn.get(sock);
			if (owner == null)
				return;
			P2PSocket s = SocketOf(sock);
			// A socket carrying a channel takes whole frames: a buffer starting 00 08 01 with five
			// more bytes yields one 5-byte payload and consumes 8 bytes.
			if (s != null) {
				if (sock.len < 3 || sock.len < FrameLen(sock))
					return;
				int n = FrameLen(sock);
				// A length below the 3-byte header can never form a frame, so the socket is
				// failed.
				if (n < 3) {
					TcpError(sock);
					return;
				}
				byte type = sock.buf[2];
				byte[] payload = Arrays.copyOfRange(sock.buf, 3, n);
				sock.consume(n);
				// Frames of other types are consumed and dropped.
				if (type == SGTcpPduType.TCP_PDU_DATA.ordinal())
					Deliver(s, payload);
				continue;
			}
			// Before a channel is up, the transport drives reading: it names a byte count through
			// PostReceive and gets that many bytes once they are buffered.
			if (sock.want <= 0 || sock.len < sock.want)
				return;
			int n = (int) sock.want;
			sock.want = 0;
			int frame = FrameLen(sock);
			owner.OnTcpRecv(SGP2PError.P2P_E_SUCCESS, sock, Arrays.copyOf(sock.buf, n), n, null, 0);
			// The frame is consumed only when the request covered it: want 2 hands over just the
			// length word and leaves the frame in place. Unless the owner asked for more in
			// OnTcpRecv, want is now 0 and the loop stops.
			if (n >= frame && sock.len >= frame)
				sock.consume(frame);
		}
	}

	private static int FrameLen(IOSession sock) {
		// Big-endian u16 at the start of the buffer: bytes 01 2C give 300.
		return ((sock.buf[0] & 0xff) << 8) | (sock.buf[1] & 0xff);
	}

	// ---- UDP ----

	/** Sends [u8 type][string src][string des][body] to the address. */
	public boolean SendUdp(int type, String remoteUser, InetSocketAddress to, byte[] body) {
		SGMemoryStream ms = new SGMemoryStream();
		ms.init();
		ms.writeUByte(type);
		ms.writeString(m_strLocalUser);
		ms.writeString(remoteUser);
		if (body != null)
			ms.writeBytes(body, 0, body.length);
		return SendRaw(to, ms.getData());
	}

	private boolean SendRaw(InetSocketAddress to, byte[] b) {
		try {
			m_Udp.send(new DatagramPacket(b, b.length, to));
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	private void OnUdpRecv(InetSocketAddress from, byte[] data) {
		try {
			// The first byte picks the kind; RUDP packets carry no user names and go to the RUDP
			// session without that byte.
			int type = data[0] & 0xff;
			if (type == SGTransportUdp.UDP_RUDP) {
				SGRudpAddrT a = new SGRudpAddrT();
				a.socketaddress = from;
				m_RudpSession.onPacket(a, data, 1, data.length - 1);
				return;
			}
			SGByteStream bs = new SGByteStream(data, 1, data.length - 1, true);
			String src = bs.readString();
			// Datagrams addressed to another user are ignored.
			if (!bs.readString().equals(m_strLocalUser))
				return;
			SGRemoteUser ru = m_mapRemoteUser.get(src);
			if (ru == null)
				return;
			if (type == SGTransportUdp.UDP_DATA) {
				// UDP_DATA holds one channel byte, then the payload; it is delivered only to a UDP
				// socket and only when it comes from the user's m_addrPeer.
				P2PSocket s = m_mapSocket.get(Key(src, bs.readUByte()));
				if (s != null && s.handle.eType == SGP2PSocketType.P2P_SOCKET_UDP && from.equals(ru.m_addrPeer))
					Deliver(s, Arrays.copyOfRange(data, bs.getOffset(), data.length));
				return;
			}
			// Other types update the remote user, and notify requests and responses also reach its
			// UDP channel.
			ru.OnUdpRecv(type, from);
			SGChannel c = ru.m_mapChannelInfo.get((short) SGChannelType.CHANNEL_UDP.value());
			if (c != null && type == SGTransportUdp.UDP_NOTIFY_REQ)
				c.OnUdpNotifyReq();
			else if (c != null && type == SGTransportUdp.UDP_NOTIFY_RSP)
				c.OnUdpNotifyRsp();
		} catch (IndexOutOfBoundsException e) {
			// a short or foreign datagram
		}
	}

	// ---- tick ----

	private void OnTick() {
		try {
			long now = System.currentTimeMillis();
			// Walks a copy, since a tick may add or remove users.
			for (SGRemoteUser ru : new ArrayList<SGRemoteUser>(m_mapRemoteUser.values()))
				ru.OnTick();
			m_RudpSession.tick(now);
			// Each id that m_IoService.expired gives for now goes to every TCP owner whose socket
			// does not yet carry a channel; containsKey skips sockets closed by an earlier
			// callback in the same loop.
			for (Integer id : m_IoService.expired(now))
				for (Map.Entry<IOSession, SGTransportTcp> e : new ArrayList<Map.Entry<IOSession, SGTransportTcp>>(m_mapTcpConn.entrySet()))
					if (SocketOf(e.getKey()) == null && m_mapTcpConn.containsKey(e.getKey()))
						e.getValue().OnTcpTimer(e.getKey(), id, null, null, 0);
			for (P2PSocket s : new ArrayList<P2PSocket>(m_mapSocket.values()))
				TickSocket(s, now);
		} catch (RuntimeException | AssertionError e) {
			e.printStackTrace();
		}
	}

	private void TickSocket(P2PSocket s, long now) {
		String user = s.key.strRemoteUser;
		short ch = s.key.ChannelId;
		if (s.unrecvMs > 0 && now - s.lastRecv >= s.unrecvMs) {
			// Restarting the clock makes an idle socket report once per period rather than on
			// every tick: unrecvMs 3000 reports at about 3000, 6000 and 9000 ms of silence.
			s.lastRecv = now;
			m_Listenter.onP2PUnrecvTimer(IOError.TIMEOUT, user, ch, m_Session);
		}
		if (s.unsendMs > 0 && now - s.lastSend >= s.unsendMs) {
			s.lastSend = now;
			m_Listenter.onP2PUnsendTimer(IOError.TIMEOUT, user, ch, m_Session);
		}
		for (Integer id : new ArrayList<Integer>(s.timers.keySet())) {
			long[] t = s.timers.get(id);
			if (t == null || t[0] > now)
				continue;
			Object param = s.timerParams.get(id);
			// A cyclic timer is moved on from now and a one-shot one removed before the callback,
			// so the callback may set or kill the same id.
			if (t[1] > 0)
				t[0] = now + t[1];
			else
				s.timers.remove(id);
			m_Listenter.onP2PTimer(user, ch, m_Session, id, param);
		}
	}

	// ---- helpers ----

	private boolean SetWatchdog(final String user, final short ch, final int ms, final boolean recv) {
		return call(new Callable<Boolean>() {
			public Boolean call() {
				P2PSocket s = m_mapSocket.get(Key(user, ch));
				if (s == null)
					return false;
				if (recv) {
					s.unrecvMs = ms;
					// Setting or killing a watchdog restarts its clock.
					s.lastRecv = System.currentTimeMillis();
				} else {
					s.unsendMs = ms;
					s.lastSend = System.currentTimeMillis();
				}
				return true;
			}
		});
	}

	private void Deliver(P2PSocket s, byte[] data) {
		// Every delivery counts as a receive for the unreceived watchdog.
		s.lastRecv = System.currentTimeMillis();
		m_Listenter.onP2PReceive(IOError.SUCCESS, s.key.strRemoteUser, s.key.ChannelId, m_Session, data, data.length, 0);
	}

	private P2PSocket SocketOf(Object handle) {
		for (P2PSocket s : m_mapSocket.values())
			if (s.handle.union.getClassHandle().equals(handle) && s.handle.eType != SGP2PSocketType.P2P_SOCKET_UDP)
				return s;
		return null;
	}

	private P2PSocket Socket(final String user, final short ch) {
		// Runs on the engine thread, since GetP2P_SOCKETType and P2PPostReceive may be called from
		// any thread.
		return call(new Callable<P2PSocket>() {
			public P2PSocket call() {
				return m_mapSocket.get(Key(user, ch));
			}
		});
	}

	private SGChannel Channel(String user, short ch) {
		SGRemoteUser ru = m_mapRemoteUser.get(user);
		return ru == null ? null : ru.m_mapChannelInfo.get(ch);
	}

	private static SGP2PSocketKey Key(String user, short ch) {
		SGP2PSocketKey k = new SGP2PSocketKey();
		k.strRemoteUser = user;
		k.ChannelId = ch;
		return k;
	}

	private void post(Runnable r) {
		ScheduledExecutorService e = m_Engine;
		// Work posted after Stop is dropped.
		if (e != null && !e.isShutdown())
			e.execute(r);
	}

	/** Runs c on the engine thread (directly when already there) and returns its result. */
	private <T> T call(Callable<T> c) {
		try {
			ScheduledExecutorService e = m_Engine;
			// Runs in place on the engine thread, where submitting and waiting would block
			// forever, and before Start, when there is no engine.
			if (e == null || Thread.currentThread() == m_EngineThread)
				return c.call();
			return e.submit(c).get();
		} catch (Exception ex) {
			// Failures of c and interrupted waits come back as IllegalStateException.
			throw new IllegalStateException(ex);
		}
	}

	/** Routes RUDP engine events to the transport that connected, or to the listenter once the channel is up. */
	private class RudpListenter extends SGRudpServiceListenterAdapter {
		@Override
		public void onRudpConnect(SGRudpError err, long h) {
			SGTransportRudp t = m_mapRudpConn.get(h);
			if (t != null)
				t.OnRudpConnect(err, h, null, 0);
		}

		@Override
		public int onRudpRecv(SGRudpError err, long h, byte[] buf, int off, int len) {
			P2PSocket s = SocketOf(h);
			// Once the handle carries a channel, data goes to the listenter and all of it counts
			// as consumed. Before that the transport's answer is the consumed count, and 0 when no
			// transport owns the handle.
			if (s != null) {
				Deliver(s, Arrays.copyOfRange(buf, off, off + len));
				return len;
			}
			SGTransportRudp t = m_mapRudpConn.get(h);
			return t == null ? 0 : (int) t.OnRudpRecv(err, h, buf, off, len, null, 0);
		}

		@Override
		public void onRudpError(SGRudpError err, long h) {
			SGTransportRudp t = m_mapRudpConn.remove(h);
			P2PSocket s = SocketOf(h);
			if (s != null)
				m_mapSocket.remove(s.key);
			// The status check makes a transport report the error only once, even if the RUDP
			// session reports it again.
			if (t != null && t.m_eStatus != SGChannelStatus.CHANNEL_DISCONNECTED) {
				t.SetStatus("TransportRudp", SGChannelStatus.CHANNEL_DISCONNECTED);
				t.m_TransportRudpListener.TransportRudpOnError(SGP2PCommonMethod.RudpErr2P2PErrT(err));
			}
		}

		@Override
		public SGRudpResult sendTo(SGRudpAddrT addr, byte[] buf, int off, int len) {
			byte[] b = new byte[len + 1];
			// Prefixes the UDP_RUDP byte that OnUdpRecv routes by.
			b[0] = (byte) SGTransportUdp.UDP_RUDP;
			System.arraycopy(buf, off, b, 1, len);
			return SendRaw(addr.socketaddress, b) ? SGRudpResult.RUDP_RESULT_OK : SGRudpResult.RUDP_RESULT_FAIL;
		}
	}
}
