/*
 * Defines a base for navigation argument types that read Parcelable arrays from a Bundle, each
 * with a flag telling whether null is allowed. Subclasses supply the name and how a value is
 * stored; default values are not supported. Shared NavArgType instances are built here with fixed
 * nullability and byte type codes.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

public abstract class ParcelableArrayArgType {
    public static final NavArgType nonNullableType5 = new NavArgType(false, (byte) 5);
    public static final NavArgType nonNullableType8 = new NavArgType(false, (byte) 8);
    public static final NavArgType nullableType4 = new NavArgType(true, (byte) 4);
    public static final NavArgType nonNullableType7 = new NavArgType(false, (byte) 7);
    public static final NavArgType nullableType6 = new NavArgType(true, (byte) 6);
    public static final NavArgType nonNullableType3 = new NavArgType(false, (byte) 3);
    public static final NavArgType nullableType2 = new NavArgType(true, (byte) 2);
    public static final NavArgType nonNullableType1 = new NavArgType(false, (byte) 1);
    public static final NavArgType nullableType0 = new NavArgType(true, (byte) 0);
    public static final NavArgType nullableType10 = new NavArgType(true, (byte) 10);
    public static final NavArgType nullableType9 = new NavArgType(true, (byte) 9);
    public final boolean nullableAllowed;

    public ParcelableArrayArgType(boolean nullableAllowed) {
        this.nullableAllowed = nullableAllowed;
    }

    public Object getBundleValue(Bundle bundle, String str) {
        // Fetches the raw Bundle entry and casts it to Parcelable[]; a stored value of another
        // type makes the cast throw ClassCastException.
        return (Parcelable[]) bundle.get(str);
    }

    public abstract String getName();

    public Object getDefaultValue(String str) {
        // Always throws unless a subclass overrides it.
        throw new UnsupportedOperationException("Arrays don't support default values.");
    }

    public Object resolveDefaultValue(String str, Object previous) {
        // Ignores the previous value and defers to getDefaultValue, so without an override this
        // also throws.
        return getDefaultValue(str);
    }

    public abstract void putValue(Bundle bundle, String str, Object obj);

    @Override
    public final String toString() {
        // Prints as the type's name.
        return getName();
    }
}
