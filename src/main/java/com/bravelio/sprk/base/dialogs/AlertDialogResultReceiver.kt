package com.bravelio.sprk.base.dialogs

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver

/**
 * Carries a dialog's button result back to the screen that showed it. Dialogs get it in their
 * arguments ("key-receiver") and send their action code; the code and bundle reach [receiver].
 */
class AlertDialogResultReceiver(handler: Handler?) : ResultReceiver(handler) {

    @JvmField
    var receiver: Receiver? = null

    fun setReceiver(receiver: Receiver?) {
        this.receiver = receiver
    }

    public override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        receiver?.onReceiveResult(resultCode, resultData)
    }

    interface Receiver {
        fun onReceiveResult(command: Int, resultData: Bundle?)
    }
}
