/*
 * Receives the watcher count from EZPlayPresenter, or a failure signal.
 */
package com.prinetra.campus.component_camera.view;

import com.prinetra.baselibrary.base.BaseView;

public interface EZPlayView extends BaseView {
    void onWatchNumSuccess(int num);
    void onWatchNumFailure();
}
