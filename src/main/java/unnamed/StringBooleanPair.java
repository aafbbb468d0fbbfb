/*
 * Holds a boolean flag and a name; its two constructors differ only in argument order and set the
 * same two fields.
 */
package unnamed;

public final class StringBooleanPair {
    public final boolean flag;
    public final String name;

    public StringBooleanPair(boolean flag, String name) {
        super();
        this.flag = flag;
        this.name = name;
    }

    public StringBooleanPair(String value, boolean flag) {
        this.name = value;
        this.flag = flag;
    }
}
