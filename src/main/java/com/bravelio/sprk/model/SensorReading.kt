/*
 * One sensor reading: an angle in degrees with its magnetometer accuracy.
 */
package com.bravelio.sprk.model

data class SensorReading(val degrees: Float, val accuracy: MagnetometerAccuracy)
