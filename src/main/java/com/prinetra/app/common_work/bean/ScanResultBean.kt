/*
 * Mutable holder for a scan result's card, type and user_guid.
 */
package com.prinetra.app.common_work.bean

data class ScanResultBean(
		var card: String,
		var type: Int,
		var user_guid: String
)
