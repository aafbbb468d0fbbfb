@file:JvmName("ToyUtil")

package com.bravelio.sprk.robot

import com.bravelio.android.convenience.HasToyDriveControl
import com.bravelio.android.convenience.HasToySensorControl
import com.bravelio.android.convenience.Toy
import com.bravelio.android.convenience.ToyBox
import com.bravelio.android.convenience.autogen.commands.core.CoreEnums
import com.bravelio.android.convenience.autogen.commands.core.HasSleepCommand
import com.bravelio.android.convenience.autogen.commands.display.HasClearDisplayCommand
import com.bravelio.android.convenience.autogen.commands.display.HasDisplayProtectionChangedAsyncCommand
import com.bravelio.android.convenience.autogen.commands.drive.HasDriveTimeAtYawNormalizedCommand
import com.bravelio.android.convenience.autogen.commands.drive.HasEnableMotorFaultNotifyCommand
import com.bravelio.android.convenience.autogen.commands.drive.HasEnableMotorStallNotifyCommand
import com.bravelio.android.convenience.autogen.commands.drive.HasGetMotorFaultStateCommand
import com.bravelio.android.convenience.autogen.commands.drive.HasMotorFaultNotifyCommand
import com.bravelio.android.convenience.autogen.commands.drive.HasMotorStallNotifyCommand
import com.bravelio.android.convenience.autogen.commands.io.HasDrawCompressedFramePlayerFillCommand
import com.bravelio.android.convenience.autogen.commands.io.HasDrawCompressedFramePlayerLineCommand
import com.bravelio.android.convenience.autogen.commands.power.HasEfuseFaultOccurredNotifyCommand
import com.bravelio.android.convenience.autogen.commands.power.HasEnableEfuseCommand
import com.bravelio.android.convenience.autogen.commands.power.HasEnterDeepSleepCommand
import com.bravelio.android.convenience.autogen.commands.power.HasGetEfuseFaultStatusCommand
import com.bravelio.android.convenience.autogen.commands.power.PowerEnums
import com.bravelio.android.convenience.autogen.commands.sensor.HasConfigureCollisionDetectionCommand
import com.bravelio.android.convenience.autogen.commands.sensor.HasConfigureCollisionThresholdCommand
import com.bravelio.android.convenience.autogen.commands.sensor.HasConfigureSensitivityBasedCollisionDetectionCommand
import com.bravelio.android.convenience.autogen.commands.sensor.HasEnableMotorThermalProtectionStatusNotifyCommand
import com.bravelio.android.convenience.autogen.commands.sensor.HasEnableSensitivityBasedCollisionDetectionNotifyCommand
import com.bravelio.android.convenience.autogen.commands.sensor.HasGetAmbientLightSensorValueCommand
import com.bravelio.android.convenience.autogen.commands.sensor.HasGetMotorThermalProtectionStatusCommand
import com.bravelio.android.convenience.autogen.commands.sensor.HasMotorThermalProtectionStatusNotifyCommand
import com.bravelio.android.convenience.autogen.commands.sensor.SensorEnums
import com.bravelio.android.convenience.autogen.commands.bravelio.BravelioEnums
import com.bravelio.android.convenience.controls.HasDriveControl
import timber.log.Timber

/*
 * Extension functions that send commands to a Toy, such as warnings,
 * collision detection, sleep and LED drawing.
 */

fun Toy.addWarningResponseListeners() {
    // Each listener is added only for a command interface the toy implements; a toy with none of
    // them gets no listeners but still reaches setWarningNotifications below.
    if (this is HasEfuseFaultOccurredNotifyCommand) {
        this.addEfuseFaultOccurredNotifyListener(RobotWarningListener)
    }
    if (this is HasGetEfuseFaultStatusCommand) {
        this.addGetEfuseFaultStatusResponseListener(RobotWarningListener)
    }
    if (this is HasMotorStallNotifyCommand) {
        this.addMotorStallNotifyListener(RobotWarningListener)
    }
    if (this is HasMotorFaultNotifyCommand) {
        this.addMotorFaultNotifyListener(RobotWarningListener)
    }
    if (this is HasMotorThermalProtectionStatusNotifyCommand) {
        this.addMotorThermalProtectionStatusNotifyListener(RobotWarningListener)
    }
    if (this is HasEnableEfuseCommand) {
        this.addEnableEfuseResponseListener(RobotWarningListener)
    }
    if (this is HasEnableMotorStallNotifyCommand) {
        this.addEnableMotorStallNotifyResponseListener(RobotWarningListener)
    }
    if (this is HasEnableMotorFaultNotifyCommand) {
        this.addEnableMotorFaultNotifyResponseListener(RobotWarningListener)
    }
    if (this is HasEnableMotorThermalProtectionStatusNotifyCommand) {
        this.addEnableMotorThermalProtectionStatusNotifyResponseListener(RobotWarningListener)
    }
    if (this is HasGetMotorFaultStateCommand) {
        this.addGetMotorFaultStateResponseListener(RobotWarningListener)
    }
    if (this is HasGetMotorThermalProtectionStatusCommand) {
        this.addGetMotorThermalProtectionStatusResponseListener(RobotWarningListener)
    }
    if (this is HasDisplayProtectionChangedAsyncCommand) {
        this.addDisplayProtectionChangedAsyncListener(RobotWarningListener)
    }
    // The block only logs the toy's name; it does not stop the caller or report failure.
    this.setWarningNotifications {
        Timber.b("WarningNotifications not supported: ${this.name}")
    }
}

fun Toy.aimStart(notSupportedHandler: NegativeActionCallback? = null) {
    Timber.a("ToyExt.aimStart")
    if (this is HasToyDriveControl) {
        // LEDs are turned off before aiming starts; aimStop turns them back on through the manager
        // it is given, after aiming stops.
        RobotManager.turnOffRobotLeds(true)
        this.driveControl.aimStart()
    } else {
        notSupportedHandler?.invoke()
    }
}

fun Toy.aimStop(manager: RobotManager,
                notSupportedHandler: NegativeActionCallback? = null) {
    Timber.a("ToyExt.aimStop")
    if (this is HasToyDriveControl) {
        this.driveControl.aimStop()
        manager.turnOnRobotLeds()
    } else {
        notSupportedHandler?.invoke()
    }
}

fun Toy.clearDisplay(notSupportedHandler: NegativeActionCallback? = null) {
    Timber.a("ToyExt.clearDisplay")
    if (this is HasClearDisplayCommand) {
        this.clearDisplay()
    } else {
        notSupportedHandler?.invoke()
    }
}

fun Toy.configureCollisionDetection(notSupportedHandler: NegativeActionCallback? = null) {
    val robotType = this.getRobotType()
    // Per-type thresholds: RVR 80, Bravelio Mini 70, every other type 90. Y always matches X.
    val xThreshold = when (robotType) {
        RobotType.RVR -> 80
        RobotType.BRAVELIO_MINI -> 70
        else -> 90
    }
    val yThreshold = xThreshold
    // RVR and Bravelio Mini use a speed threshold of 0; other types use 130.
    val xSpeedThreshold = when (robotType) {
        RobotType.RVR -> 0
        RobotType.BRAVELIO_MINI -> 0
        else -> 130
    }
    val ySpeedThreshold = xSpeedThreshold
    // The first matching branch wins, so a toy implementing both the sensor and the bravelio
    // interface gets the sensor command. The bravelio interface is fully qualified because both
    // share a simple name.
    when (this) {
        is HasConfigureCollisionDetectionCommand -> this.configureCollisionDetection(
            SensorEnums.CollisionDetectionMethods.ACCELEROMETER_BASED_DETECTION,
            xThreshold.toShort(),
            xSpeedThreshold.toShort(),
            yThreshold.toShort(),
            ySpeedThreshold.toShort(),
            1.toShort())
        is com.bravelio.android.convenience.autogen.commands.bravelio.HasConfigureCollisionDetectionCommand -> this.configureCollisionDetection(
            BravelioEnums.CollisionDetectionMethods.DEFAULT,
            xThreshold.toShort(),
            xSpeedThreshold.toShort(),
            yThreshold.toShort(),
            ySpeedThreshold.toShort(),
            1.toShort())
        is HasConfigureSensitivityBasedCollisionDetectionCommand -> this.configureSensitivityBasedCollisionDetection(
            SensorEnums.SensitivityBasedCollisionDetectionMethods.ACCELEROMETER_BASED_DETECTION,
            SensorEnums.SensitivityLevels.VERY_HIGH,
            250)
        else -> notSupportedHandler?.invoke()
    }
}

fun Toy.configureCollisionDetectionThreshold(
    sensitivityLevel: SensorEnums.SensitivityLevels,
    thresholdValue: Short,
    notSupportedHandler: NegativeActionCallback? = null) {
    Timber.a("ToyExt.configureCollisionDetectionThreshold sensitivityLevelIndex: ${sensitivityLevel.ordinal.toShort()} thresholdValue: $thresholdValue")
    if (this is HasConfigureCollisionThresholdCommand) {
        // The enum's ordinal is sent as the level, so reordering SensitivityLevels changes the
        // value the toy receives.
        this.configureCollisionThreshold(sensitivityLevel.ordinal.toShort(), thresholdValue)
    } else {
        notSupportedHandler?.invoke()
    }
}

fun Toy.configureCommandQueue(enabled: Boolean) {
    this.setCommandQueue(enabled)
}

private fun convertRawMotorSpeedAndModeToTankDriveSpeed(
    rawMotorSpeed: Int, rawMotorMode: HasDriveControl.rawMotorModes): Byte {
    // Halves the raw speed and truncates: 200 gives 100, 255 gives 127 (from 127.5). Inputs above
    // 255 wrap in toByte().
    var value = (rawMotorSpeed * 0.5).toInt().toByte()
    if (value > 127) value = 127
    // REVERSE flips the sign, so 200 in reverse gives -100.
    return if (rawMotorMode == HasDriveControl.rawMotorModes.REVERSE) (-value).toByte()
    else value
}

fun Toy.deepSleep(notSupportedHandler: NegativeActionCallback? = null) {
    Timber.a("ToyExt.deepSleep")
    // enterDeepSleep is preferred when the toy implements both interfaces; the sleep fallback asks
    // for DEEP_SLEEP with zero for the other arguments.
    when (this) {
        is HasEnterDeepSleepCommand -> this.enterDeepSleep(0)
        is HasSleepCommand -> this.sleep(
            CoreEnums.IntervalOptions.DEEP_SLEEP, 0.toShort(), 0)
        else -> notSupportedHandler?.invoke()
    }
}

fun Toy.disableSensors(notSupportedHandler: NegativeActionCallback? = null) {
    if (this is HasToySensorControl) {
        this.sensorControl.disableAll()
    } else {
        notSupportedHandler?.invoke()
    }
}

fun Toy.disconnect(toyBox: ToyBox, putToSleepFirst: Boolean) {
    if (putToSleepFirst) {
        // The toy is put away here only when it cannot be put to sleep
        this.sleep { toyBox.putAwayToy(this) }
    } else {
        // Without sleeping first, the toy is put away at once.
        toyBox.putAwayToy(this)
    }
}

fun Toy.drawLedMatrixFill(
    x0: Int, y0: Int, x1: Int, y1: Int, r: Int, g: Int, b: Int,
    notSupportedHandler: NegativeActionCallback? = null
) {
    Timber.a("ToyExt.drawLedMatrixFill")
    if (this is HasDrawCompressedFramePlayerFillCommand) {
        // Coordinates and colour components are narrowed with toShort(), which wraps values
        // outside the Short range instead of clamping them.
        this.drawCompressedFramePlayerFill(
            x0.toShort(), y0.toShort(), x1.toShort(), y1.toShort(),
            r.toShort(), g.toShort(), b.toShort())
    } else { notSupportedHandler?.invoke() }
}

fun Toy.drawLedMatrixLine(
    x0: Int, y0: Int, x1: Int, y1: Int, r: Int, g: Int, b: Int,
    notSupportedHandler: NegativeActionCallback? = null
) {
    Timber.a("ToyExt.drawLedMatrixLine")
    if (this is HasDrawCompressedFramePlayerLineCommand) {
        this.drawCompressedFramePlayerLine(
            x0.toShort(), y0.toShort(), x1.toShort(), y1.toShort(),
            r.toShort(), g.toShort(), b.toShort())
    } else { notSupportedHandler?.invoke() }
}

fun Toy.driveForTime(heading: Int, speed: Int, time: Float,
                     notSupportedHandler: NegativeActionCallback? = null) {
    if (this is HasDriveTimeAtYawNormalizedCommand) {
        // toByte() wraps speeds outside -128..127, and toShort() wraps headings outside the Short
        // range.
        this.driveTimeAtYawNormalized(heading.toShort(), speed.toByte(), time)
    } else {
        notSupportedHandler?.invoke()
    }
}

fun Toy.enableAmbientLightDetection(
    isEnabled: Boolean,
    notSupportedHandler: NegativeActionCallback? = null
) {
    Timber.a("ToyExt.enableAmbientLightDetection isEnabled: $isEnabled")
    // Disabling sends nothing and never calls notSupportedHandler; enabling only requests a single
    // sensor reading.
    if (!isEnabled) { return }
    if (this is HasGetAmbientLightSensorValueCommand) {
        this.getAmbientLightSensorValue()
    } else {
        notSupportedHandler?.invoke()
    }
}

fun Toy.enableEfuse(notSupportedHandler: NegativeActionCallback? = null) {
    if (this is HasEnableEfuseCommand) {
        this.enableEfuse(PowerEnums.EfuseIds.PRIMARY_EFUSE)
    } else {
        notSupportedHandler?.invoke()
    }
}

fun Toy.enableSensitivityBasedCollisionDetectionNotify(
    notSupportedHandler: NegativeActionCallback? = null
) {
    if (this is HasEnableSensitivityBasedCollisionDetectionNotifyCommand) {
        this.enableSensitivityBasedCollisionDetectionNotify(true)
    } else {
        notSupportedHandler?.invoke()
    }
}
