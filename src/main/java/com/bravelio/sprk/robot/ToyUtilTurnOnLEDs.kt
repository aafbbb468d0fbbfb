/*
 * Invokable action that sets the back LED brightness to zero, then sets the main LED colour.
 */
package com.bravelio.sprk.robot

import com.bravelio.android.convenience.Toy

internal class ToyUtilTurnOnLEDs(private val toy: Toy, private val r: Int, private val g: Int, private val b: Int) : () -> Unit {
    override fun invoke() {
        toy.setBackLEDBrightness(0)
        toy.setMainLED(r, g, b, true)
    }
}
