// Stand-in for the Polyv player SDK enum com.easefun.polyvsdk.PolyvBitRate (the served player AAR cannot run under Robolectric).
package com.easefun.polyvsdk;

public enum PolyvBitRate {
    chaoQing(3);

    private final int num;

    PolyvBitRate(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }
}
