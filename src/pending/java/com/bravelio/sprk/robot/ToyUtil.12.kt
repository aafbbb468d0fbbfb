@file:JvmName("ToyUtil")

package com.bravelio.sprk.robot

import com.bravelio.android.convenience.Toy
import com.bravelio.android.convenience.autogen.toys.HasBB9EToy
import com.bravelio.android.convenience.autogen.toys.HasR2D2Toy
import com.bravelio.android.convenience.autogen.toys.HasR2Q5Toy
import com.bravelio.android.convenience.autogen.toys.HasBravelioBoltPlusToy
import com.bravelio.android.convenience.autogen.toys.HasBravelioBoltToy
import com.bravelio.android.convenience.autogen.toys.HasBravelioMiniToy
import com.bravelio.android.convenience.autogen.toys.HasBravelioRVRToy
import timber.log.Timber

fun Toy.turnOffLEDs() {
    Timber.d("ToyExt.turnOffLEDs")

    // The first matching branch wins, so a toy implementing several of these interfaces gets only
    // the earlier branch's LEDs. A toy matching none gets an empty map.
    val ledLights: Map<Any, Int> = when {
        this is HasR2D2Toy -> HasR2D2Toy.LEDs.values().toList().associate { it to 0 }
        this is HasR2Q5Toy -> HasR2Q5Toy.LEDs.values().toList().associate { it to 0 }
        this is HasBB9EToy -> HasBB9EToy.LEDs.values().toList().associate { it to 0 }
        this is HasBravelioBoltToy -> HasBravelioBoltToy.LEDs.values().toList().associate { it to 0 }
        this is HasBravelioBoltPlusToy -> HasBravelioBoltPlusToy.LEDs.values().toList().associate { it to 0 }
        // This branch and the Mini one drop the listed LEDs, so those are never set to 0 here and
        // keep their current state.
        this is HasBravelioRVRToy -> {HasBravelioRVRToy.LEDs.values().toList().minus(HasBravelioRVRToy.LEDs.UNDERCARRIAGE_WHITE).associate { it to 0 }}
        this is HasBravelioMiniToy ->
            HasBravelioMiniToy.LEDs.values().toList().minus(listOf(
                HasBravelioMiniToy.LEDs.USER_BODY_RED, HasBravelioMiniToy.LEDs.USER_BODY_GREEN, HasBravelioMiniToy.LEDs.USER_BODY_BLUE
            )).associate { it to 0 }
        else -> mapOf()
    }

    // Fallback for toys that can't set the LEDs one by one
    setMultipleLEDs(ledLights) {
        setMainLED(0, 0, 0, sendImmediate = false)
        setBackLEDBrightness(0)
    }

    setLEDMatrixOneColour(0, 0, 0)
}

fun Toy.turnOnLEDs(r: Int, g: Int, b: Int) {
    Timber.d("ToyExt.turnOnLEDs")

    startIdleLED {
        // This one map holds both Mini and Bolt keys. Aiming and the Bolt front and back LEDs are
        // set to 0, and r, g, b go only to the body.
        setMultipleLEDs(mapOf(
            HasBravelioMiniToy.LEDs.BODY_RED to r,
            HasBravelioMiniToy.LEDs.BODY_GREEN to g,
            HasBravelioMiniToy.LEDs.BODY_BLUE to b,
            HasBravelioMiniToy.LEDs.AIMING to 0,
            HasBravelioBoltToy.LEDs.FRONT_RED to 0,
            HasBravelioBoltToy.LEDs.FRONT_GREEN to 0,
            HasBravelioBoltToy.LEDs.FRONT_BLUE to 0,
            HasBravelioBoltToy.LEDs.BACK_RED to 0,
            HasBravelioBoltToy.LEDs.BACK_GREEN to 0,
            HasBravelioBoltToy.LEDs.BACK_BLUE to 0
        )) {
            setMainLED(r, g, b, sendImmediate = false)
            setBackLEDBrightness(0)
        }

        // Unlike turnOffLEDs, which sets the matrix on every toy, only Bolt toys get the matrix
        // colour here.
        if (this is HasBravelioBoltToy)
            setLEDMatrixOneColour(r = r, g = g, b = b)
    }
}
