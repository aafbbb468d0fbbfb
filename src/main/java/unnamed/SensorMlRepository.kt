/*
 * Stores Sensor ML models in Room and reads them back, turning one model row plus its class,
 * recording and state rows into a LocalModel and back again. An import normalizes and validates
 * the model first. It then keeps the fetched resource open while it rewrites all child rows inside
 * one transaction. A separate sync table holds a local version and a deletion flag for each model
 * id, and markModelDeleted, getImportStatus and getPendingSyncs read it. Reads run inside
 * withTransaction, so the parent and child rows come from one consistent view.
 */
package unnamed

import androidx.room.withTransaction
import com.bravelio.sprk.dataaccess.AppDatabase
import kotlin.concurrent.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber

class SensorMlRepository @JvmOverloads constructor(
    private val database: AppDatabase,
) {

    /**
     * Returns null when no model row has this id; otherwise getModel builds the children inside
     * the same transaction.
     */
    suspend fun findModel(remoteId: String): LocalModel? {
        return database.withTransaction {
            database.sensorMlModelDao.findById(remoteId)?.let { getModel(it) }
        }
    }

    suspend fun getModels(): List<LocalModel> {
        return database.withTransaction {
            database.sensorMlModelDao.getAll().map { getModel(it) }
        }
    }

    /**
     * An existing sync row gets its localVersion raised by one and its deleted flag set, so
     * version 3 becomes 4. A row that is already deleted makes error throw an
     * IllegalStateException, and nothing is written. Without a row, a new entry is built and
     * upserted.
     */
    suspend fun markModelDeleted(remoteId: String) {
        val entity = database.sensorMlSyncDao.findSync(remoteId)?.let { current ->
            if (current.deleted) {
                error("Cannot replace a pending Sensor ML deletion")
            }
            current.copy(localVersion = current.localVersion + 1, deleted = true)
        } ?: if (remoteId in RobotLockRegistry.blockedNames) {
            SensorMlSync(
                modelId = remoteId,
                localVersion = 1L,
                syncedVersion = 0L,
            )
        } else {
            SensorMlSync(
                modelId = remoteId,
            )
        }
        database.sensorMlSyncDao.upsert(entity)
    }

    /**
     * Gives the sync row's modelId only when localVersion is nonzero and the row is not deleted. A
     * missing row, version 0 or a deleted row all give null.
     */
    suspend fun getImportStatus(modelId: Long): String? {
        return database.sensorMlSyncDao.getSyncByRemoteId(modelId)?.let { sync ->
            if (sync.localVersion == 0L || sync.deleted) {
                null
            } else {
                sync.modelId
            }
        }
    }

    /**
     * Normalizing and validating happen before fetching, so an invalid model throws
     * IllegalArgumentException without opening the resource. use closes the resource after the
     * transaction commits or fails.
     */
    suspend fun importModel(model: LocalModel, resource: SuspendFetcher) {
        val normalized = normalizeModel(model)
        validateModel(normalized)
        resource.fetch().use {
            database.withTransaction { saveModel(normalized) }
        }
    }

    suspend fun getSync(modelId: String): SensorMlSync? = database.sensorMlSyncDao.findSync(modelId)

    suspend fun saveSync(sync: SensorMlSync) = database.sensorMlSyncDao.upsert(sync)

    suspend fun getPendingSyncs(): List<SensorMlSync> {
        return database.withTransaction { database.sensorMlSyncDao.getPendingSyncs() }
    }

    /**
     * Runs the caller's saveTask and the re-read in one transaction while the resource is open. It
     * gives null if saveTask left no row with remoteId, and the resource is closed before the
     * value returns.
     */
    suspend fun loadModel(
        remoteId: String,
        resource: SuspendFetcher,
        saveTask: suspend () -> Any?,
    ): LocalModel? {
        resource.fetch().use {
            return database.withTransaction {
                saveTask()
                database.sensorMlModelDao.findById(remoteId)?.let { getModel(it) }
            }
        }
    }

    /**
     * Keeps the fetched resource open only while block runs and closes it even if block throws.
     */
    suspend fun withResource(resource: SuspendFetcher, block: suspend () -> Any?): Any? {
        resource.fetch().use {
            return block()
        }
    }

    private suspend fun saveModel(model: LocalModel) {
        val modelEntity = SensorMlModel(
            id = model.id,
            name = model.name,
            modelType = model.modelType,
            robotMetadataJson = model.robotMetadataJson,
            createdAt = model.createdAt,
            updatedAt = model.updatedAt,
            sensorConfigJson = model.sensorConfigJson,
            stabilizationStateJson = model.stabilizationStateJson,
            trainingConfigJson = model.trainingConfigJson,
            portableSourceId = model.portableSourceId,
            untrainedChangeId = model.untrainedChangeId,
        )
        // A new id is inserted. An existing one is updated and its classes and recordings are
        // cleared, because both are written again below. The check throws if the update touched
        // any count other than one row, and that rolls back the enclosing transaction.
        if (database.sensorMlModelDao.findById(model.id) == null) {
            database.sensorMlModelDao.insert(modelEntity)
        } else {
            val updatedRows = database.sensorMlModelDao.update(modelEntity)
            check(updatedRows == 1) { "Sensor ML model disappeared during replacement: " + model.id }
            database.sensorMlClassDao.deleteClasses(model.id)
            // The recordings are inserted again below with their ids.
            database.sensorMlRecordingDao.deleteRecordings(model.id)
        }

        // A class row's id is its list position, so classes a, b and c get ids 0, 1 and 2.
        val classes = model.classes.mapIndexed { position, modelClass ->
            SensorMlClassEntity(
                id = position,
                classId = modelClass.id,
                modelId = model.id,
                name = modelClass.name,
            )
        }
        database.sensorMlClassDao.insertAll(classes)

        // Recording ids start again at 0 in each class: class a's two recordings get 0 and 1,
        // class b's one recording gets 0. classId and recordingId tell them apart.
        val recordings = model.classes.flatMap { modelClass ->
            modelClass.recordings.mapIndexed { position, modelRecording ->
                SensorMlRecordingEntity(
                    id = position,
                    recordingId = modelRecording.id,
                    classId = modelClass.id,
                    modelId = model.id,
                    sensorSequenceJson = modelRecording.sensorSequenceJson,
                    createdAt = modelRecording.createdAt,
                )
            }
        }
        if (recordings.isNotEmpty()) {
            database.sensorMlRecordingDao.insertAll(recordings)
        }
        val state = model.state
        // A null state deletes any stored state, so a replaced model does not keep its old state.
        if (state == null) {
            database.sensorMlModelStateDao.delete(model.id)
        } else {
            database.sensorMlModelStateDao.upsert(
                SensorMlModelStateEntity(
                    modelId = model.id,
                    updatedAt = state.updatedAt,
                    stateJson = state.json,
                )
            )
        }
    }

    private suspend fun getModel(model: SensorMlModel): LocalModel {
        // Runs one recording query per class, keyed by classId and model id.
        val classes = database.sensorMlClassDao.getClasses(model.id).map { classEntity ->
            val recordings = database.sensorMlRecordingDao.getRecordings(classEntity.classId, model.id).map { recordingEntity ->
                SensorMlRecording(
                    recordingEntity.createdAt,
                    recordingEntity.recordingId,
                    recordingEntity.sensorSequenceJson,
                )
            }
            SensorMlClass(
                classEntity.classId,
                classEntity.name,
                recordings,
            )
        }
        val state = database.sensorMlModelStateDao.getState(model.id)?.let { entity ->
            SensorMlModelState(
                entity.updatedAt,
                entity.stateJson,
            )
        }
        return LocalModel(
            id = model.id,
            name = model.name,
            modelType = model.modelType,
            robotMetadataJson = model.robotMetadataJson,
            createdAt = model.createdAt,
            updatedAt = model.updatedAt,
            sensorConfigJson = model.sensorConfigJson,
            classes = classes,
            state = state,
            stabilizationStateJson = model.stabilizationStateJson,
            trainingConfigJson = model.trainingConfigJson,
            portableSourceId = model.portableSourceId,
            untrainedChangeId = model.untrainedChangeId,
        )
    }

    /**
     * Replaces each class through SensorMlClass.copy with a new copy of its recordings list; the
     * model's other fields stay as given.
     */
    private fun normalizeModel(model: LocalModel): LocalModel {
        return model.copy(
            classes = model.classes.map { modelClass ->
                SensorMlClass.copy(modelClass, null, modelClass.recordings.toList(), 2)
            }
        )
    }

    /**
     * Class ids must be non-blank and unique, with at most MAX_CLASSES classes. Recording ids must
     * be non-blank and unique across the whole model, not just within a class, so two classes that
     * each hold a recording "r1" fail.
     */
    private fun validateModel(model: LocalModel) {
        if (model.id.isBlank()) {
            throw IllegalArgumentException("Sensor ML model ID cannot be blank")
        }
        if (model.classes.size > MAX_CLASSES) {
            throw IllegalArgumentException("Sensor ML models support at most $MAX_CLASSES classes")
        }
        if (model.classes.any { it.id.isBlank() }) {
            throw IllegalArgumentException("Sensor ML class IDs cannot be blank")
        }
        if (model.classes.map { it.id }.toSet().size != model.classes.size) {
            throw IllegalArgumentException("Sensor ML class IDs must be unique within a model")
        }
        val recordings = model.classes.flatMap { it.recordings }
        if (recordings.any { it.id.isBlank() }) {
            throw IllegalArgumentException("Sensor ML recording IDs cannot be blank")
        }
        if (recordings.map { it.id }.toSet().size != recordings.size) {
            throw IllegalArgumentException("Sensor ML recording IDs must be unique within a model")
        }
    }

    private companion object {
        /**
         * validateModel rejects a model with eight or more classes.
         */
        private const val MAX_CLASSES = 7
    }
}
