/*
 * Holds one remote endpoint as an InetSocketAddress and gives it value semantics. Copies share the
 * same immutable InetSocketAddress, and equality and hashing follow it.
 */
package com.mivino.net.p2p.rudp.structs;

import com.mivino.net.SGNetIPLimit;
import com.mivino.util.SGAssert;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;

public class SGRudpAddrT {
	public InetSocketAddress socketaddress;
	
	public SGRudpAddrT() {
	}
	
	public SGRudpAddrT(SGRudpAddrT pAddr) {
		operatorEquals(pAddr);
	}
	
	public void operatorEquals(SGRudpAddrT r) {
		SGAssert.isTrue(r != null);
		socketaddress = r.socketaddress;
	}
	
	/**
	 * Throws NullPointerException while socketaddress is unset; getPort behaves the same way.
	 */
	public String getHostName() {
		return socketaddress.getHostName();
	}
	
	public int getPort() {
		return socketaddress.getPort();
	}
	
	/**
	 * Resolves the host name again, which may need a name lookup; on failure it prints the stack
	 * trace and returns null.
	 */
	public InetAddress getInetAddress() {
		InetAddress socketaddr = null;
		try {
			socketaddr = InetAddress.getByName(getHostName());
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		return socketaddr;
	}
	
	/**
	 * The numeric ip is widened to a BigInteger, turned into a string by
	 * SGNetIPLimit.BigIntToString, and then given to InetSocketAddress.
	 */
	public void setAddress(long ip,int port) {
		String strAddr = SGNetIPLimit.BigIntToString(BigInteger.valueOf(ip));
		socketaddress = new InetSocketAddress(strAddr,port);
	}
	
	/**
	 * The receiver's socketaddress must be set; a null socketaddress on the other side compares
	 * unequal.
	 */
	@Override
	public boolean equals( Object o ) {
		if ( o instanceof SGRudpAddrT ) {
			SGRudpAddrT a = (SGRudpAddrT)o;
			return socketaddress.equals( a.socketaddress );
		} else {
			return super.equals( o );
		}
	}
	
	@Override
	public int hashCode() {
		if ( socketaddress==null ) {
			return 0;
		}
		return socketaddress.hashCode();
	}
}
