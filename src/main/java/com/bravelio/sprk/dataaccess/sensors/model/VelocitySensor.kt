/*
 * Velocity sample with X and Y components plus a magnitude; id starts at 0 and is left out of
 * data-class equality and copy.
 */
package com.bravelio.sprk.dataaccess.sensors.model

data class VelocitySensor(override val sessionIndex: Long,
                          override val date: Long,
                          override val programId: String?,
                          val x: Float, val y: Float,
                          val magnitude: Float
) : ISensorData {
    override var id: Int = 0
}
