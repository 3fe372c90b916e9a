/*
 * Builds and shows a week picker for a given year and week, with fixed text size, colours and line
 * spacing. Each wheel column gets a horizontal text offset from getOffset, which here is told that
 * two columns are visible. Each call builds a new view and replaces the one held in
 * timePickerView.
 */
package com.prinetra.app.common_work.view.picker

import android.content.Context
import android.support.v4.content.ContextCompat

import com.bigkoo.pickerview.builder.WeekPickerBuilder
import com.bigkoo.pickerview.listener.OnWeekSelectListener
import com.bigkoo.pickerview.view.WeekPickerView
import com.prinetra.app.common_work.R

class CommonWeekPicker {

    private var timePickerView: WeekPickerView? = null

    fun showPicker(context: Context, year:Int, week:Int, onTimeSelectListener: OnWeekSelectListener) {
        val timePickerBuilder = WeekPickerBuilder(context, onTimeSelectListener)
                .setYear(year)
                .setWeek(week)
                .setContentTextSize(18)
                .setCancelColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setSubmitColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setLineSpacingMultiplier(2f)
                .setTextXOffset(getOffset(0, booleanArrayOf(true, true)), getOffset(1, booleanArrayOf(true, true)))
                .setDividerColor(0xffffff)
        timePickerView = timePickerBuilder
                .build()
        timePickerView!!.show()
    }

    // Horizontal text offset of a wheel column, based on how many visible columns lie before and after it
    private fun getOffset(curr: Int, types: BooleanArray): Int {
        // Only a column marked visible gets an offset; a hidden one gets 0.
        if (types.size >= curr && types[curr]) {
            var front = 0
            var after = 0
            for (i in types.indices) {
                if (types[i]) {
                    if (curr > i) {
                        front++
                    } else if (curr < i) {
                        after++
                    }
                }
            }
            // Spreads 180 units over the other visible columns using integer division. With two
            // visible columns, column 0 has front 0 and after 1, giving -(0 - 90) = 90. Column 1
            // has front 1 and after 0, giving -(180 - 90) = -90.
            return -(front * (180 / (front + after)) - 90)
        }
        return 0
    }
}
