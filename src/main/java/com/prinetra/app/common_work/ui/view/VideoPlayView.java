package com.prinetra.app.common_work.ui.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * The full-screen video player screen.
 */
public interface VideoPlayView extends BaseView {
}
