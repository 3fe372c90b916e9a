/*
 * Builds consumption statistics for the current child over a chosen period, split by day, week or
 * month, and hands them to the view. getTongjiResults turns the selected period into parallel
 * lists of begin and end date strings with getDays, getWeeks or getMonths.
 * consumption_statistics_list then fires one request per range and collects the replies.
 * handle_data gives each reply display labels, orders them newest first and passes them to
 * view.tongji_success. consumption_statistics_all is a separate single request for the whole
 * period's totals, delivered through view.onTotalSuccess.
 */
package com.prinetra.campus.component_consumption.presenter

import android.content.Context

import com.blankj.utilcode.util.LogUtils
import com.prinetra.app.common_work.bean.KeyValueBean
import com.prinetra.app.common_work.http.ProgressSubscriber
import com.prinetra.app.common_work.utils.CommonUtil
import com.prinetra.app.common_work_parents.bean.ChildBean
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.baselibrary.bean.BaseBean
import com.prinetra.baselibrary.http.base.BaseException
import com.prinetra.baselibrary.http.base.JsonDialogCallback
import com.prinetra.baselibrary.utils.TimeUtils
import com.prinetra.campus.component_consumption.bean.ConSumptionStatisticListBean
import com.prinetra.campus.component_consumption.bean.ConSumptionStatisticTotalCountBean
import com.prinetra.campus.component_consumption.http.ConsumptionHttpSet
import com.prinetra.campus.component_consumption.view.XiaoFeiTongJiView
import com.lzy.okgo.model.Response

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.ParseException
import java.util.Calendar
import java.util.Date

/**
 * Keeps no fields of its own; each call builds fresh lists and callbacks, and results reach the
 * screen only through the view supplied by BasePresent.
 */
class XiaoFeiTongJiPresenter : BasePresent<XiaoFeiTongJiView>(){
    /**
     * The i-th entries of bdateLst and edateList form one range, and each range becomes one
     * request, so edateList must have at least as many entries as bdateLst.
     */
    private fun consumption_statistics_list(context: Context, schguid: String, stuid: String, bdateLst: MutableList<String>, edateList:MutableList<String>,
                                            wall_id:String, type:String) {
        val observaList = mutableListOf<Observable<BaseBean<ConSumptionStatisticListBean>>>()
        bdateLst.forEachIndexed { i, s -> observaList.add(ConsumptionHttpSet.consumption_statistics_list(context, schguid, stuid, bdateLst[i], edateList[i], wall_id)) }

        val totalRes = arrayListOf<ConSumptionStatisticListBean>()
        // merge subscribes to every request at once, so replies arrive in completion order rather
        // than range order, which is why handle_data sorts them. With no ranges the merged stream
        // completes at once and the view receives an empty list.
        Observable.merge(observaList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ProgressSubscriber<BaseBean<ConSumptionStatisticListBean>>(context) {
                override fun _onNext(response: BaseBean<ConSumptionStatisticListBean>) {
                    // observeOn puts this callback on the main thread, so additions to totalRes
                    // happen one at a time.
                    totalRes.add(response.getExtraData())
                }

                // An error ends the merged stream, so onComplete and handle_data do not run for
                // that batch.
                override fun _onError(ex: BaseException) {
                }

                override fun onComplete() {
                    // Runs only after every request has replied, so handle_data sees the full set
                    // before super.onComplete runs.
                    handle_data(totalRes,type)
                    super.onComplete()
                }
            })
    }

    /**
     * 按不同统计分类显示不同的日期格式
     * 0 日
     * 1 周
     * 2 月
     */
    private fun handle_data(totalRes: ArrayList<ConSumptionStatisticListBean>, tjfl:String) {
        // tjfl is the key passed through from getTongjiResults; a value other than "0", "1" or "2"
        // neither formats nor notifies the view.
        when (tjfl) {
            "0" -> { // 日
                // Labels are set inside the sort selector. sortByDescending compares only when
                // there are two or more elements, and then the selector runs on every element, so
                // each one gets showtime and showtime_s while being keyed by its bdate in
                // milliseconds.
                if (totalRes.size > 1){
                    totalRes.sortByDescending { it1->
                        it1.showtime = TimeUtils.date2String(TimeUtils.TIME_FORMAT_6.parse(it1.bdate),TimeUtils.TIME_FORMAT_8)
                        it1.showtime_s = TimeUtils.date2String(TimeUtils.TIME_FORMAT_6.parse(it1.bdate),CommonUtil.TIME_FORMAT_11)
                        val time = TimeUtils.TIME_FORMAT_6.parse(it1.bdate)
                        val currentTimeMillis = time.time
                        currentTimeMillis
                    }
                }

                // With exactly one element no comparison happens and the selector never runs, so
                // the labels must be set here; an empty list skips both blocks.
                if (totalRes.isNotEmpty() && totalRes.size == 1){
                    totalRes[0].showtime = TimeUtils.date2String(TimeUtils.TIME_FORMAT_6.parse(totalRes[0].bdate),TimeUtils.TIME_FORMAT_8)
                    totalRes[0].showtime_s = TimeUtils.date2String(TimeUtils.TIME_FORMAT_6.parse(totalRes[0].bdate),CommonUtil.TIME_FORMAT_11)
                }
                for (value in totalRes) {
                    LogUtils.d("请求结果" + value.toString())
                }
                // The view gets the same list instance, now ordered with the latest bdate first.
                view.tongji_success(totalRes)
            }
            "1" ->{  // 周
                if (totalRes.size > 1){
                    // Week labels join begin and end as "begin~end" in both formats, but ordering
                    // still uses only bdate.
                    totalRes.sortByDescending { it1->
                        it1.showtime = TimeUtils.date2String(TimeUtils.TIME_FORMAT_6.parse(it1.bdate),TimeUtils.TIME_FORMAT_8) + "~" +
                                TimeUtils.date2String(TimeUtils.TIME_FORMAT_6.parse(it1.edate),TimeUtils.TIME_FORMAT_8)
                        it1.showtime_s = TimeUtils.date2String(TimeUtils.TIME_FORMAT_6.parse(it1.bdate),CommonUtil.TIME_FORMAT_11) + "~" +
                                TimeUtils.date2String(TimeUtils.TIME_FORMAT_6.parse(it1.edate),CommonUtil.TIME_FORMAT_11)
                        val time = TimeUtils.TIME_FORMAT_6.parse(it1.bdate)
                        val currentTimeMillis = time.time
                        currentTimeMillis
                    }
                }

                if (totalRes.isNotEmpty() && totalRes.size == 1){
                    totalRes[0].showtime = TimeUtils.date2String(TimeUtils.TIME_FORMAT_6.parse(totalRes[0].bdate),
                        TimeUtils.TIME_FORMAT_8) + "~" +
                            TimeUtils.date2String(TimeUtils.TIME_FORMAT_6.parse(totalRes[0].edate),TimeUtils.TIME_FORMAT_8)

                    totalRes[0].showtime_s = TimeUtils.date2String(TimeUtils.TIME_FORMAT_6.parse(totalRes[0].bdate),CommonUtil.TIME_FORMAT_11) + "~" +
                            TimeUtils.date2String(TimeUtils.TIME_FORMAT_6.parse(totalRes[0].edate),CommonUtil.TIME_FORMAT_11)
                }
                for (value in totalRes) {
                    LogUtils.d("请求结果" + value.toString())
                }
                view.tongji_success(totalRes)
            }
            "2" ->{  // 月
                if (totalRes.size > 1){
                    // Month labels come from bdate alone; edate is not shown.
                    totalRes.sortByDescending { it1->
                        it1.showtime = TimeUtils.date2String(TimeUtils.TIME_FORMAT_6.parse(it1.bdate),TimeUtils.TIME_FORMAT_7).toString()
                        it1.showtime_s = TimeUtils.date2String(TimeUtils.TIME_FORMAT_6.parse(it1.bdate),CommonUtil.TIME_FORMAT_12).toString()
                        val time = TimeUtils.TIME_FORMAT_6.parse(it1.bdate)
                        val currentTimeMillis = time.time
                        currentTimeMillis
                    }
                }

                if (totalRes.isNotEmpty() && totalRes.size == 1){
                    totalRes[0].showtime_s = TimeUtils.date2String(TimeUtils.TIME_FORMAT_6.parse(totalRes[0].bdate),CommonUtil.TIME_FORMAT_12).toString()
                    totalRes[0].showtime = TimeUtils.date2String(TimeUtils.TIME_FORMAT_6.parse(totalRes[0].bdate),TimeUtils.TIME_FORMAT_7).toString()
                }
                for (value in totalRes) {
                    LogUtils.d("请求结果" + value.toString())
                }
                view.tongji_success(totalRes)
            }
        }
    }

    fun consumption_statistics_all(context: Context,
                                   schguid: String,
                                   stuid: String,
                                   bdate: String,
                                   edate: String,
                                   wall_id: String){
        // Asks for the whole period in one call rather than per range.
        ConsumptionHttpSet.consumption_statistics_all(context,schguid, stuid,bdate,edate, wall_id,
            object : JsonDialogCallback<BaseBean<ConSumptionStatisticTotalCountBean>>(context) {
                override fun showErrorFromServer(): Boolean {
                    return true
                }

                override fun onSimpleSuccess(response: Response<BaseBean<ConSumptionStatisticTotalCountBean>>?) {
                    // A null response throws here because of the !! operator.
                    view.onTotalSuccess(response!!.body().extraData)
                }

                override fun onSimpleError(response: Response<BaseBean<ConSumptionStatisticTotalCountBean>>?) {
                    super.onSimpleError(response)
                }
            })
    }


    fun getTongjiResults(context: Context,currentChooseSelectTjfl: KeyValueBean?,
                         currentBdate: Calendar?, currentEdate: Calendar?, wallId: String?) {

        LogUtils.d("消费统计筛选:bdate=" + TimeUtils.date2String(currentBdate?.time,TimeUtils.TIME_FORMAT_6))
        LogUtils.d("消费统计筛选:edate=" + TimeUtils.date2String(currentEdate?.time,TimeUtils.TIME_FORMAT_6))
        LogUtils.d("消费统计筛选:统计分类=${currentChooseSelectTjfl?.key}===${currentChooseSelectTjfl?.value}")

        // A null selection or an unknown key requests nothing.
        when (currentChooseSelectTjfl?.key) {
            "0" -> {  // 按天统计
                val startTime = TimeUtils.date2String(currentBdate?.time,TimeUtils.TIME_FORMAT_6)
                val endTime = TimeUtils.date2String(currentEdate?.time,TimeUtils.TIME_FORMAT_6)
                val dayList = getDays(startTime,endTime)
                for (day in dayList) {
                    LogUtils.d("按天统计>>>" + day)
                }

                // dayList is passed as both begin and end lists, so each request covers a single
                // day. The student comes from ChildBean, and a null wallId is sent as an empty
                // string.
                consumption_statistics_list(context, ChildBean.getChildBean().sch_guid,
                    ChildBean.getChildBean().id, dayList, dayList, wallId?:"",currentChooseSelectTjfl!!.key)
            }
            "1" ->{ // 按周统计
                // Throws if either calendar is null; the day branch has no such check.
                val startTime = currentBdate!!.time
                val endTime = currentEdate!!.time
                // first holds week starts and second week ends, always the same length.
                val weekList = getWeeks(startTime, endTime)
                consumption_statistics_list(context, ChildBean.getChildBean().sch_guid,
                    ChildBean.getChildBean().id, weekList.first, weekList.second, wallId?:"",currentChooseSelectTjfl!!.key)
            }
            "2" ->{ // 按月统计
                val startTime = currentBdate!!.time
                val endTime = currentEdate!!.time
                val monthList = getMonths(startTime, endTime)
                consumption_statistics_list(context, ChildBean.getChildBean().sch_guid,
                    ChildBean.getChildBean().id, monthList.first, monthList.second, wallId?:"",currentChooseSelectTjfl!!.key)
            }
        }
    }

    /**
     * 根据字符串形式的起止日期，获取两日之间的所有日期
     */
    private fun getDays(startTime: String, endTime: String): MutableList<String> {
        // Example: a start and an end two days apart yield three entries, with both ends included.
        val dayList = mutableListOf<String>()
        try {
            val startDay = TimeUtils.TIME_FORMAT_6.parse(startTime)
            val endDay = TimeUtils.TIME_FORMAT_6.parse(endTime)
            val tempStart = Calendar.getInstance()
            tempStart.time = startDay
            val tempEnd = Calendar.getInstance()
            tempEnd.time = endDay
            // Moving the end one day later lets the strict before() test below still include the
            // end day.
            tempEnd.add(Calendar.DATE, +1)// 日期加1(包含结束)

            while (tempStart.before(tempEnd)) {
                dayList.add(TimeUtils.TIME_FORMAT_6.format(tempStart.time))
                tempStart.add(Calendar.DAY_OF_YEAR, 1)
            }
        } catch (e: ParseException) {
            // Both parses come before the loop, so a parse failure returns an empty list.
            e.printStackTrace()
        }
        return dayList
    }

    /**
     * 根据起止日期，按周拆分出每周的开始日期和结束日期
     */
    fun getWeeks(start: Date, end: Date): Pair<MutableList<String>,MutableList<String>> {
        // 每周开始的日期
        val list = mutableListOf<String>()
        // 每周结束日期
        val list1 = mutableListOf<String>()
        val calendar = Calendar.getInstance()
        calendar.time = start
        calendar.firstDayOfWeek = Calendar.MONDAY
        println(calendar.get(Calendar.WEEK_OF_YEAR))
        // Adding zero weeks leaves the date unchanged, so week starts keep the start date's
        // weekday instead of snapping to Monday; firstDayOfWeek affects only the week number
        // printed above.
        calendar.add(Calendar.WEEK_OF_YEAR, 0)

        val tempEnd = Calendar.getInstance()
        tempEnd.time = end
        tempEnd.firstDayOfWeek = Calendar.MONDAY

        // before() compares full timestamps, so a start not earlier than the end gives two empty
        // lists.
        while (calendar.before(tempEnd)) {
            list.add(TimeUtils.TIME_FORMAT_6.format(calendar.time))
            LogUtils.d("每周开始>>>" + TimeUtils.TIME_FORMAT_6.format(calendar.time))

            // 开始日期往后6天作为本周的最后一天
            val last = calendar[Calendar.DATE]
            val tempEnd1 = Calendar.getInstance()
            tempEnd1.time = calendar.time
            // Calendar is lenient here, so overflow rolls into the next month; a start on the 28th
            // of a 30-day month gives an end on the 4th of the next month. The last week end can
            // fall after the requested end.
            tempEnd1[Calendar.DATE] = last + 6
            LogUtils.d("每周结束>>>" + TimeUtils.TIME_FORMAT_6.format(tempEnd1.time))
            list1.add(TimeUtils.TIME_FORMAT_6.format(tempEnd1.time))

            // 下周的第一天
            calendar.add(Calendar.WEEK_OF_YEAR, 1)
        }
        return Pair(list,list1)
    }

    /**
     * 获取所在月份的最后一天
     */
    private fun getLastDayByMonth(temp: Date): String {
        // Moving a month ahead and then setting day 0 lands on the last day of temp's own month,
        // for any day within it; any date in a 30-day month yields the 30th.
        val cal = Calendar.getInstance()
        cal.time = temp

        // 移到下个月
        cal.add(Calendar.MONTH, 1)
        // 第0天即上个月的最后一天
        cal[Calendar.DAY_OF_MONTH] = 0
        val time = TimeUtils.TIME_FORMAT_6.format(cal.time)

        return time
    }

    fun getMonths(start: Date, end: Date): Pair<MutableList<String>,MutableList<String>> {
        // 每月开始的日期
        val list0 = mutableListOf<String>()
        // 每月结束日期
        val list1 = mutableListOf<String>()
        val calendar = Calendar.getInstance()
        calendar.time = start
        // Later ranges start on the 1st of each month and run to the month's end.
        calendar[Calendar.DAY_OF_MONTH] = 1
        // Later ranges begin on the 1st of the month after start and keep start's time of day.
        calendar.add(Calendar.MONTH, 1)

        val ss = Calendar.getInstance()
        ss.time = end

        // The first range begins at start itself, not at its month's first day, and always ends on
        // that month's last day, so at least one range is always returned.
        list0.add(TimeUtils.TIME_FORMAT_6.format(start))
        list1.add(getLastDayByMonth(start))
        // Example: a start on the 15th of one month and an end on the 10th two months later give
        // three ranges. The first is the 15th to month end, then two full months, because the 1st
        // of the last month is still before the 10th. The last range runs to month end even past
        // the requested end.
        while (calendar.before(ss)) {
            list0.add(TimeUtils.TIME_FORMAT_6.format(calendar.time))
            list1.add(getLastDayByMonth(calendar.time))
            calendar.add(Calendar.MONTH, 1)
        }
        return Pair(list0, list1)
    }
}
