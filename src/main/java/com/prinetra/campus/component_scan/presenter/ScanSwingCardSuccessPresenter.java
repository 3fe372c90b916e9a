package com.prinetra.campus.component_scan.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.campus.component_scan.view.ScanSwingCardSuccessView;

/**
 * Has no requests of its own. It only ties a ScanSwingCardSuccessView to the base presenter.
 */
public class ScanSwingCardSuccessPresenter extends BasePresent<ScanSwingCardSuccessView> {
}
