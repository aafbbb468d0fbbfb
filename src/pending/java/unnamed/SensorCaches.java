/*
 * Keeps static handles to seven sensor data access objects and trims their stored rows once a
 * table's total grows too large. Each handle is fetched from the app database when the class is
 * first loaded, so SprkApplication.getInstance must already work at that point. pruneAllSensors
 * walks the sensors in a fixed order. For each one it runs a summary query and lets
 * findPruneTarget pick a session id and timestamp. If one is chosen, it runs a delete query and
 * logs the count. At most one delete runs per sensor per call.
 */
package unnamed;

import com.bravelio.sprk.dataaccess.AppDatabase;

import java.util.List;
import timber.log.Timber;
import com.bravelio.sprk.base.SprkApplication;

public abstract class SensorCaches
{
  /**
   * These initialisers run in declaration order during class loading, and a failure in any of them
   * makes the whole class unusable.
   */
  public static final ChallengeWriter locationCache =
      AppDatabase.provider.getDatabase(SprkApplication.getInstance()).locationSensorDao();
  public static final ColorSensorDao colorSensorCache =
      AppDatabase.provider.getDatabase(SprkApplication.getInstance()).colorSensorDao();
  public static final KeyPresenceChecker accelerationSensorCache =
      AppDatabase.provider.getDatabase(SprkApplication.getInstance()).accelerationSensorDao();
  public static final AttitudeSensorDao attitudeSensorCache =
      AppDatabase.provider.getDatabase(SprkApplication.getInstance()).attitudeSensorDao();
  public static final PreferenceChecker ambientLightSensorCache =
      AppDatabase.provider.getDatabase(SprkApplication.getInstance()).ambientLightSensorDao();
  public static final AccelerationSensorDao velocitySensorCache =
      AppDatabase.provider.getDatabase(SprkApplication.getInstance()).velocitySensorDao();

  public static final AmbientLightSensorDao gyroscopeSensorCache =
      AppDatabase.provider.getDatabase(SprkApplication.getInstance()).gyroscopeSensorDao();

  public static void pruneAllSensors()
  {
    ColorSensorDao colorSensorDao = colorSensorCache;
    // The first runQuery returns the per-session summaries as a List. The second one, below,
    // returns the deleted row count as a Number.
    final Pair colorPruneTarget = findPruneTarget((List) Function5.runQuery(colorSensorDao
                                                                  .database, true, false, new MappingDispatcher((byte)15)));
    // A null target means the table is empty or not over the limit, so nothing is deleted for this
    // sensor.
    if (colorPruneTarget != null) {
      String sessionId = (String) colorPruneTarget.first;
      long timestamp = ((Number) colorPruneTarget.second).longValue();
      // The delete query receives the chosen session id together with that session's minimum
      // timestamp.
      int rowsDeleted =
          ((Number) Function5.runQuery(colorSensorDao.database, false, true, new SensorSessionQuery(sessionId, timestamp,
                                                                          (byte)7))).intValue();
      Timber.d(CommonHelpers.concat(rowsDeleted, "pruneColorSensor: ", " rows that were out of date"));
    }
    // Each sensor block is independent, but an exception in one ends the method and the later
    // sensors are not pruned.
    KeyPresenceChecker accelerationSensorDao = accelerationSensorCache;
    final Pair accelerationPruneTarget = findPruneTarget((List) Function5.runQuery(accelerationSensorDao
                                                                  .database, true, false, new MappingDispatcher((byte)0)));
    if (accelerationPruneTarget != null) {
      String sessionId = (String) accelerationPruneTarget.first;
      long timestamp = ((Number) accelerationPruneTarget.second).longValue();
      int rowsDeleted =
          ((Number) Function5.runQuery(accelerationSensorDao.database, false, true, new SensorSessionQuery(sessionId,
                                                                                 timestamp, (byte)1))).intValue();
      Timber.d(CommonHelpers.concat(rowsDeleted, "pruneAccelerationSensor: ", " rows that were out of date"));
    }
    PreferenceChecker ambientLightSensorDao = ambientLightSensorCache;
    final Pair ambientLightPruneTarget = findPruneTarget((List) Function5.runQuery(ambientLightSensorDao
                                                                  .database, true, false, new MappingDispatcher((byte)9)));
    if (ambientLightPruneTarget != null) {
      String sessionId = (String) ambientLightPruneTarget.first;
      long timestamp = ((Number) ambientLightPruneTarget.second).longValue();
      int rowsDeleted =
          ((Number) Function5.runQuery(ambientLightSensorDao.database, false, true, new SensorSessionQuery(sessionId,
                                                                                 timestamp, (byte)3))).intValue();
      Timber.d(CommonHelpers.concat(rowsDeleted, "pruneAmbientLightSensor: ", " rows that were out of date"));
    }
    AttitudeSensorDao attitudeSensorDao = attitudeSensorCache;
    final Pair attitudePruneTarget = findPruneTarget((List) Function5.runQuery(attitudeSensorDao
                                                                  .database, true, false, new MappingDispatcher((byte)10)));
    if (attitudePruneTarget != null) {
      String sessionId = (String) attitudePruneTarget.first;
      long timestamp = ((Number) attitudePruneTarget.second).longValue();
      int rowsDeleted =
          ((Number) Function5.runQuery(attitudeSensorDao.database, false, true, new SensorSessionQuery(sessionId, timestamp,
                                                                             (byte)5))).intValue();
      Timber.d(CommonHelpers.concat(rowsDeleted, "pruneAttitudeSensor: ", " rows that were out of date"));
    }
    AmbientLightSensorDao gyroscopeSensorDao = gyroscopeSensorCache;
    final Pair gyroscopePruneTarget = findPruneTarget((List) Function5.runQuery(gyroscopeSensorDao
                                                                  .database, true, false, new DatabaseTask2((byte)9)));
    if (gyroscopePruneTarget != null) {
      String sessionId = (String) gyroscopePruneTarget.first;
      long timestamp = ((Number) gyroscopePruneTarget.second).longValue();
      int rowsDeleted =
          ((Number) Function5.runQuery(gyroscopeSensorDao.database, false, true, new SensorSessionQuery(sessionId, timestamp,
                                                                              (byte)9))).intValue();
      Timber.d(CommonHelpers.concat(rowsDeleted, "pruneGyroscopeSensor: ", " rows that were out of date"));
    }
    ChallengeWriter locationDao = locationCache;
    final Pair locationPruneTarget = findPruneTarget((List) Function5.runQuery(locationDao.database, true,
                                                                   false, new DatabaseTask2((byte)13)));
    if (locationPruneTarget != null) {
      String sessionId = (String) locationPruneTarget.first;
      long timestamp = ((Number) locationPruneTarget.second).longValue();
      int rowsDeleted = ((Number) Function5.runQuery(locationDao.database, false, true, new SensorSessionQuery(sessionId, timestamp,
                                                                                (byte)11))).intValue();
      Timber.d(CommonHelpers.concat(rowsDeleted, "pruneLocationSensor: ", " rows that were out of date"));
    }
    AccelerationSensorDao velocitySensorDao = velocitySensorCache;
    final Pair velocityPruneTarget = findPruneTarget((List) Function5.runQuery(velocitySensorDao
                                                                  .database, true, false, new QueryDispatcher((byte)29)));
    if (velocityPruneTarget != null) {
      String sessionId = (String) velocityPruneTarget.first;
      long timestamp = ((Number) velocityPruneTarget.second).longValue();
      int rowsDeleted =
          ((Number) Function5.runQuery(velocitySensorDao.database, false, true,
                                      new SensorSessionQuery(sessionId, timestamp, (byte)14))).intValue();
      Timber.d(CommonHelpers.concat(rowsDeleted, "pruneVelocitySensor: ", " rows that were out of date"));
    }
  }

  /**
   * Sums rowCount over all summaries and keeps the sessionId and minTimestamp of the last summary
   * in the list. Which session gets pruned therefore depends on the order the summary query
   * returns.
   */
  public static Pair findPruneTarget(List summaries)
  {
    String oldestSessionId = null;
    Long oldestSessionMinTimestamp = null;
    int totalRowCount = 0;
    for (SensorSessionSummary sensorSessionSummary : (List<SensorSessionSummary>) summaries) {
      totalRowCount += sensorSessionSummary.rowCount;
      oldestSessionId = sensorSessionSummary.sessionId;
      oldestSessionMinTimestamp = sensorSessionSummary.minTimestamp;
    }
    // Prune only once the combined row count is over the limit
    if (totalRowCount > 81000 && oldestSessionId != null &&
        oldestSessionMinTimestamp != null)
    {
      // Three summaries of 30000 rows give 90000, which is over 81000, so the last summary's id
      // and timestamp are returned. Three of 27000 give exactly 81000 and yield null, as does an
      // empty list.
      return new Pair(oldestSessionId, oldestSessionMinTimestamp);
    }
    else {
      return null;
    }
  }
}
