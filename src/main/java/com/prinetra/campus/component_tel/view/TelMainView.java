/*
 * Declares nothing beyond BaseView; TelMainPresenter calls no view methods.
 */
package com.prinetra.campus.component_tel.view;

import com.prinetra.baselibrary.base.BaseView;

public interface TelMainView extends BaseView {
}
