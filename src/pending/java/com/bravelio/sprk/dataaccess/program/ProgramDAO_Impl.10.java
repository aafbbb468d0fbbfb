package com.bravelio.sprk.dataaccess.program;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.m_2;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravelio.sprk.dataaccess.Converters;
import com.bravelio.sprk.model.CommunityProgram;
import com.bravelio.sprk.model.Content;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.programs.CanvasType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import t5.u0;

import u2.s_2;

/**
 * Room data access for the PROGRAM and COMMUNITY_PROGRAM tables. Each write runs inside its own
 * transaction, so it commits fully or rolls back fully. Each read turns PROGRAM rows into Program
 * objects through the same column mapping.
 */
public final class ProgramDAO_Impl extends ProgramDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Program> __insertionAdapterOfProgram;

  private final EntityInsertionAdapter<CommunityProgram> __insertionAdapterOfCommunityProgram;

  /**
   * This prepared UPDATE is reused across calls. It must be acquired and released around each use
   * and never kept by a caller.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateProgramSharing;

  /**
   * These converters map enum, date and status values to the column types stored in the database,
   * and back again.
   */
  private final Converters __converters = new Converters();

  @Override
  public List<Program> getTutorialPrograms() {
    TreeMap queryPool = RoomSQLiteQuery.o;
    final String _sql = "SELECT * FROM PROGRAM WHERE IS_TUTORIAL = 1 AND IS_SAMPLE_PROGRAM = 1";
    // The query has no placeholders, so it is created with 0 arguments.
    final RoomSQLiteQuery _statement = m_2.a(0, _sql);
    // Room rejects this blocking call when it is made from inside a suspending transaction, so
    // call it only from plain blocking code.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = s_2.E(__db, _statement, false);
    try {
      final int _cursorIndexOfId = u0.q(_cursor, "ID");
      final int _cursorIndexOfTutorial = u0.q(_cursor, "IS_TUTORIAL");
      final int _cursorIndexOfSyncState = u0.q(_cursor, "SYNC_STATE");
      final int _cursorIndexOfProgramRequestType = u0.q(_cursor, "PROGRAM_REQUEST_TYPE");
      final int _cursorIndexOfSharedWithTeacher = u0.q(_cursor, "SHARED_WITH_TEACHER");
      final int _cursorIndexOfSharedWithClassmates = u0.q(_cursor, "SHARED_WITH_CLASSMATES");
      final int _cursorIndexOfRank = u0.q(_cursor, "RANK");
      final int _cursorIndexOfIsSampleProgram = u0.q(_cursor, "IS_SAMPLE_PROGRAM");
      final int _cursorIndexOfSearchRank = u0.q(_cursor, "SEARCH_RANK");
      final int _cursorIndexOfCwistId = u0.q(_cursor, "CWIST_ID");
      final int _cursorIndexOfKidOrParent = u0.q(_cursor, "KID_OR_PARENT");
      final int _cursorIndexOfIsPublic = u0.q(_cursor, "IS_PUBLIC");
      final int _cursorIndexOfCreatedDate = u0.q(_cursor, "CREATED_DATE");
      final int _cursorIndexOfModifiedDate = u0.q(_cursor, "MODIFIED_DATE");
      final int _cursorIndexOfParentImageUrl = u0.q(_cursor, "PARENT_IMAGE_URL");
      final int _cursorIndexOfTitle = u0.q(_cursor, "TITLE");
      final int _cursorIndexOfDescription = u0.q(_cursor, "DESCRIPTION");
      final int _cursorIndexOfMedia = u0.q(_cursor, "MEDIA");
      final int _cursorIndexOfMediaContentType = u0.q(_cursor, "MEDIA_CONTENT_TYPE");
      final int _cursorIndexOfIsFavorite = u0.q(_cursor, "IS_FAVORITE");
      final int _cursorIndexOfIsFeatured = u0.q(_cursor, "IS_FEATURED");
      final int _cursorIndexOfProgram = u0.q(_cursor, "PROGRAM");
      final int _cursorIndexOfYoutubeId = u0.q(_cursor, "YOUTUBE_ID");
      final int _cursorIndexOfExternalMediaUrl = u0.q(_cursor, "EXTERNAL_MEDIA_URL");
      final int _cursorIndexOfStatus = u0.q(_cursor, "STATUS");
      final int _cursorIndexOfMProgramFileId = u0.q(_cursor, "M_PROGRAM_FILE");
      final int _cursorIndexOfIsFlagged = u0.q(_cursor, "IS_FLAGGED");
      final int _cursorIndexOfCreatorName = u0.q(_cursor, "CREATOR_NAME");
      final int _cursorIndexOfLikeCount = u0.q(_cursor, "LIKE_COUNT");
      final int _cursorIndexOfCanvasType = u0.q(_cursor, "CANVAS_TYPE");
      final int _cursorIndexOfIsByPartner = u0.q(_cursor, "IS_BY_PARTNER");
      final int _cursorIndexOfRobotsMask = u0.q(_cursor, "ROBOTS_MASK");
      final int _cursorIndexOfImagesJson = u0.q(_cursor, "IMAGES_JSON");
      final int _cursorIndexOfMediaLocal = u0.q(_cursor, "MEDIA_LOCAL");
      // The list is sized to the row count up front, so it is never grown while rows are read.
      final List<Program> _result = new ArrayList<Program>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Program _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final boolean _tmpIsTutorial;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTutorial);
        // Booleans are stored as integers, and any nonzero value reads as true.
        _tmpIsTutorial = _tmp != 0;
        final Program.SyncState _tmpSyncState;
        final String _tmp_1;
        // SYNC_STATE is nullable. A NULL column passes null to the converter, and unlike Status
        // the result is stored without a null check.
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSyncState);
        }
        _tmpSyncState = __converters.toSyncState(_tmp_1);
        final Program.ProgramRequestType _tmpProgramRequestType;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfProgramRequestType);
        _tmpProgramRequestType = __converters.toProgramRequestType(_tmp_2);
        final boolean _tmpSharedWithTeacher;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSharedWithTeacher);
        _tmpSharedWithTeacher = _tmp_3 != 0;
        final boolean _tmpSharedWithClassmates;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSharedWithClassmates);
        _tmpSharedWithClassmates = _tmp_4 != 0;
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        final boolean _tmpIsSampleProgram;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSampleProgram);
        _tmpIsSampleProgram = _tmp_5 != 0;
        final float _tmpSearchRank;
        _tmpSearchRank = _cursor.getFloat(_cursorIndexOfSearchRank);
        final String _tmpCwistId;
        _tmpCwistId = _cursor.getString(_cursorIndexOfCwistId);
        final String _tmpKidOrParent;
        _tmpKidOrParent = _cursor.getString(_cursorIndexOfKidOrParent);
        final boolean _tmpIsPublic;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp_6 != 0;
        final Date _tmpCreatedDate;
        final Long _tmp_7;
        // Dates are stored as epoch milliseconds in a Long. A NULL column passes null to the
        // converter instead of 0, so a missing date is not read as the epoch.
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _tmpCreatedDate = __converters.fromDate(_tmp_7);
        final Date _tmpModifiedDate;
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfModifiedDate);
        }
        _tmpModifiedDate = __converters.fromDate(_tmp_8);
        final String _tmpParentImageUrl;
        _tmpParentImageUrl = _cursor.getString(_cursorIndexOfParentImageUrl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDescription;
        // DESCRIPTION is the only text column checked for NULL before reading. The setter receives
        // an explicit null.
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpMedia;
        _tmpMedia = _cursor.getString(_cursorIndexOfMedia);
        final String _tmpMediaContentType;
        _tmpMediaContentType = _cursor.getString(_cursorIndexOfMediaContentType);
        final boolean _tmpIsFavourite;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavourite = _tmp_9 != 0;
        final boolean _tmpIsFeatured;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsFeatured);
        _tmpIsFeatured = _tmp_10 != 0;
        final String _tmpProgram;
        _tmpProgram = _cursor.getString(_cursorIndexOfProgram);
        final String _tmpYoutubeId;
        _tmpYoutubeId = _cursor.getString(_cursorIndexOfYoutubeId);
        final String _tmpExternalMediaUrl;
        _tmpExternalMediaUrl = _cursor.getString(_cursorIndexOfExternalMediaUrl);
        final Content.Status _tmpStatus;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfStatus);
        }
        // Status is required on Program. If the converter yields null, for example from a NULL
        // column, the whole read throws and no list is returned. The finally block still closes
        // the cursor.
        final Content.Status _tmp_12 = __converters.toContentStatus(_tmp_11);
        if (_tmp_12 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
        } else {
          _tmpStatus = _tmp_12;
        }
        final String _tmpMProgramFileId;
        if (_cursor.isNull(_cursorIndexOfMProgramFileId)) {
          _tmpMProgramFileId = null;
        } else {
          _tmpMProgramFileId = _cursor.getString(_cursorIndexOfMProgramFileId);
        }
        final boolean _tmpFlagged;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsFlagged);
        _tmpFlagged = _tmp_13 != 0;
        final String _tmpCreatorName;
        _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
        final int _tmpLikeCount;
        _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        final CanvasType _tmpCanvasType;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfCanvasType)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfCanvasType);
        }
        // CanvasType is required in the same way as Status. A null from the converter aborts the
        // read with IllegalStateException instead of building a Program without a canvas type.
        final CanvasType _tmp_15 = __converters.toCanvasType(_tmp_14);
        if (_tmp_15 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
        } else {
          _tmpCanvasType = _tmp_15;
        }
        final boolean _tmpIsByPartner;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfIsByPartner);
        _tmpIsByPartner = _tmp_16 != 0;
        final long _tmpRobotsMask;
        _tmpRobotsMask = _cursor.getLong(_cursorIndexOfRobotsMask);
        final String _tmpImagesJson;
        _tmpImagesJson = _cursor.getString(_cursorIndexOfImagesJson);
        final boolean _tmpMediaLocal;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfMediaLocal);
        _tmpMediaLocal = _tmp_17 != 0;
        _item = new Program();
        _item.setId(_tmpId);
        _item.setTutorial(_tmpIsTutorial);
        _item.setSyncState(_tmpSyncState);
        _item.setProgramRequestType(_tmpProgramRequestType);
        _item.setSharedWithTeacher(_tmpSharedWithTeacher);
        _item.setSharedWithClassmates(_tmpSharedWithClassmates);
        _item.setRank(_tmpRank);
        _item.setSampleProgram(_tmpIsSampleProgram);
        _item.setSearchRank(_tmpSearchRank);
        _item.setCwistId(_tmpCwistId);
        _item.setKidOrParent(_tmpKidOrParent);
        _item.setPublic(_tmpIsPublic);
        _item.setCreatedDate(_tmpCreatedDate);
        _item.setModifiedDate(_tmpModifiedDate);
        _item.setParentImageUrl(_tmpParentImageUrl);
        _item.setTitle(_tmpTitle);
        _item.setDescription(_tmpDescription);
        _item.setMedia(_tmpMedia);
        _item.setMediaContentType(_tmpMediaContentType);
        _item.setFavourite(_tmpIsFavourite);
        _item.setFeatured(_tmpIsFeatured);
        _item.setProgram(_tmpProgram);
        _item.setYoutubeId(_tmpYoutubeId);
        _item.setExternalMediaUrl(_tmpExternalMediaUrl);
        _item.setStatus(_tmpStatus);
        _item.setMProgramFileId(_tmpMProgramFileId);
        _item.setFlagged(_tmpFlagged);
        _item.setCreatorName(_tmpCreatorName);
        _item.setLikeCount(_tmpLikeCount);
        _item.setCanvasType(_tmpCanvasType);
        _item.setByPartner(_tmpIsByPartner);
        _item.setRobotsMask(_tmpRobotsMask);
        _item.setImagesJson(_tmpImagesJson);
        _item.setMediaLocal(_tmpMediaLocal);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The insert returns the new row id. If the insert throws, setTransactionSuccessful is never
   * reached and endTransaction rolls back.
   */
  @Override
  public long insertCommunityProgram(final CommunityProgram program) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCommunityProgram.insertAndReturnId(program);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertCommunityPrograms(final List<? extends CommunityProgram> programs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfCommunityProgram.insertAndReturnIdsList(programs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertPrograms(final List<? extends Program> programs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfProgram.insertAndReturnIdsList(programs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int isProgramFileAssociatedToProgram(final String programFileId) {
    TreeMap queryPool = RoomSQLiteQuery.o;
    // The result is the number of rows in both tables whose CWIST_ID equals the argument. For
    // example, 2 matches in PROGRAM and 1 in COMMUNITY_PROGRAM return 3. Zero means nothing
    // references it.
    final String _sql = "\n"
            + "        SELECT \n"
            + "        (SELECT COUNT(*) FROM PROGRAM WHERE CWIST_ID = ?) +\n"
            + "        (SELECT COUNT(*) FROM COMMUNITY_PROGRAM WHERE CWIST_ID = ?) AS ProgramCount";
    final RoomSQLiteQuery _statement = m_2.a(2, _sql);
    // The argument is bound twice, once for each subquery. The statement is created with 2
    // arguments to match the two placeholders.
    int _argIndex = 1;
    _statement.bindString(_argIndex, programFileId);
    _argIndex = 2;
    _statement.bindString(_argIndex, programFileId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = s_2.E(__db, _statement, false);
    try {
      final int _result;
      // An aggregate SELECT always yields one row. The zero fallback only covers an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public y8.g_2 observePrograms(final int requestType) {
    TreeMap queryPool = RoomSQLiteQuery.o;
    // Only non-sample rows of the requested type are returned. Rows whose SYNC_STATE is
    // PENDING_DELETE are hidden, so a local delete disappears from observers before it syncs. The
    // newest MODIFIED_DATE comes first. The literal must match the text the converter stores for
    // that sync state.
    final String _sql = "SELECT * FROM PROGRAM WHERE PROGRAM_REQUEST_TYPE = ? AND IS_SAMPLE_PROGRAM = 0 AND SYNC_STATE != \"PENDING_DELETE\" ORDER BY MODIFIED_DATE DESC";
    // This statement is created with 1 argument for the single request-type placeholder.
    final RoomSQLiteQuery _statement = m_2.a(1, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, requestType);
    // Only PROGRAM is listed here, because the query reads no other table. If the query ever joins
    // another table, that table has to be added to this list.
    final String[] _tables = {"PROGRAM"};
    // The compute function may run many times, once per re-query, against the same bound
    // statement. That is why its finally block closes only the cursor and never releases the
    // statement. Releasing it there would hand a pooled query back while later runs still use it.
    final Callable<List<Program>> _computeFunction = new Callable<List<Program>>() {
      @Override
      public List<Program> call() {
        final Cursor _cursor = s_2.E(__db, _statement, false);
        try {
          final int _cursorIndexOfId = u0.q(_cursor, "ID");
          final int _cursorIndexOfTutorial = u0.q(_cursor, "IS_TUTORIAL");
          final int _cursorIndexOfSyncState = u0.q(_cursor, "SYNC_STATE");
          final int _cursorIndexOfProgramRequestType = u0.q(_cursor, "PROGRAM_REQUEST_TYPE");
          final int _cursorIndexOfSharedWithTeacher = u0.q(_cursor, "SHARED_WITH_TEACHER");
          final int _cursorIndexOfSharedWithClassmates = u0.q(_cursor, "SHARED_WITH_CLASSMATES");
          final int _cursorIndexOfRank = u0.q(_cursor, "RANK");
          final int _cursorIndexOfIsSampleProgram = u0.q(_cursor, "IS_SAMPLE_PROGRAM");
          final int _cursorIndexOfSearchRank = u0.q(_cursor, "SEARCH_RANK");
          final int _cursorIndexOfCwistId = u0.q(_cursor, "CWIST_ID");
          final int _cursorIndexOfKidOrParent = u0.q(_cursor, "KID_OR_PARENT");
          final int _cursorIndexOfIsPublic = u0.q(_cursor, "IS_PUBLIC");
          final int _cursorIndexOfCreatedDate = u0.q(_cursor, "CREATED_DATE");
          final int _cursorIndexOfModifiedDate = u0.q(_cursor, "MODIFIED_DATE");
          final int _cursorIndexOfParentImageUrl = u0.q(_cursor, "PARENT_IMAGE_URL");
          final int _cursorIndexOfTitle = u0.q(_cursor, "TITLE");
          final int _cursorIndexOfDescription = u0.q(_cursor, "DESCRIPTION");
          final int _cursorIndexOfMedia = u0.q(_cursor, "MEDIA");
          final int _cursorIndexOfMediaContentType = u0.q(_cursor, "MEDIA_CONTENT_TYPE");
          final int _cursorIndexOfIsFavorite = u0.q(_cursor, "IS_FAVORITE");
          final int _cursorIndexOfIsFeatured = u0.q(_cursor, "IS_FEATURED");
          final int _cursorIndexOfProgram = u0.q(_cursor, "PROGRAM");
          final int _cursorIndexOfYoutubeId = u0.q(_cursor, "YOUTUBE_ID");
          final int _cursorIndexOfExternalMediaUrl = u0.q(_cursor, "EXTERNAL_MEDIA_URL");
          final int _cursorIndexOfStatus = u0.q(_cursor, "STATUS");
          final int _cursorIndexOfMProgramFileId = u0.q(_cursor, "M_PROGRAM_FILE");
          final int _cursorIndexOfIsFlagged = u0.q(_cursor, "IS_FLAGGED");
          final int _cursorIndexOfCreatorName = u0.q(_cursor, "CREATOR_NAME");
          final int _cursorIndexOfLikeCount = u0.q(_cursor, "LIKE_COUNT");
          final int _cursorIndexOfCanvasType = u0.q(_cursor, "CANVAS_TYPE");
          final int _cursorIndexOfIsByPartner = u0.q(_cursor, "IS_BY_PARTNER");
          final int _cursorIndexOfRobotsMask = u0.q(_cursor, "ROBOTS_MASK");
          final int _cursorIndexOfImagesJson = u0.q(_cursor, "IMAGES_JSON");
          final int _cursorIndexOfMediaLocal = u0.q(_cursor, "MEDIA_LOCAL");
          final List<Program> _result = new ArrayList<Program>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Program _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpIsTutorial;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfTutorial);
            _tmpIsTutorial = _tmp != 0;
            final Program.SyncState _tmpSyncState;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSyncState);
            }
            _tmpSyncState = __converters.toSyncState(_tmp_1);
            final Program.ProgramRequestType _tmpProgramRequestType;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfProgramRequestType);
            _tmpProgramRequestType = __converters.toProgramRequestType(_tmp_2);
            final boolean _tmpSharedWithTeacher;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSharedWithTeacher);
            _tmpSharedWithTeacher = _tmp_3 != 0;
            final boolean _tmpSharedWithClassmates;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSharedWithClassmates);
            _tmpSharedWithClassmates = _tmp_4 != 0;
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            final boolean _tmpIsSampleProgram;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsSampleProgram);
            _tmpIsSampleProgram = _tmp_5 != 0;
            final float _tmpSearchRank;
            _tmpSearchRank = _cursor.getFloat(_cursorIndexOfSearchRank);
            final String _tmpCwistId;
            _tmpCwistId = _cursor.getString(_cursorIndexOfCwistId);
            final String _tmpKidOrParent;
            _tmpKidOrParent = _cursor.getString(_cursorIndexOfKidOrParent);
            final boolean _tmpIsPublic;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsPublic);
            _tmpIsPublic = _tmp_6 != 0;
            final Date _tmpCreatedDate;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = __converters.fromDate(_tmp_7);
            final Date _tmpModifiedDate;
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfModifiedDate);
            }
            _tmpModifiedDate = __converters.fromDate(_tmp_8);
            final String _tmpParentImageUrl;
            _tmpParentImageUrl = _cursor.getString(_cursorIndexOfParentImageUrl);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpMedia;
            _tmpMedia = _cursor.getString(_cursorIndexOfMedia);
            final String _tmpMediaContentType;
            _tmpMediaContentType = _cursor.getString(_cursorIndexOfMediaContentType);
            final boolean _tmpIsFavourite;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavourite = _tmp_9 != 0;
            final boolean _tmpIsFeatured;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsFeatured);
            _tmpIsFeatured = _tmp_10 != 0;
            final String _tmpProgram;
            _tmpProgram = _cursor.getString(_cursorIndexOfProgram);
            final String _tmpYoutubeId;
            _tmpYoutubeId = _cursor.getString(_cursorIndexOfYoutubeId);
            final String _tmpExternalMediaUrl;
            _tmpExternalMediaUrl = _cursor.getString(_cursorIndexOfExternalMediaUrl);
            final Content.Status _tmpStatus;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfStatus);
            }
            final Content.Status _tmp_12 = __converters.toContentStatus(_tmp_11);
            if (_tmp_12 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
            } else {
              _tmpStatus = _tmp_12;
            }
            final String _tmpMProgramFileId;
            if (_cursor.isNull(_cursorIndexOfMProgramFileId)) {
              _tmpMProgramFileId = null;
            } else {
              _tmpMProgramFileId = _cursor.getString(_cursorIndexOfMProgramFileId);
            }
            final boolean _tmpFlagged;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsFlagged);
            _tmpFlagged = _tmp_13 != 0;
            final String _tmpCreatorName;
            _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
            final int _tmpLikeCount;
            _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
            final CanvasType _tmpCanvasType;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfCanvasType)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfCanvasType);
            }
            final CanvasType _tmp_15 = __converters.toCanvasType(_tmp_14);
            if (_tmp_15 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
            } else {
              _tmpCanvasType = _tmp_15;
            }
            final boolean _tmpIsByPartner;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfIsByPartner);
            _tmpIsByPartner = _tmp_16 != 0;
            final long _tmpRobotsMask;
            _tmpRobotsMask = _cursor.getLong(_cursorIndexOfRobotsMask);
            final String _tmpImagesJson;
            _tmpImagesJson = _cursor.getString(_cursorIndexOfImagesJson);
            final boolean _tmpMediaLocal;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfMediaLocal);
            _tmpMediaLocal = _tmp_17 != 0;
            _item = new Program();
            _item.setId(_tmpId);
            _item.setTutorial(_tmpIsTutorial);
            _item.setSyncState(_tmpSyncState);
            _item.setProgramRequestType(_tmpProgramRequestType);
            _item.setSharedWithTeacher(_tmpSharedWithTeacher);
            _item.setSharedWithClassmates(_tmpSharedWithClassmates);
            _item.setRank(_tmpRank);
            _item.setSampleProgram(_tmpIsSampleProgram);
            _item.setSearchRank(_tmpSearchRank);
            _item.setCwistId(_tmpCwistId);
            _item.setKidOrParent(_tmpKidOrParent);
            _item.setPublic(_tmpIsPublic);
            _item.setCreatedDate(_tmpCreatedDate);
            _item.setModifiedDate(_tmpModifiedDate);
            _item.setParentImageUrl(_tmpParentImageUrl);
            _item.setTitle(_tmpTitle);
            _item.setDescription(_tmpDescription);
            _item.setMedia(_tmpMedia);
            _item.setMediaContentType(_tmpMediaContentType);
            _item.setFavourite(_tmpIsFavourite);
            _item.setFeatured(_tmpIsFeatured);
            _item.setProgram(_tmpProgram);
            _item.setYoutubeId(_tmpYoutubeId);
            _item.setExternalMediaUrl(_tmpExternalMediaUrl);
            _item.setStatus(_tmpStatus);
            _item.setMProgramFileId(_tmpMProgramFileId);
            _item.setFlagged(_tmpFlagged);
            _item.setCreatorName(_tmpCreatorName);
            _item.setLikeCount(_tmpLikeCount);
            _item.setCanvasType(_tmpCanvasType);
            _item.setByPartner(_tmpIsByPartner);
            _item.setRobotsMask(_tmpRobotsMask);
            _item.setImagesJson(_tmpImagesJson);
            _item.setMediaLocal(_tmpMediaLocal);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    };
    final androidx.room.f_2 _source = new androidx.room.f_2(__db, _tables, _computeFunction, null);
    return new y2.g_2(_source);
  }

  /**
   * The superclass logic can issue several reads and writes. Wrapping it here makes them commit
   * together or not at all. This method has no suspending-transaction assertion, unlike the
   * generated single-statement methods.
   */
  @Override
  public void updateFromServer(final Program serverProgram) {
    __db.beginTransaction();
    try {
      super.updateFromServer(serverProgram);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The update returns the number of rows changed, so 0 means no program had this id. Booleans are
   * stored as 1 or 0, the same encoding the readers turn back with != 0.
   */
  @Override
  public int updateProgramSharing(final String programId, final boolean shareWithTeacher,
      final boolean shareWithClassmates) {
    __db.assertNotSuspendingTransaction();
    // The prepared statement is shared, so every acquire needs a matching release. The outer
    // finally returns the statement even when the update or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProgramSharing.acquire();
    // Binding order must follow the placeholder order in the prepared SQL: teacher flag,
    // classmates flag, then program id.
    int _argIndex = 1;
    final int _tmp;
    _tmp = shareWithTeacher ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1;
    _tmp_1 = shareWithClassmates ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 3;
    _stmt.bindString(_argIndex, programId);
    try {
      // The transaction sits inside the acquire and release pair. A failure between acquire and
      // commit rolls back the change and still releases the statement.
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateProgramSharing.release(_stmt);
    }
  }

  /**
   * The superclass upsert logic runs inside one transaction, so a partial batch is never left
   * behind if any step throws.
   */
  @Override
  public void upsertCommunityPrograms(final List<? extends CommunityProgram> programs,
      final boolean isTeacherCommunity) {
    __db.beginTransaction();
    try {
      super.upsertCommunityPrograms(programs,isTeacherCommunity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * This uses the same transaction wrapping as the community upsert. Either every sample program
   * in the list is written or none is.
   */
  @Override
  public void upsertSamplePrograms(final List<? extends Program> programs,
      final boolean isTutorial) {
    __db.beginTransaction();
    try {
      super.upsertSamplePrograms(programs,isTutorial);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

}
