/*
 * Marker interface: it adds no methods, so implementers only need BaseView's contract.
 */
package com.prinetra.campus.component_login.view;

import com.prinetra.baselibrary.base.BaseView;

public interface BindResultView extends BaseView {
}
