/*
 * Binds each ConSumptionStatisticListBean to a row of consumption_item_statistic_list and sends
 * every row tap to one callback set from outside.
 */
package com.prinetra.campus.component_consumption.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.campus.component_consumption.R
import com.prinetra.campus.component_consumption.bean.ConSumptionStatisticListBean

/**
 * One row per period: its label, spending and top-up. Tapping a row asks for the period's records.
 */
class ConsumptionStatisticsAdapter(data: List<ConSumptionStatisticListBean>) :
        BaseQuickAdapter<ConSumptionStatisticListBean, BaseViewHolder>(R.layout.consumption_item_statistic_list, data) {
    /**
     * One callback for all rows. It takes no argument, so the tapped item is not passed on.
     */
    private var jumpCallBack: (() -> Unit)? = null

    fun setJumpCallBack(callBack: () -> Unit) {
        jumpCallBack = callBack
    }

    override fun convert(helper: BaseViewHolder, item: ConSumptionStatisticListBean?) {
        item ?: return
        // The label falls back to bdate when showtime is null. Amounts show 0 when null; for
        // example, a null xf_zong gives 消费￥0.
        helper.itemView.findViewById<TextView>(R.id.tv_stat_time).text = item.showtime ?: item.bdate
        helper.itemView.findViewById<TextView>(R.id.tv_stat_xf).text = "消费￥${item.xf_zong ?: "0"}"
        helper.itemView.findViewById<TextView>(R.id.tv_stat_cz).text = "充值￥${item.cz_zong ?: "0"}"
        // A new listener is set on every bind, replacing the one left from the row's previous
        // item.
        helper.itemView.setOnClickListener { jumpCallBack?.invoke() }
    }
}
