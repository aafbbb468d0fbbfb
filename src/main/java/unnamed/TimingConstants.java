/*
 * Holds DEFAULT_VALUE, fixed at 0 when the class first initializes.
 */
package unnamed;

public abstract class TimingConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        System.currentTimeMillis();
    }
}
