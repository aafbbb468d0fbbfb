package com.bravelio.sprk.dataaccess;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.AccelerationSensorDao;
import unnamed.AmbientLightSensorDao;
import unnamed.AttitudeSensorDao;
import unnamed.ChallengeWriter;
import unnamed.ColorSensorDao;
import unnamed.ContentHolder2;
import unnamed.DaoFactory;
import unnamed.EmptyLists;
import unnamed.FastClassDao;
import unnamed.FastClassLearnerDao;
import unnamed.FragmentUtils;
import unnamed.KeyPresenceChecker;
import unnamed.LazyValue;
import unnamed.OpenHelperFactory;
import unnamed.PreferenceChecker;
import unnamed.SensorMlModelDao;
import unnamed.SensorMlModelStateDao;
import unnamed.ServiceHolder2;
import unnamed.SessionRunner;
import unnamed.SupportOpenHelper;
import unnamed.TableInvalidationTracker;
import unnamed.kx3;

/**
 * Database with fourteen DAOs. Each DAO is built on first access through a LazyValue wrapping a
 * DaoFactory.
 */
public final class AppDatabase_Impl extends AppDatabase {
  public final LazyValue locationSensorDaoLazy;
  
  public final LazyValue colorSensorDaoLazy;
  
  public final LazyValue attitudeSensorDaoLazy;
  
  public final LazyValue accelerationSensorDaoLazy;
  
  public final LazyValue ambientLightSensorDaoLazy;
  
  public final LazyValue gyroscopeSensorDaoLazy;
  
  public final LazyValue velocitySensorDaoLazy;
  
  public final LazyValue fastClassDaoLazy;
  
  public final LazyValue fastClassLearnerDaoLazy;
  
  public final LazyValue sensorMlModelDaoLazy;
  
  public final LazyValue sensorMlClassDaoLazy;
  
  public final LazyValue sensorMlRecordingDaoLazy;
  
  public final LazyValue sensorMlModelStateDaoLazy;
  
  public final LazyValue sensorMlSyncDaoLazy;
  
  public AppDatabase_Impl() {
    // each DAO is created lazily on first access; the byte selects which one
    DaoFactory factory = new DaoFactory(this, (byte) 0);
    // The byte codes do not follow field order (0, then 10–13, then 1–9). Each code must stay with
    // its field, because the matching getter casts the result to one fixed type. A wrong pairing
    // fails with ClassCastException on first access.
    locationSensorDaoLazy = new LazyValue(factory);
    factory = new DaoFactory(this, (byte) 10);
    colorSensorDaoLazy = new LazyValue(factory);
    factory = new DaoFactory(this, (byte) 11);
    attitudeSensorDaoLazy = new LazyValue(factory);
    factory = new DaoFactory(this, (byte) 12);
    accelerationSensorDaoLazy = new LazyValue(factory);
    factory = new DaoFactory(this, (byte) 13);
    ambientLightSensorDaoLazy = new LazyValue(factory);
    factory = new DaoFactory(this, (byte) 1);
    gyroscopeSensorDaoLazy = new LazyValue(factory);
    factory = new DaoFactory(this, (byte) 2);
    velocitySensorDaoLazy = new LazyValue(factory);
    factory = new DaoFactory(this, (byte) 3);
    fastClassDaoLazy = new LazyValue(factory);
    factory = new DaoFactory(this, (byte) 4);
    fastClassLearnerDaoLazy = new LazyValue(factory);
    factory = new DaoFactory(this, (byte) 5);
    sensorMlModelDaoLazy = new LazyValue(factory);
    factory = new DaoFactory(this, (byte) 6);
    sensorMlClassDaoLazy = new LazyValue(factory);
    factory = new DaoFactory(this, (byte) 7);
    sensorMlRecordingDaoLazy = new LazyValue(factory);
    factory = new DaoFactory(this, (byte) 8);
    sensorMlModelStateDaoLazy = new LazyValue(factory);
    factory = new DaoFactory(this, (byte) 9);
    sensorMlSyncDaoLazy = new LazyValue(factory);
  }
  
  @Override
  public final ServiceHolder2 getSensorMlClassDao() {
    // The cast type must be the type DaoFactory builds for byte 6.
    return (ServiceHolder2)sensorMlClassDaoLazy.getValue();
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
  public final ContentHolder2 getSensorMlRecordingDao() {
    return (ContentHolder2)sensorMlRecordingDaoLazy.getValue();
  }
  
  @Override
  public final SessionRunner getSensorMlSyncDao() {
    return (SessionRunner)sensorMlSyncDaoLazy.getValue();
  }
  
  @Override
  public final AmbientLightSensorDao getAmbientLightSensorDao() {
    return (AmbientLightSensorDao)ambientLightSensorDaoLazy.getValue();
  }
  
  @Override
  public final ChallengeWriter getLocationSensorDao() {
    // The cast type must be the type DaoFactory builds for byte 0.
    return (ChallengeWriter)locationSensorDaoLazy.getValue();
  }
  
  @Override
  public final AccelerationSensorDao getAccelerationSensorDao() {
    return (AccelerationSensorDao)accelerationSensorDaoLazy.getValue();
  }
  
  @Override
  public final List createAutoMigrations(LinkedHashMap autoMigrationSpecs) {
    // No automatic migrations exist. A new empty list is returned on each call.
    return new ArrayList();
  }
  
  @Override
  public final TableInvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so no shadow tables or views are tracked.
    LinkedHashMap shadowTablesMap = new LinkedHashMap();
    LinkedHashMap viewTables = new LinkedHashMap();
    // Only the tables named here raise invalidation notifications. Fifteen names are listed, one
    // more than the lazily created DAOs, and a new table must be added here to be observed.
    return new TableInvalidationTracker(this, shadowTablesMap, viewTables, "locationSensor", "colorSensor", "attitudeSensor", "accelerationSensor", "ambientLightSensor", "gyroscopeSensor", "velocitySensor", "message", "fastclass", "fastclasslearner", "sensor_ml_model", "sensor_ml_class", "sensor_ml_recording", "sensor_ml_model_state", "sensor_ml_sync");
  }
  
  @Override
  public final SupportOpenHelper createOpenHelper() {
    // A new open helper is built on every call.
    return (new OpenHelperFactory(this));
  }
  
  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    // This stays empty to agree with createAutoMigrations returning no migrations.
    return new LinkedHashSet();
  }
  
  @Override
  public final LinkedHashMap getRequiredTypeConverters() {
    // Every DAO type maps to the same EmptyLists.INSTANCE value. The map has fifteen entries, and
    // adding a DAO means adding its type here as well.
    LinkedHashMap typeConvertersMap = new LinkedHashMap();
    typeConvertersMap.put(kx3.a(ChallengeWriter.class), EmptyLists.INSTANCE);
    typeConvertersMap.put(kx3.a(ColorSensorDao.class), EmptyLists.INSTANCE);
    typeConvertersMap.put(kx3.a(AttitudeSensorDao.class), EmptyLists.INSTANCE);
    typeConvertersMap.put(kx3.a(AccelerationSensorDao.class), EmptyLists.INSTANCE);
    typeConvertersMap.put(kx3.a(AmbientLightSensorDao.class), EmptyLists.INSTANCE);
    typeConvertersMap.put(kx3.a(PreferenceChecker.class), EmptyLists.INSTANCE);
    typeConvertersMap.put(kx3.a(KeyPresenceChecker.class), EmptyLists.INSTANCE);
    typeConvertersMap.put(kx3.a(FragmentUtils.class), EmptyLists.INSTANCE);
    typeConvertersMap.put(kx3.a(FastClassDao.class), EmptyLists.INSTANCE);
    typeConvertersMap.put(kx3.a(FastClassLearnerDao.class), EmptyLists.INSTANCE);
    typeConvertersMap.put(kx3.a(SensorMlModelDao.class), EmptyLists.INSTANCE);
    typeConvertersMap.put(kx3.a(ServiceHolder2.class), EmptyLists.INSTANCE);
    typeConvertersMap.put(kx3.a(ContentHolder2.class), EmptyLists.INSTANCE);
    typeConvertersMap.put(kx3.a(SensorMlModelStateDao.class), EmptyLists.INSTANCE);
    typeConvertersMap.put(kx3.a(SessionRunner.class), EmptyLists.INSTANCE);
    return typeConvertersMap;
  }
  
  @Override
  public final KeyPresenceChecker getVelocitySensorDao() {
    // The cast type must be the type DaoFactory builds for byte 2.
    return (KeyPresenceChecker)velocitySensorDaoLazy.getValue();
  }
  
  @Override
  public final PreferenceChecker getGyroscopeSensorDao() {
    // The cast type must be the type DaoFactory builds for byte 1.
    return (PreferenceChecker)gyroscopeSensorDaoLazy.getValue();
  }
  
  @Override
  public final AttitudeSensorDao getAttitudeSensorDao() {
    return (AttitudeSensorDao)attitudeSensorDaoLazy.getValue();
  }
  
  @Override
  public final ColorSensorDao getColorSensorDao() {
    return (ColorSensorDao)colorSensorDaoLazy.getValue();
  }
  
  @Override
  public final FastClassLearnerDao getFastClassLearnerDao() {
    return (FastClassLearnerDao)fastClassLearnerDaoLazy.getValue();
  }
  
  @Override
  public final FastClassDao getFastClassDao() {
    return (FastClassDao)fastClassDaoLazy.getValue();
  }
}
