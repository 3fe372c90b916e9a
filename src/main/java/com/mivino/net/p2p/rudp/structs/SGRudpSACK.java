/*
 * A selective acknowledgement: a header, a one-byte count, and up to eight sequence ranges. Only
 * the first nCnt ranges are written or read, so the wire size varies. getSize gives the largest
 * case: 12+1+8*8 = 77 bytes.
 */
package com.mivino.net.p2p.rudp.structs;

import com.mivino.lang.SGByteStream;
import com.mivino.lang.SGMemoryStream;
import com.mivino.lang.SGStreamObject;
import com.mivino.util.SGAssert;

public class SGRudpSACK implements SGStreamObject{
	public static final int MAX_SACK_COUNT = 8;
	public SGRudpHeader hdr;
	public short nCnt;
	/**
	 * All eight slots are allocated by the default constructor, so serializeFrom can fill them in
	 * place.
	 */
	public SGSACK Ack[] = new SGSACK[MAX_SACK_COUNT];
	
	public static int getSize(){
		return SGRudpHeader.getSize()+1+SGSACK.getSize()*MAX_SACK_COUNT;
	}
	
	/**
	 * hdr starts null, and getBytes and both serialize methods use it directly, so it must be set
	 * before any of them runs.
	 */
	public SGRudpSACK(){
		hdr = null;
		nCnt = 0;
		for (int i=0;i<MAX_SACK_COUNT;++i)
		{
			Ack[i] = new SGSACK();
		}
	}
	
	public SGRudpSACK(SGRudpSACK a){
		SGAssert.isTrue( a != null);
		this.hdr = new SGRudpHeader();
		this.hdr.sFlags = a.hdr.sFlags;
		this.hdr.sChannelId = a.hdr.sChannelId;
		this.hdr.seqSeq = a.hdr.seqSeq;
		this.hdr.seqAck = a.hdr.seqAck;
		this.hdr.winRecv = a.hdr.winRecv;
		this.nCnt = a.nCnt;
		for( int i=0; i<MAX_SACK_COUNT; i++ )
		{
			SGSACK sack = a.Ack[i];
			this.Ack[i] = new SGSACK();
			this.Ack[i].seqBegin = sack.seqBegin;
			this.Ack[i].seqEnd = sack.seqEnd;
		}
	}
	
	public byte[] getBytes(){
		SGMemoryStream ms = new SGMemoryStream();
		ms.init();
		hdr.serializeTo(ms);
		ms.writeUByte(nCnt);
		for(int i=0;i<nCnt;++i){
			Ack[i].serializeTo(ms);
		}
		return ms.getData();
	}
	
	@Override
	public void serializeFrom(SGByteStream bs) {
		hdr.serializeFrom(bs);
		nCnt = bs.readUByte();
		// A count read from the wire above 8 is clamped to 8. For example, a count of 10 reads 8
		// ranges and leaves the next 16 bytes unread.
		if (nCnt > MAX_SACK_COUNT) {
			nCnt = (short)MAX_SACK_COUNT;
		}
		for(int i=0;i<nCnt;++i){
			Ack[i].serializeFrom(bs);
		}
	}

	@Override
	public void serializeTo(SGByteStream bs) {
		hdr.serializeTo(bs);
		bs.writeUByte(nCnt);
		for(int i=0;i<nCnt;++i){
			Ack[i].serializeTo(bs);
		}
	}
}
