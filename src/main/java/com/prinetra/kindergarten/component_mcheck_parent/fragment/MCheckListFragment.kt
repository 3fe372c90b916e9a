/*
 * Shows a paged list of check records in a RecordsAdapter, fetched through MCheckListPresent. Each
 * request uses filter values read from the hosting MCheckHomeActivity. Pull-to-refresh resets the
 * page counter to 1. Load-more advances the counter. The presenter then reports back through
 * onSuccess or onError, which update the list and finish the refresh layout.
 */
package com.prinetra.kindergarten.component_mcheck_parent.fragment

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.prinetra.app.common_work.base.kt.BaseMvpFragment
import com.prinetra.app.common_work_parents.bean.ChildBean
import com.prinetra.kindergarten.component_mcheck_parent.R
import com.prinetra.kindergarten.component_mcheck_parent.activity.MCheckHomeActivity
import com.prinetra.kindergarten.component_mcheck_parent.adapter.RecordsAdapter
import com.prinetra.kindergarten.component_mcheck_parent.bean.MCheckBean
import com.prinetra.kindergarten.component_mcheck_parent.present.MCheckListPresent
import com.prinetra.kindergarten.component_mcheck_parent.view.MCheckListView
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BaseItemDecoration
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import kotlinx.android.synthetic.main.fragment_mcheck_list.*

class MCheckListFragment : BaseMvpFragment<MCheckListView, MCheckListPresent>(), MCheckListView {
    // The page number starts at 1. Load-more raises it before requesting, and onError lowers it
    // again.
    var mPage = 1
    lateinit var mChild : ChildBean

    override fun initPresenter(): MCheckListPresent {
        return MCheckListPresent()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mChild = ChildBean.getChildBean()
        rv_data.layoutManager = LinearLayoutManager(activity)
        rv_data.adapter = adapter
        rv_data.addItemDecoration(BaseItemDecoration(0, 0, 0, 29, null))
    }

    override fun initData() {
        // The host activity must be MCheckHomeActivity, or these casts throw.
        present.getMCheck(mActivity as RxAppCompatActivity , ChildBean.getChildBean().id , (activity as MCheckHomeActivity).usedate, (activity as MCheckHomeActivity).bdate, (activity as MCheckHomeActivity).edate, (activity as MCheckHomeActivity).type, mPage)
    }

    override fun initListener() {
        refresh_layout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPage++
                initData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                initData()
            }

        })
    }

    override fun getCreateViewLayoutId(): Int {
        return R.layout.fragment_mcheck_list
    }

    override fun onError(errorMsg: String) {
        // The mPage == 1 flag marks a failed first-page load.
        refresh_layout.finishFailure(rv_data , layout_empty , mPage == 1 , false , errorMsg)
        // Rolls back a failed load-more. For example, if page 3 fails, mPage returns to 2, so the
        // next load-more asks for page 3 again.
        if (mPage > 1) mPage--
    }

    override fun onSuccess(data: MCheckBean) {
        // Null or empty tips fall back to fixed default text; otherwise the tips are wrapped in
        // dashes.
        tv_tips.text = if (data.tips.isNullOrEmpty()) "- 30分钟内重复测温，只保留最后一条记录 -" else "- " + data.tips + " -"

        // Page 1 replaces the list and later pages append to it, so a refresh discards earlier
        // pages.
        if (mPage == 1) {
            adapter.setNewData(data.info)
        } else {
            adapter.addData(data.info)
        }
        adapter.notifyDataSetChanged()
        // Passes whether the adapter holds no rows at all and whether this page returned none.
        refresh_layout.finishSuccess(rv_data , layout_empty , adapter.itemCount == 0 , data.info.isEmpty() , true , "暂无数据")
    }

    // This property is initialised at construction, before initViews attaches it to the
    // RecyclerView.
    private val adapter = RecordsAdapter(ArrayList())

}
