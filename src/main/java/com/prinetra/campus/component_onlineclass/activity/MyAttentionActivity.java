/*
 * Tabbed "my attention" screen: a CommonTabLayout over a ViewPager of list fragments for practice,
 * video and, for high-school children only, past exam papers. initTab builds tab titles and
 * fragments in the same order, so tab index i and page i refer to one list. Listeners set in
 * initListener keep tab and pager in step in both directions. The back button, bound in
 * MyAttentionActivity_ViewBinding, leaves through onViewClicked.
 */
package com.prinetra.campus.component_onlineclass.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.prinetra.app.common_work.adapter.BaseMenuPagerAdapter;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.bean.TabEntity;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.campus.component_onlineclass.R;
import com.prinetra.campus.component_onlineclass.fragment.ExamOldListFragment;
import com.prinetra.campus.component_onlineclass.fragment.ExamPracticeListFragment;
import com.prinetra.campus.component_onlineclass.fragment.ExamVideoListFragment;
import com.prinetra.campus.component_onlineclass.presenter.MyClassroomPresenter;
import com.prinetra.campus.component_onlineclass.view.MyClassroomView;

import java.util.ArrayList;

public class MyAttentionActivity extends BaseMvpActivity<MyClassroomView, MyClassroomPresenter> implements MyClassroomView {

    private static final String TAG = "MyClassroomActivity";
    ImageView mBackIv;
    TextView mBackTv;
    ImageView mIvClose;
    TextView mTitleTv;
    TextView mMenuTv;
    ImageView mMenuIv;
    CommonTabLayout mTablayout;
    ViewPager mViewpager;
    /**
     * Placeholder values; initTab always replaces this array, with two or three titles depending
     * on school level.
     */
    private String[] mTitles = {"在线练习", "视频课程", "试卷真题"};
    /**
     * Appended to in initTab and never cleared, so initTab must run only once or the tabs would
     * repeat.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments;


    @Override
    protected void setContentViewByBinding(int resId) {
        getContentViewByBinding(resId);
    }

    @Override
    protected void initListener() {
        // Swiping the pager moves the tab highlight; only onPageSelected matters here.
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                mTablayout.setCurrentTab(position);
            }
        });
        // Tapping a tab switches the page; a reselect of the current tab does nothing.
        mTablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int tabIndex) {
                mViewpager.setCurrentItem(tabIndex);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }


    @Override
    public MyClassroomPresenter initPresenter() {
        return new MyClassroomPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.onlineclass_activity_my_classroom;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mTitleTv.setText(R.string.my_attention);
        mBackIv.setVisibility(View.VISIBLE);
        mBackIv.setImageResource(R.drawable.ic_back);
        initTab();
    }

    @Override
    public void initData() {

    }

    private void initTab() {
        // The title count must match the fragment count added below, and both depend on the same
        // isHighSchool check.
        if (ChildBean.isHighSchool()) {
            mTitles = new String[]{"在线练习", "视频课程", "试卷真题"};
        } else {
            mTitles = new String[]{"在线练习", "视频课程"};
        }
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        mFragments = new ArrayList<>();
        ExamOldListFragment examOldListFragment = new ExamOldListFragment();
        // Created for every child but added to the pager only for high school; all three lists get
        // the same getArgs arguments.
        examOldListFragment.setArguments(ExamOldListFragment.getArgs(null, null, null, null, 1));
        ExamVideoListFragment examVideoListFragment = new ExamVideoListFragment();
        examVideoListFragment.setArguments(ExamVideoListFragment.getArgs(null, null, null, null, 1));
        ExamPracticeListFragment examPracticeListFragment = new ExamPracticeListFragment();
        examPracticeListFragment.setArguments(ExamPracticeListFragment.getArgs(null, null, null, null, 1));
        // Added in title order: practice first, then video, so page positions line up with tab
        // positions.
        mFragments.add(examPracticeListFragment);
        mFragments.add(examVideoListFragment);
        if (ChildBean.isHighSchool()) {
            mFragments.add(examOldListFragment);
        }
        mTablayout.setTabData(mTabEntities);
        // The adapter gets an empty title array, so the tab labels come only from the tab entities
        // set above.
        mViewpager.setAdapter(new BaseMenuPagerAdapter<>(getSupportFragmentManager(), mFragments, new String[]{}));
        // The limit equals the page count, 2 or 3, so every page stays alive and switching tabs
        // does not recreate the fragments.
        mViewpager.setOffscreenPageLimit(mViewpager.getAdapter().getCount());

    }


    /**
     * Back-button handler, called by the binding's click listener.
     */
    public void onViewClicked() {
        finishPost();
    }

}
