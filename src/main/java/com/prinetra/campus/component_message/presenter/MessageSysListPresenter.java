package com.prinetra.campus.component_message.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.campus.component_message.view.MessageSysListView;

/**
 * Nothing is loaded for this screen yet; the presenter only holds the view.
 */
public class MessageSysListPresenter extends BasePresent<MessageSysListView> {
}
