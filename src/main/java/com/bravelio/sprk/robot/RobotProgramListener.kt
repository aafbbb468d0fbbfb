package com.bravelio.sprk.robot

/**
 * Defines implementers of the listener interface as having responded to
 * various events during the runtime of the JavaScript runtime on the core.
 */
interface RobotProgramListener {
    fun onStartProgramSuccess()
    /**
     * Messages here are non-null, so callers must substitute a missing message first.
     */
    fun onStartProgramFailed(lineNumber: Int, columnNumber: Int, message: String)
    fun didStopProgram()
    fun onProgramError(lineNumber: Int, columnNumber: Int, errorMessage: String)
    fun onProgramWarning(lineNumber: Int, columnNumber: Int, warning: String)
}
