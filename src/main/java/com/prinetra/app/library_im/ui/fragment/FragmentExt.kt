package com.prinetra.app.library_im.ui.fragment

import android.support.v4.app.Fragment
import android.view.View

/**
 * The fragment's view, for the fragments here that call requireView(): the support library's
 * Fragment (28.0.0) does not have it yet. Throws before onCreateView and after onDestroyView.
 */
internal fun Fragment.requireView(): View =
        view ?: throw IllegalStateException("Fragment $this has no view now")
