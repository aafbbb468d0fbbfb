package com.bravelio.sprk.dataaccess.program;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.m_2;

import com.bravelio.sprk.dataaccess.Converters;
import com.bravelio.sprk.model.Content;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.ProgramFile;
import com.bravelio.sprk.model.ProgramStatus;
import com.bravelio.sprk.model.SyncState;
import com.bravelio.sprk.programs.CanvasType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import cursors.CursorUtil;

import queries.DBUtil;

import sqltext.ListResultRunnable;

import builders.ShareNameFormatter;

/**
 * Reads PROGRAM and PROGRAM_FILE rows into Program, ProgramFile and ProgramStatus objects. Enum
 * and date columns go through the shared Converters instance. Every method except getProgramStatus
 * queries on the calling thread.
 */
public final class ProgramDAO_Impl extends ProgramDAO {
  /**
   * One Converters instance is reused for every row and every method.
   */
  private final Converters __converters = new Converters();

  private final RoomDatabase __db;

  /**
   * Looks up a single program by cwist id. It returns null when no row matches. If several rows
   * share the id, only the first one the cursor returns is used.
   */
  @Override
  public Program getProgramByIdentifier(String cwistId) {
    final String _sql = "SELECT * FROM PROGRAM WHERE CWIST_ID = ?";
    final TreeMap<Integer, RoomSQLiteQuery> pool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _statement = m_2.a(1, _sql);
    _statement.bindString(1, cwistId);
    // Room rejects this blocking read when it is made inside a suspending transaction, so the
    // check comes before the query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are resolved by name once, before any row is read, so the mapping below
      // does not depend on the column order that SELECT * produces.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfTutorial = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_TUTORIAL");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNC_STATE");
      final int _cursorIndexOfProgramRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRAM_REQUEST_TYPE");
      final int _cursorIndexOfSharedWithTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARED_WITH_TEACHER");
      final int _cursorIndexOfSharedWithClassmates = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARED_WITH_CLASSMATES");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "RANK");
      final int _cursorIndexOfSampleProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SAMPLE_PROGRAM");
      final int _cursorIndexOfSearchRank = CursorUtil.getColumnIndexOrThrow(_cursor, "SEARCH_RANK");
      final int _cursorIndexOfCwistId = CursorUtil.getColumnIndexOrThrow(_cursor, "CWIST_ID");
      final int _cursorIndexOfKidOrParent = CursorUtil.getColumnIndexOrThrow(_cursor, "KID_OR_PARENT");
      final int _cursorIndexOfPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PUBLIC");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_DATE");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "MODIFIED_DATE");
      final int _cursorIndexOfParentImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_IMAGE_URL");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
      final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA");
      final int _cursorIndexOfMediaContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_CONTENT_TYPE");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FAVORITE");
      final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FEATURED");
      final int _cursorIndexOfProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRAM");
      final int _cursorIndexOfYoutubeId = CursorUtil.getColumnIndexOrThrow(_cursor, "YOUTUBE_ID");
      final int _cursorIndexOfExternalMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "EXTERNAL_MEDIA_URL");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfMProgramFile = CursorUtil.getColumnIndexOrThrow(_cursor, "M_PROGRAM_FILE");
      final int _cursorIndexOfFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FLAGGED");
      final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATOR_NAME");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "LIKE_COUNT");
      final int _cursorIndexOfCanvasType = CursorUtil.getColumnIndexOrThrow(_cursor, "CANVAS_TYPE");
      final int _cursorIndexOfIsByPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_BY_PARTNER");
      final int _cursorIndexOfRobotsMask = CursorUtil.getColumnIndexOrThrow(_cursor, "ROBOTS_MASK");
      final int _cursorIndexOfImagesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGES_JSON");
      final int _cursorIndexOfMediaLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_LOCAL");
      final Program _result;
      if(_cursor.moveToFirst()) {
        _result = new Program();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        final boolean _tmpIsTutorial;
        // Booleans are stored as integers. Any non-zero value, for example 2, reads as true, and
        // only 0 reads as false.
        _tmpIsTutorial = _cursor.getInt(_cursorIndexOfTutorial) != 0;
        _result.setTutorial(_tmpIsTutorial);
        final String _tmp;
        // This is checked with isNull so a NULL sync state reaches the converter as null. The
        // Program may then hold a null sync state, which this method allows.
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSyncState);
        }
        _result.setSyncState(__converters.toSyncState(_tmp));
        final int _tmpProgramRequestType;
        _tmpProgramRequestType = _cursor.getInt(_cursorIndexOfProgramRequestType);
        // The request type is read as a plain int with no null check, so the converter always
        // receives a number.
        _result.setProgramRequestType(__converters.toProgramRequestType(_tmpProgramRequestType));
        final boolean _tmpSharedWithTeacher;
        _tmpSharedWithTeacher = _cursor.getInt(_cursorIndexOfSharedWithTeacher) != 0;
        _result.setSharedWithTeacher(_tmpSharedWithTeacher);
        final boolean _tmpSharedWithClassmates;
        _tmpSharedWithClassmates = _cursor.getInt(_cursorIndexOfSharedWithClassmates) != 0;
        _result.setSharedWithClassmates(_tmpSharedWithClassmates);
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        _result.setRank(_tmpRank);
        final boolean _tmpIsSampleProgram;
        _tmpIsSampleProgram = _cursor.getInt(_cursorIndexOfSampleProgram) != 0;
        _result.setSampleProgram(_tmpIsSampleProgram);
        final float _tmpSearchRank;
        _tmpSearchRank = _cursor.getFloat(_cursorIndexOfSearchRank);
        _result.setSearchRank(_tmpSearchRank);
        final String _tmpCwistId;
        _tmpCwistId = _cursor.getString(_cursorIndexOfCwistId);
        _result.setCwistId(_tmpCwistId);
        final String _tmpKidOrParent;
        _tmpKidOrParent = _cursor.getString(_cursorIndexOfKidOrParent);
        _result.setKidOrParent(_tmpKidOrParent);
        final boolean _tmpIsPublic;
        _tmpIsPublic = _cursor.getInt(_cursorIndexOfPublic) != 0;
        _result.setPublic(_tmpIsPublic);
        final Long _tmp_1;
        // Dates are stored as longs. The isNull check keeps a missing date apart from a stored 0,
        // which getLong alone could not tell apart.
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _result.setCreatedDate(__converters.fromDate(_tmp_1));
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfModifiedDate);
        }
        _result.setModifiedDate(__converters.fromDate(_tmp_2));
        final String _tmpParentImageUrl;
        _tmpParentImageUrl = _cursor.getString(_cursorIndexOfParentImageUrl);
        _result.setParentImageUrl(_tmpParentImageUrl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpMedia;
        _tmpMedia = _cursor.getString(_cursorIndexOfMedia);
        _result.setMedia(_tmpMedia);
        final String _tmpMediaContentType;
        _tmpMediaContentType = _cursor.getString(_cursorIndexOfMediaContentType);
        _result.setMediaContentType(_tmpMediaContentType);
        final boolean _tmpIsFavorite;
        _tmpIsFavorite = _cursor.getInt(_cursorIndexOfFavorite) != 0;
        _result.setFavourite(_tmpIsFavorite);
        final boolean _tmpIsFeatured;
        _tmpIsFeatured = _cursor.getInt(_cursorIndexOfFeatured) != 0;
        _result.setFeatured(_tmpIsFeatured);
        final String _tmpProgram;
        _tmpProgram = _cursor.getString(_cursorIndexOfProgram);
        _result.setProgram(_tmpProgram);
        final String _tmpYoutubeId;
        _tmpYoutubeId = _cursor.getString(_cursorIndexOfYoutubeId);
        _result.setYoutubeId(_tmpYoutubeId);
        final String _tmpExternalMediaUrl;
        _tmpExternalMediaUrl = _cursor.getString(_cursorIndexOfExternalMediaUrl);
        _result.setExternalMediaUrl(_tmpExternalMediaUrl);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
        }
        final Content.Status _tmpStatus;
        _tmpStatus = __converters.toContentStatus(_tmp_3);
        // Status must convert to a non-null value. A NULL STATUS, or text the converter doesn't
        // map, throws IllegalStateException instead of returning a Program. The finally block
        // still closes the cursor.
        if (_tmpStatus == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
        } else {
          _result.setStatus(_tmpStatus);
        }
        final String _tmpMProgramFileId;
        if (_cursor.isNull(_cursorIndexOfMProgramFile)) {
          _tmpMProgramFileId = null;
        } else {
          _tmpMProgramFileId = _cursor.getString(_cursorIndexOfMProgramFile);
        }
        _result.setMProgramFileId(_tmpMProgramFileId);
        final boolean _tmpIsFlagged;
        _tmpIsFlagged = _cursor.getInt(_cursorIndexOfFlagged) != 0;
        _result.setFlagged(_tmpIsFlagged);
        final String _tmpCreatorName;
        _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
        _result.setCreatorName(_tmpCreatorName);
        final int _tmpLikeCount;
        _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        _result.setLikeCount(_tmpLikeCount);
        final String _tmp_4;
        // The same non-null rule as STATUS applies to CANVAS_TYPE below.
        if (!_cursor.isNull(_cursorIndexOfCanvasType)) {
          _tmp_4 = _cursor.getString(_cursorIndexOfCanvasType);
        } else {
          _tmp_4 = null;
        }
        final CanvasType _tmpCanvasType;
        _tmpCanvasType = __converters.toCanvasType(_tmp_4);
        if (_tmpCanvasType == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
        } else {
          _result.setCanvasType(_tmpCanvasType);
        }
        final boolean _tmpIsByPartner;
        _tmpIsByPartner = _cursor.getInt(_cursorIndexOfIsByPartner) != 0;
        _result.setByPartner(_tmpIsByPartner);
        final long _tmpRobotsMask;
        // This is read with getLong so mask bits above bit 31 are kept; getInt would drop them.
        _tmpRobotsMask = _cursor.getLong(_cursorIndexOfRobotsMask);
        _result.setRobotsMask(_tmpRobotsMask);
        final String _tmpImagesJson;
        _tmpImagesJson = _cursor.getString(_cursorIndexOfImagesJson);
        _result.setImagesJson(_tmpImagesJson);
        final boolean _tmpMediaLocal;
        _tmpMediaLocal = _cursor.getInt(_cursorIndexOfMediaLocal) != 0;
        _result.setMediaLocal(_tmpMediaLocal);
      } else {
        // No matching row gives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      // This runs on return and on every exception above, including the IllegalStateException
      // thrown for a bad STATUS or CANVAS_TYPE. The statement is released after the cursor closes
      // and must not be used after this point.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a program file by its IDENTIFIER column, which the parameter is bound to. It returns
   * null when nothing matches, and only the first row when several do.
   */
  @Override
  public ProgramFile getProgramFileByCwistId(String programId) {
    final String _sql = "SELECT * FROM PROGRAM_FILE WHERE IDENTIFIER = ?";
    final TreeMap<Integer, RoomSQLiteQuery> pool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _statement = m_2.a(1, _sql);
    _statement.bindString(1, programId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "IDENTIFIER");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "SUMMARY");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "MODIFIED_ON");
      // The CHALLENGE_ID column feeds challengeCwistId and MEDIA feeds mediaUrl, so the column
      // names and the setters differ.
      final int _cursorIndexOfChallengeCwistId = CursorUtil.getColumnIndexOrThrow(_cursor, "CHALLENGE_ID");
      final int _cursorIndexOfCanvasType = CursorUtil.getColumnIndexOrThrow(_cursor, "CANVAS_TYPE");
      final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA");
      final int _cursorIndexOfMediaContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_CONTENT_TYPE");
      final int _cursorIndexOfLocalChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCAL_CHALLENGE_ID");
      final ProgramFile _result;
      if(_cursor.moveToFirst()) {
        _result = new ProgramFile();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmpIdentifier;
        _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
        _result.setIdentifier(_tmpIdentifier);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _result.setData(_tmpData);
        final String _tmpSummary;
        if (_cursor.isNull(_cursorIndexOfSummary)) {
          _tmpSummary = null;
        } else {
          _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
        }
        _result.setSummary(_tmpSummary);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfModifiedOn);
        }
        _result.setModifiedOn(__converters.fromDate(_tmp));
        final String _tmpChallengeCwistId;
        if (_cursor.isNull(_cursorIndexOfChallengeCwistId)) {
          _tmpChallengeCwistId = null;
        } else {
          _tmpChallengeCwistId = _cursor.getString(_cursorIndexOfChallengeCwistId);
        }
        _result.setChallengeCwistId(_tmpChallengeCwistId);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCanvasType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCanvasType);
        }
        final CanvasType _tmpCanvasType;
        _tmpCanvasType = __converters.toCanvasType(_tmp_1);
        // CANVAS_TYPE is the only column in a program file that must convert to a non-null value;
        // a NULL or unmapped value throws.
        if (_tmpCanvasType == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
        } else {
          _result.setCanvasType(_tmpCanvasType);
        }
        final String _tmpMediaUrl;
        if (_cursor.isNull(_cursorIndexOfMediaUrl)) {
          _tmpMediaUrl = null;
        } else {
          _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
        }
        _result.setMediaUrl(_tmpMediaUrl);
        final String _tmpMediaContentType;
        if (!_cursor.isNull(_cursorIndexOfMediaContentType)) {
          _tmpMediaContentType = _cursor.getString(_cursorIndexOfMediaContentType);
        } else {
          _tmpMediaContentType = null;
        }
        _result.setMediaContentType(_tmpMediaContentType);
        final long _tmpLocalChallengeId;
        // This is read without an isNull check, so a NULL LOCAL_CHALLENGE_ID comes back as 0 from
        // Android's SQLite cursor.
        _tmpLocalChallengeId = _cursor.getLong(_cursorIndexOfLocalChallengeId);
        _result.setLocalChallengeId(_tmpLocalChallengeId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a program file by its row ID, with the same mapping and null rules as
   * getProgramFileByCwistId.
   */
  @Override
  public ProgramFile getProgramFileById(long id) {
    final String _sql = "SELECT * FROM PROGRAM_FILE WHERE ID = ?";
    final TreeMap<Integer, RoomSQLiteQuery> pool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _statement = m_2.a(1, _sql);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "IDENTIFIER");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "SUMMARY");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "MODIFIED_ON");
      final int _cursorIndexOfChallengeCwistId = CursorUtil.getColumnIndexOrThrow(_cursor, "CHALLENGE_ID");
      final int _cursorIndexOfCanvasType = CursorUtil.getColumnIndexOrThrow(_cursor, "CANVAS_TYPE");
      final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA");
      final int _cursorIndexOfMediaContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_CONTENT_TYPE");
      final int _cursorIndexOfLocalChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCAL_CHALLENGE_ID");
      final ProgramFile _result;
      if(_cursor.moveToFirst()) {
        _result = new ProgramFile();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmpIdentifier;
        _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
        _result.setIdentifier(_tmpIdentifier);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _result.setData(_tmpData);
        final String _tmpSummary;
        if (_cursor.isNull(_cursorIndexOfSummary)) {
          _tmpSummary = null;
        } else {
          _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
        }
        _result.setSummary(_tmpSummary);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfModifiedOn);
        }
        _result.setModifiedOn(__converters.fromDate(_tmp));
        final String _tmpChallengeCwistId;
        if (_cursor.isNull(_cursorIndexOfChallengeCwistId)) {
          _tmpChallengeCwistId = null;
        } else {
          _tmpChallengeCwistId = _cursor.getString(_cursorIndexOfChallengeCwistId);
        }
        _result.setChallengeCwistId(_tmpChallengeCwistId);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCanvasType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCanvasType);
        }
        final CanvasType _tmpCanvasType;
        _tmpCanvasType = __converters.toCanvasType(_tmp_1);
        if (_tmpCanvasType == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
        } else {
          _result.setCanvasType(_tmpCanvasType);
        }
        final String _tmpMediaUrl;
        if (_cursor.isNull(_cursorIndexOfMediaUrl)) {
          _tmpMediaUrl = null;
        } else {
          _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
        }
        _result.setMediaUrl(_tmpMediaUrl);
        final String _tmpMediaContentType;
        if (!_cursor.isNull(_cursorIndexOfMediaContentType)) {
          _tmpMediaContentType = _cursor.getString(_cursorIndexOfMediaContentType);
        } else {
          _tmpMediaContentType = null;
        }
        _result.setMediaContentType(_tmpMediaContentType);
        final long _tmpLocalChallengeId;
        _tmpLocalChallengeId = _cursor.getLong(_cursorIndexOfLocalChallengeId);
        _result.setLocalChallengeId(_tmpLocalChallengeId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up the program file for a local challenge id. Only the first matching row is returned,
   * so any other files sharing the id are never seen. No match gives null.
   */
  @Override
  public ProgramFile getProgramFileByIdChallengeLocal(long localChallengeId) {
    final String _sql = "SELECT * FROM PROGRAM_FILE WHERE LOCAL_CHALLENGE_ID = ?";
    final TreeMap<Integer, RoomSQLiteQuery> pool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _statement = m_2.a(1, _sql);
    _statement.bindLong(1, localChallengeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "IDENTIFIER");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "SUMMARY");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "MODIFIED_ON");
      final int _cursorIndexOfChallengeCwistId = CursorUtil.getColumnIndexOrThrow(_cursor, "CHALLENGE_ID");
      final int _cursorIndexOfCanvasType = CursorUtil.getColumnIndexOrThrow(_cursor, "CANVAS_TYPE");
      final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA");
      final int _cursorIndexOfMediaContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_CONTENT_TYPE");
      final int _cursorIndexOfLocalChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCAL_CHALLENGE_ID");
      final ProgramFile _result;
      if(_cursor.moveToFirst()) {
        _result = new ProgramFile();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmpIdentifier;
        _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
        _result.setIdentifier(_tmpIdentifier);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _result.setData(_tmpData);
        final String _tmpSummary;
        if (_cursor.isNull(_cursorIndexOfSummary)) {
          _tmpSummary = null;
        } else {
          _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
        }
        _result.setSummary(_tmpSummary);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfModifiedOn);
        }
        _result.setModifiedOn(__converters.fromDate(_tmp));
        final String _tmpChallengeCwistId;
        if (_cursor.isNull(_cursorIndexOfChallengeCwistId)) {
          _tmpChallengeCwistId = null;
        } else {
          _tmpChallengeCwistId = _cursor.getString(_cursorIndexOfChallengeCwistId);
        }
        _result.setChallengeCwistId(_tmpChallengeCwistId);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCanvasType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCanvasType);
        }
        final CanvasType _tmpCanvasType;
        _tmpCanvasType = __converters.toCanvasType(_tmp_1);
        if (_tmpCanvasType == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
        } else {
          _result.setCanvasType(_tmpCanvasType);
        }
        final String _tmpMediaUrl;
        if (_cursor.isNull(_cursorIndexOfMediaUrl)) {
          _tmpMediaUrl = null;
        } else {
          _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
        }
        _result.setMediaUrl(_tmpMediaUrl);
        final String _tmpMediaContentType;
        if (!_cursor.isNull(_cursorIndexOfMediaContentType)) {
          _tmpMediaContentType = _cursor.getString(_cursorIndexOfMediaContentType);
        } else {
          _tmpMediaContentType = null;
        }
        _result.setMediaContentType(_tmpMediaContentType);
        final long _tmpLocalChallengeId;
        _tmpLocalChallengeId = _cursor.getLong(_cursorIndexOfLocalChallengeId);
        _result.setLocalChallengeId(_tmpLocalChallengeId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ProgramStatus>> getProgramStatus() {
    // Sample programs are left out, so only rows with IS_SAMPLE_PROGRAM = 0 take part in status
    // tracking.
    final String _sql = "SELECT ID, SYNC_STATE, MODIFIED_DATE FROM PROGRAM WHERE IS_SAMPLE_PROGRAM = 0";
    final TreeMap<Integer, RoomSQLiteQuery> pool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _statement = m_2.a(0, _sql);
    // Nothing runs until the LiveData is observed. While it is observed, the Callable runs again
    // after each change to PROGRAM, so observers get a fresh full list rather than a delta.
    // Passing false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PROGRAM"}, false, new Callable<List<ProgramStatus>>() {
      @Override
      public List<ProgramStatus> call() {
        // There is no assertNotSuspendingTransaction here, because the Callable runs on whatever
        // thread re-queries after an invalidation. The cursor is closed after every run, but the
        // statement is kept.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<ProgramStatus> _result = new ArrayList<ProgramStatus>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgramStatus _item;
            final long _tmpId;
            // Columns are read by position, so indexes 0, 1 and 2 must keep matching ID,
            // SYNC_STATE and MODIFIED_DATE in the SELECT above. Reordering the SELECT changes what
            // each read means.
            _tmpId = _cursor.getLong(0);
            final SyncState _tmpSyncState;
            final String _tmp;
            if (_cursor.isNull(1)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(1);
            }
            _tmpSyncState = __converters.toSyncState(_tmp);
            // A status entry must have a sync state, unlike the Program mapping, which accepts a
            // null one. A single row with a NULL or unmapped SYNC_STATE makes the whole list fail.
            if (_tmpSyncState == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.SyncState', but it was NULL.");
            }
            final Date _tmpModifiedDate;
            final Long _tmp_1;
            if (_cursor.isNull(2)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(2);
            }
            _tmpModifiedDate = __converters.fromDate(_tmp_1);
            // The same rule applies to MODIFIED_DATE. One row without a date throws instead of
            // being skipped, so every non-sample program needs a modified date for this list to
            // load.
            if (_tmpModifiedDate == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            }
            _item = new ProgramStatus(_tmpId,_tmpSyncState,_tmpModifiedDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only here, not after each query. The Callable reruns the same
      // bound statement every time the PROGRAM table changes, so releasing it earlier would hand
      // it back for reuse while this LiveData still needs it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Program> getProgramsByCwistIds(List<String> cwistIds) {
    final StringBuilder _stringBuilder = ShareNameFormatter.beginInClause("SELECT * FROM PROGRAM WHERE CWIST_ID IN (");
    // An empty list binds no arguments. Each id uses one bound variable, so a very long list can
    // run into SQLite's limit on variables per statement.
    final int _inputSize = cwistIds.size();
    ListResultRunnable.appendPlaceholders(_stringBuilder, _inputSize);
    // Sample programs are filtered out here, so a cwist id that belongs only to a sample program
    // is absent from the result.
    _stringBuilder.append(") AND IS_SAMPLE_PROGRAM = 0");
    final String _sql = _stringBuilder.toString();
    final TreeMap<Integer, RoomSQLiteQuery> pool = RoomSQLiteQuery.queryPool;
    // The argument count given here is the list size, and the loop below binds exactly that many
    // strings starting at index 1. The placeholders appended above must therefore match
    // cwistIds.size(). For three ids the arguments sit at indexes 1, 2 and 3.
    final RoomSQLiteQuery _statement = m_2.a(_inputSize, _sql);
    int _argIndex = 1;
    // Ids are bound in list order. Duplicate ids bind duplicate arguments, but each matching row
    // still comes back once. Ids with no row are simply missing from the result, so callers can't
    // match output to input by position.
    for (String _item : cwistIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfTutorial = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_TUTORIAL");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNC_STATE");
      final int _cursorIndexOfProgramRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRAM_REQUEST_TYPE");
      final int _cursorIndexOfSharedWithTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARED_WITH_TEACHER");
      final int _cursorIndexOfSharedWithClassmates = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARED_WITH_CLASSMATES");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "RANK");
      final int _cursorIndexOfSampleProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SAMPLE_PROGRAM");
      final int _cursorIndexOfSearchRank = CursorUtil.getColumnIndexOrThrow(_cursor, "SEARCH_RANK");
      final int _cursorIndexOfCwistId = CursorUtil.getColumnIndexOrThrow(_cursor, "CWIST_ID");
      final int _cursorIndexOfKidOrParent = CursorUtil.getColumnIndexOrThrow(_cursor, "KID_OR_PARENT");
      final int _cursorIndexOfPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PUBLIC");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_DATE");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "MODIFIED_DATE");
      final int _cursorIndexOfParentImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_IMAGE_URL");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
      final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA");
      final int _cursorIndexOfMediaContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_CONTENT_TYPE");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FAVORITE");
      final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FEATURED");
      final int _cursorIndexOfProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRAM");
      final int _cursorIndexOfYoutubeId = CursorUtil.getColumnIndexOrThrow(_cursor, "YOUTUBE_ID");
      final int _cursorIndexOfExternalMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "EXTERNAL_MEDIA_URL");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfMProgramFile = CursorUtil.getColumnIndexOrThrow(_cursor, "M_PROGRAM_FILE");
      final int _cursorIndexOfFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FLAGGED");
      final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATOR_NAME");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "LIKE_COUNT");
      final int _cursorIndexOfCanvasType = CursorUtil.getColumnIndexOrThrow(_cursor, "CANVAS_TYPE");
      final int _cursorIndexOfIsByPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_BY_PARTNER");
      final int _cursorIndexOfRobotsMask = CursorUtil.getColumnIndexOrThrow(_cursor, "ROBOTS_MASK");
      final int _cursorIndexOfImagesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGES_JSON");
      final int _cursorIndexOfMediaLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_LOCAL");
      // The list is presized to the row count. Rows come back in the order SQLite returns them,
      // not the order of cwistIds.
      final List<Program> _result = new ArrayList<Program>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Program _item_1;
        _item_1 = new Program();
        _item_1.setId(_cursor.getLong(_cursorIndexOfId));
        final boolean _tmpIsTutorial;
        _tmpIsTutorial = _cursor.getInt(_cursorIndexOfTutorial) != 0;
        _item_1.setTutorial(_tmpIsTutorial);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSyncState);
        }
        // A NULL sync state is passed through as null here, while getProgramStatus throws on the
        // same row.
        _item_1.setSyncState(__converters.toSyncState(_tmp));
        final int _tmpProgramRequestType;
        _tmpProgramRequestType = _cursor.getInt(_cursorIndexOfProgramRequestType);
        _item_1.setProgramRequestType(__converters.toProgramRequestType(_tmpProgramRequestType));
        final boolean _tmpSharedWithTeacher;
        _tmpSharedWithTeacher = _cursor.getInt(_cursorIndexOfSharedWithTeacher) != 0;
        _item_1.setSharedWithTeacher(_tmpSharedWithTeacher);
        final boolean _tmpSharedWithClassmates;
        _tmpSharedWithClassmates = _cursor.getInt(_cursorIndexOfSharedWithClassmates) != 0;
        _item_1.setSharedWithClassmates(_tmpSharedWithClassmates);
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        _item_1.setRank(_tmpRank);
        final boolean _tmpIsSampleProgram;
        _tmpIsSampleProgram = _cursor.getInt(_cursorIndexOfSampleProgram) != 0;
        _item_1.setSampleProgram(_tmpIsSampleProgram);
        final float _tmpSearchRank;
        _tmpSearchRank = _cursor.getFloat(_cursorIndexOfSearchRank);
        _item_1.setSearchRank(_tmpSearchRank);
        final String _tmpCwistId;
        _tmpCwistId = _cursor.getString(_cursorIndexOfCwistId);
        _item_1.setCwistId(_tmpCwistId);
        final String _tmpKidOrParent;
        _tmpKidOrParent = _cursor.getString(_cursorIndexOfKidOrParent);
        _item_1.setKidOrParent(_tmpKidOrParent);
        final boolean _tmpIsPublic;
        _tmpIsPublic = _cursor.getInt(_cursorIndexOfPublic) != 0;
        _item_1.setPublic(_tmpIsPublic);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _item_1.setCreatedDate(__converters.fromDate(_tmp_1));
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfModifiedDate);
        }
        _item_1.setModifiedDate(__converters.fromDate(_tmp_2));
        final String _tmpParentImageUrl;
        _tmpParentImageUrl = _cursor.getString(_cursorIndexOfParentImageUrl);
        _item_1.setParentImageUrl(_tmpParentImageUrl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item_1.setTitle(_tmpTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item_1.setDescription(_tmpDescription);
        final String _tmpMedia;
        _tmpMedia = _cursor.getString(_cursorIndexOfMedia);
        _item_1.setMedia(_tmpMedia);
        final String _tmpMediaContentType;
        _tmpMediaContentType = _cursor.getString(_cursorIndexOfMediaContentType);
        _item_1.setMediaContentType(_tmpMediaContentType);
        final boolean _tmpIsFavorite;
        _tmpIsFavorite = _cursor.getInt(_cursorIndexOfFavorite) != 0;
        _item_1.setFavourite(_tmpIsFavorite);
        final boolean _tmpIsFeatured;
        _tmpIsFeatured = _cursor.getInt(_cursorIndexOfFeatured) != 0;
        _item_1.setFeatured(_tmpIsFeatured);
        final String _tmpProgram;
        _tmpProgram = _cursor.getString(_cursorIndexOfProgram);
        _item_1.setProgram(_tmpProgram);
        final String _tmpYoutubeId;
        _tmpYoutubeId = _cursor.getString(_cursorIndexOfYoutubeId);
        _item_1.setYoutubeId(_tmpYoutubeId);
        final String _tmpExternalMediaUrl;
        _tmpExternalMediaUrl = _cursor.getString(_cursorIndexOfExternalMediaUrl);
        _item_1.setExternalMediaUrl(_tmpExternalMediaUrl);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
        }
        final Content.Status _tmpStatus;
        _tmpStatus = __converters.toContentStatus(_tmp_3);
        // As in getProgramByIdentifier, one row with a NULL or unmapped STATUS or CANVAS_TYPE
        // throws, and the whole list is lost rather than that row being skipped.
        if (_tmpStatus == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
        } else {
          _item_1.setStatus(_tmpStatus);
        }
        final String _tmpMProgramFileId;
        if (_cursor.isNull(_cursorIndexOfMProgramFile)) {
          _tmpMProgramFileId = null;
        } else {
          _tmpMProgramFileId = _cursor.getString(_cursorIndexOfMProgramFile);
        }
        _item_1.setMProgramFileId(_tmpMProgramFileId);
        final boolean _tmpIsFlagged;
        _tmpIsFlagged = _cursor.getInt(_cursorIndexOfFlagged) != 0;
        _item_1.setFlagged(_tmpIsFlagged);
        final String _tmpCreatorName;
        _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
        _item_1.setCreatorName(_tmpCreatorName);
        final int _tmpLikeCount;
        _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        _item_1.setLikeCount(_tmpLikeCount);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCanvasType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCanvasType);
        }
        final CanvasType _tmpCanvasType;
        _tmpCanvasType = __converters.toCanvasType(_tmp_4);
        if (_tmpCanvasType == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
        } else {
          _item_1.setCanvasType(_tmpCanvasType);
        }
        final boolean _tmpIsByPartner;
        _tmpIsByPartner = _cursor.getInt(_cursorIndexOfIsByPartner) != 0;
        _item_1.setByPartner(_tmpIsByPartner);
        final long _tmpRobotsMask;
        _tmpRobotsMask = _cursor.getLong(_cursorIndexOfRobotsMask);
        _item_1.setRobotsMask(_tmpRobotsMask);
        final String _tmpImagesJson;
        _tmpImagesJson = _cursor.getString(_cursorIndexOfImagesJson);
        _item_1.setImagesJson(_tmpImagesJson);
        final boolean _tmpMediaLocal;
        _tmpMediaLocal = _cursor.getInt(_cursorIndexOfMediaLocal) != 0;
        _item_1.setMediaLocal(_tmpMediaLocal);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Closes the cursor and releases the statement even when a row fails to map.
      _cursor.close();
      _statement.release();
    }
  }

}
