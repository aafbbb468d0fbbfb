package unnamed;

import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;

/**
 * Callbacks for the Bluetooth scan, connection and device-state lifecycle.
 */
public interface BluetoothScanCallback {
    void onCancelled();

    void onConnecting();

    void onConnectionLost();

    void onDeviceNameChanged(String str);

    void onDeviceStateChanged(String str, BluetoothDevice bluetoothDevice, int i);

    void onDevicesFound(ArrayList arrayList);

    void onDisconnected();

    void onMessage(String str);

    void onReady();

    void onScanStarted();

    void onScanStopped();
}
