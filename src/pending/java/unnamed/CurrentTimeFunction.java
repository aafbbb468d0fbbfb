/*
 * Shared function object whose invoke returns System.currentTimeMillis() boxed as a Long, so
 * callers can pass the clock around as a Task.
 */
package unnamed;

public final class CurrentTimeFunction extends FunctionReferenceBase implements Task {
    public static final CurrentTimeFunction INSTANCE = new CurrentTimeFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeFunction(int i, Class clazz, String string, String string2, int i2) {
        super(i, clazz, string, string2, i2);
    }

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }
}
