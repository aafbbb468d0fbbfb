package unnamed

import androidx.room.withTransaction
import com.bravelio.sprk.services.sensorml.SensorMlDTO

/**
 * Saves the SensorML document in a single database transaction.
 *
 * @param sensorId The identifier of the SensorML document
 * @param sensorml The SensorML DTO object
 * @param now Timestamp stored with the document
 */
suspend fun SensorMlRepository.saveSensorMl(sensorId: String, sensorml: SensorMlDTO, now: Long) =
    database.withTransaction {
        // Running inside withTransaction makes every write done by acknowledgeUpload commit or
        // roll back together.
        acknowledgeUpload(sensorId, sensorml, now)
    }
