/*
 * Shows a paged list of notices for the current child and keeps it current through search,
 * pull-to-refresh, load-more, a time/type filter popup, returns from the detail screen and bus
 * events. Each of these sets mPage, and sometimes mKw, usedate, type, bdate or edate, and then
 * calls initData, which clears the list on page 1 and asks the presenter for that page. Results
 * come back through the NoticeView callbacks. onSuccess appends the page and starts two follow-up
 * requests for sender info and images, and whichever of those answers second redraws the list.
 * Failures either mark the end of data, show the empty layout, or show the error layout and step
 * the page back.
 */
package com.prinetra.campus.component_notice.activity;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.stetho.common.LogUtil;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.bean.KeyValueBean;
import com.prinetra.app.common_work.bean.event.RefreshEvent;
import com.prinetra.app.common_work.view.TimeSelectPopwindow;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.Notice;
import com.prinetra.app.common_work_parents.bean.NoticeImgBean;
import com.prinetra.app.common_work_parents.bean.StatusColorBean;
import com.prinetra.app.common_work_parents.bean.UserBean;
import com.prinetra.app.common_work_parents.constants.Constants;
import com.prinetra.app.common_work_parents.http.HttpSet;
import com.prinetra.app.common_work_parents.http.ParentAppSaver;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.KeyboardUtils;
import com.prinetra.baselibrary.utils.TimeUtils;
import com.prinetra.campus.component_notice.R;
import com.prinetra.campus.component_notice.adapter.NoticeRecycleAdapter;
import com.prinetra.campus.component_notice.databinding.NoticeActivityBinding;
import com.prinetra.campus.component_notice.presenter.NoticePresenter;
import com.prinetra.campus.component_notice.view.NoticeView;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class NoticeActivity extends BaseMvpActivity<NoticeView, NoticePresenter> implements NoticeView {
    ImageView mBackIv;
    TextView mBackTv;

    TextView searchTv;
    EditText searchEt;
    RelativeLayout searchLayout;
    RecyclerView noticeList;
    TextView titleTv;

    TextView layout_controlStatus;

    SmartRefreshLayout mRefreshLayout;

    TextView mMenuTv;
    ImageView mMenuIv;
    TextView mTvEmpty;
    ImageView mIvEmpty;
    LinearLayout mLayoutEmpty;
    /**
     * True while the search box is in use. It is set when the search area is tapped and recomputed
     * from the text after each edit, and it decides whether the searchTv hint is shown.
     */
    private boolean isSearchMode;
    /**
     * Holds all loaded pages in arrival order. The same list object is given to the adapter in
     * initViews, so each change here is followed by notifyDataSetChanged rather than handing over
     * a new list.
     */
    private List<Notice> notices = new ArrayList<>();
    private NoticeRecycleAdapter noticeAdapter;
    /**
     * The 1-based page number sent with each list request. Every reload path resets it to 1, and
     * load-more adds 1.
     */
    private int mPage = 1;
    /**
     * The search keyword sent with each list request. It stays empty until the search box is
     * edited.
     */
    private String mKw = "";

    private NoticeActivityBinding mBinding;

    /**
     * Filter fields sent with each list request. They stay null until the popup is confirmed.
     * usedate is then 1 for a date range held in bdate and edate, or 0 for a choice stored in
     * type.
     */
    private String usedate;
    private String bdate;
    private String edate;

    /**
     * Set by getUserInfoSuccess and getNoticeImgSuccess respectively. Both start false and go back
     * to false after each completed pair.
     */
    private boolean mHasUserInfo = false;
    private boolean mHasImgInfo = false;
    private TimeSelectPopwindow timeSelectPopwindow;
    /**
     * The type filter sent with list requests. It starts as 3 and is replaced by the key of any
     * popup choice whose key is not 0.
     */
    private String type = "3";

    @Override
    protected int getLayoutId() {
        return R.layout.notice_activity;
    }
    @Override
    protected void setContentViewByBinding(int layoutId) {
        mBinding = (NoticeActivityBinding) getContentViewByBinding(layoutId);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // Until initData runs, the title is the child's bare name, or only the suffix text when no
        // child is stored. initData then rewrites it as the name plus the suffix.
        mBinding.setTitle(new TitleCommonBean.Builder().setTitle(
                EmptyUtils.isNotEmpty(ChildBean.getChildBean())?ChildBean.getChildBean().getName():"-校园通知"
        ).setMenuIcon(R.drawable.nav_icon_more).setMenuClick(new CommonClick() {
            @Override
            public void onClick(View view) {
                // The menu button toggles the popup. A showing popup is dismissed; otherwise the
                // highlighted icon is set and the popup drops down under the button. onDismiss
                // restores the normal icon.
                if (timeSelectPopwindow.getPopwindow() != null&&timeSelectPopwindow.getPopwindow().isShowing()) {
                    timeSelectPopwindow.getPopwindow().dissmiss();
                } else {
                    mBinding.getTitle().setMenuIcon(new ObservableField<>(R.drawable.menu_more_selected));
                    timeSelectPopwindow.getPopwindow().showAsDropDown(view);
                }
            }
        }).setCommonClick(new CommonClick() {
            @Override
            public void onClick(View view) {
                finishPost();
            }
        }).build());
        // The pickable range spans the years 2000 to 2030. Only the year is changed, so the other
        // calendar fields keep today's values.
        Calendar calendarStart = Calendar.getInstance();
        calendarStart.set(Calendar.YEAR,2000);

        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.set(Calendar.YEAR,2030);
        timeSelectPopwindow = new TimeSelectPopwindow.Builder(activity).setOnSureListener(new TimeSelectPopwindow.onSureListener() {
            @Override
            public void sureTime(KeyValueBean item, Calendar calendarStart, Calendar calendarEnd) {
                // A key other than 0 selects a type filter and sets usedate to 0, leaving bdate
                // and edate as they were. Key 0 selects the date range, formatted with
                // TIME_FORMAT_6. For example, a choice with key 2 sends usedate 0 and type 2.
                if (!item.getKey().equals("0")) {
                    usedate = "0";
                    type = item.getKey();
                } else {
                    usedate = "1";
                    bdate = TimeUtils.date2String(calendarStart.getTime(), TimeUtils.TIME_FORMAT_6);
                    edate = TimeUtils.date2String(calendarEnd.getTime(), TimeUtils.TIME_FORMAT_6);
                }
                // The reload starts again from page 1, so the list is cleared first.
                mPage = 1;
                autoRefresh(200);
            }

            @Override
            public void onDismiss() {
                mBinding.getTitle().setMenuIcon(new ObservableField<>(R.drawable.nav_icon_more));
            }

            @Override
            public void sureType(KeyValueBean item) {

            }
        })
                .setSelectAreaTime(calendarStart,calendarEnd)
                .setDefaultSelectTime(Calendar.getInstance(),Calendar.getInstance())
                .setTimeSelectPosition(4)
                .build();


        // Load-more happens only when the user pulls up, not when the list is scrolled to its end.
        mRefreshLayout.setEnableAutoLoadMore(false);
        noticeAdapter = new NoticeRecycleAdapter(activity, notices);
        noticeList.setLayoutManager(new LinearLayoutManager(activity));
        noticeList.setAdapter(noticeAdapter);
    }

    /**
     * Runs initData after the given delay in milliseconds. The Handler binds to the calling
     * thread's looper, so this must be called from a thread that has one, such as the UI thread.
     */
    private void autoRefresh(int time) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initData();
            }
        },time);

    }

    @Override
    protected void initData() {
        // Nothing is requested without a stored child, because its id keys every request.
        if (ChildBean.getChildBean() != null) {
            mBinding.getTitle().setTitle(new ObservableField<>(ChildBean.getChildBean().getName() + "-校园通知"));

            // Page 1 replaces the list, so old rows are removed here because onSuccess only
            // appends. The clear is skipped when the list is already empty.
            if (mPage == 1 && notices != null && notices.size() != 0) {
                ParentAppSaver.Companion.removeModuleSet();
                notices.clear();
                noticeAdapter.notifyDataSetChanged();
            }
            presenter.getNoticeList(activity, ChildBean.getChildBean().getId(), mPage, mKw, usedate, type, bdate, edate);
            presenter.getStatusColor(activity);
        }
    }

    @Override
    protected void initListener() {
        noticeAdapter.setOnItemClickListener(new NoticeRecycleAdapter.OnNoticeItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Ignores a click on a position the list no longer holds, for example just after a
                // page-1 reload has cleared it.
                if(notices.size() > position){
                    Notice notice = notices.get(position);

                    Bundle bundle = new Bundle();
                    bundle.putString("tzid", notice.getId());
                    bundle.putInt("pos", position);
                    ((BaseMvpActivity) getThisActivity()).gotoActivityForResult(NoticeDetailActivity.class, 1008, bundle);
                    // Marks the notice read on the server while the detail screen opens. Neither
                    // callback touches the list; the reload after returning shows the new state.
                    HttpSet.markOneRead(NoticeActivity.this, ChildBean.getChildBean().getId(), notice.getId(), "1", new JsonDialogCallback<BaseBean<Void>>(activity) {
                        @Override
                        public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                            super.onSimpleSuccess(response);
                        }

                        @Override
                        public void onSimpleError(Response<BaseBean<Void>> response) {
                            super.onSimpleError(response);
                        }
                    });
                }
            }
        });
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtil.d("afterTextChanged s:" + s);
                // mKw must be set before initData so the request carries the new keyword. mPage
                // goes back to 1.
                mKw = s.toString();
                mPage = 1;
                initData();
                // Each edit sends a new request. Clearing the box leaves search mode and shows
                // searchTv again.
                isSearchMode = EmptyUtils.isNotEmpty(s);
                searchTv.setVisibility(isSearchMode ? View.GONE : View.VISIBLE);
            }
        });

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pulling down always reloads from page 1.
                mPage = 1;
                initData();
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page. If that request fails with a code other than 100001,
                // getDataHttpFail moves mPage back by one.
                mPage += 1;
                initData();
            }
        });
    }

    /**
     * Stops the load-more animation after 500 ms. The null check covers calls that arrive after
     * unbind has cleared mRefreshLayout.
     */
    public void finishLoadMore() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore(500);
        }
    }

    public void finishRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh(500);
        }
    }


    @Override
    public NoticePresenter initPresenter() {
        return new NoticePresenter();
    }

    @Override
    public void onSuccess(ArrayList<Notice> data, String tids, String informIds, String extra) {
        // Rows are appended here, because initData already cleared the list before a page-1
        // request.
        notices.addAll(data);
        noticeAdapter.notifyDataSetChanged();
        showSuccessLayout();
        finishLoadMore();
        finishRefresh();
        // The answers fill in head, name and image on the rows that match by tid and by informId.
        presenter.getUserInfo(activity, tids);
        presenter.getNoticeImg(activity, informIds);
        // The app bar is hidden whenever the adapter has no items.
        mBinding.layoutAppbar.setVisibility(noticeAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getDataHttpFail(BaseException e) {
        // Code 100001 on a later page ends load-more with setNoMoreData and keeps the page count;
        // on page 1 it shows the empty layout. Any other code shows the error layout and steps a
        // later page back. So if page 3 fails, mPage returns to 2 and the next load-more asks for
        // page 3 again.
        if (e.getCode().equals("100001")) {
            if (mPage > 1) {
                mRefreshLayout.setNoMoreData(true);
            } else {
                showNullLayout();
            }
        } else {
            showErrorLayout();
            if (mPage > 1) {
                mPage -= 1;
            }
        }
        finishRefresh();
        finishLoadMore();
        mBinding.layoutAppbar.setVisibility(noticeAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getUserInfoSuccess(List<UserBean> list) {
        // Every notice whose tid matches a user gets that user's head and name, so one user can
        // fill several rows. The cost is one comparison per user and notice pair.
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < notices.size(); j++) {
                if (notices.get(j).getTid().equals(list.get(i).getTid())) {
                    notices.get(j).setHead(list.get(i).getHead());
                    notices.get(j).setName(list.get(i).getName());
                }
            }
        }
        // Two-flag join: whichever of the user-info and image responses comes second refreshes the
        // adapter and clears both flags for the next round.
        mHasUserInfo = true;
        if (mHasImgInfo) {
            noticeAdapter.notifyDataSetChanged();
            showSuccessLayout();
            finishLoadMore();
            finishRefresh();
            mHasImgInfo = mHasUserInfo = false;
        }

    }

    @Override
    public void getNoticeImgSuccess(ArrayList<NoticeImgBean> list) {
        // Each notice with a matching informId takes the image. An empty list still counts as an
        // answer for the join below.
        if (list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < notices.size(); j++) {
                    if (notices.get(j).getInformId().equals(list.get(i).getInformId())) {
                        notices.get(j).setImg(list.get(i).getImg());
                    }
                }
            }
        }
        mHasImgInfo = true;
        if (mHasUserInfo) {
            // Here the flags are cleared before redrawing, the reverse of the order in
            // getUserInfoSuccess; both paths end in the same state.
            mHasImgInfo = mHasUserInfo = false;
            noticeAdapter.notifyDataSetChanged();
            showSuccessLayout();
            finishLoadMore();
            finishRefresh();
        }
    }

    @Override
    public void onMarkAllRead(boolean success) {
        // The app bar collapses on either outcome. Only success calls autoRefresh, which runs the
        // onRefresh listener and so reloads from page 1.
        mBinding.layoutAppbar.setExpanded(false);
        if (success) {
            mRefreshLayout.autoRefresh();
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // A tap enters search mode only when it is off. Later taps do nothing until an edit that
        // empties the text turns it off again.
        if (id == R.id.search_layout) {
            if (!isSearchMode) {
                isSearchMode = true;
                searchTv.setVisibility(View.GONE);
                searchEt.requestFocus();
                KeyboardUtils.showSoftInput(view);
            }
        } else if (id == R.id.layout_controlStatus) {
            // Marks all of this child's notices read, then reports the outcome through
            // onMarkAllRead.
            HttpSet.markAllRead(activity, ChildBean.getChildBean().getId(), "1", new JsonDialogCallback<BaseBean<Void>>(activity) {
                @Override
                public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                    super.onSimpleSuccess(response);
                    onMarkAllRead(true);
                }

                @Override
                public void onSimpleError(Response<BaseBean<Void>> response) {
                    super.onSimpleError(response);
                    onMarkAllRead(false);
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return, including one from NoticeDetailActivity after a notice was marked read,
        // reloads from page 1.
        mPage = 1;
        initData();
    }

    @Override
    public void showNullLayout() {
        // Hides the list and shows the empty panel with the no-notices text. showSuccessLayout
        // reverses this.
        noticeList.setVisibility(View.GONE);
        mLayoutEmpty.setVisibility(View.VISIBLE);
        mTvEmpty.setText(R.string.no_notice_info);
    }

    @Override
    public void showSuccessLayout() {
        noticeList.setVisibility(View.VISIBLE);
        mLayoutEmpty.setVisibility(View.GONE);
    }

    @Subscriber
    public void onEvent(RefreshEvent event) {
        // A RefreshEvent reloads page 1. It also sets the shared update flags for the other
        // screens and clears the notice flag, since this screen has just reloaded itself.
        mPage = 1;
        initData();
        Constants.isNeedUpdateHome = true;
        Constants.isNeedUpdateCheck = true;
        Constants.isNeedUpdateNotice = false;
        Constants.isNeedUpdateMine = true;
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    public void onStatusColorSuccess(List<StatusColorBean> list) {
        
    }
}
