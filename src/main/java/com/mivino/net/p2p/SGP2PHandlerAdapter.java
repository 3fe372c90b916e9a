/*
 * Gives every SGP2PHandler callback an empty body, so a subclass overrides only the events it
 * needs.
 */
package com.mivino.net.p2p;

import com.mivino.net.SGNetError;

/**
 * {@link SGP2PHandler}的默认实现，方便用户实现感兴趣的事件回调。
 *
 */
public class SGP2PHandlerAdapter implements SGP2PHandler
{
	@Override
	public void onConnect(SGNetError status, SGP2PSession session)
	{
	}

	@Override
	public void onError(SGNetError status, SGP2PSession session)
	{
	}

	@Override
	public int onReceive(SGNetError status, SGP2PSession session, byte[] data, int offset)
	{
		// Unless overridden, a receive reports 0 to whoever calls onReceive.
		return 0;
	}

	@Override
	public void onSend(SGNetError status, SGP2PSession session)
	{
	}

	@Override
	public void onTimer(SGP2PSession session, int timerId, Object param)
	{
	}

	@Override
	public void onUnrecvTimer(SGNetError status, SGP2PSession session)
	{
	}

	@Override
	public void onUnsendTimer(SGNetError status, SGP2PSession session)
	{
	}
}
