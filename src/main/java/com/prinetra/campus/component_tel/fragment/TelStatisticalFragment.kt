/*
 * Shows a child's call statistics as a pull-to-refresh list under a header with the child's name,
 * avatar, service tag and card number. initFragmentData fills the header from ChildBean, attaches
 * the single adapter to the RecyclerView, swaps in a fresh bottom-spacing decoration and starts an
 * automatic refresh. The refresh listener set in initListener asks the presenter for data for the
 * current child, and the results come back through returnDataSuccess or returnDataFailed, both of
 * which end the refresh state. TelMainActivity's refreshFragmentData hook reruns initFragmentData,
 * so the activity can redraw the header and reload on demand.
 */
package com.prinetra.campus.component_tel.fragment

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.prinetra.app.common_util.util.loadCircleImage
import com.prinetra.app.common_work.base.BaseMvpFragment
import com.prinetra.app.common_work.view.refreshlayout.CommonRefreshLayout
import com.prinetra.app.common_work_parents.bean.ChildBean
import com.prinetra.campus.component_tel.R
import com.prinetra.campus.component_tel.activity.TelMainActivity
import com.prinetra.campus.component_tel.adapter.TelStatisticalAdapter
import com.prinetra.campus.component_tel.bean.CommonBeanF
import com.prinetra.campus.component_tel.bean.Info
import com.prinetra.campus.component_tel.presenter.TelStatisticalFragmentPresenter
import com.prinetra.campus.component_tel.view.TelStatisticalFragmentView
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BaseItemDecoration
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class TelStatisticalFragment : BaseMvpFragment<TelStatisticalFragmentView, TelStatisticalFragmentPresenter>(),TelStatisticalFragmentView {
    private var statisticalAdapter : TelStatisticalAdapter
    /**
     * Kept so a repeated initFragmentData can remove the previous decoration before adding a new
     * one; without it every rerun would add another bottom gap under each row.
     */
    private var itemDecoration : BaseItemDecoration? = null
    /**
     * The adapter is built once per fragment instance with an empty list, and each refresh's rows
     * replace the ones set before.
     */
    init {
        val list = ArrayList<Info>()
        statisticalAdapter = TelStatisticalAdapter(list)
    }
    override fun returnDataFailed() {
        // The adapter is not touched here, so rows from an earlier successful load stay on screen
        // while the layout ends in its failure state.
        view!!.findViewById<CommonRefreshLayout>(R.id.refresh_layout).finishFailure(
                view!!.findViewById<RecyclerView>(R.id.rv_data), view!!.findViewById<View>(R.id.layout_empty), true, false, "数据请求异常")
    }

    override fun returnDataSuccess(extraData: CommonBeanF?) {
        if (extraData!=null){
            val list = extraData.info
            // An empty or missing info list clears the rows; a null body leaves them untouched.
            statisticalAdapter.setNewData(list ?: ArrayList<Info>())
        }
        // The empty layout is driven by the adapter's item count, not by this response, so it
        // appears whenever the adapter holds no rows.
        view!!.findViewById<CommonRefreshLayout>(R.id.refresh_layout).finishSuccess(
                view!!.findViewById<RecyclerView>(R.id.rv_data), view!!.findViewById<View>(R.id.layout_empty), statisticalAdapter.itemCount == 0, true, false, "加载更多！！")
    }

    override fun initFragmentData() {
        initUsersInfo()
        // The same adapter instance is reattached on every call, so rows already loaded survive a
        // rerun until the next response replaces them.
        view!!.findViewById<RecyclerView>(R.id.rv_data).layoutManager = LinearLayoutManager(thisActivity)
        view!!.findViewById<RecyclerView>(R.id.rv_data).adapter = statisticalAdapter
        // The dimension resource is read in pixels and truncated by toInt, for example 45.5
        // becomes 45.
        val bottomSpace = thisActivity.resources.getDimension(R.dimen.dimen_30).toInt()
        itemDecoration?.let { view!!.findViewById<RecyclerView>(R.id.rv_data).removeItemDecoration(it) }
        itemDecoration = BaseItemDecoration(0, 0, 0, bottomSpace, null)
        view!!.findViewById<RecyclerView>(R.id.rv_data).addItemDecoration(itemDecoration!!)

        // Loading happens through the OnRefreshListener registered in initListener, so this call
        // fetches data only once that listener is in place.
        view!!.findViewById<CommonRefreshLayout>(R.id.refresh_layout).autoRefresh()
    }

    override fun initListener() {
        view!!.findViewById<CommonRefreshLayout>(R.id.refresh_layout).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // ChildBean is read each time a refresh fires, so the request uses whichever child
                // it holds at that moment.
                presenter.tel_call_statistical_new(thisActivity,ChildBean.getChildBean().sch_guid,ChildBean.getChildBean().id )
            }

        })
        (thisActivity as TelMainActivity).refreshFragmentData = {
            initFragmentData()
        }
    }

    override fun initPresenter(): TelStatisticalFragmentPresenter? = TelStatisticalFragmentPresenter()
    override fun isBinding(): Boolean = false
    override fun getCreateViewLayoutId(): Int = R.layout.tel_fragment_tel_statistical
    override fun initViews(savedInstanceState: Bundle?) {}

    private fun initUsersInfo(){
        val childBean = ChildBean.getChildBean()
        view!!.findViewById<TextView>(R.id.tv_name).text = childBean.name
        LogUtils.d("当前孩子333:::" + childBean.phone_type)
        // Only the value "1" gets the male placeholder; every other value, including null, falls
        // to the female one.
        when (childBean.stu_sex) {
            "1" -> view!!.findViewById<ImageView>(R.id.iv_head).loadCircleImage(childBean.stu_head_url, R.drawable.common_man)
            else -> view!!.findViewById<ImageView>(R.id.iv_head).loadCircleImage(childBean.stu_head_url, R.drawable.common_woman)
        }
        // The "not opened" tag is visible only while the child's service is not open.
        if (childBean.isOpenService) {
            view!!.findViewById<TextView>(R.id.tv_unopened_service_tag).visibility = View.GONE
        } else {
            view!!.findViewById<TextView>(R.id.tv_unopened_service_tag).visibility = View.VISIBLE
        }

        // The card number is shown behind a fixed label prefix.
        view!!.findViewById<TextView>(R.id.tv_kahao).text = "卡号：" + childBean.kahao
    }
}
