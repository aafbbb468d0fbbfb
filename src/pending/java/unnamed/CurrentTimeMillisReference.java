/*
 * A function reference to System.currentTimeMillis, offered as a Task. invoke returns the current
 * epoch milliseconds boxed as a Long.
 */
package unnamed;

public final class CurrentTimeMillisReference extends FunctionReferenceBase implements Task {
    public static final CurrentTimeMillisReference CURRENT_TIME_MILLIS;

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }

    static {
        // The arity is 0, and the descriptor names the no-argument long method. One shared
        // instance is kept.
        CURRENT_TIME_MILLIS = new CurrentTimeMillisReference(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    }

    public CurrentTimeMillisReference(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }
}
