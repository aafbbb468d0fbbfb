/*
 * Plain mutable holder for an index and three flags, with no logic.
 */
package unnamed;

public final class ParseOptions {
    public     int index;
    public boolean visible, selected, dirty;
}
