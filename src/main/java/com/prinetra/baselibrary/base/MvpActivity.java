package com.prinetra.baselibrary.base;

import android.os.Bundle;

/**
 * Creates the presenter and attaches this activity to it before the base runs initViews/initData.
 */
public abstract class MvpActivity<V, P extends BasePresent<V>> extends BaseAcitvity {

    protected P presenter;

    protected abstract P initPresenter();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        presenter = initPresenter();
        if (presenter != null) {
            presenter.attach((V) this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();
        }
    }
}
