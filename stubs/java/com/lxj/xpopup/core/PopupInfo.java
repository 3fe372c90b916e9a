// Stand-in for XPopup 1.x (com.lxj.xpopup.core.PopupInfo): the options XPopup.Builder collects for one popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public View atView;
    public int offsetX, offsetY, maxHeight;
    public SimpleCallback callback;
}
