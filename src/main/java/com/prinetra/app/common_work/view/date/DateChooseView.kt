/*
 * A compound view that shows one day as yyyy-MM-dd text, with a left and right arrow that step it
 * one day back or forward, and a tap on the text that opens a date picker. All three paths change
 * the shared Calendar cTime and then call updateView. updateView reformats cTimeStr, refreshes the
 * label and notifies the listener if one is set. Stepping is limited to the span from one year
 * before construction up to the moment of construction.
 */
package com.prinetra.app.common_work.view.date

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.ToastUtils
import com.prinetra.app.common_work.R
import com.prinetra.app.common_work.view.picker.CommonDatePicker

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateChooseView : LinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr)
    }

    private var format: SimpleDateFormat? = null
    private var mListener: CustomDateSelectListener? = null
    /**
     * Public and mutable. Changing it directly does not refresh the label or cTimeStr until
     * updateTime or an arrow step runs.
     */
    lateinit var cTime: Calendar
    private lateinit var cTimeStr: String
    private lateinit var httpformat: SimpleDateFormat
    private lateinit var tvValue: TextView
    private lateinit var mContext: Context

    private fun init(context: Context, attrs: AttributeSet?, defStyle: Int) {
        mContext = context
        val mView = LayoutInflater.from(context).inflate(R.layout.layout_week_btn, this, true)
        val left = mView.findViewById<View>(R.id.iv_arrow_left)
        val right = mView.findViewById<View>(R.id.iv_arrow_right)
        tvValue = mView.findViewById(R.id.tv_time_value)
        // Starts at the current instant, time of day included.
        cTime = Calendar.getInstance()
        // Selectable range: from one year ago up to today
        val calendarBefore = Calendar.getInstance()
        // Upper bound is the construction instant and stays fixed for the view's lifetime.
        val calendarAfter = Calendar.getInstance()
        calendarBefore.add(Calendar.YEAR, -1)
        tvValue.setOnClickListener{
           // The Date chosen in the picker goes through updateTime, so it replaces cTime and
           // refreshes like an arrow step.
           CommonDatePicker().showDatePicker(context, cTime, cTime.time, calendarBefore, calendarAfter, "", "", "", "", "",OnTimeSelectListener { date, _ ->
               updateTime(date)
           })
        }
        left.setOnClickListener {
            // Compares full instants before stepping, so time of day matters. For example, with
            // the bound at 10:00 on day D, a cTime of 09:00 on D+1 passes the check and steps to
            // 09:00 on D, an hour before the bound.
            if (cTime.after(calendarBefore)) {
                cTime.add(Calendar.DATE, -1)
                updateView()
            } else {
                ToastUtils.showShort("已经是最早日期")
            }
        }
        right.setOnClickListener {
            // Also checked before stepping, so a step can land past calendarAfter when the times
            // of day differ.
            if (cTime.before(calendarAfter)) {
                cTime.add(Calendar.DATE, 1)
                updateView()
            } else {
                ToastUtils.showShort("已经是最新日期")
            }
        }
        // Must be assigned before the updateView call below, which formats with it and sets
        // cTimeStr for getTime.
        httpformat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        updateView()
    }

    fun updateTime(date: Date){
        cTime.time = date
        updateView()
    }

    fun getTime(): String {
        return cTimeStr
    }

    private fun updateView() {
        cTimeStr = httpformat.format(cTime.time)
        val all = String.format("%s", cTimeStr)
        tvValue.text = all
        // During init mListener is still null, and setting a listener fires nothing, so callers
        // get no callback for the initial date.
        mListener?.onClick(cTimeStr)
    }

    interface CustomDateSelectListener {
        fun onClick(current: String)
    }

    fun setCustomDateSelectListener(listener: CustomDateSelectListener) {
        mListener = listener
    }
}
