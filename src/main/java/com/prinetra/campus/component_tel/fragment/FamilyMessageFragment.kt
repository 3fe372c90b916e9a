/*
 * Shows the current child's family message list and lets the user post a text message or start a
 * voice recording. initFragmentData sets up the list and calls httpRequest, which asks the
 * presenter for messages; the presenter answers through msg_new_list. Sending goes from tv_send
 * through bbsAdd to presenter.tel_add, and onAddSuccess then clears the input and reloads the
 * list. Every action reads the child from ChildBean.getChildBean() when it runs, and the host
 * activity's refreshFragmentData and notifyVoiceHasAdd hooks re-run these loads.
 */
package com.prinetra.campus.component_tel.fragment

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.prinetra.app.common_util.ext.clickWithTrigger
import com.prinetra.app.common_work.base.BaseMvpFragment
import com.prinetra.app.common_work_parents.bean.ChildBean
import com.prinetra.app.common_work_parents.utils.PhoneTypeUtils
import com.prinetra.baselibrary.utils.EmptyUtils
import com.prinetra.baselibrary.utils.KeyboardUtils
import com.prinetra.baselibrary.utils.ToastUtils
import com.prinetra.campus.component_tel.R
import com.prinetra.campus.component_tel.activity.MsgMainActivity
import com.prinetra.campus.component_tel.activity.TelMainActivity
import com.prinetra.campus.component_tel.activity.VoiceRecordActivity
import com.prinetra.campus.component_tel.adapter.FMsgAdapter
import com.prinetra.campus.component_tel.bean.CommonBeanG
import com.prinetra.campus.component_tel.presenter.FamilyMessagePresenter
import com.prinetra.campus.component_tel.view.FamilyMessageView
import com.luck.picture.lib.permissions.RxPermissions
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.tel_fragment_family_message.*

class FamilyMessageFragment : BaseMvpFragment<FamilyMessageView, FamilyMessagePresenter>(), FamilyMessageView {

    // Created once and empty; each list response replaces its whole contents rather than
    // appending.
    private val msgAdapter = FMsgAdapter(mutableListOf())


    private fun msgSendSuccess() {
        app_bar_layout.setExpanded(false)
    }

    // Presenter callback after tel_add succeeds: the input is cleared and the list re-fetched so
    // the new message shows up.
    override fun onAddSuccess() {
        toast("发布成功")
        msgSendSuccess()
        tv_remark.setText("")
        httpRequest()
    }

    // A null response is treated as an empty list, so the adapter is cleared rather than left with
    // stale items.
    override fun msg_new_list(extraData: MutableList<CommonBeanG>?) {
        msgAdapter.clearAndAdd(extraData ?: mutableListOf())
        //记录不为空时，重定位到顶部
        if (!extraData.isNullOrEmpty()) {
            rv_record.scrollToPosition(0)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {

    }

    // Also reached through the host's refreshFragmentData hook, so switching child re-fetches the
    // list and re-decides voice button visibility.
    override fun initFragmentData() {
        initUserInfo()
        //若是该卡号没有语音信箱的功能时，不显示语音信箱功能
        if (PhoneTypeUtils.hasVoiceMailFunc(ChildBean.getChildBean())) {
            iv_start_record.visibility = View.VISIBLE
        } else {
            iv_start_record.visibility = View.GONE
        }
    }


    private fun initUserInfo() {
        var persionInfo = ChildBean.getChildBean()
        tv_remark.hint = "请输入给${persionInfo.name}的留言..."
        val mLinearLayoutManager = LinearLayoutManager(getThisActivity())
        // Short lists sit at the bottom of the view instead of the top.
        mLinearLayoutManager.stackFromEnd = true
        rv_record.let {
            it.layoutManager = mLinearLayoutManager
            it.adapter = msgAdapter
        }
        httpRequest()
    }

    private fun httpRequest() {
        // The child id is read at call time, so after a child change the next request uses the new
        // id.
        presenter.getMsg_new(getThisActivity(), ChildBean.getChildBean().id)
    }

    override fun initListener() {
        tv_send.clickWithTrigger {
            // Without an open service nothing is sent; the host activity's needOpenService
            // callback is invoked instead when the host is the tel activity.
            if (!ChildBean.getChildBean().isOpenService) {
                (getThisActivity() as? TelMainActivity)?.needOpenService?.invoke()
            } else {
                bbsAdd()
            }
        }

        // Only the tel host gets this refresh hook; under other hosts the fragment loads just
        // once.
        if (getThisActivity() is TelMainActivity) {
            (getThisActivity() as TelMainActivity).refreshFragmentData = {
                initFragmentData()
            }
        }
        tv_remark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                var text = editable.toString()
                // Counter text, e.g. 15 characters shows "15/200" while exactly 200 shows "200";
                // no length limit is applied here.
                tv_number.text = if (text.length == 200) text.length.toString() else "${text.length}/200"
            }

        })


        //语音信箱 监听
        iv_start_record.clickWithTrigger {
            if (!ChildBean.getChildBean().isOpenService) {
                (getThisActivity() as? TelMainActivity)?.needOpenService?.invoke()
            } else {
                initPermission()
            }
        }

        // Both host types forward a finished voice upload to a list reload.
        if (getThisActivity() is TelMainActivity) {
            (getThisActivity() as TelMainActivity)?.notifyVoiceHasAdd = {
                httpRequest()
            }
        } else if (getThisActivity() is MsgMainActivity) {
            (getThisActivity() as MsgMainActivity)?.notifyVoiceHasAdd = {
                httpRequest()
            }
        }
    }

    private fun bbsAdd() {
        // Whitespace-only input counts as empty; the same trimmed text is what gets sent.
        if (EmptyUtils.isEmpty(tv_remark.text.toString().trim())) {
            toast("留言不能为空！")
        } else {
            // The keyboard is hidden before the request so the list and result are visible.
            KeyboardUtils.hideSoftInput(getThisActivity())
            presenter.tel_add(getThisActivity(), ChildBean.getChildBean().sch_guid, ChildBean.getChildBean().id, "1", tv_remark.text.toString().trim(), "", "", "")

        }
    }

    override fun initPresenter(): FamilyMessagePresenter {
        return FamilyMessagePresenter()
    }

    override fun getCreateViewLayoutId(): Int {
        return R.layout.tel_fragment_family_message
    }

    override fun isBinding(): Boolean {
        return false
    }

    /**
     * # Description
     * 语音功能
     */
    private fun initPermission() {
        // RxPermissions emits one boolean for the combined request, true only when both storage
        // and audio permissions are granted.
        RxPermissions(getThisActivity())
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO)
            .subscribe(object : Observer<Boolean> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(aBoolean: Boolean) {
                    if (aBoolean) {
                        startRecordVoice()
                    } else {//权限获取失败
                        ToastUtils.showLongToast("请手动允许获取录音和文件存储权限以继续使用该功能")
                    }

                }

                override fun onError(e: Throwable) {
                }
            })

    }

    private fun startRecordVoice() {
        var intent = Intent(getThisActivity(), VoiceRecordActivity::class.java)
        // Launched from the activity, not the fragment, so the result for request code 1014 goes
        // to the host activity's onActivityResult.
        getThisActivity().startActivityForResult(intent, 1014)
    }


}
