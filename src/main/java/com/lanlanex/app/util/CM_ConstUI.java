/*
 * Holds default login values and Chinese prompt strings asking for the server address, port, user
 * name and password.
 */
package com.lanlanex.app.util;

public class CM_ConstUI {
	public static final String LOGIN_IP = "203.0.113.10";
	public static final String LOGIN_PORT = "6666";
	public static final String LOGIN_NAME = "demo";
	public static final String LOGIN_PWD_STRING = "";
	public static final String IP_NULL = "请输入服务器地址";
	public static final String PORT_NULL = "请输入服务器端口";
	public static final String USER_NULL = "请输入用户名";
	public static final String PASSWORD_NULL = "请输入登录密码";
}
