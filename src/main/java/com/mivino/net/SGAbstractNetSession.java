/*
 * Holds the per-connection state shared by session types and forwards each operation to the owning
 * SGAbstractNetService, passing itself so the service knows which channel to act on. Most public
 * calls first check the volatile isActive flag and return false (or -1 for sendTo) without
 * touching the service when it is cleared. Traffic counters and last send/receive times live here;
 * this class only reads the counters, and only the timer setters write the timestamps. The send4
 * and send7 families frame a payload with a small binary header before handing it to the service.
 * Attributes are kept in a plain HashMap that close() clears before asking the service to dispose
 * the session.
 */
package com.mivino.net;

import com.mivino.lang.SGByteStream;

import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.HashMap;

abstract class SGAbstractNetSession implements SGNetSession {

	/**
	 * Channel state codes held in channelStatus; this class sets only the initial CHANNEL_Invalid
	 * value and never changes it afterwards.
	 */
	static final int CHANNEL_Invalid = -1;
	static final int CHANNEL_Ping = 0;
	static final int CHANNEL_StartConnect = 1;
	static final int CHANNEL_Connecting = 2;
	static final int CHANNEL_Connected = 3;
	static final int CHANNEL_Timeout = 4;
	static final int CHANNEL_WaitClose = 5;
	static final int CHANNEL_Closed = 6;

	static final int DEFAULT_BUFFER_LEN = 128 * 1024;
	/**
	 * 60000 ms (60 s), used by the connect and delayConnect overloads that take no timeout, and by
	 * connect when given a negative one; the matching service parameter is named msTimeout.
	 */
	static final int DEFAULT_TIMEOUT = 60 * 1000;

	// 通道ID(包含索引)
	int id = 0;
	// 通道状态
	int channelStatus = CHANNEL_Invalid;
	// 读取总字节数
	long readBytes = 0;
	// 写入总字节数
	long writtenBytes = 0;
	// 读取总消息数
	long readMessages = 0;
	// 写出总消息数
	long writtenMessages = 0;
	// 最后接收时间
	long lastRecvTime = System.currentTimeMillis();
	// 最后发送时间
	long lastSendTime = System.currentTimeMillis();
	// 通知长度
	int noticeLen = 0;
	// 是否活动
	volatile boolean isActive = true;
	// 通道属性表
	final HashMap<Object, Object> mapAttribute = new HashMap<Object, Object>();
	// 通道服务
	final SGAbstractNetService service;
	// 会话处理接口
	SGNetHandler handler = null;
	// 加密参数
	byte[] secretKey = null;

	/**
	 * getPoolIndex reads the pool index from the top 8 bits of this id, and equals and hashCode
	 * use it whole, so it must arrive already composed.
	 */
	public SGAbstractNetSession(SGAbstractNetService service, int id) {
		super();
		this.service = service;
		this.id = id;
	}

	/**
	 * The unsigned shift keeps the result in 0..255 even when bit 31 is set; for example id
	 * 0x02000015 gives 2 and 0xFF000001 gives 255, not -1.
	 */
	public int getPoolIndex() {
		// 高8位为池索引
		return id >>> 24;
	}

	/**
	 * Uses the raw id so it stays consistent with equals, which compares ids only.
	 */
	@Override
	public int hashCode() {
		return id;
	}

	@Override
	public boolean equals(Object obj) {
		// Two sessions with the same id are equal even if they are different objects or
		// subclasses; any other type falls back to Object.equals, i.e. identity.
		if (obj instanceof SGAbstractNetSession)
			return id == ((SGAbstractNetSession) obj).id;
		else
			return super.equals(obj);
	}

	@Override
	public int getId() {
		return id;
	}

	@Override
	public SGNetService getService() {
		return service;
	}

	@Override
	public SGNetHandler getHandler() {
		return handler;
	}

	@Override
	public boolean setHandler(SGNetHandler handler) {
		this.handler = handler;
		return false;
	}

	@Override
	public boolean connect(String hostname, int port) {
		// The InetSocketAddress constructor resolves the hostname immediately and throws
		// IllegalArgumentException for a port outside 0..65535, before isActive is ever checked.
		return connect(new InetSocketAddress(hostname, port), DEFAULT_TIMEOUT);
	}

	@Override
	public boolean connect(SocketAddress addr) {
		return connect(addr, DEFAULT_TIMEOUT);
	}

	@Override
	public boolean connect(String hostname, int port, int timeout) {
		return connect(new InetSocketAddress(hostname, port), timeout);
	}

	@Override
	public boolean connect(SocketAddress addr, int timeout) {
		if (!isActive)
			return false;
		// Only negative timeouts are replaced: -1 becomes 60000, while 0 reaches the service as 0.
		return service.connect(this, addr, (timeout < 0 ? DEFAULT_TIMEOUT : timeout));
	}

	@Override
	public boolean delayConnect(String hostname, int port, long delay) {
		return delayConnect(new InetSocketAddress(hostname, port), delay);
	}

	@Override
	public boolean delayConnect(String hostname, int port, long delay, int timeout) {
		return delayConnect(new InetSocketAddress(hostname, port), delay, timeout);
	}

	@Override
	public boolean delayConnect(SocketAddress addr, long delay) {
		return delayConnect(addr, delay, DEFAULT_TIMEOUT);
	}

	@Override
	public boolean delayConnect(SocketAddress addr, long delay, int timeout) {
		if (!isActive)
			return false;
		// Unlike connect, the timeout is passed through unchanged, so a negative value reaches the
		// service; note delay and timeout swap order in the service call.
		return service.delayConnect(this, addr, timeout, delay);
	}

	@Override
	public boolean connectTo(SocketAddress remoteAddr) {
		if (!isActive)
			return false;
		return service.connectTo(this, remoteAddr);
	}

	@Override
	public boolean connectTo(String hostname, int port) {
		return connectTo(new InetSocketAddress(hostname, port));
	}

	@Override
	public boolean DisconnectTo() {
		if (!isActive)
			return false;
		return service.DisconnectTo(this);
	}

	@Override
	public boolean isActive() {
		return isActive;
	}

	@Override
	public boolean send(byte[] data, int offset, int length) {
		if (!isActive)
			return false;
		return service.send(this, data, offset, length);
	}

	@Override
	public boolean send(byte[] data, int offset, int length, long millions) {
		if (!isActive)
			return false;
		return service.send(this, data, offset, length, millions);
	}

	@Override
	@Deprecated
	public boolean send4(int cmd, byte[] data, int offset, int length) {
		// Chains to the six-argument form with encryption false and inPlace true, so the caller's
		// array must leave four header bytes before the payload.
		return send4(cmd, data, offset, length, false);
	}

	@Override
	@Deprecated
	public boolean send4(int cmd, byte[] data, int offset, int length, boolean encryption) {
		return send4(cmd, data, offset, length, encryption, true);
	}

	@Override
	@Deprecated
	public boolean send4(int cmd, byte[] data, int offset, int length, boolean encryption, boolean inPlace) {
		if (!isActive)
			return false;
		// In-place mode needs four spare bytes at offset: the payload must already sit at
		// offset+4, the header overwrites data[offset..offset+3] and length+4 bytes are sent; e.g.
		// offset 0 and length 10 need an array of at least 14 bytes.
		if (inPlace) { // 修改原始数据
			if (encryption) {
				encryptData(data, offset + 4, length);
			}
			// Header is command then payload length, each written by writeUShort into two bytes.
			SGByteStream.writeUShort(data, offset, cmd);
			SGByteStream.writeUShort(data, offset + 2, length);
			return service.send(this, data, offset, length + 4);
		} else { // 拷贝
			// In copy mode the payload starts at offset and needs no header room, but encryptData
			// still runs on the caller's bytes rather than on the copy.
			if (encryption) {
				encryptData(data, offset, length);
			}
			// The copy is length+4 bytes with the payload at index 4; e.g. length 10 gives a
			// 14-byte buffer with the header in bytes 0..3.
			final byte[] cpData = new byte[length + 4];
			System.arraycopy(data, offset, cpData, 4, length);
			SGByteStream.writeUShort(cpData, 0, cmd);
			SGByteStream.writeUShort(cpData, 2, length);
			return service.send(this, cpData, 0, cpData.length);
		}
	}

	@Override
	@Deprecated
	public boolean send4(int cmd, byte[] data, int offset, int length, long millions) {
		return send4(cmd, data, offset, length, millions, false);
	}

	@Override
	@Deprecated
	public boolean send4(int cmd, byte[] data, int offset, int length, long millions, boolean encryption) {
		return send4(cmd, data, offset, length, millions, encryption, true);
	}

	@Override
	@Deprecated
	public boolean send4(int cmd, byte[] data, int offset, int length, long millions, boolean encryption,
			boolean inPlace) {
		// Same framing as the overload without millions; the only difference is that millions is
		// forwarded to the service's send.
		if (!isActive)
			return false;
		if (inPlace) { // 修改原始数据
			if (encryption) { // 加密数据
				encryptData(data, offset + 4, length);
			}
			SGByteStream.writeUShort(data, offset, cmd);
			SGByteStream.writeUShort(data, offset + 2, length);
			return service.send(this, data, offset, length + 4, millions);
		} else { // 拷贝
			if (encryption) {
				encryptData(data, offset, length);
			}
			final byte[] cpData = new byte[length + 4];
			System.arraycopy(data, offset, cpData, 4, length);
			SGByteStream.writeUShort(cpData, 0, cmd);
			SGByteStream.writeUShort(cpData, 2, length);
			return service.send(this, cpData, 0, cpData.length, millions);
		}
	}

	@Override
	@Deprecated
	public boolean send7(int cmd, byte[] data, int offset, int length) {
		// Defaults to no encryption and in-place framing, so seven header bytes must precede the
		// payload in the caller's array.
		return send7(cmd, data, offset, length, false);
	}

	@Override
	@Deprecated
	public boolean send7(int cmd, byte[] data, int offset, int length, boolean encryption) {
		return send7(cmd, data, offset, length, encryption, true);
	}

	@Override
	@Deprecated
	public boolean send7(int cmd, byte[] data, int offset, int length, boolean encryption, boolean inPlace) {
		if (!isActive)
			return false;
		// In-place mode fills seven bytes at offset: total frame length (length+7) at 0, the
		// encryption flag at 2, command at 3 and payload length at 5; e.g. length 10 writes 17 as
		// total and sends 17 bytes from offset.
		if (inPlace) { // 修改数据
			if (encryption) {
				encryptData(data, offset + 7, length);
			}
			SGByteStream.writeUShort(data, offset, length + 7);
			SGByteStream.writeBool(data, offset + 2, encryption);
			SGByteStream.writeUShort(data, offset + 3, cmd);
			SGByteStream.writeUShort(data, offset + 5, length);
			return service.send(this, data, offset, length + 7);
		} else { // 拷贝
			if (encryption) {
				encryptData(data, offset, length);
			}
			final byte[] cpData = new byte[length + 7];
			System.arraycopy(data, offset, cpData, 7, length);
			// cpData.length equals length+7, so both branches write the same total-length value.
			SGByteStream.writeUShort(cpData, 0, cpData.length);
			SGByteStream.writeBool(cpData, 2, encryption);
			SGByteStream.writeUShort(cpData, 3, cmd);
			SGByteStream.writeUShort(cpData, 5, length);
			return service.send(this, cpData, 0, cpData.length);
		}
	}

	@Override
	@Deprecated
	public boolean send7(int cmd, byte[] data, int offset, int length, long millions) {
		return send7(cmd, data, offset, length, millions, false);
	}

	@Override
	@Deprecated
	public boolean send7(int cmd, byte[] data, int offset, int length, long millions, boolean encryption) {
		return send7(cmd, data, offset, length, millions, encryption, true);
	}

	@Override
	@Deprecated
	public boolean send7(int cmd, byte[] data, int offset, int length, long millions, boolean encryption,
			boolean inPlace) {
		if (!isActive)
			return false;
		// Same layout as the send7 overload without millions, which is only forwarded to the
		// service's send.
		if (inPlace) { // 修改数据
			if (encryption) {
				encryptData(data, offset + 7, length);
			}
			SGByteStream.writeUShort(data, offset, length + 7);
			SGByteStream.writeBool(data, offset + 2, encryption);
			SGByteStream.writeUShort(data, offset + 3, cmd);
			SGByteStream.writeUShort(data, offset + 5, length);
			return service.send(this, data, offset, length + 7, millions);
		} else { // 拷贝
			if (encryption) {
				encryptData(data, offset, length);
			}
			final byte[] cpData = new byte[length + 7];
			System.arraycopy(data, offset, cpData, 7, length);
			SGByteStream.writeUShort(cpData, 0, cpData.length);
			SGByteStream.writeBool(cpData, 2, encryption);
			SGByteStream.writeUShort(cpData, 3, cmd);
			SGByteStream.writeUShort(cpData, 5, length);
			return service.send(this, cpData, 0, cpData.length, millions);
		}
	}

	/**
	 * Goes through the encryption overload, so the service receives true as its last argument,
	 * whereas sendRudpTo passes false; SGAbstractNetSocketService names that argument timerMethod.
	 */
	@Override
	public boolean sendRudp(int cmd, byte[] data, int offset, int length) {
		return sendRudp(cmd, data, offset, length, false);
	}

	@Override
	public boolean sendRudpTo(int cmd, byte[] data, int offset, int length) {
		if (!isActive)
			return false;
		return service.sendRudp(this, cmd, data, offset, length, false);
	}

	@Override
	@Deprecated
	public boolean sendRudp(int cmd, byte[] data, int offset, int length, boolean encryption) {
		if (!isActive)
			return false;
		if (encryption) {
			encryptData(data, offset, length);
		}
		// The final argument is true regardless of encryption; the encryption flag only decides
		// whether encryptData runs first.
		return service.sendRudp(this, cmd, data, offset, length, true);
	}

	@Override
	public boolean sendRudp(int cmd, byte[] data, int offset, int length, long millions) {
		return sendRudp(cmd, data, offset, length, false, millions);
	}

	@Override
	public boolean sendRudpTo(int cmd, byte[] data, int offset, int length, long millions) {
		if (!isActive)
			return false;
		// Here millions precedes the boolean, matching the service overload that takes the extra
		// parameter.
		return service.sendRudp(this, cmd, data, offset, length, millions, false);
	}

	@Override
	@Deprecated
	public boolean sendRudp(int cmd, byte[] data, int offset, int length, boolean encryption, long millions) {
		if (!isActive)
			return false;
		if (encryption) {
			encryptData(data, offset, length);
		}
		return service.sendRudp(this, cmd, data, offset, length, millions, true);
	}

	@Override
	public int sendTo(SocketAddress remoteAddr, byte[] data, int offset, int length) {
		// -1 marks an inactive session; any other value comes from the service.
		if (!isActive)
			return -1;
		return service.sendTo(this, remoteAddr, data, offset, length);
	}

	@Override
	public int sendTo(String hostname, int port, byte[] data, int offset, int length) {
		// isActive is checked before the address is built, so an inactive session returns -1
		// without resolving the hostname; the inner call checks it again.
		if (!isActive)
			return -1;
		return sendTo(new InetSocketAddress(hostname, port), data, offset, length);
	}

	@Override
	public long getReadBytes() {
		return readBytes;
	}

	@Override
	public long getWrittenBytes() {
		return writtenBytes;
	}

	@Override
	public long getReadMessages() {
		return readMessages;
	}

	@Override
	public long getWrittenMessages() {
		return writtenMessages;
	}

	@Override
	public boolean postReceive(int bufLen) {
		if (!isActive)
			return false;
		return service.postReceive(this, bufLen);
	}

	@Override
	public boolean setTimer(int timerId, int millions, Object param, boolean inPool) {
		if (!isActive)
			return false;
		return service.setChannelTimer(this, timerId, millions, param, inPool);
	}

	@Override
	public boolean setUnrecvTimer(int millions) {
		if (!isActive)
			return false;
		// The timestamp is reset before the timer is armed and stays reset even if the service
		// returns false.
		lastRecvTime = System.currentTimeMillis();
		return service.setChannelUnrecvTimer(this, millions);
	}

	@Override
	public boolean setUnsendTimer(int millions) {
		if (!isActive)
			return false;
		// As with the receive timer, lastSendTime is refreshed first, whatever the service
		// returns.
		lastSendTime = System.currentTimeMillis();
		return service.setChannelUnsendTimer(this, millions);
	}

	@Override
	public boolean killTimer(int timerId) {
		if (!isActive)
			return false;
		return service.killChannelTimer(this, timerId);
	}

	@Override
	public boolean killUnrecvTimer() {
		if (!isActive)
			return false;
		return service.killChannelUnrecvTimer(this);
	}

	@Override
	public boolean killUnsendTimer() {
		if (!isActive)
			return false;
		return service.killChannelUnsendTimer(this);
	}

	@Override
	public Object setAttribute(Object key, Object value) {
		// Returns the previous value for key, or null when there was none or it was mapped to
		// null; no isActive check applies to attributes.
		return mapAttribute.put(key, value);
	}

	@Override
	public Object getAttribute(Object key) {
		return mapAttribute.get(key);
	}

	@Override
	public Object removeAttribute(Object key) {
		return mapAttribute.remove(key);
	}

	@Override
	public void removeAllAttribute() {
		mapAttribute.clear();
	}

	@Override
	public Object replaceAttribute(Object key, Object value) {
		// Same put as setAttribute, so it also inserts a missing key instead of only replacing an
		// existing one.
		return mapAttribute.put(key, value);
	}

	@Override
	public boolean containsAttribute(Object key) {
		return mapAttribute.containsKey(key);
	}

	@Override
	public boolean setSecretKey(byte[] secreteKeys) {
		if (!isActive)
			return false;
		// Stores a private copy so later changes to the caller's array do not affect the session;
		// a null argument throws NullPointerException here.
		this.secretKey = new byte[secreteKeys.length];
		System.arraycopy(secreteKeys, 0, this.secretKey, 0, secreteKeys.length);
		return true;
	}

	@Override
	public boolean close() {
		if (!isActive)
			return false;
		// Attributes are cleared before disposal and stay cleared even when dispose returns false;
		// isActive is not changed here.
		removeAllAttribute();
		// Uses the service's one-argument dispose, which in SGAbstractNetSocketService passes
		// userInvoke as false.
		return getService().dispose(this);
	}

	abstract boolean close0();

	// 目前不做任何加密处理
	private void encryptData(byte[] data, int offset, int length) {

	}

}
