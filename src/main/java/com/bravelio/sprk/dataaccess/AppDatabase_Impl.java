/*
 * A Room database implementation over the sensor, message, fastclass and sensor_ml tables, with
 * its DAOs exposed through one getter per Lazy field. The constructor only pairs each field with a
 * factory code; no DAO exists until its getter calls getValue, which builds the DAO once and
 * returns that same instance on later calls. createOpenHelper builds the helper from VERSION and
 * SCHEMA. When the database opens, the helper stores it and starts invalidation tracking for the
 * fifteen table names listed in createInvalidationTracker. No auto-migrations or auto-migration
 * specs are declared.
 */
package com.bravelio.sprk.dataaccess;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.bravelio.sprk.dataaccess.fastclass.FastClassDAO;
import com.bravelio.sprk.dataaccess.messaging.MessageDAO;
import com.bravelio.sprk.dataaccess.sensors.AccelerationSensorDAO;
import com.bravelio.sprk.dataaccess.sensors.AmbientLightSensorDAO;
import com.bravelio.sprk.dataaccess.sensors.AttitudeSensorDAO;
import com.bravelio.sprk.dataaccess.sensors.ColorSensorDAO;
import com.bravelio.sprk.dataaccess.sensors.GyroscopeSensorDAO;
import com.bravelio.sprk.dataaccess.sensors.LocationSensorDAO;
import com.bravelio.sprk.dataaccess.sensors.VelocitySensorDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.DaoFactory;
import unnamed.OpenHelperFactory;
import unnamed.SensorMlClassDao;
import unnamed.SensorMlModelDao;
import unnamed.SensorMlModelStateDao;
import unnamed.SensorMlRecordingDao;
import unnamed.SensorMlSyncDao;

/**
 * Database with fifteen DAOs. Each DAO is built on first access through a kotlin Lazy (synchronized)
 * wrapping a DaoFactory.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each Lazy field is final and set once in the constructor. Its getter casts getValue() to the
   * one DAO type that this field's factory code must produce.
   */
  public final Lazy locationSensorDaoLazy;
  
  public final Lazy colorSensorDaoLazy;
  
  public final Lazy attitudeSensorDaoLazy;
  
  public final Lazy accelerationSensorDaoLazy;
  
  public final Lazy ambientLightSensorDaoLazy;
  
  public final Lazy gyroscopeSensorDaoLazy;
  
  public final Lazy velocitySensorDaoLazy;
  
  public final Lazy fastClassDaoLazy;
  
  /**
   * This field has the same FastClassDAO type as fastClassDaoLazy but is a separate Lazy with code
   * 4 instead of 3, so it is built on its own first access.
   */
  public final Lazy fastClassLearnerDaoLazy;
  
  public final Lazy messageDaoLazy;
  
  public final Lazy sensorMlModelDaoLazy;
  
  public final Lazy sensorMlClassDaoLazy;
  
  public final Lazy sensorMlRecordingDaoLazy;
  
  public final Lazy sensorMlModelStateDaoLazy;
  
  public final Lazy sensorMlSyncDaoLazy;
  
  public AppDatabase_Impl() {
    // each DAO is created lazily on first access; the byte selects which one
    DaoFactory factory = new DaoFactory(this, (byte) 0);
    // The byte codes do not follow field order (0, then 10–13, then 1–4, then 14, then 5–9). Each code must stay with
    // its field, because the matching getter casts the result to one fixed type. A wrong pairing
    // fails with ClassCastException on first access.
    locationSensorDaoLazy = LazyKt.lazy(factory);
    factory = new DaoFactory(this, (byte) 10);
    colorSensorDaoLazy = LazyKt.lazy(factory);
    factory = new DaoFactory(this, (byte) 11);
    attitudeSensorDaoLazy = LazyKt.lazy(factory);
    factory = new DaoFactory(this, (byte) 12);
    accelerationSensorDaoLazy = LazyKt.lazy(factory);
    factory = new DaoFactory(this, (byte) 13);
    ambientLightSensorDaoLazy = LazyKt.lazy(factory);
    factory = new DaoFactory(this, (byte) 1);
    gyroscopeSensorDaoLazy = LazyKt.lazy(factory);
    factory = new DaoFactory(this, (byte) 2);
    velocitySensorDaoLazy = LazyKt.lazy(factory);
    factory = new DaoFactory(this, (byte) 3);
    fastClassDaoLazy = LazyKt.lazy(factory);
    factory = new DaoFactory(this, (byte) 4);
    fastClassLearnerDaoLazy = LazyKt.lazy(factory);
    factory = new DaoFactory(this, (byte) 14);
    messageDaoLazy = LazyKt.lazy(factory);
    factory = new DaoFactory(this, (byte) 5);
    sensorMlModelDaoLazy = LazyKt.lazy(factory);
    factory = new DaoFactory(this, (byte) 6);
    sensorMlClassDaoLazy = LazyKt.lazy(factory);
    factory = new DaoFactory(this, (byte) 7);
    sensorMlRecordingDaoLazy = LazyKt.lazy(factory);
    factory = new DaoFactory(this, (byte) 8);
    sensorMlModelStateDaoLazy = LazyKt.lazy(factory);
    factory = new DaoFactory(this, (byte) 9);
    sensorMlSyncDaoLazy = LazyKt.lazy(factory);
  }
  
  @Override
  public final SensorMlClassDao getSensorMlClassDao() {
    // The getters follow no order and each reads only its own field, so calling one never builds
    // any other DAO.
    return (SensorMlClassDao)sensorMlClassDaoLazy.getValue();
  }
  
  @Override
  public final SensorMlModelDao getSensorMlModelDao() {
    return (SensorMlModelDao)sensorMlModelDaoLazy.getValue();
  }
  
  @Override
  public final SensorMlModelStateDao getSensorMlModelStateDao() {
    return (SensorMlModelStateDao)sensorMlModelStateDaoLazy.getValue();
  }
  
  @Override
  public final SensorMlRecordingDao getSensorMlRecordingDao() {
    return (SensorMlRecordingDao)sensorMlRecordingDaoLazy.getValue();
  }
  
  @Override
  public final SensorMlSyncDao getSensorMlSyncDao() {
    return (SensorMlSyncDao)sensorMlSyncDaoLazy.getValue();
  }
  
  @Override
  public final AmbientLightSensorDAO getAmbientLightSensorDao() {
    return (AmbientLightSensorDAO)ambientLightSensorDaoLazy.getValue();
  }
  
  @Override
  public final LocationSensorDAO getLocationSensorDao() {
    return (LocationSensorDAO)locationSensorDaoLazy.getValue();
  }
  
  @Override
  public final AccelerationSensorDAO getAccelerationSensorDao() {
    return (AccelerationSensorDAO)accelerationSensorDaoLazy.getValue();
  }
  
  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // A new empty list is returned on every call, so Room is given no auto-migration for any
    // version step.
    return new ArrayList();
  }
  
  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps stay empty: no table has a shadow table and no view depends on a table. Each
    // listed table therefore triggers notifications only for itself.
    LinkedHashMap shadowTablesMap = new LinkedHashMap();
    LinkedHashMap viewTables = new LinkedHashMap();
    // Only the tables named here raise invalidation notifications, and a new table must be added
    // here to be observed.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "locationSensor", "colorSensor", "attitudeSensor", "accelerationSensor", "ambientLightSensor", "gyroscopeSensor", "velocitySensor", "message", "fastclass", "fastclasslearner", "sensor_ml_model", "sensor_ml_class", "sensor_ml_recording", "sensor_ml_model_state", "sensor_ml_sync");
  }
  
  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // An anonymous subclass overrides only onOpen; everything else about the helper comes from
    // OpenHelperFactory with this database's VERSION and SCHEMA.
    return (new OpenHelperFactory(this, VERSION, SCHEMA) {
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The opened handle is stored on this instance, and the same handle then goes to the
        // invalidation tracker, which begins watching the tables listed in
        // createInvalidationTracker.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }
    }).create(config);
  }

  @Override
  public final void clearAllTables() {
    // This uses a new OpenHelperFactory with the same arguments as createOpenHelper, but without
    // the onOpen override.
    new OpenHelperFactory(this, VERSION, SCHEMA).clearAllTables();
  }
  
  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // This stays empty to agree with getAutoMigrations returning no migrations.
    return new LinkedHashSet();
  }
  
  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every DAO type maps to an empty list: no converter has to be provided. Adding a DAO means
    // adding its type here as well.
    LinkedHashMap<Class<?>, List<Class<?>>> typeConvertersMap = new LinkedHashMap<>();
    // There are fourteen entries for fifteen Lazy fields, because fastClassDaoLazy and
    // fastClassLearnerDaoLazy both hold FastClassDAO and a map key appears only once.
    typeConvertersMap.put(LocationSensorDAO.class, Collections.emptyList());
    typeConvertersMap.put(ColorSensorDAO.class, Collections.emptyList());
    typeConvertersMap.put(AttitudeSensorDAO.class, Collections.emptyList());
    typeConvertersMap.put(AccelerationSensorDAO.class, Collections.emptyList());
    typeConvertersMap.put(AmbientLightSensorDAO.class, Collections.emptyList());
    typeConvertersMap.put(GyroscopeSensorDAO.class, Collections.emptyList());
    typeConvertersMap.put(VelocitySensorDAO.class, Collections.emptyList());
    typeConvertersMap.put(MessageDAO.class, Collections.emptyList());
    typeConvertersMap.put(FastClassDAO.class, Collections.emptyList());
    typeConvertersMap.put(SensorMlModelDao.class, Collections.emptyList());
    typeConvertersMap.put(SensorMlClassDao.class, Collections.emptyList());
    typeConvertersMap.put(SensorMlRecordingDao.class, Collections.emptyList());
    typeConvertersMap.put(SensorMlModelStateDao.class, Collections.emptyList());
    typeConvertersMap.put(SensorMlSyncDao.class, Collections.emptyList());
    return typeConvertersMap;
  }
  
  @Override
  public final VelocitySensorDAO getVelocitySensorDao() {
    return (VelocitySensorDAO)velocitySensorDaoLazy.getValue();
  }
  
  @Override
  public final GyroscopeSensorDAO getGyroscopeSensorDao() {
    return (GyroscopeSensorDAO)gyroscopeSensorDaoLazy.getValue();
  }
  
  @Override
  public final AttitudeSensorDAO getAttitudeSensorDao() {
    return (AttitudeSensorDAO)attitudeSensorDaoLazy.getValue();
  }
  
  @Override
  public final ColorSensorDAO getColorSensorDao() {
    return (ColorSensorDAO)colorSensorDaoLazy.getValue();
  }
  
  @Override
  public final FastClassDAO getFastClassLearnerDao() {
    // Returns the FastClassDAO built for code 4, which is not the object getFastClassDao returns
    // for code 3.
    return (FastClassDAO)fastClassLearnerDaoLazy.getValue();
  }
  
  @Override
  public final FastClassDAO getFastClassDao() {
    return (FastClassDAO)fastClassDaoLazy.getValue();
  }

  @Override
  public final MessageDAO getMessageDao() {
    return (MessageDAO)messageDaoLazy.getValue();
  }
}
