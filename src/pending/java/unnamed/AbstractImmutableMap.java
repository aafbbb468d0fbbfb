/*
 * Read-only Map base whose queries go through the subclass's get and size, and whose entry view is
 * built lazily from the subclass cast to FixedArrayMap. Every mutator throws
 * UnsupportedOperationException. equals, hashCode and toString are all defined over the entry set.
 */
package unnamed;

import java.io.Serializable;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/** Implementation of {@link java.util.Map} backed by a {@link FixedSet} of entries. */
public abstract class AbstractImmutableMap implements Map, Serializable {
  /**
   * Shared zero-length entry array.
   */
  public static final Map.Entry[] EMPTY_ENTRIES = new Map.Entry[0];
  /**
   * Transient, so it is not serialized and entrySet rebuilds it on first use after
   * deserialization.
   */
  public transient FixedSet entries;

  /** Returns a {@link FixedSet} view of the entries of this map. */
  @Override
  public final FixedSet entrySet() {
    // Built on first call and then reused. An empty map shares FixedArraySet.EMPTY instead of
    // allocating a new view.
    FixedSet es = entries;
    if (es == null) {
      FixedArrayMap map = (FixedArrayMap) this;
      if (map.isEmpty()) {
        es = FixedArraySet.EMPTY;
      } else {
        es = new FixedMapEntrySet(map);
      }
      entries = es;
    }
    return es;
  }

  @Override
  public final void clear() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean containsKey(Object key) {
    // Any key whose get returns null reports false here, not only keys that are absent.
    return get(key) != null;
  }

  @Override
  public final boolean containsValue(Object value) {
    return ((FixedArrayMap) this).valueCollection.contains(value);
  }

  @Override
  public abstract Object get(Object key);

  @Override
  public final Object getOrDefault(Object key, Object defaultValue) {
    Object result = get(key);
    // Falls back whenever get returns null.
    return (result != null) ? result : defaultValue;
  }

  @Override
  public final boolean isEmpty() {
    return size() == 0;
  }

  @Override
  public final Object put(Object key, Object value) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void putAll(Map map) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Object remove(Object key) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof Map)) {
      return false;
    }
    Map that = (Map) object;
    // Compares entry sets, so any Map holding the same entries is equal no matter what class it
    // is.
    return this.entrySet().equals(that.entrySet());
  }

  @Override
  public final int hashCode() {
    return TextViewHelperBase.hashCodeOf(this.entrySet());
  }

  @Override
  public final String toString() {
    int size = size();
    if (size >= 0) {
      // Pre-size the builder, capped at 2^30 characters
      int capacity = (int) Math.min((long) size << 3, 1073741824L);
      StringBuilder sb = new StringBuilder(capacity);
      sb.append('{');
      boolean isFirst = true;
      for (Object item : entrySet()) {
        Map.Entry entry = (Map.Entry) item;
        if (!isFirst) {
          sb.append(", ");
        }
        isFirst = false;
        sb.append(entry.getKey()).append('=').append(entry.getValue());
      }
      return sb.append('}').toString();
    }
    // Reached only for a negative size, which is reported together with the offending value.
    Intrinsics.throwIllegalArgument(
        ViewsAndCloseables.appendInt(size, "size cannot be negative but was: "));
    return null;
  }
}
