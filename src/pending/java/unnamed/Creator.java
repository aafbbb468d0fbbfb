/*
 * Builds a CreatedValue from an int, an Allocator and an int array.
 */
package unnamed;

public interface Creator {
    CreatedValue create(int i, Allocator allocator, int[] iArr);
}
