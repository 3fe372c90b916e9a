/*
 * Shows the morning check statistics tab. On load it asks the presenter for the current child's
 * chart, filtered by the period fields held by the hosting MCheckHomeActivity. When the reply
 * arrives it fills the normal and abnormal counts and one row per abnormal finding; an error is
 * shown as a toast.
 */
package com.prinetra.kindergarten.component_mcheck_parent.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.prinetra.app.common_work.base.kt.BaseMvpFragment
import com.prinetra.app.common_work_parents.bean.ChildBean
import com.prinetra.kindergarten.component_mcheck_parent.R
import com.prinetra.kindergarten.component_mcheck_parent.activity.MCheckHomeActivity
import com.prinetra.kindergarten.component_mcheck_parent.bean.MCheckChartBean
import com.prinetra.kindergarten.component_mcheck_parent.present.MCheckTablePresent
import com.prinetra.kindergarten.component_mcheck_parent.view.MCheckTableView
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

/**
 * Morning check statistics for the period chosen on the home screen: normal and abnormal
 * checks, and how often each finding was noted.
 */
class MCheckTableFragment : BaseMvpFragment<MCheckTableView, MCheckTablePresent>(), MCheckTableView {

    override fun initPresenter(): MCheckTablePresent = MCheckTablePresent()

    override fun getCreateViewLayoutId(): Int = R.layout.fragment_mcheck_table

    override fun initViews(savedInstanceState: Bundle?) {
    }

    override fun initListener() {
    }

    override fun initData() {
        // The filters live on the host screen, as for the record list.
        val home = activity as MCheckHomeActivity
        // The host must be MCheckHomeActivity or the cast throws. The filters are read only here,
        // so a new period takes effect only through another initData call.
        present.getChart(mActivity as RxAppCompatActivity, ChildBean.getChildBean().id, home.usedate, home.bdate, home.edate, home.type)
    }

    override fun onSuccess(data: MCheckChartBean) {
        // A reply that arrives after the fragment's view is gone is dropped.
        val root = view ?: return
        root.findViewById<TextView>(R.id.tv_normal_num).text = data.zc_num.toString()
        root.findViewById<TextView>(R.id.tv_abnormal_num).text = data.yc_num.toString()
        val rows = root.findViewById<LinearLayout>(R.id.layout_abnormal)
        // Old rows are removed first, so a repeated reply replaces the rows instead of stacking
        // them; each entry of yc_info splits into a finding and its count.
        rows.removeAllViews()
        for ((tag, count) in data.yc_info) {
            val row = LayoutInflater.from(root.context).inflate(R.layout.mcheck_item_table_row, rows, false)
            row.findViewById<TextView>(R.id.tv_tag).text = tag
            row.findViewById<TextView>(R.id.tv_count).text = count.toString()
            rows.addView(row)
        }
        // The hint shows the no-abnormal text only when there are no findings, and is emptied
        // otherwise.
        root.findViewById<TextView>(R.id.tv_table_hint).text = if (data.yc_info.isEmpty()) getString(R.string.mcheck_no_abnormal) else ""
    }

    override fun onError(errorMsg: String) {
        toast(errorMsg)
    }
}
