package com.bravelio.sprk.robot

import com.bravelio.android.convenience.HasToyDriveControl
import com.bravelio.android.convenience.HasToyMultiLedControl
import com.bravelio.android.convenience.Toy
import com.bravelio.android.convenience.autogen.commands.core.HasEnableBatteryStateChangedNotifyCommand
import com.bravelio.android.convenience.autogen.commands.drive.HasDriveRcNormalizedCommand
import com.bravelio.android.convenience.autogen.commands.drive.HasDriveTankNormalizedCommand
import com.bravelio.android.convenience.autogen.commands.power.HasEnableBatteryVoltageStateChangeNotifyCommand
import com.bravelio.android.convenience.autogen.commands.power.HasEnableChargerStateChangedNotifyCommand
import com.bravelio.android.convenience.autogen.commands.sensor.HasEnableGyroMaxNotifyCommand
import com.bravelio.android.convenience.autogen.commands.bravelio.HasSetPersistentOptionsCommand
import com.bravelio.android.convenience.autogen.commands.systemMode.HasEnableDesktoyModeCommand
import com.bravelio.android.convenience.autogen.toys.HasBB9EToy
import com.bravelio.android.convenience.autogen.toys.HasR2D2Toy
import com.bravelio.android.convenience.autogen.toys.HasR2Q5Toy
import com.bravelio.android.convenience.autogen.toys.HasBravelioBoltPlusToy
import com.bravelio.android.convenience.autogen.toys.HasBravelioBoltToy
import com.bravelio.android.convenience.autogen.toys.HasBravelioMiniToy
import com.bravelio.android.convenience.autogen.toys.HasBravelioRVRToy
import com.bravelio.android.convenience.controls.HasDriveControl
import java.util.Hashtable
import timber.log.Timber

// ToyUtil file-level functions: helpers that send LED, power,
// and drive commands to a toy, falling back to a callback when the toy does not support them.
fun Toy.setMultipleLEDs(ledLights: Map<Any, Int>, notSupportedHandler: (() -> Unit)? = null) {
    Timber.a("ToyExt.setMultipleLEDs")
    // Each LED key is kept only when it belongs to this toy's own LEDs enum. Keys for other toy
    // types are dropped without notice, so a mixed map sets only the matching subset.
    if (this is HasToyMultiLedControl) {
        val hashTableLeds = Hashtable<Any, Short>()
        (ledLights.forEach { (led, value) ->
            val ledShortValue = value.toShort()
            when {
                this is HasR2Q5Toy && led is HasR2Q5Toy.LEDs -> hashTableLeds[led.index] = ledShortValue
                this is HasR2D2Toy && led is HasR2D2Toy.LEDs -> hashTableLeds[led.index] = ledShortValue
                this is HasBB9EToy && led is HasBB9EToy.LEDs -> hashTableLeds[led.index] = ledShortValue
                this is HasBravelioMiniToy && led is HasBravelioMiniToy.LEDs -> hashTableLeds[led.index] = ledShortValue
                this is HasBravelioBoltToy && led is HasBravelioBoltToy.LEDs -> hashTableLeds[led.index] = ledShortValue
                this is HasBravelioBoltPlusToy && led is HasBravelioBoltPlusToy.LEDs -> hashTableLeds[led.index] = ledShortValue
                this is HasBravelioRVRToy && led is HasBravelioRVRToy.LEDs -> hashTableLeds[led.index] = ledShortValue
            }
        })

        // The handler fires both when the toy lacks multi-LED control and when no key matched this
        // toy.
        if (!hashTableLeds.isEmpty()) {
            multiLedControl.setLeds(hashTableLeds)
        } else {
            notSupportedHandler?.invoke()
        }
    } else {
        notSupportedHandler?.invoke()
    }
}

fun Toy.setPersistentOptions(notSupportedHandler: (() -> Unit)? = null) {
    // Desktoy mode is turned off for every toy that supports it, before and independent of the
    // branch below.
    if (this is HasEnableDesktoyModeCommand) {
        this.enableDesktoyMode(false)
    }

    // The persistent-options command takes priority. Gyro-max notify is used only when it is
    // absent, and the handler runs only if neither is available.
    if (this is HasSetPersistentOptionsCommand) {
        this.setPersistentOptions(true, false, false, false, true, true, false)
    } else if (this is HasEnableGyroMaxNotifyCommand) {
        this.enableGyroMaxNotify(true)
    } else {
        notSupportedHandler?.invoke()
    }
}

fun Toy.setPowerNotifications(enable: Boolean, notSupportedHandler: (() -> Unit)? = null) {
    Timber.a("ToyExt.setPowerNotifications")
    // Charger notifications are sent whenever supported, but they do not affect whether the
    // handler is called below.
    if (this is HasEnableChargerStateChangedNotifyCommand) {
        this.enableChargerStateChangedNotify(enable)
    }

    // The battery-state command is preferred over the voltage-state one. The handler reflects only
    // this pair.
    if (this is HasEnableBatteryStateChangedNotifyCommand) {
        this.enableBatteryStateChangedNotify(enable)
    } else if (this is HasEnableBatteryVoltageStateChangeNotifyCommand) {
        this.enableBatteryVoltageStateChangeNotify(enable)
    } else {
        notSupportedHandler?.invoke()
    }
}

fun Toy.setPowerSideLed(r: Int, g: Int, b: Int, notSupportedHandler: (() -> Unit)? = null) {
    Timber.a("ToyExt.setPowerSideLed")
    if (this is HasBravelioRVRToy) {
        // The front and rear power-button LEDs always receive the same colour.
        val leds: Map<Any, Int> = mapOf(
                HasBravelioRVRToy.LEDs.POWER_BUTTON_FRONT_RED to r,
                HasBravelioRVRToy.LEDs.POWER_BUTTON_FRONT_GREEN to g,
                HasBravelioRVRToy.LEDs.POWER_BUTTON_FRONT_BLUE to b,
                HasBravelioRVRToy.LEDs.POWER_BUTTON_REAR_RED to r,
                HasBravelioRVRToy.LEDs.POWER_BUTTON_REAR_GREEN to g,
                HasBravelioRVRToy.LEDs.POWER_BUTTON_REAR_BLUE to b
        )
        setMultipleLEDs(leds) { notSupportedHandler?.invoke() }
    } else {
        notSupportedHandler?.invoke()
    }
}

fun Toy.setRawMotor(leftMode: HasDriveControl.rawMotorModes, leftSpeed: Int, rightMode: HasDriveControl.rawMotorModes, rightSpeed: Int, notSupportedHandler: (() -> Unit)? = null) {
    when {
        // Normalized tank drive is preferred whenever available. Raw modes and speeds are
        // converted for it, while the drive-control path passes them through as Short.
        this is HasDriveTankNormalizedCommand -> {
            val tankDriveLeftSpeed = convertRawMotorSpeedAndModeToTankDriveSpeed(leftSpeed, leftMode)
            val tankDriveRightSpeed = convertRawMotorSpeedAndModeToTankDriveSpeed(rightSpeed, rightMode)
            driveTankNormalized(tankDriveLeftSpeed, tankDriveRightSpeed)
        }
        this is HasToyDriveControl -> {
            driveControl.setRawMotors(leftMode, leftSpeed.toShort(), rightMode, rightSpeed.toShort())
        }
        else -> notSupportedHandler?.invoke()
    }
}

fun Toy.setRcDriveSpeedAndRotationRate(yawAngularVelocity: Byte, linearVelocity: Byte, notSupportedHandler: (() -> Unit)? = null) {
    when {
        this is HasDriveRcNormalizedCommand -> {
            driveRcNormalized(yawAngularVelocity, linearVelocity, 1)
        }
        else -> notSupportedHandler?.invoke()
    }
}

fun Toy.setRightFrontLed(r: Int, g: Int, b: Int, notSupportedHandler: (() -> Unit)? = null) {
    Timber.a("ToyExt.setRightFrontLed")
    when {
        this is HasBravelioRVRToy -> {
            val leds: Map<Any, Int> = mapOf(
                    HasBravelioRVRToy.LEDs.RIGHT_HEADLIGHT_RED to r,
                    HasBravelioRVRToy.LEDs.RIGHT_HEADLIGHT_GREEN to g,
                    HasBravelioRVRToy.LEDs.RIGHT_HEADLIGHT_BLUE to b
            )
            setMultipleLEDs(leds) { notSupportedHandler?.invoke() }
        }
        this is HasBravelioBoltPlusToy -> {
            val leds: Map<Any, Int> = mapOf(
                    HasBravelioBoltPlusToy.LEDs.FRONT_RIGHT_RED to r,
                    HasBravelioBoltPlusToy.LEDs.FRONT_RIGHT_GREEN to g,
                    HasBravelioBoltPlusToy.LEDs.FRONT_RIGHT_BLUE to b
            )
            setMultipleLEDs(leds) { notSupportedHandler?.invoke() }
        }
        else -> notSupportedHandler?.invoke()
    }
}

fun Toy.setRightLed(r: Int, g: Int, b: Int, notSupportedHandler: (() -> Unit)? = null) {
    Timber.a("ToyExt.setRightFrontLed")
    when {
        this is HasBravelioRVRToy -> {
            // On RVR the right side is lit through both power-button LEDs.
            setPowerSideLed(r, g, b, notSupportedHandler)
        }
        this is HasBravelioBoltPlusToy -> {
            // Bolt Plus lights both the front and rear right LEDs with one colour.
            val leds: Map<Any, Int> = mapOf(
                    HasBravelioBoltPlusToy.LEDs.REAR_RIGHT_RED to r,
                    HasBravelioBoltPlusToy.LEDs.REAR_RIGHT_GREEN to g,
                    HasBravelioBoltPlusToy.LEDs.REAR_RIGHT_BLUE to b,
                    HasBravelioBoltPlusToy.LEDs.FRONT_RIGHT_RED to r,
                    HasBravelioBoltPlusToy.LEDs.FRONT_RIGHT_GREEN to g,
                    HasBravelioBoltPlusToy.LEDs.FRONT_RIGHT_BLUE to b
            )
            setMultipleLEDs(leds) { notSupportedHandler?.invoke() }
        }
        else -> notSupportedHandler?.invoke()
    }
}

private fun convertRawMotorSpeedAndModeToTankDriveSpeed(rawMotorSpeed: Int, rawMotorMode: HasDriveControl.rawMotorModes): Byte {
    var driveSpeed = when {
        // Speed is clamped to 0..255 before the mode is applied. For example, 300 becomes 255 and
        // -5 becomes 0.
        rawMotorSpeed > 255 -> {
            255
        }
        rawMotorSpeed < 0 -> {
            0
        }
        else -> {
            rawMotorSpeed
        }
    }

    driveSpeed = when (rawMotorMode) {
        // Brake is scaled like forward, so a nonzero speed with brake gives a positive tank speed.
        HasDriveControl.rawMotorModes.forward, HasDriveControl.rawMotorModes.brake -> {
            ((driveSpeed / 255.0f) * 255.0f).toInt()
        }
        // Reverse negates the clamped speed. For example, 100 becomes -100.
        HasDriveControl.rawMotorModes.reverse -> {
            -((driveSpeed / 255.0f) * 255.0f).toInt()
        }
        else -> {
            // Any other mode yields speed 0 regardless of the input.
            0
        }
    }

    return driveSpeed.toByte()
}
