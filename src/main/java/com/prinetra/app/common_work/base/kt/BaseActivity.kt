/*
 * Base activity that builds the content view, optionally placing the subclass layout under a
 * toolbar in a vertical LinearLayout, then runs initViews, initListener and initData in that
 * order. Subclasses opt into EventBus registration and keyboard tracking through haveBus and
 * haveListenerForKey. Keyboard reports are corrected by keyboardStatus_check against remembered
 * peak heights, then pushed through keyboardStatus to every BaseFragment in the fragment tree.
 * Window brightness follows the stored eye-protection flag on resume and on system brightness
 * changes, and is reset on stop.
 */
package com.prinetra.app.common_work.base.kt

import android.content.res.Resources
import android.database.ContentObserver
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.support.v4.content.ContextCompat
import android.widget.LinearLayout
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.SPUtils
import com.prinetra.app.common_work.R
import com.prinetra.app.common_work.constants.WorkConstants
import com.prinetra.app.common_work.utils.BrightnessUtils
import com.prinetra.app.common_work.widget.HtToolbar
import com.prinetra.app.common_work.widget.dialog.ConfirmDialog
import com.prinetra.app.common_work.widget.dialog.OnConfirmDialogListener
import com.prinetra.baselibrary.base.BaseView
import com.prinetra.baselibrary.widget.imageloader.listener.KeyboardChangeListener
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.umeng.analytics.MobclickAgent
import me.jessyan.autosize.AutoSizeCompat
import org.simple.eventbus.EventBus

abstract class BaseActivity : RxAppCompatActivity(), BaseView {
    /**
     * Created lazily in setListenerToRootView and reused if already present.
     */
    private var keyboardChangeListener: KeyboardChangeListener? = null
    abstract fun getCreateViewLayoutId(): Int

    abstract fun initViews(savedInstanceState: Bundle?)

    abstract fun initListener()

    abstract fun initData()

    /**
     * Largest height seen while reports say shown; 0 means no shown reading is held yet.
     */
    private var showHeight = 0
    /**
     * Smallest height seen while reports say hidden; 0 means no hidden reading is held yet.
     */
    private var hideHeight = 0

    /**
     * Captured from haveBus in onCreate and read again in onDestroy, so unregistering matches
     * registering.
     */
    protected var hasBus = false

    protected var hasListenerForKey = false

    /**
     * Assigned the class name in onCreate; as a lateinit it throws if read before then.
     */
    lateinit var TAG: String
        protected set

    protected open fun needToolBar(): Boolean {
        return true
    }

    /**
     * Initialized only when needToolBar is true and setToolbar returns a builder; otherwise
     * reading it throws.
     */
    protected lateinit var mBaseToolbar: HtToolbar

    lateinit var mActivity: RxAppCompatActivity
        protected set

    /**
     * Each lookup reapplies AutoSizeCompat's density conversion to the global resources before
     * returning them.
     */
    override fun getResources(): Resources {
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
        return super.getResources()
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
     * Receives a builder already set with back icon, white background and black title; returning
     * null lays out the content without a toolbar.
     */
    abstract fun setToolbar(toolbarBuilder: HtToolbar.Builder): HtToolbar.Builder?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TAG = javaClass.name
        mActivity = this
        if (needToolBar()) {
            var toolbarBuilder = HtToolbar.Builder(this).setBackButton(R.drawable.ic_back)
                    .setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                    .setTitleTextColor(ContextCompat.getColor(this, R.color.black))
            var toolbar = setToolbar(toolbarBuilder)
            if (toolbar != null) {
                mBaseToolbar = toolbar.build()
                var ll = LinearLayout(this)
                // -1 is MATCH_PARENT for both width and height.
                ll.layoutParams = LinearLayout.LayoutParams(-1, -1)
                ll.orientation = LinearLayout.VERTICAL
                ll.addView(mBaseToolbar)
                // Inflated against ll with attachToRoot false so the layout's root params resolve
                // as LinearLayout params, then added explicitly below the toolbar.
                var inflate = layoutInflater.inflate(getCreateViewLayoutId(), ll, false)
                ll.addView(inflate)
                setContentView(ll)
                setSupportActionBar(mBaseToolbar as HtToolbar)
            } else {
                setContentView(getCreateViewLayoutId())
            }
        } else {
            setContentView(getCreateViewLayoutId())
        }
        // Setup order is views, listeners, data; bus and keyboard registration only happen after
        // initData has run.
        initViews(savedInstanceState)
        initListener()
        initData()
        hasBus = haveBus()
        if (hasBus) {
            EventBus.getDefault().register(this)
        }
        hasListenerForKey = haveListenerForKey()
        if (hasListenerForKey) {
            setListenerToRootView()
        }
    }

    /**
     * Reconciles a report against remembered heights. Example: show at 800 stores showHeight 800;
     * a later show at 600 is below it, so it is treated as hide, showHeight resets to 0 and
     * hideHeight becomes 600. A hide report higher than hideHeight flips to show the same way. The
     * corrected flag and the raw height go to keyboardStatus.
     */
    private fun keyboardStatus_check(toShow: Boolean, height: Int) {
        var finalToShow = toShow
        if (finalToShow) {
            if (showHeight == 0) {
                showHeight = height
            } else if (height >= showHeight) {
                showHeight = height
            } else {
                finalToShow = false
                showHeight = 0
                hideHeight = height
            }
        } else {
            if (hideHeight == 0) {
                hideHeight = height
            } else if (height <= hideHeight) {
                hideHeight = height
            } else {
                finalToShow = true
                hideHeight = 0
                showHeight = height
            }
        }
        keyboardStatus(finalToShow, height)
    }

    /**
     * Overridable hook; the default forwards to every fragment in the support fragment manager's
     * tree.
     */
    protected open fun keyboardStatus(toShow: Boolean, height: Int) {
        var all = FragmentUtils.getAllFragments(supportFragmentManager)
        dispatchKeyStatus(all, toShow, height)
    }

    /**
     * Depth-first walk over FragmentNode.next; only BaseFragment instances are notified, but
     * children of any fragment are still visited.
     */
    private fun dispatchKeyStatus(fragmentNodes: List<FragmentUtils.FragmentNode>, toShow: Boolean, height: Int) {
        for (fragmentNode in fragmentNodes) {
            var fragment = fragmentNode.fragment
            if (fragment is BaseFragment) {
                fragment.keyboardStatus(toShow, height)
            }
            dispatchKeyStatus(fragmentNode.next, toShow, height)
        }
    }

    /**
     * Reached only when haveListenerForKey returned true in onCreate; keyboard changes then feed
     * keyboardStatus_check.
     */
    private fun setListenerToRootView() {
        if (keyboardChangeListener == null) {
            keyboardChangeListener = KeyboardChangeListener(this)
        }
        keyboardChangeListener?.setKeyBoardListener(object : KeyboardChangeListener.KeyBoardListener {
            override fun onKeyboardChange(isShow: Boolean, keyboardHeight: Int) {
                keyboardStatus_check(isShow, keyboardHeight)
            }
        })
    }

    private fun removeListenerToRootView() {
        keyboardChangeListener?.destroy()
    }

    open protected fun haveBus(): Boolean {
        return false
    }

    open protected fun haveListenerForKey(): Boolean {
        return false
    }

    fun finishPost() {
        // A zero-delay post defers finish until the current main-thread message, such as the
        // running callback, has returned.
        window.decorView.postDelayed({ this.finish() }, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (hasBus) {
            EventBus.getDefault().unregister(this)
        }
    }


    /**
     * The button callback does nothing here; whether the dialog dismisses is left to
     * ConfirmDialog.
     */
    open fun showDialog(content: String, text: String) {
        ConfirmDialog.Builder(this)
                .setOneText(text, R.color.colorPrimary, object : OnConfirmDialogListener {
                    override fun onClick() {
                    }
                }).setContent(content, R.color.color_333333).build().show()
    }

    /**
     * Same dialog, but the button forwards to the caller's listener.
     */
    open fun showDialog(content: String, text: String, listener: OnConfirmDialogListener) {
        ConfirmDialog.Builder(this)
                .setOneText(text, R.color.colorPrimary, object : OnConfirmDialogListener {
                    override fun onClick() {
                        listener.onClick()
                    }
                }).setContent(content, R.color.color_333333).build().show()
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
        BrightnessUtils.setWindowBrightness(window, SPUtils.getInstance().getBoolean(WorkConstants.EYE_PRO_MODE))
        // Observes the system screen_brightness setting, including descendant URIs, while the
        // activity is resumed.
        contentResolver.registerContentObserver(Settings.System.getUriFor("screen_brightness"), true, mBrightnessObserver)
    }

    /**
     * The no-argument Handler binds to the constructing thread's Looper, so onChange arrives on
     * that thread and reapplies the stored eye-protection brightness.
     */
    private val mBrightnessObserver = object : ContentObserver(Handler()) {
        override fun onChange(selfChange: Boolean) {
            BrightnessUtils.setWindowBrightness(window, SPUtils.getInstance().getBoolean(WorkConstants.EYE_PRO_MODE))
        }
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    override fun onStop() {
        super.onStop()
        // Passes false to leave eye-protection brightness off while stopped, and stops observing
        // brightness changes.
        BrightnessUtils.setWindowBrightness(window, false)
        contentResolver.unregisterContentObserver(mBrightnessObserver)
    }
}
