/*
 * Warning kinds posted by RobotWarningListener; NONE marks a cleared warning.
 */
package com.bravelio.sprk.robot

enum class RobotWarningState {
    NONE,
    EFUSE,
    STALL,
    FAULT,
    THERMAL_WARNING,
    THERMAL_CRITICAL
}
