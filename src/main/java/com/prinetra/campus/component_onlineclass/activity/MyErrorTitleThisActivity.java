/*
 * Shows the current child's wrong-answer list in a RecyclerView with pull-to-refresh and
 * load-more, and opens a practice web page when an item is tapped. initData starts the first list
 * load and a grade request, and the presenter reports back through onListSuccess, onListFailure,
 * onGrade and onGradeFailure. A tap needs the grade stored by onGrade, because the practice URL
 * carries its xd_id and id. List results replace the adapter data on refresh and are appended on
 * load-more. The shared finish helpers then update the refresh layout and the empty view.
 */
package com.prinetra.campus.component_onlineclass.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.classOnline.ExamPracticeBean;
import com.prinetra.app.common_work_parents.bean.classOnline.ExamPropertyBean;
import com.prinetra.app.common_work_parents.bean.classOnline.MyErrorTitleThisBean;
import com.prinetra.app.common_work_parents.web.WebBrowserActivity;
import com.prinetra.campus.component_onlineclass.R;
import com.prinetra.campus.component_onlineclass.adapter.MyErrorTitleThisAdapter;
import com.prinetra.campus.component_onlineclass.presenter.MyErrorTitleThisPresenter;
import com.prinetra.campus.component_onlineclass.view.MyErrorTitleThisView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BaseItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorDecorateDetail;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyErrorTitleThisActivity extends BaseMvpActivity<MyErrorTitleThisView, MyErrorTitleThisPresenter> implements MyErrorTitleThisView {


    private static final String TAG = "MyErrorTitleThisActivity";
    ImageView mBackIv;
    TextView mBackTv;
    TextView mTitleTv;
    TextView mMenuTv;
    RecyclerView mRvError;
    ImageView mIvEmpty;
    TextView mTvEmpty;
    LinearLayout mLayoutEmpty;
    SmartRefreshLayout mLayoutRefreshLayout;
    private MyErrorTitleThisAdapter myErrorTitleThisAdapter;
    /**
     * Null until onGrade runs, and it stays null after a failed grade request because
     * onGradeFailure does nothing.
     */
    private ExamPropertyBean.Grade mGrade;

    @Override
    protected void setContentViewByBinding(int layoutResID) {
        getContentViewByBinding(layoutResID);
    }

    @Override
    public MyErrorTitleThisPresenter initPresenter() {
        return new MyErrorTitleThisPresenter();
    }

    @Override
    public void initData() {
        // Both requests are sent at once, so the list can appear before the grade arrives.
        loadList(true);
        presenter.getGrade(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.onlineclass_activity_my_error_title_this;
    }

    private ArrayList<MyErrorTitleThisBean> mData;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mTitleTv.setText(R.string.my_wrong_title_this);
        mBackIv.setVisibility(View.VISIBLE);
        mBackIv.setImageResource(R.drawable.ic_back);
        mTvEmpty.setText("暂无数据");
        mRvError.setLayoutManager(new LinearLayoutManager(this));
        mRvError.addItemDecoration(new BaseItemDecoration(0, 0, 0, 1, new ColorDecorateDetail(ContextCompat.getColor(this, R.color.bg_dcdcdc))));
        myErrorTitleThisAdapter = new MyErrorTitleThisAdapter(new AdapterClick<MyErrorTitleThisBean.ListBean>() {
            @Override
            public void onClick(MyErrorTitleThisBean.ListBean data) {

                // grade not loaded yet: request it again instead of opening the practice page
                if(mGrade == null){
                    // A tap before the grade arrives therefore opens nothing; the user must tap
                    // again after onGrade has stored it.
                    presenter.getGrade(MyErrorTitleThisActivity.this);
                    return;
                }

                // mGrade is non-null past the check above, so both ternaries take the grade branch
                // and pass its xd_id and id as strings.
                String url = ExamPracticeBean.practiceUrl(data.getPid(), data.getId(), data.getName(), "", "", false, true, mGrade == null ? "" : String.valueOf(mGrade.getXd_id()), mGrade == null ? "" : String.valueOf(mGrade.getId()));
                WebBrowserActivity.goHere(MyErrorTitleThisActivity.this, url);
            }
        });
        mRvError.setAdapter(myErrorTitleThisAdapter);


        mLayoutRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadList(false);

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down passes true and pull-up passes false to loadList; the isRefresh flag
                // that onListSuccess receives chooses between replacing and appending.
                loadList(true);

            }
        });

    }


    private void loadList(boolean isRefresh) {

        // Every request is made for the currently selected child's id.
        presenter.getErrorList(this, ChildBean.getChildBean().getId(), isRefresh);
    }

    public void onViewClicked() {
        finishPost();
    }

    @Override
    public void onListSuccess(List<MyErrorTitleThisBean.ListBean> data, boolean isRefresh) {

        if (isRefresh) {
            myErrorTitleThisAdapter.setDatas(data);
        } else {
            // Appends to the adapter's own list, so earlier pages stay in place.
            myErrorTitleThisAdapter.getDatas().addAll(data);
        }

        mRvError.getAdapter().notifyDataSetChanged();
        // Resets the empty text, which onListFailure may have replaced with an error message.
        mTvEmpty.setText("暂无数据");
        // The two emptiness checks differ: the first covers this response only, the second the
        // whole list. For example, a load-more that returns 0 items while 20 are shown gives true
        // and false.
        finishSuccess(mLayoutRefreshLayout, mRvError, mLayoutEmpty,(data == null || data.size() == 0) , mRvError.getAdapter().getItemCount() == 0, true);
    }

    @Override
    public void onListFailure() {
        mTvEmpty.setText("数据请求异常");
        // Only whether the adapter is empty is passed here; existing rows are not cleared by this
        // method.
        finishFailure(mLayoutRefreshLayout, mRvError, mLayoutEmpty, mRvError.getAdapter().getItemCount() == 0, true);
    }

    @Override
    public void onGrade(ExamPropertyBean.Grade grade) {
        mGrade = grade;
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void onGradeFailure() {
    }
}
