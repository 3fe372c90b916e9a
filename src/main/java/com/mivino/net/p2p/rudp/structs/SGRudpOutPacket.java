/*
 * A send-queue entry holding retransmission bookkeeping (count, first and latest timestamps,
 * duplicate acks, recovery sequence, sending flag) plus a header and payload. Serialization writes
 * the bookkeeping, then the header, then the raw data. ulDataLen is not written, read or compared.
 */
package com.mivino.net.p2p.rudp.structs;

import com.mivino.lang.SGByteStream;
import com.mivino.lang.SGStreamObject;
import com.mivino.util.SGAssert;

public class SGRudpOutPacket implements SGStreamObject{
	public int nCnt;	// 重传计数
	public long ulFirstTS;	// 第一次时间戳
	public long ulLastTS;	// 最近一次时间戳
	public long ulDupAcks;	// 冗余
	public long seqRecover;	// 最大恢复号
	public long ulSending;	// 是否正在发送
	public long ulDataLen;
	public SGRudpHeader hdr;
	public byte[]  data;
	
	public SGRudpOutPacket() {
	}
	
	/**
	 * The copy gets its own header, so changing hdr on it leaves o alone. data is the same array,
	 * so payload bytes are shared. o and o.hdr must be non-null.
	 */
	public SGRudpOutPacket(SGRudpOutPacket o) {
		SGAssert.isTrue( o!=null );
		this.nCnt = o.nCnt;
		this.ulFirstTS = o.ulFirstTS;
		this.ulLastTS = o.ulLastTS;
		this.ulDupAcks = o.ulDupAcks;
		this.seqRecover = o.seqRecover;
		this.ulSending = o.ulSending;
		this.ulDataLen = o.ulDataLen;
		this.hdr = new SGRudpHeader();
		this.hdr.sFlags = o.hdr.sFlags;
		this.hdr.sChannelId = o.hdr.sChannelId;
		this.hdr.seqSeq = o.hdr.seqSeq;
		this.hdr.seqAck = o.hdr.seqAck;
		this.hdr.winRecv = o.hdr.winRecv;
		this.data = o.data;
	}
	
	/**
	 * hdr must already exist, because it is filled in place and the default constructor leaves it
	 * null. The payload length bs.tell()-bs.getOffset() is taken after the header has been read.
	 */
	@Override
	public void serializeFrom(SGByteStream bs) {
//		Flags:8 + ChannelId:8 
//		+ seqSeq:32 + seqAck:32 + winRecv:16
		
		nCnt 		= bs.readInt();
		ulFirstTS 	= bs.readUInt();
		ulLastTS 	= bs.readUInt();
		ulDupAcks 	= bs.readUInt();
		seqRecover 	= bs.readUInt();
		ulSending 	= bs.readUInt();
		hdr.serializeFrom(bs);
		data = new byte[bs.tell()-bs.getOffset()];
		bs.readBytes(data, 0, bs.tell()-bs.getOffset());
	}

	/**
	 * Writes one signed int and five unsigned 32-bit values (24 bytes), then the 12-byte header,
	 * then the payload. data must be non-null.
	 */
	@Override
	public void serializeTo(SGByteStream bs) {
		bs.writeInt(nCnt);
		bs.writeUInt(ulFirstTS);
		bs.writeUInt(ulLastTS);
		bs.writeUInt(ulDupAcks);
		bs.writeUInt(seqRecover);
		bs.writeUInt(ulSending);
		hdr.serializeTo(bs);
		bs.writeBytes(this.data, 0, this.data.length);
	}
	
	@Override
	public boolean equals( Object o ) {
		if ( o instanceof SGRudpOutPacket ) {
			SGRudpOutPacket p = (SGRudpOutPacket)o;
			if( nCnt!=p.nCnt || ulFirstTS!=p.ulFirstTS || ulLastTS!=p.ulLastTS 
					|| ulDupAcks!=p.ulDupAcks || seqRecover!=p.seqRecover 
					|| ulSending!=p.ulSending )
            {
                return false;
            }
			if( !hdr.equals(p.hdr) ) {
                return false;
            }
			// A null data on either side makes the packets unequal, even when both are null.
			if(data==null || p.data==null || p.data.length!=data.length)return false;
			for(int i=0;i<data.length;++i){
				if(data[i]!=p.data[i]){
					return false;
				}
			}
			return true;
		} else {
			return super.equals( o );
		}
	}
}
