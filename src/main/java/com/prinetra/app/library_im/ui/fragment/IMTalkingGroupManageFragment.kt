/*
 * Shows and edits a discussion group's settings: the member list, the group name, pin-to-top,
 * showing member names, and leaving or deleting the group. The bundle built by createArgs supplies
 * the user and hid. The host activity, or else the parent fragment, supplies IGroupManageCall and
 * ITalkingCall. Presenter requests report back through the IMTalkingGoupManageView callbacks,
 * which update the views and post a GroupEvent. This fragment also receives GroupEvent, so a
 * successful change reloads members and info through initData, while a delete event finishes the
 * host activity.
 */
package com.prinetra.app.library_im.ui.fragment

import android.content.Context
import android.os.Bundle
import com.prinetra.app.common_util.ext.clickWithTrigger
import com.prinetra.app.common_work.base.kt.BaseActivity
import com.prinetra.app.common_work.base.kt.BaseMvpFragment
import com.prinetra.app.common_work.widget.dialog.ConfirmDialog
import com.prinetra.app.common_work.widget.dialog.OnConfirmDialogListener
import com.prinetra.app.library_im.R
import com.prinetra.app.library_im.adapter.MemberAdapter
import com.prinetra.app.library_im.bean.GroupBean
import com.prinetra.app.library_im.bean.IMUserInfo
import com.prinetra.app.library_im.bean.MemberBean
import com.prinetra.app.library_im.bean.eventbus.GroupEvent
import com.prinetra.app.library_im.interfaces.IGroupManageCall
import com.prinetra.app.library_im.interfaces.ITalkingCall
import com.prinetra.app.library_im.ui.activity.TalkingGroupMembersActivity
import com.prinetra.app.library_im.ui.present.IMTalkingGroupManagePresent
import com.prinetra.app.library_im.ui.view.IMTalkingGoupManageView
import com.prinetra.app.library_im.widget.IMCommonLabelItemView
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import kotlinx.android.synthetic.main.im_fragment_talking_group_manage.*
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class IMTalkingGroupManageFragment : BaseMvpFragment<IMTalkingGoupManageView, IMTalkingGroupManagePresent>(), IMTalkingGoupManageView {

    companion object {
        /**
         * The keys "toUser" and "hid" must match the ones initViews reads back from the arguments.
         */
        fun createArgs(toUser: IMUserInfo, hid: String): Bundle {
            val bundle = Bundle()
            bundle.putSerializable("toUser", toUser)
            bundle.putString("hid", hid)
            return bundle
        }
    }

    /**
     * These are filled in initViews from the arguments, so initData and every listener depend on
     * initViews having run first.
     */
    private lateinit var toUser: IMUserInfo
    private lateinit var hid: String
    /**
     * Assigned in onAttach, before any view callback can use it.
     */
    private lateinit var iGroupManageCall: IGroupManageCall

    override fun getCreateViewLayoutId(): Int {
        return R.layout.im_fragment_talking_group_manage
    }


    /**
     * Runs on the main thread because both branches touch the UI, either by finishing the activity
     * or by reloading into views.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun eventbus(groupEvent: GroupEvent) {
        // When toDel is set, the host is cast to BaseActivity and finished; a host of any other
        // type makes this cast throw.
        if (groupEvent.toDel) {
            (activity as BaseActivity).finishPost()
        } else {
            initData()
        }
    }

    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        // The host activity is checked first, then the parent fragment; if neither implements the
        // interface, the cast throws.
        if (activity is IGroupManageCall) iGroupManageCall = activity
        else iGroupManageCall = parentFragment as IGroupManageCall
    }

    override fun initPresenter(): IMTalkingGroupManagePresent {
        val present = IMTalkingGroupManagePresent()
        // Uses the same activity-then-parent fallback, and is set here so that initViews can
        // already call getUserMsg.
        if (activity is ITalkingCall) present.iTalkingCall = activity as ITalkingCall
        else present.iTalkingCall = parentFragment as ITalkingCall
        return present
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // A null arguments bundle throws here, and a missing hid becomes an empty string.
        toUser = arguments!!.getSerializable("toUser") as IMUserInfo
        hid = arguments!!.getString("hid") ?: ""
        MemberAdapter.install(rv_data)
        ht_name.canInput(false).setContentText_2("").setIntroText_2("讨论组名称").showLine(false).showRight(true)
        ht_setTop.canInput(false).setContentText_2("").setIntroText_2("置顶聊天").showLine(false)
                .setRightIcon_2(R.drawable.im_big_checkbox_selector)
        ht_showNick.canInput(false).setContentText_2("").setIntroText_2("显示讨论组成员名称").showLine(false)
                .setRightIcon_2(R.drawable.im_big_checkbox_selector)

        // The exit button label depends on whether the current user's isteacher equals "1".
        present.iTalkingCall.getUserMsg(hid, object : AdapterClick<IMUserInfo> {
            override fun onClick(info: IMUserInfo) {
                if (info.isteacher == "1") tv_exit.text = "删除并退出"
                else tv_exit.text = "删除并退出群聊"
            }
        })
    }

    override fun initData() {
        // Each call casts context to RxAppCompatActivity, so the fragment must be hosted in one.
        present.groupMembers(context as RxAppCompatActivity, toUser, "")
        present.groupInfo(context as RxAppCompatActivity, toUser)
    }

    /**
     * The parameter hid shadows the field, so this.hid passes the group id while the hid list goes
     * later. The lists are also passed in a different order (name, isteacher, hid) from the one
     * they are declared in.
     */
    fun toAdd(guid: MutableList<String>, hid: MutableList<String>, name: MutableList<String>, isteacher: MutableList<String>, is_gd: MutableList<String>) {
        present.groupMembersAdd(context as RxAppCompatActivity, this.hid, toUser.guid, guid, name, isteacher, hid, is_gd)
    }

    override fun initListener() {
        (rv_data.adapter as MemberAdapter).iTalkingCall = present.iTalkingCall
        // This needs the adapter installed in initViews, so initListener must run after initViews.
        iGroupManageCall.adapterSet((rv_data.adapter as MemberAdapter))
        (rv_data.adapter as MemberAdapter).adapterClick_delete = object : AdapterClick<List<MemberBean>> {
            override fun onClick(data: List<MemberBean>) {
                // On success, onMembersDeleteSuccess posts the removed members in a GroupEvent.
                present.groupMembersDelete(context as RxAppCompatActivity, hid, toUser.guid, data)
            }
        }
        layout_showAll.setOnClickListener { TalkingGroupMembersActivity.goHere(context!!, toUser) }
        ht_name.clickWithTrigger {
            // groupBean stays null until onInfoSuccess delivers it, so taps before that do
            // nothing.
            if (present.groupBean != null) {
                present.iTalkingCall.getUserMsg(hid, object : AdapterClick<IMUserInfo> {
                    override fun onClick(info: IMUserInfo) {
                        // Renaming is allowed only when the current user's guid equals
                        // manage_guid; anyone else sees a notice with a single button that does
                        // nothing.
                        if (present.groupBean?.manage_guid == info.guid) iGroupManageCall.nameToSet(toUser, ht_name.contentText.toString())
                        else ConfirmDialog.Builder(context!!)
                                .setTwoText("确定", R.color.colorPrimary, object : OnConfirmDialogListener {
                                    override fun onClick() {
                                    }
                                })
                                .setContent("只有群主才有操作权限", R.color.color_333333)
                                .build().show()
                    }
                })
            }
        }

        ht_setTop.clickWithTrigger {
            // This requests the opposite of the current state, but the checkbox changes only in
            // onTopSetSuccess, so a failed request leaves it unchanged.
            present.topSet(context as RxAppCompatActivity, hid, toUser, !ht_setTop.isSelected)
        }

        ht_showNick.clickWithTrigger {
            present.iTalkingCall.getUserMsg(hid, object : AdapterClick<IMUserInfo> {
                override fun onClick(info: IMUserInfo) {
                    // Only a user whose isteacher is "1" may toggle name display; everyone else
                    // gets a notice dialog.
                    if (info.isteacher == "1") {
                        present.nameShowSet(context as RxAppCompatActivity, toUser, !ht_showNick.isSelected)
                    } else {
                        ConfirmDialog.Builder(context!!)
                                .setTwoText("确定", R.color.colorPrimary, object : OnConfirmDialogListener {
                                    override fun onClick() {
                                    }
                                })
                                .setContent("没有操作权限", R.color.color_333333)
                                .build().show()
                    }
                }
            })
        }

        layout_delete.setOnClickListener {
            if (present.groupBean != null) {
                present.iTalkingCall.getUserMsg(hid, object : AdapterClick<IMUserInfo> {
                    override fun onClick(info: IMUserInfo) {
                        // The confirm text depends on isteacher, but both cases call groupDelete.
                        // onGroupDeleteSuccess then posts an event whose handling finishes the
                        // host activity.
                        ConfirmDialog.Builder(context as RxAppCompatActivity)
                                .setOneText("取消", R.color.color_999999, object : OnConfirmDialogListener {
                                    override fun onClick() {
                                    }
                                })
                                .setTwoText("确定", R.color.colorPrimary, object : OnConfirmDialogListener {
                                    override fun onClick() {
                                        present.groupDelete(context as RxAppCompatActivity, hid, toUser)
                                    }
                                })
                                .setContent(if (info.isteacher == "1") "确定删除并退出?" else "确定退出?", R.color.color_333333)
                                .build().show()
                    }
                })
            }
        }
    }


    override fun onMembersSuccess(list: List<MemberBean>) {
        // toUser is set on the adapter before updateData so the rows can use it.
        val adapterSet = (rv_data.adapter as MemberAdapter)
        adapterSet.toUser = toUser
        adapterSet.updateData(list, true)
    }

    override fun onMembersAddSuccess() {
        EventBus.getDefault().post(GroupEvent())
    }

    override fun onMembersDeleteSuccess(memberBeans: List<MemberBean>) {
        EventBus.getDefault().post(GroupEvent(false, true, memberBeans))
    }

    override fun onInfoSuccess(groupBean: GroupBean?) {
        // A null result changes nothing on screen.
        groupBean?.let {
            (rv_data.adapter as MemberAdapter).groupBean = groupBean
            iGroupManageCall.nameUpdate(groupBean.group_name)
            ht_name.setContentText_2(groupBean.group_name)
            // Any value other than "0" counts as selected, for example "1" or an empty string.
            ht_setTop.isSelected = groupBean.is_top() != "0"
            ht_showNick.isSelected = groupBean.is_show() != "0"
        }
    }

    override fun onTopSetSuccess(topSet: Boolean) {
        // This event also reaches this fragment's own subscriber, which reloads the group data
        // after the checkbox is set below.
        EventBus.getDefault().post(GroupEvent())
        ht_setTop.isSelected = topSet
    }

    override fun onNameShowSetSuccess(nameShowSet: Boolean) {
        EventBus.getDefault().post(GroupEvent())
        ht_showNick.isSelected = nameShowSet
    }

    override fun onGroupDeleteSuccess() {
        // Posted with true so that subscribers, this fragment included, take the toDel path.
        EventBus.getDefault().post(GroupEvent(true))
    }

    override fun haveBus(): Boolean {
        return true
    }
}
