/*
 * A remote endpoint plus a channel id, compared on both. The copy constructor gives the new
 * instance its own SGRudpAddrT.
 */
package com.mivino.net.p2p.rudp.structs;

import com.mivino.util.SGAssert;

public class SGRudpSockAddr {
	public SGRudpAddrT		RudpAddr;
	public short			ChannelId;
	
	public SGRudpSockAddr() {
		RudpAddr = new SGRudpAddrT();
	}
	
	public SGRudpSockAddr(SGRudpSockAddr addr) {
		SGAssert.isTrue(addr != null);
		
		RudpAddr = new SGRudpAddrT(addr.RudpAddr);
		ChannelId = addr.ChannelId;
	}
	
	@Override
	public boolean equals( Object o ) {
		if ( o instanceof SGRudpSockAddr ) {
			SGRudpSockAddr a = (SGRudpSockAddr)o;
			return( ChannelId==a.ChannelId && RudpAddr.equals( a.RudpAddr ) );
		} else {
			return super.equals( o );
		}
	}
	
	@Override
	public int hashCode() {
		// XOR of the channel id with the address hash; the leading 0 does not change the value.
		// RudpAddr must be non-null.
		return( 0 ^ ChannelId ^ RudpAddr.hashCode() );
	}
}
