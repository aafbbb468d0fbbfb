/*
 * Suspends while inserting one color sensor record through SensorRepository.
 */
package com.bravelio.sprk.robot

import com.bravelio.sprk.dataaccess.sensors.model.ColorSensor
import com.bravelio.sprk.repositories.sensor.SensorRepository

internal suspend fun saveColorSensor(colorSensor: ColorSensor) {
    SensorRepository.insert(colorSensor)
}
