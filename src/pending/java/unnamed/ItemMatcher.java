/*
 * Tests whether an item applies, then resolves a model to LoadData at a given size.
 */
package unnamed;

public interface ItemMatcher {
    boolean matches(Object item);

    LoadData resolve(Object model, int width, int height, MediaItem options);
}
