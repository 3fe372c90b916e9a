/*
 * Per-connection RUDP callbacks keyed by the long connection id, matching SGRudpServiceListenter's
 * onRudp events but without accept, timer or sendTo.
 */
package com.mivino.net.p2p.rudp;

public interface SGRudpHandler {
	void onConnect(SGRudpError nErr, long lId);

	void onError(SGRudpError nErr, long lId);

	int onRecv(SGRudpError nErr, long lId, byte[] byteBuf, int iOffset, int iLen);

	void onSend(SGRudpError nErr, long lId);

	void onUnsendTimer(SGRudpError nErr, long lId);

	void onUnrecvTimer(SGRudpError nErr, long lId);
}
