/*
 * Callbacks that pass a list of MineHelpQuestionTypeBean items, plus a no-argument onFeedTypeAdd
 * signal when an add completes.
 */
package com.prinetra.campus.component_mine.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.campus.component_mine.bean.MineHelpQuestionTypeBean;

import java.util.List;

public interface SettingHelpFeedbackRequestView extends BaseView {

    public void onFeedTypeList(List<MineHelpQuestionTypeBean> data);
    void onFeedTypeAdd();

}
