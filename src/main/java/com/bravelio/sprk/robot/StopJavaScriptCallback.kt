package com.bravelio.sprk.robot

import com.bravelio.sprk.javascriptcontroller.JavaScriptController

/**
 * This executes when a JavaScript interpreter halts execution on the device for
 *  any reason (error, warning, or completion).
 */
class StopJavaScriptCallback : JavaScriptController.JSExecutionCompleteCallback {
    override fun onSuccess() {
        // A normal halt fires DID_STOP_PROGRAM with no arguments.
        RobotManager.robotStateMachine.fire(RobotTrigger.DID_STOP_PROGRAM)
    }

    override fun onProgramExecutionException(lineNumber: Int, columnNumber: Int, message: String?) {
        // A null message becomes an empty string because onProgramError takes a non-null String.
        RobotManager.onProgramError(lineNumber, columnNumber, message ?: "")
    }

    override fun onProgramExecutionWarning(lineNumber: Int, columnNumber: Int, message: String?) {
        // No Op
    }
}
