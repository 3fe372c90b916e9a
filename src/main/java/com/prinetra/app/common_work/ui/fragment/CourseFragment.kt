/*
 * Builds a weekly course grid. showData rebuilds two containers, sending each CourseBean to
 * ll_container when its type is "1" and to ll_container_2 otherwise. Each bean becomes one
 * horizontal row of six cells: a 150-wide title cell with title and time, then 120-wide cells for
 * Monday through Friday with course and teacher. initFragmentData passes an empty list, which only
 * clears both containers.
 */
package com.prinetra.app.common_work.ui.fragment

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout

import com.prinetra.app.common_work.R
import com.prinetra.app.common_work.base.BaseMvpFragment
import com.prinetra.app.common_work.bean.CourseBean
import com.prinetra.app.common_work.ui.present.CoursePresent
import com.prinetra.app.common_work.ui.view.CourseView
import com.prinetra.app.common_work.view.course.CourseItemView

class CourseFragment : BaseMvpFragment<CourseView, CoursePresent>(), CourseView {
    override fun initPresenter(): CoursePresent {
        return CoursePresent()
    }

    override fun initViews(savedInstanceState: Bundle?) {
    }

    override fun initFragmentData() {
        var data = ArrayList<CourseBean>()
        showData(data)
    }

    override fun getCreateViewLayoutId(): Int {
        return R.layout.fragment_course
    }

    fun showData(courseBeanList: List<CourseBean>?) {
        // A null list leaves the existing rows in place, while an empty list clears them.
        if (courseBeanList == null) {
            return
        }
        // view!! requires the fragment's view to exist, so showData may only run between view
        // creation and destruction.
        view!!.findViewById<LinearLayout>(R.id.ll_container).removeAllViews()
        view!!.findViewById<LinearLayout>(R.id.ll_container_2).removeAllViews()
        // Sizes are raw pixels, not dp. Each row is full width and 120 px tall, and its cells
        // total 150 + 5 × 120 = 750 px wide.
        val layoutParams1: LinearLayout.LayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120)
        val layoutParams2: LinearLayout.LayoutParams = LinearLayout.LayoutParams(150, 120)
        val layoutParams3: LinearLayout.LayoutParams = LinearLayout.LayoutParams(120, 120)
        courseBeanList
                ?.forEach {
                    val row = LinearLayout(activity)
                    row.layoutParams = layoutParams1
                    row.orientation = LinearLayout.HORIZONTAL
                    // The literal is compared first so a null type does not throw; null or any
                    // other value goes to the second container.
                    if ("1" == it.type) {
                        view!!.findViewById<LinearLayout>(R.id.ll_container).addView(row)
                    } else {
                        view!!.findViewById<LinearLayout>(R.id.ll_container_2).addView(row)
                    }

                    // activity!! throws if the fragment is no longer attached when this runs.
                    val courseItemView1 = CourseItemView(activity!!)
                    courseItemView1.layoutParams = layoutParams2
                    courseItemView1.setBackgroundResource(R.drawable.shape_rectangle_right_bottom_stroke_dddddd_solid_ffffff)
                    // With a null title the cell keeps only its bordered background.
                    if (it.title != null) {
                        courseItemView1.setData(it.title!!.title, it.title!!.time.toString())
                    }
                    row.addView(courseItemView1)

                    val courseItemView2 = CourseItemView(activity!!)
                    courseItemView2.layoutParams = layoutParams3
                    courseItemView2.setBackgroundResource(R.drawable.shape_rectangle_right_bottom_stroke_dddddd_solid_ffffff)
                    // Days fill in fixed Monday-to-Friday order. A null day still adds an empty
                    // cell, so columns stay aligned across rows.
                    if (it.monday != null) {
                        courseItemView2.setData(it.monday!!.course, it.monday!!.teacher)
                    }
                    row.addView(courseItemView2)

                    val courseItemView3 = CourseItemView(activity!!)
                    courseItemView3.layoutParams = layoutParams3
                    courseItemView3.setBackgroundResource(R.drawable.shape_rectangle_right_bottom_stroke_dddddd_solid_ffffff)
                    if (it.tuesday != null) {
                        courseItemView3.setData(it.tuesday!!.course, it.tuesday!!.teacher)
                    }
                    row.addView(courseItemView3)

                    val courseItemView4 = CourseItemView(activity!!)
                    courseItemView4.layoutParams = layoutParams3
                    courseItemView4.setBackgroundResource(R.drawable.shape_rectangle_right_bottom_stroke_dddddd_solid_ffffff)
                    if (it.wednesday != null) {
                        courseItemView4.setData(it.wednesday!!.course, it.wednesday!!.teacher)
                    }
                    row.addView(courseItemView4)

                    val courseItemView5 = CourseItemView(activity!!)
                    courseItemView5.layoutParams = layoutParams3
                    courseItemView5.setBackgroundResource(R.drawable.shape_rectangle_right_bottom_stroke_dddddd_solid_ffffff)
                    if (it.thursday != null) {
                        courseItemView5.setData(it.thursday!!.course, it.thursday!!.teacher)
                    }
                    row.addView(courseItemView5)

                    val courseItemView6 = CourseItemView(activity!!)
                    courseItemView6.layoutParams = layoutParams3
                    courseItemView6.setBackgroundResource(R.drawable.shape_rectangle_right_bottom_stroke_dddddd_solid_ffffff)
                    if (it.friday != null) {
                        courseItemView6.setData(it.friday!!.course, it.friday!!.teacher)
                    }
                    row.addView(courseItemView6)
                }
    }

    override fun initListener() {
    }

}
