/*
 * Immutable pair of a DateFieldParser and an int index.
 */
package unnamed;

public final class TypedIndex {
    public final DateFieldParser type;
    public final int index;

    public TypedIndex(DateFieldParser type, int index) {
        this.type = type;
        this.index = index;
    }
}
