/*
 * Callback that receives a single ambient light reading as a Float.
 */
package com.bravelio.sprk.robot

interface AmbientLightDetectedListener {
    fun onAmbientLightDetected(ambientLight: Float)
}
