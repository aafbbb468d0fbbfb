/*
 * Two traversal orders: top down or bottom up.
 */
package unnamed;

public enum WalkOrder {
    TOP_DOWN,
    BOTTOM_UP
}
