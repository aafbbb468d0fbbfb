/*
 * Exposes one AllowedTypeFilter instance, created once when the interface initializes, for callers
 * to reuse.
 */
package unnamed;

public interface Constants {
   AllowedTypeFilter SHARED_TYPE_FILTER = new AllowedTypeFilter();
}
