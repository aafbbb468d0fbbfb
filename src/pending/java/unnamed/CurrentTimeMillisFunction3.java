/*
 * A shared function object with no arguments; invoke calls System.currentTimeMillis and returns
 * the result boxed as a Long, and INSTANCE passes that method's name and signature to the base.
 */
package unnamed;

public final class CurrentTimeMillisFunction3 extends FunctionReferenceBase implements Function0 {
    public static final CurrentTimeMillisFunction3 INSTANCE = new CurrentTimeMillisFunction3(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisFunction3(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }
}
