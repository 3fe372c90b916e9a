package com.mivino.net.p2p.structs;

/** Connection state of a channel or transport; callers compare ordinals, so the order matters. */
public enum SGChannelStatus {
	CHANNEL_INIT, CHANNEL_CONNECT, CHANNEL_CONNECTING, CHANNEL_CONNECTING_UDP, CHANNEL_CONNECTED, CHANNEL_DISCONNECTED, CHANNEL_NULL
}
