/*
 * Binds each CancelAccount tip to one row of a list: BaseQuickAdapter inflates the given item
 * layout for every entry and calls convert with that row's holder and item.
 */
package com.prinetra.campus.component_mine.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.app.common_work.bean.CancelAccount
import com.prinetra.campus.component_mine.R

/**
 * 注销帐号adapter
 */
class CancelAccountAdapter(data: MutableList<CancelAccount>) : BaseQuickAdapter<CancelAccount, BaseViewHolder>(R.layout.mine_layout_mine_item_cancel_account_item, data) {

    /**
     * Views are looked up on every bind; num fills the position label, and title and mini fill the
     * two tip lines.
     */
    override fun convert(helper: BaseViewHolder, item: CancelAccount) {
        val mTvPosition:TextView = helper.itemView.findViewById(R.id.tv_position)
        mTvPosition.text = item.num
        val mTvTip01:TextView = helper.itemView.findViewById(R.id.tv_tip01)
        mTvTip01.text = item.title
        val mTvTip02:TextView = helper.itemView.findViewById(R.id.tv_tip02)
        mTvTip02.text = item.mini
    }
}
