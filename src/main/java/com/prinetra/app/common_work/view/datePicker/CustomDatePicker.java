/*
 * A date picker view made of four cyclic wheels: year (from 2010 up to 2020 or the current year,
 * whichever is later), month, day, and a two-entry morning/afternoon wheel. A wheel index maps to
 * a value as year minus 2010, month minus 1 and day minus 1; setDate and getDate convert between
 * the two. Each time the year or month changes, setDayAdapter rebuilds the day wheel for that
 * month's length and then notifies the listener. When a scroll ends, the year, month and day
 * wheels check the result against the optional lower bound from setNowData. If the result is
 * earlier, they restore the date saved when the scroll began and show a toast.
 */
package com.prinetra.app.common_work.view.datePicker;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.prinetra.app.common_work.R;
import com.prinetra.baselibrary.widget.wheel.AbstractWheel;
import com.prinetra.baselibrary.widget.wheel.AbstractWheelTextAdapter;
import com.prinetra.baselibrary.widget.wheel.ArrayWheelAdapter;
import com.prinetra.baselibrary.widget.wheel.OnWheelScrollListener;
import com.prinetra.baselibrary.widget.wheel.WheelVerticalView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日期Picker
 */
public class CustomDatePicker extends LinearLayout {
    /**
     * Replaced by a new adapter every time setDayAdapter runs.
     */
    private ArrayWheelAdapter dayAdapter;
    private WheelVerticalView year;
    private WheelVerticalView month;
    private WheelVerticalView day;
    private WheelVerticalView time;
    /**
     * The lower bound set through setNowData; while it is null, any date can be chosen.
     */
    private Calendar now_date;
    private ChangingListener listener;
    private Context context;
    /**
     * The date saved at the start of each scroll, put back if the scroll ends before now_date.
     */
    private Calendar select_date;
    private String select_time;

    public CustomDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflated without a parent and attached to this layout only at the end of the constructor
        // by addView.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_datepicker, null);
        year = (WheelVerticalView) view.findViewById(R.id.year);
        month = (WheelVerticalView) view.findViewById(R.id.month);
        day = (WheelVerticalView) view.findViewById(R.id.day);
        time = (WheelVerticalView) view.findViewById(R.id.time);
        List year_list = new ArrayList();
        List month_list = new ArrayList();
        List time_list = new ArrayList();
        time_list.add("上午");
        time_list.add("下午");
        ArrayWheelAdapter time_adapter = new ArrayWheelAdapter(context, time_list.toArray());
        time.setViewAdapter(time_adapter);
        setTextColor(time_adapter);
        // 加载所有年
        for (int i = 2010; i <= Math.max(2020, Calendar.getInstance().get(Calendar.YEAR)); i++) {
            year_list.add(i + "年");
        }
        ArrayWheelAdapter year_adapter = new ArrayWheelAdapter(context, year_list.toArray());
        year.setViewAdapter(year_adapter);
        setTextColor(year_adapter);
        //加载所有月
        for (int i = 1; i <= 12; i++) {
            month_list.add(i + "月");
        }
        ArrayWheelAdapter month_adapter = new ArrayWheelAdapter(context, month_list.toArray());
        month.setViewAdapter(month_adapter);
        setTextColor(month_adapter);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // No listener is registered yet at this point, so the doListener call inside setDayAdapter
        // does nothing. setDate below rebuilds the day wheel again anyway.
        setDayAdapter(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
        // Cyclic wheels wrap around, so scrolling past December goes back to January on the month
        // wheel.
        year.setCyclic(true);
        month.setCyclic(true);
        day.setCyclic(true);
        time.setCyclic(true);
        // 设置为当前日期
        Calendar cal = Calendar.getInstance();
        setDate(cal);
        OnWheelScrollListener year_month_listener = new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(AbstractWheel wheel) {
                // Saves the date before the scroll so it can be restored if the new date falls
                // below the bound.
                select_date = getDate();
            }

            @Override
            public void onScrollingFinished(AbstractWheel wheel) {
                if (now_date != null) {
                    // The comparison covers whole instants, including the time-of-day fields that
                    // getDate takes from the current clock.
                    if (getDate().compareTo(now_date) < 0) {
                        setDate(select_date);
                        Toast.makeText(getContext(), "不能选择此日期", Toast.LENGTH_SHORT).show();
                    }
                }
                // Rebuilds the day list for the chosen year and month, which also fires the
                // listener. For example, year index 2 and month index 1 give 2012 and February, so
                // the list has 29 days.
                setDayAdapter(year.getCurrentItem() + 2010, month.getCurrentItem() + 1);

            }
        };
        // A day change keeps the month length, so this listener only checks the bound and
        // notifies, without rebuilding the adapter.
        OnWheelScrollListener day_listener = new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(AbstractWheel wheel) {
                select_date = getDate();
            }

            @Override
            public void onScrollingFinished(AbstractWheel wheel) {
                if (now_date != null) {
                    if (getDate().compareTo(now_date) < 0) {
                        setDate(select_date);
                        Toast.makeText(getContext(), "不能选择此日期", Toast.LENGTH_SHORT).show();
                    }
                }
                doListener();
            }
        };
        // Morning/afternoon changes skip the date bound check and only notify.
        OnWheelScrollListener time_listener = new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(AbstractWheel wheel) {

            }

            @Override
            public void onScrollingFinished(AbstractWheel wheel) {
                doListener();
            }
        };
        month.addScrollingListener(year_month_listener);
        year.addScrollingListener(year_month_listener);
        day.addScrollingListener(day_listener);
        time.addScrollingListener(time_listener);
        addView(view);

    }

    /**
     * Builds the labels "1日" to a"日". Days 1 to 9 get a leading tab so they line up with the
     * two-digit days.
     */
    private List getDayList(int a) {
        List day_list = new ArrayList();
        for (int i = 1; i <= a; i++) {
            String temp = i + "日";
            if (i < 10) {
                temp = "\t" + temp;
            }
            day_list.add(temp);
        }
        return day_list;
    }

    /**
     * 通知日期变化监听
     */
    private void doListener() {
        // The morning/afternoon wheel's index is passed as is, so 0 means morning and 1 means
        // afternoon.
        if (listener != null) {
            listener.onChange(getDate(), time.getCurrentItem());
        }
    }

    /**
     * 设置年、月、日是否显示
     */
    public void setIsShow(boolean isyear, boolean ismonth, boolean isday) {
        // A wheel set to GONE takes no space, but its current index is still used by getDate.
        if (isday) {
            day.setVisibility(View.VISIBLE);
        } else {
            day.setVisibility(View.GONE);
        }
        if (ismonth) {
            month.setVisibility(View.VISIBLE);
        } else {
            month.setVisibility(View.GONE);
        }
        if (isyear) {
            year.setVisibility(View.VISIBLE);
        } else {
            year.setVisibility(View.GONE);
        }
    }


    /**
     * 点击月份变化切换每月天数
     *
     * @param month
     */
    private void setDayAdapter(int moth_i, int month) {
        // The first argument receives the full year from every caller, and month is 1-based. Any
        // other month value leaves the previous adapter in place.
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                dayAdapter = new ArrayWheelAdapter(context, getDayList(31).toArray());
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                dayAdapter = new ArrayWheelAdapter(context, getDayList(30).toArray());
                break;
            case 2:
                // The leap year test checks only divisibility by 4: 2012 gives 29 days and 2013
                // gives 28.
                int a = moth_i % 4;
                if (a == 0) {
                    dayAdapter = new ArrayWheelAdapter(context, getDayList(29).toArray());
                } else {
                    dayAdapter = new ArrayWheelAdapter(context, getDayList(28).toArray());
                }
                break;
        }
        // Because of this notification, every setDate call and every finished year or month scroll
        // reaches the listener.
        day.setViewAdapter(dayAdapter);
        setTextColor(dayAdapter);
        doListener();
    }

    /**
     * 设置当前日期
     *
     * @param date
     */
    public void setDate(Calendar date) {
        int year_i = date.get(Calendar.YEAR);
        // The year becomes a wheel index through the same 2010 offset used when the list was
        // built.
        year.setCurrentItem(year_i - 2010);
        int month_i = date.get(Calendar.MONTH);
        month.setCurrentItem(month_i);
        int day_i = date.get(Calendar.DAY_OF_MONTH);
        // The day list is rebuilt before the day is chosen, so that a day such as the 31st has a
        // matching entry in the new adapter.
        setDayAdapter(year_i, month_i + 1);
        day.setCurrentItem(day_i - 1);
    }

    public void setTextColor(AbstractWheelTextAdapter wheelAdapter) {
        // Every wheel is given the theme's primary color.
        wheelAdapter.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }


    /**
     * The bound is checked only when a scroll ends; setDate does not check it.
     */
    public void setNowData(Calendar nowData) {
        now_date = nowData;
    }

    /**
     * 获取当前日期
     */
    public Calendar getDate() {
        int year_i = year.getCurrentItem() + 2010;
        int month_i = month.getCurrentItem();
        int day_i = day.getCurrentItem();
        // Only the year, month and day are overwritten below, so the returned Calendar keeps the
        // current time of day.
        Calendar cal = Calendar.getInstance();
        // The month index is already 0-based, as Calendar.MONTH is, while the day index needs +1.
        cal.set(year_i, month_i, day_i + 1);
        return cal;
    }

    /**
     * 添加监听器
     *
     * @param changingListener
     */
    public void addChangingListener(ChangingListener changingListener) {
        // Only one listener is held; a new call replaces the previous one.
        this.listener = changingListener;
    }

    /**
     * 返回值监听
     */
    public interface ChangingListener {
        /*@param select_date  改变的时间
         * @param time  上下午 0:上午   其他:下午
         */
        void onChange(Calendar select_date, int time);
    }

}
