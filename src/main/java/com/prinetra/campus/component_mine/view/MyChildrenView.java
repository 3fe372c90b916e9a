/*
 * Callbacks that pass a StatusBean list, and that report unbind or loss success with the affected
 * child's guid string.
 */
package com.prinetra.campus.component_mine.view;

import com.prinetra.app.common_work_parents.bean.StatusBean;
import com.prinetra.baselibrary.base.BaseView;

import java.util.List;

public interface MyChildrenView extends BaseView {
    public void updateStatus(List<StatusBean> bean);

    public void onUnbindSuccess(String child_guid);

    public void onLossSuccess(String child_guid);
}
