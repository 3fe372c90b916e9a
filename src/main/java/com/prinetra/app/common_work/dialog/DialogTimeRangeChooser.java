/*
 * The setters must run before the popup is shown, because onCreate reads the bean list and
 * starting type once to build one equally wide tab per bean and to open the first pane. Each tab
 * swaps in the pane that PopupTimeSelector builds for its bean's type. That pane's ViewCall writes
 * the picked start and end into the bean, closes the popup and then notifies the AdapterClick. Tab
 * position and list index stay in step, and showPane relies on that to mark the current tab.
 */
package com.prinetra.app.common_work.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.prinetra.app.common_work.R;
import com.prinetra.app.common_work.bean.TimeSelectorBean;
import com.prinetra.app.common_work.view.ViewManager;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick;

import java.util.ArrayList;
import java.util.List;

/**
 * A popup attached to the time button: one tab per TimeSelectorBean (day, week, month, free
 * range) above the pane of the current tab. A range chosen in a pane is written into its bean,
 * which goes to the AdapterClick, and the popup closes.
 */
public class DialogTimeRangeChooser extends AttachPopupView {
    /**
     * Starts as an empty list, so if no list is set onCreate adds no tabs and opens no pane.
     */
    private List<TimeSelectorBean> timeSelectorBeans = new ArrayList<>();
    private TimeSelectorBean.TimeType timeType;
    private AdapterClick<TimeSelectorBean> adapterClick;
    private LinearLayout tabs;
    private FrameLayout content;

    public DialogTimeRangeChooser(Context context) {
        super(context);
    }

    public void setTimeSelectorBeans(List<TimeSelectorBean> timeSelectorBeans) {
        // The list is kept, not copied; it must not change after onCreate, since tabs are matched
        // to it by index.
        this.timeSelectorBeans = timeSelectorBeans;
    }

    /** The tab shown first; the first bean's when no bean has it. */
    public void setTimeType(TimeSelectorBean.TimeType timeType) {
        this.timeType = timeType;
    }

    public void setAdapterClick(AdapterClick<TimeSelectorBean> adapterClick) {
        this.adapterClick = adapterClick;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.common_dialog_time_range_chooser;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tabs = getPopupImplView().findViewById(R.id.ll_time_tabs);
        content = getPopupImplView().findViewById(R.id.fl_time_content);
        int first = 0;
        // Several beans can share the starting type: the last match wins, and with no match tab 0
        // opens.
        for (int i = 0; i < timeSelectorBeans.size(); i++) {
            final TimeSelectorBean bean = timeSelectorBeans.get(i);
            if (bean.getTimeType() == timeType) {
                first = i;
            }
            TextView tab = new TextView(getContext());
            tab.setText(bean.getTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> showPane(bean));
            // Width 0 with weight 1 splits the row evenly between the tabs.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        // An empty list leaves the content area blank.
        if (!timeSelectorBeans.isEmpty()) {
            showPane(timeSelectorBeans.get(first));
        }
    }

    /** Shows the pane of the bean and marks its tab. */
    void showPane(final TimeSelectorBean bean) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // Tabs were added in list order, so child i belongs to bean i; beans are compared by
            // identity.
            boolean current = timeSelectorBeans.get(i) == bean;
            tabs.getChildAt(i).setSelected(current);
            ((TextView) tabs.getChildAt(i)).setTextColor(current ? getResources().getColor(R.color.colorPrimary) : Color.DKGRAY);
        }
        ViewManager.ViewCall call = (start, end) -> {
            // The bean keeps the start as its current calendar, and its condition gets both dates
            // with search-by-type turned off.
            bean.setCurrCalendar(start);
            bean.getConditionTime().setStartDate(start.getTime());
            bean.getConditionTime().setEndDate(end.getTime());
            bean.getConditionTime().setSearchByType(false);
            // The popup is dismissed before the listener runs, and the bean is already updated by
            // then.
            dismiss();
            if (adapterClick != null) {
                adapterClick.onClick(bean);
            }
        };
        ViewManager manager = manager(bean, call);
        // Clearing first keeps only the current pane in the frame.
        content.removeAllViews();
        View view = manager.getView();
        // addView fails for a view that already has a parent, so a pane view still attached
        // elsewhere is detached first.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        content.addView(view);
    }

    private ViewManager manager(TimeSelectorBean bean, ViewManager.ViewCall call) {
        // DAY, WEEK and MONTH each get their own pane, and every other type falls to the
        // free-range pane.
        switch (bean.getTimeType()) {
            case DAY:
                return PopupTimeSelector.dayViewManager(getContext(), bean, call);
            case WEEK:
                return PopupTimeSelector.weekViewManager(getContext(), bean, call);
            case MONTH:
                return PopupTimeSelector.monthViewManager(getContext(), bean, call);
            default:
                return PopupTimeSelector.timeViewManager(getContext(), bean, call);
        }
    }
}
