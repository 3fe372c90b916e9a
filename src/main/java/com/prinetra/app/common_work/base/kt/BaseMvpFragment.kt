/*
 * Ties a presenter to the span in which the fragment is attached: onAttach runs the base attach,
 * gets the presenter from initPresenter and attaches it with this fragment cast to V. onDetach
 * detaches it after the base detach, so each attach creates a fresh presenter.
 */
package com.prinetra.app.common_work.base.kt

import android.app.Activity
import android.content.Context

import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.baselibrary.base.BaseView

abstract class BaseMvpFragment<V:BaseView,P:BasePresent<V>>:BaseFragment() {


    /**
     * Unset until onAttach, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var present:P

    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        present = initPresenter()
        present.attach(this as V)
    }
    override fun onDetach() {
        super.onDetach()
        present.detach()
    }
    abstract  fun initPresenter():P

    override fun showSuccessLayout() {
        TODO("not implemented")
    }

    override fun showErrorLayout() {
        TODO("not implemented")
    }

    override fun getThisActivity(): Activity {
        return mActivity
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
