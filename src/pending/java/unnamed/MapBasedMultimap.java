/*
 * Base for a multimap stored in a map with an int total; subclasses supply the factories for the
 * map, the value collections and the key set.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class MapBasedMultimap extends com.google.common.collect.a implements Serializable {
  private static final long serialVersionUID = 2447537837011683357L;

  public transient Map map;
  public transient int totalSize;

  /**
   * Empties each value collection before clearing the map, so code still holding one of those
   * collections sees it empty too.
   */
  public final void clearAll() {
    for (Collection collection : (Collection<Collection>) map.values()) {
      collection.clear();
    }
    map.clear();
    totalSize = 0;
  }

  public abstract Map createMap();

  public abstract Collection createCollection();

  public abstract Set createKeySet();

  public MapBasedMultimap() {
    super(0);
  }
}
