package com.prinetra.app.common_work.constants

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Names shared by the work modules: CC component and actions, result and extra keys, preference
 * keys and display formats.
 */
class WorkConstants {
    companion object {
        const val COMPONENT_WORK = "work_component"
        const val ACTION_SHOW_COMMENT = "work_component_show_comment"

        /** Key of the text a comment screen hands back to its caller. */
        const val COMMENT = "COMMENT"

        /** Key of the hint a comment screen shows. */
        const val HINT = "HINT"

        /** Key of the members chosen on the member condition screen. */
        const val CONDITION_MEMBER = "CONDITION_MEMBER"

        /** Preference key of the eye-protection mode (the same key the Java bases read). */
        const val EYE_PRO_MODE = "key_eye"

        /** Extra key of the ScanType a scan screen is opened for. */
        val SCAN_TYPE = "SCAN_TYPE"

        /** Name of the preference file for app-wide settings. */
        val SP_SYS = "sp_sys"

        val TIME_FORMAT_4 = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val TIME_FORMAT_10 = SimpleDateFormat("HH:mm", Locale.getDefault())
        val TIME_FORMAT_27 = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
    }
}
