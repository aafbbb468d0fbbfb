package com.bravelio.sprk.widget

import android.os.SystemClock
import android.view.View

abstract class OnSingleClickListener : View.OnClickListener {
    private var lastClickTime: Long = 0

    private var _clickThreshold: Long = DEFAULT_CLICK_THRESHOLD

    constructor()

    /**
     * The default [DEFAULT_CLICK_THRESHOLD] is 1000ms.
     *
     * @param clickThreshold used to validate click. The value can be adjusted based
     *  on the use case. The unit of [clickThreshold] is millisecond.
     */
    constructor(clickThreshold: Int) {
        this._clickThreshold = clickThreshold.toLong()
    }

    override fun onClick(v: View) {
        // Clicks within the threshold of the last accepted one are dropped; with 1000 ms, clicks
        // at 0 and 400 ms fire once.
        if (SystemClock.elapsedRealtime() - lastClickTime < _clickThreshold) return
        // Only accepted clicks reset the window, so repeated taps cannot extend it.
        lastClickTime = SystemClock.elapsedRealtime()
        onSingleClick(v)
    }

    abstract fun onSingleClick(v: View)

    companion object {
        private const val DEFAULT_CLICK_THRESHOLD: Long = 1000
    }
}
