/*
 * Copies a child's per-school settings out of shared common data, then answers yes/no feature
 * checks from the copied flags. setSchConfigToChild must run before the has* checks, because those
 * checks only compare the stored strings with "1".
 */
package com.prinetra.app.common_work_parents.utils

import com.prinetra.app.common_work_parents.bean.ChildBean
import com.prinetra.app.common_work_parents.bean.CommonDataBean

object PhoneTypeUtils {
    fun setSchConfigToChild(commonDataBean: CommonDataBean, childBean: ChildBean) {
        // Each lookup takes the first entry whose sch_guid matches the child. A null list or no
        // match resets the field, so values left from another school do not survive.
        commonDataBean.phone_type?.find { it.sch_guid == childBean.sch_guid }?.let {
            childBean.phone_type = it.phone_type
        } ?: run { childBean.phone_type = "" }
        commonDataBean.tel_config?.find { it.sch_guid == childBean.sch_guid }?.let {
            childBean.is_im_voice = it.is_im_voice
            childBean.is_im_video = it.is_im_video
            childBean.is_ly_text = it.is_ly_text
            childBean.is_ly_voice = it.is_ly_voice
        } ?: run {
            childBean.is_im_voice = ""
            childBean.is_im_video = ""
            childBean.is_ly_text = ""
            childBean.is_ly_voice = ""
        }
        commonDataBean.feemonth?.find { it.sch_guid == childBean.sch_guid }?.let {
            // For example, month "3" gives 3, while a non-numeric month falls back to 0.
            try {
                childBean.feemonth = Integer.parseInt(it.month)
            } catch (e: Exception) {
                childBean.feemonth = 0
            }
        } ?: run { childBean.feemonth = 0 }
    }

    fun hasMessageFunc(childBean: ChildBean): Boolean {
        return childBean.is_ly_text == "1"
    }

    fun hasVoiceCallsFunc(childBean: ChildBean): Boolean {
        return childBean.is_im_voice == "1"
    }

    fun hasVideoCallsFunc(childBean: ChildBean): Boolean {
        return childBean.is_im_video == "1"
    }

    fun hasTextMailFunc(childBean: ChildBean): Boolean {
        return childBean.is_ly_text == "1"
    }

    fun hasVoiceMailFunc(childBean: ChildBean): Boolean {
        return childBean.is_ly_voice == "1"
    }
}
