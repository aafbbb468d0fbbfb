/*
 * Holds two state markers and wraps values in f35. A null value is stored as
 * Sentinels.NULL_SENTINEL, so the wrapper never holds null.
 */
package unnamed;

public abstract class MaybeValue {

    public static final StateConstant pendingState = new StateConstant("PENDING", (byte) 1);
    public static final StateConstant noneState = new StateConstant("NONE", (byte) 1);

    public static final f35 wrap(Object obj) {
        Object obj2;
        if (obj == null || (obj2 = obj) == null) {
            obj2 = Sentinels.NULL_SENTINEL;
        }
        return new f35(obj2);
    }
}
