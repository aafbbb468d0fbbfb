package unnamed;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Creates a {@link TypeAdapter} for the given type.
 */
public interface LoaderFactory {
    /**
     * Called with the Gson instance and the token of the type to adapt.
     */
    TypeAdapter create(Gson gson, TypeToken typeToken);
}
