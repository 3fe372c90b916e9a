/*
 * Hosts a row of text tabs and, optionally, a ViewPager kept in step with it, with a scale
 * animation on the selected title. The constructor inflates the layout and pushes the styled
 * selected and unselected colours into the CommonTabLayout. A setSimpleTab call or one of the
 * setViewPager variants then rebuilds the tab entries and installs a tab listener. Tab taps and
 * page swipes both end in resetTabs, which notifies the external listener and animates the titles.
 * mLastSelectPosition is shared by both paths: each path updates it after animating, and
 * onPageSelected uses it to skip pages the tab bar has already shown.
 */
package com.prinetra.app.common_work.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.prinetra.app.common_work.R;
import com.prinetra.app.common_work.adapter.BaseMenuPagerAdapter;
import com.prinetra.app.common_work.adapter.BaseViewPagerAdapter;
import com.prinetra.app.common_work.bean.TabEntity;
import com.prinetra.baselibrary.utils.SizeUtils;

import java.util.ArrayList;

public class CampusTabLayout extends LinearLayout implements  ViewPager.OnPageChangeListener{

    private Context mContext;
    private CommonTabLayout mTabLayout;
    private OnTabSelectListener mListener;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ViewPager mViewPager;

    private int mLastSelectPosition;

    private boolean hasAnimate = true;


    public ViewPager getmViewPager() {
        return mViewPager;
    }

    /**
     * Gives the inflated layout (child 0) MATCH_PARENT width and height, since -1 is the
     * MATCH_PARENT constant; init must have run so that a child exists.
     */
    public void setChildMatch(){
        ViewGroup.LayoutParams layoutParams = getChildAt(0).getLayoutParams();
        layoutParams.width = -1;
        layoutParams.height = -1;
        getChildAt(0).setLayoutParams(layoutParams);
    }


    public void setHasAnimate(boolean hasAnimate) {
        this.hasAnimate = hasAnimate;
    }

    private int mUnSelectColor = 0;
    private int mSelectColor = 0;

    private float mTabHeight;

    public CommonTabLayout getmTabLayout() {
        return mTabLayout;
    }

    public CampusTabLayout(Context context) {
        this(context,null);
    }


    public int getmUnSelectColor() {
        return mUnSelectColor;
    }

    /**
     * The CommonTabLayout is built in init, so these colour setters work on any constructed
     * instance and override the styled colours.
     */
    public void setmUnSelectColor(int mUnSelectColor) {
        this.mUnSelectColor = mUnSelectColor;
        mTabLayout.setTextUnselectColor(mUnSelectColor);
    }

    public int getmSelectColor() {
        return mSelectColor;
    }

    public void setmSelectColor(int mSelectColor) {
        this.mSelectColor = mSelectColor;
        mTabLayout.setTextSelectColor(mSelectColor);
    }

    public CampusTabLayout(Context context,AttributeSet attrs) {
        super(context,attrs);
        this.mContext = context;

        init(context,attrs);

    }

    /**
     * Styled attributes must be read before the colours are applied to mTabLayout at the end of
     * this method.
     */
    private void init(Context context,AttributeSet attrs) {

        LayoutInflater inflater = LayoutInflater.from(mContext);

        obtainAttributes(context,attrs);
        // Inflated without a root, so any layout params on the XML root are dropped; addView
        // supplies MATCH_PARENT params instead.
        View v= inflater.inflate(R.layout.common_campus_tab_layout,null);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        addView(v,layoutParams);

        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.rl_tab);
        LinearLayout.LayoutParams rlLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(rlLp);

        mTabLayout = (CommonTabLayout)findViewById(R.id.htjy_view_tablayout);
        mTabLayout.setTextSelectColor(mSelectColor);
        mTabLayout.setTextUnselectColor(mUnSelectColor);

    }

    /**
     * 高度未指定为精确值时默认50dp
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Despite its name, this variable holds a full measure spec, not a size.
        int heightSpecSize = heightMeasureSpec;
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        // Any mode other than EXACTLY, such as wrap_content's AT_MOST or UNSPECIFIED, is replaced
        // by an exact 50dp height; an explicit height is passed through unchanged.
        if (heightSpecMode != MeasureSpec.EXACTLY) {
            int specSize = (int) SizeUtils.dp2px(50);
            heightSpecSize = MeasureSpec.makeMeasureSpec(specSize, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightSpecSize);
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public void setLineVisible(int visible){
        View line = findViewById(R.id.view_line);
        line.setVisibility(visible);
    }

    private void obtainAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CampusTabLayout);
        // When called from the constructor both colour fields are still 0, so the styled attribute
        // applies, or else the colour resource used as the fallback.
        if(mUnSelectColor==0){
            mUnSelectColor = ta.getColor(R.styleable.CampusTabLayout_tabLayoutUnSelectColor,getResources().getColor(R.color.tc_8a9199));
        }
        if(mSelectColor==0){
            mSelectColor = ta.getColor(R.styleable.CampusTabLayout_tabLayoutSelectColor,getResources().getColor(R.color.tab_selectcolor));
        }
        mTabHeight =  ta.getDimension(R.styleable.CampusTabLayout_tabLayoutHeight, SizeUtils.dp2px(50));
        // The TypedArray must be recycled once its values have been copied out.
        ta.recycle();
    }

    /**
     * Tab bar without a pager; a null or empty titles array throws. Calling it again clears the
     * old entries and replaces the tab listener.
     */
    public void setSimpleTab(final String[] titles,int position){
        if (titles == null || titles.length == 0) {
            throw new IllegalStateException("Titles can not be EMPTY !");
        }
        this.mLastSelectPosition = position;
        mTabEntities.clear();
        for (int i = 0; i < titles.length; i++) {
            mTabEntities.add(new TabEntity(titles[i], 0, 0));
        }
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // resetTabs runs before mLastSelectPosition changes, so it still sees the previous
                // tab, whose title it scales back down.
                resetTabs(position);
                mLastSelectPosition = position;
            }

            @Override
            public void onTabReselect(int position) {
                if (mListener != null) {
                    mListener.onTabReselect(position);
                }
            }
        });
        mTabLayout.setTabData(mTabEntities);
        mTabLayout.setCurrentTab(position);
        resetTabs(position);
    }

    /**
     * Each call gives the pager a new fragment adapter built from the activity's support
     * FragmentManager and ties the pager to the tabs in both directions. The pager and titles are
     * checked for null or empty before anything is changed.
     */
    public void setViewPager(ViewPager viewPager, String[] titles, FragmentActivity fa, ArrayList<Fragment> fragments,int current) {
        this.mLastSelectPosition = current;
        if (viewPager == null) {
            throw new IllegalStateException("ViewPager can not be NULL !");
        }
        if (titles == null || titles.length == 0) {
            throw new IllegalStateException("Titles can not be EMPTY !");
        }

        this.mViewPager = viewPager;
        this.mViewPager.setAdapter(new BaseMenuPagerAdapter<Fragment>(fa.getSupportFragmentManager(),fragments,titles));

        // Removing before adding keeps repeated calls from registering this view twice as a page
        // listener.
        this.mViewPager.removeOnPageChangeListener(this);
        this.mViewPager.addOnPageChangeListener(this);
        mTabEntities.clear();
        for (int i = 0; i < titles.length; i++) {
            mTabEntities.add(new TabEntity(titles[i], 0, 0));
        }
        mTabLayout.setTabData(mTabEntities);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                resetTabs(position);
                // mLastSelectPosition is updated before setCurrentItem, so the onPageSelected
                // callback that follows sees an equal position and does not animate or notify a
                // second time.
                mLastSelectPosition = position;
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
                if (mListener != null) {
                    mListener.onTabReselect(position);
                }
            }
        });
        mTabLayout.setCurrentTab(current);
        mViewPager.setCurrentItem(current);
        resetTabs(current);
    }

    /**
     * Same as the FragmentActivity variant, but the caller supplies the FragmentManager directly,
     * for example a fragment's child manager.
     */
    public void setViewPager(ViewPager viewPager, String[] titles, FragmentManager f, ArrayList<Fragment> fragments,int current) {
        this.mLastSelectPosition = current;
        if (viewPager == null) {
            throw new IllegalStateException("ViewPager can not be NULL !");
        }
        if (titles == null || titles.length == 0) {
            throw new IllegalStateException("Titles can not be EMPTY !");
        }

        this.mViewPager = viewPager;
        this.mViewPager.setAdapter(new BaseMenuPagerAdapter<Fragment>(f,fragments,titles));

        this.mViewPager.removeOnPageChangeListener(this);
        this.mViewPager.addOnPageChangeListener(this);
        mTabEntities.clear();
        for (int i = 0; i < titles.length; i++) {
            mTabEntities.add(new TabEntity(titles[i], 0, 0));
        }
        mTabLayout.setTabData(mTabEntities);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                resetTabs(position);
                mLastSelectPosition = position;
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
                if (mListener != null) {
                    mListener.onTabReselect(position);
                }
            }
        });
        mTabLayout.setCurrentTab(current);
        mViewPager.setCurrentItem(current);
        resetTabs(current);
    }


    /**
     * Variant whose pages are ViewManager objects served by BaseViewPagerAdapter, not fragments.
     */
    public void setViewPagerForVM(ViewPager viewPager, String[] titles,ArrayList<ViewManager> viewManagers,int current) {
        this.mLastSelectPosition = current;
        if (viewPager == null) {
            throw new IllegalStateException("ViewPager can not be NULL !");
        }
        if (titles == null || titles.length == 0) {
            throw new IllegalStateException("Titles can not be EMPTY !");
        }

        this.mViewPager = viewPager;
        this.mViewPager.setAdapter(new BaseViewPagerAdapter(viewManagers,titles));

        this.mViewPager.removeOnPageChangeListener(this);
        this.mViewPager.addOnPageChangeListener(this);
        mTabEntities.clear();
        for (int i = 0; i < titles.length; i++) {
            mTabEntities.add(new TabEntity(titles[i], 0, 0));
        }
        mTabLayout.setTabData(mTabEntities);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                resetTabs(position);
                mLastSelectPosition = position;
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
                if (mListener != null) {
                    mListener.onTabReselect(position);
                }
            }
        });
        mTabLayout.setCurrentTab(current);
        mViewPager.setCurrentItem(current);
    }

    public void setTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    /**
     * Moves only the tab indicator; it does not call resetTabs or change the pager.
     */
    public void setSelectTab(int position){
        mTabLayout.setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    /**
     * For a swipe, the position differs from the last selection, so the tab bar catches up and
     * resetTabs animates and notifies. Pages selected by a tap already match mLastSelectPosition
     * and are skipped. For example, after a swipe from page 0 to page 2, tab 2 is selected, title
     * 0 shrinks, and title 2 grows.
     */
    @Override
    public void onPageSelected(int position) {
        if (position != mLastSelectPosition) {
            mTabLayout.setCurrentTab(position);
            resetTabs(position);
        }
        mLastSelectPosition = position;
    }

    /**
     * The external listener's onTabSelect is called on every selection, even when animation is
     * turned off through setHasAnimate.
     */
    private void resetTabs(int position) {
        if (mListener != null) {
            mListener.onTabSelect(position);
        }
        if(hasAnimate) {
            // The previous title eases from 1.4x back to normal size over 300 ms while the new one
            // grows to 1.4x, so only the current tab stays enlarged.
            ViewAnimator.animate(mTabLayout.getTitleView(mLastSelectPosition))
                    .scale(1.4f, 1f)
                    .duration(300)
                    .onStop(new AnimationListener.Stop() {
                        @Override
                        public void onStop() {

                        }
                    }).start();

            ViewAnimator.animate(mTabLayout.getTitleView(position))
                    .scale(1f, 1.4f)
                    .duration(300)
                    .onStop(new AnimationListener.Stop() {
                        @Override
                        public void onStop() {

                        }
                    }).start();
        }


    }


}
