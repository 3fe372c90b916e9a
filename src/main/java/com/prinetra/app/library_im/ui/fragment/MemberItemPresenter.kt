/*
 * Binds one member row and lets a click add or remove that member in the fragment's shared
 * selectDatas list. The click handler only changes the list and asks the adapter to rebind the
 * row. handle then redraws the row, selection state included, from the list, so the list is the
 * single source of truth.
 */
package com.prinetra.app.library_im.ui.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.prinetra.app.common_util.adapter.CommonAdapter
import com.prinetra.app.common_util.adapter.CommonAdapterBean
import com.prinetra.app.common_util.util.loadCircleImage
import com.prinetra.app.library_im.R
import com.prinetra.app.library_im.bean.MemberBean

/**
 * Member list item: clicking toggles the member in the fragment's selection.
 */
class MemberItemPresenter(val fragment: MemberSelectFragment, private val adapter: CommonAdapter) : CommonAdapter.Presenter() {
    override fun init(view: View) {
        super.init(view)
        view.setOnClickListener {
            // The bean is read when the click happens, not when init runs, so a recycled view acts
            // on whichever member it currently shows.
            val bean = commonAdapterBean.data as MemberBean
            // contains and remove match by MemberBean's equals, so this toggle and the selected
            // check in handle agree on what counts as the same member.
            if (fragment.selectDatas.contains(bean)) {
                fragment.selectDatas.remove(bean)
            } else {
                fragment.selectDatas.add(bean)

            }
            // Rebinding this row runs handle again, which recomputes isSelected from the updated
            // list.
            adapter.notifyItemChanged(position)
        }
    }

    override fun handle(commonAdapterBeans: MutableList<CommonAdapterBean>, commonAdapterBean: CommonAdapterBean, position: Int) {
        super.handle(commonAdapterBeans, commonAdapterBean, position)
        val bean = commonAdapterBean.data as MemberBean
        view.findViewById<ImageView>(R.id.iv_head).loadCircleImage(bean.head, R.mipmap.default_logo)
        view.findViewById<TextView>(R.id.tv_name).text = bean.name
        view.findViewById<TextView>(R.id.tv_info).text = bean.class_name_weizhi
        // Set on every bind so a recycled view never keeps another member's selected state.
        view.isSelected = fragment.selectDatas.contains(bean)
    }
}
