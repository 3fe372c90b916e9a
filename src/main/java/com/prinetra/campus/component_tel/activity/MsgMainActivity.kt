/*
 * Shows a message screen: initViews places a FamilyMessageFragment in the layout_msg container and
 * sets a titled header whose back click calls finishPost(). initViews dereferences binding with
 * !!, so setContentViewByBinding must have run first. Other code can assign notifyVoiceHasAdd,
 * which runs only when a request-code-1014 result comes back OK.
 */
package com.prinetra.campus.component_tel.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.prinetra.app.common_util.databinding.CommonClick
import com.prinetra.app.common_work.base.BaseMvpActivity
import com.prinetra.app.common_work.viewbean.TitleCommonBean
import com.prinetra.campus.component_tel.R
import com.prinetra.campus.component_tel.databinding.TelActivityMsgMainBinding
import com.prinetra.campus.component_tel.fragment.FamilyMessageFragment
import com.prinetra.campus.component_tel.presenter.MsgMainPresenter
import com.prinetra.campus.component_tel.view.MsgMainView
import com.tornetec.besttimer.pluginwidget.utils.FragmentUtil

class MsgMainActivity : BaseMvpActivity<MsgMainView, MsgMainPresenter>(), MsgMainView {
    private var binding: TelActivityMsgMainBinding? = null
    /**
     * Stays null until some caller assigns it; onActivityResult uses ?. so an unassigned hook is
     * simply skipped.
     */
    var notifyVoiceHasAdd:(() -> Unit)? =null

    override fun initPresenter(): MsgMainPresenter {
        return MsgMainPresenter()
    }

    override fun initData() {

    }

    override fun setContentViewByBinding(layoutId: Int) {
        // The cast is to a nullable type, so a null binding is stored as null and initViews then
        // throws on binding!!.
        binding = getContentViewByBinding(layoutId) as TelActivityMsgMainBinding?
    }

    override fun getLayoutId(): Int {
        return R.layout.tel_activity_msg_main
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Replaces whatever the container holds with a new FamilyMessageFragment, passing null for
        // both trailing arguments.
        FragmentUtil.replace(supportFragmentManager,R.id.layout_msg,FamilyMessageFragment::class.java, null, null)
        binding!!.title = TitleCommonBean.Builder().setTitle("家长留言").setCommonClick(CommonClick{finishPost()}).setMenuClick(
                CommonClick { }).build()
    }

    override fun initListener() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks must pass, so cancelled results and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 1014) {
            notifyVoiceHasAdd?.invoke()
        }
    }
}
