package com.bravelio.sprk.robot

/**
 * This class is used as a generic mechanism by which any piece of code that needs to handle the
 * status of a firmware update can do so easily.  This interface allows for a decision to be made
 * by the listener (e.g., launch a drive session after a successful firmware update).
 */
interface RobotUpdateListener {
    fun onFirmwareUpdateComplete()
    fun onFirmwareUpdateProgress(progress: Float)
    /**
     * message may be null, so a listener should not rely on it alone to identify the failure.
     */
    fun onFirmwareUpdateFailed(code: Byte, message: String?)
}
