/*
 * Callbacks for an RUDP transport: connection made, or failure with an SGP2PError.
 */
package com.mivino.net.p2p;

import com.mivino.net.p2p.structs.SGP2PError;

public interface SGTransportRudpListenter {
	void TransportRudpOnConnected();

	void TransportRudpOnError(SGP2PError eError);
}
