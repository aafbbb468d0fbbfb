/*
 * Room entity holding ISensorData's shared fields plus Short red, green, blue and index, a Float
 * confidence and a Boolean isValid.
 */
package com.bravelio.sprk.dataaccess.sensors.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ColorSensor(override val sessionIndex: Long, override val date: Long, override val programId: String?,
    val red: Short, val green: Short, val blue: Short, val confidence: Float, val index: Short,
    val isValid: Boolean): ISensorData {
    /**
     * Left out of equals and hashCode; Room generates it on insert.
     */
    @PrimaryKey(autoGenerate = true) override var id: Int = 0
}
