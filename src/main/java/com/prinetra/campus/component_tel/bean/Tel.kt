package com.prinetra.campus.component_tel.bean

/**
 * Row kinds of the family number list: an empty slot or a set number.
 */
enum class Tel(val index: Int) {
    ADD_TEL(1), EDIT_TEL(2)
}
