/*
 * Persists one location reading through SensorRepository.insert and suspends until that call
 * returns.
 */
package com.bravelio.sprk.robot

import com.bravelio.sprk.dataaccess.sensors.model.LocationSensor
import com.bravelio.sprk.repositories.sensor.SensorRepository

internal suspend fun saveLocationSensor(value: LocationSensor) {
    SensorRepository.insert(value)
}
