package com.prinetra.campus.component_mine.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * 联系客服
 */
public interface CustomerServicesView extends BaseView {
}
