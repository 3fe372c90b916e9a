/*
 * Pairs a row kind with its payload; the kind's index serves as the adapter item type.
 */
package com.prinetra.campus.component_tel.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class TelSituationBean<T>(val type: TelSituation, val obj: T) : MultiItemEntity {
    override fun getItemType(): Int = type.index
}
