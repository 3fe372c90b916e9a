/*
 * Empty listener; subclasses override only the callbacks they need.
 */
package com.mivino.net.p2p;

import com.mivino.net.p2p.structs.SGP2PError;

public class SGTransportRudpListenterAdapter implements SGTransportRudpListenter {
	public void TransportRudpOnConnected() {
	}
	public void TransportRudpOnError(SGP2PError eError) {
	}
}
