/*
 * Holds a lock object, insertion-ordered pending items and listeners, and a volatile closed flag;
 * closeQuietly ignores null and hands any exception from ViewsAndCloseables to
 * Intrinsics.throwIllegalState.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceManager {
  public final AdhocAnalyticsObject lock = new AdhocAnalyticsObject((byte) 12);
  public final LinkedHashSet pending = new LinkedHashSet<>();
  public final LinkedHashMap listeners = new LinkedHashMap<>();
  public volatile boolean closed;

  public static void closeQuietly(AutoCloseable resource) {
    if (resource != null) {
      try {
        ViewsAndCloseables.closeResourceQuietly(resource);
      } catch (Exception e) {
        Intrinsics.throwIllegalState(e);
      }
    }
  }
}
