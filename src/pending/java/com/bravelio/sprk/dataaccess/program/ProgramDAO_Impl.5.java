package com.bravelio.sprk.dataaccess.program;

import android.database.Cursor;
import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.m_2;

import com.bravelio.sprk.dataaccess.Converters;
import com.bravelio.sprk.model.Content;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.programs.CanvasType;

import datasource.ItemResultRunnable;

import java.util.ArrayList;
import java.util.List;

import cursors.CursorUtil;

import queries.DbUtil;

/**
 * Data access for the PROGRAM table. Every query reads with SELECT * and copies each column into a
 * Program by column name, so adding a column to the table means adding a matching index lookup and
 * setter call in all three readers.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProgramDAO_Impl extends ProgramDAO {
  // One converter instance per DAO turns stored text, integers and epoch longs into sync state,
  // request type, dates, status and canvas type, in both directions of a read.
  private final Converters __converters = new Converters();

  // All three queries run against this database, and none of them opens a transaction of its own.
  private final RoomDatabase __db;

  // Looks up a single program by its ID. Returns null when no row matches. If more than one row
  // matched, only the first would be mapped and the rest would be ignored.
  @Override
  public Program getById(final long programId) {
    // The ID is a bound parameter rather than text spliced into the SQL, so the SQL string never
    // changes and no quoting is needed.
    final String _sql = "SELECT * FROM PROGRAM WHERE ID = ?";
    final RoomSQLiteQuery _statement = m_2.a(1, _sql);
    int _argIndex = 1;
    // SQLite parameter positions start at 1, so the first and only placeholder is position 1.
    _statement.bindLong(_argIndex, programId);
    // This check runs before the cursor is opened, so a rejected call never leaves a cursor to
    // close.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(__db, _statement, false);
    try {
      // Column positions are resolved by name once, before any row is read. Row mapping then uses
      // fixed indices and does not depend on the order that SELECT * returns.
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
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PUBLIC");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_DATE");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "MODIFIED_DATE");
      final int _cursorIndexOfParentImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_IMAGE_URL");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
      final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA");
      final int _cursorIndexOfMediaContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_CONTENT_TYPE");
      // The column is spelled IS_FAVORITE, but the model setter is spelled setFavourite. Keep that
      // pairing if either side is renamed.
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FAVORITE");
      final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FEATURED");
      final int _cursorIndexOfProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRAM");
      final int _cursorIndexOfYoutubeId = CursorUtil.getColumnIndexOrThrow(_cursor, "YOUTUBE_ID");
      final int _cursorIndexOfExternalMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "EXTERNAL_MEDIA_URL");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      // Column M_PROGRAM_FILE feeds setMProgramFileId. The column and setter names do not match
      // one to one.
      final int _cursorIndexOfMProgramFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "M_PROGRAM_FILE");
      final int _cursorIndexOfIsFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FLAGGED");
      final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATOR_NAME");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "LIKE_COUNT");
      final int _cursorIndexOfCanvasType = CursorUtil.getColumnIndexOrThrow(_cursor, "CANVAS_TYPE");
      final int _cursorIndexOfByPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_BY_PARTNER");
      final int _cursorIndexOfRobotsMask = CursorUtil.getColumnIndexOrThrow(_cursor, "ROBOTS_MASK");
      final int _cursorIndexOfImagesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGES_JSON");
      final int _cursorIndexOfMediaLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_LOCAL");
      final Program _result;
      // A missing row is not an error here; the method returns null instead of throwing.
      if (_cursor.moveToFirst()) {
        _result = new Program();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final boolean _tmpIsTutorial;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTutorial);
        // Booleans are stored as integers, and any nonzero value counts as true. For example, 0
        // gives false, while 1 and 2 both give true. A NULL reads as 0 through getInt, so it
        // becomes false.
        _tmpIsTutorial = _tmp != 0;
        _result.setTutorial(_tmpIsTutorial);
        final String _tmp_1;
        // The isNull check passes a real null into toSyncState, so the converter decides what an
        // absent sync state means.
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSyncState);
        }
        _result.setSyncState(__converters.toSyncState(_tmp_1));
        final int _tmpProgramRequestType;
        _tmpProgramRequestType = _cursor.getInt(_cursorIndexOfProgramRequestType);
        // The request type is stored as a plain int and turned into the model type only after it
        // is read.
        _result.setProgramRequestType(__converters.toProgramRequestType(_tmpProgramRequestType));
        final boolean _tmpIsSharedWithTeacher;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSharedWithTeacher);
        _tmpIsSharedWithTeacher = _tmp_2 != 0;
        _result.setSharedWithTeacher(_tmpIsSharedWithTeacher);
        final boolean _tmpIsSharedWithClassmates;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSharedWithClassmates);
        _tmpIsSharedWithClassmates = _tmp_3 != 0;
        _result.setSharedWithClassmates(_tmpIsSharedWithClassmates);
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        _result.setRank(_tmpRank);
        final boolean _tmpIsSampleProgram;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSampleProgram);
        _tmpIsSampleProgram = _tmp_4 != 0;
        _result.setSampleProgram(_tmpIsSampleProgram);
        final float _tmpSearchRank;
        // SEARCH_RANK is read as a float, so a REAL stored with more precision is narrowed here.
        _tmpSearchRank = _cursor.getFloat(_cursorIndexOfSearchRank);
        _result.setSearchRank(_tmpSearchRank);
        final String _tmpCwistId;
        // No isNull check is needed for plain strings, because getString already returns null for
        // a NULL cell.
        _tmpCwistId = _cursor.getString(_cursorIndexOfCwistId);
        _result.setCwistId(_tmpCwistId);
        final String _tmpKidOrParent;
        _tmpKidOrParent = _cursor.getString(_cursorIndexOfKidOrParent);
        _result.setKidOrParent(_tmpKidOrParent);
        final boolean _tmpIsPublic;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp_5 != 0;
        _result.setPublic(_tmpIsPublic);
        final Long _tmp_6;
        // Without this check, getLong would read a NULL date as 0. That would become the epoch
        // instead of null. With the check, a NULL CREATED_DATE reaches fromDate as null.
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _result.setCreatedDate(__converters.fromDate(_tmp_6));
        final Long _tmp_7;
        // The same NULL-to-null rule applies to MODIFIED_DATE, for the same reason as
        // CREATED_DATE.
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfModifiedDate);
        }
        _result.setModifiedDate(__converters.fromDate(_tmp_7));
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
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_8 != 0;
        _result.setFavourite(_tmpIsFavourite);
        final boolean _tmpIsFeatured;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsFeatured);
        _tmpIsFeatured = _tmp_9 != 0;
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
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfStatus);
        }
        // Status must convert to a non-null value. If STATUS is NULL, or holds text the converter
        // maps to null, the whole read fails with IllegalStateException instead of returning a
        // Program with no status.
        final Content.Status _tmp_11 = __converters.toContentStatus(_tmp_10);
        if (_tmp_11 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
        } else {
          _tmpStatus = _tmp_11;
        }
        _result.setStatus(_tmpStatus);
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
        // Canvas type follows the same non-null rule as status. One unconvertible CANVAS_TYPE
        // aborts the read.
        final CanvasType _tmp_14 = __converters.toCanvasType(_tmp_13);
        if (_tmp_14 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
        } else {
          _tmpCanvasType = _tmp_14;
        }
        _result.setCanvasType(_tmpCanvasType);
        final boolean _tmpIsByPartner;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfByPartner);
        _tmpIsByPartner = _tmp_15 != 0;
        _result.setByPartner(_tmpIsByPartner);
        final long _tmpRobotsMask;
        // ROBOTS_MASK is read as a full 64-bit long, so values beyond the int range are kept
        // intact.
        _tmpRobotsMask = _cursor.getLong(_cursorIndexOfRobotsMask);
        _result.setRobotsMask(_tmpRobotsMask);
        final String _tmpImagesJson;
        _tmpImagesJson = _cursor.getString(_cursorIndexOfImagesJson);
        _result.setImagesJson(_tmpImagesJson);
        final boolean _tmpIsMediaLocal;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfMediaLocal);
        _tmpIsMediaLocal = _tmp_16 != 0;
        _result.setMediaLocal(_tmpIsMediaLocal);
      } else {
        // Returning null is the no-match result. Callers must null-check the result.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs on every exit path, including the IllegalStateException thrown for status or
      // canvas type. The cursor is closed first, then the statement is released.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a paging factory rather than a list. Rows are loaded page by page through
  // ItemResultRunnable over the PROGRAM table.
  @Override
  public DataSource.Factory<Integer, Program> getByRequestType(final int programRequestType) {
    // This query leaves out sample programs and rows whose SYNC_STATE is PENDING_DELETE. A NULL
    // SYNC_STATE also fails the != test in SQL, so those rows are left out as well. Results are
    // ordered newest-modified first. SQLite sorts NULL below every value, so rows with a NULL
    // MODIFIED_DATE come last. A row with NULL in IS_SAMPLE_PROGRAM does not equal 0, so it is
    // left out too.
    final String _sql = "SELECT * FROM PROGRAM WHERE PROGRAM_REQUEST_TYPE = ? AND IS_SAMPLE_PROGRAM = 0 AND SYNC_STATE != \"PENDING_DELETE\" ORDER BY MODIFIED_DATE DESC";
    final RoomSQLiteQuery _statement = m_2.a(1, _sql);
    int _argIndex = 1;
    // The parameter is the raw stored integer for the request type, not the converted model value,
    // so callers pass that integer form.
    _statement.bindLong(_argIndex, programRequestType);
    // The statement is bound once, here, and the same bound statement is handed to every runnable
    // this factory creates. It is not released in this method.
    return new DataSource.Factory<Integer, Program>() {
      @Override
      public ItemResultRunnable<Program> create() {
        // PROGRAM is named as the table behind the data source. Rows in any other table do not
        // feed this source.
        return new ItemResultRunnable<Program>(__db, _statement, false, true, "PROGRAM") {
          @Override
          public List<Program> convertRows(final Cursor cursor) {
            // Index lookups are repeated for each converted block of rows, but each lookup happens
            // once per block and not once per row.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "ID");
            final int _cursorIndexOfTutorial = CursorUtil.getColumnIndexOrThrow(cursor, "IS_TUTORIAL");
            final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(cursor, "SYNC_STATE");
            final int _cursorIndexOfProgramRequestType = CursorUtil.getColumnIndexOrThrow(cursor, "PROGRAM_REQUEST_TYPE");
            final int _cursorIndexOfSharedWithTeacher = CursorUtil.getColumnIndexOrThrow(cursor, "SHARED_WITH_TEACHER");
            final int _cursorIndexOfSharedWithClassmates = CursorUtil.getColumnIndexOrThrow(cursor, "SHARED_WITH_CLASSMATES");
            final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(cursor, "RANK");
            final int _cursorIndexOfIsSampleProgram = CursorUtil.getColumnIndexOrThrow(cursor, "IS_SAMPLE_PROGRAM");
            final int _cursorIndexOfSearchRank = CursorUtil.getColumnIndexOrThrow(cursor, "SEARCH_RANK");
            final int _cursorIndexOfCwistId = CursorUtil.getColumnIndexOrThrow(cursor, "CWIST_ID");
            final int _cursorIndexOfKidOrParent = CursorUtil.getColumnIndexOrThrow(cursor, "KID_OR_PARENT");
            final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(cursor, "IS_PUBLIC");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "CREATED_DATE");
            final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(cursor, "MODIFIED_DATE");
            final int _cursorIndexOfParentImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "PARENT_IMAGE_URL");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "TITLE");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "DESCRIPTION");
            final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(cursor, "MEDIA");
            final int _cursorIndexOfMediaContentType = CursorUtil.getColumnIndexOrThrow(cursor, "MEDIA_CONTENT_TYPE");
            final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(cursor, "IS_FAVORITE");
            final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(cursor, "IS_FEATURED");
            final int _cursorIndexOfProgram = CursorUtil.getColumnIndexOrThrow(cursor, "PROGRAM");
            final int _cursorIndexOfYoutubeId = CursorUtil.getColumnIndexOrThrow(cursor, "YOUTUBE_ID");
            final int _cursorIndexOfExternalMediaUrl = CursorUtil.getColumnIndexOrThrow(cursor, "EXTERNAL_MEDIA_URL");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "STATUS");
            final int _cursorIndexOfMProgramFileId = CursorUtil.getColumnIndexOrThrow(cursor, "M_PROGRAM_FILE");
            final int _cursorIndexOfIsFlagged = CursorUtil.getColumnIndexOrThrow(cursor, "IS_FLAGGED");
            final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(cursor, "CREATOR_NAME");
            final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(cursor, "LIKE_COUNT");
            final int _cursorIndexOfCanvasType = CursorUtil.getColumnIndexOrThrow(cursor, "CANVAS_TYPE");
            final int _cursorIndexOfByPartner = CursorUtil.getColumnIndexOrThrow(cursor, "IS_BY_PARTNER");
            final int _cursorIndexOfRobotsMask = CursorUtil.getColumnIndexOrThrow(cursor, "ROBOTS_MASK");
            final int _cursorIndexOfImagesJson = CursorUtil.getColumnIndexOrThrow(cursor, "IMAGES_JSON");
            final int _cursorIndexOfMediaLocal = CursorUtil.getColumnIndexOrThrow(cursor, "MEDIA_LOCAL");
            // The list is presized to the cursor's row count, so appending rows does not grow the
            // list. An empty cursor yields an empty list, never null.
            final List<Program> _result = new ArrayList<Program>(cursor.getCount());
            // moveToNext both advances the cursor and ends the loop after the last row, so every
            // row in the cursor is mapped exactly once.
            while(cursor.moveToNext()) {
              final Program _item;
              _item = new Program();
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final boolean _tmpIsTutorial;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfTutorial);
              _tmpIsTutorial = _tmp != 0;
              _item.setTutorial(_tmpIsTutorial);
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfSyncState)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfSyncState);
              }
              // The per-row mapping below matches getById field for field. A change to one reader
              // needs the same change in the other two.
              _item.setSyncState(__converters.toSyncState(_tmp_1));
              final int _tmpProgramRequestType;
              _tmpProgramRequestType = cursor.getInt(_cursorIndexOfProgramRequestType);
              _item.setProgramRequestType(__converters.toProgramRequestType(_tmpProgramRequestType));
              final boolean _tmpIsSharedWithTeacher;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfSharedWithTeacher);
              _tmpIsSharedWithTeacher = _tmp_2 != 0;
              _item.setSharedWithTeacher(_tmpIsSharedWithTeacher);
              final boolean _tmpIsSharedWithClassmates;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfSharedWithClassmates);
              _tmpIsSharedWithClassmates = _tmp_3 != 0;
              _item.setSharedWithClassmates(_tmpIsSharedWithClassmates);
              final int _tmpRank;
              _tmpRank = cursor.getInt(_cursorIndexOfRank);
              _item.setRank(_tmpRank);
              final boolean _tmpIsSampleProgram;
              final int _tmp_4;
              _tmp_4 = cursor.getInt(_cursorIndexOfIsSampleProgram);
              _tmpIsSampleProgram = _tmp_4 != 0;
              _item.setSampleProgram(_tmpIsSampleProgram);
              final float _tmpSearchRank;
              _tmpSearchRank = cursor.getFloat(_cursorIndexOfSearchRank);
              _item.setSearchRank(_tmpSearchRank);
              final String _tmpCwistId;
              _tmpCwistId = cursor.getString(_cursorIndexOfCwistId);
              _item.setCwistId(_tmpCwistId);
              final String _tmpKidOrParent;
              _tmpKidOrParent = cursor.getString(_cursorIndexOfKidOrParent);
              _item.setKidOrParent(_tmpKidOrParent);
              final boolean _tmpIsPublic;
              final int _tmp_5;
              _tmp_5 = cursor.getInt(_cursorIndexOfIsPublic);
              _tmpIsPublic = _tmp_5 != 0;
              _item.setPublic(_tmpIsPublic);
              final Long _tmp_6;
              if (cursor.isNull(_cursorIndexOfCreatedDate)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getLong(_cursorIndexOfCreatedDate);
              }
              _item.setCreatedDate(__converters.fromDate(_tmp_6));
              final Long _tmp_7;
              if (cursor.isNull(_cursorIndexOfModifiedDate)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getLong(_cursorIndexOfModifiedDate);
              }
              _item.setModifiedDate(__converters.fromDate(_tmp_7));
              final String _tmpParentImageUrl;
              _tmpParentImageUrl = cursor.getString(_cursorIndexOfParentImageUrl);
              _item.setParentImageUrl(_tmpParentImageUrl);
              final String _tmpTitle;
              _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              _item.setTitle(_tmpTitle);
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final String _tmpMedia;
              _tmpMedia = cursor.getString(_cursorIndexOfMedia);
              _item.setMedia(_tmpMedia);
              final String _tmpMediaContentType;
              _tmpMediaContentType = cursor.getString(_cursorIndexOfMediaContentType);
              _item.setMediaContentType(_tmpMediaContentType);
              final boolean _tmpIsFavourite;
              final int _tmp_8;
              _tmp_8 = cursor.getInt(_cursorIndexOfIsFavourite);
              _tmpIsFavourite = _tmp_8 != 0;
              _item.setFavourite(_tmpIsFavourite);
              final boolean _tmpIsFeatured;
              final int _tmp_9;
              _tmp_9 = cursor.getInt(_cursorIndexOfIsFeatured);
              _tmpIsFeatured = _tmp_9 != 0;
              _item.setFeatured(_tmpIsFeatured);
              final String _tmpProgram;
              _tmpProgram = cursor.getString(_cursorIndexOfProgram);
              _item.setProgram(_tmpProgram);
              final String _tmpYoutubeId;
              _tmpYoutubeId = cursor.getString(_cursorIndexOfYoutubeId);
              _item.setYoutubeId(_tmpYoutubeId);
              final String _tmpExternalMediaUrl;
              _tmpExternalMediaUrl = cursor.getString(_cursorIndexOfExternalMediaUrl);
              _item.setExternalMediaUrl(_tmpExternalMediaUrl);
              final Content.Status _tmpStatus;
              final String _tmp_10;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getString(_cursorIndexOfStatus);
              }
              final Content.Status _tmp_11 = __converters.toContentStatus(_tmp_10);
              // A single bad status row throws and fails the whole page, not just that one item.
              if (_tmp_11 == null) {
                throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
              } else {
                _tmpStatus = _tmp_11;
              }
              _item.setStatus(_tmpStatus);
              final String _tmpMProgramFileId;
              if (cursor.isNull(_cursorIndexOfMProgramFileId)) {
                _tmpMProgramFileId = null;
              } else {
                _tmpMProgramFileId = cursor.getString(_cursorIndexOfMProgramFileId);
              }
              _item.setMProgramFileId(_tmpMProgramFileId);
              final boolean _tmpIsFlagged;
              final int _tmp_12;
              _tmp_12 = cursor.getInt(_cursorIndexOfIsFlagged);
              _tmpIsFlagged = _tmp_12 != 0;
              _item.setFlagged(_tmpIsFlagged);
              final String _tmpCreatorName;
              _tmpCreatorName = cursor.getString(_cursorIndexOfCreatorName);
              _item.setCreatorName(_tmpCreatorName);
              final int _tmpLikeCount;
              _tmpLikeCount = cursor.getInt(_cursorIndexOfLikeCount);
              _item.setLikeCount(_tmpLikeCount);
              final CanvasType _tmpCanvasType;
              final String _tmp_13;
              if (cursor.isNull(_cursorIndexOfCanvasType)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = cursor.getString(_cursorIndexOfCanvasType);
              }
              final CanvasType _tmp_14 = __converters.toCanvasType(_tmp_13);
              // A canvas type that converts to null fails the whole page in the same way a bad
              // status does.
              if (_tmp_14 == null) {
                throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
              } else {
                _tmpCanvasType = _tmp_14;
              }
              _item.setCanvasType(_tmpCanvasType);
              final boolean _tmpIsByPartner;
              final int _tmp_15;
              _tmp_15 = cursor.getInt(_cursorIndexOfByPartner);
              _tmpIsByPartner = _tmp_15 != 0;
              _item.setByPartner(_tmpIsByPartner);
              final long _tmpRobotsMask;
              _tmpRobotsMask = cursor.getLong(_cursorIndexOfRobotsMask);
              _item.setRobotsMask(_tmpRobotsMask);
              final String _tmpImagesJson;
              _tmpImagesJson = cursor.getString(_cursorIndexOfImagesJson);
              _item.setImagesJson(_tmpImagesJson);
              final boolean _tmpIsMediaLocal;
              final int _tmp_16;
              _tmp_16 = cursor.getInt(_cursorIndexOfMediaLocal);
              _tmpIsMediaLocal = _tmp_16 != 0;
              _item.setMediaLocal(_tmpIsMediaLocal);
              // Items are added in cursor order, so the list keeps the MODIFIED_DATE DESC order
              // from the query.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Returns every non-sample program with the given request type and CWIST_ID, read eagerly into a
  // list. No rows gives an empty list.
  @Override
  public List<Program> getByRequestTypeAndCwistId(final int programRequestType,
      final String cwistId) {
    // A row whose CWIST_ID is NULL never matches, because = with NULL is never true in SQL. Unlike
    // the paged query, this one keeps rows in PENDING_DELETE sync state and sets no order, so the
    // row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM PROGRAM WHERE PROGRAM_REQUEST_TYPE = ? AND IS_SAMPLE_PROGRAM = 0 AND CWIST_ID = ?";
    final RoomSQLiteQuery _statement = m_2.a(2, _sql);
    // Position 1 is the request type, bound as a long from the int.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, programRequestType);
    // Position 2 is the cwist id. Positions must follow the order of the ? marks in the SQL.
    _argIndex = 2;
    _statement.bindString(_argIndex, cwistId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(__db, _statement, false);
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
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PUBLIC");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_DATE");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "MODIFIED_DATE");
      final int _cursorIndexOfParentImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_IMAGE_URL");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
      final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA");
      final int _cursorIndexOfMediaContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_CONTENT_TYPE");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FAVORITE");
      final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FEATURED");
      final int _cursorIndexOfProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRAM");
      final int _cursorIndexOfYoutubeId = CursorUtil.getColumnIndexOrThrow(_cursor, "YOUTUBE_ID");
      final int _cursorIndexOfExternalMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "EXTERNAL_MEDIA_URL");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfMProgramFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "M_PROGRAM_FILE");
      final int _cursorIndexOfIsFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FLAGGED");
      final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATOR_NAME");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "LIKE_COUNT");
      final int _cursorIndexOfCanvasType = CursorUtil.getColumnIndexOrThrow(_cursor, "CANVAS_TYPE");
      final int _cursorIndexOfByPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_BY_PARTNER");
      final int _cursorIndexOfRobotsMask = CursorUtil.getColumnIndexOrThrow(_cursor, "ROBOTS_MASK");
      final int _cursorIndexOfImagesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGES_JSON");
      final int _cursorIndexOfMediaLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_LOCAL");
      // The capacity comes from the full result count, because every matching row is loaded at
      // once.
      final List<Program> _result = new ArrayList<Program>(_cursor.getCount());
      // A new cursor starts before the first row, so moveToNext reaches row one on the first pass.
      while(_cursor.moveToNext()) {
        final Program _item;
        _item = new Program();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpIsTutorial;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTutorial);
        _tmpIsTutorial = _tmp != 0;
        _item.setTutorial(_tmpIsTutorial);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSyncState);
        }
        _item.setSyncState(__converters.toSyncState(_tmp_1));
        final int _tmpProgramRequestType;
        _tmpProgramRequestType = _cursor.getInt(_cursorIndexOfProgramRequestType);
        _item.setProgramRequestType(__converters.toProgramRequestType(_tmpProgramRequestType));
        final boolean _tmpIsSharedWithTeacher;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSharedWithTeacher);
        _tmpIsSharedWithTeacher = _tmp_2 != 0;
        _item.setSharedWithTeacher(_tmpIsSharedWithTeacher);
        final boolean _tmpIsSharedWithClassmates;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSharedWithClassmates);
        _tmpIsSharedWithClassmates = _tmp_3 != 0;
        _item.setSharedWithClassmates(_tmpIsSharedWithClassmates);
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        _item.setRank(_tmpRank);
        final boolean _tmpIsSampleProgram;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSampleProgram);
        _tmpIsSampleProgram = _tmp_4 != 0;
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
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp_5 != 0;
        _item.setPublic(_tmpIsPublic);
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _item.setCreatedDate(__converters.fromDate(_tmp_6));
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfModifiedDate);
        }
        _item.setModifiedDate(__converters.fromDate(_tmp_7));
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
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_8 != 0;
        _item.setFavourite(_tmpIsFavourite);
        final boolean _tmpIsFeatured;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsFeatured);
        _tmpIsFeatured = _tmp_9 != 0;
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
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfStatus);
        }
        final Content.Status _tmp_11 = __converters.toContentStatus(_tmp_10);
        // As in the other readers, one row whose status converts to null throws. None of the rows
        // already built are returned.
        if (_tmp_11 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
        } else {
          _tmpStatus = _tmp_11;
        }
        _item.setStatus(_tmpStatus);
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
        final CanvasType _tmp_14 = __converters.toCanvasType(_tmp_13);
        // One unconvertible canvas type discards the whole result the same way.
        if (_tmp_14 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
        } else {
          _tmpCanvasType = _tmp_14;
        }
        _item.setCanvasType(_tmpCanvasType);
        final boolean _tmpIsByPartner;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfByPartner);
        _tmpIsByPartner = _tmp_15 != 0;
        _item.setByPartner(_tmpIsByPartner);
        final long _tmpRobotsMask;
        _tmpRobotsMask = _cursor.getLong(_cursorIndexOfRobotsMask);
        _item.setRobotsMask(_tmpRobotsMask);
        final String _tmpImagesJson;
        _tmpImagesJson = _cursor.getString(_cursorIndexOfImagesJson);
        _item.setImagesJson(_tmpImagesJson);
        final boolean _tmpIsMediaLocal;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfMediaLocal);
        _tmpIsMediaLocal = _tmp_16 != 0;
        _item.setMediaLocal(_tmpIsMediaLocal);
        _result.add(_item);
      }
      // The list holds every matching row, so a very large match set is held fully in memory.
      return _result;
    } finally {
      // Both resources are freed even when a row fails to convert partway through the loop.
      _cursor.close();
      _statement.release();
    }
  }
}
