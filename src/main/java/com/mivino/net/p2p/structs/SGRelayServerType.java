/*
 * Transport a relay server uses: UDP or TCP.
 */
package com.mivino.net.p2p.structs;

public enum SGRelayServerType {
	RELAY_UDP, RELAY_TCP
}
