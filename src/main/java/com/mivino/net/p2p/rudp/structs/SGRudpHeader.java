/*
 * A 12-byte packet header: flags, channel id, sequence and acknowledgement numbers, and receive
 * window. getBytes, serializeTo and serializeFrom all use the same field order, so any change to
 * the layout must be made in all three and in getSize.
 */
package com.mivino.net.p2p.rudp.structs;

import com.mivino.lang.SGByteStream;
import com.mivino.lang.SGMemoryStream;
import com.mivino.lang.SGStreamObject;

public class SGRudpHeader implements SGStreamObject{
	public short sFlags;	//需要确认，需要协商，需要RESET
	public short sChannelId;	//通道ID
	/**
	 * seqSeq and seqAck are longs so they can hold unsigned 32-bit values.
	 */
	public long seqSeq;	//序号  4
	public long seqAck;	//确认号  4
	/**
	 * Kept in an int but written as an unsigned 16-bit value, so only 0..65535 fits the wire
	 * field.
	 */
	public int winRecv;			//窗口大小, 即发送方可接收的数据大小 . 2
	
	public SGRudpHeader(){
		sFlags = 0;
		sChannelId = 0;
		seqSeq = 0;
		seqAck = 0;
		winRecv = 0;
	}
	
	public SGRudpHeader(SGRudpHeader o){
		sFlags = o.sFlags;
		sChannelId = o.sChannelId;
		seqSeq = o.seqSeq;
		seqAck = o.seqAck;
		winRecv = o.winRecv;
	}
	
	public byte[] getBytes(){
		SGMemoryStream ms = new SGMemoryStream();
		ms.init();
		ms.writeUByte(sFlags);
		ms.writeUByte(sChannelId);
		ms.writeUInt(seqSeq);
		ms.writeUInt(seqAck);
		ms.writeUShort(winRecv);
		
		return ms.getData();
	}
	
	public void serializeFrom(SGByteStream bs){
		sFlags = bs.readUByte();
		sChannelId = bs.readUByte();
		seqSeq = bs.readUInt();
		seqAck = bs.readUInt();
		winRecv = bs.readUShort();
	}
	
	public void serializeTo(SGByteStream bs){
		bs.writeUByte(sFlags);
		bs.writeUByte(sChannelId);
		bs.writeUInt(seqSeq);
		bs.writeUInt(seqAck);
		bs.writeUShort(winRecv);
	}
	
	@Override
	public boolean equals( Object o ) {
		if ( o instanceof SGRudpHeader ) {
			SGRudpHeader p = (SGRudpHeader)o;
			return( sFlags==p.sFlags && sChannelId==p.sChannelId &&
					seqSeq==p.seqSeq && seqAck==p.seqAck && winRecv==p.winRecv );
		} else {
			return( super.equals( o ) );
		}
	}
	
	/**
	 * 1+1+4+4+2 = 12 bytes, matching the five writes in serializeTo.
	 */
	public static int getSize(){
		int size = 0;
		size +=1;//sFlags
		size +=1;//sChannelId
		size +=4;//seqSeq
		size +=4;//seqAck
		size +=2;//winRecv
		return size;		
	}
}
