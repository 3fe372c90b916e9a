package com.mivino.net.p2p;

import com.mivino.net.p2p.structs.SGChannelStatus;
import com.mivino.net.p2p.structs.SGP2PError;
import com.mivino.net.p2p.structs.SGP2PRelayInfo;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * UDP transport to one remote user: hole punching by PING/PONG to every address of the peer's net
 * info (every 5 ticks, given up after 100 ticks), then keep-alive PINGs every 50 ticks; silence for
 * 300 ticks disconnects. Connected once a PONG arrives; its sender becomes the peer address.
 */
public class SGTransportUdp extends SGStatus {
	/** Packet types of the service's UDP socket (first byte of every datagram). */
	public static final int UDP_PING = 0, UDP_PONG = 1, UDP_NOTIFY_REQ = 2, UDP_NOTIFY_RSP = 3, UDP_DATA = 4, UDP_RUDP = 5;

	static final int TICK_PUNCH_RETRY = 5, TICK_PUNCH_TIMEOUT = 100, TICK_KEEPALIVE = 50, TICK_DEAD = 300;

	public String m_strLocalUser = null;
	public String m_strRemoteUser = null;
	public SGDefaultP2PService m_P2PClientRef = null;
	/** Candidate addresses from the peer's net info, and the one that answered. */
	public final List<InetSocketAddress> m_arrPeerAddr = new ArrayList<InetSocketAddress>();
	public InetSocketAddress m_addrPeer = null;

	private SGTransportUdpListenterAdapter m_Sink = null;
	private long m_lTick = 0;
	private long m_lLastRecvTick = 0;

	public SGTransportUdp(SGDefaultP2PService client) {
		m_P2PClientRef = client;
	}

	public void SetSink(SGTransportUdpListenterAdapter sink) {
		m_Sink = sink;
	}

	/** UDP relays are not used; TCP relays are the fallback path. */
	public void AddRelayInfo(SGP2PRelayInfo[] pInfo, int nInfoCount) {
	}

	public void TryConnect() {
		if (m_eStatus != SGChannelStatus.CHANNEL_CONNECT)
			return;
		SetStatus("TransportUdp", SGChannelStatus.CHANNEL_CONNECTING);
		m_lTick = 0;
		Punch();
	}

	public void Disconnect() {
		if (m_eStatus != SGChannelStatus.CHANNEL_DISCONNECTED)
			SetStatus("TransportUdp", SGChannelStatus.CHANNEL_DISCONNECTED);
		m_addrPeer = null;
	}

	public void SendUdpNotifyReq() {
		Send(UDP_NOTIFY_REQ, m_addrPeer);
	}

	public void SendUdpNotifyRsp() {
		Send(UDP_NOTIFY_RSP, m_addrPeer);
	}

	public void OnTick() {
		++m_lTick;
		if (m_eStatus == SGChannelStatus.CHANNEL_CONNECTING) {
			if (m_arrPeerAddr.isEmpty() || m_lTick >= TICK_PUNCH_TIMEOUT) {
				SetStatus("TransportUdp", SGChannelStatus.CHANNEL_DISCONNECTED);
				m_Sink.OnTransportUdpDisconnected(m_arrPeerAddr.isEmpty() ? SGP2PError.P2P_E_UNKNOWN : SGP2PError.P2P_E_NET_TIMEOUT);
			} else if (m_lTick % TICK_PUNCH_RETRY == 0) {
				Punch();
			}
		} else if (m_eStatus == SGChannelStatus.CHANNEL_CONNECTED) {
			if (m_lTick - m_lLastRecvTick >= TICK_DEAD) {
				Disconnect();
				m_Sink.OnTransportUdpDisconnected(SGP2PError.P2P_E_NET_TIMEOUT);
			} else if (m_lTick % TICK_KEEPALIVE == 0) {
				Send(UDP_PING, m_addrPeer);
			}
		}
	}

	/** A PING, PONG or notify from the peer, received from address from. */
	void OnUdpRecv(int type, InetSocketAddress from) {
		m_lLastRecvTick = m_lTick;
		if (m_addrPeer == null)
			m_addrPeer = from;
		if (type == UDP_PING) {
			Send(UDP_PONG, from);
		} else if (type == UDP_PONG && m_eStatus == SGChannelStatus.CHANNEL_CONNECTING) {
			m_addrPeer = from;
			SetStatus("TransportUdp", SGChannelStatus.CHANNEL_CONNECTED);
			m_Sink.OnTransportUdpConnected();
		}
	}

	private void Punch() {
		for (InetSocketAddress addr : m_arrPeerAddr)
			Send(UDP_PING, addr);
	}

	private void Send(int type, InetSocketAddress to) {
		if (to != null)
			m_P2PClientRef.SendUdp(type, m_strRemoteUser, to, null);
	}
}
