package com.bravelio.sprk.robot

import android.bluetooth.BluetoothDevice
import com.bravelio.android.convenience.Toy
import com.bravelio.sprk.model.FirmwareAsset

/**
 * Process-wide state for the current robot, shared by every caller.
 */
object RobotData {

    private const val DEFAULT_SENSOR_INTERVAL = 100

    var toy: Toy? = null
        private set

    var powerState: RobotPower = RobotPower(null, RobotPowerState.OK)
        private set

    var isConnected = false
    var statsId = -1

    var isWarningBattery = false
    var isCriticalBattery = false
    var isInCharger = false
    var isRejectReConnect = false

    var bluetoothDevice: BluetoothDevice? = null
    var bluetoothDeviceTemp: BluetoothDevice? = null
    var hasOptionalFirmwareUpdate = false

    var currentHeading = 0

    var connectionSuccess = 0
    var connectionFailed = 0

    //region connecting name
    var connectingName: String? = null
    //endregion

    //region Firmware asset

    var stFirmwareImage: FirmwareAsset? = null
    var stFirmwareMetadata: FirmwareAsset? = null

    var nordicFirmwareImage: FirmwareAsset? = null
    var nordicFirmwareMetadata: FirmwareAsset? = null
    var nordicFirmwareDat: FirmwareAsset? = null

    var v1FirmwareImage: FirmwareAsset? = null
    var boltPlusFirmwareImage: FirmwareAsset? = null

    var boltPlusFirmwareCrc: FirmwareAsset? = null
    var boltPlusFirmwareHeader: FirmwareAsset? = null

    //endregion

    private var sensorThrottle: Int = 1

    /**
     * A name set while connecting wins over the toy's own name.
     */
    fun currentRobotName(): String? = connectingName ?: name ?: toy?.name


    val name: String?
        get() = toy?.name

    fun defaultRobotType(): RobotType = toy?.let { ToyUtil.getRobotType(it) } ?: RobotType.NONE

    /**
     * clear() runs first, so a new toy starts with no firmware assets, OK power, heading 0 and
     * battery flags reset. Passing null is a full reset.
     */
    fun setToy(value: Toy?) {
        clear()
        toy = value
    }

    fun setPowerState(power: RobotPower) {
        this.powerState = power
    }

    /**
     * Interval 25 gives throttle 4, 50 gives 2, and 200 gives 0, raised to 1. Non-positive
     * intervals are ignored.
     */
    fun updateSensorThrottle(interval: Int) {
        if (interval > 0) {
            sensorThrottle = Math.max(DEFAULT_SENSOR_INTERVAL / interval, 1)
        }
    }

    /**
     * statsId, the connection counters, the Bluetooth devices, connectingName, isRejectReConnect
     * and hasOptionalFirmwareUpdate survive this reset.
     */
    fun clear() {
        toy = null
        stFirmwareImage = null
        stFirmwareMetadata = null
        nordicFirmwareImage = null
        nordicFirmwareDat = null
        nordicFirmwareMetadata = null
        v1FirmwareImage = null
        boltPlusFirmwareImage = null
        boltPlusFirmwareCrc = null
        boltPlusFirmwareHeader = null
        powerState = RobotPower(null, RobotPowerState.OK)
        currentHeading = 0
        sensorThrottle = 1
        isConnected = false
        isWarningBattery = false
        isCriticalBattery = false
        isInCharger = false
    }

}
