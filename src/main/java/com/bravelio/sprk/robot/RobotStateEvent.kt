/*
 * Names the connect, program start and program stop events.
 */
package com.bravelio.sprk.robot

enum class RobotStateEvent {
    ON_CONNECT,
    ON_PROGRAM_START,
    ON_PROGRAM_STOP
}
