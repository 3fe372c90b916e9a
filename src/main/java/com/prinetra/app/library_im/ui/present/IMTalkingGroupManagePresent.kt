/*
 * Sends the group settings screen's requests through IMHttpSet, and only their success handlers
 * call the view from here. Every method except groupMembers first gets the current user from
 * iTalkingCall. The request then goes out inside that callback, using the user's guid or sch_guid,
 * which is null when the callback gives no user. groupInfo also stores its answer in groupBean for
 * later reads. Adding and deleting members use one endpoint, told apart by TYPE_ADD and
 * TYPE_DELETE, and each member field is sent as one comma-joined list.
 */
package com.prinetra.app.library_im.ui.present

import com.prinetra.app.library_im.bean.GroupBean
import com.prinetra.app.library_im.bean.IMUserInfo
import com.prinetra.app.library_im.bean.MemberBean
import com.prinetra.app.library_im.http.IMHttpSet
import com.prinetra.app.library_im.interfaces.ITalkingCall
import com.prinetra.app.library_im.ui.view.IMTalkingGoupManageView
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.baselibrary.bean.BaseBean
import com.prinetra.baselibrary.http.base.JsonDialogCallback
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick
import com.lzy.okgo.model.Response
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

/**
 * Requests of the group settings screen. Each one asks the host for the current user first (the
 * server wants the acting member's guid) and reports success to the view.
 */
class IMTalkingGroupManagePresent : BasePresent<IMTalkingGoupManageView>() {

    /**
     * Nothing in this class assigns it, so the host must set it before any call other than
     * groupMembers; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var iTalkingCall: ITalkingCall

    /** The group as last answered by groupInfo; null until then. */
    var groupBean: GroupBean? = null

    /**
     * Lists the members matching kw without looking up the current user; a missing body or
     * extraData reaches the view as an empty list.
     */
    fun groupMembers(activity: RxAppCompatActivity, toUser: IMUserInfo, kw: String) {
        IMHttpSet.groupMembers(activity, toUser.guid, kw, "", object : JsonDialogCallback<BaseBean<List<MemberBean>>>(activity) {
            override fun onSimpleSuccess(response: Response<BaseBean<List<MemberBean>>>?) {
                super.onSimpleSuccess(response)
                view?.onMembersSuccess(response?.body()?.extraData ?: listOf())
            }
        })
    }

    /**
     * Looks up the current user with an empty hid. groupBean is assigned before onInfoSuccess
     * runs, so the view can already read it there; a null answer clears it.
     */
    fun groupInfo(activity: RxAppCompatActivity, toUser: IMUserInfo) {
        iTalkingCall.getUserMsg("", AdapterClick { me ->
            IMHttpSet.groupInfo(activity, toUser.guid, me?.guid, object : JsonDialogCallback<BaseBean<GroupBean>>(activity) {
                override fun onSimpleSuccess(response: Response<BaseBean<GroupBean>>?) {
                    super.onSimpleSuccess(response)
                    groupBean = response?.body()?.extraData
                    view?.onInfoSuccess(groupBean)
                }
            })
        })
    }

    /**
     * Adds the members given as parallel lists (entry i of each list belongs to the same member).
     * The server takes each list as one comma-joined value.
     */
    fun groupMembersAdd(activity: RxAppCompatActivity, hid: String, groupGuid: String?, guid: MutableList<String>, name: MutableList<String>,
                        isteacher: MutableList<String>, hids: MutableList<String>, is_gd: MutableList<String>) {
        // The five lists are joined one by one, so callers must keep them the same length and
        // order or entries of different members get paired. The school guid comes from the current
        // user, not from the arguments.
        iTalkingCall.getUserMsg(hid, AdapterClick { me ->
            IMHttpSet.groupMembersAddDelete(activity, groupGuid, TYPE_ADD, IMHttpSet.getCommonIDs(guid, ","), IMHttpSet.getCommonIDs(name, ","),
                    IMHttpSet.getCommonIDs(isteacher, ","), me?.sch_guid, IMHttpSet.getCommonIDs(hids, ","), IMHttpSet.getCommonIDs(is_gd, ","),
                    object : JsonDialogCallback<BaseBean<Void>>(activity) {
                        override fun onSimpleSuccess(response: Response<BaseBean<Void>>?) {
                            super.onSimpleSuccess(response)
                            view?.onMembersAddSuccess()
                        }
                    })
        })
    }

    fun groupMembersDelete(activity: RxAppCompatActivity, hid: String, groupGuid: String?, members: List<MemberBean>) {
        // An empty selection sends nothing, and the view gets no onMembersDeleteSuccess either.
        if (members.isEmpty()) return
        // A null field becomes "", which keeps one entry per member in every list. For example,
        // members A (name null) and B (name "Bo") give names ["", "Bo"], so position 2 still
        // belongs to B in all five lists.
        iTalkingCall.getUserMsg(hid, AdapterClick { me ->
            IMHttpSet.groupMembersAddDelete(activity, groupGuid, TYPE_DELETE, IMHttpSet.getCommonIDs(members.map { it.guid ?: "" }, ","),
                    IMHttpSet.getCommonIDs(members.map { it.name ?: "" }, ","), IMHttpSet.getCommonIDs(members.map { it.isteacher ?: "" }, ","),
                    me?.sch_guid, IMHttpSet.getCommonIDs(members.map { it.hid ?: "" }, ","), IMHttpSet.getCommonIDs(members.map { it.is_gd ?: "" }, ","),
                    object : JsonDialogCallback<BaseBean<Void>>(activity) {
                        override fun onSimpleSuccess(response: Response<BaseBean<Void>>?) {
                            super.onSimpleSuccess(response)
                            // The view gets back the members it asked to delete, not anything read
                            // from the server's answer.
                            view?.onMembersDeleteSuccess(members)
                        }
                    })
        })
    }

    /**
     * hid is used both for the user lookup and as a request field; flag(true) sends "1". The view
     * is told the value it asked for, not a state read back from the server.
     */
    fun topSet(activity: RxAppCompatActivity, hid: String, toUser: IMUserInfo, top: Boolean) {
        iTalkingCall.getUserMsg(hid, AdapterClick { me ->
            IMHttpSet.topSet(activity, toUser.guid, me?.guid, flag(top), hid, object : JsonDialogCallback<BaseBean<Void>>(activity) {
                override fun onSimpleSuccess(response: Response<BaseBean<Void>>?) {
                    super.onSimpleSuccess(response)
                    view?.onTopSetSuccess(top)
                }
            })
        })
    }

    /**
     * Uses an empty hid for the user lookup, and sends that user's sch_guid along with the flag.
     */
    fun nameShowSet(activity: RxAppCompatActivity, toUser: IMUserInfo, show: Boolean) {
        iTalkingCall.getUserMsg("", AdapterClick { me ->
            IMHttpSet.nameShowSet(activity, toUser.guid, me?.guid, flag(show), me?.sch_guid, object : JsonDialogCallback<BaseBean<Void>>(activity) {
                override fun onSimpleSuccess(response: Response<BaseBean<Void>>?) {
                    super.onSimpleSuccess(response)
                    view?.onNameShowSetSuccess(show)
                }
            })
        })
    }

    fun groupDelete(activity: RxAppCompatActivity, hid: String, toUser: IMUserInfo) {
        iTalkingCall.getUserMsg(hid, AdapterClick { me ->
            IMHttpSet.groupDelete(activity, toUser.guid, me?.guid, hid, object : JsonDialogCallback<BaseBean<Void>>(activity) {
                override fun onSimpleSuccess(response: Response<BaseBean<Void>>?) {
                    super.onSimpleSuccess(response)
                    view?.onGroupDeleteSuccess()
                }
            })
        })
    }

    /**
     * Encodes the booleans of topSet and nameShowSet as "1" for on and "0" for off.
     */
    private fun flag(on: Boolean) = if (on) "1" else "0"

    /**
     * Operation codes that groupMembersAddDelete receives to tell an add from a delete.
     */
    companion object {
        private const val TYPE_ADD = "1"
        private const val TYPE_DELETE = "2"
    }
}
