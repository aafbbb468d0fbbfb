/*
 * Four shared ModuleInfo constants, one for each pairing of a first argument of null or
 * TaggedSource.DEFAULT with a flag of false or true. They are built once, at class initialization.
 */
package unnamed;

public abstract class SharedPresets {
    public static final ModuleInfo EMPTY = new ModuleInfo(null, false);
    public static final ModuleInfo EMPTY_FLAGGED = new ModuleInfo(null, true);
    public static final ModuleInfo PRIMARY;
    public static final ModuleInfo PRIMARY_FLAGGED;

    static {
        TaggedSource taggedSource = TaggedSource.DEFAULT;
        PRIMARY = new ModuleInfo(taggedSource, false);
        PRIMARY_FLAGGED = new ModuleInfo(taggedSource, true);
    }
}
