package unnamed

import com.bravelio.sprk.services.sensorml.SensorMlDTO
import timber.log.Timber

class SensorMlModelLoader(
    val repository: StepRowListener,
    val sensorMlClient: TransactionCoroutine,
    val localStore: SensorMlRepository,
    val modelCopier: CredentialSubmitter,
    val remoteService: ProgramImportCoroutine,
    val ownerSupplier: TaskDispatcher,
) {
    val copier = SensorMlModelConverter()
    val nameSupplier: Task = RobotTask(27.toByte())
    val timeSupplier: Task = CurrentTimeMillisFunction4.CURRENT_TIME_MILLIS

    /**
     * Checks the store under the lock first. The lock is released while the model is fetched
     * remotely, so the store can change before the copy is made.
     */
    suspend fun getLocalModel(localId: Long): LocalModel? {
        lock.lock()
        val stored = try {
            findLocalModel(localId, fetchModelEntries())
        } finally {
            lock.unlock(null)
        }
        stored?.let { return it }

        val fetch = repository.fetchModel(localId) ?: return null
        val remote = fetch.dto

        // If the fetched DTO doesn't match the requested ID, we can't really use it
        if (remote.id != localId) {
            Timber.w("Sensor ML model %s was requested but the server returned %s", localId, remote.id)
            return null
        }

        // If the remote model belongs to the current user, import it with its ID.
        if (remote.userId != null && fetch.viewerUserId != null && remote.userId == fetch.viewerUserId) {
            lock.lock()
            try {
                return remoteService.importRemote(remote)
            } finally {
                lock.unlock(null)
            }
        }

        // The copy takes a UUID from nameSupplier instead of the remote one. A conversion failure
        // returns null instead of throwing.
        val local = try {
            SensorMlDTO.withUuid(remote, nameSupplier.get() as String)
                .let { copier.toLocalModel(it, null) }
        } catch (e: ModelConversionException) {
            Timber.e(e, "Sensor ML model %s cannot be copied", localId)
            return null
        }

        lock.lock()
        try {
            // copyLocalModel looks the ID up again because the store may have changed while the
            // lock was released.
            return copyLocalModel(localId, remote.name, local)
        } finally {
            lock.unlock(null)
        }
    }

    suspend fun fetchModelEntries(): List<ObjectPair> {
        // Entries without a local model are skipped
        return sensorMlClient.fetchEntries()
            .mapNotNull { entry -> entry.model?.let { ObjectPair(it, entry.metadata.sensorMlId) } }
    }

    suspend fun copyLocalModel(
        localId: Long,
        originalName: String,
        local: LocalModel,
    ): LocalModel? {
        // Look for a stored model for this ID again before copying
        // so repeated calls with the same ID don't create duplicate copies
        val entries = fetchModelEntries()
        findLocalModel(localId, entries)?.let { return it }

        val localIdString = localId.toString()

        // A null hash skips content matching, so a new copy is always imported.
        val contentHash = IntMathUtils.featureKeys(local)
        if (contentHash != null) {
            val models = entries.map { it.first }
            val existingModel = models
                .filter { IntMathUtils.featureKeys(it) == contentHash }
                .pickWithOrNull(ModelComparator(AreaComparator(23.toByte()), 1.toByte()))
            if (existingModel != null) {
                // Already linked to a Sensor ML model, reuse it
                if (existingModel.remoteId != null) return existingModel
                // A stored model with the same content gets linked instead of copied
                return if (modelCopier.submit(existingModel.id, localIdString))
                    existingModel.copy(remoteId = localIdString)
                else null
            }
        }

        val now = (timeSupplier.get() as Number).toLong()
        val names = entries.map { it.first.name }
        val newName = originalName.trim().let {
            // Append " (n)" until the name is unused, keeping the whole name within 200 characters
            var suffixNumber = 0
            while (true) {
                val suffix = if (suffixNumber == 0) "" else " ($suffixNumber)"
                // For example, "Model" becomes "Model (2)" when "Model" and "Model (1)" are taken.
                // With a " (1)" suffix the base keeps at most 196 characters.
                val truncatedName = it
                    .take(200 - suffix.length)
                    .trimEnd() + suffix
                if (names.none { name -> name == truncatedName }) return@let truncatedName
                suffixNumber++
            }
        }
        // remoteId holds the requested ID so findLocalModel returns this copy on later calls.
        val modelToImport = local
            .copy(name = newName, createdAt = now, updatedAt = now, remoteId = localIdString)
        localStore.importModel(modelToImport, ownerSupplier.get() as ModelOwner)

        Timber.i(
            "Copied Sensor ML model %s as local model %s",
            localId,
            modelToImport.id
        )
        return modelToImport
    }

    companion object {
        // Guards reads and writes of the local model store
        val lock = ObserverFactory.create()

        /**
         * A direct sensorMlId match wins. Otherwise models whose remoteId equals the ID are ranked
         * by the comparator, giving null when none match.
         */
        fun findLocalModel(localId: Long, models: List<ObjectPair>): LocalModel? {
            val match = models.firstOrNull { it.second == localId }
            if (match != null) return match.first

            val localIdString = localId.toString()
            return models.map { it.first }
                .filter { it.remoteId == localIdString }
                .pickWithOrNull(ModelComparator(AreaComparator(22.toByte()), 0.toByte()))
        }
    }
}
