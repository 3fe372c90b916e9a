/*
 * Kinds of P2P socket: none, UDP, RUDP or TCP send.
 */
package com.mivino.net.p2p.structs;

public enum SGP2PSocketType {
	P2P_SOCKET_NONE, P2P_SOCKET_UDP, P2P_SOCKET_RUDP, P2P_SOCKET_TCP_SEND
}
