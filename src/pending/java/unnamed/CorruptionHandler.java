/*
 * Handles SQLite corruption reports by closing the database and deleting its files. It reuses the
 * wrapper cached in the open helper if that wrapper holds the same database, or caches a new one,
 * then logs the path. For an open database it reads the attached-database paths before closing,
 * because they cannot be queried afterwards. It deletes each of those paths in a finally block, so
 * deletion happens even if closing throws. A database that is not open only has its own file
 * deleted.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import java.io.IOException;
import java.util.List;

public final class CorruptionHandler implements DatabaseErrorHandler {
    public final DatabaseCallback callback;
    public final InputContentHolder openHelper;

    public CorruptionHandler(DatabaseCallback databaseCallback, InputContentHolder inputContentHolder) {
        this.callback = databaseCallback;
        this.openHelper = inputContentHolder;
    }

    @Override // android.database.DatabaseErrorHandler
    public final void onCorruption(SQLiteDatabase database) {
        int debugFlag = FrameworkSqlite.DEBUG;
        // Throws NullPointerException at once when database is null.
        database.getClass();
        InputContentHolder inputContentHolder = this.openHelper;
        MethodCache methodCache = (MethodCache) inputContentHolder.cachedWrapper;
        if (methodCache == null || !methodCache.database.equals(database)) {
            methodCache = new MethodCache(database);
            inputContentHolder.cachedWrapper = methodCache;
        }
        SQLiteDatabase wrappedDatabase = methodCache.database;
        this.callback.getClass();
        Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + wrappedDatabase.getPath());
        if (wrappedDatabase.isOpen()) {
            List<Pair<String, String>> list = null;
            try {
                try {
                    // If the attached list cannot be read, list stays null and only the main path
                    // is deleted below.
                    list = wrappedDatabase.getAttachedDbs();
                } catch (SQLiteException unused) {
                }
                try {
                    // Any exception other than IOException from closing still propagates, but only
                    // after the finally block has deleted the files.
                    methodCache.close();
                } catch (Exception e) {
                    // only an IOException from close() is ignored
                    if (!(e instanceof IOException)) {
                        throw e;
                    }
                }
            } finally {
                if (list != null) {
                    for (Pair<String, String> pair : list) {
                        DatabaseCallback.deleteDatabaseFile((String) pair.second);
                    }
                } else {
                    String path = wrappedDatabase.getPath();
                    if (path != null) {
                        DatabaseCallback.deleteDatabaseFile(path);
                    }
                }
            }
            return;
        }
        String path2 = wrappedDatabase.getPath();
        if (path2 != null) {
            DatabaseCallback.deleteDatabaseFile(path2);
        }
    }
}
