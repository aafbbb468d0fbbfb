/*
 * Builds a new RobotStateMachine bound to the RobotManager singleton on each call.
 */
package com.bravelio.sprk.robot

internal fun createRobotStateMachine(): RobotStateMachine = RobotStateMachine(RobotManager)
