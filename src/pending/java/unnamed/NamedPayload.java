/*
 * Holds a named byte payload together with its entries, an origin and an optional attribute map
 * keyed by AttributeKey. The map is created lazily.
 */
package unnamed;

import java.util.EnumMap;
import java.util.Map;

public final class NamedPayload {
    public EnumMap attributes;
    public Feature2[] entries;
    public final String name;
    public final byte[] payload;
    public final Origin source;

    public NamedPayload(String name, byte[] payload, Feature2[] entries, Origin source) {
        this(name, payload, entries, source, 0);
    }

    public NamedPayload(String name, byte[] payload, Feature2[] entries, Origin source, int timestamp) {
        this.name = name;
        this.payload = payload;
        this.entries = entries;
        this.source = source;
        // The map stays null until setAttribute creates one or putAttributes adopts one.
        this.attributes = null;
    }

    /**
     * A null argument is ignored. The first non-null map becomes the stored map itself, shared by
     * reference with the caller, and later maps are merged into it with putAll, where the newer
     * value wins for each key.
     */
    public final void putAttributes(EnumMap attributes) {
        if (attributes != null) {
            Map map = this.attributes;
            if (map != null) {
                map.putAll(attributes);
            } else {
                this.attributes = attributes;
            }
        }
    }

    public final void setAttribute(AttributeKey key, Object value) {
        EnumMap map = this.attributes;
        if (map == null) {
            map = new EnumMap(AttributeKey.class);
            this.attributes = map;
        }
        map.put(key, value);
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
