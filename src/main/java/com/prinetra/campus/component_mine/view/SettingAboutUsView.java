package com.prinetra.campus.component_mine.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * 关于我们
 */
public interface SettingAboutUsView extends BaseView {
}
