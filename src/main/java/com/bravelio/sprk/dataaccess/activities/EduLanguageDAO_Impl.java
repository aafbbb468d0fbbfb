package com.bravelio.sprk.dataaccess.activities;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of EduLanguageDAO over the EDU_LANGUAGES table.
 */
public final class EduLanguageDAO_Impl extends EduLanguageDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EduLanguageEntity> __insertionAdapterOfEduLanguageEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EduLanguageDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEduLanguageEntity = new EntityInsertionAdapter<EduLanguageEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `EDU_LANGUAGES` (`EDU_LANGUAGE_ID`,`NAME`,`VALUE`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EduLanguageEntity value) {
        statement.bindLong(1, value.getEduLanguageId());
        statement.bindString(2, value.getName());
        statement.bindLong(3, value.getValue());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM EDU_LANGUAGES";
      }
    };
  }

  @Override
  public List<Long> insert(List<EduLanguageEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfEduLanguageEntity.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<EduLanguageEntity> get() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM EDU_LANGUAGES", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfEduLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "EDU_LANGUAGE_ID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "VALUE");
      final List<EduLanguageEntity> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new EduLanguageEntity(_cursor.getLong(_cursorIndexOfEduLanguageId), _cursor.getString(_cursorIndexOfName), _cursor.getInt(_cursorIndexOfValue)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
