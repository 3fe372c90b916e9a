/*
 * Ties a presenter to the activity's life: onCreate gets the presenter from the subclass's
 * initPresenter and attaches it with this activity cast to V before the base creation runs.
 * onDestroy detaches it after the base teardown.
 */
package com.prinetra.app.common_work.base.kt

import android.app.Activity
import android.os.Bundle

import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.baselibrary.base.BaseView

abstract class BaseMvpActivity<V:BaseView,P:BasePresent<V>>:BaseActivity() {

    /**
     * Set in onCreate, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var present:P

    override fun onCreate(savedInstanceState: Bundle?) {
        present = initPresenter()
        present.attach(this as V)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        present.detach()
    }
    abstract fun initPresenter():P

    override fun showSuccessLayout() {
        TODO("not implemented")
    }

    override fun showErrorLayout() {
        TODO("not implemented")
    }

    override fun getThisActivity(): Activity {
        return mActivity as Activity
    }

    override fun showNullLayout() {
        TODO("not implemented")
    }

    override fun hideProgress() {
        TODO("not implemented")
    }

    override fun showNetWorkErrorLayout() {
        TODO("not implemented")
    }

    override fun showProgress() {
        TODO("not implemented")
    }
}
