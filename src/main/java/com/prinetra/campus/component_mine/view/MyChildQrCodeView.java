/*
 * A single callback passes an int time value to the implementing view.
 */
package com.prinetra.campus.component_mine.view;

import com.prinetra.baselibrary.base.BaseView;

public interface MyChildQrCodeView extends BaseView {
    void onValidTime(int time);
}
