/*
 * Open base for centered list dialogs. onCreate looks up the title, refresh layout, list, empty
 * view and close button and stores them in protected fields for subclasses to fill. The close
 * button only dismisses.
 */
package com.prinetra.app.common_work.dialog

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.prinetra.app.common_work.R
import com.prinetra.app.common_work.view.refreshlayout.CommonRefreshLayout
import com.lxj.xpopup.core.CenterPopupView

open class DialogListStyle1(context: Context) : CenterPopupView(context) {

    /**
     * These lateinit fields throw if read before onCreate has run. Subclasses that override
     * onCreate must call super.onCreate() before touching them.
     */
    protected lateinit var tvTitle: TextView
    protected lateinit var layoutRefresh: CommonRefreshLayout
    protected lateinit var rvData: RecyclerView
    protected lateinit var layoutEmpty: View
    protected lateinit var ivClose: ImageView

    override fun getImplLayoutId(): Int = R.layout.common_list_style1

    override fun onCreate() {
        super.onCreate()

        tvTitle = findViewById(R.id.tv_title)
        layoutRefresh = findViewById(R.id.layout_refresh)
        rvData = findViewById(R.id.rv_data)
        layoutEmpty = findViewById(R.id.layout_empty)
        ivClose = findViewById(R.id.iv_close)

        ivClose.setOnClickListener {
            dismiss()
        }
    }
}
