package com.prinetra.kindergarten.component_mcheck_parent.bean

/**
 * The device a morning check was taken with: index is the check_type the server sends
 * (and the item type of the record list).
 */
enum class MCheckType(val index: String) {
    /** Thermometer gun: a teacher measures and notes the result. */
    TWQ("1"),
    /** Infrared imager at the gate: a picture with the temperature. */
    HWCWY("2")
}
