package com.mivino.net;

/**
 * RUDP service that runs on the UDP channels of another (external) socket service. It offers no
 * channel kinds of its own yet, so its channel creators answer null.
 */
public class SGNetRudpService extends SGAbstractNetService {
	public static final Factory factory = new Factory();

	public static class Factory {
		public SGNetService getService() {
			return new SGNetRudpService();
		}
	}

	private SGAbstractNetSocketService external = null;

	public boolean startUseExternalNetService(SGAbstractNetSocketService external, int maxChannelQuantity, int maxWorker) {
		this.external = external;
		return startNet(maxChannelQuantity, maxWorker, false);
	}

	@Override
	public boolean startNet0(int maxChannelQuantity, int maxWroker, boolean initRudp) {
		return external != null;
	}

	@Override
	public void stopNet0() {
		external = null;
	}
}
