package com.bravelio.sprk.dataaccess.program;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.m_2;

import com.bravelio.sprk.dataaccess.Converters;
import com.bravelio.sprk.model.Content;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.ProgramFile;
import com.bravelio.sprk.programs.CanvasType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import sqlite.SupportSQLiteQuery;
import sqlite.SupportSQLiteStatement;

import cursorutil.CursorUtil;

import dbutil.DBUtil;

import stringutil.StringUtil;

// Room implementation of ProgramDAO: maps a database cursor row to a Program and runs the count,
// delete and find queries against the program tables.
public final class ProgramDAO_Impl extends ProgramDAO {
  private final RoomDatabase __db;

  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfProgram;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCommunityPrograms;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncedByRequestType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProgramsByRequestType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSampleProgramsInternal;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProgramsInternal;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOrphanedProgramFiles;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfProgramFile;

  /**
   * Builds a Program from the cursor's current row. Columns missing from the query's projection
   * get index -1 and are skipped, so those fields keep Program's defaults; this lets findPrograms
   * accept queries that select only some columns.
   */
  private Program __entityCursorConverter_comBravelioSprkModelProgram(Cursor cursor) {
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(cursor, "ID");
    final int _cursorIndexOfTutorial = CursorUtil.getColumnIndex(cursor, "IS_TUTORIAL");
    final int _cursorIndexOfSyncState = CursorUtil.getColumnIndex(cursor, "SYNC_STATE");
    final int _cursorIndexOfProgramRequestType = CursorUtil.getColumnIndex(cursor, "PROGRAM_REQUEST_TYPE");
    final int _cursorIndexOfSharedWithTeacher = CursorUtil.getColumnIndex(cursor, "SHARED_WITH_TEACHER");
    final int _cursorIndexOfSharedWithClassmates = CursorUtil.getColumnIndex(cursor, "SHARED_WITH_CLASSMATES");
    final int _cursorIndexOfRank = CursorUtil.getColumnIndex(cursor, "RANK");
    final int _cursorIndexOfSampleProgram = CursorUtil.getColumnIndex(cursor, "IS_SAMPLE_PROGRAM");
    final int _cursorIndexOfSearchRank = CursorUtil.getColumnIndex(cursor, "SEARCH_RANK");
    final int _cursorIndexOfCwistId = CursorUtil.getColumnIndex(cursor, "CWIST_ID");
    final int _cursorIndexOfKidOrParent = CursorUtil.getColumnIndex(cursor, "KID_OR_PARENT");
    final int _cursorIndexOfPublic = CursorUtil.getColumnIndex(cursor, "IS_PUBLIC");
    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndex(cursor, "CREATED_DATE");
    final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndex(cursor, "MODIFIED_DATE");
    final int _cursorIndexOfParentImageUrl = CursorUtil.getColumnIndex(cursor, "PARENT_IMAGE_URL");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "TITLE");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "DESCRIPTION");
    final int _cursorIndexOfMedia = CursorUtil.getColumnIndex(cursor, "MEDIA");
    final int _cursorIndexOfMediaContentType = CursorUtil.getColumnIndex(cursor, "MEDIA_CONTENT_TYPE");
    final int _cursorIndexOfFavourite = CursorUtil.getColumnIndex(cursor, "IS_FAVORITE");
    final int _cursorIndexOfFeatured = CursorUtil.getColumnIndex(cursor, "IS_FEATURED");
    final int _cursorIndexOfProgram = CursorUtil.getColumnIndex(cursor, "PROGRAM");
    final int _cursorIndexOfYoutubeId = CursorUtil.getColumnIndex(cursor, "YOUTUBE_ID");
    final int _cursorIndexOfExternalMediaUrl = CursorUtil.getColumnIndex(cursor, "EXTERNAL_MEDIA_URL");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "STATUS");
    final int _cursorIndexOfMProgramFile = CursorUtil.getColumnIndex(cursor, "M_PROGRAM_FILE");
    final int _cursorIndexOfFlagged = CursorUtil.getColumnIndex(cursor, "IS_FLAGGED");
    final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndex(cursor, "CREATOR_NAME");
    final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndex(cursor, "LIKE_COUNT");
    final int _cursorIndexOfCanvasType = CursorUtil.getColumnIndex(cursor, "CANVAS_TYPE");
    final int _cursorIndexOfByPartner = CursorUtil.getColumnIndex(cursor, "IS_BY_PARTNER");
    final int _cursorIndexOfRobotsMask = CursorUtil.getColumnIndex(cursor, "ROBOTS_MASK");
    final int _cursorIndexOfImagesJson = CursorUtil.getColumnIndex(cursor, "IMAGES_JSON");
    final int _cursorIndexOfMediaLocal = CursorUtil.getColumnIndex(cursor, "MEDIA_LOCAL");
    final Program _result = new Program();
    // -1 means the query did not select this column; reading at -1 would throw, so the field is
    // left unset.
    if (_cursorIndexOfLocalId != -1) {
      final long _tmpLocalId;
      _tmpLocalId = cursor.getLong(_cursorIndexOfLocalId);
      _result.setId(_tmpLocalId);
    }
    if (_cursorIndexOfTutorial != -1) {
      final boolean _tmpTutorial;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfTutorial);
      // Flags are stored as integers and any non-zero value counts as true, so both 1 and 2 give
      // true.
      _tmpTutorial = _tmp != 0;
      _result.setTutorial(_tmpTutorial);
    }
    if (_cursorIndexOfSyncState != -1) {
      final String _tmpSyncState;
      // Checked with isNull first so a SQL NULL reaches the converter as null rather than as a
      // default value.
      if (cursor.isNull(_cursorIndexOfSyncState)) {
        _tmpSyncState = null;
      } else {
        _tmpSyncState = cursor.getString(_cursorIndexOfSyncState);
      }
      _result.setSyncState(__converters.toSyncState(_tmpSyncState));
    }
    if (_cursorIndexOfProgramRequestType != -1) {
      final int _tmpProgramRequestType;
      _tmpProgramRequestType = cursor.getInt(_cursorIndexOfProgramRequestType);
      _result.setProgramRequestType(__converters.toProgramRequestType(_tmpProgramRequestType));
    }
    if (_cursorIndexOfSharedWithTeacher != -1) {
      final boolean _tmpSharedWithTeacher;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfSharedWithTeacher);
      _tmpSharedWithTeacher = _tmp_1 != 0;
      _result.setSharedWithTeacher(_tmpSharedWithTeacher);
    }
    if (_cursorIndexOfSharedWithClassmates != -1) {
      final boolean _tmpSharedWithClassmates;
      final int _tmp_2;
      _tmp_2 = cursor.getInt(_cursorIndexOfSharedWithClassmates);
      _tmpSharedWithClassmates = _tmp_2 != 0;
      _result.setSharedWithClassmates(_tmpSharedWithClassmates);
    }
    if (_cursorIndexOfRank != -1) {
      final int _tmpRank;
      _tmpRank = cursor.getInt(_cursorIndexOfRank);
      _result.setRank(_tmpRank);
    }
    if (_cursorIndexOfSampleProgram != -1) {
      final boolean _tmpSampleProgram;
      final int _tmp_3;
      _tmp_3 = cursor.getInt(_cursorIndexOfSampleProgram);
      _tmpSampleProgram = _tmp_3 != 0;
      _result.setSampleProgram(_tmpSampleProgram);
    }
    if (_cursorIndexOfSearchRank != -1) {
      final float _tmpSearchRank;
      _tmpSearchRank = cursor.getFloat(_cursorIndexOfSearchRank);
      _result.setSearchRank(_tmpSearchRank);
    }
    if (_cursorIndexOfCwistId != -1) {
      final String _tmpCwistId;
      _tmpCwistId = cursor.getString(_cursorIndexOfCwistId);
      _result.setCwistId(_tmpCwistId);
    }
    if (_cursorIndexOfKidOrParent != -1) {
      final String _tmpKidOrParent;
      _tmpKidOrParent = cursor.getString(_cursorIndexOfKidOrParent);
      _result.setKidOrParent(_tmpKidOrParent);
    }
    if (_cursorIndexOfPublic != -1) {
      final boolean _tmpPublic;
      final int _tmp_4;
      _tmp_4 = cursor.getInt(_cursorIndexOfPublic);
      _tmpPublic = _tmp_4 != 0;
      _result.setPublic(_tmpPublic);
    }
    if (_cursorIndexOfCreatedDate != -1) {
      final Long _tmpCreatedDate;
      // The date is read as a nullable Long so that a NULL column gives a null date instead of 0.
      if (cursor.isNull(_cursorIndexOfCreatedDate)) {
        _tmpCreatedDate = null;
      } else {
        _tmpCreatedDate = cursor.getLong(_cursorIndexOfCreatedDate);
      }
      _result.setCreatedDate(__converters.fromDate(_tmpCreatedDate));
    }
    if (_cursorIndexOfModifiedDate != -1) {
      final Long _tmpModifiedDate;
      if (cursor.isNull(_cursorIndexOfModifiedDate)) {
        _tmpModifiedDate = null;
      } else {
        _tmpModifiedDate = cursor.getLong(_cursorIndexOfModifiedDate);
      }
      _result.setModifiedDate(__converters.fromDate(_tmpModifiedDate));
    }
    if (_cursorIndexOfParentImageUrl != -1) {
      final String _tmpParentImageUrl;
      _tmpParentImageUrl = cursor.getString(_cursorIndexOfParentImageUrl);
      _result.setParentImageUrl(_tmpParentImageUrl);
    }
    if (_cursorIndexOfTitle != -1) {
      final String _tmpTitle;
      _tmpTitle = cursor.getString(_cursorIndexOfTitle);
      _result.setTitle(_tmpTitle);
    }
    if (_cursorIndexOfDescription != -1) {
      final String _tmpDescription;
      if (cursor.isNull(_cursorIndexOfDescription)) {
        _tmpDescription = null;
      } else {
        _tmpDescription = cursor.getString(_cursorIndexOfDescription);
      }
      _result.setDescription(_tmpDescription);
    }
    if (_cursorIndexOfMedia != -1) {
      final String _tmpMedia;
      _tmpMedia = cursor.getString(_cursorIndexOfMedia);
      _result.setMedia(_tmpMedia);
    }
    if (_cursorIndexOfMediaContentType != -1) {
      final String _tmpMediaContentType;
      _tmpMediaContentType = cursor.getString(_cursorIndexOfMediaContentType);
      _result.setMediaContentType(_tmpMediaContentType);
    }
    if (_cursorIndexOfFavourite != -1) {
      final boolean _tmpFavourite;
      final int _tmp_5;
      _tmp_5 = cursor.getInt(_cursorIndexOfFavourite);
      _tmpFavourite = _tmp_5 != 0;
      _result.setFavourite(_tmpFavourite);
    }
    if (_cursorIndexOfFeatured != -1) {
      final boolean _tmpFeatured;
      final int _tmp_6;
      _tmp_6 = cursor.getInt(_cursorIndexOfFeatured);
      _tmpFeatured = _tmp_6 != 0;
      _result.setFeatured(_tmpFeatured);
    }
    if (_cursorIndexOfProgram != -1) {
      final String _tmpProgram;
      _tmpProgram = cursor.getString(_cursorIndexOfProgram);
      _result.setProgram(_tmpProgram);
    }
    if (_cursorIndexOfYoutubeId != -1) {
      final String _tmpYoutubeId;
      _tmpYoutubeId = cursor.getString(_cursorIndexOfYoutubeId);
      _result.setYoutubeId(_tmpYoutubeId);
    }
    if (_cursorIndexOfExternalMediaUrl != -1) {
      final String _tmpExternalMediaUrl;
      _tmpExternalMediaUrl = cursor.getString(_cursorIndexOfExternalMediaUrl);
      _result.setExternalMediaUrl(_tmpExternalMediaUrl);
    }
    if (_cursorIndexOfStatus != -1) {
      final String _tmpStatus;
      if (cursor.isNull(_cursorIndexOfStatus)) {
        _tmpStatus = null;
      } else {
        _tmpStatus = cursor.getString(_cursorIndexOfStatus);
      }
      final Content.Status _tmpStatus_1;
      _tmpStatus_1 = __converters.toContentStatus(_tmpStatus);
      // Status must not be null: if the converter returns null for this row, reading fails with
      // IllegalStateException and the whole find call aborts, not just this row.
      if (_tmpStatus_1 == null) {
        throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
      } else {
        _result.setStatus(_tmpStatus_1);
      }
    }
    if (_cursorIndexOfMProgramFile != -1) {
      final String _tmpMProgramFileId;
      if (cursor.isNull(_cursorIndexOfMProgramFile)) {
        _tmpMProgramFileId = null;
      } else {
        _tmpMProgramFileId = cursor.getString(_cursorIndexOfMProgramFile);
      }
      _result.setMProgramFileId(_tmpMProgramFileId);
    }
    if (_cursorIndexOfFlagged != -1) {
      final boolean _tmpFlagged;
      final int _tmp_7;
      _tmp_7 = cursor.getInt(_cursorIndexOfFlagged);
      _tmpFlagged = _tmp_7 != 0;
      _result.setFlagged(_tmpFlagged);
    }
    if (_cursorIndexOfCreatorName != -1) {
      final String _tmpCreatorName;
      _tmpCreatorName = cursor.getString(_cursorIndexOfCreatorName);
      _result.setCreatorName(_tmpCreatorName);
    }
    if (_cursorIndexOfLikeCount != -1) {
      final int _tmpLikeCount;
      _tmpLikeCount = cursor.getInt(_cursorIndexOfLikeCount);
      _result.setLikeCount(_tmpLikeCount);
    }
    if (_cursorIndexOfCanvasType != -1) {
      final String _tmpCanvasType;
      if (cursor.isNull(_cursorIndexOfCanvasType)) {
        _tmpCanvasType = null;
      } else {
        _tmpCanvasType = cursor.getString(_cursorIndexOfCanvasType);
      }
      final CanvasType _tmpCanvasType_1;
      _tmpCanvasType_1 = __converters.toCanvasType(_tmpCanvasType);
      // Same rule as status: a null canvas type from the converter aborts the read of the whole
      // result.
      if (_tmpCanvasType_1 == null) {
        throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
      } else {
        _result.setCanvasType(_tmpCanvasType_1);
      }
    }
    if (_cursorIndexOfByPartner != -1) {
      final boolean _tmpByPartner;
      final int _tmp_8;
      _tmp_8 = cursor.getInt(_cursorIndexOfByPartner);
      _tmpByPartner = _tmp_8 != 0;
      _result.setByPartner(_tmpByPartner);
    }
    if (_cursorIndexOfRobotsMask != -1) {
      final long _tmpRobotsMask;
      // Read as a 64-bit long so every bit of the mask is kept; getInt would drop the upper 32
      // bits.
      _tmpRobotsMask = cursor.getLong(_cursorIndexOfRobotsMask);
      _result.setRobotsMask(_tmpRobotsMask);
    }
    if (_cursorIndexOfImagesJson != -1) {
      final String _tmpImagesJson;
      _tmpImagesJson = cursor.getString(_cursorIndexOfImagesJson);
      _result.setImagesJson(_tmpImagesJson);
    }
    if (_cursorIndexOfMediaLocal != -1) {
      final boolean _tmpMediaLocal;
      final int _tmp_9;
      _tmp_9 = cursor.getInt(_cursorIndexOfMediaLocal);
      _tmpMediaLocal = _tmp_9 != 0;
      _result.setMediaLocal(_tmpMediaLocal);
    }
    return _result;
  }

  /**
   * This DAO needs no injected type converters; it uses its own Converters instance.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAllCommunityPrograms() {
    // Runs the inherited method in one transaction so all its statements commit together. If it
    // throws, setTransactionSuccessful is skipped and endTransaction rolls everything back.
    __db.beginTransaction();
    try {
      super.deleteAllCommunityPrograms();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllPrograms() {
    __db.beginTransaction();
    try {
      super.deleteAllPrograms();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllSamplePrograms() {
    __db.beginTransaction();
    try {
      super.deleteAllSamplePrograms();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deletePrograms(final List<? extends Program> programs) {
    __db.beginTransaction();
    try {
      // The count is captured inside the try. The finally block ends the transaction before the
      // caller receives the value.
      final int _result = super.deletePrograms(programs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSamplePrograms(final List<String> cwistIds) {
    __db.beginTransaction();
    try {
      super.deleteSamplePrograms(cwistIds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteInternal(final Program program) {
    // Room requires blocking DAO calls to fail fast while a suspending transaction is active,
    // rather than run outside it.
    __db.assertNotSuspendingTransaction();
    int _total;
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted, which is 0 when no stored row matches the entity.
      _total = __deletionAdapterOfProgram.handle(program);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int deleteProgramsInternal(final List<? extends Program> programs) {
    __db.assertNotSuspendingTransaction();
    int _total;
    __db.beginTransaction();
    try {
      // The batch runs in the same transaction, so one failing row undoes the deletion of all the
      // others.
      _total = __deletionAdapterOfProgram.handleMultiple(programs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public void deleteProgramFiles(final List<ProgramFile> programFiles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProgramFile.handleMultiple(programFiles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteProgramFilesInternal(final List<String> identifiers) {
    __db.assertNotSuspendingTransaction();
    // The IN list is built per call with one placeholder per identifier; for example, three
    // identifiers give "IN (?,?,?)". List length is therefore bounded by SQLite's host-parameter
    // limit.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM PROGRAM_FILE WHERE IDENTIFIER IN (");
    StringUtil.appendPlaceholders(_stringBuilder, identifiers.size());
    final String _sql = _stringBuilder.append(")").toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    for (String _item : identifiers) {
      // Identifiers are bound, never concatenated into the SQL. A null entry is rejected by
      // bindString.
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    int _result;
    // The statement is compiled and bound outside the transaction; only the execution runs inside
    // it.
    __db.beginTransaction();
    try {
      _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public int deleteSampleProgramsInternal(final List<String> cwistIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM PROGRAM WHERE CWIST_ID IN (");
    // Same scheme as deleteProgramFilesInternal: placeholder count equals cwistIds.size().
    StringUtil.appendPlaceholders(_stringBuilder, cwistIds.size());
    final String _sql = _stringBuilder.append(")").toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : cwistIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    int _result;
    __db.beginTransaction();
    try {
      _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public int deleteCommunityPrograms() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired for this call and always released in the outer finally,
    // even if the delete or the commit throws, so it can be reused.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCommunityPrograms.acquire();
    int _result;
    try {
      __db.beginTransaction();
      try {
        _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteCommunityPrograms.release(_stmt);
    }
    return _result;
  }

  @Override
  public int deleteAllCommunityProgramsInternal() {
    __db.assertNotSuspendingTransaction();
    // Uses the same prepared statement as deleteCommunityPrograms, so both methods run identical
    // SQL.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCommunityPrograms.acquire();
    int _result;
    try {
      __db.beginTransaction();
      try {
        _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteCommunityPrograms.release(_stmt);
    }
    return _result;
  }

  @Override
  public int deleteSyncedByRequestType(final int requestType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSyncedByRequestType.acquire();
    int _argIndex = 1;
    // The request type is bound before the transaction begins. The statement is released in
    // finally, so the bound value is not carried into the next acquire.
    _stmt.bindLong(_argIndex, requestType);
    int _result;
    try {
      __db.beginTransaction();
      try {
        _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteSyncedByRequestType.release(_stmt);
    }
    return _result;
  }

  @Override
  public int deleteAllProgramsByRequestType(final int requestType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProgramsByRequestType.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, requestType);
    int _result;
    try {
      __db.beginTransaction();
      try {
        _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllProgramsByRequestType.release(_stmt);
    }
    return _result;
  }

  @Override
  public int deleteAllSampleProgramsInternal() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSampleProgramsInternal.acquire();
    int _result;
    try {
      __db.beginTransaction();
      try {
        _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllSampleProgramsInternal.release(_stmt);
    }
    return _result;
  }

  @Override
  public int deleteAllProgramsInternal() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProgramsInternal.acquire();
    int _result;
    try {
      __db.beginTransaction();
      try {
        _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllProgramsInternal.release(_stmt);
    }
    return _result;
  }

  @Override
  public int deleteOrphanedProgramFiles() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrphanedProgramFiles.acquire();
    int _result;
    try {
      __db.beginTransaction();
      try {
        // Runs the prepared delete of PROGRAM_FILE rows. The returned count may be 0 when nothing
        // matched.
        _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteOrphanedProgramFiles.release(_stmt);
    }
    return _result;
  }

  @Override
  public List<Program> findPrograms(SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    // The caller supplies the whole query, including the WHERE clause and the selected columns.
    // Only the columns it selects are copied into each Program.
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false);
    try {
      // The list is presized to the row count so it does not grow during the loop.
      final List<Program> _result = new ArrayList<Program>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Program _item;
        _item = __entityCursorConverter_comBravelioSprkModelProgram(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed in finally, so a converter exception cannot leak it.
      _cursor.close();
    }
  }

  @Override
  public List<Program> findSamplePrograms(SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false);
    try {
      // Identical to findPrograms. Whether only sample programs come back depends entirely on the
      // query passed in.
      final List<Program> _result = new ArrayList<Program>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Program _item;
        _item = __entityCursorConverter_comBravelioSprkModelProgram(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int countUserPrograms() {
    // Counts only rows where both IS_SAMPLE_PROGRAM and PROGRAM_REQUEST_TYPE are 0, so sample
    // programs and programs of any other request type are excluded.
    final String _sql = "SELECT COUNT(ID) FROM PROGRAM WHERE IS_SAMPLE_PROGRAM = 0 AND PROGRAM_REQUEST_TYPE = 0";
    final RoomSQLiteQuery _statement = m_2.a(0, _sql);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // An aggregate COUNT yields exactly one row; the 0 fallback only covers an empty cursor.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object is released only after the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public int countProgramsByCwistId(String cwistId) {
    final String _sql = "SELECT COUNT(ID) FROM PROGRAM WHERE CWIST_ID = ?";
    final RoomSQLiteQuery _statement = m_2.a(1, _sql);
    int _argIndex = 1;
    // A null cwistId is rejected by bindString. In any case, "= ?" never matches NULL rows, so
    // such rows cannot be counted this way.
    _statement.bindString(_argIndex, cwistId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
