package com.bravelio.sprk.dataaccess.program;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.m_2;

import com.bravelio.sprk.dataaccess.Converters;
import com.bravelio.sprk.model.Content;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.programs.CanvasType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import t5.u0;

import u2.s_2;

import v.e_2;

/**
 * Room implementation of ProgramDAO over the PROGRAM table. Each method maps every column of a row
 * into a new Program in the same fixed order, so a new column must be added to all three mappings.
 */
@SuppressWarnings("unchecked")
public final class ProgramDAO_Impl extends ProgramDAO {
  private final RoomDatabase __db;

  /**
   * One Converters instance is shared by every method, including the LiveData callable.
   */
  private final Converters __converters = new Converters();

  /**
   * Matches on ID alone; IS_SAMPLE_PROGRAM is not part of the filter, so any program row with this
   * ID is returned. Returns null when no row matches.
   */
  @Override
  public Program getSampleProgramById(long id) {
    final RoomSQLiteQuery _statement = m_2.a(1, "SELECT * FROM PROGRAM WHERE ID = ?");
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Guards against running this blocking read from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = s_2.E(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before any row is read, so the column order
      // of SELECT * does not matter. Each name here must match the table's column name exactly.
      final int _cursorIndexOfId = u0.q(_cursor, "ID");
      final int _cursorIndexOfIsTutorial = u0.q(_cursor, "IS_TUTORIAL");
      final int _cursorIndexOfSyncState = u0.q(_cursor, "SYNC_STATE");
      final int _cursorIndexOfProgramRequestType = u0.q(_cursor, "PROGRAM_REQUEST_TYPE");
      final int _cursorIndexOfSharedWithTeacher = u0.q(_cursor, "SHARED_WITH_TEACHER");
      final int _cursorIndexOfSharedWithClassmates = u0.q(_cursor, "SHARED_WITH_CLASSMATES");
      final int _cursorIndexOfRank = u0.q(_cursor, "RANK");
      final int _cursorIndexOfIsSampleProgram = u0.q(_cursor, "IS_SAMPLE_PROGRAM");
      final int _cursorIndexOfSearchRank = u0.q(_cursor, "SEARCH_RANK");
      final int _cursorIndexOfCwistId = u0.q(_cursor, "CWIST_ID");
      final int _cursorIndexOfKidOrParent = u0.q(_cursor, "KID_OR_PARENT");
      final int _cursorIndexOfPublic = u0.q(_cursor, "IS_PUBLIC");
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
      // The column is M_PROGRAM_FILE while the property is MProgramFileId; renaming either side
      // means updating this string in all three methods.
      final int _cursorIndexOfMProgramFileId = u0.q(_cursor, "M_PROGRAM_FILE");
      final int _cursorIndexOfIsFlagged = u0.q(_cursor, "IS_FLAGGED");
      final int _cursorIndexOfCreatorName = u0.q(_cursor, "CREATOR_NAME");
      final int _cursorIndexOfLikeCount = u0.q(_cursor, "LIKE_COUNT");
      final int _cursorIndexOfCanvasType = u0.q(_cursor, "CANVAS_TYPE");
      final int _cursorIndexOfByPartner = u0.q(_cursor, "IS_BY_PARTNER");
      final int _cursorIndexOfRobotsMask = u0.q(_cursor, "ROBOTS_MASK");
      final int _cursorIndexOfImagesJson = u0.q(_cursor, "IMAGES_JSON");
      final int _cursorIndexOfMediaLocal = u0.q(_cursor, "MEDIA_LOCAL");
      final Program _result;
      // Only the first row is read. moveToFirst is false on an empty result, which yields null
      // rather than an exception.
      if(_cursor.moveToFirst()) {
        _result = new Program();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final boolean _tmpIsTutorial;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTutorial);
        // Booleans are stored as integers. Any non-zero value, such as 1 or -1, reads as true, and
        // only 0 reads as false.
        _tmpIsTutorial = _tmp != 0;
        _result.setTutorial(_tmpIsTutorial);
        final String _tmp_1;
        // SYNC_STATE may be NULL. The converter then receives null, and its result is set without
        // a null check, unlike STATUS and CANVAS_TYPE below.
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSyncState);
        }
        _result.setSyncState(__converters.toSyncState(_tmp_1));
        final int _tmp_2;
        // PROGRAM_REQUEST_TYPE is read as a primitive int with no NULL check, so the converter
        // never receives null for it.
        _tmp_2 = _cursor.getInt(_cursorIndexOfProgramRequestType);
        _result.setProgramRequestType(__converters.toProgramRequestType(_tmp_2));
        final boolean _tmpSharedWithTeacher;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSharedWithTeacher);
        _tmpSharedWithTeacher = _tmp_3 != 0;
        _result.setSharedWithTeacher(_tmpSharedWithTeacher);
        final boolean _tmpSharedWithClassmates;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSharedWithClassmates);
        _tmpSharedWithClassmates = _tmp_4 != 0;
        _result.setSharedWithClassmates(_tmpSharedWithClassmates);
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        _result.setRank(_tmpRank);
        final boolean _tmpIsSampleProgram;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSampleProgram);
        _tmpIsSampleProgram = _tmp_5 != 0;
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
        final boolean _tmpPublic;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfPublic);
        _tmpPublic = _tmp_6 != 0;
        _result.setPublic(_tmpPublic);
        final Long _tmp_7;
        // Dates are read as a nullable Long so that a NULL column reaches the converter as null
        // instead of being read as 0.
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _result.setCreatedDate(__converters.fromDate(_tmp_7));
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfModifiedDate);
        }
        _result.setModifiedDate(__converters.fromDate(_tmp_8));
        final String _tmpParentImageUrl;
        _tmpParentImageUrl = _cursor.getString(_cursorIndexOfParentImageUrl);
        _result.setParentImageUrl(_tmpParentImageUrl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpDescription;
        // DESCRIPTION is checked for NULL explicitly. Other text columns, such as TITLE, are
        // passed straight from getString.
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
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp_9 != 0;
        _result.setFavourite(_tmpIsFavorite);
        final boolean _tmpIsFeatured;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsFeatured);
        _tmpIsFeatured = _tmp_10 != 0;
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
        final Content.Status _tmpStatus;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfStatus);
        }
        _tmpStatus = __converters.toContentStatus(_tmp_11);
        // A NULL STATUS, or a value the converter maps to null, aborts the whole read with
        // IllegalStateException instead of producing a Program without a status. The finally block
        // still closes the cursor.
        if(_tmpStatus == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
        } else {
          _result.setStatus(_tmpStatus);
        }
        final String _tmpMProgramFileId;
        if (_cursor.isNull(_cursorIndexOfMProgramFileId)) {
          _tmpMProgramFileId = null;
        } else {
          _tmpMProgramFileId = _cursor.getString(_cursorIndexOfMProgramFileId);
        }
        _result.setMProgramFileId(_tmpMProgramFileId);
        final boolean _tmpIsFlagged;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsFlagged);
        _tmpIsFlagged = _tmp_12 != 0;
        _result.setFlagged(_tmpIsFlagged);
        final String _tmpCreatorName;
        _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
        _result.setCreatorName(_tmpCreatorName);
        final int _tmpLikeCount;
        _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        _result.setLikeCount(_tmpLikeCount);
        final CanvasType _tmpCanvasType;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfCanvasType)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfCanvasType);
        }
        _tmpCanvasType = __converters.toCanvasType(_tmp_13);
        // Same rule as STATUS: a CANVAS_TYPE that is NULL or converts to null throws rather than
        // leaving the field unset.
        if(_tmpCanvasType == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
        } else {
          _result.setCanvasType(_tmpCanvasType);
        }
        final boolean _tmpByPartner;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfByPartner);
        _tmpByPartner = _tmp_14 != 0;
        _result.setByPartner(_tmpByPartner);
        final long _tmpRobotsMask;
        // ROBOTS_MASK is read as a 64-bit long, so bits above position 31 are kept.
        _tmpRobotsMask = _cursor.getLong(_cursorIndexOfRobotsMask);
        _result.setRobotsMask(_tmpRobotsMask);
        final String _tmpImagesJson;
        _tmpImagesJson = _cursor.getString(_cursorIndexOfImagesJson);
        _result.setImagesJson(_tmpImagesJson);
        final boolean _tmpMediaLocal;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfMediaLocal);
        _tmpMediaLocal = _tmp_15 != 0;
        _result.setMediaLocal(_tmpMediaLocal);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when a converter check throws, so on every path the cursor is closed and the
      // statement released.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every sample program whose CWIST_ID is in the list, and an empty list when none match.
   * Ids with no matching row are simply absent, so the result can be shorter than the input.
   */
  @Override
  public List<Program> getSampleProgramsByCwistIds(List<String> cwistIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM PROGRAM WHERE CWIST_ID IN (");
    final int _inputSize = cwistIds.size();
    // The text appended between the parentheses has to carry exactly _inputSize placeholders,
    // because the loop below binds that many strings starting at index 1. The two counts must
    // change together.
    e_2.b(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND IS_SAMPLE_PROGRAM = 1");
    final String _sql = _stringBuilder.toString();
    // No fixed parameters precede the list, so the argument count is just the list size; three ids
    // give three bound arguments. With an empty list nothing is bound, and a null list throws at
    // size() before any query is built.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = m_2.a(_argCount, _sql);
    int _argIndex = 1;
    // Placeholders are numbered from 1 in list order. Duplicate ids in the list do not duplicate
    // rows, because IN matches each row at most once.
    for (String _item : cwistIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = s_2.E(__db, _statement, false);
    try {
      final int _cursorIndexOfId = u0.q(_cursor, "ID");
      final int _cursorIndexOfIsTutorial = u0.q(_cursor, "IS_TUTORIAL");
      final int _cursorIndexOfSyncState = u0.q(_cursor, "SYNC_STATE");
      final int _cursorIndexOfProgramRequestType = u0.q(_cursor, "PROGRAM_REQUEST_TYPE");
      final int _cursorIndexOfSharedWithTeacher = u0.q(_cursor, "SHARED_WITH_TEACHER");
      final int _cursorIndexOfSharedWithClassmates = u0.q(_cursor, "SHARED_WITH_CLASSMATES");
      final int _cursorIndexOfRank = u0.q(_cursor, "RANK");
      final int _cursorIndexOfIsSampleProgram = u0.q(_cursor, "IS_SAMPLE_PROGRAM");
      final int _cursorIndexOfSearchRank = u0.q(_cursor, "SEARCH_RANK");
      final int _cursorIndexOfCwistId = u0.q(_cursor, "CWIST_ID");
      final int _cursorIndexOfKidOrParent = u0.q(_cursor, "KID_OR_PARENT");
      final int _cursorIndexOfPublic = u0.q(_cursor, "IS_PUBLIC");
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
      final int _cursorIndexOfByPartner = u0.q(_cursor, "IS_BY_PARTNER");
      final int _cursorIndexOfRobotsMask = u0.q(_cursor, "ROBOTS_MASK");
      final int _cursorIndexOfImagesJson = u0.q(_cursor, "IMAGES_JSON");
      final int _cursorIndexOfMediaLocal = u0.q(_cursor, "MEDIA_LOCAL");
      // The list is sized to the row count up front. An empty result returns an empty list, never
      // null.
      final List<Program> _result = new ArrayList<Program>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every matching row exactly
      // once.
      while(_cursor.moveToNext()) {
        final Program _item_1;
        _item_1 = new Program();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final boolean _tmpIsTutorial;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTutorial);
        _tmpIsTutorial = _tmp != 0;
        _item_1.setTutorial(_tmpIsTutorial);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSyncState);
        }
        _item_1.setSyncState(__converters.toSyncState(_tmp_1));
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfProgramRequestType);
        _item_1.setProgramRequestType(__converters.toProgramRequestType(_tmp_2));
        final boolean _tmpSharedWithTeacher;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSharedWithTeacher);
        _tmpSharedWithTeacher = _tmp_3 != 0;
        _item_1.setSharedWithTeacher(_tmpSharedWithTeacher);
        final boolean _tmpSharedWithClassmates;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSharedWithClassmates);
        _tmpSharedWithClassmates = _tmp_4 != 0;
        _item_1.setSharedWithClassmates(_tmpSharedWithClassmates);
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        _item_1.setRank(_tmpRank);
        final boolean _tmpIsSampleProgram;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSampleProgram);
        _tmpIsSampleProgram = _tmp_5 != 0;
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
        final boolean _tmpPublic;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfPublic);
        _tmpPublic = _tmp_6 != 0;
        _item_1.setPublic(_tmpPublic);
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _item_1.setCreatedDate(__converters.fromDate(_tmp_7));
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfModifiedDate);
        }
        _item_1.setModifiedDate(__converters.fromDate(_tmp_8));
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
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp_9 != 0;
        _item_1.setFavourite(_tmpIsFavorite);
        final boolean _tmpIsFeatured;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsFeatured);
        _tmpIsFeatured = _tmp_10 != 0;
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
        final Content.Status _tmpStatus;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfStatus);
        }
        _tmpStatus = __converters.toContentStatus(_tmp_11);
        if(_tmpStatus == null) {
          // In the list methods a single row with an unmappable STATUS fails the entire list; no
          // partial result is returned.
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
        final boolean _tmpIsFlagged;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsFlagged);
        _tmpIsFlagged = _tmp_12 != 0;
        _item_1.setFlagged(_tmpIsFlagged);
        final String _tmpCreatorName;
        _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
        _item_1.setCreatorName(_tmpCreatorName);
        final int _tmpLikeCount;
        _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        _item_1.setLikeCount(_tmpLikeCount);
        final CanvasType _tmpCanvasType;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfCanvasType)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfCanvasType);
        }
        _tmpCanvasType = __converters.toCanvasType(_tmp_13);
        if(_tmpCanvasType == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
        } else {
          _item_1.setCanvasType(_tmpCanvasType);
        }
        final boolean _tmpByPartner;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfByPartner);
        _tmpByPartner = _tmp_14 != 0;
        _item_1.setByPartner(_tmpByPartner);
        final long _tmpRobotsMask;
        _tmpRobotsMask = _cursor.getLong(_cursorIndexOfRobotsMask);
        _item_1.setRobotsMask(_tmpRobotsMask);
        final String _tmpImagesJson;
        _tmpImagesJson = _cursor.getString(_cursorIndexOfImagesJson);
        _item_1.setImagesJson(_tmpImagesJson);
        final boolean _tmpMediaLocal;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfMediaLocal);
        _tmpMediaLocal = _tmp_15 != 0;
        _item_1.setMediaLocal(_tmpMediaLocal);
        // Rows are added in cursor order. This query has no ORDER BY, so that order is whatever
        // SQLite returns.
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData of the top sample programs. The query runs inside call() each time the
   * LiveData recomputes, so this method itself only prepares the statement and binds the limit.
   */
  @Override
  public LiveData<List<Program>> getTopSamplePrograms(int limit) {
    // Featured programs sort first, then lower RANK values, then the most recently modified;
    // tutorials are excluded. The limit is bound once, so a different limit needs a new LiveData.
    // In SQLite a negative LIMIT means no upper bound, so -1 returns every matching sample
    // program.
    final RoomSQLiteQuery _statement = m_2.a(1, "SELECT * FROM PROGRAM WHERE IS_SAMPLE_PROGRAM = 1 AND IS_TUTORIAL = 0 ORDER BY IS_FEATURED DESC, RANK, MODIFIED_DATE DESC LIMIT ?");
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // Observers are re-queried whenever the PROGRAM table is invalidated, since it is the only
    // table listed. A query that read another table would need that table added here, or changes
    // to it would not refresh the list. The false flag means each run is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PROGRAM"}, false, new Callable<List<Program>>() {
      @Override
      public List<Program> call() throws Exception {
        // Unlike the blocking methods there is no transaction assertion here; this body runs from
        // Room's LiveData machinery rather than on the caller's thread.
        final Cursor _cursor = s_2.E(__db, _statement, false);
        try {
          final int _cursorIndexOfId = u0.q(_cursor, "ID");
          final int _cursorIndexOfIsTutorial = u0.q(_cursor, "IS_TUTORIAL");
          final int _cursorIndexOfSyncState = u0.q(_cursor, "SYNC_STATE");
          final int _cursorIndexOfProgramRequestType = u0.q(_cursor, "PROGRAM_REQUEST_TYPE");
          final int _cursorIndexOfSharedWithTeacher = u0.q(_cursor, "SHARED_WITH_TEACHER");
          final int _cursorIndexOfSharedWithClassmates = u0.q(_cursor, "SHARED_WITH_CLASSMATES");
          final int _cursorIndexOfRank = u0.q(_cursor, "RANK");
          final int _cursorIndexOfIsSampleProgram = u0.q(_cursor, "IS_SAMPLE_PROGRAM");
          final int _cursorIndexOfSearchRank = u0.q(_cursor, "SEARCH_RANK");
          final int _cursorIndexOfCwistId = u0.q(_cursor, "CWIST_ID");
          final int _cursorIndexOfKidOrParent = u0.q(_cursor, "KID_OR_PARENT");
          final int _cursorIndexOfPublic = u0.q(_cursor, "IS_PUBLIC");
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
          final int _cursorIndexOfByPartner = u0.q(_cursor, "IS_BY_PARTNER");
          final int _cursorIndexOfRobotsMask = u0.q(_cursor, "ROBOTS_MASK");
          final int _cursorIndexOfImagesJson = u0.q(_cursor, "IMAGES_JSON");
          final int _cursorIndexOfMediaLocal = u0.q(_cursor, "MEDIA_LOCAL");
          final List<Program> _result = new ArrayList<Program>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Program _item;
            _item = new Program();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpIsTutorial;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTutorial);
            _tmpIsTutorial = _tmp != 0;
            _item.setTutorial(_tmpIsTutorial);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSyncState);
            }
            _item.setSyncState(__converters.toSyncState(_tmp_1));
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfProgramRequestType);
            _item.setProgramRequestType(__converters.toProgramRequestType(_tmp_2));
            final boolean _tmpSharedWithTeacher;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSharedWithTeacher);
            _tmpSharedWithTeacher = _tmp_3 != 0;
            _item.setSharedWithTeacher(_tmpSharedWithTeacher);
            final boolean _tmpSharedWithClassmates;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSharedWithClassmates);
            _tmpSharedWithClassmates = _tmp_4 != 0;
            _item.setSharedWithClassmates(_tmpSharedWithClassmates);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            _item.setRank(_tmpRank);
            final boolean _tmpIsSampleProgram;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsSampleProgram);
            _tmpIsSampleProgram = _tmp_5 != 0;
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
            final boolean _tmpPublic;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfPublic);
            _tmpPublic = _tmp_6 != 0;
            _item.setPublic(_tmpPublic);
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _item.setCreatedDate(__converters.fromDate(_tmp_7));
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfModifiedDate);
            }
            _item.setModifiedDate(__converters.fromDate(_tmp_8));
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
            final boolean _tmpIsFavorite;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_9 != 0;
            _item.setFavourite(_tmpIsFavorite);
            final boolean _tmpIsFeatured;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsFeatured);
            _tmpIsFeatured = _tmp_10 != 0;
            _item.setFeatured(_tmpIsFeatured);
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
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __converters.toContentStatus(_tmp_11);
            if(_tmpStatus == null) {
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
            final boolean _tmpIsFlagged;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsFlagged);
            _tmpIsFlagged = _tmp_12 != 0;
            _item.setFlagged(_tmpIsFlagged);
            final String _tmpCreatorName;
            _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
            _item.setCreatorName(_tmpCreatorName);
            final int _tmpLikeCount;
            _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
            _item.setLikeCount(_tmpLikeCount);
            final CanvasType _tmpCanvasType;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfCanvasType)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfCanvasType);
            }
            _tmpCanvasType = __converters.toCanvasType(_tmp_13);
            if(_tmpCanvasType == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
            } else {
              _item.setCanvasType(_tmpCanvasType);
            }
            final boolean _tmpByPartner;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfByPartner);
            _tmpByPartner = _tmp_14 != 0;
            _item.setByPartner(_tmpByPartner);
            final long _tmpRobotsMask;
            _tmpRobotsMask = _cursor.getLong(_cursorIndexOfRobotsMask);
            _item.setRobotsMask(_tmpRobotsMask);
            final String _tmpImagesJson;
            _tmpImagesJson = _cursor.getString(_cursorIndexOfImagesJson);
            _item.setImagesJson(_tmpImagesJson);
            final boolean _tmpMediaLocal;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfMediaLocal);
            _tmpMediaLocal = _tmp_15 != 0;
            _item.setMediaLocal(_tmpMediaLocal);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays open for the next invalidation
          // and is released in finalize below.
          _cursor.close();
        }
      }

      // The statement is bound once, outside call(), and reused every time the LiveData re-runs
      // the query. It can only be released here, when the callable itself is collected. Releasing
      // it in call()'s finally block would leave later re-runs holding a released statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
