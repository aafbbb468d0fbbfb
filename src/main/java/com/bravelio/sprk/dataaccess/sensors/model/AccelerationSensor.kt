/*
 * Room entity holding ISensorData's shared fields plus Float x, y, z and magnitude columns.
 */
package com.bravelio.sprk.dataaccess.sensors.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class AccelerationSensor(override val sessionIndex: Long, override val date: Long, override val programId: String?,
                              val x: Float, val y: Float,
                              val z: Float, val magnitude: Float): ISensorData {
    /**
     * Declared outside the constructor, so equals ignores it; Room replaces 0 on insert.
     */
    @PrimaryKey(autoGenerate = true) override var id: Int = 0
}
