/*
 * Shows the child's spending page and asks the presenter for the wallet kinds. The answer sets the
 * wallet, and then the period, kind and wallet are pushed to whatever callback was registered
 * through setXftjCallBack. Picking a kind in the dialog pushes them again.
 */
package com.prinetra.campus.component_consumption.activity

import android.app.AlertDialog
import android.os.Bundle
import android.widget.TextView
import com.prinetra.app.common_work.base.BaseMvpActivity
import com.prinetra.app.common_work.bean.KeyValueBean
import com.prinetra.app.common_work_parents.bean.ChildBean
import com.prinetra.campus.component_consumption.R
import com.prinetra.campus.component_consumption.fragment.XiaoFeiTongJiFragment
import com.prinetra.campus.component_consumption.presenter.ConsumptionPresenter
import com.prinetra.campus.component_consumption.view.ConsumptionView
import java.util.Calendar

/**
 * The card's statistics: holds the filter (by day, week or month; the period; the wallet) and hands it to the
 * statistics page, which loads whenever the filter is set. The period is the last 7 days, by day, every wallet.
 */
class ConsumptionMainActivity : BaseMvpActivity<ConsumptionView, ConsumptionPresenter>(), ConsumptionView {
    /**
     * The dialog lists these labels in this order, so the index of the tapped row picks the
     * matching item; the keys are "0", "1" and "2".
     */
    private val kinds = listOf(KeyValueBean("0", "按天统计"), KeyValueBean("1", "按周统计"), KeyValueBean("2", "按月统计"))
    private var kind: KeyValueBean = kinds[0]
    private var wallet: KeyValueBean? = null
    private val end: Calendar = Calendar.getInstance()
    /**
     * Begin is 6 days before end. Counting both ends, that makes 7 days, and both keep the clock
     * time of creation.
     */
    private val begin: Calendar = Calendar.getInstance().apply { add(Calendar.DATE, -6) }
    /**
     * Null until setXftjCallBack runs; until then, filter does nothing.
     */
    private var xftjCallBack: ((Calendar?, Calendar?, KeyValueBean?, KeyValueBean?) -> Unit)? = null
    private val page = XiaoFeiTongJiFragment()

    fun setXftjCallBack(callBack: (Calendar?, Calendar?, KeyValueBean?, KeyValueBean?) -> Unit) {
        xftjCallBack = callBack
    }

    override fun isBinding(): Boolean = false

    override fun setContentViewByBinding(layoutId: Int) {
    }

    override fun getLayoutId(): Int = R.layout.consumption_activity_main

    override fun initPresenter(): ConsumptionPresenter = ConsumptionPresenter()

    override fun initViews(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_main_title).text = "${ChildBean.getChildBean().name}消费统计"
        findViewById<TextView>(R.id.tv_main_back).setOnClickListener { finishPost() }
        // commitNow attaches the page at once rather than at a later point.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_view, page).commitNow()
        page.filterItemClick = { chooseKind() }
    }

    override fun initListener() {
    }

    override fun initData() {
        presenter.getAccountType(this)
    }

    override fun account_type_success(show: Boolean, list: MutableList<KeyValueBean>?) {
        // The first item is used only when show is true and the list has items. Otherwise the
        // wallet is null, meaning no single wallet.
        wallet = if (show && !list.isNullOrEmpty()) list[0] else null
        filter()
    }

    private fun chooseKind() {
        AlertDialog.Builder(this).setItems(kinds.map { it.value }.toTypedArray()) { _, which ->
            kind = kinds[which]
            filter()
        }.show()
    }

    private fun filter() {
        xftjCallBack?.invoke(begin, end, kind, wallet)
    }
}
