/*
 * Declares a final Allocator subclass that adds no members of its own.
 */
package unnamed;

public final class PlaceholderSubclass extends Allocator {}
