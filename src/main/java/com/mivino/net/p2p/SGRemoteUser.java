/*
 * Represents one remote peer as a UDP transport that carries several SGChannel objects keyed by
 * channel id. The constructor registers an inner listener with SetSink, so transport events fan
 * out to every channel: a connect is passed to each channel and a disconnect is reported to each
 * as an error. Init must set the user names before AddChannelId, because each new channel is
 * initialized with them. OnTick drives the transport and then every channel, and UnInit shuts down
 * all channels before the transport itself.
 */
package com.mivino.net.p2p;

import com.mivino.net.p2p.structs.SGChannelStatus;
import com.mivino.net.p2p.structs.SGP2PError;
import com.mivino.net.p2p.structs.SGP2PRelayInfo;
import com.mivino.util.SGAssert;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map.Entry;

/**
 * 远程P2P对端
 */
public class SGRemoteUser extends SGTransportUdp
{
	/**
	 * Maps channel id to channel; AddChannelId keeps at most one entry per id.
	 */
	public HashMap<Short, SGChannel> m_mapChannelInfo = null;
	public SGDefaultP2PService m_P2PClient = null;
	private UdpListenterAdapter m_Listenter = null;

	public SGRemoteUser(SGDefaultP2PService client)
	{
		super(client);
		m_P2PClient = client;
		m_mapChannelInfo = new HashMap<Short, SGChannel>();
		m_Listenter = new UdpListenterAdapter();
		SetSink(m_Listenter);
	}

	public void Init(String strLocalUser, String strRemoteUser)
	{
		m_strLocalUser = strLocalUser;
		m_strRemoteUser = strRemoteUser;
	}

	public void UnInit()
	{
		Iterator<Entry<Short, SGChannel>> it = m_mapChannelInfo.entrySet().iterator();
		
		while(it.hasNext()) 
		{
			Entry<Short, SGChannel> channelInfo = it.next();
			SGChannel channel = channelInfo.getValue();
			channel.Disconnect();
			channel.unInit();		
		}

		super.Disconnect();
	}

	public boolean AddChannelId(short sChannelId, Object lParam, long uMilliSecond, SGP2PRelayInfo[] vecRelayInfo, int nRelayInfoSize)
	{
		// A duplicate id is refused with false and leaves the existing channel untouched.
		if (m_mapChannelInfo.containsKey(sChannelId))
		{
			return false;
		}

		SGChannel channelClient = new SGChannel(m_P2PClientRef, this);
		channelClient.Init(m_strLocalUser, m_strRemoteUser, sChannelId, lParam, uMilliSecond);

		// Relays are optional; a null array leaves the new channel without any.
		if (vecRelayInfo != null)
		{
			channelClient.AddRelayInfo(vecRelayInfo, nRelayInfoSize);
		}

		// The channel starts connecting before it is stored, so every channel in the map has
		// already been told to connect.
		channelClient.Connect();
		m_mapChannelInfo.put(sChannelId, channelClient);

		return true;
	}

	public int RemoveChannelId(short sChannelId)
	{
		if (!m_mapChannelInfo.containsKey(sChannelId))
		{
			// -1 marks an unknown id, distinct from 0, which means the last channel was just
			// removed; removing one of three channels returns 2.
			return -1;
		}

		
		SGChannel channel = m_mapChannelInfo.remove(sChannelId);
		channel.Disconnect();
		channel.unInit();
		return m_mapChannelInfo.size();
	}

	/**
	 * Each socket-parameter accessor returns false for an unknown channel id and otherwise
	 * delegates to that channel.
	 */
	public boolean GetSocketParam(short channelId, Object ppParam, long pLParam)
	{
		if (!m_mapChannelInfo.containsKey(channelId))
		{
			return false;
		}

		SGChannel pChannelClient = m_mapChannelInfo.get(channelId);
		return pChannelClient.GetSocketParam(ppParam, pLParam);
	}

	public boolean SetSocketOParam(short channelId, Object pParam)
	{
		if (!m_mapChannelInfo.containsKey(channelId))
		{
			return false;
		}

		SGChannel pChannelClient = m_mapChannelInfo.get(channelId);
		return pChannelClient.SetSocketOParam(pParam);
	}

	public boolean SetSocketLParam(short channelId, long lParam)
	{
		if (!m_mapChannelInfo.containsKey(channelId))
		{
			return false;
		}

		SGChannel pChannelClient = m_mapChannelInfo.get(channelId);		
		return pChannelClient.SetSocketLParam(lParam);
	}

	public void OnTick()
	{
		// The transport ticks first, then each channel in the HashMap's iteration order, which is
		// not fixed.
		super.OnTick();

		Iterator<Entry<Short, SGChannel>> it = m_mapChannelInfo.entrySet().iterator();

		while (it.hasNext())
		{
			Entry<Short, SGChannel> channelInfo = it.next();
			SGChannel channel = channelInfo.getValue();
			channel.OnTick();
		}
	}

	public class UdpListenterAdapter extends SGTransportUdpListenterAdapter
	{

		@Override
		public void OnTransportUdpConnected()
		{
			// Relies on the transport status already being CHANNEL_CONNECTED when this callback
			// fires.
			SGAssert.isTrue(m_eStatus == SGChannelStatus.CHANNEL_CONNECTED);

			Iterator<Entry<Short, SGChannel>> it = m_mapChannelInfo.entrySet().iterator();
			
			while(it.hasNext())
			{
				Entry<Short, SGChannel> channelInfo = it.next();
				SGChannel channel = channelInfo.getValue();
				channel.OnTransportUdpConnected();
			}
		}

		@Override
		public void OnTransportUdpDisconnected(SGP2PError eP2PErr)
		{
			Iterator<Entry<Short, SGChannel>> it = m_mapChannelInfo.entrySet().iterator();

			while (it.hasNext())
			{			
				Entry<Short, SGChannel> channelInfo = it.next();
				SGChannel channel = channelInfo.getValue();
				// Each channel receives the same error that the transport reported for the
				// disconnect.
				channel.OnError(eP2PErr);
			}
		}
	}
}
