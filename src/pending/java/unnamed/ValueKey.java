/*
 * Serializable key built from a target, a class, a method name, a signature, a kind and an index.
 * equals compares all of them and hashCode combines them in the same way. getKind exposes the kind
 * byte and toString defers to ValueFormatter.
 */
package unnamed;

import java.io.Serializable;

public class ValueKey implements Invokable, Serializable {
    public final byte kind;
    public final boolean special;
    public final Object target;
    public final Class type;
    public final String methodName;
    public final String signature;
    public final int index;

    /**
     * kind is narrowed to a byte and id is halved, so ids 6 and 7 both store index 3; special is
     * always false from this constructor.
     */
    public ValueKey(int kind, Object target, Class javaClass, String name, String desc, int id) {
        super();
        this.target = target;
        this.type = javaClass;
        this.methodName = name;
        this.signature = desc;
        this.special = false;
        this.kind = (byte) kind;
        this.index = id >> 1;
    }

    @Override
    public final int getKind() {
        return kind;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;

        if (this == other) {
            return true;
        } else if (other instanceof ValueKey) {
            ValueKey that = (ValueKey) other;
            // target, type, methodName and signature must be non-null, since both equals and
            // hashCode call methods on them.
            if (special == that.special && kind == that.kind && index == that.index && target.equals(that.target) && type.equals(that.type) && methodName.equals(that.methodName) && signature.equals(that.signature)) {
                result = true;
            }
        }


        return result;
    }

    @Override
    public final int hashCode() {
        int targetHash = target.hashCode() * 31;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return (((CommonHelpers.combineHash(CommonHelpers.combineHash((type.hashCode() + targetHash) * 31, 31, methodName), 31, signature) + (special ? 1231 : 1237)) * 31 + kind) * 31 + index);
    }

    @Override
    public final String toString() {
        return ValueFormatter.format(this);
    }
}
