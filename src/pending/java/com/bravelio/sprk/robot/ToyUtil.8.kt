@file:JvmName("ToyUtil")

package com.bravelio.sprk.robot

import com.bravelio.android.convenience.HasToyDriveControl
import com.bravelio.android.convenience.Toy
import com.bravelio.android.convenience.autogen.commands.io.HasSetCompressedFramePlayerFrameRotationCommand
import com.bravelio.android.convenience.autogen.commands.io.HasSetCompressedFramePlayerOneColorCommand
import com.bravelio.android.convenience.autogen.commands.io.HasSetCompressedFramePlayerPixelCommand
import com.bravelio.android.convenience.autogen.commands.io.HasSetCompressedFramePlayerSingleCharacterCommand
import com.bravelio.android.convenience.autogen.commands.io.HasSetCompressedFramePlayerTextScrollingCommand
import com.bravelio.android.convenience.autogen.commands.io.IoEnums
import com.bravelio.android.convenience.autogen.commands.sensor.HasSetLocatorFlagsCommand
import com.bravelio.android.convenience.autogen.toys.HasR2D2Toy
import com.bravelio.android.convenience.autogen.toys.HasR2Q5Toy
import com.bravelio.android.convenience.autogen.toys.HasBravelioBoltPlusToy
import com.bravelio.android.convenience.autogen.toys.HasBravelioRVRToy
import timber.log.Timber

// Toy helpers for headings, projectors, LED matrix output and individual LED groups.
fun Toy.setHeading(heading: Int, notSupportedHandler: (() -> Unit)? = null) {
    Timber.a("ToyExt.setHeading")
    // toShort keeps only the low 16 bits and does no clamping, so 360 passes through unchanged but
    // 70000 arrives as 4464.
    when (this) {
        is HasToyDriveControl -> driveControl.setHeading(heading.toShort())
        else -> notSupportedHandler?.invoke()
    }
}

fun Toy.setHoloProjector(brightness: Int, notSupportedHandler: (() -> Unit)? = null) {
    Timber.a("ToyExt.setHoloProjector")

    // The map is typed with Any as the key so that the R2D2 and R2Q5 LED enums can share one
    // variable.
    val ledLights: Map<Any, Int> = when(this) {
        is HasR2D2Toy -> mapOf(HasR2D2Toy.LEDs.HOLO_PROJECTOR to brightness)
        is HasR2Q5Toy -> mapOf(HasR2Q5Toy.LEDs.HOLO_PROJECTOR to brightness)
        else -> emptyMap()
    }

    // An empty map means the toy is neither R2 model, so the handler is called instead of sending
    // an empty LED update.
    if (ledLights.isNotEmpty()) {
        setMultipleLEDs(ledLights, notSupportedHandler)
    } else {
        notSupportedHandler?.invoke()
    }
}

fun Toy.setLEDMatrixOneColour(r: Int, g: Int, b: Int, notSupportedHandler: (() -> Unit)? = null) {
    Timber.a("ToyExt.setLEDMatrixOneColour")
    when (this) {
        is HasSetCompressedFramePlayerOneColorCommand -> setCompressedFramePlayerOneColor(r.toShort(), g.toShort(), b.toShort())
        else -> notSupportedHandler?.invoke()
    }
}

fun Toy.setLEDMatrixPixel(x: Int, y: Int, r: Int, g: Int, b: Int, notSupportedHandler: (() -> Unit)? = null) {
    Timber.a("ToyExt.setLEDMatrixPixel")
    when (this) {
        is HasSetCompressedFramePlayerPixelCommand -> setCompressedFramePlayerPixel(x.toShort(), y.toShort(), r.toShort(), g.toShort(), b.toShort())
        else -> notSupportedHandler?.invoke()
    }
}

fun Toy.setLed(led: String, r: Int, g: Int, b: Int, notSupportedHandler: (() -> Unit)? = null) {
    // Unknown LED names in the RVR and Bolt Plus branches match no case, so they are neither
    // logged nor reported to the handler. Only the fallback branch does both.
    when (this) {
        is HasBravelioRVRToy -> when (led) {
            "LEFT_HEADLIGHT" -> setLeftFrontLed(r, g, b, notSupportedHandler)
            "LEFT_LED" -> setLeftLed(r, g, b, notSupportedHandler)
            "RIGHT_HEADLIGHT" -> setRightFrontLed(r, g, b, notSupportedHandler)
            "RIGHT_LED" -> setRightLed(r, g, b, notSupportedHandler)
            "BACK" -> setBackLED(r, g, b)
            "FRONT" -> setFrontLED(r, g, b)
            "MAIN" -> setMainLED(r, g, b, false)
        }
        is HasBravelioBoltPlusToy -> when (led) {
            "LEFT_LED" -> setLeftLed(r, g, b, notSupportedHandler)
            // Both headlights map to the front LED here.
            "LEFT_HEADLIGHT", "RIGHT_HEADLIGHT" -> setFrontLED(r, g, b, notSupportedHandler)
            "RIGHT_LED" -> setRightLed(r, g, b, notSupportedHandler)
            "BACK" -> setBackLED(r, g, b)
            "FRONT" -> setFrontLED(r, g, b)
            "MAIN" -> setMainLED(r, g, b, false)
        }
        else ->
        when (led) {
            "LEFT_HEADLIGHT" -> setLeftFrontLed(r, g, b, notSupportedHandler)
            "LEFT_LED" -> setBatterySideLed(r, g, b, notSupportedHandler)
            "RIGHT_HEADLIGHT" -> setRightFrontLed(r, g, b, notSupportedHandler)
            "RIGHT_LED" -> setPowerSideLed(r, g, b, notSupportedHandler)
            "BACK" -> setBackLED(r, g, b, notSupportedHandler)
            "FRONT" -> setFrontLED(r, g, b, notSupportedHandler)
            "MAIN" -> setMainLED(r, g, b, false, notSupportedHandler)
            else -> {
                Timber.g("setLed command with unsupported ledValue: $led")
                notSupportedHandler?.invoke()
            }
        }
    }
}

fun Toy.setLedMatrixFrameRotation(rotationOption: IoEnums.FrameRotationOptions, notSupportedHandler: (() -> Unit)? = null) {
    Timber.a("ToyExt.setLedMatrixFrameRotation")
    when (this) {
        is HasSetCompressedFramePlayerFrameRotationCommand -> setCompressedFramePlayerFrameRotation(rotationOption)
        else -> notSupportedHandler?.invoke()
    }
}

fun Toy.setLedMatrixSingleCharacter(r: Int, g: Int, b: Int, character: String, notSupportedHandler: (() -> Unit)? = null) {
    Timber.a("ToyExt.setLedMatrixSingleCharacter")
    // An empty string calls the handler and sends nothing. Otherwise only the first UTF-16 unit is
    // sent, so "Hi" sends 'H' as 72.
    if (character.isNotEmpty() && this is HasSetCompressedFramePlayerSingleCharacterCommand) {
        setCompressedFramePlayerSingleCharacter(r.toShort(), g.toShort(), b.toShort(), character.first().code.toShort())
    } else {
        notSupportedHandler?.invoke()
    }
}

fun Toy.setLedMatrixTextScrolling(r: Int, g: Int, b: Int, speed: Int, loop: Boolean, text: String, notSupportedHandler: (() -> Unit)? = null) {
    Timber.a("ToyExt.setLedMatrixTextScrolling")
    // The text is passed unchanged, and unlike the single-character call there is no emptiness
    // check.
    when (this) {
        is HasSetCompressedFramePlayerTextScrollingCommand -> setCompressedFramePlayerTextScrolling(r.toShort(), g.toShort(), b.toShort(), speed.toShort(), loop, text)
        else -> notSupportedHandler?.invoke()
    }
}

fun Toy.setLeftFrontLed(r: Int, g: Int, b: Int, notSupportedHandler: (() -> Unit)? = null) {
    Timber.a("ToyExt.setLeftFrontLed")
    when (this) {
        is HasBravelioRVRToy -> {
            // The handler is wrapped in a lambda, so a null handler still gives setMultipleLEDs a
            // callback, which does nothing.
            setMultipleLEDs(mapOf(
                    HasBravelioRVRToy.LEDs.LEFT_HEADLIGHT_RED to r,
                    HasBravelioRVRToy.LEDs.LEFT_HEADLIGHT_GREEN to g,
                    HasBravelioRVRToy.LEDs.LEFT_HEADLIGHT_BLUE to b)) { notSupportedHandler?.invoke() }
        }
        is HasBravelioBoltPlusToy -> {
            setMultipleLEDs(mapOf(
                    HasBravelioBoltPlusToy.LEDs.FRONT_LEFT_RED to r,
                    HasBravelioBoltPlusToy.LEDs.FRONT_LEFT_GREEN to g,
                    HasBravelioBoltPlusToy.LEDs.FRONT_LEFT_BLUE to b)) { notSupportedHandler?.invoke() }
        }
        else -> notSupportedHandler?.invoke()
    }
}

/**
 * On RVR the left LED is the battery-side LED. This matches the LEFT_LED mapping used for other
 * toys in setLed.
 */
fun Toy.setLeftLed(r: Int, g: Int, b: Int, notSupportedHandler: (() -> Unit)? = null) {
    Timber.a("ToyExt.setLeftLed")
    when (this) {
        is HasBravelioRVRToy -> {
            setBatterySideLed(r, g, b, notSupportedHandler)
        }
        is HasBravelioBoltPlusToy -> {
            // On Bolt Plus the left side is lit as one group: the same colour goes to both the
            // rear-left and front-left LEDs, so this also overwrites the left headlight.
            setMultipleLEDs(mapOf(
                    HasBravelioBoltPlusToy.LEDs.REAR_LEFT_RED to r,
                    HasBravelioBoltPlusToy.LEDs.REAR_LEFT_GREEN to g,
                    HasBravelioBoltPlusToy.LEDs.REAR_LEFT_BLUE to b,
                    HasBravelioBoltPlusToy.LEDs.FRONT_LEFT_RED to r,
                    HasBravelioBoltPlusToy.LEDs.FRONT_LEFT_GREEN to g,
                    HasBravelioBoltPlusToy.LEDs.FRONT_LEFT_BLUE to b)) { notSupportedHandler?.invoke() }
        }
        else -> notSupportedHandler?.invoke()
    }
}

fun Toy.setLiveSensorDataWithSensorMask(sensorMask: Long, notSupportedHandler: (() -> Unit)? = null) {
    Timber.a("ToyExt.setLiveSensorDataWithSensorMask")
    // Only Bolt Plus is checked here. Every other toy goes to the handler even if it has a similar
    // command.
    when (this) {
        is HasBravelioBoltPlusToy -> setDisplayLiveSensorData(sensorMask)
        else -> notSupportedHandler?.invoke()
    }
}

fun Toy.setLocatorFlags(autoCalibrate: Boolean, notSupportedHandler: (() -> Unit)? = null) {
    // The boolean is sent as 1 for auto-calibrate and 0 otherwise.
    when (this) {
        is HasSetLocatorFlagsCommand -> setLocatorFlags(if (autoCalibrate) 1 else 0)
        else -> notSupportedHandler?.invoke()
    }
}

fun Toy.setLogicDisplay(brightness: Int, notSupportedHandler: (() -> Unit)? = null) {
    Timber.a("ToyExt.setLogicDisplay")

    val ledLights: Map<Any, Int> = when(this) {
        is HasR2D2Toy -> mapOf(HasR2D2Toy.LEDs.LOGIC_DISPLAYS to brightness)
        is HasR2Q5Toy -> mapOf(HasR2Q5Toy.LEDs.LOGIC_DISPLAYS to brightness)
        else -> emptyMap()
    }

    // This is the same empty-map check as in setHoloProjector: toys that are not R2 models get the
    // handler call.
    if (ledLights.isNotEmpty()) {
        setMultipleLEDs(ledLights, notSupportedHandler)
    } else {
        notSupportedHandler?.invoke()
    }
}
