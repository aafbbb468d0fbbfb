/*
 * Carries a single RobotWarningState as the value of the warning LiveData.
 */
package com.bravelio.sprk.robot

data class RobotWarning(val state: RobotWarningState)
