/*
 * Shows TelRecordsFragment and TelStatisticalFragment in a pager driven by a two-entry tab bar,
 * and builds a title with a filter menu and a back action. All wiring happens in initFragmentData,
 * which needs setDataBinding to have stored the binding first and needs TelMainActivity as the
 * host. The tab bar is handed to the activity both as popRootView and as the anchor for
 * showTelRecordPop, and every tab switch asks the activity to close that popup first.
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
import com.prinetra.campus.component_tel.databinding.TelFragmentCallRecordsBinding

/**
 * The call tab of TelMainActivity: the call log (TelRecordsFragment) and the monthly statistics
 * (TelStatisticalFragment); the title's filter opens the log's time and type filter.
 */
class CallRecordsFragment : BaseMvpFragment<BaseView, BasePresent<BaseView>>() {
    /**
     * Stays null until setDataBinding runs.
     */
    private var binding: TelFragmentCallRecordsBinding? = null

    override fun getCreateViewLayoutId(): Int = R.layout.tel_fragment_call_records

    override fun setDataBinding(root: View?) {
        binding = getContentViewByBinding(root)
    }

    override fun initViews(savedInstanceState: Bundle?) {}

    override fun initListener() {}

    override fun initFragmentData() {
        // The cast throws ClassCastException if this fragment sits in any other activity.
        val host = thisActivity as TelMainActivity
        // If no binding was stored, nothing is wired and the page stays empty of content.
        val binding = binding ?: return
        // The menu click passes the tab bar to showTelRecordPop. Because of ?.invoke, nothing
        // happens while the activity has not set that function.
        binding.title = TitleCommonBean.Builder()
            .setTitle("通话记录")
            .setMenu1("筛选")
            .setMenuClick(CommonClick { host.showTelRecordPop?.invoke(binding.tabRecords) })
            .setCommonClick(CommonClick { host.finishPost() })
            .build()
        // The activity keeps the tab bar as popRootView.
        host.popRootView = binding.tabRecords
        // The order must match the tab data below (0 log, 1 statistics), because onTabSelect uses
        // the tab position as the page index.
        val fragments = arrayListOf<Fragment>(TelRecordsFragment(), TelStatisticalFragment())
        binding.vpRecords.setScanScroll(false)
        // childFragmentManager makes the pages children of this fragment.
        binding.vpRecords.adapter = BaseMenuPagerAdapter(childFragmentManager, fragments)
        binding.tabRecords.setTabData(arrayListOf<CustomTabEntity>(TabEntity("通话记录", 0, 0), TabEntity("通话统计", 0, 0)))
        binding.tabRecords.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Closes any open filter popup before changing page; the call is skipped while the
                // activity has not set dismissTelRecordPop.
                host.dismissTelRecordPop?.invoke()
                binding.vpRecords.currentItem = position
            }

            override fun onTabReselect(position: Int) {}
        })
    }
}
