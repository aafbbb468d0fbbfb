/*
 * Keeps a SprkDatabase together with its own MultiEntityInsertAdapter, which is created with tag
 * 29.
 */
package unnamed;

public final class RequestHolder {
    public final MultiEntityInsertAdapter insertAdapter;
    public final SprkDatabase database;

    public RequestHolder(SprkDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new MultiEntityInsertAdapter((byte) 29);
    }
}
