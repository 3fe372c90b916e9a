/*
 * No-op UDP transport listener; subclasses override only the callbacks they need.
 */
package com.mivino.net.p2p;

import com.mivino.net.p2p.structs.SGP2PError;

public class SGTransportUdpListenterAdapter implements SGTransportUdpListenter{

	@Override
	public void OnTransportUdpConnected()
	{
		return;
	}

	@Override
	public void OnTransportUdpDisconnected(SGP2PError nError)
	{
		return;
	}
}
