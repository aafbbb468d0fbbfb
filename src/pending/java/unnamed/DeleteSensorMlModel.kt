/*
 * Deletes a sensor ML model by id. It reads the model's recording, runs a delete statement, and on
 * success either hands a copy of the recording to collectItems or runs a second statement.
 */
package unnamed

import com.bravelio.sprk.dataaccess.AppDatabase

suspend fun deleteSensorMlModel(
    repository: SensorMlRepository,
    modelId: String,
    deleteData: Boolean
): Boolean? {
    val db: AppDatabase = repository.database
    // Read before the delete so the remote id and published flag can still be checked after the
    // row is gone.
    val recording = db.sessionRunner().executeQuery(modelId) as SensorModelRecord?
    val modelDao = db.sensorModelDao()
    val deleted = DatabaseCalls.execute(modelDao.database, false, true, ModelStatement(modelId, 25.toByte()))
    // Success needs exactly one affected row. Any other count goes to throwIllegalState, and null
    // is returned only if that call returns normally.
    return if ((deleted as Number).toInt() == 1) {
        // Records with remote data are kept and updated instead of deleted
        if (deleteData && recording != null && (recording.remoteId != null || recording.published)) {
             db.sessionRunner().collectItems(recording.copy())
        } else {
            val sessions = db.sessionRunner()
            DatabaseCalls.execute(sessions.database, false, true, ModelStatement(modelId, 29.toByte()))
        }
        true
    } else {
       TypedFactory.throwIllegalState(SensorGroupSteps.concat("Sensor ML model disappeared during deletion: ", modelId))
        null
    }
}
