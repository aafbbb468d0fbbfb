package unnamed

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import java.util.concurrent.Callable

/**
 * Room implementations of the sensor ML DAOs. Reads run on Room's query executor, writes in a
 * transaction; inside SensorMlRepository's withTransaction both join the running transaction.
 */
abstract class SensorMlDao_Impl(protected val db: RoomDatabase) {
    protected suspend fun <T> read(sql: String, vararg args: Any?, row: (Cursor) -> T): List<T> =
        CoroutinesRoom.execute(db, false, Callable {
            db.query(SimpleSQLiteQuery(sql, args)).use { cursor ->
                val rows = ArrayList<T>()
                while (cursor.moveToNext()) rows.add(row(cursor))
                rows
            }
        })

    /** Runs each statement once per argument list; returns the number of rows changed. */
    protected suspend fun write(sql: String, argLists: List<Array<out Any?>>): Int =
        CoroutinesRoom.execute(db, true, Callable {
            val statement = db.compileStatement(sql)
            db.beginTransaction()
            try {
                var changed = 0
                for (args in argLists) {
                    statement.clearBindings()
                    SimpleSQLiteQuery.bind(statement, arrayOf(*args))
                    changed += statement.executeUpdateDelete()
                }
                db.setTransactionSuccessful()
                changed
            } finally {
                db.endTransaction()
                statement.close()
            }
        })

    protected suspend fun write(sql: String, vararg args: Any?): Int = write(sql, listOf(args))

    protected fun Cursor.text(column: String): String = getString(getColumnIndexOrThrow(column))
    protected fun Cursor.textOrNull(column: String): String? = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getString(it) }
    protected fun Cursor.long(column: String): Long = getLong(getColumnIndexOrThrow(column))
    protected fun Cursor.longOrNull(column: String): Long? = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getLong(it) }
}

class SensorMlModelDao_Impl(db: RoomDatabase) : SensorMlDao_Impl(db), SensorMlModelDao {
    private fun row(c: Cursor) = SensorMlModel(
        c.text("id"), c.text("name"), c.text("model_type"), c.text("robot_metadata_json"), c.text("sensor_config_json"),
        c.text("stabilization_state_json"), c.text("training_config_json"), c.long("created_at"), c.long("updated_at"),
        c.textOrNull("portable_source_id"), c.textOrNull("untrained_change_id"),
    )

    private fun SensorMlModel.columns(): Array<Any?> = arrayOf(
        id, name, modelType, robotMetadataJson, sensorConfigJson, stabilizationStateJson, trainingConfigJson, createdAt, updatedAt,
        portableSourceId, untrainedChangeId,
    )

    override suspend fun findById(id: String) = read("SELECT * FROM sensor_ml_model WHERE id = ?", id, row = ::row).firstOrNull()

    override suspend fun getAll() = read("SELECT * FROM sensor_ml_model ORDER BY updated_at DESC, id ASC", row = ::row)

    override suspend fun insert(model: SensorMlModel) {
        write("INSERT OR ABORT INTO `sensor_ml_model` (`id`,`name`,`model_type`,`robot_metadata_json`,`sensor_config_json`,`stabilization_state_json`,`training_config_json`,`created_at`,`updated_at`,`portable_source_id`,`untrained_change_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)", *model.columns())
    }

    override suspend fun update(model: SensorMlModel) =
        write("UPDATE OR ABORT `sensor_ml_model` SET `id` = ?,`name` = ?,`model_type` = ?,`robot_metadata_json` = ?,`sensor_config_json` = ?,`stabilization_state_json` = ?,`training_config_json` = ?,`created_at` = ?,`updated_at` = ?,`portable_source_id` = ?,`untrained_change_id` = ? WHERE `id` = ?", *model.columns(), model.id)

    override suspend fun delete(id: String) = write("DELETE FROM sensor_ml_model WHERE id = ?", id)
}

class SensorMlClassDao_Impl(db: RoomDatabase) : SensorMlDao_Impl(db), SensorMlClassDao {
    override suspend fun insertAll(classes: List<SensorMlClassEntity>) {
        write("INSERT OR ABORT INTO `sensor_ml_class` (`id`,`model_id`,`name`,`class_order`) VALUES (?,?,?,?)",
            classes.map { arrayOf(it.classId, it.modelId, it.name, it.id) })
    }

    override suspend fun getClasses(modelId: String) =
        read("SELECT * FROM sensor_ml_class WHERE model_id = ? ORDER BY class_order ASC, id ASC", modelId) { c ->
            SensorMlClassEntity(c.long("class_order").toInt(), c.text("id"), c.text("model_id"), c.text("name"))
        }

    override suspend fun deleteClasses(modelId: String) = write("DELETE FROM sensor_ml_class WHERE model_id = ?", modelId)
}

class SensorMlRecordingDao_Impl(db: RoomDatabase) : SensorMlDao_Impl(db), SensorMlRecordingDao {
    override suspend fun insertAll(recordings: List<SensorMlRecordingEntity>) {
        write("INSERT OR ABORT INTO `sensor_ml_recording` (`id`,`class_id`,`model_id`,`recording_order`,`sensor_sequence_json`,`created_at`) VALUES (?,?,?,?,?,?)",
            recordings.map { arrayOf(it.recordingId, it.classId, it.modelId, it.id, it.sensorSequenceJson, it.createdAt) })
    }

    override suspend fun getRecordings(classId: String, modelId: String) =
        read("SELECT * FROM sensor_ml_recording WHERE class_id = ? AND model_id = ? ORDER BY recording_order ASC, id ASC", classId, modelId) { c ->
            SensorMlRecordingEntity(c.long("recording_order").toInt(), c.text("id"), c.text("class_id"), c.text("model_id"),
                c.text("sensor_sequence_json"), c.long("created_at"))
        }

    override suspend fun deleteRecordings(modelId: String) = write("DELETE FROM sensor_ml_recording WHERE model_id = ?", modelId)
}

class SensorMlModelStateDao_Impl(db: RoomDatabase) : SensorMlDao_Impl(db), SensorMlModelStateDao {
    override suspend fun getState(modelId: String) =
        read("SELECT * FROM sensor_ml_model_state WHERE model_id = ?", modelId) { c ->
            SensorMlModelStateEntity(c.text("model_id"), c.long("updated_at"), c.text("model_state_json"))
        }.firstOrNull()

    override suspend fun upsert(state: SensorMlModelStateEntity) {
        write("INSERT OR REPLACE INTO `sensor_ml_model_state` (`model_id`,`model_state_json`,`updated_at`) VALUES (?,?,?)",
            state.modelId, state.stateJson, state.updatedAt)
    }

    override suspend fun delete(modelId: String) = write("DELETE FROM sensor_ml_model_state WHERE model_id = ?", modelId)
}

class SensorMlSyncDao_Impl(db: RoomDatabase) : SensorMlDao_Impl(db), SensorMlSyncDao {
    private fun row(c: Cursor) = SensorMlSync(
        c.text("model_id"), c.longOrNull("remote_id"), c.long("local_revision"), c.long("synced_revision"),
        c.longOrNull("remote_updated_at"), c.long("create_attempted") != 0L, c.long("pending_delete") != 0L,
    )

    private suspend fun exists(sql: String, modelId: String) = read(sql, modelId) { it.getLong(0) != 0L }

    override suspend fun findSync(modelId: String) = read("SELECT * FROM sensor_ml_sync WHERE model_id = ?", modelId, row = ::row).firstOrNull()

    override suspend fun getSyncByRemoteId(remoteId: Long) = read("SELECT * FROM sensor_ml_sync WHERE remote_id = ?", remoteId, row = ::row).firstOrNull()

    override suspend fun upsert(sync: SensorMlSync) {
        write("INSERT OR REPLACE INTO `sensor_ml_sync` (`model_id`,`remote_id`,`local_revision`,`synced_revision`,`remote_updated_at`,`create_attempted`,`pending_delete`) VALUES (?,?,?,?,?,?,?)",
            sync.modelId, sync.remoteId, sync.localVersion, sync.syncedVersion, sync.remoteUpdatedAt, sync.createAttempted, sync.deleted)
    }

    override suspend fun delete(modelId: String) = write("DELETE FROM sensor_ml_sync WHERE model_id = ?", modelId)

    override suspend fun getPendingSyncs() =
        read("SELECT * FROM sensor_ml_sync WHERE local_revision > 0 AND (local_revision > synced_revision OR pending_delete = 1) ORDER BY model_id", row = ::row)

    override suspend fun getStagedImportIds() = read("SELECT model_id FROM sensor_ml_sync WHERE local_revision = 0 ORDER BY model_id") { it.getString(0) }

    override suspend fun hasStagedImport(modelId: String) =
        exists("SELECT EXISTS(SELECT 1 FROM sensor_ml_sync WHERE model_id = ? AND local_revision = 0)", modelId).first()

    override suspend fun isStagedImportAbandoned(modelId: String) =
        exists("SELECT EXISTS(SELECT 1 FROM sensor_ml_sync WHERE model_id = ? AND local_revision = 0 AND synced_revision = 0 AND remote_id IS NULL AND create_attempted = 0 AND pending_delete = 0)", modelId).first()

    override suspend fun commitStagedImport(modelId: String) =
        write("UPDATE sensor_ml_sync SET local_revision = 1 WHERE model_id = ? AND local_revision = 0 AND synced_revision = 0 AND remote_id IS NULL AND create_attempted = 0 AND pending_delete = 0", modelId)
}
