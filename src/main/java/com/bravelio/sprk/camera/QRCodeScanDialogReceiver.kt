package com.bravelio.sprk.camera

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import com.bravelio.sprk.programs.ProgramType

/**
 * Carries the QR-code scan dialog's result codes to the screen that opened it, together with what
 * the scan found: a program (and its type) or an activity, or nothing.
 */
class QRCodeScanDialogReceiver(handler: Handler?) : ResultReceiver(handler) {

    private var receiver: Receiver? = null

    var scannedProgram: String? = null
        private set

    var scannedProgramType: ProgramType? = null
        private set

    var scannedLesson: String? = null
        private set

    fun setReceiver(receiver: Receiver?) {
        this.receiver = receiver
    }

    fun setScannedProgram(cwistId: String?, type: ProgramType?) {
        scannedProgram = cwistId
        scannedProgramType = type
        scannedLesson = null
    }

    fun setScannedLesson(cwistId: String?) {
        scannedLesson = cwistId
        scannedProgram = null
        scannedProgramType = null
    }

    fun setScannedEmpty() {
        scannedProgram = null
        scannedProgramType = null
        scannedLesson = null
    }

    public override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        receiver?.onReceiveResult(resultCode, resultData)
    }

    interface Receiver {
        fun onReceiveResult(resultCode: Int, resultData: Bundle?)
    }
}
