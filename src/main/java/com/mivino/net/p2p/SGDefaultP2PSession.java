/*
 * Wraps one session id around an SGDefaultP2PService and forwards each per-user, per-channel P2P
 * call to it, while also holding an attribute map and a handler reference. Every forwarding method
 * first checks isActive and returns false or null once the session is destroyed, so callers never
 * reach the cleared service reference. DestroyDefaultP2PSession is the one-way teardown: it closes
 * all P2P links on the service, empties the attributes, clears isActive, and then drops the id,
 * service and handler.
 */
package com.mivino.net.p2p;

import com.mivino.net.p2p.structs.SGP2PRelayInfo;
import com.mivino.net.p2p.structs.SGP2PSocketType;
import com.mivino.util.SGAssert;

import java.util.HashMap;

public class SGDefaultP2PSession implements SGP2PSession
{
	/**
	 * Volatile so a teardown on one thread is seen by calls on another; it starts true and is set
	 * false only by DestroyDefaultP2PSession.
	 */
	volatile boolean isActive = true;
	/**
	 * Free-form per-session data; the attribute methods do not check isActive, so they keep
	 * working on the emptied map after teardown.
	 */
	final HashMap<Object, Object> mapAttribute = new HashMap<Object, Object>();
	
	private int m_SessionID = 0;
	private SGDefaultP2PService m_P2PService = null;
	private SGP2PHandler m_handler = null;
	
	public SGDefaultP2PSession(SGP2PService service, int sessionId)
	{
		m_SessionID = sessionId;
		// The cast means only an SGDefaultP2PService may be passed; any other SGP2PService
		// implementation throws ClassCastException here.
		m_P2PService = (SGDefaultP2PService)service;
	}
	
	public void DestroyDefaultP2PSession()
	{
		// Makes teardown idempotent: a second call returns at once instead of calling P2PAllClose
		// on a null service.
		if(!isActive) return;
		
		m_P2PService.P2PAllClose();
		mapAttribute.clear();
		
		// Cleared before the references below are nulled, so the guards in the forwarding methods
		// stop routing calls to the service.
		isActive = false;

		m_SessionID = 0;
		m_P2PService = null;
		m_handler = null;
	}
	
	public boolean close(String userId, short channelId)
	{
		if(!isActive) return false;
		
		return m_P2PService.P2PClose(userId, channelId);
	}
	
	public boolean connect(String userId, short channelId, SGP2PRelayInfo []relayInfo)
	{
		if(!isActive) return false;
		
		SGAssert.isTrue(m_P2PService != null);
		
		// A null relay array means connecting without relays, with a count of zero; otherwise the
		// count is the array length, so two relays pass 2.
		if(relayInfo == null)
		{
			return m_P2PService.P2PConnect(userId, channelId, null, 0, null, 0L);
		}
		
		return m_P2PService.P2PConnect(userId, channelId, relayInfo, relayInfo.length, null, 0L);
	}

	public boolean containsAttribute(Object key)
	{
		return mapAttribute.containsKey(key);
	}
	
	public Object getAttribute(Object key)
	{
		return mapAttribute.get(key);
	}

	public SGP2PHandler getHandler()
	{
		return m_handler;
	}

	public int getId()
	{
		return m_SessionID;
	}

	public byte[] getLocalNetInfo(String userId, short channelId)
	{
		if(!isActive) return null;
		
		return m_P2PService.GetLocalNetInfo(userId, channelId);
	}

	public SGP2PService getService()
	{
		return m_P2PService;
	}

	public SGP2PSocketType getSocketType(String userId, short channelId)
	{
		if(!isActive) return null;
			
		return m_P2PService.GetP2P_SOCKETType(userId, channelId);
	}

	public boolean isActive()
	{
		return isActive;
	}

	public boolean killTimer(String userId, short channelId, int nIdEvent)
	{
		if(!isActive) return false;
		
		return m_P2PService.P2PKillSocketTimer(userId, channelId, nIdEvent);
	}

	public boolean killUnrecvTimer(String userId, short channelId)
	{
		if(!isActive) return false;
		
		return m_P2PService.P2PKillUnrecvTimer(userId, channelId);
	}

	public boolean killUnsendTimer(String userId, short channelId)
	{
		if(!isActive) return false;
			
		return m_P2PService.P2PKillUnsendTimer(userId, channelId);
	}

	public boolean onLocalNetInfoReceived(String userId, short channelId)
	{
		if(!isActive) return false;
		
		return m_P2PService.OnLocalNetInfoReceived(userId, channelId);
	}

	public boolean postReceive(String userId, short channelId, int offset)
	{
		if(!isActive) return false;
			
		return m_P2PService.P2PPostReceive(userId, channelId, offset);
	}

	public boolean send(String userId, short channelId, byte[] data, int offset, int size)
	{
		if(!isActive) return false;
		
		return m_P2PService.P2PSend(userId, channelId, data, offset, size);
	}

	public Object setAttribute(Object key, Object value)
	{
		return mapAttribute.put(key, value);
	}

	/**
	 * Always reports success, and has no isActive check, so a handler can still be set after
	 * teardown.
	 */
	public boolean setHandler(SGP2PHandler handler)
	{
		m_handler = handler;
		return true;
	}

	public boolean setRemoteNetInfo(String userId, short channelId, byte[] remotenetinfo, int offset, int size, SGP2PRelayInfo[] relayInfo)
	{
		if(!isActive) return false;
		
		// The service receives size - offset as the length, so size acts as an end index here:
		// offset 4 and size 20 pass 16 bytes. relayInfo must not be null, since its length is
		// read.
		return m_P2PService.SetRemoteNetInfo(userId, channelId, remotenetinfo, offset, size - offset, relayInfo, relayInfo.length);
	}

	public boolean setTimer(String userId, short channelId, int nIdEvent, int uElapse, Object lParam, boolean isCycle)
	{
		if(!isActive) return false;
		
		return m_P2PService.P2PSetSocketTimer(userId, channelId, nIdEvent, uElapse, lParam, isCycle);
	}

	public boolean setUnrecvTimer(String userId, short channelId, int nMilliSecond)
	{
		if(!isActive) return false;
		
		return m_P2PService.P2PSetUnrecvTimer(userId, channelId, nMilliSecond);
	}

	public boolean setUnsendTimer(String userId, short channelId, int nMilliSecond)
	{
		if(!isActive) return false;
		
		return m_P2PService.P2PSetUnsendTimer(userId, channelId, nMilliSecond);
	}

	public Object removeAttribute(Object key)
	{
		return mapAttribute.remove(key);
	}
}
