/*
 * Finds the sun.misc.Unsafe instance by reflectively reading the static fields that Unsafe
 * declares. As a PrivilegedExceptionAction it can be passed to AccessController.doPrivileged.
 * run() returns the first field value that is an Unsafe, or null if no field holds one.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeLocator implements PrivilegedExceptionAction {
    public final byte action;

    public UnsafeLocator(byte action) {
        this.action = action;
    }

    @Override // java.security.PrivilegedExceptionAction
    public final Object run() throws IllegalAccessException {
        Unsafe unsafe = null;
        byte b = this.action;
        int i = 0;
        // Both branches run the same scan, so the action byte does not change the result.
        switch (b) {
            case 0:
                Field[] declaredFields = Unsafe.class.getDeclaredFields();
                int length = declaredFields.length;
                while (i < length) {
                    Field field = declaredFields[i];
                    // setAccessible lets get read non-public fields; get(null) reads static values
                    // and throws NullPointerException on an instance field.
                    field.setAccessible(true);
                    Object value = field.get(null);
                    if (Unsafe.class.isInstance(value)) {
                        return Unsafe.class.cast(value);
                    }
                    i++;
                }
                // This is reached only when no declared field holds an Unsafe, so the caller
                // receives null.
                return unsafe;
            default:
                Field[] declaredFields2 = Unsafe.class.getDeclaredFields();
                int length2 = declaredFields2.length;
                while (i < length2) {
                    Field field2 = declaredFields2[i];
                    field2.setAccessible(true);
                    Object value2 = field2.get(null);
                    if (Unsafe.class.isInstance(value2)) {
                        return Unsafe.class.cast(value2);
                    }
                    i++;
                }
                return unsafe;
        }
    }
}
