/*
 * Shows one week, Monday to Sunday, of either meals or lessons, moving a week at a time. A single
 * Calendar holds the Monday of the shown week. load formats that Monday and the Sunday six days
 * later, clears the old data, redraws, and passes the two yyyy-MM-dd dates to the subclass's
 * request, whose reply comes back through onSuccess. Tab taps only flip showCourse and redraw from
 * the data already held, without sending a new request.
 */
package com.prinetra.kindergarten.component_cc_parent.activity

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.prinetra.app.common_work.base.kt.BaseMvpActivity
import com.prinetra.app.common_work.widget.HtToolbar
import com.prinetra.kindergarten.component_cc_parent.R
import com.prinetra.kindergarten.component_cc_parent.bean.CcBean
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.baselibrary.base.BaseView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The school's cookbook and timetable of one week (Monday to Sunday), this week first; the arrows go a week back
 * or on, the tabs switch between the meals and the lessons of each day. Each screen asks its own presenter for a week.
 */
abstract class CookbookWeekActivity<V : BaseView, P : BasePresent<V>> : BaseMvpActivity<V, P>() {

    private val monday: Calendar = Calendar.getInstance()
    private var data: CcBean? = null
    private var showCourse = false

    override fun setToolbar(builder: HtToolbar.Builder): HtToolbar.Builder? {
        return builder.setTitle("食谱课程").setBottomDivider(ColorUtils.getColor(R.color.color_dddddd), SizeUtils.dp2px(1f))
    }

    override fun getCreateViewLayoutId() = R.layout.cc_activity_cookbook_and_course

    override fun initViews(savedInstanceState: Bundle?) {
        // firstDayOfWeek is set before moving to Monday so that, on a Sunday, the date moves back
        // six days into the current week instead of forward to the next Monday.
        monday.firstDayOfWeek = Calendar.MONDAY
        monday.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        tabs()
    }

    override fun initData() {
        load()
    }

    override fun initListener() {
        findViewById<TextView>(R.id.tv_last_week).setOnClickListener {
            // Moving by 7 days keeps the Calendar on a Monday across month and year ends.
            monday.add(Calendar.DATE, -7)
            load()
        }
        findViewById<TextView>(R.id.tv_next_week).setOnClickListener {
            monday.add(Calendar.DATE, 7)
            load()
        }
        findViewById<TextView>(R.id.tv_tab_cookbook).setOnClickListener {
            showCourse = false
            tabs()
            show()
        }
        findViewById<TextView>(R.id.tv_tab_course).setOnClickListener {
            showCourse = true
            tabs()
            show()
        }
    }

    private fun load() {
        // Cloned so that adding 6 days does not move the shared Monday.
        val sunday = monday.clone() as Calendar
        sunday.add(Calendar.DATE, 6)
        val shown = SimpleDateFormat("MM.dd", Locale.CHINA)
        findViewById<TextView>(R.id.tv_week).text = shown.format(monday.time) + " - " + shown.format(sunday.time)
        val sent = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        // The data is dropped and the list redrawn empty before the request goes out, so the
        // previous week is never shown under the new dates; if no reply succeeds, the list stays
        // empty.
        data = null
        show()
        request(sent.format(monday.time), sent.format(sunday.time))
    }

    /** Asks for the week from Monday to Sunday (yyyy-MM-dd); the reply comes to onSuccess. */
    abstract fun request(from: String, to: String)

    fun onSuccess(data: CcBean) {
        // Redraws whichever tab is selected at the moment the reply arrives.
        this.data = data
        show()
    }

    private fun tabs() {
        // The selected tab takes the primary color and the other one grey; since showCourse starts
        // false, the cookbook tab is selected from initViews on.
        val on = ContextCompat.getColor(this, R.color.colorPrimary)
        val off = ContextCompat.getColor(this, R.color.color_999999)
        findViewById<TextView>(R.id.tv_tab_cookbook).setTextColor(if (showCourse) off else on)
        findViewById<TextView>(R.id.tv_tab_course).setTextColor(if (showCourse) on else off)
    }

    private fun show() {
        val days = findViewById<LinearLayout>(R.id.ll_days)
        days.removeAllViews()
        // The old rows are removed first, so with no data the list is simply empty; CcBean's
        // getters return an empty list for a missing part.
        val list = data?.let { if (showCourse) it.course else it.cookbook } ?: return
        for (day in list) {
            val row = LayoutInflater.from(this).inflate(R.layout.cc_item_day, days, false)
            row.findViewById<TextView>(R.id.tv_day).text = day.week + " " + day.cday
            row.findViewById<TextView>(R.id.tv_items).text =
                    if (day.items.isEmpty()) "暂无安排" else day.items.joinToString("\n") { it.name + "：" + it.content }
            days.addView(row)
        }
    }
}
