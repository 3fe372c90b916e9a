package com.mivino.net.p2p.structs;

/** value() is the IO error code: 0 success, 2 timeout, 1 any other failure. */
public enum SGP2PError {
	P2P_E_SUCCESS, P2P_E_UNKNOWN, P2P_E_REMOTE_DISCONNECT, P2P_E_RETRANSMIT_TIMEOUT, P2P_E_NET_TIMEOUT;

	public int value() {
		switch (this) {
		case P2P_E_SUCCESS: return 0;
		case P2P_E_NET_TIMEOUT:
		case P2P_E_RETRANSMIT_TIMEOUT: return 2;
		default: return 1;
		}
	}
}
