/*
 * Shows a classroom screen with a tab strip and a swipeable pager of exam list fragments. The
 * practice and video lists are always shown, and the past-paper list is added when
 * ChildBean.isHighSchool() is true. initViews sets up the title bar and calls initTab, which
 * builds tab entries and fragments in matching order, so tab index i and page index i refer to the
 * same list. initListener keeps the tab strip and pager in step in both directions. onViewClicked
 * handles the back and search icons; the search icon opens ClassroomSearchActivity.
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

public class MyClassroomActivity extends BaseMvpActivity<MyClassroomView, MyClassroomPresenter> implements MyClassroomView {


    private static final String TAG = "MyClassroomActivity";
    ImageView mBackIv;
    TextView mBackTv;
    ImageView mIvClose;
    TextView mTitleTv;
    TextView mMenuTv;
    ImageView mMenuIv;
    CommonTabLayout mTablayout;
    ViewPager mViewpager;
    private ArrayList<Fragment> mFragments;
    /**
     * Default of three titles; initTab always replaces this array before it is read, so the
     * visible tabs are decided there.
     */
    private String[] mTitles = new String[]{"在线练习","视频课程","试卷真题"};
    /**
     * initTab appends one entry per title, and the tab layout reads this list, so its size must
     * equal the number of fragments in mFragments.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();


    public static final String IS_FROM_MYCLASS_ROOM = "IS_FROM_MYCLASS_ROOM";

    @Override
    protected void setContentViewByBinding(int layoutResID) {
        getContentViewByBinding(layoutResID);
    }

    @Override
    public MyClassroomPresenter initPresenter() {
        return new MyClassroomPresenter();
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.onlineclass_activity_my_classroom;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Uses the bound view fields, so they must already be assigned when this runs.
        mTitleTv.setText(R.string.my_classroom);
        mBackIv.setVisibility(View.VISIBLE);
        mBackIv.setImageResource(R.drawable.ic_back);
        mMenuIv.setVisibility(View.VISIBLE);
        mMenuIv.setImageResource(R.drawable.search_icon);
        initTab();
    }

    private void initTab() {

        // The same isHighSchool check gates the third fragment below; the two checks must agree,
        // or the tab count and page count would differ.
        if(ChildBean.isHighSchool()){
            mTitles = new String[]{"在线练习","视频课程","试卷真题"};
        }else{
            mTitles = new String[]{"在线练习","视频课程"};
        }

        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        // All three fragments are created and given arguments, even when the past-paper one is not
        // added to the pager.
        ExamOldListFragment examOldListFragment = new ExamOldListFragment();
        examOldListFragment.setArguments(ExamOldListFragment.getArgs(null,null,null,null,2));

        ExamVideoListFragment examVideoListFragment = new ExamVideoListFragment();
        examVideoListFragment.setArguments(ExamVideoListFragment.getArgs(null,null,null,null,2));


        ExamPracticeListFragment examPracticeListFragment = new ExamPracticeListFragment();
        examPracticeListFragment.setArguments(ExamPracticeListFragment.getArgs(null,null,null,null,2));


        // The order here must match mTitles: practice at 0, video at 1, and past papers at 2 when
        // present.
        mFragments = new ArrayList<>();
        mFragments.add(examPracticeListFragment);
        mFragments.add(examVideoListFragment);
        // the past-papers tab exists only for high school
        if(ChildBean.isHighSchool()){
            mFragments.add(examOldListFragment);
        }

        mTablayout.setTabData(mTabEntities);
        mViewpager.setAdapter(new BaseMenuPagerAdapter<>(getSupportFragmentManager(), mFragments, new String[0]));
        // The limit equals the page count (3 for high school, otherwise 2), so the pager keeps
        // every page around instead of dropping distant ones while switching tabs.
        mViewpager.setOffscreenPageLimit(mViewpager.getAdapter().getCount());
    }

    @Override
    protected void initListener() {
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Swiping the pager moves the tab indicator to the same index.
                mTablayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mTablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                // Tapping a tab moves the pager; together with onPageSelected above, this keeps
                // both widgets on one index.
                mViewpager.setCurrentItem(i);

            }

            @Override
            public void onTabReselect(int i) {

            }
        });
    }

    /**
     * The binding class routes clicks from both back_iv and menu_iv here, and this method branches
     * on the view id.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back_iv) {
            finishPost();
        } else if (id == R.id.menu_iv) {
            Bundle args = new Bundle();
            args.putBoolean("isFromMyClassRoom", true);
            gotoActivity(ClassroomSearchActivity.class,false,args);

        }
    }


}
