/*
 * Holds two shared marker symbols, NULL and UNINITIALIZED, each created once when the class loads.
 */
package unnamed;

public abstract class Sentinels {

    public static final Symbol NULL = new Symbol("NULL", (byte) 1);

    public static final Symbol UNINITIALIZED = new Symbol("UNINITIALIZED", (byte) 1);
}
