/*
 * Binds monthly call statistics Info rows to one layout, writing the month title, voice minutes,
 * video minutes and call count. The video block is shown only when the child's phone type supports
 * video calls.
 */
package com.prinetra.campus.component_tel.adapter

import android.support.constraint.ConstraintLayout
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.app.common_work_parents.bean.ChildBean
import com.prinetra.app.common_work_parents.utils.PhoneTypeUtils
import com.prinetra.campus.component_tel.R
import com.prinetra.campus.component_tel.bean.Info

class TelStatisticalAdapter(data: List<Info>): BaseQuickAdapter<Info, BaseViewHolder>(R.layout.tel_item_tel_statistic,data){
    override fun convert(helper: BaseViewHolder, item: Info?) {
                item?.apply {
                    helper.itemView.findViewById<TextView>(R.id.tv_01).text = "$month" + "月通话统计"
                    helper.itemView.findViewById<TextView>(R.id.tv_values_01).text = "${use_minutes}"
                    helper.itemView.findViewById<TextView>(R.id.tv_values_02).text = "${video_use_minutes}"
                    // A null count shows 0 rather than the text null that the template would
                    // print.
                    helper.itemView.findViewById<TextView>(R.id.tv_values_03).text = "${(count?:0)}"
                    // The child is looked up on every bind, so visibility follows whatever
                    // ChildBean.getChildBean returns at that moment.
                    val childBean = ChildBean.getChildBean()
                    // Both branches set visibility because recycled row views keep the state from
                    // their last bind.
                    if (PhoneTypeUtils.hasVideoCallsFunc(childBean)) {
                       helper.itemView.findViewById<ConstraintLayout>(R.id.cl_video).visibility = View.VISIBLE
                    } else {
                        helper.itemView.findViewById<ConstraintLayout>(R.id.cl_video).visibility = View.GONE
                    }

                }
    }
}
