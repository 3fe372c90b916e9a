/*
 * Shows a child's consumption statistics, either as a list or as a bar chart, driven by filter
 * values that the host activity pushes in. The host calls the registered lambda, which stores the
 * dates, category and account type, rebuilds the filter chips and fires two presenter requests.
 * The presenter answers through tongji_success, which fills both the list adapter and the chart
 * series, and through onTotalSuccess, which fills the summary labels. lazyLoad builds the views
 * and initListener wires the callbacks.
 */
package com.prinetra.campus.component_consumption.fragment

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.flyco.tablayout.listener.OnTabSelectListener
import com.prinetra.app.common_util.util.loadCircleImage
import com.prinetra.app.common_work.adapter.FilterAdapter
import com.prinetra.app.common_work.base.BaseMvpFragment
import com.prinetra.app.common_work.bean.KeyValueBean
import com.prinetra.app.common_work.utils.CommonUtil
import com.prinetra.app.common_work.utils.TableAndChartManager
import com.prinetra.app.common_work_parents.bean.ChildBean
import com.prinetra.baselibrary.utils.TimeUtils
import com.prinetra.campus.component_consumption.R
import com.prinetra.campus.component_consumption.activity.ConsumptionMainActivity
import com.prinetra.campus.component_consumption.activity.RecordDetailsActivity
import com.prinetra.campus.component_consumption.adapter.ConsumptionStatisticsAdapter
import com.prinetra.campus.component_consumption.bean.ConSumptionStatisticListBean
import com.prinetra.campus.component_consumption.bean.ConSumptionStatisticTotalCountBean
import com.prinetra.campus.component_consumption.presenter.XiaoFeiTongJiPresenter
import com.prinetra.campus.component_consumption.view.XiaoFeiTongJiView
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BaseItemDecoration
import kotlinx.android.synthetic.main.consumption_fragment_xiao_fei_tong_ji.*
import java.util.Calendar

class XiaoFeiTongJiFragment : BaseMvpFragment<XiaoFeiTongJiView, XiaoFeiTongJiPresenter>(), XiaoFeiTongJiView {


    /**
     * Tab data for two tabs: index 0 shows the list and index 1 shows the chart, with blank titles
     * and selector drawables as icons.
     */
    private val mTitles = arrayOf("", "")
    private val mDrawables = intArrayOf(R.drawable.consumption_selector_list_type, R.drawable.consumption_selector_chart_type)

    private val filterList = arrayListOf<KeyValueBean>()
    private var filterAdapter = FilterAdapter(arrayListOf())
    /**
     * Set by the host and forwarded from the filter adapter whenever a chip is tapped.
     */
    var filterItemClick: (() -> Unit)? = null

    private val statisticsAdapter = ConsumptionStatisticsAdapter(arrayListOf())

    /**
     * These four fields stay null until the host pushes a selection. Both http and the jump
     * callback read them.
     */
    private var current_edate: Calendar? = null
    private var current_bdate: Calendar? = null
    private var current_choose_select_tjfl: KeyValueBean? = null
    private var current_choose_select_accounttype: KeyValueBean? = null
    private var currentUser: ChildBean? = null

    // Called by the host activity when the filter selection changes
    private val fun2: (Calendar?, Calendar?, KeyValueBean?, KeyValueBean?) -> Unit = { bdate, edate, choose_select_tjfl, current_choose_select_accounttype ->
        this.current_bdate = bdate
        this.current_edate = edate
        this.current_choose_select_tjfl = choose_select_tjfl
        this.current_choose_select_accounttype = current_choose_select_accounttype
        funFilter()
        http()
    }

    /**
     * One result list feeds both views, so the list and the chart always show the same rows.
     */
    override fun tongji_success(list: ArrayList<ConSumptionStatisticListBean>) {
        statisticsAdapter.setNewData(list)
        initTongji(list)
    }

    /**
     * These are parallel series: index i of each list comes from list[i], and all three are
     * cleared before every redraw.
     */
    val xString = ArrayList<String>()
    var yXifoFei = ArrayList<Float>()
    var yChongZhi = ArrayList<Float>()
    private fun initTongji(list: ArrayList<ConSumptionStatisticListBean>) {
        xString.clear()
        yChongZhi.clear()
        yXifoFei.clear()
        if (list.isNotEmpty()) {
            // The title spans from the first item's bdate to the last item's edate, reparsed from
            // TIME_FORMAT_6 into TIME_FORMAT_8. It assumes the list is in date order. On an empty
            // list the previous title stays.
            tv_tj_title.text="${TimeUtils.date2String(TimeUtils.TIME_FORMAT_6.parse(list[0].bdate),TimeUtils.TIME_FORMAT_8)}~${TimeUtils.date2String(TimeUtils.TIME_FORMAT_6.parse(list[list.size-1].edate),TimeUtils.TIME_FORMAT_8)}消费图"
            list.forEach {
                xString.add(it.showtime_s)
                // The absolute value plots magnitudes only, so an amount of -12.5 is drawn as
                // 12.5.
                yChongZhi.add(Math.abs(it.cz_zong.toFloat()))
                yXifoFei.add(Math.abs(it.xf_zong.toFloat()))
            }
        }
        val valueList = ArrayList<String>()
        val colorArray = ArrayList<Int>()
        valueList.add("消费")
        valueList.add("充值")
        // The order of the colors matches the order of the labels and of the y-series passed
        // below. The first color and label go with yXifoFei, the second with yChongZhi.
        colorArray.add(R.color.tc_46de76)
        colorArray.add(R.color.tc_ffb000)

        // This runs even for an empty list, which clears the chart to empty series.
        TableAndChartManager.initGraph(mActivity, mBarChart, xString, yXifoFei, yChongZhi, valueList, colorArray)
    }

    override fun onTotalSuccess(extraData: ConSumptionStatisticTotalCountBean?) {
        // A null bean shows 0 in all three labels.
        tv_zongji.text = "总计${extraData?.r_times ?: 0}笔"
        tv_xiaofei.text = "消费￥${extraData?.xf_num ?: 0}"
        tv_chongzhi.text = "充值￥${extraData?.cz_num ?: 0}"
    }

    private fun http() {
        // With no account type chosen, an empty wallid is sent.
        val wallid = if (current_choose_select_accounttype != null) current_choose_select_accounttype!!.key else ""

        // Both requests use the same TIME_FORMAT_6 date strings and wallid, so the totals and the
        // per-row data cover the same range.
        presenter.consumption_statistics_all(thisActivity, ChildBean.getChildBean().sch_guid, ChildBean.getChildBean().id, "${TimeUtils.date2String(current_bdate?.time, TimeUtils.TIME_FORMAT_6)}", "${TimeUtils.date2String(current_edate?.time, TimeUtils.TIME_FORMAT_6)}", wallid)
        presenter.getTongjiResults(thisActivity, current_choose_select_tjfl, current_bdate, current_edate, wallid)
    }


    override fun initListener() {
        // The callback is registered only when the host is ConsumptionMainActivity. Under any
        // other host the lambda never runs and nothing is requested.
        if (thisActivity != null && thisActivity is ConsumptionMainActivity) {
            val ac: ConsumptionMainActivity = thisActivity as ConsumptionMainActivity
            ac.setXftjCallBack(fun2)
        }

        tablayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(nPosition: Int) {
                when (nPosition) {
                    0 -> {
                        rv_data.visibility = View.VISIBLE
                        cl_tongji.visibility = View.GONE
                    }
                    1 -> {
                        rv_data.visibility = View.GONE
                        cl_tongji.visibility = View.VISIBLE
                    }
                }
            }

            override fun onTabReselect(position: Int) {

            }
        })

        // The detail screen gets the fragment's current filter values, so it receives the same
        // wall_id, bdate and edate whichever row is tapped.
        statisticsAdapter.setJumpCallBack {
            val wallid = if (current_choose_select_accounttype != null) current_choose_select_accounttype!!.key else ""
            val intent = Intent(thisActivity, RecordDetailsActivity::class.java)
            intent.putExtra("wall_id", wallid)
            intent.putExtra("bdate", "${TimeUtils.date2String(current_bdate?.time, TimeUtils.TIME_FORMAT_6)}")
            intent.putExtra("edate", "${TimeUtils.date2String(current_edate?.time, TimeUtils.TIME_FORMAT_6)}")
            startActivity(intent)
        }
    }


    private fun funFilter() {
        filterList.clear()
        // The chip dates use CommonUtil.TIME_FORMAT_9 for display, unlike the TIME_FORMAT_6
        // strings sent to the presenter.
        val date1=TimeUtils.date2String(current_bdate?.time, CommonUtil.TIME_FORMAT_9)
        val date2=TimeUtils.date2String(current_edate?.time, CommonUtil.TIME_FORMAT_9)
        // Chips go in a fixed order: category, then date range, then account type. The account
        // chip is added only when an account type has been chosen.
        filterList.add(KeyValueBean("",current_choose_select_tjfl?.value))
        filterList.add(KeyValueBean("","${date1}-${date2}"))
        current_choose_select_accounttype?.let {
            // A value equal to the literal shown is swapped for a separate display label. Any
            // other value is shown unchanged.
            filterList.add(KeyValueBean("",if(it.value=="全部") "全部账户" else it.value))

        }
        filterAdapter.setNewData(filterList)
    }

    /**
     * This sets up the tabs, both RecyclerViews and the header. The filter adapter's click is
     * relayed to filterItemClick, which may still be null at this point.
     */
    override fun lazyLoad() {
        tablayout.setTabData(mTitles, mDrawables)
        rv_filter.layoutManager = LinearLayoutManager(thisActivity, RecyclerView.HORIZONTAL, false)
        rv_filter.adapter = filterAdapter
        filterAdapter.filterItemClick = {
            filterItemClick?.invoke()
        }

        // The chip spacing and the row spacing both use dimen_30, but they put it in different
        // decoration parameters.
        rv_filter.addItemDecoration(BaseItemDecoration(0, 0, thisActivity.resources.getDimension(R.dimen.dimen_30).toInt(), 0, null))

        rv_data.layoutManager = LinearLayoutManager(thisActivity)
        rv_data.adapter = statisticsAdapter
        rv_data.addItemDecoration(BaseItemDecoration(0, 0, 0, thisActivity.resources.getDimension(R.dimen.dimen_30).toInt(), null))

        ChildBean.getChildBean()?.let {
            currentUser = it
            // A stu_sex of "1" selects one placeholder avatar, and any other value selects the
            // other.
            when (it.stu_sex) {
                "1" -> {
                    iv_head.loadCircleImage(it.stu_head_url, R.drawable.common_man)
                }
                else -> {
                    iv_head.loadCircleImage(it.stu_head_url, R.drawable.common_woman)
                }
            }
            tv_name.text = it.name
        }
    }


    override fun initFragmentData() {
    }

    override fun initViews(savedInstanceState: Bundle?) {
    }

    override fun isBinding(): Boolean = false

    override fun getCreateViewLayoutId(): Int = R.layout.consumption_fragment_xiao_fei_tong_ji

    override fun initPresenter(): XiaoFeiTongJiPresenter = XiaoFeiTongJiPresenter()

}
