/*
 * Drives a week selector built from two lists: a month header list and a list of week rows, each
 * backed by a CommonBindingAdapter. Each week is a pair of a start Calendar and a day count.
 * initData turns the Date pairs into Calendar pairs and fills a TreeMap of selected weeks keyed by
 * CommonUtil.dayIdentity of the start date. changeShow then rebuilds both adapters from datas.
 * Scrolling the week list moves selectedMonth to the first visible row, which refreshes the header
 * highlight. Clicking a header row or a week row changes the month or the selection and reports
 * the sorted selection to adapterClick. init must run before changeShow, because changeShow casts
 * the adapters that init installs.
 */
package com.prinetra.app.common_work.view.dateselector;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.View;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_util.databinding.bindingAdapter.BindingAdapterBean;
import com.prinetra.app.common_util.databinding.bindingAdapter.CommonBindingAdapter;
import com.prinetra.app.common_work.R;
import com.prinetra.app.common_work.databinding.DateWeekSelectorBinding;
import com.prinetra.app.common_work.databinding.ItemDateWeekSelectorBinding;
import com.prinetra.app.common_work.databinding.ItemDateYearMonthSelectorBinding;
import com.prinetra.app.common_work.utils.CommonUtil;
import com.prinetra.baselibrary.utils.SizeUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BaseItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorDecorateDetail;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 周日期选择器管理类，处理数据和点击事件
 */
public class WeekManager {

    /**
     * Holds rvDataMonth and rvDataWeek; inside the item presenters a field of the same name
     * shadows it with the row binding.
     */
    private final DateWeekSelectorBinding binding;

    //存储需要展示的内容
    private List<Pair<Calendar, Integer>> datas = new ArrayList<>();
    //存储已选中的内容
    private TreeMap<Long, Pair<Calendar, Integer>> saveSelectedBeans = new TreeMap<>();
    //当前显示月份
    private Calendar selectedMonth;

    /**
     * Read only when a week is clicked. With the default 1, a second pick always replaces the
     * first, because the test maxChosenNum > size fails once one week is selected.
     */
    private int maxChosenNum = 1;

    /**
     * init runs here, so both adapters exist before initData or changeShow cast them.
     */
    public WeekManager(DateWeekSelectorBinding binding, AdapterClick<List<Pair<Calendar, Integer>>> adapterClick) {
        this.binding = binding;
        this.adapterClick = adapterClick;
        init();
    }

    /**
     * May be null; the week click checks it before sending the new selection.
     */
    private AdapterClick<List<Pair<Calendar, Integer>>> adapterClick;

    //设置选择最大可选数
    public void setMaxChosenNum(int maxChosenNum) {
        // Lowering it does not trim weeks that are already selected; the new limit only applies to
        // later clicks.
        this.maxChosenNum = maxChosenNum;
    }

    //设置选择的月份
    public void setSelectedMonth(Calendar selectedMonth) {
        // Refreshes only the month header, so every header row rebinds its highlight; the week
        // list is left untouched.
        this.selectedMonth = selectedMonth;
        binding.rvDataMonth.getAdapter().notifyDataSetChanged();
    }

    //滚动到已选择的月份
    public void smoothWeek() {
        // Scrolls so that the first row of the chosen month and year sits at the top. Does nothing
        // when no month is set or no row matches.
        if (selectedMonth != null) {
            //寻找所对应的月份
            for (int i = 0; i < datas.size(); i++) {
                // Matches on month and year only and walks from index 0, so the earliest week of
                // that month is the target.
                if (selectedMonth.get(Calendar.MONTH) == datas.get(i).first.get(Calendar.MONTH) && selectedMonth.get(Calendar.YEAR) == datas.get(i).first.get(Calendar.YEAR)) {
                    ((LinearLayoutManager) binding.rvDataWeek.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                    // Stops at the first match so later weeks of the same month are not scrolled
                    // to.
                    return;
                }
            }
        }
    }

    //获取已选择的
    public List<Pair<Calendar, Integer>> getSelectedList() {
        // TreeMap iterates in ascending key order, so the list is sorted by week start; a new list
        // is built on each call.
        List<Pair<Calendar, Integer>> selectedList = new ArrayList<>();
        for (Map.Entry<Long, Pair<Calendar, Integer>> entry : saveSelectedBeans.entrySet()) {
            selectedList.add(entry.getValue());
        }
        return selectedList;
    }

    public void setAdapterClick(AdapterClick<List<Pair<Calendar, Integer>>> adapterClick) {
        this.adapterClick = adapterClick;
    }

    /**
     * 初始化数据
     *
     * @param data         展示的全部数据
     * @param selectedData 已经选择的数据
     */
    public void initData(List<Pair<Date, Integer>> data, List<Pair<Date, Integer>> selectedData) {
        // Cleared in place because the scroll listener reads datas by adapter position, so it must
        // stay in step with the rows that changeShow copies from it.
        datas.clear();
        for (Pair<Date, Integer> stringIntegerPair : data) {
            Calendar startDay = Calendar.getInstance();
            startDay.setTime(stringIntegerPair.first);
            datas.add(new Pair<>(startDay, stringIntegerPair.second));
        }
        saveSelectedBeans.clear();
        if (selectedData != null) {
            for (Pair<Date, Integer> stringIntegerPair : selectedData) {
                Calendar startDay = Calendar.getInstance();
                startDay.setTime(stringIntegerPair.first);
                // Keyed by the start day's identity, so two selected entries with the same start
                // day collapse into one and the later one wins.
                saveSelectedBeans.put(CommonUtil.dayIdentity(stringIntegerPair.first), new Pair<>(startDay, stringIntegerPair.second));
            }
        }
        // Rebuilds both lists and also resets selectedMonth to the first week's month.
        changeShow();

        //选择到最后一个已选择的日期位置
        if (saveSelectedBeans.size() > 0) {
            // The loop has no break, so when several rows share the last selected key, the final
            // scroll goes to the smallest such index.
            for (int i = datas.size() - 1; i >= 0; i--) {
                // lastEntry is the highest key, which is the latest selected start day.
                if (CommonUtil.dayIdentity(datas.get(i).first.getTime()) == saveSelectedBeans.lastEntry().getKey()) {
                    binding.rvDataWeek.scrollToPosition(i);
                }
            }
        }
    }

    private void init() {
        final Context context = binding.getRoot().getContext();
        //设置月份头
        binding.rvDataMonth.setLayoutManager(new LinearLayoutManager(context));
        // Its rows are the Calendars that changeShow collects, one per month, plus an extra first
        // row.
        final CommonBindingAdapter monthAdapter = new CommonBindingAdapter();
        monthAdapter.setResId(R.layout.item_date_year_month_selector);
        monthAdapter.setPresenter(new CommonBindingAdapter.PresenterCreator() {
            @Override
            public CommonBindingAdapter.Presenter createInstance() {
                return new CommonBindingAdapter.Presenter() {
                    private ItemDateYearMonthSelectorBinding binding;

                    @Override
                    public void init(ViewDataBinding item_binding) {
                        // The presenter keeps the row binding for handle to fill when the row is
                        // bound.
                        binding = (ItemDateYearMonthSelectorBinding) item_binding;
                        binding.setClick(new CommonClick() {
                            @Override
                            public void onClick(View v) {
                                //点击事件
                                if (position > 0) {
                                    // Row 0 is the year header and ignores clicks. Any other row
                                    // makes its month current and scrolls the week list to that
                                    // month's first week.
                                    setSelectedMonth((Calendar) bindingAdapterBean.getData());
                                    smoothWeek();
                                }
                            }
                        });
                    }

                    @Override
                    public void handle(List<BindingAdapterBean> bindingAdapterBeans, BindingAdapterBean bindingAdapterBean, int position) {
                        super.handle(bindingAdapterBeans, bindingAdapterBean, position);
                        Calendar monthCalendar = (Calendar) bindingAdapterBean.getData();
                        // changeShow adds the first month twice. With weeks in Jan, Jan, Feb, the
                        // rows are [Jan, Jan, Feb]: row 0 shows the year with the current month,
                        // row 1 shows Jan and row 2 shows Feb.
                        if (position == 0) {
                            binding.setShowYear(true);
                            binding.setDate(selectedMonth != null ? selectedMonth : monthCalendar);
                            binding.setSelected(true);
                        } else {
                            binding.setShowYear(false);
                            binding.setDate(monthCalendar);
                            // A month row is highlighted only when both month and year equal
                            // selectedMonth.
                            binding.setSelected(selectedMonth != null && selectedMonth.get(Calendar.MONTH) == monthCalendar.get(Calendar.MONTH) && selectedMonth.get(Calendar.YEAR) == monthCalendar.get(Calendar.YEAR));
                        }
                    }
                };
            }
        });
        binding.rvDataMonth.setAdapter(monthAdapter);
        //滚动月份
        binding.rvDataWeek.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.rvDataWeek.getLayoutManager();
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                // NO_POSITION is returned when no row is laid out, for example when datas is
                // empty.
                if (firstVisibleItemPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // Indexes datas directly, relying on changeShow having built the week rows
                // one-to-one and in the same order.
                Pair<Calendar, Integer> pair = datas.get(firstVisibleItemPosition);
                //根据月份信息，显示月份
                if (selectedMonth == null || selectedMonth.get(Calendar.MONTH) != pair.first.get(Calendar.MONTH) || selectedMonth.get(Calendar.YEAR) != pair.first.get(Calendar.YEAR)) {
                    setSelectedMonth(pair.first);
                }
            }
        });

        //设置周主体
        binding.rvDataWeek.setLayoutManager(new LinearLayoutManager(context));
        binding.rvDataWeek.addItemDecoration(new BaseItemDecoration(0, SizeUtils.sizeOfPixel(R.dimen.spacing_27), 0, SizeUtils.sizeOfPixel(R.dimen.spacing_27), new ColorDecorateDetail(0)));
        final CommonBindingAdapter weekAdapter = new CommonBindingAdapter();
        weekAdapter.setResId(R.layout.item_date_week_selector);
        weekAdapter.setPresenter(new CommonBindingAdapter.PresenterCreator() {
            @Override
            public CommonBindingAdapter.Presenter createInstance() {
                return new CommonBindingAdapter.Presenter() {
                    private ItemDateWeekSelectorBinding binding;

                    @Override
                    public void init(ViewDataBinding item_binding) {
                        binding = ((ItemDateWeekSelectorBinding) item_binding);
                        binding.setClick(new CommonClick() {
                            @Override
                            public void onClick(View v) {
                                // The clicked row's week pair; its start day's identity is the
                                // selection key.
                                Pair<Calendar, Integer> clickWeek = (Pair<Calendar, Integer>) bindingAdapterBean.getData();
                                long idClick = CommonUtil.dayIdentity(clickWeek.first.getTime());
                                boolean selected = saveSelectedBeans.get(idClick) != null;
                                Map.Entry<Long, Pair<Calendar, Integer>> lowestSelectedEntry = saveSelectedBeans.firstEntry();
                                Map.Entry<Long, Pair<Calendar, Integer>> highestSelectedEntry = saveSelectedBeans.lastEntry();
                                if (selected) {
                                    //取消
                                    if (lowestSelectedEntry.getKey() < idClick && highestSelectedEntry.getKey() > idClick) {
                                        saveSelectedBeans.clear();
                                    } else {
                                        saveSelectedBeans.remove(idClick);
                                    }
                                } else {
                                    //选择
                                    //只能单选或者没选择的时候，直接替换为当前值
                                    if (maxChosenNum > saveSelectedBeans.size() && saveSelectedBeans.size() != 0) {
                                        //可选择多个时，如果前一个或者后一个已选择，则添加，否则直接替换
                                        if ((position > 0 && saveSelectedBeans.get(CommonUtil.dayIdentity(((Pair<Calendar, Integer>) bindingAdapterBeans.get(position - 1).getData()).first.getTime())) != null)
                                                || (position < datas.size() - 1 && saveSelectedBeans.get(CommonUtil.dayIdentity(((Pair<Calendar, Integer>) bindingAdapterBeans.get(position + 1).getData()).first.getTime())) != null)) {
                                            saveSelectedBeans.put(idClick, clickWeek);
                                        } else {
                                            saveSelectedBeans.clear();
                                            saveSelectedBeans.put(idClick, clickWeek);
                                        }
                                    } else {
                                        saveSelectedBeans.clear();
                                        saveSelectedBeans.put(idClick, clickWeek);
                                    }
                                }
                                //通知数据修改
                                if (adapterClick != null) {
                                    // The listener gets the sorted selection before the rows are
                                    // redrawn.
                                    adapterClick.onClick(getSelectedList());
                                }
                                // Every row is refreshed because a clear can unselect rows far
                                // from the clicked one.
                                weekAdapter.notifyDataSetChanged();
                            }
                        });
                    }

                    @Override
                    public void handle(List<BindingAdapterBean> bindingAdapterBeans, BindingAdapterBean bindingAdapterBean, int position) {
                        super.handle(bindingAdapterBeans, bindingAdapterBean, position);
                        Pair<Calendar, Integer> week = (Pair<Calendar, Integer>) bindingAdapterBean.getData();
                        Calendar startCalendar = Calendar.getInstance();
                        // Works on a copy so that add below does not shift the stored start
                        // Calendar.
                        startCalendar.setTime(week.first.getTime());
                        binding.setStartDay(startCalendar.getTime());
                        // End day = start plus second days; with second = 6 the end is six days
                        // after the start.
                        startCalendar.add(Calendar.DATE, week.second);
                        binding.setEndDay(startCalendar.getTime());
                        // Highlight uses the same dayIdentity key as the click handler.
                        binding.setSelected(saveSelectedBeans.get(CommonUtil.dayIdentity(week.first.getTime())) != null);
                    }
                };
            }
        });
        binding.rvDataWeek.setAdapter(weekAdapter);
        // Runs with empty datas here, so both lists start empty until initData fills them.
        changeShow();
    }

    /**
     * 刷新数据
     */
    private void changeShow() {
        //修改月份头数据
        CommonBindingAdapter monthAdapter = (CommonBindingAdapter) binding.rvDataMonth.getAdapter();
        monthAdapter.getBindingAdapterBeans().clear();
        List<Calendar> monthList = new ArrayList<>();
        Calendar lastMonth = null;
        for (Pair<Calendar, Integer> data : datas) {
            // On the first week this branch and the lastMonth branch both add the same Calendar,
            // so the first month appears twice: once as the year header row and once as its own
            // row.
            if (monthList.size() == 0) {
                // Every rebuild resets the current month to the first week's month, dropping any
                // month set earlier.
                selectedMonth = data.first;
                monthList.add(data.first);
            }
            if (lastMonth == null) {
                lastMonth = data.first;
                monthList.add(data.first);
            } else if (lastMonth.get(Calendar.MONTH) != data.first.get(Calendar.MONTH) || lastMonth.get(Calendar.YEAR) != data.first.get(Calendar.YEAR)) {
                lastMonth = data.first;
                monthList.add(data.first);
            }
        }
        monthAdapter.getBindingAdapterBeans().addAll(BindingAdapterBean.convertList(monthList));
        monthAdapter.notifyDataSetChanged();

        CommonBindingAdapter weekAdapter = (CommonBindingAdapter) binding.rvDataWeek.getAdapter();
        // Week rows are rebuilt one-to-one from datas, which the scroll listener's indexing
        // depends on.
        weekAdapter.getBindingAdapterBeans().clear();
        for (Pair<Calendar, Integer> week : datas) {
            weekAdapter.getBindingAdapterBeans().add(BindingAdapterBean.convert(week));
        }
        weekAdapter.notifyDataSetChanged();
    }

}
