package com.prinetra.campus.component_tel.bean

/**
 * One message of the old board list; ms_type "1" text, "2" voice (ms_url the relative audio path),
 * ms_status "1" read.
 */
data class BBsDetailBean(
    val ms_type: String?,
    val ms_content: String?,
    val ms_url: String?,
    val ms_status: String?,
    val insert_time: String?,
    val recipient_name: String?,
    val show_media_time: String?
)
