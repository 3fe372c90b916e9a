/*
 * Base for socket-backed sessions, adding connect and disconnect hooks that concrete socket
 * sessions implement.
 */
package com.mivino.net;

import java.net.SocketAddress;

abstract class SGAbstractNetSocketSession extends SGAbstractNetSession {

	public SGAbstractNetSocketSession(SGAbstractNetService service, int id) {
		super(service, id);
	}

	abstract boolean connect0(SocketAddress address, long millions);

	abstract boolean disconnect0();

}
