/*
 * Carries chart data: string-keyed yc_info counts plus yc_num and zc_num totals.
 */
package com.prinetra.kindergarten.component_mcheck_parent.bean

data class MCheckChartBean(
        val yc_info: Map<String, Int>,
        val yc_num: Int,
        val zc_num: Int)
