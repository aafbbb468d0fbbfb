/*
 * A single shared object reads and writes the app database's seven sensor tables: acceleration,
 * ambient light, attitude, color, gyroscope, location and velocity. Incoming readings go through
 * the typed insert overloads, each of which swallows and reports its own database error. Reads,
 * deletes and program-id renames loop over the same seven DAOs, some through their own DAO methods
 * and some through raw SQL sent via rawQuery. Pruning is a two-step path: a per-table count query
 * feeds shouldDelete, and any program/session it picks is passed to that table's prune. All state
 * is the DAO references, fixed when the object is first used.
 */
package com.bravelio.sprk.repositories.sensor

import androidx.sqlite.db.SimpleSQLiteQuery
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.dataaccess.AppDatabase
import com.bravelio.sprk.dataaccess.sensors.AccelerationSensorDAO
import com.bravelio.sprk.dataaccess.sensors.AmbientLightSensorDAO
import com.bravelio.sprk.dataaccess.sensors.AttitudeSensorDAO
import com.bravelio.sprk.dataaccess.sensors.ColorSensorDAO
import com.bravelio.sprk.dataaccess.sensors.GyroscopeSensorDAO
import com.bravelio.sprk.dataaccess.sensors.LocationSensorDAO
import com.bravelio.sprk.dataaccess.sensors.VelocitySensorDAO
import com.bravelio.sprk.dataaccess.sensors.model.AccelerationSensor
import com.bravelio.sprk.dataaccess.sensors.model.AmbientLightSensor
import com.bravelio.sprk.dataaccess.sensors.model.AttitudeSensor
import com.bravelio.sprk.dataaccess.sensors.model.ColorSensor
import com.bravelio.sprk.dataaccess.sensors.model.GyroscopeSensor
import com.bravelio.sprk.dataaccess.sensors.model.ISensorData
import com.bravelio.sprk.dataaccess.sensors.model.LocationSensor
import com.bravelio.sprk.dataaccess.sensors.model.SensorCount
import com.bravelio.sprk.dataaccess.sensors.model.VelocitySensor
import com.bravelio.sprk.robot.sensor.RobotSensorDataType
import com.bravelio.sprk.util.analytics.AnalyticsError
import com.bravelio.sprk.util.analytics.AnalyticsService
import timber.log.Timber

object SensorRepository {
    // Row count per sensor above which the data gets pruned
    private const val MAX_NUMBER_OF_SENSOR_DATA_ENTRIES = 81000

    /**
     * Each DAO is fetched once, when SensorRepository is first touched, so
     * SprkApplication.instance must already be usable at that moment; a failure here surfaces as
     * an object initialization error on first access.
     */
    private val locationSensorDAO: LocationSensorDAO = AppDatabase.getInstance(SprkApplication.instance).locationSensorDao
    private val colorSensorDAO: ColorSensorDAO = AppDatabase.getInstance(SprkApplication.instance).colorSensorDao
    private val accelerationSensorDAO: AccelerationSensorDAO = AppDatabase.getInstance(SprkApplication.instance).accelerationSensorDao
    private val attitudeSensorDAO: AttitudeSensorDAO = AppDatabase.getInstance(SprkApplication.instance).attitudeSensorDao
    private val ambientLightSensorDAO: AmbientLightSensorDAO = AppDatabase.getInstance(SprkApplication.instance).ambientLightSensorDao
    private val velocitySensorDAO: VelocitySensorDAO = AppDatabase.getInstance(SprkApplication.instance).velocitySensorDao
    private val gyroscopeSensorDAO: GyroscopeSensorDAO = AppDatabase.getInstance(SprkApplication.instance).gyroscopeSensorDao

    // region Inserts
    fun insert(locationSensor: LocationSensor) {
        // Every insert overload follows this same pattern: the exception is logged, sent to
        // analytics, and not rethrown. A failed write therefore looks like success to the caller.
        try {
            locationSensorDAO.insert(locationSensor)
        } catch (ex: Exception) {
            Timber.e(ex, "Error writing location data: $locationSensor")
            // The message embeds the entity's toString output, so whatever fields that prints end
            // up in both the log and the analytics event.
            val errorMessage: String = "Error writing location data: $locationSensor"
            // The "type" key is the same for all seven tables; only the message tells them apart.
            val errorMap: HashMap<String, String> = hashMapOf("type" to "sensor db exception", "message" to errorMessage)
            AnalyticsService.track(AnalyticsError(SprkApplication.instance, "error", errorMap))
        }
    }

    fun insert(colorSensor: ColorSensor) {
        try {
            colorSensorDAO.insert(colorSensor)
        } catch (ex: Exception) {
            Timber.e(ex, "Error writing colorSensor data: $colorSensor")
            val errorMessage: String = "Error writing colorSensor data: $colorSensor"
            val errorMap: HashMap<String, String> = hashMapOf("type" to "sensor db exception", "message" to errorMessage)
            AnalyticsService.track(AnalyticsError(SprkApplication.instance, "error", errorMap))
        }
    }

    fun insert(accelerationSensor: AccelerationSensor) {
        try {
            accelerationSensorDAO.insert(accelerationSensor)
        } catch (ex: Exception) {
            Timber.e(ex, "Error writing accelerationSensor data: $accelerationSensor")
            val errorMessage: String = "Error writing accelerationSensor data: $accelerationSensor"
            val errorMap: HashMap<String, String> = hashMapOf("type" to "sensor db exception", "message" to errorMessage)
            AnalyticsService.track(AnalyticsError(SprkApplication.instance, "error", errorMap))
        }
    }

    fun insert(ambientLightSensor: AmbientLightSensor) {
        try {
            ambientLightSensorDAO.insert(ambientLightSensor)
        } catch (ex: Exception) {
            Timber.e(ex, "Error writing ambientLightSensor data: $ambientLightSensor")
            val errorMessage: String = "Error writing ambientLightSensor data: $ambientLightSensor"
            val errorMap: HashMap<String, String> = hashMapOf("type" to "sensor db exception", "message" to errorMessage)
            AnalyticsService.track(AnalyticsError(SprkApplication.instance, "error", errorMap))
        }
    }

    fun insert(attitudeSensor: AttitudeSensor) {
        try {
            attitudeSensorDAO.insert(attitudeSensor)
        } catch (ex: Exception) {
            Timber.e(ex, "Error writing attitudeSensor data: $attitudeSensor")
            val errorMessage: String = "Error writing attitudeSensor data: $attitudeSensor"
            val errorMap: HashMap<String, String> = hashMapOf("type" to "sensor db exception", "message" to errorMessage)
            AnalyticsService.track(AnalyticsError(SprkApplication.instance, "error", errorMap))
        }
    }

    fun insert(gyroscopeSensor: GyroscopeSensor) {
        try {
            gyroscopeSensorDAO.insert(gyroscopeSensor)
        } catch (ex: Exception) {
            Timber.e(ex, "Error writing gyroscopeSensor data: $gyroscopeSensor")
            val errorMessage: String = "Error writing gyroscopeSensor data: $gyroscopeSensor"
            val errorMap: HashMap<String, String> = hashMapOf("type" to "sensor db exception", "message" to errorMessage)
            AnalyticsService.track(AnalyticsError(SprkApplication.instance, "error", errorMap))
        }
    }

    fun insert(velocitySensor: VelocitySensor) {
        try {
            velocitySensorDAO.insert(velocitySensor)
        } catch (ex: Exception) {
            Timber.e(ex, "Error writing velocitySensor data: $velocitySensor")
            val errorMessage: String = "Error writing velocitySensor data: $velocitySensor"
            val errorMap: HashMap<String, String> = hashMapOf("type" to "sensor db exception", "message" to errorMessage)
            AnalyticsService.track(AnalyticsError(SprkApplication.instance, "error", errorMap))
        }
    }
    // endregion

    // region Pruning

    /**
     * Retrieves number of rows by programId and session
     */
    private fun countAccelerationByProgramIdAndSession(): List<SensorCount> {
        // The count helpers are direct pass-throughs, so each returns whatever grouping and
        // ordering its DAO query produces. shouldDelete relies on that order.
        return accelerationSensorDAO.countByProgramAndSession()
    }

    private fun countAmbientLightByProgramIdAndSession(): List<SensorCount> {
        return ambientLightSensorDAO.countByProgramAndSession()
    }

    private fun countAttitudeByProgramIdAndSession(): List<SensorCount> {
        return attitudeSensorDAO.countByProgramAndSession()
    }

    private fun countColorByProgramIdAndSession(): List<SensorCount> {
        return colorSensorDAO.countByProgramAndSession()
    }

    private fun countGyroscopeByProgramIdAndSession(): List<SensorCount> {
        return gyroscopeSensorDAO.countByProgramAndSession()
    }

    private fun countLocationByProgramIdAndSession(): List<SensorCount> {
        return locationSensorDAO.countByProgramAndSession()
    }

    private fun countVelocityByProgramIdAndSession(): List<SensorCount> {
        return velocitySensorDAO.countByProgramAndSession()
    }

    /**
     * Removes extra rows for the given programId and session
     */
    private fun pruneAccelerationSensor(programId: String, sessionIndex: Long): Int {
        // Each prune helper returns the DAO's Int result, which pruneSensorData logs as the number
        // of rows removed. Which rows of the program/session are dropped is decided by the DAO
        // query.
        return accelerationSensorDAO.prune(programId, sessionIndex)
    }

    private fun pruneAmbientLightSensor(programId: String, sessionIndex: Long): Int {
        return ambientLightSensorDAO.prune(programId, sessionIndex)
    }

    private fun pruneAttitudeSensor(programId: String, sessionIndex: Long): Int {
        return attitudeSensorDAO.prune(programId, sessionIndex)
    }

    private fun pruneColorSensor(programId: String, sessionIndex: Long): Int {
        return colorSensorDAO.prune(programId, sessionIndex)
    }

    private fun pruneGyroscopeSensor(programId: String, sessionIndex: Long): Int {
        return gyroscopeSensorDAO.prune(programId, sessionIndex)
    }

    private fun pruneLocationSensor(programId: String, sessionIndex: Long): Int {
        return locationSensorDAO.prune(programId, sessionIndex)
    }

    private fun pruneVelocitySensor(programId: String, sessionIndex: Long): Int {
        return velocitySensorDAO.prune(programId, sessionIndex)
    }

    /**
     * Returns the program/session to prune for one table, or null when the table is small enough.
     */
    private fun shouldDelete(sensorCount: List<SensorCount>): Pair<String, Long>? {
        // The rows of every group in the list are summed, so the limit applies to the whole table
        // and not to any single program or session.
        var countRowsToDelete = 0
        var programIDToDelete: String? = null
        var sessionIDToDelete: Long? = null

        if (sensorCount.isNotEmpty()) {
            // The id variables are overwritten on each pass, so the result always names the last
            // entry in the list. Example: [(A, 1, 50000), (B, 3, 40000)] sums to 90000, which is
            // over 81000, so (B, 3) is returned even though A holds more rows.
            for (sensor in sensorCount) {
                countRowsToDelete += sensor.numberRows
                programIDToDelete = sensor.programId
                sessionIDToDelete = sensor.sessionIndex
            }
        }

        // The comparison is strict, so exactly 81000 rows does not trigger pruning. An empty list
        // leaves the sum at 0 and the ids null, which also gives null.
        if (countRowsToDelete > MAX_NUMBER_OF_SENSOR_DATA_ENTRIES && programIDToDelete != null && sessionIDToDelete != null) {
            return Pair(programIDToDelete, sessionIDToDelete)
        }

        return null
    }
    // endregion

    // region Delete
    fun deleteAll() {
        // Each statement runs on its own with no transaction here. If one throws, the tables
        // before it are already cleared, the rest are untouched, and the exception reaches the
        // caller.
        locationSensorDAO.rawQuery(SimpleSQLiteQuery("DELETE FROM locationSensor"))
        colorSensorDAO.rawQuery(SimpleSQLiteQuery("DELETE FROM colorSensor"))
        accelerationSensorDAO.rawQuery(SimpleSQLiteQuery("DELETE FROM accelerationSensor"))
        attitudeSensorDAO.rawQuery(SimpleSQLiteQuery("DELETE FROM attitudeSensor"))
        gyroscopeSensorDAO.rawQuery(SimpleSQLiteQuery("DELETE FROM gyroscopeSensor"))
        velocitySensorDAO.rawQuery(SimpleSQLiteQuery("DELETE FROM velocitySensor"))
        ambientLightSensorDAO.rawQuery(SimpleSQLiteQuery("DELETE FROM ambientLightSensor"))
    }

    fun deleteAllByProgramId(programId: String) {
        // The program id is bound as a query argument rather than spliced into the SQL text. As in
        // deleteAll, no exception is caught here.
        locationSensorDAO.rawQuery(SimpleSQLiteQuery("DELETE FROM locationSensor WHERE programId = ?", arrayOf(programId)))
        colorSensorDAO.rawQuery(SimpleSQLiteQuery("DELETE FROM colorSensor WHERE programId = ?", arrayOf(programId)))
        accelerationSensorDAO.rawQuery(SimpleSQLiteQuery("DELETE FROM accelerationSensor WHERE programId = ?", arrayOf(programId)))
        attitudeSensorDAO.rawQuery(SimpleSQLiteQuery("DELETE FROM attitudeSensor WHERE programId = ?", arrayOf(programId)))
        gyroscopeSensorDAO.rawQuery(SimpleSQLiteQuery("DELETE FROM gyroscopeSensor WHERE programId = ?", arrayOf(programId)))
        velocitySensorDAO.rawQuery(SimpleSQLiteQuery("DELETE FROM velocitySensor WHERE programId = ?", arrayOf(programId)))
        ambientLightSensorDAO.rawQuery(SimpleSQLiteQuery("DELETE FROM ambientLightSensor WHERE programId = ?", arrayOf(programId)))

    }
    // endregion

    // region Queries / Data Retrieval
    fun getAllByProgramId(programId: String): List<ISensorData> {
        // The list is filled table by table in this fixed order, so all acceleration rows come
        // first and all velocity rows come last; nothing sorts across tables. If no table has rows
        // for the program, an empty list is returned.
        val data: MutableList<ISensorData> = mutableListOf()

        data.addAll(accelerationSensorDAO.getByProgramId(programId))
        data.addAll(ambientLightSensorDAO.getByProgramId(programId))
        data.addAll(attitudeSensorDAO.getByProgramId(programId))
        data.addAll(colorSensorDAO.getByProgramId(programId))
        data.addAll(gyroscopeSensorDAO.getByProgramId(programId))
        data.addAll(locationSensorDAO.getByProgramId(programId))
        data.addAll(velocitySensorDAO.getByProgramId(programId))

        return data
    }

    fun getSensorForSession(programId: String, sessionIndex: Long, dataType: RobotSensorDataType): List<ISensorData> {
        // Used as an expression, the when must cover every RobotSensorDataType value, so adding a
        // new value to that enum will not compile until a branch is added here.
        return when (dataType) {
            RobotSensorDataType.ACCELEROMETER -> {
                accelerationSensorDAO.getForSession(programId, sessionIndex)
            }
            // ORIENTATION is read from the attitude table.
            RobotSensorDataType.ORIENTATION -> {
                attitudeSensorDAO.getForSession(programId, sessionIndex)
            }
            RobotSensorDataType.COLOR -> {
                colorSensorDAO.getForSession(programId, sessionIndex)
            }
            RobotSensorDataType.GYRO -> {
                gyroscopeSensorDAO.getForSession(programId, sessionIndex)
            }
            RobotSensorDataType.LOCATION -> {
                locationSensorDAO.getForSession(programId, sessionIndex)
            }
            RobotSensorDataType.DISTANCE -> {
                // Distance is read from the location table
                locationSensorDAO.getForSession(programId, sessionIndex)
            }
            RobotSensorDataType.VELOCITY -> {
                velocitySensorDAO.getForSession(programId, sessionIndex)
            }
            // Only ambient light readings are returned for AMBIENT. If the program or session has
            // no rows, the DAO result (presumably empty) is returned unchanged.
            RobotSensorDataType.AMBIENT -> {
                ambientLightSensorDAO.getForSession(programId, sessionIndex)
            }
        }
    }

    /**
     * Each table is checked and pruned on its own, so one call prunes at most one program/session
     * per table. A table that is still over the limit afterwards is only handled again on a later
     * call.
     */
    fun pruneSensorData() {
        val pairStringLongColor: Pair<String, Long>? = shouldDelete(countColorByProgramIdAndSession())
        if (pairStringLongColor != null) {
            // The prune call sits inside the string template, and Kotlin evaluates the template
            // before Timber.d runs. The delete therefore happens whether or not any logging tree
            // is planted, and removing this log line would also remove the prune.
            Timber.d("pruneColorSensor: ${pruneColorSensor(pairStringLongColor.first, pairStringLongColor.second)} rows that were out of date")
        }

        // Acceleration is checked after color. The tables do not affect each other, so changing
        // this order changes only the log sequence.
        val pairStringLongAcceleration: Pair<String, Long>? = shouldDelete(countAccelerationByProgramIdAndSession())
        if (pairStringLongAcceleration != null) {
            Timber.d("pruneAccelerationSensor: ${pruneAccelerationSensor(pairStringLongAcceleration.first, pairStringLongAcceleration.second)} rows that were out of date")
        }

        val pairStringLongAmbient: Pair<String, Long>? = shouldDelete(countAmbientLightByProgramIdAndSession())
        if (pairStringLongAmbient != null) {
            Timber.d("pruneAmbientLightSensor: ${pruneAmbientLightSensor(pairStringLongAmbient.first, pairStringLongAmbient.second)} rows that were out of date")
        }

        val pairStringLongAttitude: Pair<String, Long>? = shouldDelete(countAttitudeByProgramIdAndSession())
        if (pairStringLongAttitude != null) {
            Timber.d("pruneAttitudeSensor: ${pruneAttitudeSensor(pairStringLongAttitude.first, pairStringLongAttitude.second)} rows that were out of date")
        }

        val pairStringLongGyroscope: Pair<String, Long>? = shouldDelete(countGyroscopeByProgramIdAndSession())
        if (pairStringLongGyroscope != null) {
            Timber.d("pruneGyroscopeSensor: ${pruneGyroscopeSensor(pairStringLongGyroscope.first, pairStringLongGyroscope.second)} rows that were out of date")
        }

        // Location is pruned as one table, so a prune here also removes rows that DISTANCE reads
        // through getSensorForSession.
        val pairStringLongLocation: Pair<String, Long>? = shouldDelete(countLocationByProgramIdAndSession())
        if (pairStringLongLocation != null) {
            Timber.d("pruneLocationSensor: ${pruneLocationSensor(pairStringLongLocation.first, pairStringLongLocation.second)} rows that were out of date")
        }

        // No exception is caught in this method, so an error in any count or prune stops the
        // remaining tables from being checked.
        val pairStringLongVelocity: Pair<String, Long>? = shouldDelete(countVelocityByProgramIdAndSession())
        if (pairStringLongVelocity != null) {
            Timber.d("pruneVelocitySensor: ${pruneVelocitySensor(pairStringLongVelocity.first, pairStringLongVelocity.second)} rows that were out of date")
        }
    }
    // endregion

    // region Maintenance
    fun removeOldSessionsForProgram(programId: String, numberToKeep: Int) {
        // What numberToKeep counts, and which sessions count as old, is decided by each DAO's
        // query. This method only applies the same arguments to all seven tables, one after
        // another.
        colorSensorDAO.removeOldSessionsForProgram(programId, numberToKeep)
        accelerationSensorDAO.removeOldSessionsForProgram(programId, numberToKeep)
        attitudeSensorDAO.removeOldSessionsForProgram(programId, numberToKeep)
        gyroscopeSensorDAO.removeOldSessionsForProgram(programId, numberToKeep)
        velocitySensorDAO.removeOldSessionsForProgram(programId, numberToKeep)
        ambientLightSensorDAO.removeOldSessionsForProgram(programId, numberToKeep)
        locationSensorDAO.removeOldSessionsForProgram(programId, numberToKeep)
    }

    /**
     * Updates the old programId to the new programId
     */
    fun updateProgramId(oldProgramId: String, newProgramId: String) {
        // Arguments bind in placeholder order, so newProgramId fills SET and oldProgramId fills
        // WHERE; swapping them would rename the wrong way. When the two ids are equal, the
        // statements leave the data unchanged.
        locationSensorDAO.rawQuery(SimpleSQLiteQuery("UPDATE locationSensor SET programId = ? WHERE programId = ?", arrayOf(newProgramId, oldProgramId)))
        colorSensorDAO.rawQuery(SimpleSQLiteQuery("UPDATE colorSensor SET programId = ? WHERE programId = ?", arrayOf(newProgramId, oldProgramId)))
        accelerationSensorDAO.rawQuery(SimpleSQLiteQuery("UPDATE accelerationSensor SET programId = ? WHERE programId = ?", arrayOf(newProgramId, oldProgramId)))
        attitudeSensorDAO.rawQuery(SimpleSQLiteQuery("UPDATE attitudeSensor SET programId = ? WHERE programId = ?", arrayOf(newProgramId, oldProgramId)))
        gyroscopeSensorDAO.rawQuery(SimpleSQLiteQuery("UPDATE gyroscopeSensor SET programId = ? WHERE programId = ?", arrayOf(newProgramId, oldProgramId)))
        velocitySensorDAO.rawQuery(SimpleSQLiteQuery("UPDATE velocitySensor SET programId = ? WHERE programId = ?", arrayOf(newProgramId, oldProgramId)))
        // There is no transaction here, so an error partway leaves some tables renamed and others
        // still under the old id.
        ambientLightSensorDAO.rawQuery(SimpleSQLiteQuery("UPDATE ambientLightSensor SET programId = ? WHERE programId = ?", arrayOf(newProgramId, oldProgramId)))
    }
    // endregion
}
