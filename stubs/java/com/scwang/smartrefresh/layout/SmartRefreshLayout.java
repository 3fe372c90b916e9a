// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout.SmartRefreshLayout): a layout around one content view with pull-down refresh and pull-up load-more.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Tracks pulls only by intercepting touch events. Unlike the library, it takes no part in nested
 * scrolling, so a child that scrolls through nested scrolling passes it no leftover drag. The
 * multi-purpose listener hears only the starts of refresh and load-more, while the library also
 * reports header and footer moves and state changes to it.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private boolean enableRefresh, enableLoadMore, manualLoadMore, enableAutoLoadMore;
    private boolean enableNotFull = true, enableOverScroll, translateContent = true;
    private boolean refreshing, loading, noMoreData;
    private RefreshHeader header;
    private RefreshFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnMultiPurposeListener multiListener;
    private final int touchSlop;
    private float downY, offset;
    private int dragging; // 1 pulling down, -1 pulling up
    private ValueAnimator animator;
    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = this::checkAutoLoadMore;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SmartRefreshLayout);
        enableRefresh = a.getBoolean(R.styleable.SmartRefreshLayout_srlEnableRefresh, true);
        if (a.hasValue(R.styleable.SmartRefreshLayout_srlEnableLoadMore)) {
            setEnableLoadMore(a.getBoolean(R.styleable.SmartRefreshLayout_srlEnableLoadMore, false));
        }
        enableAutoLoadMore = a.getBoolean(R.styleable.SmartRefreshLayout_srlEnableAutoLoadMore, true);
        a.recycle();
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (header == null && v instanceof RefreshHeader) header = (RefreshHeader) v;
            else if (footer == null && v instanceof RefreshFooter) footer = (RefreshFooter) v;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ensureParts();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }

    private void ensureParts() {
        if (header == null) {
            header = sHeaderCreator != null ? sHeaderCreator.createRefreshHeader(getContext(), this) : new ClassicsHeader(getContext());
        }
        if (footer == null) {
            footer = sFooterCreator != null ? sFooterCreator.createRefreshFooter(getContext(), this) : new ClassicsFooter(getContext());
            footer.onStateChanged(noMoreData ? STATE_NO_MORE : STATE_NONE);
        }
        place(header.getView(), Gravity.TOP);
        place(footer.getView(), Gravity.BOTTOM);
        moveTo(offset);
    }

    private void place(View v, int gravity) {
        if (v.getParent() == null) addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        else ((LayoutParams) v.getLayoutParams()).gravity = gravity;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return track(e) || super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        track(e);
        return true;
    }

    private boolean track(MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                dragging = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = e.getY() - downY;
                if (dragging == 0) {
                    if (dy > touchSlop && canPull(true)) dragging = 1;
                    else if (dy < -touchSlop && canPull(false)) dragging = -1;
                    if (dragging != 0) {
                        downY = e.getY();
                        if (animator != null) animator.cancel();
                    }
                } else {
                    moveTo(dragging > 0 ? Math.max(0, dy / 2) : Math.min(0, dy / 2));
                    if (offset > 0) {
                        header.onStateChanged(offset >= threshold(header.getView()) ? STATE_RELEASE : STATE_PULL);
                    } else if (offset < 0) {
                        footer.onStateChanged(noMoreData ? STATE_NO_MORE : -offset >= threshold(footer.getView()) ? STATE_RELEASE : STATE_PULL);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging != 0) release();
                dragging = 0;
                break;
        }
        return dragging != 0;
    }

    private boolean canPull(boolean down) {
        if (refreshing || loading || header == null) return false;
        if (down) return (enableRefresh || enableOverScroll) && !canScroll(this, -1);
        return (enableLoadMore || enableOverScroll) && !canScroll(this, 1) && (enableNotFull || canScroll(this, -1));
    }

    /** Whether any visible content view inside v can still scroll in that direction. */
    private boolean canScroll(View v, int direction) {
        if (v != this && v.canScrollVertically(direction)) return true;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View c = g.getChildAt(i);
                if (c.getVisibility() == VISIBLE && c != header.getView() && c != footer.getView() && canScroll(c, direction)) return true;
            }
        }
        return false;
    }

    private int threshold(View v) {
        return v.getHeight() > 0 ? v.getHeight() : (int) (60 * getResources().getDisplayMetrics().density);
    }

    private void release() {
        if (offset > 0 && enableRefresh && offset >= threshold(header.getView())) startRefresh();
        else if (offset < 0 && enableLoadMore && !noMoreData && -offset >= threshold(footer.getView())) startLoadMore();
        else animateTo(0);
    }

    private void checkAutoLoadMore() {
        if (enableAutoLoadMore && enableLoadMore && !noMoreData && !refreshing && !loading && dragging == 0
                && canScroll(this, -1) && !canScroll(this, 1)) {
            startLoadMore();
        }
    }

    private void startRefresh() {
        refreshing = true;
        header.onStateChanged(STATE_WORKING);
        animateTo(threshold(header.getView()));
        if (refreshListener != null) refreshListener.onRefresh(this);
        if (multiListener != null) multiListener.onRefresh(this);
    }

    private void startLoadMore() {
        loading = true;
        footer.onStateChanged(STATE_WORKING);
        animateTo(-threshold(footer.getView()));
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
        if (multiListener != null) multiListener.onLoadMore(this);
    }

    private void moveTo(float y) {
        offset = y;
        View h = header == null ? null : header.getView(), f = footer == null ? null : footer.getView();
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v == h) {
                v.setTranslationY(y - v.getHeight());
                v.setVisibility(y > 0 ? VISIBLE : INVISIBLE);
            } else if (v == f) {
                v.setTranslationY(y + v.getHeight());
                v.setVisibility(y < 0 ? VISIBLE : INVISIBLE);
            } else if (translateContent || y <= 0) {
                v.setTranslationY(y);
            }
        }
    }

    private void animateTo(float target) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(250);
        animator.addUpdateListener(a -> moveTo((Float) a.getAnimatedValue()));
        animator.start();
    }

    @Override
    public boolean autoRefresh() {
        return autoRefresh(0);
    }

    /** Opens the header and fires the refresh listeners after the delay (ms). */
    public boolean autoRefresh(int delayed) {
        if (refreshing || loading || !enableRefresh) return false;
        postDelayed(() -> {
            if (refreshing || loading || !enableRefresh) return;
            ensureParts();
            startRefresh();
        }, delayed);
        return true;
    }

    @Override
    public void finishRefresh() {
        finishRefresh(0, true);
    }

    public void finishRefresh(boolean success) {
        finishRefresh(0, success);
    }

    public void finishRefresh(int delayed) {
        finishRefresh(delayed, true);
    }

    private void finishRefresh(int delayed, boolean success) {
        postDelayed(() -> {
            if (!refreshing) return;
            refreshing = false;
            header.onStateChanged(success ? STATE_SUCCESS : STATE_FAILED);
            animateTo(0);
        }, delayed);
    }

    @Override
    public void finishLoadMore() {
        finishLoadMore(0, true, false);
    }

    public void finishLoadMore(boolean success) {
        finishLoadMore(0, success, false);
    }

    public void finishLoadMore(int delayed) {
        finishLoadMore(delayed, true, false);
    }

    /** Ends load-more after the delay (ms); noMoreData true also sets the no-more-data state. */
    public void finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        postDelayed(() -> {
            if (noMoreData) setNoMoreData(true);
            if (!loading) return;
            loading = false;
            footer.onStateChanged(this.noMoreData ? STATE_NO_MORE : success ? STATE_SUCCESS : STATE_FAILED);
            animateTo(0);
        }, delayed);
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (footer != null && !loading) footer.onStateChanged(noMoreData ? STATE_NO_MORE : STATE_NONE);
    }

    @Override
    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    @Override
    public void setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
    }

    public void setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
    }

    public void setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        enableNotFull = enabled;
    }

    public void setEnableOverScrollDrag(boolean enabled) {
        enableOverScroll = enabled;
    }

    @Override
    public void setEnableHeaderTranslationContent(boolean enabled) {
        translateContent = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    /** Like the library, a load-more listener turns load-more on unless setEnableLoadMore was called. */
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!manualLoadMore) enableLoadMore = listener != null;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        setOnLoadMoreListener(listener);
    }

    public void setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        multiListener = listener;
    }
}
