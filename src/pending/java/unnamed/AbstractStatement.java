/*
 * Base for SQL statements that keeps the owning MethodCache, the SQL text and a closed flag;
 * checkOpen reports error code 21 with a message once closed is set.
 */
package unnamed;

public abstract class AbstractStatement implements SqlStatement {
    public boolean closed;
    public final MethodCache owner;
    public final String sql;

    public final void checkOpen() {
        // closed is public and is not reset in this class, so once set every later checkOpen call
        // fails.
        if (this.closed) {
            SqlErrors.fail(21, "statement is closed");
            throw null;
        }
    }


    public AbstractStatement(MethodCache owner, String sql) {
        super();
        this.owner = owner;
        this.sql = sql;
    }
}
