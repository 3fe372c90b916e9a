/*
 * A presenter typed to CookbookView that exposes getFoodData and GetImg, each taking the hosting
 * RxAppCompatActivity plus string arguments.
 */
package com.prinetra.kindergarten.component_cc_parent.present

import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.kindergarten.component_cc_parent.view.CookbookView
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

class CookBookPresenter : BasePresent<CookbookView>() {

    fun getFoodData(context: RxAppCompatActivity, yid: String, cday: String) {

    }

    fun GetImg(context: RxAppCompatActivity, idstr: String) {

    }
}
