/*
 * Lists every state a robot connection can report, covering scanning, connecting and the failure
 * cases.
 */
package com.bravelio.sprk.base

enum class RobotConnectionState {
    Connecting,
    Connected,
    Disconnected,
    Failed,
    Scanning,
    StoppedScanning,
    Unsupported,
    FirmwareTooLow,
    FailedInCharger
}
