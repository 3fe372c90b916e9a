/*
 * Outcomes SGRudpSession reports, among them success, remote FIN and timeouts.
 */
package com.mivino.net.p2p.rudp;

public enum SGRudpError {
	RUDP_E_SUCCESS, RUDP_E_UNKNOWN, RUDP_E_REMOTE_DISCONNECT, RUDP_E_RETRANSMIT_TIMEOUT
}
