/*
 * Stores and reads LocationSensor rows in the Room table locationSensor. It inserts, updates and
 * deletes single rows, deletes the older sessions of a program or every row up to a cut-off date,
 * and maps query results back into LocationSensor or SensorCount objects. The write adapters and
 * shared statements are built once in the constructor and reused on every call. Each write runs
 * inside its own transaction, which commits only when setTransactionSuccessful has run before
 * endTransaction. Each read acquires a query, runs it through DBUtil.query, copies rows out of the
 * cursor, and closes the cursor in a finally block.
 */
package com.bravelio.sprk.dataaccess.sensors;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.bravelio.sprk.dataaccess.sensors.model.LocationSensor;
import com.bravelio.sprk.dataaccess.sensors.model.SensorCount;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

/**
 * Every public method starts with assertNotSuspendingTransaction, a Room check that this blocking
 * call is not made from within a suspending transaction.
 */
public final class LocationSensorDAO_Impl implements LocationSensorDAO {
    /**
     * The one database handle that all adapters, shared statements and queries in this class run
     * against.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<LocationSensor> __insertionAdapterOfLocationSensor;
    private final EntityDeletionOrUpdateAdapter<LocationSensor> __deletionAdapterOfLocationSensor;
    private final EntityDeletionOrUpdateAdapter<LocationSensor> __updateAdapterOfLocationSensor;
    /**
     * Shared statements are taken with acquire and must be handed back with release after use, so
     * that later calls can reuse them.
     */
    private final SharedSQLiteStatement __preparedStmtOfRemoveOldSessionsForProgram;
    private final SharedSQLiteStatement __preparedStmtOfPrune;

    /**
     * Wires each adapter and shared statement to the given database; none of them is rebuilt after
     * this point.
     */
    public LocationSensorDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLocationSensor = new EntityInsertionAdapter<LocationSensor>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a bound id of 0 into NULL, so an object whose id is still 0
                // lets the database choose the key, while any non-zero id is stored as given. With
                // OR ABORT, a constraint violation fails the statement and throws.
                return "INSERT OR ABORT INTO `locationSensor` (`sessionIndex`,`date`,`programId`,`x`,`y`,`totalDistanceX`,`totalDistanceY`,`totalDistance`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LocationSensor value) {
                // The bind positions must follow the column list in the INSERT: 1 sessionIndex, 2
                // date, 3 programId, 4 to 8 the coordinates and distances, 9 id.
                statement.bindLong(1, value.getSessionIndex());
                statement.bindLong(2, value.getDate());
                // A null programId is bound as SQL NULL instead of being passed to bindString.
                if (value.getProgramId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getProgramId());
                }
                // The coordinate and distance values are bound as doubles, but the read methods
                // below use getFloat, so values come back at float precision.
                statement.bindDouble(4, value.getX());
                statement.bindDouble(5, value.getY());
                statement.bindDouble(6, value.getTotalDistanceX());
                statement.bindDouble(7, value.getTotalDistanceY());
                statement.bindDouble(8, value.getTotalDistance());
                statement.bindLong(9, value.getId());
            }
        };
        this.__deletionAdapterOfLocationSensor = new EntityDeletionOrUpdateAdapter<LocationSensor>(__db) {
            @Override
            public String createQuery() {
                // Only the object's id decides which row is deleted; its other fields are ignored.
                return "DELETE FROM `locationSensor` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LocationSensor value) {
                statement.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfLocationSensor = new EntityDeletionOrUpdateAdapter<LocationSensor>(__db) {
            @Override
            public String createQuery() {
                // Every column is rewritten, including id, on the row whose id matches the object.
                return "UPDATE OR ABORT `locationSensor` SET `sessionIndex` = ?,`date` = ?,`programId` = ?,`x` = ?,`y` = ?,`totalDistanceX` = ?,`totalDistanceY` = ?,`totalDistance` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LocationSensor value) {
                statement.bindLong(1, value.getSessionIndex());
                statement.bindLong(2, value.getDate());
                if (value.getProgramId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getProgramId());
                }
                statement.bindDouble(4, value.getX());
                statement.bindDouble(5, value.getY());
                statement.bindDouble(6, value.getTotalDistanceX());
                statement.bindDouble(7, value.getTotalDistanceY());
                statement.bindDouble(8, value.getTotalDistance());
                statement.bindLong(9, value.getId());
                // Parameter 10 is the WHERE key; parameter 9 sets id to the same value, so the row
                // keeps its id.
                statement.bindLong(10, value.getId());
            }
        };
        // The numbered placeholders ?1 and ?2 let programId appear twice in the SQL while it is
        // bound only once.
        this.__preparedStmtOfRemoveOldSessionsForProgram = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The subquery picks the programSessionsToKeep highest sessionIndex values for
                // programId. With sessions 1..5 and a keep of 2, it yields {5, 4}, and that
                // program's rows with any other sessionIndex are deleted. In SQLite, LIMIT 0 gives
                // an empty set, so every row of that program goes, while a negative LIMIT means no limit.
                final String query = "DELETE FROM locationSensor WHERE programId = ?1 AND sessionIndex NOT IN (SELECT DISTINCT sessionIndex FROM locationSensor WHERE programId = ?1 ORDER BY sessionIndex DESC LIMIT ?2)";
                return query;
            }
        };
        this.__preparedStmtOfPrune = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The subquery takes the newest date among rows of the given program and session,
                // and the outer DELETE, which has no programId filter, removes every row in the
                // table dated at or before it. For example, with rows dated 100, 200 and 300 for
                // program A session 2 and a row dated 250 for program B, all four rows are
                // deleted. If no row matches, the subquery gives NULL, date <= NULL is never true,
                // and nothing is deleted.
                final String query = "delete from locationSensor where date <= (select date from locationSensor where programId = ? and sessionIndex = ? order by date desc limit 1)";
                return query;
            }
        };
    }

    @Override
    public void delete(final LocationSensor sensor) {
        __db.assertNotSuspendingTransaction();
        // If handle throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // delete back.
        __db.beginTransaction();
        try {
            // When no row has the object's id, nothing is deleted and no error is raised.
            __deletionAdapterOfLocationSensor.handle(sensor);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final LocationSensor sensor) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The new row id is not written back into sensor, so an object inserted with id 0
            // still holds 0 afterwards.
            __insertionAdapterOfLocationSensor.insert(sensor);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final LocationSensor sensor) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // When no row has the object's id, nothing changes and no error is raised.
            __updateAdapterOfLocationSensor.handle(sensor);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int removeOldSessionsForProgram(final String programId, final int programSessionsToKeep) {
        __db.assertNotSuspendingTransaction();
        // Room's SharedSQLiteStatement hands back its cached statement when that statement is
        // free. Each call binds fresh values over whatever the previous use left.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveOldSessionsForProgram.acquire();
        int _argIndex = 1;
        // Binding index 1 fills both ?1 uses, the outer programId filter and the one in the
        // subquery.
        _stmt.bindString(_argIndex, programId);
        _argIndex = 2;
        // Becomes the LIMIT ?2 in the subquery, which sets how many of the newest distinct
        // sessions survive.
        _stmt.bindLong(_argIndex, programSessionsToKeep);
        // The outer finally releases the statement after the transaction has ended, whether the
        // delete succeeded or threw.
        try {
            __db.beginTransaction();
            try {
                // executeUpdateDelete returns the number of rows the DELETE removed.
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
    public int prune(final String programId, final long sessionIndex) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfPrune.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, programId);
        _argIndex = 2;
        // sessionIndex chooses the session whose newest date becomes the cut-off.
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

    @Override
    public List<LocationSensor> getAll() {
        final String _sql = "SELECT * FROM locationSensor";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Passing false for maybeCopy makes Room use the cursor directly rather than copying it
        // into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column positions are looked up by name once, before the loop. A missing column
            // throws, so renaming a column breaks this mapping.
            final int _cursorIndexOfSessionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionIndex");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
            final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
            final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
            final int _cursorIndexOfTotalDistanceX = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistanceX");
            final int _cursorIndexOfTotalDistanceY = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistanceY");
            final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistance");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // The list is presized to the cursor's row count.
            final List<LocationSensor> _result = new ArrayList<LocationSensor>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LocationSensor _item;
                final long _tmpSessionIndex;
                _tmpSessionIndex = _cursor.getLong(_cursorIndexOfSessionIndex);
                final long _tmpDate;
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                final String _tmpProgramId;
                // A NULL programId column becomes a null field instead of going through getString.
                if (_cursor.isNull(_cursorIndexOfProgramId)) {
                    _tmpProgramId = null;
                } else {
                    _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
                }
                final float _tmpX;
                _tmpX = _cursor.getFloat(_cursorIndexOfX);
                final float _tmpY;
                _tmpY = _cursor.getFloat(_cursorIndexOfY);
                final float _tmpTotalDistanceX;
                _tmpTotalDistanceX = _cursor.getFloat(_cursorIndexOfTotalDistanceX);
                final float _tmpTotalDistanceY;
                _tmpTotalDistanceY = _cursor.getFloat(_cursorIndexOfTotalDistanceY);
                final float _tmpTotalDistance;
                _tmpTotalDistance = _cursor.getFloat(_cursorIndexOfTotalDistance);
                // The constructor does not take id, so it is set after the object is built.
                _item = new LocationSensor(_tmpSessionIndex, _tmpDate, _tmpProgramId, _tmpX, _tmpY, _tmpTotalDistanceX, _tmpTotalDistanceY, _tmpTotalDistance);
                final int _tmpId;
                // id is read with getInt into an int field, although the insert and update bind it
                // with bindLong.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query in finally frees them even when the
            // mapping throws. _statement must not be used after release.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<LocationSensor> getByProgramId(final String programId) {
        // Matches programId exactly. Rows are mapped the same way as in getAll, by column name.
        final String _sql = "SELECT * FROM locationSensor WHERE programId = ?";
        // The first argument to RoomSQLiteQuery.acquire is the number of ? placeholders in the SQL, here 1.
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
            final int _cursorIndexOfTotalDistanceX = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistanceX");
            final int _cursorIndexOfTotalDistanceY = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistanceY");
            final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistance");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final List<LocationSensor> _result = new ArrayList<LocationSensor>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LocationSensor _item;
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
                final float _tmpTotalDistanceX;
                _tmpTotalDistanceX = _cursor.getFloat(_cursorIndexOfTotalDistanceX);
                final float _tmpTotalDistanceY;
                _tmpTotalDistanceY = _cursor.getFloat(_cursorIndexOfTotalDistanceY);
                final float _tmpTotalDistance;
                _tmpTotalDistance = _cursor.getFloat(_cursorIndexOfTotalDistance);
                _item = new LocationSensor(_tmpSessionIndex, _tmpDate, _tmpProgramId, _tmpX, _tmpY, _tmpTotalDistanceX, _tmpTotalDistanceY, _tmpTotalDistance);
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
    public List<SensorCount> countByProgramAndSession() {
        // Counts rows per (programId, sessionIndex) pair. date is not aggregated, so SQLite orders
        // each group by the date of one row in that group.
        final String _sql = "select count(*) AS numberRows, programId, sessionIndex from locationSensor group by programId, sessionIndex order by date desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final List<SensorCount> _result = new ArrayList<SensorCount>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SensorCount _item;
                final int _tmpNumberRows;
                // Columns are read by position, 0 numberRows, 1 programId, 2 sessionIndex, which
                // follows the order of the SELECT list. Reordering the SELECT list would break
                // this.
                _tmpNumberRows = _cursor.getInt(0);
                final String _tmpProgramId;
                if (_cursor.isNull(1)) {
                    _tmpProgramId = null;
                } else {
                    _tmpProgramId = _cursor.getString(1);
                }
                final long _tmpSessionIndex;
                _tmpSessionIndex = _cursor.getLong(2);
                // For example, three rows for program A and session 1 give SensorCount(3, "A", 1).
                _item = new SensorCount(_tmpNumberRows, _tmpProgramId, _tmpSessionIndex);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<LocationSensor> getForSession(final String programId, final long sessionIndex) {
        // Returns the rows of one session of one program, mapped as in getAll.
        final String _sql = "SELECT * FROM locationSensor WHERE programId = ? AND sessionIndex = ?";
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
            final int _cursorIndexOfTotalDistanceX = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistanceX");
            final int _cursorIndexOfTotalDistanceY = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistanceY");
            final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistance");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final List<LocationSensor> _result = new ArrayList<LocationSensor>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LocationSensor _item;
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
                final float _tmpTotalDistanceX;
                _tmpTotalDistanceX = _cursor.getFloat(_cursorIndexOfTotalDistanceX);
                final float _tmpTotalDistanceY;
                _tmpTotalDistanceY = _cursor.getFloat(_cursorIndexOfTotalDistanceY);
                final float _tmpTotalDistance;
                _tmpTotalDistance = _cursor.getFloat(_cursorIndexOfTotalDistance);
                _item = new LocationSensor(_tmpSessionIndex, _tmpDate, _tmpProgramId, _tmpX, _tmpY, _tmpTotalDistanceX, _tmpTotalDistanceY, _tmpTotalDistance);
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
        // Counts only this program's rows, whatever their session.
        final String _sql = "SELECT COUNT(*) FROM locationSensor WHERE programId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, programId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _result;
            // COUNT(*) yields one row even when nothing matches. The else branch returns 0 if the
            // cursor still has no row.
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

    // True when the first column of the first result row is non-zero.
    @Override
    public boolean rawQuery(final SupportSQLiteQuery sql) {
        __db.assertNotSuspendingTransaction();
        // The caller builds the query and keeps ownership of it; only the cursor is closed here.
        final Cursor _cursor = DBUtil.query(__db, sql, false);
        try {
            final boolean _result;
            if (_cursor.moveToFirst()) {
                final int _tmp;
                // For example, a query selecting 1 gives true, a query selecting 0 gives false,
                // and an empty result also gives false.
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

    /**
     * Returns an empty list: this class needs no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
