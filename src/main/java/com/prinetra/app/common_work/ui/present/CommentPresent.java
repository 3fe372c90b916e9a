package com.prinetra.app.common_work.ui.present;

import com.prinetra.app.common_work.ui.view.CommentView;
import com.prinetra.baselibrary.base.BasePresent;

/**
 * Presenter of the Comment screen; the screen's work needs no server call, so it only holds the view.
 */
public class CommentPresent extends BasePresent<CommentView> {
}
