/*
 * Callbacks for a UDP transport: connected, or disconnected with an SGP2PError.
 */
package com.mivino.net.p2p;

import com.mivino.net.p2p.structs.SGP2PError;

public interface SGTransportUdpListenter {
	void OnTransportUdpConnected();

	void OnTransportUdpDisconnected(SGP2PError nError);
}
