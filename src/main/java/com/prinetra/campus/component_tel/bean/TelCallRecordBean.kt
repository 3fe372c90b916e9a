package com.prinetra.campus.component_tel.bean

/**
 * One call of the old call log: relationship, number, start time (text) and duration.
 */
data class TelCallRecordBean(val relationship: String?, val phone_num: String?, val start_time: String?, val called_duration: String?)
