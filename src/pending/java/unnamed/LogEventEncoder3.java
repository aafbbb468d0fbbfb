/*
 * Encodes a NamedItemList as two fields through an EncodingWriter: its name under logSource with
 * tag 1, and its items under logEventDropped with tag 2. The static block builds both field keys
 * once, each carrying a ProtoTag property in an unmodifiable map, and the shared INSTANCE holds no
 * state.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class LogEventEncoder3 implements ValueEncoder {
    public static final LogEventEncoder3 INSTANCE;
    public static final FieldKey LOG_SOURCE_DESCRIPTOR;
    public static final FieldKey LOG_EVENT_DROPPED_DESCRIPTOR;

    static {
        INSTANCE = new LogEventEncoder3();
        ProtoTagValue sourceTag = new ProtoTagValue(1);
        HashMap sourceProperties = new HashMap();
        sourceProperties.put(ProtoTag.class, sourceTag);
        // The map is copied before wrapping, so later changes to sourceProperties cannot reach the
        // key.
        LOG_SOURCE_DESCRIPTOR = new FieldKey("logSource", Collections.unmodifiableMap(new HashMap(sourceProperties)));
        ProtoTagValue droppedTag = new ProtoTagValue(2);
        HashMap droppedProperties = new HashMap();
        droppedProperties.put(ProtoTag.class, droppedTag);
        LOG_EVENT_DROPPED_DESCRIPTOR = new FieldKey("logEventDropped", Collections.unmodifiableMap(new HashMap(droppedProperties)));
    }

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        // Both casts throw ClassCastException for other types; the name is always written before
        // the items.
        NamedItemList logEvent= (NamedItemList)o;
        EncodingWriter w= (EncodingWriter)o1;
        w.add(LOG_SOURCE_DESCRIPTOR, logEvent.name);
        w.add(LOG_EVENT_DROPPED_DESCRIPTOR, logEvent.items);
    }

    public LogEventEncoder3() {
    }

}
