package com.bravelio.sprk.robot

import com.bravelio.android.convenience.Toy
import com.bravelio.android.convenience.autogen.commands.animatronic.HasSetHeadPositionCommand
import com.bravelio.android.convenience.autogen.commands.display.DisplayEnums
import com.bravelio.android.convenience.autogen.commands.display.HasSetAnimationIdAndLoopingCommand
import com.bravelio.android.convenience.autogen.commands.display.HasSetDisplayColorCommand
import com.bravelio.android.convenience.autogen.commands.display.HasSetDisplayRotationCommand
import com.bravelio.android.convenience.autogen.commands.display.HasSetDisplayTextCommand
import com.bravelio.android.convenience.autogen.commands.sensor.HasEnableColorDetectionCommand
import com.bravelio.android.convenience.autogen.commands.bravelio.HasSetBackLedBrightnessCommand
import com.bravelio.android.convenience.autogen.toys.HasBB9EToy
import com.bravelio.android.convenience.autogen.toys.HasR2D2Toy
import com.bravelio.android.convenience.autogen.toys.HasR2Q5Toy
import com.bravelio.android.convenience.autogen.toys.HasBravelioBoltPlusToy
import com.bravelio.android.convenience.autogen.toys.HasBravelioBoltToy
import com.bravelio.android.convenience.autogen.toys.HasBravelioMiniToy
import com.bravelio.android.convenience.autogen.toys.HasBravelioRVRToy
import timber.log.Timber

// Toy extension functions that set LEDs, the display and robot behaviour on a toy,
// each falling back to a handler when the toy lacks the capability.
fun Toy.setBackLEDBrightness(
    brightness: Int,
    notSupportedHandler: (() -> Unit)? = null
) {
    Timber.a("ToyExt.setBackLEDBrightness")
    // Keyed by Any so that one map can hold LED keys from several toy models. The toy is not
    // checked here, so a key for every model is put in.
    val ledLights = mutableMapOf<Any, Int>()

    ledLights[HasBB9EToy.LEDs.AIMING] = brightness
    ledLights[HasBravelioMiniToy.LEDs.AIMING] = brightness
    // The red and green channels are zeroed for every RGB back light, so the back light always
    // shows blue at the given brightness.
    ledLights[HasR2D2Toy.LEDs.BACK_RED] = 0
    ledLights[HasR2D2Toy.LEDs.BACK_GREEN] = 0
    ledLights[HasR2D2Toy.LEDs.BACK_BLUE] = brightness
    ledLights[HasR2Q5Toy.LEDs.BACK_RED] = 0
    ledLights[HasR2Q5Toy.LEDs.BACK_GREEN] = 0
    ledLights[HasR2Q5Toy.LEDs.BACK_BLUE] = brightness
    ledLights[HasBravelioBoltToy.LEDs.BACK_RED] = 0
    ledLights[HasBravelioBoltToy.LEDs.BACK_GREEN] = 0
    ledLights[HasBravelioBoltToy.LEDs.BACK_BLUE] = brightness
    ledLights[HasBravelioBoltPlusToy.LEDs.REAR_CENTER_RED] = 0
    ledLights[HasBravelioBoltPlusToy.LEDs.REAR_CENTER_GREEN] = 0
    ledLights[HasBravelioBoltPlusToy.LEDs.REAR_CENTER_BLUE] = brightness
    ledLights[HasBravelioRVRToy.LEDs.LEFT_BRAKELIGHT_RED] = 0
    ledLights[HasBravelioRVRToy.LEDs.LEFT_BRAKELIGHT_GREEN] = 0
    ledLights[HasBravelioRVRToy.LEDs.LEFT_BRAKELIGHT_BLUE] = brightness
    ledLights[HasBravelioRVRToy.LEDs.RIGHT_BRAKELIGHT_RED] = 0
    ledLights[HasBravelioRVRToy.LEDs.RIGHT_BRAKELIGHT_GREEN] = 0
    ledLights[HasBravelioRVRToy.LEDs.RIGHT_BRAKELIGHT_BLUE] = brightness

    // Toys without any of these LEDs fall back to the dedicated back LED brightness command.
    setMultipleLEDs(ledLights = ledLights, notSupportedHandler = {
        when (this) {
            is HasSetBackLedBrightnessCommand -> {
                // toShort keeps only the low 16 bits, so values outside the Short range wrap. For
                // example, 70000 becomes 4464.
                setBackLedBrightness(brightness.toShort())
            }
            else -> {
                notSupportedHandler?.invoke()
            }
        }
    })
}

/**
 * Sets the battery door lights on both sides to one RGB colour.
 */
fun Toy.setBatterySideLed(
    r: Int,
    g: Int,
    b: Int,
    notSupportedHandler: (() -> Unit)? = null
) {
    Timber.a("ToyExt.setBatterySideLed")
    when (this) {
        is HasBravelioRVRToy -> {
            // The front and rear battery door lights are always set to the same colour.
            val ledLights = mutableMapOf<Any, Int>()

            ledLights[HasBravelioRVRToy.LEDs.BATTERY_DOOR_FRONT_RED] = r
            ledLights[HasBravelioRVRToy.LEDs.BATTERY_DOOR_FRONT_GREEN] = g
            ledLights[HasBravelioRVRToy.LEDs.BATTERY_DOOR_FRONT_BLUE] = b
            ledLights[HasBravelioRVRToy.LEDs.BATTERY_DOOR_REAR_RED] = r
            ledLights[HasBravelioRVRToy.LEDs.BATTERY_DOOR_REAR_GREEN] = g
            ledLights[HasBravelioRVRToy.LEDs.BATTERY_DOOR_REAR_BLUE] = b

            // The caller's handler is wrapped rather than passed directly, because it may be null.
            setMultipleLEDs(ledLights = ledLights, notSupportedHandler = {
                notSupportedHandler?.invoke()
            })
        }
        else -> notSupportedHandler?.invoke()
    }
}

/**
 * Unlike the other functions in this file, this one writes no Timber log.
 */
fun Toy.setColorDetection(enabled: Boolean, notSupportedHandler: (() -> Unit)? = null) {
    when (this) {
        is HasEnableColorDetectionCommand -> {
            this.enableColorDetection(enabled)
        }
        else -> {
            notSupportedHandler?.invoke()
        }
    }
}

fun Toy.setDisplayColor(
    red: Int,
    green: Int,
    blue: Int,
    notSupportedHandler: (() -> Unit)? = null
) {
    Timber.a("ToyExt.setDisplayColor")
    when (this) {
        is HasSetDisplayColorCommand -> {
            // Each Int channel is narrowed with toShort, so values outside the Short range wrap.
            setDisplayColor(
                red.toShort(),
                green.toShort(),
                blue.toShort()
            )
        }
        else -> {
            notSupportedHandler?.invoke()
        }
    }
}

/**
 * Shows the animation with the given ID. Toys without HasSetAnimationIdAndLoopingCommand go to the
 * handler.
 */
fun Toy.setDisplayImage(imageId: Long, notSupportedHandler: (() -> Unit)? = null) {
    Timber.a("ToyExt.setDisplayImage")
    when (this) {
        is HasSetAnimationIdAndLoopingCommand -> {
            // Passes false for looping, so the image is shown without looping.
            setAnimationIdAndLooping(imageId, false)
        }
        else -> {
            notSupportedHandler?.invoke()
        }
    }
}

fun Toy.setDisplayRotation(
    rotation: DisplayEnums.DisplayRotations,
    notSupportedHandler: (() -> Unit)? = null
) {
    Timber.a("ToyExt.setDisplayRotation rotation: $rotation")
    when (this) {
        is HasSetDisplayRotationCommand -> {
            this.setDisplayRotation(rotation)
        }
        else -> {
            notSupportedHandler?.invoke()
        }
    }
}

fun Toy.setDisplayText(
    text: String,
    textRed: Short,
    textGreen: Short,
    textBlue: Short,
    backgroundRed: Short,
    backgroundGreen: Short,
    backgroundBlue: Short,
    fontIndex: DisplayEnums.FontIndices,
    notSupportedHandler: (() -> Unit)? = null
) {
    Timber.a("ToyExt.setDisplayText")
    when (this) {
        is HasSetDisplayTextCommand -> {
            // The text colour and background colour are passed through as Shorts without any
            // conversion.
            setDisplayText(
                text,
                textRed,
                textGreen,
                textBlue,
                backgroundRed,
                backgroundGreen,
                backgroundBlue,
                fontIndex
            )
        }
        else -> {
            notSupportedHandler?.invoke()
        }
    }
}

/**
 * Sets the front light colour. On HasBravelioRVRToy, both headlights get the same colour.
 */
fun Toy.setFrontLED(
    r: Int,
    g: Int,
    b: Int,
    notSupportedHandler: (() -> Unit)? = null
) {
    Timber.a("ToyExt.setFrontLED")
    // The first matching branch wins. A toy that matches more than one of these types gets only
    // the first map.
    val ledLights: Map<Any, Int> = when (this) {
        is HasBravelioRVRToy -> {
            mapOf(
                HasBravelioRVRToy.LEDs.RIGHT_HEADLIGHT_RED to r,
                HasBravelioRVRToy.LEDs.RIGHT_HEADLIGHT_GREEN to g,
                HasBravelioRVRToy.LEDs.RIGHT_HEADLIGHT_BLUE to b,
                HasBravelioRVRToy.LEDs.LEFT_HEADLIGHT_RED to r,
                HasBravelioRVRToy.LEDs.LEFT_HEADLIGHT_GREEN to g,
                HasBravelioRVRToy.LEDs.LEFT_HEADLIGHT_BLUE to b
            )
        }
        is HasR2D2Toy -> {
            mapOf(
                HasR2D2Toy.LEDs.FRONT_RED to r,
                HasR2D2Toy.LEDs.FRONT_GREEN to g,
                HasR2D2Toy.LEDs.FRONT_BLUE to b
            )
        }
        is HasR2Q5Toy -> {
            mapOf(
                HasR2Q5Toy.LEDs.FRONT_RED to r,
                HasR2Q5Toy.LEDs.FRONT_GREEN to g,
                HasR2Q5Toy.LEDs.FRONT_BLUE to b
            )
        }
        is HasBravelioBoltToy -> {
            mapOf(
                HasBravelioBoltToy.LEDs.FRONT_RED to r,
                HasBravelioBoltToy.LEDs.FRONT_GREEN to g,
                HasBravelioBoltToy.LEDs.FRONT_BLUE to b
            )
        }
        is HasBravelioBoltPlusToy -> {
            mapOf(
                HasBravelioBoltPlusToy.LEDs.FRONT_CENTER_RED to r,
                HasBravelioBoltPlusToy.LEDs.FRONT_CENTER_GREEN to g,
                HasBravelioBoltPlusToy.LEDs.FRONT_CENTER_BLUE to b
            )
        }
        else -> emptyMap()
    }
    // An empty map goes straight to the handler, so setMultipleLEDs is only called with keys for
    // this toy.
    if (ledLights.isNotEmpty()) {
        setMultipleLEDs(ledLights = ledLights, notSupportedHandler = notSupportedHandler)
    } else {
        notSupportedHandler?.invoke()
    }
}

fun Toy.setHeadLed(brightness: Int, notSupportedHandler: (() -> Unit)? = null) {
    Timber.a("ToyExt.setHeadLed")
    // Only the HasBB9EToy head LED is listed. Whether any other toy reaches the handler depends on
    // setMultipleLEDs.
    setMultipleLEDs(
        ledLights = mapOf(
            HasBB9EToy.LEDs.HEAD to brightness
        ),
        notSupportedHandler = notSupportedHandler
    )
}

fun Toy.setHeadPosition(angle: Int, notSupportedHandler: (() -> Unit)? = null) {
    Timber.a("ToyExt.setHeadPosition")
    when (this) {
        is HasSetHeadPositionCommand -> {
            // The angle is passed on unchanged, with no range check here.
            setHeadPosition(angle)
        }
        else -> {
            notSupportedHandler?.invoke()
        }
    }
}
