/*
 * Exposes a single SharedCache, created when INSTANCE is built, through the get method.
 */
package unnamed;

public final class SharedCacheSupplier implements VideoSize2 {
  public static final SharedCacheSupplier INSTANCE = new SharedCacheSupplier();
  public final InstanceSupplier2 holder = new InstanceSupplier2(new SharedCache());

  public SharedCacheSupplier() {}

  @Override
  public Object get() {
    return (SharedCache) holder.value;
  }
}
