package com.prinetra.campus.component_onlineclass.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * My classroom / my attention: tabs of lists, each loaded by its own fragment.
 */
public interface MyClassroomView extends BaseView {
}
