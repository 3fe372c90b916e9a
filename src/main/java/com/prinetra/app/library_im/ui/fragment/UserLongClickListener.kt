/*
 * On a long press of a bubble, fetches user info for the fragment's hid. In a group chat where
 * that user's guid equals the group's manage_guid, it offers a popup to forbid or un-forbid the
 * bubble's sender. The server is asked whether the sender is already forbidden, so the popup
 * appears only after two asynchronous replies.
 */
package com.prinetra.app.library_im.ui.fragment

import android.view.View
import com.prinetra.app.library_im.bean.IMMsgBean
import com.prinetra.app.library_im.bean.IMUserInfo
import com.prinetra.app.library_im.dialog.PopupUtil
import com.prinetra.baselibrary.bean.BaseBean
import com.prinetra.baselibrary.http.base.JsonDialogCallback
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick
import com.lzy.okgo.model.Response
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

class UserLongClickListener(private val presenter: TalkingContentFragment.BubblePresenter) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        presenter.fragment.present.iTalkingCall.getUserMsg(presenter.fragment.hid, object : AdapterClick<IMUserInfo> {
            override fun onClick(t: IMUserInfo) {
                // Nothing happens in one-to-one chats, when groupBean is not loaded, or when the
                // fetched user is not the manager.
                if (presenter.fragment.isGroup) {//群管理员操作
                    if (presenter.fragment.present.groupBean != null
                        && presenter.fragment.present.groupBean!!.manage_guid == t.guid) {
                        val imMsgBean = presenter.commonAdapterBean.data as IMMsgBean
                        // A manager's own bubbles get no popup.
                        if (!presenter.fragment.present.msgIMManager!!.isMyself(
                                imMsgBean.fromId
                            )
                        ) {//不是本人点是群管理员 是管理员 对别人点击处理
                            // The check passes toUser's guid, the sender's fromId and the
                            // fragment's hid.
                            presenter.fragment.present.checkForbidden(
                                presenter.fragment,
                                presenter.fragment.toUser?.guid.orEmpty(),
                                imMsgBean.fromId,
                                presenter.fragment.hid,
                                object : JsonDialogCallback<BaseBean<Map<String, String>>>(presenter.fragment.context as RxAppCompatActivity) {
                                    override fun onSimpleSuccess(response: Response<BaseBean<Map<String, String>>>?) {
                                        super.onSimpleSuccess(response)
                                        val map =
                                            response?.body()?.extraData as MutableMap<String, Any?>?
                                        if (map != null && "0" == map["is_forbidden"] as String?) {//禁言
                                            // v is the long-pressed view captured from the outer
                                            // call, so the popup anchors to the bubble even though
                                            // it opens later.
                                            PopupUtil.showTip(
                                                v!!,
                                                "禁言",
                                                ForbidClickListener(presenter, imMsgBean)
                                            )
                                        } else {//取消禁言
                                            PopupUtil.showTip(
                                                v!!,
                                                "取消禁言",
                                                UndoForbidClickListener(presenter, imMsgBean)
                                            )
                                        }
                                    }
                                }
                            )
                        }
                    }
                }
            }
        })
        // Returns false at once, before any reply arrives, so the view does not treat the long
        // press as consumed.
        return false
    }
}
