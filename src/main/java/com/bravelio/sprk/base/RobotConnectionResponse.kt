/*
 * Holds the outcome of a robot connection attempt: the robot's name, its name type and its
 * connection state.
 */
package com.bravelio.sprk.base

data class RobotConnectionResponse(
    val robotName: String,
    val robotNameType: String,
    val connectionState: RobotConnectionState
)
