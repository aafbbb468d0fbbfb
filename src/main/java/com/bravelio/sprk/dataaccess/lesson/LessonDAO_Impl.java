/*
 * Maps LessonEntity objects to and from rows of the LESSON table through Room. The constructor
 * builds the write adapters once, and each adapter pairs an SQL string with a bind method that
 * fills its numbered placeholders from an entity. The read paths turn cursor rows back into
 * entities using the same null handling and the same Converters instance, so values round-trip by
 * one set of rules. Every write method runs inside a database transaction that commits only if no
 * exception escapes. getTopFeatured returns LiveData that re-runs its query whenever the LESSON
 * table is invalidated, while the other reads run once on the caller's thread.
 */
package com.bravelio.sprk.dataaccess.lesson;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravelio.sprk.dataaccess.Converters;
import com.bravelio.sprk.dataaccess.activities.LessonEntity;
import com.bravelio.sprk.model.Tag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the abstract query methods of LessonDAO. The upsert methods keep the superclass logic
 * and only wrap each call in a transaction.
 */
public final class LessonDAO_Impl extends LessonDAO {
  /**
   * The database that every statement, cursor and transaction in this class runs against. It is
   * supplied once in the constructor and never reassigned.
   */
  private final RoomDatabase __db;

  /**
   * Its SQL uses INSERT OR IGNORE, so a row that collides with an existing key or unique
   * constraint is skipped and does not replace the stored row.
   */
  private final EntityInsertionAdapter<LessonEntity> __insertionAdapterOfLessonEntity;

  /**
   * Shared by both bind methods and every read path, so Date and tag-list values are encoded on
   * write and decoded on read by the same instance.
   */
  private final Converters __converters = new Converters();

  /**
   * Matches rows by LESSON_ID only, so the other fields of the entity passed in play no part in
   * choosing which row is deleted.
   */
  private final EntityDeletionOrUpdateAdapter<LessonEntity> __deletionAdapterOfLessonEntity;

  /**
   * Rewrites every column of the row whose LESSON_ID equals the entity's lesson_id.
   */
  private final EntityDeletionOrUpdateAdapter<LessonEntity> __updateAdapterOfLessonEntity;

  /**
   * The three shared delete statements have no bind arguments, so one compiled statement for each
   * can be reused across calls through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCSFLessons;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCommunityLessons;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBravelioLessons;

  /**
   * Builds every adapter and shared statement up front. Room's statement classes compile their SQL
   * only when a statement is first acquired, so constructing this object runs no SQL.
   */
  public LessonDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLessonEntity = new EntityInsertionAdapter<LessonEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a lesson_id of 0 into NULL, so an entity that has not been saved yet stores
        // NULL in LESSON_ID and lets SQLite choose the key. Any nonzero lesson_id is stored
        // exactly as given.
        return "INSERT OR IGNORE INTO `LESSON` (`LESSON_ID`,`ID`,`NAME`,`DESCRIPTION`,`CREATED`,`MODIFIED`,`MINIMUM_GRADE`,`MAXIMUM_GRADE`,`AUTHOR`,`FEATURED`,`LIKE_COUNT`,`IMAGE`,`THUMBNAIL`,`URL`,`TAGS`,`PAID_CONTENT`,`CSF_TAG`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LessonEntity value) {
        // Bind indexes are 1-based and must follow the column list in createQuery. If a column is
        // moved there without renumbering these calls, values land in the wrong columns with no
        // error.
        stmt.bindLong(1, value.getLesson_id());
        stmt.bindLong(2, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        // A date is stored as whatever Long the converter produces. A null result is bound as SQL
        // NULL, because bindLong cannot take a null.
        final Long _tmp = __converters.dateToLong(value.getCreatedDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Long _tmp_1 = __converters.dateToLong(value.getModifiedDate());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getMinimumGrade() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMinimumGrade());
        }
        if (value.getMaximumGrade() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMaximumGrade());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAuthor());
        }
        // SQLite has no boolean type, so true is stored as 1, false as 0, and null as SQL NULL.
        // This keeps "unknown" distinct from false.
        final Integer _tmp_2;
        if (value.isFeatured() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isFeatured() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        if (value.getLikeCount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getLikeCount());
        }
        if (value.getImage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImage());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getThumbnail());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUrl());
        }
        // The whole tag list is stored in one TEXT column, as the single string built by the
        // converter.
        final String _tmp_3 = __converters.fromTagList(value.getTags());
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_3);
        }
        // PAID_CONTENT follows the same 1, 0 or NULL encoding as FEATURED.
        final Integer _tmp_4;
        if (value.getPaidContent() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getPaidContent() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_4);
        }
        if (value.getCsfTag() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCsfTag());
        }
      }
    };
    this.__deletionAdapterOfLessonEntity = new EntityDeletionOrUpdateAdapter<LessonEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the key is compared, so an entity whose other fields differ from the stored row
        // still deletes that row.
        return "DELETE FROM `LESSON` WHERE `LESSON_ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LessonEntity value) {
        stmt.bindLong(1, value.getLesson_id());
      }
    };
    this.__updateAdapterOfLessonEntity = new EntityDeletionOrUpdateAdapter<LessonEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort this statement and raise an
        // exception, which then unwinds the caller's transaction. LESSON_ID is set to the same
        // value that the WHERE clause matches, so the key itself never changes.
        return "UPDATE OR ABORT `LESSON` SET `LESSON_ID` = ?,`ID` = ?,`NAME` = ?,`DESCRIPTION` = ?,`CREATED` = ?,`MODIFIED` = ?,`MINIMUM_GRADE` = ?,`MAXIMUM_GRADE` = ?,`AUTHOR` = ?,`FEATURED` = ?,`LIKE_COUNT` = ?,`IMAGE` = ?,`THUMBNAIL` = ?,`URL` = ?,`TAGS` = ?,`PAID_CONTENT` = ?,`CSF_TAG` = ? WHERE `LESSON_ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LessonEntity value) {
        // Positions 1 to 17 are bound exactly as in the insert adapter. A change to one bind
        // method must be mirrored in the other.
        stmt.bindLong(1, value.getLesson_id());
        stmt.bindLong(2, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        final Long _tmp = __converters.dateToLong(value.getCreatedDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Long _tmp_1 = __converters.dateToLong(value.getModifiedDate());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getMinimumGrade() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMinimumGrade());
        }
        if (value.getMaximumGrade() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMaximumGrade());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAuthor());
        }
        final Integer _tmp_2;
        if (value.isFeatured() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isFeatured() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        if (value.getLikeCount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getLikeCount());
        }
        if (value.getImage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImage());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getThumbnail());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUrl());
        }
        final String _tmp_3 = __converters.fromTagList(value.getTags());
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getPaidContent() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getPaidContent() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_4);
        }
        if (value.getCsfTag() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCsfTag());
        }
        // Position 18 feeds the WHERE clause. It repeats the lesson_id bound at position 1, which
        // is what keeps the key unchanged by the update.
        stmt.bindLong(18, value.getLesson_id());
      }
    };
    this.__preparedStmtOfDeleteAllCSFLessons = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row that carries any CSF_TAG, whatever its FEATURED value is.
        final String _query = "DELETE FROM LESSON WHERE CSF_TAG IS NOT NULL";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCommunityLessons = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches only rows with no CSF_TAG whose FEATURED is exactly 0. Under SQL rules, a NULL
        // FEATURED is not equal to 0, so such a row is not deleted here.
        final String _query = "DELETE FROM LESSON WHERE FEATURED = 0 AND CSF_TAG IS NULL";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllBravelioLessons = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches rows with no CSF_TAG whose FEATURED is exactly 1. A row whose CSF_TAG and
        // FEATURED are both NULL matches none of the three delete statements.
        final String _query = "DELETE FROM LESSON WHERE FEATURED = 1 AND CSF_TAG IS NULL";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction. If any row throws, endTransaction runs without the
   * success flag and rolls back every row already written by this call.
   */
  @Override
  public List<Long> insert(List<LessonEntity> lessons) {
    // Room's check that this blocking call is not being made inside one of its suspending
    // transactions.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per input, in input order. A row skipped by OR IGNORE yields -1, so
      // inserting [new lesson, duplicate of a stored lesson] gives [new row id, -1].
      List<Long> _result = __insertionAdapterOfLessonEntity.insertAndReturnIdsList(lessons);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the new row id, or -1 when OR IGNORE skipped the entity because it collided with an
   * existing row.
   */
  @Override
  public long insert(LessonEntity lesson) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfLessonEntity.insertAndReturnId(lesson);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(LessonEntity lessons) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is 0 when no stored row has the entity's
      // lesson_id.
      int _total = __deletionAdapterOfLessonEntity.handle(lessons);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The affected-row count from handle is dropped. An entity with no matching LESSON_ID row leaves
   * the table unchanged and raises no error.
   */
  @Override
  public void update(LessonEntity lessons) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLessonEntity.handle(lessons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<LessonEntity> lessons) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are updated in one transaction. If any single update aborts, the updates
      // already applied for earlier entities are rolled back with it.
      __updateAdapterOfLessonEntity.handleMultiple(lessons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllCSFLessons() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. If that statement is already in use, it
    // gives this call a separate one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCSFLessons.acquire();
    try {
      __db.beginTransaction();
      try {
        // Returns how many rows matched the fixed WHERE clause. This is 0 on an empty table.
        int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released after endTransaction and even when the delete throws, so a later call can acquire
      // the shared statement again.
      __preparedStmtOfDeleteAllCSFLessons.release(_stmt);
    }
  }

  @Override
  public int deleteAllCommunityLessons() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, transaction and release order as deleteAllCSFLessons, using the community
    // delete statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCommunityLessons.acquire();
    try {
      __db.beginTransaction();
      try {
        int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllCommunityLessons.release(_stmt);
    }
  }

  @Override
  public int deleteAllBravelioLessons() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, transaction and release order as deleteAllCSFLessons, using the FEATURED = 1
    // delete statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBravelioLessons.acquire();
    try {
      __db.beginTransaction();
      try {
        int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllBravelioLessons.release(_stmt);
    }
  }

  /**
   * Runs any caller-built query against the database. Because the query may select only some
   * columns or rename them, each row is mapped by the tolerant cursor converter and not by a fixed
   * column list.
   */
  @Override
  public List<LessonEntity> findLessons(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // The row count is known before iteration starts, so the list is sized once. An empty result
      // returns an empty list, never null.
      final List<LessonEntity> _result = new ArrayList<LessonEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LessonEntity _item;
        _item = __entityCursorConverter_comBravelioSprkDataaccessActivitiesLessonEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed even if mapping a row throws.
      _cursor.close();
    }
  }

  @Override
  public LessonEntity getLesson(long id) {
    // Looks up by the ID column, not by LESSON_ID. The update and delete adapters match on
    // LESSON_ID instead.
    final String _sql = "SELECT * FROM LESSON WHERE ID = ?";
    // pooled query with one bind argument
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // This is a plain one-shot read. It joins whatever transaction the caller already has open and
    // starts none of its own.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // With SELECT *, every entity column should be present. getColumnIndexOrThrow raises an
      // exception if the table lacks one, rather than quietly filling in a default.
      final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "LESSON_ID");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "MODIFIED");
      final int _cursorIndexOfMinimumGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "MINIMUM_GRADE");
      final int _cursorIndexOfMaximumGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "MAXIMUM_GRADE");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "AUTHOR");
      final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "FEATURED");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "LIKE_COUNT");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGE");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "THUMBNAIL");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "URL");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "TAGS");
      final int _cursorIndexOfPaidContent = CursorUtil.getColumnIndexOrThrow(_cursor, "PAID_CONTENT");
      final int _cursorIndexOfCsfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "CSF_TAG");
      final LessonEntity _result;
      // Only the first row is used. Without ORDER BY, which row comes first when several share an
      // ID is up to SQLite. With no row at all, the method returns null.
      if(_cursor.moveToFirst()) {
        final long _tmpLesson_id;
        // The two key columns are read without a NULL check. A NULL there would come back as 0
        // from getLong.
        _tmpLesson_id = _cursor.getLong(_cursorIndexOfLessonId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Date _tmpCreatedDate;
        final Long _tmp;
        // The NULL check comes before getLong because a NULL would otherwise read as 0 and be
        // converted into a real Date.
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _tmpCreatedDate = __converters.fromDate(_tmp);
        final Date _tmpModifiedDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfModifiedDate);
        }
        _tmpModifiedDate = __converters.fromDate(_tmp_1);
        final String _tmpMinimumGrade;
        if (_cursor.isNull(_cursorIndexOfMinimumGrade)) {
          _tmpMinimumGrade = null;
        } else {
          _tmpMinimumGrade = _cursor.getString(_cursorIndexOfMinimumGrade);
        }
        final String _tmpMaximumGrade;
        if (_cursor.isNull(_cursorIndexOfMaximumGrade)) {
          _tmpMaximumGrade = null;
        } else {
          _tmpMaximumGrade = _cursor.getString(_cursorIndexOfMaximumGrade);
        }
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        final Boolean _tmpFeatured;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFeatured)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfFeatured);
        }
        // Any nonzero integer decodes to true, so a stored 1 or 2 both give true, 0 gives false,
        // and NULL gives null.
        _tmpFeatured = _tmp_2 == null ? null : _tmp_2 != 0;
        final Integer _tmpLikeCount;
        if (_cursor.isNull(_cursorIndexOfLikeCount)) {
          _tmpLikeCount = null;
        } else {
          _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpThumbnail;
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _tmpThumbnail = null;
        } else {
          _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final List<Tag> _tmpTags;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTags);
        }
        // A NULL TAGS column is still passed to the converter, so the resulting list is whatever
        // toTagList returns for null.
        _tmpTags = __converters.toTagList(_tmp_3);
        final Boolean _tmpPaidContent;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPaidContent)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfPaidContent);
        }
        _tmpPaidContent = _tmp_4 == null ? null : _tmp_4 != 0;
        final String _tmpCsfTag;
        if (_cursor.isNull(_cursorIndexOfCsfTag)) {
          _tmpCsfTag = null;
        } else {
          _tmpCsfTag = _cursor.getString(_cursorIndexOfCsfTag);
        }
        // The arguments must follow the LessonEntity constructor's parameter order. Several
        // neighbouring arguments share a type, so a swap would still compile.
        _result = new LessonEntity(_tmpLesson_id,_tmpId,_tmpName,_tmpDescription,_tmpCreatedDate,_tmpModifiedDate,_tmpMinimumGrade,_tmpMaximumGrade,_tmpAuthor,_tmpFeatured,_tmpLikeCount,_tmpImage,_tmpThumbnail,_tmpUrl,_tmpTags,_tmpPaidContent,_tmpCsfTag);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is returned only after the cursor is closed. It must not be touched again
      // after release.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<LessonEntity>> getTopFeatured(int limit) {
    // The limit is bound into SQL LIMIT. For example, 5 returns at most five rows, and in SQLite a
    // negative value means no limit. With no ORDER BY, which featured rows are returned is up to
    // SQLite.
    final String _sql = "SELECT * FROM LESSON WHERE FEATURED = 1 AND CSF_TAG IS NULL LIMIT ?";
    // This statement is held by the LiveData for its whole life and reused on every re-query, so
    // it is not released in a finally block here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // The LiveData watches the LESSON table, and any committed write to it triggers the callable
    // again while the LiveData is active. Passing false means each run is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"LESSON"}, false, new Callable<List<LessonEntity>>() {
      @Override
      public List<LessonEntity> call() throws Exception {
        // Each run opens a fresh cursor over the same statement, so the limit bound at creation
        // applies to every refresh.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "LESSON_ID");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED");
          final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "MODIFIED");
          final int _cursorIndexOfMinimumGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "MINIMUM_GRADE");
          final int _cursorIndexOfMaximumGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "MAXIMUM_GRADE");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "AUTHOR");
          final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "FEATURED");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "LIKE_COUNT");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGE");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "THUMBNAIL");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "URL");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "TAGS");
          final int _cursorIndexOfPaidContent = CursorUtil.getColumnIndexOrThrow(_cursor, "PAID_CONTENT");
          final int _cursorIndexOfCsfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "CSF_TAG");
          // Every run builds a new list, so observers receive a fresh snapshot and never a list
          // that was changed after delivery.
          final List<LessonEntity> _result = new ArrayList<LessonEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LessonEntity _item;
            final long _tmpLesson_id;
            _tmpLesson_id = _cursor.getLong(_cursorIndexOfLessonId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Date _tmpCreatedDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = __converters.fromDate(_tmp);
            final Date _tmpModifiedDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfModifiedDate);
            }
            _tmpModifiedDate = __converters.fromDate(_tmp_1);
            final String _tmpMinimumGrade;
            if (_cursor.isNull(_cursorIndexOfMinimumGrade)) {
              _tmpMinimumGrade = null;
            } else {
              _tmpMinimumGrade = _cursor.getString(_cursorIndexOfMinimumGrade);
            }
            final String _tmpMaximumGrade;
            if (_cursor.isNull(_cursorIndexOfMaximumGrade)) {
              _tmpMaximumGrade = null;
            } else {
              _tmpMaximumGrade = _cursor.getString(_cursorIndexOfMaximumGrade);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final Boolean _tmpFeatured;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFeatured)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfFeatured);
            }
            // Same decoding rule as getLesson: NULL gives null, 0 gives false, any other integer
            // gives true.
            _tmpFeatured = _tmp_2 == null ? null : _tmp_2 != 0;
            final Integer _tmpLikeCount;
            if (_cursor.isNull(_cursorIndexOfLikeCount)) {
              _tmpLikeCount = null;
            } else {
              _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final List<Tag> _tmpTags;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = __converters.toTagList(_tmp_3);
            final Boolean _tmpPaidContent;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPaidContent)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfPaidContent);
            }
            _tmpPaidContent = _tmp_4 == null ? null : _tmp_4 != 0;
            final String _tmpCsfTag;
            if (_cursor.isNull(_cursorIndexOfCsfTag)) {
              _tmpCsfTag = null;
            } else {
              _tmpCsfTag = _cursor.getString(_cursorIndexOfCsfTag);
            }
            // Rows are mapped field by field exactly as in getLesson, and the same constructor
            // argument order applies.
            _item = new LessonEntity(_tmpLesson_id,_tmpId,_tmpName,_tmpDescription,_tmpCreatedDate,_tmpModifiedDate,_tmpMinimumGrade,_tmpMaximumGrade,_tmpAuthor,_tmpFeatured,_tmpLikeCount,_tmpImage,_tmpThumbnail,_tmpUrl,_tmpTags,_tmpPaidContent,_tmpCsfTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled statement only when the callable itself is finalized, which happens
      // once the LiveData holding it is no longer reachable.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Wraps the superclass logic in one transaction. Any transaction opened inside it nests here, so
   * an exception escaping super leaves nothing from the call committed.
   */
  @Override
  public void upsertCSFLessons(List<LessonEntity> lessons, boolean deleteExisting) {
    __db.beginTransaction();
    try {
      super.upsertCSFLessons(lessons,deleteExisting);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same outer transaction as upsertCSFLessons, around the community variant.
   */
  @Override
  public void upsertCommunityLessons(List<LessonEntity> lessons, boolean deleteExisting) {
    __db.beginTransaction();
    try {
      super.upsertCommunityLessons(lessons,deleteExisting);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same outer transaction as upsertCSFLessons, around the FEATURED = 1 variant.
   */
  @Override
  public void upsertBravelioLessons(List<LessonEntity> lessons, boolean deleteExisting) {
    __db.beginTransaction();
    try {
      super.upsertBravelioLessons(lessons,deleteExisting);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(LessonEntity lesson) {
    __db.beginTransaction();
    try {
      // Returns the value computed by the superclass unchanged. The only thing this override adds
      // is the commit or rollback.
      long _result = super.upsert(lesson);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(List<LessonEntity> lessons) {
    __db.beginTransaction();
    try {
      // The whole list is handled in one outer transaction, so a failure on a later entity also
      // undoes the work already done for earlier ones.
      super.upsert(lessons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Columns missing from a raw query's result fall back to 0 or null.
  private LessonEntity __entityCursorConverter_comBravelioSprkDataaccessActivitiesLessonEntity(
      Cursor cursor) {
    // getColumnIndex returns -1 for a column the query did not select. Every field below checks
    // for that before reading.
    final int _cursorIndexOfLessonId = CursorUtil.getColumnIndex(cursor, "LESSON_ID");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "ID");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "NAME");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "DESCRIPTION");
    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndex(cursor, "CREATED");
    final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndex(cursor, "MODIFIED");
    final int _cursorIndexOfMinimumGrade = CursorUtil.getColumnIndex(cursor, "MINIMUM_GRADE");
    final int _cursorIndexOfMaximumGrade = CursorUtil.getColumnIndex(cursor, "MAXIMUM_GRADE");
    final int _cursorIndexOfAuthor = CursorUtil.getColumnIndex(cursor, "AUTHOR");
    final int _cursorIndexOfFeatured = CursorUtil.getColumnIndex(cursor, "FEATURED");
    final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndex(cursor, "LIKE_COUNT");
    final int _cursorIndexOfImage = CursorUtil.getColumnIndex(cursor, "IMAGE");
    final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndex(cursor, "THUMBNAIL");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(cursor, "URL");
    final int _cursorIndexOfTags = CursorUtil.getColumnIndex(cursor, "TAGS");
    final int _cursorIndexOfPaidContent = CursorUtil.getColumnIndex(cursor, "PAID_CONTENT");
    final int _cursorIndexOfCsfTag = CursorUtil.getColumnIndex(cursor, "CSF_TAG");
    final long _tmpLesson_id;
    // For example, a query selecting only NAME and URL yields an entity with lesson_id 0, id 0,
    // those two strings, and null for every other field.
    if (_cursorIndexOfLessonId == -1) {
      _tmpLesson_id = 0;
    } else {
      _tmpLesson_id = cursor.getLong(_cursorIndexOfLessonId);
    }
    final long _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1) {
      _tmpName = null;
    } else {
      // For a column that is present, a SQL NULL still maps to null, the same as in the
      // fixed-column reads.
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
    }
    final String _tmpDescription;
    if (_cursorIndexOfDescription == -1) {
      _tmpDescription = null;
    } else {
      if (cursor.isNull(_cursorIndexOfDescription)) {
        _tmpDescription = null;
      } else {
        _tmpDescription = cursor.getString(_cursorIndexOfDescription);
      }
    }
    final Date _tmpCreatedDate;
    // The converter runs only when the CREATED column exists. A missing column gives a null date
    // without calling it.
    if (_cursorIndexOfCreatedDate == -1) {
      _tmpCreatedDate = null;
    } else {
      final Long _tmp;
      if (cursor.isNull(_cursorIndexOfCreatedDate)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(_cursorIndexOfCreatedDate);
      }
      _tmpCreatedDate = __converters.fromDate(_tmp);
    }
    final Date _tmpModifiedDate;
    if (_cursorIndexOfModifiedDate == -1) {
      _tmpModifiedDate = null;
    } else {
      final Long _tmp_1;
      if (cursor.isNull(_cursorIndexOfModifiedDate)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getLong(_cursorIndexOfModifiedDate);
      }
      _tmpModifiedDate = __converters.fromDate(_tmp_1);
    }
    final String _tmpMinimumGrade;
    if (_cursorIndexOfMinimumGrade == -1) {
      _tmpMinimumGrade = null;
    } else {
      if (cursor.isNull(_cursorIndexOfMinimumGrade)) {
        _tmpMinimumGrade = null;
      } else {
        _tmpMinimumGrade = cursor.getString(_cursorIndexOfMinimumGrade);
      }
    }
    final String _tmpMaximumGrade;
    if (_cursorIndexOfMaximumGrade == -1) {
      _tmpMaximumGrade = null;
    } else {
      if (cursor.isNull(_cursorIndexOfMaximumGrade)) {
        _tmpMaximumGrade = null;
      } else {
        _tmpMaximumGrade = cursor.getString(_cursorIndexOfMaximumGrade);
      }
    }
    final String _tmpAuthor;
    if (_cursorIndexOfAuthor == -1) {
      _tmpAuthor = null;
    } else {
      if (cursor.isNull(_cursorIndexOfAuthor)) {
        _tmpAuthor = null;
      } else {
        _tmpAuthor = cursor.getString(_cursorIndexOfAuthor);
      }
    }
    final Boolean _tmpFeatured;
    // A missing FEATURED column gives null, which is distinct from a stored 0 that decodes to
    // false.
    if (_cursorIndexOfFeatured == -1) {
      _tmpFeatured = null;
    } else {
      final Integer _tmp_2;
      if (cursor.isNull(_cursorIndexOfFeatured)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getInt(_cursorIndexOfFeatured);
      }
      _tmpFeatured = _tmp_2 == null ? null : _tmp_2 != 0;
    }
    final Integer _tmpLikeCount;
    if (_cursorIndexOfLikeCount == -1) {
      _tmpLikeCount = null;
    } else {
      if (cursor.isNull(_cursorIndexOfLikeCount)) {
        _tmpLikeCount = null;
      } else {
        _tmpLikeCount = cursor.getInt(_cursorIndexOfLikeCount);
      }
    }
    final String _tmpImage;
    if (_cursorIndexOfImage == -1) {
      _tmpImage = null;
    } else {
      if (cursor.isNull(_cursorIndexOfImage)) {
        _tmpImage = null;
      } else {
        _tmpImage = cursor.getString(_cursorIndexOfImage);
      }
    }
    final String _tmpThumbnail;
    if (_cursorIndexOfThumbnail == -1) {
      _tmpThumbnail = null;
    } else {
      if (cursor.isNull(_cursorIndexOfThumbnail)) {
        _tmpThumbnail = null;
      } else {
        _tmpThumbnail = cursor.getString(_cursorIndexOfThumbnail);
      }
    }
    final String _tmpUrl;
    if (_cursorIndexOfUrl == -1) {
      _tmpUrl = null;
    } else {
      if (cursor.isNull(_cursorIndexOfUrl)) {
        _tmpUrl = null;
      } else {
        _tmpUrl = cursor.getString(_cursorIndexOfUrl);
      }
    }
    final List<Tag> _tmpTags;
    // A missing TAGS column gives null directly. A present but NULL TAGS value goes through
    // toTagList, so these two cases can produce different results.
    if (_cursorIndexOfTags == -1) {
      _tmpTags = null;
    } else {
      final String _tmp_3;
      if (cursor.isNull(_cursorIndexOfTags)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_cursorIndexOfTags);
      }
      _tmpTags = __converters.toTagList(_tmp_3);
    }
    final Boolean _tmpPaidContent;
    if (_cursorIndexOfPaidContent == -1) {
      _tmpPaidContent = null;
    } else {
      final Integer _tmp_4;
      if (cursor.isNull(_cursorIndexOfPaidContent)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getInt(_cursorIndexOfPaidContent);
      }
      _tmpPaidContent = _tmp_4 == null ? null : _tmp_4 != 0;
    }
    final String _tmpCsfTag;
    if (_cursorIndexOfCsfTag == -1) {
      _tmpCsfTag = null;
    } else {
      if (cursor.isNull(_cursorIndexOfCsfTag)) {
        _tmpCsfTag = null;
      } else {
        _tmpCsfTag = cursor.getString(_cursorIndexOfCsfTag);
      }
    }
    // Built with the same argument order as the fixed-column reads, so the entity looks the same
    // whichever path filled it.
    final LessonEntity _entity = new LessonEntity(_tmpLesson_id,_tmpId,_tmpName,_tmpDescription,_tmpCreatedDate,_tmpModifiedDate,_tmpMinimumGrade,_tmpMaximumGrade,_tmpAuthor,_tmpFeatured,_tmpLikeCount,_tmpImage,_tmpThumbnail,_tmpUrl,_tmpTags,_tmpPaidContent,_tmpCsfTag);
    return _entity;
  }

  /**
   * Returns an empty list: this class creates its Converters instance itself and needs none handed
   * to it from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
