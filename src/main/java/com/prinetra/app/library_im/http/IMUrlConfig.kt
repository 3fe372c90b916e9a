package com.prinetra.app.library_im.http

/**
 * Addresses of the IM endpoints. They all live on the app's domain, which HttpConstants hands over
 * once through updateDomain; until then they are bare paths.
 */
class IMUrlConfig {
    companion object {
        private const val IM_PATH = "/im/chat"
        private const val IM_GROUP_PATH = "/im/group"

        var URL_IM_GETCODE = ""
        var URL_IM_CHATLIST = ""
        var URL_IM_CHATLIST_SETREAD = ""
        var URL_IM_MSGLIST = ""
        var URL_IM_MSGLIST_GROUP = ""
        var URL_IM_ADDFRIEND = ""
        var URL_IM_REVOKE = ""
        var URL_IM_CHERKNR = ""
        var URL_IM_SETREAD = ""
        var URL_IM_FILEURL = ""
        var URL_IM_CREATEGROUP = ""
        var URL_IM_GROUP_MEMBERS = ""
        var URL_IM_GROUP_ADDDELETE = ""
        var URL_IM_GROUP_INFO = ""
        var URL_IM_GROUP_NAMESET = ""
        var URL_IM_TOPSET = ""
        var URL_IM_NAMESHOWSET = ""
        var URL_IM_GROUPDELETE = ""
        var URL_IM_CHECKFORBIDDEN = ""
        var URL_IM_FORBIDDEN = ""

        init {
            updateDomain("")
        }

        /**
         * Rebuilds every IM address on the given domain. A trailing "/" on the domain is dropped, so
         * "http://host/" and "http://host" give the same addresses.
         */
        fun updateDomain(domain: String) {
            val host = domain.trimEnd('/')
            val chat = host + IM_PATH
            val group = host + IM_GROUP_PATH
            URL_IM_GETCODE = "$chat/getcode"
            URL_IM_CHATLIST = "$chat/chatlist"
            URL_IM_CHATLIST_SETREAD = "$chat/chatlistsetread"
            URL_IM_MSGLIST = "$chat/msglist"
            URL_IM_MSGLIST_GROUP = "$chat/groupmsglist"
            URL_IM_ADDFRIEND = "$chat/addfriend"
            URL_IM_REVOKE = "$chat/revoke"
            URL_IM_CHERKNR = "$chat/checkcontent"
            URL_IM_SETREAD = "$chat/setread"
            URL_IM_FILEURL = "$chat/fileurl"
            URL_IM_CREATEGROUP = "$group/create"
            URL_IM_GROUP_MEMBERS = "$group/members"
            URL_IM_GROUP_ADDDELETE = "$group/memberset"
            URL_IM_GROUP_INFO = "$group/info"
            URL_IM_GROUP_NAMESET = "$group/nameset"
            URL_IM_TOPSET = "$group/topset"
            URL_IM_NAMESHOWSET = "$group/nameshowset"
            URL_IM_GROUPDELETE = "$group/delete"
            URL_IM_CHECKFORBIDDEN = "$group/checkforbidden"
            URL_IM_FORBIDDEN = "$group/forbidden"
        }
    }
}
