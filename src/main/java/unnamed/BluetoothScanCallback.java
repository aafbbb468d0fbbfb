/*
 * Callbacks for a Bluetooth scan and connection lifecycle: scan start and stop, found devices,
 * per-device state with signal strength, connecting, ready, lost, disconnected, cancelled, name
 * changes and messages.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;

public interface BluetoothScanCallback {
    void onCancelled();

    void onConnecting();

    void onConnectionLost();

    void onDeviceNameChanged(String address);

    void onDeviceStateChanged(String name, BluetoothDevice bluetoothDevice, int rssi);

    void onDevicesFound(ArrayList arrayList);

    void onDisconnected();

    void onMessage(String address);

    void onReady();

    void onScanStarted();

    void onScanStopped();
}
