package com.prinetra.campus.component_tel.bean

/**
 * Minutes used this month (voice and video), as Strings that need parsing.
 */
data class CommonBeanA(val use_minutes: String, val video_use_minutes: String)
