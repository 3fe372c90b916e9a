package com.mivino.net.p2p.structs;

/** The ordinal goes on the wire as SGTcpSYN.lRet. */
public enum SGTcpErrorCode {
	TCP_SUCCESS, TCP_FAIL
}
