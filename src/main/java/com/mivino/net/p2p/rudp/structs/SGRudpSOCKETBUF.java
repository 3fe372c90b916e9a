/*
 * A byte buffer with its capacity, filled length and current offset. Copying shares the Buf array,
 * so both copies see the same bytes.
 */
package com.mivino.net.p2p.rudp.structs;

import com.mivino.util.SGAssert;

public class SGRudpSOCKETBUF {
	public long lBufLen;
	public long lDataLen;
	public long lOffset;
	public byte[] Buf;
	
	public SGRudpSOCKETBUF() {
	}
	
	public SGRudpSOCKETBUF(SGRudpSOCKETBUF r) {
		operatorEquals(r);
	}
	
	public void operatorEquals(SGRudpSOCKETBUF r) {
		SGAssert.isTrue( r!=null );
		lBufLen	= r.lBufLen;
		lDataLen= r.lDataLen;
		lOffset	= r.lOffset;
		Buf		= r.Buf;
	}
}
