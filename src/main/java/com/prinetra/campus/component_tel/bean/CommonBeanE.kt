/*
 * Holds one call record: duration, start time, phone number, relationship, call type and hd_id.
 */
package com.prinetra.campus.component_tel.bean

data class CommonBeanE(val called_duration:String,val hd_id:String, val phone_num:String,
                       val relationship:String, val start_time:Int,
                                 val call_type:String)
