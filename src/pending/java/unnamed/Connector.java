/*
 * Holds the database and a MultiEntityInsertAdapter built with this connector and mode byte 8.
 */
package unnamed;

public final class Connector {

    public final MultiEntityInsertAdapter handler;

    public final SprkDatabase service;

    public Connector(SprkDatabase sprkDatabase) {
        this.service = sprkDatabase;
        this.handler = new MultiEntityInsertAdapter(this, (byte) 8);
    }
}
