package com.bravelio.sprk.dataaccess.activities;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravelio.sprk.dataaccess.Converters;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of EduStandardDAO over the EDU_STANDARDS table.
 */
public final class EduStandardDAO_Impl extends EduStandardDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EduStandardEntity> __insertionAdapterOfEduStandardEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final Converters __converters = new Converters();

  public EduStandardDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEduStandardEntity = new EntityInsertionAdapter<EduStandardEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `EDU_STANDARDS` (`EDU_STANDARD_ID`,`ID`,`ABBREVIATION`,`TITLE`,`URL_API`,`EDUCATION_LEVELS`,`STANDARD_SET_CATEGORIES`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EduStandardEntity value) {
        statement.bindLong(1, value.getEduStandardId());
        statement.bindLong(2, value.getId());
        statement.bindString(3, value.getAbbreviation());
        if (value.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTitle());
        }
        if (value.getUrlApi() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getUrlApi());
        }
        statement.bindString(6, __converters.stringListToJsonString(value.getEducationLevels()));
        statement.bindString(7, __converters.stringListToJsonString(value.getStandardSetCategories()));
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM EDU_STANDARDS";
      }
    };
  }

  @Override
  public List<Long> insert(List<EduStandardEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfEduStandardEntity.insertAndReturnIdsList(entities);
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
  public List<EduStandardEntity> get() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM EDU_STANDARDS", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfEduStandardId = CursorUtil.getColumnIndexOrThrow(_cursor, "EDU_STANDARD_ID");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "ABBREVIATION");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
      final int _cursorIndexOfUrlApi = CursorUtil.getColumnIndexOrThrow(_cursor, "URL_API");
      final int _cursorIndexOfEducationLevels = CursorUtil.getColumnIndexOrThrow(_cursor, "EDUCATION_LEVELS");
      final int _cursorIndexOfStandardSetCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "STANDARD_SET_CATEGORIES");
      final List<EduStandardEntity> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new EduStandardEntity(_cursor.getLong(_cursorIndexOfEduStandardId), _cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfAbbreviation), _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle), _cursor.isNull(_cursorIndexOfUrlApi) ? null : _cursor.getString(_cursorIndexOfUrlApi), __converters.fromStringList(_cursor.isNull(_cursorIndexOfEducationLevels) ? null : _cursor.getString(_cursorIndexOfEducationLevels)), __converters.fromStringList(_cursor.isNull(_cursorIndexOfStandardSetCategories) ? null : _cursor.getString(_cursorIndexOfStandardSetCategories))));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
