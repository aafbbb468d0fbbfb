/*
 * Lists the robot lifecycle states, from setup and scanning through connecting, firmware updates,
 * readiness and running programs, to failure outcomes.
 */
package com.bravelio.sprk.robot

enum class RobotState {
    NOT_INITIALIZED,
    INITIALIZED,
    DISCONNECTED,
    SCANNING,
    CONNECTING,
    VALIDATING,
    QUERYING,
    NOT_SUPPORTED,
    FIRMWARE_UPDATE_CHECK,
    UPDATING_FIRMWARE,
    READY,
    PROGRAM_STARTING,
    PROGRAM_EXECUTING,
    PROGRAM_STOPPING,
    RECONNECTING,
    CONNECTION_FAILED,
    FIRMWARE_UPDATE_CONNECTION_FAILED,
    UPDATED_FIRMWARE,
    CONNECTION_FAILED_IN_CHARGE
}
