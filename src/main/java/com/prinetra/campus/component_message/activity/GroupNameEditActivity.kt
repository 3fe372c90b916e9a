/*
 * Hosts the screen for renaming a discussion group. It reads the toUser, group_name and hid extras
 * and places IMGroupNameEditFragment in layout_frame. It also implements ITalkingCall, answering
 * requests for the current user's profile, the stored tsid and image uploads. Every answer goes
 * back through an AdapterClick callback rather than a return value. goHere writes the same extras
 * that initViews reads.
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
import com.prinetra.app.library_im.interfaces.ITalkingCall
import com.prinetra.app.library_im.ui.fragment.IMGroupNameEditFragment
import com.prinetra.baselibrary.utils.SPUtils
import com.prinetra.campus.component_message.R
import com.prinetra.campus.component_message.presenter.GroupNameEditPresent
import com.prinetra.campus.component_message.view.GroupNameEditView
import com.luck.picture.lib.entity.LocalMedia
import com.tornetec.besttimer.pluginwidget.utils.FragmentUtil
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick
import java.io.File
import java.util.ArrayList

class GroupNameEditActivity :
    BaseMvpActivity<GroupNameEditView, GroupNameEditPresent>(), GroupNameEditView,
    ITalkingCall {
    private lateinit var hid: String
    /**
     * Looks up the child whose id equals hid and falls back to ChildBean.getChildBean() when none
     * matches. The IMUserInfo mixes login fields (head, gender, is_gd) with that child's fields,
     * and appends a fixed suffix to the child's name.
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
        // Answers synchronously with whatever SPUtils holds under the "tsid" key.
        click.onClick(SPUtils.getInstance().getString("tsid"))
    }

    /**
     * Upload goes through CommonRequestManager under the "talking" category. On success the fid
     * values are passed on in the order the results arrive. On error only a toast appears and
     * click is not called.
     */
    override fun updateImg(localMedias: List<LocalMedia>, click: AdapterClick<List<String>>) {
        val list = ArrayList<File>()
        for (media in localMedias) {
            // Cropped file first, then the compressed one, else the original
            val path =
                if (media.isCut && !media.isCompressed) media.cutPath else if (media.isCompressed || media.isCut && media.isCompressed) media.compressPath else media.path
            // A media item that is both cut and compressed yields compressPath, a cut-only one
            // yields cutPath, and one with neither yields path. Empty paths are dropped, so an
            // all-empty selection still reaches uploadImg with an empty list.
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
                    ToastUtils.showShort("错误：$errorMsg")
                }
            })
    }

    override fun initPresenter(): GroupNameEditPresent = GroupNameEditPresent()

    override fun setToolbar(builder: HtToolbar.Builder): HtToolbar.Builder {
        return builder.setTitle("修改讨论组名称")
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val hid = intent.getStringExtra("hid")
        // A missing hid becomes an empty string, so getUserMsg then matches no child and uses the
        // fallback bean.
        this.hid = hid ?: ""
        FragmentUtil.replace(
            supportFragmentManager,
            R.id.layout_frame,
            IMGroupNameEditFragment::class.java,
            IMGroupNameEditFragment.createArgs(
                intent.getSerializableExtra("toUser") as IMUserInfo,
                intent.getStringExtra("group_name"),
                this.hid
            ),
            IMGroupNameEditFragment::class.java.toString()
        )
    }

    override fun getCreateViewLayoutId(): Int = R.layout.message_activity_group_name_edit

    override fun initData() {}
    override fun initListener() {}

    companion object {
        /**
         * Extra keys must stay identical to those read in initViews.
         */
        fun goHere(context: Context, toUser: IMUserInfo, group_name: String, hid: String) {
            val intent = Intent(context, GroupNameEditActivity::class.java)
            intent.putExtra("toUser", toUser)
            intent.putExtra("group_name", group_name)
            intent.putExtra("hid", hid)
            context.startActivity(intent)
        }
    }
}
