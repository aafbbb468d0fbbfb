/*
 * Persists one gyroscope reading through SensorRepository.insert and suspends until that call
 * returns.
 */
package com.bravelio.sprk.robot

import com.bravelio.sprk.dataaccess.sensors.model.GyroscopeSensor
import com.bravelio.sprk.repositories.sensor.SensorRepository

internal suspend fun saveGyroscopeSensor(value: GyroscopeSensor) {
    SensorRepository.insert(value)
}
