package com.bravelio.sprk.robot

/**
 * Each call builds a new state machine bound to RobotManager.
 */
internal fun robotManagerRobotStateMachine2(): RobotStateMachine = RobotStateMachine(RobotManager)
