/*
 * Declares the data-access contract for GyroscopeSensor rows; SensorBaseDAO supplies the write and
 * raw-query methods.
 */
package com.bravelio.sprk.dataaccess.sensors

import com.bravelio.sprk.dataaccess.sensors.model.GyroscopeSensor
import com.bravelio.sprk.dataaccess.sensors.model.SensorCount

interface GyroscopeSensorDAO: SensorBaseDAO<GyroscopeSensor> {
    fun getByProgramId(programId: String): List<GyroscopeSensor>
    fun getAll(): List<GyroscopeSensor>
    fun getForSession(programId: String, sessionIndex: Long): List<GyroscopeSensor>
    fun getByProgramIdCount(programId: String) : Int
    /**
     * Takes an Int numberToKeep with the program id and returns an Int, while prune takes a
     * program and session pair.
     */
    fun removeOldSessionsForProgram(programId: String, numberToKeep: Int): Int
    fun countByProgramAndSession(): List<SensorCount>
    fun prune(programId: String, sessionIndex: Long): Int
}
