/*
 * Turns the outcome of starting a JavaScript program into state machine triggers. Success fires
 * ON_START_PROGRAM_SUCCESS carrying the program text. An execution exception fires
 * ON_START_PROGRAM_FAILED with the line, column and message, and a null message is sent as an
 * empty string. Warnings are ignored.
 */
package com.bravelio.sprk.robot

import com.bravelio.sprk.javascriptcontroller.JavaScriptController
import com.github.oxo42.stateless4j.triggers.TriggerWithParameters1
import com.github.oxo42.stateless4j.triggers.TriggerWithParameters3

class StartJavaScriptCallback(private val javascriptProgram: String) : JavaScriptController.JSExecutionCompleteCallback {
    override fun onSuccess() {
        RobotManager.robotStateMachine.fire(TriggerWithParameters1(RobotTrigger.ON_START_PROGRAM_SUCCESS, String::class.java), javascriptProgram)
    }

    override fun onProgramExecutionException(lineNumber: Int, columnNumber: Int, message: String?) {
        RobotManager.robotStateMachine.fire(
            TriggerWithParameters3(RobotTrigger.ON_START_PROGRAM_FAILED, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java),
            lineNumber, columnNumber, message ?: ""
        )
    }

    override fun onProgramExecutionWarning(lineNumber: Int, columnNumber: Int, message: String?) {}
}
