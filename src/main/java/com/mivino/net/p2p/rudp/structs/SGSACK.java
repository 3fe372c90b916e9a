/*
 * One acknowledged sequence range, serialized as two unsigned 32-bit values, begin then end, for 8
 * bytes as getSize reports.
 */
package com.mivino.net.p2p.rudp.structs;

import com.mivino.lang.SGByteStream;
import com.mivino.lang.SGStreamObject;

public class SGSACK implements SGStreamObject{
	public long seqBegin;
	public long seqEnd;
	
	public SGSACK(){
		seqBegin=0;seqEnd=0;
	}
	
	public static int getSize(){
		int size = 0;
		size += 4;//long seqBegin
		size += 4; //long seqEnd
		return size;
	}
	
	@Override
	public void serializeFrom(SGByteStream bs) {
		seqBegin = bs.readUInt();
		seqEnd = bs.readUInt();
	}

	@Override
	public void serializeTo(SGByteStream bs) {
		bs.writeUInt(seqBegin);
		bs.writeUInt(seqEnd);
	}
}
