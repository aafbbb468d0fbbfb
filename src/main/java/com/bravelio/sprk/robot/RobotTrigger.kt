package com.bravelio.sprk.robot

/**
 * Events or state changes reported to listeners that are interested in how a robot
 * and its attached toy are operating.
 */
enum class RobotTrigger {
    /**
     * Kept separate from ON_READY_FAILED and ON_CONNECT_FAILED so listeners can tell a failure
     * that happened while the toy was in its charger.
     */
    ON_START_SCANNING,
    ON_STOP_SCANNING,
    ON_TOY_SELECTED,
    ON_TOY_READY,
    ON_READY_FAILED,
    ON_NOT_SUPPORTED,
    // when the correct version is validated
    ON_VALIDATED,
    // low-level callback to indicate the toy reported a failure to connect
    ON_CONNECT_FAILED,
    // when the toy is queried and returns a version string
    ON_QUERIED,
    // force a firmware update
    ON_FORCE_FIRMWARE_UPDATE,
    ON_UPDATE_FOUND,
    ON_UPDATE_FAILED,
    ON_NO_UPDATE,
    ON_DISCONNECTED,
    ON_START_PROGRAM_FAILED,
    ON_START_PROGRAM_SUCCESS,
    /**
     * DO_STOP_PROGRAM requests a stop; DID_STOP_PROGRAM reports that it happened.
     */
    DO_STOP_PROGRAM,
    DID_STOP_PROGRAM,
    ON_PROGRAM_ERROR,
    ON_START_PROGRAM,
    ON_FIRMWARE_VERSION_TOO_LOW,
    ON_CONNECTING_TIMEOUT,
    ON_FIRMWARE_UPDATE_COMPLETE,
    ON_READY_FAILED_IN_CHARGER,
    ON_CONNECT_FAILED_IN_CHARGER
}
