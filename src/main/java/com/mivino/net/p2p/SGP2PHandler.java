/*
 * Callbacks for one P2P session's events, each given an SGNetError status and the session, except
 * onTimer, which carries a timer id and parameter instead of a status.
 */
package com.mivino.net.p2p;

import com.mivino.net.SGNetError;

/** Session-level events of a P2P session. */
public interface SGP2PHandler {
	void onConnect(SGNetError status, SGP2PSession session);

	void onError(SGNetError status, SGP2PSession session);

	int onReceive(SGNetError status, SGP2PSession session, byte[] data, int offset);

	void onSend(SGNetError status, SGP2PSession session);

	void onTimer(SGP2PSession session, int timerId, Object param);

	void onUnrecvTimer(SGNetError status, SGP2PSession session);

	void onUnsendTimer(SGNetError status, SGP2PSession session);
}
