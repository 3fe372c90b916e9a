/*
 * Describes one weekly time window, a weekday number plus begin and end "HH:mm" strings, and tests
 * whether a moment falls inside it. getStartHM and getEndHM turn the strings into Calendars on the
 * current date. initTime caches them for the getters, while betweenTime rebuilds them on each call
 * and also checks the weekday through isToday.
 */
package com.prinetra.app.common_work_parents.bean;

import android.text.TextUtils;

import com.prinetra.baselibrary.utils.DataUtils;
import com.prinetra.baselibrary.utils.EmptyUtils;

import java.io.Serializable;
import java.util.Calendar;

public class OnlineTimeBean implements Serializable {
    private String week;
    private String open;
    private String btime;
    private String etime;
    private int btimeInt;
    private int etimeInt;
    private Calendar startCalendar;
    private Calendar endCalendar;

    public Calendar getStartCalendar() {
        return startCalendar;
    }

    public Calendar getEndCalendar() {
        return endCalendar;
    }

    /**
     * Must run before getStartCalendar or getEndCalendar, which return null until then; the cached
     * values keep the date of this call.
     */
    public void initTime() {
        startCalendar = getStartHM();
        endCalendar = getEndHM();
    }

    public String getWeek() {
        return week;
    }

    public String getOpen() {
        return open;
    }

    public String getBtime() {
        return btime;
    }

    public String getEtime() {
        return etime;
    }

    /**
     * Only hour and minute are overwritten, so seconds and milliseconds stay those of the current
     * moment. With an empty btime or no colon, the current time comes back unchanged. " 08: 30"
     * loses its spaces and yields 8:30.
     */
    private Calendar getStartHM() {//设置calendar为当天的开始时间
        Calendar startTime = Calendar.getInstance();
        if(EmptyUtils.isNotEmpty(btime) && btime.contains(":")){
            String[] btimes = btime.replace(" ","").split(":");
            startTime.set(Calendar.HOUR_OF_DAY, DataUtils.str2Int(btimes[0]));
            startTime.set(Calendar.MINUTE,DataUtils.str2Int(btimes[1]));
        }
        return startTime;
    }

    private Calendar getEndHM() {//设置calendar为当天的结束时间
        Calendar startTime = Calendar.getInstance();
        if(EmptyUtils.isNotEmpty(etime) && etime.contains(":")){
            String[] btimes = etime.replace(" ","").split(":");
            startTime.set(Calendar.HOUR_OF_DAY, DataUtils.str2Int(btimes[0]));
            startTime.set(Calendar.MINUTE,DataUtils.str2Int(btimes[1]));
        }
        return startTime;
    }

    private boolean isToday(Calendar c) {
        int week = c.get(Calendar.DAY_OF_WEEK);
        //日一二三四五六，对应数字为1234567
        //周一二三四五六，对应数字为1234567
        int toWeek = DataUtils.str2Int(this.week);
        // Converts Calendar's Sunday=1..Saturday=7 to Monday=1..Sunday=7. Monday (2) gives (7 % 7)
        // + 1 = 1, and Sunday (1) gives (6 % 7) + 1 = 7.
        int thisWeek = (week + 5) % 7 + 1;
        return thisWeek == toWeek;
    }

    public boolean betweenTime(Calendar now) {
        if(isToday(now) && !TextUtils.isEmpty(btime) && !TextUtils.isEmpty(etime)){
            Calendar start = getStartHM();
            Calendar end = getEndHM();
            // Compares hour, then minute, so both bounds are inclusive to the minute. With
            // 08:30-09:00, both 08:30 and 09:00 pass and 09:01 fails. A window whose end is
            // earlier than its start, such as 22:00-02:00, never matches.
            boolean isBig = now.get(Calendar.HOUR_OF_DAY) > start.get(Calendar.HOUR_OF_DAY) || (now.get(Calendar.HOUR_OF_DAY) == start.get(Calendar.HOUR_OF_DAY) && now.get(Calendar.MINUTE) >= start.get(Calendar.MINUTE));
            boolean isSmall = now.get(Calendar.HOUR_OF_DAY) < end.get(Calendar.HOUR_OF_DAY) || (now.get(Calendar.HOUR_OF_DAY) == end.get(Calendar.HOUR_OF_DAY) && now.get(Calendar.MINUTE) <= end.get(Calendar.MINUTE));
            return isBig && isSmall;
        }else{
            return false;
        }
    }
}
