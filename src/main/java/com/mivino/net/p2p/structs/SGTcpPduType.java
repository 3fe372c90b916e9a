package com.mivino.net.p2p.structs;

/** The ordinal is the PDU type byte of a TCP frame; both peers share this order. */
public enum SGTcpPduType {
	TCP_PDU_SYN_REQ, TCP_PDU_KEEPALIVE, TCP_PDU_DATA
}
