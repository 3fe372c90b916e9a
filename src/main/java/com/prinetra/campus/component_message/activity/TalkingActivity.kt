/*
 * Hosts a one-to-one or group chat screen by placing TalkingFragment in layout_frame with the
 * isGroup flag, toUser and hid from the launching intent. It implements ITalkingCall the same way
 * as the rename screen: it resolves the current user's profile, the stored tsid and image uploads,
 * answering through AdapterClick callbacks. For group chats the toolbar gains a member icon that
 * opens TalkingGroupManageActivity with the same toUser and hid. The activity opts into the event
 * bus and subscribes to GroupEvent on the main thread.
 */
package com.prinetra.campus.component_message.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.prinetra.app.common_work.base.kt.BaseMvpActivity
import com.prinetra.app.common_work.bean.UploadResultBean
import com.prinetra.app.common_work.http.UploadImgListener
import com.prinetra.app.common_work.widget.HtToolbar
import com.prinetra.app.common_work_parents.bean.ChildBean
import com.prinetra.app.common_work_parents.bean.LoginBean
import com.prinetra.app.common_work_parents.constants.Constants
import com.prinetra.app.common_work_parents.http.CommonRequestManager
import com.prinetra.app.library_im.bean.IMUserInfo
import com.prinetra.app.library_im.bean.eventbus.GroupEvent
import com.prinetra.app.library_im.interfaces.ITalkingCall
import com.prinetra.app.library_im.ui.fragment.TalkingFragment
import com.prinetra.baselibrary.utils.SPUtils
import com.prinetra.campus.component_message.R
import com.prinetra.campus.component_message.presenter.TalkingPresent
import com.prinetra.campus.component_message.view.TalkingView
import com.luck.picture.lib.entity.LocalMedia
import com.tornetec.besttimer.pluginwidget.utils.FragmentUtil
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick
import java.io.File
import java.util.ArrayList
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class TalkingActivity :
    BaseMvpActivity<TalkingView, TalkingPresent>(), TalkingView,
    ITalkingCall {
    private lateinit var toUser: IMUserInfo
    private lateinit var hid: String
    /**
     * The profile comes from the child whose id equals hid, or from ChildBean.getChildBean() if no
     * child matches. Head, gender and is_gd come from Constants.loginBean, the remaining fields
     * from the child, and the display name is the child's name plus a fixed suffix.
     */
    override fun getUserMsg(hid: String, click: AdapterClick<IMUserInfo>) {
        var childBean: ChildBean = ChildBean.getChildBean()
        for (bean in ChildBean.getChildList()) {
            if (bean.id == hid) {
                childBean = bean
                break
            }
        }
        val loginBean: LoginBean = Constants.loginBean
        click.onClick(
            IMUserInfo(
                loginBean.trueHead,
                childBean.name + "家长",
                childBean.uid,
                childBean.id,
                loginBean.gender,
                childBean.sch_guid,
                "",
                childBean.banji,
                childBean.birthday,
                "0",
                loginBean.is_gd
            )
        )
    }

    override fun getTsid(click: AdapterClick<String>) {
        // Reads the value stored under "tsid" and hands it back immediately, with no network call.
        click.onClick(SPUtils.getInstance().getString("tsid"))
    }

    /**
     * Selected media are turned into files and uploaded in a single call under the "talking"
     * category. The caller only hears back on success, receiving the fid list.
     */
    override fun updateImg(localMedias: List<LocalMedia>, click: AdapterClick<List<String>>) {
        val list = ArrayList<File>()
        for (media in localMedias) {
            // Cropped file first, then the compressed one, else the original
            val path =
                if (media.isCut && !media.isCompressed) media.cutPath else if (media.isCompressed || media.isCut && media.isCompressed) media.compressPath else media.path
            // Example: a media item cut and compressed yields compressPath, one only cut yields
            // cutPath, and one with neither flag yields path. Items whose chosen path is empty are
            // skipped.
            if (path.length > 0) list.add(File(path))
        }
        CommonRequestManager.getInstance()
            .uploadImg(this, list, "talking", object : UploadImgListener {
                override fun onUploadSuccess(list: List<UploadResultBean>) {
                    val fidList = ArrayList<String>()
                    for (bean in list) {
                        fidList.add(bean.fid)
                    }
                    click.onClick(fidList)
                }

                override fun onError(errorMsg: String) {
                    // The failure is shown as a toast, and click is never invoked, so the caller
                    // gets no callback for a failed upload.
                    ToastUtils.showShort("错误：$errorMsg")
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both fields are filled before super.onCreate. setToolbar and initViews read them, and
        // reading a lateinit field before assignment throws. A missing toUser extra makes this
        // cast throw.
        toUser = intent.getSerializableExtra("toUser") as IMUserInfo
        hid = intent.getStringExtra("hid")
        super.onCreate(savedInstanceState)
    }

    /**
     * Returning true opts this activity into event bus registration, which lets the GroupEvent
     * subscriber below receive events.
     */
    override fun haveBus(): Boolean = true
    override fun haveListenerForKey(): Boolean = true

    @Subscriber(mode = ThreadMode.MAIN)
    fun eventbus(groupEvent: GroupEvent) {
        groupEvent.toDel
    }

    override fun initData() {}
    override fun initListener() {}
    override fun initPresenter(): TalkingPresent = TalkingPresent()

    override fun setToolbar(builder: HtToolbar.Builder): HtToolbar.Builder {
        builder.setTitle(toUser.name ?: "")
        // The member icon appears only when the launching intent set isGroup to true. Without the
        // extra, the screen is treated as a one-to-one chat.
        if (intent.getBooleanExtra("isGroup", false)) {
            builder.addRightImage(R.drawable.groupchat_icon_member) {
                // The member screen receives the same toUser and hid this chat was opened with.
                TalkingGroupManageActivity.goHere(this@TalkingActivity, toUser, hid)
            }
        }
        return builder
    }

    override fun initViews(savedInstanceState: Bundle?) {
        FragmentUtil.replace(
            supportFragmentManager,
            R.id.layout_frame,
            TalkingFragment::class.java,
            TalkingFragment
                .createArgs(
                    intent.getBooleanExtra("isGroup", false), toUser, hid
                ), null
        )
    }

    override fun getCreateViewLayoutId(): Int = R.layout.message_activity_talking

    companion object {
        /**
         * Extra keys written here must match those read in onCreate, setToolbar and initViews.
         */
        fun goHere(context: Context, isGroup: Boolean, toUser: IMUserInfo, hid: String) {
            val intent = Intent(context, TalkingActivity::class.java)
            intent.putExtra("isGroup", isGroup)
            intent.putExtra("toUser", toUser)
            intent.putExtra("hid", hid)
            context.startActivity(intent)
        }
    }
}
