/*
 * Callbacks for a TCP transport: failure with an SGP2PError, or connection made.
 */
package com.mivino.net.p2p;

import com.mivino.net.p2p.structs.SGP2PError;

public interface SGTransportTcpListenter {
	void TransportTcpOnError(SGP2PError nError);

	void TransportTcpOnConnected();
}
