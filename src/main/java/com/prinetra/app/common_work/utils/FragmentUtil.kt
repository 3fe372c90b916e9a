/*
 * Reified extensions that let a BaseFragment start activity T with key-value extras through Anko,
 * using the fragment's mActivity as the Context.
 */
package com.prinetra.app.common_work.utils

import android.app.Activity
import android.content.Context
import com.prinetra.app.common_work.base.kt.BaseFragment
import org.jetbrains.anko.internals.AnkoInternals

@Suppress("UNCHECKED_CAST")
inline fun <reified T : Activity> BaseFragment.startActivity(vararg params: Pair<String, Any?>) {
    AnkoInternals.internalStartActivity(mActivity as Context, T::class.java, params)
}
@Suppress("UNCHECKED_CAST")
inline fun <reified T : Activity> BaseFragment.startActivityForResult(requestCode: Int, vararg params: Pair<String, Any?>) {
    // Goes through the fragment's own startActivityForResult with the given request code.
    startActivityForResult(AnkoInternals.createIntent(mActivity as Context, T::class.java, params), requestCode)
}
