/*
 * Exposes a Firebase Timestamp's seconds as a reflective property: the shared SECONDS_PROPERTY
 * records the field name and its getter signature, while get reads the field directly and returns
 * it boxed.
 */
package unnamed;

import com.google.firebase.Timestamp;

public final class TimestampSecondsProperty extends ReflectivePropertyAccessor
{
    public static final TimestampSecondsProperty SECONDS_PROPERTY;
    
    @Override
    public final Object get(Object obj) {
        obj = ((Timestamp)obj).seconds;
        return obj;
    }
    
    static {
        SECONDS_PROPERTY = new TimestampSecondsProperty(Timestamp.class, "seconds", "getSeconds()J");
    }

    public TimestampSecondsProperty(final Class clazz, final String s, final String s2) {
        super(clazz, s, s2);
    }
}
