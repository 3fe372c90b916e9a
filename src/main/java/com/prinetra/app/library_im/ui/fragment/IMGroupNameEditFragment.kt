/*
 * Lets the user rename a discussion group. The name field is prefilled from arguments built by
 * createArgs. The confirm button checks that the text is not empty and asks the presenter to set
 * the new name. onSuccess then posts a GroupEvent on EventBus and finishes the host activity. The
 * presenter reports back through an ITalkingCall taken from the host activity or, failing that,
 * from the parent fragment.
 */
package com.prinetra.app.library_im.ui.fragment

import android.os.Bundle
import android.widget.TextView

import com.prinetra.app.common_work.base.kt.BaseActivity
import com.prinetra.app.common_work.base.kt.BaseMvpFragment
import com.prinetra.app.library_im.R
import com.prinetra.app.library_im.bean.IMUserInfo
import com.prinetra.app.library_im.bean.eventbus.GroupEvent
import com.prinetra.app.library_im.interfaces.ITalkingCall
import com.prinetra.app.library_im.ui.present.IMGroupNameEditPresent
import com.prinetra.app.library_im.ui.view.IMGroupNameEditView
import com.prinetra.app.library_im.widget.IMCommonLabelItemView
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

import org.simple.eventbus.EventBus

class IMGroupNameEditFragment : BaseMvpFragment<IMGroupNameEditView, IMGroupNameEditPresent>(), IMGroupNameEditView {
    override fun getCreateViewLayoutId(): Int {
        return R.layout.im_fragment_imgroup_name_edit
    }

    override fun initListener() {

        requireView().findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // Empty or null input shows a toast and sends no request.
            if (requireView().findViewById<IMCommonLabelItemView>(R.id.ht_name).getContentText().isNullOrEmpty()) {
                toast("请输入你想修改的讨论组名称")
                return@setOnClickListener
            }
            // hid and toUser come from initViews, and the context must be an RxAppCompatActivity
            // or the cast throws.
            present.groupNameSet(context as RxAppCompatActivity,
                    hid,
                    toUser,
                    requireView().findViewById<IMCommonLabelItemView>(R.id.ht_name).getContentText().toString())
        }
    }

    /**
     * Failures leave the screen unchanged and show nothing.
     */
    override fun onError(errorMsg: String) {

    }

    private lateinit var toUser: IMUserInfo
    private var group_name = ""
    private lateinit var hid: String
    override fun initData() {

    }

    /**
     * Either the host activity or the parent fragment must implement ITalkingCall, since the else
     * branch casts parentFragment without checking it.
     */
    override fun initPresenter(): IMGroupNameEditPresent {
        var present = IMGroupNameEditPresent()
        if (activity is ITalkingCall) {
            present.iTalkingCall = activity as ITalkingCall
        } else {
            present.iTalkingCall = parentFragment as ITalkingCall
        }
        return present
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Arguments are required here because of !!. hid and group_name fall back to "" when
        // absent.
        toUser = arguments!!.getSerializable("toUser") as IMUserInfo
        hid = arguments?.getString("hid") ?: ""
        group_name = arguments?.getString("group_name") ?: ""
        requireView().findViewById<IMCommonLabelItemView>(R.id.ht_name).canInput(true).setHintText_2("请输入你想修改的讨论组名称").setContentText_2(group_name).setIntroText_2("讨论组名称").showLine(true).showRight(true)

    }

    companion object {
        /**
         * The keys must match the ones read in initViews.
         */
        fun createArgs(toUser: IMUserInfo, group_name: String,hid:String): Bundle {
            val args = Bundle()
            args.putSerializable("toUser", toUser)
            args.putString("group_name", group_name)
            args.putString("hid",hid)
            return args
        }
    }

    override fun onSuccess() {
        // The event is posted before finishing so that subscribers can refresh the group name, and
        // the host must be a BaseActivity for the cast below.
        EventBus.getDefault().post(GroupEvent())
        (activity as BaseActivity).finishPost()
    }

}
