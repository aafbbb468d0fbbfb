/*
 * Declares the data-access contract for AmbientLightSensor rows; the generic write and raw-query
 * methods of SensorBaseDAO are inherited with the type fixed to AmbientLightSensor.
 */
package com.bravelio.sprk.dataaccess.sensors

import com.bravelio.sprk.dataaccess.sensors.model.AmbientLightSensor
import com.bravelio.sprk.dataaccess.sensors.model.SensorCount

interface AmbientLightSensorDAO: SensorBaseDAO<AmbientLightSensor> {
    fun getByProgramId(programId: String): List<AmbientLightSensor>
    fun getAll(): List<AmbientLightSensor>
    fun getForSession(programId: String, sessionIndex: Long): List<AmbientLightSensor>
    fun getByProgramIdCount(programId: String) : Int
    fun removeOldSessionsForProgram(programId: String, numberToKeep: Int): Int
    /**
     * Takes no program or session argument and returns SensorCount rows instead of sensor
     * entities.
     */
    fun countByProgramAndSession(): List<SensorCount>
    fun prune(programId: String, sessionIndex: Long): Int
}
