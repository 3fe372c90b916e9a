/*
 * Each connection moves outgoing segments from waiting to out as the peer window allows, and
 * incoming ones through ooo, partial and inbox until onRudpRecv delivers whole messages. Two maps
 * index the same Conn objects by handle and by address. Listenter callbacks may re-enter send,
 * postReceive or close, so onPacket and deliver recheck m_mapConn after them.
 */
package com.mivino.net.p2p.rudp;

import com.mivino.lang.SGByteStream;
import com.mivino.net.p2p.rudp.structs.SGRudpAddrT;
import com.mivino.net.p2p.rudp.structs.SGRudpHeader;
import com.mivino.net.p2p.rudp.structs.SGRudpOutPacket;
import com.mivino.net.p2p.rudp.structs.SGRudpSACK;
import com.mivino.net.p2p.rudp.structs.SGRudpSYN;
import com.mivino.net.p2p.rudp.structs.SGRudpSockAddr;

import java.io.ByteArrayOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * RUDP engine over datagrams sent through the listenter's sendTo. Connections are keyed by remote
 * address and channel; both peers connect (simultaneous open: SYN, answered by SYN|ACK). Data is
 * message-oriented: each send is split into segments of at most mtu bytes (MORE marks all but the
 * last), numbered from 1, acknowledged cumulatively plus SACK ranges for out-of-order segments,
 * limited by the peer's window (in segments) and retransmitted after RTO_MS. Not thread-safe: the
 * owner calls everything, including tick() every 100 ms, from one thread.
 * send() and postReceive() act on m_hCurrent: the connection just connected, or the one whose
 * event is being delivered.
 */
public class SGRudpSession {
	/**
	 * Bits of the header's sFlags: a handshake reply is SYN|ACK = 3, a non-final data segment
	 * DATA|MORE = 36.
	 */
	static final int F_SYN = 1, F_ACK = 2, F_DATA = 4, F_FIN = 8, F_SACK = 16, F_MORE = 32;
	/**
	 * RTO_MS is compared with System.currentTimeMillis stamps, so tick(now) must use that clock;
	 * MAX_SYN_TICKS counts tick calls and WINDOW counts segments.
	 */
	static final int RTO_MS = 300, MAX_RETRANSMIT = 30, MAX_SYN_TICKS = 100, WINDOW = 64;

	private final SGRudpServiceListenter m_Listenter;
	/**
	 * connect puts each Conn into both maps; close and fail remove it from both.
	 */
	private final Map<Long, Conn> m_mapConn = new HashMap<Long, Conn>();
	private final Map<SGRudpSockAddr, Conn> m_mapAddr = new HashMap<SGRudpSockAddr, Conn>();
	/**
	 * Handles count up from 1, leaving -1 for failure.
	 */
	private long m_hNext = 1;
	public long m_hCurrent = -1L;

	private static class Conn {
		long h;
		SGRudpSockAddr addr;
		boolean established;
		/**
		 * mtu is payload bytes per segment, after subtracting the header size.
		 */
		int synTicks, mtu, peerWin = WINDOW;
		/**
		 * Data segments are numbered from 1; control packets carry sequence 0.
		 */
		long sndNext = 1, rcvNext = 1;
		/**
		 * out holds sent, unacknowledged segments; waiting holds segments the peer window does not
		 * admit yet.
		 */
		final TreeMap<Long, SGRudpOutPacket> out = new TreeMap<Long, SGRudpOutPacket>();
		final ArrayDeque<SGRudpOutPacket> waiting = new ArrayDeque<SGRudpOutPacket>();
		/**
		 * Received segments at or beyond rcvNext, awaiting in-order draining.
		 */
		final TreeMap<Long, SGRudpOutPacket> ooo = new TreeMap<Long, SGRudpOutPacket>();
		final ArrayDeque<byte[]> inbox = new ArrayDeque<byte[]>();
		final ByteArrayOutputStream partial = new ByteArrayOutputStream();
		int want = -1; // -1 hold, >0 one message, 0 every message
	}

	public SGRudpSession(SGRudpServiceListenter listenter) {
		m_Listenter = listenter;
	}

	/** Starts a connection; -1 when the remote address is unknown or already in use. */
	public long connect(SGRudpAddrT remote, short channelId, int mtu, int window) {
		if (remote == null || remote.socketaddress == null)
			return -1L;
		Conn c = new Conn();
		c.addr = new SGRudpSockAddr();
		c.addr.RudpAddr = remote;
		c.addr.ChannelId = channelId;
		if (m_mapAddr.containsKey(c.addr))
			return -1L;
		c.h = m_hNext++;
		c.mtu = mtu - SGRudpHeader.getSize();
		m_mapConn.put(c.h, c);
		m_mapAddr.put(c.addr, c);
		// The handle becomes current at once, but send fails until the handshake completes.
		sendSyn(c, F_SYN);
		m_hCurrent = c.h;
		return c.h;
	}

	public boolean send(byte[] data, int off, int len, boolean reliable, int flags) {
		Conn c = m_mapConn.get(m_hCurrent);
		if (c == null || !c.established)
			return false;
		int pos = 0;
		// A zero-length send still queues one empty final segment. Example: len 3000 with
		// 1000-byte segments gives 1000 and 1000 with MORE, then 1000 without.
		do {
			int n = Math.min(c.mtu, len - pos);
			SGRudpOutPacket p = new SGRudpOutPacket();
			p.hdr = header(c, F_DATA | (pos + n < len ? F_MORE : 0), c.sndNext++);
			p.data = new byte[n];
			System.arraycopy(data, off + pos, p.data, 0, n);
			c.waiting.add(p);
			pos += n;
		} while (pos < len);
		flush(c);
		return true;
	}

	/** bytes > 0: deliver the next message, then hold; 0: deliver every message as it comes. */
	public boolean postReceive(int bytes) {
		Conn c = m_mapConn.get(m_hCurrent);
		if (c == null)
			return false;
		// deliver may call onRudpRecv for queued messages before this returns.
		c.want = bytes;
		deliver(c);
		return true;
	}

	public void close(long h) {
		Conn c = m_mapConn.remove(h);
		if (c == null)
			return;
		// Removed first, so later peer datagrams are dropped; the FIN is sent once and no callback
		// reports the close.
		m_mapAddr.remove(c.addr);
		transmit(c, header(c, F_FIN, 0), null);
	}

	/** One datagram from a peer. */
	public void onPacket(SGRudpAddrT from, byte[] buf, int off, int len) {
		SGByteStream bs = new SGByteStream(buf, off, len, true);
		SGRudpHeader hdr = new SGRudpHeader();
		hdr.serializeFrom(bs);
		SGRudpSockAddr key = new SGRudpSockAddr();
		key.RudpAddr = from;
		key.ChannelId = hdr.sChannelId;
		// Datagrams for an address and channel with no connect are dropped, so both sides must
		// connect.
		Conn c = m_mapAddr.get(key);
		if (c == null)
			return;
		if ((hdr.sFlags & F_FIN) != 0) {
			fail(c, SGRudpError.RUDP_E_REMOTE_DISCONNECT);
			return;
		}
		// A SYN is answered with SYN|ACK; a SYN|ACK gets no reply, ending the exchange, and either
		// one establishes.
		if ((hdr.sFlags & F_SYN) != 0) {
			if ((hdr.sFlags & F_ACK) == 0)
				sendSyn(c, F_SYN | F_ACK);
			establish(c);
			return;
		}
		// Any other packet also establishes, covering a lost SYN|ACK; the onRudpConnect callback
		// may close the connection, hence the check.
		establish(c);
		if (!m_mapConn.containsKey(c.h))
			return;
		c.peerWin = Math.max(1, hdr.winRecv);
		if ((hdr.sFlags & F_DATA) != 0) {
			// Only packets without F_DATA release entries from out.
			onData(c, hdr, buf, bs.getOffset(), bs.tell() - bs.getOffset());
		} else if ((hdr.sFlags & F_ACK) != 0) {
			// Cumulative: seqAck is the peer's next expected sequence, so seqAck 5 drops segments
			// 1 to 4.
			c.out.headMap(hdr.seqAck).clear();
			if ((hdr.sFlags & F_SACK) != 0) {
				SGRudpSACK sack = new SGRudpSACK();
				sack.hdr = new SGRudpHeader();
				// Reparsed from the datagram's start as a SACK structure; each range includes both
				// ends.
				sack.serializeFrom(new SGByteStream(buf, off, len, true));
				for (int i = 0; i < sack.nCnt; i++)
					c.out.subMap(sack.Ack[i].seqBegin, true, sack.Ack[i].seqEnd, true).clear();
			}
			flush(c);
		}
	}

	/** Retransmits what is due and gives up on silent peers. */
	public void tick(long now) {
		// A copy, because fail removes from m_mapConn.
		for (Conn c : new ArrayList<Conn>(m_mapConn.values())) {
			if (!c.established) {
				if (++c.synTicks > MAX_SYN_TICKS)
					fail(c, SGRudpError.RUDP_E_RETRANSMIT_TIMEOUT);
				else
					sendSyn(c, F_SYN);
				continue;
			}
			// Every overdue segment is resent in the same tick, not only the oldest.
			for (SGRudpOutPacket p : c.out.values()) {
				if (now - p.ulLastTS < RTO_MS)
					continue;
				if (++p.nCnt > MAX_RETRANSMIT) {
					fail(c, SGRudpError.RUDP_E_RETRANSMIT_TIMEOUT);
					break;
				}
				p.ulLastTS = now;
				p.hdr.seqAck = c.rcvNext;
				transmit(c, p.hdr, p.data);
			}
		}
	}

	private void onData(Conn c, SGRudpHeader hdr, byte[] buf, int off, int len) {
		// Duplicates are not stored again but are still ACKed, which covers an ACK the peer lost.
		if (hdr.seqSeq >= c.rcvNext && !c.ooo.containsKey(hdr.seqSeq)) {
			SGRudpOutPacket p = new SGRudpOutPacket();
			p.hdr = hdr;
			p.data = new byte[len];
			System.arraycopy(buf, off, p.data, 0, len);
			c.ooo.put(hdr.seqSeq, p);
			// Drain the contiguous run from rcvNext; a gap stops it.
			while (!c.ooo.isEmpty() && c.ooo.firstKey() == c.rcvNext) {
				SGRudpOutPacket in = c.ooo.pollFirstEntry().getValue();
				c.partial.write(in.data, 0, in.data.length);
				if ((in.hdr.sFlags & F_MORE) == 0) {
					c.inbox.add(c.partial.toByteArray());
					c.partial.reset();
				}
				c.rcvNext++;
			}
		}
		sendAck(c);
		deliver(c);
	}

	private void sendAck(Conn c) {
		SGRudpSACK sack = new SGRudpSACK();
		sack.hdr = header(c, F_ACK, 0);
		long begin = -1, end = -1;
		// Groups consecutive sequences: ooo {5,6,7,9} gives [5,7] and [9,9]; ranges past
		// MAX_SACK_COUNT are left out, keeping the lowest.
		for (Long s : c.ooo.keySet()) {
			if (begin >= 0 && s == end + 1) {
				end = s;
				continue;
			}
			if (begin >= 0 && sack.nCnt < SGRudpSACK.MAX_SACK_COUNT)
				addRange(sack, begin, end);
			begin = end = s;
		}
		if (begin >= 0 && sack.nCnt < SGRudpSACK.MAX_SACK_COUNT)
			addRange(sack, begin, end);
		if (sack.nCnt > 0)
			sack.hdr.sFlags |= F_SACK;
		byte[] b = sack.getBytes();
		m_Listenter.sendTo(c.addr.RudpAddr, b, 0, b.length);
	}

	private static void addRange(SGRudpSACK sack, long begin, long end) {
		sack.Ack[sack.nCnt].seqBegin = begin;
		sack.Ack[sack.nCnt].seqEnd = end;
		sack.nCnt++;
	}

	private void deliver(Conn c) {
		// A positive want is reset to -1 after one message, whatever its size, so each
		// postReceive(bytes) delivers at most one.
		while (c.want >= 0 && !c.inbox.isEmpty() && m_mapConn.containsKey(c.h)) {
			byte[] msg = c.inbox.poll();
			if (c.want > 0)
				c.want = -1;
			m_hCurrent = c.h;
			m_Listenter.onRudpRecv(SGRudpError.RUDP_E_SUCCESS, c.h, msg, 0, msg.length);
		}
	}

	private void flush(Conn c) {
		// peerWin counts segments, not bytes: peerWin 64 allows 64 unacknowledged segments in out.
		while (!c.waiting.isEmpty() && c.out.size() < c.peerWin) {
			SGRudpOutPacket p = c.waiting.poll();
			p.ulFirstTS = p.ulLastTS = System.currentTimeMillis();
			p.hdr.seqAck = c.rcvNext;
			c.out.put(p.hdr.seqSeq, p);
			transmit(c, p.hdr, p.data);
		}
	}

	private void establish(Conn c) {
		// Idempotent: onRudpConnect fires once per connection.
		if (c.established)
			return;
		c.established = true;
		m_hCurrent = c.h;
		m_Listenter.onRudpConnect(SGRudpError.RUDP_E_SUCCESS, c.h);
	}

	private void fail(Conn c, SGRudpError err) {
		// Already removed means closed or failed before; no further error is reported.
		if (m_mapConn.remove(c.h) == null)
			return;
		m_mapAddr.remove(c.addr);
		m_hCurrent = c.h;
		m_Listenter.onRudpError(err, c.h);
	}

	private SGRudpHeader header(Conn c, int flags, long seq) {
		SGRudpHeader h = new SGRudpHeader();
		h.sFlags = (short) flags;
		h.sChannelId = c.addr.ChannelId;
		h.seqSeq = seq;
		h.seqAck = c.rcvNext;
		// Free receive buffer in segments: 10 held out of order advertise 54, at least 1.
		h.winRecv = Math.max(1, WINDOW - c.ooo.size());
		return h;
	}

	private void sendSyn(Conn c, int flags) {
		SGRudpSYN syn = new SGRudpSYN();
		// onPacket does not read the SYN payload.
		syn.nVer = 1;
		syn.lCodeVer = 1;
		transmit(c, header(c, flags, 0), syn.getBytes());
	}

	private void transmit(Conn c, SGRudpHeader hdr, byte[] payload) {
		byte[] h = hdr.getBytes();
		int n = payload == null ? 0 : payload.length;
		byte[] b = new byte[h.length + n];
		System.arraycopy(h, 0, b, 0, h.length);
		if (n > 0)
			System.arraycopy(payload, 0, b, h.length, n);
		m_Listenter.sendTo(c.addr.RudpAddr, b, 0, b.length);
	}
}
