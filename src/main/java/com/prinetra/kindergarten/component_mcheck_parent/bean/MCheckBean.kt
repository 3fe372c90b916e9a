package com.prinetra.kindergarten.component_mcheck_parent.bean

/**
 * One page of morning checks and the school's note shown above them.
 */
data class MCheckBean(
        val info: MutableList<Info>,
        val tips: String?)
