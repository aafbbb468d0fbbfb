package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

/**
 * Encoder that writes a TimeRange's startMs and endMs through an EncodingWriter. Each value goes
 * under a FieldKey whose properties map ProtoField to tag 1 or tag 2.
 */
public final class TimeRangeEncoder implements Encoder {
   public static final TimeRangeEncoder INSTANCE = new TimeRangeEncoder();
   public static final FieldKey startMsDescriptor;
   public static final FieldKey endMsDescriptor;

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // Any other value or context type fails here with ClassCastException.
      TimeRange range = (TimeRange) value;
      EncodingWriter ctx = (EncodingWriter) context;
      ctx.add(startMsDescriptor, range.startMs);
      ctx.add(endMsDescriptor, range.endMs);
   }

   static {
      ProtoFieldValue startTag = new ProtoFieldValue(1);
      HashMap startProperties = new HashMap<>();
      startProperties.put(ProtoField.class, startTag);
      // The properties are copied and then wrapped as unmodifiable, so a descriptor cannot change
      // after class load.
      startMsDescriptor = new FieldKey("startMs", Collections.unmodifiableMap(new HashMap<>(startProperties)));
      ProtoFieldValue endTag = new ProtoFieldValue(2);
      HashMap endProperties = new HashMap<>();
      endProperties.put(ProtoField.class, endTag);
      endMsDescriptor = new FieldKey("endMs", Collections.unmodifiableMap(new HashMap<>(endProperties)));
   }
}
