package com.mivino.net.p2p.rudp.structs;

/** A received RUDP packet: its header and payload (the payload array is shared by copies). */
public class SGRudpInPacket {
	public SGRudpHeader hdr;
	public byte[] data;

	public SGRudpInPacket(SGRudpHeader hdr, byte[] data) {
		this.hdr = hdr;
		this.data = data;
	}

	public SGRudpInPacket(SGRudpInPacket r) {
		this(new SGRudpHeader(r.hdr), r.data);
	}
}
