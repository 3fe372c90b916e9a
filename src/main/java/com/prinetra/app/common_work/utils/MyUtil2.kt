/*
 * Finds the index of the count-th case-sensitive occurrence of cha, or -1 if there are fewer.
 */
package com.prinetra.app.common_work.utils

/**
 * 寻找 第几个字符串
 */
fun String.findIndexOfNum(cha: String, count: Int): Int {
    var index = 0
    index = indexOf(cha, index, false)
    // In "banana", "a" with count 3 gives 5.
    for (i in 1 until count) {
        if (index < 0) break
        index = indexOf(cha, index + 1, false)
    }
    return index
}
