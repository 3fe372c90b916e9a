/*
 * Wraps an SGRudpSockAddr (remote address plus channel id) so it can be copied, reassigned and
 * compared by value. Copies and assignments build a fresh SGRudpSockAddr instead of sharing the
 * source's. equals and hashCode delegate to the wrapped object, so instances can serve as hash
 * keys.
 */
package com.mivino.net.p2p.rudp;

import com.mivino.net.p2p.rudp.structs.SGRudpAddrT;
import com.mivino.net.p2p.rudp.structs.SGRudpSockAddr;
import com.mivino.util.SGAssert;

public class SGRudpCSockAddr {
	public SGRudpSockAddr m_pAddr;
	
	public SGRudpCSockAddr() {
		m_pAddr = new SGRudpSockAddr();
	}
	
	/**
	 * A null source leaves m_pAddr null, unlike the no-argument constructor; equals treats two
	 * null addresses as equal, and hashCode returns 0 for one.
	 */
	public SGRudpCSockAddr(SGRudpCSockAddr r) {
		if (r == null)
			return;
		m_pAddr = new SGRudpSockAddr(r.m_pAddr);
	}
	
	/**
	 * The copy is skipped when both already compare equal by value; otherwise r must be non-null,
	 * since its address is read.
	 */
	public SGRudpCSockAddr operatorEqual(SGRudpCSockAddr r) {
		if (!this.equals(r)) {
			m_pAddr = new SGRudpSockAddr(r.m_pAddr);
		}
		return this;
	}
	public SGRudpCSockAddr operatorEqual(SGRudpSockAddr r) {
		m_pAddr = new SGRudpSockAddr(r);
		return this;
	}
	
	/**
	 * The given RudpAddr object is stored rather than copied, so later changes to it show through
	 * here.
	 */
	public void set(SGRudpAddrT RudpAddr,short sChannelId) {
		SGAssert.isTrue( RudpAddr!=null );
		if (m_pAddr!=null) {
			m_pAddr.ChannelId = sChannelId;
			m_pAddr.RudpAddr = RudpAddr;
		} else {
			m_pAddr = new SGRudpSockAddr();
			m_pAddr.ChannelId = sChannelId;
			m_pAddr.RudpAddr = RudpAddr;
		}
	}
	
	public SGRudpSockAddr GetSockAddr() {
		return m_pAddr;
	}
	
	public SGRudpAddrT GetAddr() {
		return m_pAddr.RudpAddr;
	}
	
	@Override
	public boolean equals( Object o ) {
		if ( o instanceof SGRudpCSockAddr ) {
			SGRudpCSockAddr a = (SGRudpCSockAddr)o;
			return m_pAddr == null ? a.m_pAddr == null : m_pAddr.equals( a.m_pAddr );
		} else {
			return super.equals( o );
		}
	}
	
	@Override
	public int hashCode() {
		if (m_pAddr==null) {
			return 0;
		}
		return m_pAddr.hashCode();
	}
}
