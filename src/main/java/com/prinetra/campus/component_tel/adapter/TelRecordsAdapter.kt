/*
 * Binds call-record entries into one row layout, showing a phone or video icon and a duration
 * label chosen by call_type, plus relationship, number and start date. The duration text is parsed
 * with one time format and printed with another, and start_time is read as epoch seconds.
 */
package com.prinetra.campus.component_tel.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.app.common_work.utils.CommonUtil
import com.prinetra.baselibrary.utils.TimeUtils
import com.prinetra.campus.component_tel.R
import com.prinetra.campus.component_tel.bean.CommonBeanE
import java.util.Date

class TelRecordsAdapter(data: List<CommonBeanE>) : BaseQuickAdapter<CommonBeanE, BaseViewHolder>(R.layout.tel_item_tel_records, data) {
    override fun convert(helper: BaseViewHolder, item: CommonBeanE?) {
        // A null item leaves the recycled row unchanged.
        item?.run {
            // Only "1" (voice) and "2" (video) are handled; any other value leaves the icons and
            // duration label as the reused row last had them.
            when (call_type) {
                "1" -> {//通话
                    helper.itemView.findViewById<ImageView>(R.id.iv_video_tag).visibility = View.GONE
                    helper.itemView.findViewById<ImageView>(R.id.iv_phone_tag).visibility = View.VISIBLE
                    // called_duration is parsed with TIME_FORMAT_13 and printed again with
                    // TimeUtils.TIME_FORMAT_10.
                    helper.itemView.findViewById<TextView>(R.id.tv_length).text = "通话时长 ${TimeUtils.date2String(CommonUtil.TIME_FORMAT_13.parse(called_duration), TimeUtils.TIME_FORMAT_10)}"
                }
                "2" -> {//视频

                    helper.itemView.findViewById<ImageView>(R.id.iv_phone_tag).visibility = View.GONE
                    helper.itemView.findViewById<ImageView>(R.id.iv_video_tag).visibility = View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.tv_length).text = "视频时长 ${TimeUtils.date2String(CommonUtil.TIME_FORMAT_13.parse(called_duration), TimeUtils.TIME_FORMAT_10)}"
                }
            }
            helper.itemView.findViewById<TextView>(R.id.tv_relationship).text = relationship
            helper.itemView.findViewById<TextView>(R.id.tv_phone).text = phone_num
            // start_time holds seconds as text, scaled to milliseconds, e.g. "1700000000" becomes
            // 1700000000000; non-numeric text makes toLong throw.
            helper.itemView.findViewById<TextView>(R.id.tv_date).text = TimeUtils.date2String(Date(start_time.toLong() * 1000), CommonUtil.TIME_FORMAT_10)
        }
    }
}
