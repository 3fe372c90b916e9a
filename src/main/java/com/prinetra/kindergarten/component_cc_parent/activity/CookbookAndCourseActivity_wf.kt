package com.prinetra.kindergarten.component_cc_parent.activity

import com.prinetra.kindergarten.component_cc_parent.present.CookbookAndCoursePresent_wf
import com.prinetra.kindergarten.component_cc_parent.view.CookbookAndCourseView_wf

/** The week's cookbook and courses, asked for by the child's school and grade. */
class CookbookAndCourseActivity_wf : CookbookWeekActivity<CookbookAndCourseView_wf, CookbookAndCoursePresent_wf>(), CookbookAndCourseView_wf {

    override fun initPresenter() = CookbookAndCoursePresent_wf()

    override fun request(from: String, to: String) = present.getData(this, from, to)
}
