/*
 * Edit-group-name results: an error message, or success.
 */
package com.prinetra.app.library_im.ui.view

import com.prinetra.baselibrary.base.BaseView

interface IMGroupNameEditView : BaseView {
    fun onError(errorMsg: String)

    fun onSuccess()
}
