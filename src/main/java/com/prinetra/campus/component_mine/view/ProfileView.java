/*
 * Marker interface that adds no methods beyond BaseView.
 */
package com.prinetra.campus.component_mine.view;

import com.prinetra.baselibrary.base.BaseView;

public interface ProfileView extends BaseView {
}
