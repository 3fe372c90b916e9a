/*
 * Runs a presenter, ButterKnife, an optional EventBus subscription and a progress dialog through
 * the fragment lifecycle. onAttach keeps the activity, onCreate creates and attaches the
 * presenter, onCreateView inflates and binds, and onViewCreated runs the subclass setup. The
 * viewCreated and uiVisible flags are set by onViewCreated, setUserVisibleHint and
 * onHiddenChanged, and they decide when lazyLoad fires. onDestroyView undoes the view bindings and
 * the bus subscription, and onDestroy detaches the presenter. As the presenter's BaseView it
 * routes toasts to ToastUtils; the state-layout methods are left to subclasses.
 */
package com.prinetra.baselibrary.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinetra.baselibrary.utils.DialogUtils;
import com.prinetra.baselibrary.utils.ToastUtils;
import com.trello.rxlifecycle2.components.support.RxFragment;

import org.simple.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment base: inflates the layout, binds it, then initStateLayout, initViews, initListener and
 * initFragmentData; lazyLoad runs once per created view when the fragment is also visible. The
 * presenter may be null.
 */
public abstract class MvpFragment<V, P extends BasePresent<V>> extends RxFragment implements BaseView {

    /**
     * Set in onAttach and null before it; used as the dialog's context and returned by
     * getThisActivity.
     */
    protected Activity mActivity;

    protected P presenter;

    private Unbinder unbinder;

    /**
     * Created on the first showProgress, then reused for the fragment's lifetime.
     */
    private Dialog progressDialog;

    /**
     * True from the end of onViewCreated until lazyLoad runs or the view is destroyed, so lazyLoad
     * fires at most once per created view.
     */
    private boolean viewCreated;

    /**
     * The last visibility reported by setUserVisibleHint or onHiddenChanged; it is cleared when
     * lazyLoad runs.
     */
    private boolean uiVisible;

    protected abstract int getCreateViewLayoutId();

    protected abstract P initPresenter();

    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract void initFragmentData();

    protected abstract void initListener();

    protected void setDataBinding(View rootView) {
    }

    protected void initStateLayout(View stateView) {
    }

    protected boolean isBinding() {
        return false;
    }

    protected void lazyLoad() {
    }

    protected boolean haveBus() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = initPresenter();
        if (presenter != null) {
            // The cast is unchecked, so the subclass must itself implement V; a mismatch only
            // shows when the presenter uses its view.
            presenter.attach((V) this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getCreateViewLayoutId(), container, false);
        // setDataBinding is only called when isBinding returns true, so a subclass overrides both.
        if (isBinding()) {
            setDataBinding(view);
        }
        // Binding happens before initStateLayout, so bound fields are already set there; the
        // unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // haveBus must give the same answer here and in onDestroyView, or a register goes without
        // its matching unregister.
        if (haveBus()) {
            EventBus.getDefault().register(this);
        }
        initStateLayout(view);
        return view;
    }

    /**
     * The screen is set up once the view is the fragment's own (getView()), which Kotlin's synthetic view
     * properties and view!!.findViewById in the subclasses read.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(savedInstanceState);
        initListener();
        // Set after initViews and initListener so lazyLoad sees a prepared screen;
        // initFragmentData runs after any lazyLoad triggered here.
        viewCreated = true;
        loadLazyIfReady();
        initFragmentData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        uiVisible = isVisibleToUser;
        loadLazyIfReady();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        uiVisible = !hidden;
        loadLazyIfReady();
    }

    private void loadLazyIfReady() {
        // The trigger is either an explicit visibility callback or the framework state. A normally
        // added fragment keeps the default hint of true and is not hidden, so it loads right in
        // onViewCreated. A ViewPager page set off screen has a false hint and only loads once
        // setUserVisibleHint(true) arrives.
        if (viewCreated && (uiVisible || getUserVisibleHint() && !isHidden())) {
            // Both flags are reset so that later visibility changes do not load again until a new
            // view is created.
            viewCreated = false;
            uiVisible = false;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        // Dismisses a showing progress dialog before the view goes.
        hideProgress();
        if (haveBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Cleared so that a visibility callback while there is no view cannot call lazyLoad.
        viewCreated = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();
        }
    }

    /**
     * T is inferred from the caller's assignment.
     */
    protected <T extends ViewDataBinding> T getContentViewByBinding(View rootView) {
        return DataBindingUtil.bind(rootView);
    }

    @Override
    public void toast(CharSequence s) {
        ToastUtils.showShortToast(s);
    }

    @Override
    public void toast(int resId) {
        ToastUtils.showShortToast(resId);
    }

    @Override
    public void toastLong(CharSequence s) {
        ToastUtils.showLongToast(s);
    }

    @Override
    public void toastLong(int resId) {
        // The id is resolved to text here, while toast(int) passes the id itself to ToastUtils.
        ToastUtils.showLongToast(getText(resId));
    }

    @Override
    public Activity getThisActivity() {
        return mActivity;
    }

    @Override
    public void showProgress() {
        // No dialog is shown for a missing or finishing activity.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new DialogUtils.DefaultProgressDialog(mActivity);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
