package com.mivino.net.p2p;

/** A P2P service; SGDefaultP2PService is the one sessions are built on. */
public interface SGP2PService {
}
