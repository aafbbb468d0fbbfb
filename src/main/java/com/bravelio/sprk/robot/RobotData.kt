/*
 * Process-wide singleton holding the state of the current robot session. This includes the Toy,
 * battery and charger flags, firmware assets, Bluetooth devices, connection counters and the
 * latest sensor readings. setToy always goes through clear, so switching toys wipes the connection
 * and firmware fields. reset separately wipes the sensor fields to the NO_VALUE_* markers.
 */
package com.bravelio.sprk.robot

import android.bluetooth.BluetoothDevice
import com.bravelio.android.convenience.enums.SensorDataType
import com.bravelio.android.convenience.Toy
import com.bravelio.sprk.model.FirmwareAsset
import java.util.EnumSet

object RobotData {

    private const val DEFAULT_SENSOR_INTERVAL = 100

    var toy: Toy? = null
        private set

    /**
     * There is no level until a power update arrives, and clear restores this same default.
     */
    var powerState: RobotPower = RobotPower(null, RobotPowerState.OK)
        private set

    /**
     * Only isConnected, isWarningBattery, isCriticalBattery and isInCharger among these flags are
     * reset by clear. isRejectReConnect, statsId and the counters survive it.
     */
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
     * connectingName wins while it is set; otherwise the toy's name is used. The result is null
     * when neither exists.
     */
    fun currentRobotName(): String? = connectingName ?: name ?: toy?.name


    val name: String?
        get() = toy?.name

    /**
     * NONE is returned when no toy is set.
     */
    fun defaultRobotType(): RobotType = toy?.let { it.getRobotType() } ?: RobotType.NONE

    /**
     * clear runs first, so a new toy never inherits the previous toy's firmware assets or battery
     * flags.
     */
    fun setToy(value: Toy?) {
        clear()
        toy = value
    }

    fun setPowerState(power: RobotPower) {
        this.powerState = power
    }

    /**
     * This is integer division floored at 1. For example, 25 gives 4, 100 gives 1 and 200 gives 0,
     * which is raised to 1. Zero or negative intervals leave the throttle unchanged.
     */
    fun updateSensorThrottle(interval: Int) {
        if (interval > 0) {
            sensorThrottle = Math.max(DEFAULT_SENSOR_INTERVAL / interval, 1)
        }
    }

    /**
     * connectingName, the Bluetooth devices, statsId, the counters and the sensor fields are left
     * untouched. Note that currentHeading is set to 0 here but to NO_VALUE_INT in reset.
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

    var sensors: EnumSet<SensorDataType>? = null

    var locatorXPosition: Double = NO_VALUE_DOUBLE
    var locatorYPosition: Double = NO_VALUE_DOUBLE
    var locatorSpeed: Double = NO_VALUE_DOUBLE

    var pitchDegrees: Float = NO_VALUE_INT.toFloat()
    var rollDegrees: Float = NO_VALUE_INT.toFloat()
    var yawDegrees: Float = NO_VALUE_INT.toFloat()

    /**
     * Only the sensor-related fields are reset; the toy, firmware and battery state are kept.
     */
    fun reset() {
        sensors = null
        currentHeading = NO_VALUE_INT

        locatorXPosition = NO_VALUE_DOUBLE
        locatorYPosition = NO_VALUE_DOUBLE
        locatorSpeed = NO_VALUE_DOUBLE

        pitchDegrees = NO_VALUE_INT.toFloat()
        rollDegrees = NO_VALUE_INT.toFloat()
        yawDegrees = NO_VALUE_INT.toFloat()
    }
}
