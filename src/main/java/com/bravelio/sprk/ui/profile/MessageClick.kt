package com.bravelio.sprk.ui.profile

import android.os.SystemClock
import com.bravelio.sprk.messaging.models.Message

//ensures the user isn't allowed to have multiple clicks on the same view.
class MessageClick(val block: (Message) -> Unit) {


    /**
     * Last time since a message was clicked.
     */
    private var lastClickTime = 0L

    fun onClick(message: Message) {

        // Clicks within 1000 ms of the last accepted click are dropped; elapsedRealtime is
        // monotonic, so clock changes don't matter.
        if (SystemClock.elapsedRealtime() - lastClickTime <
            DEFAULT_CLICK_THRESHOLD
        ) {
            return
        }

        // Only accepted clicks restart the window.
        lastClickTime = SystemClock.elapsedRealtime()
        block.invoke(message)
    }

    companion object {
        const val DEFAULT_CLICK_THRESHOLD = 1000
    }
}
