/*
 * Shows one child's attendance records for a week or a month, chosen by the "type" extra ("1" for
 * month, anything else for week). initData builds the formatters, resolves the student id and the
 * current period, then asks the presenter for records. The presenter answers through
 * initDataSuccess or initDataEmpty, which fill the per-status count header and the day-grouped
 * timeline. The arrows move mCalender by a month or by seven days and rebuild mYue or mWeek;
 * header taps change mStatus_name and tabs change mStatus; each then reloads through
 * initDetailData. Both adapters are created in initViews, so the callbacks and initListener depend
 * on it having run.
 */
package com.prinetra.campus.component_check.attendanceChecking.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work_parents.bean.CheckMonthOfDayBean;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.StatusColorBean;
import com.prinetra.app.common_work_parents.constants.Constants;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.baselibrary.utils.TimeUtils;
import com.prinetra.campus.component_check.R;
import com.prinetra.campus.component_check.R2;
import com.prinetra.campus.component_check.attendanceChecking.CheckDetailTimeLineAdapter;
import com.prinetra.campus.component_check.attendanceChecking.CheckStatusHeadAdapter;
import com.prinetra.campus.component_check.attendanceChecking.baseView.CheckDetailView;
import com.prinetra.campus.component_check.attendanceChecking.presenter.CheckDetailPresenter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import butterknife.BindView;
import butterknife.OnClick;

public class CheckDetailActivity extends BaseMvpActivity<CheckDetailView, CheckDetailPresenter> implements CheckDetailView {
    @BindView(R2.id.back_tv)
    TextView mBackTv;
    @BindView(R2.id.back_iv)
    ImageView mBackIv;
    @BindView(R2.id.title_tv)
    TextView mTitleTv;
    @BindView(R2.id.menu_tv)
    TextView mMenuTv;
    @BindView(R2.id.menu_iv)
    ImageView mMenuIv;
    @BindView(R2.id.tvLeftButton)
    ImageView mTvLeftButton;
    @BindView(R2.id.tvRightButton)
    ImageView mTvRightButton;
    @BindView(R2.id.tvTime)
    TextView mTvTime;
    @BindView(R2.id.tvName)
    TextView mTvName;
    @BindView(R2.id.check_record_list)
    RecyclerView mCheckRecordList;
    @BindView(R2.id.iv_empty)
    ImageView mIvEmpty;
    @BindView(R2.id.tv_empty)
    TextView mTvEmpty;
    @BindView(R2.id.ll_empty)
    LinearLayout mLlEmpty;
    @BindView(R2.id.llCheckRecordAll)
    LinearLayout mLlCheckRecordAll;
    @BindView(R2.id.viewCheckRecordAllLine)
    View mViewCheckRecordAllLine;
    @BindView(R2.id.llCheckRecordLater)
    LinearLayout mLlCheckRecordLater;
    @BindView(R2.id.viewCheckRecordLaterLine)
    View mViewCheckRecordLaterLine;
    @BindView(R2.id.llCheckRecordBefore)
    LinearLayout mLlCheckRecordBefore;
    @BindView(R2.id.viewCheckRecordBeforeLine)
    View mViewCheckRecordBeforeLine;
    @BindView(R2.id.tvCheckAllCount)
    TextView mTvCheckAllCount;
    @BindView(R2.id.tvChecklaterCount)
    TextView mTvChecklaterCount;
    @BindView(R2.id.tvCheckBeforeCount)
    TextView mTvCheckBeforeCount;
    @BindView(R2.id.llHead)
    LinearLayout mLlHead;
    @BindView(R2.id.rvCheckStatusHead)
    RecyclerView mRvCheckStatusHead;
    /**
     * 时间格式化
     */
    private DateFormat mYueFormat;
    /**
     * mYueFormat ("yyyy-MM") and mZhouFormat ("yyyy-MM-dd") build request parameters. The
     * "Chinese" formats build the text shown in mTvTime and the day group titles.
     */
    private DateFormat mYueChineseFormat;
    private SimpleDateFormat mZhouFormat;
    private DateFormat mZhouChineseFormat;
    private SimpleDateFormat mTimeFormat;
    /**
     * Type:0周查询 1月查询
     */
    private String mType;
    /**
     * 日历
     */
    private Calendar mCalender;
    /**
     * 月
     */
    private String mYue;
    /**
     * First day of the selected week in yyyy-MM-dd form, taken from firstAndLastOfWeek. It is sent
     * together with mYue on every request, whichever mode is active.
     */
    private String mWeek;
    /**
     * 周的开始第一天、最后一天
     */
    private List<String> firstAndLastOfWeek;
    /**
     * 学生id
     */
    private String mStuid;
    /**
     * 当前选中的标签
     */
    private int mTab;
    /**
     * 返回的考勤动态数据数据
     */
    private HashMap<String, List<CheckMonthOfDayBean>> mData;
    /**
     * mBeanMaps key 是分组名 key, list<Bean>是记录
     */
    private HashMap mBeanMaps;
    /**
     * 分组名集合
     */
    private ArrayList mKeyList;

    /**
     * Status code sent to the presenter: "0" for the all tab, and "2" and "3" for the two other
     * tabs set in setTab.
     */
    private String mStatus;
    /**
     * Name of the status picked in the header. While it is "全部", a successful load recounts the
     * header. Any other value leaves the counts alone, so they keep describing the whole period.
     */
    private String mStatus_name = "全部";
    private CheckDetailTimeLineAdapter mAdapter;
    /**
     * 各考勤状态的计数
     */
    private HashMap<String, Integer> mTitleMap;
    /**
     * Ordered status names shown in the header. This same list object is passed to
     * CheckStatusHeadAdapter in initViews, and it is cleared and refilled in place rather than
     * replaced.
     */
    private List<String> mCardStatusKey = new ArrayList<>();
    private CheckStatusHeadAdapter mCheckStatusHeadAdapter;

    @Override
    protected void setContentViewByBinding(int layoutResID) {

    }


    @Override
    protected boolean isBinding() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_detail;
    }

    @Override
    public void initDataSuccess(ArrayList<CheckMonthOfDayBean> list) {
        // A null list changes nothing, so the previous records and the empty-view visibility stay
        // on screen.
        if (list!=null) {
            mLlEmpty.setVisibility(View.GONE);
            mCheckRecordList.setVisibility(View.VISIBLE);
            // When the shared Constants.cardStatus is still null, it is parsed once from a
            // comma-separated preference and cached there. For example, "a,b,c" yields three
            // status names.
            if(Constants.cardStatus == null){
                Constants.cardStatus = Arrays.asList(SPUtils.getInstance().getString("card_status_name").split(","));
            }
            // The header is rebuilt only for the unfiltered result. Each known status starts at 0,
            // and every matching record adds one to it.
            if (mStatus_name.equals("全部")) {
                mCardStatusKey.clear();
                mCardStatusKey.addAll(Constants.cardStatus);
                mTitleMap = new HashMap<>();
                for (int k = 0; k < Constants.cardStatus.size(); k++) {
                    mTitleMap.put(Constants.cardStatus.get(k),0);
                }

                // With statuses [A, B] and records A, A, X, the map ends as A=2, B=0 and "全部"=3.
                // total counts every record, including ones whose status is not in the list.
                int total = 0;
                for (int j = 0; j < list.size(); j++) {
                    if (mTitleMap.containsKey(list.get(j).getStatus_name())) {
                        int count = mTitleMap.get(list.get(j).getStatus_name());
                        count++;
                        mTitleMap.put(list.get(j).getStatus_name(), count);
                    }
                    total++;
                }
                // The total is stored under the "全部" name itself, so the header adapter can look
                // it up like any other status key.
                mTitleMap.put(mStatus_name,total);
                mCheckStatusHeadAdapter.setData(mTitleMap);
                mCheckStatusHeadAdapter.setKeys(mCardStatusKey);
                mCheckStatusHeadAdapter.notifyDataSetChanged();
            }

            //打卡记录分组
            Date tempDate = new Date();

            // Records are grouped by day. keyName is the MM月dd日 date plus the weekday, and
            // mKeyList keeps the keys in first-seen order, which the HashMap cannot provide.
            mBeanMaps = new HashMap<>();
            List<CheckMonthOfDayBean> dataList_ = new ArrayList<>();

            mKeyList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                CheckMonthOfDayBean bean = list.get(i);
                // getFtime holds seconds, and the TimeUtils calls take milliseconds. For example,
                // 1600000000 becomes 1600000000000.
                Long currTime = Long.valueOf(bean.getFtime()) * 1000;
                Date currDate = TimeUtils.millis2Date(currTime);
                String weekStr = TimeUtils.millis2String(currTime, mZhouChineseFormat);
                String timeStr = TimeUtils.millis2String(currTime, mTimeFormat);
                String keyName = weekStr + "(" + TimeUtils.getChineseWeek(currTime) + ")";
                if (i == 0) {//首个Item
                    dataList_.add(bean);
                    mBeanMaps.put(keyName, dataList_);
                } else {
                    // Each record is compared only with tempDate, the previous record's date. On
                    // the same day it joins the current list; on a new day a fresh list is started
                    // and stored under its own key.
                    if (TimeUtils.isSameDay(currDate, tempDate)) {
                        dataList_.add(bean);
                        mBeanMaps.put(keyName, dataList_);
                    } else {
                        dataList_ = new ArrayList<>();
                        dataList_.add(bean);
                        mBeanMaps.put(keyName, dataList_);
                    }
                }

                if (!mKeyList.contains(keyName)) {
                    mKeyList.add(keyName);
                }
                // tempDate starts as the current time but is first read at the second record,
                // after this line has set it to the first record's date.
                tempDate = currDate;
            }
            mAdapter.setData(mBeanMaps);
            mAdapter.setKeyList(mKeyList);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 重置头部各状态计数
     */
    public void setupHeadData() {
        // Unlike initDataSuccess, this sets every status to 0 and adds no "全部" total. The header
        // therefore shows zeros until the next unfiltered load succeeds.
        if(Constants.cardStatus == null){
            Constants.cardStatus = Arrays.asList(SPUtils.getInstance().getString("card_status_name").split(","));
        }
        mCardStatusKey.clear();
        mCardStatusKey.addAll(Constants.cardStatus);
        //重新设置当前数据源
        mTitleMap = new HashMap<>();
        for (int k = 0; k < Constants.cardStatus.size(); k++) {
            mTitleMap.put(Constants.cardStatus.get(k), 0);
        }
        mCheckStatusHeadAdapter.setData(mTitleMap);
        mCheckStatusHeadAdapter.setKeys(mCardStatusKey);
        mCheckStatusHeadAdapter.notifyDataSetChanged();
    }

    @Override
    public void initDataEmpty() {
        // Only an unfiltered empty result zeroes the header. An empty result for one header status
        // keeps the period's counts, and in both cases the empty view replaces the list.
        if (mStatus_name.equals("全部")){
            setupHeadData();
        }
        mLlEmpty.setVisibility(View.VISIBLE);
        mCheckRecordList.setVisibility(View.GONE);
    }

    /**
     * Errors leave the current list, header and empty view exactly as they were.
     */
    @Override
    public void initDataError() {

    }

    @Override
    public void onStatusColorSuccess(List<StatusColorBean> list) {
        // The returned colours are not stored here; the timeline is only redrawn.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public CheckDetailPresenter initPresenter() {
        return new CheckDetailPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mTvEmpty.setText("暂无考勤动态");
        mTitleTv.setText(R.string.check_title);
        mBackIv.setImageResource(R.drawable.ic_back);
        mBackIv.setVisibility(View.VISIBLE);

        ChildBean.getChildList();
        // The name comes from the shared child list at CHILD_POSITION. Without a list, mTvName
        // keeps its layout text.
        if(Constants.childlist!=null){
           mTvName.setText(Constants.childlist.get(Constants.CHILD_POSITION).getName());
        }

        // The three tab counters start at "0". In this class they are only ever set to "0", here
        // and by the arrow buttons.
        mTvCheckAllCount.setText("0");
        mTvChecklaterCount.setText("0");
        mTvCheckBeforeCount.setText("0");

        // mData is an empty map used only to construct the timeline adapter; initDataSuccess later
        // hands the adapter mBeanMaps instead.
        mData = new HashMap<>();
        mAdapter = new CheckDetailTimeLineAdapter(this,mData);
        mCheckRecordList.setLayoutManager(new LinearLayoutManager(this));
        mCheckRecordList.setAdapter(mAdapter);

        // mTitleMap is still null here, so the header adapter has no counts until a callback calls
        // setData. The cast holds because mCardStatusKey is created as an ArrayList.
        mCheckStatusHeadAdapter = new CheckStatusHeadAdapter(this,mTitleMap, (ArrayList<String>) mCardStatusKey);
        mRvCheckStatusHead.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        mRvCheckStatusHead.setAdapter(mCheckStatusHeadAdapter);

    }

    @Override
    protected void initData() {
        //init time formatter
        mYueFormat = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        mYueChineseFormat = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());
        mZhouFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        mZhouChineseFormat = new SimpleDateFormat("MM月dd日", Locale.getDefault());
        mTimeFormat = new SimpleDateFormat("hh:MM", Locale.getDefault());

        Intent intent = getIntent();
        ChildBean.getChildList();
        if(Constants.childlist!=null){
            // mStuid stays null when no child list exists, and it is still sent with each request.
            mStuid = Constants.childlist.get(Constants.CHILD_POSITION).getId();
        }
        // The "type" extra must be present, because the mType.equals calls below and in the click
        // handler throw NullPointerException when it is missing.
        mType = intent.getStringExtra("type");
        Date currtime = new Date();
        //init Calendar by time
        mCalender = Calendar.getInstance();
        // mCalender is the cursor moved by the arrow buttons. Starting it at now makes the first
        // request cover the current month or week.
        mCalender.setTime(currtime);
        //请求参数Month
        mYue = TimeUtils.date2String(currtime, mYueFormat);
        //请求参数Week
        firstAndLastOfWeek = TimeUtils.getFirstAndLastOfWeek(currtime, mZhouFormat);
        // Index 0 of getFirstAndLastOfWeek is the week's first day and index 1 its last, as the
        // start-end label built below shows.
        mWeek = firstAndLastOfWeek.get(0);

        //设置日期栏显示最新日期
        if (mType.equals("1")) {//show data by month.
            String monthStr = TimeUtils.date2String(currtime, mYueChineseFormat);
            mTvTime.setText(monthStr);
        } else {//show data by week.
            List<String> weekFormat = TimeUtils.getFirstAndLastOfWeek(currtime, mZhouChineseFormat);
            String starTime = weekFormat.get(0);
            String endTime = weekFormat.get(1);
            mTvTime.setText(starTime + "-" + endTime);
        }

        // The screen starts on the all tab (status "0") with mStatus_name "全部", so the first
        // successful load also fills the header counts.
        mStatus = "0";
        presenter.getDayOrMonthDetailList(this, mStuid, mType, mYue, mWeek, mStatus, mStatus_name);
        // The colour reply only causes a timeline redraw in onStatusColorSuccess.
        presenter.getStatusColor(this);
    }

    public void initDetailData(){
        // Clears the map and key list the adapter was given and redraws, then requests with the
        // current parameters. Both are null until the first successful load, hence the checks.
        if (mBeanMaps!=null) {
            mBeanMaps.clear();
        }
        if (mKeyList!=null) {
            mKeyList.clear();
        }
        mAdapter.notifyDataSetChanged();
        presenter.getDayOrMonthDetailList(this, mStuid, mType, mYue, mWeek, mStatus, mStatus_name);
    }
    @Override
    protected void initListener() {
        mCheckStatusHeadAdapter.setOnItemClickListener(new CheckStatusHeadAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(View view, CheckStatusHeadAdapter.ViewHolder holder, String name) {
                // A header tap changes only mStatus_name; mStatus and the period stay. Any name
                // other than "全部" stops the reload from recounting the header.
                mStatus_name = name;
                //change data list.
                initDetailData();
            }
        });
    }

    @OnClick({R2.id.back_iv, R2.id.tvLeftButton, R2.id.tvTime,
            R2.id.tvRightButton, R2.id.llCheckRecordAll, R2.id.llCheckRecordLater,
            R2.id.llCheckRecordBefore
    })
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back_iv) {
            finish();
        }else if (id == R.id.tvLeftButton){
            // Going back zeroes the header and counters before moving the calendar. Month mode
            // subtracts one month; week mode subtracts seven from the day of month, which the
            // lenient Calendar normalises. For example, 3 March minus 7 gives day -4, which
            // becomes 24 February in a non-leap year.
            setupHeadData();
            mTvCheckAllCount.setText("0");
            mTvCheckBeforeCount.setText("0");
            mTvChecklaterCount.setText("0");
            if (mType.equals("1")){
                mCalender.add(Calendar.MONTH, -1);
                Date date = mCalender.getTime();
                String monthStr = TimeUtils.date2String(date, mYueChineseFormat);
                mTvTime.setText(monthStr);
                mYue = TimeUtils.date2String(date, mYueFormat);
                initDetailData();
            }else {
                mCalender.set(Calendar.DATE,mCalender.get(Calendar.DATE)-7);
                Date date = mCalender.getTime();
                firstAndLastOfWeek = TimeUtils.getFirstAndLastOfWeek(date, mZhouFormat);
                mWeek = firstAndLastOfWeek.get(0);
                List<String> weekFormat = TimeUtils.getFirstAndLastOfWeek(date, mZhouChineseFormat);
                String starTime = weekFormat.get(0);
                String endTime = weekFormat.get(1);
                mTvTime.setText(starTime+"-"+endTime);
                initDetailData();
            }
        } else if (id == R.id.tvTime) {
        } else if (id == R.id.tvRightButton) {
            // Moving forward stops at the current period. Month mode blocks when year and month
            // equal today's; week mode also requires the same WEEK_OF_MONTH. In either case a
            // toast is shown and nothing is reloaded.
            Calendar currcalendar = Calendar.getInstance();
            if (mType.equals("1")){
                if(mCalender.get(Calendar.YEAR) == currcalendar.get(Calendar.YEAR) &&
                        mCalender.get(Calendar.MONTH) == currcalendar.get(Calendar.MONTH)){
                    toast(R.string.check_hint_max_month);
                    return;
                }
                // Calendar.add carries into the year, so December plus one month gives January of
                // the following year.
                mCalender.add(Calendar.MONTH, 1);
                Date date = mCalender.getTime();
                String monthStr = TimeUtils.date2String(date, mYueChineseFormat);
                mTvTime.setText(monthStr);
                mYue = TimeUtils.date2String(date, mYueFormat);
                initDetailData();
            }else {
                if (mCalender.get(Calendar.YEAR) == currcalendar.get(Calendar.YEAR) &&
                        mCalender.get(Calendar.MONTH) == currcalendar.get(Calendar.MONTH) &&
                        mCalender.get(Calendar.WEEK_OF_MONTH) == currcalendar.get(Calendar.WEEK_OF_MONTH) ){
                    toast(R.string.check_hint_max_week);
                    return;
                }
                // A day past the month's end rolls forward, so 28 January plus 7 becomes 4
                // February.
                mCalender.set(Calendar.DATE,mCalender.get(Calendar.DATE)+7);
                Date date = mCalender.getTime();
                firstAndLastOfWeek = TimeUtils.getFirstAndLastOfWeek(date, mZhouFormat);
                mWeek = firstAndLastOfWeek.get(0);
                List<String> weekFormat = TimeUtils.getFirstAndLastOfWeek(date, mZhouChineseFormat);
                String starTime = weekFormat.get(0);
                String endTime = weekFormat.get(1);
                mTvTime.setText(starTime+"-"+endTime);
                initDetailData();
            }
            //重新检查当前数据并设置数据源
            setupHeadData();
            mTvCheckAllCount.setText("0");
            mTvCheckBeforeCount.setText("0");
            mTvChecklaterCount.setText("0");

        }else if (id == R.id.llCheckRecordAll) {
            setTab(0);
        }else if (id == R.id.llCheckRecordLater) {
            setTab(1);
        } else if (id == R.id.llCheckRecordBefore) {
            setTab(2);
        }
    }

    /**
     * Each tab shows only its own underline and sets the status code: index 0 gives "0", 1 gives
     * "2", 2 gives "3", and other indices change nothing. mStatus_name is not reset, so any header
     * filter chosen earlier still applies to the reload.
     */
    public void setTab(int index) {
        mTab = index;
        switch (mTab) {
            case 0:
                //显示全部考勤动态
                mViewCheckRecordAllLine.setVisibility(View.VISIBLE);
                mViewCheckRecordBeforeLine.setVisibility(View.GONE);
                mViewCheckRecordLaterLine.setVisibility(View.GONE);
                mStatus = "0";
                initDetailData();
                break;
            case 1:
                mViewCheckRecordAllLine.setVisibility(View.GONE);
                mViewCheckRecordBeforeLine.setVisibility(View.GONE);
                mViewCheckRecordLaterLine.setVisibility(View.VISIBLE);
                mStatus = "2";
                initDetailData();
                break;
            case 2:
                mViewCheckRecordAllLine.setVisibility(View.GONE);
                mViewCheckRecordBeforeLine.setVisibility(View.VISIBLE);
                mViewCheckRecordLaterLine.setVisibility(View.GONE);
                mStatus = "3";
                initDetailData();
                break;
        }
    }

}
