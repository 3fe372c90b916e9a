package com.prinetra.campus.component_message.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * The screen asks its presenter for nothing of its own.
 */
public interface GroupNameEditView extends BaseView {
}
