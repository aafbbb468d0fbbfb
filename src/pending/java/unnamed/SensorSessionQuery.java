/*
 * Runs one database operation, chosen by queryType, against the Database passed to execute, with
 * programId and sessionIndex as bound parameters. Types 0 to 11 alternate between two operations
 * on one sensor table per pair. The first reads every row for the program and session into a list
 * of row objects, and the second deletes rows up to the session's newest date and returns the
 * change count. Type 12 looks up a program id, 13 and 14 read and delete velocity rows, and 15 and
 * every other value update a workspec row. Each statement is prepared, bound, stepped and closed
 * in a finally block, and any failure is rethrown unchanged.
 */
package unnamed;

import java.util.ArrayList;
import androidx.room.util.CursorUtil;

public final class SensorSessionQuery
implements DatabaseCallable {
    /**
     * Selects the branch in execute; any value outside 0 to 15, including negative bytes, takes
     * the default workspec update.
     */
    public final byte queryType;
    /**
     * Bound as the session index in the sensor queries, as a file id (both numeric and as text) in
     * type 12, and as a timestamp in the workspec updates.
     */
    public final long sessionIndex;
    /**
     * Bound as programId in the sensor queries, as both CWIST_ID and IDENTIFIER in type 12, and as
     * the row id in the workspec updates.
     */
    public final String programId;

    /**
     * Both constructors store the same three fields; only the parameter order differs, so either
     * gives the same behaviour.
     */
    public SensorSessionQuery(String s, long l, byte by) {
        this.queryType = by;
        this.programId = s;
        this.sessionIndex = l;
    }

    public SensorSessionQuery(long l, String s, byte by) {
        this.queryType = by;
        this.sessionIndex = l;
        this.programId = s;
    }

    /**
     * The argument must be a Database and is cast separately in each branch. A wrong type raises a
     * ClassCastException inside the try, and the catch rethrows it.
     */
    @Override
    public final Object execute(Object object) {
        try {
            switch (this.queryType) {
                case 0: {
                    Database database = (Database) object;
                    // Both programId and sessionIndex must match, so rows from other sessions of
                    // the same program are left out.
                    DatabaseStatement statement = database.prepare("SELECT * FROM accelerationSensor WHERE programId = ? AND sessionIndex = ?");
                    ArrayList<AccelerationSample> list;
                    try {
                        // Parameters are 1-based: programId fills the first placeholder and
                        // sessionIndex the second.
                        statement.bindString(1, this.programId);
                        statement.bindLong(2, this.sessionIndex);
                        // Columns are found by name once, before the loop, instead of relying on
                        // the order of SELECT *, and every row read reuses these positions.
                        int sessionIndexColumn = CursorUtil.getColumnIndex(statement, "sessionIndex");
                        int dateColumn = CursorUtil.getColumnIndex(statement, "date");
                        int programIdColumn = CursorUtil.getColumnIndex(statement, "programId");
                        int xColumn = CursorUtil.getColumnIndex(statement, "x");
                        int yColumn = CursorUtil.getColumnIndex(statement, "y");
                        int zColumn = CursorUtil.getColumnIndex(statement, "z");
                        int magnitudeColumn = CursorUtil.getColumnIndex(statement, "magnitude");
                        int idColumn = CursorUtil.getColumnIndex(statement, "id");
                        list = new ArrayList<>();
                        // Each step moves to the next matching row. When nothing matches, an empty
                        // list is returned, not null.
                        while (statement.step()) {
                            long sessionIndex = statement.getLong(sessionIndexColumn);
                            long date = statement.getLong(dateColumn);
                            // A SQL NULL programId stays null instead of being read as a string.
                            String programId = statement.isNull(programIdColumn) ? null : statement.getString(programIdColumn);
                            // Values are read as double and narrowed to float, so precision beyond
                            // float is dropped.
                            float x = (float) statement.getDouble(xColumn);
                            float y = (float) statement.getDouble(yColumn);
                            float z = (float) statement.getDouble(zColumn);
                            float magnitude = (float) statement.getDouble(magnitudeColumn);
                            AccelerationSample sample = new AccelerationSample(sessionIndex, date, programId, x, y, z, magnitude);
                            // id is not a constructor argument. It is assigned afterwards and
                            // narrowed from long to int, so values beyond the int range wrap.
                            sample.id = (int) statement.getLong(idColumn);
                            list.add(sample);
                        }
                    } finally {
                        // Closing in finally releases the statement even when binding, a column
                        // lookup or stepping throws.
                        statement.close();
                    }
                    // The list is returned only after the finally block has closed the statement;
                    // a failure while reading propagates instead.
                    return list;
                }
                case 1: {
                    Database database = (Database) object;
                    // Removes every accelerationSensor row, from any program, whose date is no
                    // later than the newest date stored for this program and session. If the
                    // subquery finds no row it yields NULL, the comparison is never true, and
                    // nothing is deleted.
                    DatabaseStatement statement = database.prepare("delete from accelerationSensor where date <= (select date from accelerationSensor where programId = ? and sessionIndex = ? order by date desc limit 1)");
                    int changes;
                    try {
                        statement.bindString(1, this.programId);
                        statement.bindLong(2, this.sessionIndex);
                        // A single step runs the delete, and the change count is taken from the
                        // database before the statement closes.
                        statement.step();
                        changes = StringUtil.countChanges(database);
                    } finally {
                        statement.close();
                    }
                    return changes;
                }
                case 2: {
                    Database database = (Database) object;
                    // Same read pattern as type 0, with one ambientLight value per row.
                    DatabaseStatement statement = database.prepare("SELECT * FROM ambientLightSensor WHERE programId = ? AND sessionIndex = ?");
                    ArrayList<AmbientLightEvent> list;
                    try {
                        statement.bindString(1, this.programId);
                        statement.bindLong(2, this.sessionIndex);
                        // Ambient light columns are found by name in the same way, before any row
                        // is stepped.
                        int sessionIndexColumn = CursorUtil.getColumnIndex(statement, "sessionIndex");
                        int dateColumn = CursorUtil.getColumnIndex(statement, "date");
                        int programIdColumn = CursorUtil.getColumnIndex(statement, "programId");
                        int ambientLightColumn = CursorUtil.getColumnIndex(statement, "ambientLight");
                        int idColumn = CursorUtil.getColumnIndex(statement, "id");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            long sessionIndex = statement.getLong(sessionIndexColumn);
                            long date = statement.getLong(dateColumn);
                            String programId = statement.isNull(programIdColumn) ? null : statement.getString(programIdColumn);
                            float ambientLight = (float) statement.getDouble(ambientLightColumn);
                            AmbientLightEvent event = new AmbientLightEvent(sessionIndex, date, programId, ambientLight);
                            // As in type 0, the id is set after construction and narrowed from
                            // long to int.
                            event.id = (int) statement.getLong(idColumn);
                            list.add(event);
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 3: {
                    Database database = (Database) object;
                    // Example: if this session's newest ambient light row has date 5000, every row
                    // dated 5000 or earlier is removed, whatever program or session it belongs to.
                    DatabaseStatement statement = database.prepare("delete from ambientLightSensor where date <= (select date from ambientLightSensor where programId = ? and sessionIndex = ? order by date desc limit 1)");
                    int changes;
                    try {
                        statement.bindString(1, this.programId);
                        statement.bindLong(2, this.sessionIndex);
                        statement.step();
                        changes = StringUtil.countChanges(database);
                    } finally {
                        statement.close();
                    }
                    return changes;
                }
                case 4: {
                    Database database = (Database) object;
                    // Attitude reads bind the two parameters in the same order as the other sensor
                    // reads.
                    DatabaseStatement statement = database.prepare("SELECT * FROM attitudeSensor WHERE programId = ? AND sessionIndex = ?");
                    ArrayList<AttitudeSensorReading> list;
                    try {
                        statement.bindString(1, this.programId);
                        statement.bindLong(2, this.sessionIndex);
                        // Attitude rows carry roll, pitch and yaw in place of x, y and z.
                        int sessionIndexColumn = CursorUtil.getColumnIndex(statement, "sessionIndex");
                        int dateColumn = CursorUtil.getColumnIndex(statement, "date");
                        int programIdColumn = CursorUtil.getColumnIndex(statement, "programId");
                        int rollColumn = CursorUtil.getColumnIndex(statement, "roll");
                        int pitchColumn = CursorUtil.getColumnIndex(statement, "pitch");
                        int yawColumn = CursorUtil.getColumnIndex(statement, "yaw");
                        int idColumn = CursorUtil.getColumnIndex(statement, "id");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            long sessionIndex = statement.getLong(sessionIndexColumn);
                            long date = statement.getLong(dateColumn);
                            String programId = statement.isNull(programIdColumn) ? null : statement.getString(programIdColumn);
                            // The angles are narrowed from double to float like the other sensor
                            // values.
                            float roll = (float) statement.getDouble(rollColumn);
                            float pitch = (float) statement.getDouble(pitchColumn);
                            float yaw = (float) statement.getDouble(yawColumn);
                            AttitudeSensorReading reading = new AttitudeSensorReading(sessionIndex, date, programId, roll, pitch, yaw);
                            reading.id = (int) statement.getLong(idColumn);
                            list.add(reading);
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 5: {
                    Database database = (Database) object;
                    // Attitude rows are deleted by the same newest-date cutoff as types 1 and 3.
                    DatabaseStatement statement = database.prepare("delete from attitudeSensor where date <= (select date from attitudeSensor where programId = ? and sessionIndex = ? order by date desc limit 1)");
                    int changes;
                    try {
                        statement.bindString(1, this.programId);
                        statement.bindLong(2, this.sessionIndex);
                        statement.step();
                        changes = StringUtil.countChanges(database);
                    } finally {
                        statement.close();
                    }
                    return changes;
                }
                case 6: {
                    Database database = (Database) object;
                    // Color rows are the widest: three channels, a confidence, an index and a
                    // validity flag.
                    DatabaseStatement statement = database.prepare("SELECT * FROM colorSensor WHERE programId = ? AND sessionIndex = ?");
                    ArrayList<ColorSensorReading> list;
                    try {
                        statement.bindString(1, this.programId);
                        statement.bindLong(2, this.sessionIndex);
                        int sessionIndexColumn = CursorUtil.getColumnIndex(statement, "sessionIndex");
                        int dateColumn = CursorUtil.getColumnIndex(statement, "date");
                        int programIdColumn = CursorUtil.getColumnIndex(statement, "programId");
                        int redColumn = CursorUtil.getColumnIndex(statement, "red");
                        int greenColumn = CursorUtil.getColumnIndex(statement, "green");
                        int blueColumn = CursorUtil.getColumnIndex(statement, "blue");
                        int confidenceColumn = CursorUtil.getColumnIndex(statement, "confidence");
                        // index is only passed as a string to the column lookup and never appears
                        // in the query text.
                        int indexColumn = CursorUtil.getColumnIndex(statement, "index");
                        int isValidColumn = CursorUtil.getColumnIndex(statement, "isValid");
                        int idColumn = CursorUtil.getColumnIndex(statement, "id");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            long sessionIndex = statement.getLong(sessionIndexColumn);
                            long date = statement.getLong(dateColumn);
                            String programId = statement.isNull(programIdColumn) ? null : statement.getString(programIdColumn);
                            // Channels are read as long, cut to int and then to short, so a stored
                            // 40000 becomes -25536.
                            short red = (short) (int) statement.getLong(redColumn);
                            short green = (short) (int) statement.getLong(greenColumn);
                            short blue = (short) (int) statement.getLong(blueColumn);
                            // confidence is the only fractional value in a color row, and it is
                            // narrowed from double to float.
                            float confidence = (float) statement.getDouble(confidenceColumn);
                            short index = (short) (int) statement.getLong(indexColumn);
                            // Any nonzero stored value reads as true; 0 reads as false.
                            boolean isValid = (int) statement.getLong(isValidColumn) != 0;
                            ColorSensorReading reading = new ColorSensorReading(sessionIndex, date, programId, red, green, blue, confidence, index, isValid);
                            reading.id = (int) statement.getLong(idColumn);
                            list.add(reading);
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 7: {
                    Database database = (Database) object;
                    // Color rows are pruned by the same cutoff, and because the test is <=,
                    // readings at the session's last timestamp are deleted too.
                    DatabaseStatement statement = database.prepare("delete from colorSensor where date <= (select date from colorSensor where programId = ? and sessionIndex = ? order by date desc limit 1)");
                    int changes;
                    try {
                        statement.bindString(1, this.programId);
                        statement.bindLong(2, this.sessionIndex);
                        statement.step();
                        changes = StringUtil.countChanges(database);
                    } finally {
                        statement.close();
                    }
                    return changes;
                }
                case 8: {
                    Database database = (Database) object;
                    // Gyroscope reads mirror type 0, with the same columns and narrowing; only the
                    // table and the row class differ.
                    DatabaseStatement statement = database.prepare("SELECT * FROM gyroscopeSensor WHERE programId = ? AND sessionIndex = ?");
                    ArrayList<GyroscopeSensorReading> list;
                    try {
                        statement.bindString(1, this.programId);
                        statement.bindLong(2, this.sessionIndex);
                        int sessionIndexColumn = CursorUtil.getColumnIndex(statement, "sessionIndex");
                        int dateColumn = CursorUtil.getColumnIndex(statement, "date");
                        int programIdColumn = CursorUtil.getColumnIndex(statement, "programId");
                        int xColumn = CursorUtil.getColumnIndex(statement, "x");
                        int yColumn = CursorUtil.getColumnIndex(statement, "y");
                        int zColumn = CursorUtil.getColumnIndex(statement, "z");
                        int magnitudeColumn = CursorUtil.getColumnIndex(statement, "magnitude");
                        int idColumn = CursorUtil.getColumnIndex(statement, "id");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            long sessionIndex = statement.getLong(sessionIndexColumn);
                            long date = statement.getLong(dateColumn);
                            String programId = statement.isNull(programIdColumn) ? null : statement.getString(programIdColumn);
                            float x = (float) statement.getDouble(xColumn);
                            float y = (float) statement.getDouble(yColumn);
                            float z = (float) statement.getDouble(zColumn);
                            float magnitude = (float) statement.getDouble(magnitudeColumn);
                            GyroscopeSensorReading reading = new GyroscopeSensorReading(sessionIndex, date, programId, x, y, z, magnitude);
                            reading.id = (int) statement.getLong(idColumn);
                            list.add(reading);
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 9: {
                    Database database = (Database) object;
                    // Gyroscope deletion uses the same cutoff, so it also removes rows from other
                    // programs dated at or before it.
                    DatabaseStatement statement = database.prepare("delete from gyroscopeSensor where date <= (select date from gyroscopeSensor where programId = ? and sessionIndex = ? order by date desc limit 1)");
                    int changes;
                    try {
                        statement.bindString(1, this.programId);
                        statement.bindLong(2, this.sessionIndex);
                        statement.step();
                        changes = StringUtil.countChanges(database);
                    } finally {
                        statement.close();
                    }
                    return changes;
                }
                case 10: {
                    Database database = (Database) object;
                    DatabaseStatement statement = database.prepare("SELECT * FROM locationSensor WHERE programId = ? AND sessionIndex = ?");
                    // locationSensor rows become ChallengeWriteRequest objects built from x, y and
                    // the three totalDistance columns.
                    ArrayList<ChallengeWriteRequest> list;
                    try {
                        statement.bindString(1, this.programId);
                        statement.bindLong(2, this.sessionIndex);
                        int sessionIndexColumn = CursorUtil.getColumnIndex(statement, "sessionIndex");
                        int dateColumn = CursorUtil.getColumnIndex(statement, "date");
                        int programIdColumn = CursorUtil.getColumnIndex(statement, "programId");
                        int xColumn = CursorUtil.getColumnIndex(statement, "x");
                        int yColumn = CursorUtil.getColumnIndex(statement, "y");
                        int totalDistanceXColumn = CursorUtil.getColumnIndex(statement, "totalDistanceX");
                        int totalDistanceYColumn = CursorUtil.getColumnIndex(statement, "totalDistanceY");
                        int totalDistanceColumn = CursorUtil.getColumnIndex(statement, "totalDistance");
                        int idColumn = CursorUtil.getColumnIndex(statement, "id");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            long sessionIndex = statement.getLong(sessionIndexColumn);
                            long date = statement.getLong(dateColumn);
                            String programId = statement.isNull(programIdColumn) ? null : statement.getString(programIdColumn);
                            // Position and all three distance totals are narrowed from double to
                            // float.
                            float x = (float) statement.getDouble(xColumn);
                            float y = (float) statement.getDouble(yColumn);
                            float totalDistanceX = (float) statement.getDouble(totalDistanceXColumn);
                            float totalDistanceY = (float) statement.getDouble(totalDistanceYColumn);
                            float totalDistance = (float) statement.getDouble(totalDistanceColumn);
                            ChallengeWriteRequest location = new ChallengeWriteRequest(sessionIndex, date, programId, x, y, totalDistanceX, totalDistanceY, totalDistance);
                            location.id = (int) statement.getLong(idColumn);
                            list.add(location);
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 11: {
                    Database database = (Database) object;
                    // Location rows are cleared with the same cutoff, and nothing is removed when
                    // the session has no rows.
                    DatabaseStatement statement = database.prepare("delete from locationSensor where date <= (select date from locationSensor where programId = ? and sessionIndex = ? order by date desc limit 1)");
                    int changes;
                    try {
                        statement.bindString(1, this.programId);
                        statement.bindLong(2, this.sessionIndex);
                        statement.step();
                        changes = StringUtil.countChanges(database);
                    } finally {
                        statement.close();
                    }
                    return changes;
                }
                case 12: {
                    Database database = (Database) object;
                    // Finds the first PROGRAM that passes all of these tests: a positive ID, a
                    // matching CWIST_ID, an M_PROGRAM_FILE whose text equals the file id, and a
                    // SYNC_STATE other than PENDING_DELETE. The program must also join to a
                    // PROGRAM_FILE row with that file id as its ID and a matching IDENTIFIER.
                    DatabaseStatement statement = database.prepare("\n        SELECT PROGRAM.ID FROM PROGRAM\n        INNER JOIN PROGRAM_FILE ON PROGRAM_FILE.ID = ?\n        WHERE PROGRAM.ID > 0\n            AND PROGRAM.CWIST_ID = ?\n            AND PROGRAM.M_PROGRAM_FILE = CAST(? AS TEXT)\n            AND PROGRAM.SYNC_STATE != 'PENDING_DELETE'\n            AND PROGRAM_FILE.IDENTIFIER = ?\n        LIMIT 1\n        ");
                    try {
                        // Binding the same long twice lets the query compare it with
                        // PROGRAM_FILE.ID as a number and with M_PROGRAM_FILE as text through
                        // CAST; programId fills placeholders 2 and 4.
                        statement.bindLong(1, this.sessionIndex);
                        statement.bindString(2, this.programId);
                        statement.bindLong(3, this.sessionIndex);
                        statement.bindString(4, this.programId);
                        // Returns the ID boxed as a Long, or null when no row matches or the
                        // column is NULL. The value is computed before finally closes the
                        // statement.
                        return statement.step() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : null;
                    } finally {
                        statement.close();
                    }
                }
                case 13: {
                    Database database = (Database) object;
                    // Velocity rows hold only x, y and magnitude.
                    DatabaseStatement statement = database.prepare("SELECT * FROM velocitySensor WHERE programId = ? AND sessionIndex = ?");
                    ArrayList<VelocityEvent> list;
                    try {
                        statement.bindString(1, this.programId);
                        statement.bindLong(2, this.sessionIndex);
                        int sessionIndexColumn = CursorUtil.getColumnIndex(statement, "sessionIndex");
                        int dateColumn = CursorUtil.getColumnIndex(statement, "date");
                        int programIdColumn = CursorUtil.getColumnIndex(statement, "programId");
                        int xColumn = CursorUtil.getColumnIndex(statement, "x");
                        int yColumn = CursorUtil.getColumnIndex(statement, "y");
                        int magnitudeColumn = CursorUtil.getColumnIndex(statement, "magnitude");
                        int idColumn = CursorUtil.getColumnIndex(statement, "id");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            long sessionIndex = statement.getLong(sessionIndexColumn);
                            long date = statement.getLong(dateColumn);
                            String programId = statement.isNull(programIdColumn) ? null : statement.getString(programIdColumn);
                            float x = (float) statement.getDouble(xColumn);
                            float y = (float) statement.getDouble(yColumn);
                            float magnitude = (float) statement.getDouble(magnitudeColumn);
                            // Each velocity row gets its id after construction, narrowed to int as
                            // in the other reads.
                            VelocityEvent event = new VelocityEvent(sessionIndex, date, programId, x, y, magnitude);
                            event.id = (int) statement.getLong(idColumn);
                            list.add(event);
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 14: {
                    Database database = (Database) object;
                    // Velocity deletion follows the same cutoff rule as the other sensor tables.
                    DatabaseStatement statement = database.prepare("delete from velocitySensor where date <= (select date from velocitySensor where programId = ? and sessionIndex = ? order by date desc limit 1)");
                    int changes;
                    try {
                        statement.bindString(1, this.programId);
                        statement.bindLong(2, this.sessionIndex);
                        statement.step();
                        changes = StringUtil.countChanges(database);
                    } finally {
                        statement.close();
                    }
                    return changes;
                }
                case 15: {
                    Database database = (Database) object;
                    // sessionIndex is written to schedule_requested_at on the workspec row whose
                    // id is programId, and the change count is returned.
                    DatabaseStatement statement = database.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                    int changes;
                    try {
                        statement.bindLong(1, this.sessionIndex);
                        statement.bindString(2, this.programId);
                        statement.step();
                        changes = StringUtil.countChanges(database);
                    } finally {
                        statement.close();
                    }
                    return changes;
                }
                default: {
                    Database database = (Database) object;
                    // Handles every queryType not listed above: it sets last_enqueue_time and
                    // returns Unit.INSTANCE, not a change count.
                    DatabaseStatement statement = database.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                    try {
                        // The timestamp is bound first and the row id second, matching the
                        // placeholder order of the UPDATE.
                        statement.bindLong(1, this.sessionIndex);
                        statement.bindString(2, this.programId);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally; the throw keyword only tells the compiler that
            // this path ends here.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the statement without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // original throwable propagates unchanged.
        throw (T) thrown;
    }
}
