package com.mivino.net;

/** Status passed with every net-service event. */
public enum SGNetError {
	SUCCESS, FAIL, TIMEOUT
}
