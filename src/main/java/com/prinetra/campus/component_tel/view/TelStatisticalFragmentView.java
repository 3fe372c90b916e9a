/*
 * Receives TelStatisticalFragmentPresenter's statistics bean, or a call with no arguments when the
 * request failed.
 */
package com.prinetra.campus.component_tel.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.campus.component_tel.bean.CommonBeanF;

public interface TelStatisticalFragmentView extends BaseView {
    void returnDataSuccess(CommonBeanF extraData);

    void returnDataFailed();
}
