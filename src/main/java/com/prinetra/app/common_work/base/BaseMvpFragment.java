/*
 * Fragment counterpart of the activity base. It holds the same three blank-state beans, picks
 * among them with getBlankBean, and offers the same finishSuccess and finishFailure helpers for a
 * SmartRefreshLayout paired with a content view and an empty view. It has no brightness or
 * permission handling. Its lazyLoad and state-layout callbacks do nothing, and its presenter
 * factory returns null, unless a subclass overrides them.
 */
package com.prinetra.app.common_work.base;

import android.view.View;

import com.prinetra.app.common_work.viewbean.BlankBean;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.base.MvpFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BaseMvpFragment<V, P extends BasePresent<V>> extends MvpFragment<V, P> {

    private BlankBean.NoBlankBean mNoBlankBean;

    private BlankBean.ErrorBlankBean mErrorBlankBean;

    private BlankBean.EmptyBlankBean mEmptyBlankBean;

    public BlankBean.NoBlankBean getNoBlankBean() {
        return mNoBlankBean;
    }

    public void setNoBlankBean(BlankBean.NoBlankBean noBlankBean) {
        mNoBlankBean = noBlankBean;
    }

    public BlankBean.ErrorBlankBean getErrorBlankBean() {
        return mErrorBlankBean;
    }

    public void setErrorBlankBean(BlankBean.ErrorBlankBean errorBlankBean) {
        mErrorBlankBean = errorBlankBean;
    }

    public BlankBean.EmptyBlankBean getEmptyBlankBean() {
        return mEmptyBlankBean;
    }

    public void setEmptyBlankBean(BlankBean.EmptyBlankBean emptyBlankBean) {
        mEmptyBlankBean = emptyBlankBean;
    }


    @Override
    protected void initStateLayout(View stateView) {
        // Fresh beans replace any set through the setters earlier, so custom beans belong after
        // this runs. The passed stateView is not used.
        initEmptyView();
    }

    private void initEmptyView() {
        mNoBlankBean = new BlankBean.NoBlankBean();
        mErrorBlankBean = new BlankBean.ErrorBlankBean();
        mEmptyBlankBean = new BlankBean.EmptyBlankBean();
    }

    @Override
    protected boolean isBinding() {
        return true;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void showErrorLayout() {

    }

    @Override
    public void showNetWorkErrorLayout() {

    }

    @Override
    public void showNullLayout() {

    }

    @Override
    public void showSuccessLayout() {

    }

    @Override
    protected P initPresenter() {
        return null;
    }

    /**
     * When data is present there is no blank view, whatever the outcome. An empty success gives
     * the empty bean and an empty failure gives the error bean, so success=false with empty=true
     * returns the error bean. Returns null before initStateLayout has run.
     */
    public BlankBean getBlankBean(boolean success, boolean empty) {
        if (success) {
            if (empty) {
                return getEmptyBlankBean();
            } else {
                return getNoBlankBean();
            }
        } else {
            if (empty) {
                return getErrorBlankBean();
            } else {
                return getNoBlankBean();
            }
        }
    }

    /**
     * Ends both refresh and load-more as successful and shows either the content view or the empty
     * view, never both. Load-more stays off for an empty list, so canRefresh only matters when
     * data is present. Null views are skipped.
     */
    public void finishSuccess(SmartRefreshLayout s, View realLayout, View emptyLayout, boolean isNoMoreData, boolean isEmpty, boolean canRefresh) {
        s.finishRefresh(true);
        s.finishLoadMore(true);
        s.setNoMoreData(isNoMoreData);
        if (realLayout != null) {
            realLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        }
        if (emptyLayout != null) {
            emptyLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
        s.setEnableLoadMore(isEmpty ? false : canRefresh);
    }

    /**
     * Ends both animations as failed, uses the same visibility and load-more rules, and leaves the
     * no-more-data flag unchanged.
     */
    public void finishFailure(SmartRefreshLayout s, View realLayout, View emptyLayout, boolean isEmpty, boolean canRefresh) {
        s.finishRefresh(false);
        s.finishLoadMore(false);
        if (realLayout != null) {
            realLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        }
        if (emptyLayout != null) {
            emptyLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
        s.setEnableLoadMore(isEmpty ? false : canRefresh);
    }
}
