package com.prinetra.campus.component_mine.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.campus.component_mine.view.SettingHelpFeedbackSuccessView;

/**
 * Binds the base presenter to SettingHelpFeedbackSuccessView and adds no requests or state.
 */
public class SettingHelpFeedbackSuccessPresenter extends BasePresent <SettingHelpFeedbackSuccessView>{


}
