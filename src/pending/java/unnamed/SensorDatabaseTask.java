/*
 * Runs one SQL statement against a database handle supplied at call time, choosing the statement
 * from a byte code fixed at construction and binding one string as its first parameter. execute
 * switches on the code and passes the handle to one private method per query. Each method casts
 * the handle, compiles its SQL, binds the argument, turns the result into a list, model object,
 * Boolean, Long, change count or Unit, and closes the statement in a finally block. The only state
 * is two final fields, so one instance can be run repeatedly against any connection. Any throwable
 * from a query leaves execute with its original type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import kotlin.Unit;
import com.bravelio.sprk.programs.CanvasType;
import com.bravelio.sprk.model.ChallengeAnswer;

/**
 * Runs one of the sensor, program and model queries, chosen by {@link #queryType},
 * with {@link #argument} as its single bound string parameter.
 */
public final class SensorDatabaseTask implements DatabaseCallable {
    /**
     * Selects which query execute runs. Codes 0 to 28 each map to one method. Every other value,
     * including negative ones since a byte is signed, falls to the default branch and runs the
     * sensor_ml_sync delete.
     */
    public final byte queryType;
    /**
     * Bound as parameter 1 in every query, so its meaning depends on queryType: a program id,
     * prerequisite id, work spec id, preference key, program file identifier, model id, CWIST_ID,
     * challenge value, sync state or attached program identifier.
     */
    public final String argument;

    /**
     * Takes the argument first and the code second, which is the reverse of the other constructor;
     * swapping the two calls is easy to get wrong because only the types tell them apart.
     */
    public SensorDatabaseTask(String argument, byte queryType) {
        this.queryType = queryType;
        this.argument = argument;
    }

    /**
     * Takes the code first and the argument last, with an extra object in between; the stored
     * fields end up the same as with the other constructor.
     */
    public SensorDatabaseTask(byte queryType, Object owner, String argument) {
        this.queryType = queryType;
        this.argument = argument;
    }

    /**
     * Returns a different result type per code: an ArrayList of rows, a single model object or
     * null, a Boolean, a Long or null, an Integer change count, or Unit for the default branch.
     * The handle comes in as Object and each query method casts it to SqlDatabase, so a handle of
     * another type fails with ClassCastException inside the try.
     */
    @Override
    public final Object execute(Object database) {
        // Wraps every branch, so checked exceptions from compiling, binding or stepping a
        // statement, and runtime ones such as the IllegalStateException thrown for an empty or
        // incomplete row, all reach the catch below.
        try {
            switch (this.queryType) {
                case 0:
                    return loadAccelerationSensorReadingsByProgramId(database);
                case 1:
                    return deleteOldAccelerationReadings(database);
                case 2:
                    return loadAmbientLightSensorReadingsByProgramId(database);
                case 3:
                    return deleteOldAmbientLightReadings(database);
                case 4:
                    return loadAttitudeSensorReadingsByProgramId(database);
                case 5:
                    return deleteOldAttitudeReadings(database);
                case 6:
                    return loadChallengeAnswers(database);
                case 7:
                    return deleteSyncedChallengeData(database);
                case 8:
                    return loadChallenges(database);
                case 9:
                    return loadColorSensorReadingsByProgramId(database);
                case 10:
                    return deleteOldColorReadings(database);
                case 11:
                    return loadDependentWorkSpecIds(database);
                case 12:
                    return areAllPrerequisitesFinished(database);
                case 13:
                    return loadGyroscopeReadings(database);
                case 14:
                    return deleteOldGyroscopeReadings(database);
                case 15:
                    return loadLocationReadings(database);
                case 16:
                    return deleteOldLocationReadings(database);
                case 17:
                    return getPreferenceLong(database);
                case 18:
                    return loadProgramFile(database);
                case 19:
                    return isSensorModelInUse(database);
                case 20:
                    return loadProgramFilesForModel(database);
                case 21:
                    return loadProgram(database);
                case 22:
                    return clearSensorModelId(database);
                case 23:
                    return loadSensorClasses(database);
                case 24:
                    return deleteSensorClasses(database);
                case 25:
                    return deleteSensorModel(database);
                case 26:
                    return loadSensorModel(database);
                case 27:
                    return loadSensorModelState(database);
                case 28:
                    return deleteSensorModelState(database);
                // Any queryType outside 0 to 28 lands here. For example, a code of 29 or -1
                // deletes sensor_ml_sync rows and returns Unit rather than failing.
                default:
                    return deleteSensorMlSyncRecord(database);
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally. Writing throw in front of the call only tells
            // the compiler that this path ends, so the method needs no return value after the
            // catch.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the statement calls without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased at run time, the cast performs no check. The same throwable object
        // is thrown with its stack trace intact, and callers see the original exception class, not
        // a wrapper.
        throw (T) thrown;
    }

    /**
     * Lists work_spec_id values of every dependency row whose prerequisite_id equals the argument,
     * in the order the statement returns them. No matches give an empty list, never null.
     */
    private final Object loadDependentWorkSpecIds(Object obj) throws Exception {
        String str = this.argument;
        SqlDatabase _connection = (SqlDatabase) obj;
        // The call has no use except as the first dereference of the handle: a null handle throws
        // NullPointerException here, before any statement is compiled.
        _connection.getClass();
        SqlCursor _stmt = _connection.compileStatement("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        try {
            _stmt.bindString(1, str);
            ArrayList arrayList = new ArrayList();
            // Each step reads column 0 as a string. Because the SELECT names a single column,
            // index 0 is fixed and needs no lookup by name.
            while (_stmt.moveToNext()) {
                arrayList.add(_stmt.getString(0));
            }
            return arrayList;
        } finally {
            // Closing in finally releases the statement even when binding or reading throws. The
            // caller never sees the statement, so this is the only place it is closed.
            _stmt.close();
        }
    }

    /**
     * Answers whether the work spec named by the argument has no dependency whose prerequisite is
     * in a workspec state other than 2. For example, with prerequisites in states 2 and 2 the
     * count is 0, the comparison yields 1 and the result is true; with one in state 0 the count is
     * 1 and the result is false.
     */
    private final Object areAllPrerequisitesFinished(Object obj) throws Exception {
        boolean z;
        String str = this.argument;
        SqlDatabase _connection = (SqlDatabase) obj;
        _connection.getClass();
        // COUNT(*)=0 is evaluated inside SQL, so the single column already holds 1 or 0. A work
        // spec with no dependency rows at all counts 0 and therefore reports true.
        SqlCursor _stmt = _connection.compileStatement("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
        try {
            _stmt.bindString(1, str);
            if (_stmt.moveToNext()) {
                // The long is narrowed to int and any nonzero value maps to true, matching how the
                // other boolean columns in this class are read.
                if (((int) _stmt.getLong(0)) != 0) {
                    z = true;
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            }
            return false;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Loads every gyroscopeSensor row for the program id in the argument as GyroscopeSensorReading
     * objects. The rows come back in whatever order the statement returns, since there is no ORDER
     * BY.
     */
    private final Object loadGyroscopeReadings(Object obj) throws Exception {
        String str = this.argument;
        SqlDatabase _connection = (SqlDatabase) obj;
        _connection.getClass();
        SqlCursor _stmt = _connection.compileStatement("SELECT * FROM gyroscopeSensor WHERE programId = ?");
        try {
            _stmt.bindString(1, str);
            // Column positions are resolved by name once before the loop, so the SELECT * can list
            // its columns in any order without changing which value goes into which constructor
            // argument.
            int columnIndexOrThrow = StatementColumns.getColumnIndexOrThrow(_stmt, "sessionIndex");
            int columnIndexOrThrow2 = StatementColumns.getColumnIndexOrThrow(_stmt, "date");
            int columnIndexOrThrow3 = StatementColumns.getColumnIndexOrThrow(_stmt, "programId");
            int columnIndexOrThrow4 = StatementColumns.getColumnIndexOrThrow(_stmt, "x");
            int columnIndexOrThrow5 = StatementColumns.getColumnIndexOrThrow(_stmt, "y");
            int columnIndexOrThrow6 = StatementColumns.getColumnIndexOrThrow(_stmt, "z");
            int columnIndexOrThrow7 = StatementColumns.getColumnIndexOrThrow(_stmt, "magnitude");
            int columnIndexOrThrow8 = StatementColumns.getColumnIndexOrThrow(_stmt, "id");
            ArrayList arrayList = new ArrayList();
            while (_stmt.moveToNext()) {
                long j = _stmt.getLong(columnIndexOrThrow);
                long j2 = _stmt.getLong(columnIndexOrThrow2);
                // programId is the only column here checked for null. sessionIndex, date and the
                // numeric axes are read straight with getLong or getDouble.
                String programId = _stmt.isNull(columnIndexOrThrow3) ? null : _stmt.getString(columnIndexOrThrow3);
                // The stored doubles are narrowed to float for x, y, z and magnitude, in that
                // constructor order, so precision beyond float is lost on load.
                GyroscopeSensorReading gyroscopeSensorReading = new GyroscopeSensorReading(j, j2, programId, (float) _stmt.getDouble(columnIndexOrThrow4), (float) _stmt.getDouble(columnIndexOrThrow5), (float) _stmt.getDouble(columnIndexOrThrow6), (float) _stmt.getDouble(columnIndexOrThrow7));
                // The row id is not a constructor parameter; it is assigned afterwards and
                // narrowed from long to int.
                gyroscopeSensorReading.id = (int) _stmt.getLong(columnIndexOrThrow8);
                arrayList.add(gyroscopeSensorReading);
            }
            return arrayList;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Deletes old gyroscope rows for the program id in the argument and returns how many rows
     * ConnectionChanges.countChanges reports for the connection.
     */
    private final Object deleteOldGyroscopeReadings(Object obj) throws Exception {
        String str = this.argument;
        SqlDatabase _connection = (SqlDatabase) obj;
        _connection.getClass();
        // The rows kept are chosen from locationSensor, not from gyroscopeSensor. They are the
        // four highest distinct sessionIndex values that this program has in locationSensor. Only
        // this program's gyroscope rows whose sessionIndex is outside that set are removed. For
        // example, if location sessions 3, 5, 7, 8 and 9 exist for the program, then 5, 7, 8 and
        // 9 are kept, and its gyroscope rows with sessionIndex 3, 4, 6 or any other value outside
        // those four are deleted.
        SqlCursor _stmt = _connection.compileStatement("DELETE FROM gyroscopeSensor WHERE programId = ?1 AND sessionIndex NOT IN (SELECT DISTINCT sessionIndex FROM locationSensor WHERE programId = ?1 ORDER BY sessionIndex DESC LIMIT ?2)");
        try {
            _stmt.bindString(1, str);
            // The bound 4 is the LIMIT, so at most four sessions survive. If the program has no
            // locationSensor rows, the subquery is empty. NOT IN an empty set is true for every
            // row, so all of the program's gyroscopeSensor rows are cleared.
            _stmt.bindLong(2, 4L);
            // Stepping the statement once runs the DELETE. It produces no rows, so the step result
            // is not inspected.
            _stmt.moveToNext();
            // The count is read from the connection after the step and before the finally closes
            // the statement. It reflects the most recent change on that connection, so it has to
            // be taken here, before any other statement runs.
            return Integer.valueOf(ConnectionChanges.countChanges(_connection));
        } finally {
            _stmt.close();
        }
    }

    /**
     * Loads every locationSensor row for the program id in the argument as LocationReading
     * objects, with no defined order.
     */
    private final Object loadLocationReadings(Object obj) throws Exception {
        String str = this.argument;
        SqlDatabase _connection = (SqlDatabase) obj;
        _connection.getClass();
        SqlCursor _stmt = _connection.compileStatement("SELECT * FROM locationSensor WHERE programId = ?");
        try {
            _stmt.bindString(1, str);
            int columnIndexOrThrow = StatementColumns.getColumnIndexOrThrow(_stmt, "sessionIndex");
            int columnIndexOrThrow2 = StatementColumns.getColumnIndexOrThrow(_stmt, "date");
            int columnIndexOrThrow3 = StatementColumns.getColumnIndexOrThrow(_stmt, "programId");
            int columnIndexOrThrow4 = StatementColumns.getColumnIndexOrThrow(_stmt, "x");
            int columnIndexOrThrow5 = StatementColumns.getColumnIndexOrThrow(_stmt, "y");
            int columnIndexOrThrow6 = StatementColumns.getColumnIndexOrThrow(_stmt, "totalDistanceX");
            int columnIndexOrThrow7 = StatementColumns.getColumnIndexOrThrow(_stmt, "totalDistanceY");
            // Besides x and y, three running distance columns are read. They go to the constructor
            // in the order totalDistanceX, totalDistanceY, totalDistance.
            int columnIndexOrThrow8 = StatementColumns.getColumnIndexOrThrow(_stmt, "totalDistance");
            int columnIndexOrThrow9 = StatementColumns.getColumnIndexOrThrow(_stmt, "id");
            ArrayList arrayList = new ArrayList();
            while (_stmt.moveToNext()) {
                long j = _stmt.getLong(columnIndexOrThrow);
                long j2 = _stmt.getLong(columnIndexOrThrow2);
                String programId = _stmt.isNull(columnIndexOrThrow3) ? null : _stmt.getString(columnIndexOrThrow3);
                // All five position and distance values are narrowed from double to float before
                // construction.
                LocationReading locationReading = new LocationReading(j, j2, programId, (float) _stmt.getDouble(columnIndexOrThrow4), (float) _stmt.getDouble(columnIndexOrThrow5), (float) _stmt.getDouble(columnIndexOrThrow6), (float) _stmt.getDouble(columnIndexOrThrow7), (float) _stmt.getDouble(columnIndexOrThrow8));
                // As with the other sensor readings, the id is set after construction and narrowed
                // to int.
                locationReading.id = (int) _stmt.getLong(columnIndexOrThrow9);
                arrayList.add(locationReading);
            }
            return arrayList;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Deletes the program's older location rows and returns the change count. The other sensor
     * cleanups use this same table to pick the sessions they keep, so running this one first
     * leaves them four sessions to keep.
     */
    private final Object deleteOldLocationReadings(Object obj) throws Exception {
        String str = this.argument;
        SqlDatabase _connection = (SqlDatabase) obj;
        _connection.getClass();
        // Here the keep set comes from the same table the statement deletes from. The program's
        // own four newest sessions stay. Rows of other programs are not touched.
        SqlCursor _stmt = _connection.compileStatement("DELETE FROM locationSensor WHERE programId = ?1 AND sessionIndex NOT IN (SELECT DISTINCT sessionIndex FROM locationSensor WHERE programId = ?1 ORDER BY sessionIndex DESC LIMIT ?2)");
        try {
            _stmt.bindString(1, str);
            // With no locationSensor rows for the program the subquery is empty, and nothing is
            // deleted.
            _stmt.bindLong(2, 4L);
            // One step executes the DELETE; it returns no rows.
            _stmt.moveToNext();
            // Reports the rows removed from locationSensor by this statement, read before the
            // statement is closed.
            return Integer.valueOf(ConnectionChanges.countChanges(_connection));
        } finally {
            _stmt.close();
        }
    }

    /**
     * Reads long_value for the Preference row whose key equals the argument. The result is null
     * both when no row matches and when the row holds NULL, so callers cannot tell those two cases
     * apart.
     */
    private final Object getPreferenceLong(Object obj) throws Exception {
        String str = this.argument;
        SqlDatabase _connection = (SqlDatabase) obj;
        _connection.getClass();
        // The backticks around key quote the column name so it is read as an identifier.
        SqlCursor _stmt = _connection.compileStatement("SELECT long_value FROM Preference where `key`=?");
        try {
            _stmt.bindString(1, str);
            // Only the first matching row is read. If several rows shared a key, the rest would be
            // ignored.
            if (_stmt.moveToNext()) {
                if (_stmt.isNull(0)) {
                    return null;
                }
                // The value is boxed to Long because the method returns Object and null is used
                // for the missing case.
                return Long.valueOf(_stmt.getLong(0));
            }
            return null;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Loads the PROGRAM_FILE row whose IDENTIFIER equals the argument into a ProgramFile, or
     * returns null when none matches. Only the first row is used if more than one matches.
     */
    private final Object loadProgramFile(Object obj) throws Exception {
        com.bravelio.sprk.model.ProgramFile programFile;
        String str = this.argument;
        SqlDatabase _connection = (SqlDatabase) obj;
        _connection.getClass();
        SqlCursor _stmt = _connection.compileStatement("SELECT * FROM PROGRAM_FILE WHERE IDENTIFIER = ?");
        try {
            _stmt.bindString(1, str);
            int columnIndexOrThrow = StatementColumns.getColumnIndexOrThrow(_stmt, "ID");
            int columnIndexOrThrow2 = StatementColumns.getColumnIndexOrThrow(_stmt, "IDENTIFIER");
            int columnIndexOrThrow3 = StatementColumns.getColumnIndexOrThrow(_stmt, "NAME");
            int columnIndexOrThrow4 = StatementColumns.getColumnIndexOrThrow(_stmt, "DATA");
            int columnIndexOrThrow5 = StatementColumns.getColumnIndexOrThrow(_stmt, "SUMMARY");
            int columnIndexOrThrow6 = StatementColumns.getColumnIndexOrThrow(_stmt, "MODIFIED_ON");
            int columnIndexOrThrow7 = StatementColumns.getColumnIndexOrThrow(_stmt, "CHALLENGE_ID");
            int columnIndexOrThrow8 = StatementColumns.getColumnIndexOrThrow(_stmt, "CANVAS_TYPE");
            int columnIndexOrThrow9 = StatementColumns.getColumnIndexOrThrow(_stmt, "MEDIA");
            int columnIndexOrThrow10 = StatementColumns.getColumnIndexOrThrow(_stmt, "MEDIA_CONTENT_TYPE");
            int columnIndexOrThrow11 = StatementColumns.getColumnIndexOrThrow(_stmt, "LOCAL_CHALLENGE_ID");
            int columnIndexOrThrow12 = StatementColumns.getColumnIndexOrThrow(_stmt, "SENSOR_ML_MODEL_ID");
            int columnIndexOrThrow13 = StatementColumns.getColumnIndexOrThrow(_stmt, "REMOTE_SENSOR_ML_MODEL_ID");
            int columnIndexOrThrow14 = StatementColumns.getColumnIndexOrThrow(_stmt, "SENSOR_ML_ASSOCIATION_REVISION");
            int columnIndexOrThrow15 = StatementColumns.getColumnIndexOrThrow(_stmt, "SENSOR_ML_ASSOCIATION_SYNCED_REVISION");
            // An empty result gives null here; loadProgram, by contrast, throws when it finds no
            // row.
            if (_stmt.moveToNext()) {
                programFile = new com.bravelio.sprk.model.ProgramFile();
                // ID, IDENTIFIER and NAME are read without a null check, while DATA and SUMMARY
                // are mapped to null explicitly when the column is NULL.
                programFile.setId(_stmt.getLong(columnIndexOrThrow));
                programFile.setIdentifier(_stmt.getString(columnIndexOrThrow2));
                programFile.setName(_stmt.getString(columnIndexOrThrow3));
                if (_stmt.isNull(columnIndexOrThrow4)) {
                    programFile.setData(null);
                } else {
                    programFile.setData(_stmt.getString(columnIndexOrThrow4));
                }
                if (_stmt.isNull(columnIndexOrThrow5)) {
                    programFile.setSummary(null);
                } else {
                    programFile.setSummary(_stmt.getString(columnIndexOrThrow5));
                }
                // A NULL MODIFIED_ON is passed to Converters.fromTimestamp as null rather than as
                // 0, so the converter decides what a missing timestamp becomes.
                programFile.setModifiedOn(Converters.fromTimestamp(_stmt.isNull(columnIndexOrThrow6) ? null : Long.valueOf(_stmt.getLong(columnIndexOrThrow6))));
                if (_stmt.isNull(columnIndexOrThrow7)) {
                    programFile.setChallengeCwistId(null);
                } else {
                    programFile.setChallengeCwistId(_stmt.getString(columnIndexOrThrow7));
                }
                // The stored canvas type string, or null, is converted first. A null result aborts
                // the whole load with IllegalStateException, and the finally still closes the
                // statement.
                CanvasType canvasType = Converters.toCanvasType(_stmt.isNull(columnIndexOrThrow8) ? null : _stmt.getString(columnIndexOrThrow8));
                if (canvasType == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
                }
                programFile.setCanvasType(canvasType);
                if (_stmt.isNull(columnIndexOrThrow9)) {
                    programFile.setMediaUrl(null);
                } else {
                    programFile.setMediaUrl(_stmt.getString(columnIndexOrThrow9));
                }
                if (_stmt.isNull(columnIndexOrThrow10)) {
                    programFile.setMediaContentType(null);
                } else {
                    programFile.setMediaContentType(_stmt.getString(columnIndexOrThrow10));
                }
                // LOCAL_CHALLENGE_ID is read as a plain long without a null check, unlike the
                // string columns around it.
                programFile.setLocalChallengeId(_stmt.getLong(columnIndexOrThrow11));
                if (_stmt.isNull(columnIndexOrThrow12)) {
                    programFile.setSensorMlModelId(null);
                } else {
                    programFile.setSensorMlModelId(_stmt.getString(columnIndexOrThrow12));
                }
                if (_stmt.isNull(columnIndexOrThrow13)) {
                    programFile.setRemoteSensorMlModelId(null);
                } else {
                    // REMOTE_SENSOR_ML_MODEL_ID is boxed to Long so that a NULL column can stay
                    // null on the object.
                    programFile.setRemoteSensorMlModelId(Long.valueOf(_stmt.getLong(columnIndexOrThrow13)));
                }
                // Both association revision columns are read as plain longs with no null check.
                programFile.setSensorMlAssociationRevision(_stmt.getLong(columnIndexOrThrow14));
                programFile.setSensorMlAssociationSyncedRevision(_stmt.getLong(columnIndexOrThrow15));
            } else {
                programFile = null;
            }
            return programFile;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Answers whether the model id in the argument is referenced by at least one program file that
     * is still linked to a live program. Returns a Boolean.
     */
    private final Object isSensorModelInUse(Object obj) throws Exception {
        boolean z;
        String str = this.argument;
        SqlDatabase _connection = (SqlDatabase) obj;
        _connection.getClass();
        // A PROGRAM_FILE row counts only if a PROGRAM row points at it and both sides agree.
        // M_PROGRAM_FILE holds the file ID as text, so ID 17 matches the string '17'. CWIST_ID
        // must equal the file's IDENTIFIER, and programs in SYNC_STATE 'PENDING_DELETE' are
        // ignored. EXISTS stops at the first match and yields 1 or 0.
        SqlCursor _stmt = _connection.compileStatement("\n        SELECT EXISTS(\n            SELECT 1 FROM PROGRAM_FILE\n            INNER JOIN PROGRAM\n                ON PROGRAM.M_PROGRAM_FILE = CAST(PROGRAM_FILE.ID AS TEXT)\n            WHERE PROGRAM_FILE.SENSOR_ML_MODEL_ID = ?\n                AND PROGRAM.CWIST_ID = PROGRAM_FILE.IDENTIFIER\n                AND PROGRAM.SYNC_STATE != 'PENDING_DELETE'\n        )\n        ");
        try {
            _stmt.bindString(1, str);
            if (_stmt.moveToNext()) {
                // A value of 1 from EXISTS becomes true and 0 becomes false.
                if (((int) _stmt.getLong(0)) != 0) {
                    z = true;
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            }
            return false;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Loads every PROGRAM_FILE row whose SENSOR_ML_MODEL_ID equals the argument, with the same
     * column mapping as loadProgramFile. No matches give an empty list.
     */
    private final Object loadProgramFilesForModel(Object obj) throws Exception {
        String str = this.argument;
        SqlDatabase _connection = (SqlDatabase) obj;
        _connection.getClass();
        SqlCursor _stmt = _connection.compileStatement("SELECT * FROM PROGRAM_FILE WHERE SENSOR_ML_MODEL_ID = ?");
        try {
            _stmt.bindString(1, str);
            int columnIndexOrThrow = StatementColumns.getColumnIndexOrThrow(_stmt, "ID");
            int columnIndexOrThrow2 = StatementColumns.getColumnIndexOrThrow(_stmt, "IDENTIFIER");
            int columnIndexOrThrow3 = StatementColumns.getColumnIndexOrThrow(_stmt, "NAME");
            int columnIndexOrThrow4 = StatementColumns.getColumnIndexOrThrow(_stmt, "DATA");
            int columnIndexOrThrow5 = StatementColumns.getColumnIndexOrThrow(_stmt, "SUMMARY");
            int columnIndexOrThrow6 = StatementColumns.getColumnIndexOrThrow(_stmt, "MODIFIED_ON");
            int columnIndexOrThrow7 = StatementColumns.getColumnIndexOrThrow(_stmt, "CHALLENGE_ID");
            int columnIndexOrThrow8 = StatementColumns.getColumnIndexOrThrow(_stmt, "CANVAS_TYPE");
            int columnIndexOrThrow9 = StatementColumns.getColumnIndexOrThrow(_stmt, "MEDIA");
            int columnIndexOrThrow10 = StatementColumns.getColumnIndexOrThrow(_stmt, "MEDIA_CONTENT_TYPE");
            int columnIndexOrThrow11 = StatementColumns.getColumnIndexOrThrow(_stmt, "LOCAL_CHALLENGE_ID");
            int columnIndexOrThrow12 = StatementColumns.getColumnIndexOrThrow(_stmt, "SENSOR_ML_MODEL_ID");
            int columnIndexOrThrow13 = StatementColumns.getColumnIndexOrThrow(_stmt, "REMOTE_SENSOR_ML_MODEL_ID");
            int columnIndexOrThrow14 = StatementColumns.getColumnIndexOrThrow(_stmt, "SENSOR_ML_ASSOCIATION_REVISION");
            int columnIndexOrThrow15 = StatementColumns.getColumnIndexOrThrow(_stmt, "SENSOR_ML_ASSOCIATION_SYNCED_REVISION");
            // The list is built row by row. One row whose canvas type converts to null throws
            // inside the loop and discards the rows already read.
            ArrayList arrayList = new ArrayList();
            while (_stmt.moveToNext()) {
                com.bravelio.sprk.model.ProgramFile programFile = new com.bravelio.sprk.model.ProgramFile();
                programFile.setId(_stmt.getLong(columnIndexOrThrow));
                programFile.setIdentifier(_stmt.getString(columnIndexOrThrow2));
                programFile.setName(_stmt.getString(columnIndexOrThrow3));
                if (_stmt.isNull(columnIndexOrThrow4)) {
                    programFile.setData(null);
                } else {
                    programFile.setData(_stmt.getString(columnIndexOrThrow4));
                }
                if (_stmt.isNull(columnIndexOrThrow5)) {
                    programFile.setSummary(null);
                } else {
                    programFile.setSummary(_stmt.getString(columnIndexOrThrow5));
                }
                programFile.setModifiedOn(Converters.fromTimestamp(_stmt.isNull(columnIndexOrThrow6) ? null : Long.valueOf(_stmt.getLong(columnIndexOrThrow6))));
                if (_stmt.isNull(columnIndexOrThrow7)) {
                    programFile.setChallengeCwistId(null);
                } else {
                    programFile.setChallengeCwistId(_stmt.getString(columnIndexOrThrow7));
                }
                // Each row's canvas type must convert to a non-null value, checked the same way as
                // in the single-row load.
                CanvasType canvasType = Converters.toCanvasType(_stmt.isNull(columnIndexOrThrow8) ? null : _stmt.getString(columnIndexOrThrow8));
                if (canvasType == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
                }
                programFile.setCanvasType(canvasType);
                if (_stmt.isNull(columnIndexOrThrow9)) {
                    programFile.setMediaUrl(null);
                } else {
                    programFile.setMediaUrl(_stmt.getString(columnIndexOrThrow9));
                }
                if (_stmt.isNull(columnIndexOrThrow10)) {
                    programFile.setMediaContentType(null);
                } else {
                    programFile.setMediaContentType(_stmt.getString(columnIndexOrThrow10));
                }
                programFile.setLocalChallengeId(_stmt.getLong(columnIndexOrThrow11));
                if (_stmt.isNull(columnIndexOrThrow12)) {
                    programFile.setSensorMlModelId(null);
                } else {
                    programFile.setSensorMlModelId(_stmt.getString(columnIndexOrThrow12));
                }
                if (_stmt.isNull(columnIndexOrThrow13)) {
                    programFile.setRemoteSensorMlModelId(null);
                } else {
                    programFile.setRemoteSensorMlModelId(Long.valueOf(_stmt.getLong(columnIndexOrThrow13)));
                }
                programFile.setSensorMlAssociationRevision(_stmt.getLong(columnIndexOrThrow14));
                programFile.setSensorMlAssociationSyncedRevision(_stmt.getLong(columnIndexOrThrow15));
                // Each ProgramFile is added only after all fifteen columns are set, so a failure
                // never leaves a half-filled object in the list.
                arrayList.add(programFile);
            }
            return arrayList;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Loads the PROGRAM row whose CWIST_ID equals the argument into a Program. Unlike the other
     * single-row loads, an empty result is an error rather than null, and only the first row is
     * used if several match.
     */
    private final Object loadProgram(Object obj) throws Exception {
        com.bravelio.sprk.model.Program program;
        String str = this.argument;
        SqlDatabase _connection = (SqlDatabase) obj;
        _connection.getClass();
        SqlCursor _stmt = _connection.compileStatement("SELECT * FROM PROGRAM WHERE CWIST_ID = ?");
        try {
            _stmt.bindString(1, str);
            // Thirty-four columns are resolved by name up front. Each one must exist in the result
            // for the lookups to succeed, so a schema change that drops a column surfaces here
            // before any row is read.
            int columnIndexOrThrow = StatementColumns.getColumnIndexOrThrow(_stmt, "ID");
            int columnIndexOrThrow2 = StatementColumns.getColumnIndexOrThrow(_stmt, "IS_TUTORIAL");
            int columnIndexOrThrow3 = StatementColumns.getColumnIndexOrThrow(_stmt, "SYNC_STATE");
            int columnIndexOrThrow4 = StatementColumns.getColumnIndexOrThrow(_stmt, "PROGRAM_REQUEST_TYPE");
            int columnIndexOrThrow5 = StatementColumns.getColumnIndexOrThrow(_stmt, "SHARED_WITH_TEACHER");
            int columnIndexOrThrow6 = StatementColumns.getColumnIndexOrThrow(_stmt, "SHARED_WITH_CLASSMATES");
            int columnIndexOrThrow7 = StatementColumns.getColumnIndexOrThrow(_stmt, "RANK");
            int columnIndexOrThrow8 = StatementColumns.getColumnIndexOrThrow(_stmt, "IS_SAMPLE_PROGRAM");
            int columnIndexOrThrow9 = StatementColumns.getColumnIndexOrThrow(_stmt, "SEARCH_RANK");
            int columnIndexOrThrow10 = StatementColumns.getColumnIndexOrThrow(_stmt, "CWIST_ID");
            int columnIndexOrThrow11 = StatementColumns.getColumnIndexOrThrow(_stmt, "KID_OR_PARENT");
            int columnIndexOrThrow12 = StatementColumns.getColumnIndexOrThrow(_stmt, "IS_PUBLIC");
            int columnIndexOrThrow13 = StatementColumns.getColumnIndexOrThrow(_stmt, "CREATED_DATE");
            int columnIndexOrThrow14 = StatementColumns.getColumnIndexOrThrow(_stmt, "MODIFIED_DATE");
            int columnIndexOrThrow15 = StatementColumns.getColumnIndexOrThrow(_stmt, "PARENT_IMAGE_URL");
            int columnIndexOrThrow16 = StatementColumns.getColumnIndexOrThrow(_stmt, "TITLE");
            int columnIndexOrThrow17 = StatementColumns.getColumnIndexOrThrow(_stmt, "DESCRIPTION");
            int columnIndexOrThrow18 = StatementColumns.getColumnIndexOrThrow(_stmt, "MEDIA");
            int columnIndexOrThrow19 = StatementColumns.getColumnIndexOrThrow(_stmt, "MEDIA_CONTENT_TYPE");
            int columnIndexOrThrow20 = StatementColumns.getColumnIndexOrThrow(_stmt, "IS_FAVORITE");
            int columnIndexOrThrow21 = StatementColumns.getColumnIndexOrThrow(_stmt, "IS_FEATURED");
            int columnIndexOrThrow22 = StatementColumns.getColumnIndexOrThrow(_stmt, "PROGRAM");
            int columnIndexOrThrow23 = StatementColumns.getColumnIndexOrThrow(_stmt, "YOUTUBE_ID");
            int columnIndexOrThrow24 = StatementColumns.getColumnIndexOrThrow(_stmt, "EXTERNAL_MEDIA_URL");
            int columnIndexOrThrow25 = StatementColumns.getColumnIndexOrThrow(_stmt, "STATUS");
            int columnIndexOrThrow26 = StatementColumns.getColumnIndexOrThrow(_stmt, "M_PROGRAM_FILE");
            int columnIndexOrThrow27 = StatementColumns.getColumnIndexOrThrow(_stmt, "IS_FLAGGED");
            int columnIndexOrThrow28 = StatementColumns.getColumnIndexOrThrow(_stmt, "CREATOR_NAME");
            int columnIndexOrThrow29 = StatementColumns.getColumnIndexOrThrow(_stmt, "LIKE_COUNT");
            int columnIndexOrThrow30 = StatementColumns.getColumnIndexOrThrow(_stmt, "CANVAS_TYPE");
            int columnIndexOrThrow31 = StatementColumns.getColumnIndexOrThrow(_stmt, "IS_BY_PARTNER");
            int columnIndexOrThrow32 = StatementColumns.getColumnIndexOrThrow(_stmt, "ROBOTS_MASK");
            int columnIndexOrThrow33 = StatementColumns.getColumnIndexOrThrow(_stmt, "IMAGES_JSON");
            int columnIndexOrThrow34 = StatementColumns.getColumnIndexOrThrow(_stmt, "MEDIA_LOCAL");
            // No matching row throws IllegalStateException, so callers must expect an exception,
            // not null, for an unknown id.
            if (!_stmt.moveToNext()) {
                throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.bravelio.sprk.model.Program>.");
            }
            program = new com.bravelio.sprk.model.Program();
            program.setId(_stmt.getLong(columnIndexOrThrow));
            // Integer flag columns map to booleans by testing for nonzero. For example,
            // IS_TUTORIAL 1 gives true and 0 gives false; the same rule covers the sharing,
            // sample, public, favourite, featured, flagged, partner and local media flags.
            program.setTutorial(((int) _stmt.getLong(columnIndexOrThrow2)) != 0);
            // SYNC_STATE is passed to Converters.toSyncStatus as a string or null. Unlike status
            // and canvas type, a null result is not rejected here.
            program.setSyncState(Converters.toSyncStatus(_stmt.isNull(columnIndexOrThrow3) ? null : _stmt.getString(columnIndexOrThrow3)));
            // PROGRAM_REQUEST_TYPE is stored as an integer and narrowed to int before
            // Converters.toLessonAudience maps it.
            program.setProgramRequestType(Converters.toLessonAudience((int) _stmt.getLong(columnIndexOrThrow4)));
            program.setSharedWithTeacher(((int) _stmt.getLong(columnIndexOrThrow5)) != 0);
            program.setSharedWithClassmates(((int) _stmt.getLong(columnIndexOrThrow6)) != 0);
            program.setRank((int) _stmt.getLong(columnIndexOrThrow7));
            program.setSampleProgram(((int) _stmt.getLong(columnIndexOrThrow8)) != 0);
            // SEARCH_RANK is read as a double and narrowed to float.
            program.setSearchRank((float) _stmt.getDouble(columnIndexOrThrow9));
            // The CWIST_ID column, which is also the lookup key, is stored through setUuid.
            program.setUuid(_stmt.getString(columnIndexOrThrow10));
            program.setKidOrParent(_stmt.getString(columnIndexOrThrow11));
            program.setPublic(((int) _stmt.getLong(columnIndexOrThrow12)) != 0);
            // Both date columns keep NULL as null when handed to Converters.fromTimestamp, as in
            // the program file mapping.
            program.setCreatedDate(Converters.fromTimestamp(_stmt.isNull(columnIndexOrThrow13) ? null : Long.valueOf(_stmt.getLong(columnIndexOrThrow13))));
            program.setModifiedDate(Converters.fromTimestamp(_stmt.isNull(columnIndexOrThrow14) ? null : Long.valueOf(_stmt.getLong(columnIndexOrThrow14))));
            program.setParentImageUrl(_stmt.getString(columnIndexOrThrow15));
            program.setTitle(_stmt.getString(columnIndexOrThrow16));
            if (_stmt.isNull(columnIndexOrThrow17)) {
                program.setDescription(null);
            } else {
                program.setDescription(_stmt.getString(columnIndexOrThrow17));
            }
            program.setMedia(_stmt.getString(columnIndexOrThrow18));
            program.setMediaContentType(_stmt.getString(columnIndexOrThrow19));
            program.setFavourite(((int) _stmt.getLong(columnIndexOrThrow20)) != 0);
            program.setFeatured(((int) _stmt.getLong(columnIndexOrThrow21)) != 0);
            program.setProgram(_stmt.getString(columnIndexOrThrow22));
            program.setYoutubeId(_stmt.getString(columnIndexOrThrow23));
            program.setExternalMediaUrl(_stmt.getString(columnIndexOrThrow24));
            // STATUS must convert to a non-null Content.Status; a null result stops the load with
            // IllegalStateException.
            com.bravelio.sprk.model.Content.Status programStatus = Converters.toProgramStatus(_stmt.isNull(columnIndexOrThrow25) ? null : _stmt.getString(columnIndexOrThrow25));
            if (programStatus == null) {
                throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
            }
            program.setStatus(programStatus);
            // M_PROGRAM_FILE is kept as a string. It is the text form of a PROGRAM_FILE ID, which
            // is why isSensorModelInUse casts the ID to text before comparing.
            if (_stmt.isNull(columnIndexOrThrow26)) {
                program.setProgramFileId(null);
            } else {
                program.setProgramFileId(_stmt.getString(columnIndexOrThrow26));
            }
            program.setFlagged(((int) _stmt.getLong(columnIndexOrThrow27)) != 0);
            program.setCreatorName(_stmt.getString(columnIndexOrThrow28));
            program.setLikeCount((int) _stmt.getLong(columnIndexOrThrow29));
            // The canvas type is required here as in the program file loads; a null conversion
            // throws.
            CanvasType canvasType = Converters.toCanvasType(_stmt.isNull(columnIndexOrThrow30) ? null : _stmt.getString(columnIndexOrThrow30));
            if (canvasType == null) {
                throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
            }
            program.setCanvasType(canvasType);
            program.setByPartner(((int) _stmt.getLong(columnIndexOrThrow31)) != 0);
            // ROBOTS_MASK is kept as a full long with no narrowing, unlike the int-sized counters
            // above it.
            program.setRobotsMask(_stmt.getLong(columnIndexOrThrow32));
            program.setImagesJson(_stmt.getString(columnIndexOrThrow33));
            program.setMediaLocal(((int) _stmt.getLong(columnIndexOrThrow34)) != 0);
            return program;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Sets SENSOR_ML_MODEL_ID to NULL on every program file that references the model id in the
     * argument, and returns how many rows the connection reports as changed. For example, three
     * files pointing at the model give 3, and a model nobody references gives 0.
     */
    private final Object clearSensorModelId(Object obj) throws Exception {
        String str = this.argument;
        SqlDatabase _connection = (SqlDatabase) obj;
        _connection.getClass();
        SqlCursor _stmt = _connection.compileStatement("UPDATE PROGRAM_FILE SET SENSOR_ML_MODEL_ID = NULL WHERE SENSOR_ML_MODEL_ID = ?");
        try {
            _stmt.bindString(1, str);
            // The single step runs the UPDATE; there is no result row to read.
            _stmt.moveToNext();
            return Integer.valueOf(ConnectionChanges.countChanges(_connection));
        } finally {
            _stmt.close();
        }
    }

    /**
     * Lists the classes of the model id in the argument as SensorMlClass objects. An unknown model
     * gives an empty list.
     */
    private final Object loadSensorClasses(Object obj) throws Exception {
        String str = this.argument;
        SqlDatabase _connection = (SqlDatabase) obj;
        _connection.getClass();
        // Ordering by class_order and then id makes the list order stable even when two classes
        // share the same class_order value.
        SqlCursor _stmt = _connection.compileStatement("SELECT * FROM sensor_ml_class WHERE model_id = ? ORDER BY class_order ASC, id ASC");
        try {
            _stmt.bindString(1, str);
            int columnIndexOrThrow = StatementColumns.getColumnIndexOrThrow(_stmt, "id");
            int columnIndexOrThrow2 = StatementColumns.getColumnIndexOrThrow(_stmt, "model_id");
            int columnIndexOrThrow3 = StatementColumns.getColumnIndexOrThrow(_stmt, "name");
            int columnIndexOrThrow4 = StatementColumns.getColumnIndexOrThrow(_stmt, "class_order");
            ArrayList arrayList = new ArrayList();
            while (_stmt.moveToNext()) {
                String id = _stmt.getString(columnIndexOrThrow);
                String modelId = _stmt.getString(columnIndexOrThrow2);
                String name = _stmt.getString(columnIndexOrThrow3);
                // class_order is narrowed from long to int.
                int classOrder = (int) _stmt.getLong(columnIndexOrThrow4);
                // The constructor takes classOrder first, followed by id, modelId and name, which
                // is not the column order, so the values are read into named locals before
                // construction.
                arrayList.add(new SensorMlClass(classOrder, id, modelId, name));
            }
            return arrayList;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Deletes every class row of the model id in the argument and returns the number removed,
     * which is 0 when the model has none.
     */
    private final Object deleteSensorClasses(Object obj) throws Exception {
        String str = this.argument;
        SqlDatabase _connection = (SqlDatabase) obj;
        _connection.getClass();
        SqlCursor _stmt = _connection.compileStatement("DELETE FROM sensor_ml_class WHERE model_id = ?");
        try {
            _stmt.bindString(1, str);
            // Stepping once executes the DELETE.
            _stmt.moveToNext();
            return Integer.valueOf(ConnectionChanges.countChanges(_connection));
        } finally {
            _stmt.close();
        }
    }

    /**
     * Deletes the sensor_ml_model row whose id equals the argument and returns the count, 0 when
     * no such model exists. Rows in sensor_ml_class, sensor_ml_model_state and sensor_ml_sync are
     * removed only by their own queries.
     */
    private final Object deleteSensorModel(Object obj) throws Exception {
        String str = this.argument;
        SqlDatabase _connection = (SqlDatabase) obj;
        _connection.getClass();
        SqlCursor _stmt = _connection.compileStatement("DELETE FROM sensor_ml_model WHERE id = ?");
        try {
            _stmt.bindString(1, str);
            _stmt.moveToNext();
            return Integer.valueOf(ConnectionChanges.countChanges(_connection));
        } finally {
            _stmt.close();
        }
    }

    /**
     * Loads the sensor_ml_model row with the id in the argument, or returns null when none exists.
     */
    private final Object loadSensorModel(Object obj) throws Exception {
        SensorMlModel sensorMlModel;
        String str = this.argument;
        SqlDatabase _connection = (SqlDatabase) obj;
        _connection.getClass();
        SqlCursor _stmt = _connection.compileStatement("SELECT * FROM sensor_ml_model WHERE id = ?");
        try {
            _stmt.bindString(1, str);
            int columnIndexOrThrow = StatementColumns.getColumnIndexOrThrow(_stmt, "id");
            int columnIndexOrThrow2 = StatementColumns.getColumnIndexOrThrow(_stmt, "name");
            int columnIndexOrThrow3 = StatementColumns.getColumnIndexOrThrow(_stmt, "model_type");
            int columnIndexOrThrow4 = StatementColumns.getColumnIndexOrThrow(_stmt, "robot_metadata_json");
            int columnIndexOrThrow5 = StatementColumns.getColumnIndexOrThrow(_stmt, "sensor_config_json");
            int columnIndexOrThrow6 = StatementColumns.getColumnIndexOrThrow(_stmt, "stabilization_state_json");
            int columnIndexOrThrow7 = StatementColumns.getColumnIndexOrThrow(_stmt, "training_config_json");
            int columnIndexOrThrow8 = StatementColumns.getColumnIndexOrThrow(_stmt, "created_at");
            int columnIndexOrThrow9 = StatementColumns.getColumnIndexOrThrow(_stmt, "updated_at");
            int columnIndexOrThrow10 = StatementColumns.getColumnIndexOrThrow(_stmt, "portable_source_id");
            int columnIndexOrThrow11 = StatementColumns.getColumnIndexOrThrow(_stmt, "untrained_change_id");
            if (_stmt.moveToNext()) {
                // The first seven text columns, including the four JSON columns, are read without
                // a null check and passed through unchanged as strings.
                String string = _stmt.getString(columnIndexOrThrow);
                String string2 = _stmt.getString(columnIndexOrThrow2);
                String string3 = _stmt.getString(columnIndexOrThrow3);
                String string4 = _stmt.getString(columnIndexOrThrow4);
                String string5 = _stmt.getString(columnIndexOrThrow5);
                String string6 = _stmt.getString(columnIndexOrThrow6);
                String string7 = _stmt.getString(columnIndexOrThrow7);
                // created_at and updated_at are plain longs; no converter turns them into dates
                // here.
                long j = _stmt.getLong(columnIndexOrThrow8);
                long j2 = _stmt.getLong(columnIndexOrThrow9);
                // Only portable_source_id and untrained_change_id are treated as nullable.
                String string8 = _stmt.isNull(columnIndexOrThrow10) ? null : _stmt.getString(columnIndexOrThrow10);
                String string9 = _stmt.isNull(columnIndexOrThrow11) ? null : _stmt.getString(columnIndexOrThrow11);
                // Arguments are passed in column order: the seven strings, the two longs, then the
                // two nullable strings.
                sensorMlModel = new SensorMlModel(string, string2, string3, string4, string5, string6, string7, j, j2, string8, string9);
            } else {
                sensorMlModel = null;
            }
            return sensorMlModel;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Loads the single state row for the model id in the argument, or returns null when none is
     * stored.
     */
    private final Object loadSensorModelState(Object obj) throws Exception {
        SensorMlModelState sensorMlModelState;
        String str = this.argument;
        SqlDatabase _connection = (SqlDatabase) obj;
        _connection.getClass();
        SqlCursor _stmt = _connection.compileStatement("SELECT * FROM sensor_ml_model_state WHERE model_id = ?");
        try {
            _stmt.bindString(1, str);
            int columnIndexOrThrow = StatementColumns.getColumnIndexOrThrow(_stmt, "model_id");
            int columnIndexOrThrow2 = StatementColumns.getColumnIndexOrThrow(_stmt, "model_state_json");
            int columnIndexOrThrow3 = StatementColumns.getColumnIndexOrThrow(_stmt, "updated_at");
            if (_stmt.moveToNext()) {
                String modelId = _stmt.getString(columnIndexOrThrow);
                String modelStateJson = _stmt.getString(columnIndexOrThrow2);
                long updatedAt = _stmt.getLong(columnIndexOrThrow3);
                // The constructor takes updatedAt first, ahead of modelId and the JSON string, so
                // its argument order differs from the column order.
                sensorMlModelState = new SensorMlModelState(updatedAt, modelId, modelStateJson);
            } else {
                sensorMlModelState = null;
            }
            return sensorMlModelState;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Deletes the state row or rows of the model id in the argument and returns the count reported
     * by the connection.
     */
    private final Object deleteSensorModelState(Object obj) throws Exception {
        String str = this.argument;
        SqlDatabase _connection = (SqlDatabase) obj;
        _connection.getClass();
        SqlCursor _stmt = _connection.compileStatement("DELETE FROM sensor_ml_model_state WHERE model_id = ?");
        try {
            _stmt.bindString(1, str);
            // The DELETE runs on this single step.
            _stmt.moveToNext();
            return Integer.valueOf(ConnectionChanges.countChanges(_connection));
        } finally {
            _stmt.close();
        }
    }

    /**
     * Loads every accelerationSensor row for the program id in the argument as AccelerationSample
     * objects, with no defined order.
     */
    private final Object loadAccelerationSensorReadingsByProgramId(Object obj) throws Exception {
        String str = this.argument;
        SqlDatabase _connection = (SqlDatabase) obj;
        _connection.getClass();
        SqlCursor _stmt = _connection.compileStatement("SELECT * FROM accelerationSensor WHERE programId = ?");
        try {
            _stmt.bindString(1, str);
            int columnIndexOrThrow = StatementColumns.getColumnIndexOrThrow(_stmt, "sessionIndex");
            int columnIndexOrThrow2 = StatementColumns.getColumnIndexOrThrow(_stmt, "date");
            int columnIndexOrThrow3 = StatementColumns.getColumnIndexOrThrow(_stmt, "programId");
            int columnIndexOrThrow4 = StatementColumns.getColumnIndexOrThrow(_stmt, "x");
            int columnIndexOrThrow5 = StatementColumns.getColumnIndexOrThrow(_stmt, "y");
            int columnIndexOrThrow6 = StatementColumns.getColumnIndexOrThrow(_stmt, "z");
            int columnIndexOrThrow7 = StatementColumns.getColumnIndexOrThrow(_stmt, "magnitude");
            int columnIndexOrThrow8 = StatementColumns.getColumnIndexOrThrow(_stmt, "id");
            ArrayList arrayList = new ArrayList();
            while (_stmt.moveToNext()) {
                long j = _stmt.getLong(columnIndexOrThrow);
                long j2 = _stmt.getLong(columnIndexOrThrow2);
                String programId = _stmt.isNull(columnIndexOrThrow3) ? null : _stmt.getString(columnIndexOrThrow3);
                // x, y, z and magnitude are narrowed from double to float in that order, matching
                // the gyroscope mapping.
                AccelerationSample accelerationSensorReading = new AccelerationSample(j, j2, programId, (float) _stmt.getDouble(columnIndexOrThrow4), (float) _stmt.getDouble(columnIndexOrThrow5), (float) _stmt.getDouble(columnIndexOrThrow6), (float) _stmt.getDouble(columnIndexOrThrow7));
                // The id is assigned after construction and narrowed to int.
                accelerationSensorReading.id = (int) _stmt.getLong(columnIndexOrThrow8);
                arrayList.add(accelerationSensorReading);
            }
            return arrayList;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Removes the program's acceleration rows outside its kept sessions and returns the count
     * reported by the connection.
     */
    private final Object deleteOldAccelerationReadings(Object obj) throws Exception {
        String str = this.argument;
        SqlDatabase _connection = (SqlDatabase) obj;
        _connection.getClass();
        // This uses the same keep rule as the gyroscope delete. The four newest distinct
        // sessionIndex values of the program in locationSensor are kept. The program's
        // acceleration rows with another sessionIndex are deleted.
        SqlCursor _stmt = _connection.compileStatement("DELETE FROM accelerationSensor WHERE programId = ?1 AND sessionIndex NOT IN (SELECT DISTINCT sessionIndex FROM locationSensor WHERE programId = ?1 ORDER BY sessionIndex DESC LIMIT ?2)");
        try {
            _stmt.bindString(1, str);
            // The LIMIT is 4. With no locationSensor rows for the program, all of its
            // accelerationSensor rows are cleared.
            _stmt.bindLong(2, 4L);
            // A single step executes the DELETE.
            _stmt.moveToNext();
            // The count is taken before the finally closes the statement.
            return Integer.valueOf(ConnectionChanges.countChanges(_connection));
        } finally {
            _stmt.close();
        }
    }

    /**
     * Loads every ambientLightSensor row for the program id in the argument as AmbientLightEvent
     * objects.
     */
    private final Object loadAmbientLightSensorReadingsByProgramId(Object obj) throws Exception {
        String str = this.argument;
        SqlDatabase _connection = (SqlDatabase) obj;
        _connection.getClass();
        SqlCursor _stmt = _connection.compileStatement("SELECT * FROM ambientLightSensor WHERE programId = ?");
        try {
            _stmt.bindString(1, str);
            int columnIndexOrThrow = StatementColumns.getColumnIndexOrThrow(_stmt, "sessionIndex");
            int columnIndexOrThrow2 = StatementColumns.getColumnIndexOrThrow(_stmt, "date");
            int columnIndexOrThrow3 = StatementColumns.getColumnIndexOrThrow(_stmt, "programId");
            int columnIndexOrThrow4 = StatementColumns.getColumnIndexOrThrow(_stmt, "ambientLight");
            int columnIndexOrThrow5 = StatementColumns.getColumnIndexOrThrow(_stmt, "id");
            ArrayList arrayList = new ArrayList();
            while (_stmt.moveToNext()) {
                long j = _stmt.getLong(columnIndexOrThrow);
                long j2 = _stmt.getLong(columnIndexOrThrow2);
                String programId = _stmt.isNull(columnIndexOrThrow3) ? null : _stmt.getString(columnIndexOrThrow3);
                // The single ambientLight value is narrowed from double to float.
                AmbientLightEvent ambientLightSensorReading = new AmbientLightEvent(j, j2, programId, (float) _stmt.getDouble(columnIndexOrThrow4));
                // The id is set after construction and narrowed to int.
                ambientLightSensorReading.id = (int) _stmt.getLong(columnIndexOrThrow5);
                arrayList.add(ambientLightSensorReading);
            }
            return arrayList;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Removes the program's ambient light rows outside its kept sessions and returns the count
     * reported by the connection.
     */
    private final Object deleteOldAmbientLightReadings(Object obj) throws Exception {
        String str = this.argument;
        SqlDatabase _connection = (SqlDatabase) obj;
        _connection.getClass();
        // Sessions to keep are taken from locationSensor for this program. Its ambient light rows
        // outside those four sessionIndex values are removed.
        SqlCursor _stmt = _connection.compileStatement("DELETE FROM ambientLightSensor WHERE programId = ?1 AND sessionIndex NOT IN (SELECT DISTINCT sessionIndex FROM locationSensor WHERE programId = ?1 ORDER BY sessionIndex DESC LIMIT ?2)");
        try {
            _stmt.bindString(1, str);
            // The LIMIT is 4. An empty keep set deletes every ambientLightSensor row of the program.
            _stmt.bindLong(2, 4L);
            // The DELETE runs on this step.
            _stmt.moveToNext();
            return Integer.valueOf(ConnectionChanges.countChanges(_connection));
        } finally {
            _stmt.close();
        }
    }

    /**
     * Loads every attitudeSensor row for the program id in the argument as AttitudeSensorReading
     * objects.
     */
    private final Object loadAttitudeSensorReadingsByProgramId(Object obj) throws Exception {
        String str = this.argument;
        SqlDatabase _connection = (SqlDatabase) obj;
        _connection.getClass();
        SqlCursor _stmt = _connection.compileStatement("SELECT * FROM attitudeSensor WHERE programId = ?");
        try {
            _stmt.bindString(1, str);
            int columnIndexOrThrow = StatementColumns.getColumnIndexOrThrow(_stmt, "sessionIndex");
            int columnIndexOrThrow2 = StatementColumns.getColumnIndexOrThrow(_stmt, "date");
            int columnIndexOrThrow3 = StatementColumns.getColumnIndexOrThrow(_stmt, "programId");
            int columnIndexOrThrow4 = StatementColumns.getColumnIndexOrThrow(_stmt, "roll");
            int columnIndexOrThrow5 = StatementColumns.getColumnIndexOrThrow(_stmt, "pitch");
            int columnIndexOrThrow6 = StatementColumns.getColumnIndexOrThrow(_stmt, "yaw");
            int columnIndexOrThrow7 = StatementColumns.getColumnIndexOrThrow(_stmt, "id");
            ArrayList arrayList = new ArrayList();
            while (_stmt.moveToNext()) {
                long j = _stmt.getLong(columnIndexOrThrow);
                long j2 = _stmt.getLong(columnIndexOrThrow2);
                String programId = _stmt.isNull(columnIndexOrThrow3) ? null : _stmt.getString(columnIndexOrThrow3);
                // The three angles go to the constructor in the order roll, pitch, yaw, each
                // narrowed from double to float.
                AttitudeSensorReading attitudeSensorReading = new AttitudeSensorReading(j, j2, programId, (float) _stmt.getDouble(columnIndexOrThrow4), (float) _stmt.getDouble(columnIndexOrThrow5), (float) _stmt.getDouble(columnIndexOrThrow6));
                // The id is set after construction and narrowed to int.
                attitudeSensorReading.id = (int) _stmt.getLong(columnIndexOrThrow7);
                arrayList.add(attitudeSensorReading);
            }
            return arrayList;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Removes the program's attitude rows outside its kept sessions and returns the count reported
     * by the connection.
     */
    private final Object deleteOldAttitudeReadings(Object obj) throws Exception {
        String str = this.argument;
        SqlDatabase _connection = (SqlDatabase) obj;
        _connection.getClass();
        // The keep set is the program's four newest distinct sessionIndex values in
        // locationSensor. The program's attitude rows outside it are deleted.
        SqlCursor _stmt = _connection.compileStatement("DELETE FROM attitudeSensor WHERE programId = ?1 AND sessionIndex NOT IN (SELECT DISTINCT sessionIndex FROM locationSensor WHERE programId = ?1 ORDER BY sessionIndex DESC LIMIT ?2)");
        try {
            _stmt.bindString(1, str);
            // The LIMIT is 4. If the program has no location rows, every attitudeSensor row of the
            // program is deleted.
            _stmt.bindLong(2, 4L);
            // A single step executes the DELETE.
            _stmt.moveToNext();
            return Integer.valueOf(ConnectionChanges.countChanges(_connection));
        } finally {
            _stmt.close();
        }
    }

    /**
     * Lists CHALLENGE_ANSWER rows whose CHALLENGE column equals the argument. Although the local
     * is called projectId, the value is compared with the CHALLENGE column.
     */
    private final Object loadChallengeAnswers(Object obj) throws Exception {
        String projectId = this.argument;
        SqlDatabase _connection = (SqlDatabase) obj;
        _connection.getClass();
        SqlCursor _stmt = _connection.compileStatement("SELECT * FROM CHALLENGE_ANSWER WHERE CHALLENGE = ?");
        try {
            _stmt.bindString(1, projectId);
            int columnIndexOrThrow = StatementColumns.getColumnIndexOrThrow(_stmt, "ID");
            int columnIndexOrThrow2 = StatementColumns.getColumnIndexOrThrow(_stmt, "ANSWER");
            int columnIndexOrThrow3 = StatementColumns.getColumnIndexOrThrow(_stmt, "CHALLENGE");
            int columnIndexOrThrow4 = StatementColumns.getColumnIndexOrThrow(_stmt, "CWIST_ID");
            int columnIndexOrThrow5 = StatementColumns.getColumnIndexOrThrow(_stmt, "SORT_ORDER");
            int columnIndexOrThrow6 = StatementColumns.getColumnIndexOrThrow(_stmt, "TIMESTAMP");
            ArrayList arrayList = new ArrayList();
            while (_stmt.moveToNext()) {
                // Only ID is read as a plain long. Every other column is checked and kept as null
                // when the column is NULL.
                long j = _stmt.getLong(columnIndexOrThrow);
                String answer = _stmt.isNull(columnIndexOrThrow2) ? null : _stmt.getString(columnIndexOrThrow2);
                // CHALLENGE and CWIST_ID are boxed to Long so that NULL columns stay null.
                Long challengeId = _stmt.isNull(columnIndexOrThrow3) ? null : Long.valueOf(_stmt.getLong(columnIndexOrThrow3));
                Long cwistId = _stmt.isNull(columnIndexOrThrow4) ? null : Long.valueOf(_stmt.getLong(columnIndexOrThrow4));
                // SORT_ORDER is narrowed to int before boxing, so a NULL becomes null rather than
                // 0.
                Integer sortOrder = _stmt.isNull(columnIndexOrThrow5) ? null : Integer.valueOf((int) _stmt.getLong(columnIndexOrThrow5));
                // TIMESTAMP goes through Converters.fromTimestamp, with null passed for a NULL
                // column.
                Date timestamp = Converters.fromTimestamp(_stmt.isNull(columnIndexOrThrow6) ? null : Long.valueOf(_stmt.getLong(columnIndexOrThrow6)));
                arrayList.add(new ChallengeAnswer(j, answer, challengeId, cwistId, sortOrder, timestamp));
            }
            return arrayList;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Deletes every CHALLENGE row whose SYNC_STATE text equals the argument and returns the count.
     * The argument is a state value, not an id; for example, binding the text of one state removes
     * all challenges in that state.
     */
    private final Object deleteSyncedChallengeData(Object obj) throws Exception {
        String str = this.argument;
        SqlDatabase _connection = (SqlDatabase) obj;
        _connection.getClass();
        SqlCursor _stmt = _connection.compileStatement("DELETE FROM CHALLENGE WHERE SYNC_STATE = ?");
        try {
            _stmt.bindString(1, str);
            // One step executes the DELETE.
            _stmt.moveToNext();
            return Integer.valueOf(ConnectionChanges.countChanges(_connection));
        } finally {
            _stmt.close();
        }
    }

    /**
     * Lists CHALLENGE rows whose ATTACHED_PROGRAM_IDENTIFIER equals the argument, mapping each of
     * the twenty-eight columns onto a Challenge.
     */
    private final Object loadChallenges(Object obj) throws Exception {
        String str = this.argument;
        SqlDatabase _connection = (SqlDatabase) obj;
        _connection.getClass();
        SqlCursor _stmt = _connection.compileStatement("SELECT * FROM CHALLENGE WHERE ATTACHED_PROGRAM_IDENTIFIER = ?");
        try {
            _stmt.bindString(1, str);
            int columnIndexOrThrow = StatementColumns.getColumnIndexOrThrow(_stmt, "ID");
            int columnIndexOrThrow2 = StatementColumns.getColumnIndexOrThrow(_stmt, "ANSWERS_URL");
            int columnIndexOrThrow3 = StatementColumns.getColumnIndexOrThrow(_stmt, "APPROVED");
            int columnIndexOrThrow4 = StatementColumns.getColumnIndexOrThrow(_stmt, "ATTACHED_PROGRAM_IDENTIFIER");
            int columnIndexOrThrow5 = StatementColumns.getColumnIndexOrThrow(_stmt, "CWIST_ID");
            int columnIndexOrThrow6 = StatementColumns.getColumnIndexOrThrow(_stmt, "DESCRIPTION");
            int columnIndexOrThrow7 = StatementColumns.getColumnIndexOrThrow(_stmt, "LARGE_IMAGE_HEIGHT");
            int columnIndexOrThrow8 = StatementColumns.getColumnIndexOrThrow(_stmt, "LARGE_IMAGE_URL");
            int columnIndexOrThrow9 = StatementColumns.getColumnIndexOrThrow(_stmt, "LARGE_IMAGE_WIDTH");
            int columnIndexOrThrow10 = StatementColumns.getColumnIndexOrThrow(_stmt, "LATEST_ACTIVITY_ID");
            int columnIndexOrThrow11 = StatementColumns.getColumnIndexOrThrow(_stmt, "LIKE_COUNT");
            int columnIndexOrThrow12 = StatementColumns.getColumnIndexOrThrow(_stmt, "MODIFIED");
            int columnIndexOrThrow13 = StatementColumns.getColumnIndexOrThrow(_stmt, "NAME");
            int columnIndexOrThrow14 = StatementColumns.getColumnIndexOrThrow(_stmt, "ORIGINAL_ACTIVITY_ID");
            int columnIndexOrThrow15 = StatementColumns.getColumnIndexOrThrow(_stmt, "PROGRESSION");
            int columnIndexOrThrow16 = StatementColumns.getColumnIndexOrThrow(_stmt, "REGULAR_IMAGE_HEIGHT");
            int columnIndexOrThrow17 = StatementColumns.getColumnIndexOrThrow(_stmt, "REGULAR_IMAGE_URL");
            int columnIndexOrThrow18 = StatementColumns.getColumnIndexOrThrow(_stmt, "REGULAR_IMAGE_WIDTH");
            int columnIndexOrThrow19 = StatementColumns.getColumnIndexOrThrow(_stmt, "SELF_ASSIGNED");
            int columnIndexOrThrow20 = StatementColumns.getColumnIndexOrThrow(_stmt, "SMALL_IMAGE_HEIGHT");
            int columnIndexOrThrow21 = StatementColumns.getColumnIndexOrThrow(_stmt, "SMALL_IMAGE_URL");
            int columnIndexOrThrow22 = StatementColumns.getColumnIndexOrThrow(_stmt, "SMALL_IMAGE_WIDTH");
            int columnIndexOrThrow23 = StatementColumns.getColumnIndexOrThrow(_stmt, "STARTED");
            int columnIndexOrThrow24 = StatementColumns.getColumnIndexOrThrow(_stmt, "STATUS");
            int columnIndexOrThrow25 = StatementColumns.getColumnIndexOrThrow(_stmt, "THUMBNAIL_IMAGE_HEIGHT");
            int columnIndexOrThrow26 = StatementColumns.getColumnIndexOrThrow(_stmt, "THUMBNAIL_IMAGE_URL");
            int columnIndexOrThrow27 = StatementColumns.getColumnIndexOrThrow(_stmt, "THUMBNAIL_IMAGE_WIDTH");
            int columnIndexOrThrow28 = StatementColumns.getColumnIndexOrThrow(_stmt, "SYNC_STATE");
            ArrayList arrayList = new ArrayList();
            while (_stmt.moveToNext()) {
                // The Challenge is built with placeholder values and then filled column by column
                // through setters. Each nullable column is set explicitly, so a NULL column ends
                // up as null on the object.
                com.bravelio.sprk.model.Challenge challenge = new com.bravelio.sprk.model.Challenge(null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null,
                        false, null, null, null, null, null, null, null, null, null, null, null,
                        1073741823, null);
                if (_stmt.isNull(columnIndexOrThrow)) {
                    challenge.setId(null);
                } else {
                    challenge.setId(_stmt.getLong(columnIndexOrThrow));
                }
                if (_stmt.isNull(columnIndexOrThrow2)) {
                    challenge.setAnswersUrl(null);
                } else {
                    challenge.setAnswersUrl(_stmt.getString(columnIndexOrThrow2));
                }
                // APPROVED is stored as a timestamp and converted through
                // Converters.fromTimestamp, as are MODIFIED and STARTED further down.
                challenge.setApproved(Converters.fromTimestamp(_stmt.isNull(columnIndexOrThrow3) ? null : Long.valueOf(_stmt.getLong(columnIndexOrThrow3))));
                if (_stmt.isNull(columnIndexOrThrow4)) {
                    challenge.setAttachedProgramIdentifier(null);
                } else {
                    challenge.setAttachedProgramIdentifier(_stmt.getString(columnIndexOrThrow4));
                }
                if (_stmt.isNull(columnIndexOrThrow5)) {
                    challenge.setCwistId(null);
                } else {
                    challenge.setCwistId(_stmt.getLong(columnIndexOrThrow5));
                }
                if (_stmt.isNull(columnIndexOrThrow6)) {
                    challenge.setDescription(null);
                } else {
                    challenge.setDescription(_stmt.getString(columnIndexOrThrow6));
                }
                if (_stmt.isNull(columnIndexOrThrow7)) {
                    challenge.setLargeImageHeight(null);
                } else {
                    // Image sizes, like counts and progression, are narrowed from long to int when
                    // present.
                    challenge.setLargeImageHeight((int) _stmt.getLong(columnIndexOrThrow7));
                }
                if (_stmt.isNull(columnIndexOrThrow8)) {
                    challenge.setLargeImageUrl(null);
                } else {
                    challenge.setLargeImageUrl(_stmt.getString(columnIndexOrThrow8));
                }
                if (_stmt.isNull(columnIndexOrThrow9)) {
                    challenge.setLargeImageWidth(null);
                } else {
                    challenge.setLargeImageWidth((int) _stmt.getLong(columnIndexOrThrow9));
                }
                if (_stmt.isNull(columnIndexOrThrow10)) {
                    challenge.setLatestActivityId(null);
                } else {
                    challenge.setLatestActivityId(_stmt.getLong(columnIndexOrThrow10));
                }
                if (_stmt.isNull(columnIndexOrThrow11)) {
                    challenge.setLikeCount(null);
                } else {
                    challenge.setLikeCount((int) _stmt.getLong(columnIndexOrThrow11));
                }
                challenge.setModified(Converters.fromTimestamp(_stmt.isNull(columnIndexOrThrow12) ? null : Long.valueOf(_stmt.getLong(columnIndexOrThrow12))));
                if (_stmt.isNull(columnIndexOrThrow13)) {
                    challenge.setName(null);
                } else {
                    challenge.setName(_stmt.getString(columnIndexOrThrow13));
                }
                if (_stmt.isNull(columnIndexOrThrow14)) {
                    challenge.setOriginalActivityId(null);
                } else {
                    challenge.setOriginalActivityId(_stmt.getLong(columnIndexOrThrow14));
                }
                if (_stmt.isNull(columnIndexOrThrow15)) {
                    challenge.setProgression(null);
                } else {
                    challenge.setProgression((int) _stmt.getLong(columnIndexOrThrow15));
                }
                if (_stmt.isNull(columnIndexOrThrow16)) {
                    challenge.setRegularImageHeight(null);
                } else {
                    challenge.setRegularImageHeight((int) _stmt.getLong(columnIndexOrThrow16));
                }
                if (_stmt.isNull(columnIndexOrThrow17)) {
                    challenge.setRegularImageUrl(null);
                } else {
                    challenge.setRegularImageUrl(_stmt.getString(columnIndexOrThrow17));
                }
                if (_stmt.isNull(columnIndexOrThrow18)) {
                    challenge.setRegularImageWidth(null);
                } else {
                    challenge.setRegularImageWidth((int) _stmt.getLong(columnIndexOrThrow18));
                }
                // SELF_ASSIGNED is the only column in this mapping read without a null check;
                // nonzero maps to true.
                challenge.setSelfAssigned(((int) _stmt.getLong(columnIndexOrThrow19)) != 0);
                if (_stmt.isNull(columnIndexOrThrow20)) {
                    challenge.setSmallImageHeight(null);
                } else {
                    challenge.setSmallImageHeight((int) _stmt.getLong(columnIndexOrThrow20));
                }
                if (_stmt.isNull(columnIndexOrThrow21)) {
                    challenge.setSmallImageUrl(null);
                } else {
                    challenge.setSmallImageUrl(_stmt.getString(columnIndexOrThrow21));
                }
                if (_stmt.isNull(columnIndexOrThrow22)) {
                    challenge.setSmallImageWidth(null);
                } else {
                    challenge.setSmallImageWidth((int) _stmt.getLong(columnIndexOrThrow22));
                }
                challenge.setStarted(Converters.fromTimestamp(_stmt.isNull(columnIndexOrThrow23) ? null : Long.valueOf(_stmt.getLong(columnIndexOrThrow23))));
                // STATUS is converted with Converters.toActivityStatus. Unlike the program loads,
                // a null result is not rejected here.
                challenge.setStatus(Converters.toActivityStatus(_stmt.isNull(columnIndexOrThrow24) ? null : _stmt.getString(columnIndexOrThrow24)));
                if (_stmt.isNull(columnIndexOrThrow25)) {
                    challenge.setThumbnailImageHeight(null);
                } else {
                    challenge.setThumbnailImageHeight((int) _stmt.getLong(columnIndexOrThrow25));
                }
                if (_stmt.isNull(columnIndexOrThrow26)) {
                    challenge.setThumbnailImageUrl(null);
                } else {
                    challenge.setThumbnailImageUrl(_stmt.getString(columnIndexOrThrow26));
                }
                if (_stmt.isNull(columnIndexOrThrow27)) {
                    challenge.setThumbnailImageWidth(null);
                } else {
                    challenge.setThumbnailImageWidth((int) _stmt.getLong(columnIndexOrThrow27));
                }
                // SYNC_STATE is converted with Converters.toSyncStatus, the same converter used
                // for programs.
                challenge.setSyncState(Converters.toSyncStatus(_stmt.isNull(columnIndexOrThrow28) ? null : _stmt.getString(columnIndexOrThrow28)));
                arrayList.add(challenge);
            }
            return arrayList;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Loads every colorSensor row for the program id in the argument as ColorSensorReading
     * objects.
     */
    private final Object loadColorSensorReadingsByProgramId(Object obj) throws Exception {
        String str = this.argument;
        SqlDatabase _connection = (SqlDatabase) obj;
        _connection.getClass();
        SqlCursor _stmt = _connection.compileStatement("SELECT * FROM colorSensor WHERE programId = ?");
        try {
            _stmt.bindString(1, str);
            int columnIndexOrThrow = StatementColumns.getColumnIndexOrThrow(_stmt, "sessionIndex");
            int columnIndexOrThrow2 = StatementColumns.getColumnIndexOrThrow(_stmt, "date");
            int columnIndexOrThrow3 = StatementColumns.getColumnIndexOrThrow(_stmt, "programId");
            int columnIndexOrThrow4 = StatementColumns.getColumnIndexOrThrow(_stmt, "red");
            int columnIndexOrThrow5 = StatementColumns.getColumnIndexOrThrow(_stmt, "green");
            int columnIndexOrThrow6 = StatementColumns.getColumnIndexOrThrow(_stmt, "blue");
            int columnIndexOrThrow7 = StatementColumns.getColumnIndexOrThrow(_stmt, "confidence");
            int columnIndexOrThrow8 = StatementColumns.getColumnIndexOrThrow(_stmt, "index");
            int columnIndexOrThrow9 = StatementColumns.getColumnIndexOrThrow(_stmt, "isValid");
            int columnIndexOrThrow10 = StatementColumns.getColumnIndexOrThrow(_stmt, "id");
            ArrayList arrayList = new ArrayList();
            while (_stmt.moveToNext()) {
                long j = _stmt.getLong(columnIndexOrThrow);
                long j2 = _stmt.getLong(columnIndexOrThrow2);
                String programId = _stmt.isNull(columnIndexOrThrow3) ? null : _stmt.getString(columnIndexOrThrow3);
                // red, green, blue and index are narrowed from long to short, confidence from
                // double to float, and isValid becomes true when the stored integer is nonzero.
                // For example, red 200, confidence 0.9 and isValid 0 give 200, 0.9f and false.
                ColorSensorReading colorSensorReading = new ColorSensorReading(j, j2, programId, (short) _stmt.getLong(columnIndexOrThrow4), (short) _stmt.getLong(columnIndexOrThrow5), (short) _stmt.getLong(columnIndexOrThrow6), (float) _stmt.getDouble(columnIndexOrThrow7), (short) _stmt.getLong(columnIndexOrThrow8), ((int) _stmt.getLong(columnIndexOrThrow9)) != 0);
                // The id is set after construction and narrowed to int.
                colorSensorReading.id = (int) _stmt.getLong(columnIndexOrThrow10);
                arrayList.add(colorSensorReading);
            }
            return arrayList;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Removes the program's colour rows outside its kept sessions and returns the count reported
     * by the connection.
     */
    private final Object deleteOldColorReadings(Object obj) throws Exception {
        String str = this.argument;
        SqlDatabase _connection = (SqlDatabase) obj;
        _connection.getClass();
        // The keep set is read from locationSensor for this program. Its colour rows whose
        // sessionIndex is not among those four values are deleted.
        SqlCursor _stmt = _connection.compileStatement("DELETE FROM colorSensor WHERE programId = ?1 AND sessionIndex NOT IN (SELECT DISTINCT sessionIndex FROM locationSensor WHERE programId = ?1 ORDER BY sessionIndex DESC LIMIT ?2)");
        try {
            _stmt.bindString(1, str);
            // The LIMIT is 4. With an empty keep set all of the program's colorSensor rows are cleared.
            _stmt.bindLong(2, 4L);
            // The single step runs the DELETE.
            _stmt.moveToNext();
            return Integer.valueOf(ConnectionChanges.countChanges(_connection));
        } finally {
            _stmt.close();
        }
    }

    /**
     * Deletes the sensor_ml_sync rows of the model id in the argument. This is the default branch
     * of execute, so it also runs for any unrecognised code.
     */
    private final Object deleteSensorMlSyncRecord(Object obj) throws Exception {
        String str = this.argument;
        SqlDatabase _connection = (SqlDatabase) obj;
        _connection.getClass();
        SqlCursor _stmt = _connection.compileStatement("DELETE FROM sensor_ml_sync WHERE model_id = ?");
        try {
            _stmt.bindString(1, str);
            // One step executes the DELETE, and no change count is read afterwards.
            _stmt.moveToNext();
        } finally {
            _stmt.close();
        }
        // The return comes after the finally, so the statement is already closed. The result is
        // always Unit.INSTANCE, so callers cannot learn how many rows were removed.
        return Unit.INSTANCE;
    }
}
