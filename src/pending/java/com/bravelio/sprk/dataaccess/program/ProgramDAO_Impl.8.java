package com.bravelio.sprk.dataaccess.program;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.m_2;

import com.bravelio.sprk.dataaccess.Converters;
import com.bravelio.sprk.model.Content;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.SyncState;
import com.bravelio.sprk.programs.CanvasType;

import cursor.CursorUtil;

import database.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import sql.SqlPlaceholders;

import text.StringBuilders;

/**
 * Maps PROGRAM rows to Program objects. Columns are found by name, so the column order of SELECT *
 * does not matter, but every named column must exist.
 */
public final class ProgramDAO_Impl extends ProgramDAO {
  /**
   * A single converter instance serves every query of this DAO, both for binding arguments and for
   * reading columns.
   */
  private final Converters __converters = new Converters();

  private final RoomDatabase __db;

  /**
   * Returns the rows whose CWIST_ID is in cwistIds and whose SYNC_STATE is in syncStates. Both
   * lists must be non-null, since their sizes are read before anything is bound. Their sizes set
   * the placeholder count.
   */
  @Override
  public List<Program> getProgramsByCwistIdsSyncState(final List<String> cwistIds, final List<? extends SyncState> syncStates) {
    // One placeholder is appended per list element, so each value is bound rather than spliced
    // into the SQL text.
    StringBuilder _stringBuilder = StringBuilders.newStringBuilder("SELECT * FROM PROGRAM WHERE CWIST_ID IN (");
    final int _inputSize = cwistIds.size();
    SqlPlaceholders.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND SYNC_STATE IN (");
    final int _inputSize_1 = syncStates.size();
    SqlPlaceholders.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // This must equal the total number of placeholders appended above, or binding runs out of
    // range. With 3 ids and 2 states it is 0 + 3 + 2 = 5.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = m_2.a(_argCount, _sql);
    int _argIndex = 1;
    for (String _item : cwistIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex ++;
    }
    // Placeholders are numbered from 1 across the whole statement, so the sync-state values start
    // right after the last CWIST_ID slot. With 3 ids and 2 states, the ids bind to 1..3 and the
    // states to 4..5.
    _argIndex = 1 + _inputSize;
    for (SyncState _item_1 : syncStates) {
      final String _tmp = __converters.fromSyncState(_item_1);
      // A state that the converter maps to null is bound as SQL NULL. NULL never compares equal
      // inside IN, so that entry matches no row, not even rows whose SYNC_STATE is null.
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex ++;
    }
    // This is a blocking read. Room checks that it is not called from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indexes are looked up once per query, before the loop. A renamed or missing column throws
      // here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfTutorial = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_TUTORIAL");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNC_STATE");
      final int _cursorIndexOfProgramRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRAM_REQUEST_TYPE");
      final int _cursorIndexOfSharedWithTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARED_WITH_TEACHER");
      final int _cursorIndexOfSharedWithClassmates = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARED_WITH_CLASSMATES");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "RANK");
      final int _cursorIndexOfIsSampleProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SAMPLE_PROGRAM");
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
      // The column is spelled IS_FAVORITE while the Program setter uses the other spelling. Keep
      // each as it is when renaming either side.
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FAVORITE");
      final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FEATURED");
      final int _cursorIndexOfProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRAM");
      final int _cursorIndexOfYoutubeId = CursorUtil.getColumnIndexOrThrow(_cursor, "YOUTUBE_ID");
      final int _cursorIndexOfExternalMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "EXTERNAL_MEDIA_URL");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfMProgramFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "M_PROGRAM_FILE");
      final int _cursorIndexOfFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FLAGGED");
      final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATOR_NAME");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "LIKE_COUNT");
      final int _cursorIndexOfCanvasType = CursorUtil.getColumnIndexOrThrow(_cursor, "CANVAS_TYPE");
      final int _cursorIndexOfByPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_BY_PARTNER");
      final int _cursorIndexOfRobotsMask = CursorUtil.getColumnIndexOrThrow(_cursor, "ROBOTS_MASK");
      final int _cursorIndexOfImagesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGES_JSON");
      final int _cursorIndexOfMediaLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_LOCAL");
      // The list is sized from the row count to avoid regrowth. When nothing matches, it is empty
      // rather than null.
      final List<Program> _result = new ArrayList<Program>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Program _item_2;
        _item_2 = new Program();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_2.setId(_tmpId);
        final boolean _tmpTutorial;
        // Booleans are stored as integers, and any nonzero value reads as true.
        _tmpTutorial = _cursor.getInt(_cursorIndexOfTutorial) != 0;
        _item_2.setTutorial(_tmpTutorial);
        final SyncState _tmpSyncState;
        final String _tmp_1;
        // SYNC_STATE may be null, and the converter decides what a null becomes. Unlike STATUS and
        // CANVAS_TYPE, no non-null check follows.
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSyncState);
        }
        _tmpSyncState = __converters.toSyncState(_tmp_1);
        _item_2.setSyncState(_tmpSyncState);
        final int _tmp_2;
        // This is read as a plain int with no null check, then converted. getProgramsByStateSync
        // filters on the raw value 0 of this column.
        _tmp_2 = _cursor.getInt(_cursorIndexOfProgramRequestType);
        _item_2.setProgramRequestType(__converters.toProgramRequestType(_tmp_2));
        final boolean _tmpSharedWithTeacher;
        _tmpSharedWithTeacher = _cursor.getInt(_cursorIndexOfSharedWithTeacher) != 0;
        _item_2.setSharedWithTeacher(_tmpSharedWithTeacher);
        final boolean _tmpSharedWithClassmates;
        _tmpSharedWithClassmates = _cursor.getInt(_cursorIndexOfSharedWithClassmates) != 0;
        _item_2.setSharedWithClassmates(_tmpSharedWithClassmates);
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        _item_2.setRank(_tmpRank);
        final boolean _tmpIsSampleProgram;
        _tmpIsSampleProgram = _cursor.getInt(_cursorIndexOfIsSampleProgram) != 0;
        _item_2.setSampleProgram(_tmpIsSampleProgram);
        final float _tmpSearchRank;
        _tmpSearchRank = _cursor.getFloat(_cursorIndexOfSearchRank);
        _item_2.setSearchRank(_tmpSearchRank);
        final String _tmpCwistId;
        _tmpCwistId = _cursor.getString(_cursorIndexOfCwistId);
        _item_2.setCwistId(_tmpCwistId);
        final String _tmpKidOrParent;
        _tmpKidOrParent = _cursor.getString(_cursorIndexOfKidOrParent);
        _item_2.setKidOrParent(_tmpKidOrParent);
        final boolean _tmpIsPublic;
        _tmpIsPublic = _cursor.getInt(_cursorIndexOfPublic) != 0;
        _item_2.setPublic(_tmpIsPublic);
        final Long _tmp_3;
        // Dates are stored as Long and may be null. The null is passed on to the converter instead
        // of being read as 0.
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _item_2.setCreatedDate(__converters.fromDate(_tmp_3));
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfModifiedDate);
        }
        _item_2.setModifiedDate(__converters.fromDate(_tmp_4));
        final String _tmpParentImageUrl;
        _tmpParentImageUrl = _cursor.getString(_cursorIndexOfParentImageUrl);
        _item_2.setParentImageUrl(_tmpParentImageUrl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item_2.setTitle(_tmpTitle);
        final String _tmpDescription;
        // DESCRIPTION is the only text column checked for null before reading. The other text
        // columns go straight to getString.
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item_2.setDescription(_tmpDescription);
        final String _tmpMedia;
        _tmpMedia = _cursor.getString(_cursorIndexOfMedia);
        _item_2.setMedia(_tmpMedia);
        final String _tmpMediaContentType;
        _tmpMediaContentType = _cursor.getString(_cursorIndexOfMediaContentType);
        _item_2.setMediaContentType(_tmpMediaContentType);
        final boolean _tmpFavourite;
        _tmpFavourite = _cursor.getInt(_cursorIndexOfFavourite) != 0;
        _item_2.setFavourite(_tmpFavourite);
        final boolean _tmpFeatured;
        _tmpFeatured = _cursor.getInt(_cursorIndexOfFeatured) != 0;
        _item_2.setFeatured(_tmpFeatured);
        final String _tmpProgram;
        _tmpProgram = _cursor.getString(_cursorIndexOfProgram);
        _item_2.setProgram(_tmpProgram);
        final String _tmpYoutubeId;
        _tmpYoutubeId = _cursor.getString(_cursorIndexOfYoutubeId);
        _item_2.setYoutubeId(_tmpYoutubeId);
        final String _tmpExternalMediaUrl;
        _tmpExternalMediaUrl = _cursor.getString(_cursorIndexOfExternalMediaUrl);
        _item_2.setExternalMediaUrl(_tmpExternalMediaUrl);
        final Content.Status _tmpStatus;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfStatus);
        }
        _tmpStatus = __converters.toContentStatus(_tmp_5);
        // STATUS must convert to a non-null value. A single row with a null or unconvertible
        // status throws here and discards the whole list. The finally block still closes the
        // cursor and releases the statement.
        if (_tmpStatus == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
        } else {
          _item_2.setStatus(_tmpStatus);
        }
        final String _tmpMProgramFileId;
        // M_PROGRAM_FILE feeds the MProgramFileId property and may be null.
        if (_cursor.isNull(_cursorIndexOfMProgramFileId)) {
          _tmpMProgramFileId = null;
        } else {
          _tmpMProgramFileId = _cursor.getString(_cursorIndexOfMProgramFileId);
        }
        _item_2.setMProgramFileId(_tmpMProgramFileId);
        final boolean _tmpFlagged;
        _tmpFlagged = _cursor.getInt(_cursorIndexOfFlagged) != 0;
        _item_2.setFlagged(_tmpFlagged);
        final String _tmpCreatorName;
        _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
        _item_2.setCreatorName(_tmpCreatorName);
        final int _tmpLikeCount;
        _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        _item_2.setLikeCount(_tmpLikeCount);
        final CanvasType _tmpCanvasType;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCanvasType)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCanvasType);
        }
        _tmpCanvasType = __converters.toCanvasType(_tmp_6);
        // The same rule applies to CANVAS_TYPE. A null result aborts the whole query, not just
        // this row.
        if (_tmpCanvasType == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
        } else {
          _item_2.setCanvasType(_tmpCanvasType);
        }
        final boolean _tmpByPartner;
        _tmpByPartner = _cursor.getInt(_cursorIndexOfByPartner) != 0;
        _item_2.setByPartner(_tmpByPartner);
        final long _tmpRobotsMask;
        // This is read as a 64-bit long so no bits of the mask are cut off.
        _tmpRobotsMask = _cursor.getLong(_cursorIndexOfRobotsMask);
        _item_2.setRobotsMask(_tmpRobotsMask);
        final String _tmpImagesJson;
        _tmpImagesJson = _cursor.getString(_cursorIndexOfImagesJson);
        _item_2.setImagesJson(_tmpImagesJson);
        final boolean _tmpMediaLocal;
        _tmpMediaLocal = _cursor.getInt(_cursorIndexOfMediaLocal) != 0;
        _item_2.setMediaLocal(_tmpMediaLocal);
        _result.add(_item_2);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when mapping throws, so neither leaks
      // on the IllegalStateException paths.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the non-sample rows whose PROGRAM_REQUEST_TYPE is 0 and whose SYNC_STATE is one of the
   * given strings. The strings are bound as-is, without the SyncState converter, so they must
   * match the stored form exactly.
   */
  @Override
  public List<Program> getProgramsByStateSync(final List<String> syncStates) {
    StringBuilder _stringBuilder = StringBuilders.newStringBuilder("SELECT * FROM PROGRAM WHERE SYNC_STATE IN (");
    final int _inputSize = syncStates.size();
    SqlPlaceholders.appendPlaceholders(_stringBuilder, _inputSize);
    // Both extra filters are literals in the SQL, not parameters. Only the state list affects the
    // argument count: two states give two placeholders, bound at 1 and 2.
    _stringBuilder.append(") AND IS_SAMPLE_PROGRAM = 0 AND PROGRAM_REQUEST_TYPE = 0");
    final String _sql = _stringBuilder.toString();
    // This equals the number of states, because the other two filters carry no parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = m_2.a(_argCount, _sql);
    // Binding starts at 1, since SQLite parameters are 1-based.
    int _argIndex = 1;
    for (String _item : syncStates) {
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
      final int _cursorIndexOfIsSampleProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SAMPLE_PROGRAM");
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
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FAVORITE");
      final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FEATURED");
      final int _cursorIndexOfProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRAM");
      final int _cursorIndexOfYoutubeId = CursorUtil.getColumnIndexOrThrow(_cursor, "YOUTUBE_ID");
      final int _cursorIndexOfExternalMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "EXTERNAL_MEDIA_URL");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfMProgramFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "M_PROGRAM_FILE");
      final int _cursorIndexOfFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FLAGGED");
      final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATOR_NAME");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "LIKE_COUNT");
      final int _cursorIndexOfCanvasType = CursorUtil.getColumnIndexOrThrow(_cursor, "CANVAS_TYPE");
      final int _cursorIndexOfByPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_BY_PARTNER");
      final int _cursorIndexOfRobotsMask = CursorUtil.getColumnIndexOrThrow(_cursor, "ROBOTS_MASK");
      final int _cursorIndexOfImagesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGES_JSON");
      final int _cursorIndexOfMediaLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_LOCAL");
      final List<Program> _result = new ArrayList<Program>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Program _item_1;
        _item_1 = new Program();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final boolean _tmpTutorial;
        _tmpTutorial = _cursor.getInt(_cursorIndexOfTutorial) != 0;
        _item_1.setTutorial(_tmpTutorial);
        final SyncState _tmpSyncState;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSyncState);
        }
        _tmpSyncState = __converters.toSyncState(_tmp);
        _item_1.setSyncState(_tmpSyncState);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfProgramRequestType);
        _item_1.setProgramRequestType(__converters.toProgramRequestType(_tmp_1));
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
        _tmpIsSampleProgram = _cursor.getInt(_cursorIndexOfIsSampleProgram) != 0;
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
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _item_1.setCreatedDate(__converters.fromDate(_tmp_2));
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfModifiedDate);
        }
        _item_1.setModifiedDate(__converters.fromDate(_tmp_3));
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
        final boolean _tmpFavourite;
        _tmpFavourite = _cursor.getInt(_cursorIndexOfFavourite) != 0;
        _item_1.setFavourite(_tmpFavourite);
        final boolean _tmpFeatured;
        _tmpFeatured = _cursor.getInt(_cursorIndexOfFeatured) != 0;
        _item_1.setFeatured(_tmpFeatured);
        final String _tmpProgram;
        _tmpProgram = _cursor.getString(_cursorIndexOfProgram);
        _item_1.setProgram(_tmpProgram);
        final String _tmpYoutubeId;
        _tmpYoutubeId = _cursor.getString(_cursorIndexOfYoutubeId);
        _item_1.setYoutubeId(_tmpYoutubeId);
        final String _tmpExternalMediaUrl;
        _tmpExternalMediaUrl = _cursor.getString(_cursorIndexOfExternalMediaUrl);
        _item_1.setExternalMediaUrl(_tmpExternalMediaUrl);
        final Content.Status _tmpStatus;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
        }
        _tmpStatus = __converters.toContentStatus(_tmp_4);
        // As in the first query, a null STATUS aborts the whole list.
        if (_tmpStatus == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
        } else {
          _item_1.setStatus(_tmpStatus);
        }
        final String _tmpMProgramFileId;
        if (_cursor.isNull(_cursorIndexOfMProgramFileId)) {
          _tmpMProgramFileId = null;
        } else {
          _tmpMProgramFileId = _cursor.getString(_cursorIndexOfMProgramFileId);
        }
        _item_1.setMProgramFileId(_tmpMProgramFileId);
        final boolean _tmpFlagged;
        _tmpFlagged = _cursor.getInt(_cursorIndexOfFlagged) != 0;
        _item_1.setFlagged(_tmpFlagged);
        final String _tmpCreatorName;
        _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
        _item_1.setCreatorName(_tmpCreatorName);
        final int _tmpLikeCount;
        _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        _item_1.setLikeCount(_tmpLikeCount);
        final CanvasType _tmpCanvasType;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCanvasType)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCanvasType);
        }
        _tmpCanvasType = __converters.toCanvasType(_tmp_5);
        // As in the first query, a null CANVAS_TYPE aborts the whole list.
        if (_tmpCanvasType == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
        } else {
          _item_1.setCanvasType(_tmpCanvasType);
        }
        final boolean _tmpByPartner;
        _tmpByPartner = _cursor.getInt(_cursorIndexOfByPartner) != 0;
        _item_1.setByPartner(_tmpByPartner);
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
      // Both the cursor and the statement are freed here, because this statement is never reused.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the most recently modified non-sample programs, at most limit of them, as LiveData.
   * The query runs inside call(), not here, so building the LiveData reads nothing.
   */
  @Override
  public LiveData<List<Program>> getRecentPrograms(final int limit) {
    // Sample programs are never listed here. Rows with a null MODIFIED_DATE sort after all dated
    // rows, because SQLite orders NULL lowest and the sort is descending.
    final String _sql = "SELECT * FROM PROGRAM WHERE IS_SAMPLE_PROGRAM = 0 ORDER BY MODIFIED_DATE DESC LIMIT ?";
    // The statement is bound once here and reused on every re-run of the LiveData query. It is
    // therefore not released after each run.
    final RoomSQLiteQuery _statement = m_2.a(1, _sql);
    int _argIndex = 1;
    // LIMIT is bound as a parameter rather than written into the SQL. In SQLite a negative limit
    // means no upper bound, and 0 returns no rows.
    _statement.bindLong(_argIndex, limit);
    // Observers get a fresh result whenever the PROGRAM table is invalidated while they observe
    // it. Writes to other tables do not trigger a re-run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PROGRAM"}, false, new Callable<List<Program>>() {
      @Override
      public List<Program> call() {
        // This runs once per invalidation, each time against the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfTutorial = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_TUTORIAL");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNC_STATE");
          final int _cursorIndexOfProgramRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRAM_REQUEST_TYPE");
          final int _cursorIndexOfSharedWithTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARED_WITH_TEACHER");
          final int _cursorIndexOfSharedWithClassmates = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARED_WITH_CLASSMATES");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "RANK");
          final int _cursorIndexOfIsSampleProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SAMPLE_PROGRAM");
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
          final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FAVORITE");
          final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FEATURED");
          final int _cursorIndexOfProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRAM");
          final int _cursorIndexOfYoutubeId = CursorUtil.getColumnIndexOrThrow(_cursor, "YOUTUBE_ID");
          final int _cursorIndexOfExternalMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "EXTERNAL_MEDIA_URL");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
          final int _cursorIndexOfMProgramFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "M_PROGRAM_FILE");
          final int _cursorIndexOfFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FLAGGED");
          final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATOR_NAME");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "LIKE_COUNT");
          final int _cursorIndexOfCanvasType = CursorUtil.getColumnIndexOrThrow(_cursor, "CANVAS_TYPE");
          final int _cursorIndexOfByPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_BY_PARTNER");
          final int _cursorIndexOfRobotsMask = CursorUtil.getColumnIndexOrThrow(_cursor, "ROBOTS_MASK");
          final int _cursorIndexOfImagesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGES_JSON");
          final int _cursorIndexOfMediaLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_LOCAL");
          final List<Program> _result = new ArrayList<Program>(_cursor.getCount());
          // Rows map the same way as in the list queries. A null STATUS or CANVAS_TYPE throws from
          // inside call(), and the cursor is still closed.
          while(_cursor.moveToNext()) {
            final Program _item;
            _item = new Program();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpTutorial;
            _tmpTutorial = _cursor.getInt(_cursorIndexOfTutorial) != 0;
            _item.setTutorial(_tmpTutorial);
            final SyncState _tmpSyncState;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSyncState);
            }
            _tmpSyncState = __converters.toSyncState(_tmp);
            _item.setSyncState(_tmpSyncState);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfProgramRequestType);
            _item.setProgramRequestType(__converters.toProgramRequestType(_tmp_1));
            final boolean _tmpSharedWithTeacher;
            _tmpSharedWithTeacher = _cursor.getInt(_cursorIndexOfSharedWithTeacher) != 0;
            _item.setSharedWithTeacher(_tmpSharedWithTeacher);
            final boolean _tmpSharedWithClassmates;
            _tmpSharedWithClassmates = _cursor.getInt(_cursorIndexOfSharedWithClassmates) != 0;
            _item.setSharedWithClassmates(_tmpSharedWithClassmates);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            _item.setRank(_tmpRank);
            final boolean _tmpIsSampleProgram;
            _tmpIsSampleProgram = _cursor.getInt(_cursorIndexOfIsSampleProgram) != 0;
            _item.setSampleProgram(_tmpIsSampleProgram);
            final float _tmpSearchRank;
            _tmpSearchRank = _cursor.getFloat(_cursorIndexOfSearchRank);
            _item.setSearchRank(_tmpSearchRank);
            final String _tmpCwistId;
            _tmpCwistId = _cursor.getString(_cursorIndexOfCwistId);
            _item.setCwistId(_tmpCwistId);
            final String _tmpKidOrParent;
            _tmpKidOrParent = _cursor.getString(_cursorIndexOfKidOrParent);
            _item.setKidOrParent(_tmpKidOrParent);
            final boolean _tmpIsPublic;
            _tmpIsPublic = _cursor.getInt(_cursorIndexOfPublic) != 0;
            _item.setPublic(_tmpIsPublic);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _item.setCreatedDate(__converters.fromDate(_tmp_2));
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfModifiedDate);
            }
            _item.setModifiedDate(__converters.fromDate(_tmp_3));
            final String _tmpParentImageUrl;
            _tmpParentImageUrl = _cursor.getString(_cursorIndexOfParentImageUrl);
            _item.setParentImageUrl(_tmpParentImageUrl);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpMedia;
            _tmpMedia = _cursor.getString(_cursorIndexOfMedia);
            _item.setMedia(_tmpMedia);
            final String _tmpMediaContentType;
            _tmpMediaContentType = _cursor.getString(_cursorIndexOfMediaContentType);
            _item.setMediaContentType(_tmpMediaContentType);
            final boolean _tmpFavourite;
            _tmpFavourite = _cursor.getInt(_cursorIndexOfFavourite) != 0;
            _item.setFavourite(_tmpFavourite);
            final boolean _tmpFeatured;
            _tmpFeatured = _cursor.getInt(_cursorIndexOfFeatured) != 0;
            _item.setFeatured(_tmpFeatured);
            final String _tmpProgram;
            _tmpProgram = _cursor.getString(_cursorIndexOfProgram);
            _item.setProgram(_tmpProgram);
            final String _tmpYoutubeId;
            _tmpYoutubeId = _cursor.getString(_cursorIndexOfYoutubeId);
            _item.setYoutubeId(_tmpYoutubeId);
            final String _tmpExternalMediaUrl;
            _tmpExternalMediaUrl = _cursor.getString(_cursorIndexOfExternalMediaUrl);
            _item.setExternalMediaUrl(_tmpExternalMediaUrl);
            final Content.Status _tmpStatus;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __converters.toContentStatus(_tmp_4);
            // A throw here ends this run of call() without producing a result list.
            if (_tmpStatus == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
            } else {
              _item.setStatus(_tmpStatus);
            }
            final String _tmpMProgramFileId;
            if (_cursor.isNull(_cursorIndexOfMProgramFileId)) {
              _tmpMProgramFileId = null;
            } else {
              _tmpMProgramFileId = _cursor.getString(_cursorIndexOfMProgramFileId);
            }
            _item.setMProgramFileId(_tmpMProgramFileId);
            final boolean _tmpFlagged;
            _tmpFlagged = _cursor.getInt(_cursorIndexOfFlagged) != 0;
            _item.setFlagged(_tmpFlagged);
            final String _tmpCreatorName;
            _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
            _item.setCreatorName(_tmpCreatorName);
            final int _tmpLikeCount;
            _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
            _item.setLikeCount(_tmpLikeCount);
            final CanvasType _tmpCanvasType;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCanvasType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCanvasType);
            }
            _tmpCanvasType = __converters.toCanvasType(_tmp_5);
            if (_tmpCanvasType == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
            } else {
              _item.setCanvasType(_tmpCanvasType);
            }
            final boolean _tmpByPartner;
            _tmpByPartner = _cursor.getInt(_cursorIndexOfByPartner) != 0;
            _item.setByPartner(_tmpByPartner);
            final long _tmpRobotsMask;
            _tmpRobotsMask = _cursor.getLong(_cursorIndexOfRobotsMask);
            _item.setRobotsMask(_tmpRobotsMask);
            final String _tmpImagesJson;
            _tmpImagesJson = _cursor.getString(_cursorIndexOfImagesJson);
            _item.setImagesJson(_tmpImagesJson);
            final boolean _tmpMediaLocal;
            _tmpMediaLocal = _cursor.getInt(_cursorIndexOfMediaLocal) != 0;
            _item.setMediaLocal(_tmpMediaLocal);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement stays alive for later re-runs.
          _cursor.close();
        }
      }

      // Release happens only when the callable is finalized, because each re-run of call() needs
      // the bound statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

}
