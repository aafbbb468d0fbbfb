package com.bravelio.sprk.dataaccess.program;

import android.database.Cursor;
import androidx.room.m_2;
import androidx.room.v_2;
import androidx.room.z_2;

import com.bravelio.sprk.dataaccess.Converters;
import com.bravelio.sprk.model.Content;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.programs.CanvasType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

import t5.u0;

import u2.s_2;

/**
 * Reads PROGRAM rows into Program objects. All three queries map columns in the same way. A column
 * added to the table or to Program has to be added to each method's index lookups and row mapping.
 */
public final class ProgramDAO_Impl extends ProgramDAO {
  private final v_2 __db;

  /**
   * One Converters instance serves every query. It turns stored strings, ints and Long values back
   * into enums and Dates.
   */
  private final Converters __converters = new Converters();

  @Override
  public List<Program> getAllPrograms() {
    final TreeMap _queryPool = z_2.o;
    final String _sql = "SELECT * FROM PROGRAM";
    final z_2 _statement = m_2.a(0, _sql);
    // This check runs before the cursor is opened and outside the try block. If it throws, there
    // is nothing to close or release yet.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = s_2.E(__db, _statement, false);
    try {
      // Column positions are looked up once by name before the loop, so the order of columns under
      // SELECT * does not matter. Every name listed here must still exist in the PROGRAM table.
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
      final int _cursorIndexOfIsPublic = u0.q(_cursor, "IS_PUBLIC");
      final int _cursorIndexOfCreatedDate = u0.q(_cursor, "CREATED_DATE");
      final int _cursorIndexOfModifiedDate = u0.q(_cursor, "MODIFIED_DATE");
      final int _cursorIndexOfParentImageUrl = u0.q(_cursor, "PARENT_IMAGE_URL");
      final int _cursorIndexOfTitle = u0.q(_cursor, "TITLE");
      final int _cursorIndexOfDescription = u0.q(_cursor, "DESCRIPTION");
      final int _cursorIndexOfMedia = u0.q(_cursor, "MEDIA");
      final int _cursorIndexOfMediaContentType = u0.q(_cursor, "MEDIA_CONTENT_TYPE");
      // The column is spelled IS_FAVORITE while the field uses "Favourite". This string must match
      // the table's column name, not the setter's spelling.
      final int _cursorIndexOfIsFavourite = u0.q(_cursor, "IS_FAVORITE");
      final int _cursorIndexOfIsFeatured = u0.q(_cursor, "IS_FEATURED");
      final int _cursorIndexOfProgram = u0.q(_cursor, "PROGRAM");
      final int _cursorIndexOfYoutubeId = u0.q(_cursor, "YOUTUBE_ID");
      final int _cursorIndexOfExternalMediaUrl = u0.q(_cursor, "EXTERNAL_MEDIA_URL");
      final int _cursorIndexOfStatus = u0.q(_cursor, "STATUS");
      // The column M_PROGRAM_FILE feeds setMProgramFileId. The names differ, so renaming either
      // side must keep this string in step with the table.
      final int _cursorIndexOfMProgramFileId = u0.q(_cursor, "M_PROGRAM_FILE");
      final int _cursorIndexOfIsFlagged = u0.q(_cursor, "IS_FLAGGED");
      final int _cursorIndexOfCreatorName = u0.q(_cursor, "CREATOR_NAME");
      final int _cursorIndexOfLikeCount = u0.q(_cursor, "LIKE_COUNT");
      final int _cursorIndexOfCanvasType = u0.q(_cursor, "CANVAS_TYPE");
      final int _cursorIndexOfIsByPartner = u0.q(_cursor, "IS_BY_PARTNER");
      final int _cursorIndexOfRobotsMask = u0.q(_cursor, "ROBOTS_MASK");
      final int _cursorIndexOfImagesJson = u0.q(_cursor, "IMAGES_JSON");
      final int _cursorIndexOfMediaLocal = u0.q(_cursor, "MEDIA_LOCAL");
      // getCount only sizes the list up front; the loop decides how many items are actually added.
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
        // Boolean columns hold integers, and any non-zero value reads as true, so both 1 and -1
        // give true. The same rule applies to every flag below.
        _tmpIsTutorial = _tmp != 0;
        _item.setTutorial(_tmpIsTutorial);
        final String _tmpSyncState;
        // SYNC_STATE may be NULL, and null is passed on to the converter. Unlike STATUS and
        // CANVAS_TYPE, the converted result goes to the setter with no null check, so a null sync
        // state does not fail the query.
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
        }
        _item.setSyncState(__converters.toSyncState(_tmpSyncState));
        final int _tmpProgramRequestType;
        // The stored int goes straight to the converter with no NULL check. getAllUserPrograms
        // filters on this raw value being 0.
        _tmpProgramRequestType = _cursor.getInt(_cursorIndexOfProgramRequestType);
        _item.setProgramRequestType(__converters.toProgramRequestType(_tmpProgramRequestType));
        final boolean _tmpSharedWithTeacher;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSharedWithTeacher);
        _tmpSharedWithTeacher = _tmp_1 != 0;
        _item.setSharedWithTeacher(_tmpSharedWithTeacher);
        final boolean _tmpSharedWithClassmates;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSharedWithClassmates);
        _tmpSharedWithClassmates = _tmp_2 != 0;
        _item.setSharedWithClassmates(_tmpSharedWithClassmates);
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        _item.setRank(_tmpRank);
        final boolean _tmpSampleProgram;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSampleProgram);
        _tmpSampleProgram = _tmp_3 != 0;
        _item.setSampleProgram(_tmpSampleProgram);
        final float _tmpSearchRank;
        // SEARCH_RANK is read as a float. A stored REAL is narrowed here, so 0.1 comes back as the
        // nearest float, not the stored double.
        _tmpSearchRank = _cursor.getFloat(_cursorIndexOfSearchRank);
        _item.setSearchRank(_tmpSearchRank);
        final String _tmpCwistId;
        _tmpCwistId = _cursor.getString(_cursorIndexOfCwistId);
        _item.setCwistId(_tmpCwistId);
        final String _tmpKidOrParent;
        _tmpKidOrParent = _cursor.getString(_cursorIndexOfKidOrParent);
        _item.setKidOrParent(_tmpKidOrParent);
        final boolean _tmpIsPublic;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp_4 != 0;
        _item.setPublic(_tmpIsPublic);
        final Date _tmpCreatedDate;
        // A boxed Long keeps a NULL date as null instead of turning it into 0. The converter
        // receives null and decides the resulting Date.
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _tmpCreatedDate = __converters.fromDate(_tmp_5);
        _item.setCreatedDate(_tmpCreatedDate);
        final Date _tmpModifiedDate;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfModifiedDate);
        }
        _tmpModifiedDate = __converters.fromDate(_tmp_6);
        _item.setModifiedDate(_tmpModifiedDate);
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
        final boolean _tmpIsFavourite;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_7 != 0;
        _item.setFavourite(_tmpIsFavourite);
        final boolean _tmpIsFeatured;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsFeatured);
        _tmpIsFeatured = _tmp_8 != 0;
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
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfStatus);
        }
        _tmpStatus = __converters.toContentStatus(_tmp_9);
        // STATUS has no fallback. A NULL STATUS, or a value the converter maps to null, throws
        // here and aborts the whole query. A single bad row therefore means the caller gets no
        // list at all, not a shorter one. The finally block still closes the cursor.
        if (_tmpStatus == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
        } else {
          _item.setStatus(_tmpStatus);
        }
        final String _tmpMProgramFileId;
        // M_PROGRAM_FILE may be NULL and then stays null on the Program; no converter is involved.
        if (_cursor.isNull(_cursorIndexOfMProgramFileId)) {
          _tmpMProgramFileId = null;
        } else {
          _tmpMProgramFileId = _cursor.getString(_cursorIndexOfMProgramFileId);
        }
        _item.setMProgramFileId(_tmpMProgramFileId);
        final boolean _tmpIsFlagged;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsFlagged);
        _tmpIsFlagged = _tmp_10 != 0;
        _item.setFlagged(_tmpIsFlagged);
        final String _tmpCreatorName;
        _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
        _item.setCreatorName(_tmpCreatorName);
        final int _tmpLikeCount;
        _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        _item.setLikeCount(_tmpLikeCount);
        final CanvasType _tmpCanvasType;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfCanvasType)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfCanvasType);
        }
        _tmpCanvasType = __converters.toCanvasType(_tmp_11);
        // CANVAS_TYPE follows the same rule as STATUS. It must convert to a non-null CanvasType or
        // the entire read fails with IllegalStateException. A NULL column is handed to the
        // converter first, so the converter decides whether such a row survives.
        if (_tmpCanvasType == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
        } else {
          _item.setCanvasType(_tmpCanvasType);
        }
        final boolean _tmpIsByPartner;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsByPartner);
        _tmpIsByPartner = _tmp_12 != 0;
        _item.setByPartner(_tmpIsByPartner);
        final long _tmpRobotsMask;
        // This is read as a long because the setter takes a long. Reading it with getInt would
        // drop the high bits, so a mask of 1L << 40 would come back as 0.
        _tmpRobotsMask = _cursor.getLong(_cursorIndexOfRobotsMask);
        _item.setRobotsMask(_tmpRobotsMask);
        final String _tmpImagesJson;
        _tmpImagesJson = _cursor.getString(_cursorIndexOfImagesJson);
        _item.setImagesJson(_tmpImagesJson);
        final boolean _tmpMediaLocal;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfMediaLocal);
        _tmpMediaLocal = _tmp_13 != 0;
        _item.setMediaLocal(_tmpMediaLocal);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on every exit, including the IllegalStateException thrown for a bad STATUS or
      // CANVAS_TYPE. The cursor is closed before the statement is released.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Program> getAllSamplePrograms() {
    final TreeMap _queryPool = z_2.o;
    // The flag is matched against the literal 1, while the row mapping treats any non-zero value
    // as true. A row whose flag holds another non-zero value is read as a sample elsewhere but is
    // not returned here.
    final String _sql = "SELECT * FROM PROGRAM WHERE IS_SAMPLE_PROGRAM = 1";
    final z_2 _statement = m_2.a(0, _sql);
    // Checked before the cursor exists, as in getAllPrograms.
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
      final int _cursorIndexOfIsPublic = u0.q(_cursor, "IS_PUBLIC");
      final int _cursorIndexOfCreatedDate = u0.q(_cursor, "CREATED_DATE");
      final int _cursorIndexOfModifiedDate = u0.q(_cursor, "MODIFIED_DATE");
      final int _cursorIndexOfParentImageUrl = u0.q(_cursor, "PARENT_IMAGE_URL");
      final int _cursorIndexOfTitle = u0.q(_cursor, "TITLE");
      final int _cursorIndexOfDescription = u0.q(_cursor, "DESCRIPTION");
      final int _cursorIndexOfMedia = u0.q(_cursor, "MEDIA");
      final int _cursorIndexOfMediaContentType = u0.q(_cursor, "MEDIA_CONTENT_TYPE");
      final int _cursorIndexOfIsFavourite = u0.q(_cursor, "IS_FAVORITE");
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
        _item = new Program();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpIsTutorial;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTutorial);
        _tmpIsTutorial = _tmp != 0;
        _item.setTutorial(_tmpIsTutorial);
        final String _tmpSyncState;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
        }
        _item.setSyncState(__converters.toSyncState(_tmpSyncState));
        final int _tmpProgramRequestType;
        _tmpProgramRequestType = _cursor.getInt(_cursorIndexOfProgramRequestType);
        _item.setProgramRequestType(__converters.toProgramRequestType(_tmpProgramRequestType));
        final boolean _tmpSharedWithTeacher;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSharedWithTeacher);
        _tmpSharedWithTeacher = _tmp_1 != 0;
        _item.setSharedWithTeacher(_tmpSharedWithTeacher);
        final boolean _tmpSharedWithClassmates;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSharedWithClassmates);
        _tmpSharedWithClassmates = _tmp_2 != 0;
        _item.setSharedWithClassmates(_tmpSharedWithClassmates);
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        _item.setRank(_tmpRank);
        final boolean _tmpSampleProgram;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSampleProgram);
        _tmpSampleProgram = _tmp_3 != 0;
        _item.setSampleProgram(_tmpSampleProgram);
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
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp_4 != 0;
        _item.setPublic(_tmpIsPublic);
        final Date _tmpCreatedDate;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _tmpCreatedDate = __converters.fromDate(_tmp_5);
        _item.setCreatedDate(_tmpCreatedDate);
        final Date _tmpModifiedDate;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfModifiedDate);
        }
        _tmpModifiedDate = __converters.fromDate(_tmp_6);
        _item.setModifiedDate(_tmpModifiedDate);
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
        final boolean _tmpIsFavourite;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_7 != 0;
        _item.setFavourite(_tmpIsFavourite);
        final boolean _tmpIsFeatured;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsFeatured);
        _tmpIsFeatured = _tmp_8 != 0;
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
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfStatus);
        }
        _tmpStatus = __converters.toContentStatus(_tmp_9);
        // The same non-null rule as getAllPrograms applies: a null Status aborts the whole query.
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
        final boolean _tmpIsFlagged;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsFlagged);
        _tmpIsFlagged = _tmp_10 != 0;
        _item.setFlagged(_tmpIsFlagged);
        final String _tmpCreatorName;
        _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
        _item.setCreatorName(_tmpCreatorName);
        final int _tmpLikeCount;
        _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        _item.setLikeCount(_tmpLikeCount);
        final CanvasType _tmpCanvasType;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfCanvasType)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfCanvasType);
        }
        _tmpCanvasType = __converters.toCanvasType(_tmp_11);
        // The same non-null rule as getAllPrograms applies: a null CanvasType aborts the whole
        // query.
        if (_tmpCanvasType == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
        } else {
          _item.setCanvasType(_tmpCanvasType);
        }
        final boolean _tmpIsByPartner;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsByPartner);
        _tmpIsByPartner = _tmp_12 != 0;
        _item.setByPartner(_tmpIsByPartner);
        final long _tmpRobotsMask;
        // Read as a long so that bits above 31 in the mask are kept.
        _tmpRobotsMask = _cursor.getLong(_cursorIndexOfRobotsMask);
        _item.setRobotsMask(_tmpRobotsMask);
        final String _tmpImagesJson;
        _tmpImagesJson = _cursor.getString(_cursorIndexOfImagesJson);
        _item.setImagesJson(_tmpImagesJson);
        final boolean _tmpMediaLocal;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfMediaLocal);
        _tmpMediaLocal = _tmp_13 != 0;
        _item.setMediaLocal(_tmpMediaLocal);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and releases the statement even when a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Program> getAllUserPrograms() {
    final TreeMap _queryPool = z_2.o;
    // Only rows where both columns hold exactly 0 match. In SQL a NULL in either column never
    // equals 0. A sample flag stored as 2 reads back as true in the mapping below, yet fails both
    // this filter and the "= 1" sample filter. Such rows appear only in getAllPrograms.
    final String _sql = "SELECT * FROM PROGRAM WHERE IS_SAMPLE_PROGRAM = 0 AND PROGRAM_REQUEST_TYPE = 0";
    final z_2 _statement = m_2.a(0, _sql);
    // Checked before the cursor exists, as in getAllPrograms.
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
      final int _cursorIndexOfIsPublic = u0.q(_cursor, "IS_PUBLIC");
      final int _cursorIndexOfCreatedDate = u0.q(_cursor, "CREATED_DATE");
      final int _cursorIndexOfModifiedDate = u0.q(_cursor, "MODIFIED_DATE");
      final int _cursorIndexOfParentImageUrl = u0.q(_cursor, "PARENT_IMAGE_URL");
      final int _cursorIndexOfTitle = u0.q(_cursor, "TITLE");
      final int _cursorIndexOfDescription = u0.q(_cursor, "DESCRIPTION");
      final int _cursorIndexOfMedia = u0.q(_cursor, "MEDIA");
      final int _cursorIndexOfMediaContentType = u0.q(_cursor, "MEDIA_CONTENT_TYPE");
      final int _cursorIndexOfIsFavourite = u0.q(_cursor, "IS_FAVORITE");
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
        _item = new Program();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpIsTutorial;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTutorial);
        _tmpIsTutorial = _tmp != 0;
        _item.setTutorial(_tmpIsTutorial);
        final String _tmpSyncState;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
        }
        _item.setSyncState(__converters.toSyncState(_tmpSyncState));
        final int _tmpProgramRequestType;
        // PROGRAM_REQUEST_TYPE is read as a plain int with no NULL check and passed to the
        // converter. The WHERE clause above compares the same stored integer against 0. If the
        // converter changes how request types are encoded, the set of rows this method returns
        // changes too.
        _tmpProgramRequestType = _cursor.getInt(_cursorIndexOfProgramRequestType);
        _item.setProgramRequestType(__converters.toProgramRequestType(_tmpProgramRequestType));
        final boolean _tmpSharedWithTeacher;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSharedWithTeacher);
        _tmpSharedWithTeacher = _tmp_1 != 0;
        _item.setSharedWithTeacher(_tmpSharedWithTeacher);
        final boolean _tmpSharedWithClassmates;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSharedWithClassmates);
        _tmpSharedWithClassmates = _tmp_2 != 0;
        _item.setSharedWithClassmates(_tmpSharedWithClassmates);
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        _item.setRank(_tmpRank);
        final boolean _tmpSampleProgram;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSampleProgram);
        _tmpSampleProgram = _tmp_3 != 0;
        _item.setSampleProgram(_tmpSampleProgram);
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
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp_4 != 0;
        _item.setPublic(_tmpIsPublic);
        final Date _tmpCreatedDate;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _tmpCreatedDate = __converters.fromDate(_tmp_5);
        _item.setCreatedDate(_tmpCreatedDate);
        final Date _tmpModifiedDate;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfModifiedDate);
        }
        _tmpModifiedDate = __converters.fromDate(_tmp_6);
        _item.setModifiedDate(_tmpModifiedDate);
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
        final boolean _tmpIsFavourite;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_7 != 0;
        _item.setFavourite(_tmpIsFavourite);
        final boolean _tmpIsFeatured;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsFeatured);
        _tmpIsFeatured = _tmp_8 != 0;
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
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfStatus);
        }
        _tmpStatus = __converters.toContentStatus(_tmp_9);
        // The same non-null rule as getAllPrograms applies: a null Status aborts the whole query.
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
        final boolean _tmpIsFlagged;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsFlagged);
        _tmpIsFlagged = _tmp_10 != 0;
        _item.setFlagged(_tmpIsFlagged);
        final String _tmpCreatorName;
        _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
        _item.setCreatorName(_tmpCreatorName);
        final int _tmpLikeCount;
        _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        _item.setLikeCount(_tmpLikeCount);
        final CanvasType _tmpCanvasType;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfCanvasType)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfCanvasType);
        }
        _tmpCanvasType = __converters.toCanvasType(_tmp_11);
        // The same non-null rule as getAllPrograms applies: a null CanvasType aborts the whole
        // query.
        if (_tmpCanvasType == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
        } else {
          _item.setCanvasType(_tmpCanvasType);
        }
        final boolean _tmpIsByPartner;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsByPartner);
        _tmpIsByPartner = _tmp_12 != 0;
        _item.setByPartner(_tmpIsByPartner);
        final long _tmpRobotsMask;
        // Read as a long so that bits above 31 in the mask are kept.
        _tmpRobotsMask = _cursor.getLong(_cursorIndexOfRobotsMask);
        _item.setRobotsMask(_tmpRobotsMask);
        final String _tmpImagesJson;
        _tmpImagesJson = _cursor.getString(_cursorIndexOfImagesJson);
        _item.setImagesJson(_tmpImagesJson);
        final boolean _tmpMediaLocal;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfMediaLocal);
        _tmpMediaLocal = _tmp_13 != 0;
        _item.setMediaLocal(_tmpMediaLocal);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and releases the statement even when a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
