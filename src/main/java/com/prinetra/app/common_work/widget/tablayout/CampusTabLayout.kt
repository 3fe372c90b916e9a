/*
 * Wraps an inflated CommonTabLayout in a LinearLayout and optionally links it both ways to a
 * ViewPager: a tab click moves the pager, and a swipe moves the tab. Tab entries are rebuilt from
 * a titles array by setSimpleTab, setViewPager or setViewPagerForVM, one of which must run before
 * selection works. Every selection change goes through resetTabs, which notifies the external
 * listener and scales the previous tab's title and message views down and the new one's up.
 * mLastSelectPosition is the shared record of which tab is enlarged, and it also stops a tab click
 * and the page change it causes from animating twice.
 */
package com.prinetra.app.common_work.widget.tablayout

import android.content.Context
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.github.florent37.viewanimator.ViewAnimator
import com.prinetra.app.common_work.R

import java.util.ArrayList

class CampusTabLayout :LinearLayout, ViewPager.OnPageChangeListener {




    private lateinit var mContext:Context


    private var mTabLayout: CommonTabLayout? = null
    private var mViewPager: ViewPager? = null
    private val mTabEntities = ArrayList<CustomTabEntity>()
    private var mListener:OnTabSelectListener? = null
    /**
     * Index of the tab currently shown enlarged. resetTabs reads it as the tab to shrink, so
     * callers update it only after calling resetTabs.
     */
    private var mLastSelectPosition:Int = 0
    /**
     * Both colors use 0 to mean "not set": obtainAttributes fills them only while 0, and init
     * applies them only when non-zero, so a fully transparent color value counts as unset.
     */
    private var mUnSelectColor = 0
    private var mSelectColor = 0
    /**
     * Height in pixels of the rl_tab container, read from attributes in obtainAttributes.
     */
    private var mTabHeight:Float = 0f


    constructor(context: Context) : this(context, null) {this.mContext = context}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Must be assigned before init, because init reads this lateinit field through
        // LayoutInflater.from and would throw if it were still unset.
        this.mContext = context
        init(context, attrs)
    }


    fun getMTabLayout(): CommonTabLayout? {
        return mTabLayout
    }

    fun setMTabLayout(mTabLayout: CommonTabLayout?) {
        this.mTabLayout = mTabLayout
    }

    /**
     * Stretches the first child to fill this layout. It fails if there are no children, because
     * getChildAt(0) then returns null.
     */
    fun setChildMatch() {
        val view1 = getChildAt(0)
        val childParams = view1.layoutParams
        childParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        childParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        getChildAt(0).layoutParams = childParams
    }

    /**
     * When false, resetTabs still notifies the listener but skips all scale animations.
     */
    private var hasAnimate = true

    fun setHasAnimate(hasAnimate: Boolean) {
        this.hasAnimate = hasAnimate
    }

    fun getmTabLayout(): CommonTabLayout? {
        return mTabLayout
    }

    fun getmUnSelectColor(): Int {
        return mUnSelectColor
    }

    fun setmUnSelectColor(mUnSelectColor: Int) {
        this.mUnSelectColor = mUnSelectColor
        // Applies the color immediately. It needs mTabLayout, which init has already looked up.
        mTabLayout!!.setTextUnselectColor(mUnSelectColor)
    }

    fun getmSelectColor(): Int {
        return mSelectColor
    }

    fun setmSelectColor(mSelectColor: Int) {
        this.mSelectColor = mSelectColor
        mTabLayout!!.setTextSelectColor(mSelectColor)
    }

    /**
     * Attributes are read before inflating so that the height and colors are known when the
     * inflated views are configured.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        val inflater = LayoutInflater.from(mContext)

        obtainAttributes(context, attrs)

        inflater.inflate(R.layout.common_campus_tab_layout, this)

        // The float height is truncated to whole pixels, so for example 131.7 becomes 131.
        val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                mTabHeight.toInt())
        val layout = findViewById<View>(R.id.rl_tab) as RelativeLayout
        layout.layoutParams = params


        mTabLayout = findViewById<CommonTabLayout>(R.id.htjy_view_tablayout)//返回组合控件的实例


        if (mSelectColor != 0) {
            mTabLayout!!.setTextSelectColor(mSelectColor)
        }

        if (mUnSelectColor != 0) {
            mTabLayout!!.setTextUnselectColor(mUnSelectColor)
        }

        // Icons are hidden because every tab entry is created with 0 for both icon arguments.
        mTabLayout!!.setIconVisible(false)


    }

    fun showMsg(position: Int, num: Int) {
        if (mTabLayout != null) {
            mTabLayout!!.showMsg(position, num)
        }
    }

    fun hideMsg(position: Int) {
        if (mTabLayout != null) {
            mTabLayout!!.hideMsg(position)
        }
    }

    fun setLineVisible(visibility: Int) {
        val line = findViewById<View>(R.id.view_line)
        line.visibility = visibility
    }


    /**
     * Both colors fall back to white when not given. The height falls back to 50dp converted to
     * pixels, for example 150 px at density 3.
     */
    private fun obtainAttributes(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CampusTabLayout)

        if (mUnSelectColor == 0) {
            mUnSelectColor = ta.getColor(R.styleable.CampusTabLayout_tabLayoutUnSelectColor, ColorUtils.getColor(
                    R.color.white))
        }

        if (mSelectColor == 0) {
            mSelectColor = ta.getColor(R.styleable.CampusTabLayout_tabLayoutSelectColor, ColorUtils.getColor(
                    R.color.white))
        }

        mTabHeight = ta.getDimension(R.styleable.CampusTabLayout_tabLayoutHeight, SizeUtils.dp2px(50f).toFloat())

        // The TypedArray must be recycled after its last read; it is not touched again after this.
        ta.recycle()
    }

    /**
     * 使用简单的Tab布局
     * @param titles Tab标题
     * @param selectPosition 初始选中位置
     */
    fun setSimpleTab(titles: Array<String>?, selectPosition: Int) {
        // Rejects null or empty titles with an exception before any state is changed.
        if (titles == null || titles.isEmpty()) {
            throw IllegalStateException("Titles can not be EMPTY !")
        }
        // Because this is set before resetTabs(selectPosition) runs, the initial shrink and
        // enlarge animations both target the same tab's views.
        mLastSelectPosition = selectPosition
        mTabEntities.clear()
        for (i in titles.indices) {
            mTabEntities.add(TabEntity(titles[i], 0, 0))
        }
        // Without a ViewPager, a tab click only animates and updates mLastSelectPosition;
        // reselecting a tab is passed straight to the external listener.
        mTabLayout!!.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                resetTabs(position)
                mLastSelectPosition = position
            }

            override fun onTabReselect(position:Int) {
                if (mListener != null) mListener?.onTabReselect(position)
            }
        })
        mTabLayout!!.setTabData(mTabEntities)
        mTabLayout!!.currentTab = selectPosition
        resetTabs(selectPosition)
    }

    /**
     * 配置ViewPager
     * @param vp ViewPager
     * @param titles ViewPager中的网页标题
     * @param fa 用于获取FragmentManager
     * @param fragments 标题对应的Fragment
     * @param selectPosition 默认选中位置
     */
    fun setViewPager(vp: ViewPager?, titles: Array<String>?, fa: FragmentActivity,
                     fragments: ArrayList<out Fragment>, selectPosition: Int) {
        // Assigned before validation, so this field changes even when the method then throws.
        mLastSelectPosition = selectPosition
        if (vp == null) {
            throw IllegalStateException("ViewPager can not be NULL !")
        }
        if (titles == null || titles.isEmpty()) {
            throw IllegalStateException("Titles can not be EMPTY !")
        }
        mViewPager = vp
        mViewPager!!.adapter = BaseMenuPagerAdapter<Fragment>(fa.supportFragmentManager, fragments, titles)
        // Removing first keeps repeated setup calls from registering this view twice on the same
        // pager.
        mViewPager!!.removeOnPageChangeListener(this)
        mViewPager!!.addOnPageChangeListener(this)
        mTabEntities.clear()
        for (i in titles.indices) {
            mTabEntities.add(TabEntity(titles[i], 0, 0))
        }
        mTabLayout!!.setTabData(mTabEntities)
        mTabLayout!!.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                resetTabs(position)
                mLastSelectPosition = position
                // This fires onPageSelected, which sees position already equal to
                // mLastSelectPosition and so skips a second resetTabs. For example, clicking tab 2
                // from tab 0 animates once, not twice.
                mViewPager!!.currentItem = position
            }

            override fun onTabReselect(position: Int) {
                if (mListener != null) mListener?.onTabReselect(position)
            }
        })
        // The tab and page are set to selectPosition, which mLastSelectPosition already holds, so
        // onPageSelected adds no animation; the explicit resetTabs below does the initial notify
        // and enlarge.
        mTabLayout!!.currentTab = selectPosition
        mViewPager!!.currentItem = selectPosition
        resetTabs(selectPosition)
    }

    /**
     * 配置ViewPager
     * @param vp ViewPager
     * @param titles ViewPager中的网页标题
     * @param viewManagers 标题对应的viewManagers
     * @param selectPosition 默认选中位置
     */
    fun setViewPagerForVM(vp: ViewPager?, titles: Array<String>?,
                        viewManagers: ArrayList<ViewManager>, selectPosition: Int) {
        // Same wiring as setViewPager but with a view-based adapter. It ends without calling
        // resetTabs, so the initial tab is neither enlarged nor reported to the listener here.
        mLastSelectPosition = selectPosition
        if (vp == null) {
            throw IllegalStateException("ViewPager can not be NULL !")
        }
        if (titles == null || titles.isEmpty()) {
            throw IllegalStateException("Titles can not be EMPTY !")
        }
        mViewPager = vp
        mViewPager!!.adapter = BaseViewPagerAdapter(viewManagers, titles!!)
        mViewPager!!.removeOnPageChangeListener(this)
        mViewPager!!.addOnPageChangeListener(this)
        mTabEntities.clear()
        for (i in titles.indices) {
            mTabEntities.add(TabEntity(titles[i], 0, 0))
        }
        mTabLayout!!.setTabData(mTabEntities)
        mTabLayout!!.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                resetTabs(position)
                mLastSelectPosition = position
                mViewPager!!.currentItem = position
            }

            override fun onTabReselect(position: Int) {
                if (mListener != null) mListener?.onTabReselect(position)
            }
        })
        mTabLayout!!.currentTab = selectPosition
        mViewPager!!.currentItem = selectPosition
    }





    /**
     * 设置Tab选项监听器
     * @param listener 监听器
     */
    fun setTabSelectListener(listener: OnTabSelectListener) {
        // The listener gets onTabSelect from every resetTabs call, including the initial one in
        // setSimpleTab and setViewPager and every swipe, and it also gets onTabReselect.
        mListener = listener
    }

    /**
     * Only changes the tab strip's current tab. Nothing here moves the ViewPager, calls resetTabs
     * or updates mLastSelectPosition.
     */
    fun setSelectTab(position: Int) {
        mTabLayout!!.currentTab = position
    }

    /**
     * Left empty; the interface requires it, but only settled selections matter here.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Handles swipes. A page differing from the recorded one moves the tab and animates, while a
     * page already recorded by a tab click is only re-stored.
     */
    override fun onPageSelected(position: Int) {
        if (position != mLastSelectPosition) {
            mTabLayout!!.currentTab = position
            resetTabs(position)
        }
        mLastSelectPosition = position
    }

    /**
     * The listener is called before any animation. With hasAnimate on, the views at
     * mLastSelectPosition shrink from 1.4 to 1.0 and those at position grow from 1.0 to 1.4 over
     * 300 ms; for example, going from 0 to 2 shrinks tab 0's title and message views and enlarges
     * tab 2's.
     */
    private fun resetTabs(position: Int) {
        if (mListener != null)
            mListener?.onTabSelect(position)
        //缩小当前Title
        if (hasAnimate) {
            ViewAnimator
                    .animate(mTabLayout!!.getTitleView(mLastSelectPosition))//指定view
                    .scale(1.4f, 1.0f)
                    .duration(300)
                    .onStop { }
                    .start()

            //缩小当前Msg
            ViewAnimator
                    .animate(mTabLayout!!.getMsgView(mLastSelectPosition))
                    .scale(1.4f, 1.0f)
                    .duration(300)
                    .onStop { }
                    .start()

            //放大点击Title
            ViewAnimator
                    .animate(mTabLayout!!.getTitleView(position))
                    .scale(1.0f, 1.4f)
                    .duration(300)
                    .onStop { }
                    .start()

            //放大点击Msg
            ViewAnimator
                    .animate(mTabLayout!!.getMsgView(position))
                    .scale(1.0f, 1.4f)
                    .duration(300)
                    .onStop { }
                    .start()
        }
    }

    /**
     * Left empty; the interface requires it, and scroll states do not affect the tabs.
     */
    override fun onPageScrollStateChanged(state: Int) {

    }
}
