/*
 * Writes Sensor ML models locally and sends them to the API. updateIfUnchanged is a
 * compare-and-set: it checks the stored sync key, merges, validates and saves the model, then
 * writes a new key. updateAtomically loads a model, applies the callback's edit, and saves it.
 * pushModel creates or updates the remote copy.
 */
package unnamed

import com.bravelio.sprk.services.sensorml.SensorMlDTO
import java.util.NoSuchElementException
import kotlin.jvm.internal.Ref
import androidx.localbroadcastmanager.content.LocalBroadcastManager

object SensorMlUpdateCoroutine {

    suspend fun updateIfUnchanged(repository: SensorMlRepository, model: SensorMlDTO, expectedVersion: Long?): Boolean {
        val key = repository.database.sessionRunner.executeQuery(model.modelId)
        // With an expected version, a key must exist and be unmodified, synced at that version and
        // in step with it, and carry a remote id. Without one, no key may exist yet.
        if (expectedVersion != null) {
            if (key == null) {
                return false
            }
            val newVersion = key.syncedVersion
            if (key.hasLocalChanges || newVersion != expectedVersion || key.version != newVersion || key.remoteId == null) {
                return false
            }
        } else if (key != null) {
            return false
        }

        val entity = repository.database.modelDao.findByUuid(model.modelId)
        val existing = entity?.let { repository.getModel(it) }
        // The incoming model is merged with the stored one, if any, before validation and saving.
        val normalizedModel = repository.stagingLock.merge(model, existing)
        SensorMlRepository.validateModel(normalizedModel)
        repository.saveModel(normalizedModel)

        // The same value goes into both version arguments: a new key gets 1, and an existing key
        // at version 5 gets 5 and 5.
        val newVersion = if (key == null) 1L else key.version
        repository.database.sessionRunner.collectItems(
                SensorMlKey.withValues(
                        key ?: SensorMlKey(model.modelId),
                        model.remoteId,
                        newVersion,
                        newVersion,
                        model.modifiedAt,
                        false,
                        97
                )
        )
        return true
    }

    suspend fun updateAtomically(repository: SensorMlRepository, uuid: String, callback: ResultCallback2): ModelSelection2? {
        val entity = repository.database.modelDao.findByUuid(uuid) ?: throw NoSuchElementException("Sensor ML model not found: $uuid")
        val model = repository.getModel(entity) ?: throw NoSuchElementException("Sensor ML model not found: $uuid")
        val updated = SensorMlRepository.normalizeModel(callback.onResult(model) as ModelSelection2)
        // An edit that changes the id is logged and nothing is saved.
        if (updated.modelId != uuid) {
            Logger5.error("An atomic Sensor ML update cannot change the model ID")
            return null
        }
        SensorMlRepository.validateModel(updated)
        repository.saveModel(updated)
        return updated
    }

    suspend fun pushModel(id: Long?, apiClient: ApiClient, manager: LocalBroadcastManager, model: Ref.ObjectRef<Any?>): ApiResult2 {
        // A null remote id means the model has not been created on the server yet.
        return if (id == null) {
            apiClient.sensorMlApi.createModel(manager.params.modelId, model.element as Map<*, *>)
        } else {
            apiClient.sensorMlApi.updateModel(manager.params.modelId, id, model.element as Map<*, *>)
        }
    }
}
