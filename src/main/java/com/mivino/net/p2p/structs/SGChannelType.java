package com.mivino.net.p2p.structs;

/** Channel ids: CHANNEL_UDP races UDP against TCP; any other id races RUDP against TCP. */
public enum SGChannelType {
	CHANNEL_UDP(0), CHANNEL_RUDP(1);

	private final int value;

	SGChannelType(int value) {
		this.value = value;
	}

	public int value() {
		return value;
	}
}
