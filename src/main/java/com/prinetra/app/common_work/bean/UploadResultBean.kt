/*
 * Immutable data class carrying two strings, fid and s_name.
 */
package com.prinetra.app.common_work.bean

data class UploadResultBean(
    val fid: String,
    val s_name: String
)
