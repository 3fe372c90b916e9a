/*
 * Shows a paged list of message records for the current child, filtered by a date range and a
 * message type. initFragmentData builds the type list and the picker popup, binds both lists,
 * fills the child header and the filter chips, then calls autoRefresh. Refreshing resets page to
 * 1, and requestMsgList sends page, the two dates and the type key to the presenter; the outcome
 * arrives in msg_new_list or returnRecordsError. Confirming the picker overwrites the shared
 * currentbdate, currentedate and currentType fields before refreshing again. The host
 * TelMainActivity receives lambdas so it can show or hide the picker and re-run the setup.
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
import com.prinetra.app.common_work.view.refreshlayout.CommonRefreshLayout
import com.prinetra.app.common_work_parents.bean.ChildBean
import com.prinetra.app.common_work_parents.utils.PhoneTypeUtils
import com.prinetra.baselibrary.utils.TimeUtils
import com.prinetra.campus.component_tel.R
import com.prinetra.campus.component_tel.activity.TelMainActivity
import com.prinetra.campus.component_tel.adapter.FMsgAdapter
import com.prinetra.campus.component_tel.bean.CommonBeanG
import com.prinetra.campus.component_tel.presenter.MessageRecordsPresenter
import com.prinetra.campus.component_tel.view.MessageRecordsView
import com.prinetra.campus.component_tel.view.TelChoosePopwindow
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BaseItemDecoration
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.tel_fragment_message_records.*
import java.util.Calendar

class MessageRecordsFragment : BaseMvpFragment<MessageRecordsView, MessageRecordsPresenter>(),
    MessageRecordsView {
    private var timeSelectPopwindow: TelChoosePopwindow? = null
    private val msgRecordAdapter = FMsgAdapter(mutableListOf<CommonBeanG>())
    /**
     * Next page to request: onRefresh sets it back to 1, and msg_new_list raises it only after a
     * non-empty page arrives.
     */
    private var page = 1
    private var filterAdapter = FilterAdapter(mutableListOf<KeyValueBean>())
    private var filterDecoration: RecyclerView.ItemDecoration? = null
    /**
     * Entry 0 with key "0" is the "all" choice. initPopWindow keeps this entry and rebuilds only
     * the ones after it.
     */
    private val typeList = arrayListOf(KeyValueBean("0", "全部"))
    private var currentType: KeyValueBean = typeList[0]
    /**
     * Both date strings are in TIME_FORMAT_6, because updateFilterData parses them back with that
     * same format.
     */
    private var currentbdate: String
    private var currentedate: String


    /**
     * The default range runs from one month ago to now. For example, on 15 March it starts on 15
     * February, and Calendar's month rollback clamps 31 March to the last day of February.
     */
    init {
        val yestoDay = Calendar.getInstance().getXMonthBefore(Calendar.getInstance(), 1)
        currentbdate = TimeUtils.date2String(yestoDay.time, TimeUtils.TIME_FORMAT_6)
        val nows = Calendar.getInstance()
        currentedate = TimeUtils.date2String(nows?.time, TimeUtils.TIME_FORMAT_6)
    }

    override fun isBinding(): Boolean {
        return false
    }

    override fun returnRecordsError() {
        refresh_layout.finishFailure(rv_data, layout_empty, msgRecordAdapter.itemCount == 0, false, "数据请求异常")
    }

    private fun requestMsgList() {
        presenter.getMsgList(getThisActivity(), ChildBean.getChildBean().id, page, currentbdate, currentedate, currentType.key)
    }

    /**
     * An empty or null result clears the list only on page 1 and leaves page unchanged, so the
     * next load-more asks for the same page again. For example, a refresh with page=1 that returns
     * 20 items replaces the list and sets page to 2; load-more then requests page 2 and appends
     * its items.
     */
    override fun msg_new_list(extraData: List<CommonBeanG>?) {
        if (extraData.isNullOrEmpty()) {
            if (page == 1) {
                msgRecordAdapter.setNewData(arrayListOf())
            }
            refresh_layout.finishSuccess(rv_data, layout_empty, msgRecordAdapter.itemCount == 0, true, true, "没有留言记录")
        } else {
            if (page == 1) {
                msgRecordAdapter.setNewData(extraData)
            } else {
                msgRecordAdapter.addData(extraData)
            }
            page++
            refresh_layout.finishSuccess(rv_data, layout_empty, msgRecordAdapter.itemCount == 0, true, true, "加载更多！！")
        }
    }

    /**
     * initPopWindow runs first so that typeList is rebuilt before the picker and chips use it. The
     * host's refreshFragmentData can call this method again.
     */
    override fun initFragmentData() {
        initPopWindow()
        rv_data.layoutManager = LinearLayoutManager(getThisActivity())
        rv_data.adapter = msgRecordAdapter
        initUsersInfo()
        initFilterView()
        refresh_layout.autoRefresh()
    }


    private fun initFilterView() {
        rv_filter.layoutManager = LinearLayoutManager(getThisActivity(), RecyclerView.HORIZONTAL, false)
        rv_filter.adapter = filterAdapter
        // Removing the earlier decoration stops the chip spacing from adding up each time setup is
        // re-run.
        filterDecoration?.let { rv_filter.removeItemDecoration(it) }
        val decoration = BaseItemDecoration(0, 0, getThisActivity().resources.getDimension(R.dimen.dimen_30).toInt(), 0, null)
        filterDecoration = decoration
        rv_filter.addItemDecoration(decoration)
        updateFilterData()

    }

    /**
     * Builds two chips, the date range shown in TIME_FORMAT_9 and the type label, with "全部" shown
     * as "全部留言". Both keys are empty, because any chip click just opens the picker.
     */
    private fun updateFilterData() {
        var tDatas = arrayListOf<KeyValueBean>()
        val bDate = TimeUtils.date2String(TimeUtils.TIME_FORMAT_6.parse(currentbdate), CommonUtil.TIME_FORMAT_9)
        val eDate = TimeUtils.date2String(TimeUtils.TIME_FORMAT_6.parse(currentedate), CommonUtil.TIME_FORMAT_9)
        tDatas.add(KeyValueBean("", "${bDate}-${eDate}"))
        tDatas.add(KeyValueBean("", "${if (currentType.value == "全部") "全部留言" else currentType.value}"))
        filterAdapter.setNewData(tDatas)

    }

    private fun initPopWindow() {
        val nowCalendar: Calendar = Calendar.getInstance()
        nowCalendar.add(Calendar.MONTH, -1)
        val bTime5Calendar = Calendar.getInstance()
        // The picker can choose dates from year 2000 to year 2030; every other calendar field
        // comes from the current time.
        bTime5Calendar.set(Calendar.YEAR, 2000)
        val eTime5Calendar = Calendar.getInstance()
        eTime5Calendar.set(Calendar.YEAR, 2030)
        // Clears every entry after index 0, so repeated calls do not add the text or voice types
        // twice.
        typeList.subList(1, typeList.size).clear()
        //根据当前学生判断有什么留言筛选条件
        if (PhoneTypeUtils.hasTextMailFunc(ChildBean.getChildBean())) {
            typeList.add(KeyValueBean("1", "文字留言"))
        }
        if (PhoneTypeUtils.hasVoiceMailFunc(ChildBean.getChildBean())) {
            typeList.add(KeyValueBean("2", "语音留言"))

        }
        // On confirm, the picked range and type replace the current filter, the chips are rebuilt,
        // and autoRefresh leads to onRefresh, which requests page 1. A null type here throws.
        timeSelectPopwindow = TelChoosePopwindow.Builder(getThisActivity()).setOnSureListener2(object : TelChoosePopwindow.onSureListener2{
            override fun sureTypes(bTime: Calendar?, eTime: Calendar?, typeaa: KeyValueBean?) {
                val bdate = TimeUtils.date2String(bTime?.time, TimeUtils.TIME_FORMAT_6)
                val edate = TimeUtils.date2String(eTime?.time, TimeUtils.TIME_FORMAT_6)
                LogUtils.d("通话赛选："+bdate + "===" + edate + "==" + typeaa!!.key + "===" + typeaa.value)
                currentbdate = bdate
                currentedate = edate
                currentType = typeaa
                updateFilterData()
                refresh_layout.autoRefresh()
            }
        })
                .setShowType(true)
                .setTypeLists(typeList)
                .setDefaultSelectTime(
                        Calendar.getInstance().getXMonthBefore(Calendar.getInstance(), 1),
                        Calendar.getInstance()
                )
                .setSelectAreaTime(bTime5Calendar, eTime5Calendar)
                .build()
    }

    /**
     * Ignores its receiver. It returns a new Calendar set to ca's time moved back x months, and ca
     * itself is not changed.
     */
    fun Calendar.getXMonthBefore(ca: Calendar, x: Int): Calendar {
        val toDay = Calendar.getInstance()
        toDay.time = ca.time
        toDay.add(Calendar.MONTH, -x)
        return toDay
    }

    private fun initUsersInfo() {
        val stuInfoBean = ChildBean.getChildBean()
        tv_name.text = stuInfoBean.name
        LogUtils.d("当前孩子2222:::" + stuInfoBean.phone_type)


        // Sex "1" gets the male placeholder image; any other value gets the female one.
        if(stuInfoBean.stu_sex!="1"){
            iv_head.loadCircleImage(stuInfoBean.stu_head_url, R.drawable.common_woman)
        }else{
            iv_head.loadCircleImage(stuInfoBean.stu_head_url, R.drawable.common_man)
        }

    }


    private fun showTongJiPop(view: View) {
        // Works as a toggle: a visible popup is dismissed, otherwise the popup is shown at view.
        // If the popup was never built, the safe call does nothing.
        if (timeSelectPopwindow?.popwindow != null && timeSelectPopwindow?.popwindow!!.isShowing) {
            timeSelectPopwindow?.popwindow!!.dissmiss()
            return
        } else {
            timeSelectPopwindow?.show(view)
        }
    }

    private fun dismissTongJiPop() {
        if (timeSelectPopwindow?.popwindow != null && timeSelectPopwindow?.popwindow!!.isShowing) {
            timeSelectPopwindow?.popwindow!!.dissmiss()
        }
    }

    /**
     * Casting to TelMainActivity throws if the fragment is hosted by any other activity.
     */
    override fun initListener() {
        (getThisActivity() as TelMainActivity).showMsgRecordPop = { showTongJiPop(it) }
        (getThisActivity() as TelMainActivity).dismissMsgRecordPop = { dismissTongJiPop() }
        (getThisActivity() as TelMainActivity).refreshFragmentData = { initFragmentData() }

        refresh_layout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            // Load-more keeps the current page, which msg_new_list has already advanced past the
            // last page loaded.
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                requestMsgList()
            }

            override fun onRefresh(refreshlayout: RefreshLayout) {
                page = 1
                requestMsgList()
            }
        })
        // A click on either chip opens the picker at the activity's popRootView, and only when
        // that view is non-null.
        filterAdapter.filterItemClick = setFilterItemClick@{
            (getThisActivity() as TelMainActivity).popRootView?.let { showTongJiPop(it) }
        }
    }

    override fun initPresenter(): MessageRecordsPresenter {
        return MessageRecordsPresenter()
    }

    override fun getCreateViewLayoutId(): Int {
        return R.layout.tel_fragment_message_records
    }

    override fun initViews(savedInstanceState: Bundle?) {

    }

}
