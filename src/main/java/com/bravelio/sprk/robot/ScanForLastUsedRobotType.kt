/*
 * Begins a search for the last used robot type: a BLE scan for BLE types, or a paired classic
 * device lookup otherwise. When Bluetooth is off, or when a BLE type is used on a device lacking
 * BLE support, nothing is started and no listener is called.
 */
package com.bravelio.sprk.robot

import com.bravelio.sprk.util.isBluetoothEnabled
import com.bravelio.sprk.util.isBluetoothLESupported
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.util.PrefsManager

internal suspend fun scanForLastUsedRobotType() {
    val activeToyType = PrefsManager.getLastUsedRobotTypeSync(SprkApplication.instance)

    if (!isBluetoothEnabled()) {
        return
    }

    // validate the device supports the active toytype
    if (activeToyType.usesBLE() && SprkApplication.instance.isBluetoothLESupported()) {
        // The scan starts only on Android 12 (API 31) or later with BLUETOOTH_SCAN granted;
        // listeners are notified in either case.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            ContextCompat.checkSelfPermission(
                SprkApplication.instance,
                Manifest.permission.BLUETOOTH_SCAN
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            RobotManager.scanLeDevice()
        }
        for (listener: com.bravelio.sprk.robot.RobotConnectionListener in RobotManager.connectionListeners) {
            listener.onStartedScanning()
        }
    } else if (!activeToyType.usesBLE()) {
        // The classic path notifies listeners before querying paired devices, the reverse of the
        // BLE order.
        for (listener: com.bravelio.sprk.robot.RobotConnectionListener in RobotManager.connectionListeners) {
            listener.onStartedScanning()
        }
        RobotManager.getPairedClassicDevices()
    }

}
