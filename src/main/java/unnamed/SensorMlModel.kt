package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows of the five sensor_ml_* tables of AppDatabase (SensorMlRepository maps them to and from
 * LocalModel). The JSON columns hold the model's settings as the server sends them.
 */
@Entity(tableName = "sensor_ml_model")
data class SensorMlModel(
    @PrimaryKey @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "model_type") val modelType: String,
    @ColumnInfo(name = "robot_metadata_json") val robotMetadataJson: String,
    @ColumnInfo(name = "sensor_config_json") val sensorConfigJson: String,
    @ColumnInfo(name = "stabilization_state_json") val stabilizationStateJson: String,
    @ColumnInfo(name = "training_config_json") val trainingConfigJson: String,
    @ColumnInfo(name = "created_at") val createdAt: Long,
    @ColumnInfo(name = "updated_at") val updatedAt: Long,
    @ColumnInfo(name = "portable_source_id") val portableSourceId: String? = null,
    @ColumnInfo(name = "untrained_change_id") val untrainedChangeId: String? = null,
)

/** [id] is the class's position in its model, [classId] its key. */
@Entity(tableName = "sensor_ml_class")
data class SensorMlClassEntity(
    @ColumnInfo(name = "class_order") val id: Int,
    @PrimaryKey @ColumnInfo(name = "id") val classId: String,
    @ColumnInfo(name = "model_id") val modelId: String,
    @ColumnInfo(name = "name") val name: String,
)

/** [id] is the recording's position in its class, [recordingId] its key. */
@Entity(tableName = "sensor_ml_recording")
data class SensorMlRecordingEntity(
    @ColumnInfo(name = "recording_order") val id: Int,
    @PrimaryKey @ColumnInfo(name = "id") val recordingId: String,
    @ColumnInfo(name = "class_id") val classId: String,
    @ColumnInfo(name = "model_id") val modelId: String,
    @ColumnInfo(name = "sensor_sequence_json") val sensorSequenceJson: String,
    @ColumnInfo(name = "created_at") val createdAt: Long,
)

@Entity(tableName = "sensor_ml_model_state")
data class SensorMlModelStateEntity(
    @PrimaryKey @ColumnInfo(name = "model_id") val modelId: String,
    @ColumnInfo(name = "updated_at") val updatedAt: Long,
    @ColumnInfo(name = "model_state_json") val stateJson: String,
)

/**
 * Sync bookkeeping of one local model: [localVersion] counts local changes, [syncedVersion] the
 * last one the server has; a row at local version 0 is a staged import not yet committed (a new row
 * starts at 1).
 */
@Entity(tableName = "sensor_ml_sync")
data class SensorMlSync(
    @PrimaryKey @ColumnInfo(name = "model_id") val modelId: String,
    @ColumnInfo(name = "remote_id") val remoteId: Long? = null,
    @ColumnInfo(name = "local_revision") val localVersion: Long = 1L,
    @ColumnInfo(name = "synced_revision") val syncedVersion: Long = 0L,
    @ColumnInfo(name = "remote_updated_at") val remoteUpdatedAt: Long? = null,
    @ColumnInfo(name = "create_attempted") val createAttempted: Boolean = false,
    @ColumnInfo(name = "pending_delete") val deleted: Boolean = false,
)
