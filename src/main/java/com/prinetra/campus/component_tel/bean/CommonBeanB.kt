package com.prinetra.campus.component_tel.bean

import java.io.Serializable

/**
 * One family number on the card: guid, relationship, phone and this month's call count.
 */
data class CommonBeanB(val guid: String, val relationship: String?, val phone: String, val count: String) : Serializable
