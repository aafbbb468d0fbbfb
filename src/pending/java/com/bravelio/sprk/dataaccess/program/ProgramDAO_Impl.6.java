package com.bravelio.sprk.dataaccess.program;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.m_2;
import androidx.room.v_2;
import androidx.room.z_2;

import com.bravelio.sprk.dataaccess.Converters;
import com.bravelio.sprk.model.Content;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.programs.CanvasType;
import java.util.Date;
import java.util.concurrent.Callable;

import t5.u0;

import u2.s_2;

/**
 * Reads rows of the PROGRAM table into Program objects. All three queries map every column in the
 * same way. A column that is added, renamed or retyped in the table must be changed in all three
 * mapping blocks, or the methods will disagree about what a Program holds.
 */
@SuppressWarnings("unchecked")
public final class ProgramDAO_Impl extends ProgramDAO {
  private final v_2 __db;

  /**
   * This converter instance is shared by every read here. Whatever its toContentStatus and
   * toCanvasType return null for decides which rows make the reads throw.
   */
  private final Converters __converters = new Converters();

  /**
   * Returns a LiveData for the program with the given ID; its value is null when no row has that
   * ID. The SQL is the same as in getProgramById, so a change to one query should be matched in
   * the other.
   */
  @Override
  public LiveData<Program> getProgram(long programId) {
    final String _sql = "SELECT * FROM PROGRAM WHERE ID = ?";
    final z_2 _statement = m_2.a(1, _sql);
    // Bind positions start at 1, and this query has a single parameter.
    int _argIndex = 1;
    _statement.y(_argIndex, programId);
    return __db.getInvalidationTracker().b(new String[]{"PROGRAM"}, false, new Callable<Program>() {
      @Override
      public Program call() throws Exception {
        // The cursor is opened and closed inside each call(), while the bound statement outlives
        // it.
        final Cursor _cursor = s_2.E(__db, _statement, false);
        try {
          // These names must match the PROGRAM columns exactly. Several differ from their setters:
          // IS_FAVORITE feeds setFavourite, SHARED_WITH_TEACHER and SHARED_WITH_CLASSMATES feed
          // the shared flags, M_PROGRAM_FILE feeds setMProgramFileId, and MEDIA_LOCAL feeds
          // setMediaLocal.
          final int _cursorIndexOfId = u0.q(_cursor, "ID");
          final int _cursorIndexOfIsTutorial = u0.q(_cursor, "IS_TUTORIAL");
          final int _cursorIndexOfSyncState = u0.q(_cursor, "SYNC_STATE");
          final int _cursorIndexOfProgramRequestType = u0.q(_cursor, "PROGRAM_REQUEST_TYPE");
          final int _cursorIndexOfIsSharedWithTeacher = u0.q(_cursor, "SHARED_WITH_TEACHER");
          final int _cursorIndexOfIsSharedWithClassmates = u0.q(_cursor, "SHARED_WITH_CLASSMATES");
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
          final int _cursorIndexOfMProgramFile = u0.q(_cursor, "M_PROGRAM_FILE");
          final int _cursorIndexOfIsFlagged = u0.q(_cursor, "IS_FLAGGED");
          final int _cursorIndexOfCreatorName = u0.q(_cursor, "CREATOR_NAME");
          final int _cursorIndexOfLikeCount = u0.q(_cursor, "LIKE_COUNT");
          final int _cursorIndexOfCanvasType = u0.q(_cursor, "CANVAS_TYPE");
          final int _cursorIndexOfIsByPartner = u0.q(_cursor, "IS_BY_PARTNER");
          final int _cursorIndexOfRobotsMask = u0.q(_cursor, "ROBOTS_MASK");
          final int _cursorIndexOfImagesJson = u0.q(_cursor, "IMAGES_JSON");
          final int _cursorIndexOfIsMediaLocal = u0.q(_cursor, "MEDIA_LOCAL");
          Program _result;
          // Only the first row is mapped. With no matching row the result is null, not an empty
          // Program.
          if (_cursor.moveToFirst()) {
            _result = new Program();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final boolean _tmpIsTutorial;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTutorial);
            // Flags are stored as integers, and any nonzero value counts as true. So 1, 2 or -1
            // all read as true, and only 0 reads as false.
            _tmpIsTutorial = _tmp != 0;
            _result.setTutorial(_tmpIsTutorial);
            final String _tmpSyncState;
            // The NULL check means the converter receives null for a missing sync state rather
            // than a string.
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmpSyncState = null;
            } else {
              _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
            }
            _result.setSyncState(__converters.toSyncState(_tmpSyncState));
            final int _tmpProgramRequestType;
            // PROGRAM_REQUEST_TYPE is read as a plain int with no NULL check, so a NULL column
            // reaches the converter as 0.
            _tmpProgramRequestType = _cursor.getInt(_cursorIndexOfProgramRequestType);
            _result.setProgramRequestType(__converters.toProgramRequestType(_tmpProgramRequestType));
            final boolean _tmpIsSharedWithTeacher;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSharedWithTeacher);
            _tmpIsSharedWithTeacher = _tmp_1 != 0;
            _result.setSharedWithTeacher(_tmpIsSharedWithTeacher);
            final boolean _tmpIsSharedWithClassmates;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSharedWithClassmates);
            _tmpIsSharedWithClassmates = _tmp_2 != 0;
            _result.setSharedWithClassmates(_tmpIsSharedWithClassmates);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            _result.setRank(_tmpRank);
            final boolean _tmpIsSampleProgram;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSampleProgram);
            _tmpIsSampleProgram = _tmp_3 != 0;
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
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsPublic);
            _tmpIsPublic = _tmp_4 != 0;
            _result.setPublic(_tmpIsPublic);
            final Date _tmpCreatedDate;
            final Long _tmp_5;
            // The NULL check keeps a missing date as null. Reading it with getLong alone would
            // give 0, and the converter would then receive 0 instead of null.
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = __converters.fromDate(_tmp_5);
            _result.setCreatedDate(_tmpCreatedDate);
            final Date _tmpModifiedDate;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfModifiedDate);
            }
            _tmpModifiedDate = __converters.fromDate(_tmp_6);
            _result.setModifiedDate(_tmpModifiedDate);
            final String _tmpParentImageUrl;
            _tmpParentImageUrl = _cursor.getString(_cursorIndexOfParentImageUrl);
            _result.setParentImageUrl(_tmpParentImageUrl);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmpDescription;
            // DESCRIPTION and M_PROGRAM_FILE keep a NULL column as null through an explicit check.
            // The other text columns go straight through getString.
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
            final boolean _tmpIsFavourite;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
            _tmpIsFavourite = _tmp_7 != 0;
            _result.setFavourite(_tmpIsFavourite);
            final boolean _tmpIsFeatured;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsFeatured);
            _tmpIsFeatured = _tmp_8 != 0;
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
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfStatus);
            }
            // STATUS must convert to a non-null Content.Status. A NULL column, or any stored value
            // the converter turns into null, aborts the whole read with IllegalStateException
            // instead of returning a Program without a status.
            _tmpStatus = __converters.toContentStatus(_tmp_9);
            if (_tmpStatus == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
            } else {
              _result.setStatus(_tmpStatus);
            }
            final String _tmpMProgramFile;
            if (_cursor.isNull(_cursorIndexOfMProgramFile)) {
              _tmpMProgramFile = null;
            } else {
              _tmpMProgramFile = _cursor.getString(_cursorIndexOfMProgramFile);
            }
            _result.setMProgramFileId(_tmpMProgramFile);
            final boolean _tmpIsFlagged;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsFlagged);
            _tmpIsFlagged = _tmp_10 != 0;
            _result.setFlagged(_tmpIsFlagged);
            final String _tmpCreatorName;
            _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
            _result.setCreatorName(_tmpCreatorName);
            final int _tmpLikeCount;
            _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
            _result.setLikeCount(_tmpLikeCount);
            final CanvasType _tmpCanvasType;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfCanvasType)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfCanvasType);
            }
            // CANVAS_TYPE follows the same rule as STATUS. A null from the converter throws, so a
            // row with a NULL or unconvertible canvas type can never be returned.
            _tmpCanvasType = __converters.toCanvasType(_tmp_11);
            if (_tmpCanvasType == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
            } else {
              _result.setCanvasType(_tmpCanvasType);
            }
            final boolean _tmpIsByPartner;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsByPartner);
            _tmpIsByPartner = _tmp_12 != 0;
            _result.setByPartner(_tmpIsByPartner);
            final long _tmpRobotsMask;
            // ROBOTS_MASK is read as a long so that bits above 31 survive. For example, a mask of
            // 1L << 40 (1099511627776) would be lost if it were read with getInt.
            _tmpRobotsMask = _cursor.getLong(_cursorIndexOfRobotsMask);
            _result.setRobotsMask(_tmpRobotsMask);
            final String _tmpImagesJson;
            _tmpImagesJson = _cursor.getString(_cursorIndexOfImagesJson);
            _result.setImagesJson(_tmpImagesJson);
            final boolean _tmpIsMediaLocal;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsMediaLocal);
            _tmpIsMediaLocal = _tmp_13 != 0;
            _result.setMediaLocal(_tmpIsMediaLocal);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even when a converter check above throws, so a bad row does not
          // leave it open.
          _cursor.close();
        }
      }

      // call() uses _statement on every run, so the statement is not released at the end of
      // call(). Releasing it here ties its lifetime to this Callable rather than to a single read.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the first program whose CWIST_ID equals cwistId, or null when none does. The query has
   * no ORDER BY, so if several rows share a CWIST_ID, which one comes back is not fixed.
   */
  @Override
  public Program getProgramByCwistIds(String cwistId) {
    final String _sql = "SELECT * FROM PROGRAM WHERE CWIST_ID = ?";
    final z_2 _statement = m_2.a(1, _sql);
    int _argIndex = 1;
    _statement.k(_argIndex, cwistId);
    // The check runs before any cursor is opened, so a call from a suspending transaction fails
    // without touching the table.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = s_2.E(__db, _statement, false);
    try {
      final int _cursorIndexOfId = u0.q(_cursor, "ID");
      final int _cursorIndexOfIsTutorial = u0.q(_cursor, "IS_TUTORIAL");
      final int _cursorIndexOfSyncState = u0.q(_cursor, "SYNC_STATE");
      final int _cursorIndexOfProgramRequestType = u0.q(_cursor, "PROGRAM_REQUEST_TYPE");
      final int _cursorIndexOfIsSharedWithTeacher = u0.q(_cursor, "SHARED_WITH_TEACHER");
      final int _cursorIndexOfIsSharedWithClassmates = u0.q(_cursor, "SHARED_WITH_CLASSMATES");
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
      final int _cursorIndexOfMProgramFile = u0.q(_cursor, "M_PROGRAM_FILE");
      final int _cursorIndexOfIsFlagged = u0.q(_cursor, "IS_FLAGGED");
      final int _cursorIndexOfCreatorName = u0.q(_cursor, "CREATOR_NAME");
      final int _cursorIndexOfLikeCount = u0.q(_cursor, "LIKE_COUNT");
      final int _cursorIndexOfCanvasType = u0.q(_cursor, "CANVAS_TYPE");
      final int _cursorIndexOfIsByPartner = u0.q(_cursor, "IS_BY_PARTNER");
      final int _cursorIndexOfRobotsMask = u0.q(_cursor, "ROBOTS_MASK");
      final int _cursorIndexOfImagesJson = u0.q(_cursor, "IMAGES_JSON");
      final int _cursorIndexOfIsMediaLocal = u0.q(_cursor, "MEDIA_LOCAL");
      Program _result;
      // Only the first matching row is mapped; later rows with the same CWIST_ID are ignored.
      if (_cursor.moveToFirst()) {
        _result = new Program();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final boolean _tmpIsTutorial;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTutorial);
        _tmpIsTutorial = _tmp != 0;
        _result.setTutorial(_tmpIsTutorial);
        final String _tmpSyncState;
        // The mapping below keeps the same rules as getProgram. NULL dates, sync state,
        // description and program file stay null, flags are nonzero-means-true, and a null status
        // or canvas type throws.
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
        }
        _result.setSyncState(__converters.toSyncState(_tmpSyncState));
        final int _tmpProgramRequestType;
        _tmpProgramRequestType = _cursor.getInt(_cursorIndexOfProgramRequestType);
        _result.setProgramRequestType(__converters.toProgramRequestType(_tmpProgramRequestType));
        final boolean _tmpIsSharedWithTeacher;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSharedWithTeacher);
        _tmpIsSharedWithTeacher = _tmp_1 != 0;
        _result.setSharedWithTeacher(_tmpIsSharedWithTeacher);
        final boolean _tmpIsSharedWithClassmates;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSharedWithClassmates);
        _tmpIsSharedWithClassmates = _tmp_2 != 0;
        _result.setSharedWithClassmates(_tmpIsSharedWithClassmates);
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        _result.setRank(_tmpRank);
        final boolean _tmpIsSampleProgram;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSampleProgram);
        _tmpIsSampleProgram = _tmp_3 != 0;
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
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp_4 != 0;
        _result.setPublic(_tmpIsPublic);
        final Date _tmpCreatedDate;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _tmpCreatedDate = __converters.fromDate(_tmp_5);
        _result.setCreatedDate(_tmpCreatedDate);
        final Date _tmpModifiedDate;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfModifiedDate);
        }
        _tmpModifiedDate = __converters.fromDate(_tmp_6);
        _result.setModifiedDate(_tmpModifiedDate);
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
        final boolean _tmpIsFavourite;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_7 != 0;
        _result.setFavourite(_tmpIsFavourite);
        final boolean _tmpIsFeatured;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsFeatured);
        _tmpIsFeatured = _tmp_8 != 0;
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
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfStatus);
        }
        _tmpStatus = __converters.toContentStatus(_tmp_9);
        // A null Content.Status throws before the Program leaves this method, so callers never see
        // a Program without a status.
        if (_tmpStatus == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
        } else {
          _result.setStatus(_tmpStatus);
        }
        final String _tmpMProgramFile;
        if (_cursor.isNull(_cursorIndexOfMProgramFile)) {
          _tmpMProgramFile = null;
        } else {
          _tmpMProgramFile = _cursor.getString(_cursorIndexOfMProgramFile);
        }
        _result.setMProgramFileId(_tmpMProgramFile);
        final boolean _tmpIsFlagged;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsFlagged);
        _tmpIsFlagged = _tmp_10 != 0;
        _result.setFlagged(_tmpIsFlagged);
        final String _tmpCreatorName;
        _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
        _result.setCreatorName(_tmpCreatorName);
        final int _tmpLikeCount;
        _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        _result.setLikeCount(_tmpLikeCount);
        final CanvasType _tmpCanvasType;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfCanvasType)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfCanvasType);
        }
        _tmpCanvasType = __converters.toCanvasType(_tmp_11);
        // A null CanvasType throws here as well, after most fields have already been set on a
        // Program that is then discarded.
        if (_tmpCanvasType == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
        } else {
          _result.setCanvasType(_tmpCanvasType);
        }
        final boolean _tmpIsByPartner;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsByPartner);
        _tmpIsByPartner = _tmp_12 != 0;
        _result.setByPartner(_tmpIsByPartner);
        final long _tmpRobotsMask;
        // Read as a long for the same reason as in getProgram, so high mask bits are kept.
        _tmpRobotsMask = _cursor.getLong(_cursorIndexOfRobotsMask);
        _result.setRobotsMask(_tmpRobotsMask);
        final String _tmpImagesJson;
        _tmpImagesJson = _cursor.getString(_cursorIndexOfImagesJson);
        _result.setImagesJson(_tmpImagesJson);
        final boolean _tmpIsMediaLocal;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsMediaLocal);
        _tmpIsMediaLocal = _tmp_13 != 0;
        _result.setMediaLocal(_tmpIsMediaLocal);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every path, including when a converter
      // check throws. Unlike getProgram, nothing here outlives the method.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Synchronous form of getProgram. It returns the program with this ID, or null when there is
   * none, and runs the query on the calling thread.
   */
  @Override
  public Program getProgramById(long programId) {
    final String _sql = "SELECT * FROM PROGRAM WHERE ID = ?";
    final z_2 _statement = m_2.a(1, _sql);
    int _argIndex = 1;
    _statement.y(_argIndex, programId);
    // The check runs before the cursor is opened, as in getProgramByCwistIds.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = s_2.E(__db, _statement, false);
    try {
      final int _cursorIndexOfId = u0.q(_cursor, "ID");
      final int _cursorIndexOfIsTutorial = u0.q(_cursor, "IS_TUTORIAL");
      final int _cursorIndexOfSyncState = u0.q(_cursor, "SYNC_STATE");
      final int _cursorIndexOfProgramRequestType = u0.q(_cursor, "PROGRAM_REQUEST_TYPE");
      final int _cursorIndexOfIsSharedWithTeacher = u0.q(_cursor, "SHARED_WITH_TEACHER");
      final int _cursorIndexOfIsSharedWithClassmates = u0.q(_cursor, "SHARED_WITH_CLASSMATES");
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
      final int _cursorIndexOfMProgramFile = u0.q(_cursor, "M_PROGRAM_FILE");
      final int _cursorIndexOfIsFlagged = u0.q(_cursor, "IS_FLAGGED");
      final int _cursorIndexOfCreatorName = u0.q(_cursor, "CREATOR_NAME");
      final int _cursorIndexOfLikeCount = u0.q(_cursor, "LIKE_COUNT");
      final int _cursorIndexOfCanvasType = u0.q(_cursor, "CANVAS_TYPE");
      final int _cursorIndexOfIsByPartner = u0.q(_cursor, "IS_BY_PARTNER");
      final int _cursorIndexOfRobotsMask = u0.q(_cursor, "ROBOTS_MASK");
      final int _cursorIndexOfImagesJson = u0.q(_cursor, "IMAGES_JSON");
      final int _cursorIndexOfIsMediaLocal = u0.q(_cursor, "MEDIA_LOCAL");
      Program _result;
      // Only the first row is mapped; with no row the result is null.
      if (_cursor.moveToFirst()) {
        _result = new Program();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final boolean _tmpIsTutorial;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTutorial);
        _tmpIsTutorial = _tmp != 0;
        _result.setTutorial(_tmpIsTutorial);
        final String _tmpSyncState;
        // The same NULL handling applies as in the other two reads. A change to a column's
        // nullability must be made in all three places.
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
        }
        _result.setSyncState(__converters.toSyncState(_tmpSyncState));
        final int _tmpProgramRequestType;
        _tmpProgramRequestType = _cursor.getInt(_cursorIndexOfProgramRequestType);
        _result.setProgramRequestType(__converters.toProgramRequestType(_tmpProgramRequestType));
        final boolean _tmpIsSharedWithTeacher;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSharedWithTeacher);
        _tmpIsSharedWithTeacher = _tmp_1 != 0;
        _result.setSharedWithTeacher(_tmpIsSharedWithTeacher);
        final boolean _tmpIsSharedWithClassmates;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSharedWithClassmates);
        _tmpIsSharedWithClassmates = _tmp_2 != 0;
        _result.setSharedWithClassmates(_tmpIsSharedWithClassmates);
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        _result.setRank(_tmpRank);
        final boolean _tmpIsSampleProgram;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSampleProgram);
        _tmpIsSampleProgram = _tmp_3 != 0;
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
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp_4 != 0;
        _result.setPublic(_tmpIsPublic);
        final Date _tmpCreatedDate;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _tmpCreatedDate = __converters.fromDate(_tmp_5);
        _result.setCreatedDate(_tmpCreatedDate);
        final Date _tmpModifiedDate;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfModifiedDate);
        }
        _tmpModifiedDate = __converters.fromDate(_tmp_6);
        _result.setModifiedDate(_tmpModifiedDate);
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
        final boolean _tmpIsFavourite;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_7 != 0;
        _result.setFavourite(_tmpIsFavourite);
        final boolean _tmpIsFeatured;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsFeatured);
        _tmpIsFeatured = _tmp_8 != 0;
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
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfStatus);
        }
        _tmpStatus = __converters.toContentStatus(_tmp_9);
        // As in the other reads, a null status from the converter aborts the read rather than
        // returning a partial Program.
        if (_tmpStatus == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
        } else {
          _result.setStatus(_tmpStatus);
        }
        final String _tmpMProgramFile;
        if (_cursor.isNull(_cursorIndexOfMProgramFile)) {
          _tmpMProgramFile = null;
        } else {
          _tmpMProgramFile = _cursor.getString(_cursorIndexOfMProgramFile);
        }
        _result.setMProgramFileId(_tmpMProgramFile);
        final boolean _tmpIsFlagged;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsFlagged);
        _tmpIsFlagged = _tmp_10 != 0;
        _result.setFlagged(_tmpIsFlagged);
        final String _tmpCreatorName;
        _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
        _result.setCreatorName(_tmpCreatorName);
        final int _tmpLikeCount;
        _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        _result.setLikeCount(_tmpLikeCount);
        final CanvasType _tmpCanvasType;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfCanvasType)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfCanvasType);
        }
        _tmpCanvasType = __converters.toCanvasType(_tmp_11);
        // A null canvas type also aborts the read here.
        if (_tmpCanvasType == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
        } else {
          _result.setCanvasType(_tmpCanvasType);
        }
        final boolean _tmpIsByPartner;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsByPartner);
        _tmpIsByPartner = _tmp_12 != 0;
        _result.setByPartner(_tmpIsByPartner);
        final long _tmpRobotsMask;
        // Read as a long so that bits above 31 of the mask survive.
        _tmpRobotsMask = _cursor.getLong(_cursorIndexOfRobotsMask);
        _result.setRobotsMask(_tmpRobotsMask);
        final String _tmpImagesJson;
        _tmpImagesJson = _cursor.getString(_cursorIndexOfImagesJson);
        _result.setImagesJson(_tmpImagesJson);
        final boolean _tmpIsMediaLocal;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsMediaLocal);
        _tmpIsMediaLocal = _tmp_13 != 0;
        _result.setMediaLocal(_tmpIsMediaLocal);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the statement are released here, whether the mapping returned normally
      // or threw.
      _cursor.close();
      _statement.release();
    }
  }
}
