package com.mivino.net.p2p;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mivino.ioframe.IOError;
import com.mivino.net.p2p.structs.SGChannelType;
import com.mivino.net.p2p.structs.SGP2PRelayInfo;
import com.mivino.net.p2p.structs.SGP2PSocketType;

import org.junit.After;
import org.junit.Test;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** Two users on loopback connect over each transport a channel races, exchange data and close. */
public class SGDefaultP2PServiceTest {
	/**
	 * The channel type values are used directly as channel numbers.
	 */
	static final short UDP = (short) SGChannelType.CHANNEL_UDP.value(), RUDP = (short) SGChannelType.CHANNEL_RUDP.value();

	static class Peer extends SGP2PServiceListenterAdapter {
		final String user;
		final SGDefaultP2PService service;
		final BlockingQueue<String> events = new LinkedBlockingQueue<String>();

		Peer(String user) {
			this.user = user;
			service = new SGDefaultP2PService(user, this);
			// Start must succeed, or building the peer fails the test before its body runs.
			assertTrue(service.Start("127.0.0.1", 0));
		}

		SGP2PSession session() {
			return service.getP2PSession();
		}

		@Override
		public void onP2PConnect(IOError status, String userId, short ch, SGP2PSession session) {
			events.add("connect " + status + " " + userId);
		}

		@Override
		public void onP2PError(IOError status, String userId, short ch, SGP2PSession session) {
			events.add("error " + status + " " + userId);
		}

		@Override
		public int onP2PReceive(IOError status, String userId, short ch, SGP2PSession session, byte[] data, int len, int left) {
			events.add("recv " + new String(data, 0, len));
			return len;
		}

		String next() throws InterruptedException {
			String e = events.poll(15, TimeUnit.SECONDS);
			// A timeout gives "nothing", so a missing event fails as a mismatched string instead
			// of a null.
			return e == null ? "nothing" : e;
		}
	}

	/**
	 * JUnit creates a new instance for each test, so each test gets fresh services, which stop()
	 * shuts down after it.
	 */
	private final Peer alice = new Peer("alice"), bob = new Peer("bob");

	@After
	public void stop() {
		alice.service.Stop();
		bob.service.Stop();
	}

	private static SGP2PRelayInfo[] relay(int port) {
		SGP2PRelayInfo r = new SGP2PRelayInfo();
		r.addrRelay.socketaddress = new InetSocketAddress("127.0.0.1", port);
		r.eRelay = SGP2PRelayInfo.RELAY_TCP;
		return new SGP2PRelayInfo[] { r };
	}

	/** Starts a's side; direct = false hands it an empty net info, so only relays can work. */
	private static void start(Peer a, Peer b, short ch, SGP2PRelayInfo[] relays, boolean direct) {
		assertTrue(a.session().connect(b.user, ch, relays));
		// b's local info is read for a's user and channel, then handed to a as its remote info.
		byte[] info = direct ? b.session().getLocalNetInfo(a.user, ch) : new byte[0];
		assertTrue(a.session().setRemoteNetInfo(b.user, ch, info, 0, info.length, relays));
		// The order is fixed: connect, then the remote info, then the local-info-received signal.
		assertTrue(a.session().onLocalNetInfoReceived(b.user, ch));
	}

	private void connectAndExchange(short ch, SGP2PRelayInfo[] relays, boolean direct, SGP2PSocketType type) throws Exception {
		start(alice, bob, ch, relays, direct);
		// Both sides start before either connect event is awaited.
		start(bob, alice, ch, relays, direct);
		assertEquals("connect SUCCESS bob", alice.next());
		assertEquals("connect SUCCESS alice", bob.next());
		assertEquals(type, alice.session().getSocketType(bob.user, ch));
		for (int i = 0; i < 3; i++) {
			// Exactly the two bytes of "a0", "a1" and so on are sent.
			assertTrue(alice.session().send(bob.user, ch, ("a" + i).getBytes(), 0, 2));
			assertTrue(bob.session().send(alice.user, ch, ("b" + i).getBytes(), 0, 2));
		}
		// Each queue is read in send order, so delivery order on the channel is checked too.
		for (int i = 0; i < 3; i++) {
			assertEquals("recv a" + i, bob.next());
			assertEquals("recv b" + i, alice.next());
		}
		assertTrue(alice.session().close(bob.user, ch));
		// Once closed, sending on the channel must fail.
		assertFalse(alice.session().send(bob.user, ch, new byte[1], 0, 1));
	}

	@Test(timeout = 30000)
	public void udpChannelConnectsOverUdp() throws Exception {
		connectAndExchange(UDP, new SGP2PRelayInfo[0], true, SGP2PSocketType.P2P_SOCKET_UDP);
	}

	@Test(timeout = 30000)
	public void otherChannelConnectsOverRudp() throws Exception {
		connectAndExchange(RUDP, new SGP2PRelayInfo[0], true, SGP2PSocketType.P2P_SOCKET_RUDP);
		// After the exchange bob also reports an error from alice; the UDP case leaves such an
		// event unread.
		assertEquals("error FAIL alice", bob.next());
	}

	@Test(timeout = 30000)
	public void withoutDirectPathTheTcpRelayConnects() throws Exception {
		try (LoopbackRelay relay = new LoopbackRelay()) {
			connectAndExchange(UDP, relay(relay.port()), false, SGP2PSocketType.P2P_SOCKET_TCP_SEND);
			assertEquals("error FAIL alice", bob.next());
		}
	}

	@Test(timeout = 30000)
	public void connectToAnAbsentPeerReportsFailure() throws Exception {
		// A port is bound and released at once, so the test expects no listener on it.
		ServerSocket closed = new ServerSocket(0);
		closed.close();
		// Only alice starts, with no direct info, so the relay is her only path.
		start(alice, bob, UDP, relay(closed.getLocalPort()), false);
		assertEquals("connect FAIL bob", alice.next());
	}
}
