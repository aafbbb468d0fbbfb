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
 * Room implementation of EduThemeTagDAO over the EDU_THEME_TAGS table.
 */
public final class EduThemeTagDAO_Impl extends EduThemeTagDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EduThemeTagEntity> __insertionAdapterOfEduThemeTagEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EduThemeTagDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEduThemeTagEntity = new EntityInsertionAdapter<EduThemeTagEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `EDU_THEME_TAGS` (`EDU_THEME_TAG_ID`,`ID`,`IS_PUBLIC`,`SLUG`,`TITLE`,`url`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EduThemeTagEntity value) {
        statement.bindLong(1, value.getEduThemeTagId());
        statement.bindLong(2, value.getId());
        statement.bindLong(3, value.isPublic() ? 1 : 0);
        if (value.getSlug() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getSlug());
        }
        if (value.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getTitle());
        }
        if (value.getUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getUrl());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM EDU_THEME_TAGS";
      }
    };
  }

  @Override
  public List<Long> insert(List<EduThemeTagEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfEduThemeTagEntity.insertAndReturnIdsList(entities);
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
  public List<EduThemeTagEntity> get() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM EDU_THEME_TAGS", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfEduThemeTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "EDU_THEME_TAG_ID");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PUBLIC");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "SLUG");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final List<EduThemeTagEntity> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new EduThemeTagEntity(_cursor.getLong(_cursorIndexOfEduThemeTagId), _cursor.getInt(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfIsPublic) != 0, _cursor.isNull(_cursorIndexOfSlug) ? null : _cursor.getString(_cursorIndexOfSlug), _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle), _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
