package com.prinetra.campus.component_onlineclass.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.campus.component_onlineclass.view.MyClassroomView;

/**
 * 我的课堂 / 我的关注：各页的列表由各自的 fragment 加载
 */
public class MyClassroomPresenter extends BasePresent<MyClassroomView> {
}
