package com.prinetra.campus.component_mine.bean;

/**
 * Answer of flushSec: how many seconds the student QR code stays valid before it is reloaded.
 */
public class QrBean {
    private int sec;

    public int getSec() {
        return sec;
    }
}
