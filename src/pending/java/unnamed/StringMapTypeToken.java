package unnamed;

import java.util.HashMap;

/**
 * Type token for HashMap<String, String> (analytics properties).
 */
public final class StringMapTypeToken extends JsonTypeToken<HashMap<String, String>> {
    /**
     * A concrete subclass keeps the generic map type readable at runtime for parsing.
     */
    public StringMapTypeToken() {}
}
