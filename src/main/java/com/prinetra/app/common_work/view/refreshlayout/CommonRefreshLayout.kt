/*
 * A refresh layout that ends refresh and load-more cycles and switches a data view against an
 * empty or error placeholder. The placeholder holds iv_empty, tv_empty and tv_refresh. On success
 * it shows the empty icon and tip with tv_refresh hidden. On failure it shows the error icon and
 * hint, with tv_refresh visible and, unless it already has a listener, wired to autoRefresh. Icons
 * and texts start at defaults set in the constructor and can be replaced with updateEmpty and
 * updateError before the finish calls. Each finish method also decides whether load-more stays
 * enabled.
 */
package com.prinetra.app.common_work.view.refreshlayout

import android.content.Context
import android.support.annotation.DrawableRes
import android.support.v7.app.AppCompatDelegate
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.prinetra.app.common_work.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader

class CommonRefreshLayout : SmartRefreshLayout {

    private var emptyIcon: Int = 0
    private var emptyTip: String = ""
    private var errorHint: String = ""
    private var refreshTip: String = ""
    private var errorIcon: Int = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setEnableLoadMoreWhenContentNotFull(true)
        setEnableOverScrollDrag(true)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // The default header and footer creators are static, so this repeats, per instance, the
        // setup the companion already does once.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        emptyIcon = R.drawable.common_empty
        emptyTip = "暂无数据"
        errorIcon = R.drawable.null_network
        errorHint = "网络连接失败"
        refreshTip = "刷新"
    }

    companion object {

        /**
         * Runs once when the class is initialized, before the first instance is constructed.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        }
    }

    fun updateEmpty(@DrawableRes emptyIcon: Int, emptyTip: String) {
        this.emptyIcon = emptyIcon
        this.emptyTip = emptyTip
    }

    fun updateError(@DrawableRes errorIcon: Int, errorHint: String, refreshTip: String) {
        this.errorIcon = errorIcon
        this.errorHint = errorHint
        this.refreshTip = refreshTip
    }

    /**
     * The placeholder icon and text are set even when the placeholder ends up hidden. A null or
     * empty hint falls back to emptyTip. finishLoadMore is delayed by 100 ms.
     */
    fun finishSuccess(dataView: View?, emptyView: View?, mIsEmpty: Boolean, noMoreData: Boolean, useLoadMore: Boolean, hint: String? = "") {
        finishRefresh(true)
        finishLoadMore(100, true, noMoreData)
        dataView?.visibility = if (mIsEmpty) View.GONE else View.VISIBLE
        emptyView?.let {
            emptyView.visibility = if (mIsEmpty) View.VISIBLE else View.GONE
            emptyView.findViewById<ImageView>(R.id.iv_empty).setImageResource(emptyIcon)
            if (!TextUtils.isEmpty(hint)) {
                emptyView.findViewById<TextView>(R.id.tv_empty).text = hint
            } else {
                emptyView.findViewById<TextView>(R.id.tv_empty).text = emptyTip
            }
            emptyView.findViewById<TextView>(R.id.tv_refresh).visibility = View.GONE
        }
        // Reports no more data when the source is exhausted or load-more is not used at all. For
        // example, noMoreData=false with useLoadMore=false gives true.
        setNoMoreData(noMoreData || !useLoadMore)
        // An empty result always disables load-more, whatever useLoadMore says.
        setEnableLoadMore(if (mIsEmpty) false else useLoadMore)
    }

    /**
     * Passing an empty errorHint falls back to the stored errorHint. Unlike finishSuccess, this
     * does not change the no-more-data state.
     */
    fun finishFailure(dataView: View?, errorView: View?, mIsEmpty: Boolean, useLoadMore: Boolean, errorHint: String = this.errorHint) {
        finishRefresh(false)
        finishLoadMore(false)
        dataView?.visibility = if (mIsEmpty) View.GONE else View.VISIBLE
        errorView?.let {
            errorView.visibility = if (mIsEmpty) View.VISIBLE else View.GONE
            errorView.findViewById<ImageView>(R.id.iv_empty).setImageResource(errorIcon)
            if (TextUtils.isEmpty(errorHint)) {
                errorView.findViewById<TextView>(R.id.tv_empty).text = this.errorHint
            } else {
                errorView.findViewById<TextView>(R.id.tv_empty).text = errorHint
            }
            errorView.findViewById<TextView>(R.id.tv_refresh).visibility = View.VISIBLE
            errorView.findViewById<TextView>(R.id.tv_refresh).text = refreshTip
            // A listener set earlier, for example through setOnEmptyClickListener, is kept.
            // Otherwise the first failure attaches autoRefresh, and later failures leave it in
            // place.
            if (!errorView.findViewById<TextView>(R.id.tv_refresh).hasOnClickListeners()) {
                errorView.findViewById<TextView>(R.id.tv_refresh).setOnClickListener { autoRefresh() }
            }
        }
        setEnableLoadMore(if (mIsEmpty) false else useLoadMore)
    }

    fun setOnEmptyClickListener(errorView: View?, click: View.OnClickListener) {
        // Replaces whatever listener tv_refresh has, including the autoRefresh one set by
        // finishFailure.
        errorView?.findViewById<TextView>(R.id.tv_refresh)?.setOnClickListener(click)
    }

    /**
     * Variant for callers that manage their own placeholders: it only ends the cycles and sets the
     * load-more flags.
     */
    fun finishSuccess(mLoadMoreFinished: Boolean, enableLoadMore: Boolean) {
        finishRefresh(true)
        finishLoadMore(true)
        setNoMoreData(mLoadMoreFinished)
        setEnableLoadMore(enableLoadMore)
    }

    fun finishFailure(enableLoadMore: Boolean) {
        finishRefresh(false)
        finishLoadMore(false)
        setEnableLoadMore(enableLoadMore)
    }
}
