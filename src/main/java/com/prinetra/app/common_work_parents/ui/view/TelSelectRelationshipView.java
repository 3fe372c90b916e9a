package com.prinetra.app.common_work_parents.ui.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * The screen where the parent picks the relationship to the child.
 */
public interface TelSelectRelationshipView extends BaseView {
}
