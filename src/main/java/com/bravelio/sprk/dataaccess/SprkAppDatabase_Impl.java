/*
 * A Room database implementation for instructor, student, challenge, program, lesson, education
 * metadata, config, file-download and getting-started tables. Ten Lazy fields hold the DAOs; the
 * constructor gives them factory codes 0 to 9, and each DAO is built on its getter's first call.
 * Each time the database opens, SQLite foreign key enforcement is turned on before invalidation
 * tracking starts. The tracker watches fourteen table names. No auto-migrations are declared.
 */
package com.bravelio.sprk.dataaccess;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.bravelio.sprk.dataaccess.activities.EduLanguageDAO;
import com.bravelio.sprk.dataaccess.activities.EduStandardDAO;
import com.bravelio.sprk.dataaccess.activities.EduThemeTagDAO;
import com.bravelio.sprk.dataaccess.challenge.ChallengeDAO;
import com.bravelio.sprk.dataaccess.config.ConfigDAO;
import com.bravelio.sprk.dataaccess.lesson.GettingStartedDAO;
import com.bravelio.sprk.dataaccess.lesson.LessonDAO;
import com.bravelio.sprk.dataaccess.program.ProgramDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.OpenHelperFactory;
import unnamed.SprkDaoFactory;

/**
 * Database with ten DAOs. Each DAO is built on first access through a kotlin Lazy (synchronized)
 * wrapping a SprkDaoFactory.
 */
public final class SprkAppDatabase_Impl extends SprkAppDatabase {
  public final Lazy challengeDaoLazy;
  
  /**
   * The getters for instructorDaoLazy and fileDownloadDaoLazy both return SprkDatabaseDAO. They
   * are still separate Lazy fields with codes 1 and 7, so each is built on its own first access.
   */
  public final Lazy instructorDaoLazy;
  
  public final Lazy programDaoLazy;
  
  public final Lazy lessonDaoLazy;
  
  public final Lazy eduStandardsDaoLazy;
  
  public final Lazy eduThemeTagsDaoLazy;
  
  public final Lazy mobileConfigDaoLazy;
  
  public final Lazy fileDownloadDaoLazy;
  
  public final Lazy gettingStartedDaoLazy;
  
  public final Lazy eduLanguagesDaoLazy;
  
  public SprkAppDatabase_Impl() {
    // each DAO is created lazily on first access; the byte selects which one
    SprkDaoFactory factory = new SprkDaoFactory(this, (byte) 0);
    // Byte codes 0–9 follow field order here. A getter casts the result to one fixed type, so
    // swapping two codes throws ClassCastException on first access.
    challengeDaoLazy = LazyKt.lazy(factory);
    factory = new SprkDaoFactory(this, (byte) 1);
    instructorDaoLazy = LazyKt.lazy(factory);
    factory = new SprkDaoFactory(this, (byte) 2);
    programDaoLazy = LazyKt.lazy(factory);
    factory = new SprkDaoFactory(this, (byte) 3);
    lessonDaoLazy = LazyKt.lazy(factory);
    factory = new SprkDaoFactory(this, (byte) 4);
    eduStandardsDaoLazy = LazyKt.lazy(factory);
    factory = new SprkDaoFactory(this, (byte) 5);
    eduThemeTagsDaoLazy = LazyKt.lazy(factory);
    factory = new SprkDaoFactory(this, (byte) 6);
    mobileConfigDaoLazy = LazyKt.lazy(factory);
    factory = new SprkDaoFactory(this, (byte) 7);
    fileDownloadDaoLazy = LazyKt.lazy(factory);
    factory = new SprkDaoFactory(this, (byte) 8);
    gettingStartedDaoLazy = LazyKt.lazy(factory);
    factory = new SprkDaoFactory(this, (byte) 9);
    eduLanguagesDaoLazy = LazyKt.lazy(factory);
  }
  
  @Override
  public final LessonDAO getLessonDao() {
    // Each getter casts to one fixed type, so the factory code behind the field must produce that
    // type or the first call throws ClassCastException.
    return (LessonDAO)lessonDaoLazy.getValue();
  }
  
  @Override
  public final SprkDatabaseDAO getInstructorDao() {
    return (SprkDatabaseDAO)instructorDaoLazy.getValue();
  }
  
  @Override
  public final ChallengeDAO getChallengeDao() {
    return (ChallengeDAO)challengeDaoLazy.getValue();
  }
  
  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList();
  }
  
  @Override
  public final InvalidationTracker createInvalidationTracker() {
    LinkedHashMap shadowTablesMap = new LinkedHashMap();
    LinkedHashMap viewTables = new LinkedHashMap();
    // Only these fourteen upper-case names raise invalidation notifications. With both maps empty,
    // each table is tracked only by itself.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "INSTRUCTOR", "STUDENT", "CHALLENGE", "CHALLENGE_ANSWER", "FILE_DOWNLOAD", "PROGRAM", "PROGRAM_FILE", "COMMUNITY_PROGRAM", "LESSON", "EDU_STANDARDS", "EDU_THEME_TAGS", "EDU_LANGUAGES", "MOBILE_CONFIG", "GETTING_STARTED");
  }
  
  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    return (new OpenHelperFactory(this, VERSION, SCHEMA) {
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        // In SQLite, foreign key enforcement is off by default and applies per connection, so it
        // has to be enabled on every open. Without it, rows that refer to missing parent rows
        // would be accepted.
        db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(db);
      }
    }).create(config);
  }

  @Override
  public final void clearAllTables() {
    new OpenHelperFactory(this, VERSION, SCHEMA).clearAllTables();
  }
  
  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // This stays empty to agree with getAutoMigrations returning no migrations.
    return new LinkedHashSet();
  }
  
  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Has one entry per DAO type, each mapped to an empty list: no converter has to be provided.
    LinkedHashMap<Class<?>, List<Class<?>>> typeConvertersMap = new LinkedHashMap<>();
    // There are nine entries for ten Lazy fields, because getInstructorDao and getFileDownloadDao
    // share the SprkDatabaseDAO type, which is listed once.
    typeConvertersMap.put(ChallengeDAO.class, Collections.emptyList());
    typeConvertersMap.put(ProgramDAO.class, Collections.emptyList());
    typeConvertersMap.put(LessonDAO.class, Collections.emptyList());
    typeConvertersMap.put(EduStandardDAO.class, Collections.emptyList());
    typeConvertersMap.put(EduThemeTagDAO.class, Collections.emptyList());
    typeConvertersMap.put(ConfigDAO.class, Collections.emptyList());
    typeConvertersMap.put(SprkDatabaseDAO.class, Collections.emptyList());
    typeConvertersMap.put(EduLanguageDAO.class, Collections.emptyList());
    typeConvertersMap.put(GettingStartedDAO.class, Collections.emptyList());
    return typeConvertersMap;
  }
  
  @Override
  public final ProgramDAO getProgramDao() {
    return (ProgramDAO)programDaoLazy.getValue();
  }
  
  @Override
  public final SprkDatabaseDAO getFileDownloadDao() {
    // The cast checks only SprkDatabaseDAO, so whatever the factory builds for code 7 must
    // implement that type.
    return (SprkDatabaseDAO)fileDownloadDaoLazy.getValue();
  }
  
  @Override
  public final ConfigDAO getMobileConfigDao() {
    return (ConfigDAO)mobileConfigDaoLazy.getValue();
  }
  
  @Override
  public final EduStandardDAO getEduStandardsDao() {
    return (EduStandardDAO)eduStandardsDaoLazy.getValue();
  }
  
  @Override
  public final EduThemeTagDAO getEduThemeTagsDao() {
    return (EduThemeTagDAO)eduThemeTagsDaoLazy.getValue();
  }
  
  @Override
  public final GettingStartedDAO getGettingStartedDao() {
    return (GettingStartedDAO)gettingStartedDaoLazy.getValue();
  }

  @Override
  public final EduLanguageDAO getEduLanguagesDao() {
    return (EduLanguageDAO)eduLanguagesDaoLazy.getValue();
  }
}
