/*
 * Room entity with the same columns as AccelerationSensor: the shared ISensorData fields plus
 * Float x, y, z and magnitude.
 */
package com.bravelio.sprk.dataaccess.sensors.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class GyroscopeSensor(override val sessionIndex: Long, override val date: Long, override val programId: String?,
                           val x: Float, val y: Float,
                           val z: Float, val magnitude: Float): ISensorData {
    /**
     * Room fills this in on insert; data-class equals ignores it.
     */
    @PrimaryKey(autoGenerate = true) override var id: Int = 0
}
