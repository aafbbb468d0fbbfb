/*
 * Declares the data-access contract for ColorSensor rows; SensorBaseDAO supplies insert, update,
 * delete and rawQuery for ColorSensor.
 */
package com.bravelio.sprk.dataaccess.sensors

import com.bravelio.sprk.dataaccess.sensors.model.ColorSensor
import com.bravelio.sprk.dataaccess.sensors.model.SensorCount

interface ColorSensorDAO: SensorBaseDAO<ColorSensor> {
    fun getByProgramId(programId: String): List<ColorSensor>
    fun getAll(): List<ColorSensor>
    fun getForSession(programId: String, sessionIndex: Long): List<ColorSensor>
    /**
     * Returns a single Int for one program id rather than a list of rows.
     */
    fun getByProgramIdCount(programId: String) : Int
    fun removeOldSessionsForProgram(programId: String, numberToKeep: Int): Int
    fun countByProgramAndSession(): List<SensorCount>
    fun prune(programId: String, sessionIndex: Long): Int
}
