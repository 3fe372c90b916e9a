/*
 * Builds and runs a drop-down filter popup with a time section and up to three single-choice grids
 * (type, account type, extra). The time section offers start and end date pickers or week, month
 * and three-month presets. Builder setters fill fields, build() calls initView, and initView
 * inflates the layout, wraps it in a CustomPopWindow and passes both to handlePopView to bind
 * views, grids and listeners. Taps change only the pending lastChoose* fields. The confirm button
 * copies those into the committed m* fields and reports them to the listeners that are set, and
 * each dismiss runs resetViewStatus to redraw the grids from the committed values.
 */
package com.prinetra.app.common_work.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_util.databinding.bindingAdapter.BindingAdapterBean;
import com.prinetra.app.common_util.databinding.bindingAdapter.CommonBindingAdapter;
import com.prinetra.app.common_util.view.CustomPopWindow;
import com.prinetra.app.common_util.view.JGridSpacingItemDecoration;
import com.prinetra.app.common_work.R;
import com.prinetra.app.common_work.bean.KeyValueBean;
import com.prinetra.app.common_work.bean.SelectBean;
import com.prinetra.app.common_work.databinding.CommonItemPopwindowChooseTypeBinding;
import com.prinetra.app.common_work.view.picker.CommonPicker;
import com.prinetra.app.common_work.view.radioBotton.CompoundLayout;
import com.prinetra.app.common_work.view.radioBotton.RadioLayout;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The constructor is private, so instances come from Builder; getPopwindow and show return or use
 * null until build() has run initView.
 */
public class TimeSelectPopwindow {

    private CustomPopWindow mCustomPopWindow;
    private TimeSelectPopwindow mTimePopWindowContainer;
    private Context mContext;

    /**
     * Column count shared by the type and account-type grids; extraSpan serves the extra grid.
     * Each value is passed to both GridLayoutManager and the spacing decoration.
     */
    private int typeSpan = 3;
    private int extraSpan = 3;
    /**
     * Committed time choice, reported to the listeners and matched by label in resetViewStatus.
     * Key "0" marks a custom start/end range and "1" to "3" the presets; handlePopView replaces it
     * for positions 2 to 4.
     */
    private KeyValueBean mTimeType = new KeyValueBean("1", "近一周");
    private boolean isShowType;
    private boolean isShowExtra;
    private onSureListener mOnSureListener;
    private onExtraListener mOnExtraListener;
    private onSureListener2 mOnSureListener2;
    /**
     * Committed grid choices, written only by handlePopView and the confirm button;
     * resetViewStatus reselects grid items by their keys.
     */
    private KeyValueBean mSelectType;
    private KeyValueBean mSelectExtra;
    /**
     * Dates shown in the start and end labels; the pickers change these Calendar objects in place.
     */
    private Calendar mStartSelectedDate;
    private Calendar mEndSelectedDate;
    /**
     * Range bounds handed unchanged to each date picker; they stay null unless setSelectAreaTime
     * was called.
     */
    private Calendar mSelectAreaStartCalendar;
    private Calendar mSelectAreaEndCalendar;
    private String sureButtonStr = "确定";
    private String tv_time_tag = "按时间";
    private String tv_type_tag = "按类型";
    /**
     * Pending choices that taps update; they reach the m* fields only when the confirm button is
     * pressed.
     */
    private KeyValueBean lastChooseTimeType = new KeyValueBean("1", "近一周");
    private KeyValueBean lastChooseSelectType;
    private KeyValueBean lastChooseSelectExtra;
    /**
     * Read only in handlePopView, so a later change needs another initView to show.
     */
    private int timeSelectPosition = 3;//时间选择默认展示位置
    /**
     * Wrapped items whose selected flags the grid renders; taps, resetViewStatus and the Builder
     * all flip flags on these same objects.
     */
    private ArrayList<SelectBean<KeyValueBean>> lists;
    private ArrayList<SelectBean<KeyValueBean>> extras;
    /**
     * Each adapter is assigned only when its section is shown, and resetViewStatus touches it only
     * under the same condition.
     */
    private CommonBindingAdapter mTypeBindingAdapter, mExtraBindingAdapter;

    private boolean isShowAccountType;
    private ArrayList<SelectBean<KeyValueBean>> accountTypeList;
    private KeyValueBean mSelectAccountType;
    private KeyValueBean lastChooseSelectAccountType;
    private CommonBindingAdapter mAccountTypeBindingAdapter;

    private TimeSelectPopwindow(Context context) {
        this.mContext = context;
    }

    public CustomPopWindow getPopwindow() {
        return mCustomPopWindow;
    }

    /**
     * Each call inflates a new layout and replaces mCustomPopWindow; the previous window is not
     * dismissed here.
     */
    private void initView() {

        // Inflated without a parent, so root layout params are dropped; the popup size comes from
        // the builder below.
        @SuppressLint("InflateParams") ViewGroup inflate = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.common_popwindow_select_time, null);
        ((TextView) inflate.findViewById(R.id.tv_time_tag)).setText(tv_time_tag);
        ((TextView) inflate.findViewById(R.id.tv_type_tag)).setText(tv_type_tag);
        // Full width, content height, no background dimming, and outside touches do not dismiss;
        // the view_bg click handler closes the popup instead.
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(inflate)
                .enableBackgroundDark(false)
                .setBgDarkAlpha(0.7f)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(false)
                .setIsTouthActivity(true)
                .create();
        mCustomPopWindow = customPopWindow;
        handlePopView(inflate, customPopWindow);

    }

    /**
     * Field holder filled by the generated ViewBinding class from the inflated popup layout.
     */
    static class ViewHolder {
        @BindView(R.id.rv_extra)
        RecyclerView mRvExtra;
        @BindView(R.id.ll_extra)
        LinearLayout mLlExtra;
        @BindView(R.id.rv_type)
        RecyclerView mRvType;
        @BindView(R.id.rv_account_type)
        RecyclerView mRvAccountType;
        @BindView(R.id.ll_type)
        LinearLayout mLlType;
        @BindView(R.id.ll_account_type)
        LinearLayout mLlAccountType;
        @BindView(R.id.tv_start_time)
        TextView mTvStartTime;
        @BindView(R.id.view_bg)
        View mViewBg;
        @BindView(R.id.rl_content)
        RelativeLayout mRlContent;
        @BindView(R.id.rl_start_time)
        RadioLayout mRlStartTime;
        @BindView(R.id.tv_end_time)
        TextView mTvEndTime;
        @BindView(R.id.rl_end_time)
        RadioLayout mRlEndTime;
        @BindView(R.id.tv_week)
        TextView mTvWeek;
        @BindView(R.id.tv_botton)
        TextView mTvButton;
        @BindView(R.id.rl_week)
        RadioLayout mRlWeek;
        @BindView(R.id.tv_month)
        TextView mTvMonth;
        @BindView(R.id.rl_month)
        RadioLayout mRlMonth;
        @BindView(R.id.tv_three_month)
        TextView mTvThreeMonth;
        @BindView(R.id.rl_three_month)
        RadioLayout mRlThreeMonth;
        @BindView(R.id.rl_botton)
        RelativeLayout mRlBotton;


        ViewHolder(View view) {
            // Binds through the generated binding class, which throws if any of the twenty
            // required views is missing.
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Anchors the popup below the given view; build() must have run first.
     */
    public void show(View view) {
        mCustomPopWindow.showAsDropDown(view);
    }

    /**
     * Configures one freshly inflated layout: grids, time radios, default values, confirm and
     * background handlers, and the dismiss reset.
     */
    private void handlePopView(ViewGroup inflate, final CustomPopWindow popWindow) {
        final ViewHolder holder = new ViewHolder(inflate);
        // A section appears only when its flag and its list are both set; otherwise its adapter
        // stays null.
        if (isShowType && lists != null) {
            holder.mLlType.setVisibility(View.VISIBLE);
            // The last argument (0 type, 1 account type, 2 extra) selects which pending field a
            // tap in this grid updates.
            mTypeBindingAdapter = initRecyclerView(holder.mRvType, typeSpan, lists, 0);
        } else {
            holder.mLlType.setVisibility(View.GONE);
        }

        if (isShowAccountType && accountTypeList != null) {
            holder.mLlAccountType.setVisibility(View.VISIBLE);
            mAccountTypeBindingAdapter = initRecyclerView(holder.mRvAccountType, typeSpan, accountTypeList, 1);
        } else {
            holder.mLlAccountType.setVisibility(View.GONE);
        }

        if (isShowExtra && extras != null) {
            holder.mLlExtra.setVisibility(View.VISIBLE);
            mExtraBindingAdapter = initRecyclerView(holder.mRvExtra, extraSpan, extras, 2);
        } else {
            holder.mLlExtra.setVisibility(View.GONE);
        }
        // The listeners are attached before the preset checks below so those setChecked calls run
        // with a listener in place.
        bindCompoundListener(holder.mRlStartTime, holder);
        bindCompoundListener(holder.mRlEndTime, holder);
        bindCompoundListener(holder.mRlMonth, holder);
        bindCompoundListener(holder.mRlThreeMonth, holder);
        bindCompoundListener(holder.mRlWeek, holder);
        // With the default position 3, the month radio is checked and both time fields get key
        // "2". Values outside 0 to 4 check no radio and leave mTimeType as it was.
        switch (timeSelectPosition) {
            case 0:
            case 1:
                holder.mRlStartTime.setChecked(true);
                break;
            case 2:
                lastChooseTimeType = new KeyValueBean("1", "近一周");
                mTimeType = new KeyValueBean("1", "近一周");
                holder.mRlWeek.setChecked(true);
                break;
            case 3:
                lastChooseTimeType = new KeyValueBean("2", "近一月");
                mTimeType = new KeyValueBean("2", "近一月");
                holder.mRlMonth.setChecked(true);
                break;
            case 4:
                lastChooseTimeType = new KeyValueBean("3", "近三月");
                mTimeType = new KeyValueBean("3", "近三月");
                holder.mRlThreeMonth.setChecked(true);
                break;
        }
        // Without setDefaultSelectTime, both dates start at the current time, so the labels and
        // pickers have Calendars to read and mutate.
        if (mStartSelectedDate == null) {
            mStartSelectedDate = Calendar.getInstance();
        }
        if (mEndSelectedDate == null) {
            mEndSelectedDate = Calendar.getInstance();
        }
        // On every build the first item becomes both the pending and committed choice. For type
        // keys A, B, C, A is selected even if B was confirmed before a rebuild.
        if (EmptyUtils.isNotEmpty(lists)) {
            lastChooseSelectType = lists.get(0).getBean();
            mSelectType = lists.get(0).getBean();
        }
        if (EmptyUtils.isNotEmpty(accountTypeList)) {
            lastChooseSelectAccountType = accountTypeList.get(0).getBean();
            mSelectAccountType = accountTypeList.get(0).getBean();
        }
        if (EmptyUtils.isNotEmpty(extras)) {
            lastChooseSelectExtra = extras.get(0).getBean();
            mSelectExtra = extras.get(0).getBean();
        }
        // Both labels use the same TIME_FORMAT_6 pattern, as the picker callbacks below do.
        holder.mTvStartTime.setText(TimeUtils.date2String(mStartSelectedDate.getTime(), TimeUtils.TIME_FORMAT_6));
        holder.mTvEndTime.setText(TimeUtils.date2String(mEndSelectedDate.getTime(), TimeUtils.TIME_FORMAT_6));
        holder.mTvButton.setText(sureButtonStr);
        // The order is commit, then notify, then dismiss. The dismiss triggers resetViewStatus,
        // which therefore redraws from the newly committed values.
        holder.mRlBotton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTimeType = lastChooseTimeType;
                mSelectType = lastChooseSelectType;
                mSelectAccountType = lastChooseSelectAccountType;
                mSelectExtra = lastChooseSelectExtra;
                // mOnSureListener gets sureTime before sureType. A listener set only through
                // setOnSureListener2 gets sureTypes alone, because each field is checked on its
                // own.
                if (mOnSureListener != null) {
                    mOnSureListener.sureTime(mTimeType, mStartSelectedDate, mEndSelectedDate);
                    mOnSureListener.sureType(mSelectType);
                }
                if (mOnSureListener2 != null) {
                    mOnSureListener2.sureTypes(mTimeType, mStartSelectedDate, mEndSelectedDate, mSelectType, mSelectAccountType);
                }
                if (mOnExtraListener != null) {
                    mOnExtraListener.sureExtra(mSelectExtra);
                }
                if (popWindow.isShowing()) {
                    popWindow.dissmiss();
                }
            }
        });
        // Closing through the background skips the commit, so resetViewStatus brings the grids
        // back to the last confirmed choices.
        holder.mViewBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popWindow.isShowing()) {
                    popWindow.dissmiss();
                }
            }
        });
        // Runs on every dismissal, whether from confirm, from the background, or from elsewhere.
        popWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                resetViewStatus(holder);
                if (mOnSureListener != null) {
                    mOnSureListener.onDismiss();
                }
            }
        });
    }

    /**
     * Redraws the time radio by matching mTimeType's value against the preset labels; an empty
     * value means the custom range. Grid items are reselected by key, and the matched bean is
     * restored as the pending choice.
     */
    private void resetViewStatus(ViewHolder holder) {
        if (mTimeType.getValue().equals("")) {
            holder.mRlStartTime.setChecked(true);
        } else if (mTimeType.getValue().equals("近一周")) {
            holder.mRlWeek.setChecked(true);
        } else if (mTimeType.getValue().equals("近一月")) {
            holder.mRlMonth.setChecked(true);
        } else if (mTimeType.getValue().equals("近三月")) {
            holder.mRlThreeMonth.setChecked(true);
        }
        // Example: for keys A, B, C with mSelectType key B, only B ends selected and
        // lastChooseSelectType becomes B's bean. If no key matches, nothing is selected and the
        // pending value is kept.
        if (isShowType && lists != null) {
            for (int i = 0; lists != null && i < lists.size(); i++) {
                lists.get(i).setSelected(false);
                //判断 遍历的bean值 是否等于 上次选择的类型  是则选中
                if (lists.get(i).getBean().getKey().equals(mSelectType.getKey())) {
                    lastChooseSelectType = lists.get(i).getBean();
                    lists.get(i).setSelected(true);
                }
            }
            mTypeBindingAdapter.notifyDataSetChanged();
        }
        if (isShowAccountType && accountTypeList != null) {
            for (int i = 0; accountTypeList != null && i < accountTypeList.size(); i++) {
                accountTypeList.get(i).setSelected(false);
                //判断 遍历的bean值 是否等于 上次选择的类型  是则选中
                if (accountTypeList.get(i).getBean().getKey().equals(mSelectAccountType.getKey())) {
                    lastChooseSelectAccountType = accountTypeList.get(i).getBean();
                    accountTypeList.get(i).setSelected(true);
                }
            }
            mAccountTypeBindingAdapter.notifyDataSetChanged();

        }
        if (isShowExtra && extras != null) {
            for (int i = 0; extras != null && i < extras.size(); i++) {
                extras.get(i).setSelected(false);
                // A null committed extra leaves every extra item unselected.
                if (mSelectExtra == null) {
                } else {
                    if (extras.get(i).getBean().getKey().equals(mSelectExtra.getKey())) {
                        lastChooseSelectExtra = extras.get(i).getBean();
                        extras.get(i).setSelected(true);
                    }

                }
            }
            mExtraBindingAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets up one grid with 10dp spacing both ways and an adapter backed by the given list. The
     * returned adapter lets resetViewStatus refresh the grid after flags change.
     */
    private CommonBindingAdapter initRecyclerView(RecyclerView recyclerView, int span, final ArrayList<SelectBean<KeyValueBean>> lists, final int isExtra) {
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, span));
        recyclerView.addItemDecoration(new JGridSpacingItemDecoration.Builder(mContext).setDividerWidthDp(10).setDividerheightDp(10).setSpanCount(span).build());
        final CommonBindingAdapter commonBindingAdapter = new CommonBindingAdapter();
        commonBindingAdapter.setResId(R.layout.common_item_popwindow_choose_type);
        commonBindingAdapter.setPresenter(new CommonBindingAdapter.PresenterCreator() {
            @Override
            public CommonBindingAdapter.Presenter createInstance() {
                return new CommonBindingAdapter.Presenter() {
                    public CommonItemPopwindowChooseTypeBinding mBinding;

                    @Override
                    public void init(ViewDataBinding binding) {
                        mBinding = (CommonItemPopwindowChooseTypeBinding) binding;
                        mBinding.setClick(new CommonClick() {
                            @Override
                            public void onClick(View view) {
                                // A tap makes the grid single-choice. It clears every item's flag,
                                // marks the tapped item, then stores its bean in the pending field
                                // chosen by isExtra.
                                SelectBean<KeyValueBean> data = (SelectBean<KeyValueBean>) bindingAdapterBean.getData();
                                resetSelectStatus(bindingAdapterBeans);
                                data.setSelected(true);
                                // An empty bean still shows as selected but leaves the pending
                                // choice unchanged.
                                if (EmptyUtils.isNotEmpty(data.getBean())) {
                                    if (isExtra == 0) {
                                        lastChooseSelectType = data.getBean();

                                    } else if (isExtra == 1) {
                                        lastChooseSelectAccountType = data.getBean();

                                    } else if (isExtra == 2) {
                                        lastChooseSelectExtra = data.getBean();
                                    }
                                }
                                // The whole grid is refreshed so the previously selected item
                                // redraws unselected.
                                commonBindingAdapter.notifyDataSetChanged();

                            }
                        });
                    }

                    @Override
                    public void handle(List<BindingAdapterBean> datas, BindingAdapterBean bean, int position) {
                        super.handle(datas, bean, position);
                        SelectBean<KeyValueBean> data = (SelectBean<KeyValueBean>) bean.getData();
                        // Hands the row's SelectBean to the item binding so its selected flag
                        // shows on screen.
                        mBinding.setItem(data);
                    }

                };
            }
        });


        // The list is wrapped rather than copied, so flag changes made elsewhere appear after
        // notifyDataSetChanged.
        commonBindingAdapter.setBindingAdapterBeans(BindingAdapterBean.convertList(lists));
        recyclerView.setAdapter(commonBindingAdapter);
        return commonBindingAdapter;
    }

    /**
     * Each element's data must be a SelectBean or the cast throws; an empty list does nothing.
     */
    private void resetSelectStatus(List<BindingAdapterBean> lists) {
        for (int i = 0; i < lists.size(); i++) {
            ((SelectBean) lists.get(i).getData()).setSelected(false);
        }
    }

    /**
     * Reacts only to a radio becoming checked and branches on its id. The custom start and end
     * options set the pending key "0" with an empty label and open a date picker inside
     * mRlContent.
     */
    private void bindCompoundListener(CompoundLayout radioLayout, final ViewHolder holder) {
        radioLayout.setOnCheckedChangeListener(new CompoundLayout.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundLayout radioButton, boolean isChecked) {
                if (isChecked) {
                    if (radioButton.getId() == R.id.rl_start_time) {
                        lastChooseTimeType = new KeyValueBean("0", "");
                        CommonPicker.showTimePicker(radioButton.getContext(), R.color.transparent, holder.mRlContent, new boolean[]{true, true, true, false, false, false}, mStartSelectedDate, mSelectAreaStartCalendar, mSelectAreaEndCalendar, new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                // The date changes at once, and a later dismissal without
                                // confirming does not undo it, unlike grid picks.
                                mStartSelectedDate.setTime(date);
                                holder.mTvStartTime.setText(TimeUtils.date2String(mStartSelectedDate.getTime(), TimeUtils.TIME_FORMAT_6));
                            }
                        });

                    } else if (radioButton.getId() == R.id.rl_end_time) {
                        lastChooseTimeType = new KeyValueBean("0", "");
                        CommonPicker.showTimePicker(radioButton.getContext(), R.color.transparent, holder.mRlContent, new boolean[]{true, true, true, false, false, false}, mEndSelectedDate, mSelectAreaStartCalendar, mSelectAreaEndCalendar, new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                mEndSelectedDate.setTime(date);
                                holder.mTvEndTime.setText(TimeUtils.date2String(mEndSelectedDate.getTime(), TimeUtils.TIME_FORMAT_6));
                            }
                        });
                    } else if (radioButton.getId() == R.id.rl_week) {
                        // The presets change only the pending time type; the start and end dates
                        // stay as they are.
                        lastChooseTimeType = new KeyValueBean("1", "近一周");

                    } else if (radioButton.getId() == R.id.rl_month) {
                        lastChooseTimeType = new KeyValueBean("2", "近一月");
                    } else if (radioButton.getId() == R.id.rl_three_month) {
                        lastChooseTimeType = new KeyValueBean("3", "近三月");
                    }
                }
            }
        });
    }

    /**
     * Setters write straight into the wrapped instance, so they only take effect if called before
     * build().
     */
    public static class Builder {
        private TimeSelectPopwindow mCustomPopWindow;

        /**
         * Each call runs initView again and returns the same instance with a newly inflated popup.
         */
        public TimeSelectPopwindow build() {
            mCustomPopWindow.initView();
            return mCustomPopWindow;
        }

        public Builder(Context context) {
            mCustomPopWindow = new TimeSelectPopwindow(context);
        }

        public Builder setSpanExtra(int spanExtra) {
            mCustomPopWindow.extraSpan = spanExtra;
            return this;
        }

        public Builder setShowExtra(boolean isShowExtra) {
            mCustomPopWindow.isShowExtra = isShowExtra;
            return this;
        }

        public Builder setTimeSelectPosition(int timeSelectPosition) {
            mCustomPopWindow.timeSelectPosition = timeSelectPosition;
            return this;
        }

        /**
         * Wraps each bean and preselects the first. For [X, Y], X is selected and becomes the
         * pending extra; an empty list leaves no selection.
         */
        public Builder setExtraLists(ArrayList<KeyValueBean> lists) {
            mCustomPopWindow.extras = new ArrayList<>();
            for (int i = 0; i < lists.size(); i++) {
                SelectBean<KeyValueBean> keyValueBean = new SelectBean<>();
                keyValueBean.setBean(lists.get(i));
                if (i == 0) {
                    keyValueBean.setSelected(true);
                    mCustomPopWindow.lastChooseSelectExtra = lists.get(i);
                } else {
                    keyValueBean.setSelected(false);
                }
                mCustomPopWindow.extras.add(keyValueBean);
            }
            return this;
        }

        public Builder setOnExtraListenner(onExtraListener onExtraListener) {
            mCustomPopWindow.mOnExtraListener = onExtraListener;
            return this;
        }

        public Builder setSpanType(int i) {
            mCustomPopWindow.typeSpan = i;
            return this;
        }

        public Builder setShowType(boolean typeY) {
            mCustomPopWindow.isShowType = typeY;
            return this;
        }

        public Builder setShowAccountType(boolean isShowAccountType) {
            mCustomPopWindow.isShowAccountType = isShowAccountType;
            return this;
        }

        /**
         * Same wrapping as setExtraLists, for the account-type grid and its pending choice.
         */
        public Builder setAccountTypeLists(ArrayList<KeyValueBean> lists) {
            mCustomPopWindow.accountTypeList = new ArrayList<>();
            for (int i = 0; i < lists.size(); i++) {
                SelectBean<KeyValueBean> keyValueBean = new SelectBean<>();
                keyValueBean.setBean(lists.get(i));
                if (i == 0) {
                    keyValueBean.setSelected(true);
                    mCustomPopWindow.lastChooseSelectAccountType = lists.get(i);
                } else {
                    keyValueBean.setSelected(false);
                }
                mCustomPopWindow.accountTypeList.add(keyValueBean);
            }

            return this;
        }

        /**
         * Same wrapping for the type grid; handlePopView later makes the first item the committed
         * type as well.
         */
        public Builder setTypeLists(ArrayList<KeyValueBean> lists) {
            mCustomPopWindow.lists = new ArrayList<>();
            for (int i = 0; i < lists.size(); i++) {
                SelectBean<KeyValueBean> keyValueBean = new SelectBean<>();
                keyValueBean.setBean(lists.get(i));
                if (i == 0) {
                    keyValueBean.setSelected(true);
                    mCustomPopWindow.lastChooseSelectType = lists.get(i);
                } else {
                    keyValueBean.setSelected(false);
                }
                mCustomPopWindow.lists.add(keyValueBean);
            }
            return this;
        }

        public Builder setOnSureListener(onSureListener onSureListener) {
            mCustomPopWindow.mOnSureListener = onSureListener;
            return this;
        }

        public Builder setOnSureListener2(onSureListener2 onSureListener2) {
            mCustomPopWindow.mOnSureListener2 = onSureListener2;
            return this;
        }

        /**
         * Stores the caller's Calendar objects, not copies; picking a date mutates them directly.
         */
        public Builder setDefaultSelectTime(Calendar start, Calendar end) {
            mCustomPopWindow.mStartSelectedDate = start;
            mCustomPopWindow.mEndSelectedDate = end;
            return this;
        }

        /**
         * Limits passed to every picker call; either may be null.
         */
        public Builder setSelectAreaTime(Calendar start, Calendar end) {
            mCustomPopWindow.mSelectAreaStartCalendar = start;
            mCustomPopWindow.mSelectAreaEndCalendar = end;
            return this;
        }

        public Builder setTimeTitleText(String title) {
            mCustomPopWindow.tv_time_tag = title;
            return this;
        }

        public Builder setTypeTitleText(String title) {
            mCustomPopWindow.tv_type_tag = title;
            return this;
        }

        public Builder setSureButtonStr(String sure) {
            mCustomPopWindow.sureButtonStr = sure;
            return this;
        }
    }

    /**
     * On confirm, sureTime and then sureType fire; onDismiss fires on each dismissal.
     */
    public interface onSureListener {
        void sureTime(KeyValueBean timeType, Calendar startTime, Calendar endTime);

        void sureType(KeyValueBean typeType);

        void onDismiss();
    }

    /**
     * sureTypes carries the time and both type choices in one call; only this method is called for
     * the field set by setOnSureListener2.
     */
    public interface onSureListener2 extends onSureListener {
        void sureTypes(KeyValueBean timeType, Calendar startTime, Calendar endTime, KeyValueBean typeType, KeyValueBean accountTypeType);
    }

    public interface onExtraListener {
        /**
         * Receives the committed extra, which can be null when no extra list was given.
         */
        void sureExtra(KeyValueBean keyValueBean);
    }

    //默认选中时间 位置  0,1:开始实际结束时间  2:近一周 3:近一月 4:近三月
    public void setTimeSelectPosition(int position) {
        // Takes effect only at the next initView, for example through setShowType.
        timeSelectPosition = position;
    }

    /**
     * Rebuilds the popup straight away, so this replaces the window that getPopwindow returns.
     */
    public void setShowType(boolean isShowTYpe) {
        isShowType = isShowTYpe;
        initView();
    }
}
