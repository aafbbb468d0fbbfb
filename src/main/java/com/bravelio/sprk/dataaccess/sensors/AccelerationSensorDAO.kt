/*
 * Declares the data-access contract for AccelerationSensor rows; insert, update, delete and
 * rawQuery come from SensorBaseDAO with the type fixed to AccelerationSensor.
 */
package com.bravelio.sprk.dataaccess.sensors

import com.bravelio.sprk.dataaccess.sensors.model.AccelerationSensor
import com.bravelio.sprk.dataaccess.sensors.model.SensorCount

interface AccelerationSensorDAO: SensorBaseDAO<AccelerationSensor> {
    fun getByProgramId(programId: String): List<AccelerationSensor>
    fun getAll(): List<AccelerationSensor>
    /**
     * Takes both keys an AccelerationSensor row carries: a String program id and a Long session
     * index.
     */
    fun getForSession(programId: String, sessionIndex: Long): List<AccelerationSensor>
    fun getByProgramIdCount(programId: String) : Int
    fun removeOldSessionsForProgram(programId: String, numberToKeep: Int): Int
    fun countByProgramAndSession(): List<SensorCount>
    fun prune(programId: String, sessionIndex: Long): Int
}
