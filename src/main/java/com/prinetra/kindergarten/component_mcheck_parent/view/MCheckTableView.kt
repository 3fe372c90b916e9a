/*
 * Receives the morning check statistics for the chosen period, or an error message to show.
 */
package com.prinetra.kindergarten.component_mcheck_parent.view

import com.prinetra.baselibrary.base.BaseView
import com.prinetra.kindergarten.component_mcheck_parent.bean.MCheckChartBean

interface MCheckTableView : BaseView {
    fun onSuccess(data: MCheckChartBean)

    fun onError(errorMsg: String)
}
