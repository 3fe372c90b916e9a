package com.mivino.net.p2p.rudp;

/** Outcome of handing one datagram to the UDP layer. */
public enum SGRudpResult {
	RUDP_RESULT_OK, RUDP_RESULT_FAIL
}
