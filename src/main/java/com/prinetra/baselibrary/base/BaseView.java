/*
 * Declares what a presenter may call on its screen: toasts by text or resource id, the host
 * activity, four state layouts, and a progress indicator.
 */
package com.prinetra.baselibrary.base;

import android.app.Activity;

/**
 * What every screen offers its presenter.
 */
public interface BaseView {

    void toast(CharSequence s);

    void toast(int resId);

    void toastLong(CharSequence s);

    void toastLong(int resId);

    Activity getThisActivity();

    void showSuccessLayout();

    void showErrorLayout();

    void showNullLayout();

    void showNetWorkErrorLayout();

    void showProgress();

    void hideProgress();
}
