/*
 * Loads summary attendance counts for the parent's current filters and shows them as three pie
 * charts with a centred total, plus the individual counts in bound fields. Like the duration view,
 * it reads the date type, check type and time range from a parent fragment implementing
 * CheckStatisticsView, and loads on view creation and on each StatisticsEvent. onGeneralSuccess
 * parses the string map returned by the presenter, then fills the day chart, the swipe chart and
 * the attendance-times chart in that order.
 */
package com.prinetra.campus.component_check.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinetra.app.common_work.base.BaseMvpFragment;
import com.prinetra.app.common_work.view.chart.PieChartManager;
import com.prinetra.baselibrary.utils.DataUtils;
import com.prinetra.campus.component_check.R;
import com.prinetra.campus.component_check.bean.event.StatisticsEvent;
import com.prinetra.campus.component_check.constants.CheckConstants;
import com.prinetra.campus.component_check.databinding.CheckFragmentCheckStatisticsGeneralBinding;
import com.prinetra.campus.component_check.presenter.CheckStatisticsGeneralPresenter;
import com.prinetra.campus.component_check.view.CheckStatisticsGeneralView;
import com.prinetra.campus.component_check.view.CheckStatisticsView;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class CheckStatisticsGeneralFragment extends BaseMvpFragment<CheckStatisticsGeneralView, CheckStatisticsGeneralPresenter> implements CheckStatisticsGeneralView {
    private static final String TAG = "CheckStatisticsGeneralFragment";

    @Override
    public CheckStatisticsGeneralPresenter initPresenter() {
        return new CheckStatisticsGeneralPresenter();
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    private CheckStatisticsView checkStatisticsView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Precondition: the parent fragment must implement CheckStatisticsView, because refresh
        // and initViews dereference this reference without a null check.
        checkStatisticsView = (CheckStatisticsView) getParentFragment();
    }

    @Subscriber
    public void eventbus(StatisticsEvent event) {
        refresh();
    }

    private void refresh() {
        // Filters are read from the parent at call time, so a reload triggered by the bus uses the
        // newly selected values.
        presenter.check_statistics_general(getThisActivity(), checkStatisticsView.getDateType(), checkStatisticsView.getCheckTypeBean(), checkStatisticsView.getTime());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        refresh();
        return view;
    }

    @Override
    protected void initFragmentData() {
    }

    @Override
    protected void initListener() {
    }

    private CheckFragmentCheckStatisticsGeneralBinding binding;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The single-day flag is set once here; the parent's date type comes from its arguments
        // and is not changed later, so it cannot go stale.
        binding.setSingleDay(checkStatisticsView.getDateType() == CheckConstants.DateType.DAY);
        PieChartManager.init(binding.pieChartData1);
        PieChartManager.init(binding.pieChartData2);
        PieChartManager.init(binding.pieChartData3);
    }

    private SpannableString getCenterText(String unit, String title, int dates) {
        // The first line holds the number followed by the unit, scaled 1.7 and black; the second
        // line holds the title, scaled 0.8 and grey. Example: unit "天", title "应考勤", 12 gives
        // "12天\n应考勤", with the large span over the first three characters and the small span over
        // the last three.
        String data = dates + unit;
        String content = data + "\n" + title;
        SpannableString ss = new SpannableString(content);
        ss.setSpan(new RelativeSizeSpan(1.7f), 0, data.length(), 0);
        ss.setSpan(new ForegroundColorSpan(Color.BLACK), 0, data.length(), 0);
        ss.setSpan(new RelativeSizeSpan(.8f), content.length() - title.length(), content.length(), 0);
        ss.setSpan(new ForegroundColorSpan(Color.GRAY), content.length() - title.length(), content.length(), 0);
        return ss;
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.check_fragment_check_statistics_general;
    }

    @Override
    protected void setDataBinding(View view) {
        binding = (CheckFragmentCheckStatisticsGeneralBinding) getContentViewByBinding(view);
    }

    @Override
    public void onGeneralSuccess(Map<String, String> data) {
        // Each count is parsed from the map by key.
        int cq_days = DataUtils.str2Int(data.get("cq_days"));
        int zc_days = DataUtils.str2Int(data.get("zc_days"));
        int yc_days = DataUtils.str2Int(data.get("yc_days"));
        int qj_days = DataUtils.str2Int(data.get("qj_days"));
        int qq_days = DataUtils.str2Int(data.get("qq_days"));
        int sk_times = DataUtils.str2Int(data.get("sk_times"));

        int zc_times = DataUtils.str2Int(data.get("zc_times"));
        int yc_times = DataUtils.str2Int(data.get("yc_times"));
        int cq_times = DataUtils.str2Int(data.get("cq_times"));
        int wsk_times = DataUtils.str2Int(data.get("wsk_times"));

        // The two colours are shared by all three charts: the first for the normal or swiped
        // slice, the second for the unusual or unswiped slice.
        List<Integer> c = Arrays.asList(ContextCompat.getColor(getThisActivity(), R.color.mine_title), ContextCompat.getColor(getThisActivity(), R.color.bg_ff8400));
        // The centre shows the total from cq_days, while the slices are zc_days and yc_days; the
        // centre is not derived from the slices.
        PieChartManager.setData(binding.pieChartData1, getCenterText("天", "应考勤", cq_days), Arrays.asList(zc_days, yc_days), c);
        binding.setNormalDays(zc_days);
        binding.setUnusualDays(yc_days);
        // Leave and absence days are only bound as numbers and do not appear in the chart.
        binding.setLeaveDays(qj_days);
        binding.setAbsentDays(qq_days);

        // Unlike the other two charts, this centre total is computed as the sum of the two slices,
        // so the centre and the slices always agree.
        PieChartManager.setData(binding.pieChartData2, getCenterText("次", "应刷卡", sk_times + wsk_times), Arrays.asList(sk_times, wsk_times), c);
        binding.setCheckCount(sk_times);
        binding.setUncheckCount(wsk_times);

        PieChartManager.setData(binding.pieChartData3, getCenterText("次", "应考勤", cq_times), Arrays.asList(zc_times, yc_times), c);
        binding.setNormalCount(zc_times);
        binding.setUnusualCount(yc_times);
    }
}
