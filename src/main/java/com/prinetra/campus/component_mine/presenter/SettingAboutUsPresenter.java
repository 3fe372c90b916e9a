/*
 * Binds the base presenter to SettingAboutUsView and adds no behaviour of its own.
 */
package com.prinetra.campus.component_mine.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.campus.component_mine.view.SettingAboutUsView;

public class SettingAboutUsPresenter extends BasePresent<SettingAboutUsView>{

}
