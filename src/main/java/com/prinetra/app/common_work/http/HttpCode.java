/*
 * String constants for server result codes that responses and error text are checked against.
 */
package com.prinetra.app.common_work.http;

public class HttpCode {

	public static final String DENY_ERROR = "1603";

	//错误信息里的code
	public static final String NOT_LOGIN_STRING_2 = "code\":9001";
}
