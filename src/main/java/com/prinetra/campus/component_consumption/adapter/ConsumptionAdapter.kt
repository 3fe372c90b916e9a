/*
 * Binds one consumption record to a list row. The type string picks the colour of the amount and
 * type labels and the text of both tags. Time, location, wallet name, card and trade id are copied
 * from the record as they are.
 */
package com.prinetra.campus.component_consumption.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.campus.component_consumption.R
import com.prinetra.campus.component_consumption.bean.ConSumptionRecordListBean.InfoBean
import kotlinx.android.synthetic.main.consumption_item_record_list.view.*

class ConsumptionAdapter(data: List<InfoBean>) : BaseQuickAdapter<InfoBean, BaseViewHolder>(R.layout.consumption_item_record_list, data) {

    override fun convert(helper: BaseViewHolder, item: InfoBean?) {

        item?.apply {

            helper.itemView.tv_money.text = money

            // Type "1" and type "2" each set the same two colours and both tag texts. Any other
            // type leaves the colours and tags untouched, so a recycled row keeps whatever it
            // showed before.
            when (type) {
                "1" -> {
                    helper.itemView.tv_money.setTextColor(Color.parseColor("#46DE76"))
                    helper.itemView.tv_type.setTextColor(Color.parseColor("#46DE76"))

                    helper.itemView.tv_type.text = "消费"
                    helper.itemView.tv_trade_type_tag.text = "消费账户"
                }
                "2" -> {
                    helper.itemView.tv_money.setTextColor(Color.parseColor("#FFA000"))
                    helper.itemView.tv_type.setTextColor(Color.parseColor("#FFA000"))

                    helper.itemView.tv_type.text = "充值"
                    helper.itemView.tv_trade_type_tag.text = "充值账户"
                }
            }
            // These fields are set for every record, whatever its type.
            helper.itemView.tv_trade_time.text = show_trade_time
            helper.itemView.tv_trade_local.text = trade_local
            helper.itemView.tv_trade_type.text = wall_name
            helper.itemView.tv_ci_card.tv_ci_card.text = ci_card
            helper.itemView.tv_trade_id.text = trade_id

        }
    }

}
