package com.prinetra.campus.component_mine.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * 提交反馈——提交成功提醒
 */
public interface SettingHelpFeedbackSuccessView extends BaseView {
}
