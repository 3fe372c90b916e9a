package com.prinetra.app.common_work_parents.ui.presenter;

import com.prinetra.app.common_work_parents.ui.view.TelSelectRelationshipView;
import com.prinetra.baselibrary.base.BasePresent;

/**
 * The relationships are a fixed local list, so nothing is requested.
 */
public class TelSelectRelationshipPresenter extends BasePresent<TelSelectRelationshipView> {
}
