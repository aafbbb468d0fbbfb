/*
 * Pairs a given SprkDatabase with a new MultiEntityInsertAdapter built with code 19, so each
 * instance gets its own adapter.
 */
package unnamed;

public final class ServiceHolder2
{
    public final MultiEntityInsertAdapter lock;
    public final SprkDatabase config;
    
    public ServiceHolder2(final SprkDatabase config) {
        this.config = config;
        this.lock = new MultiEntityInsertAdapter((byte)19);
    }
}
