/*
 * Callbacks through which EZCamerasPresenter delivers the camera list, its failure, and the Hk
 * status list.
 */
package com.prinetra.campus.component_camera.view;

import com.prinetra.app.common_work.bean.HkCameraBean;
import com.prinetra.app.common_work_parents.bean.EZBean;
import com.prinetra.baselibrary.base.BaseView;

import java.util.List;

public interface EZCamerasView extends BaseView {
    void onEZListSuccess(EZBean ezBean);
    void onEZListFailure();
    void onHkListSuccess(List<HkCameraBean> items);
}
