/*
 * Callbacks for a summary load: onDataSuccess delivers the module summaries, and onDataFailure
 * reports a failed load.
 */
package com.prinetra.campus.component_message.view;

import com.prinetra.app.common_work_parents.bean.MessageGeneralBean;
import com.prinetra.baselibrary.base.BaseView;

import java.util.List;

/**
 * The per-module summaries of the message tab.
 */
public interface MessageGeneralView extends BaseView {
    void onDataSuccess(List<MessageGeneralBean> list);

    void onDataFailure();
}
