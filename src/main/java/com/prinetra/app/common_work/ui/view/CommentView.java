package com.prinetra.app.common_work.ui.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * The comment input screen.
 */
public interface CommentView extends BaseView {
}
