package com.prinetra.kindergarten.component_cc_parent.activity

import com.prinetra.kindergarten.component_cc_parent.present.CookbookAndCoursePresent
import com.prinetra.kindergarten.component_cc_parent.view.CookbookAndCourseView

/** The week's cookbook and courses, asked for by the child's school. */
class CookbookAndCourseActivity : CookbookWeekActivity<CookbookAndCourseView, CookbookAndCoursePresent>(), CookbookAndCourseView {

    override fun initPresenter() = CookbookAndCoursePresent()

    override fun request(from: String, to: String) = present.getData(this, from, to)
}
