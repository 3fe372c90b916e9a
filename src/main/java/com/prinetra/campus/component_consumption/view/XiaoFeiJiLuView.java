package com.prinetra.campus.component_consumption.view;

import com.prinetra.campus.component_consumption.bean.ConSumptionRecordListBean;
import com.prinetra.baselibrary.base.BaseView;

/**
 * Callbacks with one page of card records.
 */
public interface XiaoFeiJiLuView extends BaseView {
    void http_success(ConSumptionRecordListBean bean);

    void http_error();
}
