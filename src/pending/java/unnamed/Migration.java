/*
 * Base class for a schema migration between a start and an end version; its migrate overloads
 * throw unless a subclass overrides them.
 */
package unnamed;

public abstract class Migration {
    public final byte endVersion;

    public final byte startVersion;

    public Migration(int startVersion, int endVersion) {
        // Both versions are narrowed to byte, so values outside -128..127 wrap around.
        this.startVersion = (byte) startVersion;
        this.endVersion = (byte) endVersion;
    }

    /**
     * A non-null connection is passed on to the database overload with its db, and a null one
     * fails the instanceof test and ends in the error.
     */
    public void migrate(AndroidSQLiteConnection connection) {
        if (connection instanceof AndroidSQLiteConnection) {
            migrate(connection.db);
            return;
        }
        throw new UnreachableError(
                "Migration functionality with a provided SQLiteDriver requires overriding the migrate(SQLiteConnection) function.");
    }

    /**
     * Without an override this always throws, so a subclass must replace this overload or the
     * connection one.
     */
    public void migrate(SupportDatabase database) {
        throw new UnreachableError(
                "Migration functionality with a SupportSQLiteDatabase (without a provided SQLiteDriver) requires overriding the migrate(SupportSQLiteDatabase) function.");
    }
}
