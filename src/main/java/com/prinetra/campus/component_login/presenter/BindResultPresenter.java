/*
 * Presenter for BindResultView with no behaviour beyond what BasePresent provides.
 */
package com.prinetra.campus.component_login.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.campus.component_login.view.BindResultView;

public class BindResultPresenter extends BasePresent<BindResultView> {
}
