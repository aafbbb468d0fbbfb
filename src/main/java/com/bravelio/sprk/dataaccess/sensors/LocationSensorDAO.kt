/*
 * Declares the data-access contract for LocationSensor rows; SensorBaseDAO's insert, update,
 * delete and rawQuery are inherited with the type fixed to LocationSensor.
 */
package com.bravelio.sprk.dataaccess.sensors

import com.bravelio.sprk.dataaccess.sensors.model.LocationSensor
import com.bravelio.sprk.dataaccess.sensors.model.SensorCount

interface LocationSensorDAO: SensorBaseDAO<LocationSensor> {
    fun getByProgramId(programId: String): List<LocationSensor>
    fun getAll(): List<LocationSensor>
    fun getForSession(programId: String, sessionIndex: Long): List<LocationSensor>
    fun getByProgramIdCount(programId: String) : Int
    fun removeOldSessionsForProgram(programId: String, numberToKeep: Int): Int
    fun countByProgramAndSession(): List<SensorCount>
    /**
     * Uses the same program id and Long session index as getForSession but returns an Int.
     */
    fun prune(programId: String, sessionIndex: Long): Int
}
