/*
 * Prunes stored sessions for the loaded program by passing 4 to removeOldSessionsForProgram, then
 * enables the sensors named for the toy. Each step is skipped when its value is null.
 */
package com.bravelio.sprk.robot

import com.bravelio.sprk.repositories.sensor.SensorRepository
import com.bravelio.sprk.robot.sensor.RobotSensorData

internal suspend fun startCapturingSensorData() {
    RobotManager.currentLoadedProgramIdentifier?.let {
        SensorRepository.removeOldSessionsForProgram(it, 4)
    }
    RobotData.toy?.let { toy ->
        toy.enableSensors(RobotSensorData.getSensorNames(RobotData.toy))
    }
}
