/*
 * Events of a net service and its sessions; SGAbstractNetService calls the timer and watchdog
 * events from its scheduler thread, each watchdog once per period while the session stays idle.
 */
package com.mivino.net;

public interface SGNetServiceListenter {
	void onAccept(SGNetError error, SGNetSession session, SGNetSession acceptedSession);

	void onChannelConnect(SGNetError error, SGNetSession session);

	void onChannelError(SGNetError error, SGNetSession session);

	int onChannelRecv(SGNetError error, SGNetSession session, byte[] data, int dataLen);

	void onChannelSend(SGNetError error, SGNetSession session);

	void onChannelTimer(SGNetSession session, int timerId, Object param);

	void onChannelUnrecvTimer(SGNetError error, SGNetSession session);

	void onChannelUnsendTimer(SGNetError error, SGNetSession session);
}
