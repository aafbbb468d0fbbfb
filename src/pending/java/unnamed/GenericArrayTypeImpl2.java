/*
 * Represents an array type whose component type sits in one field, with the kind byte choosing the
 * helpers. Kind 0 canonicalizes the component and compares and names it through CoroutineLauncher.
 * Kind 1 stores it unchanged and uses ListUtils. Any other kind canonicalizes through
 * CoroutineLauncher but compares and names through ListUtils. Hash code and
 * getGenericComponentType behave the same for every kind.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

public final class GenericArrayTypeImpl2 implements GenericArrayType {
    public final byte kind;
    public final Type componentType;

    public GenericArrayTypeImpl2(Type type, byte b) {
        this.kind = b;
        // Only kind 1 skips the null check, so it is the only kind that can hold a null component.
        switch (b) {
            case 1:
                this.componentType = type;
                return;
            default:
                Objects.requireNonNull(type);
                this.componentType = CoroutineLauncher.canonicalize(type);
                return;
        }
    }

    @Override
    public final Type getGenericComponentType() {
        switch (this.kind) {
            case 0:
                return this.componentType;
            default:
                return this.componentType;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        int i = this.kind;
        boolean z = true;
        if (i == 0) {
            // Accepts any GenericArrayType, not just this class, and lets the helper decide
            // equality.
            if (!(obj instanceof GenericArrayType) || !CoroutineLauncher.typesEqual(this, (GenericArrayType) obj)) {
                z = false;
            }
            return z;
        } else if (!(obj instanceof GenericArrayType) || !ListUtils.typesEqual(this, (GenericArrayType) obj)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return this.componentType.hashCode();
            default:
                return this.componentType.hashCode();
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return CoroutineLauncher.typeName(this.componentType) + "[]";
            default:
                // The name is the helper's rendering of the component followed by [].
                return ListUtils.typeName(this.componentType) + "[]";
        }
    }
}
