// Stand-in for XPopup 1.x (com.lxj.xpopup.interfaces.SimpleCallback): told when a popup shows and when it goes away.
package com.lxj.xpopup.interfaces;

public class SimpleCallback {
    public void onShow() {
    }

    public void onDismiss() {
    }
}
