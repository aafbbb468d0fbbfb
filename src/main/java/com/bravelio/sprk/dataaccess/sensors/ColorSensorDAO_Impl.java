/*
 * Stores and reads colorSensor rows through Room on the given RoomDatabase, where each ColorSensor
 * maps to one row with sessionIndex, date, programId, red, green, blue, confidence, index, isValid
 * and id. The constructor builds the insert, update and delete adapters and two reusable delete
 * statements once. Each write method then runs one of them inside its own transaction on the
 * shared database. Read methods bind their arguments into a pooled query, walk the cursor to
 * rebuild entities or counts, and close the cursor and release the query in finally blocks even
 * when reading fails.
 */
package com.bravelio.sprk.dataaccess.sensors;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.bravelio.sprk.dataaccess.sensors.model.ColorSensor;
import com.bravelio.sprk.dataaccess.sensors.model.SensorCount;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ColorSensorDAO_Impl implements ColorSensorDAO {
  /**
   * Shared by every adapter, statement and query below. Each method opens its transactions and
   * cursors on this one database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfColorSensor;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfColorSensor;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfColorSensor;

  private final SharedSQLiteStatement __preparedStmtOfRemoveOldSessionsForProgram;

  private final SharedSQLiteStatement __preparedStmtOfPrune;

  public ColorSensorDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO and reused by insert. The numbers passed to bind must follow the column
    // order written in createQuery.
    this.__insertionAdapterOfColorSensor = new EntityInsertionAdapter<ColorSensor>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity that has not been given an id yet
        // does not insert a literal 0 into the id column. INSERT OR ABORT makes a constraint
        // conflict fail the statement, and the failure surfaces as an exception.
        return "INSERT OR ABORT INTO `colorSensor` (`sessionIndex`,`date`,`programId`,`red`,`green`,`blue`,`confidence`,`index`,`isValid`,`id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColorSensor value) {
        stmt.bindLong(1, value.getSessionIndex());
        stmt.bindLong(2, value.getDate());
        // A null programId is bound as SQL NULL, because bindString does not accept null. The read
        // methods map a NULL column back to null.
        if (value.getProgramId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProgramId());
        }
        stmt.bindLong(4, value.getRed());
        stmt.bindLong(5, value.getGreen());
        stmt.bindLong(6, value.getBlue());
        // The float confidence is widened to double for binding. getFloat narrows it again on
        // read.
        stmt.bindDouble(7, value.getConfidence());
        stmt.bindLong(8, value.getIndex());
        final int _tmp;
        // The boolean is stored as 1 or 0. Readers treat any non-zero value as true.
        _tmp = value.isValid() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        stmt.bindLong(10, value.getId());
      }
    };
    this.__deletionAdapterOfColorSensor = new EntityDeletionOrUpdateAdapter<ColorSensor>(__db) {
      @Override
      public String createQuery() {
        // Only the id decides which row goes, so the other fields of the passed entity are
        // ignored. An id that matches no row deletes nothing and raises no error.
        return "DELETE FROM `colorSensor` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColorSensor value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfColorSensor = new EntityDeletionOrUpdateAdapter<ColorSensor>(__db) {
      @Override
      public String createQuery() {
        // Every column, including id, is overwritten on the row whose current id matches. OR ABORT
        // makes a constraint conflict throw instead of silently skipping the row.
        return "UPDATE OR ABORT `colorSensor` SET `sessionIndex` = ?,`date` = ?,`programId` = ?,`red` = ?,`green` = ?,`blue` = ?,`confidence` = ?,`index` = ?,`isValid` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColorSensor value) {
        stmt.bindLong(1, value.getSessionIndex());
        stmt.bindLong(2, value.getDate());
        if (value.getProgramId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProgramId());
        }
        stmt.bindLong(4, value.getRed());
        stmt.bindLong(5, value.getGreen());
        stmt.bindLong(6, value.getBlue());
        stmt.bindDouble(7, value.getConfidence());
        stmt.bindLong(8, value.getIndex());
        final int _tmp;
        _tmp = value.isValid() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        // Parameter 10 writes the new id value. Parameter 11 is the WHERE key. Both come from the
        // same getter, so the id itself never changes here.
        stmt.bindLong(10, value.getId());
        stmt.bindLong(11, value.getId());
      }
    };
    this.__preparedStmtOfRemoveOldSessionsForProgram = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps only colorSensor rows of programId whose sessionIndex is among the newest
        // sessionLimit distinct sessionIndex values that locationSensor holds for programId. For
        // example, location sessions 1 to 5 with a limit of 2 keep sessions 4 and 5. Rows of other
        // programs are kept. A limit of 0 gives an empty set, so NOT IN is true and every row of
        // the program is deleted. A negative LIMIT means no limit in SQLite.
        final String _query = "DELETE FROM colorSensor WHERE programId = ?1 AND sessionIndex NOT IN (SELECT DISTINCT sessionIndex FROM locationSensor WHERE programId = ?1 ORDER BY sessionIndex DESC LIMIT ?2)";
        return _query;
      }
    };
    // Prepared lazily and pooled, so repeated prune calls reuse one compiled statement.
    this.__preparedStmtOfPrune = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Finds the newest date among the rows of the given program and session, then deletes
        // every row at or before that date, whatever its program. For example, if that session's
        // dates are 100 and 200, every colorSensor row dated 200 or earlier is removed. If the
        // session has no rows, the subquery yields NULL, the comparison is never true, and nothing
        // is deleted.
        final String _query = "delete from colorSensor where date <= (select date from colorSensor where programId = ? and sessionIndex = ? order by date desc limit 1)";
        return _query;
      }
    };
  }

  @Override
  public void delete(final ColorSensor t) {
    // Room throws here if the call comes from inside a coroutine transaction, where blocking work
    // on this thread is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and executes the delete. Marking the transaction successful only
      // after it returns means any exception makes endTransaction roll back.
      __deletionAdapterOfColorSensor.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ColorSensor t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert aborts on a conflict, the exception skips setTransactionSuccessful and
      // endTransaction rolls back.
      __insertionAdapterOfColorSensor.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ColorSensor t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of rows changed is discarded, so an entity whose id is absent from the table
      // updates nothing without any signal.
      __updateAdapterOfColorSensor.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int removeOldSessionsForProgram(final String programId, final int sessionLimit) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared statement, and the outer finally must release it so the next
    // caller can reuse it. Arguments are bound before the transaction begins.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveOldSessionsForProgram.acquire();
    int _argIndex = 1;
    // The SQL refers to ?1 twice and ?2 once, so only two bindings are needed.
    _stmt.bindString(_argIndex, programId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, sessionLimit);
    try {
      __db.beginTransaction();
      try {
        // Returns the number of deleted rows, which is 0 when the program has no colorSensor rows.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveOldSessionsForProgram.release(_stmt);
    }
  }

  @Override
  public int prune(final String program_id, final long session_index) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfPrune.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, program_id);
    _argIndex = 2;
    // Bound as the sessionIndex in the subquery that selects the cut-off date.
    _stmt.bindLong(_argIndex, session_index);
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        // The count can include rows from programs other than program_id, because the outer delete
        // filters only on date.
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfPrune.release(_stmt);
    }
  }

  @Override
  public List<ColorSensor> getAll() {
    final String _sql = "SELECT * FROM colorSensor";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // before any row is read.
      final int _cursorIndexOfSessionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionIndex");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
      final int _cursorIndexOfRed = CursorUtil.getColumnIndexOrThrow(_cursor, "red");
      final int _cursorIndexOfGreen = CursorUtil.getColumnIndexOrThrow(_cursor, "green");
      final int _cursorIndexOfBlue = CursorUtil.getColumnIndexOrThrow(_cursor, "blue");
      final int _cursorIndexOfConfidence = CursorUtil.getColumnIndexOrThrow(_cursor, "confidence");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // getCount presizes the list to the number of result rows, so adding items never grows it.
      final List<ColorSensor> _result = new ArrayList<ColorSensor>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ColorSensor _item;
        final long sessionIndex;
        sessionIndex = _cursor.getLong(_cursorIndexOfSessionIndex);
        final long date;
        date = _cursor.getLong(_cursorIndexOfDate);
        final String programId;
        if (_cursor.isNull(_cursorIndexOfProgramId)) {
          programId = null;
        } else {
          programId = _cursor.getString(_cursorIndexOfProgramId);
        }
        final short red;
        red = _cursor.getShort(_cursorIndexOfRed);
        final short green;
        green = _cursor.getShort(_cursorIndexOfGreen);
        final short blue;
        blue = _cursor.getShort(_cursorIndexOfBlue);
        final float confidence;
        confidence = _cursor.getFloat(_cursorIndexOfConfidence);
        final short index;
        index = _cursor.getShort(_cursorIndexOfIndex);
        final boolean isValid;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsValid);
        // Any non-zero stored value reads as true, matching the 1 or 0 written by the insert and
        // update adapters.
        isValid = _tmp != 0;
        // The constructor takes no id, so setId must follow it. Otherwise the returned entity
        // would carry the default id, and update or delete would target the wrong row.
        _item = new ColorSensor(sessionIndex,date,programId,red,green,blue,confidence,index,isValid);
        final int _tmpId;
        // The id is read as an int, so ids larger than the int range would not round-trip.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ColorSensor> getForSession(final String programId, final long sessionIndex) {
    // Both filters must match. A programId stored as NULL never equals the bound string, so such
    // rows are never returned.
    final String _sql = "SELECT * FROM colorSensor WHERE programId = ? AND sessionIndex = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, programId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, sessionIndex);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfSessionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionIndex");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
      final int _cursorIndexOfRed = CursorUtil.getColumnIndexOrThrow(_cursor, "red");
      final int _cursorIndexOfGreen = CursorUtil.getColumnIndexOrThrow(_cursor, "green");
      final int _cursorIndexOfBlue = CursorUtil.getColumnIndexOrThrow(_cursor, "blue");
      final int _cursorIndexOfConfidence = CursorUtil.getColumnIndexOrThrow(_cursor, "confidence");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Same row mapping as getAll. The result holds only the rows of one program and session, in
      // no guaranteed order because the SQL has no ORDER BY.
      final List<ColorSensor> _result = new ArrayList<ColorSensor>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ColorSensor _item;
        final long _tmpSessionIndex;
        _tmpSessionIndex = _cursor.getLong(_cursorIndexOfSessionIndex);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final String _tmpProgramId;
        if (_cursor.isNull(_cursorIndexOfProgramId)) {
          _tmpProgramId = null;
        } else {
          _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
        }
        final short _tmpRed;
        _tmpRed = _cursor.getShort(_cursorIndexOfRed);
        final short _tmpGreen;
        _tmpGreen = _cursor.getShort(_cursorIndexOfGreen);
        final short _tmpBlue;
        _tmpBlue = _cursor.getShort(_cursorIndexOfBlue);
        final float _tmpConfidence;
        _tmpConfidence = _cursor.getFloat(_cursorIndexOfConfidence);
        final short _tmpIndex;
        _tmpIndex = _cursor.getShort(_cursorIndexOfIndex);
        final boolean _tmpIsValid;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsValid);
        _tmpIsValid = _tmp != 0;
        _item = new ColorSensor(_tmpSessionIndex,_tmpDate,_tmpProgramId,_tmpRed,_tmpGreen,_tmpBlue,_tmpConfidence,_tmpIndex,_tmpIsValid);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ColorSensor> getByProgramId(final String program_id) {
    // The result is in no guaranteed order, since the SQL has no ORDER BY. A program with no rows
    // yields an empty list, not null.
    final String _sql = "SELECT * FROM colorSensor WHERE programId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, program_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfSessionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionIndex");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
      final int _cursorIndexOfRed = CursorUtil.getColumnIndexOrThrow(_cursor, "red");
      final int _cursorIndexOfGreen = CursorUtil.getColumnIndexOrThrow(_cursor, "green");
      final int _cursorIndexOfBlue = CursorUtil.getColumnIndexOrThrow(_cursor, "blue");
      final int _cursorIndexOfConfidence = CursorUtil.getColumnIndexOrThrow(_cursor, "confidence");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<ColorSensor> _result = new ArrayList<ColorSensor>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ColorSensor _item;
        final long _tmpSessionIndex;
        _tmpSessionIndex = _cursor.getLong(_cursorIndexOfSessionIndex);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final String _tmpProgramId;
        if (_cursor.isNull(_cursorIndexOfProgramId)) {
          _tmpProgramId = null;
        } else {
          _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
        }
        final short _tmpRed;
        _tmpRed = _cursor.getShort(_cursorIndexOfRed);
        final short _tmpGreen;
        _tmpGreen = _cursor.getShort(_cursorIndexOfGreen);
        final short _tmpBlue;
        _tmpBlue = _cursor.getShort(_cursorIndexOfBlue);
        final float _tmpConfidence;
        _tmpConfidence = _cursor.getFloat(_cursorIndexOfConfidence);
        final short _tmpIndex;
        _tmpIndex = _cursor.getShort(_cursorIndexOfIndex);
        final boolean _tmpIsValid;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsValid);
        _tmpIsValid = _tmp != 0;
        _item = new ColorSensor(_tmpSessionIndex,_tmpDate,_tmpProgramId,_tmpRed,_tmpGreen,_tmpBlue,_tmpConfidence,_tmpIndex,_tmpIsValid);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getByProgramIdCount(final String program_id) {
    final String _sql = "SELECT COUNT(*) FROM colorSensor WHERE programId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, program_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) always returns exactly one row, so the 0 fallback only matters if the cursor is
      // unexpectedly empty.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SensorCount> countByProgramAndSession() {
    // One row per distinct programId and sessionIndex pair. Because date is not aggregated, SQLite
    // orders the groups by a date taken from one row of each group.
    final String _sql = "select count(*) AS numberRows, programId, sessionIndex from colorSensor group by programId, sessionIndex order by date desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<SensorCount> _result = new ArrayList<SensorCount>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SensorCount _item;
        final int _tmpNumberRows;
        // Values are read by position 0, 1 and 2, which relies on the select listing numberRows,
        // programId and sessionIndex in that order.
        _tmpNumberRows = _cursor.getInt(0);
        final String _tmpProgramId;
        // Rows whose programId is NULL form their own group and come back with a null programId.
        if (_cursor.isNull(1)) {
          _tmpProgramId = null;
        } else {
          _tmpProgramId = _cursor.getString(1);
        }
        final long _tmpSessionIndex;
        _tmpSessionIndex = _cursor.getLong(2);
        _item = new SensorCount(_tmpNumberRows,_tmpProgramId,_tmpSessionIndex);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean rawQuery(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final boolean _result;
      // Returns true only when the query yields at least one row and its first column is non-zero.
      // An empty result gives false. Text in that column is converted by getInt.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      // Only the cursor is closed here, because the query object belongs to the caller and is not
      // released by this method.
      _cursor.close();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Every column maps to a primitive, a boolean or a String, so no type converters are declared.
    return Collections.emptyList();
  }
}
