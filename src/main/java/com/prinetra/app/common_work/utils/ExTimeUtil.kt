/*
 * Turns millisecond durations into Chinese display strings. getDurationShow splits a span into
 * parts, from days down to a chosen smallest unit. The other formatters give an mm:ss clock, days
 * rounded up to half days, or time rounded up to half hours. Most of them build their parts
 * through getDurationUnitShow, which drops any unit whose value is zero.
 */
package com.prinetra.app.common_work.utils

import com.blankj.utilcode.util.TimeUtils
import java.util.Date

object ExTimeUtil {

    private fun getDurationUnitShow(duration: Long, unit: Int, unitName: String, showFloat: Boolean = false): String {
        var z_temp = ""
        // With showFloat the quotient is a Double, so a remainder shows as a fraction such as 1.5;
        // otherwise it is truncated. A zero or negative value yields an empty string.
        if (showFloat) {
            z_temp = (duration.toDouble() / unit).let { return@let if (it > 0) "$it$unitName" else "" }
        } else {
            z_temp = (duration / unit).let { return@let if (it > 0) "$it$unitName" else "" }
        }
        return z_temp
    }

    fun getDurationShow(startTime: Date, endTime: Date, unit: Int): String {
        // Unit 1 asks the library for the span in milliseconds.
        return getDurationShow(TimeUtils.getTimeSpan(endTime, startTime, 1), unit)
    }


    /**
     * 按 unit 指定的最小单位拼接时长
     */

    fun getDurationShow(durationByMillis: Long, unit: Int): String {
        var z_temp = ""
        var durationByMillis = durationByMillis
        // Each block runs only when unit is at or below that block's constant, then passes the
        // remainder on to the next block. Anything below the chosen unit is dropped, not rounded.
        if (unit <= MILLISECONDS_PD) {
            z_temp += getDurationUnitShow(durationByMillis, MILLISECONDS_PD, "天")
            durationByMillis %= MILLISECONDS_PD.toLong()
        }
        if (unit <= MILLISECONDS_PH) {
            z_temp += getDurationUnitShow(durationByMillis, MILLISECONDS_PH, "小时")
            durationByMillis %= MILLISECONDS_PH.toLong()
        }
        if (unit <= MILLISECONDS_PM) {
            z_temp += getDurationUnitShow(durationByMillis, MILLISECONDS_PM, "分钟")
            durationByMillis %= MILLISECONDS_PM.toLong()
        }
        if (unit <= MILLISECONDS_PS) {
            z_temp += getDurationUnitShow(durationByMillis, MILLISECONDS_PS, "秒")
            durationByMillis %= MILLISECONDS_PS.toLong()
        }
        if (unit <= MILLISECONDS_PMS) {
            z_temp += getDurationUnitShow(durationByMillis, MILLISECONDS_PMS, "毫秒")
            durationByMillis %= MILLISECONDS_PMS.toLong()
        }
        return z_temp

    }

    /**
     * mm:ss 格式
     * @param durationByMillis 毫秒数
     */
    fun getDurationRecordShow(durationByMillis: Long): String {

        var z_duration = durationByMillis

        var z_temp: String = ""

        // Minutes are not folded into hours, so long durations give more than two minute digits.
        z_temp += String.format("%02d:", z_duration / MILLISECONDS_PM)

        z_duration %= MILLISECONDS_PM.toLong()

        z_temp += String.format("%02d", z_duration / MILLISECONDS_PS)

        return z_temp
    }
    fun getDurationDayShow(durationByMillis: Long): String =
            if (durationByMillis > 0) (Math.ceil(durationByMillis.toDouble() / MILLISECONDS_PD * 2) / 2).toString() + "天" else ""

    fun getDurationHalfHourShow(durationByMillis: Long): String {
        var z_temp = ""
        if (durationByMillis > 0) {
            // Truncates to whole minutes, then rounds up to a multiple of 30: 31 minutes gives (31
            // + 29) / 30 * 30 = 60.
            val z_duration = (durationByMillis / MILLISECONDS_PM + 29) / 30 * 30 * MILLISECONDS_PM
            z_temp += getDurationUnitShow(z_duration, MILLISECONDS_PD, "天")
            // Hours use the fractional form, so a leftover half hour shows as a .5 fraction.
            z_temp += getDurationUnitShow(
                z_duration % MILLISECONDS_PD,
                MILLISECONDS_PH,
                "小时",
                true
            )
        }
        return z_temp
    }

}
