/*
 * Singleton encoder that writes a crash event's six fields under fixed named keys into an
 * EncodingWriter; only the timestamp goes through addLong.
 */
package unnamed;

import java.io.IOException;

public final class LogEventEncoder implements Encoder {
  public static final LogEventEncoder INSTANCE = new LogEventEncoder();
  /**
   * Keys are built once and shared by every encode call.
   */
  public static final FieldKey timestampKey = FieldKey.of("timestamp");
  public static final FieldKey typeKey = FieldKey.of("type");
  public static final FieldKey appKey = FieldKey.of("app");
  public static final FieldKey deviceKey = FieldKey.of("device");
  public static final FieldKey logKey = FieldKey.of("log");
  public static final FieldKey rolloutsKey = FieldKey.of("rollouts");

  @Override
  public final void encode(Object input, Object context) throws IOException {
    // Input must be a CrashEvent backed by CrashEventData and the context an EncodingWriter; other
    // types fail the casts with ClassCastException.
    CrashEvent event = (CrashEvent) input;
    EncodingWriter writer = (EncodingWriter) context;
    writer.addLong(timestampKey, ((CrashEventData) event).timestamp);
    CrashEventData data = (CrashEventData) event;
    writer.add(typeKey, data.type);
    writer.add(appKey, data.app);
    writer.add(deviceKey, data.device);
    writer.add(logKey, data.log);
    writer.add(rolloutsKey, data.rollouts);
  }
}
