package com.bravelio.sprk.dataaccess;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.ChallengeDao;
import unnamed.ClientHolder;
import unnamed.Connector;
import unnamed.ConfigDao;
import unnamed.EmptyLists;
import unnamed.InstructorDao;
import unnamed.LanguageDao;
import unnamed.LazyValue;
import unnamed.LessonDao;
import unnamed.ListTransformer;
import unnamed.OpenHelperFactory;
import unnamed.ProjectCursorMapper;
import unnamed.SprkDaoFactory;
import unnamed.SupportOpenHelper;
import unnamed.TableInvalidationTracker;
import unnamed.kx3;

/**
 * Database with nine DAOs. Each DAO is built on first access through a LazyValue wrapping a
 * SprkDaoFactory.
 */
public final class SprkAppDatabase_Impl extends SprkAppDatabase {
  public final LazyValue challengeDaoLazy;
  
  public final LazyValue instructorDaoLazy;
  
  public final LazyValue programDaoLazy;
  
  public final LazyValue lessonDaoLazy;
  
  public final LazyValue eduStandardsDaoLazy;
  
  public final LazyValue eduThemeTagsDaoLazy;
  
  public final LazyValue mobileConfigDaoLazy;
  
  public final LazyValue fileDownloadDaoLazy;
  
  public final LazyValue gettingStartedDaoLazy;
  
  public SprkAppDatabase_Impl() {
    // each DAO is created lazily on first access; the byte selects which one
    SprkDaoFactory factory = new SprkDaoFactory(this, (byte) 0);
    // Byte codes 0–8 follow field order here. A getter casts the result to one fixed type, so
    // swapping two codes throws ClassCastException on first access.
    challengeDaoLazy = new LazyValue(factory);
    factory = new SprkDaoFactory(this, (byte) 1);
    instructorDaoLazy = new LazyValue(factory);
    factory = new SprkDaoFactory(this, (byte) 2);
    programDaoLazy = new LazyValue(factory);
    factory = new SprkDaoFactory(this, (byte) 3);
    lessonDaoLazy = new LazyValue(factory);
    factory = new SprkDaoFactory(this, (byte) 4);
    eduStandardsDaoLazy = new LazyValue(factory);
    factory = new SprkDaoFactory(this, (byte) 5);
    eduThemeTagsDaoLazy = new LazyValue(factory);
    factory = new SprkDaoFactory(this, (byte) 6);
    mobileConfigDaoLazy = new LazyValue(factory);
    factory = new SprkDaoFactory(this, (byte) 7);
    fileDownloadDaoLazy = new LazyValue(factory);
    factory = new SprkDaoFactory(this, (byte) 8);
    gettingStartedDaoLazy = new LazyValue(factory);
  }
  
  @Override
  public final LessonDao getLessonDao() {
    return (LessonDao)lessonDaoLazy.getValue();
  }
  
  @Override
  public final InstructorDao getInstructorDao() {
    return (InstructorDao)instructorDaoLazy.getValue();
  }
  
  @Override
  public final ChallengeDao getChallengeDao() {
    return (ChallengeDao)challengeDaoLazy.getValue();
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
    // Only these fourteen upper-case tables raise invalidation notifications. A new table must be
    // added here to be observed.
    return new TableInvalidationTracker(this, shadowTablesMap, viewTables, "INSTRUCTOR", "STUDENT", "CHALLENGE", "CHALLENGE_ANSWER", "FILE_DOWNLOAD", "PROGRAM", "PROGRAM_FILE", "COMMUNITY_PROGRAM", "LESSON", "EDU_STANDARDS", "EDU_THEME_TAGS", "EDU_LANGUAGES", "MOBILE_CONFIG", "GETTING_STARTED");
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
    // Has one entry per DAO type, nine in all, each mapped to the shared EmptyLists.INSTANCE
    // value.
    LinkedHashMap typeConvertersMap = new LinkedHashMap();
    typeConvertersMap.put(kx3.a(ChallengeDao.class), EmptyLists.INSTANCE);
    typeConvertersMap.put(kx3.a(InstructorDao.class), EmptyLists.INSTANCE);
    typeConvertersMap.put(kx3.a(ListTransformer.class), EmptyLists.INSTANCE);
    typeConvertersMap.put(kx3.a(LessonDao.class), EmptyLists.INSTANCE);
    typeConvertersMap.put(kx3.a(Connector.class), EmptyLists.INSTANCE);
    typeConvertersMap.put(kx3.a(ClientHolder.class), EmptyLists.INSTANCE);
    typeConvertersMap.put(kx3.a(LanguageDao.class), EmptyLists.INSTANCE);
    typeConvertersMap.put(kx3.a(ConfigDao.class), EmptyLists.INSTANCE);
    typeConvertersMap.put(kx3.a(ProjectCursorMapper.class), EmptyLists.INSTANCE);
    return typeConvertersMap;
  }
  
  @Override
  public final ListTransformer getProgramDao() {
    // The cast type must be the type SprkDaoFactory builds for byte 2.
    return (ListTransformer)programDaoLazy.getValue();
  }
  
  @Override
  public final ConfigDao getFileDownloadDao() {
    // The cast type must be the type SprkDaoFactory builds for byte 7.
    return (ConfigDao)fileDownloadDaoLazy.getValue();
  }
  
  @Override
  public final LanguageDao getMobileConfigDao() {
    // The cast type must be the type SprkDaoFactory builds for byte 6.
    return (LanguageDao)mobileConfigDaoLazy.getValue();
  }
  
  @Override
  public final Connector getEduStandardsDao() {
    return (Connector)eduStandardsDaoLazy.getValue();
  }
  
  @Override
  public final ClientHolder getEduThemeTagsDao() {
    return (ClientHolder)eduThemeTagsDaoLazy.getValue();
  }
  
  @Override
  public final ProjectCursorMapper getGettingStartedDao() {
    return (ProjectCursorMapper)gettingStartedDaoLazy.getValue();
  }
}
