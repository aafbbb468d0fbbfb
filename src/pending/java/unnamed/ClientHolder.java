/*
 * Holds a database connection together with an insert adapter created with kind 9 at construction.
 */
package unnamed;

public final class ClientHolder {
    public final MultiEntityInsertAdapter buffer;
    public final SprkDatabase connection;

    public ClientHolder(SprkDatabase connection) {
        this.connection = connection;
        this.buffer = new MultiEntityInsertAdapter((byte) 9);
    }
}
