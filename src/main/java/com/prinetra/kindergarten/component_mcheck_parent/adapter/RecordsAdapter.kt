/*
 * Binds health-check records into a multi-type list, choosing between two row layouts by each
 * record's check type. convert passes every non-null Info to handleTWQ or handleHWCWY, which look
 * up views inside the row and fill in the student's avatar, name, class, upload date and time,
 * temperature and health state. The HWCWY row opens a full-screen preview of its image when
 * tapped. The TWQ row shows the uploader and notes, and turns comma-separated tags into status
 * chips when health is 0.
 */
package com.prinetra.kindergarten.component_mcheck_parent.adapter

import android.app.Activity
import android.content.Context
import android.support.design.internal.FlowLayout
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.app.common_util.ext.clickWithTrigger
import com.prinetra.app.common_util.util.loadCircleImage
import com.prinetra.app.common_util.util.loadImage
import com.prinetra.app.common_work.constants.WorkConstants
import com.prinetra.app.common_work_parents.bean.ChildBean
import com.prinetra.kindergarten.component_mcheck_parent.R
import com.prinetra.kindergarten.component_mcheck_parent.bean.Info
import com.prinetra.kindergarten.component_mcheck_parent.bean.MCheckType
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.tornetec.besttimer.pluginwidget.utils.DataUtil

class RecordsAdapter(data: MutableList<Info>) : BaseMultiItemQuickAdapter<Info, BaseViewHolder>(data) {
    init {
        // Layouts are registered under the Int form of each MCheckType index, and convert matches
        // check_type against those same index values.
        addItemType(MCheckType.TWQ.index.toInt(),R.layout.mcheck_item_record)
        addItemType(MCheckType.HWCWY.index.toInt(),R.layout.mcheck_item_record_hwcwy)
    }
    override fun convert(helper: BaseViewHolder, item: Info?) {
          item?.run{
              // There is no else branch, so a record whose check_type matches neither index is
              // left unbound.
              when(item.check_type){
                 MCheckType.TWQ.index->handleTWQ(mContext,helper.itemView,item)
                 MCheckType.HWCWY.index->handleHWCWY(mContext,helper.itemView,item)
              }
          }
    }

    /**
     * The time field is read as seconds and multiplied by 1000 for TimeUtils, so "90" becomes
     * 90000 ms, then formatted twice: once as time, once as date.
     */
    private fun handleHWCWY(context: Context, view: View, mCheckBean: Info) {
        //学生头像和信息
        val stuBean: ChildBean? = mCheckBean.stu_info
        if (stuBean != null) {
            // The avatar uses stu_head_url and falls back to stu_head only when the URL is empty,
            // with defaultIcon as placeholder.
            view.findViewById<ImageView>(R.id.iv_head_s)
                .loadCircleImage(if (stuBean.stu_head_url.isEmpty()) stuBean.stu_head else stuBean.stu_head_url,
                    stuBean.defaultIcon)
            view.findViewById<TextView>(R.id.tv_name_s).text = stuBean.name
            view.findViewById<TextView>(R.id.tv_info_s).text = stuBean.banji

        }
        //学生上传时间
        view.findViewById<TextView>(R.id.tv_time_s).text = TimeUtils.millis2String(DataUtil
            .strToLong(mCheckBean.time) * 1000, WorkConstants.TIME_FORMAT_10)
        //学生上传日期
        view.findViewById<TextView>(R.id.tv_date_s).text = TimeUtils.millis2String(DataUtil
            .strToLong(mCheckBean.time) * 1000, WorkConstants.TIME_FORMAT_4)

        view.findViewById<ImageView>(R.id.temp_img_full).loadImage(mCheckBean.temp_img_full,
            R.drawable.no_pic_online_with_color_fill)
        view.findViewById<TextView>(R.id.tv_num_s).text = context.getString(R.string.mcheck_num,mCheckBean.temperature)
        // A health value of 0 sets the selected state on both the temperature and status views,
        // and the layout's selectors style that state.
        view.findViewById<TextView>(R.id.tv_num_s).isSelected = mCheckBean.health.toInt() == 0
        view.findViewById<TextView>(R.id.tv_status_s).isSelected = mCheckBean.health.toInt() == 0
        view.findViewById<TextView>(R.id.tv_status_s).text = mCheckBean.tags

        // The whole row is the tap target, and it previews the same temp_img_full image shown in
        // the thumbnail.
        view.clickWithTrigger {
            showMaxPic(mCheckBean.temp_img_full)
        }
    }

    /**
     * Wraps the single path in a one-item LocalMedia list and opens the external preview at index
     * 0. mContext is cast to Activity, so the adapter must be attached within an Activity.
     */
    private fun showMaxPic(imgDataPath: String?) {
        val select: MutableList<LocalMedia> = ArrayList<LocalMedia>()
        val media = LocalMedia()
        media.setPath(imgDataPath)
        select.add(media)
        PictureSelector.create(mContext as Activity)
            .themeStyle(R.style.picture_white_style)
            .openExternalPreview(
                0,
                select
            )
    }



    /**
     * Uses the same seconds-to-milliseconds conversion as handleHWCWY, and adds the uploader name,
     * notes and a tag-chip list.
     */
    private fun handleTWQ(context: Context,view: View, mCheckBean: Info) {

        //学生头像和信息
        val stuBean = mCheckBean.stu_info
        if (stuBean != null) {
            view.findViewById<ImageView>(R.id.iv_head).loadCircleImage(if (stuBean.stu_head_url.isEmpty()) stuBean.stu_head else stuBean.stu_head_url,
                stuBean.defaultIcon)
            view.findViewById<TextView>(R.id.tv_name).text = stuBean.name
            view.findViewById<TextView>(R.id.tv_info).text = stuBean.banji
        }

        //学生上传日期
        view.findViewById<TextView>(R.id.tv_date).text = TimeUtils.millis2String(DataUtil
            .strToLong(mCheckBean.time) * 1000, WorkConstants.TIME_FORMAT_4)
        //学生上传时间
        view.findViewById<TextView>(R.id.tv_time).text =
            TimeUtils.millis2String(DataUtil.strToLong(mCheckBean.time) * 1000, WorkConstants.TIME_FORMAT_10)

        //上传人 tname
        view.findViewById<TextView>(R.id.tv_teacher_name).text = mCheckBean.tname

        //体温
        view.findViewById<TextView>(R.id.tv_num).text = context.getString(R.string.mcheck_num,mCheckBean.temperature)
        view.findViewById<TextView>(R.id.tv_num).isSelected = mCheckBean.health.toInt() == 0


        //状态

        if (mCheckBean.health.toInt() == 0) {
            // With health 0, the single status text is hidden and the tags appear as separate
            // chips instead.
            view.findViewById<TextView>(R.id.tv_status).visibility = View.GONE
            view.findViewById<FlowLayout>(R.id.flow_statusList).visibility = View.VISIBLE
            // Rows are recycled, so old chips are cleared first. Without this, chips from an
            // earlier record would pile up.
            view.findViewById<FlowLayout>(R.id.flow_statusList).removeAllViews()
            val statusList:MutableList<String> = arrayListOf()
            if (!TextUtils.isEmpty(mCheckBean.tags)){
                // For example, "a,b" gives two chips "a" and "b". Empty tags skip the split, so no
                // chips are added.
                val split = mCheckBean.tags.split(",")
                statusList.addAll(split)

            }
            statusList.apply {
                forEach { str ->
                    val v = LayoutInflater.from(view.context).inflate(R.layout.mcheck_item_status,null)
                    v.findViewById<TextView>(R.id.tv_status).run {
                        text = str
                        // Every chip is marked selected, so each one is styled the same way.
                        isSelected = true
                    }
                    view.findViewById<FlowLayout>(R.id.flow_statusList).addView(v)
                }
            }

        } else {
            // For any other health value, the flow is hidden and the whole tags string is shown
            // unsplit in one text view.
            view.findViewById<TextView>(R.id.tv_status).visibility = View.VISIBLE
            view.findViewById<FlowLayout>(R.id.flow_statusList).visibility = View.GONE
            view.findViewById<TextView>(R.id.tv_status).text = mCheckBean.tags
        }

        //备注
        view.findViewById<TextView>(R.id.tv_mark).text = mCheckBean.notes

    }
}
