package com.prinetra.app.common_work.utils

/** Milliseconds per day. */
const val MILLISECONDS_PD = 24 * 60 * 60 * 1000

/** Milliseconds per hour. */
const val MILLISECONDS_PH = 60 * 60 * 1000

/** Milliseconds per minute. */
const val MILLISECONDS_PM = 60 * 1000

/** Milliseconds per second. */
const val MILLISECONDS_PS = 1000

/** Milliseconds per millisecond. */
const val MILLISECONDS_PMS = 1
