/*
 * Owner of an SGRudpSession: sendTo carries every outgoing datagram, and the onRudp callbacks
 * receive events by connection handle. Before calling onRudpConnect, onRudpError and onRudpRecv,
 * SGRudpSession sets m_hCurrent to that handle, so send and postReceive act on it.
 */
package com.mivino.net.p2p.rudp;

import com.mivino.net.p2p.rudp.structs.SGRudpAddrT;

public interface SGRudpServiceListenter {
	void onRudpAccept(SGRudpError nErr, long lRudpId, SGRudpAddrT rudpAddr, short sChannelId);

	void onRudpConnect(SGRudpError nErr, long lRudpId);

	void onRudpError(SGRudpError nErr, long lRudpId);

	int onRudpRecv(SGRudpError nErr, long lRudpId, byte[] byteBuf, int iOffset, int iLen);

	void onRudpSend(SGRudpError nErr, long lRudpId);

	void onRudpUnsendTimer(SGRudpError nErr, long lRudpId);

	void onRudpUnrecvTimer(SGRudpError nErr, long lRudpId);

	void onRudpTimer(long dwParam1, int dwParam2, Object dwParam3);

	SGRudpResult sendTo(SGRudpAddrT rudpAddr, byte[] byteBuf, int iOffset, int iLen);
}
