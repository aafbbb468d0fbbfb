/*
 * Encoder that writes a LogEventRecord as two fields through an EncodingWriter: its dropped-event
 * count, then its reason. The two FieldKey descriptors are built once in the static block, each
 * tagged with a ProtoTag field number, and shared through the single INSTANCE.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class LogEventEncoder2 implements Encoder {
    public static final LogEventEncoder2 INSTANCE =
        new LogEventEncoder2();
    public static final FieldKey EVENTS_DROPPED_COUNT_DESCRIPTOR;
    public static final FieldKey REASON_DESCRIPTOR;

    static {
        // Field numbers 1 and 3 are stored under the ProtoFieldMarker key. Each property map is
        // copied and wrapped unmodifiable, so a descriptor cannot change after creation.
        ProtoTag countTag = new ProtoTag(1);
        HashMap countProperties = new HashMap<>();
        countProperties.put(ProtoFieldMarker.class, countTag);
        EVENTS_DROPPED_COUNT_DESCRIPTOR =
            new FieldKey("eventsDroppedCount", Collections.unmodifiableMap(new HashMap<>(countProperties)));
        ProtoTag reasonTag = new ProtoTag(3);
        HashMap reasonProperties = new HashMap<>();
        reasonProperties.put(ProtoFieldMarker.class, reasonTag);
        REASON_DESCRIPTOR =
            new FieldKey("reason", Collections.unmodifiableMap(new HashMap<>(reasonProperties)));
    }

    @Override
    public final void encode(Object object, Object writer) throws IOException  {
        LogEventRecord record = (LogEventRecord) object;
        EncodingWriter encodingWriter = (EncodingWriter) writer;
        // The count goes through writeField and the reason through writeObject; a record or writer
        // of another type throws ClassCastException at the casts above.
        encodingWriter.writeField(EVENTS_DROPPED_COUNT_DESCRIPTOR, record.eventsDroppedCount);
        encodingWriter.writeObject(REASON_DESCRIPTOR, record.reason);
    }
}
