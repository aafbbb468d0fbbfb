/*
 * Stores and reads AttitudeSensor entities, each holding roll, pitch and yaw readings for a
 * program session, in the attitudeSensor table of a shared Room database. Insert, update and
 * delete of one entity go through adapters that bind its fields, and the delete and update find
 * the row by id. Reads bind arguments to a pooled RoomSQLiteQuery, build one AttitudeSensor or
 * SensorCount per cursor row, and close the cursor and release the query in a finally block. Every
 * write runs inside its own transaction, which commits only when the statement returns normally.
 * The session-trimming delete keeps sessions listed in locationSensor, so this table's rows depend
 * on that table's contents.
 */
package com.bravelio.sprk.dataaccess.sensors;

import android.database.Cursor;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import com.bravelio.sprk.dataaccess.sensors.model.AttitudeSensor;
import com.bravelio.sprk.dataaccess.sensors.model.SensorCount;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

public final class AttitudeSensorDAO_Impl implements AttitudeSensorDAO {
  /**
   * Database used by every query and transaction; the adapters and shared statements below are
   * built on the same instance.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled insert and binds one entity per call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAttitudeSensor;

  /**
   * Matches rows on id only, so the roll, pitch and yaw of the entity passed in play no part in
   * the delete.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAttitudeSensor;

  /**
   * Overwrites all seven columns of the row whose id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAttitudeSensor;

  /**
   * Compiled delete reused by removeOldSessionsForProgram; each call acquires it, binds, executes
   * and releases it.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveOldSessionsForProgram;

  /**
   * Compiled delete reused by prune under the same acquire and release order.
   */
  private final SharedSQLiteStatement __preparedStmtOfPrune;

  public AttitudeSensorDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttitudeSensor = new EntityInsertionAdapter<AttitudeSensor>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint violation into an exception, and nullif sends an id of 0 as
        // NULL so an entity not yet stored does not insert key 0. The seven binds below follow
        // this column order.
        return "INSERT OR ABORT INTO `attitudeSensor` (`sessionIndex`,`date`,`programId`,`roll`,`pitch`,`yaw`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttitudeSensor value) {
        stmt.bindLong(1, value.getSessionIndex());
        stmt.bindLong(2, value.getDate());
        // A null programId is written as SQL NULL rather than passed to bindString.
        if (value.getProgramId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProgramId());
        }
        // roll, pitch and yaw are written as doubles but read back with getFloat in the queries
        // below, so they keep only float precision.
        stmt.bindDouble(4, value.getRoll());
        stmt.bindDouble(5, value.getPitch());
        stmt.bindDouble(6, value.getYaw());
        stmt.bindLong(7, value.getId());
      }
    };
    this.__deletionAdapterOfAttitudeSensor = new EntityDeletionOrUpdateAdapter<AttitudeSensor>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `attitudeSensor` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttitudeSensor value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAttitudeSensor = new EntityDeletionOrUpdateAdapter<AttitudeSensor>(__db) {
      @Override
      public String createQuery() {
        // id appears both in SET and in WHERE, each bound to the same value, so the updated row
        // keeps its key; an id with no row updates nothing.
        return "UPDATE OR ABORT `attitudeSensor` SET `sessionIndex` = ?,`date` = ?,`programId` = ?,`roll` = ?,`pitch` = ?,`yaw` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttitudeSensor value) {
        stmt.bindLong(1, value.getSessionIndex());
        stmt.bindLong(2, value.getDate());
        if (value.getProgramId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProgramId());
        }
        stmt.bindDouble(4, value.getRoll());
        stmt.bindDouble(5, value.getPitch());
        stmt.bindDouble(6, value.getYaw());
        stmt.bindLong(7, value.getId());
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfRemoveOldSessionsForProgram = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The kept sessions come from locationSensor, not attitudeSensor: a row of programId stays
        // only if its sessionIndex is among the numberToKeep highest distinct values there for
        // programId. For example, sessions 3, 7 and 9 with numberToKeep 2 keep rows with
        // sessionIndex 7 or 9. A numberToKeep of 0, or a program with no locationSensor rows,
        // deletes every row of the program. A
        // negative LIMIT is unbounded in SQLite.
        final String _query = "DELETE FROM attitudeSensor WHERE programId = ?1 AND sessionIndex NOT IN (SELECT DISTINCT sessionIndex FROM locationSensor WHERE programId = ?1 ORDER BY sessionIndex DESC LIMIT ?2)";
        return _query;
      }
    };
    this.__preparedStmtOfPrune = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Finds the most recent date of one session of one program and deletes every
        // attitudeSensor row with a date up to and including it. The outer delete does not filter
        // on programId, so rows of other programs in that range are deleted as well. For example,
        // if session 2 of program B last logged at date 800, any row with date 800 or less is
        // removed. A session with no rows makes the subquery NULL, so nothing is deleted.
        final String _query = "delete from attitudeSensor where date <= (select date from attitudeSensor where programId = ? and sessionIndex = ? order by date desc limit 1)";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AttitudeSensor attitudeSensor) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A thrown insert skips setTransactionSuccessful, so endTransaction rolls it back.
      __insertionAdapterOfAttitudeSensor.insert(attitudeSensor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AttitudeSensor attitudeSensor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row with the entity's id; a missing row still ends in a committed transaction.
      __deletionAdapterOfAttitudeSensor.handle(attitudeSensor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AttitudeSensor attitudeSensor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The update adapter binds the id twice as its last two arguments, once as the new value and
      // once to find the row.
      __updateAdapterOfAttitudeSensor.handle(attitudeSensor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SensorCount> countByProgramAndSession() {
    // Each SensorCount counts the rows of one programId and sessionIndex pair. date is not
    // aggregated, so SQLite sorts the groups by the date of one row picked from each group. For
    // example, 40 rows of program A session 1 and 25 of session 2 give two entries, with counts 40
    // and 25.
    final String _sql = "select count(*) AS numberRows, programId, sessionIndex from attitudeSensor group by programId, sessionIndex order by date desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Capacity comes from the cursor's row count, so the list is filled without resizing.
      final List<SensorCount> _result = new ArrayList<SensorCount>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SensorCount _item;
        final int _tmpNumberRows;
        // Reads by column position, so the select list must keep numberRows, programId,
        // sessionIndex in that order.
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
      // Always runs, even when mapping throws; the pooled query must not be touched after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AttitudeSensor> getAll() {
    final String _sql = "SELECT * FROM attitudeSensor";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions of SELECT * are looked up by name; a column missing from the table throws
      // here.
      final int _cursorIndexOfSessionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionIndex");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
      final int _cursorIndexOfRoll = CursorUtil.getColumnIndexOrThrow(_cursor, "roll");
      final int _cursorIndexOfPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "pitch");
      final int _cursorIndexOfYaw = CursorUtil.getColumnIndexOrThrow(_cursor, "yaw");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<AttitudeSensor> _result = new ArrayList<AttitudeSensor>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AttitudeSensor _item;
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
        final float _tmpRoll;
        _tmpRoll = _cursor.getFloat(_cursorIndexOfRoll);
        final float _tmpPitch;
        _tmpPitch = _cursor.getFloat(_cursorIndexOfPitch);
        final float _tmpYaw;
        _tmpYaw = _cursor.getFloat(_cursorIndexOfYaw);
        // The constructor takes the three angles in roll, pitch, yaw order and no id.
        _item = new AttitudeSensor(_tmpSessionIndex,_tmpDate,_tmpProgramId,_tmpRoll,_tmpPitch,_tmpYaw);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // The id is applied after construction, since it is not a constructor argument.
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
  public List<AttitudeSensor> getByProgramId(final String programId) {
    // A NULL programId in a row never equals the argument, so such rows are never returned.
    final String _sql = "SELECT * FROM attitudeSensor WHERE programId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, programId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfSessionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionIndex");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
      final int _cursorIndexOfRoll = CursorUtil.getColumnIndexOrThrow(_cursor, "roll");
      final int _cursorIndexOfPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "pitch");
      final int _cursorIndexOfYaw = CursorUtil.getColumnIndexOrThrow(_cursor, "yaw");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<AttitudeSensor> _result = new ArrayList<AttitudeSensor>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AttitudeSensor _item;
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
        final float _tmpRoll;
        _tmpRoll = _cursor.getFloat(_cursorIndexOfRoll);
        final float _tmpPitch;
        _tmpPitch = _cursor.getFloat(_cursorIndexOfPitch);
        final float _tmpYaw;
        _tmpYaw = _cursor.getFloat(_cursorIndexOfYaw);
        _item = new AttitudeSensor(_tmpSessionIndex,_tmpDate,_tmpProgramId,_tmpRoll,_tmpPitch,_tmpYaw);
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
    final String _sql = "SELECT COUNT(*) FROM attitudeSensor WHERE programId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, programId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) returns one row even when no rows match, so 0 from the else branch only covers an
      // empty cursor.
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
  public List<AttitudeSensor> getForSession(final String programId, final long sessionIndex) {
    // Narrows to one session of one program; each row is mapped as in getAll.
    final String _sql = "SELECT * FROM attitudeSensor WHERE programId = ? AND sessionIndex = ?";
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
      final int _cursorIndexOfRoll = CursorUtil.getColumnIndexOrThrow(_cursor, "roll");
      final int _cursorIndexOfPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "pitch");
      final int _cursorIndexOfYaw = CursorUtil.getColumnIndexOrThrow(_cursor, "yaw");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<AttitudeSensor> _result = new ArrayList<AttitudeSensor>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AttitudeSensor _item;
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
        final float _tmpRoll;
        _tmpRoll = _cursor.getFloat(_cursorIndexOfRoll);
        final float _tmpPitch;
        _tmpPitch = _cursor.getFloat(_cursorIndexOfPitch);
        final float _tmpYaw;
        _tmpYaw = _cursor.getFloat(_cursorIndexOfYaw);
        _item = new AttitudeSensor(_tmpSessionIndex,_tmpDate,_tmpProgramId,_tmpRoll,_tmpPitch,_tmpYaw);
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
    final SupportSQLiteStatement _stmt = __preparedStmtOfPrune.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, programId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, sessionIndex);
    try {
      __db.beginTransaction();
      try {
        // The number of rows deleted is returned after being unboxed from Integer.
        final Integer _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the compiled statement for reuse by the next prune call.
      __preparedStmtOfPrune.release(_stmt);
    }
  }

  @Override
  public boolean rawQuery(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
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

  @Override
  public int removeOldSessionsForProgram(final String programId, final int numberToKeep) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveOldSessionsForProgram.acquire();
    int _argIndex = 1;
    // Position 1 fills both ?1 placeholders, so the subquery and outer delete use the same
    // programId.
    _stmt.bindString(_argIndex, programId);
    _argIndex = 2;
    // The int is widened to long for the ?2 LIMIT placeholder.
    _stmt.bindLong(_argIndex, numberToKeep);
    try {
      __db.beginTransaction();
      try {
        // Counts rows deleted from attitudeSensor only; locationSensor is read but left unchanged.
        final Integer _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveOldSessionsForProgram.release(_stmt);
    }
  }

  /**
   * Returns an empty list because every column maps directly to a long, double, float or String,
   * with no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
