/*
 * Shows a paged, pull-to-refresh list of consumption records for the current child, limited to the
 * date range and wall_id passed in the launching intent. initData reads those extras and then
 * calls autoRefresh, whose onRefresh resets page to 1 and calls http. The presenter answers
 * through http_success or http_error, and these fill or extend recordAdapter and finish
 * refresh_layout. The page field is shared by these methods: it only moves forward after a
 * non-empty result, so each load-more asks for the next unread page.
 */
package com.prinetra.campus.component_consumption.activity

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.prinetra.app.common_util.databinding.CommonClick
import com.prinetra.app.common_work.base.BaseMvpActivity
import com.prinetra.app.common_work.viewbean.TitleCommonBean
import com.prinetra.app.common_work_parents.bean.ChildBean
import com.prinetra.campus.component_consumption.R
import com.prinetra.campus.component_consumption.adapter.ConsumptionAdapter
import com.prinetra.campus.component_consumption.bean.ConSumptionRecordListBean
import com.prinetra.campus.component_consumption.databinding.ConsumptionActivityRecordDetailsBinding
import com.prinetra.campus.component_consumption.presenter.RecordDetailsPresenter
import com.prinetra.campus.component_consumption.view.RecordDetailsView
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BaseItemDecoration
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.consumption_activity_record_details.*

class RecordDetailsActivity : BaseMvpActivity<RecordDetailsView, RecordDetailsPresenter>(), RecordDetailsView {

    // Set in setContentViewByBinding, and initTopBar reaches it only through a safe call, so a
    // null binding skips the top bar without failing.
    private var binding: ConsumptionActivityRecordDetailsBinding? = null

    // Number of the next page to request. onRefresh resets it to 1, and each non-empty result adds
    // one, so after the first full load it is 2 and load-more asks for page 2.
    private var page: Int = 1
    // These three stay empty until initData copies them from the intent, and http sends them with
    // every request.
    private var bdate: String = ""
    private var edate: String = ""
    private var wall_id: String = ""

    override fun getLayoutId(): Int {

        return R.layout.consumption_activity_record_details
    }


    // Starts empty and is attached to rv_data in initData, before any result arrives.
    private val recordAdapter: ConsumptionAdapter = ConsumptionAdapter(arrayListOf());


    override fun setContentViewByBinding(layoutId: Int) {

        binding = getContentViewByBinding(layoutId)
    }


    private fun initTopBar() {

        binding?.topbar = TitleCommonBean.Builder()
            .setTitle("消费详情")
            .setCommonClick(object : CommonClick {
                override fun onClick(view: View) {
                    finishPost()
                }

            })
            .setShowBottom(true)
            .build()
    }


    override fun initViews(savedInstanceState: Bundle?) {
        initTopBar()
    }

    // A null result is ignored. For a non-empty page, page 1 replaces the rows and later pages
    // append them. An empty page only clears the list when it is page 1, so stale rows do not
    // survive a refresh, and page stays unchanged. Both branches pass to finishSuccess whether the
    // adapter is now empty.
    override fun http_success(extraData: ConSumptionRecordListBean?) {
        extraData?.apply {
            if (!info.isNullOrEmpty()) {
                if (page == 1) {
                    recordAdapter.setNewData(extraData.info)
                } else {
                    recordAdapter.addData(extraData.info)
                }
                page++
                refresh_layout.finishSuccess(rv_data, layout_empty, recordAdapter.itemCount == 0, false, true, "加载更多！！")
            } else {
                if (page == 1) {
                    recordAdapter.setNewData(mutableListOf())
                }
                refresh_layout.finishSuccess(rv_data, layout_empty, recordAdapter.itemCount == 0, true, false, "")
            }
        }
    }

    // page is not advanced here, so the next load-more requests the same page again.
    override fun http_error() {
        refresh_layout.finishFailure(rv_data, layout_empty, recordAdapter.itemCount == 0, false)
    }

    override fun initPresenter(): RecordDetailsPresenter? {

        return RecordDetailsPresenter()
    }


    // Sends the school and child ids from ChildBean, the fixed string arguments, the date range,
    // the current page and wall_id.
    private fun http() {

        presenter.tel_list(
                this,
                ChildBean.getChildBean().sch_guid,
                ChildBean.getChildBean().id,
                "1",
                "0",
                bdate,
                edate,
                "0",
                page,
                wall_id
        )
    }


    override fun initListener() {

        // Load-more reuses the current page counter, and refresh rewinds it to 1 first.
        refresh_layout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                http()

            }

            override fun onRefresh(refreshlayout: RefreshLayout) {
                page = 1
                http()
            }
        })
    }

    override fun initData() {

        rv_data.layoutManager = LinearLayoutManager(this)
        rv_data.adapter = recordAdapter
        rv_data.addItemDecoration(BaseItemDecoration(0, 0, 0, thisActivity.resources.getDimension(R.dimen.dimen_30).toInt(), null))

        // These extras must be read before autoRefresh below, because the first http call uses
        // them.
        wall_id = intent.getStringExtra("wall_id")
        bdate = intent.getStringExtra("bdate")
        edate = intent.getStringExtra("edate")

        refresh_layout.autoRefresh()
    }

}
