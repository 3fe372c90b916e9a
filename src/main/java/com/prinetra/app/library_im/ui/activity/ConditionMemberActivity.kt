/*
 * Hosts a MemberSelectFragment seeded from the intent and hands the chosen members back through CC
 * when the toolbar's right text is tapped. initViews places the fragment in R.id.layout_frame
 * under a tag made from the fragment class's toString(), and the click handler finds it again by
 * that same tag, so the two must stay equal. The result goes to the call id held in the
 * "CC_ALL_ID" extra, and then the activity finishes.
 */
package com.prinetra.app.library_im.ui.activity

import android.os.Bundle
import android.view.View

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.prinetra.app.common_work.base.kt.BaseMvpActivity
import com.prinetra.app.common_work.constants.WorkConstants
import com.prinetra.app.common_work.widget.HtToolbar
import com.prinetra.app.library_im.R
import com.prinetra.app.library_im.bean.IMUserInfo
import com.prinetra.app.library_im.bean.MemberBean
import com.prinetra.app.library_im.ui.fragment.MemberSelectFragment
import com.prinetra.app.library_im.ui.present.ConditionMemberPresent
import com.prinetra.app.library_im.ui.view.ConditionMemberView
import com.tornetec.besttimer.pluginwidget.utils.FragmentUtil

class ConditionMemberActivity : BaseMvpActivity<ConditionMemberView, ConditionMemberPresent>(), ConditionMemberView {
    override fun initListener() {

    }

    override fun getCreateViewLayoutId(): Int {
        return R.layout.common_activity_condition_member
    }

    override fun initData() {

    }

    override fun initPresenter(): ConditionMemberPresent {
        return ConditionMemberPresent()
    }

    override fun setToolbar(builder: HtToolbar.Builder): HtToolbar.Builder {
        return builder.setTitle("讨论组成员")
                .addRightText("确定", View.OnClickListener {
                    val results = CCResult.success()
                    // Uses the same tag as initViews; if the lookup returns anything other than a
                    // MemberSelectFragment, the else branch below runs.
                    val fragment = FragmentUtil.findFragment(supportFragmentManager, R.id.layout_frame, MemberSelectFragment::class.java.toString())
                    if (fragment is MemberSelectFragment) {
                        results.addData(WorkConstants.CONDITION_MEMBER, fragment.selectDatas)
                    } else {
                        // An empty list is sent so the caller still receives the CONDITION_MEMBER
                        // key with a usable value.
                        results.addData(WorkConstants.CONDITION_MEMBER, ArrayList<MemberBean>())
                    }
                    CC.sendCCResult(intent.getStringExtra("CC_ALL_ID"), results)
                    finishPost()
                })
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Both extras must be present and of these types, since the non-null casts throw on a
        // missing or mismatched value.
        FragmentUtil.replace(supportFragmentManager, R.id.layout_frame, MemberSelectFragment::class.java,
                MemberSelectFragment.createArgs(intent.getSerializableExtra("toUser") as IMUserInfo,
                        intent.getSerializableExtra(WorkConstants.CONDITION_MEMBER) as ArrayList<MemberBean>),
                MemberSelectFragment::class.java.toString())

    }

}
