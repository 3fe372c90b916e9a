/*
 * Binds each KeyValueBean's value into the tv TextView of a common_item_filter row and routes taps
 * on that text to one shared callback. The callback receives no item or position, so every row
 * triggers the same action.
 */
package com.prinetra.app.common_work.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.app.common_util.ext.clickWithTrigger
import com.prinetra.app.common_work.R
import com.prinetra.app.common_work.bean.KeyValueBean

class FilterAdapter(data: List<KeyValueBean>) : BaseQuickAdapter<KeyValueBean, BaseViewHolder>(R.layout.common_item_filter, data)  {
    /**
     * Invoked with no arguments from any row's text tap; stays silent while null.
     */
    var filterItemClick:(()->Unit)? = null
    override fun convert(helper: BaseViewHolder, item: KeyValueBean?) {
        item?.let {
            helper.itemView.findViewById<TextView>(R.id.tv).let {
                it.setText(item.value)
            }
            helper.itemView.findViewById<TextView>(R.id.tv).clickWithTrigger(block = {
                filterItemClick?.invoke()
            })
        }
    }
}
