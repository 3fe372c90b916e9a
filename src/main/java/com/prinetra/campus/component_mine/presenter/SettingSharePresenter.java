package com.prinetra.campus.component_mine.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.campus.component_mine.view.SettingShareView;

/**
 * Binds the base presenter to SettingShareView and adds no behaviour of its own.
 */
public class SettingSharePresenter extends BasePresent<SettingShareView>{

}
