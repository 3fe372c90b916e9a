/*
 * Holds one student's call usage as strings: count, used, remaining and maximum voice and video
 * minutes, plus ci_kahao and stu_name.
 */
package com.prinetra.campus.component_tel.bean

data class CommonBeanC(val ci_kahao: String,val count: String,val remain_minutes: String,val stu_name: String,
                       val use_minutes: String,val use_minutes_max: String,val video_minutes_max: String,val video_remain_minnutes: String,
                       val video_use_minutes: String)
