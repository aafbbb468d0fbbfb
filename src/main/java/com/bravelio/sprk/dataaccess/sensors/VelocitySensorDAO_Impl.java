/*
 * Reads and writes velocity sensor rows through Room. The constructor builds insert, delete and
 * update adapters plus two reusable delete statements, all bound to the one database. Each write
 * runs in its own transaction that is begun, marked successful and ended around a single
 * statement. Each read maps cursor rows into VelocitySensor or SensorCount objects. Cursors and
 * pooled query objects are closed or released in finally blocks, so they are handed back even when
 * mapping or execution throws.
 */
package com.bravelio.sprk.dataaccess.sensors;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.bravelio.sprk.dataaccess.sensors.model.SensorCount;
import com.bravelio.sprk.dataaccess.sensors.model.VelocitySensor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class VelocitySensorDAO_Impl implements VelocitySensorDAO {
  /**
   * Database that every adapter and shared statement is built on; it also supplies the
   * transactions used by every write method.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VelocitySensor> __insertionAdapterOfVelocitySensor;

  private final EntityDeletionOrUpdateAdapter<VelocitySensor> __deletionAdapterOfVelocitySensor;

  private final EntityDeletionOrUpdateAdapter<VelocitySensor> __updateAdapterOfVelocitySensor;

  /**
   * Shared statements compile their SQL once; acquire hands out the statement and release returns
   * it, so each use must pair the two.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveOldSessionsForProgram;

  private final SharedSQLiteStatement __preparedStmtOfPrune;

  public VelocitySensorDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVelocitySensor = new EntityInsertionAdapter<VelocitySensor>(__db) {
      @Override
      public String createQuery() {
        // A zero id is turned into NULL by nullif, so an object whose id is still 0 does not
        // insert a literal 0 key, while any other id is inserted as given; OR ABORT makes a
        // conflicting row fail this statement.
        return "INSERT OR ABORT INTO `velocitySensor` (`sessionIndex`,`date`,`programId`,`x`,`y`,`magnitude`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VelocitySensor value) {
        // Bind positions must follow the column order in the INSERT text above; position 7 is the
        // id that nullif inspects.
        stmt.bindLong(1, value.getSessionIndex());
        stmt.bindLong(2, value.getDate());
        // A null programId is bound as SQL NULL explicitly rather than being handed to bindString.
        if (value.getProgramId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProgramId());
        }
        stmt.bindDouble(4, value.getX());
        stmt.bindDouble(5, value.getY());
        stmt.bindDouble(6, value.getMagnitude());
        stmt.bindLong(7, value.getId());
      }
    };
    this.__deletionAdapterOfVelocitySensor = new EntityDeletionOrUpdateAdapter<VelocitySensor>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row to delete, so the other fields of the passed object are
        // ignored.
        return "DELETE FROM `velocitySensor` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VelocitySensor value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfVelocitySensor = new EntityDeletionOrUpdateAdapter<VelocitySensor>(__db) {
      @Override
      public String createQuery() {
        // Eight placeholders: position 7 rewrites id and position 8 selects the row by id, so an
        // object whose id matches no row changes nothing.
        return "UPDATE OR ABORT `velocitySensor` SET `sessionIndex` = ?,`date` = ?,`programId` = ?,`x` = ?,`y` = ?,`magnitude` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VelocitySensor value) {
        stmt.bindLong(1, value.getSessionIndex());
        stmt.bindLong(2, value.getDate());
        if (value.getProgramId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProgramId());
        }
        stmt.bindDouble(4, value.getX());
        stmt.bindDouble(5, value.getY());
        stmt.bindDouble(6, value.getMagnitude());
        stmt.bindLong(7, value.getId());
        // Both id positions take the same getId value, so the update keeps the key unchanged.
        stmt.bindLong(8, value.getId());
      }
    };
    // The SQL uses numbered parameters, so ?1 appears twice but is one slot, bound once in
    // removeOldSessionsForProgram.
    this.__preparedStmtOfRemoveOldSessionsForProgram = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps velocity rows whose sessionIndex is among the newest LIMIT distinct location
        // sessions of the program. For example, location sessions 1 to 5 with a limit of 2 keep
        // sessions 4 and 5 and delete 1, 2 and 3. If the program has no location rows, the
        // subquery is empty and NOT IN deletes every velocity row of that program. Rows of other
        // programs are never touched.
        final String _query = "DELETE FROM velocitySensor WHERE programId = ?1 AND sessionIndex NOT IN (SELECT DISTINCT sessionIndex FROM locationSensor WHERE programId = ?1 ORDER BY sessionIndex DESC LIMIT ?2)";
        return _query;
      }
    };
    this.__preparedStmtOfPrune = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The cutoff is the latest velocity date for that program and session, and rows dated at
        // or before it go. With no matching velocity row the subquery yields NULL, the comparison
        // is never true, and nothing is deleted.
        final String _query = "delete from velocitySensor where date <= (select date from velocitySensor where programId = ? and sessionIndex = ? order by date desc limit 1)";
        return _query;
      }
    };
  }

  @Override
  public void insert(final VelocitySensor sensor) {
    // Checks Room's rule against making this blocking call from inside a suspending transaction
    // before opening a transaction of its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, for example on an OR ABORT conflict, setTransactionSuccessful is
      // skipped and endTransaction rolls the write back.
      __insertionAdapterOfVelocitySensor.insert(sensor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final VelocitySensor sensor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count returned by handle is dropped, so deleting a sensor whose id has no row finishes
      // quietly.
      __deletionAdapterOfVelocitySensor.handle(sensor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final VelocitySensor sensor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, an update that matches no row is not reported to the caller.
      __updateAdapterOfVelocitySensor.handle(sensor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<VelocitySensor> getAll() {
    // Loads the whole table into memory in one list, with no filter or ordering.
    final String _sql = "SELECT * FROM velocitySensor";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop, rather than for every row.
      final int _cursorIndexOfSessionIndex = CursorUtil.getColumnIndex(_cursor, "sessionIndex");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndex(_cursor, "programId");
      final int _cursorIndexOfX = CursorUtil.getColumnIndex(_cursor, "x");
      final int _cursorIndexOfY = CursorUtil.getColumnIndex(_cursor, "y");
      final int _cursorIndexOfMagnitude = CursorUtil.getColumnIndex(_cursor, "magnitude");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      // The list is sized from the cursor's row count up front.
      final List<VelocitySensor> _result = new ArrayList<VelocitySensor>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VelocitySensor _item;
        final long _tmpSessionIndex;
        _tmpSessionIndex = _cursor.getLong(_cursorIndexOfSessionIndex);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final String _tmpProgramId;
        // A NULL programId column is kept as a null field rather than read as a string.
        if (_cursor.isNull(_cursorIndexOfProgramId)) {
          _tmpProgramId = null;
        } else {
          _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
        }
        final float _tmpX;
        _tmpX = _cursor.getFloat(_cursorIndexOfX);
        final float _tmpY;
        _tmpY = _cursor.getFloat(_cursorIndexOfY);
        final float _tmpMagnitude;
        _tmpMagnitude = _cursor.getFloat(_cursorIndexOfMagnitude);
        // The id is not a constructor argument, so it is set on the object after construction,
        // read with getInt as an int.
        _item = new VelocitySensor(_tmpSessionIndex,_tmpDate,_tmpProgramId,_tmpX,_tmpY,_tmpMagnitude);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both run even if mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VelocitySensor> getByProgramId(final String programId) {
    // The filter programId = ? never matches rows whose programId is NULL, so those rows are never
    // returned here.
    final String _sql = "SELECT * FROM velocitySensor WHERE programId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder takes the program id at index 1; the acquire call above reserved
    // exactly one argument.
    _statement.bindString(_argIndex, programId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfSessionIndex = CursorUtil.getColumnIndex(_cursor, "sessionIndex");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndex(_cursor, "programId");
      final int _cursorIndexOfX = CursorUtil.getColumnIndex(_cursor, "x");
      final int _cursorIndexOfY = CursorUtil.getColumnIndex(_cursor, "y");
      final int _cursorIndexOfMagnitude = CursorUtil.getColumnIndex(_cursor, "magnitude");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      // Rows are mapped the same way as in getAll, including setting the id after construction.
      final List<VelocitySensor> _result = new ArrayList<VelocitySensor>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VelocitySensor _item;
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
        final float _tmpX;
        _tmpX = _cursor.getFloat(_cursorIndexOfX);
        final float _tmpY;
        _tmpY = _cursor.getFloat(_cursorIndexOfY);
        final float _tmpMagnitude;
        _tmpMagnitude = _cursor.getFloat(_cursorIndexOfMagnitude);
        _item = new VelocitySensor(_tmpSessionIndex,_tmpDate,_tmpProgramId,_tmpX,_tmpY,_tmpMagnitude);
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
  public int getByProgramIdCount(final String programId) {
    // Like getByProgramId, this count leaves out rows with a NULL programId.
    final String _sql = "SELECT COUNT(*) FROM velocitySensor WHERE programId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, programId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) yields a row even when nothing matches, so an unknown program gives 0 from the
      // query itself; the else branch only covers a cursor with no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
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
    // One result per (programId, sessionIndex) pair; NULL programIds group together, one group per
    // session.
    final String _sql = "select count(*) AS numberRows, programId, sessionIndex from velocitySensor group by programId, sessionIndex order by date desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<SensorCount> _result = new ArrayList<SensorCount>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SensorCount _item;
        final int _tmpNumberRows;
        // Columns are read by position, 0 count, 1 programId, 2 sessionIndex, so reordering the
        // SELECT list would break this mapping.
        _tmpNumberRows = _cursor.getInt(0);
        final String _tmpProgramId;
        if (_cursor.isNull(1)) {
          _tmpProgramId = null;
        } else {
          _tmpProgramId = _cursor.getString(1);
        }
        final long _tmpSessionIndex;
        _tmpSessionIndex = _cursor.getLong(2);
        // Example: three rows for program A session 2 produce one SensorCount with numberRows 3,
        // programId A and sessionIndex 2.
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
  public List<VelocitySensor> getForSession(final String programId, final long sessionIndex) {
    // Both filters must match; a session with no rows gives an empty list, not null.
    final String _sql = "SELECT * FROM velocitySensor WHERE programId = ? AND sessionIndex = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, programId);
    _argIndex = 2;
    // The session index is bound as a long at index 2, after the program id at index 1.
    _statement.bindLong(_argIndex, sessionIndex);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfSessionIndex = CursorUtil.getColumnIndex(_cursor, "sessionIndex");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndex(_cursor, "programId");
      final int _cursorIndexOfX = CursorUtil.getColumnIndex(_cursor, "x");
      final int _cursorIndexOfY = CursorUtil.getColumnIndex(_cursor, "y");
      final int _cursorIndexOfMagnitude = CursorUtil.getColumnIndex(_cursor, "magnitude");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final List<VelocitySensor> _result = new ArrayList<VelocitySensor>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VelocitySensor _item;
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
        final float _tmpX;
        _tmpX = _cursor.getFloat(_cursorIndexOfX);
        final float _tmpY;
        _tmpY = _cursor.getFloat(_cursorIndexOfY);
        final float _tmpMagnitude;
        _tmpMagnitude = _cursor.getFloat(_cursorIndexOfMagnitude);
        _item = new VelocitySensor(_tmpSessionIndex,_tmpDate,_tmpProgramId,_tmpX,_tmpY,_tmpMagnitude);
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
  public int prune(final String programId, final long sessionIndex) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // returns to the shared slot even if execution or commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfPrune.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, programId);
    _argIndex = 2;
    // Example: if the table holds only that pair's rows, at dates 100, 200 and 300, the cutoff is
    // 300 and all three rows go, the newest included.
    _stmt.bindLong(_argIndex, sessionIndex);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows deleted, and that number is returned once
        // the transaction is marked successful.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfPrune.release(_stmt);
    }
  }

  @Override
  public int removeOldSessionsForProgram(final String programId, final int remainingSessions) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveOldSessionsForProgram.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, programId);
    _argIndex = 2;
    // remainingSessions becomes the subquery LIMIT: 0 gives an empty subquery that deletes every
    // velocity row of the program, and a negative value means no limit in SQLite, so every session
    // found in locationSensor is kept.
    _stmt.bindLong(_argIndex, remainingSessions);
    try {
      __db.beginTransaction();
      try {
        // Returns how many velocity rows were removed; 0 when every session is among the kept
        // ones.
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
  public boolean rawQuery(final SupportSQLiteQuery args) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, args, false);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // Any nonzero value is true: a first cell of 3 gives true, and 0 gives false.
        _result = _tmp != 0;
      } else {
        // A query that returns no rows counts as false.
        _result = false;
      }
      return _result;
    } finally {
      // Only the cursor is closed here; the caller keeps ownership of the passed query object.
      _cursor.close();
    }
  }

  /**
   * No type converters are involved in this DAO's mappings, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
