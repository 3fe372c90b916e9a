/*
 * Tracks usage time with a one-second interval on the main thread. startCount restarts the session
 * counter and endCount stops and clears it, while the total keeps growing across sessions.
 */
package com.prinetra.app.common_work.utils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

object AppUseUtil {
    /**
     * 30 minutes in milliseconds.
     */
    var timeByMills = 1000L * 60 * 30
        private set
    var disposable: Disposable? = null
    var currTimeByMills = 0L
    var totalTimeByMills = 0L


    fun startCount() {
        // Disposes any running interval first, so ticks never double up.
        endCount()
        disposable = Observable.interval(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe {
                    // 每秒累计使用时长
                    currTimeByMills += 1000
                    totalTimeByMills += 1000
                }
    }

    fun endCount() {
        disposable?.dispose()
        disposable = null
        currTimeByMills = 0
    }


}
