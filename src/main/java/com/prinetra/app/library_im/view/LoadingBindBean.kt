package com.prinetra.app.library_im.view

/**
 * The "load older messages" row at the top of a chat: its state decides what it shows and whether
 * binding it starts a load.
 */
class LoadingBindBean(var loadstatus: LOADSTATUS = LOADSTATUS.IDLE) {
    enum class LOADSTATUS {
        /** Ready: binding the row starts a load. */
        IDLE,
        LOADING,
        /** Everything is loaded. */
        NOMORE
    }
}
