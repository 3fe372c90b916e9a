/*
 * Serializes wire structs into an SGMemoryStream and reads them back through an SGByteStream over
 * the same bytes, comparing fields or whole objects. The first test writes a SYN and a socket key
 * back to back into one stream and reads them in that order, so each serializeFrom must consume
 * exactly the bytes its serializeTo wrote. The second pins the SACK's byte length, rereads its
 * header and an acknowledgement range, then round-trips an out-packet with a data payload.
 */
package com.mivino.lang;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.mivino.net.p2p.rudp.structs.SGRudpHeader;
import com.mivino.net.p2p.rudp.structs.SGRudpOutPacket;
import com.mivino.net.p2p.rudp.structs.SGRudpSACK;
import com.mivino.net.p2p.structs.SGP2PSocketKey;
import com.mivino.net.p2p.structs.SGTcpSYN;

import org.junit.Test;

/** The wire structs round-trip through SGMemoryStream and SGByteStream. */
public class SGStreamStructsTest {
	private static SGByteStream reader(SGMemoryStream ms) {
		// Wraps the whole buffer the memory stream returns, starting at offset 0.
		byte[] b = ms.getData();
		return new SGByteStream(b, 0, b.length, true);
	}

	@Test
	public void tcpSynAndSocketKeyRoundTrip() {
		SGTcpSYN syn = new SGTcpSYN();
		syn.src_user = "alice";
		// A non-ASCII name checks that string encoding survives the round trip.
		syn.des_user = "bób";
		syn.ChannelId = 200;
		// The largest unsigned 32-bit value must come back as the same positive long.
		syn.lRet = 0xFFFFFFFFL;
		syn.tVersion.lProtocol = 1;
		syn.tVersion.lCode = 7;
		SGP2PSocketKey key = new SGP2PSocketKey();
		key.strRemoteUser = "bob";
		key.ChannelId = 3;
		SGMemoryStream ms = new SGMemoryStream();
		ms.init();
		syn.serializeTo(ms);
		key.serializeTo(ms);
		SGByteStream in = reader(ms);
		SGTcpSYN back = new SGTcpSYN();
		back.serializeFrom(in);
		SGP2PSocketKey keyBack = new SGP2PSocketKey();
		keyBack.serializeFrom(in);
		assertEquals("bób", back.des_user);
		assertEquals(200, back.ChannelId);
		assertEquals(0xFFFFFFFFL, back.lRet);
		assertEquals(7, back.tVersion.lCode);
		assertEquals(key, keyBack);
		assertEquals(in.tell(), in.getOffset());
	}

	@Test
	public void rudpHeaderSackAndOutPacketRoundTrip() {
		SGRudpSACK sack = new SGRudpSACK();
		sack.hdr = new SGRudpHeader();
		sack.hdr.sFlags = 0x12;
		sack.hdr.seqSeq = 0x80000001L;
		sack.hdr.winRecv = 65535;
		sack.nCnt = 2;
		sack.Ack[1].seqEnd = 9;
		byte[] b = sack.getBytes();
		assertEquals(29, b.length);
		SGRudpSACK back = new SGRudpSACK();
		// The reader gets a fresh header object, which serializeFrom fills in place.
		back.hdr = new SGRudpHeader();
		back.serializeFrom(new SGByteStream(b, 0, b.length, true));
		assertEquals(sack.hdr, back.hdr);
		assertEquals(9, back.Ack[1].seqEnd);

		SGRudpOutPacket p = new SGRudpOutPacket();
		// A negative count must also read back unchanged.
		p.nCnt = -2;
		// p shares sack's header object, so comparing p with pBack also compares the headers.
		p.hdr = sack.hdr;
		p.data = new byte[] { 1, 2, 3 };
		SGMemoryStream ms = new SGMemoryStream();
		ms.init();
		p.serializeTo(ms);
		SGRudpOutPacket pBack = new SGRudpOutPacket();
		pBack.hdr = new SGRudpHeader();
		pBack.serializeFrom(reader(ms));
		assertEquals(p, pBack);
		assertArrayEquals(p.data, pBack.data);
	}
}
