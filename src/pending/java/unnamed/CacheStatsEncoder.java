/*
 * Serializes CacheStats objects by writing their current and maximum cache sizes through an
 * EncodingWriter under two field keys. Each key carries an annotation map from the ProtoField type
 * to its field number: 1 for the current size and 2 for the maximum.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class CacheStatsEncoder implements Encoder {

  public static final CacheStatsEncoder INSTANCE = new CacheStatsEncoder();

  public static final FieldKey CURRENT_CACHE_SIZE_KEY;

  public static final FieldKey MAX_CACHE_SIZE_KEY;

  static {
    // Each key gets its own single-entry map. The map is copied and then wrapped as unmodifiable,
    // so a key's annotations cannot change after initialization.
    ProtoFieldImpl currentCacheSizeBytes = new ProtoFieldImpl(1);
    HashMap fieldAnnotationsMap1 = new HashMap();
    fieldAnnotationsMap1.put(ProtoField.class, currentCacheSizeBytes);
    CURRENT_CACHE_SIZE_KEY = new FieldKey(
            "currentCacheSizeBytes", Collections.unmodifiableMap(new HashMap(fieldAnnotationsMap1)));
    ProtoFieldImpl maxCacheSizeBytes = new ProtoFieldImpl(2);
    HashMap fieldAnnotationsMap2 = new HashMap();
    fieldAnnotationsMap2.put(ProtoField.class, maxCacheSizeBytes);
    MAX_CACHE_SIZE_KEY = new FieldKey(
            "maxCacheSizeBytes", Collections.unmodifiableMap(new HashMap(fieldAnnotationsMap2)));

  }

  @Override
  public final void encode(Object obj, Object dataEncoder) throws IOException {
    // The casts throw ClassCastException for any other kind of value or writer. Fields are written
    // in number order, current size first.
    CacheStats stats = (CacheStats) obj;
    EncodingWriter encoderWriter = (EncodingWriter) dataEncoder;
    encoderWriter.addValue(CURRENT_CACHE_SIZE_KEY, stats.currentCacheSizeBytes);
    encoderWriter.addValue(MAX_CACHE_SIZE_KEY, stats.maxCacheSizeBytes);
  }
}
