/*
 * Callback contract for the robot's scan and connection lifecycle. It reports found devices,
 * connecting progress, success, disconnection and the several distinct failure outcomes.
 */
package com.bravelio.sprk.robot

import android.bluetooth.BluetoothDevice

interface RobotConnectionListener {

    fun onFirmwareVersionTooLow()
    fun onRobotFound(name: String, device: BluetoothDevice, rssi: Int)
    fun onClassicDevicesFound(devices: List<BluetoothDevice>)
    fun onRobotConnected(robotName:String)
    fun onRobotDisconnected()
    fun onRobotConnecting(robotTypeName:String)
    fun onFailedToConnect()
    fun onFailedToConnectInCharger()
    fun onRobotUnsupported()
    fun onStartedScanning()
    fun onStoppedScanning()

}
