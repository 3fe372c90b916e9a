package com.prinetra.campus.component_home.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * The home screen: the unread message count for the badge on the message tab.
 */
public interface HomeView extends BaseView {
    void onMsgCountSuccess(int msg_num);
}
