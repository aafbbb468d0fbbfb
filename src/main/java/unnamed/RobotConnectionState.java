/*
 * Lists the states a robot connection can take: setup, scanning, connecting, firmware checks and
 * updates, ready, program execution and several failure cases.
 */
package unnamed;

public enum RobotConnectionState {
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
