/*
 * Persists accelerometer samples in the `accelerationSensor` table, inserting, updating and
 * deleting single rows through adapters, trimming old data with two shared delete statements, and
 * reading rows back as AccelerationSensor objects or per-session row counts. Each write runs in
 * its own transaction, so an exception rolls it back, and each shared statement is acquired, bound
 * and released around that transaction. One trim keeps only the most recent sessions of a program
 * as listed in the `locationSensor` table, while the other deletes by timestamp across the whole
 * table. Readers build each sample from its seven data columns and then set its id separately with
 * setId.
 */
package com.bravelio.sprk.dataaccess.sensors;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.bravelio.sprk.dataaccess.sensors.model.AccelerationSensor;
import com.bravelio.sprk.dataaccess.sensors.model.SensorCount;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccelerationSensorDAO_Impl implements AccelerationSensorDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAccelerationSensor;

  // Deletes by id alone; the other fields of the sample passed in play no part in choosing the
  // row.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAccelerationSensor;

  // Rewrites every column of the row whose id equals the sample's id.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAccelerationSensor;

  private final SharedSQLiteStatement __preparedStmtOfRemoveOldSessionsForProgram;

  private final SharedSQLiteStatement __preparedStmtOfPrune;

  public AccelerationSensorDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccelerationSensor = new EntityInsertionAdapter<AccelerationSensor>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) passes an id of 0 to the `id` column as NULL rather than 0, while any
        // nonzero id is inserted as given. OR ABORT makes a constraint conflict throw instead of
        // replacing the existing row.
        return "INSERT OR ABORT INTO `accelerationSensor` (`sessionIndex`,`date`,`programId`,`x`,`y`,`z`,`magnitude`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccelerationSensor value) {
        stmt.bindLong(1, value.getSessionIndex());
        stmt.bindLong(2, value.getDate());
        // programId may be null, so null is bound explicitly with bindNull; the readers check
        // isNull on the same column and give back null.
        if (value.getProgramId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProgramId());
        }
        // x, y, z and magnitude are bound as doubles here, while the readers below read them back
        // with getFloat.
        stmt.bindDouble(4, value.getX());
        stmt.bindDouble(5, value.getY());
        stmt.bindDouble(6, value.getZ());
        stmt.bindDouble(7, value.getMagnitude());
        stmt.bindLong(8, value.getId());
      }
    };
    this.__deletionAdapterOfAccelerationSensor = new EntityDeletionOrUpdateAdapter<AccelerationSensor>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `accelerationSensor` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccelerationSensor value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAccelerationSensor = new EntityDeletionOrUpdateAdapter<AccelerationSensor>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `accelerationSensor` SET `sessionIndex` = ?,`date` = ?,`programId` = ?,`x` = ?,`y` = ?,`z` = ?,`magnitude` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccelerationSensor value) {
        stmt.bindLong(1, value.getSessionIndex());
        stmt.bindLong(2, value.getDate());
        if (value.getProgramId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProgramId());
        }
        stmt.bindDouble(4, value.getX());
        stmt.bindDouble(5, value.getY());
        stmt.bindDouble(6, value.getZ());
        stmt.bindDouble(7, value.getMagnitude());
        // The id is bound twice: index 8 sets the `id` column and index 9 picks the row in the
        // WHERE clause, so the row keeps its id, and a sample whose id matches no row changes
        // nothing.
        stmt.bindLong(8, value.getId());
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfRemoveOldSessionsForProgram = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps only rows of the program whose sessionIndex is among the `limit` highest distinct
        // sessions that locationSensor holds for the program; rows of other programs are kept.
        // Example: if locationSensor has sessions 1 to 5 for the program and limit is 2, rows in
        // sessions 1 to 3 are deleted. If the program has no locationSensor rows, the set is empty
        // and every row of the program is deleted. A negative limit
        // means no limit in SQLite.
        final String _query = "DELETE FROM accelerationSensor WHERE programId = ?1 AND sessionIndex NOT IN (SELECT DISTINCT sessionIndex FROM locationSensor WHERE programId = ?1 ORDER BY sessionIndex DESC LIMIT ?2)";
        return _query;
      }
    };
    // Deletes rows of every program whose date is at or before the latest date of the given
    // program and session. Example: if that session's newest sample has date 500, every row dated
    // 500 or earlier is removed, other programs' rows included. If the session has no rows, the
    // subquery yields NULL, the comparison is never true, and nothing is deleted.
    this.__preparedStmtOfPrune = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from accelerationSensor where date <= (select date from accelerationSensor where programId = ? and sessionIndex = ? order by date desc limit 1)";
        return _query;
      }
    };
  }

  // Removes only the row whose id equals the sample's id; when no row has that id, nothing is
  // deleted and no error is raised.
  @Override
  public void delete(final AccelerationSensor accelerationSensor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAccelerationSensor.handle(accelerationSensor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AccelerationSensor accelerationSensor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflict under INSERT OR ABORT throws here, so setTransactionSuccessful is skipped and
      // endTransaction rolls the insert back.
      __insertionAdapterOfAccelerationSensor.insert(accelerationSensor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AccelerationSensor accelerationSensor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAccelerationSensor.handle(accelerationSensor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows deleted; rows of other programs are never touched.
  @Override
  public int removeOldSessionsForProgram(final String programId, final int limit) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveOldSessionsForProgram.acquire();
    int _argIndex = 1;
    // The statement names its parameters ?1 and ?2, so both occurrences of ?1 take this one
    // programId binding, and ?2 takes the limit.
    _stmt.bindString(_argIndex, programId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, limit);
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
      __preparedStmtOfRemoveOldSessionsForProgram.release(_stmt);
    }
  }

  // Returns the number of rows deleted across the whole table, not only the rows of the given
  // program.
  @Override
  public int prune(final String programId, final long sessionIndex) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfPrune.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, programId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, sessionIndex);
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
      __preparedStmtOfPrune.release(_stmt);
    }
  }

  // Each SensorCount holds the row count of one (programId, sessionIndex) pair; rows whose
  // programId is null are grouped together per session.
  @Override
  public List<SensorCount> countByProgramAndSession() {
    final TreeMap pool = RoomSQLiteQuery.queryPool;
    final String _sql = "select count(*) AS numberRows, programId, sessionIndex from accelerationSensor group by programId, sessionIndex order by date desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<SensorCount> _result = new ArrayList<SensorCount>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SensorCount _item;
        final int _tmpNumberRows;
        // The columns are read by position, in the order of the SELECT list (0 is the count, 1
        // programId, 2 sessionIndex), so reordering that list means changing these indexes too.
        _tmpNumberRows = _cursor.getInt(0);
        final String _tmpProgramId;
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

  // Loads every stored sample at once, in no order fixed by the query; an empty table gives an
  // empty list.
  @Override
  public List<AccelerationSensor> getAll() {
    final TreeMap pool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * FROM accelerationSensor";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfSessionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionIndex");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
      final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
      final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
      final int _cursorIndexOfZ = CursorUtil.getColumnIndexOrThrow(_cursor, "z");
      final int _cursorIndexOfMagnitude = CursorUtil.getColumnIndexOrThrow(_cursor, "magnitude");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<AccelerationSensor> _result = new ArrayList<AccelerationSensor>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AccelerationSensor _item;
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
        final float _tmpZ;
        _tmpZ = _cursor.getFloat(_cursorIndexOfZ);
        final float _tmpMagnitude;
        _tmpMagnitude = _cursor.getFloat(_cursorIndexOfMagnitude);
        // The constructor takes only the seven data fields, so the id is set afterwards from the
        // `id` column.
        _item = new AccelerationSensor(_tmpSessionIndex,_tmpDate,_tmpProgramId,_tmpX,_tmpY,_tmpZ,_tmpMagnitude);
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

  // Matches with "=", so rows whose programId is NULL are never returned, whatever argument is
  // passed.
  @Override
  public List<AccelerationSensor> getByProgramId(final String programId) {
    final TreeMap pool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * FROM accelerationSensor WHERE programId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, programId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfSessionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionIndex");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
      final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
      final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
      final int _cursorIndexOfZ = CursorUtil.getColumnIndexOrThrow(_cursor, "z");
      final int _cursorIndexOfMagnitude = CursorUtil.getColumnIndexOrThrow(_cursor, "magnitude");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<AccelerationSensor> _result = new ArrayList<AccelerationSensor>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AccelerationSensor _item;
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
        final float _tmpZ;
        _tmpZ = _cursor.getFloat(_cursorIndexOfZ);
        final float _tmpMagnitude;
        _tmpMagnitude = _cursor.getFloat(_cursorIndexOfMagnitude);
        _item = new AccelerationSensor(_tmpSessionIndex,_tmpDate,_tmpProgramId,_tmpX,_tmpY,_tmpZ,_tmpMagnitude);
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

  // COUNT(*) always yields exactly one row, even when nothing matches, so the result is that row's
  // value, which is 0 for a program with no samples.
  @Override
  public int getByProgramIdCount(final String programId) {
    final TreeMap pool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT COUNT(*) FROM accelerationSensor WHERE programId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, programId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  // Returns only rows matching both the program and the session; a session with no samples gives
  // an empty list.
  @Override
  public List<AccelerationSensor> getForSession(final String programId, final long sessionIndex) {
    final TreeMap pool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * FROM accelerationSensor WHERE programId = ? AND sessionIndex = ?";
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
      final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
      final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
      final int _cursorIndexOfZ = CursorUtil.getColumnIndexOrThrow(_cursor, "z");
      final int _cursorIndexOfMagnitude = CursorUtil.getColumnIndexOrThrow(_cursor, "magnitude");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<AccelerationSensor> _result = new ArrayList<AccelerationSensor>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AccelerationSensor _item;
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
        final float _tmpZ;
        _tmpZ = _cursor.getFloat(_cursorIndexOfZ);
        final float _tmpMagnitude;
        _tmpMagnitude = _cursor.getFloat(_cursorIndexOfMagnitude);
        _item = new AccelerationSensor(_tmpSessionIndex,_tmpDate,_tmpProgramId,_tmpX,_tmpY,_tmpZ,_tmpMagnitude);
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

  // Runs a query built by the caller and reads only the first column of the first row as an
  // integer: any nonzero value gives true, 0 gives false, and a result with no rows also gives
  // false. For example, a single row holding 3 yields true. The query object belongs to the
  // caller, so only the cursor is closed here.
  @Override
  public boolean rawQuery(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // No type converters are needed, because every column maps straight to a long, float, int or
  // String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
