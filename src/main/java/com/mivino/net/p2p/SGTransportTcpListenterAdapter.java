/*
 * No-op TCP transport listener; subclasses override only the callbacks they need.
 */
package com.mivino.net.p2p;

import com.mivino.net.p2p.structs.SGP2PError;

public class SGTransportTcpListenterAdapter implements SGTransportTcpListenter {

	@Override
	public void TransportTcpOnError(SGP2PError nError) {
		return;
	}

	@Override
	public void TransportTcpOnConnected() {
		return;
	}

}
