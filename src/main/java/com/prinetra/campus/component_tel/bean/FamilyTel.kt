package com.prinetra.campus.component_tel.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A slot of the family number list; an empty slot until a number (otherObj) is set.
 */
class FamilyTel<T> : MultiItemEntity {
    var type: Tel = Tel.ADD_TEL
    var otherObj: T? = null

    override fun getItemType(): Int = type.index
}
