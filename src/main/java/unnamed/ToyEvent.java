/*
 * Events in a toy's connection, firmware update and program run cycle. Scanning, selection,
 * validation, update checks, disconnects and program start or stop each have their own constant,
 * with separate failure constants for the in-charger cases.
 */
package unnamed;

/**
 * Events of a toy's connection, firmware update and program lifecycle.
 */
public enum ToyEvent {
    ON_START_SCANNING,
    ON_STOP_SCANNING,
    ON_TOY_SELECTED,
    ON_TOY_READY,
    ON_READY_FAILED,
    ON_NOT_SUPPORTED,
    ON_VALIDATED,
    ON_CONNECT_FAILED,
    ON_QUERIED,
    ON_FORCE_FIRMWARE_UPDATE,
    ON_UPDATE_FOUND,
    ON_UPDATE_FAILED,
    ON_NO_UPDATE,
    ON_DISCONNECTED,
    ON_START_PROGRAM_FAILED,
    ON_START_PROGRAM_SUCCESS,
    DO_STOP_PROGRAM,
    DID_STOP_PROGRAM,
    ON_PROGRAM_ERROR,
    ON_START_PROGRAM,
    ON_FIRMWARE_VERSION_TOO_LOW,
    ON_CONNECTING_TIMEOUT,
    ON_FIRMWARE_UPDATE_COMPLETE,
    ON_READY_FAILED_IN_CHARGER,
    ON_CONNECT_FAILED_IN_CHARGER;
}
