/*
 * Carries a list of monthly Info records together with the is_kt string.
 */
package com.prinetra.campus.component_tel.bean

data class CommonBeanF(
    val info: List<Info>,
    val is_kt: String
)
