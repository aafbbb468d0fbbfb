/*
 * Checks whether a key is present: the TaggedHolder is normalized, its value is wrapped in a
 * DatabaseQueryRunner, and that runner is run against the SprkDatabase for a Boolean answer.
 */
package unnamed;

import java.util.TreeMap;

public final class KeyPresenceChecker {

  public final SprkDatabase store;
  public final MultiEntityInsertAdapter helper;

  public KeyPresenceChecker(SprkDatabase store) {
    this.store = store;
    this.helper = new MultiEntityInsertAdapter((byte) 0);
  }

  public final boolean containsKey(TaggedHolder key) {
    TreeMap queryPool = QueryPool.pool;
    TaggedHolder normalizedKey = TaggedHolderKt.normalize(key).build();
    // The normalized holder's value must be a String, or this cast throws ClassCastException.
    String keyValue = (String) normalizedKey.value;
    DatabaseQueryRunner query = new DatabaseQueryRunner(keyValue, normalizedKey, (byte) 0);
    // The result is unboxed, so a null result would throw NullPointerException.
    return (Boolean) CoroutineFactory.runQuery(store, true, false, query);
  }
}
