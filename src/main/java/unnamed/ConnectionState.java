/*
 * Mutable holder for connection-wide state: an atomic initialization flag, four maps created with
 * capacity 16 and load factor 1.0, an overrides map that starts null, a cached result, a closed
 * flag and an empty name array.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ConnectionState {
    public final AtomicBoolean initialized = new AtomicBoolean();
    public HashMap overrides = null;
    public final HashMap entries = new HashMap(16, 1.0f);
    public final HashMap lookupByName = new HashMap(16, 1.0f);
    public final HashMap lookupById = new HashMap(16, 1.0f);
    public final HashMap pending = new HashMap(16, 1.0f);
    public Object cachedResult = null;
    public boolean closed = false;
    public final String[] names = new String[0];
}
