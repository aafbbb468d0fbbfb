/*
 * Single-method interface that supplies an object on demand through get().
 */
package unnamed;

public interface ValueProvider {
    public Object get();
}
