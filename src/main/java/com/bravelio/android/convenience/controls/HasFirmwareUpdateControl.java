/*
 * Declares a firmware update session in which listeners are added and removed and the target toy
 * is named by a Bluetooth device or an address string. Start and cancel bracket the run, and
 * getPaths maps each FirmwareUpdatePath to a string.
 */
package com.bravelio.android.convenience.controls;

import android.bluetooth.BluetoothDevice;

import com.bravelio.android.convenience.FirmwareUpdateControlListener;
import com.bravelio.android.convenience.enums.FirmwareUpdatePath;

import java.util.Map;

public interface HasFirmwareUpdateControl
{
    void addListener(FirmwareUpdateControlListener listener);
    void removeListener(FirmwareUpdateControlListener listener);

    void setBluetoothDevice(String toyName, BluetoothDevice bluetoothDevice);
    void setToyMacAddress(String toyAddress);

    void start();
    void cancel();

    Map<FirmwareUpdatePath, String> getPaths();
}
