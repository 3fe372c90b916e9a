/*
 * Implements SGRudpServiceListenter with empty event handlers, so a subclass overrides only the
 * events it cares about.
 */
package com.mivino.net.p2p.rudp;

import com.mivino.net.p2p.rudp.structs.SGRudpAddrT;

public class SGRudpServiceListenterAdapter implements SGRudpServiceListenter {

	@Override
	public void onRudpAccept(SGRudpError nErr, long lRudpId,
			SGRudpAddrT rudpAddr, short sChannelId) {
	}

	@Override
	public void onRudpConnect(SGRudpError nErr, long lRudpId) {
	}

	@Override
	public void onRudpError(SGRudpError nErr, long lRudpId) {
	}

	/**
	 * Reports 0 for each received buffer without reading it.
	 */
	@Override
	public int onRudpRecv(SGRudpError nErr, long lRudpId, byte[] byteBuf,
			int iOffset, int iLen) {
		return 0;
	}

	@Override
	public void onRudpSend(SGRudpError nErr, long lRudpId) {
	}

	@Override
	public void onRudpUnsendTimer(SGRudpError nErr, long lRudpId) {
	}

	@Override
	public void onRudpUnrecvTimer(SGRudpError nErr, long lRudpId) {
	}

	@Override
	public void onRudpTimer(long dwParam1, int dwParam2, Object dwParam3) {
	}
	
	/**
	 * Sends nothing and returns null instead of an SGRudpResult, so a caller that uses this
	 * default gets null back.
	 */
	@Override
	public SGRudpResult sendTo(SGRudpAddrT rudpAddr,
			byte[] byteBuf,int iOffset,int iLen) {
		return null;
	}
}
