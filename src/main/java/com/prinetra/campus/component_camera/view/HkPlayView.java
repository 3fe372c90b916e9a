/*
 * Receives the watcher count or its failure, and the Hk play url, from HkPlayPresenter.
 */
package com.prinetra.campus.component_camera.view;

import com.prinetra.baselibrary.base.BaseView;

public interface HkPlayView extends BaseView {
    void onWatchNumSuccess(int num);
    void onWatchNumFailure();
    void onHkUrlSuccess(String mivinoUrl);
}
