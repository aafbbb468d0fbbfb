package unnamed

class ModelClearCounter(
    val modelNames: List<String>,
    val repository: SensorMlRepository,
) {

    /**
     * Deletes every named model, checks that each one was removed, then clears the remaining
     * sensor ML data. Returns the number of deleted models.
     */
    suspend operator fun invoke(): Int {
        var deletedCount = 0
        modelNames.forEach { name ->
            deletedCount += repository.database.sensorMlModelDao().deleteModel(name)
        }

        // A missing or repeated name deletes fewer rows and throws here, leaving import data
        // untouched.
        if (deletedCount != modelNames.size) {
            error(
                "Sensor ML models changed during clear: expected ${modelNames.size}, deleted $deletedCount"
            )
        }

        repository.database.sensorMlImportDao().deleteAll()
        return deletedCount
    }
}
