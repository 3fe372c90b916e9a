/*
 * Builds a drop-down filter popup with up to three single-choice grids (type, account type, extra)
 * and start and end date pickers, and reports the choices through listener interfaces. Builder
 * setters write straight into a private instance, and build() then inflates and wires the layout,
 * so every setting must come before build(). Selection runs in two stages. Taps update the
 * lastChoose* fields, and the confirm button copies them into mTimeType and the mSelect* fields
 * and notifies the listeners. Each dismissal then re-marks the grids from the committed values, so
 * taps that were not confirmed are dropped.
 */
package com.prinetra.campus.component_tel.view;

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

import butterknife.ButterKnife;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_util.databinding.bindingAdapter.BindingAdapterBean;
import com.prinetra.app.common_util.databinding.bindingAdapter.CommonBindingAdapter;
import com.prinetra.app.common_util.view.CustomPopWindow;
import com.prinetra.app.common_util.view.JGridSpacingItemDecoration;
import com.prinetra.app.common_work.bean.KeyValueBean;
import com.prinetra.app.common_work.bean.SelectBean;
import com.prinetra.app.common_work.databinding.CommonItemPopwindowChooseTypeBinding;
import com.prinetra.app.common_work.view.picker.CommonPicker;
import com.prinetra.app.common_work.view.radioBotton.CompoundLayout;
import com.prinetra.app.common_work.view.radioBotton.RadioLayout;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.TimeUtils;
import com.prinetra.campus.component_tel.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TelChoosePopwindow {
    private CustomPopWindow mCustomPopWindow;
    private Context mContext;
    private TelChoosePopwindow mTimePopWindowContainer;
    private onSureListener mOnSureListener;
    private onSureListener2 mOnSureListener2;
    private onExtraListener mOnExtraListener;
    private boolean isShowType;
    private boolean isShowAccountType;
    private ArrayList<SelectBean<KeyValueBean>> lists;
    private ArrayList<SelectBean<KeyValueBean>> accountTypeList;
    private ArrayList<SelectBean<KeyValueBean>> extras;
    /**
     * Column counts: typeSpan serves both the type and the account-type grid, and extraSpan serves
     * the extra grid.
     */
    private int typeSpan = 3;
    private int extraSpan = 3;
    /**
     * Committed time kind. Key "1" is the one-week preset, and key "0" marks a custom start/end
     * range picked with the date pickers.
     */
    private KeyValueBean mTimeType = new KeyValueBean("1","近一周");
    private KeyValueBean mSelectType;
    private KeyValueBean mSelectAccountType;
    private KeyValueBean mSelectExtra;
    private Calendar mStartSelectedDate;//开始时间
    private Calendar mEndSelectedDate;//结束时间
    /**
     * Allowed range handed to both date pickers. It stays null unless setSelectAreaTime was
     * called.
     */
    private Calendar mSelectAreaStartCalendar;
    private Calendar mSelectAreaEndCalendar;
    /**
     * An adapter exists only for a grid that handlePopView showed, and resetViewStatus checks the
     * same conditions before using it.
     */
    private CommonBindingAdapter mTypeBindingAdapter;
    private CommonBindingAdapter mAccountTypeBindingAdapter;
    private CommonBindingAdapter mExtraBindingAdapter;
    private String sureButtonStr = "确定";
    /**
     * Pending time kind. The date toggles change it, and only the confirm button copies it into
     * mTimeType.
     */
    private KeyValueBean lastChooseTimeType;
    private KeyValueBean lastChooseSelectType;
    private KeyValueBean lastChooseSelectAccountType;
    private KeyValueBean lastChooseSelectExtra;
    private boolean isShowExtra;
    private int timeSelectPosition = 3;

    /**
     * The constructor is private, so instances come only from Builder.build(), which always runs
     * initView first. As a result getPopwindow never hands a caller a null window.
     */
    private TelChoosePopwindow(Context context) {
        mContext = context;
        lastChooseTimeType = new KeyValueBean("1","近一周");
    }

    public CustomPopWindow getPopwindow() {
        return mCustomPopWindow;
    }

    private void initView() {
        // Inflated without a parent. The popup builder below sets it to full width and content
        // height.
        ViewGroup contenView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.tel_common_popwindow_select_time, null, false);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(contenView)
                .enableBackgroundDark(false)
                .setBgDarkAlpha(0.7f)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(false)
                .setIsTouthActivity(true)
                .create();
        handlePopView(contenView,mCustomPopWindow);
    }

    /**
     * Anchors the popup below view. It needs the window that initView created.
     */
    public void show(View view) {
        mCustomPopWindow.showAsDropDown(view);
    }

    /**
     * Wires a single ViewHolder. Each grid is shown only when its flag is set and its list exists,
     * the date toggles get listeners, default values are filled in, and the confirm, background
     * and dismiss handlers are attached. All of these handlers capture this holder, so they always
     * act on this one inflated layout.
     */
    private void handlePopView(final ViewGroup contenView,final CustomPopWindow popWindow) {
        final ViewHolder holder = new ViewHolder(contenView);
        //type
        if (isShowType && lists != null) {
            holder.mLlType.setVisibility(View.VISIBLE);
            // The trailing type code tells the grid's click handler which pending field to write:
            // 0 here, then 1 for account type and 2 for extra below.
            mTypeBindingAdapter = initRecyclerView(holder.mRvType, typeSpan,lists,0);
        } else {
            holder.mLlType.setVisibility(View.GONE);
        }
        //accountType
        if (isShowAccountType && accountTypeList != null) {
            holder.mLlAccountType.setVisibility(View.VISIBLE);
            mAccountTypeBindingAdapter = initRecyclerView(holder.mRvAccountType, typeSpan,accountTypeList,1);
        } else {
            holder.mLlAccountType.setVisibility(View.GONE);
        }
        //extra
        if (isShowExtra && extras != null) {
            holder.mLlExtra.setVisibility(View.VISIBLE);
            mExtraBindingAdapter = initRecyclerView(holder.mRvExtra, extraSpan,extras,2);
        } else {
            holder.mLlExtra.setVisibility(View.GONE);
        }
        //time
        bindCompoundListener(holder.mRlStartTime, holder);
        bindCompoundListener(holder.mRlEndTime, holder);
        //初始化选择日期
        if (mStartSelectedDate == null) {
            mStartSelectedDate = Calendar.getInstance();
        }
        if (mEndSelectedDate == null) {
            mEndSelectedDate = Calendar.getInstance();
        }
        // Aligns the committed and pending choices with each list's first item, the one the
        // Builder marked selected. For example, with type list [A, B] a confirm without taps
        // reports A. This also makes mSelectType non-null whenever lists has items, which
        // resetViewStatus relies on.
        if(EmptyUtils.isNotEmpty(lists)){
            lastChooseSelectType = lists.get(0).getBean();
            mSelectType = lists.get(0).getBean();
        }
        if(EmptyUtils.isNotEmpty(accountTypeList)){
            lastChooseSelectAccountType = accountTypeList.get(0).getBean();
            mSelectAccountType = accountTypeList.get(0).getBean();
        }
        if(EmptyUtils.isNotEmpty(extras)){
            lastChooseSelectExtra = extras.get(0).getBean();
            mSelectExtra = extras.get(0).getBean();
        }
        // Labels use TIME_FORMAT_6, the same format the picker callbacks write, so the text stays
        // consistent after a pick.
        holder.mTvStartTime.setText(TimeUtils.date2String(mStartSelectedDate.getTime(), TimeUtils.TIME_FORMAT_6));
        holder.mTvEndTime.setText(TimeUtils.date2String(mEndSelectedDate.getTime(), TimeUtils.TIME_FORMAT_6));
        //botton
        holder.mTvButton.setText(sureButtonStr);
        holder.mRlBotton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Commits every pending pick before any listener runs, so all listeners see the
                // same values. The dismiss at the end fires the dismiss listener, which re-syncs
                // the grids.
                mTimeType = lastChooseTimeType;
                mSelectType = lastChooseSelectType;
                mSelectAccountType = lastChooseSelectAccountType;
                mSelectExtra = lastChooseSelectExtra;
                if (mOnSureListener != null) {
                    // sureTime receives the Calendar objects themselves, and later picks keep
                    // mutating them.
                    mOnSureListener.sureTime( mTimeType, mStartSelectedDate, mEndSelectedDate);
                    mOnSureListener.sureType( mSelectType);
                }
                if (mOnSureListener2 != null) {
                    mOnSureListener2.sureTypes(mStartSelectedDate, mEndSelectedDate, mSelectType);
                }
                if(mOnExtraListener != null){
                    mOnExtraListener.sureExtra(mSelectExtra);
                }
                if (popWindow.isShowing()) {
                    popWindow.dissmiss();
                }
            }
        });
        holder.mViewBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A background tap closes the popup without committing, so the dismiss listener
                // restores the last confirmed highlights.
                if (popWindow.isShowing()) {
                    popWindow.dissmiss();
                }
            }
        });
        popWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, confirmed or not. After a confirm, the pending and
                // committed choices already match, so the reset just redraws them.
                resetViewStatus(holder);

                if (mOnSureListener != null) {
                    mOnSureListener.onDismiss();
                }
            }
        });
    }
    /**
     * Re-marks each visible grid so that only the item whose key equals the committed choice is
     * selected, and points the pending field back at it. Example: the committed type has key "2"
     * and the user tapped "3" and then closed; the loop clears every item, re-selects "2" and
     * restores lastChooseSelectType to it. If keys repeat, several items stay selected and the
     * last match becomes pending. lastChooseTimeType is not changed here.
     */
    private void resetViewStatus(ViewHolder holder) {
        if (isShowType && lists != null) {
            for(int i = 0;lists != null && i < lists.size();i++){
                lists.get(i).setSelected(false);
                if(lists.get(i).getBean().getKey().equals(mSelectType.getKey())){
                    lastChooseSelectType = lists.get(i).getBean();
                    lists.get(i).setSelected(true);
                }
            }
            // The adapter is non-null here because handlePopView created it under the same
            // condition.
            mTypeBindingAdapter.notifyDataSetChanged();
        }
        if (isShowAccountType && accountTypeList != null) {
            for(int i = 0;accountTypeList != null && i < accountTypeList.size();i++){
                accountTypeList.get(i).setSelected(false);
                if(accountTypeList.get(i).getBean().getKey().equals(mSelectAccountType.getKey())){
                    lastChooseSelectAccountType = accountTypeList.get(i).getBean();
                    accountTypeList.get(i).setSelected(true);
                }
            }
            mAccountTypeBindingAdapter.notifyDataSetChanged();
        }
        if (isShowExtra && extras != null) {
            for(int i = 0;extras != null && i < extras.size();i++){
                extras.get(i).setSelected(false);
                // Only the extra choice is null-checked. mSelectType and mSelectAccountType are
                // set by handlePopView whenever their lists hold items.
                if(mSelectExtra != null && extras.get(i).getBean().getKey().equals(mSelectExtra.getKey())){
                    lastChooseSelectExtra = extras.get(i).getBean();
                    extras.get(i).setSelected(true);
                }
            }
            mExtraBindingAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets up a grid of spanCount columns with 10dp gaps and a binding adapter over list, and
     * returns the adapter so resetViewStatus can refresh it. type picks the pending field a tap
     * writes: 0 for type, 1 for account type, 2 for extra. Any other value only moves the
     * highlight.
     */
    private CommonBindingAdapter initRecyclerView(RecyclerView rv,int spanCount, final ArrayList<SelectBean<KeyValueBean>> list,final int type) {
        rv.setLayoutManager(new GridLayoutManager(mContext, spanCount));
        rv.addItemDecoration(new JGridSpacingItemDecoration.Builder(mContext)
                .setDividerWidthDp(10)
                .setDividerheightDp(10)
                .setSpanCount(spanCount)
                .build());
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
                        // Single choice: every row in the adapter is deselected, then the tapped
                        // row is selected. Only the pending field changes, so nothing is reported
                        // until confirm.
                        mBinding.setClick(new CommonClick() {
                            @Override
                            public void onClick(View v) {
                                SelectBean<KeyValueBean> data = (SelectBean<KeyValueBean>) bindingAdapterBean.getData();
                                resetSelectStatus(bindingAdapterBeans);
                                data.setSelected(true);
                                // A row whose bean is empty still gets highlighted but leaves the
                                // pending value unchanged.
                                if(EmptyUtils.isNotEmpty(data.getBean())) {
                                    if(type == 0){
                                        lastChooseSelectType = data.getBean();
                                    }else if(type == 1){
                                        lastChooseSelectAccountType = data.getBean();
                                    }else if(type == 2){
                                        lastChooseSelectExtra = data.getBean();
                                    }
                                }
                                // Refreshes the whole grid because the previously selected row
                                // changed too.
                                commonBindingAdapter.notifyDataSetChanged();
                            }
                        });
                    }

                    @Override
                    public void handle(List<BindingAdapterBean> list, BindingAdapterBean bindingAdapterBean, int position) {
                        super.handle(list, bindingAdapterBean, position);
                        SelectBean<KeyValueBean> data = (SelectBean<KeyValueBean>) bindingAdapterBean.getData();
                        // Each bind pushes the row's SelectBean into the layout binding, so the
                        // drawn row reflects the selected flag set by the click handler.
                        mBinding.setItem(data);
                    }
                };
            }
        });
        commonBindingAdapter.setBindingAdapterBeans(BindingAdapterBean.convertList(list));
        rv.setAdapter(commonBindingAdapter);
        return commonBindingAdapter;
    }

    /**
     * Clears the selected flag on every row. Each row's data must be a SelectBean<KeyValueBean>,
     * or the cast fails.
     */
    private void resetSelectStatus(List<BindingAdapterBean> list) {
        for(int i = 0;i<list.size();i++){
            BindingAdapterBean bean = list.get(i);
            SelectBean<KeyValueBean> data = (SelectBean<KeyValueBean>) bean.getData();
            data.setSelected(false);
        }
    }

    /**
     * Reacts only when a layout becomes checked and dispatches on its id. Start and end open a
     * date picker and mark the pending time kind as custom ("0"). The week, month and three-month
     * ids set preset keys "1", "2" and "3".
     */
    private void bindCompoundListener(CompoundLayout compoundLayout, final ViewHolder holder) {
        compoundLayout.setOnCheckedChangeListener(new CompoundLayout.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundLayout compoundLayout, boolean isChecked) {
                if (isChecked) {
                    if (compoundLayout.getId() == R.id.rl_start_time) {
                        lastChooseTimeType = new KeyValueBean("0", "");
                        // Both pickers get the same six-flag mask, with mRlContent as host view
                        // and the setSelectAreaTime bounds, which may be null.
                        CommonPicker.showTimePicker(compoundLayout.getContext(), R.color.transparent, holder.mRlContent, new boolean[]{true, true, true, false, false, false}, mStartSelectedDate, mSelectAreaStartCalendar, mSelectAreaEndCalendar, new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                // Updates the Calendar in place. A Calendar passed to
                                // setDefaultSelectTime therefore changes for its caller too, and
                                // the new date stays after a dismiss without confirm.
                                mStartSelectedDate.setTime(date);
                                holder.mTvStartTime.setText(TimeUtils.date2String(mStartSelectedDate.getTime(), TimeUtils.TIME_FORMAT_6));
                            }
                        });
                    } else if (compoundLayout.getId() == R.id.rl_end_time) {
                        lastChooseTimeType = new KeyValueBean("0", "");
                        CommonPicker.showTimePicker(compoundLayout.getContext(), R.color.transparent, holder.mRlContent, new boolean[]{true, true, true, false, false, false}, mEndSelectedDate, mSelectAreaStartCalendar, mSelectAreaEndCalendar, new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                mEndSelectedDate.setTime(date);
                                holder.mTvEndTime.setText(TimeUtils.date2String(mEndSelectedDate.getTime(), TimeUtils.TIME_FORMAT_6));
                            }
                        });
                    } else if (compoundLayout.getId() == R.id.rl_week) {
                        lastChooseTimeType = new KeyValueBean("1", "近一周");
                    } else if (compoundLayout.getId() == R.id.rl_month) {
                        lastChooseTimeType = new KeyValueBean("2", "近一月");
                    } else if (compoundLayout.getId() == R.id.rl_three_month) {
                        lastChooseTimeType = new KeyValueBean("3", "近三月");
                    }
                }
            }
        });
    }

    /**
     * Collects settings on one private instance. Each build() call runs initView, which inflates a
     * new popup on that instance, so setter calls made afterwards do not reach a layout already
     * built.
     */
    public static class Builder {
        private TelChoosePopwindow mCustomPopWindow;

        public TelChoosePopwindow build() {
            mCustomPopWindow.initView();
            return mCustomPopWindow;
        }

        public Builder(Context context) {
            mCustomPopWindow = new TelChoosePopwindow(context);
        }

        public Builder setSpanExtra(int spanCount){
            mCustomPopWindow.extraSpan = spanCount;
            return this;
        }

        public Builder setShowExtra(boolean isShow){
            mCustomPopWindow.isShowExtra = isShow;
            return this;
        }

        public Builder setTimeSelectPosition(int position){
            mCustomPopWindow.timeSelectPosition = position;
            return this;
        }

        /**
         * Wraps each value in a SelectBean, selects only the first, and makes it the pending
         * extra. An empty list gives no selection, and a null list fails on size().
         */
        public Builder setExtraLists(ArrayList<KeyValueBean> list){
            mCustomPopWindow.extras = new ArrayList<>();
            for(int i = 0;i < list.size();i++){
                SelectBean<KeyValueBean> bean = new SelectBean<>();
                bean.setBean(list.get(i));
                if(i == 0){
                    bean.setSelected(true);
                    mCustomPopWindow.lastChooseSelectExtra = list.get(i);
                }else{
                    bean.setSelected(false);
                }
                mCustomPopWindow.extras.add(bean);
            }
            return this;
        }

        public Builder setOnExtraListenner(onExtraListener listenner){
            mCustomPopWindow.mOnExtraListener = listenner;
            return this;
        }

        public Builder setSpanType(int spanCount){
            mCustomPopWindow.typeSpan = spanCount;
            return this;
        }

        public Builder setShowType(boolean isShow){
            mCustomPopWindow.isShowType = isShow;
            return this;
        }
        public Builder setShowAccountType(boolean isShow){
            mCustomPopWindow.isShowAccountType = isShow;
            return this;
        }
        /**
         * Same wrapping as setExtraLists, applied to the account-type grid and its pending choice.
         */
        public Builder setAccountTypeLists(ArrayList<KeyValueBean> list){
            mCustomPopWindow.accountTypeList = new ArrayList<>();
            for(int i = 0;i < list.size();i++){
                SelectBean<KeyValueBean> bean = new SelectBean<>();
                bean.setBean(list.get(i));
                if(i == 0){
                    bean.setSelected(true);
                    mCustomPopWindow.lastChooseSelectAccountType = list.get(i);
                }else{
                    bean.setSelected(false);
                }
                mCustomPopWindow.accountTypeList.add(bean);
            }
            return this;
        }

        /**
         * Same wrapping as setExtraLists, applied to the type grid and its pending choice.
         */
        public Builder setTypeLists(ArrayList<KeyValueBean> list){
            mCustomPopWindow.lists = new ArrayList<>();
            for(int i = 0;i < list.size();i++){
                SelectBean<KeyValueBean> bean = new SelectBean<>();
                bean.setBean(list.get(i));
                if(i == 0){
                    bean.setSelected(true);
                    mCustomPopWindow.lastChooseSelectType = list.get(i);
                }else{
                    bean.setSelected(false);
                }
                mCustomPopWindow.lists.add(bean);
            }
            return this;
        }

        public Builder setOnSureListener(onSureListener listenner){
            mCustomPopWindow.mOnSureListener = listenner;
            return this;
        }

        public Builder setOnSureListener2(onSureListener2 listenner2){
            mCustomPopWindow.mOnSureListener2 = listenner2;
            return this;
        }

        /**
         * Stores the Calendar references as given. The popup later edits them in place with
         * setTime.
         */
        public Builder setDefaultSelectTime(Calendar startTime,Calendar endTime){
            mCustomPopWindow.mStartSelectedDate = startTime;
            mCustomPopWindow.mEndSelectedDate = endTime;
            return this;
        }

        /**
         * Passed unchanged to both date pickers as their allowed range.
         */
        public Builder setSelectAreaTime(Calendar startTime,Calendar endTime){
            mCustomPopWindow.mSelectAreaStartCalendar = startTime;
            mCustomPopWindow.mSelectAreaEndCalendar = endTime;
            return this;
        }

        public Builder setSureButtonStr(String str){
            mCustomPopWindow.sureButtonStr = str;
            return this;
        }
    }

    /**
     * ButterKnife.bind fills these fields through TelChoosePopwindow$ViewHolder_ViewBinding, which
     * assigns them directly, so they cannot be private.
     */
    static class ViewHolder {
        RecyclerView mRvExtra;
        LinearLayout mLlExtra;
        RecyclerView mRvType;
        RecyclerView mRvAccountType;
        LinearLayout mLlType;
        LinearLayout mLlAccountType;
        TextView mTvStartTime;
        View mViewBg;
        RelativeLayout mRlContent;
        RadioLayout mRlStartTime;
        TextView mTvEndTime;
        RadioLayout mRlEndTime;
        TextView mTvButton;
        RelativeLayout mRlBotton;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Called on confirm with the committed extra, which is null when no extras were given.
     */
    public interface onExtraListener{
        void sureExtra(KeyValueBean extraBean);
    }

    /**
     * On confirm, sureTime is called before sureType. onDismiss follows every closing, including
     * the one a confirm triggers.
     */
    public interface onSureListener{
        void sureTime(KeyValueBean timeType,Calendar startTime, Calendar endTime);
        void sureType(KeyValueBean selectType);
        void onDismiss();
    }

    /**
     * Receives the dates and the committed type together on confirm, right after onSureListener.
     */
    public interface onSureListener2{
        void sureTypes(Calendar startTime, Calendar endTime,KeyValueBean selectType);
    }
}
