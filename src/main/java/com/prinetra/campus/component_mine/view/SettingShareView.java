package com.prinetra.campus.component_mine.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * 分享app
 */
public interface SettingShareView extends BaseView {
}
