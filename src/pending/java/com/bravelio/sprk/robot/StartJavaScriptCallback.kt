package com.bravelio.sprk.robot

import com.bravelio.sprk.javascriptcontroller.JavaScriptController

class StartJavaScriptCallback(private val javascriptProgram: String) : JavaScriptController.JSExecutionCompleteCallback {
    override fun onSuccess() {
        // On success the program source travels with the trigger as its argument.
        RobotManager.robotStateMachine.fire(k4.c_2(RobotTrigger.ON_START_PROGRAM_SUCCESS), javascriptProgram)
    }

    override fun onProgramExecutionException(lineNumber: Int, columnNumber: Int, message: String?) {
        // The failure trigger declares line and column as Int parameters and also passes the
        // message.
        RobotManager.robotStateMachine.fire(
            k4.e_2(RobotTrigger.ON_START_PROGRAM_FAILED, Int::class.java, Int::class.java),
            lineNumber, columnNumber, message
        )
    }

    /**
     * Warnings during start-up are ignored.
     */
    override fun onProgramExecutionWarning(lineNumber: Int, columnNumber: Int, message: String?) {}
}
