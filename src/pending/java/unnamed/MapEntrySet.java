/*
 * Entry-set view over an ObjectMapView: membership is checked by looking up the entry's key in the
 * map, and size comes from the map's backing collection.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends a66 {
  public final ObjectMapView map;

  public MapEntrySet(ObjectMapView map) {
    super();
    this.map = map;
  }

  @Override
  public final boolean contains(Object o) {
    // An entry whose value is null never matches, even if the key maps to null; non-entries return
    // false.
    if (o instanceof Map.Entry) {
      Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
      Object value = map.get(entry.getKey());
      return value != null && value.equals(entry.getValue());
    }
    return false;
  }

  @Override
  public final IteratorBase2 e() {
    return k().listIterator(0);
  }

  @Override
  public final int hashCode() {
    return TextViewHelperBase.hashCodeOf(map.entrySet());
  }

  @Override
  public final Iterator iterator() {
    return k().listIterator(0);
  }

  @Override
  public final ImmutableList3 n() {
    return new EntryIterator2(this);
  }

  @Override
  public final int size() {
    return map.backing.size();
  }
}
