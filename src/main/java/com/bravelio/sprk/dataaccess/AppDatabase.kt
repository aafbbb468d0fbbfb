package com.bravelio.sprk.dataaccess

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bravelio.sprk.dataaccess.fastclass.FastClassDAO
import com.bravelio.sprk.dataaccess.messaging.MessageDAO
import com.bravelio.sprk.dataaccess.sensors.AccelerationSensorDAO
import com.bravelio.sprk.dataaccess.sensors.AmbientLightSensorDAO
import com.bravelio.sprk.dataaccess.sensors.AttitudeSensorDAO
import com.bravelio.sprk.dataaccess.sensors.ColorSensorDAO
import com.bravelio.sprk.dataaccess.sensors.GyroscopeSensorDAO
import com.bravelio.sprk.dataaccess.sensors.LocationSensorDAO
import com.bravelio.sprk.dataaccess.sensors.VelocitySensorDAO
import unnamed.SensorMlClassDao
import unnamed.SensorMlModelDao
import unnamed.SensorMlModelStateDao
import unnamed.SensorMlRecordingDao
import unnamed.SensorMlSyncDao

/**
 * The database of sensor sessions, messages, fast classes and sensor ML models, "BravelioEdu.db"
 * (AppDatabase_Impl is its Room implementation).
 */
abstract class AppDatabase : RoomDatabase() {
    abstract val locationSensorDao: LocationSensorDAO
    abstract val colorSensorDao: ColorSensorDAO
    abstract val attitudeSensorDao: AttitudeSensorDAO
    abstract val accelerationSensorDao: AccelerationSensorDAO
    abstract val ambientLightSensorDao: AmbientLightSensorDAO
    abstract val gyroscopeSensorDao: GyroscopeSensorDAO
    abstract val velocitySensorDao: VelocitySensorDAO
    abstract val messageDao: MessageDAO
    abstract val fastClassDao: FastClassDAO
    abstract val fastClassLearnerDao: FastClassDAO
    abstract val sensorMlModelDao: SensorMlModelDao
    abstract val sensorMlClassDao: SensorMlClassDao
    abstract val sensorMlRecordingDao: SensorMlRecordingDao
    abstract val sensorMlModelStateDao: SensorMlModelStateDao
    abstract val sensorMlSyncDao: SensorMlSyncDao

    /** Brings a file of an older version up to the next one by creating the tables it lacks. */
    private class CreateMissingTables(startVersion: Int) : Migration(startVersion, startVersion + 1) {
        override fun migrate(db: SupportSQLiteDatabase) = SCHEMA.forEach { db.execSQL(it) }
    }

    companion object {
        const val VERSION = 22

        /** The tables of [VERSION]. */
        @JvmField
        val SCHEMA = arrayOf(
            "CREATE TABLE IF NOT EXISTS `locationSensor` (`sessionIndex` INTEGER NOT NULL, `date` INTEGER NOT NULL, `programId` TEXT, `x` REAL NOT NULL, `y` REAL NOT NULL, `totalDistanceX` REAL NOT NULL, `totalDistanceY` REAL NOT NULL, `totalDistance` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `colorSensor` (`sessionIndex` INTEGER NOT NULL, `date` INTEGER NOT NULL, `programId` TEXT, `red` INTEGER NOT NULL, `green` INTEGER NOT NULL, `blue` INTEGER NOT NULL, `confidence` REAL NOT NULL, `index` INTEGER NOT NULL, `isValid` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `attitudeSensor` (`sessionIndex` INTEGER NOT NULL, `date` INTEGER NOT NULL, `programId` TEXT, `roll` REAL NOT NULL, `pitch` REAL NOT NULL, `yaw` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `accelerationSensor` (`sessionIndex` INTEGER NOT NULL, `date` INTEGER NOT NULL, `programId` TEXT, `x` REAL NOT NULL, `y` REAL NOT NULL, `z` REAL NOT NULL, `magnitude` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `ambientLightSensor` (`sessionIndex` INTEGER NOT NULL, `date` INTEGER NOT NULL, `programId` TEXT, `ambientLight` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `gyroscopeSensor` (`sessionIndex` INTEGER NOT NULL, `date` INTEGER NOT NULL, `programId` TEXT, `x` REAL NOT NULL, `y` REAL NOT NULL, `z` REAL NOT NULL, `magnitude` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `velocitySensor` (`sessionIndex` INTEGER NOT NULL, `date` INTEGER NOT NULL, `programId` TEXT, `x` REAL NOT NULL, `y` REAL NOT NULL, `magnitude` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `message` (`id` INTEGER NOT NULL, `date` INTEGER NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `link` TEXT NOT NULL, `is_viewed` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `fastclass` (`class_code` TEXT NOT NULL, `name` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `fastclasslearner` (`class_code` TEXT NOT NULL, `first_name` TEXT NOT NULL, `initial` TEXT NOT NULL, `avatar` TEXT NOT NULL, PRIMARY KEY(`class_code`, `first_name`, `initial`))",
            "CREATE TABLE IF NOT EXISTS `sensor_ml_model` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `model_type` TEXT NOT NULL, `robot_metadata_json` TEXT NOT NULL, `sensor_config_json` TEXT NOT NULL, `stabilization_state_json` TEXT NOT NULL, `training_config_json` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `portable_source_id` TEXT, `untrained_change_id` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `sensor_ml_class` (`id` TEXT NOT NULL, `model_id` TEXT NOT NULL, `name` TEXT NOT NULL, `class_order` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `sensor_ml_recording` (`id` TEXT NOT NULL, `class_id` TEXT NOT NULL, `model_id` TEXT NOT NULL, `recording_order` INTEGER NOT NULL, `sensor_sequence_json` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `sensor_ml_model_state` (`model_id` TEXT NOT NULL, `model_state_json` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`model_id`))",
            "CREATE TABLE IF NOT EXISTS `sensor_ml_sync` (`model_id` TEXT NOT NULL, `remote_id` INTEGER, `local_revision` INTEGER NOT NULL, `synced_revision` INTEGER NOT NULL, `remote_updated_at` INTEGER, `create_attempted` INTEGER NOT NULL, `pending_delete` INTEGER NOT NULL, PRIMARY KEY(`model_id`))"
        )

        @Volatile
        @JvmStatic
        var instance: AppDatabase? = null

        @JvmField
        val MIGRATION_1: Migration = CreateMissingTables(1)
        @JvmField
        val MIGRATION_2: Migration = CreateMissingTables(2)
        @JvmField
        val MIGRATION_3: Migration = CreateMissingTables(3)
        @JvmField
        val MIGRATION_4: Migration = CreateMissingTables(4)
        @JvmField
        val MIGRATION_5: Migration = CreateMissingTables(5)
        @JvmField
        val MIGRATION_6: Migration = CreateMissingTables(6)
        @JvmField
        val MIGRATION_7: Migration = CreateMissingTables(7)
        @JvmField
        val MIGRATION_8: Migration = CreateMissingTables(8)
        @JvmField
        val MIGRATION_9: Migration = CreateMissingTables(9)
        @JvmField
        val MIGRATION_10: Migration = CreateMissingTables(10)
        @JvmField
        val MIGRATION_11: Migration = CreateMissingTables(11)
        @JvmField
        val MIGRATION_12: Migration = CreateMissingTables(12)
        @JvmField
        val MIGRATION_13: Migration = CreateMissingTables(13)
        @JvmField
        val MIGRATION_14: Migration = CreateMissingTables(14)
        @JvmField
        val MIGRATION_15: Migration = CreateMissingTables(15)
        @JvmField
        val MIGRATION_16: Migration = CreateMissingTables(16)
        @JvmField
        val MIGRATION_17: Migration = CreateMissingTables(17)
        @JvmField
        val MIGRATION_18: Migration = CreateMissingTables(18)
        @JvmField
        val MIGRATION_19: Migration = CreateMissingTables(19)
        @JvmField
        val MIGRATION_20: Migration = CreateMissingTables(20)
        /** Keys the learners by class code, first name and initial, so a class keeps all of them. */
        @JvmField
        val MIGRATION_21: Migration = object : Migration(21, 22) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE `fastclasslearner_new` (`class_code` TEXT NOT NULL, `first_name` TEXT NOT NULL, `initial` TEXT NOT NULL, `avatar` TEXT NOT NULL, PRIMARY KEY(`class_code`, `first_name`, `initial`))")
                db.execSQL("INSERT INTO `fastclasslearner_new` SELECT `class_code`, `first_name`, `initial`, `avatar` FROM `fastclasslearner`")
                db.execSQL("DROP TABLE `fastclasslearner`")
                db.execSQL("ALTER TABLE `fastclasslearner_new` RENAME TO `fastclasslearner`")
            }
        }

        @JvmStatic
        fun getInstance(context: Context): AppDatabase {
            // An already published instance is returned without taking the lock.
            AppDatabase.instance?.let { return it }
            return synchronized(this) {
                AppDatabase.instance?.let { return@synchronized it }
                // Using the application context keeps the database from holding on to a shorter-lived
                // context such as an Activity.
                val builder = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "BravelioEdu.db"
                )
                // Migrations 1 through 21 are all registered, so a file left at any of those schema
                // versions can be upgraded in place.
                builder.addMigrations(
                    AppDatabase.MIGRATION_1,
                    AppDatabase.MIGRATION_2,
                    AppDatabase.MIGRATION_3,
                    AppDatabase.MIGRATION_4,
                    AppDatabase.MIGRATION_5,
                    AppDatabase.MIGRATION_6,
                    AppDatabase.MIGRATION_7,
                    AppDatabase.MIGRATION_8,
                    AppDatabase.MIGRATION_9,
                    AppDatabase.MIGRATION_10,
                    AppDatabase.MIGRATION_11,
                    AppDatabase.MIGRATION_12,
                    AppDatabase.MIGRATION_13,
                    AppDatabase.MIGRATION_14,
                    AppDatabase.MIGRATION_15,
                    AppDatabase.MIGRATION_16,
                    AppDatabase.MIGRATION_17,
                    AppDatabase.MIGRATION_18,
                    AppDatabase.MIGRATION_19,
                    AppDatabase.MIGRATION_20,
                    AppDatabase.MIGRATION_21
                )
                val built = builder.build() as AppDatabase
                // Once published, later calls take the lock-free path above.
                AppDatabase.instance = built
                built
            }
        }
    }
}
