package com.prinetra.campus.component_message.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.campus.component_message.view.TalkingGroupManageView;

/**
 * The screen's requests are made by the library_im fragment it hosts; this presenter only holds the view.
 */
public class TalkingGroupManagePresent extends BasePresent<TalkingGroupManageView> {
}
