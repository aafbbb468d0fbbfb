/*
 * Stores and reads AmbientLightSensor entities in the ambientLightSensor table of a shared Room
 * database. Single-row insert, update and delete go through adapters that bind the entity's
 * fields, and the delete and update match rows on id. Reads bind their arguments to a pooled
 * RoomSQLiteQuery and copy each cursor row into a new entity or SensorCount; the cursor and query
 * are released in a finally block. Each write runs in its own transaction that commits only if the
 * statement returns, so a thrown error rolls it back. Session trimming takes its list of kept
 * sessions from locationSensor, so its result also depends on that table.
 */
package com.bravelio.sprk.dataaccess.sensors;

import android.database.Cursor;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import com.bravelio.sprk.dataaccess.sensors.model.AmbientLightSensor;
import com.bravelio.sprk.dataaccess.sensors.model.SensorCount;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

public final class AmbientLightSensorDAO_Impl implements AmbientLightSensorDAO {
  /**
   * Database that every query and transaction here runs on; it is also passed to each adapter and
   * shared statement so they compile against the same database.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled insert and binds one entity per call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAmbientLightSensor;

  /**
   * Deletes by id alone, so the other fields of the entity passed in do not affect which row goes.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAmbientLightSensor;

  /**
   * Rewrites every column of the row whose id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAmbientLightSensor;

  /**
   * One compiled delete reused across calls to removeOldSessionsForProgram; it must be acquired
   * before binding and released afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveOldSessionsForProgram;

  /**
   * Compiled delete reused across calls to prune, with the same acquire and release rule.
   */
  private final SharedSQLiteStatement __preparedStmtOfPrune;

  public AmbientLightSensorDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAmbientLightSensor = new EntityInsertionAdapter<AmbientLightSensor>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, and nullif turns an id of 0 into NULL so an
        // entity that has not been stored yet does not insert the key 0. The bind indexes below
        // follow this column order.
        return "INSERT OR ABORT INTO `ambientLightSensor` (`sessionIndex`,`date`,`programId`,`ambientLight`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AmbientLightSensor value) {
        stmt.bindLong(1, value.getSessionIndex());
        stmt.bindLong(2, value.getDate());
        // programId may be null on the entity, and in that case the column gets SQL NULL rather
        // than a string.
        if (value.getProgramId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProgramId());
        }
        // ambientLight is written as a double but read back with getFloat in the queries below, so
        // stored values pass through float precision.
        stmt.bindDouble(4, value.getAmbientLight());
        stmt.bindLong(5, value.getId());
      }
    };
    this.__deletionAdapterOfAmbientLightSensor = new EntityDeletionOrUpdateAdapter<AmbientLightSensor>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ambientLightSensor` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AmbientLightSensor value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAmbientLightSensor = new EntityDeletionOrUpdateAdapter<AmbientLightSensor>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, as the new value and as the WHERE key, so the row keeps its id;
        // an entity whose id matches no row changes nothing.
        return "UPDATE OR ABORT `ambientLightSensor` SET `sessionIndex` = ?,`date` = ?,`programId` = ?,`ambientLight` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AmbientLightSensor value) {
        stmt.bindLong(1, value.getSessionIndex());
        stmt.bindLong(2, value.getDate());
        if (value.getProgramId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProgramId());
        }
        stmt.bindDouble(4, value.getAmbientLight());
        stmt.bindLong(5, value.getId());
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfRemoveOldSessionsForProgram = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row of programId survives only if its sessionIndex is among the numberToKeep highest distinct
        // sessionIndex values that locationSensor holds for programId; rows of other programs are kept. For example, locationSensor
        // sessions 1 to 5 with numberToKeep 2 keep only sessionIndex 4 and 5. A numberToKeep of 0,
        // or no locationSensor rows for the program, empties the subquery and deletes every row of the program. A
        // negative value means no limit in SQLite.
        final String _query = "DELETE FROM ambientLightSensor WHERE programId = ?1 AND sessionIndex NOT IN (SELECT DISTINCT sessionIndex FROM locationSensor WHERE programId = ?1 ORDER BY sessionIndex DESC LIMIT ?2)";
        return _query;
      }
    };
    this.__preparedStmtOfPrune = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Takes the latest date of the given program and session, then deletes every row dated at
        // or before it. The outer delete has no programId condition, so rows of all programs in
        // that range go. For example, if session 3 of program A ends at date 500, rows of any
        // program with date 500 or less are removed. If the session has no rows, the subquery
        // gives NULL, no comparison is true and nothing is deleted.
        final String _query = "delete from ambientLightSensor where date <= (select date from ambientLightSensor where programId = ? and sessionIndex = ? order by date desc limit 1)";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AmbientLightSensor ambientLightSensor) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // insert back.
      __insertionAdapterOfAmbientLightSensor.insert(ambientLightSensor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AmbientLightSensor ambientLightSensor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes the row whose id matches the entity; the transaction commits even if no row
      // matched.
      __deletionAdapterOfAmbientLightSensor.handle(ambientLightSensor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AmbientLightSensor ambientLightSensor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAmbientLightSensor.handle(ambientLightSensor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SensorCount> countByProgramAndSession() {
    // date is neither grouped nor aggregated, so SQLite orders the groups by the date of one row
    // taken from each group. For example, rows of program A in sessions 1 and 2 give two
    // SensorCount entries, each with its own row count.
    final String _sql = "select count(*) AS numberRows, programId, sessionIndex from ambientLightSensor group by programId, sessionIndex order by date desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Sized from the cursor's row count so the list does not grow while filling.
      final List<SensorCount> _result = new ArrayList<SensorCount>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SensorCount _item;
        final int _tmpNumberRows;
        // Columns are read by position, which must stay in the select list order numberRows,
        // programId, sessionIndex.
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
      // Runs even when reading throws; the query comes from a shared pool and must not be used
      // after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AmbientLightSensor> getAll() {
    final String _sql = "SELECT * FROM ambientLightSensor";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // SELECT * gives no fixed column order, so each index is looked up by name and a missing
      // column throws.
      final int _cursorIndexOfSessionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionIndex");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
      final int _cursorIndexOfAmbientLight = CursorUtil.getColumnIndexOrThrow(_cursor, "ambientLight");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<AmbientLightSensor> _result = new ArrayList<AmbientLightSensor>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AmbientLightSensor _item;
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
        final float _tmpAmbientLight;
        _tmpAmbientLight = _cursor.getFloat(_cursorIndexOfAmbientLight);
        // The constructor takes no id, so the key read next is set afterwards with setId.
        _item = new AmbientLightSensor(_tmpSessionIndex,_tmpDate,_tmpProgramId,_tmpAmbientLight);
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
  public List<AmbientLightSensor> getByProgramId(final String programId) {
    // Rows whose programId is NULL never match, since = with NULL is not true.
    final String _sql = "SELECT * FROM ambientLightSensor WHERE programId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, programId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfSessionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionIndex");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
      final int _cursorIndexOfAmbientLight = CursorUtil.getColumnIndexOrThrow(_cursor, "ambientLight");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<AmbientLightSensor> _result = new ArrayList<AmbientLightSensor>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AmbientLightSensor _item;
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
        final float _tmpAmbientLight;
        _tmpAmbientLight = _cursor.getFloat(_cursorIndexOfAmbientLight);
        _item = new AmbientLightSensor(_tmpSessionIndex,_tmpDate,_tmpProgramId,_tmpAmbientLight);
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
    final String _sql = "SELECT COUNT(*) FROM ambientLightSensor WHERE programId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, programId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) yields one row even for an unknown program, so the 0 branch only covers a cursor
      // with no rows.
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
  public List<AmbientLightSensor> getForSession(final String programId, final long sessionIndex) {
    // Selects one session of one program; the row mapping below is the same as in getAll.
    final String _sql = "SELECT * FROM ambientLightSensor WHERE programId = ? AND sessionIndex = ?";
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
      final int _cursorIndexOfAmbientLight = CursorUtil.getColumnIndexOrThrow(_cursor, "ambientLight");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<AmbientLightSensor> _result = new ArrayList<AmbientLightSensor>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AmbientLightSensor _item;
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
        final float _tmpAmbientLight;
        _tmpAmbientLight = _cursor.getFloat(_cursorIndexOfAmbientLight);
        _item = new AmbientLightSensor(_tmpSessionIndex,_tmpDate,_tmpProgramId,_tmpAmbientLight);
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
        // executeUpdateDelete gives the number of rows removed, which is unboxed into the int
        // result.
        final Integer _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Hands the compiled statement back so the next prune call can reuse it.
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
    // Index 1 fills both ?1 placeholders in the statement, so programId is bound only once.
    _stmt.bindString(_argIndex, programId);
    _argIndex = 2;
    // The int is widened to long for the ?2 LIMIT placeholder.
    _stmt.bindLong(_argIndex, numberToKeep);
    try {
      __db.beginTransaction();
      try {
        // Counts only rows deleted from ambientLightSensor; locationSensor is read but not
        // changed.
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
   * Returns an empty list because no column here needs a type converter: each maps to a long,
   * double, float or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
