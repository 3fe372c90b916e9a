/*
 * Binds each Wallet to one account row, showing its name, remark and money. The status string
 * picks the status label together with the matching row and badge backgrounds.
 */
package com.prinetra.campus.component_consumption.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.campus.component_consumption.R
import com.prinetra.campus.component_consumption.bean.Wallet
import kotlinx.android.synthetic.main.consumption_item_consumption_account.view.*

class ConsumptionAccountAdapter(data: List<Wallet>) : BaseQuickAdapter<Wallet, BaseViewHolder>(R.layout.consumption_item_consumption_account, data) {

    override fun convert(helper: BaseViewHolder, item: Wallet?) {

        item?.apply {

            // Only "1" and "2" are handled. Any other status leaves the status text and both
            // backgrounds as they were, so a recycled row keeps the values it was last bound with.
            when (status) {
                "1" -> {
                    helper.itemView.tv_status.text = "正常"
                    helper.itemView.item_bg.setBackgroundResource(R.drawable.consumption_account_bg_white)
                    helper.itemView.tv_status.setBackgroundResource(R.drawable.consumption_item_account_status_normal)
                }
                "2" -> {
                    helper.itemView.tv_status.text = "冻结"
                    helper.itemView.item_bg.setBackgroundResource(R.drawable.consumption_account_bg_gray)
                    helper.itemView.tv_status.setBackgroundResource(R.drawable.consumption_item_account_status_dongjie)
                }
            }

            helper.itemView.tv_account_name.text = wall_name
            helper.itemView.tv_des.text = remark
            helper.itemView.tv_money.text = money

        }
    }

}
