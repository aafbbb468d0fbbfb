/*
 * Wraps System.currentTimeMillis as a function reference object whose get returns the current
 * epoch milliseconds boxed as a Long, with CURRENT_TIME_MILLIS as the shared instance.
 */
package unnamed;

public final class CurrentTimeMillisFunction4
        extends FunctionReferenceBase implements MillisSupplier {

    public static final CurrentTimeMillisFunction4 CURRENT_TIME_MILLIS = new CurrentTimeMillisFunction4(0,
            System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object get() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisFunction4(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
