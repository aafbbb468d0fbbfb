/*
 * Declares the data-access contract for AttitudeSensor rows; the write and raw-query methods come
 * from SensorBaseDAO, and the reads here have the same signatures as in the other sensor DAOs.
 */
package com.bravelio.sprk.dataaccess.sensors

import com.bravelio.sprk.dataaccess.sensors.model.AttitudeSensor
import com.bravelio.sprk.dataaccess.sensors.model.SensorCount

interface AttitudeSensorDAO: SensorBaseDAO<AttitudeSensor> {
    fun getByProgramId(programId: String): List<AttitudeSensor>
    fun getAll(): List<AttitudeSensor>
    fun getForSession(programId: String, sessionIndex: Long): List<AttitudeSensor>
    fun getByProgramIdCount(programId: String) : Int
    fun removeOldSessionsForProgram(programId: String, numberToKeep: Int): Int
    fun countByProgramAndSession(): List<SensorCount>
    fun prune(programId: String, sessionIndex: Long): Int
}
