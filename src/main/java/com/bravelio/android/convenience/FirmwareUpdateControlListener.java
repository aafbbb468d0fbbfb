/*
 * Callbacks through which FirmwareUpdateControl reports Bluetooth state, progress as a 0 to 100
 * percentage, outcome, cleanup and log messages.
 */
package com.bravelio.android.convenience;

public interface FirmwareUpdateControlListener {

    void bluetoothStateChanged(boolean on);

    void firmwareUpdateCancelled();

    void firmwareUpdateComplete();

    void firmwareUpdateFailed();

    void firmwareUpdateProgress(float percent);

    void firmwareUpdaterCleanedUp();

    void firmwareUpdaterWaitingForInterrupt();

    void logErrorMessage(String message);

    void logMessage(String message);
}
