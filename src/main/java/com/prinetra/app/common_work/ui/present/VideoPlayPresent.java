package com.prinetra.app.common_work.ui.present;

import com.prinetra.app.common_work.ui.view.VideoPlayView;
import com.prinetra.baselibrary.base.BasePresent;

/**
 * Presenter of the VideoPlay screen; the screen's work needs no server call, so it only holds the view.
 */
public class VideoPlayPresent extends BasePresent<VideoPlayView> {
}
