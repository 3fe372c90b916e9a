/*
 * Callback the duration statistics page implements to receive its loaded list of duration figures.
 */
package com.prinetra.campus.component_check.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.campus.component_check.bean.CheckStatisticsDurationBean;

import java.util.List;

public interface CheckStatisticsDurationView extends BaseView {
    void onDurationSuccess(List<CheckStatisticsDurationBean> data);
}
