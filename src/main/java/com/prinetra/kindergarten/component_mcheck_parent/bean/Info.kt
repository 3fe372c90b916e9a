package com.prinetra.kindergarten.component_mcheck_parent.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.prinetra.app.common_work_parents.bean.ChildBean

/**
 * One morning check: time (seconds), temperature, health ("1" normal, "0" not), the findings
 * as comma-separated tags, who checked and the picture of an infrared check.
 */
data class Info(
        val check_type: String,
        val time: String,
        val temperature: String,
        val health: String,
        val tags: String,
        val tname: String,
        val notes: String,
        val temp_img_full: String?,
        val stu_info: ChildBean?) : MultiItemEntity {
    override fun getItemType(): Int = check_type.toInt()
}
