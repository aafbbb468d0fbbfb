/*
 * Hands the SQLite statement, with byte 0, to StatementBase while keeping its own typed reference
 * to it.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class StatementWrapper
extends StatementBase
implements StatementApplier {
    public final SQLiteStatement statement;

    public StatementWrapper(SQLiteStatement statement) {
        super(statement, (byte) 0);
        this.statement = statement;
    }
}
