/*
 * Defines NONE as a shared constant with the value 0.
 */
package unnamed;

public abstract class DefaultValues extends BaseDefaults {
    public static final int NONE;

    static {
        NONE = 0;
    }
}
