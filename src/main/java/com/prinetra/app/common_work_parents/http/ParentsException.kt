package com.prinetra.app.common_work_parents.http

/**
 * Why a shared request (ParentAppSaver) gave no data: the message to show, and the original error if there was one.
 */
class ParentsException(message: String?, val error: Any? = null) : Exception(message)
