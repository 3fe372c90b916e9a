/*
 * Wraps a typed item list with a count that Gson fills from info_count, stu_count or count.
 */
package com.prinetra.app.common_work.bean

import com.google.gson.annotations.SerializedName

data class InfoWithCountBean<T>(
    val info: ArrayList<T>,
    @SerializedName(
        value = "info_count",
        alternate = arrayOf("stu_count", "count")
    ) val info_count: Int,
    val tips: String
)
