/*
 * Implements SGRudpHandler with empty bodies, so a subclass can override only the callbacks it
 * needs while all others do nothing.
 */
package com.mivino.net.p2p.rudp;

public class SGRudpHandlerAdapter implements SGRudpHandler {

	@Override
	public void onConnect(SGRudpError nErr, long lId) {
	}

	@Override
	public void onError(SGRudpError nErr, long lId) {
	}

	/**
	 * Returns 0 for every received buffer and ignores its contents.
	 */
	@Override
	public int onRecv(SGRudpError nErr, long lId, byte[] byteBuf, int iOffset,
			int iLen) {
		return 0;
	}

	@Override
	public void onSend(SGRudpError nErr, long lId) {
	}

	@Override
	public void onUnsendTimer(SGRudpError nErr, long lId) {
	}

	@Override
	public void onUnrecvTimer(SGRudpError nErr, long lId) {
	}

	public void OnTimer( long dwParam1,int dwParam2,Object dwParam3 )
	{
	}
}
