package com.prinetra.campus.component_consumption.view;

import com.prinetra.campus.component_consumption.bean.JsonBeanB;
import com.prinetra.baselibrary.base.BaseView;

/**
 * Callbacks of the card screen's presenter: balance, loss, child refresh and the top-up page.
 */
public interface CampusCardMainView extends BaseView {
    void data_success(JsonBeanB bean);

    void data_error();

    void onLossSuccess(String message);

    void updateCardSuccess();

    void onGetH5Success(String payurl);
}
