/*
 * Receives the parsed week of cookbook and courses for display.
 */
package com.prinetra.kindergarten.component_cc_parent.view

import com.prinetra.baselibrary.base.BaseView
import com.prinetra.kindergarten.component_cc_parent.bean.CcBean

interface CookbookAndCourseView : BaseView {
    fun onSuccess(data: CcBean)
}
