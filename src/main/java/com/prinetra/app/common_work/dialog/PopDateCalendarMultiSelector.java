/*
 * Builds three multi-choice pickers (days of one month, weeks, months) that drop down under an
 * anchor view inside a shared Popup with an added sure button. Each picker keeps a live chosen
 * list: it is seeded from the manager's preselection, replaced whenever the manager reports a
 * selection, and read by the sure handler, which passes a sorted copy to the caller. The Popup
 * must be built before its manager, and show comes last, once chosen holds the preselection. The
 * anchor is marked selected on show and cleared by the window's dismiss listener.
 */
package com.prinetra.app.common_work.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.prinetra.app.common_work.R;
import com.prinetra.app.common_work.databinding.DateCalendarSelectorBinding;
import com.prinetra.app.common_work.databinding.DateMonthSelectorBinding;
import com.prinetra.app.common_work.databinding.DateWeekSelectorBinding;
import com.prinetra.app.common_work.databinding.PopupDateSelectorWithSureBinding;
import com.prinetra.app.common_work.utils.CommonUtil;
import com.prinetra.app.common_work.view.dateselector.DayManager;
import com.prinetra.app.common_work.view.dateselector.MonthManager;
import com.prinetra.app.common_work.view.dateselector.WeekManager;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Multi-choice day, week and month pickers shown below the anchor button, with a sure button. The
 * choice (earliest first) is reported on sure; sure with nothing chosen keeps the picker open.
 * The button stays selected while the picker is open.
 */
public class PopDateCalendarMultiSelector {
    /**
     * Caps on how many items each picker lets the user choose, passed to the managers'
     * setMaxChosenNum.
     */
    static final int MAX_DAYS = 31;
    static final int MAX_WEEKS = 6;
    static final int MAX_MONTHS = 6;

    /** Days of the month of begin; the days of selected are chosen already. */
    public static void showPopMulti(Context context, View anchor, Date begin, List<Calendar> selected, final AdapterClick<ArrayList<Calendar>> adapterClick) {
        // Shared by the manager callback, which writes it, and the sure handler, which reads it,
        // so both see the same list object.
        final List<Calendar> chosen = new ArrayList<>();
        Popup popup = new Popup(context, anchor, R.layout.date_calendar_selector);
        // The stub was inflated in the Popup constructor, so getBinding returns the day selector's
        // binding; each selection the manager reports replaces the contents of chosen.
        DayManager dayManager = new DayManager((DateCalendarSelectorBinding) popup.binding.vsDateSelector.getBinding(), calendars -> replace(chosen, calendars));
        dayManager.setMaxChosenNum(MAX_DAYS);
        dayManager.initData(begin, dates(selected), null);
        // Seeds chosen with the preselected days, so sure can report them without a tap.
        chosen.addAll(dayManager.getSelectedList());
        // The caller gets a sorted copy, so later edits to chosen do not reach it.
        popup.show(chosen, () -> adapterClick.onClick(new ArrayList<>(sorted(chosen))));
    }

    /** The weeks of the last months (ending with this week); the weeks starting on the days of selected are chosen already. */
    public static void showMultiWeekPop(Context context, View anchor, int months, List<Calendar> selected, final AdapterClick<List<Pair<Calendar, Integer>>> adapterClick) {
        final List<Pair<Calendar, Integer>> chosen = new ArrayList<>();
        Popup popup = new Popup(context, anchor, R.layout.date_week_selector);
        WeekManager weekManager = new WeekManager((DateWeekSelectorBinding) popup.binding.vsDateSelector.getBinding(), weeks -> replace(chosen, weeks));
        weekManager.setMaxChosenNum(MAX_WEEKS);
        List<Pair<Date, Integer>> weeks = new ArrayList<>();
        // Starts at the week holding today as CommonUtil computes it, and asks CommonUtil how many
        // weeks cover the last months.
        Calendar startWeek = CommonUtil.getFirstDayOfWeek(new Date());
        int weeksNum = CommonUtil.totalWeeksByMonth(startWeek.getTime(), months);
        // Walks back one week per pass, inserting at the front so the list ends oldest first; with
        // weeksNum 3 and this week starting on day W the list is W-14, W-7, W. getTime returns a
        // new Date each pass, so stepping startWeek leaves earlier entries unchanged.
        for (int i = 0; i < weeksNum; i++) {
            weeks.add(0, new Pair<>(startWeek.getTime(), 6));
            startWeek.add(Calendar.DATE, -7);
        }
        List<Pair<Date, Integer>> selectedWeeks = new ArrayList<>();
        // Each preselected calendar is taken as a week start as it is; it is not moved to the
        // first day of its week here.
        for (Calendar calendar : selected) {
            selectedWeeks.add(new Pair<>(calendar.getTime(), 6));
        }
        weekManager.initData(weeks, selectedWeeks);
        chosen.addAll(weekManager.getSelectedList());
        popup.show(chosen, () -> {
            List<Pair<Calendar, Integer>> result = new ArrayList<>(chosen);
            // Sorts by week start, earliest first; the Integer span plays no part.
            Collections.sort(result, (a, b) -> a.first.compareTo(b.first));
            adapterClick.onClick(result);
        });
    }

    /** The last months (ending with this month); the months of selected are chosen already. */
    public static void showMonthMultiPop(Context context, View anchor, int months, List<Calendar> selected, final AdapterClick<List<Calendar>> adapterClick) {
        final List<Calendar> chosen = new ArrayList<>();
        Popup popup = new Popup(context, anchor, R.layout.date_month_selector);
        MonthManager monthManager = new MonthManager((DateMonthSelectorBinding) popup.binding.vsDateSelector.getBinding(), calendars -> replace(chosen, calendars));
        monthManager.setMaxChosenNum(MAX_MONTHS);
        List<Date> monthList = new ArrayList<>();
        // Starts from the current moment; stepping back a month keeps the day of month where it
        // exists, so from the 31st a 30-day month lands on its 30th.
        Calendar month = Calendar.getInstance();
        // Builds months entries, oldest first; months 0 gives an empty list.
        for (int i = 0; i < months; i++) {
            monthList.add(0, month.getTime());
            month.add(Calendar.MONTH, -1);
        }
        monthManager.initData(monthList, dates(selected));
        chosen.addAll(monthManager.getSelectedList());
        popup.show(chosen, () -> adapterClick.onClick(sorted(chosen)));
    }

    /**
     * Clears and copies instead of reassigning, since the lambdas hold this same list object.
     */
    private static <T> void replace(List<T> target, List<T> source) {
        target.clear();
        target.addAll(source);
    }

    private static List<Date> dates(List<Calendar> calendars) {
        List<Date> dates = new ArrayList<>();
        for (Calendar calendar : calendars) {
            dates.add(calendar.getTime());
        }
        return dates;
    }

    /**
     * Sorts a copy ascending by time, so the shared chosen list keeps its order.
     */
    private static List<Calendar> sorted(List<Calendar> calendars) {
        List<Calendar> result = new ArrayList<>(calendars);
        Collections.sort(result, new Comparator<Calendar>() {
            @Override
            public int compare(Calendar a, Calendar b) {
                return a.compareTo(b);
            }
        });
        return result;
    }

    /** The popup window: the selector layout in the stub, a sure button below it. */
    private static class Popup {
        final PopupDateSelectorWithSureBinding binding;
        final PopupWindow window;
        final View anchor;
        final TextView sure;

        Popup(Context context, View anchor, int selectorLayout) {
            this.anchor = anchor;
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_date_selector_with_sure, null, false);
            // The layout must be set before the stub turns visible, which inflates it; the
            // callers' getBinding casts depend on this order.
            binding.vsDateSelector.getViewStub().setLayoutResource(selectorLayout);
            binding.vsDateSelector.getViewStub().setVisibility(View.VISIBLE);
            sure = new TextView(context);
            sure.setId(R.id.tv_sure);
            sure.setText(R.string.common_sure);
            sure.setGravity(Gravity.CENTER);
            sure.setTextColor(Color.WHITE);
            sure.setBackgroundResource(R.color.colorPrimary);
            // 12dp converted to pixels for this display, e.g. 24 px at density 2.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
            sure.setPadding(padding, padding, padding, padding);
            ((ViewGroup) binding.getRoot()).addView(sure, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            window = new CommonPopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // A background drawable together with outside touchable lets a tap outside the content
            // close the window; focusable lets it take keys such as back.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setOutsideTouchable(true);
            window.setFocusable(true);
            // Clears the anchor's selected state however the window closes: sure, back or an
            // outside tap.
            window.setOnDismissListener(() -> anchor.setSelected(false));
        }

        void show(final List<?> chosen, final Runnable onSure) {
            sure.setOnClickListener(v -> {
                // Checked at click time against the live list, so sure does nothing while no item
                // is chosen.
                if (!chosen.isEmpty()) {
                    // Dismissed before the callback runs, so the anchor is already deselected when
                    // the caller gets the result.
                    window.dismiss();
                    onSure.run();
                }
            });
            anchor.setSelected(true);
            window.showAsDropDown(anchor);
        }
    }
}
