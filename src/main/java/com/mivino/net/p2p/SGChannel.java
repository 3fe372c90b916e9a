/*
 * Runs one peer-to-peer connection attempt to a remote user. It races a TCP transport against a
 * UDP-side path and reports the outcome to the owning service; the UDP-side path is plain UDP or a
 * reliable-UDP layer, chosen by the channel id. The caller runs Init and then Connect. Once both
 * info callbacks have arrived, OnConnecting starts TCP and, after UDP is up, either RUDP or a UDP
 * notify handshake. Transport results come back through the inner listener adapters and OnError,
 * while OnTick counts down two tick timers that drive notify resends and the overall timeout.
 */
package com.mivino.net.p2p;

import com.mivino.ioframe.IOError;
import com.mivino.net.p2p.structs.SGChannelStatus;
import com.mivino.net.p2p.structs.SGChannelType;
import com.mivino.net.p2p.structs.SGP2PError;
import com.mivino.net.p2p.structs.SGP2PRelayInfo;
import com.mivino.util.SGAssert;

import java.util.Arrays;

//////////////////////////////////////////////////////////////////////////
//Mivino P2P 通道
//////////////////////////////////////////////////////////////////////////
public class SGChannel  extends SGStatus
{
	public static final String THIS_FILE = "SGChannel";

	/**
	 * Interval between UDP notify requests while the initiating side waits for a response, in
	 * ticks.
	 */
	public static long TICK_UDP_NOFITY(){ 
		return MS2TICK(1500);
	}
	//最长连接时间
	public static long TICK_CHANNEL_TIMEOUT(){ 
		return MS2TICK(75000);
	}
	/**
	 * Rounds up to whole 100 ms ticks: 1500 ms gives 15 ticks, 75000 ms gives 750, and 150 ms
	 * gives (150+99)/100 = 2.
	 */
	public static long MS2TICK(long ms) { 
		long TICK_STEP = 100;
		return ((ms+TICK_STEP-1)/TICK_STEP); 
	}
	
	public String      m_strRemoteUser = null;			
	public String      m_strLocalUser = null;			
	/**
	 * Defaults to the plain UDP type and Init overwrites it. Comparing it with CHANNEL_UDP
	 * decides, throughout the class, between the UDP notify handshake and the RUDP transport.
	 */
	public short       m_ChannelId = (short) SGChannelType.CHANNEL_UDP.value();		
	public Object      m_oParam = null;
	public long        m_lParam = 0;	
	/**
	 * OnConnecting runs only when both flags are true; each flag is set by one of the two info
	 * callbacks.
	 */
	public boolean     m_bLocalInfoRecevied = false;
	public boolean     m_bPeerInfoRecevied = false;

	public SGDefaultP2PService   m_P2PClientRef = null;			
	public SGTransportUdp       m_TransportUdp = null;			
	public SGTransportTcp       m_TransportTcp = null;		
	public SGTransportRudp      m_TransportRudp = null;
	public RudpListenterAdapter m_RudpListenter = null;
	public TcpListenterAdapter  m_TcpListenter = null;
	
	/**
	 * Counted in ticks, not milliseconds; it is copied into the timeout slot each time that timer
	 * is armed.
	 */
	public long 				m_lChannelTimeout = 0;
	public enum TIMER_CHANNEL_STATUS 
	{
		TIMER_UDP_NOTIFY,		// CHANNEL_CONNECTING_UDP时用，让双方快速确定连接方案
		TIMER_CHANNEL_TIMEOUT,	// TCP握手与UDP打洞超时
		TIMER_NUM
	};
	/**
	 * Remaining ticks per timer, indexed by TIMER_CHANNEL_STATUS ordinal; zero means disabled, so
	 * OnTick skips that slot.
	 */
	public long				m_arrTimer[] = null;

	//////////////////////////////////////////////////////////////////////////
	//函数实现
	public SGChannel (SGDefaultP2PService p2pservice, SGTransportUdp transportUdp) 
	{
		m_P2PClientRef = p2pservice;
		m_TransportUdp = transportUdp;
		
		// The channel creates its own RUDP and TCP transports and routes their events to the inner
		// adapters, while the UDP transport comes from the caller.
		m_TransportRudp = new SGTransportRudp(p2pservice);
		m_TransportTcp = new SGTransportTcp(p2pservice);
		
		m_RudpListenter = new RudpListenterAdapter();
		m_TcpListenter = new TcpListenterAdapter();
		
		m_TransportRudp.SetSink(m_RudpListenter);
		m_TransportTcp.SetSink(m_TcpListenter);
		
		// TIMER_NUM's ordinal is 2, giving one slot for each real timer.
		m_arrTimer = new long[TIMER_CHANNEL_STATUS.TIMER_NUM.ordinal()];
		Arrays.fill(m_arrTimer, 0);
		m_bLocalInfoRecevied = false;
		m_bPeerInfoRecevied = false;
		m_lChannelTimeout = TICK_CHANNEL_TIMEOUT();		
				
		m_eStatus = SGChannelStatus.CHANNEL_INIT;	
	}
	
	//////////////////////////////////////////////////////////////////////////
	//符号转字符串 
	public static String LookupChannelStatus(int eStatus)
	{
		// Any unrecognised value fails the assertion and yields null.
		if(eStatus == SGChannelStatus.CHANNEL_INIT.ordinal())						return "INIT";
		else if(eStatus == SGChannelStatus.CHANNEL_CONNECT.ordinal())				return "CONNECT";
		else if(eStatus == SGChannelStatus.CHANNEL_CONNECTING.ordinal())			return "CONNECTING";
		else if(eStatus ==	SGChannelStatus.CHANNEL_CONNECTING_UDP.ordinal())		return "CONNECTING_UDP";
		else if(eStatus == SGChannelStatus.CHANNEL_CONNECTED.ordinal())				return "CONNECTED";
		else if(eStatus == SGChannelStatus.CHANNEL_DISCONNECTED.ordinal())			return "DISCONNECTED";
		else if(eStatus == SGChannelStatus.CHANNEL_NULL.ordinal())					return "NULL";
		else {SGAssert.isTrue(false);return null;}
	}
	
	/**
	 * Codes 0, 1 and 2 are mapped; any other code, including negatives, falls back to FAIL.
	 */
	public static IOError LookupIOErr(int err)
	{
		switch(err)
		{
		case 0: return IOError.SUCCESS;
		case 1: return IOError.FAIL;
		case 2: return IOError.TIMEOUT;
		}
		return IOError.FAIL;
	}
	
	//////////////////////////////////////////////////////////////////////////
	//子类实现
	
	//初始化 
	public void Init(String strLocalUser, String strRemoteUser, short ChannelId, Object obj, long lParam) 
	{ 	
		m_strLocalUser = strLocalUser;
		m_strRemoteUser = strRemoteUser;
		m_ChannelId = ChannelId;
		m_oParam = obj;
		m_lParam = lParam;
		
		// Each transport holds its own copy of identity and parameters, so later changes must go
		// through the setters below to keep them in step.
		m_TransportRudp.m_strLocalUser = strLocalUser;
		m_TransportRudp.m_strRemoteUser = strRemoteUser;
		m_TransportRudp.m_ChannelId = ChannelId;
		m_TransportRudp.m_oParam = obj;
		m_TransportRudp.m_lParam = lParam;
		
		m_TransportTcp.m_strLocalUser = strLocalUser;
		m_TransportTcp.m_strRemoteUser = strRemoteUser;
		m_TransportTcp.m_ChannelId = ChannelId;
		m_TransportTcp.m_oParam = obj;
		m_TransportTcp.m_lParam = lParam;
		
		myprintf("ch init peer={0} ChannelId={1}", m_strRemoteUser, m_ChannelId);
	}

	public void unInit() 
	{ 
		m_TransportTcp.Disconnect();
		m_TransportRudp.Disconnect();
	}

	//获取socket扩展参数
	public boolean GetSocketParam(Object obj, long l) {
		// Only the channel's own fields change here; the transports keep their previous values,
		// unlike with the two setters below.
		m_oParam = obj;
		m_lParam = l;
		return true;
	}
	
	//设置socket扩展参数
	public boolean SetSocketOParam(Object obj) {
		m_oParam = obj;
		m_TransportRudp.m_oParam = obj;
		m_TransportTcp.m_oParam = obj;
		return true;
	}
	public boolean SetSocketLParam(long l) {
		m_lParam = l;
		m_TransportRudp.m_lParam = l;
		m_TransportTcp.m_lParam = l;
		return true;
	}
	
	//设置超时时间
	public void SetTimeout(long lTimeout) { 
		// Takes ticks. Zero leaves the timeout timer disabled once armed, and the new value
		// applies only the next time that timer is armed.
		m_lChannelTimeout = lTimeout; 
	}
	
	//连接
	public void Connect() 
	{
		// A UDP transport already past INIT and not DISCONNECTED keeps its current status.
		if (m_TransportUdp.m_eStatus == SGChannelStatus.CHANNEL_INIT || m_TransportUdp.m_eStatus == SGChannelStatus.CHANNEL_DISCONNECTED) {
			m_TransportUdp.SetStatus("TransportUdp", SGChannelStatus.CHANNEL_CONNECT);
		}
		
		SetStatus("Channel", SGChannelStatus.CHANNEL_CONNECT);		
		EnableTimer(TIMER_CHANNEL_STATUS.TIMER_CHANNEL_TIMEOUT, true);

		m_TransportTcp.SetStatus("TransportTcp", SGChannelStatus.CHANNEL_CONNECT);
		// RUDP is prepared only when the channel id is not the plain UDP type.
		if (m_ChannelId != SGChannelType.CHANNEL_UDP.value()) {
			m_TransportRudp.SetStatus("TransportRudp", SGChannelStatus.CHANNEL_CONNECT);	
		}
	}
	
	//断开连接
	public void Disconnect() 
	{
		m_TransportTcp.Disconnect();
		if(m_ChannelId != SGChannelType.CHANNEL_UDP.value()) {
			m_TransportRudp.Disconnect();
		}
		// Status is changed only if not already DISCONNECTED, so repeated calls do not repeat the
		// transition.
		if (m_eStatus != SGChannelStatus.CHANNEL_DISCONNECTED)	        
		{
			SetStatus("Channel", SGChannelStatus.CHANNEL_DISCONNECTED);			
		}
		EnableTimer(TIMER_CHANNEL_STATUS.TIMER_CHANNEL_TIMEOUT, false);
		EnableTimer(TIMER_CHANNEL_STATUS.TIMER_UDP_NOTIFY, false);
	}
	
	//本地地址获得
	public void OnLocalInfoRecevied() 
	{
		// This callback sets the peer flag and the other callback sets the local flag, so
		// whichever arrives second starts OnConnecting.
		m_bPeerInfoRecevied = true;
		if (m_bLocalInfoRecevied && m_bPeerInfoRecevied)
		{
			OnConnecting();
		}
	}

	//远程地址获得
	public void OnPeerInfoRecevied(int eStatus) 
	{
		myprintf("OnPeerInfoRecevied status={0}\n", LookupChannelStatus(eStatus));
		m_bLocalInfoRecevied = true;
		
		if (m_bLocalInfoRecevied && m_bPeerInfoRecevied)
		{
			OnConnecting();
		}
	}	
	
	//获取服务器传递的替代地址
	public void AddRelayInfo(SGP2PRelayInfo pInfo[], int nInfoCount)  
	{
		m_TransportUdp.AddRelayInfo(pInfo, nInfoCount);
		m_TransportTcp.AddRelayInfo(pInfo, nInfoCount);
	}
	
	//连接中...
	public void OnConnecting() 
	{
		// TryConnect runs on every call, but only a call made while in CONNECT moves to CONNECTING
		// and starts TCP through the service's proxy.
		m_TransportUdp.TryConnect();
		
		if (m_eStatus == SGChannelStatus.CHANNEL_CONNECT) {
			SetStatus("Channel", SGChannelStatus.CHANNEL_CONNECTING);
			m_TransportTcp.Connect(m_P2PClientRef.GetProxy());
			// If UDP connected before the channel reached CONNECTING, it is handled here, since
			// the earlier event found the wrong status.
			if(m_TransportUdp.m_eStatus == SGChannelStatus.CHANNEL_CONNECTED) {
				OnTransportUdpConnected();	
			}
		}
	}

	public void OnTick() 
	{
		// Each armed timer loses one tick per call and fires once on reaching zero; OnTimer
		// re-arms it when it should repeat.
		for (int n = 0; n < TIMER_CHANNEL_STATUS.TIMER_NUM.ordinal(); ++n)
		{
			if (m_arrTimer[n] > 0)
			{
				--m_arrTimer[n];
				if (m_arrTimer[n] == 0)
				{
					OnTimer(n);
				}
			}
		}

		m_TransportTcp.OnTick();
	}
	
	public void OnError(SGP2PError etype) 
	{
		// Errors are ignored while TCP, or the UDP-side transport matching the channel type, still
		// has a status ordinal from CONNECT to CONNECTED, as that path may yet succeed.
		if(m_TransportTcp.m_eStatus.ordinal() >= SGChannelStatus.CHANNEL_CONNECT.ordinal() && m_TransportTcp.m_eStatus.ordinal() <= SGChannelStatus.CHANNEL_CONNECTED.ordinal())
		{
			return;
		}
		if(m_ChannelId == SGChannelType.CHANNEL_UDP.value()) {
			if(m_TransportUdp.m_eStatus.ordinal() >= SGChannelStatus.CHANNEL_CONNECT.ordinal() && m_TransportUdp.m_eStatus.ordinal() <= SGChannelStatus.CHANNEL_CONNECTED.ordinal()) {
				return;
			}
		} else {
			if(m_TransportRudp.m_eStatus.ordinal() >= SGChannelStatus.CHANNEL_CONNECT.ordinal() && m_TransportRudp.m_eStatus.ordinal() <= SGChannelStatus.CHANNEL_CONNECTED.ordinal()) {
				return;
			}
		}
		
		// Handled by status ordinal: below CONNECTING it is only traced, then up to CONNECTED it
		// reports a failed connect, at CONNECTED a runtime error, and beyond that it is only
		// traced.
		if (m_eStatus.ordinal() < SGChannelStatus.CHANNEL_CONNECTING.ordinal())
		{
			mytrace("OnError", THIS_FILE, Thread.currentThread().getStackTrace()[1].getLineNumber());
		}
		else if (m_eStatus.ordinal() < SGChannelStatus.CHANNEL_CONNECTED.ordinal())
		{
			m_P2PClientRef.OnP2PConnect(LookupIOErr(etype.value()), m_strRemoteUser, m_ChannelId, m_oParam, m_lParam);
		}
		else if (m_eStatus == SGChannelStatus.CHANNEL_CONNECTED)
		{
			m_P2PClientRef.OnP2PError(LookupIOErr(etype.value()), m_strRemoteUser, m_ChannelId, m_oParam, m_lParam);
		}
		else
		{
			mytrace("OnError", THIS_FILE, Thread.currentThread().getStackTrace()[1].getLineNumber());
		}
	
		if (m_eStatus != SGChannelStatus.CHANNEL_DISCONNECTED) {        
			SetStatus("Channel", SGChannelStatus.CHANNEL_DISCONNECTED);
		}
	}

	//////////////////////////////////////////////////////////////////////////
	//辅助功能实现


	//UDP通道已经连接成功
	protected void OnTransportUdpConnected() 
	{
		if (m_ChannelId == SGChannelType.CHANNEL_UDP.value()) {
			// Tie-break on names ignoring case: with local "a" and remote "b", this side initiates
			// the notify handshake and drops TCP, while the peer waits for the request; equal
			// names match neither side.
			if (m_eStatus == SGChannelStatus.CHANNEL_CONNECTING && m_strLocalUser.compareToIgnoreCase(m_strRemoteUser)<0) {
				myprintf("[info] use udp connected!");
				SetStatus("Channel", SGChannelStatus.CHANNEL_CONNECTING_UDP);
				EnableTimer(TIMER_CHANNEL_STATUS.TIMER_UDP_NOTIFY, true);
				m_TransportUdp.SendUdpNotifyReq();
				m_TransportTcp.Disconnect();
			}
		} else {
			// RUDP is started only while its transport is still in CONNECT, so a repeated UDP
			// connect does not restart it.
			if (m_eStatus == SGChannelStatus.CHANNEL_CONNECTING&& m_TransportRudp.m_eStatus == SGChannelStatus.CHANNEL_CONNECT) {
				myprintf("Rudp Connecting...");
				m_TransportRudp.Connect();
			}
		}
	}

	//UDP通知请求
	protected void OnUdpNotifyReq() 
	{
		SGAssert.isTrue(m_ChannelId == SGChannelType.CHANNEL_UDP.value());
		// The side whose remote name sorts lower accepts: with local "b" and remote "a", it
		// becomes CONNECTED, hands the UDP transport to the service and drops TCP.
		if (m_eStatus == SGChannelStatus.CHANNEL_CONNECTING && m_strRemoteUser.compareToIgnoreCase(m_strLocalUser)<0) {
			SGDefaultP2PService.__Log__("use udp");
			SetStatus("Channel", SGChannelStatus.CHANNEL_CONNECTED);
			EnableTimer(TIMER_CHANNEL_STATUS.TIMER_UDP_NOTIFY, false);
			EnableTimer(TIMER_CHANNEL_STATUS.TIMER_CHANNEL_TIMEOUT, false);
			m_P2PClientRef.ConnectUdp(m_TransportUdp, m_oParam, m_lParam);
			m_TransportTcp.Disconnect();
		}
		// A response goes out whenever status is between CONNECTING and CONNECTED by ordinal, so a
		// resent request after acceptance is still answered.
		if(m_eStatus.ordinal() >= SGChannelStatus.CHANNEL_CONNECTING.ordinal() && m_eStatus.ordinal() <= SGChannelStatus.CHANNEL_CONNECTED.ordinal()) {
			m_TransportUdp.SendUdpNotifyRsp();
		}
	}

	//UDP通知回应
	protected void OnUdpNotifyRsp() 
	{
		SGAssert.isTrue(m_ChannelId == SGChannelType.CHANNEL_UDP.value());
		// Completes the handshake only on the initiating side, which entered CONNECTING_UDP
		// because its local name sorts lower.
		if (m_eStatus == SGChannelStatus.CHANNEL_CONNECTING_UDP && m_strLocalUser.compareToIgnoreCase(m_strRemoteUser)<0) {
			myprintf("use udp");
			SetStatus("Channel", SGChannelStatus.CHANNEL_CONNECTED);
			EnableTimer(TIMER_CHANNEL_STATUS.TIMER_UDP_NOTIFY, false);
			EnableTimer(TIMER_CHANNEL_STATUS.TIMER_CHANNEL_TIMEOUT, false);
			m_P2PClientRef.ConnectUdp(m_TransportUdp, m_oParam, m_lParam);
			m_TransportTcp.Disconnect();
		}
	}
	
	//开启定时器
	protected void EnableTimer(TIMER_CHANNEL_STATUS eTimerType, boolean bEnable) 
	{
		switch(eTimerType)
		{
		// The notify timer always uses 15 ticks, while the timeout uses the configurable
		// m_lChannelTimeout.
		case TIMER_UDP_NOTIFY: m_arrTimer[eTimerType.ordinal()] = bEnable ? TICK_UDP_NOFITY() : 0; break;					
		case TIMER_CHANNEL_TIMEOUT: m_arrTimer[eTimerType.ordinal()] = bEnable ? m_lChannelTimeout : 0; break;
		default: SGAssert.isTrue(false);
		}
	}
		
	protected void OnTimer(int eTimerType) 
	{
		if (eTimerType == TIMER_CHANNEL_STATUS.TIMER_UDP_NOTIFY.ordinal())
		{
			if (m_eStatus == SGChannelStatus.CHANNEL_CONNECTING_UDP)
			{
				SGAssert.isTrue(m_strLocalUser.compareToIgnoreCase(m_strRemoteUser)<0);
				
				// Re-arming here resends the request every 15 ticks until a response arrives or
				// the status leaves CONNECTING_UDP.
				EnableTimer(TIMER_CHANNEL_STATUS.TIMER_UDP_NOTIFY, true);
				m_TransportUdp.SendUdpNotifyReq();
			}
		}
		else if (eTimerType == TIMER_CHANNEL_STATUS.TIMER_CHANNEL_TIMEOUT.ordinal())
		{
			// Reports TIMEOUT as a connect failure before CONNECTED, or as a runtime error at
			// CONNECTED, and then disconnects in either case.
			if (m_eStatus.ordinal() >= SGChannelStatus.CHANNEL_CONNECT.ordinal() && m_eStatus.ordinal() < SGChannelStatus.CHANNEL_CONNECTED.ordinal())
			{
				m_P2PClientRef.OnP2PConnect(IOError.TIMEOUT, m_strRemoteUser, m_ChannelId, m_oParam, m_lParam);
			}
			else if (m_eStatus == SGChannelStatus.CHANNEL_CONNECTED)
			{
				m_P2PClientRef.OnP2PError(IOError.TIMEOUT, m_strRemoteUser, m_ChannelId, m_oParam, m_lParam);
			}
			Disconnect();
		}
		else		
		{
			SGAssert.isTrue(false);
		}
	}
	

	/**
	 * Inner class that reads and updates the enclosing channel's state when the RUDP transport
	 * reports events.
	 */
	public class RudpListenterAdapter extends SGTransportRudpListenterAdapter 
	{
		public void TransportRudpOnConnected() //UDP通道已经连接成功
		{
			SGAssert.isTrue(m_ChannelId != SGChannelType.CHANNEL_UDP.value());
			if (m_eStatus == SGChannelStatus.CHANNEL_CONNECTING)
			{
				SGDefaultP2PService.__Log__("use rudp");
				// RUDP wins only while the channel is CONNECTING; it stops the timeout, drops TCP
				// and reports success.
				SetStatus("Channel_TransportRudp", SGChannelStatus.CHANNEL_CONNECTED);
				EnableTimer(TIMER_CHANNEL_STATUS.TIMER_CHANNEL_TIMEOUT, false);
				m_TransportTcp.Disconnect();
				myprintf("OnP2PConnect peer={0} ch={1} e={2}({3}) l={4}\n", m_strRemoteUser, m_ChannelId, IOError.SUCCESS, SGP2PCommonMethod.LookupIOErr(IOError.SUCCESS), m_lParam);
				m_P2PClientRef.OnP2PConnect(IOError.SUCCESS, m_strRemoteUser, m_ChannelId, m_oParam, m_lParam);
			}
		}
		public void TransportRudpOnError(SGP2PError etype) //检测到错误
		{
			OnError(etype);
		}
	}
	
	public class TcpListenterAdapter extends SGTransportTcpListenterAdapter 
	{
		public void TransportTcpOnConnected() //连接成功
		{
			// On non-UDP channels a TCP win also stops RUDP; on UDP channels the UDP transport is
			// left running.
			if(m_ChannelId != SGChannelType.CHANNEL_UDP.value()) {
				if (m_eStatus == SGChannelStatus.CHANNEL_CONNECT || m_eStatus == SGChannelStatus.CHANNEL_CONNECTING) {
					myprintf("use tcp");
					SetStatus("Channel_TransportTcp", SGChannelStatus.CHANNEL_CONNECTED);
					EnableTimer(TIMER_CHANNEL_STATUS.TIMER_CHANNEL_TIMEOUT, false);
					m_TransportRudp.Disconnect();
					m_P2PClientRef.OnP2PConnectTcp(IOError.SUCCESS, m_strRemoteUser, m_ChannelId, m_oParam, m_lParam);
				}
			}else{
				if(m_eStatus == SGChannelStatus.CHANNEL_CONNECT || m_eStatus == SGChannelStatus.CHANNEL_CONNECTING) {
					myprintf("use t");
					SetStatus("Channel_TransportTcp", SGChannelStatus.CHANNEL_CONNECTED);
					EnableTimer(TIMER_CHANNEL_STATUS.TIMER_CHANNEL_TIMEOUT, false);
					m_P2PClientRef.OnP2PConnectTcp(IOError.SUCCESS, m_strRemoteUser, m_ChannelId, m_oParam, m_lParam);
				}
			}
		}
		public void TransportTcpOnError(SGP2PError etype) //检测到错误
		{
			OnError(etype);
		}
	}
}
