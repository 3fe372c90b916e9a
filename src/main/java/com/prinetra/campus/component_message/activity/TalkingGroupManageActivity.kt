/*
 * Shows the group management screen for a chat by hosting IMTalkingGroupManageFragment and
 * answering that library's callbacks with data from the parents' app. goHere puts the chat target
 * and hid into the Intent, initViews reads them back, and the fragment then calls back here for
 * the current user's identity, the stored tsid, image uploads and group name changes. hid is read
 * once in initViews and kept for nameToSet, so the edit screen gets the same child id the fragment
 * was opened with.
 */
package com.prinetra.campus.component_message.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.prinetra.app.common_work.base.kt.BaseMvpActivity
import com.prinetra.app.common_work.bean.UploadResultBean
import com.prinetra.app.common_work.http.UploadImgListener
import com.prinetra.app.common_work.widget.HtToolbar
import com.prinetra.app.common_work_parents.bean.ChildBean
import com.prinetra.app.common_work_parents.constants.Constants
import com.prinetra.app.common_work_parents.http.CommonRequestManager
import com.prinetra.app.library_im.adapter.MemberAdapter
import com.prinetra.app.library_im.bean.IMUserInfo
import com.prinetra.app.library_im.interfaces.IGroupManageCall
import com.prinetra.app.library_im.interfaces.ITalkingCall
import com.prinetra.app.library_im.ui.fragment.IMTalkingGroupManageFragment
import com.prinetra.baselibrary.utils.SPUtils
import com.prinetra.campus.component_message.R
import com.prinetra.campus.component_message.presenter.TalkingGroupManagePresent
import com.prinetra.campus.component_message.view.TalkingGroupManageView
import com.luck.picture.lib.entity.LocalMedia
import com.tornetec.besttimer.pluginwidget.utils.FragmentUtil
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick
import java.io.File

class TalkingGroupManageActivity : BaseMvpActivity<TalkingGroupManageView, TalkingGroupManagePresent>(), TalkingGroupManageView,
        ITalkingCall, IGroupManageCall {
    /**
     * Set in initViews; nameToSet reads it, so that callback must not run before initViews.
     */
    private lateinit var hid: String

    /**
     * Builds the sender identity from the logged-in account (head image, gender, Is_gd) plus the
     * child whose id equals hid. If no child matches, the ChildBean.getChildBean() default is used
     * instead.
     */
    override fun getUserMsg(hid: String, click: AdapterClick<IMUserInfo>) {
        var beanForHid: ChildBean = ChildBean.getChildBean() //默认一个，防止出现异常
        //找到hid对应的孩子
        for (childBean in ChildBean.getChildList()) {
            if (childBean.getId()==hid) {
                beanForHid = childBean
                break
            }
        }

        val loginBean = Constants.loginBean
        // The display name is the child's name with the "家长" suffix appended, so each child gives
        // its own sender name.
        click.onClick(IMUserInfo(loginBean.getTrueHead(), "${beanForHid.getName()}${"家长"}", beanForHid.getUid(), beanForHid.getId(), loginBean.getGender(),
                beanForHid.getSch_guid(), "", beanForHid.getBanji(),
                beanForHid.getBirthday(),
                "0",loginBean.getIs_gd()))
    }

    override fun getTsid(click: AdapterClick<String>) {
        // Passes on the "tsid" value saved in SPUtils as it is, without checking it.
        click.onClick(SPUtils.getInstance().getString("tsid"))
    }

    override fun updateImg(localMedias: List<LocalMedia>, click: AdapterClick<List<String>>) {
        val files = ArrayList<File>()
        // Picks one local file per media item, then uploads them all in a single request.
        for (media in localMedias) {
            val path: String
            // Order matters: a compressed item always uses compressPath, even if it was also cut.
            // For example, isCut=true and isCompressed=true fails this check and takes the next
            // branch. Only a cut item that is not compressed uses cutPath.
            if (media.isCut && !media.isCompressed) {
                path = media.cutPath
            } else if (media.isCompressed || media.isCut && media.isCompressed) {
                path = media.compressPath
            } else {
                path = media.path
            }
            // Items that give an empty path are dropped, so fewer files than media items may be
            // uploaded.
            if (path.isNotEmpty()) {
                val file = File(path)
                files.add(file)
            }
        }

        CommonRequestManager.getInstance().uploadImg(this, files, "talking", object : UploadImgListener {
            // Returns the fids in the order of the result list. click is called only on success;
            // on error the user sees a toast and click is never called.
            override fun onUploadSuccess(list: List<UploadResultBean>) {
                val fids = ArrayList<String>()
                for (bean in list) {
                    fids.add(bean.fid)
                }
                click.onClick(fids)
            }

            override fun onError(errorMsg: String) {
                ToastUtils.showShort("${"错误："}$errorMsg")
            }
        })
    }

    override fun nameToSet(toUser: IMUserInfo, group_name: String) {
        // An empty group name does not open the edit screen.
        if (!TextUtils.isEmpty(group_name)) {
            GroupNameEditActivity.goHere(this, toUser, group_name, hid)
        }
    }

    override fun nameUpdate(group_name: String) {
        // Called after a rename so the toolbar title matches the new group name.
        mBaseToolbar.setTitle(group_name)
    }

    override fun initPresenter(): TalkingGroupManagePresent = TalkingGroupManagePresent()

    override fun initViews(savedInstanceState: Bundle?) {
        // A missing hid becomes "". The toUser extra must be present, because it is cast to a
        // non-null IMUserInfo.
        hid = intent.getStringExtra("hid")?:""
        FragmentUtil.showAndHideOthers(supportFragmentManager, R.id.layout_frame, IMTalkingGroupManageFragment::class.java,
                IMTalkingGroupManageFragment.createArgs(intent.getSerializableExtra("toUser") as IMUserInfo, hid), IMTalkingGroupManageFragment::class.java.toString())
    }

    override fun getCreateViewLayoutId(): Int = R.layout.message_activity_talking_group_manage

    override fun adapterSet(memberAdapter: MemberAdapter) {

    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun setToolbar(builder: HtToolbar.Builder): HtToolbar.Builder {
        return builder
    }
    companion object {
        /**
         * IMUserInfo goes into the Intent as a Serializable extra, which matches the
         * getSerializableExtra read in initViews.
         */
        fun goHere(context: Context, toUser: IMUserInfo, hid:String) {
            context.startActivity(Intent(context, TalkingGroupManageActivity::class.java).apply {
                putExtra("toUser", toUser)
                putExtra("hid", hid)
            })
        }
    }

}
