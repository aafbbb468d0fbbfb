/*
 * Answers one of two queries about a context key as a ResultSupplier, chosen by the mode byte.
 * Mode 0 checks, inside a transaction, whether any event row belongs to the context. Any other
 * mode hands the work to the store's execute method and returns the result as an Iterable.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class DatabaseTask implements ResultSupplier {
    public final byte mode;
    public final ConsentSwitches owner;
    public final ContextKey context;

    public DatabaseTask(ConsentSwitches self, ContextKey snapshot, byte variant) {
        this.mode = variant;
        this.owner = self;
        this.context = snapshot;
    }

    @Override // unnamed.ResultSupplier
    public final Object call() {
        byte b = this.mode;
        ContextKey context = this.context;
        ConsentSwitches common = this.owner;
        switch (b) {
            case 0:
                EventDatabase db = (EventDatabase) common.store;
                SQLiteDatabase sqlite = db.getDatabase();
                // The context-ID lookup and the existence query run within one transaction.
                sqlite.beginTransaction();
                try {
                    Long id = EventDatabase.findContextId(sqlite, context);
                    Object result;
                    // An unknown context has no ID and so cannot have events, and FALSE is
                    // returned without running the second query.
                    if (id == null) {
                        result = Boolean.FALSE;
                    } else {
                        // LIMIT 1 stops after the first match because only existence matters;
                        // moveToNext is true exactly when a row came back.
                        String sql = "SELECT 1 FROM events WHERE context_id = ? LIMIT 1";
                        String[] args = new String[]{id.toString()};
                        Cursor cursor = db.getDatabase().rawQuery(sql, args);
                        try {
                            boolean exists = cursor.moveToNext();
                            result = exists;
                        } finally {
                            // The cursor is closed even when moveToNext throws.
                            cursor.close();
                        }
                    }
                    // This line is reached only without an exception. endTransaction in the
                    // finally block commits when it was called and rolls back otherwise.
                    sqlite.setTransactionSuccessful();
                    return result;
                } finally {
                    sqlite.endTransaction();
                }
            default:
                EventDatabase store = (EventDatabase) common.store;
                store.getClass();
                // The cast expects execute to return an Iterable for this callback, and any other
                // result throws ClassCastException.
                Iterable handles = (Iterable) store.execute(new MultiplexedCallback(store, context, (byte) 26));
                return handles;
        }
    }
}
