/*
 * Stores and reads inbox messages in the `message` table through a RoomDatabase supplied by the
 * caller. Writes go through one insertion adapter and two shared statements built once in the
 * constructor. Each write runs inside its own transaction, so a thrown exception ends in a
 * rollback rather than a partial change. Reads map each cursor row into a MessageEntity, turning
 * the stored 0/1 `is_viewed` integer into a boolean. One read returns LiveData that the database's
 * invalidation tracker re-queries whenever the `message` table changes, and every write and
 * synchronous read first asserts it is not called from within a suspending transaction.
 */
package com.bravelio.sprk.dataaccess.messaging;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import androidx.room.util.StringUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDAO_Impl implements MessageDAO {
  // Database that owns the connections and transactions; every statement, adapter and query in
  // this class runs against it.
  private final RoomDatabase __db;

  // Binds a MessageEntity's six fields into one INSERT OR REPLACE statement, and the same adapter
  // serves both the single and the list insert.
  private final EntityInsertionAdapter __insertionAdapterOfMessageEntity;

  // Compiled once and shared: acquire() hands out the statement and release() must give it back,
  // which is why each caller releases it in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfMarkAllViewed;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public MessageDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With OR REPLACE, a row that conflicts with an existing row's unique or primary key replaces
    // that row instead of raising a constraint error, so inserting a message again with the same
    // id overwrites it.
    this.__insertionAdapterOfMessageEntity = new EntityInsertionAdapter<MessageEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `message` (`id`,`date`,`title`,`body`,`link`,`is_viewed`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDate());
        stmt.bindString(3, value.getTitle());
        stmt.bindString(4, value.getBody());
        stmt.bindString(5, value.getLink());
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // readers below treat any nonzero value as true.
        final int _tmp;
        _tmp = value.is_viewed() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    this.__preparedStmtOfMarkAllViewed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE message SET is_viewed = 1";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM message";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<MessageEntity> messages) {
    // All messages are written in one transaction: if any insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back the whole list, so none of it is stored.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageEntity.insert(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMessage(final MessageEntity message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageEntity.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets `is_viewed` to 1 on every row, as the statement has no WHERE clause; the statement is
  // released even if the update throws, so the shared instance is never left checked out.
  @Override
  public void markAllViewed() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAllViewed.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfMarkAllViewed.release(_stmt);
    }
  }

  @Override
  public int remove(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    // The number of placeholders depends on the list size, so this statement is built and compiled
    // on each call instead of being shared. For ids [4, 9] the SQL becomes "DELETE FROM message
    // WHERE id in (?,?)", with 4 bound to index 1 and 9 to index 2.
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM message WHERE id in (");
    final int _inputSize = ids.size();
    // one "?" placeholder per id
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows actually removed, so ids that are not in
      // the table add nothing to the result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every message and returns how many rows were removed, which is 0 on an empty table.
  @Override
  public int removeAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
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
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  // Binds messageId as a parameter, reads at most the first row, and returns null when no message
  // has that id.
  @Override
  public MessageEntity get(final long messageId) {
    final TreeMap pool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * FROM message WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, messageId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before any row is read, so the mapping does
      // not depend on the column order of SELECT *; a missing column throws instead of filling the
      // wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfIsViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_viewed");
      final MessageEntity _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        final String _tmpLink;
        _tmpLink = _cursor.getString(_cursorIndexOfLink);
        final boolean _tmpIs_viewed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsViewed);
        _tmpIs_viewed = _tmp != 0;
        _result = new MessageEntity(_tmpId,_tmpDate,_tmpTitle,_tmpBody,_tmpLink,_tmpIs_viewed);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query object returned to its pool even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MessageEntity> get() {
    final TreeMap pool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * FROM message";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfIsViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_viewed");
      // The list is presized to the cursor's row count; an empty table yields an empty list, never
      // null.
      final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MessageEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        final String _tmpLink;
        _tmpLink = _cursor.getString(_cursorIndexOfLink);
        final boolean _tmpIs_viewed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsViewed);
        _tmpIs_viewed = _tmp != 0;
        _item = new MessageEntity(_tmpId,_tmpDate,_tmpTitle,_tmpBody,_tmpLink,_tmpIs_viewed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The query object is acquired once here and reused by every re-run of the callable, so it
  // cannot be released after a single run; it is released only in finalize, once the callable
  // itself is garbage collected.
  @Override
  public LiveData<List<MessageEntity>> getAll() {
    final TreeMap pool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * FROM message";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches only the `message` table, and the `false` argument means the callable is
    // not wrapped in a transaction when it runs.
    return __db.getInvalidationTracker().createLiveData(new String[]{"message"}, false, new Callable<List<MessageEntity>>() {
      @Override
      public List<MessageEntity> call() throws Exception {
        // Runs when the LiveData becomes active and again after each change to the table while it
        // stays active, producing a fresh list every time; only the cursor is closed here, not the
        // shared query object.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfIsViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_viewed");
          final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MessageEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpBody;
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            final boolean _tmpIs_viewed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsViewed);
            _tmpIs_viewed = _tmp != 0;
            _item = new MessageEntity(_tmpId,_tmpDate,_tmpTitle,_tmpBody,_tmpLink,_tmpIs_viewed);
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
    });
  }

  // No type converters are needed, because every column maps straight to a long, a String or a
  // boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
