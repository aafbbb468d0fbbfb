package com.bravelio.sprk.robot

import com.bravelio.android.convenience.Toy
import com.bravelio.android.convenience.autogen.commands.sensor.SensorEnums
import com.bravelio.android.convenience.enums.ToyType
import com.bravelio.sprk.R
import com.bravelio.sprk.model.ProgramRobot

/**
 * The robot types the app connects to. filterPrefix is the SDK's name prefix (ToyType value), so a
 * robot advertises "<filterPrefix>-XXXX"; the classic BRAVELIO is the only one that does not use BLE.
 */
enum class RobotType(
    val filterPrefix: String,
    val displayName: String,
    val type: String,
    val programRobotType: ProgramRobot.RobotType,
    val batteryType: RobotBatteryType?,
    val chooseRobotSortOrder: Int,
) {
    NONE("", "", "none", ProgramRobot.RobotType.NONE, null, Int.MAX_VALUE),
    BOLT_PLUS(ToyType.BRAVELIO_BOLT_PLUS.value, "Bravelio BOLT+", "boltplus", ProgramRobot.RobotType.BOLT_PLUS, RobotBatteryType.NEW_SINGLE_CELL, 0),
    BOLT(ToyType.BRAVELIO_BOLT.value, "Bravelio BOLT", "bolt", ProgramRobot.RobotType.BOLT, RobotBatteryType.SINGLE_CELL, 1),
    RVR(ToyType.BRAVELIO_RVR.value, "Bravelio RVR/RVR+", "rvr", ProgramRobot.RobotType.RVR, RobotBatteryType.DOUBLE_CELL, 2),
    MINI(ToyType.BRAVELIO_MINI.value, "Bravelio Mini", "mini", ProgramRobot.RobotType.MINI, RobotBatteryType.SINGLE_CELL, 3),
    SPRK2(ToyType.SPRKPLUS.value, "SPRK+", "sprkplus", ProgramRobot.RobotType.BRAVELIO, RobotBatteryType.SINGLE_CELL, 4),
    BRAVELIO(ToyType.BRAVELIO.value, "SPRK/2.0", "bravelio", ProgramRobot.RobotType.BRAVELIO, RobotBatteryType.DOUBLE_CELL, 5),
    OLLIE(ToyType.OLLIE.value, "Ollie", "ollie", ProgramRobot.RobotType.OLLIE, RobotBatteryType.SINGLE_CELL, 6),
    BB8(ToyType.BB8.value, "BB-8", "bb8", ProgramRobot.RobotType.BB8, RobotBatteryType.SINGLE_CELL, 7),
    BB9E(ToyType.BB9E.value, "BB-9E", "bb9e", ProgramRobot.RobotType.BB9E, RobotBatteryType.SINGLE_CELL, 8),
    R2D2(ToyType.R2D2.value, "R2-D2", "r2d2", ProgramRobot.RobotType.R2D2, RobotBatteryType.SINGLE_CELL, 9),
    R2Q5(ToyType.R2Q5.value, "R2-Q5", "r2q5", ProgramRobot.RobotType.R2Q5, RobotBatteryType.SINGLE_CELL, 10);

    /** The start of a device name of this type, e.g. "SB-". */
    val prefix: String
        get() = "$filterPrefix-"

    val chooseRobotDisplayName: String
        get() = displayName

    val chooseRobotIcon: Int
        get() = programRobotType.largeIconResId

    fun usesBLE(): Boolean = this != BRAVELIO

    /** Collision threshold sent on connect (configureCollisionDetectionThreshold); the same level and value as the
     *  sensitivity-based collision detection uses. */
    val sensitivityLevel: SensorEnums.SensitivityLevels
        get() = SensorEnums.SensitivityLevels.VERY_HIGH

    val thresholdValue: Short
        get() = 250

    /** Milliseconds a program waits between two commands to this robot (the drive control interval). */
    val commandSafeInterval: Int
        get() = 70

    /** Four bands of signal strength: -60 dBm and up shows four bars, below -80 one. */
    fun getSignalStrengthResId(rssi: Int): Int? = when {
        this == NONE -> null
        rssi >= -60 -> R.drawable.signal_strength_4
        rssi >= -70 -> R.drawable.signal_strength_3
        rssi >= -80 -> R.drawable.signal_strength_2
        else -> R.drawable.signal_strength_1
    }

    companion object {
        @JvmStatic
        fun getRobotTypeFromDeviceName(name: String?): RobotType =
            values().firstOrNull { it != NONE && name?.startsWith(it.prefix, ignoreCase = true) == true } ?: NONE

        @JvmStatic
        fun getRobotTypeFromTypeName(typeName: String?): RobotType =
            values().firstOrNull { it.type.equals(typeName, ignoreCase = true) } ?: NONE

        @JvmStatic
        fun getRobotTypeFromToy(toy: Toy?): RobotType = toy?.getRobotType() ?: NONE
    }
}
