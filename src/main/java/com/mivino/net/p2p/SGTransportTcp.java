/*
 * Runs the TCP side of one peer-to-peer channel. It connects to each stored relay server and each
 * private address of the peer, exchanges a SYN handshake on every socket that opens, and keeps one
 * socket while closing the rest. OnTick counts down two per-timer tick counters to start the
 * connect rounds. m_mapTcp tracks every pending socket. Status moves through CHANNEL_CONNECTING,
 * CHANNEL_CONNECTED and CHANNEL_DISCONNECTED. The outcome goes to the listener set by SetSink,
 * either from OnError once no attempt is left or from the handshake when it picks a socket.
 */
package com.mivino.net.p2p;

import com.mivino.ioframe.IOSession;
import com.mivino.lang.SGByteStream;
import com.mivino.lang.SGMemoryStream;
import com.mivino.net.SGSocketStatus;
import com.mivino.net.p2p.rudp.structs.SGRudpAddrT;
import com.mivino.net.p2p.structs.SGChannelStatus;
import com.mivino.net.p2p.structs.SGChannelType;
import com.mivino.net.p2p.structs.SGP2PError;
import com.mivino.net.p2p.structs.SGP2PRelayInfo;
import com.mivino.net.p2p.structs.SGP2PSocketHandle;
import com.mivino.net.p2p.structs.SGP2PSocketType;
import com.mivino.net.p2p.structs.SGTcpErrorCode;
import com.mivino.net.p2p.structs.SGTcpPduType;
import com.mivino.net.p2p.structs.SGTcpSYN;
import com.mivino.net.p2p.structs.SGUnion;
import com.mivino.util.SGAssert;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * TCP传输会话类
 *
 */
public class SGTransportTcp extends SGStatus {

	/**
	 * Tag passed to mytrace together with the current line number taken from the stack trace.
	 */
	public static final String THIS_FILE = "SGTransportTcp";

	// 当前连接的 远程用户id
	public String m_strRemoteUser = null;
	// 当前连接的 本地用户id
	public String m_strLocalUser = null;
	// 当前连接的 信道id
	public short m_ChannelId = (short) SGChannelType.CHANNEL_UDP.value();
	// 传输层参数
	public Object m_oParam = null;
	public long m_lParam = 0;
	// 对端私有地址列表
	public List<SGRudpAddrT> m_arrPeerPrivate = null;
	// 中继信息数组
	public List<SGP2PRelayInfo> m_arrTcpRelayInfo = null;
	/**
	 * Used as a set, since each key maps to itself; holds every socket with a connect or handshake
	 * in progress, and afterwards the chosen socket; OnError stays silent while it is non-empty.
	 */
	public HashMap<IOSession, IOSession> m_mapTcp = null;;

	public long m_lLastRecvTS = 0;
	// 几个定时器
	public long m_arrTimer[] = null;
	// 连接数
	public int m_iCurConnCount;
	
	public SGDefaultP2PService m_P2PClientRef = null;

	/**
	 * Null until SetSink is called, and the handshake and OnError call it without a null check, so
	 * it must be set before Connect.
	 */
	public SGTransportTcpListenterAdapter m_TransportTcpListener = null;

	public void SetSink(SGTransportTcpListenterAdapter listener) {
		m_TransportTcpListener = listener;
	}

	public SGTransportTcp(SGDefaultP2PService P2PClientRef) {
		m_iCurConnCount = 0;

		m_P2PClientRef = P2PClientRef;
        m_eStatus = SGChannelStatus.CHANNEL_INIT;

		// TIMER_NUM has ordinal 2, giving one slot each for the relay and direct timers.
		m_arrTimer = new long[TIMER_TCP_STATUS.TIMER_NUM.ordinal()];
		Arrays.fill(m_arrTimer, 0);

		m_arrPeerPrivate = new ArrayList<SGRudpAddrT>();
		m_arrTcpRelayInfo = new ArrayList<SGP2PRelayInfo>();
		m_mapTcp = new HashMap<IOSession, IOSession>();
	}

	/**
	 * 尝试建立连接
	 * 
	 * @param oParam
	 */
	public void Connect(Object oParam) {
		// 设置状态FLAG
		SetStatus("TransportTcp", SGChannelStatus.CHANNEL_CONNECTING);
		// Both timers start from the service's delay count; OnTick runs OnTimer for each when it
		// reaches zero.
		EnableTimer(TIMER_TCP_STATUS.TIMER_TCP_RELAY , true);
		EnableTimer(TIMER_TCP_STATUS.TIMER_TCP_DIRECT, true);
	}

	/**
	 * 断开连接
	 */
	public void Disconnect() {
		if(m_eStatus != SGChannelStatus.CHANNEL_DISCONNECTED) {
			// 设置状态FLAG
			SetStatus("TransportTcp", SGChannelStatus.CHANNEL_DISCONNECTED);
			EnableTimer(TIMER_TCP_STATUS.TIMER_TCP_RELAY , false);
			EnableTimer(TIMER_TCP_STATUS.TIMER_TCP_DIRECT, false);
		} else {
			// A repeated Disconnect expects the map to have been cleared by the first call.
			SGAssert.isTrue((m_mapTcp.size() == 0));
		}

		// Every remaining socket is disconnected through the service, then the whole map is
		// cleared at once rather than entry by entry.
		Iterator<HashMap.Entry<IOSession,IOSession>> iter = m_mapTcp.entrySet().iterator();
		while (iter.hasNext()) {
			HashMap.Entry<IOSession,IOSession> entry = iter.next();
			IOSession val = entry.getValue();

			m_P2PClientRef.TcpDisconnect(val);
		}
		m_mapTcp.clear();	
	}

	/**
	 * 添加新的relay信息
	 * 
	 * @param pRelayInfoList
	 */
	public void AddRelayInfo(SGP2PRelayInfo[] pRelayInfoList, int nCount) {
		for(int i = 0; i < nCount; ++i) {
			// Only entries whose eRelay is 1 are stored; nCount must not exceed the array length.
			if(pRelayInfoList[i].eRelay == 1) {
				// 重复判断
				boolean bSame = false;
				for(int j = 0; j < m_arrTcpRelayInfo.size(); ++j) 
				{
					SGP2PRelayInfo pTmpRelayInfo = m_arrTcpRelayInfo.get(j);
					// Duplicates are found with equals, so adding the same list twice stores each
					// relay once.
					if(pTmpRelayInfo.equals(pRelayInfoList[i]))
					{
						bSame = true;
						break;
					}
				}
				if(!bSame)
					m_arrTcpRelayInfo.add(pRelayInfoList[i]);
			} else {
				// do nothing
			}
		}
	}

	/**
	 * 连接回调
	 * 
	 * @param sock
	 */
	public void OnTcpConnect(SGP2PError nError, IOSession sock,
			Object pClient, long userParam) {
		// Sockets arrive here only after OnTimer put them in m_mapTcp on a successful TcpConnect.
		SGAssert.isTrue((m_mapTcp.containsKey(sock)));


		// 处理异常
        if (SGP2PError.P2P_E_SUCCESS != nError)
        {
			myprintf("OnTcpConnect h={0} e={1}\n", sock, nError.ordinal());
            // The socket leaves m_mapTcp before OnError runs, so OnError can tell whether other
            // attempts are still pending.
            CloseSocket(sock);
            OnError(nError);
            return;
        }

        // The connecting side sends its SYN first, then waits for the peer's SYN.
        if(m_eStatus == SGChannelStatus.CHANNEL_CONNECTING) {
        	SendSyn(sock);
			if(!m_P2PClientRef.PostReceive(sock, 2)) {
				mytrace("OnTcpConnect", THIS_FILE, Thread.currentThread().getStackTrace()[1].getLineNumber());
				myprintf("P2P_E_UNKNOWN OnTcpConnect sock={0} nError={1} PostReceive false\n", sock, nError.ordinal());
				OnError(SGP2PError.P2P_E_UNKNOWN);		
			}
		} else {
			mytrace("OnTcpConnect", THIS_FILE, Thread.currentThread().getStackTrace()[1].getLineNumber());
        	myprintf("P2P_E_UNKNOWN OnTcpConnect sock={0} nError={1} status={2}\n", sock, nError.ordinal(), m_eStatus.ordinal());
        	OnError(SGP2PError.P2P_E_UNKNOWN);
        }

    }

	/**
	 * 接收消息回调
	 * 
	 * @param nError
	 *            错误码
	 * @param sock
	 *            socket句柄
	 */
	public void OnTcpRecv(SGP2PError nError, IOSession sock, byte[] buf, long dwLen,
			Object pClient, long userParam)
    {
		// 处理异常
        if (SGP2PError.P2P_E_SUCCESS != nError)
        {
            OnError(nError);
            return;
        }

        // Frame layout: 2-byte unsigned size, 1-byte pdu type, then the body.
        SGByteStream pStream = new SGByteStream(buf, 0, buf.length, true);
        long size = pStream.readUShort(); // size

        //检查数据是否完整
        if (size > dwLen)
        {
			// 继续接收消息
			if(!m_P2PClientRef.PostReceive(sock, size))
			{
				mytrace("OnTcpRecv", THIS_FILE, Thread.currentThread().getStackTrace()[1].getLineNumber());
				myprintf("P2P_E_UNKNOWN OnTcpRecv sock={0} nError={1} PostReceive flase\n", sock, nError.ordinal());
				OnError(SGP2PError.P2P_E_UNKNOWN);
			}
            return;
        }

        // pdu type
        short pdu = pStream.readUByte();

        if (pdu == SGTcpPduType.TCP_PDU_SYN_REQ.ordinal())
        {
        	myprintf("syn\n");
            SGTcpSYN syn = new SGTcpSYN();
            syn.serializeFrom(pStream);

            // The SYN must carry this channel id, and its sender and receiver must equal our
            // remote and local users, ignoring case; otherwise the socket is dropped.
            if(syn.ChannelId != m_ChannelId || 
            	syn.src_user.compareToIgnoreCase(m_strRemoteUser) != 0 ||
                 syn.des_user.compareToIgnoreCase(m_strLocalUser) != 0)
            {
            	myprintf("ch={0} src={1} dst={2}\n", syn.ChannelId, syn.src_user, syn.des_user);
            	CloseSocket(sock);
            	OnError(SGP2PError.P2P_E_UNKNOWN);
            	return;
            }

			if (syn.lRet != SGTcpErrorCode.TCP_SUCCESS.ordinal()) {
				mytrace("OnTcpRecv", THIS_FILE, Thread.currentThread().getStackTrace()[1].getLineNumber());
				myprintf("P2P_E_UNKNOWN OnTcpRecv sock={0} syn.ulRet={1} \n", sock, syn.lRet);
				CloseSocket(sock);
				OnError(SGP2PError.P2P_E_UNKNOWN);
				return;
			}

			// A socket missing from m_mapTcp was not opened by OnTimer, and the service map must
			// already list it with a null owner. It is adopted into both maps and answered with
			// our own SYN, unless the channel has already left the connect states.
			if (m_mapTcp.containsKey(sock) == false) {
				if (m_P2PClientRef.m_mapTcpConn.containsKey(sock)) {
					SGTransportTcp pThis1 = (SGTransportTcp) m_P2PClientRef.m_mapTcpConn.get(sock);
					SGAssert.isTrue((pThis1 == null));
				} else {
					SGAssert.isTrue((false ));
				}

				// 已经断开了
				if (m_eStatus != SGChannelStatus.CHANNEL_CONNECT
						&& m_eStatus != SGChannelStatus.CHANNEL_CONNECTING) {
					return;
				}

				m_P2PClientRef.m_mapTcpConn.put(sock, this);

				m_mapTcp.put(sock, sock);
				SendSyn(sock);
			}

			// Tie-break: the side whose local id sorts lower, ignoring case, picks this socket on
			// the SYN and sends a keepalive. The other side falls through to keep reading and
			// picks on the keepalive. For example, with local "alice" and remote "bob", alice
			// picks here.
			if (m_strLocalUser.compareToIgnoreCase(m_strRemoteUser) < 0) {
				// 已经断开了
				if (m_eStatus != SGChannelStatus.CHANNEL_CONNECT
						&& m_eStatus != SGChannelStatus.CHANNEL_CONNECTING) {
					mytrace("OnTcpRecv", THIS_FILE, Thread.currentThread().getStackTrace()[1].getLineNumber());
					return;
				}

				// 如果是local服务器发给remote服务器,发起者发keep alive
				if (!m_strLocalUser.equalsIgnoreCase(m_strRemoteUser)) {
					myprintf("ska\n");
					SGMemoryStream stream = new SGMemoryStream();
					stream.init();
					// Two bytes are reserved for the size field ahead of the pdu type byte, as in
					// SendSyn.
					stream.skip(2);
			        stream.writeUByte((short) SGTcpPduType.TCP_PDU_KEEPALIVE.ordinal());
					int iStreamLen = stream.tell();
					m_P2PClientRef.SendPdu(sock, stream.getData(), iStreamLen);
				}

				EnableTimer(TIMER_TCP_STATUS.TIMER_TCP_RELAY, false);
				// iter.remove keeps the iteration valid while the other sockets are removed and
				// closed, leaving only the handshake socket.
				Iterator<HashMap.Entry<IOSession, IOSession>> iter = m_mapTcp.entrySet().iterator();
				while (iter.hasNext()) {
					HashMap.Entry<IOSession, IOSession> entry = iter.next();
					IOSession val = entry.getValue();
					if (val != sock) {
						iter.remove();
						m_P2PClientRef.TcpDisconnect(val);
						m_P2PClientRef.CloseSocket(val);
					}
				}

				SGP2PSocketHandle sockTmp = new SGP2PSocketHandle();
				sockTmp.eType = SGP2PSocketType.P2P_SOCKET_TCP_SEND;
				sockTmp.union = new SGUnion<>(sock);

				// Id 2 is the connect timer that OnTimer arms for each attempt; it is killed once
				// a socket is picked.
				int lReadTimerId = 2;
				m_P2PClientRef.getIoService().killTimer(lReadTimerId);

				// Registers the picked socket as the TCP send socket for this remote user and
				// channel.
				m_P2PClientRef.P2PSocketAdd(m_strRemoteUser, m_ChannelId, sockTmp);

				long lRecvTimeout = 0;
				// Only for the CHANNEL_UDP channel id are the session timers set and 2 passed to
				// PostReceive; otherwise 0 is passed.
				if (m_ChannelId == SGChannelType.CHANNEL_UDP.value())
				{
					// 设置 接收超时时间间隔
					m_P2PClientRef.getP2PSession().setUnsendTimer(m_strRemoteUser, (short) 3,
							15 * 1000);
					m_P2PClientRef.getP2PSession().setUnrecvTimer(m_strRemoteUser,
							(short) 2, 75 * 1000);

					lRecvTimeout = 2;
				}

				// PostRead
				if (!m_P2PClientRef.PostReceive(sock, lRecvTimeout)) {
					// 关闭live标志
					SetStatus("TransportTcp", SGChannelStatus.CHANNEL_DISCONNECTED);
					myprintf("P2P_E_UNKNOWN TCP_PDU_KEEPALIVE sock={0} \n", sock);
					m_TransportTcpListener.TransportTcpOnError(SGP2PError.P2P_E_UNKNOWN);
				} else {
					// 连接成功
					SetStatus("TransportTcp", SGChannelStatus.CHANNEL_CONNECTED);
					m_TransportTcpListener.TransportTcpOnConnected();
				}
				return;
			}
        }
        else if (pdu == SGTcpPduType.TCP_PDU_KEEPALIVE.ordinal())
        {
        	myprintf("ka\n");
        	// 远程用户的id小
        	SGAssert.isTrue((m_strRemoteUser.compareToIgnoreCase(m_strLocalUser) < 0));

        	// 已经断开了
			if (m_eStatus != SGChannelStatus.CHANNEL_CONNECT
					&& m_eStatus != SGChannelStatus.CHANNEL_CONNECTING) {
				mytrace("OnTcpRecv", THIS_FILE, Thread.currentThread().getStackTrace()[1].getLineNumber());
				return;
			}

			// 如果是local服务器发给remote服务器,发起者发keep alive
			if (m_strLocalUser.compareToIgnoreCase(m_strRemoteUser) < 0) {
				myprintf("ska\n");
				SGMemoryStream stream = new SGMemoryStream();
				stream.init();
				stream.skip(2);
			    stream.writeUByte((short) SGTcpPduType.TCP_PDU_KEEPALIVE.ordinal());
				int iStreamLen = stream.tell();
				m_P2PClientRef.SendPdu(sock, stream.getData(), iStreamLen);
			}
			// The remaining steps repeat the SYN branch's selection for the higher-id side.
			EnableTimer(TIMER_TCP_STATUS.TIMER_TCP_RELAY, false);
			Iterator<HashMap.Entry<IOSession, IOSession>> iter = m_mapTcp.entrySet()
					.iterator();
			while (iter.hasNext()) {
				HashMap.Entry<IOSession, IOSession> entry = iter.next();
				IOSession val = entry.getValue();
				if (val != sock) {
					iter.remove();
					m_P2PClientRef.TcpDisconnect(val);
					m_P2PClientRef.CloseSocket(val);
				}
			}

			SGP2PSocketHandle sklHnl = new SGP2PSocketHandle();
			sklHnl.eType = SGP2PSocketType.P2P_SOCKET_TCP_SEND;
			sklHnl.union = new SGUnion<>(sock);

			int lReadTimerId = 2;
			m_P2PClientRef.getIoService().killTimer(lReadTimerId);

			m_P2PClientRef.P2PSocketAdd(m_strRemoteUser, m_ChannelId, sklHnl);

			long lRecvTimeout = 0;
			if (m_ChannelId == SGChannelType.CHANNEL_UDP.value())
			{
				// 设置 接收超时时间间隔
				m_P2PClientRef.getP2PSession().setUnsendTimer(m_strRemoteUser, (short) 3,
						15 * 1000);
				m_P2PClientRef.getP2PSession().setUnrecvTimer(m_strRemoteUser,
						(short) 2, 75 * 1000);

				lRecvTimeout = 2;
			}

			// PostRead
			if (!m_P2PClientRef.PostReceive(sock, lRecvTimeout)) {
				// 关闭live标志
				SetStatus("TransportTcp", SGChannelStatus.CHANNEL_DISCONNECTED);
				myprintf("P2P_E_UNKNOWN TCP_PDU_KEEPALIVE sock={0} \n", sock);
				m_TransportTcpListener.TransportTcpOnError(SGP2PError.P2P_E_UNKNOWN);
			} else {
				// 连接成功
				SetStatus("TransportTcp", SGChannelStatus.CHANNEL_CONNECTED);
				m_TransportTcpListener.TransportTcpOnConnected();
			}
			return;          
        }
        else
        {
        	SGAssert.isTrue((false));
        }

        // 继续接收消息
        if (!m_P2PClientRef.PostReceive(sock, 2)) {
            CloseSocket(sock);
            myprintf("P2P_E_UNKNOWN OnTcpRecv catch sock={0} m_P2PClientRef.m_pSocketMgr->PostReceive false\n", sock);

            OnError(SGP2PError.P2P_E_UNKNOWN);
            return;
        }
    }

	/**
	 * 消息发送回调
	 * 
	 * @param nError
	 *            错误码
	 * @param sock
	 *            socket句柄
	 */
	public void OnTcpSend(SGP2PError nError, IOSession sock, Object pClient, long userParam, long lTotal, long result) {
		// Send callbacks only come for sockets this object put in m_mapTcp.
		SGAssert.isTrue((m_mapTcp.containsKey(sock)));

		// 处理异常
        if (SGP2PError.P2P_E_SUCCESS != nError)
        {
			myprintf("OnTcpSend h={0} e={1}\n", sock, nError.ordinal());
            CloseSocket(sock);

            OnError(nError);
            return;
        }
	}

	/**
	 * socket发生错误回调
	 * 
	 * @param nError
	 *            错误码
	 * @param sock
	 *            socket句柄
	 */
	public void OnTcpError(SGP2PError nError, IOSession sock, SGSocketStatus eStatus, Object pClient,
			long userParam)
    {
        // Errors for sockets not in m_mapTcp, such as ones already closed, are ignored.
        if (!m_mapTcp.containsKey(sock))
        {
			mytrace("OnTcpError", THIS_FILE, Thread.currentThread().getStackTrace()[1].getLineNumber());
            return;
        }

		if (SGP2PError.P2P_E_SUCCESS != nError) {
			myprintf("OnTcpError h={0} e={1}\n", sock, nError.ordinal());
			CloseSocket(sock);
			OnError(nError);
		}
    }

	/**
	 * socket超时 回调
	 * 
	 * @param sock
	 *            socket句柄
	 * @param nTimerID
	 *            定时器id
	 */
	public void OnTcpTimer(IOSession sock, long nTimerID, Object pClient, Object ptr, long data)
    {
		SGAssert.isTrue((m_mapTcp.containsKey(sock)));

		// Id 2 is the 75-second connect timer armed in OnTimer; on expiry that socket is closed
		// and a timeout is reported, which OnError passes on only if no other attempt remains.
		if (nTimerID == 2) {
			myprintf("OnTcpTimer h={0}\n", sock);

			CloseSocket(sock);

			OnError(SGP2PError.P2P_E_NET_TIMEOUT);
			return;
		}
		SGAssert.isTrue((false));
    }

	/**
	 * 出错回调
	 * 
	 * @param nError
	 *            错误码
	 */
	public void OnError(SGP2PError nError) {

		// 如果还有未结束的连接
		int nConSock = m_mapTcp.size();
		// While other attempts are pending, the failure of a single socket is not reported.
		if (nConSock > 0) {
			return;
		}

		// 当前状态正在建立连接或已连接
		if (m_eStatus == SGChannelStatus.CHANNEL_CONNECTING
				|| m_eStatus == SGChannelStatus.CHANNEL_CONNECTED) {
			SetStatus("TransportTcp", SGChannelStatus.CHANNEL_DISCONNECTED);

			m_TransportTcpListener.TransportTcpOnError(nError);
			return;
		}

		// 已经断开连接
		if (m_eStatus == SGChannelStatus.CHANNEL_DISCONNECTED) {

		} else {
			// From any other status, such as init, the status is set to disconnected without a
			// callback.
			mytrace("OnError", THIS_FILE, Thread.currentThread().getStackTrace()[1].getLineNumber());
			SetStatus("TransportTcp", SGChannelStatus.CHANNEL_DISCONNECTED);
		}
	}

	public void CloseSocket(IOSession sock) {
		// Removing the socket from m_mapTcp must come before any OnError call, or the non-empty
		// map would suppress the report.
		m_mapTcp.remove(sock);
		m_P2PClientRef.TcpDisconnect(sock);
		m_P2PClientRef.CloseSocket(sock);
	}

	public void SendSyn(IOSession sock) {
		SGMemoryStream stream = new SGMemoryStream();
		stream.init();

		SGTcpSYN syn = new SGTcpSYN();
		// Local is sent as src and remote as des, so the peer's checks in OnTcpRecv match against
		// its own reversed fields; protocol and code versions are both 1.
		syn.src_user = m_strLocalUser;
		syn.des_user = m_strRemoteUser;
		syn.ChannelId = m_ChannelId;
		syn.lRet = SGTcpErrorCode.TCP_SUCCESS.ordinal();
		syn.tVersion.lProtocol = 1;
		syn.tVersion.lCode = 1;
		// Leaves the 2-byte size prefix that the receiver reads with readUShort; the pdu type byte
		// follows.
		stream.skip(2);
        stream.writeUByte((short) SGTcpPduType.TCP_PDU_SYN_REQ.ordinal());

		syn.serializeTo(stream);
		int len = stream.tell();
		m_P2PClientRef.SendPdu(sock, stream.getData(), len);
	}

	/**
	 * 定时器 滴答 判断网络是否超时
	 * 
	 */
	public void OnTick() {
		// Each active counter drops by one per tick. A counter set to 3 by EnableTimer fires
		// OnTimer on the third tick and then stays at 0, so each enable fires once.
		for (int i = 0; i < TIMER_TCP_STATUS.TIMER_NUM.ordinal(); i++) {
			if (m_arrTimer[i] > 0) {
				--m_arrTimer[i];
				if (m_arrTimer[i] == 0) {
					OnTimer(i);
				}
			}
		}
	}

	/**
	 * 定时器 超时处理
	 * 
	 */
	public void OnTimer(int nTimerID) {
		// The relay timer starts connects only while still connecting, one socket per stored
		// relay.
		if (nTimerID == TIMER_TCP_STATUS.TIMER_TCP_RELAY.ordinal()) {
			// 真正开始连
			if (m_eStatus == SGChannelStatus.CHANNEL_CONNECTING) {
				int nSize = m_arrTcpRelayInfo.size();
				for (int i = 0; i < nSize; ++i) {
					// 分配socket
					IOSession sock =  m_P2PClientRef.getTcpSession();

					if (sock == null) {
						// TO NOTIFY
						mytrace("OnTimer", THIS_FILE, Thread.currentThread().getStackTrace()[1].getLineNumber());
					} else {
						// 发起异步连接
						InetSocketAddress addr = new InetSocketAddress(
								m_arrTcpRelayInfo.get(i).addrRelay.getHostName(), 
								m_arrTcpRelayInfo.get(i).addrRelay.getPort());

						// An attempt that fails to start is closed at once and never enters
						// m_mapTcp.
						if (m_P2PClientRef.TcpConnect(sock, this, addr)) 
						{
							//  发起异步连接 设置超时定时器
							int lTimerId = 2;
							int lTimerMICO = 75 * 1000;
							m_P2PClientRef.getIoService().setTimer(lTimerId, lTimerMICO, 0, null, 0L, true, null);
							
							// 插入连接列表
							m_mapTcp.put(sock, sock);
						} else {
							mytrace("OnTimer", THIS_FILE, Thread.currentThread().getStackTrace()[1].getLineNumber());
							m_P2PClientRef.CloseSocket(sock);
						}
						myprintf("connect relay server s={0}, addr={1}", sock.getID(), addr.toString());
					}
				}
			}

			// If no socket is pending, OnError is called. Connect gives both timers the same
			// count, and OnTick handles the relay slot before the direct slot, so direct attempts
			// are not yet counted here.
			if (m_mapTcp.size() == 0) {
				myprintf("P2P_E_UNKNOWN TIMER_TCP_RELAY (m_mapTcp.GetCount() == 0)");

				OnError(SGP2PError.P2P_E_UNKNOWN);
			}
			return;
		}

		// The direct timer connects to each private address of the peer, with no status check and
		// no empty-map error.
		if (nTimerID == TIMER_TCP_STATUS.TIMER_TCP_DIRECT.ordinal()) {
			int nSize = m_arrPeerPrivate.size();
			for (int i = 0; i < nSize; ++i) {
				// 分配socket
				IOSession sock = m_P2PClientRef.getTcpSession();

				if (sock == null) {
					// TO NOTIFY
					mytrace("OnTimer", THIS_FILE, Thread.currentThread().getStackTrace()[1].getLineNumber());
				} else {
					// 发起异步连接
					InetSocketAddress addr = new InetSocketAddress(
							m_arrPeerPrivate.get(i).getHostName(), m_arrPeerPrivate
									.get(i).getPort());
					if (m_P2PClientRef.TcpConnect(sock, this, addr))
					{
						// 发起异步连接 设置超时定时器
						int lTimerId = 2;
						int lTimerMICO = 75 * 1000;
						m_P2PClientRef.getIoService().setTimer(lTimerId, lTimerMICO, 0, null, 0L, true, null);

						//  插入连接列表
                        m_mapTcp.put(sock, sock);
					}
					else
					{
						mytrace("OnTimer", THIS_FILE, Thread.currentThread().getStackTrace()[1].getLineNumber());
						m_P2PClientRef.CloseSocket(sock);
					}
				}
			}
			return;
		}

		// 不可达到这里
		SGAssert.isTrue((false));
	}

	/**
	 * 启用定时器
	 */
	public void EnableTimer(TIMER_TCP_STATUS nTimerID, boolean bEnable) {
		switch (nTimerID) {
		case TIMER_TCP_RELAY:
			// Both timers load the same delay count; disabling writes 0, which OnTick treats as
			// off.
			m_arrTimer[nTimerID.ordinal()] = bEnable?m_P2PClientRef.GetTcpDelayConnCount():0;
			break;
		case TIMER_TCP_DIRECT:
			m_arrTimer[nTimerID.ordinal()] = bEnable?m_P2PClientRef.GetTcpDelayConnCount():0;
			break;

			// error
		default:
			// TIMER_NUM is only the slot count and is not a real timer.
			SGAssert.isTrue((false));
			break;
		}
	}

	/**
	 * The ordinals index m_arrTimer, so TIMER_NUM must stay last to size the array.
	 */
	public enum TIMER_TCP_STATUS
	{
		TIMER_TCP_RELAY,
		TIMER_TCP_DIRECT,
		TIMER_NUM
	};
}
