package com.prinetra.campus.component_tel.bean

/**
 * Row kinds of the call overview: usage figures, or a quota with its progress bar.
 */
enum class TelSituation(val index: Int) {
    TelNoFixContent(1), TelFix(2)
}
