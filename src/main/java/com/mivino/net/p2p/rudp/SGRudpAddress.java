package com.mivino.net.p2p.rudp;

import java.net.InetSocketAddress;

/** Address of a proxy server. */
public class SGRudpAddress {
	public InetSocketAddress address;
}
