/*
 * Declares the data-access contract for VelocitySensor rows; SensorBaseDAO supplies insert,
 * update, delete and rawQuery for that type.
 */
package com.bravelio.sprk.dataaccess.sensors

import com.bravelio.sprk.dataaccess.sensors.model.SensorCount
import com.bravelio.sprk.dataaccess.sensors.model.VelocitySensor

interface VelocitySensorDAO: SensorBaseDAO<VelocitySensor> {
    fun getByProgramId(programId: String): List<VelocitySensor>
    /**
     * Takes no argument, unlike the program-scoped lookups around it.
     */
    fun getAll(): List<VelocitySensor>
    fun getForSession(programId: String, sessionIndex: Long): List<VelocitySensor>
    fun getByProgramIdCount(programId: String) : Int
    fun removeOldSessionsForProgram(programId: String, numberToKeep: Int): Int
    fun countByProgramAndSession(): List<SensorCount>
    fun prune(programId: String, sessionIndex: Long): Int
}
