/*
 * Loading this class sets DEFAULT_STATE to 0 and calls InsetsCompat2 initialize once.
 */
package unnamed;

public abstract class StartupConstants {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
        InsetsCompat2.INSTANCE.initialize();
    }
}
