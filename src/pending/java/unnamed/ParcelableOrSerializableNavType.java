/*
 * Navigation argument type for a single value of a given class that implements Parcelable or
 * Serializable, read from and written to a Bundle under a key.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public final class ParcelableOrSerializableNavType extends ParcelableArrayArgType
{
    public final Class type;
    
    public ParcelableOrSerializableNavType(final Class type) {
        super(true);
        // A class implementing neither interface is rejected at construction.
        if (!Parcelable.class.isAssignableFrom(type) && !Serializable.class.isAssignableFrom(type)) {
            SwitchTaskHandler.throwIllegalArgumentPair(type, " does not implement Parcelable or Serializable.");
            throw null;
        }
        this.type = type;
    }
    
    @Override
    public final Object getBundleValue(final Bundle bundle, final String s) {
        bundle.getClass();
        s.getClass();
        return bundle.get(s);
    }
    
    @Override
    public final String getName() {
        return this.type.getName();
    }
    
    @Override
    public final Object getDefaultValue(final String s) {
        s.getClass();
        throw new UnsupportedOperationException("Parcelables don't support default values.");
    }
    
    @Override
    public final void putValue(final Bundle bundle, final String s, final Object o) {
        s.getClass();
        // Class.cast throws ClassCastException for a non-null value that is not an instance of
        // type.
        this.type.cast(o);
        // Null and Parcelable values go through putParcelable, other Serializable values through
        // putSerializable; a value implementing both is stored as Parcelable.
        if (o != null && !(o instanceof Parcelable)) {
            if (o instanceof Serializable) {
                bundle.putSerializable(s, (Serializable)o);
            }
        }
        else {
            bundle.putParcelable(s, (Parcelable)o);
        }
    }
    
    public final boolean equals(final Object o) {
        // Equal only for this exact class wrapping the same Class, which keeps equals consistent
        // with hashCode.
        return this == o || (o != null && ParcelableOrSerializableNavType.class.equals(o.getClass()) && this.type.equals(((ParcelableOrSerializableNavType)o).type));
    }
    
    public final int hashCode() {
        return this.type.hashCode();
    }
}
