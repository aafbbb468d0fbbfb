/*
 * Maps GettingStartedEntity objects to and from rows of the GETTING_STARTED table using Room
 * adapters, cursors and a shared Converters instance. Writes go through three prepared adapters
 * (insert, delete by key, full-row update) and one shared DELETE-all statement. Each write runs
 * inside its own transaction on the single RoomDatabase, committing only when
 * setTransactionSuccessful runs before endTransaction. Reads either run a caller-supplied query
 * once, through a converter that tolerates missing columns, or return LiveData that re-runs SELECT
 * * whenever the table is invalidated. Dates, tag lists and nullable booleans are turned into
 * column values on the way in and back again on the way out.
 */
package com.bravelio.sprk.dataaccess.lesson;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import com.bravelio.sprk.dataaccess.Converters;
import com.bravelio.sprk.dataaccess.activities.GettingStartedEntity;
import com.bravelio.sprk.model.Tag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

/**
 * Concrete DAO whose methods share one RoomDatabase and one Converters instance. Every column
 * value passes through the same null-aware binding and reading rules, so an entity written here
 * reads back with the same nulls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GettingStartedDAO_Impl extends GettingStartedDAO {
  // Database handle behind every transaction, query and invalidation-tracked LiveData in this
  // class.
  private final RoomDatabase __db;

  // Prepared INSERT OR IGNORE adapter used by both insert overloads, so a row that hits a
  // uniqueness conflict is skipped rather than raising an error.
  private final EntityInsertionAdapter __insertionAdapterOfGettingStartedEntity;

  // Deletes one row, matched only by its GETTING_STARTED_ID.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfGettingStartedEntity;

  // Rewrites every column of the row whose GETTING_STARTED_ID matches the entity's.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfGettingStartedEntity;

  // Reusable statement that empties the whole table; it must be acquired and released around each
  // use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Single converter instance shared by the binders and readers for dates and tag lists.
  private final Converters __converters = new Converters();

  // Builds all adapters up front from the given database; each one only supplies SQL text and a
  // binder, and the database prepares and runs the statement when one of the DAO methods calls it.
  public GettingStartedDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGettingStartedEntity = new EntityInsertionAdapter<GettingStartedEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound 0 into NULL, so an entity whose GETTING_STARTED_ID is 0 is inserted
        // with NULL in that column instead of 0; any other id is stored as given.
        return "INSERT OR IGNORE INTO `GETTING_STARTED` (`GETTING_STARTED_ID`,`ID`,`NAME`,`DESCRIPTION`,`CREATED`,`MODIFIED`,`MINIMUM_GRADE`,`MAXIMUM_GRADE`,`AUTHOR`,`FEATURED`,`LIKE_COUNT`,`IMAGE`,`THUMBNAIL`,`URL`,`TAGS`,`PAID_CONTENT`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GettingStartedEntity value) {
        // Placeholder positions follow the column order in the query above; the two ids are
        // primitives and are always bound, while every other field becomes NULL when absent.
        stmt.bindLong(1, value.getGettingStartedId());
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
        // Dates go through the converter first, and a null result from it binds NULL rather than a
        // number.
        final Long _tmp;
        _tmp = __converters.dateToLong(value.getCreatedDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __converters.dateToLong(value.getModifiedDate());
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
        // Nullable Boolean becomes a three-way value: true binds 1, false binds 0, null binds
        // NULL.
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
        // The tag list is stored as a single string produced by the converter, or NULL when the
        // converter returns null.
        final String _tmp_3;
        _tmp_3 = __converters.fromTagList(value.getTags());
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_3);
        }
        // Encoded the same way as the featured flag: true is 1, false is 0, null is NULL.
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
      }
    };
    // Only the key is bound, so the other fields of the passed entity do not affect which row is
    // removed.
    this.__deletionAdapterOfGettingStartedEntity = new EntityDeletionOrUpdateAdapter<GettingStartedEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `GETTING_STARTED` WHERE `GETTING_STARTED_ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GettingStartedEntity value) {
        stmt.bindLong(1, value.getGettingStartedId());
      }
    };
    this.__updateAdapterOfGettingStartedEntity = new EntityDeletionOrUpdateAdapter<GettingStartedEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which rolls back the surrounding
        // transaction. The key appears both in SET and in WHERE, so an update can only rewrite a
        // row under its existing id.
        return "UPDATE OR ABORT `GETTING_STARTED` SET `GETTING_STARTED_ID` = ?,`ID` = ?,`NAME` = ?,`DESCRIPTION` = ?,`CREATED` = ?,`MODIFIED` = ?,`MINIMUM_GRADE` = ?,`MAXIMUM_GRADE` = ?,`AUTHOR` = ?,`FEATURED` = ?,`LIKE_COUNT` = ?,`IMAGE` = ?,`THUMBNAIL` = ?,`URL` = ?,`TAGS` = ?,`PAID_CONTENT` = ? WHERE `GETTING_STARTED_ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GettingStartedEntity value) {
        // Positions one to sixteen mirror the insert binder exactly; only the trailing WHERE
        // parameter is extra.
        stmt.bindLong(1, value.getGettingStartedId());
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
        final Long _tmp;
        _tmp = __converters.dateToLong(value.getCreatedDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __converters.dateToLong(value.getModifiedDate());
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
        final String _tmp_3;
        _tmp_3 = __converters.fromTagList(value.getTags());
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
        // Seventeenth parameter is the WHERE key, which selects the row to change; an entity whose
        // key matches no row updates nothing.
        stmt.bindLong(17, value.getGettingStartedId());
      }
    };
    // Shared statement with no parameters, removing every row in a single call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GETTING_STARTED";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction and returns ids in list order, as reported by the
  // insertion adapter. Because the statement uses OR IGNORE, a conflicting row is skipped without
  // aborting the others. An empty list commits nothing and returns an empty id list.
  @Override
  public List<Long> insert(List<GettingStartedEntity> gettingStarteds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfGettingStartedEntity.insertAndReturnIdsList(gettingStarteds);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows removed: 0 when no row has the entity's key, 1 when one does.
  @Override
  public int delete(GettingStartedEntity gettingStarted) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfGettingStartedEntity.handle(gettingStarted);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Single-row update in its own transaction; a constraint failure under OR ABORT throws,
  // endTransaction runs without the success mark, and the change is rolled back.
  @Override
  public void update(GettingStartedEntity gettingStarted) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGettingStartedEntity.handle(gettingStarted);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows were deleted, for example 5 when the table held five rows and 0 when it
  // was already empty.
  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in the outer finally, so the shared statement
    // is handed back even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Single-entity insert; the returned id comes from the same OR IGNORE statement as the list
  // version, so a conflicting entity is skipped instead of raising an error.
  @Override
  public long insert(GettingStartedEntity gettingStarted) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfGettingStartedEntity.insertAndReturnId(gettingStarted);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates every entity in the list inside one transaction, so if any row aborts on a constraint,
  // none of the batch is kept.
  @Override
  public void update(List<GettingStartedEntity> gettingStarteds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGettingStartedEntity.handleMultiple(gettingStarteds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reads the cursor's current row into an entity while tolerating absent columns. A column not
  // present in the result gives index -1 and falls back to 0 for the two ids and null for
  // everything else. For example, a query selecting only NAME yields an entity with both ids 0,
  // the name set, and all other fields null.
  private GettingStartedEntity __entityCursorConverter_comBravelioSprkDataaccessActivitiesGettingStartedEntity(
      Cursor cursor) {
    final int gettingStartedId = CursorUtil.getColumnIndex(cursor, "GETTING_STARTED_ID");
    final int id = CursorUtil.getColumnIndex(cursor, "ID");
    final int name = CursorUtil.getColumnIndex(cursor, "NAME");
    final int description = CursorUtil.getColumnIndex(cursor, "DESCRIPTION");
    final int createdDate = CursorUtil.getColumnIndex(cursor, "CREATED");
    final int modifiedDate = CursorUtil.getColumnIndex(cursor, "MODIFIED");
    final int minimumGrade = CursorUtil.getColumnIndex(cursor, "MINIMUM_GRADE");
    final int maximumGrade = CursorUtil.getColumnIndex(cursor, "MAXIMUM_GRADE");
    final int author = CursorUtil.getColumnIndex(cursor, "AUTHOR");
    final int featured = CursorUtil.getColumnIndex(cursor, "FEATURED");
    final int likeCount = CursorUtil.getColumnIndex(cursor, "LIKE_COUNT");
    final int image = CursorUtil.getColumnIndex(cursor, "IMAGE");
    final int thumbnail = CursorUtil.getColumnIndex(cursor, "THUMBNAIL");
    final int url = CursorUtil.getColumnIndex(cursor, "URL");
    final int tags = CursorUtil.getColumnIndex(cursor, "TAGS");
    final int paidContent = CursorUtil.getColumnIndex(cursor, "PAID_CONTENT");
    // Id columns are read straight into primitives, so SQL NULL in them reads back through getLong
    // rather than as null.
    final long tmpGettingStartedId;
    if (gettingStartedId == -1) {
      tmpGettingStartedId = 0;
    } else {
      tmpGettingStartedId = cursor.getLong(gettingStartedId);
    }
    final long tmpId;
    if (id == -1) {
      tmpId = 0;
    } else {
      tmpId = cursor.getLong(id);
    }
    final String tmpName;
    if (name == -1) {
      tmpName = null;
    } else {
      if (cursor.isNull(name)) {
        tmpName = null;
      } else {
        tmpName = cursor.getString(name);
      }
    }
    final String tmpDescription;
    if (description == -1) {
      tmpDescription = null;
    } else {
      if (cursor.isNull(description)) {
        tmpDescription = null;
      } else {
        tmpDescription = cursor.getString(description);
      }
    }
    // A stored NULL date reaches the converter as a null Long, and whatever it returns becomes the
    // entity's date.
    final java.util.Date tmpCreatedDate;
    if (createdDate == -1) {
      tmpCreatedDate = null;
    } else {
      final Long _tmp;
      if (cursor.isNull(createdDate)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(createdDate);
      }
      tmpCreatedDate = __converters.fromDate(_tmp);
    }
    final java.util.Date tmpModifiedDate;
    if (modifiedDate == -1) {
      tmpModifiedDate = null;
    } else {
      final Long _tmp_1;
      if (cursor.isNull(modifiedDate)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getLong(modifiedDate);
      }
      tmpModifiedDate = __converters.fromDate(_tmp_1);
    }
    final String tmpMinimumGrade;
    if (minimumGrade == -1) {
      tmpMinimumGrade = null;
    } else {
      if (cursor.isNull(minimumGrade)) {
        tmpMinimumGrade = null;
      } else {
        tmpMinimumGrade = cursor.getString(minimumGrade);
      }
    }
    final String tmpMaximumGrade;
    if (maximumGrade == -1) {
      tmpMaximumGrade = null;
    } else {
      if (cursor.isNull(maximumGrade)) {
        tmpMaximumGrade = null;
      } else {
        tmpMaximumGrade = cursor.getString(maximumGrade);
      }
    }
    final String tmpAuthor;
    if (author == -1) {
      tmpAuthor = null;
    } else {
      if (cursor.isNull(author)) {
        tmpAuthor = null;
      } else {
        tmpAuthor = cursor.getString(author);
      }
    }
    // Any non-zero integer reads as true, so a stored 2 gives true, 0 gives false, and NULL gives
    // null.
    final Boolean tmpFeatured;
    if (featured == -1) {
      tmpFeatured = null;
    } else {
      final Integer _tmp_2;
      if (cursor.isNull(featured)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getInt(featured);
      }
      tmpFeatured = _tmp_2 == null ? null : _tmp_2 != 0;
    }
    final Integer tmpLikeCount;
    if (likeCount == -1) {
      tmpLikeCount = null;
    } else {
      if (cursor.isNull(likeCount)) {
        tmpLikeCount = null;
      } else {
        tmpLikeCount = cursor.getInt(likeCount);
      }
    }
    final String tmpImage;
    if (image == -1) {
      tmpImage = null;
    } else {
      if (cursor.isNull(image)) {
        tmpImage = null;
      } else {
        tmpImage = cursor.getString(image);
      }
    }
    final String tmpThumbnail;
    if (thumbnail == -1) {
      tmpThumbnail = null;
    } else {
      if (cursor.isNull(thumbnail)) {
        tmpThumbnail = null;
      } else {
        tmpThumbnail = cursor.getString(thumbnail);
      }
    }
    final String tmpUrl;
    if (url == -1) {
      tmpUrl = null;
    } else {
      if (cursor.isNull(url)) {
        tmpUrl = null;
      } else {
        tmpUrl = cursor.getString(url);
      }
    }
    // The stored string, or null, is handed to the converter, which rebuilds the tag list.
    final java.util.List<Tag> tmpTags;
    if (tags == -1) {
      tmpTags = null;
    } else {
      final String _tmp_3;
      if (cursor.isNull(tags)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(tags);
      }
      tmpTags = __converters.toTagList(_tmp_3);
    }
    final Boolean tmpPaidContent;
    if (paidContent == -1) {
      tmpPaidContent = null;
    } else {
      final Integer _tmp_4;
      if (cursor.isNull(paidContent)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getInt(paidContent);
      }
      tmpPaidContent = _tmp_4 == null ? null : _tmp_4 != 0;
    }
    return new GettingStartedEntity(tmpGettingStartedId, tmpId, tmpName, tmpDescription, tmpCreatedDate, tmpModifiedDate, tmpMinimumGrade, tmpMaximumGrade, tmpAuthor, tmpFeatured, tmpLikeCount, tmpImage, tmpThumbnail, tmpUrl, tmpTags, tmpPaidContent);
  }

  // Runs the caller's query once on the calling thread and maps each row through the tolerant
  // converter above, so the query may select any subset of this table's columns. No rows yield an
  // empty list, and the cursor is closed even if mapping throws.
  @Override
  public List<GettingStartedEntity> find(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // List is presized to the row count; moveToNext starts before the first row, so every row is
      // visited exactly once.
      final List<GettingStartedEntity> _result = new ArrayList<GettingStartedEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GettingStartedEntity _item;
        _item = __entityCursorConverter_comBravelioSprkDataaccessActivitiesGettingStartedEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns LiveData that runs SELECT * and re-runs it whenever the invalidation tracker reports a
  // write to GETTING_STARTED, so each write method here pushes a fresh list to observers.
  @Override
  public LiveData<List<GettingStartedEntity>> get() {
    TreeMap queryPool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * FROM GETTING_STARTED";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells the tracker what to watch. The false flag means the query is not
    // wrapped in a transaction, and the callable is run by the LiveData rather than here.
    return __db.getInvalidationTracker().createLiveData(new String[]{"GETTING_STARTED"}, false, new Callable<List<GettingStartedEntity>>() {
      @Override
      public List<GettingStartedEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // SELECT * must return every mapped column, so a missing one throws here instead of
          // silently defaulting as in the tolerant converter.
          final int _cursorIndexOfGettingStartedId = CursorUtil.getColumnIndexOrThrow(_cursor, "GETTING_STARTED_ID");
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
          // Each row is decoded with the same null rules as the tolerant converter, except that
          // every column is known to be present.
          final List<GettingStartedEntity> _result = new ArrayList<GettingStartedEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GettingStartedEntity _item;
            final long _tmpGettingStartedId;
            _tmpGettingStartedId = _cursor.getLong(_cursorIndexOfGettingStartedId);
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
            final java.util.Date _tmpCreatedDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            // Same date conversion as in the insert binder, run in reverse: a NULL column reaches
            // the converter as null.
            _tmpCreatedDate = __converters.fromDate(_tmp);
            final java.util.Date _tmpModifiedDate;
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
            // Non-zero means true, zero means false, and NULL stays null.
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
            final java.util.List<Tag> _tmpTags;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTags);
            }
            // Tag string, or null, is rebuilt into a list by the shared converter.
            _tmpTags = __converters.toTagList(_tmp_3);
            final Boolean _tmpPaidContent;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPaidContent)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfPaidContent);
            }
            _tmpPaidContent = _tmp_4 == null ? null : _tmp_4 != 0;
            _item = new GettingStartedEntity(_tmpGettingStartedId,_tmpId,_tmpName,_tmpDescription,_tmpCreatedDate,_tmpModifiedDate,_tmpMinimumGrade,_tmpMaximumGrade,_tmpAuthor,_tmpFeatured,_tmpLikeCount,_tmpImage,_tmpThumbnail,_tmpUrl,_tmpTags,_tmpPaidContent);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query object when the callable itself is finalized, since the query is
      // reused on every re-run and cannot be released after a single call.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list, so no converter classes are reported as needing to be supplied for this
  // DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Runs the parent class's upsert logic for the given list and truncate flag as one transaction,
  // so its inserts, updates or deletes all commit together or all roll back if any step throws.
  @Override
  public void upsert(List<GettingStartedEntity> gettingStarteds, boolean truncate) {
    __db.beginTransaction();
    try {
      super.upsert(gettingStarteds, truncate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
