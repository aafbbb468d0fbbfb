/*
 * Runs sensor-data upkeep off the caller's thread: each method launches one SensorRepository call
 * in GlobalScope on Dispatchers.IO and returns its Job.
 */
package com.bravelio.sprk.model

import com.bravelio.sprk.repositories.sensor.SensorRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object UserContentManager {
    fun deleteAllSensorData(): Job {
        // GlobalScope binds this work to no lifecycle, so callers needing completion or ordering
        // must join the returned Job.
        return GlobalScope.launch(Dispatchers.IO) {
            SensorRepository.deleteAll()
        }
    }


    fun deleteSensorDataByProgram(programId: String): Job {
        return GlobalScope.launch(Dispatchers.IO) {
            SensorRepository.deleteAllByProgramId(programId)
        }
    }

    fun updateProgramId(oldProgramId: String, newProgramId: String): Job {
        return GlobalScope.launch(Dispatchers.IO) {
            SensorRepository.updateProgramId(oldProgramId, newProgramId)
        }
    }
}
