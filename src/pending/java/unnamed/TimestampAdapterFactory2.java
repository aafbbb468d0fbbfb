/*
 * Gson factory for java.sql.Timestamp only: it wraps the Gson instance's Date adapter in a
 * TimestampAdapter and returns null for any other type, which lets Gson try other factories.
 */
package unnamed;

import java.sql.Timestamp;
import java.util.Date;
import com.google.gson.reflect.TypeToken;

public class TimestampAdapterFactory2 implements LoaderFactory {

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Class<? super T> rawType = typeToken.getRawType();
        if (rawType == Timestamp.class) {
            TypeAdapter<Date> dateTypeAdapter = gson.getAdapter(TypeToken.get(Date.class));
            return (TypeAdapter<T>) new TimestampAdapter(dateTypeAdapter);
        }

        return null;
    }
}
