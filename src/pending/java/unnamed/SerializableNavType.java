/*
 * Navigation argument type for one Serializable class, which stores values in a Bundle with
 * putSerializable and reads them back with get. The class is checked once at construction.
 * Equality and hash depend only on that class.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;

public class SerializableNavType extends ParcelableArrayArgType {
    public final Class valueClass;

    /**
     * The int argument is never used. This form passes false to the base class and, unlike the
     * other constructor, accepts enum classes.
     */
    public SerializableNavType(int i, Class valueClass) {

        super(false);

        if (!Serializable.class.isAssignableFrom(valueClass)) {

            SwitchTaskHandler.throwIllegalArgumentPair(valueClass, " does not implement Serializable.");

            // If the helper returns instead of throwing, throw null still ends construction with a
            // NullPointerException.
            throw null;
        }

        this.valueClass = valueClass;
    }

    public SerializableNavType(Class valueClass) {

        super(true);

        if (!Serializable.class.isAssignableFrom(valueClass)) {

            SwitchTaskHandler.throwIllegalArgumentPair(valueClass, " does not implement Serializable.");

            throw null;
        }

        // This form passes true to the base class and rejects enums, which pass the Serializable
        // check because every enum is Serializable.
        if (valueClass.isEnum()) {

            SwitchTaskHandler.throwIllegalArgumentPair(valueClass, " is an Enum. You should use EnumType instead.");

            throw null;
        }

        this.valueClass = valueClass;
    }

    @Override // ParcelableArrayArgType
    public final Object getBundleValue(Bundle bundle, String key) {

        // These calls make a null bundle or key fail at once with NullPointerException.
        bundle.getClass();
        key.getClass();

        // A missing key gives null, and casting null succeeds. A stored value that is not
        // Serializable throws ClassCastException.
        return (Serializable) bundle.get(key);
    }

    @Override
    public String getName() {

        return valueClass.getName();
    }

    @Override // ParcelableArrayArgType
    public final void putValue(Bundle bundle, String key, Object obj) {

        Serializable value = (Serializable) obj;

        key.getClass();
        value.getClass();
        // Throws ClassCastException before anything is stored if the value is not an instance of
        // valueClass.
        valueClass.cast(value);

        bundle.putSerializable(key, value);
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) return true;

        if (!(obj instanceof SerializableNavType)) return false;

        Class valueClass = ((SerializableNavType) obj).valueClass;

        // The flag given to the base class is ignored, so the two constructors produce equal
        // objects for the same class.
        return this.valueClass.equals(valueClass);
    }

    @Override // ParcelableArrayArgType
    public Serializable getDefaultValue(String key) {

        key.getClass();

        // Always throws, whatever the key.
        throw new UnsupportedOperationException("Serializables don't support default values.");
    }

    @Override
    public final int hashCode() {

        return valueClass.hashCode();
    }
}
