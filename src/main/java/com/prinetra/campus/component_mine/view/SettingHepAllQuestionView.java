/*
 * A single callback passes a list of MineHelpHeaderQuestionListBean items to the implementing
 * view.
 */
package com.prinetra.campus.component_mine.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.campus.component_mine.bean.MineHelpHeaderQuestionListBean;

import java.util.List;

public interface SettingHepAllQuestionView extends BaseView{
    public void onList(List<MineHelpHeaderQuestionListBean> data);
}
