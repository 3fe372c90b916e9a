package com.prinetra.campus.component_scan.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * The check-in result screen; it asks nothing of the server.
 */
public interface ScanSwingCardSuccessView extends BaseView {
}
