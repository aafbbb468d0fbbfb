package unnamed;

import java.util.HashMap;
import com.google.gson.reflect.TypeToken;

/**
 * Type token for HashMap<String, String> (analytics properties).
 */
public final class StringMapTypeToken extends TypeToken<HashMap<String, String>> {
    /**
     * A concrete subclass keeps the generic map type readable at runtime for parsing.
     */
    public StringMapTypeToken() {}
}
