package com.prinetra.campus.component_scan.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * The check-in photo screen: told whether the server recorded the check-in, and at what time (seconds).
 */
public interface ScanSwingCardView extends BaseView {
    void checkSuccess(String time);

    void checkFailure();
}
