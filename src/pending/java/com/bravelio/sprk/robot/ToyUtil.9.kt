@file:JvmName("ToyUtil")

package com.bravelio.sprk.robot

import com.bravelio.android.convenience.Toy
import com.bravelio.android.convenience.autogen.commands.bravelio.HasSetMainLedCommand
import com.bravelio.android.convenience.autogen.toys.HasBB8Toy
import com.bravelio.android.convenience.autogen.toys.HasBB9EToy
import com.bravelio.android.convenience.autogen.toys.HasR2D2Toy
import com.bravelio.android.convenience.autogen.toys.HasR2Q5Toy
import com.bravelio.android.convenience.autogen.toys.HasBravelioBoltPlusToy
import com.bravelio.android.convenience.autogen.toys.HasBravelioBoltToy
import com.bravelio.android.convenience.autogen.toys.HasBravelioMiniToy
import com.bravelio.android.convenience.autogen.toys.HasBravelioRVRToy
import timber.log.Timber

/**
 * Sets one colour on a toy's main LEDs. r, g and b are passed on with no range check. isUserColour
 * only matters for a Mini. notSupportedHandler is only invoked when the fallback finds no main-LED
 * command, and it may be null.
 */
fun Toy.setMainLED(
    r: Int, g: Int, b: Int,
    isUserColour: Boolean,
    notSupportedHandler: (() -> Unit)?
) {
    Timber.a("ToyExt.setMainLED")

    // The BOLT branch comes before the rest, so a BOLT never reaches the per-LED maps. It also
    // never uses isUserColour or notSupportedHandler.
    when (this) {
        is HasBravelioBoltToy -> {
            // BOLT shows its main colour on the LED matrix
            setLEDMatrixOneColour(r, g, b)
        }
        else -> {
            // When a toy matches more than one branch, the first matching branch sets the map.
            // Every listed channel gets the same r, g or b, so all the LEDs in a map show one
            // colour. A toy that matches no branch gets an empty map.
            val colours = when (this) {
                is HasR2D2Toy -> mapOf(
                    HasR2D2Toy.LEDs.BACK_RED to r,
                    HasR2D2Toy.LEDs.BACK_GREEN to g,
                    HasR2D2Toy.LEDs.BACK_BLUE to b,
                    HasR2D2Toy.LEDs.FRONT_RED to r,
                    HasR2D2Toy.LEDs.FRONT_GREEN to g,
                    HasR2D2Toy.LEDs.FRONT_BLUE to b
                )
                is HasR2Q5Toy -> mapOf(
                    HasR2Q5Toy.LEDs.BACK_RED to r,
                    HasR2Q5Toy.LEDs.BACK_GREEN to g,
                    HasR2Q5Toy.LEDs.BACK_BLUE to b,
                    HasR2Q5Toy.LEDs.FRONT_RED to r,
                    HasR2Q5Toy.LEDs.FRONT_GREEN to g,
                    HasR2Q5Toy.LEDs.FRONT_BLUE to b
                )
                is HasBB8Toy -> mapOf(
                    HasBB9EToy.LEDs.BODY_RED to r,
                    HasBB9EToy.LEDs.BODY_GREEN to g,
                    HasBB9EToy.LEDs.BODY_BLUE to b
                )
                is HasBB9EToy -> mapOf(
                    HasBB9EToy.LEDs.BODY_RED to r,
                    HasBB9EToy.LEDs.BODY_GREEN to g,
                    HasBB9EToy.LEDs.BODY_BLUE to b
                )
                is HasBravelioMiniToy -> {
                    // isUserColour only has an effect here. It adds the USER_BODY channels
                    // alongside the BODY channels, with the same values.
                    if (isUserColour) {
                        mapOf(
                            HasBravelioMiniToy.LEDs.BODY_RED to r,
                            HasBravelioMiniToy.LEDs.BODY_GREEN to g,
                            HasBravelioMiniToy.LEDs.BODY_BLUE to b,
                            HasBravelioMiniToy.LEDs.USER_BODY_RED to r,
                            HasBravelioMiniToy.LEDs.USER_BODY_GREEN to g,
                            HasBravelioMiniToy.LEDs.USER_BODY_BLUE to b
                        )
                    } else {
                        // The USER_BODY channels are left out of this map, so only the BODY
                        // channels are passed on.
                        mapOf(
                            HasBravelioMiniToy.LEDs.BODY_RED to r,
                            HasBravelioMiniToy.LEDs.BODY_GREEN to g,
                            HasBravelioMiniToy.LEDs.BODY_BLUE to b
                        )
                    }
                }
                is HasBravelioRVRToy -> mapOf(
                    HasBravelioRVRToy.LEDs.RIGHT_HEADLIGHT_RED to r,
                    HasBravelioRVRToy.LEDs.RIGHT_HEADLIGHT_GREEN to g,
                    HasBravelioRVRToy.LEDs.RIGHT_HEADLIGHT_BLUE to b,
                    HasBravelioRVRToy.LEDs.LEFT_HEADLIGHT_RED to r,
                    HasBravelioRVRToy.LEDs.LEFT_HEADLIGHT_GREEN to g,
                    HasBravelioRVRToy.LEDs.LEFT_HEADLIGHT_BLUE to b,
                    HasBravelioRVRToy.LEDs.LEFT_STATUS_INDICATION_RED to r,
                    HasBravelioRVRToy.LEDs.LEFT_STATUS_INDICATION_GREEN to g,
                    HasBravelioRVRToy.LEDs.LEFT_STATUS_INDICATION_BLUE to b,
                    HasBravelioRVRToy.LEDs.RIGHT_STATUS_INDICATION_RED to r,
                    HasBravelioRVRToy.LEDs.RIGHT_STATUS_INDICATION_GREEN to g,
                    HasBravelioRVRToy.LEDs.RIGHT_STATUS_INDICATION_BLUE to b,
                    HasBravelioRVRToy.LEDs.BATTERY_DOOR_FRONT_RED to r,
                    HasBravelioRVRToy.LEDs.BATTERY_DOOR_FRONT_GREEN to g,
                    HasBravelioRVRToy.LEDs.BATTERY_DOOR_FRONT_BLUE to b,
                    HasBravelioRVRToy.LEDs.BATTERY_DOOR_REAR_RED to r,
                    HasBravelioRVRToy.LEDs.BATTERY_DOOR_REAR_GREEN to g,
                    HasBravelioRVRToy.LEDs.BATTERY_DOOR_REAR_BLUE to b,
                    HasBravelioRVRToy.LEDs.POWER_BUTTON_FRONT_RED to r,
                    HasBravelioRVRToy.LEDs.POWER_BUTTON_FRONT_GREEN to g,
                    HasBravelioRVRToy.LEDs.POWER_BUTTON_FRONT_BLUE to b,
                    HasBravelioRVRToy.LEDs.POWER_BUTTON_REAR_RED to r,
                    HasBravelioRVRToy.LEDs.POWER_BUTTON_REAR_GREEN to g,
                    HasBravelioRVRToy.LEDs.POWER_BUTTON_REAR_BLUE to b,
                    HasBravelioRVRToy.LEDs.LEFT_BRAKELIGHT_RED to r,
                    HasBravelioRVRToy.LEDs.LEFT_BRAKELIGHT_GREEN to g,
                    HasBravelioRVRToy.LEDs.LEFT_BRAKELIGHT_BLUE to b,
                    HasBravelioRVRToy.LEDs.RIGHT_BRAKELIGHT_RED to r,
                    HasBravelioRVRToy.LEDs.RIGHT_BRAKELIGHT_GREEN to g,
                    HasBravelioRVRToy.LEDs.RIGHT_BRAKELIGHT_BLUE to b
                )
                is HasBravelioBoltPlusToy -> mapOf(
                    HasBravelioBoltPlusToy.LEDs.REAR_LEFT_RED to r,
                    HasBravelioBoltPlusToy.LEDs.REAR_LEFT_GREEN to g,
                    HasBravelioBoltPlusToy.LEDs.REAR_LEFT_BLUE to b,
                    HasBravelioBoltPlusToy.LEDs.REAR_CENTER_RED to r,
                    HasBravelioBoltPlusToy.LEDs.REAR_CENTER_GREEN to g,
                    HasBravelioBoltPlusToy.LEDs.REAR_CENTER_BLUE to b,
                    HasBravelioBoltPlusToy.LEDs.REAR_RIGHT_RED to r,
                    HasBravelioBoltPlusToy.LEDs.REAR_RIGHT_GREEN to g,
                    HasBravelioBoltPlusToy.LEDs.REAR_RIGHT_BLUE to b,
                    HasBravelioBoltPlusToy.LEDs.FRONT_RIGHT_RED to r,
                    HasBravelioBoltPlusToy.LEDs.FRONT_RIGHT_GREEN to g,
                    HasBravelioBoltPlusToy.LEDs.FRONT_RIGHT_BLUE to b,
                    HasBravelioBoltPlusToy.LEDs.FRONT_CENTER_RED to r,
                    HasBravelioBoltPlusToy.LEDs.FRONT_CENTER_GREEN to g,
                    HasBravelioBoltPlusToy.LEDs.FRONT_CENTER_BLUE to b,
                    HasBravelioBoltPlusToy.LEDs.FRONT_LEFT_RED to r,
                    HasBravelioBoltPlusToy.LEDs.FRONT_LEFT_GREEN to g,
                    HasBravelioBoltPlusToy.LEDs.FRONT_LEFT_BLUE to b
                )
                else -> emptyMap()
            }

            // Fall back to the main LED command when no individual LEDs are known
            setMultipleLEDs(colours.toMap()) {
                // Only toys with HasSetMainLedCommand get setMainLed. Any other toy calls
                // notSupportedHandler, and a null handler means nothing happens at all. toShort()
                // keeps the low 16 bits, so 0..255 pass through unchanged, but 70000 would become
                // 4464.
                when (this) {
                    is HasSetMainLedCommand -> setMainLed(r.toShort(), g.toShort(), b.toShort())
                    else -> notSupportedHandler?.invoke()
                }
            }
        }
    }
}
