/*
 * Location sample holding a position and accumulated X, Y and overall distance; id starts at 0
 * and, being outside the constructor, is left out of equals, hashCode and copy.
 */
package com.bravelio.sprk.dataaccess.sensors.model

data class LocationSensor(override val sessionIndex: Long,
                          override val date: Long,
                          override val programId: String?,
                          val x: Float,
                          val y: Float,
                          val totalDistanceX: Float,
                          val totalDistanceY: Float,
                          val totalDistance: Float
) : ISensorData {
    override var id: Int = 0
}
