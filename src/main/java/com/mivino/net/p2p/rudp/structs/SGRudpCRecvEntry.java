/*
 * Holds one received item: an error code, the sender address and the packet. Non-null address and
 * packet are copied through their copy constructors, so the entry does not keep the caller's
 * objects.
 */
package com.mivino.net.p2p.rudp.structs;

import com.mivino.net.p2p.rudp.SGRudpCSockAddr;

public class SGRudpCRecvEntry {
	public int nError;
	public SGRudpCSockAddr addrFrom;
	public SGRudpInPacket Packet;
	
	public SGRudpCRecvEntry() {
		nError=0;
		addrFrom = null;
		Packet=null;
	}
	
	/**
	 * Null fields in r stay null here, but r itself must not be null.
	 */
	public SGRudpCRecvEntry(SGRudpCRecvEntry r) {
		nError=r.nError;
		if (r.addrFrom!=null) {
			addrFrom=new SGRudpCSockAddr(r.addrFrom);
		} else {
			addrFrom=null;
		}
		if (r.Packet!=null) Packet=new SGRudpInPacket(r.Packet);
		else Packet=null;
	}
	
	public SGRudpCRecvEntry(int nErrorIn,SGRudpCSockAddr addrFrom1,SGRudpInPacket pOuterPacket) {
		nError = nErrorIn;
		if (addrFrom1!=null) {
			this.addrFrom = new SGRudpCSockAddr( addrFrom1 );
		} else {
			this.addrFrom = null;
		}
		if (pOuterPacket!=null)	this.Packet = new SGRudpInPacket(pOuterPacket);
		else this.Packet=null;
	}
}
