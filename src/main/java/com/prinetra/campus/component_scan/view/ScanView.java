package com.prinetra.campus.component_scan.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.campus.component_scan.bean.ScanBean;

/**
 * The scanner screen: told what the server made of the scanned code.
 */
public interface ScanView extends BaseView {
    void onValidCodeSuccess(ScanBean bean);

    void onValidCodeFailure();
}
