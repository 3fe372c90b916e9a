/*
 * Callback for an image upload: either one error message or the list of upload results.
 */
package com.prinetra.app.common_work.http

import com.prinetra.app.common_work.bean.UploadResultBean

interface UploadImgListener {
    fun onError(errorMsg: String)
    fun onUploadSuccess(list: List<UploadResultBean>)
}
