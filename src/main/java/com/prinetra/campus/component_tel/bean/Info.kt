/*
 * Holds one month's usage, identified by year and month, with a count, total minutes used and
 * video minutes separately.
 */
package com.prinetra.campus.component_tel.bean

data class Info(
    val count: String,
    val month: Int,
    val use_minutes: Int,
    val video_use_minutes: Int,
    val year: String
)
