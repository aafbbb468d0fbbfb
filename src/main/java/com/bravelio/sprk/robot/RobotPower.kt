/*
 * Pairs a nullable power level with a non-null power state.
 */
package com.bravelio.sprk.robot

data class RobotPower(val powerLevel: RobotPowerLevel?, val powerState: RobotPowerState)
