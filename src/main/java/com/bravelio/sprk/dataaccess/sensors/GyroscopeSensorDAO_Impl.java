/*
 * Stores and reads gyroscope readings in the gyroscopeSensor table through Room, implementing
 * GyroscopeSensorDAO. The constructor builds insert, delete and update adapters and two shared
 * delete statements once, all tied to the same database. Each write method runs its statement
 * inside its own transaction. Each read method runs a one-off query, maps every cursor row into a
 * GyroscopeSensor or SensorCount, and closes the cursor before returning. Every public method
 * first asserts it is not inside a suspending transaction, so these blocking calls must be made
 * outside one.
 */
package com.bravelio.sprk.dataaccess.sensors;

import android.database.Cursor;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import com.bravelio.sprk.dataaccess.sensors.model.GyroscopeSensor;
import com.bravelio.sprk.dataaccess.sensors.model.SensorCount;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GyroscopeSensorDAO_Impl implements GyroscopeSensorDAO {
  // Database that every adapter, shared statement and query in this class runs against; it is set
  // once in the constructor and never replaced.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfGyroscopeSensor;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfGyroscopeSensor;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfGyroscopeSensor;

  // Shared statement reused across calls; each call must acquire it and then release it so the
  // next caller can bind fresh arguments.
  private final SharedSQLiteStatement __preparedStmtOfRemoveOldSessionsForProgram;

  private final SharedSQLiteStatement __preparedStmtOfPrune;

  public GyroscopeSensorDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGyroscopeSensor = new EntityInsertionAdapter<GyroscopeSensor>(__db) {
      @Override
      public String createQuery() {
        // The id is wrapped in nullif, so an entity whose id is still 0 is inserted with a NULL id
        // instead of the literal key 0. A nonzero id is written as given, and OR ABORT makes a
        // clash fail the insert.
        return "INSERT OR ABORT INTO `gyroscopeSensor` (`sessionIndex`,`date`,`programId`,`x`,`y`,`z`,`magnitude`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GyroscopeSensor value) {
        stmt.bindLong(1, value.getSessionIndex());
        stmt.bindLong(2, value.getDate());
        // A null programId is bound as SQL NULL explicitly rather than being passed to bindString.
        if (value.getProgramId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProgramId());
        }
        stmt.bindDouble(4, value.getX());
        stmt.bindDouble(5, value.getY());
        stmt.bindDouble(6, value.getZ());
        stmt.bindDouble(7, value.getMagnitude());
        stmt.bindLong(8, value.getId());
      }
    };
    this.__deletionAdapterOfGyroscopeSensor = new EntityDeletionOrUpdateAdapter<GyroscopeSensor>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `gyroscopeSensor` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GyroscopeSensor value) {
        // Deletion matches on id alone, so the other fields of the passed object are ignored. An
        // id with no row deletes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfGyroscopeSensor = new EntityDeletionOrUpdateAdapter<GyroscopeSensor>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `gyroscopeSensor` SET `sessionIndex` = ?,`date` = ?,`programId` = ?,`x` = ?,`y` = ?,`z` = ?,`magnitude` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GyroscopeSensor value) {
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
        // The id is bound twice: slot 8 rewrites the id column and slot 9 selects the row. For
        // example, an object with id 7 updates the row with id 7 and keeps id 7.
        stmt.bindLong(8, value.getId());
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfRemoveOldSessionsForProgram = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps rows of programId whose sessionIndex is among the maxSessions highest distinct
        // indexes recorded in locationSensor for programId; rows of other programs are kept. For example, with maxSessions 2 and indexes 1, 2 and 3
        // there, rows with index 1 are deleted.
        final String _query = "DELETE FROM gyroscopeSensor WHERE programId = ?1 AND sessionIndex NOT IN (SELECT DISTINCT sessionIndex FROM locationSensor WHERE programId = ?1 ORDER BY sessionIndex DESC LIMIT ?2)";
        return _query;
      }
    };
    // Shared statement behind prune; the same compiled statement is reused between acquire and
    // release.
    this.__preparedStmtOfPrune = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Takes the newest date among rows of the given program and session, then deletes every
        // row in the table with that date or earlier, from any program. For example, if that
        // newest date is 1000, all rows dated 1000 or less go. If no row matches, the subquery
        // yields NULL, the comparison is never true, and nothing is deleted.
        final String _query = "delete from gyroscopeSensor where date <= (select date from gyroscopeSensor where programId = ? and sessionIndex = ? order by date desc limit 1)";
        return _query;
      }
    };
  }

  @Override
  public void insert(final GyroscopeSensor gyro) {
    // Fails fast if called from inside a suspending transaction, where this blocking transaction
    // must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, for example on an ABORT conflict, setTransactionSuccessful is
      // skipped and endTransaction rolls the transaction back.
      __insertionAdapterOfGyroscopeSensor.insert(gyro);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GyroscopeSensor gyro) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows were affected, but that count is dropped here, so callers
      // cannot tell whether a row was found.
      __deletionAdapterOfGyroscopeSensor.handle(gyro);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final GyroscopeSensor gyro) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGyroscopeSensor.handle(gyro);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int removeOldSessionsForProgram(final String programId, final int maxSessions) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding, and the outer finally releases it even when the
    // transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveOldSessionsForProgram.acquire();
    _stmt.bindString(1, programId);
    _stmt.bindLong(2, maxSessions);
    try {
      __db.beginTransaction();
      try {
        // Returns the number of deleted rows, which is 0 when every session of the program is
        // still among the newest maxSessions.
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
  public int prune(final String programId, final long sessionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfPrune.acquire();
    // Argument 1 fills the programId placeholder and argument 2 the sessionIndex placeholder of
    // the subquery; sessionId is used as a session index.
    _stmt.bindString(1, programId);
    _stmt.bindLong(2, sessionId);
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

  @Override
  public List<GyroscopeSensor> getAll() {
    final String _sql = "SELECT * FROM gyroscopeSensor";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop, so the order of columns in
      // SELECT * does not matter. A missing column throws here instead of yielding wrong values.
      final int _cursorIndexOfSessionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionIndex");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
      final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
      final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
      final int _cursorIndexOfZ = CursorUtil.getColumnIndexOrThrow(_cursor, "z");
      final int _cursorIndexOfMagnitude = CursorUtil.getColumnIndexOrThrow(_cursor, "magnitude");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is presized to the cursor's row count, so it never grows while rows are copied.
      final List<GyroscopeSensor> _result = new ArrayList<GyroscopeSensor>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GyroscopeSensor _item;
        final long _tmpSessionIndex;
        _tmpSessionIndex = _cursor.getLong(_cursorIndexOfSessionIndex);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final String _tmpProgramId;
        // programId is nullable in the table, so a NULL cell is turned into a Java null rather
        // than read as a string.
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
        // The constructor takes no id, so the id is set afterwards from the id column. It is read
        // as an int, although it is written as a long.
        _item = new GyroscopeSensor(_tmpSessionIndex,_tmpDate,_tmpProgramId,_tmpX,_tmpY,_tmpZ,_tmpMagnitude);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GyroscopeSensor> getForSession(final String programId, final long sessionIndex) {
    final String _sql = "SELECT * FROM gyroscopeSensor WHERE programId = ? AND sessionIndex = ?";
    // The query is acquired with room for 2 arguments; they are bound in the order of its
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, programId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, sessionIndex);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Row mapping matches getAll, limited to one session of one program.
      final int _cursorIndexOfSessionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionIndex");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
      final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
      final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
      final int _cursorIndexOfZ = CursorUtil.getColumnIndexOrThrow(_cursor, "z");
      final int _cursorIndexOfMagnitude = CursorUtil.getColumnIndexOrThrow(_cursor, "magnitude");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<GyroscopeSensor> _result = new ArrayList<GyroscopeSensor>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GyroscopeSensor _item;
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
        _item = new GyroscopeSensor(_tmpSessionIndex,_tmpDate,_tmpProgramId,_tmpX,_tmpY,_tmpZ,_tmpMagnitude);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GyroscopeSensor> getByProgramId(final String programId) {
    final String _sql = "SELECT * FROM gyroscopeSensor WHERE programId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, programId);
    __db.assertNotSuspendingTransaction();
    // Runs the filtered query; the mapping below matches getAll, and a program with no rows gives
    // an empty list.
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
      final List<GyroscopeSensor> _result = new ArrayList<GyroscopeSensor>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GyroscopeSensor _item;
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
        _item = new GyroscopeSensor(_tmpSessionIndex,_tmpDate,_tmpProgramId,_tmpX,_tmpY,_tmpZ,_tmpMagnitude);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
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
    final String _sql = "SELECT COUNT(*) FROM gyroscopeSensor WHERE programId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, programId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) always returns exactly one row, so the else branch is only a guard that returns
      // 0.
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

  @Override
  public List<SensorCount> countByProgramAndSession() {
    // Yields one row per programId and sessionIndex pair with its row count. Rows with a NULL
    // programId form a group of their own.
    final String _sql = "select count(*) AS numberRows, programId, sessionIndex from gyroscopeSensor group by programId, sessionIndex order by date desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<SensorCount> _result = new ArrayList<SensorCount>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SensorCount _item;
        // Positions follow the select list: 0 is numberRows, 1 is programId, which may be NULL,
        // and 2 is sessionIndex.
        _item = new SensorCount(_cursor.getInt(0), _cursor.isNull(1) ? null : _cursor.getString(1), _cursor.getLong(2));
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
    // The caller builds and owns the query, so only the cursor is closed here; the query is not
    // released.
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // Only the first column of the first row counts: any nonzero value gives true. For
        // example, a query returning 0, or no rows at all, gives false.
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list, since no type converters are needed for any column this class reads or
  // writes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
