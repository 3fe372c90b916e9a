package com.prinetra.app.library_im.constants

/**
 * Codes of the IM protocol: the message types (msgType) and the codes of custom notices
 * (IMCustomBean.code).
 */
object IMConstants {
    const val TYPE_TEXT = 1
    const val TYPE_IMAGE = 2
    const val TYPE_VOICE = 3
    const val TYPE_VIDEO = 4
    const val TYPE_CUSTOM = 5

    const val CONTENT_CODE_REVOKE = 1
    const val CONTENT_CODE_GROUPTIP = 2
    const val CONTENT_CODE_WARNING = 3
    const val CONTENT_CODE_EXIT_SELF = 4
    const val CONTENT_CODE_EXIT_FORCE = 5
    const val CONTENT_CODE_FORBID_DO = 6
    const val CONTENT_CODE_FORBID_UNDO = 7
}
