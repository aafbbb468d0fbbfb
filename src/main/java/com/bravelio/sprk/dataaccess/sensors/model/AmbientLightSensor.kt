/*
 * Room entity holding ISensorData's shared fields plus one Float ambientLight column.
 */
package com.bravelio.sprk.dataaccess.sensors.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class AmbientLightSensor(override val sessionIndex: Long, override val date: Long, override val programId: String?,
                              val ambientLight: Float): ISensorData {
    /**
     * Room assigns this on insert; equals and copy ignore it.
     */
    @PrimaryKey(autoGenerate = true) override var id: Int = 0
}
