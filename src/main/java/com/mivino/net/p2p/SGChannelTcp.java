/*
 * Channel subclass that adds no behaviour of its own to SGChannel.
 */
package com.mivino.net.p2p;

public class SGChannelTcp extends SGChannel {
	public SGChannelTcp(SGDefaultP2PService p2pservice, SGTransportUdp transportUdp) {
		super(p2pservice, transportUdp);		
	}
}
