/*
 * Shows FamilyMessageFragment and MessageRecordsFragment in a pager driven by a two-entry tab bar,
 * and builds a title with a filter menu and a back action. All wiring happens in initFragmentData,
 * which needs setDataBinding to have stored the binding first and needs TelMainActivity as the
 * host. The filter menu first moves both the pager and the tab bar to page 1, then asks the
 * activity to open its message popup anchored on the tab bar. Any tab switch asks the activity to
 * close that popup.
 */
package com.prinetra.campus.component_tel.fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.prinetra.app.common_util.databinding.CommonClick
import com.prinetra.app.common_work.adapter.BaseMenuPagerAdapter
import com.prinetra.app.common_work.base.BaseMvpFragment
import com.prinetra.app.common_work.bean.TabEntity
import com.prinetra.app.common_work.viewbean.TitleCommonBean
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.baselibrary.base.BaseView
import com.prinetra.campus.component_tel.R
import com.prinetra.campus.component_tel.activity.TelMainActivity
import com.prinetra.campus.component_tel.databinding.TelFragmentFamilyLeaveMsgBinding

/**
 * The message tab of TelMainActivity: writing to the card (FamilyMessageFragment) and the history
 * (MessageRecordsFragment); the title's filter opens the history's time and type filter.
 */
class FamilyLeaveMsgFragment : BaseMvpFragment<BaseView, BasePresent<BaseView>>() {
    /**
     * Stays null until setDataBinding runs.
     */
    private var binding: TelFragmentFamilyLeaveMsgBinding? = null

    override fun getCreateViewLayoutId(): Int = R.layout.tel_fragment_family_leave_msg

    override fun setDataBinding(root: View?) {
        binding = getContentViewByBinding(root)
    }

    override fun initViews(savedInstanceState: Bundle?) {}

    override fun initListener() {}

    override fun initFragmentData() {
        // The cast throws ClassCastException if this fragment sits in any other activity.
        val host = thisActivity as TelMainActivity
        // If no binding was stored, nothing is wired.
        val binding = binding ?: return
        binding.title = TitleCommonBean.Builder()
            .setTitle("亲情留言")
            .setMenu1("筛选")
            .setMenuClick(CommonClick {
                // The pager and the tab bar each hold their own position, so both are set to 1;
                // setting only one would leave them showing different pages.
                binding.vpMsg.currentItem = 1
                binding.tabMsg.currentTab = 1
                // ?.invoke does nothing while the activity has not set showMsgRecordPop.
                host.showMsgRecordPop?.invoke(binding.tabMsg)
            })
            .setCommonClick(CommonClick { host.finishPost() })
            .build()
        // Index 1 must stay MessageRecordsFragment, because the filter click jumps to 1 and
        // onTabSelect maps the tab position straight to the page index.
        val fragments = arrayListOf<Fragment>(FamilyMessageFragment(), MessageRecordsFragment())
        binding.vpMsg.setScanScroll(false)
        // childFragmentManager makes the pages children of this fragment.
        binding.vpMsg.adapter = BaseMenuPagerAdapter(childFragmentManager, fragments)
        binding.tabMsg.setTabData(arrayListOf<CustomTabEntity>(TabEntity("留言", 0, 0), TabEntity("留言记录", 0, 0)))
        binding.tabMsg.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Closes any open filter popup before changing page; the call is skipped while the
                // activity has not set dismissMsgRecordPop.
                host.dismissMsgRecordPop?.invoke()
                binding.vpMsg.currentItem = position
            }

            override fun onTabReselect(position: Int) {}
        })
    }
}
