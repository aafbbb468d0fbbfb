package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert

/** Room DAOs of the sensor_ml_* tables (AppDatabase_Impl builds the *_Impl classes). */
@Dao
interface SensorMlModelDao {
    @Query("SELECT * FROM sensor_ml_model WHERE id = :id")
    suspend fun findById(id: String): SensorMlModel?

    @Query("SELECT * FROM sensor_ml_model ORDER BY updated_at DESC, id ASC")
    suspend fun getAll(): List<SensorMlModel>

    @Insert
    suspend fun insert(model: SensorMlModel)

    @Update
    suspend fun update(model: SensorMlModel): Int

    @Query("DELETE FROM sensor_ml_model WHERE id = :id")
    suspend fun delete(id: String): Int
}

@Dao
interface SensorMlClassDao {
    @Insert
    suspend fun insertAll(classes: List<SensorMlClassEntity>)

    @Query("SELECT * FROM sensor_ml_class WHERE model_id = :modelId ORDER BY class_order ASC, id ASC")
    suspend fun getClasses(modelId: String): List<SensorMlClassEntity>

    @Query("DELETE FROM sensor_ml_class WHERE model_id = :modelId")
    suspend fun deleteClasses(modelId: String): Int
}

@Dao
interface SensorMlRecordingDao {
    @Insert
    suspend fun insertAll(recordings: List<SensorMlRecordingEntity>)

    @Query("SELECT * FROM sensor_ml_recording WHERE class_id = :classId AND model_id = :modelId ORDER BY recording_order ASC, id ASC")
    suspend fun getRecordings(classId: String, modelId: String): List<SensorMlRecordingEntity>

    @Query("DELETE FROM sensor_ml_recording WHERE model_id = :modelId")
    suspend fun deleteRecordings(modelId: String): Int
}

@Dao
interface SensorMlModelStateDao {
    @Query("SELECT * FROM sensor_ml_model_state WHERE model_id = :modelId")
    suspend fun getState(modelId: String): SensorMlModelStateEntity?

    @Upsert
    suspend fun upsert(state: SensorMlModelStateEntity)

    @Query("DELETE FROM sensor_ml_model_state WHERE model_id = :modelId")
    suspend fun delete(modelId: String): Int
}

@Dao
interface SensorMlSyncDao {
    @Query("SELECT * FROM sensor_ml_sync WHERE model_id = :modelId")
    suspend fun findSync(modelId: String): SensorMlSync?

    @Query("SELECT * FROM sensor_ml_sync WHERE remote_id = :remoteId")
    suspend fun getSyncByRemoteId(remoteId: Long): SensorMlSync?

    @Upsert
    suspend fun upsert(sync: SensorMlSync)

    @Query("DELETE FROM sensor_ml_sync WHERE model_id = :modelId")
    suspend fun delete(modelId: String): Int

    @Query("SELECT * FROM sensor_ml_sync WHERE local_revision > 0 AND (local_revision > synced_revision OR pending_delete = 1) ORDER BY model_id")
    suspend fun getPendingSyncs(): List<SensorMlSync>

    @Query("SELECT model_id FROM sensor_ml_sync WHERE local_revision = 0 ORDER BY model_id")
    suspend fun getStagedImportIds(): List<String>

    @Query("SELECT EXISTS(SELECT 1 FROM sensor_ml_sync WHERE model_id = :modelId AND local_revision = 0)")
    suspend fun hasStagedImport(modelId: String): Boolean

    /** A staged row that no import has touched yet: nothing sent, nothing to delete. */
    @Query("SELECT EXISTS(SELECT 1 FROM sensor_ml_sync WHERE model_id = :modelId AND local_revision = 0 AND synced_revision = 0 AND remote_id IS NULL AND create_attempted = 0 AND pending_delete = 0)")
    suspend fun isStagedImportAbandoned(modelId: String): Boolean

    /** Commits a staged import: its row moves from local version 0 to 1. */
    @Query("UPDATE sensor_ml_sync SET local_revision = 1 WHERE model_id = :modelId AND local_revision = 0 AND synced_revision = 0 AND remote_id IS NULL AND create_attempted = 0 AND pending_delete = 0")
    suspend fun commitStagedImport(modelId: String): Int
}
