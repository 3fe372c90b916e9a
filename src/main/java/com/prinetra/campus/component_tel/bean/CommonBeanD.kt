/*
 * Pairs a labelled used and total minute figure with an optional payload.
 */
package com.prinetra.campus.component_tel.bean

data class CommonBeanD<T>(var typeName:String,var hasUsed:Int,var total:Int,var obj: T?)
