package com.mivino.net;

/** State a socket was in when an error was reported on it. */
public enum SGSocketStatus {
	SOCKET_CONNECTING, SOCKET_CONNECTED, SOCKET_CLOSED
}
