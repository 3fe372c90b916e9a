package com.prinetra.campus.component_tel.bean

import java.io.Serializable

/**
 * One family number of the old list screen.
 */
data class TelSetBean(val guid: String, val relationship: String?, val phone: String) : Serializable
