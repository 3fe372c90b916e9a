/*
 * Drives one RUDP connection between a local and a remote user on one channel id, through the
 * service passed to the constructor. Connect asks the service's session for a socket and files
 * this object in the service's m_mapRudpConn under that socket handle; the On* callbacks then
 * finish the handshake. The role is picked by a case-insensitive comparison of the two user names.
 * The side whose local name sorts lower sends a one-byte marker of 1, and the other side posts a
 * receive and expects that byte. On success both sides register a socket handle with the service,
 * set CONNECTED and tell the listener; on failure they set DISCONNECTED and report an error.
 * SetSink, the user names and the channel id must be set before Connect.
 */
package com.mivino.net.p2p;

import com.mivino.net.p2p.rudp.SGRudpError;
import com.mivino.net.p2p.rudp.SGRudpSession;
import com.mivino.net.p2p.rudp.structs.SGRudpAddrT;
import com.mivino.net.p2p.structs.SGChannelStatus;
import com.mivino.net.p2p.structs.SGP2PError;
import com.mivino.net.p2p.structs.SGP2PSocketHandle;
import com.mivino.net.p2p.structs.SGP2PSocketType;
import com.mivino.net.p2p.structs.SGUnion;
import com.mivino.util.SGAssert;

public class SGTransportRudp extends SGStatus {
	public static final String THIS_FILE = "SGTransportRudp";
	
	public SGTransportRudp(SGDefaultP2PService P2PClientRef)
	{
		// This assignment bypasses SetStatus, so no transition is logged at construction.
		m_eStatus = SGChannelStatus.CHANNEL_INIT;

		m_P2PClientRef = P2PClientRef;
	}

	public void
	SetSink(
		SGTransportRudpListenterAdapter TransportRudpListener
	)
	{
		m_TransportRudpListener = TransportRudpListener;
	}
	
	public void Connect() {
		SetStatus("TransportRudp", SGChannelStatus.CHANNEL_CONNECTING);

		SGRudpAddrT addrRemote = m_P2PClientRef.CreateRudpAddr(m_strRemoteUser);
		long nRudpSock = m_P2PClientRef.getRudpSession().connect(
			addrRemote, m_ChannelId, 768, 65536);
		// A -1 handle means the session would not start the connection. The listener hears a
		// timeout at once, and nothing is recorded for Disconnect to close.
		if (nRudpSock == -1L)
		{
			SetStatus("TransportRudp", SGChannelStatus.CHANNEL_DISCONNECTED);

			//当异步返回时告诉用户传输层连接出错
			m_TransportRudpListener.TransportRudpOnError(SGP2PError.P2P_E_NET_TIMEOUT);

			return;
		}

		m_RudpSession = m_P2PClientRef.getRudpSession();

		m_P2PClientRef.m_mapRudpConn.put(nRudpSock, this);

		m_hRudp = nRudpSock;
	}

	/**
	 * A second call logs nothing and closes nothing: the status is changed only if it isn't
	 * DISCONNECTED yet, and the close block clears the session and sets the handle to -1.
	 */
	public void Disconnect() {
		if (m_eStatus != SGChannelStatus.CHANNEL_DISCONNECTED)
		{
			SetStatus("TransportRudp", SGChannelStatus.CHANNEL_DISCONNECTED);
		}

		if ((m_RudpSession != null) && (m_hRudp != -1L))
		{
			m_P2PClientRef.m_mapRudpConn.remove(m_hRudp);
			m_RudpSession.close(m_hRudp);
			m_RudpSession = null;

			m_hRudp = -1L;
		}
	}

	public void OnRudpConnect(SGRudpError nError, long rudpSock, Object oRudpUser, long lRudpError)
	{
		// 只有本地用户名小于远程用户名时才能够被动连接
		if (m_strLocalUser.compareToIgnoreCase(m_strRemoteUser) < 0)
		{
			if (nError != SGRudpError.RUDP_E_SUCCESS)
			{
				SetStatus("TransportRudp", SGChannelStatus.CHANNEL_DISCONNECTED);

				myprintf("P2P_E_UNKNOWN OnRudpConnect rudpSock={0} nError={1}", rudpSock, nError.ordinal());

				//当异步返回时告诉用户传输层连接出错
				m_TransportRudpListener.TransportRudpOnError(SGP2PError.P2P_E_UNKNOWN);

				return;
			}

			// The socket is registered under the remote user and channel id before the marker goes
			// out.
			SGP2PSocketHandle P2PSockRecent = new SGP2PSocketHandle();
			P2PSockRecent.eType = SGP2PSocketType.P2P_SOCKET_RUDP;
			P2PSockRecent.union = new SGUnion<Long>(rudpSock);
			m_P2PClientRef.P2PSocketAdd(m_strRemoteUser, m_ChannelId, P2PSockRecent);

			// The peer's OnRudpRecv checks that this first byte equals 1.
			byte[] aBuf = new byte[1];
			aBuf[0] = 1; 

			if (nError == SGRudpError.RUDP_E_SUCCESS)
			{
				boolean bRet = m_RudpSession.send(aBuf, 0, aBuf.length, true, 0);
				if (bRet == false) {
					SGAssert.isTrue(bRet);
				}
			}

			SetStatus("TransportRudp", SGChannelStatus.CHANNEL_CONNECTED);

			m_TransportRudpListener.TransportRudpOnConnected();
		}
		else
		{
			// The higher-named side doesn't send; it posts a receive so the peer's marker reaches
			// OnRudpRecv. If the post fails, the channel fails.
			boolean bRet = m_RudpSession.postReceive(1);
			if (bRet == false)
			{
				mytrace("OnRudpConnect", THIS_FILE, Thread.currentThread().getStackTrace()[1].getLineNumber());

				SetStatus("TransportRudp", SGChannelStatus.CHANNEL_DISCONNECTED);

				myprintf("P2P_E_UNKNOWN OnRudpConnect rudpSock={0} PostReceive false", rudpSock);

				//当异步返回时告诉用户传输层连接出错
				m_TransportRudpListener.TransportRudpOnError(SGP2PError.P2P_E_UNKNOWN);
			}
		}
	}

	public long OnRudpRecv(SGRudpError nError, long rudpSock, byte[] pData, int offset, int len, Object oRudpUser, long lRudpError)
	{
		// 只有本地用户名大于远程用户名时才能够被主动连接
		if (m_strRemoteUser.compareToIgnoreCase(m_strLocalUser) < 0)
		{
			if (nError == SGRudpError.RUDP_E_SUCCESS)
			{
				if (pData[offset] == 1)
				{
					SGAssert.isTrue(m_RudpSession.postReceive(0));

					SGP2PSocketHandle P2PSockRecent = new SGP2PSocketHandle();
					P2PSockRecent.eType = SGP2PSocketType.P2P_SOCKET_RUDP;
					P2PSockRecent.union = new SGUnion<Long>(rudpSock);
					m_P2PClientRef.P2PSocketAdd(m_strRemoteUser, m_ChannelId, P2PSockRecent);

					SetStatus("TransportRudp", SGChannelStatus.CHANNEL_CONNECTED);

					m_TransportRudpListener.TransportRudpOnConnected();

					// The returned length is forced to 1 so that only the marker byte is reported.
					// For example, 5 bytes arriving with a first byte of 1 return 1.
					len = 1;
				}
				else
				{
					SGAssert.isTrue(false);
				}
			}
			else
			{
				SetStatus("TransportRudp", SGChannelStatus.CHANNEL_DISCONNECTED);

				myprintf("P2P_E_UNKNOWN OnRudpRecv rudpSock={0} nError={1}", rudpSock, nError.ordinal());

				//当异步返回时告诉用户传输层连接出错
				m_TransportRudpListener.TransportRudpOnError(SGP2PError.P2P_E_UNKNOWN);
			}
		}
		else
		{
			SGAssert.isTrue(false);
		}

		return len;
	}


	public void OnRudpSend(SGRudpError nError, long rudpSock, Object oRudpUser, long lRudpError, long m_lParam, long UdpSockSend)
	{
		// 只有本地用户名小于远程用户名时才发送就绪标记
		if (m_strLocalUser.compareToIgnoreCase(m_strRemoteUser) < 0)
		{
			if (nError != SGRudpError.RUDP_E_SUCCESS)
			{
				mytrace("OnRudpSend", THIS_FILE, Thread.currentThread().getStackTrace()[1].getLineNumber());

				SetStatus("TransportRudp", SGChannelStatus.CHANNEL_DISCONNECTED);

				myprintf("P2P_E_UNKNOWN OnRudpSend rudpSock={0} nError={1}\n", rudpSock, nError.ordinal());

				//当异步返回时告诉用户传输层连接出错
				m_TransportRudpListener.TransportRudpOnError(SGP2PError.P2P_E_UNKNOWN);
			}
		}
		else
		{
			SGAssert.isTrue(false);
		}
	}

	public void OnRudpError(SGRudpError nError, long rudpSock, Object oRudpUser, long lRudpError)
	{
		// 只有本地用户名大于远程用户名时才能够被主动连接
		if (m_strRemoteUser.compareToIgnoreCase(m_strLocalUser) < 0)
		{
			// On the receiving side an error is expected only while status is still CONNECTING.
			SGAssert.isTrue(m_eStatus == SGChannelStatus.CHANNEL_CONNECTING);

			SetStatus("TransportRudp", SGChannelStatus.CHANNEL_DISCONNECTED);

			myprintf("P2P_E_UNKNOWN OnRudpError rudpSock={0} nError={1}\n", rudpSock, nError.ordinal());

			//当异步返回时告诉用户传输层连接出错
			m_TransportRudpListener.TransportRudpOnError(SGP2PError.P2P_E_UNKNOWN);
		}
		else
		{
			SGAssert.isTrue(false);
		}
	}

	/**
	 * Both names must be non-null before any callback, since each callback compares them to choose
	 * the branch.
	 */
	public String m_strRemoteUser = null;
	public String m_strLocalUser  = null;

	public short  m_ChannelId  = 0;
	public Object m_oParam = null;
	public long   m_lParam = 0;

	/**
	 * Starts at 0 and is reset to -1 by Disconnect.
	 */
	public long           m_hRudp = 0; // 收发RUDP数据的SOCKET
	/**
	 * Set only after a successful Connect and cleared by Disconnect.
	 */
	public SGRudpSession  m_RudpSession = null;
	public SGDefaultP2PService    m_P2PClientRef = null;
	public SGTransportRudpListenterAdapter m_TransportRudpListener = null;
}
