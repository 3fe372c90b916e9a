/*
 * A SYN payload: a 1-byte version and a 4-byte unsigned code version, 5 bytes in total as getSize
 * reports. The byte-array constructor reads the fields in the same order getBytes writes them.
 */
package com.mivino.net.p2p.rudp.structs;

import com.mivino.lang.SGByteStream;
import com.mivino.lang.SGMemoryStream;

public class SGRudpSYN {
	public short nVer;
	public long lCodeVer;
	
	public SGRudpSYN(){
		nVer=0;lCodeVer=0;
	}
	/**
	 * Only the iLen bytes starting at iOffset are parsed.
	 */
	public SGRudpSYN(byte[] byteBuf, int iOffset, int iLen){
		SGByteStream bs = new SGByteStream(byteBuf,iOffset,iLen,true);
		nVer = bs.readUByte();
		lCodeVer = bs.readUInt();
	}
	
	public static int getSize(){
		int size = 0;
		size += 1;//short nVer
		size += 4;//long lCodeVer
		return size;
	}
	
	public byte[] getBytes(){
		SGMemoryStream ms = new SGMemoryStream();
		ms.init();
		ms.writeUByte(nVer);
		ms.writeUInt(lCodeVer);
		return ms.getData();
	}
}
