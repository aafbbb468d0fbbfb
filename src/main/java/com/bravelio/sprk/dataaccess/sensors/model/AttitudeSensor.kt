/*
 * Room entity holding ISensorData's shared fields plus Float roll, pitch and yaw columns.
 */
package com.bravelio.sprk.dataaccess.sensors.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class AttitudeSensor(override val sessionIndex: Long, override val date: Long, override val programId: String?,
                          val roll: Float, val pitch: Float,
                          val yaw: Float): ISensorData {
    /**
     * Declared in the body, so data-class equality skips it; Room generates it while it is 0.
     */
    @PrimaryKey(autoGenerate = true) override var id: Int = 0
}
