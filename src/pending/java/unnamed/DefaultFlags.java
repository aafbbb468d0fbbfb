/*
 * Holds a shared flag value that wraps Boolean.FALSE, created once when the class initialises.
 */
package unnamed;

public final class DefaultFlags {
    public static final FlagValue FALSE_FLAG;

    static {
        int capacity = FixedSet.DEFAULT_CAPACITY;
        Object[] elements = ArrayBackedSet.EMPTY_ELEMENTS;
        new NamedValue("FIDO");
        FALSE_FLAG = new FlagValue(Boolean.FALSE);
    }
}
