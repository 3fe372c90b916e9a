/*
 * Maps an error code, compared against SGRudpError ordinals, to that constant's name.
 */
package com.mivino.net.p2p.rudp;

import com.mivino.util.SGAssert;

public class SGRudpCommonMethod {
	public static String LookupRudpErr( int nLastErr )
	{
		String szResult = null;

		// Only four codes are known; any other code reaches SGAssert.isTrue(false) and leaves the
		// result null.
		if( nLastErr==SGRudpError.RUDP_E_SUCCESS.ordinal() )
			szResult = "RUDP_E_SUCCESS";
		else if( nLastErr==SGRudpError.RUDP_E_UNKNOWN.ordinal() )
			szResult = "RUDP_E_UNKNOWN";
		else if( nLastErr==SGRudpError.RUDP_E_REMOTE_DISCONNECT.ordinal() )
			szResult = "RUDP_E_REMOTE_DISCONNECT";
		else if( nLastErr==SGRudpError.RUDP_E_RETRANSMIT_TIMEOUT.ordinal() )
			szResult = "RUDP_E_RETRANSMIT_TIMEOUT";
		else
			SGAssert.isTrue( false );

		return szResult;
	}

	private static long FIELD_OFFSET() {
		return 0L;
	}
}
