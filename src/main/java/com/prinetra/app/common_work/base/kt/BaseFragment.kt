/*
 * Base fragment that inflates its layout once and returns the same view across view recreations,
 * detaching it from any old parent first. Setup runs in onActivityCreated: initViews, then
 * initListener, a lazy-load check, then initData. lazyLoad fires once per view creation, when the
 * view exists and the fragment has been reported visible through setUserVisibleHint or
 * onHiddenChanged. EventBus registration follows haveBus in onCreateView and is undone in
 * onDestroyView.
 */
package com.prinetra.app.common_work.base.kt

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.prinetra.baselibrary.base.BaseView
import com.trello.rxlifecycle2.components.support.RxFragment
import org.simple.eventbus.EventBus

abstract class BaseFragment : RxFragment(), BaseView {
    abstract fun getCreateViewLayoutId(): Int

    /**
     * Set when a visibility report says shown; cleared when hidden, after lazyLoad runs, or on
     * view destruction.
     */
    private var isUIVisible = false
    /**
     * Set by onCreateView and cleared after lazyLoad or in onDestroyView.
     */
    protected var mIsCreateView = false

    open fun haveBus(): Boolean {
        return false
    }

    protected lateinit var TAG: String

    protected var hasBus = false

    abstract fun initViews(savedInstanceState: Bundle?)

    abstract fun initListener()

    abstract fun initData()

    /**
     * Kept after onDestroyView so the next onCreateView reuses it; left null, giving no view, when
     * the layout id is not positive.
     */
    protected var inflateView: View? = null

    /**
     * Last height pushed by the hosting activity's keyboard dispatch; never reset here.
     */
    var keyboardHeight = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        if (null == inflateView) {
            val layout = getCreateViewLayoutId()
            if (layout > 0) {
                inflateView = inflater.inflate(layout, container, false)
            }
        }
        TAG = javaClass.getName()
        hasBus = haveBus()
        if (hasBus) {
            EventBus.getDefault().register(this)
        }
        var fView = inflateView
        // A reused view can still be attached to its previous container; adding it again would
        // throw, so it is removed first.
        if (fView != null) {
            val parent = fView.parent
            if (parent != null) {
                (parent as ViewGroup).removeView(fView)
            }
        }
        mIsCreateView = true
        return inflateView
    }


    override fun getThisActivity(): Activity? {
        return mActivity
    }

    open fun lazyLoad() {}

    lateinit var mActivity: Activity

    override fun onAttach(activity: Context) {
        // Uses context cast to AppCompatActivity, so a non-AppCompat host throws
        // ClassCastException; assigned before super.onAttach.
        mActivity = context as AppCompatActivity
        super.onAttach(activity)
    }

    open fun keyboardStatus(toShow: Boolean, height: Int) {
        keyboardHeight = height
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (hasBus) {
            EventBus.getDefault().unregister(this)
        }
        mIsCreateView = false
        isUIVisible = false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews(savedInstanceState)
        afterInflateView(savedInstanceState)
    }

    protected fun afterInflateView(savedInstanceState: Bundle?) {
        initListener()
        isLoadLazyData()
        initData()
    }

    override fun toast(s: CharSequence) {
        com.blankj.utilcode.util.ToastUtils.showShort(s)
    }

    override fun toast(id: Int) {
        com.blankj.utilcode.util.ToastUtils.showShort(id)
    }

    override fun toastLong(s: CharSequence) {
        com.blankj.utilcode.util.ToastUtils.showLong(s)
    }

    override fun toastLong(id: Int) {
        com.blankj.utilcode.util.ToastUtils.showLong(id)
    }

    /**
     * May arrive before the view exists: true first sets isUIVisible without loading, and the
     * check in afterInflateView later finds both flags true and calls lazyLoad.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            isUIVisible = true
            isLoadLazyData()
        } else {
            isUIVisible = false
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            isUIVisible = true
            isLoadLazyData()
        } else {
            isUIVisible = false
        }
    }

    /**
     * Clearing both flags means another lazyLoad needs a fresh view creation and a fresh
     * visibility report.
     */
    private fun isLoadLazyData() {
        if (mIsCreateView && isUIVisible) {
            lazyLoad()
            mIsCreateView = false
            isUIVisible = false
        }
    }
}
