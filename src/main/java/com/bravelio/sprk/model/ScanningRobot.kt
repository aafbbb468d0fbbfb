package com.bravelio.sprk.model

import android.bluetooth.BluetoothDevice

/**
 * Class is used to associate a [BluetoothDevice] and its signal strength in the [rssi]
 * field. Two instances are equal when their devices share the same address.
 */
data class ScanningRobot(val name: String, val device: BluetoothDevice, val rssi: Int) {

    /**
     * Name and rssi are ignored, so repeated scans of one device collapse in sets.
     */
    override fun equals(other: Any?): Boolean {
        return other is ScanningRobot && other.device.address == this.device.address
    }

    override fun hashCode(): Int {
        return device.address.hashCode()
    }
}
