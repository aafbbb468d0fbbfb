/*
 * Persists one attitude reading through SensorRepository.insert and suspends until that call
 * returns.
 */
package com.bravelio.sprk.robot

import com.bravelio.sprk.dataaccess.sensors.model.AttitudeSensor
import com.bravelio.sprk.repositories.sensor.SensorRepository

internal suspend fun saveAttitudeSensor(value: AttitudeSensor) {
    SensorRepository.insert(value)
}
