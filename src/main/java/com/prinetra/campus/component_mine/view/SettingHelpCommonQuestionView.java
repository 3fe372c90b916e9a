/*
 * A single callback passes a list of MineHelpCommonQuestionListBean items to the implementing
 * view.
 */
package com.prinetra.campus.component_mine.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.campus.component_mine.bean.MineHelpCommonQuestionListBean;

import java.util.List;

public interface SettingHelpCommonQuestionView extends BaseView {
    public void onList(List<MineHelpCommonQuestionListBean> data);
}
