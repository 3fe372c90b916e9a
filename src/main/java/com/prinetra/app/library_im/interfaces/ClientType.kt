package com.prinetra.app.library_im.interfaces

/**
 * Which app hosts the chat list.
 */
enum class ClientType {
    PARENT
}
