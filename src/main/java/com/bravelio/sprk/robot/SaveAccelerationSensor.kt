/*
 * Persists one acceleration reading through SensorRepository.insert and suspends until that call
 * returns.
 */
package com.bravelio.sprk.robot

import com.bravelio.sprk.dataaccess.sensors.model.AccelerationSensor
import com.bravelio.sprk.repositories.sensor.SensorRepository

internal suspend fun saveAccelerationSensor(value: AccelerationSensor) {
    SensorRepository.insert(value)
}
