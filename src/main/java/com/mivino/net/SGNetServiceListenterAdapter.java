/*
 * A listenter to extend when only some events matter; each method that is not overridden stays
 * empty.
 */
package com.mivino.net;

/** Ignores every event; onChannelRecv consumes nothing. */
public class SGNetServiceListenterAdapter implements SGNetServiceListenter {
	public void onAccept(SGNetError error, SGNetSession session, SGNetSession acceptedSession) {
	}

	public void onChannelConnect(SGNetError error, SGNetSession session) {
	}

	public void onChannelError(SGNetError error, SGNetSession session) {
	}

	/**
	 * Answers 0 for any dataLen, including when error is not SUCCESS.
	 */
	public int onChannelRecv(SGNetError error, SGNetSession session, byte[] data, int dataLen) {
		return 0;
	}

	public void onChannelSend(SGNetError error, SGNetSession session) {
	}

	public void onChannelTimer(SGNetSession session, int timerId, Object param) {
	}

	public void onChannelUnrecvTimer(SGNetError error, SGNetSession session) {
	}

	public void onChannelUnsendTimer(SGNetError error, SGNetSession session) {
	}
}
