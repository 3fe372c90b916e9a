/*
 * Shows a paged list of call records for the current child, along with the child's name and
 * avatar, a row of filter chips, and a popup for choosing a date range and call type. A
 * pull-to-refresh or load-more calls http(), which sends the page number, type key and date
 * strings to the presenter. The presenter answers through returnRecords or returnRecordsError. The
 * host TelMainActivity gets callbacks here, so it can reload the fragment and open or close the
 * popup. The page counter, the current dates and the current type are state that the popup
 * callback, the chips and every request all share.
 */
package com.prinetra.campus.component_tel.fragment

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.prinetra.app.common_util.util.loadCircleImage
import com.prinetra.app.common_work.adapter.FilterAdapter
import com.prinetra.app.common_work.base.BaseMvpFragment
import com.prinetra.app.common_work.bean.KeyValueBean
import com.prinetra.app.common_work.utils.CommonUtil
import com.prinetra.app.common_work_parents.bean.ChildBean
import com.prinetra.app.common_work_parents.utils.PhoneTypeUtils
import com.prinetra.baselibrary.utils.TimeUtils
import com.prinetra.campus.component_tel.R
import com.prinetra.campus.component_tel.activity.TelMainActivity
import com.prinetra.campus.component_tel.adapter.TelRecordsAdapter
import com.prinetra.campus.component_tel.bean.CommonBeanE
import com.prinetra.campus.component_tel.presenter.TelRecordsFragmentPresenter
import com.prinetra.campus.component_tel.view.TelChoosePopwindow
import com.prinetra.campus.component_tel.view.TelRecordsFragmentView
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BaseItemDecoration
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.tel_fragment_tel_records.*
import java.util.Calendar

class TelRecordsFragment : BaseMvpFragment<TelRecordsFragmentView, TelRecordsFragmentPresenter>(), TelRecordsFragmentView {
    /**
     * Passes whether the adapter holds no rows, so the failure state can tell an empty list apart
     * from rows that are already loaded.
     */
    override fun returnRecordsError() {
        refresh_layout.finishFailure(rv_data, layout_empty, telRecordAdapter.itemCount == 0, false, "数据请求异常")
    }

    /**
     * An empty batch on page 1 clears any old rows, while an empty batch on a later page keeps the
     * rows already shown; the two flags passed to finishSuccess are swapped between the two
     * branches.
     */
    override fun returnRecords(extraData: MutableList<CommonBeanE>?) {
        if (extraData.isNullOrEmpty()) {
            if (page == 1) {
                telRecordAdapter.setNewData(arrayListOf())
            }
            refresh_layout.finishSuccess(rv_data, layout_empty, telRecordAdapter.itemCount == 0, true, false, "")
        } else {
            if (page == 1) {
                telRecordAdapter.setNewData(extraData)
            } else {
                telRecordAdapter.addData(extraData)
            }
            // The page only advances after a non-empty batch. For example, page 1 returns rows and
            // page becomes 2; if a later load-more comes back empty, page stays at 2 for the next
            // try.
            page++
            refresh_layout.finishSuccess(rv_data, layout_empty, telRecordAdapter.itemCount == 0, false, true, "加载更多！！")
        }
    }

    /**
     * The activity's refreshFragmentData can run this again, and autoRefresh then fires onRefresh,
     * which resets page to 1 before requesting.
     */
    override fun initFragmentData() {
        initUsersInfo()
        initFilterView()
        rv_data.layoutManager = LinearLayoutManager(thisActivity)
        rv_data.adapter = telRecordAdapter
        refresh_layout.autoRefresh()
    }

    /**
     * Each cast requires the host to be a TelMainActivity; any other host throws
     * ClassCastException here.
     */
    override fun initListener() {
        (thisActivity as TelMainActivity).refreshFragmentData = {
            initFragmentData()
        }

        (thisActivity as TelMainActivity).showTelRecordPop = {
            showTongJiPop(it)
        }
        (thisActivity as TelMainActivity).dismissTelRecordPop = {
            dismissTongJiPop()
        }

        refresh_layout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                http()
            }

            override fun onRefresh(refreshlayout: RefreshLayout) {
                // Setting page to 1 first makes returnRecords replace the list instead of
                // appending to it.
                page = 1
                http()
            }

        })
        filterAdapter.filterItemClick = setFilterItemClick@{
                // Tapping either chip toggles the popup at the activity's popRootView; if that
                // view is null, the lambda returns without showing anything.
                showTongJiPop((thisActivity as TelMainActivity).popRootView ?: return@setFilterItemClick)
        }
    }

    private fun http() {
        // The type key is "0" for all calls, "1" for voice or "2" for video, matching the entries
        // in typeList.
        presenter.tel_call_record(thisActivity, ChildBean.getChildBean().sch_guid, ChildBean.getChildBean().id, page, currentType.key, currentbdate, currentedate)
    }

    private val filterAdapter = FilterAdapter(arrayListOf())
    private val telRecordAdapter = TelRecordsAdapter(arrayListOf())
    private var page = 1
    private var timeSelectPopwindow: TelChoosePopwindow? = null
    private var currentType = KeyValueBean("0", "全部")
    /**
     * The receiver of getXMonthBefore is ignored, so this is today minus one month, stored in
     * TIME_FORMAT_6 like the end date.
     */
    private var currentbdate: String = TimeUtils.date2String(Calendar.getInstance().getXMonthBefore(Calendar.getInstance(), 1).time, TimeUtils.TIME_FORMAT_6)
    private var currentedate: String = TimeUtils.date2String(Calendar.getInstance()?.time, TimeUtils.TIME_FORMAT_6)
    /**
     * Starts with only the "all" entry; initPopWindow appends the voice and video entries when the
     * child supports them.
     */
    private val typeList = arrayListOf(KeyValueBean("0", "全部"))
    private var filterDecoration: BaseItemDecoration? = null
    override fun initViews(savedInstanceState: Bundle?) {
        initPopWindow()
    }

    private fun initFilterView() {
        val thisActivity = this.thisActivity
        rv_filter.layoutManager = LinearLayoutManager(thisActivity, RecyclerView.HORIZONTAL, false)
        rv_filter.adapter = filterAdapter
        // Removing the previous decoration keeps repeated initFragmentData calls from stacking
        // extra spacing between the chips.
        filterDecoration?.let { rv_filter.removeItemDecoration(it) }
        val decoration = BaseItemDecoration(
            0, 0,
            thisActivity.resources.getDimension(R.dimen.dimen_30).toInt(), 0, null
        )
        filterDecoration = decoration
        rv_filter.addItemDecoration(decoration)
        updateFilterItems()
    }

    private fun updateFilterItems() {
        val filterBeans = arrayListOf<KeyValueBean>()
        // Both stored dates are parsed back from TIME_FORMAT_6 and reformatted with TIME_FORMAT_9,
        // then shown as a single chip reading "begin-end".
        val bdate = TimeUtils.date2String(TimeUtils.TIME_FORMAT_6.parse(currentbdate), CommonUtil.TIME_FORMAT_9)
        val edate = TimeUtils.date2String(TimeUtils.TIME_FORMAT_6.parse(currentedate), CommonUtil.TIME_FORMAT_9)

        filterBeans.add(KeyValueBean("", bdate + "-" + edate))
        // The default "全部" value is shown as "全部通话"; any other type is shown as its own value.
        filterBeans.add(KeyValueBean("", "${if (currentType.value == "全部") "全部通话" else currentType.value}"))
        filterAdapter.setNewData(filterBeans)
    }

    /**
     * 展示或关闭筛选弹窗
     */
    private fun showTongJiPop(view: View) {
        // Acts as a toggle: a second tap closes an open popup. If initPopWindow has not run, the
        // popup is null and nothing happens.
        if (timeSelectPopwindow?.popwindow?.isShowing == true) {
            timeSelectPopwindow?.popwindow?.dissmiss()
            return
        }
        timeSelectPopwindow?.show(view)
    }

    private fun dismissTongJiPop() {
        if (timeSelectPopwindow?.popwindow?.isShowing == true) {
            timeSelectPopwindow?.popwindow?.dissmiss()
        }
    }

    private fun initPopWindow() {
        val startTimeCa = Calendar.getInstance()
        // This month shift has no effect on the default, because getXMonthBefore ignores its
        // receiver and counts back from a fresh Calendar.getInstance().
        startTimeCa.add(Calendar.MONTH, -1)
        val startCa = Calendar.getInstance()
        // The selectable range runs from year 2000 to 2030, keeping today's month and day at both
        // ends.
        startCa.set(Calendar.YEAR, 2000)
        val endCa = Calendar.getInstance()
        endCa.set(Calendar.YEAR, 2030)
        if (PhoneTypeUtils.hasVoiceCallsFunc(ChildBean.getChildBean()))
            typeList.add(KeyValueBean("1", "语音通话"))
        if (PhoneTypeUtils.hasVideoCallsFunc(ChildBean.getChildBean()))
            typeList.add(KeyValueBean("2", "视频通话"))
        timeSelectPopwindow = TelChoosePopwindow.Builder(thisActivity)
            .setOnSureListener2(object : TelChoosePopwindow.onSureListener2 {
                override fun sureTypes(
                    startTime: Calendar?,
                    endTime: Calendar?,
                    type: KeyValueBean?
                ) {
                    val format1: String = TimeUtils.date2String(startTime?.time, TimeUtils.TIME_FORMAT_6)
                    val format2: String = TimeUtils.date2String(endTime?.time, TimeUtils.TIME_FORMAT_6)
                    // The non-null assertion throws if the popup hands back a null type.
                    LogUtils.d("通话赛选：$format1===$format2==${type!!.key}===${type.value}")
                    currentbdate = format1
                    currentedate = format2
                    currentType = type
                    // The chips are updated before autoRefresh, which resets page to 1 and
                    // requests data with the new filter.
                    updateFilterItems()
                    refresh_layout.autoRefresh()
                }
            })
            .setShowType(true)
            .setTypeLists(typeList)
            .setDefaultSelectTime(startTimeCa.getXMonthBefore(Calendar.getInstance(), 1), Calendar.getInstance())
            .setSelectAreaTime(startCa, endCa)
            .build()
    }

    /**
     * Copies ca and subtracts x months. Calendar clamps the day to the target month's length, so
     * March 31 minus 1 gives the last day of February.
     */
    fun Calendar.getXMonthBefore(ca: Calendar, x: Int): Calendar {
        val instance = Calendar.getInstance()
        instance.time = ca.time
        instance.add(Calendar.MONTH, -x)
        return instance
    }

    override fun onResume() {
        super.onResume()
    }

    private fun initUsersInfo() {
        val student = ChildBean.getChildBean()
        tv_name.text = student.name
        LogUtils.d("当前孩子2222:::" + student.phone_type)
        // Only "1" picks the male placeholder; any other value, null included, uses the female
        // one.
        if (student.stu_sex == "1") {
            iv_head.loadCircleImage(student.stu_head_url, com.prinetra.campus.component_tel.R.drawable.common_man)
        } else {
            iv_head.loadCircleImage(student.stu_head_url, com.prinetra.campus.component_tel.R.drawable.common_woman)
        }
    }

    override fun initPresenter(): TelRecordsFragmentPresenter {
        return TelRecordsFragmentPresenter()
    }

    override fun isBinding(): Boolean {
        return false
    }

    override fun getCreateViewLayoutId(): Int {
        return R.layout.tel_fragment_tel_records
    }

}
