/*
 * Persists one velocity reading through SensorRepository.insert and suspends until that call
 * returns.
 */
package com.bravelio.sprk.robot

import com.bravelio.sprk.dataaccess.sensors.model.VelocitySensor
import com.bravelio.sprk.repositories.sensor.SensorRepository

internal suspend fun saveVelocitySensor(value: VelocitySensor) {
    SensorRepository.insert(value)
}
